/*
 * Stateless remote EJB for ExcellentDoc entities that offers insert, lookup, merge, delete and a
 * field-by-field update through one injected EntityManager. The count, page and search methods all
 * build JPQL by appending a caller-supplied clause to a fixed select over alias o, so that clause
 * must be valid JPQL that uses o.
 */
package com.zaldara.ejb.impl.culture;

import com.zaldara.ejb.bean.culture.ExcellentDoc;
import com.zaldara.ejb.culture.ExcellentDocDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "ExcellentDocDAOBean")
@Remote({ExcellentDocDAO.class})
public class ExcellentDocDAOBean implements ExcellentDocDAO {

    @PersistenceContext
    protected EntityManager em;

    public void insertExcellentDoc(ExcellentDoc excellentDoc) {
        this.em.persist(excellentDoc);
    }

    public ExcellentDoc getExcellentDocByID(int id) {
        return this.em.find(ExcellentDoc.class, id);
    }

    public void mergeExcellentDoc(ExcellentDoc excellentDoc) {
        this.em.merge(excellentDoc);
    }

    public void deleteExcellentDoc(int id) {
        ExcellentDoc existingDoc = this.em.find(ExcellentDoc.class, id);
        if (existingDoc != null) {
            this.em.remove(existingDoc);
        }
    }

    public List<ExcellentDoc> getExcellentDocList() {
        Query query = this.em.createQuery("select o from ExcellentDoc o order by o.id asc");
        return query.getResultList();
    }

	// Counts by fetching every matching entity and taking the list size, not by running a count
	// query. An empty clause counts the whole table, and a null one is appended as the text null,
	// which createQuery rejects.
	public int getCount(String sqlwhere) {
		 StringBuffer sb = new StringBuffer();	
	     sb.append("select o from ExcellentDoc o ").append(sqlwhere);
		 Query query = this.em.createQuery(sb.toString());
		 return query.getResultList().size();
	}
	
	public List<ExcellentDoc> getPageList(int startRow, int pageRows,String sqlwhere) {
		 StringBuffer sb = new StringBuffer();	
	     sb.append("select o from ExcellentDoc o ").append(sqlwhere);
	     Query query = this.em.createQuery(sb.toString());
	     // setFirstResult is a zero-based offset: startRow 20 with pageRows 10 returns the 21st to
	     // 30th matches in the clause's order.
	     query.setMaxResults(pageRows).setFirstResult(startRow);
	     return query.getResultList();  
	}
	
	public List<ExcellentDoc> getListBySearch(String sqlwhere) {
	    StringBuffer sb = new StringBuffer();	
	    sb.append("select o from ExcellentDoc o ").append(sqlwhere);
	    Query query = this.em.createQuery(sb.toString());
	    return query.getResultList();  
	}

	public void updateExcellentDoc(ExcellentDoc excellentDoc){
		// Only ope_date, operator, excellent, status and base are copied onto the managed row,
		// which is then written at commit. An unknown id changes nothing.
		ExcellentDoc excellentDocm=this.em.find(ExcellentDoc.class, excellentDoc.getId());
		if(excellentDocm!=null){
			excellentDocm.setId(excellentDoc.getId());
			excellentDocm.setOpe_date(excellentDoc.getOpe_date());
			excellentDocm.setOperator(excellentDoc.getOperator());
			excellentDocm.setExcellent(excellentDoc.getExcellent());
			excellentDocm.setStatus(excellentDoc.getStatus());
			excellentDocm.setBase(excellentDoc.getBase());
		}
	}
}
