package com.zaldara.ejb.sys;

/**
 * 角色EJB
 * 
 * 
 */
public interface RoleDAOLocal extends RoleDAO {

}
