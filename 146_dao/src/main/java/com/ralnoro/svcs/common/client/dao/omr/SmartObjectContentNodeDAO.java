/*
 * Creates and looks up folder-held smart objects for a content-node type. create writes the
 * caller's object into new metadata inside a parent folder, then commits and refreshes it. It then
 * builds a fresh content object from the stored metadata, so the caller gets the stored state and
 * its internal version. findByPath resolves a path qualified by the public type and converts the
 * result through the base class. The type, public type and usage version are the constructor
 * arguments handed to BaseSmartObjectContentDAO.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.dao.ContentNodeDAO;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import org.apache.log4j.Logger;

public abstract class SmartObjectContentNodeDAO<T extends ContentNode, S extends MetadataInterface>
        extends BaseSmartObjectContentDAO<T, S>
        implements
            ContentNodeDAO<T>
{

    /**
     * Records the full cause of failures in create before they are rethrown as unchecked
     * exceptions.
     */
    private static final Logger log = Logger.getLogger(SmartObjectContentNodeDAO.class);

    public SmartObjectContentNodeDAO(Class<T> contentClazz, long objectType, String metadataType, String publicType,
                                     String omrModelType, String usageVersion)
    {
        // All six settings are passed unchanged to the base class, and create and
        // getSmartObjectByPath read them back through its getters.
        super(contentClazz, objectType, metadataType, publicType, omrModelType,
                        usageVersion);
    }

   /**
    * Inserts the given object into the data store as a new object in the
    * given parent folder.
    *
    * @param parent
    * @param object
    * @return the newly created content object as read back from the data store
    * @throws com.ralnoro.svcs.content.framework.client.ObjectExistsException
    */
    public T create(ObjectIdentity parent, T object)
        throws ObjectNotFoundException, ObjectExistsException,
        ValidationException
    {
        // The name is checked first, before the folder lookup or any other store access.
        validateName(object.getName());

        String folderIdentity = parent.getId();
        T ret = null;
        S metadata;

        //
        // Fetch the base folder we'll put the new object in.
        //
        FolderInterface folder = getMetadataTemplate()
              .searchRequiredFolderById (folderIdentity);

        // New metadata is made directly inside the fetched folder, under the object's name and
        // with the metadata type configured for this DAO.
        metadata = (S) getMetadataTemplate().makeNewMetadata(folder, object.getName(), getMetadataType());

        try
        {
            // The repository entity is stamped with the public type and usage version only when a
            // public type is configured, and the cast assumes that entity is a PrimaryType.
            if (getPublicType() != null)
            {
                PrimaryType root = (PrimaryType)metadata.getRepositoryEntity();
                root.setPublicType(getPublicType());
                root.setUsageVersion(getUsageVersion());
            }

            // Generic content fields are copied first, then the descriptor and type-specific
            // mappings. Only after all three does update commit, and refresh follows it.
            getMetadataUtils().updateContentObject(object, metadata);

            mapDescriptorToSmartObject(object, metadata);
            mapContentObjectToSmartObject(object, metadata);

            //
            // Commit all those changes.
            //
            metadata.update();

            //
            // Associates metadata with real data in DB
            //
            metadata.refresh();
        }
        catch (Exception e)
        {
            log.error("OMR Exception creating object.", e);
            // Any failure in the write phase, checked or unchecked, becomes a RuntimeException
            // that carries only the message, and the full cause goes to the log.
            throw new RuntimeException("OMR Exception creating object:" + e.getMessage());
        }

        // The returned object is a new instance read back from the metadata, not the argument.
        // Values held by the store reach the caller through it, along with the internal version
        // read from the metadata.
        ret = (T)getNewContentObject();
        getMetadataUtils().populateContentObjectFromMetadata(ret, metadata);

        try
        {
            mapSmartObjectToContentObject(metadata, ret);
            ret.setInternalVersion(getInternalVersion(metadata));
        }
        catch (Exception e)
        {
            // A failure here happens after the commit, so the object already exists in the store
            // even though the caller gets an exception.
            log.error("OMR Exception populating content object.  The object has been updated, but could not be retrieved.", e);
            throw new RuntimeException ("OMR Exception populating content object.  The object has been updated, but could not be retrieved: " + e.getMessage());
        }

        return ret;
    }

    /**
     * Return the smart object from OMR
     *
     * @param path
     * @return
     */
    protected S getSmartObjectByPath(String path)
    {
        // The public type is appended in parentheses, so path /Shared/Sales with public type
        // Report looks up /Shared/Sales(Report). A null public type is appended as the text null.
        return (S)getMetadataTemplate().getMetadataObjectByPath(path + "(" + getPublicType() + ")");
    }

    /**
     * Find by path
     * @param path
     * @return
     */
    public T findByPath(String path)
    {
        S object = null;

        try
        {
            object = getSmartObjectByPath(path);
        }
        catch (Exception e)
        {
            // Lookup errors are rethrown unchecked with their cause kept, while a lookup that
            // finds nothing returns null below.
            throw new RuntimeException(e.getMessage(), e);
        }

        if (object == null)
        {
            return null;
        }

        // Conversion to the content type is left to the base class.
        T ret = (T) getContentObjectFromSmartObject(object);

        return ret;
    }

    /**
     * Find by path and version
     * @param path
     * @param versionName
     * @return
     */
    public T findByPath(String path, String versionName)
    {
        return null;
    }
}
