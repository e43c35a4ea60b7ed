/*
 * Declares insert, merge, update, delete and lookup for report objects. Delete and lookup take an
 * int ID, and the list takes no filter.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.ReportObject;

import java.util.List;

/**
 * @Description: 报告对象
 */
public interface ReportObjectDAO {
	void insertReportObject(ReportObject reportObject);
	
	void mergeReportObject(ReportObject reportObject);
	
	void deleteReportObject(int reportObjectID);
	
	ReportObject getReportObjectByID(int reportObjectID);
	
	List<ReportObject> getReportObjectList();
	   
	void updateReportObject(ReportObject reportObject);
}
