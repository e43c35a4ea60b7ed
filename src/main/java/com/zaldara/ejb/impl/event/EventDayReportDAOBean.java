/*
 * Stores, finds, merges and removes EventDayReport entities for remote callers through the
 * injected EntityManager. It also runs queries whose JPQL tail is passed in by the caller. exist
 * and getListBySearch run the same select and differ only in returning a flag or the list.
 * deleteRelates runs a bulk delete with the caller's clause.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EventDayReport;
import com.zaldara.ejb.event.EventDayReportDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Session Bean implementation class EventDayReportDAOBean
 */
@Stateless(mappedName = "EventDayReportDAOBean")
@Remote(EventDayReportDAO.class)
public class EventDayReportDAOBean implements EventDayReportDAO {
	@PersistenceContext
	protected EntityManager em;

	/**
	 * @see EventDayReportDAO#insertEventDayReport(EventDayReport
	 *      eventDayReport)
	 */
	@Override
	public void insertEventDayReport(EventDayReport eventDayReport) {
		em.persist(eventDayReport);

	}

	/**
	 * @see EventDayReportDAO#getEventDayReportByID(int id)
	 */
	@Override
	public EventDayReport getEventDayReportByID(int id) {
		// Returns null for an unknown id.
		return em.find(EventDayReport.class, id);
	}

	/**
	 * @see EventDayReportDAO#mergeEventDayReport(EventDayReport eventDayReport)
	 */
	@Override
	public EventDayReport mergeEventDayReport(EventDayReport eventDayReport) {
		// Returns the managed copy; the argument itself stays detached.
		return em.merge(eventDayReport);
	}

	/**
	 * @see EventDayReportDAO#deleteEventDayReport(int id)
	 */
	@Override
	public void deleteEventDayReport(int id) {
		EventDayReport eventDayReport = em.find(EventDayReport.class, id);
		if (eventDayReport != null) {
			em.remove(eventDayReport);
		}
	}

	/**
	 * @see EventDayReportDAO#exist(String sqlwhere)
	 */
	@Override
	public Boolean exist(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventDayReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		@SuppressWarnings("unchecked")
		List<EventDayReport> list = query.getResultList();
		// Loads every matching row only to test for one; an empty sqlwhere tests whether any
		// report exists at all.
		return list != null && list.size() > 0;
	}

	/**
	 * @see EventDayReportDAO#deleteRelates(String sqlwhere)
	 */
	@Override
	public void deleteRelates(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// A bulk delete goes straight to the database, skipping remove cascades and callbacks and
		// leaving managed instances in this context stale. An empty sqlwhere deletes every row.
		sb.append("delete from EventDayReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		query.executeUpdate();
	}

	/**
	 * @see EventDayReportDAO#getEventDayReportList()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EventDayReport> getEventDayReportList() {
		Query query = em
				.createQuery("select o from EventDayReport o order by o.id asc");
		return query.getResultList();
	}

	/**
	 * @see EventDayReportDAO#getListBySearch(String sqlwhere)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EventDayReport> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventDayReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Returns rows in database order unless sqlwhere adds an order by.
		return query.getResultList();
	}

	/**
	 * @see EventDayReportDAO#updateEventDayReport(EventDayReport eventDayReport)
	 */
	@Override
	public void updateEventDayReport(EventDayReport eventDayReport) {
		EventDayReport eventDayReportm = em.find(EventDayReport.class,
				eventDayReport.getId());

	}
}
