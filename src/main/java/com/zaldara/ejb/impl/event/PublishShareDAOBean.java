/*
 * Provides a stateless remote EJB for PublishShare rows. It offers persist, find, merge and remove
 * by id, a full list ordered by id, and an update that copies the linked report onto the stored
 * row.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.PublishShare;
import com.zaldara.ejb.event.PublishShareDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "PublishShareDAOBean")
@Remote(PublishShareDAO.class)
public class PublishShareDAOBean implements PublishShareDAO {

	@PersistenceContext
	protected EntityManager em;

	public void insertPublishShare(PublishShare publishShare) {
		em.persist(publishShare);
	}

	public PublishShare getPublishShareByID(int id) {
		return em.find(PublishShare.class, id);
	}

	public void mergePublishShare(PublishShare publishShare) {
		em.merge(publishShare);
	}

	public void deletePublishShare(int id) {
		PublishShare publishShare = em.find(PublishShare.class,
				id);
		// An unknown id is ignored rather than reported.
		if (publishShare != null)
			em.remove(publishShare);
	}

	public List<PublishShare> getPublishShareList() {
		Query query = em
				.createQuery("select d from PublishShare d order by d.id asc");
		return query.getResultList();
	}

	/**
	 * Only the infoReport link is copied. The found entity is managed, so the change is written at
	 * commit. A missing id leaves everything unchanged.
	 */
	public void updatePublishShare(PublishShare publishShare) {
		PublishShare publishSharem = em.find(
				PublishShare.class, publishShare.getId());
		if (publishSharem != null) {
			publishSharem.setInfoReport(publishShare.getInfoReport());
		}
	}
}
