/*
 * Maps one row of Relate_T that links two records by their integer ids, tagged with a categary
 * string and stamped with an operator and an operation date. The links are plain Integer columns,
 * not JPA relationships. Mapping annotations sit on the getters, so JPA reads and writes state
 * through the accessors. Equality and hashing rest on the sequence-generated id alone.
 */
package com.zaldara.ejb.bean.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Relate_T")
public class Relate implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * Held as a raw id, so loading a Relate never loads the row that master_id or related_id
	 * names.
	 */
	private Integer master_id;
	private Integer related_id;
	private String categary;
	private String operator;
	private Date opedate;

	@SequenceGenerator(name = "Relate_SEQUENCE", sequenceName = "Relate_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Relate_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMaster_id() {
		return master_id;
	}

	public void setMaster_id(Integer master_id) {
		this.master_id = master_id;
	}

	public Integer getRelated_id() {
		return related_id;
	}

	public void setRelated_id(Integer related_id) {
		this.related_id = related_id;
	}

	public String getCategary() {
		return categary;
	}

	public void setCategary(String categary) {
		this.categary = categary;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * TemporalType.DATE stores only the calendar date, so any time of day set here is dropped when
	 * the row is written.
	 */
	@Temporal(TemporalType.DATE)
	public Date getOpedate() {
		return opedate;
	}

	public void setOpedate(Date opedate) {
		this.opedate = opedate;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Relate)) {
			return false;
		}
		Relate other = (Relate) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
