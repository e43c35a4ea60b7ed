/*
 * Stateless session bean for EventAircrew rows, offering insert, find, merge and delete by id, an
 * id-ordered list, a bulk delete by a caller-supplied clause, and an update that copies only the
 * event and crew number onto the stored row. All of it uses one injected EntityManager.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EventAircrew;
import com.zaldara.ejb.event.EventAircrewDAO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * 事件机组的Session Bean，实现了对事件机组操作的接口EventAircrewDAO
 */
@Stateless(mappedName = "EventAircrewDAOBean")
@Remote(EventAircrewDAO.class)
public class EventAircrewDAOBean implements EventAircrewDAO {

	/**
	 * Injected by the container; managed entities changed here are written when the transaction
	 * commits.
	 */
	@PersistenceContext
	protected EntityManager em;

	public void insertEventAircrew(EventAircrew eventAircrew) {
		em.persist(eventAircrew);
	}

	public EventAircrew getEventAircrewByID(int id) {
		return em.find(EventAircrew.class, id);
	}

	public void mergeEventAircrew(EventAircrew eventAircrew) {
		em.merge(eventAircrew);
	}

	public void deleteEventAircrew(int id) {
		// An id with no row leaves nothing to remove.
		EventAircrew eventAircrew = em.find(EventAircrew.class, id);
		if (eventAircrew != null) {
			em.remove(eventAircrew);
		}
	}

	//获得全部的机组信息
	public List<EventAircrew> getEventAircrewList(){
		Query query = em.createQuery( "select o from EventAircrew o order by o.id asc" );
		return query.getResultList();
	}

	//根据sqlwhere字句删除机组信息
	public void deleteBatch(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		// sqlwhere is appended after a trailing space; an empty clause removes every crew row.
		sb.append("delete from EventAircrew o ").
			append(sqlwhere);
		try{
			Query query = em.createQuery( sb.toString());
			// Bulk delete bypasses the persistence context, so crew entities already loaded in
			// this transaction still show the deleted rows.
			query.executeUpdate();
		}catch(Exception e){
			// The container rolls back on this EJBException, so a failed delete removes nothing.
			throw new EJBException(e);
		}
	}

	//更新记录
	public void updateEventAircrew(EventAircrew eventAircrew){
		// If the id has no row nothing changes; otherwise only event and crew_num are copied and
		// other fields keep their stored values.
		EventAircrew eventAircrewm = em.find( EventAircrew.class, eventAircrew.getId());
		if (eventAircrewm != null) {
			eventAircrewm.setEvent(eventAircrew.getEvent());
			eventAircrewm.setCrew_num(eventAircrew.getCrew_num());
		}
	}
}
