package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Suggest;

import java.util.List;

/**
 * 建议管理EJB
 * 
 * 
 * 
 */
public interface SuggestDAO {

    /**
     * 添加建议
     * @param suggest
     */
    void insertSuggest(Suggest suggest);

    /**
     * 更新建议
     * @param suggest
     */
    void mergeSuggest(Suggest suggest);

    /**
     * 删除建议
     * @param id
     */
    void deleteSuggest(int id);

    /**
     * 根据ID获取当前数据
     * @param id
     * @return
     */
    Suggest getSuggestByID(int id);

    /**
     * 获取所有的建议
     * @return
     */
    List<Suggest> getSuggestList();

    /**
     * 根据条件获取建议列表
     * 
     * @param sqlwhere
     * @return
     */
    List<Suggest> getListBySearch(String sqlwhere);

}
