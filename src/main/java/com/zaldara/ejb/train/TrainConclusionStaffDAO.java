/*
 * Declares persistence for TrainConclusionStaff records. It covers insert, merge, update, delete
 * and lookup by int id, and a full list. It also offers filtered listing, paging and counting that
 * share the same sqlwhere string parameter.
 */
package com.zaldara.ejb.train;

import com.zaldara.ejb.bean.train.TrainConclusionStaff;

import java.util.List;

public interface TrainConclusionStaffDAO {

	public void insertTrainConclusionStaff(TrainConclusionStaff trainconclusionstaff);
	
	public TrainConclusionStaff mergeTrainConclusionStaff(TrainConclusionStaff trainconclusionstaff);
	
	public void deleteTrainConclusionStaff(int trainconclusionstaffId);
	
	public TrainConclusionStaff getTrainConclusionStaffByID(int trainconclusionstaffId);
	
	public List<TrainConclusionStaff> getTrainConclusionStaffList();
	
	public void updateTrainConclusionStaff(TrainConclusionStaff trainconclusionstaff);
	
	public List<TrainConclusionStaff> getListBySearch(String sqlwhere);
	
	/**
	 * startRow and pageRows bound the window of results. The filter argument has the same form
	 * that getCount and getListBySearch take, so one string can drive all three.
	 */
	public List<TrainConclusionStaff> getPageList(int startRow,int pageRows,String sqlwhere);
	
	public int getCount(String sqlwhere);
}
