/*
 * Stores and queries Reply entities, as a stateless session bean with a remote interface over a
 * container-injected EntityManager. Inserts can go through persist, which returns nothing, or
 * through merge, which returns the managed instance. Lists come from fixed or caller-extended JPQL
 * on "select o from Reply o".
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Reply;
import com.zaldara.ejb.sys.ReplyDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="ReplyDAOBean")
@Remote(ReplyDAO.class)
public class ReplyDAOBean implements ReplyDAO {
	/**
	 * Container-injected and transaction-scoped.
	 */
	@PersistenceContext 
	protected EntityManager em;
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ReplyDAO#insertReply(com.zaldara.ejb.bean.sys.Reply)
	 */
	@Override
	public void insertReply( Reply reply){
		em.persist(reply);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ReplyDAO#insertReturnReply(com.zaldara.ejb.bean.sys.Reply)
	 */
	@Override
	public Reply insertReturnReply(Reply reply){
		// Uses merge rather than persist so the managed instance, with any state assigned while
		// saving, can be returned; the argument stays detached.
		return em.merge(reply);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ReplyDAO#getReplyByID(int)
	 */
	@Override
	public Reply getReplyByID(int id){
		return em.find(Reply.class, id);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ReplyDAO#mergeReply(com.zaldara.ejb.bean.sys.Reply)
	 */
	@Override
	public Reply mergeReply( Reply reply){
		// Returns the managed copy; callers should keep using the returned object.
		return em.merge(reply);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ReplyDAO#deleteReply(int)
	 */
	@Override
	public void deleteReply(int id){
		Reply reply = em.find(Reply.class, id);
		// A missing id is ignored.
		if (reply != null) em.remove(reply);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ReplyDAO#getReplyList()
	 */
	@Override
	public List<Reply> getReplyList(){
		// All replies, ascending by id.
		Query query = em.createQuery("select o from Reply o order by o.id asc");
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ReplyDAO#getCount(java.lang.String)
	 */
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere is appended verbatim and must be empty or a JPQL clause using alias o.
		sb.append("select o from Reply o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Counts by loading all matches and taking the list size.
		return query.getResultList().size();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ReplyDAO#getPageList(int, int, java.lang.String)
	 */
	@Override
	public List<Reply> getPageList(int startRow, int pageRows,String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Reply o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Zero-based: startRow 5 with pageRows 5 returns the 6th to 10th matches.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ReplyDAO#getListBySearch(java.lang.String)
	 */
	@Override
	public List<Reply> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Reply o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

}
