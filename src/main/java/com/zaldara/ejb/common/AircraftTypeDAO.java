/*
 * Declares persistence operations for aircraft types: insert, merge and update take the entity,
 * while delete and lookup take its string ID.
 */
package com.zaldara.ejb.common;

import com.zaldara.ejb.bean.common.AircraftType;

import java.util.List;

/**
 * 飞机类型
 */
public interface AircraftTypeDAO {
    void insertAircraftType(AircraftType aircraftType);

    void mergeAircraftType(AircraftType aircraftType);

    void deleteAircraftType(String aircraftTypeID);

    AircraftType getAircraftTypeByAircraftTypeID(String aircraftTypeID);

    List<AircraftType> getAircraftTypeList();

    void updateAircraftType(AircraftType aircraftType);
}
