/*
 * Manages PostGroup entities and keeps their users collection ready for callers outside the bean.
 * Single lookups, merges and search results touch that collection before returning, so detached
 * results still carry their users. Batch deletion is a bulk JPQL update that sets status to 'D',
 * records the operator and date for a comma-separated id list, and does not remove rows. The
 * search, count and page methods append a caller clause to "select o from PostGroup o".
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.PostGroup;
import com.zaldara.ejb.bean.sys.User;
import com.zaldara.ejb.sys.PostGroupDAO;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="PostGroupDAOBean")
@Remote(PostGroupDAO.class)
public class PostGroupDAOBean implements PostGroupDAO {
	/**
	 * Container-injected and transaction-scoped.
	 */
	@PersistenceContext 
	protected EntityManager em;
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#insertPostGroup(com.zaldara.ejb.bean.sys.PostGroup)
	 */
	@Override
	public void insertPostGroup( PostGroup postGroup){
		em.persist(postGroup);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#getPostGroupByID(int)
	 */
	@Override
	public PostGroup getPostGroupByID(int id){
		PostGroup postGroup = em.find(PostGroup.class, id);
		if (postGroup != null) {
			// Touching users makes sure the collection is filled before the entity leaves the
			// persistence context.
			postGroup.getUsers().size();
		}
		return postGroup;		
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#mergePostGroup(com.zaldara.ejb.bean.sys.PostGroup)
	 */
	@Override
	public PostGroup mergePostGroup( PostGroup postGroup){
		PostGroup merged = em.merge(postGroup);
		// The managed copy's users are touched for the same reason before it is returned.
		merged.getUsers().size();
		return merged;
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#deletePostGroup(int)
	 */
	@Override
	public void deletePostGroup(int id){
		PostGroup postGroup = em.find(PostGroup.class, id);
		// An unknown id does nothing.
		if (postGroup != null) em.remove(postGroup);		
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#deleteBatchPostGroup(java.lang.String, com.zaldara.ejb.bean.sys.User, java.sql.Date)
	 */
	@Override
	public Integer deleteBatchPostGroup(String postGroupIds,User user,Date date){
		StringBuffer sb = new StringBuffer();
		// Marks rows as status 'D' instead of deleting them; the date is written into the
		// statement text as its string form, while operator and ids are bound parameters.
		sb.append("update PostGroup o set o.status = 'D',o.opeDate=to_date('")
		    .append(date).append("','yy-mm-dd') ").append(",o.operator=:operator")
		    .append(" where o.id in (:ids)");
		Query query = em.createQuery(sb.toString());
		// Reads the staff number from user, so a null user throws NullPointerException.
		query.setParameter("operator", user.getStaffnum());
		List<Integer> ids = new ArrayList<Integer>();
		// " 3, 7 ,12" becomes [3, 7, 12]; an empty or non-numeric entry, such as in "3,,7", throws
		// NumberFormatException before the update runs.
		for (String id : postGroupIds.trim().split(",")) ids.add(Integer.valueOf(id.trim()));
		query.setParameter("ids", ids);
		// Returns the number of rows updated; as a bulk update it bypasses entities already loaded
		// in this persistence context.
		return query.executeUpdate();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#updateName(java.lang.String, int)
	 */
	@Override
	public void updateName(String name, int id) {
		PostGroup postGroup = em.find(PostGroup.class, id);
		if (postGroup != null) {
	        // The name change is written at commit; a missing id changes nothing.
	        postGroup.setName(name);
	    }
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#getPostGroupList()
	 */
	@Override
	public List<PostGroup> getPostGroupList(){
		// All post groups in ascending id order, with users not touched.
		Query query = em.createQuery("select d from PostGroup d order by d.id asc");
		return query.getResultList();
	}
	
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#getCount(java.lang.String)
	 */
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere must be empty or a JPQL clause on alias o; the count is the size of the loaded
		// list.
		sb.append("select o from PostGroup o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#getPageList(int, int, java.lang.String)
	 */
	@Override
	public List<PostGroup> getPageList(int startRow, int pageRows,String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from PostGroup o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Zero-based paging: startRow 0 and pageRows 10 gives the first ten; users are not touched
		// here.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#getSingListBySearch(java.lang.String)
	 */
	@Override
	public List<PostGroup> getSingListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from PostGroup o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		List<PostGroup> postGroups = query.getResultList();
		// Each result's users collection is touched so callers can read it after the bean returns;
		// an empty result skips the loop.
		if (postGroups != null && postGroups.size() > 0){
			for (PostGroup postGroup : postGroups){
				postGroup.getUsers().size();
			}
		}
		return postGroups;
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#getListBySearch(java.lang.String)
	 */
	@Override
	public List<PostGroup> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from PostGroup o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		List<PostGroup> postGroups = query.getResultList();
		if (postGroups != null && postGroups.size() > 0){
			// Each result's users collection is touched, as in getSingListBySearch, so the two
			// methods return the same data.
			for (PostGroup postGroup : postGroups){
				postGroup.getUsers().size();
			}
		}
		return postGroups;
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.PostGroupDAO#updatePostGroup(com.zaldara.ejb.bean.sys.PostGroup)
	 */
	@Override
	public void updatePostGroup(PostGroup postGroup) {
		// Copies the listed fields onto the managed row, written at commit; users and any field
		// not listed keep their stored values.
		PostGroup postGroupm = em.find(PostGroup.class, postGroup.getId());
		if (postGroupm != null) {
	        postGroupm.setAirport(postGroup.getAirport());
	        postGroupm.setDescrib(postGroup.getDescrib());
	        postGroupm.setName(postGroup.getName());
	        postGroupm.setOpeDate(postGroup.getOpeDate());
	        postGroupm.setOperator(postGroup.getOperator());
	        postGroupm.setStatus(postGroup.getStatus());
	    }
	}
}
