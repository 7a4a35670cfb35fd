package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This API describes a view of a user's profile information that is
 * open to the application designer.
 * <p>
 * Profiles are modeled as an inverted tree structure, where the main
 * (<code>root</code>) anchor of the structure can contain some values, and
 * a list of subprofiles. Each subprofile can also contain some values and
 * a list of subprofiles. Calling <code>refresh</code> will insure that the
 * values returned by this profile are in sych with the ones stored persistently.
 * </p>
 * <p>
 * Profiles are selected by a string path, where child profiles are
 * separated by the '/' character. When reading attribute values, the
 * wildcard '*' can be used to refer to all subprofiles.
 * </p>
 * @see com.ralnoro.services.user.ProfileDomain
 */
public interface ProfileInterface extends Remote {

   /**
    * Returns a reference to the user context object this profile is attached to.
    */
   public UserContextInterface getUserContext()
      throws RemoteException;

   /**
    * Instructs this profile, and all subprofiles to reload their values
    * if they are longer than rc milliseconds old.  This is so 
    * Servers can ensure that client-side changes to the profile
    * are immediately reflected in the application. Setting rc &lt; 0
    * ensures no refresh takes place.
    */
   public void setRefreshCycle(long rc)
      throws RemoteException;

   /**
    * Returns true only if the Profile is ready for use in other methods
    * and attached to a data anchor.
    */
   public boolean isLoaded()
      throws RemoteException;

   /**
    * Returns the name of the application that this Profile is designed
    * to handle.
    */
   public String getApplication()
      throws RemoteException;

   /**
    * Returns the value of the attribute from the profile that is found at the
    * given path. Returns a single value, the first one if there are multiple
    * values.
    */
   public String getAttribute(String path, String attr)
      throws RemoteException, ServiceException;

   /**
    * Returns the values of the attribute from the profile that is found at the
    * given path. 
    */
   public List getAttributes(String path, String attr)
      throws RemoteException, ServiceException;

   /**
    * Returns the profile at the given path, relative to this profile.
    */
   public ProfileInterface getProfile(String path)
      throws RemoteException, ServiceException;

   /**
    * Returns the profile at the given path, relative to this profile, creating it when it does
    * not exist and create is true.
    */
   public ProfileInterface getProfile(String path, boolean create)
      throws RemoteException, ServiceException;

   /**
    * Returns all the attributes of the profile found at the given path, as a Map of attribute
    * names to values.
    */
   public java.util.Map getAllAttributes(String path)
      throws RemoteException, ServiceException;

   /**
    * Removes the attribute from the profile found at the given path.
    * @param path A path to the profile holding the attribute. If not given, then
    *           this profile.
    * @param attr The name of the attribute to remove.
    */
   public void removeAttribute(String path, String attr)
      throws RemoteException, ServiceException;

   /**
    * Deletes the profile at the given path, or this profile if no path is given, from its store.
    */
   public void deleteProfile(String path)
      throws RemoteException, ServiceException;

   /**
    * Sets what load needs, without loading: the metadata anchor of the profile, the user, the
    * repository holding it and the profile's domain definition.
    */
   public void setLoadParameters(MetadataInterface root, UserContextInterface user,
         RepositoryInterface repos, ProfileDomain pd)
      throws RemoteException, ServiceException;

   /**
    * Sets the value of the attribute in the profile found at the given path.
    * <p>
    * If the value is null, this acts as removeAttribute.
    * </p>
    * @param path A path to the profile in which to store the value. If not given, then
    *           store it in this profile.
    * @param attr The name of the attribute to set in the profile.
    * @param val The value to set as the attribute in that profile. If the value is null, the
    *            attribute is deleted.
    * @throws ServiceException if missing profile or other error.
    * @throws RemoteException if failure to access.
    */
   public void setAttribute(String path, String attr, String val)
      throws RemoteException, ServiceException;

   /**
    * Adds the attribute to the given path.
    * @param path A path to the profile in which to store the value. If not given, then
    *           store it in this profile.
    * @param attr The name of the attribute to set in the profile.
    */
   public void addAttribute(String path, String attr, String val)
      throws RemoteException, ServiceException;

   /**
    * Creates the upward link to the Profile that contains this profile.
    * This is used internally to get back to the top.
    */
   public void setParentProfile(ProfileInterface parent)
      throws ServiceException,RemoteException;

   /**
    * Returns the parent of this subprofile.
    */
   public ProfileInterface getParentProfile()
      throws ServiceException,RemoteException;

   /**
    * Returns the root of the profile of this subprofile.
    */
   public ProfileInterface getRootProfile()
      throws ServiceException,RemoteException;

   /**
    * Returns the path from the root of the profile to this location.
    * Like a directory for a profile.
    */
   public String getPathFromRoot()
      throws ServiceException,RemoteException;

   /**
    * Creates the given profile in the backing store, beneath the anchor
    * of this profile.
    */
   public void createSubprofile(ProfileInterface prof)
      throws ServiceException, RemoteException;

   /**
    * Adds a subprofile to this object. This is done so
    * that storage objects can be instantiated by underlying pipes
    * and added to profiles until the complete structure has been
    * created.
    * @param path The path from here to the new profile to be added.
    * @param prof The prerconstructed profile to add.
    * @param create True if new subprofiles in the path should be added
    *             should they not already exist.
    */
   public void addProfile(String path, ProfileInterface prof, boolean create)
      throws RemoteException,ServiceException;

   /**
    * Attempts to remove the profile from this location in the tree. Returns
    * a boolean value indication success of failure of the removal.
    */
   public boolean removeProfile(String path)
      throws RemoteException,ServiceException;

   /**
    * Returns the set of all keys defined in the profile.
    */
   public Set keySet()
      throws RemoteException;

   /**
    * Returns the set of all values in the profile.
    */
   public Collection values()
      throws RemoteException;

   /**
    * Refreshes all the values in this profile and subprofiles against
    * the persistent copy found in the backing store. This is only useful
    * if the backing store is updated from another location.
    */
   public void refresh()
      throws ServiceException, RemoteException;

   /**
    * Stores the attributes of the Profile at the given path, and optionally
    * of its subprofiles, to the persistent store.
    */
   public void persist(String path, boolean recurse)
      throws RemoteException, ServiceException;
   /**
    * Loads the repository object pointed to by the given information object.
    * @param repObject Pointer to the MetadataInterface object that serves
    *              as the anchor for this profile.
    * @param userContext The context of the user to use when loading the
    *              profile.
    * @param rep the RepositoryInterface to use when loading the profile.
    * @param domain The ProfileDomain in which to create the profile.
    */
   public void load(MetadataInterface repObject, UserContextInterface userContext, RepositoryInterface rep, ProfileDomain domain)
      throws RemoteException, ServiceException;

   /**
   * Creates a new profile in the persistent store. This
   * method assumes that the given parentObject is going to
   * be the <code>parent</code> of this profile in the attached
   * backing store.
   */
   public void create(MetadataInterface parentObject, UserContextInterface userContext, RepositoryInterface rep, ProfileDomain domain)
      throws RemoteException, ServiceException;

   /**
    * Sets the locale value specific to this application.
    * If called on a valid subprofile, then this acts as a setAttribute in that
    * profile.
    */
   public void setLocale(String subprofile, Locale newLocale)
      throws ServiceException, RemoteException;

   /**
    * Returns the Locale stored for the given subprofile, or null if none is set.
    */
   public Locale getLocale(String subprofile)
      throws ServiceException, RemoteException;

   /**
    * Releases the backing store and all resources associated with this
    * profile. Discard all subprofiles recursively as well.
    */
   public void destroy() throws RemoteException;

}
