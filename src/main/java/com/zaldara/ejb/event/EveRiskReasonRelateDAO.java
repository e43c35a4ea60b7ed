/*
 * Declares persistence for links between events and risk reasons, keyed by int ID. No update or
 * single-record delete is declared, so removal goes through a filter string.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EveRiskReasonRelate;

import java.util.List;

/**
 * @Description: 事件 危险原因 关联
 */
public interface EveRiskReasonRelateDAO {
  void insertEveRiskReasonRelate(EveRiskReasonRelate eveRiskReasonRelate);

  /**
   * Merge returns the EveRiskReasonRelate to the caller.
   */
  EveRiskReasonRelate mergeEveRiskReasonRelate(EveRiskReasonRelate eveRiskReasonRelate);

  void deleteEveRiskReasonRelates(String sqlwhere);

  Boolean exist(String sqlwhere);

  EveRiskReasonRelate getEveRiskReasonRelateByID(int eveRiskReasonRelateID);

  List<EveRiskReasonRelate> getEveRiskReasonRelateList();

  /**
   * Lists can be fetched by master ID, by related ID, or by master ID together with a related-type
   * string.
   */
  List<EveRiskReasonRelate> getEveRiskReasonRelateListByMasterID(int masterID);

  List<EveRiskReasonRelate> getEveRiskReasonRelateListByRelatedID(int relatedID);

  List<EveRiskReasonRelate> getEveRiskReasonRelateListByMasterIDAndType(int masterID, String relatedType);

  List<EveRiskReasonRelate> getListBySearch(String sqlwhere);


}
