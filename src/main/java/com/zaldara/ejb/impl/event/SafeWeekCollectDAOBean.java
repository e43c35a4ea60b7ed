/*
 * Persists, finds, merges, removes and lists SafeWeekCollect entities through the injected
 * EntityManager, exposed as a remote stateless bean with no filtering or paging.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.SafeWeekCollect;
import com.zaldara.ejb.event.SafeWeekCollectDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="SafeWeekCollectDAOBean")
@Remote(SafeWeekCollectDAO.class)
public class SafeWeekCollectDAOBean	implements SafeWeekCollectDAO {
	
	@PersistenceContext protected EntityManager em;
	
	public void insertSafeWeekCollect(SafeWeekCollect safeWeekCollect) {
		em.persist(safeWeekCollect);	
	}

	public SafeWeekCollect getSafeWeekCollectByID(int id) {
		return em.find(SafeWeekCollect.class, id);
	}

	public void mergeSafeWeekCollect(SafeWeekCollect safeWeekCollect) {
		// The managed copy that merge returns is discarded, so the argument itself stays detached.
		em.merge(safeWeekCollect);
	}

	public void deleteSafeWeekCollect(int id) {
		// An unknown id is ignored rather than raising an error.
		SafeWeekCollect safeWeekCollect = em.find(SafeWeekCollect.class, id);
		if(safeWeekCollect != null){
			em.remove(safeWeekCollect);
		}
	}

	@SuppressWarnings("unchecked")
	public List<SafeWeekCollect> getSafeWeekCollectList() {
		// The list comes back in ascending id order.
		Query query = em.createQuery("select d from SafeWeekCollect d order by d.id asc");
		return query.getResultList();
	}
	
	public void updateSafeWeekCollect(SafeWeekCollect safeWeekCollect) {
		SafeWeekCollect safeWeekCollectm = em.find(SafeWeekCollect.class, safeWeekCollect.getId());	
	}
}
