/*
 * Declares persistence for TrainSchemeUser records. It covers insert, merge (returning void),
 * update, delete and lookup by int id, a full list, and filtered, paged and counted queries over a
 * sqlwhere string.
 */
package com.zaldara.ejb.train;

import com.zaldara.ejb.bean.train.TrainSchemeUser;

import java.util.List;

public interface TrainSchemeUserDAO {

	public void insertTrainSchemeUser(TrainSchemeUser trainschemeuser);
	
	public void mergeTrainSchemeUser(TrainSchemeUser trainschemeuser);
	
	public void deleteTrainSchemeUser(int trainschemeuserId);
	
	/**
	 * The id is a primitive int, so a caller must pass a value and cannot pass null.
	 */
	public TrainSchemeUser getTrainSchemeUserByID(int trainschemeuserId);
	
	public List<TrainSchemeUser> getTrainSchemeUserList();
	
	public void updateTrainSchemeUser(TrainSchemeUser trainschemeuser);
	
	public List<TrainSchemeUser> getListBySearch(String sqlwhere);
	
	public List<TrainSchemeUser> getPageList(int startRow,int pageRows,String sqlwhere);
	
	public int getCount(String sqlwhere);
}
