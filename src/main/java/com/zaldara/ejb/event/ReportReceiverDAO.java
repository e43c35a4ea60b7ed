/*
 * Declares insert, merge, update, delete and lookup for report receivers. Delete and lookup take
 * an int ID, and getReportReceiverList takes no filter.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.ReportReceiver;

import java.util.List;

/**
 * @Description: 报告接收者
 */
public interface ReportReceiverDAO {
	void insertReportReceiver(ReportReceiver reportReceiver);
	
	void mergeReportReceiver(ReportReceiver reportReceiver);
	
	void deleteReportReceiver(int reportReceiverID);
	
	ReportReceiver getReportReceiverByID(int reportReceiverID);
	
	List<ReportReceiver> getReportReceiverList();
	   
	void updateReportReceiver(ReportReceiver reportReceiver);
}
