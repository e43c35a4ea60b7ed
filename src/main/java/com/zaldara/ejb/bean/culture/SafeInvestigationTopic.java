/*
 * Maps a SafeInvestigationTopic_T row: a titled topic with description, status, start and end
 * dates, operator and operation date, and the SafeDocument rows assigned to it. The document set
 * is the inverse of SafeDocument.safeInvestigationTopic, so an assignment is persisted only from
 * the document side.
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
@Table(name = "SafeInvestigationTopic_T")
public class SafeInvestigationTopic implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String description;
	private Date end_date;
	private String invest_title;
	private Date opedate;
	private String operator;
	/**
	 * Created empty per instance. Because the mapping uses mappedBy, changes made only to this set
	 * are not written to the database.
	 */
	private Set<SafeDocument> safedocuments = new HashSet<SafeDocument>();
	private Date start_date;
	private String status;

	@SequenceGenerator(name = "SafeInvestigationTopic_SEQUENCE", sequenceName = "SafeInvestigationTopic_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SafeInvestigationTopic_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Like start_date and opedate, stored as a date with the time of day dropped.
	 */
	@Temporal(TemporalType.DATE)
	public Date getEnd_date() {
		return end_date;
	}

	public void setEnd_date(Date end_date) {
		this.end_date = end_date;
	}

	public String getInvest_title() {
		return invest_title;
	}

	public void setInvest_title(String invest_title) {
		this.invest_title = invest_title;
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

	/**
	 * Fetched lazily by the JPA default for one-to-many, so reading it outside an open persistence
	 * context can fail, depending on the provider.
	 */
	@OneToMany(mappedBy = "safeInvestigationTopic")
	public Set<SafeDocument> getSafedocuments() {
		return safedocuments;
	}

	public void setSafedocuments(Set<SafeDocument> safedocuments) {
		this.safedocuments = safedocuments;
	}

	@Temporal(TemporalType.DATE)
	public Date getStart_date() {
		return start_date;
	}

	public void setStart_date(Date start_date) {
		this.start_date = start_date;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof SafeInvestigationTopic)) {
			return false;
		}
		SafeInvestigationTopic other = (SafeInvestigationTopic) object;
		// Ids 3 and 3 compare equal even for separate instances loaded in different contexts,
		// while null against any assigned id is unequal.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
