/*
 * Stateless remote EJB that stores and reads DocumentType entities through an injected
 * EntityManager, with each call running in the container's transaction. Reads use find or a JPQL
 * query ordered by id. Writes go through persist, merge or remove, or copy fields onto the managed
 * row so the change is written at commit.
 */
package com.zaldara.ejb.impl.culture;

import com.zaldara.ejb.bean.culture.DocumentType;
import com.zaldara.ejb.culture.DocumentTypeDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "DocumentTypeDAOBean")
@Remote({DocumentTypeDAO.class})
public class DocumentTypeDAOBean implements DocumentTypeDAO {

    @PersistenceContext
    protected EntityManager em;

    @Override
    public void insertDocumentType(DocumentType documentType) {
        this.em.persist(documentType);
    }

    @Override
    public DocumentType getDocumentTypeByID(int id) {
        return this.em.find(DocumentType.class, id);
    }

    public void mergeDocumentType(DocumentType documentType) {
        this.em.merge(documentType);
    }

    // An unknown id does nothing, because find returns null and remove needs a managed instance.
    public void deleteDocumentType(int id) {
        DocumentType documentType = this.em.find(DocumentType.class, id);
        if (documentType != null) {
            this.em.remove(documentType);
        }
    }

    public List<DocumentType> getDocumentTypeList() {
        Query query = this.em.createQuery("select d from DocumentType d order by d.id asc");

        return query.getResultList();
    }
    
    public void updateDocumentType(DocumentType documentType){
    	// A missing row is ignored. The found instance is managed, so the setters alone are
    	// flushed at commit without a merge.
    	DocumentType documentTypem=this.em.find(DocumentType.class, documentType.getId());
    	if(documentTypem!=null){
    		documentTypem.setId(documentType.getId());
    		documentTypem.setOpe_date(documentType.getOpe_date());
    		documentTypem.setOperator(documentType.getOperator());
    		documentTypem.setSafedocuments(documentType.getSafedocuments());
    		documentTypem.setType_name(documentType.getType_name());
    	}
    }
    
  
}
