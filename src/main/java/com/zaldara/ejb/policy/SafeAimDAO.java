package com.zaldara.ejb.policy;

import com.zaldara.ejb.bean.policy.SafeAim;

import java.util.List;

/**
 * 安全目标 EJB实现接口
 */
public interface SafeAimDAO {
  /**
   * 添加数据
   * 
   * @param safeAim
   */
  void insertSafeAim(SafeAim safeAim);

  /**
   * 更新数据
   * 
   * @param safeAim
   */
  void mergeSafeAim(SafeAim safeAim);

  /**
   * 删除数据
   * 
   * @param id
   */
  void deleteSafeAim(int id);

  /**
   * 根据ID获取当前数据
   * 
   * @param id
   * @return SafeAim
   */
  SafeAim getSafeAimByID(int id);

  /**
   * 获取所有的数据
   * 
   * @return List<SafeAim>
   */
  List<SafeAim> getSafeAimList();

  /**
   * 根据ID获取当前数据并更新
   * 
   * @param safeAim
   */
  void updateSafeAim(SafeAim safeAim);

  /**
   * 根据查询条件获取安全目标列表
   * 
   * @param sqlwhere
   * @return List<SafeAim>
   */
  List<SafeAim> getListBySearch(String sqlwhere);

  /**
   * 分页查询
   * 
   * @param startRow
   * @param pageRows
   * @param sqlwhere
   * @return
   */
  List<SafeAim> getPageList(int startRow, int pageRows, String sqlwhere);

  /**
   * 获取查询的总条数
   * 
   * @param sqlwhere
   * @return
   */
  int getCount(String sqlwhere);

}
