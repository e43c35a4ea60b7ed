/*
 * Reads and writes Event entities for remote callers through the container's EntityManager.
 * Lookups by id call em.find and then size() on chosen collections, so lazy associations are
 * loaded before the entity is returned detached. List and count queries add a caller-supplied JPQL
 * clause to a fixed select. Batch methods turn a comma-separated id string into an Integer list
 * bound to an IN parameter. Edits either copy fields onto a managed instance or go through
 * em.merge.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.Event;
import com.zaldara.ejb.bean.event.EventAircraft;
import com.zaldara.ejb.bean.event.EventAircrew;
import com.zaldara.ejb.bean.event.EventFlight;
import com.zaldara.ejb.bean.sys.User;
import com.zaldara.ejb.event.EventDAO;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Session Bean implementation class EventDAOBean
 */
@Stateless(mappedName = "EventDAOBean")
@Remote(EventDAO.class)
public class EventDAOBean implements EventDAO {
	/**
	 * Injected persistence context used by every method; entities found through it stay managed
	 * until the call's transaction ends, so their setter changes are written at commit.
	 */
	@PersistenceContext
	protected EntityManager em;

	/**
	 * @see EventDAO#insertEvent(Event event)
	 */
	@Override
	public void insertEvent(Event event) {
		em.persist(event);

	}

	/**
	 * @see EventDAO#getEventByID(int id)
	 */
	@Override
	public Event getEventByID(int id) {
		Event event = em.find(Event.class, id);
		if (event != null) {
			// size() forces each lazy collection to load now, because the caller reads the event
			// after it is detached.
			event.getEventTypes().size();
			event.getPhaseTypes().size();
			event.getEventDutys().size();
		}
		return event;
	}

	@Override
	public Event getEventDtysByID(int id) {
		Event event = em.find(Event.class, id);
		if (event != null) {
			// Loads only the duty collection; type and phase collections stay as the mapping loads
			// them.
			event.getEventDutys().size();
		}
		return event;
	}

	@Override
	public Event getEventDutysByID(int id) {
		Event event = em.find(Event.class, id);
		if (event != null) {
			event.getEventDutys().size();
		}
		return event;
	}

	/**
	 * @see EventDAO#getEventAndAAFByID(int id)
	 */
	@Override
	public Event getEventAndAAFByID(int id) {
		Event event = em.find(Event.class, id);
		if (event != null) {
			// Loads types plus the aircraft, aircrew and flight collections, which are the
			// children the deleteEvent* methods below clear.
			event.getEventTypes().size();
			event.getEventAircrafts().size();
			event.getEventAircrews().size();
			event.getEventFlights().size();
		}
		return event;

	}

	/**
	 * @see EventDAO#mergeEvent(Event event)
	 */
	@Override
	public Event mergeEvent(Event event) {
		// Clears the stored types only when the incoming event has at least one type and a
		// positive id. For example, with id 12 and two types, row 12's managed type set is emptied
		// before the merge copies the incoming set onto it. A null, zero or empty case goes
		// straight to the merge.
		if (event.getEventTypes() != null && event.getEventTypes().size() > 0
				&& event.getId() != null && event.getId() > 0) {
			Event eventm = em.find(Event.class, event.getId());
			if (eventm != null) {
				eventm.getEventTypes().removeAll(eventm.getEventTypes());
			}
		}
		Event merged = em.merge(event);
		// Loads the merged type collection so the caller can read it after return.
		merged.getEventTypes().size();
		return merged;
	}

	/**
	 * Same merge and type loading as mergeEvent, without clearing the stored types first.
	 */
	@Override
	public Event mergeEvents(Event event) {

		Event merged = em.merge(event);
		merged.getEventTypes().size();
		return merged;
	}

	/**
	 * @see EventDAO#mergeEventUpreplel(Event event)
	 */
	@Override
	public Event mergeEventUpreplel(Event event) {
		// Copies only the upload status and upload date; all other fields of the argument are
		// ignored. Returns null for an unknown id.
		Event eventm = em.find(Event.class, event.getId());
		// 上传状态
		if (eventm != null) {
			eventm.setUpreplel(event.getUpreplel());
			eventm.setUpreportdate(event.getUpreportdate());
			eventm = em.merge(eventm);
		}
		return eventm;
	}

	/**
	 * @see EventDAO#mergeBatchEventUpreplel(String eventIds)
	 */
	@Override
	public Integer mergeBatchEventUpreplel(String eventIds) {
		// A bulk update runs against the database and leaves Event instances already managed in
		// this transaction with their old values.
		Query query = em.createQuery("update Event o set o.upreplel = '9',o.upreportdate='' where o.id in (:ids)");
		List<Integer> ids = new ArrayList<Integer>();
		// " 3, 7 ,12" becomes [3, 7, 12]; split drops a trailing empty piece, but an empty or
		// non-numeric piece throws NumberFormatException.
		for (String id : eventIds.trim().split(",")) ids.add(Integer.valueOf(id.trim()));
		query.setParameter("ids", ids);
		return query.executeUpdate();
	}

	/**
	 * @see EventDAO#deleteBatchEvent(String eventIds,User user,Date date)
	 */
	@Override
	public Integer deleteBatchEvent(String eventIds, User user, Date date) {
		// Sets status '4' and stamps the operator and date instead of removing rows. The date's
		// toString text is spliced into the query for to_date.
		StringBuffer sb = new StringBuffer();
		sb.append(
				"update Event o set o.status = '4',o.oper_date=to_date('")
				.append(date).append("','yy-mm-dd') ,o.user.staffnum=:staffnum where o.id in (:ids)");
		Query query = em.createQuery(sb.toString());
		query.setParameter("staffnum", user.getStaffnum());
		List<Integer> ids = new ArrayList<Integer>();
		for (String id : eventIds.trim().split(",")) ids.add(Integer.valueOf(id.trim()));
		query.setParameter("ids", ids);
		return query.executeUpdate();
	}

	/**
	 * @see EventDAO#deleteEvent(int id)
	 */
	@Override
	public void deleteEvent(int id) {
		Event event = em.find(Event.class, id);
		if (event != null) {
			em.remove(event);
		}
	}

	@Override
	public void deleteEventAircraft(int eventID) {
		Event event = em.find(Event.class, eventID);
		if (event != null) {
			// Removes each child entity, then empties the collection so the managed Event holds no
			// removed instances for the rest of the transaction.
			for (EventAircraft aircraft : event.getEventAircrafts()) em.remove(aircraft);
			event.getEventAircrafts().removeAll(event.getEventAircrafts());
		}
	}

	@Override
	public void deleteEventAircrew(int eventID) {
		Event event = em.find(Event.class, eventID);
		if (event != null) {
			for (EventAircrew aircrew : event.getEventAircrews()) em.remove(aircrew);
			event.getEventAircrews().removeAll(event.getEventAircrews());
		}
	}

	@Override
	public void deleteEventFlight(int eventID) {
		Event event = em.find(Event.class, eventID);
		if (event != null) {
			for (EventFlight flight : event.getEventFlights()) em.remove(flight);
			event.getEventFlights().removeAll(event.getEventFlights());
		}
	}

	/**
	 * @see EventDAO#delUpdateEvent(int id)
	 */
	@Override
	public void delUpdateEvent(int id) {
		Event event = em.find(Event.class, id);
		if (event != null) {
			// Changes a flag instead of removing the row; an unknown id is a no-op.
			event.setProcessstatus("6");
		}
	}

	/**
	 * @see EventDAO#getCount(String sqlwhere)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int getCount(String sqlwhere) {
		// Counts by loading every matching Event and taking the list size. sqlwhere follows a
		// trailing space, so it may be empty or a clause such as "where o.status = '1'".
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Event o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}

	/**
	 * @see EventDAO#getPageList(int startRow, int pageRows ,String sqlwhere)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Event> getPageList(int startRow, int pageRows, String sqlwhere) {
		// Returns null, not an empty list, when startRow is at or past the count. With a count of
		// 25, startRow 25 gives null, and startRow 20 with pageRows 10 returns the last 5.
		if (startRow < getCount(sqlwhere)) {
			StringBuffer sb = new StringBuffer();
			// 关联eventtypes的时
			sb.append(
					"select DISTINCT o from Event o left join fetch o.eventTypes ")
					.append(sqlwhere);
			Query query = em.createQuery(sb.toString());
			query.setMaxResults(pageRows).setFirstResult(startRow);
			return query.getResultList();
		} else {
			return null;
		}
	}

	/**
	 * @see EventDAO#getEventList()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Event> getEventList() {
		Query query = em
				.createQuery("select DISTINCT o from Event o left join fetch o.eventTypes order by o.id asc");
		return query.getResultList();
	}

	/**
	 * @see EventDAO#getListBySearch(String sqlwhere)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Event> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append(
				"select DISTINCT o from Event o left join fetch o.eventTypes ")
				.append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	/**
	 * @see EventDAO#updateEventProcessStatus(Integer id, String processStatus)
	 */
	@Override
	public Event updateEventProcessStatus(Integer id, String processStatus) {
		Event event = em.find(Event.class, id);
		if (event != null) {
			event.setProcessstatus(processStatus);
			event = em.merge(event);
		}
		return event;
	}

	@Override
	public Event updateEventProcessStatus(Integer id,
			String processStatus,String recordStatus) {
		Event event = em.find(Event.class, id);
		if (event != null) {
			event.setProcessstatus(processStatus);
			event.setStatus(recordStatus);
			event = em.merge(event);
		}
		return event;
	}

	/**
	 * @see EventDAO#updateEvent(Event event)
	 */
	@Override
	public void updateEvent(Event event) {
		// Copies a fixed set of scalar and user fields onto the managed row. Type, duty and child
		// collections are not touched.
		Event eventm = em.find(Event.class, event.getId());
		if (eventm != null) {
			eventm.setEvent_title(event.getEvent_title());
			eventm.setEvent_describ(event.getEvent_describ());
			eventm.setEvent_describ2(event.getEvent_describ2());
			eventm.setEvent_date(event.getEvent_date());
			eventm.setCity(event.getCity());
			eventm.setReason(event.getReason());
			eventm.setEventLevel(event.getEventLevel());
			eventm.setProduceruser(event.getProduceruser());
			eventm.setProcessstatus(event.getProcessstatus());
			eventm.setInforepid(event.getInforepid());
			eventm.setStatus(event.getStatus());
			eventm.setUpreportdate(event.getUpreportdate());
			eventm.setUser(event.getUser());
			eventm.setOper_date(event.getOper_date());
			eventm.setUpreplel(event.getUpreplel());
			eventm.setEventLose(event.getEventLose());
			eventm.setEventProNotify(event.getEventProNotify());
		}
	}
}
