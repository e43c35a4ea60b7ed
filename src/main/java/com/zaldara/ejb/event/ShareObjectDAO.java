/*
 * Declares insert, merge, update and delete-by-id operations for ShareObject records, plus lookup
 * by integer id and a full list.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.ShareObject;

import java.util.List;

public interface ShareObjectDAO
{
   void insertShareObject(ShareObject shareObject);
   
   void mergeShareObject(ShareObject shareObject);

   void deleteShareObject(int shareID);
   
   ShareObject getShareObjectByID(int shareID);
   
   List<ShareObject> getShareObjectList();

   void updateShareObject(ShareObject shareObject);
}
