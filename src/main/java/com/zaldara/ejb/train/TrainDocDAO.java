/*
 * Declares persistence for TrainDoc records. It covers insert, merge (returning a TrainDoc),
 * update, delete and fetch by int id, a full list, and listing, paging and counting over a
 * sqlwhere string.
 */
package com.zaldara.ejb.train;

import com.zaldara.ejb.bean.train.TrainDoc;

import java.util.List;

public interface TrainDocDAO {

	public void insertTrainDoc(TrainDoc traindoc);
	
	public TrainDoc mergeTrainDoc(TrainDoc traindoc);
	
	public void deleteTrainDoc(int traindocId);
	
	public TrainDoc getTrainDocByID(int traindocId);
	
	public List<TrainDoc> getTrainDocList();
	
	public void updateTrainDoc(TrainDoc traindoc);
	
	public List<TrainDoc> getListBySearch(String sqlwhere);
	
	public List<TrainDoc> getPageList(int startRow,int pageRows,String sqlwhere);
	
	public int getCount(String sqlwhere);
}
