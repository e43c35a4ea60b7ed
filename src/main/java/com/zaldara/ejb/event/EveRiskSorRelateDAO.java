/*
 * Declares persistence for event–risk-source links keyed by int ID. It declares both single delete
 * by ID and bulk delete by filter string, but no update.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EveRiskSorRelate;

import java.util.List;

/**
 * @Description: 事件危险源 关联
 */
public interface EveRiskSorRelateDAO {
  void insertEveRiskSorRelate(EveRiskSorRelate eveRiskSorRelate);
  
  EveRiskSorRelate mergeEveRiskSorRelate(EveRiskSorRelate eveRiskSorRelate);
  
  void deleteEveRiskSorRelate(int eveRiskSorRelateID);
  
  void deleteEveRiskSorRelates(String sqlwhere);
  
  /**
   * The existence check takes a filter string and answers with a boxed Boolean.
   */
  Boolean exist(String sqlwhere);

  EveRiskSorRelate getEveRiskSorRelateByID(int eveRiskSorRelateID);

  List<EveRiskSorRelate> getEveRiskSorRelateList();

  List<EveRiskSorRelate> getEveRiskSorRelateListByMasterID(int masterID);

  List<EveRiskSorRelate> getEveRiskSorRelateListByRelatedID(int relatedID);

  /**
   * Narrows the master-ID lookup by a related-type string.
   */
  List<EveRiskSorRelate> getEveRiskSorRelateListByMasterIDAndType(int masterID, String relatedType);

  List<EveRiskSorRelate> getListBySearch(String sqlwhere);

}
