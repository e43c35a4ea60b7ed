/*
 * Declares persistence for Document records keyed by int ID, plus search, paging and counting that
 * take a filter string, with paging also taking startRow and pageRows.
 */
package com.zaldara.ejb.docum;

import com.zaldara.ejb.bean.docum.Document;

import java.util.List;

/**
 * 文档表
 */
public interface DocumentDAO {

    void insertDocument(Document document);

    void mergeDocument(Document document);

    void deleteDocument(int documentID);

    Document getDocumentByID(int documentID);

    List<Document> getDocumentList();

    void updateDocument(Document document);

    List<Document> getListBySearch(String sqlwhere);

    List<Document> getPageList(int startRow, int pageRows, String sqlwhere);

	int getCount(String sqlwhere);
}
