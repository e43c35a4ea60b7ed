/*
 * Stateless session bean for EveRiskSorRelate rows, each holding a collection of
 * EveRiskReasonRelate entries. Loading by id touches that collection so callers get it filled.
 * Deletion works either on one parent with its collection emptied, on chosen children by id, or in
 * bulk by a caller-supplied clause. Lists filter by master_id, categary or related_id, and search
 * and existence queries append the caller's clause to a fixed select.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EveRiskReasonRelate;
import com.zaldara.ejb.bean.event.EveRiskSorRelate;
import com.zaldara.ejb.event.EveRiskSorRelateDAO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * EveRiskSorRelate的Session Bean，实现了对EveRiskSorRelate操作的接口EveRiskSorRelateDAO
 */
@Stateless(mappedName = "EveRiskSorRelateDAOBean")
@Remote(EveRiskSorRelateDAO.class)
public class EveRiskSorRelateDAOBean implements EveRiskSorRelateDAO {

	/**
	 * Container-injected; the collection changes below are saved because they are made on entities
	 * managed by this context.
	 */
	@PersistenceContext
	protected EntityManager em;

	public void insertEveRiskSorRelate(EveRiskSorRelate eveRiskSorRelate) {
		em.persist(eveRiskSorRelate);
	}

	public EveRiskSorRelate getEveRiskSorRelateByID(int id) {
		EveRiskSorRelate eveRiskSorRelate = em.find(EveRiskSorRelate.class, id);
		if (eveRiskSorRelate != null) {
			// Calling size() loads the linked EveRiskReasonRelate entries while the persistence
			// context is still open, so the returned object carries them.
			eveRiskSorRelate.getEveRiskReasonRelates().size();
		}
		return eveRiskSorRelate;
	}


	public EveRiskSorRelate mergeEveRiskSorRelate(EveRiskSorRelate eveRiskSorRelate) {
		return em.merge(eveRiskSorRelate);
	}
	public void deleteEveRiskSorRelate(int id) {
		EveRiskSorRelate eveRiskSorRelate = em.find(EveRiskSorRelate.class, id );
		if ( eveRiskSorRelate!= null ) {
			//先清空关联的EveRiskReasonRelate
			eveRiskSorRelate.getEveRiskReasonRelates().removeAll(eveRiskSorRelate.getEveRiskReasonRelates());
			em.remove(eveRiskSorRelate);
		}
	}

	public void deleteEveRiskSorRelates(EveRiskSorRelate eveRiskSorRelate,String[] ids) {

			//循环删除EveRiskSorRelate中的EveRiskReasonRelate
			if(ids.length>0){
				// Only the id of the passed object is used; the managed copy is reloaded so
				// collection changes are tracked.
				EveRiskSorRelate ersr = em.find(EveRiskSorRelate.class, eveRiskSorRelate.getId() );
				if(ersr!=null){
					for(int i=0;i<ids.length;i++){
						// Each id string is parsed as an int: values of 0 or less are skipped and
						// a non-numeric string throws NumberFormatException, e.g. {"3","0","x"}
						// removes 3, skips 0, then fails on "x".
						if(Integer.parseInt(ids[i])>0){
							EveRiskReasonRelate eveRiskReasonRelate = em.find(EveRiskReasonRelate.class, Integer.parseInt(ids[i]) );
							if(eveRiskReasonRelate!=null){
								// Unlinks the child from the parent's collection; ids with no
								// matching row are ignored.
								ersr.getEveRiskReasonRelates().remove(eveRiskReasonRelate);
							}
						}
					}
				}
			}

}

	public void deleteEveRiskSorRelates(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		//搜索条件可由前台特殊组织
		sb.append("delete from EveRiskSorRelate o ").
			append(sqlwhere);
		try{
			Query query = em.createQuery( sb.toString());
			// Bulk delete skips the persistence context, so entities already loaded in this
			// transaction are not updated by it.
			query.executeUpdate();
		}catch(Exception e){
			// Turned into EJBException so the container rolls back the whole transaction.
			throw new EJBException(e);
		}
	}

	public Boolean exist(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EveRiskSorRelate o ").
			append(sqlwhere);
		Query query = em.createQuery( sb.toString() );
		// True when at least one row matches; every match is loaded to decide.
		List list = query.getResultList();
		return list != null && list.size() > 0;
	}

	public List<EveRiskSorRelate> getListBySearch(String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EveRiskSorRelate o ").
			append(sqlwhere);
		Query query = em.createQuery( sb.toString() );
		return query.getResultList();
	}

	public List<EveRiskSorRelate> getEveRiskSorRelateList() {
		Query query = em.createQuery( "select d from EveRiskSorRelate d order by d.id asc" );
		return query.getResultList();
	}

	public List<EveRiskSorRelate> getEveRiskSorRelateListByMasterID(int masterID) {
		Query query = em.createQuery( "select d from EveRiskSorRelate d where d.master_id = ?1 order by d.id asc" );
		query.setParameter(1, masterID);
		return query.getResultList();
	}

	public List<EveRiskSorRelate> getEveRiskSorRelateListByMasterIDAndType(int masterID,String relatedType) {
		Query query = em.createQuery( "select d from EveRiskSorRelate d where d.master_id = ?1 and d.categary = ?2 order by d.id asc" );
		query.setParameter(1, masterID);
		// relatedType must be non-null because of trim; leading and trailing blanks do not affect
		// the match.
		query.setParameter(2, relatedType.trim());
		return query.getResultList();
	}
	
	public List<EveRiskSorRelate> getEveRiskSorRelateListByRelatedID(int relatedID) {
		// Returns every relation linked to one related_id, ordered by id.
		Query query = em.createQuery("select d from EveRiskSorRelate d where d.related_id = ?1 order by d.id asc" );
		query.setParameter(1, relatedID);
		return query.getResultList();
	}

}
