/*
 * Manages TrainScheme entities through the injected EntityManager as a stateless remote bean.
 * getPageList and getListBySearch differ from the other list methods: after running the
 * caller-completed JPQL, they load each scheme's department and staff-conclusion collections while
 * the persistence context is still open. This lets remote callers read those collections on the
 * returned objects. updateTrainScheme copies scalar fields and collection references onto the
 * managed scheme found by id.
 */
package com.zaldara.ejb.impl.train;

import com.zaldara.ejb.bean.train.TrainScheme;
import com.zaldara.ejb.train.TrainSchemeDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="TrainSchemeDAOBean")
@Remote(TrainSchemeDAO.class)
public class TrainSchemeDAOBean implements TrainSchemeDAO {

	@PersistenceContext
	protected EntityManager em;

	/**
	* 添加trainScheme
	*/
	public void insertTrainScheme(TrainScheme trainscheme) {
		em.persist(trainscheme);
	}

	/**
	* 通过主键取培训方案
	*/
	public TrainScheme getTrainSchemeByID(int id) {
		return em.find(TrainScheme.class, id);
	}

	/**
	* 修改trainScheme
	*/
	public TrainScheme mergeTrainScheme(TrainScheme trainscheme){
		return em.merge(trainscheme);
	}

	/**
	* 删除trainScheme
	*/
	public void deleteTrainScheme(int id) {
		TrainScheme trainscheme = em.find(TrainScheme.class, id);
		if (trainscheme != null) {
			em.remove(trainscheme);
		}
	}
	
	public List<TrainScheme> getTrainSchemeList(){
			Query query = em
					.createQuery("select o from TrainScheme o order by o.id asc");
			return query.getResultList();
	}
		
	public int getCount(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainScheme o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}
		
	public List<TrainScheme> getPageList(int startRow, int pageRows, String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainScheme o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		query.setMaxResults(pageRows).setFirstResult(startRow);
		// The list is kept so that the loop below runs before it is returned, since the
		// collections must be loaded before the entities leave the bean.
		List<TrainScheme> list = query.getResultList();
		// Each scheme touches two collections, so a page of 10 schemes can add up to 20 further
		// selects.
		if(list!= null && list.size() > 0){
			// touch the lazy collections so they are loaded before the entities leave the bean
			for(TrainScheme ts :list){
				ts.getTrainSchemeDepts().size();
				ts.getTrainConclusionStaffs().size();
			}
		}
		return list;
	}
	
	public List<TrainScheme> getListBySearch(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainScheme o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		List<TrainScheme> list = query.getResultList();
		
		// Same loading as in getPageList, but with no row limit, so the extra selects grow with
		// the full match count.
		if(list!= null && list.size() > 0){
			// touch the lazy collections so they are loaded before the entities leave the bean
			for(TrainScheme ts :list){
				ts.getTrainSchemeDepts().size();
				ts.getTrainConclusionStaffs().size();
			}
		}
		return list;
	}

	@Override
	public void updateTrainScheme(TrainScheme trainscheme) {
		// An id with no matching scheme returns silently. The argument must be non-null, or getId
		// throws.
		TrainScheme scheme = em.find(TrainScheme.class, trainscheme.getId());
		if (scheme != null) {
			scheme.setId(trainscheme.getId());
			scheme.setTraincourse(trainscheme.getTraincourse());
			scheme.setTeacher(trainscheme.getTeacher());
			scheme.setTeach_unit(trainscheme.getTeach_unit());
			scheme.setIntention(trainscheme.getIntention());
			scheme.setStartdate(trainscheme.getStartdate());
			scheme.setEnddate(trainscheme.getEnddate());
			scheme.setStatus(trainscheme.getStatus());
			scheme.setHours(trainscheme.getHours());
			scheme.setNote(trainscheme.getNote());
			scheme.setOperator(trainscheme.getOperator());
			scheme.setOpedate(trainscheme.getOpedate());
			// The three collections are replaced with the caller's references, not merged element
			// by element, so whatever the caller sends becomes the managed collection.
			scheme.setTrainConclusionStaffs(trainscheme.getTrainConclusionStaffs());
			scheme.setTrainConclusionTeach(trainscheme.getTrainConclusionTeach());
			scheme.setTrainSchemeDepts(trainscheme.getTrainSchemeDepts());
		}
		
	}
}
