/*
 * Local home for the dimension-member action records. create inserts one record from all ten
 * column values, and each finder selects records by a combination of columns. Every finder returns
 * a Collection of DimMbrActionLocal except findByPrimaryKey, which returns a single one.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * This interface is the local home interface for the DimMbrActionEJB entity bean.
 * 
 */
public interface DimMbrActionLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/DimMbrActionLocal";
    static final String JNDI_NAME = "ejb/sas/solutions/DimMbrActionLocal";

    /**
     * The arguments come in the same order as the getters on DimMbrActionLocal. The Integer id is
     * supplied by the caller, so it has to be chosen before create is called.
     */
    DimMbrActionLocal create(Integer id,
                             Integer dimId,
                             Integer mbrId,
                             String actions,
                             String objId,
                             String objType,
                             String objHier,
                             long startDate,
                             long endDate,
                             String permissions)
    throws CreateException;

    Collection findAll() throws FinderException;
    Collection findByDimIdAndMbrId(Integer dimId, Integer mbrId) throws FinderException;
    Collection findByObjIdAndObjType(String objId, String objType) throws FinderException;
    Collection findByObjType(String objType) throws FinderException;
    Collection findByDimIdAndMbrIdAndObjType(Integer dimId, Integer mbrId, String objType) throws FinderException;
    /**
     * objType comes before objId in this argument list, the reverse of findByObjIdAndObjType, so
     * swapped arguments still compile but match the wrong columns.
     */
    Collection findByDimIdAndMbrIdAndObjTypeAndObjId(Integer dimId, Integer mbrId, String objType, String objId) throws FinderException;
    Collection findByDimIdAndMbrIdAndObjTypeAndPermissions(Integer dimId, Integer mbrId, String objType, String permissions) throws FinderException;
    /**
     * Under EJB rules a single-object finder throws ObjectNotFoundException, a subclass of
     * FinderException, when no record has this id.
     */
    DimMbrActionLocal findByPrimaryKey(Integer id) throws FinderException;
}
