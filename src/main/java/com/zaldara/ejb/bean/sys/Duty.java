/*
 * Maps one row of Duty_T: a staff number and an item id held as plain values rather than entity
 * links, a start and an end date, and who recorded the row and on which day. The mapping
 * annotations sit on the getters, so JPA reads and writes each field through these accessors. The
 * id is filled from sequence Duty_SEQ at persist, and equals and hashCode depend on that id alone.
 */
package com.zaldara.ejb.bean.sys;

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
@Table(name = "Duty_T")
public class Duty implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * Plain integer column, not a relation to Item, so nothing here checks that the value matches
	 * an existing Item row.
	 */
	private Integer itemid;
	private String staffnum;
	private Date dutydateend;
	private Date dutydatestart;
	private String operator;
	private Date opeDate;

	@SequenceGenerator(name = "Duty_SEQUENCE", sequenceName = "Duty_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Duty_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getItemid() {
		return itemid;
	}

	public void setItemid(Integer itemid) {
		this.itemid = itemid;
	}

	public String getStaffnum() {
		return staffnum;
	}

	public void setStaffnum(String staffnum) {
		this.staffnum = staffnum;
	}

	/**
	 * Only the date part is stored, so a time of day set here is dropped on the way to the
	 * database.
	 */
	@Temporal(TemporalType.DATE)
	public Date getDutydateend() {
		return dutydateend;
	}

	public void setDutydateend(Date dutydateend) {
		this.dutydateend = dutydateend;
	}

	/**
	 * Start and end are independent columns, and the entity accepts an end that falls before the
	 * start.
	 */
	@Temporal(TemporalType.DATE)
	public Date getDutydatestart() {
		return dutydatestart;
	}

	public void setDutydatestart(Date dutydatestart) {
		this.dutydatestart = dutydatestart;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	@Temporal(TemporalType.DATE)
	public Date getOpeDate() {
		return opeDate;
	}

	public void setOpeDate(Date opeDate) {
		this.opeDate = opeDate;
	}

	@Override
	public int hashCode() {
		// The sum starts at zero, so a null id hashes to 0 and id 7 hashes to 7.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Duty)) {
			return false;
		}
		Duty other = (Duty) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
