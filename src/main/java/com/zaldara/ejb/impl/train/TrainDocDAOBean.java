/*
 * Handles TrainDoc entities through the injected EntityManager as a stateless remote bean. It
 * offers insert, lookup by id, merge, guarded delete, a full list ordered by id, and three queries
 * built from a caller's JPQL fragment. updateTrainDoc edits the managed instance, so the changes
 * are written at transaction end without a merge call.
 */
package com.zaldara.ejb.impl.train;

import com.zaldara.ejb.bean.train.TrainDoc;
import com.zaldara.ejb.train.TrainDocDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="TrainDocDAOBean")
@Remote(TrainDocDAO.class)
public class TrainDocDAOBean implements TrainDocDAO {

	@PersistenceContext
	protected EntityManager em;

	/**
	* 添加traindoc
	*/
	public void insertTrainDoc(TrainDoc traindoc) {
		em.persist(traindoc);
	}

	/**
	* 通过主键取培训发布
	*/
	public TrainDoc getTrainDocByID(int id) {
		return em.find(TrainDoc.class, id);
	}

	/**
	* 修改traindoc
	*/
	public TrainDoc mergeTrainDoc(TrainDoc traindoc) {
		return em.merge(traindoc);
	}

	/**
	* 删除traindoc
	*/
	public void deleteTrainDoc(int id) {
		// remove needs a managed, non-null entity, so the row is found first and a missing id is
		// ignored.
		TrainDoc traindoc = em.find(TrainDoc.class, id);
		if (traindoc != null) {
			em.remove(traindoc);
		}
	}
	
	public List<TrainDoc> getTrainDocList(){
			Query query = em
					.createQuery("select o from TrainDoc o order by o.id asc");
			return query.getResultList();
	}
		
	public int getCount(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainDoc o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// The count comes from loading all matches and sizing the list, not from a count query.
		return query.getResultList().size();
	}
		
	public List<TrainDoc> getPageList(int startRow, int pageRows, String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainDoc o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// With startRow 0 and pageRows 20 the first 20 matches come back. A startRow beyond the
		// last match gives an empty list.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
		
	}
	
	public List<TrainDoc> getListBySearch(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from TrainDoc o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	@Override
	public void updateTrainDoc(TrainDoc traindoc) {
		// The lookup uses the argument's id, and an unknown id leaves the data untouched. Title,
		// type, description, dates and operator fields are overwritten, even when the caller's
		// value is null.
		TrainDoc doc = em.find(TrainDoc.class, traindoc.getId());
		if (doc != null) {
			doc.setId(traindoc.getId());
			doc.setTitle(traindoc.getTitle());
			doc.setTraintype(traindoc.getTraintype());
			doc.setDescription(traindoc.getDescription());
			doc.setStartdate(traindoc.getStartdate());
			doc.setEnddate(traindoc.getEnddate());
			doc.setOperator(traindoc.getOperator());
			doc.setOpedate(traindoc.getOpedate());
		}
	}
}
