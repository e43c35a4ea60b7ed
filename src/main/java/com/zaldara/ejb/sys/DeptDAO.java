package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Dept;

import java.util.List;

/**
 * 部门EJB
 */
public interface DeptDAO {

  /**
   * 添加部门
   * 
   * @param dept
   */
  void insertDept(Dept dept);

  /**
   * 修改部门名称
   * 
   * @param name
   * @param id
   */
  void updateName(String name, int id);

  /**
   * 更新部门
   * 
   * @param dept
   */
  void mergeDept(Dept dept);

  /**
   * 根据id删除部门记录
   * 
   * @param id
   */
  void deleteDept(int id);

  /**
   * 根据ID获取部门
   * 
   * @param id
   * @return Dept
   */
  Dept getDeptByID(int id);

  /**
   * 获取所有部门数据
   * 
   * @return List<Dept>
   */
  List<Dept> getDeptList();

  /**
   * 获取当前用户同级的部门
   * 
   * @return List<Dept>
   */
  List<Dept> getDeptListByUserDeptId(int userDeptId, String userlevel, String airport);

  /**
   * 根据父部门ID获取子部门id List
   * 
   * @param deptId
   * @return List
   */
  List getChildDeptIdListByDeptId(int deptId);

  /**
   * 根据子部门ID获取父级部门id List
   * 
   * @param deptId
   * @return
   */
  List getParentDeptIdListByDeptId(int deptId);

  /**
   * 修改部门信息
   * 
   * @param dept
   */
  void updateDept(Dept dept);

  /**
   * 根据条件获取部门列表
   * 
   * @param sqlwhere
   * @return List<Dept>
   */
  List<Dept> getListBySearch(String sqlwhere);

  /**
   * 分页查询
   * 
   * @param startRow
   * @param pageRows
   * @param sqlwhere
   * @return
   */
  List<Dept> getPageList(int startRow, int pageRows, String sqlwhere);

  /**
   * 获取查询到的总数目
   * 
   * @param sqlwhere
   * @return
   */
  int getCount(String sqlwhere);

  /**
   * 根据机场编码获取机场下的部门
   * 
   * @param airportCode
   *          机场编码
   * @return
   */
  List<Dept> getDeptListByAirport(Boolean isAirport, String airportCode);
}
