package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Consign;

import java.util.List;

/**
 * 专业授权 sys_consign EJB实现接口
 */
public interface ConsignDAOLocal {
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
}
