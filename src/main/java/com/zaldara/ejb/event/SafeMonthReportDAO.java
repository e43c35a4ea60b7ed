/*
 * Declares insert, merge, update and delete-by-id operations for SafeMonthReport records, plus
 * lookup by integer id and a list of every record.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.SafeMonthReport;

import java.util.List;

public interface SafeMonthReportDAO
{
   void insertSafeMonthReport(SafeMonthReport safeMonthReport);
   
   void mergeSafeMonthReport(SafeMonthReport safeMonthReport);

   void deleteSafeMonthReport(int monthID);
   
   SafeMonthReport getSafeMonthReportByID(int monthID);
   
   List<SafeMonthReport> getSafeMonthReportList();

   void updateSafeMonthReport(SafeMonthReport safeMonthReport);
}
