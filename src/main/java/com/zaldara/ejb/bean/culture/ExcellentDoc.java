/*
 * Maps an ExcellentDoc_T row holding excellent, status and base strings with an operator and an
 * operation date, and no relationships to other entities. All fields are read and written through
 * the annotated getters, and two instances are equal when their ids match.
 */
package com.zaldara.ejb.bean.culture;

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
@Table(name = "ExcellentDoc_T")
public class ExcellentDoc implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private Date ope_date;
	private String operator;
	private String excellent;
	private String status;
	private String base;

	/**
	 * The generator is declared on the id getter; on persist the provider draws the next value
	 * from ExcellentDoc_SEQ, so id stays null until then.
	 */
	@SequenceGenerator(name = "ExcellentDoc_SEQUENCE", sequenceName = "ExcellentDoc_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ExcellentDoc_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@Temporal(TemporalType.DATE)
	public Date getOpe_date() {
		return ope_date;
	}

	public void setOpe_date(Date ope_date) {
		this.ope_date = ope_date;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getExcellent() {
		return excellent;
	}

	public void setExcellent(String excellent) {
		this.excellent = excellent;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ExcellentDoc)) {
			return false;
		}
		ExcellentDoc other = (ExcellentDoc) object;
		// The reference != catches identical or both-null ids quickly; otherwise Integer.equals
		// decides. For example, ids 7 and 7 match, 7 and null do not, and two unsaved instances
		// with null ids compare equal.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
