/*
 * Provides a stateless remote EJB for PhaseType rows. It offers persist, find, merge and remove by
 * integer id, plus a full list ordered ascending by id.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.PhaseType;
import com.zaldara.ejb.event.PhaseTypeDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "PhaseTypeDAOBean")
@Remote(PhaseTypeDAO.class)
public class PhaseTypeDAOBean implements PhaseTypeDAO {

	@PersistenceContext
	protected EntityManager em;

	public void insertPhaseType(PhaseType phaseType) {
		em.persist(phaseType);
	}

	public PhaseType getPhaseTypeByID(int id) {
		return em.find(PhaseType.class, id);
	}

	/**
	 * The managed copy that merge returns is discarded, so the caller's object stays detached.
	 */
	public void mergePhaseType(PhaseType phaseType) {
		em.merge(phaseType);
	}

	public void deletePhaseType(int id) {
		PhaseType phaseType = em.find(PhaseType.class, id);
		// Removing an id with no row is a silent no-op.
		if (phaseType != null)
			em.remove(phaseType);
	}

	public List<PhaseType> getPhaseTypeList() {
		Query query = em.createQuery("select o from PhaseType o order by o.id asc");
		return query.getResultList();
	}

	public void updatePhaseType(PhaseType phaseType) {
		PhaseType phaseTypem = em.find(PhaseType.class, phaseType
				.getId());
	}
}
