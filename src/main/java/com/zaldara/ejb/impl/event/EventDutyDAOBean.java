/*
 * Creates, reads, merges, deletes and lists EventDuty entities for remote callers, each through a
 * direct EntityManager call. updateEventDuty instead copies the event and dept links onto the
 * managed row, and they are written at commit.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EventDuty;
import com.zaldara.ejb.event.EventDutyDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Session Bean implementation class EventDutyDAOBean
 */
@Stateless(mappedName = "EventDutyDAOBean")
@Remote(EventDutyDAO.class)
public class EventDutyDAOBean implements EventDutyDAO {
	@PersistenceContext
	protected EntityManager em;

	/**
	 * @see EventDutyDAO#insertEventDuty(EventDuty eventDuty)
	 */
	@Override
	public void insertEventDuty(EventDuty eventDuty) {
		em.persist(eventDuty);

	}

	/**
	 * @see EventDutyDAO#getEventDutyByID(int id)
	 */
	@Override
	public EventDuty getEventDutyByID(int id) {
		return em.find(EventDuty.class, id);
	}

	/**
	 * @see EventDutyDAO#mergeEventDuty(EventDuty eventDuty)
	 */
	@Override
	public void mergeEventDuty(EventDuty eventDuty) {
		// The managed copy from merge is discarded, so callers cannot get it back from this call.
		em.merge(eventDuty);
	}

	/**
	 * @see EventDutyDAO#deleteEventDuty(int id)
	 */
	@Override
	public void deleteEventDuty(int id) {
		EventDuty eventDuty = em.find(EventDuty.class, id);
		if (eventDuty != null) {
			em.remove(eventDuty);
		}
	}

	/**
	 * @see EventDutyDAO#getEventDutyList()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EventDuty> getEventDutyList() {
		Query query = em
				.createQuery("select o from EventDuty o order by o.id asc");
		// Ordered by id ascending.
		return query.getResultList();
	}

	/**
	 * @see EventDutyDAO#updateEventDuty(EventDuty eventDuty)
	 */
	@Override
	public void updateEventDuty(EventDuty eventDuty) {
		// Only the event and dept references are copied; an unknown id changes nothing.
		EventDuty eventDutym = em.find(EventDuty.class, eventDuty.getId());
		if (eventDutym != null) {
			eventDutym.setEvent(eventDuty.getEvent());
			eventDutym.setDept(eventDuty.getDept());
		}

	}
}
