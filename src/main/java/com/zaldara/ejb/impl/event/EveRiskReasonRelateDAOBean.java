/*
 * Stateless session bean for EveRiskReasonRelate rows. Rows are inserted, found and merged one at
 * a time, or deleted in bulk by a caller-supplied clause. Lookups filter by master_id, by
 * master_id with categary, or by related_id, each ordered by id; free-form search and existence
 * checks append the caller's clause to a fixed select. All work goes through one injected
 * EntityManager.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EveRiskReasonRelate;
import com.zaldara.ejb.event.EveRiskReasonRelateDAO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * EveRiskReasonRelate的Session Bean，实现了对EveRiskReasonRelate操作的接口EveRiskReasonRelateDAO
 */
@Stateless(mappedName = "EveRiskReasonRelateDAOBean")
@Remote(EveRiskReasonRelateDAO.class)
public class EveRiskReasonRelateDAOBean implements EveRiskReasonRelateDAO {

	/**
	 * Injected by the container; the bulk delete below runs against the same context's database
	 * connection.
	 */
	@PersistenceContext
	protected EntityManager em;

	/**
	* 单个插入记录
	*/
	public void insertEveRiskReasonRelate(EveRiskReasonRelate eveRiskReasonRelate) {
		em.persist(eveRiskReasonRelate);
	}

	public EveRiskReasonRelate getEveRiskReasonRelateByID(int id) {
		return em.find(EveRiskReasonRelate.class, id);
	}

	//保存或者更新
	public EveRiskReasonRelate mergeEveRiskReasonRelate(EveRiskReasonRelate eveRiskReasonRelate) {
		// Returns the managed copy; changes made afterwards to the argument itself are not
		// tracked.
		return em.merge( eveRiskReasonRelate );
	}

	//根据where字句删除记录
	public void deleteEveRiskReasonRelates(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		//搜索条件可由前台特殊组织
		sb.append("delete from EveRiskReasonRelate o ").
			append(sqlwhere);
		// A bulk delete bypasses the persistence context, so entities already loaded in this
		// transaction still hold the deleted rows' values.
		try{
			Query query = em.createQuery( sb.toString());
			query.executeUpdate();
		}catch(Exception e){
			// Wraps any failure in EJBException, a system exception, so the container rolls back
			// the transaction instead of committing part of it.
			throw new EJBException(e);
		}
	}

	//判断存在性
	public Boolean exist(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EveRiskReasonRelate o ").
			append(sqlwhere);
		Query query = em.createQuery( sb.toString() );
		// Existence is decided by loading all matches; one match is enough for true, none gives
		// false.
		List list = query.getResultList();
		return list != null && list.size() > 0;
	}

	//根据where字句获得列表
	public List<EveRiskReasonRelate> getListBySearch(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EveRiskReasonRelate o ").
			append(sqlwhere);
		Query query = em.createQuery( sb.toString() );
		return query.getResultList();
	}

	public List<EveRiskReasonRelate> getEveRiskReasonRelateList() {
		Query query = em.createQuery( "select d from EveRiskReasonRelate d order by d.id asc" );
		return query.getResultList();
	}

	//根据外键的ID获得列表
	public List<EveRiskReasonRelate> getEveRiskReasonRelateListByMasterID(int masterID) {
		// Positional parameter ?1 binds masterID as a value rather than as query text.
		Query query = em.createQuery( "select d from EveRiskReasonRelate d where d.master_id = ?1 order by d.id asc" );
		query.setParameter(1, masterID);
		return query.getResultList();
	}
	//根据外键的ID和类型获得列表
	public List<EveRiskReasonRelate> getEveRiskReasonRelateListByMasterIDAndType(int masterID,String relatedType) {
		Query query = em.createQuery( "select d from EveRiskReasonRelate d where d.master_id = ?1 and d.categary = ?2 order by d.id asc" );
		query.setParameter(1, masterID);
		// relatedType must not be null, since trim is called on it; surrounding blanks are
		// dropped, e.g. " A " matches categary "A".
		query.setParameter(2, relatedType.trim());
		return query.getResultList();
	}
	
	//根据related_id获得列表
	public List<EveRiskReasonRelate> getEveRiskReasonRelateListByRelatedID(int relatedID) {
		// Lists every relation pointing at one related_id, ordered by id.
		Query query = em.createQuery("select d from EveRiskReasonRelate d where d.related_id = ?1 order by d.id asc" );
		query.setParameter(1, relatedID);
		return query.getResultList();
	}
}
