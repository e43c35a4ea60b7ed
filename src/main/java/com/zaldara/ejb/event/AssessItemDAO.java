/*
 * Declares insert, merge, update, delete and lookup for assessment items. Delete and lookup take a
 * string ID rather than an int.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.AssessItem;

import java.util.List;

/**
 * @Description: 评估项目
 */
public interface AssessItemDAO {
   void insertAssessItem(AssessItem assessItem);

   void mergeAssessItem(AssessItem assessItem);

   void deleteAssessItem(String assessItemID);

   AssessItem getAssessItemByID(String assessItemID);

   List<AssessItem> getAssessItemList();

   void updateAssessItem(AssessItem assessItem);
}
