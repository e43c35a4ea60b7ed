/*
 * Declares persistence operations for AirportChn records: insert, merge and update take the
 * entity, while delete and lookup take a string airport ID.
 */
package com.zaldara.ejb.common;

import com.zaldara.ejb.bean.common.AirportChn;

import java.util.List;

/**
 * 国内机场
 */
public interface AirportChnDAO {
    void insertAirportChn(AirportChn airportChn);

    void mergeAirportChn(AirportChn airportChn);

    void deleteAirportChn(String airportID);

    AirportChn getAirportChnByID(String airportID);

    List<AirportChn> getAirportChnList();

    void updateAirportChn(AirportChn airportChn);
}
