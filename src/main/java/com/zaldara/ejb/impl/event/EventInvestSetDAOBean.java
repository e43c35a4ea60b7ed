/*
 * Handles EventInvestSet entities for remote callers. Each carries a submit flag and collections
 * of EventInvestSetObject and EventInvestReport. Lookups, paging and searches call size() on those
 * collections so they load before the entities are returned detached, and
 * getEventInvestSetAndObjsByID also loads each object's reports. getUnsubmitIds narrows a list of
 * ids to those whose submit flag is 0 and returns them joined by colons. updateEisProSta sets that
 * flag.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EventInvestSet;
import com.zaldara.ejb.bean.event.EventInvestSetObject;
import com.zaldara.ejb.event.EventInvestSetDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Session Bean implementation class EventInvestSetDAOBean
 */
@Stateless(mappedName = "EventInvestSetDAOBean")
@Remote(EventInvestSetDAO.class)
public class EventInvestSetDAOBean implements EventInvestSetDAO {
	@PersistenceContext
	protected EntityManager em;

	/**
	 * @see EventInvestSetDAO#insertEventInvestSet(EventInvestSet
	 *      eventInvestSet)
	 */
	@Override
	public void insertEventInvestSet(EventInvestSet eventInvestSet) {
		em.persist(eventInvestSet);

	}

	/**
	 * @see EventInvestSetDAO#getEventInvestSetByID(int id)
	 */
	@Override
	public EventInvestSet getEventInvestSetByID(int id) {
		EventInvestSet eis = em.find(EventInvestSet.class, id);
		if (eis != null) {
			// Loads only the object collection; the report collection is left as mapped.
			eis.getEventInvestSetObjects().size();
		}
		return eis;
	}

	@Override
	public EventInvestSet getEventInvestSetAndObjsByID(int id) {
		EventInvestSet eis = em.find(EventInvestSet.class, id);
		if (eis != null && eis.getEventInvestSetObjects() != null) {
			Set<EventInvestSetObject> eisos = eis.getEventInvestSetObjects();
			if (eisos != null && eisos.size() > 0) {
				// The set is copied to a list only to index through it. Each non-null object's
				// report collection is loaded, so set, objects and reports are all readable after
				// return.
				List<EventInvestSetObject> eisolist = new ArrayList<EventInvestSetObject>();
				eisolist.addAll(eisos);
				for (int i = 0; i < eisolist.size(); i++) {
					EventInvestSetObject eiso = eisolist.get(i);
					if (eiso != null) {
						eiso.getEventInvestReports().size();
					}
				}
			}
		}
		return eis;
	}

	/**
	 * @see EventInvestSetDAO#mergeEventInvestSet(EventInvestSet
	 *      eventInvestSet)
	 */
	@Override
	public EventInvestSet mergeEventInvestSet(EventInvestSet eventInvestSet) {

		// Returns the managed copy; the argument stays detached.
		return em.merge(eventInvestSet);
	}

	/**
	 * @see EventInvestSetDAO#deleteEventInvestSet(int id)
	 */
	@Override
	public void deleteEventInvestSet(int id) {
		EventInvestSet eventInvestSet = em.find(EventInvestSet.class, id);
		if (eventInvestSet != null) {
			em.remove(eventInvestSet);
		}
	}

	/**
	 * @see EventInvestSetDAO#updateEisProSta(Integer eisID, int status)
	 */
	@Override
	public EventInvestSet updateEisProSta(Integer eisID, int status) {
		EventInvestSet eis = em.find(EventInvestSet.class, eisID);
		if (eis != null) {
			// status is stored as given; getUnsubmitIds treats 0 as not submitted. Returns null
			// for an unknown id.
			eis.setSubmitsign(status);
			eis = em.merge(eis);
		}
		return eis;
	}

	@Override
	public String getUnsubmitIds(String eventInvestSetIds) {
		String ids = "";
		// Selects only sets with submitsign 0 among the given ids, in id order.
		Query query = em.createQuery("select o from EventInvestSet o where o.submitsign = 0 and o.id in (:ids) order by o.id");
		List<Integer> idList = new ArrayList<Integer>();
		// Ids may be separated by commas or colons, so "4:7,9" becomes [4, 7, 9]. Spaces are
		// trimmed, but an empty piece throws NumberFormatException.
		for (String id : eventInvestSetIds.replaceAll(":", ",").split(",")) idList.add(Integer.valueOf(id.trim()));
		query.setParameter("ids", idList);
		List<EventInvestSet> eislist = query.getResultList();
		if (eislist != null && eislist.size() > 0) {
			// The first id starts the string and later ones are prefixed with a colon, so
			// unsubmitted sets 4 and 9 give "4:9". If nothing matches, an empty string is
			// returned.
			for (int i = 0; i < eislist.size(); i++) {
				EventInvestSet eis = eislist.get(i);
				if (ids == "") {
					ids = String.valueOf(eis.getId());
				} else {
					ids = ids + ":" + eis.getId();
				}
			}
		}
		return ids;
	}

	/**
	 * @see EventInvestSetDAO#getEventInvestSetList()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EventInvestSet> getEventInvestSetList() {
		Query query = em
				.createQuery("select o from EventInvestSet o order by o.id asc");
		return query.getResultList();
	}

	/**
	 * @see EventInvestSetDAO#getPageList(int startRow, int pageRows ,String
	 *      sqlwhere)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EventInvestSet> getPageList(int startRow, int pageRows,
			String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestSet o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// No count check is made, so a startRow past the end gives an empty list. Both collections
		// of each set on the page are then loaded.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		List<EventInvestSet> eislist = query.getResultList();
		if (eislist != null && eislist.size() > 0) {
			for (EventInvestSet eis : eislist) {
				eis.getEventInvestReports().size();
				eis.getEventInvestSetObjects().size();
			}
		}
		return eislist;
	}

	/**
	 * @see EventInvestSetDAO#getCount(String sqlwhere)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestSet o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Counts by fetching every matching set and taking the list size.
		return query.getResultList().size();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EventInvestSet> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestSet o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		List<EventInvestSet> eisets = query.getResultList();
		if (eisets != null && eisets.size() > 0) {
			for (EventInvestSet eiset : eisets) {
				// Loads both collections of each set, as getPageList does, but without a row
				// limit.
				eiset.getEventInvestSetObjects().size();
				eiset.getEventInvestReports().size();
			}
		}
		return eisets;
	}

	/**
	 * @see EventInvestSetDAO#updateEventInvestSet(EventInvestSet
	 *      eventInvestSet)
	 */
	@Override
	public void updateEventInvestSet(EventInvestSet eventInvestSet) {
		EventInvestSet eventInvestSetm = em.find(EventInvestSet.class,
				eventInvestSet.getId());
		if (eventInvestSetm != null) {
			// Copies the event and parent ids, submit flag, target date, user and operation date.
			// Collections are left unchanged, and an unknown id does nothing.
			eventInvestSetm.setEvent_id(eventInvestSet.getEvent_id());
			eventInvestSetm.setParent_id(eventInvestSet.getParent_id());
			eventInvestSetm.setSubmitsign(eventInvestSet.getSubmitsign());
			eventInvestSetm.setTodate(eventInvestSet.getTodate());
			eventInvestSetm.setUser(eventInvestSet.getUser());
			eventInvestSetm.setOper_date(eventInvestSet.getOper_date());
		}
	}
}
