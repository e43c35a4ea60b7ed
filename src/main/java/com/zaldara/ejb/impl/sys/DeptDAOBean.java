/*
 * Manages Dept entities and their parent/child tree, as a stateless bean with remote and local
 * views. Basic CRUD and JPQL list methods work on the Dept entity. Tree and access queries are
 * native SQL on table Dept_t, walking the parentid column with hierarchical CONNECT BY.
 * getDeptListByUserDeptId picks one of three SQL shapes from the user's level string and binds the
 * airport parameter only for the one shape that has it.
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.sys.DeptDAO;
import com.zaldara.ejb.sys.DeptDAOLocal;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="DeptDAOBean")
@Remote(DeptDAO.class)
@Local(DeptDAOLocal.class)
public class DeptDAOBean implements DeptDAO,DeptDAOLocal {
	/**
	 * Container-injected and transaction-scoped, shared by all methods of one call.
	 */
	@PersistenceContext 
	protected EntityManager em;
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#insertDept(com.zaldara.ejb.bean.sys.Dept)
	 */
	@Override
	public  void insertDept( Dept dept){
		em.persist(dept);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#getDeptByID(int)
	 */
	@Override
	public  Dept getDeptByID(int id){
		Dept dept = em.find(Dept.class, id);
		if (dept != null) {
			// Touching the users collection makes sure it is filled while the persistence context
			// is open, so a caller can read it after the bean returns even if it is loaded lazily.
			dept.getUsers().size();
		}
		return dept;		
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#mergeDept(com.zaldara.ejb.bean.sys.Dept)
	 */
	@Override
	public  void mergeDept( Dept dept){
		// The merged managed copy is not returned, so the caller's object stays detached.
		em.merge(dept);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#deleteDept(int)
	 */
	@Override
	public  void deleteDept(int id){
		Dept dept = em.find(Dept.class, id);
		// A missing id is a no-op.
		if (dept != null) em.remove(dept);
	}

	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#updateName(java.lang.String, int)
	 */
	@Override
	public void updateName(String name, int id) {
		Dept dept = em.find(Dept.class, id);
		if (dept != null) {
	        // The managed entity is changed in place, and the new name is written at transaction
	        // commit; an unknown id changes nothing.
	        dept.setName(name);
	    }
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#getDeptList()
	 */
	@Override
	public List<Dept> getDeptList(){
		Query query = em.createQuery("select d from Dept d order by d.id asc");
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#getChildDeptIdListByDeptId(int)
	 */
	@Override
	public List getChildDeptIdListByDeptId(int deptId){
		StringBuffer sb = new StringBuffer();
		// Walks down the tree: each next row's parentid equals the previous row's id. For a dept 1
		// with children 2 and 3, and 4 under 3, start 1 returns ids 1, 2, 3 and 4, the start dept
		// included.
		sb.append("select t.id from Dept_t t connect by prior t.id = t.parentid start with t.id = ").append(deptId).append(" order by t.id asc");
		Query query = em.createNativeQuery(sb.toString());		
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#getParentDeptIdListByDeptId(int)
	 */
	@Override
	public List getParentDeptIdListByDeptId(int deptId){
		StringBuffer sb = new StringBuffer();
		// Walks up the tree through parentid. For a chain 4 to 3 to 1, start 4 returns ids 1, 3
		// and 4, the start dept included.
		sb.append("select t.id from Dept_t t connect by prior t.parentid = t.id start with t.id = ").append(deptId).append(" order by t.id asc");
		Query query = em.createNativeQuery(sb.toString());		
		return query.getResultList();
	}

	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#getDeptListByUserDeptId(int, java.lang.String,java.lang.String)
	 */
	@Override
	public List<Dept> getDeptListByUserDeptId(int userDeptId,String userlevel,String airport){
		StringBuffer sb = new StringBuffer();
		// Level "1" sees all level-3 depts, level-2 depts of its own airport (bound as ?1), and
		// the ancestors of its own dept, the dept itself included.
		if (userlevel.trim().equals("1")){
			sb.append("select d.id,d.name,d.status,d.operator,d.airport,d.describ,d.leve,d.opedate,d.parentid,d.commenemail from Dept_t d where d.leve = '3' or (d.leve = '2' and d.airport = ?1")
			.append(") or d.id in (select t.id from Dept_t t connect by prior t.parentid = t.id start with t.id = ")
			.append(userDeptId).append(") order by d.id asc");
		}else if (userlevel.trim().equals("2")){
			// Level "2" sees all level-3 depts plus the ancestors of its own dept; no airport
			// filter, so no parameter is bound.
			sb.append("select d.id,d.name,d.status,d.operator,d.airport,d.describ,d.leve,d.opedate,d.parentid,d.commenemail from Dept_t d where d.leve = '3' or d.id in (select t.id from Dept_t t connect by prior t.parentid = t.id start with t.id = ")
			.append(userDeptId).append(") order by d.id asc");
		}else if (userlevel.trim().compareTo("2") > 0){
		    // The test is a lexicographic string comparison: "3" and "9" pass, but "10" does not,
		    // because '1' sorts before '2'; these levels see only their own dept and its
		    // ancestors.
		    sb.append("select d.id,d.name,d.status,d.operator,d.airport,d.describ,d.leve,d.opedate,d.parentid,d.commenemail from Dept_t d where d.id in (select t.id from Dept_t t connect by prior t.parentid = t.id start with t.id = ")
		    .append(userDeptId).append(") order by d.id asc");
		}
				
		// The explicit column list is what the native result mapping to Dept reads, so it must
		// cover the columns the entity maps.
		Query query = em.createNativeQuery(sb.toString(),Dept.class);		
		if (userlevel.trim().equals("1")){
			// Only the level-"1" SQL contains ?1, so binding is limited to that case to match the
			// placeholder.
			query.setParameter(1, airport.trim());
		}
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#getDeptListByAirport(java.lang.Boolean, java.lang.String)
	 */
	@Override
	public List<Dept> getDeptListByAirport(Boolean isAirport,String airportCode){
		StringBuffer sb = new StringBuffer();
		// Unboxing a null isAirport throws NullPointerException. When true, the result is just the
		// depts of the given airport.
		if (isAirport){
			sb.append("select d.id,d.name,d.status,d.operator,d.airport,d.describ,d.leve,d.opedate,d.parentid,d.commenemail from Dept_t d where d.airport = ?1")
				.append(" order by d.id asc");
		}else{
			// leve is compared as a string, so every dept whose leve sorts at or after '3' is
			// included, plus every dept of the given airport.
			sb.append("select d.id,d.name,d.status,d.operator,d.airport,d.describ,d.leve,d.opedate,d.parentid,d.commenemail from Dept_t d where d.leve >= '3' or (d.airport = ?1")
			.append(")  order by d.id asc");
		}
		Query query = em.createNativeQuery(sb.toString(),Dept.class);
		// Both SQL shapes use ?1, so the trimmed airport code is always bound; a null code throws
		// NullPointerException here.
		query.setParameter(1, airportCode.trim());
		return query.getResultList();
	}	
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#getCount(java.lang.String)
	 */
	@Override
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// The clause must be empty or start with a JPQL clause on alias o; the count is the size
		// of the loaded list.
		sb.append("select o from Dept o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#getPageList(int, int, java.lang.String)
	 */
	@Override
	public List<Dept> getPageList(int startRow, int pageRows,String sqlwhere){
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Dept o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		// Zero-based: startRow 10 and pageRows 10 return the 11th to 20th matching rows.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#getListBySearch(java.lang.String)
	 */
	@Override
	public List<Dept> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from Dept o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList();
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.DeptDAO#updateDept(com.zaldara.ejb.bean.sys.Dept)
	 */
	@Override
	public void updateDept(Dept dept) {
		// Copies the listed fields onto the managed row and flushes at commit; any field not
		// listed keeps its stored value, and an unknown id changes nothing.
		Dept deptm = em.find(Dept.class, dept.getId());
		if (deptm != null) {
	        deptm.setAirport(dept.getAirport());
	        deptm.setDescrib(dept.getDescrib());
	        deptm.setLeve(dept.getLeve());
	        deptm.setName(dept.getName());
	        deptm.setOpeDate(dept.getOpeDate());
	        deptm.setOperator(dept.getOperator());
	        deptm.setParentid(dept.getParentid());
	        deptm.setStatus(dept.getStatus());
	    }
	}

}
