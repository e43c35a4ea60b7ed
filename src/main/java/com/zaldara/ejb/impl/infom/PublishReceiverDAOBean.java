/*
 * Provides a remote stateless session bean that stores and queries PublishReceiver entities
 * through a container-injected EntityManager. Its methods share only that persistence context. The
 * search methods build JPQL by appending the caller's clause after a select on alias o, and
 * updates copy values onto the managed row so the transaction commit writes them.
 */
package com.zaldara.ejb.impl.infom;

import com.zaldara.ejb.bean.infom.PublishReceiver;
import com.zaldara.ejb.infom.PublishReceiverDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Stateless Session Bean implementation class PublishReceiverDAOBean
 */
@Stateless(mappedName = "PublishReceiverDAOBean")
@Remote(PublishReceiverDAO.class)
public class PublishReceiverDAOBean implements PublishReceiverDAO {
	@PersistenceContext
	protected EntityManager em;

	@Override
	public void insertPublishReceiver(PublishReceiver publishReceiver) {
		this.em.persist(publishReceiver);

	}

	@Override
	public PublishReceiver getPublishReceiverByID(int id) {
		return em.find(PublishReceiver.class, id);
	}

	/**
	 * The managed copy produced by merge is discarded, so the caller's instance stays detached
	 * even though its state reaches the database.
	 */
	@Override
	public void mergePublishReceiver(PublishReceiver publishReceiver) {
		em.merge(publishReceiver);
	}

	@Override
	public void deletePublishReceiver(int id) {
		PublishReceiver publishReceiver = em.find(PublishReceiver.class, id);
		if (publishReceiver != null) {
			this.em.remove(publishReceiver);
		}

	}

	@Override
	public List<PublishReceiver> getPublishReceiverList() {
		Query query = em
				.createQuery("select o from PublishReceiver o order by o.id asc");
		return query.getResultList();
	}

	/**
	 * The result is the size of the fully loaded list. A null sqlwhere is appended as the text
	 * null, which yields invalid query text.
	 */
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from PublishReceiver o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}

	/**
	 * Both limits apply to the final query, so an order by inside sqlwhere decides which rows fall
	 * on each page; for example startRow 0 with pageRows 5 returns the first five.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<PublishReceiver> getPageList(final int startRow,
			final int pageRows, String sqlwhere) {

		StringBuffer sb = new StringBuffer();
		sb.append("select o from PublishReceiver o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	@Override
	public List<PublishReceiver> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from PublishReceiver o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();

	}

	/**
	 * Looks up the stored row by the argument's id and copies the relations and operator fields
	 * onto it. Nothing happens when the row is missing. The argument must not be null, because
	 * getId is called on it.
	 */
	@Override
	public void updatePublishReceiver(PublishReceiver publishReceiver) {
		PublishReceiver publishReceiverm = em.find(PublishReceiver.class,
				publishReceiver.getId());
		if (publishReceiverm != null) {

			publishReceiverm.setId(publishReceiver.getId());
			publishReceiverm.setMessageCommunication(publishReceiver
					.getMessageCommunication());
			publishReceiverm.setPublishReceiverDept(publishReceiver
					.getPublishReceiverDept());
			publishReceiverm.setPublishReceiverStaff(publishReceiver
					.getPublishReceiverStaff());
			publishReceiverm.setOperator(publishReceiver.getOperator());
			publishReceiverm.setOper_date(publishReceiver.getOper_date());
		}
	}
}
