/*
 * Provides a stateless remote EJB for ReportLevel rows keyed by a String level code rather than a
 * number. It offers persist, find, merge, remove, a list ordered by that code, and an update that
 * copies name, operator and operation date.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.ReportLevel;
import com.zaldara.ejb.event.ReportLevelDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "ReportLevelDAOBean")
@Remote(ReportLevelDAO.class)
public class ReportLevelDAOBean implements ReportLevelDAO {

	@PersistenceContext
	protected EntityManager em;

	public void insertReportLevel(ReportLevel reportLevel) {
		em.persist(reportLevel);
	}

	public ReportLevel getReportLevelByLevelCd(String reportLevelCd) {
		// The key is the level code string, so look-ups must pass it exactly as stored.
		return em.find(ReportLevel.class, reportLevelCd);
	}

	public void mergeReportLevel(ReportLevel reportLevel) {
		em.merge(reportLevel);
	}

	public void deleteReportLevel(String reportLevelCd) {
		ReportLevel reportLevel = em.find(ReportLevel.class,
				reportLevelCd);
		if (reportLevel != null)
			em.remove(reportLevel);
	}

	public List<ReportLevel> getReportLevelList() {
		// Ordering by the string code is lexicographic. For example, "10" sorts before "2".
		Query query = em
				.createQuery("select d from ReportLevel d order by d.level_cd asc");
		return query.getResultList();
	}

	/**
	 * Copies three fields onto the managed row, which are saved at commit. The code itself is
	 * never changed, and an unknown code does nothing.
	 */
	public void updateReportLevel(ReportLevel reportLevel) {
		ReportLevel reportLevelm = em.find(ReportLevel.class,
				reportLevel.getLevel_cd());
		if (reportLevelm != null) {
			reportLevelm.setLevel_name(reportLevel.getLevel_name());
			reportLevelm.setOperator(reportLevel.getOperator());
			reportLevelm.setOper_date(reportLevel.getOper_date());
		}
	}
}
