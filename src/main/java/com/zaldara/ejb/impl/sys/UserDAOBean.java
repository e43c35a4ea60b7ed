/*
 * Stateless session bean managing User entities, keyed by staff number, for remote and local
 * callers through a container-injected entity manager. Besides plain create, merge, hard delete
 * and name change it offers updatePerson, which copies fields onto the stored user, and
 * delUpdatePerson, which marks a user deleted without removing the row. The list methods touch
 * related collections before returning so callers can read them once the persistence context has
 * ended.
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.sys.User;
import com.zaldara.ejb.sys.UserDAO;
import com.zaldara.ejb.sys.UserDAOLocal;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName = "UserDAOBean")
@Remote(UserDAO.class)
@Local(UserDAOLocal.class)
public class UserDAOBean implements UserDAO,UserDAOLocal {
	
	@PersistenceContext
	protected EntityManager em;
	

	/**
	 * 插入人员信息
	 */
	public void insertPerson(User person) {
		
		em.persist(person);
		
	}


	/**
	 * 根据员工号获取员工基本信息
	 */
	public User getPersonByStuffnum(String staffnum) {
		User p = em.find(User.class, staffnum);
		if (p != null) {
			p.getRoles().size();//解决延迟加载方法
		}
		return p;
	}

	/**
	 * 更新人员信息,更新dept
	 */
	public void mergePerson(User person) {	
		em.merge(person);
	}
	
	/**
	 * 根据人员对象更新
	 */
	public void updatePerson(User person) {
		// Copies fields onto the managed user instead of merging the argument, so roles, subjects
		// and the key keep their stored values. person.getDept() must be non-null, and an unknown
		// dept id leaves the user with a null dept; an unknown staff number changes nothing.
		User p = em.find(User.class,person.getStaffnum());
		Dept d = em.find(Dept.class, person.getDept().getId());
		if(p!=null){
			p.setDept(d);
			p.setDescrib(person.getDescrib());
			p.setEmail(person.getEmail());
			p.setOpeDate(person.getOpeDate());
			p.setOperator(person.getOperator());
			p.setPasswd(person.getPasswd());
			p.setPhone(person.getPhone());
			p.setSex(person.getSex());
			p.setStaffname(person.getStaffname());
			p.setStatus(person.getStatus());
			p.setType(person.getType());
		}
		
	}	

	
	/**
	 * 根据员工号删除员工
	 */
	public void deletePerson(String staffnum) {
		User p = em.find(User.class, staffnum);
		if(null != p)
			em.remove(p);		
	}


	/**
	 * 根据人员信息,将人员状态更新为D-删除
	 */
	public void delUpdatePerson(String staffnum) {
		User p = em.find(User.class, staffnum);
		if(p!=null){
			// Soft delete: the row stays and only its status becomes D, unlike deletePerson, which
			// removes it.
			p.setStatus("D");
		}
		
	}

	
	/**
	 * 修改人员姓名
	 */
	public void updateName(String name,String staffnum) {
		User p = em.find(User.class, staffnum);
		if(p!=null){
			p.setStaffname(name);
		}
		
	}
	
	/**
	 * 获取人员信息：不包括人员角色信息
	 */
	public List<User> getUserList() {
			Query query = em.createQuery("select u from User u order by u.staffnum asc");
			return query.getResultList();
	}

	
	/**
	 * 获取单位下的员工信息
	 */
	public List<User> getUsersByDeptId(int deptId) {
		StringBuffer sb = new StringBuffer();
		// deptId is an int, so it is concatenated as a number; results are ordered by staff
		// number.
		sb.append("select o from User o where o.dept.id=").append(deptId);
		sb.append(" order by o.staffnum asc");
		Query query = em.createQuery(sb.toString());
		
		List<User> list = query.getResultList();
		
		if (list != null) {
			for (User user : list) {
				// Touching each user's subjects loads them before the list leaves the bean.
				user.getSubjects().size();
			}
		}
		return list;
	}
	
	/**
	 * 根据查询条件,获取记录条数
	 */
	public int getCount(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		// sqlwhere is appended as-is after the alias; the count is the size of the fully loaded
		// result.
		sb.append("select o from User o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		return query.getResultList().size();
	}

	/**
	 * 根据查询条件,分页获取数据
	 */
	public List<User> getPageList(int startRow, int pageRows, String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from User o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		
		// Zero-based: startRow 0 and pageRows 20 return the first twenty users matching sqlwhere.
		query.setMaxResults(pageRows).setFirstResult(startRow);
		
		List<User> list = query.getResultList();
		
		if (list != null) {
			for (User user : list) {
				user.getSubjects().size();
			}
		}
		
		return list;
	}

	/**
	 * 根据查询条件,获取数据
	 */
	public List<User> getListBySearch(String sqlwhere) {
		StringBuffer sb = new StringBuffer();
		sb.append("select o from User o ").append(sqlwhere);
		Query query = em.createQuery(sb.toString());
		
		List<User> list = query.getResultList();		
		
		if (list != null) {
			for (User user : list) {				
				user.getSubjects().size();	
				// Every returned user must have a dept, since six of its collections are read
				// here; a null dept throws NullPointerException.
				user.getDept().getEventDutys().size();//解决延迟加载的问题
				user.getDept().getEventInvestSetObjects().size();
				user.getDept().getReportObjects().size();
				user.getDept().getReportReceivers().size();
				user.getDept().getShareObjects().size();
				user.getDept().getTrainSchemeDepts().size();
			}
		}
		
		return list;
	}
}
