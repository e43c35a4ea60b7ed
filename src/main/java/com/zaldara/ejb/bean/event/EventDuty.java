/*
 * Maps an EventDuty_T row that pairs one Event with one Dept through two owning many-to-one links.
 */
package com.zaldara.ejb.bean.event;

import com.zaldara.ejb.bean.sys.Dept;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "EventDuty_T")
public class EventDuty implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * The foreign key columns default to event_id and dept_id, and either may be null.
	 */
	private Event event;
	private Dept dept;

	@SequenceGenerator(name = "EventDuty_SEQUENCE", sequenceName = "EventDuty_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EventDuty_SEQUENCE")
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

	/**
	 * Dept comes from the sys package; both links load eagerly by the many-to-one default.
	 */
	@ManyToOne
	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EventDuty)) {
			return false;
		}
		EventDuty other = (EventDuty) object;
		// Sharing the same event and dept does not make two duties equal; only matching ids do, so
		// duplicate pairs are not merged in a Set.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
