/*
 * Provides JPA persistence for Consign entities, as a stateless session bean exposed through both
 * a remote and a local interface. Lookups, inserts and removals go through the container-managed
 * EntityManager. Count, page and search methods build JPQL by appending a caller's clause to
 * "select o from Consign o", so the same clause gives a consistent total and page.
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Consign;
import com.zaldara.ejb.sys.ConsignDAO;
import com.zaldara.ejb.sys.ConsignDAOLocal;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="ConsignDAOBean")
@Remote(ConsignDAO.class)
@Local(ConsignDAOLocal.class)
public class ConsignDAOBean implements ConsignDAO, ConsignDAOLocal {
	/**
	 * Container-injected and transaction-scoped; entities it returns are detached once the calling
	 * transaction completes.
	 */
	@PersistenceContext 
	protected EntityManager em;
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ConsignDAO#insertConsign(com.zaldara.ejb.bean.sys.Consign)
	 */
	@Override
	public  void insertConsign( Consign consign){
		em.persist(consign);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ConsignDAO#getConsignByID(int)
	 */
	@Override
	public  Consign getConsignByID(int id){
		return em.find(Consign.class, id);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ConsignDAO#mergeConsign(com.zaldara.ejb.bean.sys.Consign)
	 */
	@Override
	public  Consign mergeConsign( Consign consign){
		// Returns the managed copy, not the argument; callers must use the returned object, which
		// carries any state assigned during the merge.
		return em.merge(consign);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ConsignDAO#deleteConsign(int)
	 */
	@Override
	public  void deleteConsign(int id){
		Consign consign = em.find(Consign.class, id);
		// A missing id makes find return null, and the call then does nothing.
		if (consign != null) em.remove(consign);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ConsignDAO#getCount(java.lang.String)
	 */
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere is used verbatim after the alias, so it must be empty or begin with a clause
		// such as "where o.id > 5" that refers to alias o.
		sb.append("select o from Consign o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// The count is the size of the fully loaded result list, not a database count query.
		return query.getResultList().size();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ConsignDAO#getPageList(int, int, java.lang.String)
	 */
	@Override
	public List<Consign> getPageList(int startRow, int pageRows,String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Consign o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Skips startRow rows (zero-based) and returns at most pageRows; startRow 0 with pageRows
		// 15 gives the first 15 rows.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ConsignDAO#getListBySearch(java.lang.String)
	 */
	@Override
	public List<Consign> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Consign o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ConsignDAO#getConsignList()
	 */
	@Override
	public List<Consign> getConsignList(){
		// Every Consign, ordered by ascending id.
		Query query = em.createQuery("select c from Consign c order by c.id asc");
		return query.getResultList();
	}

}
