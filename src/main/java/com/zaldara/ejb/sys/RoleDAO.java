package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Role;

import java.util.List;

/**
 * 角色EJB
 * 
 * 
 * 
 */
public interface RoleDAO {

    /**
     * 添加角色
     * @param role
     */
    void insertRole(Role role);

    /**
     * 修改角色名称
     * @param name
     * @param id
     */
    void updateName(String name, int id);

    /**
     * 更新角色
     * @param role
     */
    Role mergeRole(Role role);

    /**
     * 删除角色
     * @param id
     */
    void deleteRole(int id);

    /**
     * 根据ID获取当前数据
     * @param id
     * @return
     */
    Role getRoleByID(int id);

    /**
     * 获取所有的角色
     * @return
     */
    List<Role> getRoleList();

    /**
     * 根据条件获取角色列表
     * 
     * @param sqlwhere
     * @return
     */
    List<Role> getListBySearch(String sqlwhere);

    /**
     * 分页查询
     * @param startRow
     * @param pageRows
     * @param sqlwhere
     * @return
     */
    List<Role> getPageList(int startRow, int pageRows, String sqlwhere);

    /**
     * 获取查询到的总条数
     * 
     * @param sqlwhere
     * @return
     */
    int getCount(String sqlwhere);

}
