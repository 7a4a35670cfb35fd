package com.ralnoro.bi.dashboard.xmlbind;

import com.ralnoro.bi.dashboard.cache.Cache;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.config.ClassesMap;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.persistence.LocalStore;
import com.ralnoro.bi.dashboard.security.ShadowBuilder;

import java.util.List;
import java.util.Map;

import org.exolab.castor.xml.XMLContext;

/**
 * Reads and writes the objects of one class as XML documents in a repository, for an
 * {@link XMLBindFactory}: the XML context it passes binds the class.
 */
public interface Persistor
{
    /** The configuration folder an object class is kept under. */
    public static enum ROOT_FOLDER { SYSTEM, PRODUCTS, USERS }

    /** Which shared cache keeps the objects read, by the cache's name. */
    public static enum CACHING_TYPE
    {
        /**
         * Each constant carries the cache's name in lower case; fromName matches that name in any
         * case.
         */
        CONFIG("config"), USER("user"), NONE("none");

        /**
         * This is the cache's name, not the constant's name(), so CONFIG answers to "config" and
         * to "CONFIG".
         */
        private final String name;

        CACHING_TYPE(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return name;
        }

        /** @return the caching type of that name (any case), or null */
        public static CACHING_TYPE fromName(String name)
        {
            // A name that matches no constant, or a null name, gives null rather than NONE, so the
            // caller must pick its own default.
            for (CACHING_TYPE t : values())
                if (t.name.equalsIgnoreCase(name))
                    return t;
            return null;
        }
    }

    /** What the objects read are cached by: their path or their repository id. */
    public static enum CACHE_KEY { PATH, KEY }

    /** Sets up what all object classes share (no object class yet). */
    void init() throws Exception;

    /**
     * Sets up the persistor for one object class.
     *
     * @param objectClass the class of the objects
     * @param cache the cache of objects read, or null
     * @param shadowBuilder the shadow builder, or null
     * @param charEncoding the XML character encoding
     * @param classesMap the default description of the object classes
     * @param overrideClassesMap a description taking precedence, or null
     */
    void init(Class<?> objectClass, Cache cache, ShadowBuilder shadowBuilder, String charEncoding,
            ClassesMap classesMap, ClassesMap overrideClassesMap) throws Exception;

    /** Sets, per object class, the root folder taking precedence over the classes map's. */
    void setOBJECT_ROOT_FOLDER_MAPS(Map<Class<?>, ROOT_FOLDER> rootFolders);

    /** Sets, per object class, the folder name taking precedence over the classes map's. */
    void setOBJECT_FOLDER_MAPS(Map<Class<?>, String> folders);

    long getCurrentTimestamp(DashboardContext ctx, XMLContext xmlContext, ObjectLocation location);

    List<Object> getObjects(DashboardContext ctx, XMLContext xmlContext);

    /**
     * Setting bypassCache asks for the objects to be read past the cache given to init.
     */
    List<Object> getObjects(DashboardContext ctx, XMLContext xmlContext, boolean bypassCache);

    List<Object> getObjects(DashboardContext ctx, XMLContext xmlContext, String folder);

    List<Object> getObjects(DashboardContext ctx, XMLContext xmlContext, String folder, boolean bypassCache);

    List<Object> searchObjects(DashboardContext ctx, XMLContext xmlContext, String searchExpression,
            LocalStore.SEARCH_OPERATOR operator, LocalStore.SEARCH_CRITERIA criteria);

    void deleteObjects(DashboardContext ctx, String name);

    Object getObject(DashboardContext ctx, XMLContext xmlContext, ObjectLocation location);

    Object getObject(DashboardContext ctx, XMLContext xmlContext, String path);

    Object getObject(DashboardContext ctx, XMLContext xmlContext, ObjectLocation location, boolean bypassCache);

    Object getObject(DashboardContext ctx, XMLContext xmlContext, String path, boolean bypassCache);

    Object saveObject(DashboardContext ctx, XMLContext xmlContext, Object object, ObjectLocation location)
            throws Exception;

    Object saveObject(DashboardContext ctx, XMLContext xmlContext, Object object, String path) throws Exception;

    void deleteObject(DashboardContext ctx, Object object) throws Exception;

    void deactivateObject(DashboardContext ctx, Object object) throws Exception;

    boolean isCreateAuthorized(DashboardContext ctx) throws Exception;

    /** @return the folder objects are saved in when no path is given */
    String getDefaultPath();

    /** @return the names of the sub-folders of a folder */
    String[] getFolderItems(DashboardContext ctx, String folderPath);

    /** @return the object class of the object with that repository id, or null */
    Class<?> getObjectClass(String key);
}
