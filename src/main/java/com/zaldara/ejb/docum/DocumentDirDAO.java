/*
 * Declares persistence for document directories keyed by int ID. Search, paging and counting each
 * take a filter string, and getPageList additionally takes startRow and pageRows.
 */
package com.zaldara.ejb.docum;

import com.zaldara.ejb.bean.docum.DocumentDir;

import java.util.List;

/**
 * 文档目录
 */
public interface DocumentDirDAO {

	void insertDocumentDir(DocumentDir documentDir);

	void mergeDocumentDir(DocumentDir documentDir);

	void deleteDocumentDir(int documentDirID);

	DocumentDir getDocumentDirByID(int documentDirID);

	List<DocumentDir> getDocumentDirList();

	void updateDocumentDir(DocumentDir documentDir);

    List<DocumentDir> getListBySearch(String sqlwhere);

    List<DocumentDir> getPageList(int startRow, int pageRows, String sqlwhere);

	int getCount(String sqlwhere);
}
