/*
 * Declares the persistence operations for SafeDayReport records: insert, merge, update, single and
 * batch delete, lookup by integer id, and list, search, paged and count queries that take a
 * where-clause string, with the batch delete also taking a User and a Date.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.SafeDayReport;
import com.zaldara.ejb.bean.sys.User;

import java.sql.Date;
import java.util.List;

public interface SafeDayReportDAO
{
   void insertSafeDayReport(SafeDayReport safeDayReport);
   
   /**
    * Same input as insertSafeDayReport, but hands a SafeDayReport back to the caller.
    */
   SafeDayReport insertReturnSafeDayReport(SafeDayReport safeDayReport);
   
   SafeDayReport mergeSafeDayReport(SafeDayReport safeDayReport);
   
   Integer deleteBatchSafeDayReport(String safeDayReportIds,User user,Date date);

   void deleteSafeDayReport(int safeDayID);
   
   void deleteBatch(String sqlwhere);
   
   SafeDayReport getSafeDayReportByID(int safeDayID);
   
   List<SafeDayReport> getSafeDayReportList();
   
   List<SafeDayReport> getListBySearch(String sqlwhere);
   
   List<SafeDayReport> getPageList(int startRow,int pageRows,String sqlwhere);
   
   int getCount(String sqlwhere);

   void updateSafeDayReport(SafeDayReport safeDayReport);
}
