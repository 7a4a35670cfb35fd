/*
 * Declares what an OMI-backed repository offers on top of RepositoryInterface: connecting through
 * an IOMI handle, deleting and tracking entities, authorization and access-control-template
 * queries, parent/child/project relationship checks, refresh-interval settings, and creating and
 * keying metadata objects. OMIChildRepository keeps its parent as this type. Its constructor reads
 * the parent's IS name, default repository id and name, and URL, and its commit, rollback and
 * close synchronize on that parent object.
 */
package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 *
 * _PUBLIC_
 *
 * Interface for an OMI repository.
 *
 */
public interface OMIRepositoryInterface extends RepositoryInterface {

    /**
     * These repository type names are upper case. OMIChildServer matches the server's
     * RepositoryType text with equalsIgnoreCase, so compare against these values without regard to
     * case.
     */
    public final static String TYPE_FOUNDATION = "FOUNDATION" ;
    public final static String TYPE_CUSTOM = "CUSTOM" ;
    public final static String TYPE_PROJECT = "PROJECT" ;

    public String[][] getInheritedPermissions(IdentityInterface identity,
        MetadataInterface mi, List permissions) throws ServiceException, RemoteException ;
    public String[][] getInheritedIdentities(MetadataInterface mi)
        throws ServiceException, RemoteException ;
    public boolean isAuthorized(MetadataInterface entity, String permission)
        throws ServiceException, RemoteException ;
    public boolean connect(com.ralnoro.meta.SASOMI.IOMI iomi, String password)
        throws ServiceException, RemoteException ;

	// OMI specific methods
    public com.ralnoro.meta.SASOMI.IOMI getIOMI()
        throws IllegalStateException, RemoteException ;
    public com.ralnoro.meta.SASOMI.ISecurity getISecurity()
        throws IllegalStateException, RemoteException ;

    /**
     * OMIChildRepository has a method with this signature that only checks the repository is still
     * usable and then calls delete on the object. Its MetadataInterface overload passes an entity
     * on here only when the entity's native object is a CMetadata, and otherwise throws
     * ServiceException.
     */
    public void deleteEntity(CMetadata metadata)
        throws ServiceException, RemoteException ;

    public void deleteEntities(List metadata)
        throws ServiceException, RemoteException ;

    public int trackEntity(MetadataInterface entity)
        throws RemoteException ;

    public List getRepositories()
        throws ServiceException, RemoteException ;

    /**
     * OMIChildRepository returns its parent's answer here, or an empty string once it has been
     * destroyed. Its constructor also copies this value into its own field.
     */
    public String getDefaultRepositoryName()
        throws RemoteException ;

    /**
     * OMIChildRepository's fetch uses this id to choose where an object comes from. If the id ends
     * with the first eight characters of the key, the object is built from the child's own store;
     * otherwise fetching is left to the superclass. For example, with the key
     * "A5000001.B0000002/Column", the prefix "A5000001" is compared and the type becomes "Column".
     */
    public String getDefaultRepositoryId()
        throws RemoteException ;

    /**
     * mdReposKey is meant as the repository part of a reposId. In OMIChildRepository's fetch, that
     * part is the first eight characters of the key.
     */
    public com.ralnoro.metadata.remote.Root createMetadata(String mdReposKey,
        String type) throws java.rmi.RemoteException, ServiceException;

    public String getReposKey(com.ralnoro.metadata.remote.Root rootObject)
        throws ServiceException, java.rmi.RemoteException;

    //auth protocol
    public String getCredentials(String objKey)
        throws ServiceException, java.rmi.RemoteException;

    //free authprotocol cred specified
    public void freeCredentials(String credentials)
        throws ServiceException, RemoteException ;

    public boolean isAuthorized(String objKey, String username, String permission)
        throws ServiceException, java.rmi.RemoteException;

    public AuthResult isAuthorizedWithConditions(String objKey, String username, String permission)
        throws ServiceException, java.rmi.RemoteException;

    public String[][] getAuthorizations(String objKey, String username, String permission, String acFilter)
        throws ServiceException, java.rmi.RemoteException;

    public int getCountNoSecurity(Filter filter, String attribs)
        throws ServiceException, java.rmi.RemoteException;

     public java.util.Date getCreateDate(MetadataInterface metadataInterface)
        throws ServiceException, java.rmi.RemoteException;
     public java.util.Date getModifiedDate(MetadataInterface metadataInterface)
        throws ServiceException, java.rmi.RemoteException;

    /**
     * Callers holding the TYPE_ constants above should compare them against this result without
     * regard to case, as explained at those constants.
     */
    public String getRepositoryType() throws RemoteException ;
    // determine if a repository is a dependent or parent of our repository
    public boolean isChild(String depName) throws RemoteException ;
    /**
     * Each relationship check has two forms, one taking a repository name and one taking a
     * RepositoryInterface. The isIn variants take a metadata object instead.
     */
    public boolean isChild(RepositoryInterface depRepos) throws RemoteException ;
    public boolean isInChild(MetadataInterface alphaObject) throws RemoteException ;
    public boolean isParent(String depName) throws RemoteException ;
    public boolean isParent(RepositoryInterface depRepos) throws RemoteException ;
    public boolean isInParent(MetadataInterface alphaObject) throws RemoteException ;
    public boolean isInProject(MetadataInterface alphaObject) throws RemoteException ;
    public List getParents() throws RemoteException ;
    public List getChildren() throws RemoteException ;

    /**
     * The three refresh settings below each come as a set/get pair taking or returning a long. The
     * parameter keeps the name nano as it stands.
     */
    public void setFolderItemRefreshInterval(long nano) throws RemoteException ;
    public long getFolderItemRefreshInterval() throws RemoteException ;
    public void setFolderSubfolderRefreshInterval(long nano) throws RemoteException ;
    public long getFolderSubfolderRefreshInterval() throws RemoteException ;
    public void setParentRefreshInterval(long nano) throws RemoteException ;
    public long getParentRefreshInterval() throws RemoteException ;

    /**
     * Retrieves the authorizations on the object identified by objKey
     * for the given identities and permissions.
    */
    public List getAuthorizationsOnObj(
            String objKey,
            List identities,
            List permissions,
            int clear
        )
        throws ServiceException,
                   RemoteException;

    // Sets authorizations on an object in the reposository.
    public void setAuthorizationsOnObj(String objectId, List authorizations, int updt)
        throws ServiceException, java.rmi.RemoteException ;

    /**
     * key is an int selector passed through unchanged. Its meaning is defined by the
     * implementation.
     */
    public List getIdentitiesOnObj(String objectId, int key)
        throws ServiceException, RemoteException ;

    public List getACTsOnObj(String objectId)
        throws ServiceException, RemoteException ;

    /**
     * The method name is spelled appyACTToObj. Implementations and callers must use exactly this
     * spelling to match the interface.
     */
    public void appyACTToObj(String objectId, String name)
        throws ServiceException, RemoteException ;

    public void removeACTFromObj(String objectId, String name)
        throws ServiceException, RemoteException ;

    /**
     * lazyEval is an int rather than a boolean, so implementations define which values are
     * accepted.
     */
    public List getAccessControlTemplateList(int lazyEval)
        throws ServiceException, RemoteException ;

    public void createAccessControTemplate(ACTEntry entry)
        throws ServiceException, RemoteException ;

    public void destroyAccessControlTemplate(String objectId)
        throws ServiceException, RemoteException ;

    public void setAccessControlTemplateAttribs(ACTEntry entry)
        throws ServiceException, RemoteException ;

    public ACTEntry getAccessControlTemplateAttribs(String objectId)
        throws ServiceException, RemoteException ;

	public int getOMRVersion()
        throws ServiceException, RemoteException ;

	public List getPermissions()
        throws ServiceException, RemoteException ;

	public List getPredefinedPropertyTypes()
        throws ServiceException, RemoteException ;

    // Adds a metadata object to the repository cache.
	public void addToCache(MetadataInterface o)
        throws ServiceException, RemoteException ;


    // checks whether the user is authorized in this Repository
    public boolean isUserAuthorizedInRepository(String user)
        throws ServiceException, RemoteException ;


}
