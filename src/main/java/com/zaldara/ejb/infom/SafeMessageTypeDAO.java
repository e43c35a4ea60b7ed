package com.zaldara.ejb.infom;

import com.zaldara.ejb.bean.infom.SafeMessageType;

import java.util.List;

/**
 * 安全信息类别 EJB实现接口
 */
public interface SafeMessageTypeDAO {
  /**
   * 添加数据
   * 
   * @param safeMessageType
   */
  void insertSafeMessageType(SafeMessageType safeMessageType);

  /**
   * 更新数据
   * 
   * @param safeMessageType
   */
  void mergeSafeMessageType(SafeMessageType safeMessageType);

  /**
   * 删除数据
   * 
   * @param id
   */
  void deleteSafeMessageType(int id);

  /**
   * 根据ID获取当前数据
   * 
   * @param id
   * @return SafeMessageType
   */
  SafeMessageType getSafeMessageTypeByID(int id);

  /**
   * 获取所有的数据
   * 
   * @return List<SafeMessageType>
   */
  List<SafeMessageType> getSafeMessageTypeList();

  /**
   * 根据ID获取当前数据并更新
   * 
   * @param safeMessageType
   */
  void updateSafeMessageType(SafeMessageType safeMessageType);
}
