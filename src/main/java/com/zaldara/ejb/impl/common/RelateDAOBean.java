/*
 * Stateless EJB, behind the remote RelateDAO interface, that manages Relate link records joining a
 * master id to a related id under a category. It uses an injected EntityManager for single-row
 * work and JPQL for filtered reads and bulk deletes. Filtered reads come either from fixed
 * parameterized queries on master_id, related_id and categary, or from a caller-supplied clause
 * appended after alias o.
 */
package com.zaldara.ejb.impl.common;

import com.zaldara.ejb.bean.common.Relate;
import com.zaldara.ejb.common.RelateDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="RelateDAOBean")
@Remote({RelateDAO.class})
public class RelateDAOBean
  implements RelateDAO
{

  @PersistenceContext
  protected EntityManager em;

  public void insertRelate(Relate relate)
  {
    this.em.persist(relate);
  }

  public Relate getRelateByID(int id)
  {
    return this.em.find(Relate.class, id);
  }

  public void mergeRelate(Relate relate) {
    this.em.merge(relate);
  }

  public void deleteRelate(int id) {
    // A missing id gives null from find, so the delete does nothing.
    Relate relate = this.em.find(Relate.class, id);
    if (relate != null)
      this.em.remove(relate);
  }

  public void deleteRelates(String sqlwhere)
  {
    StringBuffer sb = new StringBuffer();
    // Bulk JPQL delete: it runs directly against the database, needs an active transaction, and
    // does not remove Relate instances already loaded into the persistence context.
    sb.append("delete from Relate o ").append(sqlwhere);
    Query query = this.em.createQuery(sb.toString());
    query.executeUpdate();
  }

  public Boolean exist(String sqlwhere)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from Relate o ").append(sqlwhere);
    Query query = this.em.createQuery(sb.toString());
    List list = query.getResultList();
    // True when the clause matches at least one row; it loads all matches to decide, so an empty
    // sqlwhere is true whenever any Relate exists.
    return list != null && list.size() > 0;
  }

  public List<Relate> getListBySearch(String sqlwhere)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from Relate o ").append(sqlwhere);
    Query query = this.em.createQuery(sb.toString());
    return query.getResultList();
  }

  public List<Relate> getRelateList()
  {
    Query query = this.em.createQuery("select d from Relate d order by d.id asc");
    return query.getResultList();
  }

  public List<Relate> getRelateListByMasterID(int masterID)
  {
    // Positional parameter ?1 is bound to masterID below; results come back in id order.
    Query query = this.em.createQuery("select d from Relate d where d.master_id = ?1 order by d.id asc");
    query.setParameter(1, masterID);
    return query.getResultList();
  }

  public List<Relate> getRelateListByMasterIDAndType(int masterID, String relatedType)
  {
    Query query = this.em.createQuery("select d from Relate d where d.master_id = ?1 and d.categary = ?2 order by d.id asc");
    query.setParameter(1, masterID);
    // The type is trimmed so padded input like " doc " still matches, and a null relatedType
    // throws NullPointerException here.
    query.setParameter(2, relatedType.trim());
    return query.getResultList();
  }

  public List<Relate> getRelateListByRelatedID(int relatedID)
  {
    Query query = this.em.createQuery("select d from Relate d where d.related_id = ?1 order by d.id asc");
    query.setParameter(1, relatedID);
    return query.getResultList();
  }

  public void updateRelate(Relate relate)
  {
    Relate relatem = this.em.find(Relate.class, relate.getId());
    // An unknown id leaves the database untouched; otherwise all link fields are copied onto the
    // managed entity and written at commit.
    if (relatem != null) {
      relatem.setId(relate.getId());
      relatem.setCategary(relate.getCategary());
      relatem.setMaster_id(relate.getMaster_id());
      relatem.setRelated_id(relate.getRelated_id());
      relatem.setOperator(relate.getOperator());
      relatem.setOpedate(relate.getOpedate());
    }
  }
}
