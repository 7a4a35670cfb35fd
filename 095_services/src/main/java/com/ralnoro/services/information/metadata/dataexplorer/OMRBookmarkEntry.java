package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.metadata.remote.impl.TransformationImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Upgradable implementation class for DataExplorer Bookmark.<BR>
 *
 */
public class OMRBookmarkEntry
    extends Metadata
    implements BookmarkEntryInterface, UpgradeInterface
{
    /** The properties resource bundle key for this class */
    public static final String RB_KEY = "OMRBookmarkEntry." ;

    /** The oldest version that is compatible with this class */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0) ;

    /** The current version  for this set of code. */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0) ;

    /** True if this report exporer bookmark is the the default bookmark */
    private Boolean _isDefault = null ;

    /**
     * Cache of the data exploration resolved from the stored URL. It is transient, so it is
     * resolved again after deserialization, and it must be reset whenever the URL changes.
     */
    private transient MetadataInterface associatedDataExploration = null ;

    /**
     * Constructs an empty <code>OMRBookmarkEntry</code>. <BR>
     *
     * @exception RemoteException if a remote exception occurs.
     */
    public OMRBookmarkEntry()
        throws RemoteException
    {
        // Creates an entry with no repository object; one of the other constructors or the
        // repository has to supply it before use.
        super(OMRBookmarkEntry.class);
    }

    /**
     * Constructs a <code>OMRBookmarkEntry</code> from the
     * specified Transformation Remote Object. <BR>
     *
     * @param obj   Transformation Remote Object
     * @exception IllegalArgumentException if the specified
     *          Transformation Remote Object is not a DataExplorationBookmark.
     * @exception RemoteException if a remote exception occur during the ini
     */
    public OMRBookmarkEntry(Transformation obj)
        throws RemoteException
    {
        // The role check below runs after super, so the wrapped object is already attached when
        // the check rejects a mismatched transform.
        super(obj, OMRBookmarkEntry.class);
        // The version range must be set before any accessor runs, because the accessors consult
        // the compatibility flags.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION) ;

        // The transform role distinguishes bookmarks from other Transformations. A null role makes
        // the equals call below throw a NullPointerException.
        String roletype = obj.getTransformRole();
        // Compared with getType(), which is "DataExplorationBookmark".
        if (!roletype.equals(getType()))
        {
            throw new IllegalArgumentException(
                Message.format(
                    RB.getStringResource(
                        OMRBookmarkEntry.RB_KEY,
                        "unableToCreate.fmt.txt"),
                    getType(),obj.toString()));
        }
    }

    /**
     * Constructs a <code>OMRBookmarkEntry</code> from the
     * specified Transformation Remote Object. <BR>
     *
     * @param obj   Transformation Remote Object
     * @exception IllegalArgumentException if the specified
     *          Transformation Remote Object is not a DataExplorationBookmark.
     * @exception RemoteException if a remote exception occur during the ini
     */
    public OMRBookmarkEntry(TransformationImpl obj)
        throws RemoteException
    {
        // Same construction path as the Transformation overload, for the implementation type.
        super(obj, OMRBookmarkEntry.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION) ;

        String roletype = obj.getTransformRole();
        if (!roletype.equals(getType()))
        {
            throw new IllegalArgumentException(
                Message.format(
                    RB.getStringResource(
                        OMRBookmarkEntry.RB_KEY,
                        "unableToCreate.fmt.txt"),
                    getType(),obj.toString()));
        }
    }
    /**
     * Constructs a <code>OMRBookmarkEntry</code> from the
     * specified Transformation Remote Object. <BR>
     *
     * @param obj   Transformation Remote Object
     * @exception IllegalArgumentException if the specified
     *          Transformation Remote Object is not a DataExplorationBookmark.
     * @exception RemoteException if a remote exception occur during the ini
     */
    public OMRBookmarkEntry(TransformationImpl_Stub obj)
        throws RemoteException
    {
        // Same construction path as the Transformation overload, for the stub type.
        super(obj, OMRBookmarkEntry.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION) ;

        String roletype = obj.getTransformRole();
        if (!roletype.equals(getType()))
        {
            throw new IllegalArgumentException(
                Message.format(
                    RB.getStringResource(
                        OMRBookmarkEntry.RB_KEY,
                        "unableToCreate.fmt.txt"),
                    getType(),obj.toString()));
        }
    }


    /**
     * Constructs an <code>OMRBookmarkEntry</code> object
     * in the specified repository of the specified name.
     * A new Transformation is created in the repository for it.
     *
     * @param repos  the repository of interest.
     * @param name   the name of the Bookmark Entry,
     *               must not be <code>null</code>.
     * @param folder the folder where the Bookmark Entry should be located.
     *               May be <code>null</code>.
     *
     * @exception IllegalArgumentException if repos or name are null.
     * @exception RemoteException if a remote exception occurs.
     */
    public OMRBookmarkEntry (
        RepositoryInterface repos,
        String name,
        FolderInterface folder)
        throws RemoteException
    {
        // The repository object is attached by hand below instead of through super.
        super(OMRBookmarkEntry.class);

        // Both are required; folder is optional.
        if (repos == null || name == null)
        {
            throw new IllegalArgumentException() ;
        }

        // A ServiceException while creating the object is logged and thrown as a RemoteException.
        try
        {
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;

            // The cast assumes the repository is an OMI repository; any other type throws a
            // ClassCastException.
            Transformation transform =
                (Transformation)omirepository.createMetadata(name, "Transformation");
            //
            //  set the public type of the bookmark
            //
            transform.setPublicType("DataExplorationBookmark") ;

            // Stamps the new object with the current version so that later reads see it as
            // compatible.
            transform.setUsageVersion(CURRENT_VERSION.encode()) ;
            //
            //  mark the object compatible both in / out
            //
            _isCompatible = true;
            // A freshly created object is both readable and writable by this code.
            _isReadCompatible = true;
            //
            //  set the transform role to the object type
            //
            transform.setTransformRole(getType()) ;
            //
            //  Set the OMR object
            //
            _repositoryObject = transform;
            // Flag value 2 is kept as set here; its meaning is defined by the superclass.
            _repositoryFlag = 2;
            //
            //  Set the repository
            //
            setRepository(repos);

            // The repository must be set before the entry is added to the folder. A failure to
            // file the entry is logged and does not undo the creation.
            if (folder != null)
            {
                try
                {
                    // Adds this entry to the caller's folder.
                    folder.addItem(this);
                }
                catch (ServiceException e)
                {
                    // Folder failures are logged at level 30000 and swallowed.
                    logMessage(30000,
                        com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        OMRBookmarkEntry.class.getName(), e);
                }
            }
        }
        catch (ServiceException e)
        {
            // Creation failures are logged and rethrown, so the constructor does not return.
            logMessage(30000,
                com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"),
                OMRBookmarkEntry.class.getName(), e);
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Get the OMI type of the object. <BR>
     *
     * @return the type of the resource.
     *
     * @exception RemoteException if a remote exception occurs.
     */
    public String getType()
        throws RemoteException
    {
        // This value is both the public type and the transform role that the constructors check.
        return "DataExplorationBookmark" ;
    }

    /**
     * Sets the DataExploration URL associated with this Bookmark Entry. <BR>
     *
     * @param url the PathUrl to bind or <code>null</code> to remove all bindings.
     *
     * @exception RemoteException if a remote exception occurs.
     * @exception MdException if an MDR exception occurs.
     * @exception ServiceException if a service exception occurs.
     */
    public void setDataExplorationURL(PathUrl url)
        throws RemoteException, MdException, ServiceException
    {
        // Writers check the write flag; readers check the read flag.
        checkPulse(true);

        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }

        // The property is created when missing, because of the true argument, so URLprop is
        // expected to be non-null below.
        Property URLprop = OMRUtils.getPropertyByName(
            (Transformation) getRepositoryEntity(),
            "DataExplorationURL",
            true,
            getRepository());
        // A null URL removes the whole property instead of storing an empty value.
        if (null == url)
        {
            OMRUtils.removeProperty((Transformation) getRepositoryEntity(),URLprop);
        }
        else
        {
            // The absolute path is stored, and getDataExplorationURL rebuilds it against the
            // server.
            URLprop.setDefaultValue(url.getAbsolutePath());
        }
        //the cached data exploration no longer matches the URL
        associatedDataExploration = null;

    }

    /**
     * Sets the DataExploration Id associated with this Bookmark Entry. <BR>
     *
     * @param deId the MDR ID of the DataExploration entry.
     *
     * @exception VersionIncompatibleException Data model is not write compatibile with the
     * current JVM.
     * @exception RemoteException if a remote exception occurs.
     * @exception MdException if an MDR exception occurs.
     * @exception ServiceException if a service exception occurs.
     */
    public void setDataExplorationId(String deId)
        throws RemoteException, MdException, ServiceException
    {
        // A live connection and write compatibility are required before any change.
        checkPulse(true);

        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }

        // The id is resolved immediately; an unknown id fails here rather than being stored.
        MetadataInterface mdata = OMRUtils.getMetaDataObjectFromId(deId,getRepository());

        // Storing a path instead of an id keeps the link meaningful across repositories.
        PathUrl url = mdata.getPathUrl();

        //stored as a URL; this also resets the cached data exploration
        setDataExplorationURL(url);
    }

    /**
     * Returns the associated data exploration entry.
     *
     * @exception ServiceException if a service exception occurs.
     * @exception RemoteException if a remote exception occurs.
     * @exception MdException if an MDR exception occurs.
     * @see com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface
     *
     * @return the associated data exploration entryor null if none is associated with this
     *         bookmark entry
     */
    public DataExplorationEntryInterface getAssociatedDataExploration()
        throws ServiceException,RemoteException, MdException
    {
        //cached
        if (null == associatedDataExploration)
        {
            // Resolved lazily and cached. If no URL is stored, the lookup receives null.
            associatedDataExploration= getRepository().getObjectByPath(getDataExplorationURL());
        }

        // The cast fails if the path resolves to an object that is not a data exploration entry.
        return (DataExplorationEntryInterface) associatedDataExploration;
    }


    /**
     * Override parent implementation. <BR>
     *
     * @return the parent if <code>this</code> belongs to one or more folders.
     *
     * @exception RemoteException if a remote exception occurs.
     *
     */
    public FolderInterface getParent()
            throws ServiceException,RemoteException
    {

        //the parent of the associated data exploration is preferred;
        //otherwise this bookmark's own parent folder is used.

        MetadataInterface value = null;
        // MdException is wrapped so that callers see only ServiceException and RemoteException.
        try
        {
            // A bookmark is filed under its data exploration's folder when one exists.
            value = getAssociatedDataExploration();

            // If the exploration has no parent, value becomes null and the fallback below is used.
            if (null != value)
            {
                value = value.getParent();
            }

            // Falls back to the bookmark's own folder.
            if (null == value)
            {
                value = super.getParent();
            }
        }
        catch(MdException mde)
        {
            // Wraps MDR errors into ServiceException.
            throw new ServiceException(mde);
        }

        // Returns null when neither the exploration nor this bookmark has a folder.
        return (FolderInterface) value;
    }

    /**
     * Returns the DataExploration URL associated with this Bookmark Entry. <BR>
     *
     */
    public PathUrl getDataExplorationURL()
        throws RemoteException, MdException, ServiceException
    {
        // Readers require only read compatibility, so older data can still be read.
        checkPulse(true);

        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }

        // Stays null when the property is absent.
        PathUrl result = null;
        // Unlike the setter, this lookup does not create a missing property.
        Property URLprop = OMRUtils.getPropertyByName(
            (Transformation) getRepositoryEntity(),
            "DataExplorationURL");
        // The property holds the absolute path in its default value.
        if (null != URLprop)
        {
            String url = URLprop.getDefaultValue();
            // The path is rebuilt against the repository's server.
            result = PathUrl.newPathUrlFromAbsolutePath(getRepository().getServer(),url);
        }
        return result;
    }

    /**
     * Returns the DataExploration Id associated with this Bookmark Entry.
     * Returns null if there is no associated data exploration.
     */
    public String getDataExplorationId()
        throws RemoteException, MdException, ServiceException
    {
        // Requires a live connection and read compatibility.
        checkPulse(true);

        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }

        // Returns null when no link is stored.
        PathUrl url = getDataExplorationURL();
        if (null == url)
        {
            return null;
        }

        // Resolved on each call; the cache used by getAssociatedDataExploration is not involved.
        MetadataInterface mdata = getRepository().getObjectByPath(url);
        // A dangling path yields null rather than an exception.
        if (null == mdata)
        {
            return null;
        }

        // Returns the repository id of the resolved object.
        return mdata.getReposId();
    }

    /**
     * @exception RemoteException if a remote exception occurs
     * @return the data model state (in string format).
     */
    public String getDataModelState()
        throws MdException, RemoteException, ServiceException
    {
        // Requires a live connection and read compatibility.
        checkPulse(true);

        // The permission check below is made against the data exploration and the folder from
        // getParent, not against the bookmark alone.
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }
        //
        //  Is the caller authorized to read metadata
        //
        OMRUtils.checkPermissions(
            getAssociatedDataExploration(),
            "ReadMetadata",
            getParent());
        // Null means there is no repository object, so there is no state to return.
        Transformation trans = (Transformation)getRepositoryEntity();
        // An object with no repository entity returns null.
        if (null == trans)
        {
            return null;
        }
        // The state lives in the transform's source code text.
        Text text = trans.getSourceCode();
        // A transform with no source code has no stored state.
        if (null == text)
        {
            // Returns null when nothing has been stored yet.
            return null;
        }
        // Text of any other kind is ignored and treated as empty.
        if (text instanceof TextStore)
        {
            // Only a TextStore holds the stored model text.
            TextStore textStore = (TextStore)text;
            // The raw stored text may carry a format prefix.
            String storedText = textStore.getStoredText();
            // A null stored text is returned as null.
            if (null == storedText)
            {
                // Returns null rather than an empty string.
                return null;
            }
            //
            //  strip the "00000001" format prefix if present
            //
            if (storedText.startsWith("00000001"))
            {
                // Example: "00000001<x/>" is returned as "<x/>". Text without the prefix is
                // returned unchanged.
                storedText = storedText.substring("00000001".length());
            }
            // Returns the text with any prefix removed.
            return storedText;
        }
        else
        {
            // Non-TextStore source code yields null.
            return null;
        }
    }

    /**
     * Returns TRUE if this bookmark is the default bookmark
     */
    public boolean isDefault()
        throws RemoteException, MdException, ServiceException
    {
        // Requires a live connection and read compatibility.
        checkPulse(true);

        // The value is read from the repository each time, and the cached _isDefault is refreshed
        // as a side effect.
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }

        // getTextStore also performs the read permission check.
        TextStore textstore = getTextStore();
        // With no text store the bookmark is not the default.
        if (null == textstore)
        {
            // No text store means not the default.
            _isDefault=Boolean.FALSE;
        }
        else
        {
            // Only the exact description "default" marks the default; any other value, including
            // null, counts as false.
            if ("default".equals(textstore.getDesc()))
            {
                // The exact description "default" marks the default bookmark.
                _isDefault=Boolean.TRUE;
            }
            else
            {
                // Any other description counts as false.
                _isDefault=Boolean.FALSE;
            }
        }

        // _isDefault is always set above, so this cannot unbox null.
        return _isDefault.booleanValue();
    }

    /**
     * Set the data model state for this Bookmark Entry. <BR>
     *
     * @param model the new property value.
     *
     * @exception ServiceException if a service exception occurs.
     * @exception MdException if a MdException occurs.
     * @exception RemoteException if a remote exception occurs.
     * @exception VersionIncompatibleException Data model is not write compatibile with the
     * current JVM.
     */
    public void setDataModelState(String model)
        throws RemoteException, ServiceException, MdException
    {
        // Requires a live connection and write compatibility.
        checkPulse(true);

        // The change stays local until update() commits it.
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }

        // With no repository object, the call does nothing.
        Transformation trans = (Transformation)getRepositoryEntity();
        // Stays null when the source code is some other kind of Text, and then nothing is written.
        TextStore textStore = null;
        // No repository object means nothing to write to.
        if (null == trans)
        {
            // Returns without writing.
            return;
        }
        else
        {
            // An existing TextStore is reused; one is created only when the source code is
            // missing.
            Text text = trans.getSourceCode();
            // When the source code is missing, a new TextStore is created.
            if (null == text)
            {
                //the TextStore does not exist, so create it.
                String reposId = getReposId();
                // The new TextStore is placed in the same repository as this bookmark.
                String touri=OMRUtils.getRepositoryIdOf(reposId);
                // The new TextStore takes the bookmark's name.
                MetadataInterface mdata =
                    getRepository().newMetadata(
                        touri,
                        this.getName(),
                        "TextStore");

                // The role and type set here are the values that upgradeFromPreviousVersion
                // checks.
                textStore = (TextStore)mdata.getRepositoryEntity();
                // Marks the new store as a bookmark text store.
                textStore.setTextRole("DataExplorationBookmarkTextStore");
                // The stored model state is XML.
                textStore.setTextType("XML");
                // Links the new store to the transform.
                trans.setSourceCode(textStore);
            }
            else if (text instanceof TextStore)
            {
                // Reuses the existing TextStore.
                textStore = (TextStore)text;
            }
        }

        // Writes the model text as given, with no format prefix added.
        if (null != textStore)
        {
            // Stores the model text.
            textStore.setStoredText(model);
        }
    }

    /**
     * Returns the textstore of this bookmark entry.
     *
     * @exception RemoteException if a remote exception occurs
     * @exception MdException if an MDR exception occurs.
     * @exception ServiceException if a service exception occurs.
     */
    public TextStore getTextStore()
        throws RemoteException, MdException, ServiceException
    {
        // Requires a live connection and read compatibility.
        checkPulse(true);

        // The permission check below also resolves the associated data exploration as a side
        // effect.
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }
        //
        //  Is the caller authorized to read metadata
        //
        OMRUtils.checkPermissions(
            getAssociatedDataExploration(),
            "ReadMetadata",
            getParent());

        // Null means there is no repository object.
        Transformation trans = (Transformation)getRepositoryEntity();
        // No repository object means no text store.
        if (null == trans)
        {
            // Returns null.
            return null;
        }

        // The cast throws if the source code is some other kind of Text.
        return (TextStore)trans.getSourceCode();
    }

    /**
     * set this the default bookmark for the associated data exploration
     *
     * @exception ServiceException if a service exception occurs.
     * @exception MdException if a MdException occurs.
     * @exception RemoteException if a remote exception occurs.
     * @exception VersionIncompatibleException Data model is not write compatibile with the
     * current JVM.
     *
     * @see #update
     */
    public void setDefault(boolean isDefault)
        throws RemoteException, MdException, ServiceException
    {
        // Requires a live connection and write compatibility.
        checkPulse(true);

        // The flag is kept in the TextStore description and is committed by update().
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }

        // Skips the write when the cached flag already matches. The cache is only as current as
        // the last isDefault or setDefault call.
        if ((null != _isDefault) && _isDefault.booleanValue() == isDefault)
        {
            return;
        }

        // The cache is updated even when there is no text store to write to.
        if (isDefault)
        {
            _isDefault=Boolean.TRUE;
        }
        else
        {
            _isDefault=Boolean.FALSE;
        }

        // getTextStore checks read permission; the write check happens in update().
        TextStore textstore = getTextStore();
        // Without a text store, only the cached flag changes.
        if (textstore != null)
        {
            // "default" sets the flag and an empty description clears it, matching the test in
            // isDefault.
            if (isDefault)
            {
                textstore.setDesc("default");
            }
            else
            {
                textstore.setDesc("");
            }
            // The text type is set again on every change.
            textstore.setTextType("XML");
        }
    }

    /**
     * Commit any new values for this bookmark, including its text store.
     * A delete is performed by calling delete on this object.
     *
     * @exception ServiceException if a service exception occurs.
     * @exception RemoteException if a remote exception occurs.
     *
     * @see #delete
     * @see #setDataModelState
     * @see #setDataExplorationURL
     * @see #setDataExplorationId
     * @see #setDefault
     */
    public void update()
        throws ServiceException,RemoteException
    {
        // The text store is committed before the bookmark itself.
        TextStore textstore=null;
        // Write permission is checked before any commit.
        try {
            //
            //  Is the caller authorized to write metadata
            //
            OMRUtils.checkPermissions(
                getAssociatedDataExploration(),
                "WriteMetadata",
                getParent());
            // Reads the text store for committing.
            textstore = getTextStore();

            // A bookmark without a text store commits only itself.
            if (null != textstore)
            {
                // Commits all pending changes on the text store.
                textstore.updateMetadataAll();
            }


        }
        catch (MdException e) {
            // MdException is wrapped as ServiceException.
            throw new ServiceException(e);
        }
           // Runs only after the permission check and the text store commit have succeeded.
           super.update();


    }

    /**
     * Delete this DataExplorer Bookmark and free all MDR resurce associated with this object.
     * When an object is deleted all MDR resources for this Bookmark Entry is freed (including
     * the Text store).
     *
     * @exception ServiceException if a service exception occurs.
     * @exception RemoteException if a remote exception occurs.
     * @exception VersionIncompatibleException Data model is not write compatibile with the
     * current JVM.
     * @see #destroy
     */
    public void delete()
        throws ServiceException,RemoteException
    {
        // Calling delete more than once is harmless.
        if (isDeleted())
        {
            return;
        }

        // Requires a live connection and write compatibility.
        checkPulse(true);

        // Deletion is a write.
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(),
                CURRENT_VERSION,
                getUsageVersion());
        }
        // MDR errors are wrapped as ServiceException.
        try
        {

             //
             //  Is the caller authorized to write metadata
             //
             OMRUtils.checkPermissions(
                 getAssociatedDataExploration(),
                 "WriteMetadata",
                 getParent());
             // Dependent objects are collected first and the transform is added last, so all are
             // removed in one call.
             List omrObjectsToDelete = new ArrayList();
             // Only a Transformation has dependents collected; otherwise the list stays empty.
             CMetadata omrObject = (CMetadata)getRepositoryEntity();
             // Collects dependents only for a Transformation.
             if ((omrObject != null) && (omrObject instanceof Transformation)) {

                 // Properties, keywords and source code text stores are collected before the
                 // transform.
                 Transformation transform = (Transformation)omrObject;
                 // Adds the transform's properties.
                 omrObjectsToDelete.addAll(transform.getProperties());
                 // Adds the transform's keywords.
                 omrObjectsToDelete.addAll(transform.getKeywords());
                 // Adds the transform's source code text stores.
                 omrObjectsToDelete.addAll(transform.getSourceCodes());
                 // The transform itself is added last.
                 omrObjectsToDelete.add(transform);
             }
             // The cast assumes an OMI repository.
             OMIRepositoryInterface repos = (OMIRepositoryInterface) getRepository();
             // Removes all collected objects in one call.
             repos.deleteEntities(omrObjectsToDelete);
            // Runs after the repository objects have been removed.
            super.delete();
             // destroy runs last.
             destroy();
        }
        catch (MdException e)
        {
            // MDR errors are wrapped as ServiceException.
            throw new ServiceException(e,null);
        }

    }


    /**
     * Standard equals <BR>
     *
     * @param  obj the Object to compare against.
     *
     * @return <code>true</code> if obj == this
     *         or if its a bookmark entry and its repos id
     *         matches this objects
     *         otherwise <code>false</code>.
     */
    public boolean equals(Object obj)
    {
        // Bookmarks compare by repository id; anything else falls back to the superclass.
        boolean result=false;
        // Any exception falls back to the superclass comparison.
        try
        {
            // Bookmarks are compared by repository id.
            if ( obj instanceof BookmarkEntryInterface )
            {
                // Casts to read the other bookmark's id.
                BookmarkEntryInterface bkmk = (BookmarkEntryInterface) obj;
                // A null id on this entry throws, and the catch falls back to the superclass.
                result=this.getReposId().equals(bkmk.getReposId());
            }
            else
            {
                // Non-bookmarks use the superclass comparison.
                result = super.equals(obj);
            }
        }
        catch(Exception e){
          // Any failure, including a remote one, falls back to the superclass.
          result = super.equals(obj);
        }

        // Returns the comparison result.
        return result;
    }

    /**
     * Converts an older bookmark in place: the id property becomes a URL property, and the default
     * flag moves into the TextStore. All failures are wrapped as ServiceException.
     */
    public void upgradeFromPreviousVersion()
        throws ServiceException, RemoteException
    {
        // Requires a live connection and write compatibility.
        checkPulse(true);

        // Upgrading writes to the repository.
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(
                getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        // Any exception is wrapped as ServiceException.
        try
        {
            // Only a Transformation can be upgraded.
            Transformation trans = (Transformation)getRepositoryEntity();

            // The public type and version are stamped only when an id property was converted.
            if (OMRUtils.changePropertyValueFromIDtoURL(this,trans,getRepository(),
                "DataExplorationId","DataExplorationURL"))
            {
                // Logs the conversion at level 30000.
                logMessage(
                        30000,
                        Message.format(
                            RB.getStringResource("Transformation.convert3.fmt.txt"),
                            trans.getRepositoryID(),
                            "DataExplorationBookmark",
                            String.valueOf(
                                CURRENT_VERSION.encode())));
                // Sets the public type for the converted object.
                trans.setPublicType("DataExplorationBookmark");
                // Stamps the current version after conversion.
                trans.setUsageVersion(CURRENT_VERSION.encode()) ;
            }

            // Reads the text store, which also checks read permission.
            TextStore textstore = getTextStore();
            //mark the text store as a DataExplorationBookmarkTextStore

            String role = null;
            // A missing text store leaves the role null.
            if (null != textstore)
            {
                // The role is read only from an existing store.
                role = textstore.getTextRole();
            }
            // A missing store skips this branch, since there is no store to mark.
            if ((null != textstore) && ((null == role) || (role.trim().length() == 0)))
            {
                // Sets the bookmark role on a store that lacks one.
                textstore.setTextRole("DataExplorationBookmarkTextStore");
                // The stored model state is XML.
                textstore.setTextType("XML");

                //the default flag moves from the URL property's desc to the TextStore
                Property prop = OMRUtils.getPropertyByName(
                                    (Transformation) getRepositoryEntity(), "DataExplorationURL");
                // Without the URL property, the bookmark is not the default.
                if (null == prop)
                {
                    // No URL property means not the default.
                    _isDefault = Boolean.FALSE;
                }
                else
                {
                    // Older data kept the flag as "true" in the property description, compared
                    // without regard to case.
                    if ("true".equalsIgnoreCase(prop.getDesc()))
                    {
                        // "true" in the description marks the default.
                        _isDefault = Boolean.TRUE;
                    }
                    else
                    {
                        // Any other description counts as false.
                        _isDefault = Boolean.FALSE;
                    }

                    //clear the desc field, since we moved it to the TextStore
                    prop.setDesc("");

                }

                // Only a true flag is written; a false flag leaves the store description
                // unchanged.
                if (_isDefault.booleanValue())
                {
                    // Moves the flag into the text store description.
                    textstore.setDesc("default");
                }
            }
        }
        catch( Exception e)
        {
            // Wraps every failure as ServiceException.
            throw new ServiceException(e);
        }
    }
}
