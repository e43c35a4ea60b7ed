package com.zaldara.ejb.infom;

import com.zaldara.ejb.bean.infom.MessageCommunication;

import java.util.List;

/**
 * 短信息 EJB实现接口
 */
public interface MessageCommunicationDAO {
  /**
   * 添加数据
   * 
   * @param messageCommunication
   */
  void insertMessageCommunication(MessageCommunication messageCommunication);

  /**
   * 更新当前对象
   * 
   * @param messageCommunication
   */
  MessageCommunication mergeMessageCommunication(MessageCommunication messageCommunication);

  /**
   * 删除数据
   * 
   * @param id
   */
  void deleteMessageCommunication(int id);

  /**
   * 根据ID获取当前数据
   * 
   * @param id
   * @return MessageCommunication
   */
  MessageCommunication getMessageCommunicationByID(int id);

  /**
   * 获取所有的数据
   * 
   * @return List<MessageCommunication>
   */
  List<MessageCommunication> getMessageCommunicationList();

  /**
   * 更新数据
   * 
   * @param messageCommunication
   */
  void updateMessageCommunication(MessageCommunication messageCommunication);

  /**
   * 根据查询条件获取列表
   * 
   * @param sqlwhere
   * @return List<MessageCommunication>
   */
  List<MessageCommunication> getListBySearch(String sqlwhere);

  /**
   * 分页查询条件
   * 
   * @param startRow
   * @param pageRows
   * @param sqlwhere
   * @return
   */
  List<MessageCommunication> getPageList(int startRow, int pageRows, String sqlwhere);

  /**
   * 获取查询到的总条数
   * 
   * @return int
   */
  int getCount(String sqlwhere);
}
