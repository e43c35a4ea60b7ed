/*
 * Stateless remote EJB that gives basic persistence for TopicShareObject entities through an
 * injected EntityManager: persist to add, find by id, merge to update, remove by id, and a full
 * list ordered by ascending id.
 */
package com.zaldara.ejb.impl.culture;

import com.zaldara.ejb.bean.culture.TopicShareObject;
import com.zaldara.ejb.culture.TopicShareObjectDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "TopicShareObjectDAOBean")
@Remote({TopicShareObjectDAO.class})
public class TopicShareObjectDAOBean implements TopicShareObjectDAO {

    @PersistenceContext
    protected EntityManager em;

    public void insertTopicShareObject(TopicShareObject topicShareObject) {
        this.em.persist(topicShareObject);
    }

    public TopicShareObject getTopicShareObjectByID(int id) {
        return this.em.find(TopicShareObject.class, id);
    }

    public void mergeTopicShareObject(TopicShareObject topicShareObject) {
        this.em.merge(topicShareObject);
    }

    public void deleteTopicShareObject(int id) {
        // Deleting an id with no row does nothing rather than throwing.
        TopicShareObject topicShareObject = this.em.find(TopicShareObject.class, id);
        if (topicShareObject != null) {
            this.em.remove(topicShareObject);
        }
    }

    public List<TopicShareObject> getTopicShareObjectList() {
        Query query = this.em.createQuery("select d from TopicShareObject d order by d.id asc");
        return query.getResultList();
    }

	// Unlike the other update methods here, this one merges the whole argument, so every field,
	// null ones included, overwrites the stored state. It behaves the same as
	// mergeTopicShareObject.
	public void updateTopicShareObject(TopicShareObject topicShareObject) {
		this.em.merge(topicShareObject);
	}
}
