/*
 * Maps an EventInvestSetObject_T row that ties one EventInvestSet and one Dept (through
 * invesSetExDept) to a set of EventInvestReport rows and an int submitsign. Both many-to-one links
 * are owned here as foreign keys, while reports are kept in the InvSetObj_InvRep_T join table.
 * Together with EventInvestReport and EveRiskSorRelate, it forms the top of a chain of join
 * tables.
 */
package com.zaldara.ejb.bean.event;

import com.zaldara.ejb.bean.sys.Dept;

import java.io.Serializable;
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

@Entity
@Table(name = "EventInvestSetObject_T")
public class EventInvestSetObject implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * A primitive int, so a new instance starts at 0 and the field can never hold null.
	 */
	private int submitsign;
	/**
	 * The foreign key column defaults to invesSetExDept_id, named after the property.
	 */
	private Dept invesSetExDept;
	private EventInvestSet eventInvestSet;
	/**
	 * Empty per instance; the invsetobjid and invrepid columns of InvSetObj_InvRep_T carry the
	 * links.
	 */
	private Set<EventInvestReport> eventInvestReports = new HashSet<EventInvestReport>();

	@SequenceGenerator(name = "EventInvestSetObject_SEQUENCE", sequenceName = "EventInvestSetObject_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EventInvestSetObject_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public int getSubmitsign() {
		return submitsign;
	}

	public void setSubmitsign(int submitsign) {
		this.submitsign = submitsign;
	}

	@ManyToOne
	public Dept getInvesSetExDept() {
		return invesSetExDept;
	}

	public void setInvesSetExDept(Dept invesSetExDept) {
		this.invesSetExDept = invesSetExDept;
	}

	@ManyToOne
	public EventInvestSet getEventInvestSet() {
		return eventInvestSet;
	}

	public void setEventInvestSet(EventInvestSet eventInvestSet) {
		this.eventInvestSet = eventInvestSet;
	}

	@OneToMany
	@JoinTable(name = "InvSetObj_InvRep_T", joinColumns = @JoinColumn(name = "invsetobjid"), inverseJoinColumns = @JoinColumn(name = "invrepid"))
	public Set<EventInvestReport> getEventInvestReports() {
		return eventInvestReports;
	}

	public void setEventInvestReports(Set<EventInvestReport> eventInvestReports) {
		this.eventInvestReports = eventInvestReports;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EventInvestSetObject)) {
			return false;
		}
		EventInvestSetObject other = (EventInvestSetObject) object;
		// submitsign, dept and reports play no part here; the id alone decides equality, as it
		// does for hashCode.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
