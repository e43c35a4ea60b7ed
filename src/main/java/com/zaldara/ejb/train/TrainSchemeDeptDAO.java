/*
 * Declares persistence for TrainSchemeDept records. It covers insert, merge, update, delete and
 * lookup by int id, plus full, filtered and paged lists and a count. Merge returns void in this
 * interface.
 */
package com.zaldara.ejb.train;

import com.zaldara.ejb.bean.train.TrainSchemeDept;

import java.util.List;

public interface TrainSchemeDeptDAO {

	public void insertTrainSchemeDept(TrainSchemeDept trainschemedept);
	
	public void mergeTrainSchemeDept(TrainSchemeDept trainschemedept);
	
	public void deleteTrainSchemeDept(int trainschemedeptId);
	
	public TrainSchemeDept getTrainSchemeDeptByID(int trainschemedeptId);
	
	public List<TrainSchemeDept> getTrainSchemeDeptList();
	
	public void updateTrainSchemeDept(TrainSchemeDept trainschemedept);
	
	/**
	 * Takes the same sqlwhere string form as getPageList and getCount, but returns every match in
	 * one list rather than a window.
	 */
	public List<TrainSchemeDept> getListBySearch(String sqlwhere);
	
	public List<TrainSchemeDept> getPageList(int startRow,int pageRows,String sqlwhere);
	
	public int getCount(String sqlwhere);
}
