/*
 * Stateless remote EJB that stores and reads TrainSchemeUser records through a container-injected
 * JPA EntityManager. Reads use find by id, or JPQL made by appending a caller's clause to a fixed
 * select. Writes use persist, merge, remove or copying onto a managed instance. The entity manager
 * is the only shared state, and calls need no set order.
 */
package com.zaldara.ejb.impl.train;

import com.zaldara.ejb.bean.train.TrainSchemeUser;
import com.zaldara.ejb.train.TrainSchemeUserDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * 培训计划-用户关系 EJB实现类
 */
@Stateless(mappedName = "TrainSchemeUserDAOBean")
@Remote(value = { TrainSchemeUserDAO.class })
public class TrainSchemeUserDAOBean implements TrainSchemeUserDAO {
  @PersistenceContext
  protected EntityManager em;

  public void insertTrainSchemeUser(TrainSchemeUser trainschemeuser) {
    em.persist(trainschemeuser);
  }

  public TrainSchemeUser getTrainSchemeUserByID(int id) {
    return em.find(TrainSchemeUser.class, id);
  }

  public void mergeTrainSchemeUser(TrainSchemeUser trainschemeuser) {
    em.merge(trainschemeuser);
  }

  public void deleteTrainSchemeUser(int id) {
    // Finding first lets an unknown id pass silently instead of reaching remove.
    TrainSchemeUser trainschemeuser = em.find(TrainSchemeUser.class, id);
    if (trainschemeuser != null)
      em.remove(trainschemeuser);
  }

  public List<TrainSchemeUser> getTrainSchemeUserList() {
    Query query = em.createQuery("select o from TrainSchemeUser o order by o.id asc");
    return query.getResultList();
  }

  // Counts by loading every match and taking the list size; sqlwhere follows the alias verbatim,
  // so it must be empty or start with a clause such as where.
  public int getCount(String sqlwhere) {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from TrainSchemeUser o ").append(sqlwhere);
    Query query = em.createQuery(sb.toString());
    return query.getResultList().size();
  }

  public List<TrainSchemeUser> getPageList(int startRow, int pageRows, String sqlwhere) {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from TrainSchemeUser o ").append(sqlwhere);
    Query query = em.createQuery(sb.toString());
    // startRow is a zero-based offset: startRow 20 with pageRows 10 returns the 21st to 30th
    // results.
    query.setMaxResults(pageRows).setFirstResult(startRow);
    return query.getResultList();
  }

  public List<TrainSchemeUser> getListBySearch(String sqlwhere) {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from TrainSchemeUser o ").append(sqlwhere);
    Query query = em.createQuery(sb.toString());
    return query.getResultList();
  }

  public void updateTrainSchemeUser(TrainSchemeUser trainschemeuser) {
    // Copies the four listed fields onto the managed row so they are written when the transaction
    // commits; an id with no row does nothing.
    TrainSchemeUser schemeUser = em.find(TrainSchemeUser.class, trainschemeuser.getId());
    if (schemeUser != null) {
      schemeUser.setId(trainschemeuser.getId());
      schemeUser.setTrainSchemeDept(trainschemeuser.getTrainSchemeDept());
      schemeUser.setUser(trainschemeuser.getUser());
      schemeUser.setStatus(trainschemeuser.getStatus());
    }
  }
}
