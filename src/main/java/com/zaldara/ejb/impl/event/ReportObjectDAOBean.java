/*
 * Provides a stateless remote EJB for ReportObject rows, each linking a report to a department. It
 * offers persist, find, merge, remove, a list ordered by id, and an update that copies both links.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.ReportObject;
import com.zaldara.ejb.event.ReportObjectDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "ReportObjectDAOBean")
@Remote(ReportObjectDAO.class)
public class ReportObjectDAOBean implements ReportObjectDAO {

	@PersistenceContext
	protected EntityManager em;

	public void insertReportObject(ReportObject reportObject) {
		em.persist(reportObject);
	}

	public ReportObject getReportObjectByID(int id) {
		return em.find(ReportObject.class, id);
	}

	public void mergeReportObject(ReportObject reportObject) {
		// The merged managed copy is not returned, so callers keep their detached object.
		em.merge(reportObject);
	}

	public void deleteReportObject(int id) {
		ReportObject reportObject = em.find(
				ReportObject.class, id);
		if (reportObject != null)
			em.remove(reportObject);
	}

	public List<ReportObject> getReportObjectList() {
		Query query = em
				.createQuery("select d from ReportObject d order by d.id asc");
		return query.getResultList();
	}

	/**
	 * Reassigns the report and department on the stored row. The managed entity is written at
	 * commit, and an unknown id does nothing.
	 */
	public void updateReportObject(ReportObject reportObject) {
		ReportObject reportObjectm = em.find(
				ReportObject.class, reportObject.getId());
		if (reportObjectm != null) {
			reportObjectm.setInfoReport(reportObject.getInfoReport());
			reportObjectm.setDept(reportObject.getDept());
		}
	}
}
