package com.zaldara.ejb.culture;

import com.zaldara.ejb.bean.culture.SafeInvestigationTopic;

import java.util.List;

/**
 * 征询课题
 */
public interface SafeInvestigationTopicDAO {

	SafeInvestigationTopic insertSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic);

	void mergeSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic);

	void deleteSafeInvestigationTopic(int safeInvestigationTopicID);

	SafeInvestigationTopic getSafeInvestigationTopicByID(int safeInvestigationTopicID);

	List<SafeInvestigationTopic> getSafeInvestigationTopicList();

	void updateSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic);

    List<SafeInvestigationTopic> getListBySearch(String search);

    List<SafeInvestigationTopic> getPageList(int page, int limit, String search);

    int getCount(String search);
}
