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
    Base base1 = this.em.find(Base.class, base);
    if (base1 != null)
      this.em.remove(base1);
  }

  public List<Base> getBaseList()
  {
    Query query = this.em.createQuery("select d from Base d order by d.base asc");
    return query.getResultList();
  }

  public void updateBase(Base base)
  {
    Base base1 = this.em.find(Base.class, base.getBase());
    if (base1 != null) {
      base1.setBase(base.getBase());
      base1.setBase_name(base.getBase_name());

      base1.setStatus(base.getStatus());
     }
 
  }
}
