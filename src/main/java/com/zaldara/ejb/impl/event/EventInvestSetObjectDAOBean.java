/*
 * Provides a stateless remote EJB over JPA for EventInvestSetObject rows. It covers create,
 * look-up, merge, delete and field-copy updates, plus queries that append a caller-supplied clause
 * to a fixed "select o" or "delete from" prefix with alias o. Look-ups that hand entities back
 * call size() on lazy collections, so they are loaded while the persistence context is still open.
 * Two methods take an id list as a string split on colons or commas and bind it to an IN
 * parameter. The submitsign field acts as a shared flag: the batch update sets it to 1,
 * updateEisoProSta sets any value, and getUnsubmitSetDeptIds reads rows where it is 0.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.EveRiskSorRelate;
import com.zaldara.ejb.bean.event.EventInvestReport;
import com.zaldara.ejb.bean.event.EventInvestSetObject;
import com.zaldara.ejb.event.EventInvestSetObjectDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "EventInvestSetObjectDAOBean")
@Remote(EventInvestSetObjectDAO.class)
public class EventInvestSetObjectDAOBean implements EventInvestSetObjectDAO {

	/**
	 * The container injects this manager. Entities found through it stay managed for the current
	 * container transaction, so setter calls on them are written at commit without an explicit
	 * merge.
	 */
	@PersistenceContext
	protected EntityManager em;

	public void insertEventInvestSetObject(
			EventInvestSetObject eventInvestSetObject) {
		em.persist(eventInvestSetObject);
	}

	public EventInvestSetObject getEventInvestSetObjectByID(int id) {
		EventInvestSetObject eiso = em.find(EventInvestSetObject.class, id);
		if (eiso != null) {
			// Calling size() loads the report set now, so callers on the remote interface can read
			// it after this method returns.
			eiso.getEventInvestReports().size();
		}
		return eiso;
	}

	public EventInvestSetObject mergeEventInvestSetObject(
			EventInvestSetObject eventInvestSetObject) {
		return em.merge(eventInvestSetObject);
	}

	public void deleteEventInvestSetObject(int id) {
		EventInvestSetObject eventInvestSetObject = em.find(
				EventInvestSetObject.class, id);
		if (eventInvestSetObject != null) {
			em.remove(eventInvestSetObject);
		}
	}

	/**
	 * sqlwhere must be valid JPQL after the alias o, for example "where o.submitsign = 0". This is
	 * a bulk delete, so it skips cascades and does not touch entities already loaded in the
	 * persistence context. Any exception from building or running the query is caught and turned
	 * into false.
	 */
	public Boolean deleteInvestSetObjects(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("delete from EventInvestSetObject o ").append(sqlwhere);
		try {
			Query query = em.createQuery(sb.toString());
			query.executeUpdate();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public Boolean exist(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestSetObject o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		List list = query.getResultList();
		// Returns true when at least one row matches. It loads every matching entity just to test
		// for emptiness.
		return list != null && list.size() > 0;
	}

	public Boolean updateBatchEisoProSta(String eventInvestSetObjectIds) {
		try {
			Query query = em.createQuery("update EventInvestSetObject o set o.submitsign = 1 where o.id in (:ids)");
			List<Integer> ids = new ArrayList<Integer>();
			// Colons are turned into commas so both separators work: "3:5,8" gives [3, 5, 8]. An
			// empty string or a non-numeric token throws NumberFormatException, which the catch
			// turns into false.
			for (String id : eventInvestSetObjectIds.replaceAll(":", ",").split(",")) ids.add(Integer.valueOf(id.trim()));
			query.setParameter("ids", ids);
			query.executeUpdate();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Returns null when no row has this id. Otherwise it returns the managed instance with the new
	 * status.
	 */
	public EventInvestSetObject updateEisoProSta(Integer eisoID, int status) {
		EventInvestSetObject eiso = em.find(EventInvestSetObject.class, eisoID);
		if (eiso != null) {
			eiso.setSubmitsign(status);
			eiso = em.merge(eiso);
		}
		return eiso;
	}

	public String getUnsubmitSetDeptIds(String eventInvestSetObjectIds) {
		String deptIds = "";
		Query query = em.createQuery("select o from EventInvestSetObject o where o.submitsign = 0 and o.id in (:ids) order by o.id");
		List<Integer> idList = new ArrayList<Integer>();
		// There is no catch here, so a malformed token in the id string throws
		// NumberFormatException to the caller.
		for (String id : eventInvestSetObjectIds.replaceAll(":", ",").split(",")) idList.add(Integer.valueOf(id.trim()));
		query.setParameter("ids", idList);
		List<EventInvestSetObject> eisolist = query.getResultList();
		if ((eisolist != null) && (eisolist.size() > 0)) {
			// Joins department ids with ":" in entity-id order, keeping duplicates. For example,
			// rows with departments 5, 7, 5 give "5:7:5". If no unsubmitted rows match, the result
			// is an empty string.
			for (int i = 0; i < eisolist.size(); i++) {
				EventInvestSetObject eiso = eisolist.get(i);
				if (deptIds == "")
					deptIds = String.valueOf(eiso.getInvesSetExDept().getId());
				else {
					deptIds = deptIds + ":"
							+ eiso.getInvesSetExDept().getId();
				}
			}
		}

		return deptIds;
	}

	public List<EventInvestSetObject> getEventInvestSetObjectList() {
		Query query = em.createQuery("select o from EventInvestSetObject o order by o.id asc");
		return query.getResultList();
	}

	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestSetObject o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Counts by loading the whole result list rather than running a count query.
		return query.getResultList().size();
	}

	public List<EventInvestSetObject> getPageList(int startRow, int pageRows,
			String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestSetObject o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// startRow is a zero-based offset and pageRows caps the number of rows returned.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	/**
	 * Walks three levels for each row: its reports, each report's risk-source relations, and each
	 * relation's reason relations. Calling size() at each level forces loading, so the whole graph
	 * is readable by remote callers.
	 */
	public List<EventInvestSetObject> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from EventInvestSetObject o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		List<EventInvestSetObject> eisolist = query.getResultList();
		if ((eisolist != null) && (eisolist.size() > 0)) {
			for (int i = 0; i < eisolist.size(); i++) {
				EventInvestSetObject eventInvestSetObject = eisolist.get(i);
				Set<EventInvestReport> eventInvestReports = eventInvestSetObject
						.getEventInvestReports();
				if ((eventInvestReports != null)
						&& (eventInvestReports.size() > 0)) {
					Iterator<EventInvestReport> eirs = eventInvestReports.iterator();
					while (eirs.hasNext()) {
						EventInvestReport eventInvestReport = eirs.next();
						if (eventInvestReport.getEveRiskSorRelates() != null) {
							eventInvestReport.getEveRiskSorRelates().size();
							for (EveRiskSorRelate eveRiskSorRelate : eventInvestReport
									.getEveRiskSorRelates()) {
								if (eveRiskSorRelate.getEveRiskReasonRelates() != null)
									eveRiskSorRelate.getEveRiskReasonRelates()
											.size();
							}
						}
					}
				}
			}
		}

		return eisolist;
	}

	/**
	 * Copies only submitsign, the department and the parent set onto the stored row. If no row has
	 * the id, nothing happens.
	 */
	public void updateEventInvestSetObject(
			EventInvestSetObject eventInvestSetObject) {
		EventInvestSetObject eventInvestSetObjectm = em.find(
				EventInvestSetObject.class, eventInvestSetObject.getId());
		if (eventInvestSetObjectm != null) {
			eventInvestSetObjectm.setSubmitsign(eventInvestSetObject.getSubmitsign());
			eventInvestSetObjectm.setInvesSetExDept(eventInvestSetObject.getInvesSetExDept());
			eventInvestSetObjectm.setEventInvestSet(eventInvestSetObject.getEventInvestSet());
		}
	}
}
