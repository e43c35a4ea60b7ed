/*
 * Stateless EJB, behind the remote AttacheDAO interface, that stores Attache entities keyed by an
 * int id through an injected EntityManager. Alongside the plain insert, merge, find, delete and
 * update, three query methods build JPQL by appending a caller-supplied clause to a fixed select
 * over alias o. This lets getCount, getPageList and getListBySearch apply the same filter and stay
 * consistent with one another.
 */
package com.zaldara.ejb.impl.common;

import com.zaldara.ejb.bean.common.Attache;
import com.zaldara.ejb.common.AttacheDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="AttacheDAOBean")
@Remote({AttacheDAO.class})
public class AttacheDAOBean
  implements AttacheDAO
{

  @PersistenceContext
  protected EntityManager em;

  public void insertAttache(Attache attache)
  {
    this.em.persist(attache);
  }

  public Attache getAttacheByID(int id)
  {
    return this.em.find(Attache.class, id);
  }

  public void mergeAttache(Attache attache) {
    this.em.merge(attache);
  }

  public void deleteAttache(int id) {
    // Unknown ids yield null from find, so nothing is removed and no exception is raised.
    Attache attache = this.em.find(Attache.class, id);
    if (attache != null)
      this.em.remove(attache);
  }

  public List<Attache> getAttacheList()
  {
    Query query = this.em.createQuery("select d from Attache d order by d.id asc");
    return query.getResultList();
  }

  public int getCount(String sqlwhere)
  {
    StringBuffer sb = new StringBuffer();
    // sqlwhere is appended verbatim after the alias, so it must be empty or valid JPQL such as a
    // where or order by clause naming fields as o.field; an empty string counts every Attache.
    sb.append("select o from Attache o ").append(sqlwhere);
    Query query = this.em.createQuery(sb.toString());
    // Counts by loading every matching entity and taking the list size, so the result always
    // equals the length of getListBySearch for the same clause.
    return query.getResultList().size();
  }

  public List<Attache> getPageList(int startRow, int pageRows, String sqlwhere)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from Attache o ").append(sqlwhere);
    Query query = this.em.createQuery(sb.toString());
    // setFirstResult is a zero-based offset, so startRow 20 with pageRows 10 returns matches 21
    // through 30 in the order the clause gives.
    query.setMaxResults(pageRows).setFirstResult(startRow);
    return query.getResultList();
  }

  public List<Attache> getListBySearch(String sqlwhere)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from Attache o ").append(sqlwhere);
    Query query = this.em.createQuery(sb.toString());
    return query.getResultList();
  }

  public void updateAttache(Attache attache)
  {
    Attache attachem = this.em.find(Attache.class, attache.getId());
    // Update is a no-op for an unknown id; otherwise all eight attachment fields are overwritten
    // on the managed entity and flushed at commit.
    if (attachem != null) {
      attachem.setId(attache.getId());
      attachem.setDoc_name(attache.getDoc_name());
      attachem.setDoc_size(attache.getDoc_size());
      attachem.setDoc_path(attache.getDoc_path());
      attachem.setUse_id(attache.getUse_id());
      attachem.setUse_type(attache.getUse_type());
      attachem.setOperator(attache.getOperator());
      attachem.setOper_date(attache.getOper_date());
    }
  }
}
