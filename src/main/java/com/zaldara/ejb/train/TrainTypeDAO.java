/*
 * Declares persistence for TrainType records. It covers insert, merge (returning void), update,
 * delete and lookup by int id, a full list, and search, paging and counting keyed by a sqlwhere
 * string.
 */
package com.zaldara.ejb.train;

import com.zaldara.ejb.bean.train.TrainType;

import java.util.List;

public interface TrainTypeDAO {

	public void insertTrainType(TrainType traintype);
	
	public void mergeTrainType(TrainType traintype);
	
	public void deleteTrainType(int traintypeId);
	
	public TrainType getTrainTypeByID(int traintypeId);
	
	public List<TrainType> getTrainTypeList();
	
	public void updateTrainType(TrainType traintype);
	
	public List<TrainType> getListBySearch(String sqlwhere);
	
	public List<TrainType> getPageList(int startRow,int pageRows,String sqlwhere);
	
	/**
	 * Returns a primitive int count for the given filter string.
	 */
	public int getCount(String sqlwhere);
}
