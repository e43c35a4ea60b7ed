/*
 * Declares insert, merge, update, delete and lookup for phase types. Delete and lookup take an int
 * ID.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.PhaseType;

import java.util.List;

/**
 * @Description: 阶段类型
 */
public interface PhaseTypeDAO {
	void insertPhaseType(PhaseType phaseType);
	
	void mergePhaseType(PhaseType phaseType);
	
	void deletePhaseType(int phaseTypeID);
	
	PhaseType getPhaseTypeByID(int phaseTypeID);
	
	List<PhaseType> getPhaseTypeList();
	   
	void updatePhaseType(PhaseType phaseType);
}
