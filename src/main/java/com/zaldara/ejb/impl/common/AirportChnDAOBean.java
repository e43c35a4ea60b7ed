/*
 * Stateless EJB, exposed through the remote AirportChnDAO interface, that persists AirportChn
 * entities keyed by a string through an injected EntityManager. Insert and merge delegate
 * directly. Delete and update find the managed record first and skip missing ones. The list is
 * ordered by id.
 */
package com.zaldara.ejb.impl.common;

import com.zaldara.ejb.bean.common.AirportChn;
import com.zaldara.ejb.common.AirportChnDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="AirportChnDAOBean")
@Remote({AirportChnDAO.class})
public class AirportChnDAOBean
  implements AirportChnDAO
{

  @PersistenceContext
  protected EntityManager em;

  public void insertAirportChn(AirportChn airportChn)
  {
    this.em.persist(airportChn);
  }

  public AirportChn getAirportChnByID(String id)
  {
    return this.em.find(AirportChn.class, id);
  }

  public void mergeAirportChn(AirportChn airportChn) {
    this.em.merge(airportChn);
  }

  public void deleteAirportChn(String id) {
    // A missing id makes find return null, so the delete quietly does nothing.
    AirportChn airportChn = this.em.find(AirportChn.class, id);
    if (airportChn != null)
      this.em.remove(airportChn);
  }

  public List<AirportChn> getAirportChnList()
  {
    Query query = this.em.createQuery("select d from AirportChn d order by d.id asc");
    return query.getResultList();
  }

  public void updateAirportChn(AirportChn airportChn)
  {
    AirportChn airportChnm = this.em.find(AirportChn.class, airportChn.getCity());
    // Only city, country, city name, cs and knd are copied onto the managed entity; the container
    // transaction commit flushes them.
    if (airportChnm != null) {
      airportChnm.setCity(airportChn.getCity());
      airportChnm.setChn_ctry(airportChn.getChn_ctry());
      airportChnm.setCity_name(airportChn.getCity_name());
      airportChnm.setCs(airportChn.getCs());
      airportChnm.setKnd(airportChn.getKnd());
    }
  }
}
