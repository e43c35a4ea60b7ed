/*
 * Persists, finds, merges, removes and lists TrainCourse entities through the injected
 * EntityManager, as a stateless remote bean. The paging and search methods prepend a fixed select
 * to a caller-supplied JPQL fragment. updateTrainCourse changes a managed row field by field, and
 * mergeTrainCourse copies a detached object in.
 */
package com.zaldara.ejb.impl.train;

import com.zaldara.ejb.bean.train.TrainCourse;
import com.zaldara.ejb.train.TrainCourseDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="TrainCourseDAOBean")
@Remote(TrainCourseDAO.class)
public class TrainCourseDAOBean implements TrainCourseDAO {

	@PersistenceContext
	protected EntityManager em;

	/**
	* 添加TrainCourse
	*/
	public void insertTrainCourse(TrainCourse traincourse) {
		em.persist(traincourse);
	}

	/**
	* 通过主键取培训课程表
	*/
	public TrainCourse getTrainCourseByID(int id) {
		return em.find(TrainCourse.class, id);
	}

	/**
	* 修改TrainCourse
	*/

	public void mergeTrainCourse(TrainCourse traincourse) {
		// The managed copy that merge returns is discarded, so the caller's object stays detached,
		// and later edits to it are not saved without another merge or update.
		em.merge(traincourse);
		
	}

	/**
	* 删除TrainCourse
	*/
	public void deleteTrainCourse(int id) {
		// Guarding against a missing row keeps delete idempotent: a second call with the same id
		// does nothing.
		TrainCourse traincourse = em.find(TrainCourse.class, id);
		if (traincourse != null) {
			em.remove(traincourse);
		}
	}
	
	public List<TrainCourse> getTrainCourseList(){
			Query query = em
					.createQuery("select o from TrainCourse o order by o.id asc");
			return query.getResultList();
	}
		
	public int getCount(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainCourse o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Every match is loaded to be counted. An empty sqlwhere counts the whole table.
		return query.getResultList().size();
	}
		
	public List<TrainCourse> getPageList(int startRow, int pageRows, String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainCourse o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// The window is applied after the fragment's filtering: startRow 10 with pageRows 5 yields
		// matches 11 to 15.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
		
	}
	
	public List<TrainCourse> getListBySearch(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainCourse o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	@Override
	public void updateTrainCourse(TrainCourse traincourse) {
		// Only id, name, trainscheme and traintype are copied, so any other state on the stored
		// course is kept.
		TrainCourse course = em.find(TrainCourse.class, traincourse.getId());
		if (course != null) {
			course.setId(traincourse.getId());
			course.setName(traincourse.getName());
			course.setTrainscheme(traincourse.getTrainscheme());
			course.setTraintype(traincourse.getTraintype());
		}
		
	}
}
