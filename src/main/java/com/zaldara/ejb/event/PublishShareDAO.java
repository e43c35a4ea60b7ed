/*
 * Declares insert, merge, update, delete and lookup for publish-share records. Delete and lookup
 * take an int ID, and the list takes no filter.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.PublishShare;

import java.util.List;

/**
 * @Description: 发布范围
 */
public interface PublishShareDAO {
	void insertPublishShare(PublishShare publishShare);
	
	void mergePublishShare(PublishShare publishShare);
	
	void deletePublishShare(int publishShareID);
	
	PublishShare getPublishShareByID(int publishShareID);
	
	List<PublishShare> getPublishShareList();
	   
	void updatePublishShare(PublishShare publishShare);
}
