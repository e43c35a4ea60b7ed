package com.zaldara.ejb.sys;

/**
 * 人员EJB
 * 
 * 
 */
public interface UserDAOLocal extends UserDAO {

}
