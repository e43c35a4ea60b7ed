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

    List<Attache> getListBySearch(String search);

    List<Attache> getPageList(int page, int limit, String search);

    int getCount(String search);
}
