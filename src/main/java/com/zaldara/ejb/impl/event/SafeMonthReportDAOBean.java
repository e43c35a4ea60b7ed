/*
 * Persists, finds, merges, removes and lists SafeMonthReport entities through the injected
 * EntityManager, exposed as a remote stateless bean with no filtering or paging.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.SafeMonthReport;
import com.zaldara.ejb.event.SafeMonthReportDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="SafeMonthReportDAOBean")
@Remote(SafeMonthReportDAO.class)
public class SafeMonthReportDAOBean	implements SafeMonthReportDAO {
	
	@PersistenceContext protected EntityManager em;
	
	public void insertSafeMonthReport(SafeMonthReport safeMonthReport) {
		em.persist(safeMonthReport);	
	}

	public SafeMonthReport getSafeMonthReportByID(int id) {
		return em.find(SafeMonthReport.class, id);
	}

	public void mergeSafeMonthReport(SafeMonthReport safeMonthReport) {
		// The managed copy that merge returns is discarded, so the argument itself stays detached.
		em.merge(safeMonthReport);
	}

	public void deleteSafeMonthReport(int id) {
		// An unknown id is ignored rather than raising an error.
		SafeMonthReport safeMonthReport = em.find(SafeMonthReport.class, id);
		if(safeMonthReport != null){
			em.remove(safeMonthReport);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<SafeMonthReport> getSafeMonthReportList() {
		// The list comes back in ascending id order.
		Query query = em.createQuery("select d from SafeMonthReport d order by d.id asc");
		return query.getResultList();
	}
	
	public void updateSafeMonthReport(SafeMonthReport safeMonthReport) {
		SafeMonthReport safeMonthReportm = em.find(SafeMonthReport.class, safeMonthReport.getId());	
	}
}
