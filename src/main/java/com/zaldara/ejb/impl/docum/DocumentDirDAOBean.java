/*
 * Stateless session bean for DocumentDir rows that mirrors the document bean. Single rows are
 * created, found, merged or removed by id through the injected EntityManager. Lists, counts and
 * pages come from JPQL built by appending a caller-supplied clause to "select o from DocumentDir o
 * ". Paging calls getCount and then getPageList with the same clause. updateDocumentDir copies
 * fields onto the managed instance and lets the transaction write them.
 */
package com.zaldara.ejb.impl.docum;

import com.zaldara.ejb.bean.docum.DocumentDir;
import com.zaldara.ejb.docum.DocumentDirDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * DocumentDir的Session Bean，实现了对DocumentDir操作的接口DocumentDirDAO
 */
@Stateless(mappedName = "DocumentDirDAOBean")
@Remote(DocumentDirDAO.class)
public class DocumentDirDAOBean implements DocumentDirDAO {

	/**
	 * Container-managed persistence context shared by every method in one transaction; entities it
	 * returns stay managed until the transaction ends.
	 */
	@PersistenceContext
	protected EntityManager em;

	public void insertDocumentDir(DocumentDir documentDir) {
		em.persist(documentDir);
	}

	public DocumentDir getDocumentDirByID(int id) {
		return em.find( DocumentDir.class, id );
	}

	public void mergeDocumentDir(DocumentDir documentDir) {
		em.merge( documentDir );
	}

	public void deleteDocumentDir(int id) {
		// A missing id leaves nothing to remove and returns quietly.
		DocumentDir documentDir = em.find( DocumentDir.class, id );
		if ( documentDir != null ) {
			em.remove( documentDir );
		}
	}

	//获得全部的文档目录
	public List<DocumentDir> getDocumentDirList(){
		// Fixed JPQL ordered by id, so repeated calls return rows in the same order.
		Query query = em.createQuery( "select o from DocumentDir o order by o.id asc" );
		return query.getResultList();
	}

	//分页模式需要计数
	public int getCount(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		//搜索条件可由前台特殊组织
		sb.append("select o from DocumentDir o ").
			append(sqlwhere);
		Query query = em.createQuery( sb.toString());
		// The count is the size of the full result list, not a SQL count, so every matching row is
		// loaded.
		return query.getResultList().size();
	}

	//分页模式获得某一页的数据
	public List<DocumentDir> getPageList(int startRow, int pageRows, String sqlwhere){
		StringBuffer sb = new StringBuffer();
		//搜索条件可由前台特殊组织
		sb.append("select o from DocumentDir o ").
			append(sqlwhere);
		Query query = em.createQuery( sb.toString() );
		// setMaxResults caps the page size and setFirstResult skips startRow rows, e.g. startRow 0
		// and pageRows 15 give the first 15 rows.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	public List<DocumentDir> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		//搜索条件可由前台特殊组织
		sb.append("select o from DocumentDir o ").
			append(sqlwhere);
		Query query = em.createQuery( sb.toString() );
		return query.getResultList();
	}

	public void updateDocumentDir(DocumentDir documentDir){
		// Finds the managed row by the incoming id; when none exists the call does nothing.
		DocumentDir documentDirm = em.find( DocumentDir.class, documentDir.getId());
		if(documentDirm!=null){
			documentDirm.setId(documentDir.getId());
			documentDirm.setDir_name(documentDir.getDir_name());
			// Assigns the incoming collection reference itself to the managed entity rather than
			// copying its elements.
			documentDirm.setDocuments(documentDir.getDocuments());
			documentDirm.setDocumentType(documentDir.getDocumentType());
			documentDirm.setBase(documentDir.getBase());
			documentDirm.setParent_dir_id(documentDir.getParent_dir_id());
			documentDirm.setStatus(documentDir.getStatus());
			documentDirm.setOperator(documentDir.getOperator());
			documentDirm.setOperdate(documentDir.getOperdate());
		}
	}
}
