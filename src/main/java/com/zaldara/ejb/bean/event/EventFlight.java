/*
 * Maps an EventFlight_T row that links one Event through a many-to-one key and otherwise holds
 * only its generated id.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "EventFlight_T")
public class EventFlight implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * Owning side of the link, stored in event_id by the JPA default.
	 */
	private Event event;

	@SequenceGenerator(name = "EventFlight_SEQUENCE", sequenceName = "EventFlight_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EventFlight_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Eager by default, so loading an EventFlight also loads its Event.
	 */
	@ManyToOne
	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EventFlight)) {
			return false;
		}
		EventFlight other = (EventFlight) object;
		// Example: ids 200 and 200 held in distinct Integer objects fail the != shortcut, and then
		// Integer.equals returns true.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
