package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.PostGroup;
import com.zaldara.ejb.bean.sys.User;

import java.sql.Date;
import java.util.List;

/**
 * 岗位组EJB
 * 
 * 
 */
public interface PostGroupDAO {

	/**
	 * 添加岗位组
	 * 
	 * @param postGroup
	 */
	void insertPostGroup(PostGroup postGroup);

	/**
	 * 更新岗位组
	 * 修改岗位名称
	 * @param name
	 * @param id
	 */
	void updateName(String name, int id);
	
	/**
	 * 更新
	 * @param postGroup
	 * @return
	 */
	PostGroup mergePostGroup(PostGroup postGroup);

	/**
	 * 删除岗位组
	 * 
	 * @param id
	 */
	void deletePostGroup(int id);

	/**
	 * 根据ID获取当前数据
	 * 
	 * @param id
	 * @return PostGroup
	 */
	PostGroup getPostGroupByID(int id);

	/**
	 * 获取所有岗位组
	 * 
	 * @return
	 */
	List<PostGroup> getPostGroupList();

	/**
	 * 批量删除岗位组
	 * 
	 * @param postGroupIds
	 * @param user
	 * @param date
	 * @return
	 */
	Integer deleteBatchPostGroup(String postGroupIds, User user, Date date);

	/**
	 * 更新岗位组
	 * 
	 * @param postGroup
	 */
	void updatePostGroup(PostGroup postGroup);

	/**
	 * 根据条件获取岗位组List
	 * 
	 * @param sqlwhere
	 * @return
	 */
	List<PostGroup> getListBySearch(String sqlwhere);
	
	/**
	 * 获取岗位不重复的List
	 * @param sqlwhere
	 * @return
	 */
	List<PostGroup> getSingListBySearch(String sqlwhere);

	/**
	 * 分页查询
	 * 
	 * @param startRow
	 * @param pageRows
	 * @param sqlwhere
	 * @return
	 */
	List<PostGroup> getPageList(int startRow, int pageRows, String sqlwhere);

	/**
	 * 获取查询到的总条数
	 * 
	 * @param sqlwhere
	 * @return
	 */
	int getCount(String sqlwhere);

}
