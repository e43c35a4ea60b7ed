/*
 * Maps one row of Attache_T recording a stored document: its name, size, path, who recorded it and
 * on which day, linked to another record by a numeric id and a three-character type code. The
 * primary key comes from a database sequence, and equals, hashCode and toString use that key
 * alone, so an instance's identity only settles once the provider has assigned it.
 */
package com.zaldara.ejb.bean.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Attache_T")
public class Attache implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private Integer use_id;
	private String use_type;
	private String doc_name;
	private String doc_size;
	private String doc_path;
	private String operator;
	private Date oper_date;

	/**
	 * The key is drawn from the Attache_SEQ database sequence when the entity is persisted, so it
	 * stays null on a new object until then.
	 */
	@SequenceGenerator(name = "Attache_SEQUENCE", sequenceName = "Attache_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Attache_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@Column(nullable = false)
	public Integer getUse_id() {
		return use_id;
	}

	public void setUse_id(Integer use_id) {
		this.use_id = use_id;
	}

	@Column(nullable = false, length = 3)
	public String getUse_type() {
		return use_type;
	}

	public void setUse_type(String use_type) {
		this.use_type = use_type;
	}

	@Column(nullable = false, length = 500)
	public String getDoc_name() {
		return doc_name;
	}

	public void setDoc_name(String doc_name) {
		this.doc_name = doc_name;
	}

	/**
	 * The size is kept as text of up to 30 characters, not as a number, so callers format it
	 * before storing.
	 */
	@Column(nullable = false, length = 30)
	public String getDoc_size() {
		return doc_size;
	}

	public void setDoc_size(String doc_size) {
		this.doc_size = doc_size;
	}

	@Column(nullable = false, length = 1000)
	public String getDoc_path() {
		return doc_path;
	}

	public void setDoc_path(String doc_path) {
		this.doc_path = doc_path;
	}

	@Column(nullable = false, length = 12)
	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	@Temporal(TemporalType.DATE)
	public Date getOper_date() {
		return oper_date;
	}

	public void setOper_date(Date oper_date) {
		this.oper_date = oper_date;
	}

	@Override
	public int hashCode() {
		int hash = 0;

		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		if (!(object instanceof Attache)) {
			return false;
		}
		Attache other = (Attache) object;

		// Before persist both ids may be null; null != null is false, so two such unsaved
		// attachments compare equal and both hash to 0.
		if ((this.id != other.id && (this.id == null || !this.id
				.equals(other.id)))) {
			return false;
		}
		return true;

	}

	@Override
	public String toString() {
		return getClass().getName() + "[id=" + id + "]";
	}
}
