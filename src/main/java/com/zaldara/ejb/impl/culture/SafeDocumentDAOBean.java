/*
 * Stateless remote EJB that reads and writes SafeDocument entities through an injected
 * EntityManager. The plain CRUD calls map straight onto persist, find, merge and remove. getCount,
 * getPageList and getListBySearch share one pattern: a caller-supplied JPQL tail, such as a where
 * or order by clause over alias o, is appended to a fixed select. updateSafeDocument also resolves
 * the linked DocumentType, so the document points at a managed type entity.
 */
package com.zaldara.ejb.impl.culture;

import com.zaldara.ejb.bean.culture.DocumentType;
import com.zaldara.ejb.bean.culture.SafeDocument;
import com.zaldara.ejb.culture.SafeDocumentDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "SafeDocumentDAOBean")
@Remote({SafeDocumentDAO.class})
public class SafeDocumentDAOBean implements SafeDocumentDAO {

    @PersistenceContext
    protected EntityManager em;

    public void insertSafeDocument(SafeDocument safeDocument) {
        this.em.persist(safeDocument);
    }

    public SafeDocument getSafeDocumentByID(int id) {
        return this.em.find(SafeDocument.class, id);
    }

    // Returns the managed copy. The argument itself stays detached, so later changes should be
    // made on the returned instance.
    public SafeDocument mergeSafeDocument(SafeDocument safeDocument) {
        return this.em.merge(safeDocument);
    }

    public void deleteSafeDocument(int id) {
        SafeDocument safeDocument = this.em.find(SafeDocument.class, id);
        if (safeDocument != null) {
            this.em.remove(safeDocument);
        }
    }

    public List<SafeDocument> getSafeDocumentList() {
        Query query = this.em.createQuery("select o from SafeDocument o order by o.id asc");
        return query.getResultList();
    }

	public int getCount(String sqlwhere) {
	     StringBuffer sb = new StringBuffer();	
	     sb.append("select o from SafeDocument o ").append(sqlwhere);
	     Query query = this.em.createQuery(sb.toString());
	     // The size of the full result list is the count, so every matching row is loaded. An
	     // empty clause yields the table's row count.
	     return query.getResultList().size();
	}
	
	public List<SafeDocument> getPageList(int startRow, int pageRows,String sqlwhere) {
		 StringBuffer sb = new StringBuffer();	
	     sb.append("select o from SafeDocument o ").append(sqlwhere);
	     Query query = this.em.createQuery(sb.toString());
	     // The offset is zero-based: startRow 0 and pageRows 15 give the first 15 matches.
	     query.setMaxResults(pageRows).setFirstResult(startRow);
	     return query.getResultList();  
	}
	
	public List<SafeDocument> getListBySearch(String sqlwhere) {
	    StringBuffer sb = new StringBuffer();	
	    sb.append("select o from SafeDocument o ").append(sqlwhere);
	    Query query = this.em.createQuery(sb.toString());
	    return query.getResultList();  
	}
	
	public void updateSafeDocument(SafeDocument safeDocument){
		SafeDocument safeDocumentm=this.em.find(SafeDocument.class, safeDocument.getId());
		// This runs before the existence check and needs getDocumentType() to be non-null. If no
		// DocumentType has that id, find returns null and the document's type link is cleared.
		DocumentType documentType=this.em.find(DocumentType.class, safeDocument.getDocumentType().getId());
		if(safeDocumentm!=null){
			safeDocumentm.setId(safeDocument.getId());
			safeDocumentm.setAuthor(safeDocument.getAuthor());
			safeDocumentm.setDescription(safeDocument.getDescription());
			safeDocumentm.setDoc_title(safeDocument.getDoc_title());
			safeDocumentm.setDocumentType(documentType);
			safeDocumentm.setJournal(safeDocument.getJournal());
			safeDocumentm.setExcellent(safeDocument.getExcellent());
			safeDocumentm.setProcessstatus(safeDocument.getProcessstatus());
			safeDocumentm.setProducer(safeDocument.getProducer());
			safeDocumentm.setProdate(safeDocument.getProdate());
			safeDocumentm.setOpedate(safeDocument.getOpedate());
			safeDocumentm.setOperator(safeDocument.getOperator());
			safeDocumentm.setSafeInvestigationTopic(safeDocument.getSafeInvestigationTopic());
			safeDocumentm.setStatus(safeDocument.getStatus());
		}
	}
}
