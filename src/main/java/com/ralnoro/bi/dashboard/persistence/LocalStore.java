package com.ralnoro.bi.dashboard.persistence;

import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.context.DashboardContext;

import java.util.List;

/**
 * A store of one kind of dashboard object (dashboards, indicator configurations, data source
 * definitions, ...), read and written for the user of a {@link DashboardContext}. Objects are
 * found by {@link ObjectLocation} or by path, listed (whole store or one folder) and searched by
 * name or by property. Implemented by the XML binding factory.
 */
public interface LocalStore
{
    /** How a search expression is matched. */
    public static enum SEARCH_OPERATOR { EQ, NE, CONTAIN, STARTSWITH, LE, LT, GE, GT }

    /** What a search expression is matched against: the object's name or a "name=value" property. */
    public static enum SEARCH_CRITERIA { NAME, PROPERTY }

    /** Sets the class of the objects kept in the store; call before {@link #init()}. */
    void setObjectClass(Class<?> objectClass);

    void init() throws Exception;

    /** @return the modification time of the stored copy at the location */
    long getCurrentTimestamp(DashboardContext ctx, ObjectLocation location);

    List<?> getObjects(DashboardContext ctx) throws LocalStoreException;

    /**
     * Each getObjects and getObject form has a bypassCache variant. The forms without the flag
     * take no such choice.
     */
    List<?> getObjects(DashboardContext ctx, boolean bypassCache) throws LocalStoreException;

    List<?> getObjects(DashboardContext ctx, String folder) throws LocalStoreException;

    List<?> getObjects(DashboardContext ctx, String folder, boolean bypassCache) throws LocalStoreException;

    /**
     * The operator and criteria together decide how searchExpression is matched. With PROPERTY,
     * the expression is a "name=value" pair.
     */
    List<?> searchObjects(DashboardContext ctx, String searchExpression, SEARCH_OPERATOR operator,
            SEARCH_CRITERIA criteria) throws LocalStoreException;

    /** Deletes the objects of the given name. */
    void deleteObjects(DashboardContext ctx, String name);

    Object getObject(DashboardContext ctx, ObjectLocation location) throws LocalStoreException;

    Object getObject(DashboardContext ctx, String path) throws LocalStoreException;

    Object getObject(DashboardContext ctx, ObjectLocation location, boolean bypassCache) throws LocalStoreException;

    Object getObject(DashboardContext ctx, String path, boolean bypassCache) throws LocalStoreException;

    /**
     * Reads the object at the location and converts it to the class with the given mapping files;
     * an object that cannot be converted is returned as read.
     */
    Object getObject(DashboardContext ctx, ObjectLocation location, String[] mappingFiles, Class<?> clazz)
            throws LocalStoreException;

    /** Saves the object at its own location; @return the object as saved */
    Object saveObject(DashboardContext ctx, Object object) throws LocalStoreException;

    /**
     * The object is saved at the given location rather than its own. Keep the returned object, the
     * one as saved, rather than the argument.
     */
    Object saveObject(DashboardContext ctx, Object object, ObjectLocation location) throws LocalStoreException;

    /**
     * This form is the same save, with the location given as a path.
     */
    Object saveObject(DashboardContext ctx, Object object, String path) throws LocalStoreException;

    void deleteObject(DashboardContext ctx, Object object) throws LocalStoreException;

    /** @return whether the context's user may create objects in the store */
    boolean isCreateAuthorized(DashboardContext ctx) throws LocalStoreException;
}
