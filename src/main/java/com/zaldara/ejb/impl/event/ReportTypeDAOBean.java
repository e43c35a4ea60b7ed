/*
 * Reads and writes ReportType entities through the injected EntityManager and serves them over a
 * remote stateless bean, along with the InfoReport and Event records linked to them. Lookups touch
 * related collections before returning, so those collections can be read after the entities leave
 * the call. getReportTypeList and getEventTypeList gather the linked records from a filtered fetch
 * join and also load each record's own types. The describ methods then walk those types and
 * overwrite each one's describ with its path of ancestor descriptions, so a caller runs a list
 * method first and a describ method second.
 */
package com.zaldara.ejb.impl.event;

import com.zaldara.ejb.bean.event.Event;
import com.zaldara.ejb.bean.event.InfoReport;
import com.zaldara.ejb.bean.event.ReportType;
import com.zaldara.ejb.event.ReportTypeDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="ReportTypeDAOBean")
@Remote(ReportTypeDAO.class)
public class ReportTypeDAOBean	implements ReportTypeDAO {
	
	@PersistenceContext protected EntityManager em;
	
	public void insertReportType(ReportType reportType) {
		em.persist(reportType);	
	}

	public ReportType getReportTypeByID(int id) {
		// find returns null for an unknown id, and only a found entity has its collections loaded.
		ReportType reportType =  em.find(ReportType.class, id);
		if (reportType != null) {
			// Calling size() makes the provider load these collections while the persistence
			// context is open, so a caller holding the returned object can read them.
			reportType.getInforeports().size();
			reportType.getEvents().size();
		}
		return reportType;
	}

	public void mergeReportType(ReportType reportType) {
		em.merge(reportType);
	}

	public void deleteReportType(int id) {
		// An unknown id is ignored rather than raising an error.
		ReportType reportType = em.find(ReportType.class, id);
		if(reportType != null){
			em.remove(reportType);
		}
	}
	
	/**
	 * 查询报告类型关联的信息报告
	 */
	@SuppressWarnings("unchecked")
	public List<InfoReport> getReportTypeList(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere sits between the fetch join and order by, so it must be empty or a JPQL clause
		// over alias o, such as "where o.type_tp = 'U'". DISTINCT drops the repeated ReportType
		// rows that the fetch join yields, one per linked InfoReport.
		sb.append("select DISTINCT o from ReportType o left join fetch o.inforeports ").append(sqlwhere).append(" order by o.id asc");
		Query query = em.createQuery(sb.toString());
		List<ReportType> reportTypes = query.getResultList();
		//set<InfoReport>-DISTINCT 去除重复
		List<InfoReport> infoReportList = new ArrayList<InfoReport>();
		Set<InfoReport> infoReports = null;
		if(reportTypes != null && reportTypes.size() > 0){
			// The set merges InfoReports shared by several types using InfoReport's equals and
			// hashCode, so the returned list does not follow the query's id order. With no
			// matching types the method returns an empty list, not null.
			infoReports = new HashSet<InfoReport>();
			for (int i = 0; i < reportTypes.size(); i++) {
				ReportType reportType = reportTypes.get(i);
				if(reportType.getInforeports().size() > 0){
					for(InfoReport infoReport : reportType.getInforeports()){
						// Loads each report's own reportTypes so that getReportTypeDescrib can
						// walk them later.
						infoReport.getReportTypes().size();
					}
				}
				infoReports.addAll(reportType.getInforeports());
			}
		}
		if(infoReports != null){
			infoReportList.addAll(infoReports);
		}
		return infoReportList;
	}
	
	/**
	 * 查询报告类型关联的事件
	 */
	@SuppressWarnings("unchecked")
	public List<Event> getEventTypeList(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// Works the same way as getReportTypeList but joins events, and touching getEventTypes
		// prepares each event for getEventTypeDescrib.
		sb.append("select DISTINCT o from ReportType o left join fetch o.events ").append(sqlwhere).append(" order by o.id asc");
		Query query = em.createQuery(sb.toString());
		List<ReportType> reportTypes = query.getResultList();
		//set<Event>-DISTINCT 去除重复
		List<Event> eventList = new ArrayList<Event>();
		Set<Event> events = null;
		if(reportTypes != null && reportTypes.size() > 0){
			events = new HashSet<Event>();
			for (int i = 0; i < reportTypes.size(); i++) {
				ReportType reportType = reportTypes.get(i);
				if(reportType.getEvents().size() > 0){
					for(Event event : reportType.getEvents()){
						event.getEventTypes().size();
					}
				}
				events.addAll(reportType.getEvents());
			}
		}
		if(events != null){
			eventList.addAll(events);
		}
		return eventList;
	}

	public List<ReportType> getReportTypeList() {
		Query query = em.createQuery("select o from ReportType o ");
		return query.getResultList();
	}

	public List<ReportType> getOnlyReportTypeList() {
		Query query = em.createQuery("select o from ReportType o where o.type_tp = 'U'");
		return query.getResultList();
	}

	public List<InfoReport> getReportTypeDescrib(List<InfoReport> infoReports) {
		if(infoReports !=null && infoReports.size() >0){
			for(InfoReport infoReport : infoReports){
				
				if(infoReport.getReportTypes()!=null){
					for(ReportType rt : infoReport.getReportTypes()){
						StringBuffer sbstr = new StringBuffer();
						// The native query starts at rt's row and climbs one parent_id per step,
						// and Sys_Connect_By_Path joins the descriptions so far with '->'. Each
						// path extends the one before it, so max gives the longest. For example,
						// id 7 'C' under 3 'B' under 1 'A' yields '->C', '->C->B' and '->C->B->A';
						// max picks '->C->B->A', and then ';</br>' is appended.
						sbstr.append("select max(Sys_Connect_By_Path(t.describ, '->')) as describ ");
						sbstr.append("from rep_type_t t connect by prior t.parent_id = t.id start with t.id=");
						sbstr.append(rt.getId());
						Query query = em.createNativeQuery(sbstr.toString());
						rt.setDescrib(query.getSingleResult().toString()+";</br>");
					}
				}
			}
		}
		return infoReports;
	}
	
	/**
	 * Does the same path lookup as getReportTypeDescrib for each event's eventTypes, running one
	 * native query per linked type.
	 */
	public List<Event> getEventTypeDescrib(List<Event> events) {
		if(events !=null && events.size() >0){
			for(Event event : events){
				if(event.getEventTypes()!=null){
					for(ReportType rt : event.getEventTypes()){
						StringBuffer sbstr = new StringBuffer();
						sbstr.append("select max(Sys_Connect_By_Path(t.describ, '->')) as describ ");
						sbstr.append("from rep_type_t t connect by prior t.parent_id = t.id start with t.id=");
						sbstr.append(rt.getId());
						Query query = em.createNativeQuery(sbstr.toString());
						rt.setDescrib(query.getSingleResult().toString()+";</br>");
					}
				}
			}
		}
		return events;
	}
	
	/**
	 * Single-event form; a null event, or one with null eventTypes, is returned unchanged.
	 */
	public Event getEventTypeDescrib(Event event) {
		if(event!=null && event.getEventTypes()!=null){
			
				for(ReportType rt : event.getEventTypes()){
					StringBuffer sbstr = new StringBuffer();
					sbstr.append("select max(Sys_Connect_By_Path(t.describ, '->')) as describ ");
					sbstr.append("from rep_type_t t connect by prior t.parent_id = t.id start with t.id=");
					sbstr.append(rt.getId());
					Query query = em.createNativeQuery(sbstr.toString());
					rt.setDescrib(query.getSingleResult().toString()+";</br>");
				}
			
		}
		return event;
	}
	
	public InfoReport getReportTypeDescrib(InfoReport infoReport) {
		if(infoReport!=null && infoReport.getReportTypes()!=null){
			
				for(ReportType rt : infoReport.getReportTypes()){
					StringBuffer sbstr = new StringBuffer();
					sbstr.append("select max(Sys_Connect_By_Path(t.describ, '->')) as describ ");
					sbstr.append("from rep_type_t t connect by prior t.parent_id = t.id start with t.id=");
					sbstr.append(rt.getId());
					Query query = em.createNativeQuery(sbstr.toString());
					rt.setDescrib(query.getSingleResult().toString()+";</br>");
				}
			
		}
		return infoReport;
	}
	
	@SuppressWarnings("unchecked")
	public List<ReportType> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// No DISTINCT or ordering is added, so sqlwhere may carry its own where and order by.
		sb.append("select o from ReportType o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

	public void updateReportType(ReportType reportType) {
		// Copies the editable scalar fields onto the managed instance found by id, so they are
		// written when the context flushes. Collections are left untouched, and an unknown id does
		// nothing.
		ReportType reportTypem = em.find(ReportType.class, reportType.getId());	
		if (reportTypem != null) {
			reportTypem.setType_cd(reportType.getType_cd());
			reportTypem.setType_tp(reportType.getType_tp());
			reportTypem.setParent_id(reportType.getParent_id());
			reportTypem.setDescrib(reportType.getDescrib());
			reportTypem.setOperator(reportType.getOperator());
			reportTypem.setOper_date(reportType.getOper_date());
		}
	}
}
