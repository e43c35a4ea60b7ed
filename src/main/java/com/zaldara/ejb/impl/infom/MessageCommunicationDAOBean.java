/*
 * Provides a remote stateless session bean that creates, reads, pages, updates and deletes
 * MessageCommunication entities through a container-injected EntityManager. Each call stands
 * alone; only the injected persistence context is shared. The search methods append a
 * caller-supplied clause to a fixed select on alias o, so getCount and getPageList agree only when
 * given the same clause.
 */
package com.zaldara.ejb.impl.infom;

import com.zaldara.ejb.bean.infom.MessageCommunication;
import com.zaldara.ejb.infom.MessageCommunicationDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Stateless Session Bean implementation class MessageCommunicationDAOBean
 */
@Stateless(mappedName = "MessageCommunicationDAOBean")
@Remote(MessageCommunicationDAO.class)
public class MessageCommunicationDAOBean implements MessageCommunicationDAO {
	/**
	 * Injected by the container; entities returned by find stay managed here until the surrounding
	 * transaction ends, which updateMessageCommunication relies on.
	 */
	@PersistenceContext
	protected EntityManager em;

	@Override
	public void insertMessageCommunication(
			MessageCommunication messageCommunication) {
		this.em.persist(messageCommunication);

	}

	@Override
	public MessageCommunication getMessageCommunicationByID(int id) {
		return em.find(MessageCommunication.class, id);
	}

	@Override
	public MessageCommunication mergeMessageCommunication(
			MessageCommunication messageCommunication) {
		// Returns the managed copy; the instance passed in stays detached, so callers should
		// continue with the returned object.
		return em.merge(messageCommunication);
	}

	/**
	 * remove needs a managed instance, so the entity is looked up first; an unknown id is silently
	 * ignored.
	 */
	@Override
	public void deleteMessageCommunication(int id) {
		MessageCommunication messageCommunication = em.find(
				MessageCommunication.class, id);
		if (messageCommunication != null) {
			this.em.remove(messageCommunication);
		}

	}

	@Override
	public List<MessageCommunication> getMessageCommunicationList() {
		Query query = em
				.createQuery("select o from MessageCommunication o order by o.id asc");
		return query.getResultList();
	}

	/**
	 * Counts by loading every matching entity and taking the list size; sqlwhere must begin with a
	 * clause such as where or order by that uses alias o, and an empty string counts all rows.
	 */
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from MessageCommunication o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}

	/**
	 * setFirstResult is a zero-based offset, so startRow 20 with pageRows 10 returns matches at
	 * positions 20 to 29, the 21st to 30th rows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<MessageCommunication> getPageList(final int startRow,
			final int pageRows, String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from MessageCommunication o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	@Override
	public List<MessageCommunication> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from MessageCommunication o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();

	}

	/**
	 * Copies each field onto the managed instance instead of merging, so the changes are written
	 * when the transaction commits; an id with no row changes nothing and raises no error.
	 */
	@Override
	public void updateMessageCommunication(
			MessageCommunication messageCommunication) {
		MessageCommunication messageCommunicationm = em.find(MessageCommunication.class,
				messageCommunication.getId());
		if (messageCommunicationm != null) {
			messageCommunicationm.setId(messageCommunication.getId());
			messageCommunicationm.setMsg_title(messageCommunication.getMsg_title());
			messageCommunicationm.setSender(messageCommunication.getSender());
			messageCommunicationm.setContent(messageCommunication.getContent());
			messageCommunicationm.setSnddate(messageCommunication.getSnddate());
			messageCommunicationm.setPublishReceivers(messageCommunication
					.getPublishReceivers());
			messageCommunicationm.setBase(messageCommunication.getBase());
			messageCommunicationm.setDocumentsign(messageCommunication.getDocumentsign());
		}
	}
}
