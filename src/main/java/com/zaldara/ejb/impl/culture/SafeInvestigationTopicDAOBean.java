/*
 * Stateless remote EJB that manages SafeInvestigationTopic entities through an injected
 * EntityManager, and inserts with merge so it can hand back the managed result. Listing returns
 * all topics by ascending id. The count, paging and search methods each append a caller-given JPQL
 * clause on alias o to a fixed select. Updates load the stored topic and copy fields onto it
 * inside the container transaction.
 */
package com.zaldara.ejb.impl.culture;

import com.zaldara.ejb.bean.culture.SafeInvestigationTopic;
import com.zaldara.ejb.culture.SafeInvestigationTopicDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "SafeInvestigationTopicDAOBean")
@Remote({SafeInvestigationTopicDAO.class})
public class SafeInvestigationTopicDAOBean implements SafeInvestigationTopicDAO {

    // Transaction-scoped persistence context injected by the container. Entities returned from one
    // call are detached once that call's transaction ends.
    @PersistenceContext
    protected EntityManager em;

    public SafeInvestigationTopic insertSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic) {
        // Uses merge rather than persist. The caller gets the managed copy back, and a topic whose
        // id already exists updates that row instead of adding a new one.
        return this.em.merge(safeInvestigationTopic);
    }

    public SafeInvestigationTopic getSafeInvestigationTopicByID(int id) {
        return this.em.find(SafeInvestigationTopic.class, id);
    }

    public void mergeSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic) {
        this.em.merge(safeInvestigationTopic);
    }

    public void deleteSafeInvestigationTopic(int id) {
        SafeInvestigationTopic safeInvestigationTopic = this.em.find(SafeInvestigationTopic.class, id);
        if (safeInvestigationTopic != null) {
            this.em.remove(safeInvestigationTopic);
        }
    }

    public List<SafeInvestigationTopic> getSafeInvestigationTopicList() {
        Query query = this.em.createQuery("select o from SafeInvestigationTopic o order by o.id asc");
        return query.getResultList();
    }

	public int getCount(String sqlwhere) {
	     StringBuffer sb = new StringBuffer();	
	     sb.append("select o from SafeInvestigationTopic o ").append(sqlwhere);
	     Query query = this.em.createQuery(sb.toString());
	     // An empty clause counts all topics. The count comes from loading every match, so its
	     // cost grows with the size of the result.
	     return query.getResultList().size();
	}
	
	public List<SafeInvestigationTopic> getPageList(int startRow, int pageRows,String sqlwhere) {
		 StringBuffer sb = new StringBuffer();	
	     sb.append("select o from SafeInvestigationTopic o ").append(sqlwhere);
	     Query query = this.em.createQuery(sb.toString());
	     // Both limits apply to the result of the appended clause. Without an order by in
	     // sqlwhere, the rows that land on each page follow whatever order the database returns.
	     query.setMaxResults(pageRows).setFirstResult(startRow);
	     return query.getResultList();  
	}
	
	public List<SafeInvestigationTopic> getListBySearch(String sqlwhere) {
	    StringBuffer sb = new StringBuffer();	
	    sb.append("select o from SafeInvestigationTopic o ").append(sqlwhere);
	    Query query = this.em.createQuery(sb.toString());
	    return query.getResultList();  
	}
	
	public void updateSafeInvestigationTopic(SafeInvestigationTopic safeInvestigationTopic){
		// An id with no stored topic makes this do nothing. Otherwise each listed field, including
		// the safedocuments collection, is copied from the argument and flushed at commit.
		SafeInvestigationTopic safeInvestigationTopicm=this.em.find(SafeInvestigationTopic.class, safeInvestigationTopic.getId());
		if(safeInvestigationTopicm!=null){
			safeInvestigationTopicm.setId(safeInvestigationTopic.getId());
			safeInvestigationTopicm.setDescription(safeInvestigationTopic.getDescription());
			safeInvestigationTopicm.setEnd_date(safeInvestigationTopic.getEnd_date());
			safeInvestigationTopicm.setInvest_title(safeInvestigationTopic.getInvest_title());
			safeInvestigationTopicm.setOpedate(safeInvestigationTopic.getOpedate());
			safeInvestigationTopicm.setOperator(safeInvestigationTopic.getOperator());
			safeInvestigationTopicm.setSafedocuments(safeInvestigationTopic.getSafedocuments());
			safeInvestigationTopicm.setStart_date(safeInvestigationTopic.getStart_date());
			safeInvestigationTopicm.setStatus(safeInvestigationTopic.getStatus());
		}		
	}
}
