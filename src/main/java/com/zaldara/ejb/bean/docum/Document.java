/*
 * Maps a Document_T row that describes a stored document by name, description, size and path
 * strings, stamped with operator and date, and placed in one DocumentDir. The directory link is
 * the owning side of DocumentDir.documents, so calling setDocumentDir is what stores a document's
 * folder. doc_size and doc_path are plain strings that the class neither parses nor checks.
 */
package com.zaldara.ejb.bean.docum;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Document_T")
public class Document implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String doc_name;
	private String doc_desc;
	private String doc_size;
	private String doc_path;
	/**
	 * Owning many-to-one; its foreign key column defaults to documentDir_id and may be null.
	 */
	private DocumentDir documentDir;
	private String operator;
	private Date oper_date;

	@SequenceGenerator(name = "Document_SEQUENCE", sequenceName = "Document_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Document_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDoc_name() {
		return doc_name;
	}

	public void setDoc_name(String doc_name) {
		this.doc_name = doc_name;
	}

	public String getDoc_desc() {
		return doc_desc;
	}

	public void setDoc_desc(String doc_desc) {
		this.doc_desc = doc_desc;
	}

	public String getDoc_size() {
		return doc_size;
	}

	public void setDoc_size(String doc_size) {
		this.doc_size = doc_size;
	}

	public String getDoc_path() {
		return doc_path;
	}

	public void setDoc_path(String doc_path) {
		this.doc_path = doc_path;
	}

	/**
	 * Eagerly fetched by the JPA default for many-to-one, so loading a Document also loads its
	 * DocumentDir.
	 */
	@ManyToOne
	public DocumentDir getDocumentDir() {
		return documentDir;
	}

	public void setDocumentDir(DocumentDir documentDir) {
		this.documentDir = documentDir;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Stored as a date only, so a value that carries a time of day comes back without its time
	 * part.
	 */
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
		if (!(object instanceof Document)) {
			return false;
		}
		Document other = (Document) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
