/*
 * Maps a SafeDocument_T row: a document's title, author, description, journal, producer and status
 * strings, two date-only columns, and links to one DocumentType and one SafeInvestigationTopic.
 * Both links are the owning many-to-one sides, and their inverse sets live in DocumentType and
 * SafeInvestigationTopic, so setting these fields is what stores the link. Each mapping is read
 * from the getters, and equality and hashing follow only the generated id.
 */
package com.zaldara.ejb.bean.culture;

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
@Table(name = "SafeDocument_T")
public class SafeDocument implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String author;
	private String description;
	private String doc_title;
	/**
	 * Owning side of DocumentType.safedocuments; under JPA defaults, the foreign key column is
	 * documentType_id.
	 */
	private DocumentType documentType;
	private String journal;
	private String excellent;
	private String processstatus;
	private String producer;
	private Date prodate;
	private Date opedate;
	private String operator;
	/**
	 * Owning side of SafeInvestigationTopic.safedocuments, stored in a foreign key column that JPA
	 * defaults name safeInvestigationTopic_id.
	 */
	private SafeInvestigationTopic safeInvestigationTopic;
	private String status;

	@SequenceGenerator(name = "SafeDocument_SEQUENCE", sequenceName = "SafeDocument_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SafeDocument_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDoc_title() {
		return doc_title;
	}

	public void setDoc_title(String doc_title) {
		this.doc_title = doc_title;
	}

	/**
	 * The default many-to-one is optional, so null is accepted and leaves the foreign key column
	 * empty.
	 */
	@ManyToOne
	public DocumentType getDocumentType() {
		return documentType;
	}

	public void setDocumentType(DocumentType documentType) {
		this.documentType = documentType;
	}

	public String getJournal() {
		return journal;
	}

	public void setJournal(String journal) {
		this.journal = journal;
	}

	public String getExcellent() {
		return excellent;
	}

	public void setExcellent(String excellent) {
		this.excellent = excellent;
	}

	public String getProcessstatus() {
		return processstatus;
	}

	public void setProcessstatus(String processstatus) {
		this.processstatus = processstatus;
	}

	public String getProducer() {
		return producer;
	}

	public void setProducer(String producer) {
		this.producer = producer;
	}

	/**
	 * Both prodate and opedate keep only the date part in their columns.
	 */
	@Temporal(TemporalType.DATE)
	public Date getProdate() {
		return prodate;
	}

	public void setProdate(Date prodate) {
		this.prodate = prodate;
	}

	@Temporal(TemporalType.DATE)
	public Date getOpedate() {
		return opedate;
	}

	public void setOpedate(Date opedate) {
		this.opedate = opedate;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	@ManyToOne
	public SafeInvestigationTopic getSafeInvestigationTopic() {
		return safeInvestigationTopic;
	}

	public void setSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic) {
		this.safeInvestigationTopic = safeInvestigationTopic;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public int hashCode() {
		// The hash is the id value itself, or 0 while unsaved. An instance put into a HashSet
		// before persist sits in the bucket for 0 and may not be found once its id is set.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof SafeDocument)) {
			return false;
		}
		SafeDocument other = (SafeDocument) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
