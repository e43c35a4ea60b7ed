/*
 * Stateless session bean giving remote callers create, read, update, delete and filtered listing
 * of Suggest entities through a container-injected entity manager; it has no local view and no
 * paging or count.
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Suggest;
import com.zaldara.ejb.sys.SuggestDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "SuggestDAOBean")
@Remote(SuggestDAO.class)
public class SuggestDAOBean implements SuggestDAO {
	
	@PersistenceContext
	protected EntityManager em;

	/**
	 * 插入意见建议信息
	 */
	public void insertSuggest(Suggest suggest) {
		em.persist(suggest);
	}	
		
	/**
	 * 根据ID获取意见建议
	 */
	public Suggest getSuggestByID(int id) {
		return em.find(Suggest.class, id);
	}

	/**
	 * 更新意见建议信息
	 */
	public void mergeSuggest(Suggest suggest) {
		// The merged managed copy is not returned, so the caller's object stays detached.
		em.merge(suggest);		
	}

	/**
	 * 根据id删除意见建议
	 */
	public void deleteSuggest(int id) {
		Suggest s = em.find(Suggest.class, id);
		if (null != s)
			em.remove(s);		
	}

	/**
	 * 根据查询条件,获取数据
	 */
	public List<Suggest> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere goes straight after the alias, so it must be empty or start with a clause such
		// as where or order by.
		sb.append("select o from Suggest o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	/**
	 * 获取意见建议信息
	 */
	public List<Suggest> getSuggestList() {
		Query query = em.createQuery("select s from Suggest s order by s.id asc");
		return query.getResultList();
	}

}
