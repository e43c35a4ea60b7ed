package com.zaldara.ejb.sys;

/**
 * 专业EJB
 * 
 * 
 */
public interface SubjectDAOLocal extends SubjectDAO {

}
