package com.ralnoro.svcs.content.transport.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.util.List;
import java.util.Locale;

/**
 * This is the service to which Export Packages may be written and from which
 *  they may be read.
 * <p>
 * This includes the actual content and it is suggested that implementations
 * do not write the content to the content store immediately.
 * <p>
 * Reading Export Packages should start with the {@link #getPackages()}
 * method which lists the currently available packages.  Content should be
 * read from a package object using individual {@link ContentItem#getContent()}
 * <p>
 * Writing Export Package should start with the
 *  {@link #create(ExportPackage, Folder)}
 * followed by the {@link #update(ExportPackage)} methods,
 * <p>
 * which populates the List of {@link ExportTypeSubpackage} with the content
 *  items, then sets individual content items using either
 * {@link ContentItem#setContent(byte[])}.
 * <p>
 * Also, modification of items in the package while it exists in this state is
 *  permitted by reading the package object and allowing it to be modified,
 * then using the {@link #update(ExportPackage)} method to store the result.
 */
public interface ExportPackageService
  {        

    /**
     * Create a new Export Package, if it doesn't already exist.  If it does
     * already exist, this is not automatically an update operation; an
     * exception is thrown.
     * <p>
     * Note that the exportPackage <b>must</b> be manually validated, using the
     * getValidator method, before this method is called.  This guarantees that
     * a caller is only writing a valid package.
     * <p>
     * If the package already exists, this method returns the passed-in object
     * without modification.  A caller may use this as a hint that the package
     * has already been created.
     * <p>
     * All side effects of the update are reflected in the returned exportPackage.
     *
     * @param exportPackage package to add
     * @param parentFolder The containing folder; it must exist.
     * @return a copy of the provided package with any required side effect
     * 
     * @throws ValidationException if the name of the package is not valid
     * @throws ObjectNotFoundException if there is no containing folder
     * @throws ObjectExistsException if the package already exists
     */
    public ExportPackage create(final ExportPackage exportPackage, final Folder parentFolder) 
    		throws ValidationException, ObjectNotFoundException, ObjectExistsException;

    /**
     * Create a new ContentLog, if it doesn't already exist.  If it does
     * already exist, this is not automatically an update operation; an
     * exception is thrown.
     * <p>
     * Note that the contentLog <b>must</b> be manually validated, using the
     * getValidator method, before this method is called.  This guarantees that
     * a caller is only writing a valid ContentLog.
     * <p>
     * If the ContentLog already exists, this method returns the passed-in object
     * without modification.  A caller may use this as a hint that the contentLog
     * has already been created.
     * <p>
     * All side effects of the update are reflected in the returned response.
     *
     * @param exportPackage package to add
     * @param contentLogLocale locale of the content log
     * @param contentLogDir directory of the content log
     * @param contentLogUri URI of the content log
     * @return the package together with the created content log
     * 
     * @throws ObjectNotFoundException if there is no containing folder
     * @throws ObjectExistsException if the package already exists
     * @throws ObjectModifiedException if the Export Package has been modified
     */
    public ExportPackageLogResponse createLog(final ExportPackage exportPackage, final Locale contentLogLocale, final String contentLogDir, final String contentLogUri)
        throws ObjectNotFoundException, ObjectExistsException, ObjectModifiedException;
    
    /**
     * Update this Export Package.  
     * <p> 
     * The method must accept both a newly created export package,
     * <p> 
     * as well as an existing one, which should have been modified
     * <p> 
     * using the other service methods.  It must overwrite existing data for
     * <p> 
     * this export package.
     * <p>
     * Note that the object <b>must</b> be manually validated, using the
     * <p> 
     * getValidator method, before this method is called.
     * Also, modification of items in the package while it exists in this state is
     * <p> 
     * permitted by reading the package object and allowing it to be modified,
     * <p> 
     * then using the {@link #update(ExportPackage)} method to store the result.
     * <p>
     * Returned package will contain the ObjectStatus field containing result values.
     * @param exportPackage package to add
     * @return the updated content.  This will be a copy all changes
     * extant on the exportPackage affect the original.
     * Return type supports change in classes.
     * 
     * @throws ObjectNotFoundException if the parent folder does not exist
     * @throws ObjectModifiedException if the Export Package has been modified
     */
    public ExportPackage update(final ExportPackage exportPackage) 
    throws ObjectNotFoundException, ObjectModifiedException;

    /**
     * Delete the package.
     * 
     * @param exportPackage the package to delete
     * @throws ObjectNotFoundException if the object does not exist
     */
    public void delete(final ExportPackage exportPackage) throws ObjectNotFoundException;

    /**
     * Get an Export Package from its identity.
     * 
     * @param id the ObjectIdentity of this package.
     * @return The package, or null if it does not exist.
     */
    public ExportPackage getPackageById(final ObjectIdentity id); 

    /**
     * Get All Export Packages in the service, accross all
     * containers within the underlying store.
     * 
     * @return List of All Export Packages
     */
    public List < ExportPackage > getPackages();    

    /**
     * Write content onto this Export Package.  This method is for
     * content that is not part of any single {@link ExportTypeSubpackage},
     * such as a summary of the overall package.
     * 
     * @param id the ObjectIdentity of the package to overwrite
     * @param contentName name associated with this content.
     * @param contentType MIME Type of this.
     * @param content the content 
     * @throws ObjectNotFoundException if the package doesn't exist.
     */
    public void setContent(ObjectIdentity id, String contentName, 
            String contentType, byte content [])   throws ObjectNotFoundException;
        
    /**
     * Retrieve content by name.  This method is for
     * content that is not part of any single {@link ExportTypeSubpackage},
     * such as a summary of the overall package.
     * 
     * @param id import package to read
     * @param contentName name associated with this content.
     * @param contentType to return
     * @return the byte array or null if no content exists 
     * 
     * @throws ObjectNotFoundException if the package does not exist 
     */
    public byte[] getContent(ObjectIdentity id, String contentName, 
            String contentType)
            throws ObjectNotFoundException;
  }
