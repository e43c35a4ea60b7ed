/*
 * Stores, reads and queries TrainConclusionStaff rows through the container-injected
 * EntityManager, as a stateless bean reached through its remote interface. New rows go in through
 * persist, and a detached copy goes back through merge. updateTrainConclusionStaff instead loads
 * the managed row and copies fields onto it, so the change is written when the container
 * transaction ends. The three string-driven queries share one JPQL prefix that the caller
 * completes, so getCount and getPageList should get the same fragment to keep a page and its total
 * in step.
 */
package com.zaldara.ejb.impl.train;

import com.zaldara.ejb.bean.train.TrainConclusionStaff;
import com.zaldara.ejb.train.TrainConclusionStaffDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="TrainConclusionStaffDAOBean")
@Remote(TrainConclusionStaffDAO.class)
public class TrainConclusionStaffDAOBean implements TrainConclusionStaffDAO {

	/**
	 * The container supplies the persistence context for each call, and the bean holds no other
	 * state, which is what lets it be pooled as stateless.
	 */
	@PersistenceContext
	protected EntityManager em;

	/**
	* 添加trainconclusionstaff
	*/
	public void insertTrainConclusionStaff(TrainConclusionStaff trainconclusionstaff) {
		em.persist(trainconclusionstaff);
	}

	/**
	* 通过主键取学员培训结论
	*/
	public TrainConclusionStaff getTrainConclusionStaffByID(int id) {
		return em.find(TrainConclusionStaff.class, id);
	}

	/**
	* 修改trainconclusionstaff
	*/
	public TrainConclusionStaff mergeTrainConclusionStaff(TrainConclusionStaff trainconclusionstaff) {
		return em.merge(trainconclusionstaff);
	}

	/**
	* 删除trainconclusionstaff
	*/
	public void deleteTrainConclusionStaff(int id) {
		// Looking the row up first lets an unknown id end quietly, because remove would throw on a
		// null entity.
		TrainConclusionStaff trainconclusionstaff = em.find(TrainConclusionStaff.class, id);
		if (trainconclusionstaff != null) {
			em.remove(trainconclusionstaff);
		}
	}
	
	public List<TrainConclusionStaff> getTrainConclusionStaffList(){
			Query query = em
					.createQuery("select o from TrainConclusionStaff o order by o.id asc");
			return query.getResultList();
	}
		
	/**
	 * Counts by fetching every matching entity and taking the list size, so the cost grows with
	 * the number of matches. sqlwhere is appended right after the alias: "where o.status = 1"
	 * filters, an empty string counts all rows, and null appends the text "null", which is not
	 * valid JPQL.
	 */
	public int getCount(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainConclusionStaff o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}
		
	public List<TrainConclusionStaff> getPageList(int startRow, int pageRows, String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainConclusionStaff o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// With startRow 20 and pageRows 10 this returns matches 21 to 30, so startRow is
		// zero-based. Unless sqlwhere carries an order by, the database chooses which rows fall on
		// each page.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
		
	}
	
	public List<TrainConclusionStaff> getListBySearch(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainConclusionStaff o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	@Override
	public void updateTrainConclusionStaff(
			TrainConclusionStaff trainconclusionstaff) {
		// A null argument throws at getId before any lookup, and an id with no row makes the
		// method return without change or error.
		TrainConclusionStaff staff = em.find(TrainConclusionStaff.class, trainconclusionstaff.getId());
		if (staff != null) {
			// Writes back the id the row was found by, so the key stays as it is.
			staff.setId(trainconclusionstaff.getId());
			staff.setTrainscheme(trainconclusionstaff.getTrainscheme());
			staff.setIntention(trainconclusionstaff.getIntention());
			staff.setStartdate(trainconclusionstaff.getStartdate());
			staff.setEnddate(trainconclusionstaff.getEnddate());
			staff.setAchievement(trainconclusionstaff.getAchievement());
			staff.setScore(trainconclusionstaff.getScore());
			staff.setStatus(trainconclusionstaff.getStatus());
			staff.setOperator(trainconclusionstaff.getOperator());
			staff.setOpedate(trainconclusionstaff.getOpedate());
		}
	}
}
