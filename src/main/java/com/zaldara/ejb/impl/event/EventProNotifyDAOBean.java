/*
 * Provides a stateless remote EJB for EventProNotify rows. It offers persist, find, merge and
 * remove by id, a full list ordered by id, and a search that appends a caller clause to a DISTINCT
 * select with alias o.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EventProNotify;
import com.zaldara.ejb.event.EventProNotifyDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "EventProNotifyDAOBean")
@Remote(EventProNotifyDAO.class)
public class EventProNotifyDAOBean implements EventProNotifyDAO {

	@PersistenceContext
	protected EntityManager em;

	public void insertEventProNotify(EventProNotify eventProNotify) {
		em.persist(eventProNotify);
	}

	public EventProNotify getEventProNotifyByID(int id) {
		return em.find(EventProNotify.class, id);
	}

	/**
	 * Returns the managed copy produced by merge. The argument itself stays detached, so later
	 * changes must go through the returned object.
	 */
	public EventProNotify mergeEventProNotify(EventProNotify eventProNotify) {
		return em.merge(eventProNotify);
	}

	public void deleteEventProNotify(int id) {
		EventProNotify eventProNotify = em.find(
				EventProNotify.class, id);
		if (eventProNotify != null)
			em.remove(eventProNotify);
	}

	public List<EventProNotify> getEventProNotifyList() {
		Query query = em.createQuery("select o from EventProNotify o order by o.id asc");
		return query.getResultList();
	}

	public List<EventProNotify> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// DISTINCT collapses repeated rows for one notice that joins placed in sqlwhere could
		// otherwise produce.
		sb.append("select DISTINCT o from EventProNotify o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	public void updateEventProNotify(EventProNotify eventProNotify) {
		EventProNotify eventProNotifym = em.find(
				EventProNotify.class, eventProNotify.getId());
	}
}
