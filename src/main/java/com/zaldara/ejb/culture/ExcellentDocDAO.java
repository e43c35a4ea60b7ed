/*
 * Declares persistence for ExcellentDoc records keyed by int ID. It also declares search, paging
 * and counting that take a filter string, and getPageList adds startRow and pageRows to the
 * filter.
 */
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

    List<ExcellentDoc> getListBySearch(String sqlwhere);

    List<ExcellentDoc> getPageList(int startRow, int pageRows, String sqlwhere);

    int getCount(String sqlwhere);
}
