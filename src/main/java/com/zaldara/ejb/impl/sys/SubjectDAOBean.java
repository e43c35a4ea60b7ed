/*
 * Stateless session bean giving remote and local callers create, read, update, delete and filtered
 * queries on Subject entities through a container-injected entity manager, with no fields filled
 * in before writes.
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Subject;
import com.zaldara.ejb.sys.SubjectDAO;
import com.zaldara.ejb.sys.SubjectDAOLocal;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "SubjectDAOBean")
@Remote(SubjectDAO.class)
@Local(SubjectDAOLocal.class)
public class SubjectDAOBean implements SubjectDAO,SubjectDAOLocal {
	
	@PersistenceContext
	protected EntityManager em;

	/**
	 * 插入职务信息
	 */
	public void insertSubject(Subject subject) {
		em.persist(subject);
	}

	/**
	 * 根据id查询职务
	 */
	public Subject getSubjectByID(int id) {
		return em.find(Subject.class, id);
	}

	/**
	 * 更新职务信息
	 */
	public void mergeSubject(Subject subject) {
		// The managed copy returned by merge is dropped, so callers are left holding only their
		// detached argument.
		em.merge(subject);		
	}

	/**
	 * 根据id删除职务
	 */
	public void deleteSubject(int id) {
		Subject s = em.find(Subject.class, id);
		// An unknown id is ignored.
		if (null != s)
			em.remove(s);		
	}	
	
	/**
	 * 获取职务信息
	 */
	public List<Subject> getSubjectList() {
		Query query = em.createQuery("select s from Subject s order by s.id asc");
		return query.getResultList();
	}

	/**
	 * 更新职务名称
	 */
	public void updateName(String name, int id) {
		Subject s = em.find(Subject.class, id);
		if(s!=null){
			// No explicit save is needed: the found entity is managed, so the new name is written
			// when the container transaction ends.
			s.setName(name);
		}
		
	}
	
	/**
	 * 根据查询条件,获取记录条数
	 */
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere is appended as-is after the alias; an empty string counts every Subject, and
		// the count loads all matches.
		sb.append("select o from Subject o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}

	/**
	 * 根据查询条件,分页获取数据
	 */
	public List<Subject> getPageList(int startRow, int pageRows, String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Subject o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// startRow is zero-based: 0 with pageRows 15 gives the first fifteen matches.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	/**
	 * 根据查询条件,获取数据
	 */
	public List<Subject> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Subject o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

}
