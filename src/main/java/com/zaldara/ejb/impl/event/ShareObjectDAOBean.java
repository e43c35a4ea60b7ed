/*
 * Persists, finds, merges, removes and lists ShareObject entities through the injected
 * EntityManager for a remote stateless bean.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.ShareObject;
import com.zaldara.ejb.event.ShareObjectDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="ShareObjectDAOBean")
@Remote(ShareObjectDAO.class)
public class ShareObjectDAOBean	implements ShareObjectDAO {
	
	@PersistenceContext protected EntityManager em;
	
	public void insertShareObject(ShareObject shareObject) {
		em.persist(shareObject);	
	}

	public ShareObject getShareObjectByID(int id) {
		return em.find(ShareObject.class, id);
	}

	public void mergeShareObject(ShareObject shareObject) {
		// The managed copy that merge returns is dropped, so the argument stays detached.
		em.merge(shareObject);
	}

	public void deleteShareObject(int id) {
		// An unknown id is ignored rather than raising an error.
		ShareObject shareObject = em.find(ShareObject.class, id);
		if(shareObject != null){
			em.remove(shareObject);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<ShareObject> getShareObjectList() {
		Query query = em.createQuery("select d from ShareObject d order by d.id asc");
		return query.getResultList();
	}
	
	public void updateShareObject(ShareObject shareObject) {
		// Only dept is copied onto the managed instance found by id, and the change is written
		// when the persistence context flushes. An unknown id does nothing.
		ShareObject shareObjectm = em.find(ShareObject.class, shareObject.getId());	
		if (shareObjectm != null) {
			shareObjectm.setDept(shareObject.getDept());
		}
	}
}
