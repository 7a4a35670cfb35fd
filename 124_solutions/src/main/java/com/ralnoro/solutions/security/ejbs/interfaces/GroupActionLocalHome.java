/*
 * Local home for the group action records. create inserts one record from nine column values, and
 * the finders select records by group id, object type, object id, hierarchy or permissions. Every
 * finder returns a Collection of GroupActionLocal except findByPrimaryKey, which returns one
 * record.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * This interface is the local home interface for the GroupActionEJB entity bean.
 * 
 */
public interface GroupActionLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/GroupActionLocal";
    static final String JNDI_NAME = "ejb/sas/solutions/GroupActionLocal";

    /**
     * The arguments follow the getter order on GroupActionLocal, and the caller supplies the
     * Integer primary key.
     */
    GroupActionLocal create(Integer id,
                            String groupId,
                            String actions,
                            String objId,
                            String objType,
                            String objHier,
                            long startDate,
                            long endDate,
                            String permissions)
    throws CreateException;

    public Collection findAll() throws FinderException;
    public Collection findByGroupId(String groupId) throws FinderException;
    public Collection findByGroupIdAndObjType(String groupId, String objType) throws FinderException;
	public Collection findByObjIdAndObjType(String objId, String objType) throws FinderException;
    public Collection findByObjType(String objType) throws FinderException;
    /**
     * objType comes before objId here, while findByObjIdAndObjType takes objId first, so the two
     * orders are easy to mix up.
     */
    public Collection findByGroupIdAndObjTypeAndObjId(String groupId, String objType, String objId) throws FinderException;
    public Collection findByGroupIdAndObjTypeAndPermissions(String groupId, String objType, String permissions) throws FinderException;
    /**
     * The String id here is a different value from the Integer primary key that findByPrimaryKey
     * takes.
     */
    public Collection findByIdAndObjIdAndObjTypeAndObjHier(String id, String objId, String objType, String objHier) throws FinderException;
    public Collection findByIdAndObjTypeAndObjHier(String id, String objType, String objHier) throws FinderException;
    /**
     * This finder returns a single record rather than a Collection, and it fails with a
     * FinderException when nothing matches.
     */
    public GroupActionLocal findByPrimaryKey(Integer id) throws FinderException;
}
