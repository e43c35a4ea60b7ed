/*
 * Provides a remote stateless session bean that manages SafeMessageType entities through a
 * container-injected EntityManager, offering insert, lookup, merge, delete, a list ordered by id
 * and an in-place update.
 */
package com.zaldara.ejb.impl.infom;

import com.zaldara.ejb.bean.infom.SafeMessageType;
import com.zaldara.ejb.infom.SafeMessageTypeDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Stateless Session Bean implementation class SafeMessageTypeDAOBean
 */
@Stateless(mappedName = "SafeMessageTypeDAOBean")
@Remote(SafeMessageTypeDAO.class)
public class SafeMessageTypeDAOBean implements SafeMessageTypeDAO {
	@PersistenceContext
	protected EntityManager em;

	@Override
	public void insertSafeMessageType(SafeMessageType safeMessageType) {
		this.em.persist(safeMessageType);

	}

	@Override
	public SafeMessageType getSafeMessageTypeByID(int id) {
		return em.find(SafeMessageType.class, id);
	}

	/**
	 * The merged managed copy is not returned, so callers keep a detached instance.
	 */
	@Override
	public void mergeSafeMessageType(SafeMessageType safeMessageType) {
		em.merge(safeMessageType);
	}

	@Override
	public void deleteSafeMessageType(int id) {
		SafeMessageType safeMessageType = em.find(SafeMessageType.class, id);
		if (safeMessageType != null) {
			this.em.remove(safeMessageType);
		}

	}

	@Override
	public List<SafeMessageType> getSafeMessageTypeList() {
		Query query = em
				.createQuery("select o from SafeMessageType o order by o.id asc");
		return query.getResultList();
	}

	/**
	 * Besides the name and operator fields, this replaces the stored safeMessages collection
	 * reference with the one the caller passed, and the change is written at commit.
	 */
	@Override
	public void updateSafeMessageType(SafeMessageType safeMessageType) {
		SafeMessageType safeMessageTypem = em.find(SafeMessageType.class,
				safeMessageType.getId());
		if (safeMessageTypem != null) {
			safeMessageTypem.setId(safeMessageType.getId());
			safeMessageTypem.setType_name(safeMessageType.getType_name());
			safeMessageTypem.setOperator(safeMessageType.getOperator());
			safeMessageTypem.setOpe_date(safeMessageType.getOpe_date());
			safeMessageTypem.setSafeMessages(safeMessageType.getSafeMessages());
		}

	}

}
