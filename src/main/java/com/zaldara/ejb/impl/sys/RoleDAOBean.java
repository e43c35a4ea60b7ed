/*
 * Stateless session bean giving remote and local callers create, read, update, delete and filtered
 * queries on Role entities through a container-injected entity manager. Insert and merge replace a
 * blank type or data control level with "1" before writing.
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Role;
import com.zaldara.ejb.sys.RoleDAO;
import com.zaldara.ejb.sys.RoleDAOLocal;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="RoleDAOBean")
@Remote(RoleDAO.class)
@Local(RoleDAOLocal.class)
public class RoleDAOBean implements RoleDAO,RoleDAOLocal {
	
	@PersistenceContext
	protected EntityManager em;

	/**
	 * 插入角色信息
	 */
	public void insertRole(Role role) {
		// Null and the empty string both count as unset; any other value is kept as given.
		if(role.getType()==null||"".equals(role.getType())){
			role.setType("1");
		}
		if(role.getDatacontrollevel()==null||"".equals(role.getDatacontrollevel())){
			role.setDatacontrollevel("1");
		}
		em.persist(role);
	}

	/**
	 * 根据id查询角色
	 */
	public Role getRoleByID(int id) {
		Role r = em.find(Role.class, id);
		if (r != null) {
			r.getUsers().size();  //解决延迟加载的方法
		}
		return r;
	}

	/**
	 * 更新角色信息
	 */
	public Role mergeRole(Role role) {
		if(role.getType()==null||"".equals(role.getType())){
			role.setType("1");
		}
		if(role.getDatacontrollevel()==null||"".equals(role.getDatacontrollevel())){
			role.setDatacontrollevel("1");
		}
		// Returns the managed copy; the argument stays detached, so later edits must be made on
		// the result.
		return em.merge(role);
	}

	/**
	 * 根据id删除角色
	 */
	public void deleteRole(int id) {
		Role r = em.find(Role.class, id);
		// An unknown id is ignored rather than raising an error.
		if (null != r)
			em.remove(r);
		
	}

	/**
	 * 更新角色名称
	 */
	public void updateName(String name, int id) {
		Role r = em.find(Role.class, id);
		if(r!=null){
			r.setName(name);
		}
		
	}
	
	/**
	 * 获取角色信息
	 */
	public List<Role> getRoleList() {
		Query query = em.createQuery("select r from Role r order by r.id asc");
		return query.getResultList();
	}
	
	/**
	 * 根据查询条件,获取记录条数
	 */
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere follows the alias directly, so it must be empty or begin with a clause such as
		// where or order by; the count is the size of the fully loaded result.
		sb.append("select o from Role o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}

	/**
	 * 根据查询条件,分页获取数据
	 */
	public List<Role> getPageList(int startRow, int pageRows, String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Role o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// setFirstResult is zero-based: startRow 20 with pageRows 10 returns the 21st to 30th
		// matching rows.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}

	/**
	 * 根据查询条件,获取数据
	 */
	public List<Role> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Role o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}

}
