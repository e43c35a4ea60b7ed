/*
 * Declares persistence for SafeDocument records keyed by int ID, with search, paging and counting
 * that take a filter string.
 */
package com.zaldara.ejb.culture;

import com.zaldara.ejb.bean.culture.SafeDocument;

import java.util.List;

/**
 * 文档
 */
public interface SafeDocumentDAO {

	void insertSafeDocument(SafeDocument safeDocument);

	/**
	 * Unlike insert and update, merge hands a SafeDocument back to the caller.
	 */
	SafeDocument mergeSafeDocument(SafeDocument safeDocument);

	void deleteSafeDocument(int safeDocumentID);

	SafeDocument getSafeDocumentByID(int safeDocumentID);

	List<SafeDocument> getSafeDocumentList();

	void updateSafeDocument(SafeDocument safeDocument);

    List<SafeDocument> getListBySearch(String sqlwhere);

    List<SafeDocument> getPageList(int startRow, int pageRows, String sqlwhere);

    int getCount(String sqlwhere);
}
