/*
 * Stateless session bean for AssessItem rows, keyed by a String id, giving create, find, merge,
 * delete, a full id-ordered list and a field-copy update through one injected EntityManager.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.AssessItem;
import com.zaldara.ejb.event.AssessItemDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * AssessItem的Session Bean，实现了对AssessItem操作的接口AssessItemDAO
 */
@Stateless(mappedName = "AssessItemDAOBean")
@Remote(AssessItemDAO.class)
public class AssessItemDAOBean implements AssessItemDAO {

	/**
	 * Container-injected persistence context; managed entities found here are saved at commit.
	 */
	@PersistenceContext
	protected EntityManager em;

	public void insertAssessItem(AssessItem assessItem) {
		em.persist( assessItem );
	}

	public AssessItem getAssessItemByID(String id) {
		// The key type is String, so the id passed here must match the entity's String identifier.
		return em.find( AssessItem.class, id );
	}

	public void mergeAssessItem(AssessItem assessItem) {
		em.merge(assessItem);
	}

	public void deleteAssessItem(String id) {
		// Removal only when the row exists; an unknown id does nothing.
		AssessItem assessItem = em.find( AssessItem.class, id );
		if ( assessItem != null ) {
			em.remove(assessItem);
		}
	}

	public List<AssessItem> getAssessItemList() {
		Query query = em.createQuery( "select d from AssessItem d order by d.id asc" );
		return query.getResultList();
	}

	public void updateAssessItem(AssessItem assessItem) {
		// Looks the managed row up by getItem_num(), not by an id getter, and copies four fields
		// onto it; no row means no change.
		AssessItem assessItemm = em.find( AssessItem.class, assessItem.getItem_num());
		if (assessItemm != null) {
			assessItemm.setBase(assessItem.getBase());
			assessItemm.setContent(assessItem.getContent());
			assessItemm.setOperator(assessItem.getOperator());
			assessItemm.setOper_date(assessItem.getOper_date());
		}
	}
}
