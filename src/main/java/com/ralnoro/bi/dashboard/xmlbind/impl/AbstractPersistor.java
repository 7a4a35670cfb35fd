package com.ralnoro.bi.dashboard.xmlbind.impl;

import com.ralnoro.bi.dashboard.cache.Cache;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.config.AppConfigInterface;
import com.ralnoro.bi.dashboard.config.ClassesMap;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.persistence.LocalStore;
import com.ralnoro.bi.dashboard.security.ShadowBuilder;
import com.ralnoro.bi.dashboard.xmlbind.Persistor;
import com.ralnoro.services.information.metadata.IdentityInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.XMLContext;

/**
 * Base of the persistors: takes how an object class is kept from the classes maps, and turns the
 * XML context of the store into the marshaller and unmarshaller the persistor reads and writes
 * with.
 */
public abstract class AbstractPersistor implements Persistor
{
    private static Logger logger = Logger.getLogger(AbstractPersistor.class);

    /** A location path starting so names the object by its repository id: "KEY:id". */
    protected static final String KEY_PREFIX = "KEY:";

    /** A location path starting so is a raw repository path: "PATH:/folder/name". */
    protected static final String PATH_PREFIX = "PATH:";

    /** A location path starting so is an object name in the persistor's folder: "ID:name". */
    protected static final String ID_PREFIX = "ID:";

    /**
     * Marks a folder that is named by a settings method rather than given directly; parseFolders
     * strips it.
     */
    private static final String FUNCTION_PREFIX = "function:";

    protected AppConfigInterface appConfig;
    protected Class<?> objectClass;
    protected Cache cache;
    protected ShadowBuilder shadowBuilder;
    protected String charEncoding;
    protected String objectFile;
    /** The root folder setting resolved for this persistor's kind. */
    protected String configParameter;

    /** The metadata group given the owners' permissions on new shared objects. */
    protected IdentityInterface adminGroupIdentity;
    /** The metadata group given the users' permissions on new shared objects. */
    protected IdentityInterface userGroupIdentity;
    /**
     * These lists are never null: the setters turn null into an empty list, so readers can iterate
     * without a check.
     */
    protected List<String> ownersPermissions = new ArrayList<String>();
    protected List<String> usersPermissions = new ArrayList<String>();

    /**
     * Per-class entries here take precedence over both classes maps in init. The setters merge
     * into these maps, so entries set earlier stay unless the same class is set again.
     */
    protected Map<Class<?>, Persistor.ROOT_FOLDER> OBJECT_ROOT_FOLDER_MAPS = new HashMap<Class<?>, Persistor.ROOT_FOLDER>();
    protected Map<Class<?>, String> OBJECT_FOLDER_MAPS = new HashMap<Class<?>, String>();

    private boolean initialized = false;

    public void setAppConfig(AppConfigInterface appConfig)
    {
        this.appConfig = appConfig;
    }

    /** Sets the permissions (e.g. "ReadMetadata", "WriteMetadata") owners get on new objects. */
    public void setOwnersPermissions(List<String> permissions)
    {
        // The given list is kept as it is, not copied, so later changes the caller makes to it
        // show here.
        this.ownersPermissions = (permissions == null) ? new ArrayList<String>() : permissions;
    }

    /** Sets the permissions users get on new objects. */
    public void setUsersPermissions(List<String> permissions)
    {
        this.usersPermissions = (permissions == null) ? new ArrayList<String>() : permissions;
    }

    public void setOBJECT_ROOT_FOLDER_MAPS(Map<Class<?>, Persistor.ROOT_FOLDER> rootFolders)
    {
        // A null map is ignored, and the current entries stay.
        if (rootFolders != null)
            OBJECT_ROOT_FOLDER_MAPS.putAll(rootFolders);
    }

    public void setOBJECT_FOLDER_MAPS(Map<Class<?>, String> folders)
    {
        if (folders != null)
            OBJECT_FOLDER_MAPS.putAll(folders);
    }

    /** @return the kind of persistor, the key of its folder in a folder setting (e.g. "report") */
    protected abstract String getType();

    /**
     * Sets up the persistor for one object class from what the caller resolved.
     *
     * @param objectFolderName the folder below the root folder; "" for none; "function:" and the
     *            settings method naming the folder, then "," and the default folder
     */
    public abstract void init(Class<?> objectClass, Persistor.CACHE_KEY cacheKey, Cache cache,
            ShadowBuilder shadowBuilder, String charEncoding, Persistor.ROOT_FOLDER rootFolder,
            String objectFolderName, String objectExtension, String objectFile, String objectPublicType,
            String checkTimestampFunc) throws Exception;

    public void init(Class<?> objectClass, Cache cache, ShadowBuilder shadowBuilder, String charEncoding,
            ClassesMap classesMap, ClassesMap overrideClassesMap) throws Exception
    {
        // Each setting comes from the first source that has it. First come the per-class maps set
        // on this persistor (root folder and folder only), then the override map, then the default
        // map. A setting that none of them gives is passed on as null.
        ClassesMap o = overrideClassesMap;
        ClassesMap d = classesMap;
        Persistor.ROOT_FOLDER rootFolder = OBJECT_ROOT_FOLDER_MAPS.get(objectClass);
        if (rootFolder == null && o != null)
            rootFolder = o.getRootFolder(objectClass);
        if (rootFolder == null && d != null)
            rootFolder = d.getRootFolder(objectClass);
        String folder = OBJECT_FOLDER_MAPS.get(objectClass);
        if (folder == null && o != null)
            folder = o.getObjectFolderName(objectClass);
        if (folder == null && d != null)
            folder = d.getObjectFolderName(objectClass);
        String extension = (o == null) ? null : o.getObjectExtension(objectClass);
        if (extension == null && d != null)
            extension = d.getObjectExtension(objectClass);
        String file = (o == null) ? null : o.getObjectFile(objectClass);
        if (file == null && d != null)
            file = d.getObjectFile(objectClass);
        String publicType = (o == null) ? null : o.getObjectPublicType(objectClass);
        if (publicType == null && d != null)
            publicType = d.getObjectPublicType(objectClass);
        String checkTimestamp = (o == null) ? null : o.getCheckTimestampFunc(objectClass);
        if (checkTimestamp == null && d != null)
            checkTimestamp = d.getCheckTimestampFunc(objectClass);
        // When neither classes map is given, the objects are cached by their path.
        Persistor.CACHE_KEY cacheKey = (o != null) ? o.getCacheKey(objectClass)
                : (d != null) ? d.getCacheKey(objectClass) : Persistor.CACHE_KEY.PATH;
        // This method only resolves the settings. The kind-specific init works out the folders and
        // then calls _init.
        init(objectClass, cacheKey, cache, shadowBuilder, charEncoding, rootFolder, folder, extension, file,
                publicType, checkTimestamp);
    }

    /** Marks the set-up done; the persistor of each kind calls it once its folders are known. */
    protected void _init()
    {
        initialized = true;
        if (logger.isDebugEnabled())
            logger.debug(getType() + " persistor for "
                    + (objectClass == null ? "all classes" : objectClass.getSimpleName()) + " is ready.");
    }

    /** @return whether the set-up is done */
    public boolean isInitialized()
    {
        return initialized;
    }

    /**
     * Splits a folder given as a function, "function:getXFolder,Default", into the settings
     * method's name and the default folder: {"getXFolder", "Default"}.
     */
    protected String[] parseFolders(String objectFolderName)
    {
        // objectFolderName must not be null. The prefix is optional, so a plain "Reports" gives
        // {"Reports"}: one element and no default.
        String spec = objectFolderName.startsWith(FUNCTION_PREFIX)
                ? objectFolderName.substring(FUNCTION_PREFIX.length()) : objectFolderName;
        // The split is at the first comma only, so the default folder may itself hold commas:
        // "function:getX, A,B" gives {"getX", "A,B"} after trimming.
        String[] parts = spec.split(",", 2);
        for (int i = 0; i < parts.length; i++)
            parts[i] = parts[i].trim();
        return parts;
    }

    public abstract long getCurrentTimestamp(DashboardContext ctx, ObjectLocation location);

    public abstract List<Object> getObjects(DashboardContext ctx, Unmarshaller unmarshaller, Marshaller marshaller);

    public abstract List<Object> getObjects(DashboardContext ctx, Unmarshaller unmarshaller, Marshaller marshaller,
            boolean bypassCache);

    public abstract List<Object> getObjects(DashboardContext ctx, Unmarshaller unmarshaller, Marshaller marshaller,
            String path);

    public abstract List<Object> getObjects(DashboardContext ctx, Unmarshaller unmarshaller, Marshaller marshaller,
            String path, boolean bypassCache);

    public abstract List<Object> searchObjects(DashboardContext ctx, Unmarshaller unmarshaller, Marshaller marshaller,
            String searchExpression, LocalStore.SEARCH_OPERATOR operator, LocalStore.SEARCH_CRITERIA criteria);

    public abstract Object getObject(DashboardContext ctx, Unmarshaller unmarshaller, Marshaller marshaller,
            ObjectLocation location);

    public abstract Object getObject(DashboardContext ctx, Unmarshaller unmarshaller, Marshaller marshaller,
            String path);

    public abstract Object getObject(DashboardContext ctx, Unmarshaller unmarshaller, Marshaller marshaller,
            String path, boolean bypassCache);

    public abstract Object getObject(DashboardContext ctx, Unmarshaller unmarshaller, Marshaller marshaller,
            ObjectLocation location, boolean bypassCache);

    public abstract Object saveObject(DashboardContext ctx, Marshaller marshaller, Object object, String path)
            throws Exception;

    public abstract Object saveObject(DashboardContext ctx, Marshaller marshaller, Object object,
            ObjectLocation location) throws Exception;

    /**
     * The XML context plays no part in the timestamp; only the location is passed on.
     */
    public long getCurrentTimestamp(DashboardContext ctx, XMLContext xmlContext, ObjectLocation location)
    {
        return getCurrentTimestamp(ctx, location);
    }

    public List<Object> getObjects(DashboardContext ctx, XMLContext xmlContext)
    {
        // Each call creates a fresh unmarshaller and marshaller from the context, so none is
        // shared between calls.
        return getObjects(ctx, xmlContext.createUnmarshaller(), xmlContext.createMarshaller());
    }

    public List<Object> getObjects(DashboardContext ctx, XMLContext xmlContext, boolean bypassCache)
    {
        return getObjects(ctx, xmlContext.createUnmarshaller(), xmlContext.createMarshaller(), bypassCache);
    }

    public List<Object> getObjects(DashboardContext ctx, XMLContext xmlContext, String folder)
    {
        return getObjects(ctx, xmlContext.createUnmarshaller(), xmlContext.createMarshaller(), folder);
    }

    public List<Object> getObjects(DashboardContext ctx, XMLContext xmlContext, String folder, boolean bypassCache)
    {
        return getObjects(ctx, xmlContext.createUnmarshaller(), xmlContext.createMarshaller(), folder, bypassCache);
    }

    public List<Object> searchObjects(DashboardContext ctx, XMLContext xmlContext, String searchExpression,
            LocalStore.SEARCH_OPERATOR operator, LocalStore.SEARCH_CRITERIA criteria)
    {
        return searchObjects(ctx, xmlContext.createUnmarshaller(), xmlContext.createMarshaller(), searchExpression,
                operator, criteria);
    }

    public Object getObject(DashboardContext ctx, XMLContext xmlContext, ObjectLocation location)
    {
        return getObject(ctx, xmlContext.createUnmarshaller(), xmlContext.createMarshaller(), location);
    }

    public Object getObject(DashboardContext ctx, XMLContext xmlContext, String path)
    {
        return getObject(ctx, xmlContext.createUnmarshaller(), xmlContext.createMarshaller(), path);
    }

    public Object getObject(DashboardContext ctx, XMLContext xmlContext, ObjectLocation location, boolean bypassCache)
    {
        return getObject(ctx, xmlContext.createUnmarshaller(), xmlContext.createMarshaller(), location, bypassCache);
    }

    public Object getObject(DashboardContext ctx, XMLContext xmlContext, String path, boolean bypassCache)
    {
        return getObject(ctx, xmlContext.createUnmarshaller(), xmlContext.createMarshaller(), path, bypassCache);
    }

    public Object saveObject(DashboardContext ctx, XMLContext xmlContext, Object object, ObjectLocation location)
        throws Exception
    {
        // Saving only writes, so only a marshaller is created.
        return saveObject(ctx, xmlContext.createMarshaller(), object, location);
    }

    public Object saveObject(DashboardContext ctx, XMLContext xmlContext, Object object, String path)
        throws Exception
    {
        return saveObject(ctx, xmlContext.createMarshaller(), object, path);
    }
}
