/*
 * Gives CRUD and query access to Item entities, as a stateless bean behind a remote interface.
 * Single records go through find, persist, merge and remove on the injected EntityManager. The
 * count, page and search methods each append the caller's clause to "select o from Item o", so
 * they agree when given the same clause.
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Item;
import com.zaldara.ejb.sys.ItemDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="ItemDAOBean")
@Remote(ItemDAO.class)
public class ItemDAOBean implements ItemDAO {
	/**
	 * Injected per transaction by the container.
	 */
	@PersistenceContext 
	protected EntityManager em;
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ItemDAO#insertItem(com.zaldara.ejb.bean.sys.Item)
	 */
	@Override
	public void insertItem( Item item){
		em.persist(item);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ItemDAO#getItemByID(int)
	 */
	@Override
	public Item getItemByID(int id){
		return em.find(Item.class, id);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ItemDAO#mergeItem(com.zaldara.ejb.bean.sys.Item)
	 */
	@Override
	public void mergeItem( Item item){
		// The managed copy is dropped, so only the database, not the caller's object, reflects the
		// merge.
		em.merge(item);
		
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ItemDAO#deleteItem(int)
	 */
	@Override
	public void deleteItem(int id){
		Item item = em.find(Item.class, id);
		// Deleting an id that has no row is a no-op.
		if (item != null) em.remove(item);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ItemDAO#getItemList()
	 */
	@Override
	public List<Item> getItemList(){
		// All items in ascending id order.
		Query query = em.createQuery("select o from Item o order by o.id asc");
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ItemDAO#getCount(java.lang.String)
	 */
	 @Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere must be empty or a JPQL clause on alias o.
		sb.append("select o from Item o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// The total is the size of the loaded result list.
		return query.getResultList().size();
	}
	 /* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ItemDAO#getPageList(int, int, java.lang.String)
	 */
	@Override
	public List<Item> getPageList(int startRow, int pageRows,String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Item o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// startRow is zero-based: startRow 30 with pageRows 10 returns matches 31 to 40.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}
	 /* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ItemDAO#getListBySearch(java.lang.String)
	 */
	@Override
	public List<Item> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Item o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}
}
