package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Item;

import java.util.List;

/**
 * 班组EJB
 * 
 * 
 */
public interface ItemDAO {

	/**
	 * 添加班组
	 * 
	 * @param item
	 */
	void insertItem(Item item);

	/**
	 * 更新班组
	 * 
	 * @param item
	 */
	void mergeItem(Item item);

	/**
	 * 删除班组
	 * 
	 * @param id
	 */
	void deleteItem(int id);

	/**
	 * 根据ID获取当前数据
	 * 
	 * @param id
	 * @return
	 */
	Item getItemByID(int id);

	/**
	 * 获取所有班组信息
	 * 
	 * @return
	 */
	List<Item> getItemList();

	/**
	 * 根据条件获取班组列表
	 * 
	 * @param sqlwhere
	 * @return
	 */
	List<Item> getListBySearch(String sqlwhere);

	/**
	 * 分页查询
	 * @param startRow
	 * @param pageRows
	 * @param sqlwhere
	 * @return
	 */
	List<Item> getPageList(int startRow, int pageRows, String sqlwhere);

	/**
	 * 获取查询的总条数
	 * @param sqlwhere
	 * @return
	 */
	int getCount(String sqlwhere);

}
