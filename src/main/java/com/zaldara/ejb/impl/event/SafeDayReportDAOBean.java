/*
 * Stores, loads, filters, pages and status-updates SafeDayReport entities for a remote stateless
 * bean. Each query that returns reports touches their eventDayReports, so that collection is
 * loaded before the objects leave the call. Deletion comes in three forms: remove one by id, a
 * bulk JPQL delete by filter, and deleteBatchSafeDayReport, which only sets status '4' and stamps
 * the operator and date on a comma-separated id list.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.SafeDayReport;
import com.zaldara.ejb.bean.sys.User;
import com.zaldara.ejb.event.SafeDayReportDAO;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="SafeDayReportDAOBean")
@Remote(SafeDayReportDAO.class)
public class SafeDayReportDAOBean	implements SafeDayReportDAO {
	
	@PersistenceContext protected EntityManager em;
	
	public void insertSafeDayReport(SafeDayReport safeDayReport) {
		em.persist(safeDayReport);
	}
	
	public SafeDayReport insertReturnSafeDayReport(SafeDayReport safeDayReport) {
		// merge hands back the managed copy, so the caller receives that copy instead of the
		// argument itself becoming managed.
		return em.merge(safeDayReport);
	}

	public SafeDayReport getSafeDayReportByID(int id) {
		SafeDayReport safeDayReport =  em.find(SafeDayReport.class, id);
		if (safeDayReport != null) {
			// Loads eventDayReports while the persistence context is open, so the caller can read
			// it afterwards.
			safeDayReport.getEventDayReports().size();
		}
		return safeDayReport;
	}

	public SafeDayReport mergeSafeDayReport(SafeDayReport safeDayReport) {
		return em.merge(safeDayReport);
	}

	public void deleteSafeDayReport(int id) {
		SafeDayReport safeDayReport = em.find(SafeDayReport.class, id);
		if(safeDayReport != null){
			em.remove(safeDayReport);
		}
	}
	
	/**得到记录数*/
	@SuppressWarnings("unchecked")
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeDayReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Counts by loading all matching rows and taking the size.
		return query.getResultList().size();
	}
	
	/**
	 * 删除记录
	 */
	public void deleteBatch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// The bulk delete runs in the database directly, skips entity removal and cascades, and
		// leaves already-loaded entities stale.
		sb.append("delete from SafeDayReport o ").append(sqlwhere);
		try {
			Query query = em.createQuery(sb.toString());
			query.executeUpdate();
		} catch (Exception e) {
			// Wrapping the failure in EJBException makes it a system exception, which makes the
			// container roll back the transaction.
			throw new EJBException(e);
		}
	}
	
	/**查询记录*/
	@SuppressWarnings("unchecked")
	public List<SafeDayReport> getPageList(final int startRow,final int pageRows,String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeDayReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// startRow is zero-based, and pageRows caps the page size.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		List<SafeDayReport> safeDayReports = query.getResultList();
		if(safeDayReports != null && safeDayReports.size() > 0){
			for (SafeDayReport sdr : safeDayReports) {
				sdr.getEventDayReports().size();
			}
		}
		return safeDayReports;
	}
	
	@SuppressWarnings("unchecked")
	public List<SafeDayReport> getSafeDayReportList() {
		Query query = em.createQuery("select d from SafeDayReport d order by d.id asc");
		List<SafeDayReport> safeDayReports = query.getResultList();
		if(safeDayReports != null && safeDayReports.size() > 0){
			for (SafeDayReport sdr : safeDayReports) {
				sdr.getEventDayReports().size();
			}
		}
		return safeDayReports;
	}
	
	@SuppressWarnings("unchecked")
	public List<SafeDayReport> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeDayReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		List<SafeDayReport> safeDayReports = query.getResultList();
		if(safeDayReports != null && safeDayReports.size() > 0){
			for (SafeDayReport sdr : safeDayReports) {
				sdr.getEventDayReports().size();
			}
		}
		return safeDayReports;
	}

	@Override
	public Integer deleteBatchSafeDayReport(String safeDayReportIds, User user, Date date) {
		
		StringBuffer sb = new StringBuffer();
		// date enters the query text through its toString, while staffnum and ids are bound as
		// parameters.
		sb.append("update SafeDayReport o set o.status = '4',o.oper_date=to_date('")
		.append(date).append("','yyyy-mm-dd hh24:mi:ss') ,o.user.staffnum=:staffnum where o.id in (:ids)");
		Query query = em.createQuery(sb.toString());
		query.setParameter("staffnum", user.getStaffnum());
		List<Integer> ids = new ArrayList<Integer>();
		// " 3, 5,8 " becomes [3, 5, 8]. An empty or non-numeric entry throws NumberFormatException
		// before any update runs.
		for (String id : safeDayReportIds.trim().split(",")) ids.add(Integer.valueOf(id.trim()));
		query.setParameter("ids", ids);
		// Returns how many rows the bulk update changed.
		return query.executeUpdate();
	}
	
	public void updateSafeDayReport(SafeDayReport safeDayReport) {
		// Copies only status, oper_date and user onto the managed instance; other fields keep
		// their stored values, and an unknown id does nothing.
		SafeDayReport safeDayReportm = em.find(SafeDayReport.class, safeDayReport.getId());	
		if (safeDayReportm != null) {
			safeDayReportm.setStatus(safeDayReport.getStatus());
			safeDayReportm.setOper_date(safeDayReport.getOper_date());
			safeDayReportm.setUser(safeDayReport.getUser());
		}
	}
}
