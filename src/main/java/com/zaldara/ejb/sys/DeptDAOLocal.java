package com.zaldara.ejb.sys;

/**
 * 部门 sys_dept EJB接口
 */
public interface DeptDAOLocal extends DeptDAO {

}
