/*
 * Declares insert, merge, update, delete and lookup for topic share objects. Delete and lookup
 * take an int ID, and the list method takes no filter.
 */
package com.zaldara.ejb.culture;

import com.zaldara.ejb.bean.culture.TopicShareObject;

import java.util.List;

/**
 * 课题共享对象
 */
public interface TopicShareObjectDAO {

	void insertTopicShareObject(TopicShareObject topicShareObject);

	void mergeTopicShareObject(TopicShareObject topicShareObject);

	void deleteTopicShareObject(int topicShareObjectID);

	TopicShareObject getTopicShareObjectByID(int topicShareObjectID);

	List<TopicShareObject> getTopicShareObjectList();

	void updateTopicShareObject(TopicShareObject topicShareObject);	
}
