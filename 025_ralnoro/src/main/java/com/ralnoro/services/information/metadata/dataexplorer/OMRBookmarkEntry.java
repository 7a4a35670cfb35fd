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
 * Wraps a Transformation whose transform role and public type are BOOKMARK_TRANSFORMROLE. Writes
 * need usage version compatibility and reads need read compatibility; callers must call update()
 * to persist changes.
 */
public class OMRBookmarkEntry extends Metadata implements BookmarkEntryInterface, UpgradeInterface{
  // Provides ability to retrieve resource strings
  public static final String RB_KEY = "OMRBookmarkEntry.";
  
  /** Oldest compatible version */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
 
  /** Current version */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
  
  /**
   * Cached default flag, null until isDefault, setDefault or upgrade fills it in; setDefault uses
   * it to skip writes that change nothing.
   */
  private Boolean _isDefault = null;
  /**
   *
   * @exception RemoteException
   */
  public OMRBookmarkEntry() throws RemoteException {
    super(OMRBookmarkEntry.class);
  }

  /**
   * Constructor for a OMRBookmarkEntry entry as a Transformation.
   * @param transformation Transformation
   * @exception RemoteException
   */
  public OMRBookmarkEntry(Transformation transformation) throws RemoteException {
    super(transformation, OMRBookmarkEntry.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);

    // Rejects any Transformation whose role is not the bookmark role, so this wrapper never sits
    // on another kind of object.
    String roleType = transformation.getTransformRole();
    if (roleType.equals(getType()) == false) {
      throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "unableToCreate.fmt.txt"), getType(), transformation.toString()));
    }
  }

  /**
   * Constructor for a OMRBookmarkEntry entry as a TransformationImpl.
   * @param transformation TransformationImpl
   * @exception RemoteException
   */
  public OMRBookmarkEntry(TransformationImpl transformation) throws RemoteException {
    super(transformation, OMRBookmarkEntry.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);

    String roleType = transformation.getTransformRole();
    if (roleType.equals(getType()) == false) {
      throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "unableToCreate.fmt.txt"), getType(), transformation.toString()));
    }
  }

  /**
   * Constructor for a OMRBookmarkEntry entry as a TransformationImpl_Stub.
   * @param transformation TransformationImpl_Stub
   * @exception RemoteException
   */
  public OMRBookmarkEntry(TransformationImpl_Stub transformation) throws RemoteException {
    super(transformation, OMRBookmarkEntry.class);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);

    String roleType = transformation.getTransformRole();
    if (roleType.equals(getType()) == false) {
      throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "unableToCreate.fmt.txt"), getType(), transformation.toString()));
    }
  }

  /**
   * Create a OMRBookmarkEntry entry.  Create a Transformation and wrap it in
   * a OMRBookmarkEntry instance.
   *
   * @param repository Repository.  Cannot be null.
   * @param name Not null.
   * @param parentFolder FolderInterface, If this is not null, the entry will be added to the
   * folder. If this is null, the entry will not be added to a folder.
   * @exception RemoteException
   */
  public OMRBookmarkEntry(RepositoryInterface repository, String name, FolderInterface parentFolder) throws RemoteException {
    super(OMRBookmarkEntry.class);

    // Check parameters
    if ((repository == null) || (name == null))
      throw new IllegalArgumentException();

    try {
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repository;
      // Creates the Transformation in the repository first; the wrapper fields below then point at
      // it instead of loading an existing object.
      Transformation transform = (Transformation) omirepository.createMetadata(name, "Transformation");
      transform.setPublicType(getType());
      transform.setUsageVersion(CURRENT_VERSION.encode());

      // A newly created object carries CURRENT_VERSION, so it is marked compatible for both reads
      // and writes without checking.
      _isCompatible = true;
      _isReadCompatible = true;
      transform.setTransformRole(getType());
      _repositoryObject = transform;
      _repositoryFlag = 2;
      setRepository(repository);

      if (parentFolder != null) {
        // add this entry to the parent folder
        try {
          // A failure to add the entry to the folder is only logged, so the entry can exist
          // without a parent folder.
          parentFolder.addItem(this); // adds this entry to the folder
        } catch (ServiceException e) {
          logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"),
              OMRBookmarkEntry.class.getName(), e);
        }
      }
    }
    catch (ServiceException e) {
      // Repository failures are logged, not thrown, so the object can be constructed without a
      // backing Transformation; later calls have to handle that.
      logMessage(30000, com.ralnoro.services.information.metadata.RB.getStringResource("Metadata.accessexcept.msg.txt"),
          OMRBookmarkEntry.class.getName(), e);
    }
  }

  /**
   * Return the type of this object.
   * @return String
   * @exception RemoteException
   */
  public String getType() throws RemoteException {
    return DataExplorationConstants.BOOKMARK_TRANSFORMROLE;
  }
  
  public void setDataExplorationURL(PathUrl dataExplorationURL) throws RemoteException, MdException, ServiceException {
    checkPulse(true);
    if (_isCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    // The true argument lets the lookup create the Property when it is missing, so the null branch
    // may create it and then remove it straight away.
    Property URLprop = OMRUtils.getPropertyByName((Transformation)getRepositoryEntity(),
                                                  DataExplorationConstants.BOOKMARK_DATAEXPLORATIONURL,
                                                  true,
                                                  getRepository());
    // A null URL clears the link by removing the Property.
    if (null == dataExplorationURL) {
      OMRUtils.removeProperty((Transformation)getRepositoryEntity(), URLprop);
    } else {
      URLprop.setDefaultValue(dataExplorationURL.getAbsolutePath());
    }
  }

  /**
   * Sets the data exploration id.
   *
   * @param deId the new data exploration id
   *
   * @throws RemoteException the remote exception
   * @throws MdException the md exception
   * @throws ServiceException the service exception
   */
  public void setDataExplorationId(String deId) throws RemoteException, MdException, ServiceException {
    checkPulse(true);

    // Verify compatibility
    if (_isCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }

    // Only the URL is stored; the ID is turned into a path now, so a later move of the exploration
    // is not seen through this bookmark.
    MetadataInterface mdata = OMRUtils.getMetaDataObjectFromId(deId,getRepository());
    PathUrl url = mdata.getPathUrl();
    setDataExplorationURL(url);
  }
  
  public PathUrl getDataExplorationURL() throws RemoteException, MdException, ServiceException {
    checkPulse(true);
    PathUrl result = null;
    // Verify compatibility
    if (_isReadCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }

    // Look for a property named "DataExplorationURL"
    Property URLprop = OMRUtils.getPropertyByName((Transformation)getRepositoryEntity(),DataExplorationConstants.BOOKMARK_DATAEXPLORATIONURL);
    if (null != URLprop) {
      String url = URLprop.getDefaultValue();
      // Rebuilds the PathUrl from the stored absolute path on this repository's server. No
      // Property means the result is null.
      result = PathUrl.newPathUrlFromAbsolutePath(getRepository().getServer(), url);
    }

    return result;
  }
  
  public String getDataExplorationId() throws RemoteException, MdException,
      ServiceException {
    checkPulse(true);

    // Verify compatibility
    if (_isReadCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(),
          CURRENT_VERSION, getUsageVersion());
    }
    String result = null;
    PathUrl url = getDataExplorationURL();
    if (null == url) return null;
    
    // Returns null when the stored path no longer resolves, for example when the exploration has
    // been deleted or moved.
    MetadataInterface mdata=  getRepository().getObjectByPath(url);
    if (null == mdata) return null;
    result = mdata.getReposId();
    return result;
  }
  
  /**
   * Return the state of the DataModel saved in this bookmark.  The state of the
   * DataModel is persisted as XML in a TextStore.
   * @return String of XML
   * @exception MdException
   * @exception RemoteException
   * @exception ServiceException
   */
  public String getDataModelState() throws MdException, RemoteException, ServiceException {
    checkPulse(true);

    // Verify compatibility
    if (_isReadCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }

    Transformation trans = (Transformation)getRepositoryEntity();
    if (null == trans) {
      return null;
    }
    Text text = trans.getSourceCode();
    if (null == text) {
      return null;
    }
    if (text instanceof TextStore) {
      TextStore textStore = (TextStore) text;
      String storedText = textStore.getStoredText();
      if (null == storedText) {
        return null;
      }
      // Newer writers put the version prefix in front of the XML. Text without the prefix is
      // returned unchanged, so older data still reads.
      if (storedText.startsWith(DataExplorationConstants.LATEST_PERSISTENCE_VERSION)) {
        storedText = storedText.substring(DataExplorationConstants.LATEST_PERSISTENCE_VERSION.length());
      }
      return storedText;
    }
    return null;
  }

  /**
   * Return if this entry is an Default bookmark
   * @return boolean - true if it is a default bookmark, false if not.
   */
  public boolean isDefault()  throws RemoteException, MdException, ServiceException {
    checkPulse(true);

    // Verify compatibility
    if (_isReadCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }

    // Re-reads the flag from the TextStore on every call and refreshes the cache. With no
    // TextStore the bookmark is not the default.
    TextStore textstore = getTextStore();
    if (null == textstore) {
      //OK, no TextStore yet, not Custom
      _isDefault = Boolean.FALSE;
    } else if (DataExplorationConstants.DEFAULT_BOOKMARK.equals(textstore.getDesc())) {
      _isDefault = Boolean.TRUE;
    } else {
      _isDefault = Boolean.FALSE;
    }
    return _isDefault.booleanValue();
  }

  /**
   * Save the DataModel state in the bookmark.
   * @param model String of XML which represents the bookmarked state of the model
   * @exception RemoteException
   * @exception ServiceException
   * @throws MdException 
   */
  public void setDataModelState(String model) throws RemoteException, ServiceException, MdException {
    checkPulse(true);

    // Verify compatibility
    if (_isCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }

    Transformation trans = (Transformation)getRepositoryEntity();
    if (null == trans) {
      return;    //Invalid state.
    }
    Text text = trans.getSourceCode();
    TextStore textStore = null;
    if (null == text) {
      // The new TextStore is created in the same repository as this bookmark, using the repository
      // part of its reposId.
      String reposId = getReposId();
      reposId = OMRUtils.getRepositoryIdOf(reposId);
      MetadataInterface mdata = getRepository().newMetadata(reposId,
          getName(), "TextStore");
      textStore = (TextStore) mdata.getRepositoryEntity();

      textStore.setTextRole(DataExplorationConstants.BOOKMARK_TEXTROLE);
      textStore.setTextType("XML");
      // Links the new store as the Transformation's source code, so getTextStore and delete can
      // find it later.
      trans.setSourceCode(textStore);
    } else if (text instanceof TextStore) {
      textStore = (TextStore) text;
    }

    // If the source code exists but is not a TextStore, the model is dropped and nothing is
    // written.
    if ( null != textStore) {
      textStore.setStoredText(model);
    }
  }

  /**
   * Gets the TextStore associated with this Bookmark.
   *
   * @return TextStore object that contains the Bookmark properties
   * @throws RemoteException If a communication failure occurs
   * @throws MdException If a repository error occurs
   * @throws ServiceException If there is a server-side error
   */
  public TextStore getTextStore()  throws RemoteException, MdException, ServiceException{
    checkPulse(true);

    // Verify compatibility
    if (_isReadCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }

    Transformation trans = (Transformation)getRepositoryEntity();
    if (null == trans) {
      return null;
    }
    // The cast fails with ClassCastException if the source code is some other kind of Text.
    return (TextStore) trans.getSourceCode();
  }

  /**
   * set/reset this entry as an Default bookmark
   * @param isDefault - boolean - true when want to this entry as an default bookmark;
   *                              false when want to reset it as non-default bookamrk.
   */
  public void setDefault(boolean isDefault) throws RemoteException, MdException, ServiceException {
    checkPulse(true);

    // Verify compatibility
    if (_isCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }

    // checks whether the default flag is changing
    if (null != _isDefault) {
      // The cache is filled only by isDefault or by an earlier setDefault. With a null cache the
      // write always goes ahead.
      boolean oldIsDefault = _isDefault.booleanValue();
      if (oldIsDefault == isDefault) {
        return;   // just return if the default flag is not changed.
      }
    }
    if (isDefault) {
      _isDefault = Boolean.TRUE;
    } else {
      _isDefault = Boolean.FALSE;
    }
    TextStore textstore = getTextStore();
    // With no TextStore yet, only the cached flag changes and nothing persists until
    // setDataModelState creates the store.
    if (textstore != null) {

      if (isDefault){
        textstore.setDesc( DataExplorationConstants.DEFAULT_BOOKMARK );
      } else {
        textstore.setDesc("");
      }
      textstore.setTextType("XML");
    }
  }

  /**
   * Call TextStore.updateMetadataAll to update a textstore.
   * OMRBookmarkEntry itself uses update to update Transformation.
   * @exception ServiceException
   * @exception RemoteException
   */
  public void update() throws ServiceException, RemoteException {
    TextStore textstore = null;
    try {
      textstore = getTextStore();
      if (null != textstore) {
        // The TextStore has to be written on its own, because super.update() writes only the
        // Transformation.
        textstore.updateMetadataAll();
      }
    } catch (MdException e) {
      throw new ServiceException(e);
    }
    super.update();
  }

  /**
   * Delete the bookmark entry and its associated TextStore.
   * @exception ServiceException
   * @exception RemoteException
   */
  public void delete() throws ServiceException, RemoteException {

    // Don't delete when its already deleted
    if (isDeleted()) return;

    checkPulse(true);


    // Verify compatibility
    if (_isCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    try {
      List omrObjectsToDelete = new ArrayList();
      CMetadata omrObject = (CMetadata)getRepositoryEntity();
      if ((omrObject != null) && (omrObject instanceof Transformation)) {
        Transformation transform = (Transformation)omrObject;
        // Collects the dependent objects and then the Transformation itself so that one
        // deleteEntities call removes them all.
        omrObjectsToDelete.addAll(transform.getProperties());
        omrObjectsToDelete.addAll(transform.getKeywords());
        omrObjectsToDelete.addAll(transform.getSourceCodes());
        omrObjectsToDelete.add(transform);
      }
      OMIRepositoryInterface repos = (OMIRepositoryInterface)getRepository();
      repos.deleteEntities(omrObjectsToDelete);
      super.delete();
      // destroy runs after the repository delete and super.delete succeed; an MdException on the
      // way skips it.
      destroy();
    } catch (MdException e) {
      throw new ServiceException(e,null);
    }
  }
  /**
   * Returns true if the specified object is equal to this not null
   * BookmarkEntryInterface object. Objects are considered equal
   * if their reposId is equal.
   *
   * Note: this method may cause performance degradation because it
   * may cause a synchronous call to the server
   *
   * @param obj the object to compare to this object
   * @return true if the specified parameter object is a
   * BookmarkEntryInterface and it's reposId is equal to the reposId of this
   * object
   */
  public boolean equals(Object obj) {
    boolean result = false;

    try {
      if (obj instanceof BookmarkEntryInterface) {
        BookmarkEntryInterface bkmk = (BookmarkEntryInterface)obj;
        // Compares reposIds, which may need a server call. Any failure falls back to the inherited
        // equals.
        result = getReposId().equals(bkmk.getReposId());
	  } else {
        result = super.equals(obj);
	  }
    } catch (Exception e) {
      result = super.equals(obj);
    }

    return result;
  }

  /**
   * Upgrade the Bookmark by converting the writers of Bookmarks to use
   * DataExplorer, so that the Bookmark is compatible with current client.
   * @exception ServiceException
   * @exception RemoteException
   */
  public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
    checkPulse(true);

    // Verify compatibility
    if (_isCompatible == false) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }

    try {
    Transformation trans = (Transformation)getRepositoryEntity();
    // Converts an old ID property into a URL property. Only when that conversion happens is the
    // object stamped with the current type and version.
    if (OMRUtils.changePropertyValueFromIDtoURL(this, trans, getRepository(),
        DataExplorationConstants.BOOKMARK_DATAEXPLORATIONID,DataExplorationConstants.BOOKMARK_DATAEXPLORATIONURL)){
      logMessage(30000, Message.format(RB.getStringResource("Transformation.convert3.fmt.txt"),
                 trans.getRepositoryID(),
                 DataExplorationConstants.BOOKMARK_TRANSFORMROLE, 
                 String.valueOf(CURRENT_VERSION.encode())));
          trans.setPublicType(getType());
          trans.setUsageVersion(CURRENT_VERSION.encode());
    }
    TextStore textstore = getTextStore();
    String role = null;
    if ( null != textstore){
      role = textstore.getTextRole();
    }
    // A blank text role marks a store not yet upgraded; stores that already have a role are left
    // alone, which makes the upgrade safe to run again.
    if (null != textstore && (null == role || role.trim().length() == 0)){
      textstore.setTextRole(DataExplorationConstants.BOOKMARK_TEXTROLE);
      textstore.setTextType("XML");
      Property prop = OMRUtils.getPropertyByName(
        (Transformation)getRepositoryEntity(), DataExplorationConstants.BOOKMARK_DATAEXPLORATIONURL);
      if (null == prop) {
        _isDefault = Boolean.FALSE;
      } else {
        // Older data kept the default marker as "true" in the Property's description. It moves to
        // the TextStore description and the Property description is cleared.
        if ("true".equalsIgnoreCase(prop.getDesc())){
          _isDefault = Boolean.TRUE;
        } else {
          _isDefault = Boolean.FALSE;
        }
        prop.setDesc("");
      }
      // Only a true value is written; a false value leaves the existing description as it is.
      if (_isDefault) {
        textstore.setDesc(DataExplorationConstants.DEFAULT_BOOKMARK);
      }
    }

    } catch (Exception e) {
      throw new ServiceException(e);
    }
  }
}
