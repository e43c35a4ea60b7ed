/*
 * Stateless session bean for EventAircraft rows: insert, find, merge and delete by id, an
 * id-ordered full list, and a bulk delete by a caller-supplied clause, all through one injected
 * EntityManager.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EventAircraft;
import com.zaldara.ejb.event.EventAircraftDAO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * 事件飞机的Session Bean，实现了对事件飞机操作的接口EventAircraftDAO
 */
@Stateless(mappedName = "EventAircraftDAOBean")
@Remote(EventAircraftDAO.class)
public class EventAircraftDAOBean implements EventAircraftDAO {

	/**
	 * Container-injected persistence context shared by the methods within one transaction.
	 */
	@PersistenceContext
	protected EntityManager em;

	public void insertEventAircraft(EventAircraft eventAircraft) {
		em.persist(eventAircraft);
	}

	public EventAircraft getEventAircraftByID(int id) {
		return em.find(EventAircraft.class, id);
	}

	public void mergeEventAircraft(EventAircraft eventAircraft) {
		em.merge(eventAircraft);
	}

	public void deleteEventAircraft(int id) {
		// Finds before removing so an unknown id is ignored rather than failing.
		EventAircraft eventAircraft = em.find(EventAircraft.class, id);
		if (eventAircraft != null) {
			em.remove(eventAircraft);
		}
	}

	public List<EventAircraft> getEventAircraftList() {
		Query query = em.createQuery("select d from EventAircraft d order by d.id asc");
		return query.getResultList();
	}

	public void deleteBatch(String sqlwhere){
		StringBuffer sb = new StringBuffer();

		// The clause follows "delete from EventAircraft o "; an empty string deletes every row.
		sb.append("delete from EventAircraft o ").
			append(sqlwhere);
		try{
			Query query = em.createQuery( sb.toString());
			// Bulk delete runs straight in the database, so entities already loaded in this
			// transaction keep their old state.
			query.executeUpdate();
		}catch(Exception e){
			// Rethrown as EJBException so the container rolls back the transaction.
			throw new EJBException(e);
		}
	}
}
