/*
 * Declares persistence for Relate records keyed by int ID. Lists can be fetched by master ID, by
 * related ID, or by master ID plus a related-type string. Bulk delete and existence checks take a
 * filter string.
 */
package com.zaldara.ejb.common;

import com.zaldara.ejb.bean.common.Relate;

import java.util.List;

public interface RelateDAO {
	void insertRelate(Relate relate);
	
	void mergeRelate(Relate relate);
	
	void deleteRelate(int relateID);
	
	void deleteRelates(String sqlwhere);
	
	Boolean exist(String sqlwhere);
	
	Relate getRelateByID(int relateID);
	
	List<Relate> getRelateList();
	   
	List<Relate> getRelateListByMasterID(int masterID);
	    
	List<Relate> getRelateListByRelatedID(int relatedID);
	    
	List<Relate> getRelateListByMasterIDAndType(int masterID,String relatedType);
	
	void updateRelate(Relate relate);

	List<Relate> getListBySearch(String sqlwhere);
}
