/*
 * Stateless EJB, behind the remote BaseDAO interface, that persists Base entities keyed by their
 * string base code through an injected EntityManager. Insert and merge delegate directly. Delete
 * and update look the row up and ignore unknown codes. The list sorts by base code.
 */
package com.zaldara.ejb.impl.common;

import com.zaldara.ejb.bean.common.Base;
import com.zaldara.ejb.common.BaseDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="BaseDAOBean")
@Remote({BaseDAO.class})
public class BaseDAOBean
  implements BaseDAO
{

  @PersistenceContext
  protected EntityManager em;

  public void insertBase(Base base)
  {
    this.em.persist(base);
  }

  public Base getBaseByBase(String base)
  {
    return this.em.find(Base.class, base);
  }

  public void mergeBase(Base base) {
    this.em.merge(base);
  }

  public void deleteBase(String base) {
    // find returns null for an unknown code, which turns the delete into a no-op.
    Base basem = this.em.find(Base.class, base);
    if (basem != null)
      this.em.remove(basem);
  }

  public List<Base> getBaseList()
  {
    Query query = this.em.createQuery("select d from Base d order by d.base asc");
    return query.getResultList();
  }

  public void updateBase(Base base)
  {
    // Only base code, name and status are copied onto the managed entity, so other columns keep
    // their stored values.
    Base basem = this.em.find(Base.class, base.getBase());
    if (basem != null) {
      basem.setBase(base.getBase());
      basem.setBase_name(base.getBase_name());

      basem.setStatus(base.getStatus());
     }
 
  }
}
