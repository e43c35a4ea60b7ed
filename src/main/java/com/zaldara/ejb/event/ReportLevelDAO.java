/*
 * Declares persistence for report levels. Delete and lookup are keyed by a string level code
 * rather than a numeric ID.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.ReportLevel;

import java.util.List;

/**
 * @Description: 后果严重度
 */
public interface ReportLevelDAO {
	void insertReportLevel(ReportLevel reportLevel);
	
	void mergeReportLevel(ReportLevel reportLevel);
	
	void deleteReportLevel(String reportLevelCd);
	
	ReportLevel getReportLevelByLevelCd(String reportLevelCd);
	
	List<ReportLevel> getReportLevelList();
	   
	void updateReportLevel(ReportLevel reportLevel);
}
