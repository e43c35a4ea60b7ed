/*
 * Declares persistence for investigation topics keyed by int ID, with search, paging and counting
 * that each accept a filter string; getPageList also takes startRow and pageRows.
 */
package com.zaldara.ejb.culture;

import com.zaldara.ejb.bean.culture.SafeInvestigationTopic;

import java.util.List;

/**
 * 征询课题
 */
public interface SafeInvestigationTopicDAO {

	/**
	 * Insert is the only write here that returns the entity; merge and update return nothing.
	 */
	SafeInvestigationTopic insertSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic);

	void mergeSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic);

	void deleteSafeInvestigationTopic(int safeInvestigationTopicID);

	SafeInvestigationTopic getSafeInvestigationTopicByID(int safeInvestigationTopicID);

	List<SafeInvestigationTopic> getSafeInvestigationTopicList();

	void updateSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic);

    List<SafeInvestigationTopic> getListBySearch(String sqlwhere);

    List<SafeInvestigationTopic> getPageList(int startRow, int pageRows, String sqlwhere);

    int getCount(String sqlwhere);
}
