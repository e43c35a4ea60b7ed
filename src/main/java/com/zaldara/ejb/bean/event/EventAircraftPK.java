/*
 * Holds the two parts of a key that pairs an event with an aircraft tail number; equals needs both
 * parts to match, with null matching null. hashCode uses only the event, which still keeps equal
 * keys hashing alike, and toString joins both parts with a dash, e.g.
 * com.zaldara.ejb.bean.event.Event[id=7]-A100.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;

public class EventAircraftPK implements Serializable {
	private Event event;
	private String tail_nr;

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	public String getTail_nr() {
		return tail_nr;
	}

	public void setTail_nr(String tail_nr) {
		this.tail_nr = tail_nr;
	}

	@Override
	public int hashCode() {
		int hash = 0;

		hash += (event != null ? event.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object otherOb) {
		if (this == otherOb)
			return true;
		if (!(otherOb instanceof EventAircraftPK))
			return false;
		EventAircraftPK other = (EventAircraftPK) otherOb;
		return (this.getEvent() == null ? other.getEvent() == null : this
				.getEvent().equals(other.getEvent()))
				&& (this.getTail_nr() == null ? other.getTail_nr() == null : this
						.getTail_nr().equals(other.getTail_nr()));
	}

	@Override
	public String toString() {
		return getEvent() + "-" + getTail_nr();
	}
}
