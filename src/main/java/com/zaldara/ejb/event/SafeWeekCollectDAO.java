/*
 * Declares insert, merge, update and delete-by-id operations for SafeWeekCollect records, plus
 * lookup by integer id and an unfiltered list.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.SafeWeekCollect;

import java.util.List;

public interface SafeWeekCollectDAO
{
   void insertSafeWeekCollect(SafeWeekCollect safeWeekCollect);
   
   void mergeSafeWeekCollect(SafeWeekCollect safeWeekCollect);

   void deleteSafeWeekCollect(int id);
   
   SafeWeekCollect getSafeWeekCollectByID(int id);
   
   List<SafeWeekCollect> getSafeWeekCollectList();

   void updateSafeWeekCollect(SafeWeekCollect safeWeekCollect);
}
