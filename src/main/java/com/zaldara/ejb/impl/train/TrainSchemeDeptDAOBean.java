/*
 * Maintains TrainSchemeDept rows through the injected EntityManager as a stateless remote bean. It
 * inserts, finds by id, merges a detached copy, deletes by id, and lists rows ordered by id or
 * filtered by a caller-supplied JPQL fragment. updateTrainSchemeDept changes the managed row found
 * by id, and those edits are saved when the transaction ends.
 */
package com.zaldara.ejb.impl.train;

import com.zaldara.ejb.bean.train.TrainSchemeDept;
import com.zaldara.ejb.train.TrainSchemeDeptDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="TrainSchemeDeptDAOBean")
@Remote(TrainSchemeDeptDAO.class)
public class TrainSchemeDeptDAOBean implements TrainSchemeDeptDAO {

	@PersistenceContext
	protected EntityManager em;

	/**
	* 添加trainschemedept
	*/
	public void insertTrainSchemeDept(TrainSchemeDept trainschemedept) {
		em.persist(trainschemedept);
	}

	/**
	* 通过主键取培训方案—部门
	*/
	public TrainSchemeDept getTrainSchemeDeptByID(int id) {
		return em.find(TrainSchemeDept.class, id);
	}

	/**
	* 修改trainschemedept
	*/
	public void mergeTrainSchemeDept(TrainSchemeDept trainschemedept){
		// The managed instance from merge is thrown away, so the caller keeps a detached object.
		em.merge(trainschemedept);
	}

	/**
	* 删除trainschemedept
	*/
	public void deleteTrainSchemeDept(int id) {
		// An id that matches no row makes delete a no-op rather than an error.
		TrainSchemeDept trainschemedept = em.find(TrainSchemeDept.class, id);
		if (trainschemedept != null) {
			em.remove(trainschemedept);
		}
	}
	
	public List<TrainSchemeDept> getTrainSchemeDeptList(){
			Query query = em
					.createQuery("select o from TrainSchemeDept o order by o.id asc");
			return query.getResultList();
	}
		
	/**
	 * All rows matching the fragment are loaded and then counted. For "where o.status = 0" with 40
	 * matches, it returns 40.
	 */
	public int getCount(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainSchemeDept o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}
		
	public List<TrainSchemeDept> getPageList(int startRow, int pageRows, String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainSchemeDept o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// startRow is zero-based, so startRow 40 with pageRows 20 returns matches 41 to 60.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
		
	}
	
	public List<TrainSchemeDept> getListBySearch(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainSchemeDept o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	@Override
	public void updateTrainSchemeDept(TrainSchemeDept trainschemedept) {
		// The lookup uses the argument's id, and a missing row leaves everything as it was.
		TrainSchemeDept schemeDept = em.find(TrainSchemeDept.class, trainschemedept.getId());
		if(schemeDept != null) {
			schemeDept.setId(trainschemedept.getId());
			schemeDept.setTrainscheme(trainschemedept.getTrainscheme());
			// The user collection is swapped for the caller's reference rather than merged, so the
			// managed department then points at the caller's collection.
			schemeDept.setTrainSchemeUsers(trainschemedept.getTrainSchemeUsers());
			schemeDept.setStatus(trainschemedept.getStatus());
			schemeDept.setPersionsum(trainschemedept.getPersionsum());
			schemeDept.setDept(trainschemedept.getDept());
		}
		
	}
}
