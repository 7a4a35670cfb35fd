package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

/** 
 * The <code>ProfileStoreInterface</code> interface defines operations that can be applied to profile data from a specific user repository.
 * Instances of this interface are created and provided by the profile repository connection. 
 * Profile data is accessed via the <code>ProfileRepositoryConnectionInterface</code>; repositories that extend existing implementations of this interface,
 * such as <code>ProfileRepositoryInterface</code> or <code>ProfileDataStoreInterface</code> should also implement those interfaces.
 *
 */
public interface ProfileStoreInterface
{
 /**
  * Populates internal representations of objects in this store, like this profile data store, with the current profiles and subprofiles.
  * For a multitiered repository, this call should result in having all information about the repository loaded into memory at once.        
  * This produces an internal load of the metadata repository.
  * @exception ServiceException Thrown when operation cannot complete successfully due to service violations, causes related to service failure, etc.
  */
 void load() throws ServiceException;
    
 /**
  * Provides an interface to a specific subprofile.  A subprofile refers to a section of profile that does not include any objects of the root object except credential-item 
  * (that is, it does not include all profile information such as userid, password,
  * options, application properties, etc.). This operation does not perform a refresh.
  * @param subprofileName  The name of the subprofile to retrieve.
  * @return A reference to a requested subprofile from the profile data store, or <code>null</code> if a subprofile with that name is not found.
  * @exception ServiceException  Thrown when operation cannot complete successfully due to service violations, causes related to service failure, etc.
  */
 ProfileInterface loadSubprofile(String subprofileName)
  throws ServiceException;
 
 /**
  * Refreshes the object to get the most current image of that object from the profile repository.
  * @exception ServiceException  Thrown when operation cannot complete successfully due to service violations, causes related to service failure, etc.
  */
 void refresh() throws ServiceException;
   
 /**
  * Persists the current state of the object to the profile repository.
  * Only changed subprofiles and subprofile objects that are not Serializable are persisted.
  * @exception ServiceException  Thrown when operation cannot complete successfully due to service violations, causes related to service failure, etc.
  */
 void persist() throws ServiceException;

 /**
   * Creates a repositiory instance of this interface in the physical persistence sink it represents (for instance, in a database 
   * or a file system).
   * @exception ServiceException  Thrown when operation cannot complete successfully due to service violations, causes related to service failure, etc.
   */
 void create() throws ServiceException;

 /**
   * Deletes this persistent instance of the current profile data store.
   * @exception ServiceException  Thrown when operation cannot complete successfully due to service violations, causes related to service failure, etc.
   */
 void delete() throws ServiceException;
 
 /**
  * Gets an object that defines access to the entity in the repository where all profile information is stored.
  *
  * @return The <code>MetadataInterface</code> that represents the object in the repository.
  */
 MetadataInterface getRepositoryEntity();

 /**
  * Gets the repository object for the metadata repository where the profile data store is maintained..
  *
  * @return A reference to the Repository object for the related repository.
  */
 RepositoryInterface getRepository();

 /**
  * Removes a profile data store instance from the in-memory system (connections to the repository, etc) but not from the actual physical
  * persistent repository tier (for instance, in a database or a file system). To delete the instances from the repository
  * as well use the <code>delete</code> method.
  */
 void destroy();
}
