package com.zaldara.ejb.infom;

import com.zaldara.ejb.bean.infom.PublishReceiver;

import java.util.List;

/**
 * 公告收件人 EJB实现接口
 */
public interface PublishReceiverDAO {
  /**
   * 添加数据
   * 
   * @param publishReceiver
   */
  void insertPublishReceiver(PublishReceiver publishReceiver);

  /**
   * 更新数据
   * 
   * @param publishReceiver
   */
  void mergePublishReceiver(PublishReceiver publishReceiver);

  /**
   * 删除数据
   * 
   * @param id
   */
  void deletePublishReceiver(int id);

  /**
   * 根据ID获取当前数据
   * 
   * @param id
   * @return PublishReceiver
   */
  PublishReceiver getPublishReceiverByID(int id);

  /**
   * 获取所有的数据
   * 
   * @return List<PublishReceiver>
   */
  List<PublishReceiver> getPublishReceiverList();

  /**
   * 更新数据
   * 
   * @param publishReceiver
   */
  void updatePublishReceiver(PublishReceiver publishReceiver);

  /**
   * 根据查询条件获取列表
   * 
   * @param sqlwhere
   * @return List<PublishReceiver>
   */
  List<PublishReceiver> getListBySearch(String sqlwhere);

  /**
   * 分页查询
   * 
   * @param startRow
   * @param pageRows
   * @param sqlwhere
   * @return List<PublishReceiver>
   */
  List<PublishReceiver> getPageList(int startRow, int pageRows, String sqlwhere);

  /**
   * 获取查询到的总条数
   * 
   * @param sqlwhere
   * @return int
   */
  int getCount(String sqlwhere);
}
