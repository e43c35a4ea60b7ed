/*
 * Persists, finds, merges, removes and lists EventFlight rows for remote callers through the
 * injected EntityManager. deleteBatch removes many rows with one bulk JPQL delete built from a
 * caller-supplied clause and rethrows any failure as an EJBException.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EventFlight;
import com.zaldara.ejb.event.EventFlightDAO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Session Bean implementation class EventFlightDAOBean
 */
@Stateless(mappedName = "EventFlightDAOBean")
@Remote(EventFlightDAO.class)
public class EventFlightDAOBean implements EventFlightDAO {
	@PersistenceContext
	protected EntityManager em;

	/**
	 * @see EventFlightDAO#insertEventFlight(EventFlight eventFlight)
	 */
	@Override
	public void insertEventFlight(EventFlight eventFlight) {
		em.persist(eventFlight);

	}

	/**
	 * @see EventFlightDAO#getEventFlightByID(int id)
	 */
	@Override
	public EventFlight getEventFlightByID(int id) {
		// Returns null for an unknown id.
		return em.find(EventFlight.class, id);
	}

	/**
	 * @see EventFlightDAO#mergeEventFlight(EventFlight eventFlight)
	 */
	@Override
	public void mergeEventFlight(EventFlight eventFlight) {
		// The managed copy from merge is discarded.
		em.merge(eventFlight);
	}

	/**
	 * @see EventFlightDAO#deleteEventFlight(int id)
	 */
	@Override
	public void deleteEventFlight(int id) {
		EventFlight eventFlight = em.find(EventFlight.class, id);
		if (eventFlight != null) {
			em.remove(eventFlight);
		}
	}

	/**
	 * @see EventFlightDAO#getEventFlightList()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EventFlight> getEventFlightList() {
		Query query = em
				.createQuery("select o from EventFlight o order by o.id asc");
		return query.getResultList();
	}

	/**
	 * @see EventFlightDAO#deleteBatch(String sqlwhere)
	 */
	@Override
	public void deleteBatch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// The clause follows a trailing space; an empty sqlwhere deletes every EventFlight row,
		// and the bulk delete bypasses the persistence context.
		sb.append("delete from EventFlight o ").append(sqlwhere);
		try {
			Query query = em.createQuery(sb.toString());
			query.executeUpdate();
		} catch (Exception e) {
			// EJBException is a system exception, so the container rolls back the transaction and
			// passes the error to the remote caller.
			throw new EJBException(e);
		}
	}

	/**
	 * @see EventFlightDAO#updateEventFlight(EventFlight eventFlight)
	 */
	@Override
	public void updateEventFlight(EventFlight eventFlight) {
		EventFlight eventFlightm = em.find(EventFlight.class,
				eventFlight.getId());
		if (eventFlightm != null) {
			// Only the owning event link is updated; an unknown id is a no-op.
			eventFlightm.setEvent(eventFlight.getEvent());
		}

	}

}
