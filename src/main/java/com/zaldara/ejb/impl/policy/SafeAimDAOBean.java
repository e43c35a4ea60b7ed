/*
 * Stores and reads SafeAim entities through a container-injected EntityManager, as a stateless
 * session bean reached through the SafeAimDAO remote interface. Single records are inserted,
 * found, merged, updated or deleted by id. Lists come from JPQL built by appending a
 * caller-supplied clause to a fixed "select o from SafeAim o" prefix. Count, page and search calls
 * share that prefix, so one clause string gives matching totals and pages.
 */
package com.zaldara.ejb.impl.policy;

import com.zaldara.ejb.bean.policy.SafeAim;
import com.zaldara.ejb.policy.SafeAimDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="SafeAimDAOBean")
@Remote(SafeAimDAO.class)
public class SafeAimDAOBean implements SafeAimDAO {
	/**
	 * Injected by the container and bound to the current transaction, so entities found in one
	 * call stay managed only until that call's transaction ends.
	 */
	@PersistenceContext 
	protected EntityManager em;
	
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.policy.SafeAimDAO#insertSafeAim(com.zaldara.ejb.bean.policy.SafeAim)
	 */
	@Override
	public void insertSafeAim( SafeAim safeAim){
		em.persist(safeAim);
	}
	
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.policy.SafeAimDAO#getSafeAimByID(int)
	 */
	@Override
	public SafeAim getSafeAimByID(int id){
		return em.find(SafeAim.class, id);
	}
	
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.policy.SafeAimDAO#mergeSafeAim(com.zaldara.ejb.bean.policy.SafeAim)
	 */
	@Override
	public void mergeSafeAim( SafeAim safeAim){
		// The managed copy that merge returns is discarded, so the caller's object stays detached
		// and later edits to it are not tracked.
		em.merge(safeAim);
		
	}
	
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.policy.SafeAimDAO#deleteSafeAim(int)
	 */
	@Override
	public void deleteSafeAim(int id){
		SafeAim safeAim = em.find(SafeAim.class, id);
		// An id with no row gives null from find and the call does nothing, with no exception.
		if (safeAim != null) em.remove(safeAim);
	}
	
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.policy.SafeAimDAO#getSafeAimList()
	 */
	@Override
	public List<SafeAim> getSafeAimList(){
		// Returns every SafeAim, ordered by ascending id.
		Query query = em.createQuery("select o from SafeAim o order by o.id asc");
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.policy.SafeAimDAO#getCount(java.lang.String)
	 */
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// The clause is appended right after the alias, so it must be empty or start with a JPQL
		// clause that uses alias o, such as "where o.aim_Year = 2020 order by o.id".
		sb.append("select o from SafeAim o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Loads every matching entity and returns the list size, so cost grows with the number of
		// matches.
		return query.getResultList().size();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.policy.SafeAimDAO#getPageList(int, int, java.lang.String)
	 */
	@Override
	public List<SafeAim> getPageList(int startRow, int pageRows,String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeAim o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// setFirstResult is zero-based: startRow 20 with pageRows 10 gives rows 21 to 30 of the
		// result, in whatever order the clause sets.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.policy.SafeAimDAO#getListBySearch(java.lang.String)
	 */
	@Override
	public List<SafeAim> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeAim o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.policy.SafeAimDAO#updateSafeAim(com.zaldara.ejb.bean.policy.SafeAim)
	 */
	@Override
	public void updateSafeAim(SafeAim safeAim) {
		// Copies the listed fields onto the managed instance, and the changes are written when the
		// transaction commits; an unknown id leaves the database unchanged.
		SafeAim safeAimm = em.find(SafeAim.class, safeAim.getId());
		if (safeAimm != null) {
			safeAimm.setId(safeAim.getId());
			safeAimm.setLevel_CD(safeAim.getLevel_CD());
			safeAimm.setDocumentsign(safeAim.getDocumentsign());
			safeAimm.setBase(safeAim.getBase());
			safeAimm.setAim_Year(safeAim.getAim_Year());
			safeAimm.setAim_Value(safeAim.getAim_Value());
			safeAimm.setCur_value(safeAim.getCur_value());
	        }
	}

}
