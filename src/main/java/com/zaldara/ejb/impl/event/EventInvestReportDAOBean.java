/*
 * Handles EventInvestReport entities for remote callers. Each report holds a collection of
 * EveRiskSorRelate, and each of those holds EveRiskReasonRelate. getEventInvestReportByID loads
 * this two-level tree before returning, and deleteEventInvestReport removes it leaf first before
 * the report itself. Paging, counting and searching add a caller-supplied clause to a fixed
 * select. deleteEventInvestReports uses a bulk delete and reports failure as false instead of
 * throwing.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EveRiskReasonRelate;
import com.zaldara.ejb.bean.event.EveRiskSorRelate;
import com.zaldara.ejb.bean.event.EventInvestReport;
import com.zaldara.ejb.event.EventInvestReportDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Session Bean implementation class EventInvestReportDAOBean
 */
@Stateless(mappedName = "EventInvestReportDAOBean")
@Remote(EventInvestReportDAO.class)
public class EventInvestReportDAOBean implements EventInvestReportDAO {
	@PersistenceContext
	protected EntityManager em;

	/**
	 * @see EventInvestReportDAO#insertEventInvestReport(EventInvestReport
	 *      eventInvestReport)
	 */
	@Override
	public void insertEventInvestReport(EventInvestReport eventInvestReport) {
		em.persist(eventInvestReport);

	}

	/**
	 * @see EventInvestReportDAO#getEventInvestReportByID(int id)
	 */
	@Override
	public EventInvestReport getEventInvestReportByID(int id) {
		EventInvestReport eventInvestReport = em.find(
				EventInvestReport.class, id);
		if (eventInvestReport != null) {
			// size() loads the relate collection, and the loop loads each relate's reason
			// collection, so the caller can read both levels once the report is detached.
			eventInvestReport.getEveRiskSorRelates().size();
			if (eventInvestReport.getEveRiskSorRelates() != null) {
				for (EveRiskSorRelate eveRiskSorRelate : eventInvestReport
						.getEveRiskSorRelates()) {
					eveRiskSorRelate.getEveRiskReasonRelates().size();
				}
			}
		}
		return eventInvestReport;
	}

	/**
	 * @see EventInvestReportDAO#mergeEventInvestReport(EventInvestReport
	 *      eventInvestReport)
	 */
	@Override
	public EventInvestReport mergeEventInvestReport(
			EventInvestReport eventInvestReport) {
		return em.merge(eventInvestReport);
	}

	/**
	 * @see EventInvestReportDAO#deleteEventInvestReport(int id)
	 */
	@Override
	public void deleteEventInvestReport(int id) {
		EventInvestReport eventInvestReport = em.find(
				EventInvestReport.class, id);
		if (eventInvestReport != null) {
			// 删除关联子表数据
			if (eventInvestReport.getEveRiskSorRelates() != null) {
				// Each relate's reasons are removed before the relate, and all relates before the
				// report, so no removed parent is still referenced by a child.
				for (EveRiskSorRelate eveRiskSorRelate : eventInvestReport
						.getEveRiskSorRelates()) {
					if (eveRiskSorRelate.getEveRiskReasonRelates() != null) {
						for (EveRiskReasonRelate eveRiskReasonRelate : eveRiskSorRelate
								.getEveRiskReasonRelates()) {
							em.remove(eveRiskReasonRelate);
						}
					}
					em.remove(eveRiskSorRelate);
				}
			}
			em.remove(eventInvestReport);
		}
	}

	/**
	 * @see EventInvestReportDAO#getEventInvestReportList()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EventInvestReport> getEventInvestReportList() {
		Query query = em
				.createQuery("select o from EventInvestReport o order by o.id asc");
		return query.getResultList();
	}

	/**
	 * @see EventInvestReportDAO#getPageList(int startRow, int pageRows ,String
	 *      sqlwhere)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EventInvestReport> getPageList(int startRow, int pageRows,
			String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// No count check is made, so a startRow past the end returns an empty list; startRow is
		// zero-based.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	/**
	 * @see EventInvestReportDAO#getCount(String sqlwhere)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Counts by fetching all matching reports and taking the list size.
		return query.getResultList().size();
	}

	/***
	 * @see EventInvestReportDAO#getListBySearch(String sqlwhere)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EventInvestReport> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		List<EventInvestReport> eirlist = query.getResultList();
		if (eirlist != null && eirlist.size() > 0) {
			for (int i = 0; i < eirlist.size(); i++) {
				EventInvestReport eir = eirlist.get(i);
				// Loads only the first level of relates; reason collections stay lazy.
				eir.getEveRiskSorRelates().size();
			}
		}
		return eirlist;
	}

	@Override
	public Boolean deleteEventInvestReports(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// Bulk delete: it does not cascade to relate rows the way deleteEventInvestReport does,
		// and an empty sqlwhere targets every report.
		sb.append("delete from EventInvestReport o ").append(sqlwhere);
		try {
			Query query = em.createQuery(sb.toString());
			query.executeUpdate();
		} catch (Exception e) {
			// Any exception from building or running the delete is reported as false.
			return false;
		}
		return true;
	}

	/**
	 * @see EventInvestReportDAO#updateEventInvestReport(EventInvestReport
	 *      eventInvestReport)
	 */
	@Override
	public void updateEventInvestReport(EventInvestReport eventInvestReport) {
		EventInvestReport eventInvestReportm = em.find(
				EventInvestReport.class, eventInvestReport.getId());
		if (eventInvestReportm != null) {
			// Only the process field is copied onto the managed report.
			eventInvestReportm.setProcess(eventInvestReport.getProcess());
		}
	}
}
