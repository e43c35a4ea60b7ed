/*
 * Declares persistence for TrainScheme records, identified by an int id. It provides write
 * operations, a full list, and search, paging and count queries that each take a sqlwhere string.
 */
package com.zaldara.ejb.train;

import com.zaldara.ejb.bean.train.TrainScheme;

import java.util.List;

public interface TrainSchemeDAO {

	public void insertTrainScheme(TrainScheme trainscheme);
	
	/**
	 * Returns a TrainScheme, unlike insertTrainScheme, which returns void.
	 */
	public TrainScheme mergeTrainScheme(TrainScheme trainscheme);
	
	public void deleteTrainScheme(int trainschemeId);
	
	public TrainScheme getTrainSchemeByID(int trainschemeId);
	
	public List<TrainScheme> getTrainSchemeList();
	
	public void updateTrainScheme(TrainScheme trainscheme);
	
	public List<TrainScheme> getListBySearch(String sqlwhere);
	
	public List<TrainScheme> getPageList(int startRow,int pageRows,String sqlwhere);
	
	public int getCount(String sqlwhere);
}
