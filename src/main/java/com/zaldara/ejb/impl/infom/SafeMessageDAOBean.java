/*
 * Provides a remote stateless session bean that persists, finds, lists, pages and updates
 * SafeMessage entities through a container-injected EntityManager. The fixed list orders by id
 * ascending. The search, count and page methods accept a clause that is appended to a select on
 * alias o. Field updates rely on the found entity being managed within the current transaction.
 */
package com.zaldara.ejb.impl.infom;

import com.zaldara.ejb.bean.infom.SafeMessage;
import com.zaldara.ejb.infom.SafeMessageDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Stateless Session Bean implementation class SafeMessageDAOBean
 */
@Stateless(mappedName = "SafeMessageDAOBean")
@Remote(SafeMessageDAO.class)
public class SafeMessageDAOBean implements SafeMessageDAO {
	@PersistenceContext
	protected EntityManager em;

	@Override
	public void insertSafeMessage(SafeMessage safeMessage) {
		this.em.persist(safeMessage);

	}

	@Override
	public SafeMessage getSafeMessageByID(int id) {
		return em.find(SafeMessage.class, id);
	}

	/**
	 * Returns the managed instance, so further changes made on the argument are not tracked.
	 */
	@Override
	public SafeMessage mergeSafeMessage(SafeMessage safeMessage) {
		return em.merge(safeMessage);
	}

	@Override
	public void deleteSafeMessage(int id) {
		SafeMessage safeMessage = em.find(SafeMessage.class, id);
		if (safeMessage != null) {
			this.em.remove(safeMessage);
		}

	}

	@Override
	public List<SafeMessage> getSafeMessageList() {
		Query query = em
				.createQuery("select o from SafeMessage o order by o.id asc");
		return query.getResultList();
	}

	/**
	 * An empty sqlwhere counts every SafeMessage, and the count is the size of the fully loaded
	 * result.
	 */
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeMessage o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}

	/**
	 * startRow is a zero-based offset and pageRows a maximum, so the last page may hold fewer
	 * rows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<SafeMessage> getPageList(final int startRow,
			final int pageRows, String sqlwhere) {

		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeMessage o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	@Override
	public List<SafeMessage> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeMessage o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();

	}

	/**
	 * Copies every listed field, including type, body and status, onto the stored row found by id;
	 * fields absent from this list keep their stored values, and a missing row is skipped.
	 */
	@Override
	public void updateSafeMessage(SafeMessage safeMessage) {
		SafeMessage safeMessagem = em.find(SafeMessage.class, safeMessage.getId());
		if (safeMessagem != null) {
			safeMessagem.setId(safeMessage.getId());
			safeMessagem.setSafeMessageType(safeMessage.getSafeMessageType());
			safeMessagem.setMsg_title(safeMessage.getMsg_title());
			safeMessagem.setMsg_desc(safeMessage.getMsg_desc());
			safeMessagem.setContentclob(safeMessage.getContentclob());
			safeMessagem.setAuthor(safeMessage.getAuthor());
			safeMessagem.setPdate(safeMessage.getPdate());
			safeMessagem.setDdate(safeMessage.getDdate());
			safeMessagem.setPhone(safeMessage.getPhone());
			safeMessagem.setEmail(safeMessage.getEmail());
			safeMessagem.setBase(safeMessage.getBase());
			safeMessagem.setStatus(safeMessage.getStatus());
			safeMessagem.setOperator(safeMessage.getOperator());
			safeMessagem.setOpedate(safeMessage.getOpedate());
		}
	}
}
