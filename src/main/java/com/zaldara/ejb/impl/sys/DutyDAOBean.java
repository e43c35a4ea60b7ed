/*
 * Persists and queries Duty entities through a stateless session bean with a remote interface.
 * Each call uses the container-managed EntityManager inside the caller's transaction. List, count
 * and page queries share the prefix "select o from Duty o" followed by a caller clause, so the
 * clause decides filtering and ordering.
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Duty;
import com.zaldara.ejb.sys.DutyDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="DutyDAOBean")
@Remote(DutyDAO.class)
public class DutyDAOBean implements DutyDAO {
	/**
	 * Container-injected, transaction-scoped EntityManager.
	 */
	@PersistenceContext 
	protected EntityManager em;
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DutyDAO#insertDuty(com.zaldara.ejb.bean.sys.Duty)
	 */
	@Override
	public void insertDuty( Duty duty){
		em.persist(duty);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DutyDAO#getDutyByID(int)
	 */
	@Override
	public Duty getDutyByID(int id){
		return em.find(Duty.class, id);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DutyDAO#mergeDuty(com.zaldara.ejb.bean.sys.Duty)
	 */
	@Override
	public Duty mergeDuty( Duty duty){
		// Returns the managed copy from merge; the argument itself stays detached.
		return em.merge(duty);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DutyDAO#deleteDuty(int)
	 */
	@Override
	public void deleteDuty(int id){
		Duty duty = em.find(Duty.class, id);
		// Nothing happens if no Duty has this id.
		if (duty != null) em.remove(duty);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DutyDAO#getCount(java.lang.String)
	 */
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere goes straight after the alias and must be empty or a JPQL clause on o, such as
		// "where o.staffnum = '100'".
		sb.append("select o from Duty o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Counts by loading all matches and taking the list size.
		return query.getResultList().size();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DutyDAO#getPageList(int, int, java.lang.String)
	 */
	@Override
	public List<Duty> getPageList(int startRow, int pageRows,String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Duty o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Zero-based offset: startRow 0 and pageRows 20 gives the first 20 matches.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DutyDAO#getListBySearch(java.lang.String)
	 */
	@Override
	public List<Duty> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Duty o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DutyDAO#getDutyList()
	 */
	@Override
	public List<Duty> getDutyList(){
		// All duties, ascending by id.
		Query query = em.createQuery("select d from Duty d order by d.id asc");
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DutyDAO#updateDuty(com.zaldara.ejb.bean.sys.Duty)
	 */
	@Override
	public void updateDuty(Duty duty) {
		// Looks up the stored row by the argument's id and copies the listed fields onto it; the
		// update is written at commit, and a missing row is skipped silently.
		Duty dutym = em.find(Duty.class, duty.getId());
		if (dutym != null) {
	        dutym.setItemid(duty.getItemid());
	        dutym.setStaffnum(duty.getStaffnum());
	        dutym.setDutydateend(duty.getDutydateend());
	        dutym.setDutydatestart(duty.getDutydatestart());
	        dutym.setOperator(duty.getOperator());
	        dutym.setOpeDate(duty.getOpeDate());
			
	    }
	}

}
