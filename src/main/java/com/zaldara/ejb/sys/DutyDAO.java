package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Duty;

import java.util.List;

/**
 * 岗位设定 sys_duty EJB实现接口
 */
public interface DutyDAO {

  /**
   * 添加数据
   * 
   * @param duty
   */
  void insertDuty(Duty duty);

  /**
   * 修改数据
   * 
   * @param duty
   * @return Duty
   */
  Duty mergeDuty(Duty duty);

  /**
   * 删除数据
   * 
   * @param id
   */
  void deleteDuty(int id);

  /**
   * 获取实体
   * 
   * @param id
   * @return Duty
   */
  Duty getDutyByID(int id);

  /**
   * 获取所有数据
   * 
   * @return List<Duty>
   */
  List<Duty> getDutyList();

  /**
   * 根据ID获取当前数据，修改数据,保存数据
   * 
   * @param duty
   */
  void updateDuty(Duty duty);

  /**
   * 根据SQL WHERE 语句查询列表信息
   * 
   * @param sqlwhere
   * @return List<Duty>
   */
  List<Duty> getListBySearch(String sqlwhere);

  /**
   * 分页查询
   * 
   * @param startRow
   * @param pageRows
   * @param sqlwhere
   * @return List<Duty>
   */
  List<Duty> getPageList(int startRow, int pageRows, String sqlwhere);

  /**
   * 获取查询到的总条数
   * 
   * @param sqlwhere
   * @return
   */
  int getCount(String sqlwhere);

}
