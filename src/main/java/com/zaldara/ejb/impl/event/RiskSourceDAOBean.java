/*
 * Looks up RiskSource entities by id, by filter or in pages through the injected EntityManager,
 * exposed as a remote stateless bean. The filter methods append sqlwhere straight after the
 * select, so it must be empty or a JPQL clause over alias o.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.RiskSource;
import com.zaldara.ejb.event.RiskSourceDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="RiskSourceDAOBean")
@Remote(RiskSourceDAO.class)
public class RiskSourceDAOBean	implements RiskSourceDAO {
	
	@PersistenceContext protected EntityManager em;
	
	public RiskSource getRiskSourceByID(int id) {
		return em.find(RiskSource.class, id);
	}
	
	/**得到记录数*/
	@SuppressWarnings("unchecked")
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from RiskSource o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Counts by loading every matching entity and taking the list size.
		return query.getResultList().size();
	}
	
	/**查询记录*/
	@SuppressWarnings("unchecked")
	public List<RiskSource> getPageList(final int startRow,final int pageRows,String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select DISTINCT o from RiskSource o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// startRow is zero-based: startRow 20 with pageRows 10 returns matches 21 to 30.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	@SuppressWarnings("unchecked")
	public List<RiskSource> getRiskSourceList() {
		Query query = em.createQuery("select DISTINCT o from RiskSource o  order by o.id asc");
		return query.getResultList();
	}
	
	@SuppressWarnings("unchecked")
	public List<RiskSource> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select DISTINCT o from RiskSource o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}
}
