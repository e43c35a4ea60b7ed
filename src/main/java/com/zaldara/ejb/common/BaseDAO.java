/*
 * Declares persistence for flight bases, whose key is the base string itself, which delete and
 * lookup take.
 */
package com.zaldara.ejb.common;

import com.zaldara.ejb.bean.common.Base;

import java.util.List;

/**
 * 飞行基地
 */
public interface BaseDAO {
    void insertBase(Base base);

    void mergeBase(Base base);

    void deleteBase(String base);

    Base getBaseByBase(String base);

    List<Base> getBaseList();

    void updateBase(Base base);
}
