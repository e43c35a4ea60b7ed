package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Consign;

import java.util.List;

/**
 * 专业授权 sys_consign EJB实现接口
 */
public interface ConsignDAO {
  /**
   * 添加数据
   * 
   * @param consign
   */
  void insertConsign(Consign consign);

  /**
   * 修改数据
   * 
   * @param consign
   * @return Consign
   */
  Consign mergeConsign(Consign consign);

  /**
   * 删除数据
   * 
   * @param id
   */
  void deleteConsign(int id);

  /**
   * 获取实体
   * 
   * @param id
   * @return Consign
   */
  Consign getConsignByID(int id);

  /**
   * 获取所有数据
   * 
   * @return List<Consign>
   */
  List<Consign> getConsignList();

  /**
   * 根据SQL WHERE 语句查询列表信息
   * 
   * @param sqlwhere
   * @return List<Consign>
   */
  List<Consign> getListBySearch(String sqlwhere);

  /**
   * 分页查询
   * 
   * @param startRow
   * @param pageRows
   * @param sqlwhere
   * @return List<Consign>
   */
  List<Consign> getPageList(int startRow, int pageRows, String sqlwhere);

  /**
   * 获取查询到的总条数
   * 
   * @param sqlwhere
   * @return
   */
  int getCount(String sqlwhere);
}
