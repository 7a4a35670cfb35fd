/*
 * Declares how privileges are stored per object type: registering a list for a type, finding by
 * type, and listing all.
 */
package com.ralnoro.svcs.security.privilege.impl.dao;

import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.List;

/**
 * Privilege DAO
 */
public interface PrivilegeDao {

    void registerPrivileges(String objectType, List<Privilege> privileges);

    List<Privilege> findByObjectType(String objectType);

    List<Privilege> findAll();
}
