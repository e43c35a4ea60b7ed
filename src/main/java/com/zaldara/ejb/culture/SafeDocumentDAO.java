package com.zaldara.ejb.culture;

import com.zaldara.ejb.bean.culture.SafeDocument;

import java.util.List;

/**
 * 文档
 */
public interface SafeDocumentDAO {

	void insertSafeDocument(SafeDocument document);

	SafeDocument mergeSafeDocument(SafeDocument document);

	void deleteSafeDocument(int documentID);

	SafeDocument getSafeDocumentByID(int documentID);

	List<SafeDocument> getSafeDocumentList();

	void updateSafeDocument(SafeDocument document);

    List<SafeDocument> getListBySearch(String sqlwhere);

    List<SafeDocument> getPageList(int startRow, int pageRows, String sqlwhere);

    int getCount(String sqlwhere);
}
