/*
 * Declares read-only access to risk sources: lookup by int ID, the full list, and filter-string
 * search, paging and counting. No write methods are declared.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.RiskSource;

import java.util.List;

/**
 * @Description: 危险源
 */
public interface RiskSourceDAO {
	RiskSource getRiskSourceByID(int riskSourceID);
	
	List<RiskSource> getRiskSourceList();

	List<RiskSource> getListBySearch(String sqlwhere);

    List<RiskSource> getPageList(int startRow, int pageRows, String sqlwhere);

    int getCount(String sqlwhere);
}
