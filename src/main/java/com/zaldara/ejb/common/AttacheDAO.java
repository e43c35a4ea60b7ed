/*
 * Declares persistence for attachments keyed by int ID, with search, paging and counting that each
 * take a filter string.
 */
package com.zaldara.ejb.common;

import com.zaldara.ejb.bean.common.Attache;

import java.util.List;

/**
 * 附件
 */
public interface AttacheDAO {
	void insertAttache(Attache attache);

	void mergeAttache(Attache attache);

	void deleteAttache(int attacheID);

	Attache getAttacheByID(int attacheID);

	List<Attache> getAttacheList();

	void updateAttache(Attache attache);

    List<Attache> getListBySearch(String sqlwhere);

    /**
     * The page arguments startRow and pageRows come alongside the same filter string that getCount
     * accepts.
     */
    List<Attache> getPageList(int startRow, int pageRows, String sqlwhere);

    int getCount(String sqlwhere);
}
