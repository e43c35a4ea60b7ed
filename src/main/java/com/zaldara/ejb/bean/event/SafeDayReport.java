/*
 * Maps an entity in SafeDayReport_T with a status string, an operation date, a many-to-one User,
 * and a set of EventDayReport rows linked through the join table SafeDay_EvtDay_T. The id comes
 * from SafeDayReport_SEQ. Equality and hashing use only that id, so the status, date, user and
 * linked rows play no part in comparisons.
 */
package com.zaldara.ejb.bean.event;

import com.zaldara.ejb.bean.sys.User;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SafeDayReport_T")
public class SafeDayReport implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String status;
	private Date oper_date;
	private User user;
	/**
	 * Starts as an empty HashSet so rows can be added to a new report without a null check; the
	 * setter replaces the whole reference.
	 */
	private Set<EventDayReport> eventDayReports = new HashSet<EventDayReport>();

	@SequenceGenerator(name = "SafeDayReport_SEQUENCE", sequenceName = "SafeDayReport_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SafeDayReport_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Stored as a date only, so any time of day on the value is dropped in the column.
	 */
	@Temporal(TemporalType.DATE)
	public Date getOper_date() {
		return oper_date;
	}

	public void setOper_date(Date oper_date) {
		this.oper_date = oper_date;
	}

	@ManyToOne
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * A unidirectional one-to-many kept in a join table: safedayid refers to this report and
	 * evtdayid to the linked EventDayReport. As a one-to-many, it lets each EventDayReport be
	 * linked from only one SafeDayReport.
	 */
	@OneToMany
	@JoinTable(name = "SafeDay_EvtDay_T", joinColumns = @JoinColumn(name = "safedayid"), inverseJoinColumns = @JoinColumn(name = "evtdayid"))
	public Set<EventDayReport> getEventDayReports() {
		return eventDayReports;
	}

	public void setEventDayReports(Set<EventDayReport> eventDayReports) {
		this.eventDayReports = eventDayReports;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof SafeDayReport)) {
			return false;
		}
		SafeDayReport other = (SafeDayReport) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
