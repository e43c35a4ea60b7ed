/*
 * Handles SafeWeekReport entities for a remote stateless bean: basic persistence, id-ordered
 * listing, filtered counting and paging, and replacing a report's linked events. The filter
 * methods append sqlwhere right after the select, so it must be empty or a JPQL clause over alias
 * o.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.Event;
import com.zaldara.ejb.bean.event.SafeWeekReport;
import com.zaldara.ejb.event.SafeWeekReportDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="SafeWeekReportDAOBean")
@Remote(SafeWeekReportDAO.class)
public class SafeWeekReportDAOBean	implements SafeWeekReportDAO {
	
	@PersistenceContext protected EntityManager em;
	
	public void insertSafeWeekReport(SafeWeekReport safeWeekReport) {
		em.persist(safeWeekReport);	
	}

	public SafeWeekReport getSafeWeekReportByID(int id) {
		return em.find(SafeWeekReport.class, id);
	}

	public void mergeSafeWeekReport(SafeWeekReport safeWeekReport) {
		// The managed copy that merge returns is discarded, so the argument itself stays detached.
		em.merge(safeWeekReport);
	}

	public void deleteSafeWeekReport(int id) {
		SafeWeekReport safeWeekReport = em.find(SafeWeekReport.class, id);
		if(safeWeekReport != null){
			em.remove(safeWeekReport);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<SafeWeekReport> getSafeWeekReportList() {
		Query query = em.createQuery("select d from SafeWeekReport d order by d.id asc");
		return query.getResultList();
	}
	
	/**得到记录数*/
	@SuppressWarnings("unchecked")
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeWeekReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Counts by loading every matching report and taking the list size.
		return query.getResultList().size();
	}
	
	/**查询记录*/
	@SuppressWarnings("unchecked")
	public List<SafeWeekReport> getPageList(final int startRow,final int pageRows,String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeWeekReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// startRow is zero-based: startRow 0 with pageRows 15 returns the first 15 matches.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}
	
	@SuppressWarnings("unchecked")
	public List<SafeWeekReport> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from SafeWeekReport o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}
	
	public void updateSafeWeekReport(SafeWeekReport safeWeekReport) {
		SafeWeekReport safeWeekReportm = em.find(SafeWeekReport.class, safeWeekReport.getId());	
		if (safeWeekReportm != null) {
			// Rebuilds the event links from scratch: the managed collection is emptied, then each
			// given event is looked up by id so the collection holds managed Events. Only the ids
			// of the passed events are used, and no other report field is updated.
			safeWeekReportm.getEvents().clear();
			for (Event event : safeWeekReport.getEvents()) {
				safeWeekReportm.getEvents().add(em.find(Event.class, event.getId()));
			}
		}
	}
}
