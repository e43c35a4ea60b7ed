/*
 * Maps a DocumentDir_T row: a named directory with base, status, operator and date, its Document
 * rows and one DocumentType. Documents join through Document.documentDir, which owns that link.
 * documentType is an owning many-to-one to the culture DocumentType, whose only set maps
 * SafeDocument rows. Nesting is kept as a raw parent_dir_id, so directory trees are walked by id
 * lookups rather than by JPA navigation.
 */
package com.zaldara.ejb.bean.docum;

import com.zaldara.ejb.bean.culture.DocumentType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "DocumentDir_T")
public class DocumentDir implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String dir_name;
	/**
	 * Empty on a new instance. Persisting a directory with documents added here does not set their
	 * foreign keys; each Document needs setDocumentDir.
	 */
	private Set<Document> documents = new HashSet<Document>();
	private DocumentType documentType;
	private String base;
	/**
	 * A plain integer, not a relationship: no join is made, and any value, including null, is
	 * stored as given.
	 */
	private Integer parent_dir_id;
	private String status;
	private String operator;
	private Date operdate;

	@SequenceGenerator(name = "DocumentDir_SEQUENCE", sequenceName = "DocumentDir_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DocumentDir_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDir_name() {
		return dir_name;
	}

	public void setDir_name(String dir_name) {
		this.dir_name = dir_name;
	}

	@OneToMany(mappedBy = "documentDir")
	public Set<Document> getDocuments() {
		return documents;
	}

	public void setDocuments(Set<Document> documents) {
		this.documents = documents;
	}

	/**
	 * Its foreign key column defaults to documentType_id in DocumentDir_T.
	 */
	@ManyToOne
	public DocumentType getDocumentType() {
		return documentType;
	}

	public void setDocumentType(DocumentType documentType) {
		this.documentType = documentType;
	}

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public Integer getParent_dir_id() {
		return parent_dir_id;
	}

	public void setParent_dir_id(Integer parent_dir_id) {
		this.parent_dir_id = parent_dir_id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	@Temporal(TemporalType.DATE)
	public Date getOperdate() {
		return operdate;
	}

	public void setOperdate(Date operdate) {
		this.operdate = operdate;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof DocumentDir)) {
			return false;
		}
		DocumentDir other = (DocumentDir) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
