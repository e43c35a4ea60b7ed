/*
 * Declares insert, merge, update and delete-by-id operations for SafeWeekReport records, plus
 * lookup by integer id and list, search, paged and count queries driven by a where-clause string.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.SafeWeekReport;

import java.util.List;

public interface SafeWeekReportDAO
{
   void insertSafeWeekReport(SafeWeekReport safeWeekReport);
   
   void mergeSafeWeekReport(SafeWeekReport safeWeekReport);

   void deleteSafeWeekReport(int reportID);
   
   SafeWeekReport getSafeWeekReportByID(int reportID);
   
   List<SafeWeekReport> getSafeWeekReportList();

   void updateSafeWeekReport(SafeWeekReport safeWeekReport);
   
   List<SafeWeekReport> getListBySearch(String sqlwhere); 
   
   /**
    * Shares its sqlwhere argument with getCount, so a caller can pair a page of rows with the
    * total.
    */
   List<SafeWeekReport>  getPageList(int startRow,int pageRows,String sqlwhere);
   
   int getCount(String sqlwhere);
}
