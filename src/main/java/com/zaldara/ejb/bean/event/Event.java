/*
 * Maps one row of Event_T: an event with its title, descriptions, date, city, reason and status
 * fields, tied to a report level and two users and to many linked records. JPA reads every mapping
 * from the getters because @Id sits on a getter. Flights, aircraft, crew, duties, investigation
 * reports and day reports cascade with ALL, so persisting or removing an event does the same to
 * them. Report types, phases, the loss and notification records and weekly reports need their own
 * saves, and identity, hashing and toString rest on the generated id only.
 */
package com.zaldara.ejb.bean.event;

import com.zaldara.ejb.bean.sys.User;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Event_T")
public class Event implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String event_title;
	private String event_describ;
	private String event_describ2;  
	private Date event_date;
	private String city;
	private String reason;
	private ReportLevel eventLevel;
	private User produceruser;
	private String processstatus;
	private Integer inforepid;
	private String status;
	private Date upreportdate;
	private User user;
	private Date oper_date;
	private int upreplel;
	
	/**
	 * Each collection starts as an empty set on a new object, so code can add to it before any
	 * load; a setter can still replace it with null.
	 */
	private Set<ReportType> eventTypes = new HashSet<ReportType>();
	
	private Set<EventFlight> eventFlights = new HashSet<EventFlight>();
	private Set<EventAircraft> eventAircrafts = new HashSet<EventAircraft>();
	private Set<EventAircrew> eventAircrews = new HashSet<EventAircrew>();
	private Set<EventDuty> eventDutys = new HashSet<EventDuty>();
	private Set<PhaseType> phaseTypes = new HashSet<PhaseType>();
	private EventLose eventLose;
	private EventProNotify eventProNotify;
	private Set<EventInvestReport> eventInvestReports = new HashSet<EventInvestReport>();
	private Set<EventDayReport> eventDayReports = new HashSet<EventDayReport>();
	
	private Set<SafeWeekReport> safeWeekReports = new HashSet<SafeWeekReport>();

	/**
	 * The id is drawn from the InfoReport_SEQ sequence at persist time and stays null on an
	 * unsaved event.
	 */
	@SequenceGenerator(name = "InfoReport_SEQUENCE", sequenceName = "InfoReport_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "InfoReport_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	
	
	@Column(nullable = false, length = 100)
	public String getEvent_title() {
		return event_title;
	}

	public void setEvent_title(String event_title) {
		this.event_title = event_title;
	}

	/**
	 * The second description is the only text column in this entity that may be null.
	 */
	@Column(nullable=true, length = 2000)
	public String getEvent_describ2() {
		return event_describ2;
	}

	public void setEvent_describ2(String event_describ2) {
		this.event_describ2 = event_describ2;
	}

	@Column(nullable = false, length = 2000)
	public String getEvent_describ() {
		return event_describ;
	}

	public void setEvent_describ(String event_describ) {
		this.event_describ = event_describ;
	}

	@Column(nullable = true)
	public Integer getInforepid() {
		return inforepid;
	}

	public void setInforepid(Integer inforepid) {
		this.inforepid = inforepid;
	}


	@Column(nullable = false)
	@Temporal(TemporalType.DATE)
	public Date getEvent_date() {
		return event_date;
	}

	public void setEvent_date(Date event_date) {
		this.event_date = event_date;
	}

	@Column(nullable = false, length = 3)
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * Join table Evt_RepT links events to report types through eveid and reptid; PERSIST means a
	 * new ReportType placed in this set is saved along with the event.
	 */
	@ManyToMany(cascade = { CascadeType.PERSIST, CascadeType.REFRESH }, fetch=FetchType.LAZY)
	@JoinTable(name = "Evt_RepT", joinColumns = @JoinColumn(name = "eveid"), inverseJoinColumns = @JoinColumn(name = "reptid"))
	public Set<ReportType> getEventTypes() {
		return eventTypes;
	}

	public void setEventTypes(Set<ReportType> eventTypes) {
		this.eventTypes = eventTypes;
	}

	@Column(nullable = false, length = 2000)
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}



	
	/**
	 * optional = false means the level must be set before persist, and with only REFRESH cascaded
	 * the level row is never created or removed through the event.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@JoinColumn(name="level_cd")
	public ReportLevel getEventLevel() {
		return eventLevel;
	}

	public void setEventLevel(ReportLevel eventLevel) {
		this.eventLevel = eventLevel;
	}

	/**
	 * The producing user goes into column producerid and must be non-null; that user must already
	 * be stored, since only refresh cascades.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@JoinColumn(name="producerid")
	public User getProduceruser() {
		return produceruser;
	}

	public void setProduceruser(User produceruser) {
		this.produceruser = produceruser;
	}

	@Column(nullable = false, length = 1)
	public String getProcessstatus() {
		return processstatus;
	}

	public void setProcessstatus(String processstatus) {
		this.processstatus = processstatus;
	}

	@Column(nullable = false, length = 1)
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}



	@Temporal(TemporalType.DATE)
	public Date getUpreportdate() {
		return upreportdate;
	}

	public void setUpreportdate(Date upreportdate) {
		this.upreportdate = upreportdate;
	}

	/**
	 * This user is stored in column operator and must be set, as optional = false.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@JoinColumn(name="operator")	
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * A primitive int, so a new event holds 0 here rather than null.
	 */
	@Column(length= 1)
	public int getUpreplel() {
		return upreplel;
	}

	public void setUpreplel(int upreplel) {
		this.upreplel = upreplel;
	}

	@Temporal(TemporalType.DATE)
	@Column(nullable = false)
	public Date getOper_date() {
		return oper_date;
	}

	public void setOper_date(Date oper_date) {
		this.oper_date = oper_date;
	}
	/**
	 * The loss record is optional and only refreshed with the event, so it must be persisted on
	 * its own before being linked; its foreign key sits in Event_T under the provider's default
	 * column name.
	 */
	@OneToOne(optional = true, cascade = CascadeType.REFRESH)
	public EventLose getEventLose() {
		return eventLose;
	}

	public void setEventLose(EventLose eventLose) {
		this.eventLose = eventLose;
	}
	/**
	 * mappedBy = event puts the foreign key on EventFlight, so the link is written only when each
	 * flight's own event field is set, and adding to this set alone stores nothing. Flights are
	 * loaded ordered by id.
	 */
	@OneToMany(mappedBy="event", cascade = CascadeType.ALL, fetch=FetchType.LAZY)
	@OrderBy("id ASC")
	public Set<EventFlight> getEventFlights() {
		return eventFlights;
	}

	public void setEventFlights(Set<EventFlight> eventFlights) {
		this.eventFlights = eventFlights;
	}
	/**
	 * Crew entries follow the same rule: each must point at this event for the link to be stored.
	 */
	@OneToMany(mappedBy="event", cascade = CascadeType.ALL, fetch=FetchType.LAZY)
	@OrderBy("id ASC")
	public Set<EventAircrew> getEventAircrews() {
		return eventAircrews;
	}

	public void setEventAircrews(Set<EventAircrew> eventAircrews) {
		this.eventAircrews = eventAircrews;
	}

	@OneToMany(mappedBy="event", cascade = CascadeType.ALL, fetch=FetchType.LAZY)
	@OrderBy("id ASC")
	public Set<EventAircraft> getEventAircrafts() {
		return eventAircrafts;
	}

	public void setEventAircrafts(Set<EventAircraft> eventAircrafts) {
		this.eventAircrafts = eventAircrafts;
	}

	@OneToMany(mappedBy="event", cascade = CascadeType.ALL, fetch=FetchType.LAZY)
	@OrderBy("id ASC")
	public Set<EventDuty> getEventDutys() {
		return eventDutys;
	}

	public void setEventDutys(Set<EventDuty> eventDutys) {
		this.eventDutys = eventDutys;
	}
	/**
	 * Phase links live in Event_Phase_T through Event_ID and Phase_ID; with only REFRESH cascaded,
	 * every phase in this set must already be stored.
	 */
	@ManyToMany(cascade = { CascadeType.REFRESH },fetch=FetchType.LAZY)
	@JoinTable(name = "Event_Phase_T", joinColumns = @JoinColumn(name = "Event_ID"), inverseJoinColumns = @JoinColumn(name = "Phase_ID"))
	public Set<PhaseType> getPhaseTypes() {
		return phaseTypes;
	}

	public void setPhaseTypes(Set<PhaseType> phaseTypes) {
		this.phaseTypes = phaseTypes;
	}
	
	@OneToOne(optional = true, cascade = CascadeType.REFRESH)
	public EventProNotify getEventProNotify() {
		return eventProNotify;
	}

	public void setEventProNotify(EventProNotify eventProNotify) {
		this.eventProNotify = eventProNotify;
	}

	/**
	 * Without mappedBy this one-to-many is unidirectional, which JPA maps through a join table by
	 * default; ALL cascades saves and removals to the investigation reports.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	@OrderBy("id ASC")
	public Set<EventInvestReport> getEventInvestReports() {
		return eventInvestReports;
	}

	public void setEventInvestReports(Set<EventInvestReport> eventInvestReports) {
		this.eventInvestReports = eventInvestReports;
	}
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	@OrderBy("id ASC")
	public Set<EventDayReport> getEventDayReports() {
		return eventDayReports;
	}

	public void setEventDayReports(Set<EventDayReport> eventDayReports) {
		this.eventDayReports = eventDayReports;
	}
	/**
	 * SafeWeekReport owns this link through its events field, so changes made only to this set are
	 * not written.
	 */
	@ManyToMany(mappedBy = "events")
	public Set<SafeWeekReport> getSafeWeekReports() {
		return safeWeekReports;
	}
	
	public void setSafeWeekReports(Set<SafeWeekReport> safeWeekReports) {
		this.safeWeekReports = safeWeekReports;
	}

	@Override
	public int hashCode() {
		int hash = 0;

		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		if (!(object instanceof Event)) {
			return false;
		}
		Event other = (Event) object;

		// Two unsaved events with null ids compare equal, since null != null is false; in a
		// HashSet they would collapse to one entry with hash 0.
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
