/*
 * Provides a stateless remote EJB for InfoReport rows and their many-valued reportTypes link.
 * Single-row methods find, merge or copy fields onto managed instances. Batch methods parse
 * comma-separated id strings into an IN parameter and run bulk updates that return the affected
 * row count. List and page queries add "left join fetch o.reportTypes" with DISTINCT, so each
 * report comes back once with its types loaded. Caller-supplied clauses are appended after alias
 * o.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.InfoReport;
import com.zaldara.ejb.bean.event.ReportType;
import com.zaldara.ejb.bean.sys.User;
import com.zaldara.ejb.event.InfoReportDAO;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "InfoReportDAOBean")
@Remote(InfoReportDAO.class)
public class InfoReportDAOBean implements InfoReportDAO {

	@PersistenceContext
	protected EntityManager em;

	public void insertInfoReport(InfoReport infoReport) {
		em.persist(infoReport);
	}

	public InfoReport getInfoReportByID(int id) {
		InfoReport infoReport = em.find(InfoReport.class, id);
		if (infoReport != null) {
			// Calling size() loads the report types before the entity is returned to a remote
			// caller.
			infoReport.getReportTypes().size();
		}
		return infoReport;
	}

	public InfoReport mergeInfoReport(InfoReport infoReport) {
		// This branch runs only when the incoming report has at least one type and an id greater
		// than 0. In that case the stored type set on the managed copy is emptied first. The merge
		// below then copies the incoming state onto that same managed instance.
		if ((infoReport.getReportTypes() != null)
				&& (infoReport.getReportTypes().size() > 0)
				&& (infoReport.getId() != null)
				&& (infoReport.getId() > 0)) {
			InfoReport infoReportm = em.find(InfoReport.class, infoReport
					.getId());
			// remove raw relations by iterate
			if (infoReportm != null) {
				infoReportm.getReportTypes().removeAll(infoReportm.getReportTypes());
			}
		}
		// persist the new relations
		InfoReport merged = em.merge(infoReport);
		// Loads the merged type set so the returned object carries it.
		merged.getReportTypes().size();
		return merged;
	}

	/**
	 * Copies only the two up-report fields. It returns null when no row has the id.
	 */
	public InfoReport mergeInfoReportUpreplel(InfoReport infoReport) {
		InfoReport infoReportm = em.find(InfoReport.class, infoReport
				.getId());
		if (infoReportm != null) {
			infoReportm.setUpreplel(infoReport.getUpreplel());
			infoReportm.setUpreportdate(infoReport.getUpreportdate());
			infoReportm = em.merge(infoReportm);
		}
		return infoReportm;
	}

	public Integer mergeBatchEventUpreplel(String infoReportIds) {
		Query query = em.createQuery("update InfoReport o set o.upreplel = '9',o.upreportdate='' where o.id in (:ids)");
		List<Integer> ids = new ArrayList<Integer>();
		// Splits on commas only, so "4, 9" gives [4, 9], while a colon-separated string fails with
		// NumberFormatException. Returns the number of rows changed.
		for (String id : infoReportIds.trim().split(",")) ids.add(Integer.valueOf(id.trim()));
		query.setParameter("ids", ids);
		return query.executeUpdate();
	}

	/**
	 * Marks every listed report with status '4' and binds the user's staff number. A null user
	 * throws NullPointerException. Returns the number of rows changed.
	 */
	public Integer deleteBatchInfoReport(String infoReportIds, User user, Date date) {
		StringBuffer sb = new StringBuffer();
		sb.append(
				"update InfoReport o set o.status = '4',o.oper_date=to_date('")
				.append(date).append("','yy-mm-dd') ,o.user.staffnum=:staffnum where o.id in (:ids)");
		Query query = em.createQuery(sb.toString());
		query.setParameter("staffnum", user.getStaffnum());
		List<Integer> ids = new ArrayList<Integer>();
		for (String id : infoReportIds.trim().split(",")) ids.add(Integer.valueOf(id.trim()));
		query.setParameter("ids", ids);
		return query.executeUpdate();
	}

	public void deleteInfoReport(int id) {
		InfoReport infoReport = em.find(InfoReport.class, id);
		if (infoReport != null)
			em.remove(infoReport);
	}

	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from InfoReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}

	public List<InfoReport> getPageList(int startRow, int pageRows,
			String sqlwhere) {
		// Runs the count query first. When startRow is at or past the number of matches, it
		// returns null rather than an empty list. For example, with 20 matches a startRow of 20
		// gives null.
		if (startRow < getCount(sqlwhere)) {
			StringBuffer sb = new StringBuffer();
			sb.append("select DISTINCT o from InfoReport o ")
					.append("left join fetch o.reportTypes ").append(sqlwhere);
			Query query = em.createQuery(sb.toString());
			query.setMaxResults(pageRows).setFirstResult(startRow);
			return query.getResultList();
		}
		return null;
	}

	public List<InfoReport> getInfoReportList() {
		// The fetch join yields one row per report-type pair, and DISTINCT folds those back into
		// one InfoReport each.
		Query query = em.createQuery("select DISTINCT o from InfoReport o left join fetch o.reportTypes order by o.id asc");
		return query.getResultList();
	}

	public List<InfoReport> getInfoReportListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select DISTINCT o from InfoReport o ")
				.append("left join fetch o.reportTypes ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	public InfoReport updateInfoReportProcessStatus(Integer id,
			String processStatus) {
		InfoReport infoReport = em
				.find(InfoReport.class, id);
		if (infoReport != null) {
			infoReport.setProcessstatus(processStatus);
			infoReport = em.merge(infoReport);
		}
		return infoReport;
	}

	/**
	 * Same as the overload above, but it also sets the record status in the same merge.
	 */
	public InfoReport updateInfoReportProcessStatus(Integer id,
			String processStatus, String recordStatus) {
		InfoReport infoReport = em
				.find(InfoReport.class, id);
		if (infoReport != null) {
			infoReport.setProcessstatus(processStatus);
			infoReport.setStatus(recordStatus);
			infoReport = em.merge(infoReport);
		}
		return infoReport;
	}

	public void updateInfoReport(InfoReport infoReport) {
		InfoReport infoReportm = em.find(InfoReport.class,
				infoReport.getId());
		if (infoReportm != null) {
			infoReportm.setReport_title(infoReport.getReport_title());
			infoReportm.setReport_describ(infoReport.getReport_describ());
			infoReportm.setReport_date(infoReport.getReport_date());
			infoReportm.setOccur_date(infoReport.getOccur_date());
			infoReportm.setOper_date(infoReport.getOper_date());
			infoReportm.setUser(infoReport.getUser());
			infoReportm.setReport_note(infoReport.getReport_note());
			infoReportm.setReport_status(infoReport.getReport_status());
			// Replaces the stored type set. Each incoming type is looked up again by id, so the
			// set holds managed ReportType instances rather than the caller's copies.
			infoReportm.getReportTypes().clear();
			for (ReportType reportType : infoReport.getReportTypes()) {
				infoReportm.getReportTypes().add(em.find(ReportType.class, reportType.getId()));
			}
		}
	}
}
