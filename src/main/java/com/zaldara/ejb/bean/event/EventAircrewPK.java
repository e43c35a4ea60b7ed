/*
 * Holds a two-part key that pairs an event with a crew number; two keys are equal only when the
 * event, compared by its id, and the crew number both match, with null matching null.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;

public class EventAircrewPK implements Serializable {

	private Event event;
	private String crew_num;


	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}



	public String getCrew_num() {
		return crew_num;
	}

	public void setCrew_num(String crew_num) {
		this.crew_num = crew_num;
	}

	@Override
	public int hashCode() {
		int hash = 0;

		// Only the event feeds the hash, so keys for the same event with different crew numbers
		// share a hash value, while equal keys still hash alike.
		hash += (event != null ? event.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object otherOb) {
		if (this == otherOb)
			return true;
		if (!(otherOb instanceof EventAircrewPK))
			return false;
		EventAircrewPK other = (EventAircrewPK) otherOb;
		return (this.getEvent() == null ? other.getEvent() == null : this
				.getEvent().equals(other.getEvent()))
				&& (this.getCrew_num() == null ? other.getCrew_num() == null : this
						.getCrew_num().equals(other.getCrew_num()));
	}

	@Override
	public String toString() {
		return getEvent() + "-" + getCrew_num();
	}
}
