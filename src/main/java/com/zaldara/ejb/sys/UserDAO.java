package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.User;

import java.util.List;

/**
 * 人员EJB
 * 
 * 
 */
public interface UserDAO {

  /**
   * 添加人员
   * 
   * @param person
   */
  void insertPerson(User person);

  /**
   * 恢复人员信息
   * 
   * @param staffnum
   */
  void delUpdatePerson(String staffnum);

  /**
   * 更新人员信息
   * 
   * @param person
   */
  void updatePerson(User person);

  /**
   * 合并更新人员信息
   * 
   * @param person
   */
  void mergePerson(User person);

  /**
   * 删除人员
   * 
   * @param staffnum
   */
  void deletePerson(String staffnum);

  /**
   * 根据工号获取当前数据
   * 
   * @param staffnum
   * @return User
   */
  User getPersonByStuffnum(String staffnum);

  /**
   * 获取所有的人员信息
   * 
   * @return
   */
  List<User> getUserList();

  /**
   * 根据条件获取人员列表
   * 
   * @param sqlwhere
   * @return
   */
  List<User> getListBySearch(String sqlwhere);

  /**
   * 分页查询
   * 
   * @param startRow
   * @param pageRows
   * @param sqlwhere
   * @return
   */
  List<User> getPageList(int startRow, int pageRows, String sqlwhere);

  /**
   * 获取查询到的总条数
   * 
   * @param sqlwhere
   * @return
   */
  int getCount(String sqlwhere);
  
  /**
   * 根据机构id获取用户
   * @return
   */
  List<User> getUsersByDeptId(int deptId);

}
