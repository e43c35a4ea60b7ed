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

	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeMessage o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}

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

	@Override
	public void updateSafeMessage(SafeMessage safeMessage) {
		SafeMessage bean = em.find(SafeMessage.class, safeMessage.getId());
		if (bean != null) {
			bean.setId(safeMessage.getId());
			bean.setSafeMessageType(safeMessage.getSafeMessageType());
			bean.setMsg_title(safeMessage.getMsg_title());
			bean.setMsg_desc(safeMessage.getMsg_desc());
			bean.setContentclob(safeMessage.getContentclob());
			bean.setAuthor(safeMessage.getAuthor());
			bean.setPdate(safeMessage.getPdate());
			bean.setDdate(safeMessage.getDdate());
			bean.setPhone(safeMessage.getPhone());
			bean.setEmail(safeMessage.getEmail());
			bean.setBase(safeMessage.getBase());
			bean.setStatus(safeMessage.getStatus());
			bean.setOperator(safeMessage.getOperator());
			bean.setOpedate(safeMessage.getOpedate());
		}
	}
}
