/*
 * Provides a stateless remote EJB for EventLose records keyed by event_id. It offers persist,
 * find, merge, remove, a full list ordered by event_id, and an update that copies fields or
 * inserts when the key is absent.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EventLose;
import com.zaldara.ejb.event.EventLoseDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "EventLoseDAOBean")
@Remote(EventLoseDAO.class)
public class EventLoseDAOBean implements EventLoseDAO {
	@PersistenceContext
	protected EntityManager em;

	public void insertEventLose(EventLose eventLose) {
		em.persist(eventLose);
	}

	public EventLose getEventLoseByID(int id) {
		return em.find(EventLose.class, id);
	}

	public void mergeEventLose(EventLose eventLose) {
		em.merge(eventLose);
	}

	public void deleteEventLose(int id) {
		EventLose eventLose = em.find(EventLose.class, id);
		if (eventLose != null)
			em.remove(eventLose);
	}

	public List<EventLose> getEventLoseList() {
		// Orders ascending by the event_id key.
		Query query = em.createQuery("select o from EventLose o order by o.event_id asc");
		return query.getResultList();
	}

	/**
	 * Works as an upsert. When a row with this event_id exists, six fields are copied onto it and
	 * saved at commit. Otherwise the passed object itself is persisted as a new row.
	 */
	public void updateEventLose(EventLose eventLose) {
		EventLose eventLosem = em.find(EventLose.class, eventLose
				.getEvent_id());
		if (eventLosem != null) {
			eventLosem.setDeath_num(eventLose.getDeath_num());
			eventLosem.setLight_num(eventLose.getLight_num());
			eventLosem.setWound_num(eventLose.getWound_num());
			eventLosem.setOperator(eventLose.getOperator());
			eventLosem.setOper_date(eventLose.getOper_date());
			eventLosem.setOthers(eventLose.getOthers());
		} else {
			em.persist(eventLose);
		}
	}
}
