/*
 * Declares persistence for TrainConclusionTeach records. It covers create, merge, update, delete
 * and fetch by int id, a full list, and filtered listing, paging and counting keyed by a sqlwhere
 * string.
 */
package com.zaldara.ejb.train;

import com.zaldara.ejb.bean.train.TrainConclusionTeach;

import java.util.List;

public interface TrainConclusionTeachDAO {

	public void insertTrainConclusionTeach(TrainConclusionTeach trainconclusionteach);
	
	/**
	 * Unlike insertTrainConclusionTeach, which returns void, this returns a TrainConclusionTeach,
	 * so the caller gets an object back from the merge.
	 */
	public TrainConclusionTeach mergeTrainConclusionTeach(TrainConclusionTeach trainconclusionteach);
	
	public void deleteTrainConclusionTeach(int trainconclusionteachId);
	
	public TrainConclusionTeach getTrainConclusionTeachByID(int trainconclusionteachId);
	
	public List<TrainConclusionTeach> getTrainConclusionTeachList();
	
	public void updateTrainConclusionTeach(TrainConclusionTeach trainconclusionteach);
	
	public List<TrainConclusionTeach> getListBySearch(String sqlwhere);
	
	public List<TrainConclusionTeach> getPageList(int startRow,int pageRows,String sqlwhere);
	
	public int getCount(String sqlwhere);
}
