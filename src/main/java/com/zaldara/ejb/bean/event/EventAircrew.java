/*
 * Maps an EventAircrew_T row that pairs one Event with a crew_num string under a
 * sequence-generated id.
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
@Table(name = "EventAircrew_T")
public class EventAircrew implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * Owning many-to-one to Event, stored in event_id by default; null leaves the row unattached.
	 */
	private Event event;
	/**
	 * Kept as text, so leading zeros or letters in the value survive unchanged.
	 */
	private String crew_num;

	@SequenceGenerator(name = "EventAircrew_SEQUENCE", sequenceName = "EventAircrew_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EventAircrew_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@ManyToOne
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
		// Only id feeds the hash, so changing event or crew_num leaves it as is, while assigning
		// the id on persist changes it from 0 to the id value.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EventAircrew)) {
			return false;
		}
		EventAircrew other = (EventAircrew) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
