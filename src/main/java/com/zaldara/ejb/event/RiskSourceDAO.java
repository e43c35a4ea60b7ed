package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.RiskSource;

import java.util.List;

/**
 * @Description: 危险源
 */
public interface RiskSourceDAO {
	RiskSource getRiskSourceByID(int riskSourceID);
	
	List<RiskSource> getRiskSourceList();

	List<RiskSource> getListBySearch(String key);

    List<RiskSource> getPageList(int page, int limit, String search);

    int getCount(String search);
}
