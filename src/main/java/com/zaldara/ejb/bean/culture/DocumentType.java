/*
 * Maps a DocumentType_T row: a named type with operator and operation date, plus the SafeDocument
 * rows that point at it. The set is the inverse side of SafeDocument.documentType, so the link is
 * stored only through that field, and adding to the set alone writes nothing. Ids come from the
 * DocumentType_SEQ sequence on first persist.
 */
package com.zaldara.ejb.bean.culture;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "DocumentType_T")
public class DocumentType implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String type_name;
	private String operator;
	private Date ope_date;
	/**
	 * Starts empty, so a new instance never returns null here; setSafedocuments stores the
	 * caller's set reference itself rather than a copy.
	 */
	private Set<SafeDocument> safedocuments = new HashSet<SafeDocument>();

	@SequenceGenerator(name = "DocumentType_SEQUENCE", sequenceName = "DocumentType_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DocumentType_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	@Temporal(TemporalType.DATE)
	public Date getOpe_date() {
		return ope_date;
	}

	public void setOpe_date(Date ope_date) {
		this.ope_date = ope_date;
	}

	/**
	 * mappedBy makes SafeDocument the owner: to link a document, set its documentType, and also
	 * add it here so both sides agree in memory.
	 */
	@OneToMany(mappedBy = "documentType")
	public Set<SafeDocument> getSafedocuments() {
		return safedocuments;
	}

	public void setSafedocuments(Set<SafeDocument> safedocuments) {
		this.safedocuments = safedocuments;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof DocumentType)) {
			return false;
		}
		DocumentType other = (DocumentType) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
