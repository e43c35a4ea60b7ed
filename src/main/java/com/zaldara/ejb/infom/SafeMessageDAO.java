package com.zaldara.ejb.infom;

import com.zaldara.ejb.bean.infom.SafeMessage;

import java.util.List;

/**
 * 安全信息 EJB实现接口
 */
public interface SafeMessageDAO {
  /**
   * 添加数据
   * 
   * @param safeMessage
   */
  void insertSafeMessage(SafeMessage safeMessage);

  /**
   * 更新当前对象
   * 
   * @param safeMessage
   */
  SafeMessage mergeSafeMessage(SafeMessage safeMessage);

  /**
   * 删除数据
   * 
   * @param id
   */
  void deleteSafeMessage(int id);

  /**
   * 根据ID获取当前数据
   * 
   * @param id
   * @return SafeMessage
   */
  SafeMessage getSafeMessageByID(int id);

  /**
   * 获取所有的数据
   * 
   * @return List<SafeMessage>
   */
  List<SafeMessage> getSafeMessageList();

  /**
   * 更新数据
   * 
   * @param safeMessage
   */
  void updateSafeMessage(SafeMessage safeMessage);

  /**
   * 根据查询条件获取列表
   * 
   * @param sqlwhere
   * @return List<SafeMessage>
   */
  List<SafeMessage> getListBySearch(String sqlwhere);

  /**
   * 分页查询条件
   * 
   * @param startRow
   * @param pageRows
   * @param sqlwhere
   * @return
   */
  List<SafeMessage> getPageList(int startRow, int pageRows, String sqlwhere);

  /**
   * 获取查询到的总条数
   * 
   * @return int
   */
  int getCount(String sqlwhere);
}
