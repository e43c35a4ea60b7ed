package com.zaldara.ejb.culture;

import com.zaldara.ejb.bean.culture.ExcellentDoc;

import java.util.List;

/**
 * 优秀信息
 */
public interface ExcellentDocDAO {

	void insertExcellentDoc(ExcellentDoc excellentDoc);

	void mergeExcellentDoc(ExcellentDoc excellentDoc);

	void deleteExcellentDoc(int excellentDocID);

	ExcellentDoc getExcellentDocByID(int excellentDocID);

	List<ExcellentDoc> getExcellentDocList();

	void updateExcellentDoc(ExcellentDoc excellentDoc);

    List<ExcellentDoc> getListBySearch(String search);

    List<ExcellentDoc> getPageList(int page, int limit, String search);

    int getCount(String search);
}
