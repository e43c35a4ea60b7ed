/*
 * Stateless remote EJB for TrainType records, built the same way as the scheme-user bean: an
 * injected EntityManager serves find, persist, merge and remove. Its JPQL strings are built by
 * appending a caller clause to "select o from TrainType o". Each call stands alone, with the
 * entity manager as the only shared state.
 */
package com.zaldara.ejb.impl.train;

import com.zaldara.ejb.bean.train.TrainType;
import com.zaldara.ejb.train.TrainTypeDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * 培训类别定义 EJB实现类
 */
@Stateless(mappedName = "TrainTypeDAOBean")
@Remote(value = { TrainTypeDAO.class })
public class TrainTypeDAOBean implements TrainTypeDAO {
  @PersistenceContext
  protected EntityManager em;

  public void insertTrainType(TrainType traintype) {
    em.persist(traintype);
  }

  public TrainType getTrainTypeByID(int id) {
    return em.find(TrainType.class, id);
  }

  public void mergeTrainType(TrainType traintype) {
    em.merge(traintype);
  }

  public void deleteTrainType(int id) {
    // An id with no row is skipped rather than handed to remove, which rejects null.
    TrainType traintype = em.find(TrainType.class, id);
    if (traintype != null)
      em.remove(traintype);
  }

  public List<TrainType> getTrainTypeList() {
    // The unfiltered list is the only query here with a fixed order, ascending id.
    Query query = em.createQuery("select o from TrainType o order by o.id asc");
    return query.getResultList();
  }

  public int getCount(String sqlwhere) {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from TrainType o ").append(sqlwhere);
    Query query = em.createQuery(sb.toString());
    // Size of the fully loaded result list; an empty sqlwhere counts all rows.
    return query.getResultList().size();
  }

  public List<TrainType> getPageList(int startRow, int pageRows, String sqlwhere) {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from TrainType o ").append(sqlwhere);
    Query query = em.createQuery(sb.toString());
    // Offset then cap: startRow 0 and pageRows 15 give the first 15 matches, in whatever order
    // sqlwhere sets.
    query.setMaxResults(pageRows).setFirstResult(startRow);
    return query.getResultList();
  }

  public List<TrainType> getListBySearch(String sqlwhere) {
    StringBuffer sb = new StringBuffer();
    sb.append("select o from TrainType o ").append(sqlwhere);
    Query query = em.createQuery(sb.toString());
    return query.getResultList();
  }

  public void updateTrainType(TrainType traintype) {
    // Updates the managed instance in place, including traincourses and traindocs, so the commit
    // writes them; unlike merge, nothing is inserted when the id is absent.
    TrainType type = em.find(TrainType.class, traintype.getId());
    if (type != null) {
      type.setId(traintype.getId());
      type.setTypename(traintype.getTypename());
      type.setDescrib(traintype.getDescrib());
      type.setOperator(traintype.getOperator());
      type.setOpedate(traintype.getOpedate());
      type.setTraincourses(traintype.getTraincourses());
      type.setTraindocs(traintype.getTraindocs());
    }
  }
}
