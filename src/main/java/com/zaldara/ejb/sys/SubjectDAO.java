package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Subject;

import java.util.List;

/**
 * 专业EJB
 * 
 * 
 * 
 */
public interface SubjectDAO {

    /**
     * 添加专业
     * @param subject
     */
    void insertSubject(Subject subject);

    /**
     * 修改专业
     * @param name 
     * @param id
     */
    void updateName(String name, int id);

    /**
     * 更新专业
     * @param subject
     */
    void mergeSubject(Subject subject);

    /**
     * 删除专业
     * @param id
     */
    void deleteSubject(int id);

    /**
     * 根据ID获取当前数据
     * @param id
     * @return
     */
    Subject getSubjectByID(int id);

    /**
     * 获取所有的专业
     * @return
     */
    List<Subject> getSubjectList();

    /**
     * 根据条件获取专业列表
     * 
     * @param sqlwhere
     * @return
     */
    List<Subject> getListBySearch(String sqlwhere);

    /**
     * 分页查询
     * @param startRow
     * @param pageRows
     * @param sqlwhere
     * @return
     */
    List<Subject> getPageList(int startRow, int pageRows, String sqlwhere);

    /**
     * 获取查询到的总条数
     * 
     * @param sqlwhere
     * @return
     */
    int getCount(String sqlwhere);

}
