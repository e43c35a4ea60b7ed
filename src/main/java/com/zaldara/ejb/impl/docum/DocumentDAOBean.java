/*
 * Stateless session bean that creates, loads, updates and deletes Document rows through one
 * container-injected EntityManager, and runs list, count and page queries. The count, page and
 * search queries are built by appending a caller-supplied clause to a fixed "select o from
 * Document o " prefix. getCount and getPageList are meant to take the same clause, so the total
 * and the pages agree. An update can go two ways: mergeDocument copies a detached instance into
 * the persistence context, while updateDocument copies chosen fields onto the managed row.
 */
package com.zaldara.ejb.impl.docum;

import com.zaldara.ejb.bean.docum.Document;
import com.zaldara.ejb.docum.DocumentDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Document的Session Bean，实现了对Document操作的接口DocumentDAO
 */
@Stateless(mappedName = "DocumentDAOBean")
@Remote(DocumentDAO.class)
public class DocumentDAOBean implements DocumentDAO {

	/**
	 * Injected by the container; changes made to entities it returns are written at transaction
	 * end, which updateDocument relies on.
	 */
	@PersistenceContext
	protected EntityManager em;

	public void insertDocument(Document document) {
		em.persist(document);
	}

	public Document getDocumentByID(int id) {
		return em.find( Document.class, id );
	}

	public void mergeDocument(Document document) {
		em.merge( document );
	}

	public void deleteDocument(int id) {
		// Looking the row up first makes a missing id a no-op instead of passing null to remove.
		Document document = em.find( Document.class, id );
		if ( document != null ) {
			em.remove( document );
		}
	}

	//获得全部的文档
	public List<Document> getDocumentList(){
		Query query = em.createQuery( "select o from Document o order by o.id asc" );
		return query.getResultList();
	}

	//分页模式需要计数
	public int getCount(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		//搜索条件可由前台特殊组织
		sb.append("select o from Document o ").
			append(sqlwhere);
		// The prefix ends with a space, so sqlwhere can start directly with "where" or "order by";
		// an empty string matches every row.
		Query query = em.createQuery( sb.toString());
		// Counts by loading every matching row and taking the list size, so cost grows with the
		// number of matches.
		return query.getResultList().size();
	}

	//分页模式获得某一页的数据
	public List<Document> getPageList(int startRow, int pageRows, String sqlwhere){
		StringBuffer sb = new StringBuffer();
		//搜索条件可由前台特殊组织
		sb.append("select o from Document o ").
			append(sqlwhere);
		Query query = em.createQuery( sb.toString() );
		// First result is zero-based, e.g. startRow 20 and pageRows 10 return the 21st to 30th
		// rows; order comes only from sqlwhere.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	public List<Document> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		//搜索条件可由前台特殊组织
		sb.append("select o from Document o ").
			append(sqlwhere);
		Query query = em.createQuery( sb.toString() );
		return query.getResultList();
	}

	public void updateDocument(Document document){
		// If no row has this id nothing is changed; otherwise the setters below act on the managed
		// entity, so no merge call is needed for them to be saved.
		Document documentm = em.find( Document.class, document.getId());
		if(documentm!=null){
			documentm.setId(document.getId());
			documentm.setDoc_name(document.getDoc_name());
			documentm.setDoc_desc(document.getDoc_desc());
			documentm.setDoc_size(document.getDoc_size());
			documentm.setDoc_path(document.getDoc_path());
			documentm.setDocumentDir(document.getDocumentDir());
			documentm.setOperator(document.getOperator());
			documentm.setOper_date(document.getOper_date());
		}
	}
}
