/*
 * Local home for the role action records. create inserts one record from eight column values. The
 * finders select records by role id, optionally narrowed by application id or object type, and
 * findByPrimaryKey returns a single RoleActionLocal.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * This interface is the local home interface for the RoleActionEJB entity bean.
 * 
 */
public interface RoleActionLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/RoleActionLocal";
    static final String JNDI_NAME = "ejb/sas/solutions/RoleActionLocal";

    /**
     * The arguments follow the getter order on RoleActionLocal, with the Integer primary key
     * supplied by the caller.
     */
    RoleActionLocal create(Integer id,
                           int roleId,
                           String actions,
                           int appId,
                           String objType,
                           long startDate,
                           long endDate,
                           String permissions)
    throws CreateException;

    public Collection findAll() throws FinderException;
    public Collection findByRoleId(int roleId) throws FinderException;
    /**
     * This finder matches on both role and application id, so it returns a subset of what
     * findByRoleId returns for the same role.
     */
    public Collection findByRoleIdAndAppId(int roleId, int appId) throws FinderException;
    public Collection findByRoleIdAndObjType(int roleId, String objType) throws FinderException;
    public RoleActionLocal findByPrimaryKey(Integer id) throws FinderException;
}
