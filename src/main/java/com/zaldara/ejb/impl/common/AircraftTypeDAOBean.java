/*
 * Stateless EJB, reached through the remote AircraftTypeDAO interface, that stores AircraftType
 * entities keyed by their string code using a container-injected EntityManager. Inserts and merges
 * pass straight to the persistence context. Deletes and updates first look the record up and do
 * nothing when it is absent. The list query sorts by code.
 */
package com.zaldara.ejb.impl.common;

import com.zaldara.ejb.bean.common.AircraftType;
import com.zaldara.ejb.common.AircraftTypeDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="AircraftTypeDAOBean")
@Remote({AircraftTypeDAO.class})
public class AircraftTypeDAOBean
  implements AircraftTypeDAO
{

  @PersistenceContext
  protected EntityManager em;

  public void insertAircraftType(AircraftType aircraftType)
  {
    this.em.persist(aircraftType);
  }

  public AircraftType getAircraftTypeByAircraftTypeID(String aircraft_tp_cd)
  {
    return this.em.find(AircraftType.class, aircraft_tp_cd);
  }

  public void mergeAircraftType(AircraftType aircraftType) {
    this.em.merge(aircraftType);
  }

  public void deleteAircraftType(String aircraft_tp_cd) {
    // find returns null for an unknown code, so deleting a type that does not exist is a silent
    // no-op rather than an error.
    AircraftType aircraftType = this.em.find(AircraftType.class, aircraft_tp_cd);
    if (aircraftType != null)
      this.em.remove(aircraftType);
  }

  public List<AircraftType> getAircraftTypeList()
  {
    Query query = this.em.createQuery("select d from AircraftType d order by d.aircraft_tp_cd asc");
    return query.getResultList();
  }

  public void updateAircraftType(AircraftType aircraftType)
  {
    // Copies only code, description and status onto the managed instance instead of merging, so
    // any other fields keep their stored values; JPA writes the changes when the surrounding
    // container transaction commits.
    AircraftType aircraftTypem = this.em.find(AircraftType.class, aircraftType.getAircraft_tp_cd());
    if (aircraftTypem != null) {
      aircraftTypem.setAircraft_tp_cd(aircraftType.getAircraft_tp_cd());
      aircraftTypem.setAircraft_desc(aircraftType.getAircraft_desc());

      aircraftTypem.setStatus(aircraftType.getStatus());
     }
 
  }
}
