package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Reply;

import java.util.List;

/**
 * 回复词管理EJB
 * 
 * 
 * 
 */
public interface ReplyDAO {

    /**
     * 添加回复
     * @param reply
     */
    void insertReply(Reply reply);

    /**
     * 更新回复
     * @param reply
     */
    Reply mergeReply(Reply reply);

    /**
     * 插入回复并返回id号
     * @param reply
     * @return
     */
    Reply insertReturnReply(Reply reply);

    /**
     * 删除回复
     * @param id
     */
    void deleteReply(int id);

    /**
     * 根据ID获取当前数据
     * @param id
     * @return
     */
    Reply getReplyByID(int id);

    /**
     * 获取所有的回复
     * @return
     */
    List<Reply> getReplyList();

    /**
     * 根据条件获取回复列表
     * 
     * @param sqlwhere
     * @return
     */
    List<Reply> getListBySearch(String sqlwhere);

    /**
     * 分页查询
     * @param startRow
     * @param pageRows
     * @param sqlwhere
     * @return
     */
    List<Reply> getPageList(int startRow, int pageRows, String sqlwhere);

    /**
     * 获取查询到的总条数
     * 
     * @param sqlwhere
     * @return
     */
    int getCount(String sqlwhere);

}
