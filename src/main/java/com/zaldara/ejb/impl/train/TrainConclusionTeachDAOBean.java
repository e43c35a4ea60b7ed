/*
 * Keeps TrainConclusionTeach rows through the injected EntityManager as a stateless remote bean.
 * New rows go in by persist. Edits arrive either as a detached copy passed to merge, or through
 * updateTrainConclusionTeach, which copies the caller's fields onto the managed row found by id.
 * Listing goes through a fixed JPQL prefix that the caller finishes with its own where or order
 * clause: getCount gives the total, getPageList gives one slice and getListBySearch gives
 * everything.
 */
package com.zaldara.ejb.impl.train;

import com.zaldara.ejb.bean.train.TrainConclusionTeach;
import com.zaldara.ejb.train.TrainConclusionTeachDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="TrainConclusionTeachDAOBean")
@Remote(TrainConclusionTeachDAO.class)
public class TrainConclusionTeachDAOBean implements TrainConclusionTeachDAO {

	/**
	 * Injected per transaction; nothing else is shared between calls.
	 */
	@PersistenceContext
	protected EntityManager em;

	/**
	* 添加TrainConclusionTeach
	*/
	public void insertTrainConclusionTeach(TrainConclusionTeach trainconclusionteach) {
		em.persist(trainconclusionteach);
	}

	/**
	* 通过主键取培训教师结论
	*/
	public TrainConclusionTeach getTrainConclusionTeachByID(int id) {
		return em.find(TrainConclusionTeach.class, id);
	}

	/**
	* 修改TrainConclusionTeach
	*/
	public TrainConclusionTeach mergeTrainConclusionTeach(TrainConclusionTeach trainconclusionteach) {
		return em.merge(trainconclusionteach);
	}

	/**
	* 删除TrainConclusionTeach
	*/
	public void deleteTrainConclusionTeach(int id) {
		// An id with no row is skipped rather than passed to remove, which rejects null.
		TrainConclusionTeach trainconclusionteach = em.find(TrainConclusionTeach.class, id);
		if (trainconclusionteach != null) {
			em.remove(trainconclusionteach);
		}
	}
	
	public List<TrainConclusionTeach> getTrainConclusionTeachList(){
			Query query = em
					.createQuery("select o from TrainConclusionTeach o order by o.id asc");
			return query.getResultList();
	}
		
	/**
	 * The total is the size of the full result list, so every matching entity is loaded just to be
	 * counted. Pass the same sqlwhere as getPageList so the page count matches the pages.
	 */
	public int getCount(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainConclusionTeach o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}
		
	public List<TrainConclusionTeach> getPageList(int startRow, int pageRows, String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainConclusionTeach o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// setFirstResult is zero-based: startRow 0 with pageRows 15 gives matches 1 to 15, and
		// startRow 15 gives 16 to 30.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
		
	}
	
	/**
	 * Returns every match with no row limit, in whatever order the fragment asks for.
	 */
	public List<TrainConclusionTeach> getListBySearch(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainConclusionTeach o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	@Override
	public void updateTrainConclusionTeach(
			TrainConclusionTeach trainconclusionteach) {
		// If no row has the argument's id, nothing happens and no error is raised. Otherwise each
		// field below is copied, including nulls, so any field left unset by the caller clears the
		// stored value.
		TrainConclusionTeach teach = em.find(TrainConclusionTeach.class, trainconclusionteach.getId());
		if (teach != null) {
			teach.setId(trainconclusionteach.getId());
			teach.setTrainscheme(trainconclusionteach.getTrainscheme());
			teach.setIntention(trainconclusionteach.getIntention());
			teach.setStartdate(trainconclusionteach.getStartdate());
			teach.setEnddate(trainconclusionteach.getEnddate());
			teach.setTeachunit(trainconclusionteach.getTeachunit());
			teach.setHours(trainconclusionteach.getHours());
			teach.setConclusion(trainconclusionteach.getConclusion());
			teach.setNote(trainconclusionteach.getNote());
			teach.setStatus(trainconclusionteach.getStatus());
			teach.setOperator(trainconclusionteach.getOperator());
			teach.setOpedate(trainconclusionteach.getOpedate());
		}
		
	}
}
