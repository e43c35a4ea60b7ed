/*
 * Maps an entity in SafeWeekReport_T that groups Event rows through the many-to-many join table
 * SafeWeek_Event_T, with its id drawn from SafeWeekReport_SEQ. Equality and hashing use only the
 * id.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "SafeWeekReport_T")
public class SafeWeekReport implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * Initialised empty so a new report can collect events at once; calling the setter swaps in a
	 * whole new set.
	 */
	private Set<Event> events = new HashSet<Event>();

	@SequenceGenerator(name = "SafeWeekReport_SEQUENCE", sequenceName = "SafeWeekReport_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SafeWeekReport_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Because this is many-to-many, one Event may appear in several weekly reports. The safeweekid
	 * column holds this report's id and eventid holds the event's.
	 */
	@ManyToMany
	@JoinTable(name = "SafeWeek_Event_T", joinColumns = @JoinColumn(name = "safeweekid"), inverseJoinColumns = @JoinColumn(name = "eventid"))
	public Set<Event> getEvents() {
		return events;
	}

	public void setEvents(Set<Event> events) {
		this.events = events;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof SafeWeekReport)) {
			return false;
		}
		SafeWeekReport other = (SafeWeekReport) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
