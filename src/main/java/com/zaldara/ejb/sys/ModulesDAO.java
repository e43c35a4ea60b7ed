package com.zaldara.ejb.sys;

import com.zaldara.ejb.bean.sys.Modules;

import java.util.List;

/**
 * 模块EJB
 * 
 */
public interface ModulesDAO {

	/**
	 * 添加模块
	 * 
	 * @param modules
	 */
	void insertModules(Modules modules);

	/**
	 * 修改模块名称
	 * 
	 * @param name
	 * @param id  模块id
	 */
	void updateName(String name, int id);

	/**
	 * 更新模块
	 * 
	 * @param modules
	 */
	void mergeModules(Modules modules);

	/**
	 * 删除模块
	 * 
	 * @param id
	 */
	void deleteModules(int id);

	/**
	 * 根据ID获取当前数据
	 * 
	 * @param id
	 * @return
	 */
	Modules getModulesByID(int id);

	/**
	 * 获取所有的模块信息
	 * 
	 * @return
	 */
	List<Modules> getModulesList();

	

}
