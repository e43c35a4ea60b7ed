/*
 * Declares persistence for TrainCourse records. It covers insert, update, delete and lookup by int
 * id, a full list, and filtered, paged and counted queries. Here merge returns nothing rather than
 * the entity.
 */
package com.zaldara.ejb.train;

import com.zaldara.ejb.bean.train.TrainCourse;

import java.util.List;

public interface TrainCourseDAO {

	public void insertTrainCourse(TrainCourse traincourse);
	
	public void mergeTrainCourse(TrainCourse traincourse);
	
	public void deleteTrainCourse(int traincourseId);
	
	public TrainCourse getTrainCourseByID(int traincourseId);
	
	public List<TrainCourse> getTrainCourseList();
	
	public void updateTrainCourse(TrainCourse traincourse);
	
	public List<TrainCourse> getListBySearch(String sqlwhere);
	
	/**
	 * Takes a start row, a page size and the same filter string that getCount accepts.
	 */
	public List<TrainCourse> getPageList(int startRow,int pageRows,String sqlwhere);
	
	public int getCount(String sqlwhere);
}
