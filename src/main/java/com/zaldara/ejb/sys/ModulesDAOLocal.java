package com.zaldara.ejb.sys;

/**
 * 模块EJB
 * 
 * 
 */
public interface ModulesDAOLocal extends ModulesDAO {

}
