/*
 * Provides a stateless remote EJB for ReportReceiver rows, each linking a report to a receiving
 * department. It offers persist, find, merge, remove by id, a list ordered by id, and an update
 * that copies both links.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.ReportReceiver;
import com.zaldara.ejb.event.ReportReceiverDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "ReportReceiverDAOBean")
@Remote(ReportReceiverDAO.class)
public class ReportReceiverDAOBean implements ReportReceiverDAO {

	@PersistenceContext
	protected EntityManager em;

	public void insertReportReceiver(ReportReceiver reportReceiver) {
		em.persist(reportReceiver);
	}

	public ReportReceiver getReportReceiverByID(int id) {
		return em.find(ReportReceiver.class, id);
	}

	public void mergeReportReceiver(ReportReceiver reportReceiver) {
		// Discards the managed copy that merge returns, so the argument stays detached.
		em.merge(reportReceiver);
	}

	public void deleteReportReceiver(int id) {
		ReportReceiver reportReceiver = em.find(
				ReportReceiver.class, id);
		// Deleting an id with no row is a silent no-op.
		if (reportReceiver != null)
			em.remove(reportReceiver);
	}

	public List<ReportReceiver> getReportReceiverList() {
		Query query = em
				.createQuery("select d from ReportReceiver d order by d.id asc");
		return query.getResultList();
	}

	/**
	 * Copies the report and department links onto the managed row, which is saved when the
	 * transaction commits. Nothing happens if the id is not found.
	 */
	public void updateReportReceiver(ReportReceiver reportReceiver) {
		ReportReceiver reportReceiverm = em.find(
				ReportReceiver.class, reportReceiver.getId());
		if (reportReceiverm != null) {
			reportReceiverm.setInfoReport(reportReceiver.getInfoReport());
			reportReceiverm.setDept(reportReceiver.getDept());
		}
	}
}
