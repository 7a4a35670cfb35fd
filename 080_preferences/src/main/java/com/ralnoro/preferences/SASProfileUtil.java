package com.ralnoro.preferences;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.preferences.res.RB;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.Profile;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.util.FullSearchFilter;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This utility class allows you to retrieve the SAS profile object
 * used to set and retrieve SAS Profile attributes.  It also provides
 * helpers for reading the configuration properties owned by software
 * components and for checking permissions on metadata objects.
 *
 * @see com.ralnoro.preferences.SASProfile
 */
public class SASProfileUtil {
  /////////////////////////////////////////////////////////////////////////
  //
  // CONSTANT DECLARIONS
  //
  /////////////////////////////////////////////////////////////////////////
  // Permission names passed to the OMR authorization check.
  private static final String OMR_READMETADATA_STRING = "ReadMetadata";
  private static final String OMR_WRITEMETADATA_STRING = "WriteMetadata";
  private static final String OMR_DELETE_STRING = "Delete";

  /////////////////////////////////////////////////////////////////////////
  //
  // VARIABLE DECLARATIONS
  //
  /////////////////////////////////////////////////////////////////////////
  // As a convenience, we will pre-load the Logger
  // with the fully qualified class name, rather than
  // having to do it in each log message call.
  private static String _LoggingContext = SASProfileUtil.class.getName();

  /////////////////////////////////////////////////////////////////////////
  //
  // METHODS
  //
  /////////////////////////////////////////////////////////////////////////
  //
  /**
   * Gets the <code>SASProfileInterface</code> for the <code>SessionContext</code> passed in.
   * Can be used as a convenience when you want to save a <code>SASProfileInterface</code>
   * for use by multiple applications.  You must set the software component that you want
   * scoped for it by calling <code>setSoftwareComponentName</code>, or <code>setSoftwareComponentNameAsUnspecified</code>
   * to set it for generic application level (i.e. not specific to application)
   * 
   * @param aSession The current session context
   * @return SASProfileInterface The profile for that user
   * @throws ConfigurationPropertiesException Thrown if any problems occur obtaining
   *                            the profile for the user
   * @see SASProfileInterface#setSoftwareComponentName
   * @see SASProfileInterface#setSoftwareComponentNameAsUnspecified
   */
  public static SASProfileInterface getProfile(SessionContextInterface aSession)
    throws ConfigurationPropertiesException {
    try {
      UserContextInterface userContext = aSession.getUserContext();
      return getProfile(userContext);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }
  }

  /**
   * The <code>strApplicationName</code> parameter is ignored, and if you pass
   * it in, you will get the same behavior that you get if you set it to <code>null</code>.
   * Gets the <code>SASProfileInterface</code> for the <code>SessionContext</code> passed in.
   * You must set the software component that you want
   * scoped for it by calling <code>setSoftwareComponentName</code> if you want it scoped
   * just for the specific software component, or <code>setSoftwareComponentNameAsUnspecified</code>
   * to set it for generic application level (i.e. not specific to application)
   * 
   * @param aSession The current session context
   * @param strApplicationName   No longer used, parameter is ignored
   * @return SASProfileInterface The profile for that user
   * @throws ConfigurationPropertiesException Thrown if any problems occur obtaining
   *                            the profile for the user
   * @see SASProfileInterface#setSoftwareComponentName
   * @see SASProfileInterface#setSoftwareComponentNameAsUnspecified
   */
  public static SASProfileInterface getProfile(
    SessionContextInterface aSession,
    String strApplicationName)
    throws ConfigurationPropertiesException {
    try {
      UserContextInterface userContext = aSession.getUserContext();
      return getProfile(userContext);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }
  }

  /**
   * The <code>strApplicationName</code> parameter is ignored, and if you pass
   * it in, you will get the same behavior that you get if you set it to <code>null</code>.
   * Gets the <code>SASProfileInterface</code> for the <code>UserContextInterface</code> passed in.
   * Can be used as a convenience when you want to save a <code>SASProfileInterface</code>
   * for use by multiple applications.  You must set the software component that you want
   * scoped for it by calling <code>setSoftwareComponentName</code> if you want it scoped
   * just for the specific software component, or <code>setSoftwareComponentNameAsUnspecified</code>
   * to set it for generic application level (i.e. not specific to application)
   * 
   * @param userContext The current user context
   * @param strApplicationName   No longer used, parameter is ignored
   * @return SASProfileInterface The profile for that user
   * @throws ConfigurationPropertiesException Thrown if any problems occur obtaining
   *                            the profile for the user
   * @see SASProfileInterface#setSoftwareComponentName
   * @see SASProfileInterface#setSoftwareComponentNameAsUnspecified
   */
  public static SASProfileInterface getProfile(
    UserContextInterface userContext,
    String strApplicationName)
    throws ConfigurationPropertiesException {
    return getProfile(userContext);
  }
  /**
   * Gets the <code>SASProfileInterface</code> for the <code>UserContextInterface</code> passed in.
   * Can be used as a convenience when you want to save a <code>SASProfileInterface</code>
   * for use by multiple applications.  You must set the software component that you want
   * scoped for it by calling <code>setSoftwareComponentName</code> if you want it scoped
   * just for the specific software component, or <code>setSoftwareComponentNameAsUnspecified</code>
   * to set it for generic application level (i.e. not specific to application)
   * 
   * @param userContext The current user context
   * @return SASProfileInterface The profile for that user
   * @throws ConfigurationPropertiesException Thrown if any problems occur obtaining
   *                            the profile for the user
   * @see SASProfileInterface#setSoftwareComponentName
   * @see SASProfileInterface#setSoftwareComponentNameAsUnspecified
   */
  public static SASProfileInterface getProfile(UserContextInterface userContext)
    throws ConfigurationPropertiesException {
    try {
      SASProfileInterface retVal = null;
      try {
        ProfileInterface profile = userContext.getProfile();
        // If the user profile exists, then
        // retrieve the SAS profile tree.
        retVal = (SASProfileInterface) profile.getProfile("SAS");
      } catch (ServiceException e) {
        Logger.error(e.getMessage(), _LoggingContext);
        // The ServiceException is rethrown as a RemoteException so that the outer catch turns it
        // into a ConfigurationPropertiesException, which is the only checked exception this method
        // declares.
        throw new java.rmi.RemoteException(
          RB.getStringResource("unable_to_load_SASProfile.txt")
            + " : " + e.getMessage());
      }
      Logger.info("Successfully loaded SAS profile", _LoggingContext);
      return retVal;
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }
  }
  /** 
   * Gets the <code>SASProfileInterface</code> for the <code>UserContextInterface</code> passed in,
   * narrowed to the software component name passed in.  If this parameter is
   * <code>null</code> then the software component name of the profile is set as unspecified.
   *
   * @param userContext The current user context
   * @param softwareComponentNameCanBeNull the name of the software component that you want
   *        to narrow the profile retrieval to, if not <code>null</code>.
   *
   * @return <code>SASProfileInterface</code> Profile for the SAS user
   *  
   * @throws java.rmi.RemoteException for any non-specific problem reading or
   *          writing <code>SASProfile</code>
   * @throws ConfigurationPropertiesException Thrown should specific preference 
   *                    problem occur, such as use of software component 
   *                    that does not exist, or problems reading
   *                    preferences.
   */
  public static SASProfileInterface getProfileWithSC(
    UserContextInterface userContext,
    String softwareComponentNameCanBeNull)
    throws java.rmi.RemoteException, ConfigurationPropertiesException {
    SASProfileInterface sasProfile = getProfile(userContext);
    // Null means unspecified, so lookups may resolve at either user or application level.
    if (softwareComponentNameCanBeNull == null) {
      // set it to could be either user or application
      sasProfile.setSoftwareComponentNameAsUnspecified();
    } else {
      sasProfile.setSoftwareComponentName(softwareComponentNameCanBeNull);
    }
    return sasProfile;
  }
  /**
   * The <code>strApplicationName</code> parameter is ignored, and if you pass
   * it in, you will get the same behavior that you get if you set it to <code>null</code>.
   * Gets the <code>SASProfileInterface</code> for the <code>UserContextInterface</code> passed in,
   * narrowed to the software component name passed in.  If this parameter is
   * <code>null</code> then the software component name of the profile is set as unspecified.
   *
   * @param userContext The current user context
   * @param strApplicationName   No longer used, parameter is ignored
   * @param softwareComponentNameCanBeNull the name of the software component that you want
   *        to narrow the profile retrieval to, if not <code>null</code>.
   *
   * @return <code>SASProfileInterface</code> Profile for the SAS user
   *  
   * @throws java.rmi.RemoteException for any non-specific problem reading or
   *          writing <code>SASProfile</code>
   * @throws ConfigurationPropertiesException Thrown should specific preference 
   *                    problem occur, such as use of software component 
   *                    that does not exist, or problems reading
   *                    preferences.
   */
  public static SASProfileInterface getProfile(
    UserContextInterface userContext,
    String strApplicationName,
    String softwareComponentNameCanBeNull)
    throws java.rmi.RemoteException, ConfigurationPropertiesException {
    SASProfileInterface sasProfile = getProfile(userContext);
    // This overload behaves the same as getProfileWithSC; the application name is never read.
    if (softwareComponentNameCanBeNull == null) {
      // set it to could be either user or application
      sasProfile.setSoftwareComponentNameAsUnspecified();
    } else {
      sasProfile.setSoftwareComponentName(softwareComponentNameCanBeNull);
    }
    return sasProfile;
  }
  /**
   * Fetches the metadata property group owned by a particular software
   * component, which is a <code>PropertyGroup</code> with name
   * "Application Configuration".
   * <p>
   * When the software component is "SAS Application Infrastructure", a warning
   * is logged if no such component or more than one is found.
   * 
   * @param userContext The current user context
   * @param strSoftwareComponent Name of the software component.
   * @return the property group, or <code>null</code> if none is found
   * @throws ConfigurationPropertiesException For any problem searching the metadata.
   */
  public static PropertyGroup getPropertyGroupForSoftwareComponent(
    UserContextInterface userContext,
    String strSoftwareComponent)
    throws ConfigurationPropertiesException {
    PropertyGroup retVal = null;
    long startTime = System.currentTimeMillis();
    try {
      com
        .ralnoro
        .services
        .information
        .InformationServiceInterface informationService =
          com
            .ralnoro
            .services
            .webapp
            .ServicesFacade
            .getInformationService();
      // Set up the search filter
      Filter myFilter = new Filter();
      myFilter.setType("SoftwareComponent");
      myFilter.setName(strSoftwareComponent);
      // Add OMR flag 0x200 to the filter's existing flags.
      myFilter.setOMRFlags(
        0x200
          | myFilter.getOMRFlags());

      // Search with the OMI protocol only.
      java.util.ArrayList protocolList = new java.util.ArrayList();
      // The search is limited to the "omi" protocol, so only metadata-server components are
      // returned.
      protocolList.add("omi");

      java.util.List listOfSoftwareComponents =
        informationService.searchProtocols(
          userContext,
          protocolList,
          myFilter);
      if (strSoftwareComponent != null
        && strSoftwareComponent.equals("SAS Application Infrastructure")) {
        if ((listOfSoftwareComponents.size() < 1)
          && (!SASProfile.m_alreadyFlaggedMissingGlobalSW)) {
          String warningMsg =
            MessageFormat.format(
              RB.getStringResource("no_SWC_looking_for.fmt.txt"),
              "SAS Application Infrastructure");
          Logger.warn(warningMsg, _LoggingContext);
          SASProfile.m_alreadyFlaggedMissingGlobalSW = true;
        }
        if (listOfSoftwareComponents.size() > 1) {
          String warningMsg =
            MessageFormat.format(
              RB.getStringResource("more_than_one_SWC.fmt.txt"),
              "SAS Application Infrastructure");
          Logger.warn(warningMsg, _LoggingContext);
        }
      }
      // When several components match, only the first one the search returns is used. An empty
      // result, or a component with no group named "Application Configuration", leaves the method
      // returning null.
      if (listOfSoftwareComponents.size() > 0) {
        MetadataInterface mySoftwareComponent =
          (MetadataInterface) listOfSoftwareComponents.get(0);
        SoftwareComponent swComponent =
          (SoftwareComponent) mySoftwareComponent.getRepositoryEntity();
        // We need the property group owned by the software
        // component that is named "Application Configuration".
        List assocList = swComponent.getPropertyGroups();
        ListIterator it = assocList.listIterator();
        while (it.hasNext()) {
          PropertyGroup aPropertyGroup = (PropertyGroup) it.next();
          // Group names are compared exactly and case-sensitively. The first matching group wins,
          // and a group with a null name would throw a NullPointerException here.
          if (aPropertyGroup.getName().equals("Application Configuration")) {
            retVal = aPropertyGroup;
            break;
          }
        }
      }
    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw new ConfigurationPropertiesException(e);
    } catch (com.ralnoro.services.ServiceException e) {
      throw new ConfigurationPropertiesException(e);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }
    long endTime = System.currentTimeMillis();
    return retVal;
  }

  /**
   * Gets the "Preference Categories" trees, as <code>FolderInterface</code>
   * objects, of all software components other than the one passed in.
   *
   * @param userContext UserContextInterface for user, obtained from 
   *        SessionContextInterface.getUserContext.
   * @param globalSWAlreadyRead Software component to skip.
   * @return list of <code>FolderInterface</code> objects
   * @throws ConfigurationPropertiesException For any problem reading the metadata.
   */
  public static List getAllSoftwareComponentsDefiningGUIDEF_entries(
    UserContextInterface userContext,
    SoftwareComponent globalSWAlreadyRead)
    throws ConfigurationPropertiesException {
    List retVal = new java.util.ArrayList();

    try {
      com
        .ralnoro
        .services
        .information
        .InformationServiceInterface informationService =
          com
            .ralnoro
            .services
            .webapp
            .ServicesFacade
            .getInformationService();
      // Set up the search filter
      Filter myFilter = new Filter();
      myFilter.setType("SoftwareComponent");
      myFilter.setOMRFlags(
        0x200
          | myFilter.getOMRFlags());

      // Search with the OMI protocol only.
      java.util.ArrayList protocolList = new java.util.ArrayList();
      protocolList.add("omi");

      java.util.List listOfSoftwareComponents =
        informationService.searchProtocols(
          userContext,
          protocolList,
          myFilter);
      java.util.Iterator itListOfSoftwareComponents =
        listOfSoftwareComponents.iterator();
      while (itListOfSoftwareComponents.hasNext()) {
        MetadataInterface mySoftwareComponent =
          (MetadataInterface) itListOfSoftwareComponents.next();
        SoftwareComponent swComponent =
          (SoftwareComponent) mySoftwareComponent.getRepositoryEntity();
        // Components are compared by FQID, not by object identity, so a separately fetched copy of
        // the skipped component is still skipped. globalSWAlreadyRead must not be null, or this
        // line throws.
        if (swComponent
          .getFQID()
          .equals(
            globalSWAlreadyRead
              .getFQID())) {
          continue;
        }
        List softwareTreeAssocs = swComponent.getSoftwareTrees();
        Iterator itTrees = softwareTreeAssocs.iterator();
        while (itTrees.hasNext()) {
          Tree aTree = (Tree) itTrees.next();
          // A component may own several trees with this name, and each one is added, so the result
          // can hold more than one folder per component.
          if (aTree.getName().equals("Preference Categories")) {
            FolderInterface treeSmart =
              (FolderInterface) SASFactory.getSmartObject(
                aTree,
                mySoftwareComponent.getRepository());
            retVal.add(treeSmart);
          }
        }
      }
    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw new ConfigurationPropertiesException(e);
    } catch (com.ralnoro.services.ServiceException e) {
      throw new ConfigurationPropertiesException(e);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }

    return retVal;

  }
  /**
   * Fetches the properties held in every "Application Configuration"
   * property group, keyed by the name of the first software component
   * that customizes the group.
   * <p>
   * Each value of the returned map is a <code>Properties</code> object
   * mapping property names to their default values.  Metadata errors
   * are logged and whatever was collected so far is returned.
   * 
   * @param userContext The current user context
   * @return map of software component name to <code>Properties</code>
   * @throws ConfigurationPropertiesException For remote problems reading the metadata.
   */
  public static HashMap getPreferenceListFromOMR(UserContextInterface userContext)
    throws ConfigurationPropertiesException {
    HashMap retVal = new HashMap(); // key is the software component name, value is a Properties object of property name to default value

    long startTime = System.currentTimeMillis();

    try {
      // Select the property groups named "Application Configuration",
      // together with their properties and customizing software components.
      String searchString =
        "@Name=" + "'" + "Application Configuration" + "'";
      String templateString =
        "<PropertyGroup><GroupedProperties/><Customizers/></PropertyGroup>" +
        "<SoftwareComponent><PropertyGroups/></SoftwareComponent>" +
        "<Property><AssociatedPropertyGroup/></Property>";
      java.util.List propertyGroupList =
        FullSearchFilter.doSearchWithFullTemplate(
          userContext,
          searchString,
          templateString,
          "PropertyGroup",
          false,
          true);

      //define a variable for iterating through the list
      Iterator it = propertyGroupList.iterator();

      // Loop through every object returned by the search.
      while (it.hasNext()) {
        MetadataInterface obj = (MetadataInterface) it.next();

        // The search can return other object types than PropertyGroup because the template also
        // pulls in SoftwareComponent and Property objects; only the groups are read.
        if (obj.getRepositoryEntity() instanceof PropertyGroup) {
          PropertyGroup aPropGroup =
            (PropertyGroup) obj.getRepositoryEntity();
          aPropGroup.setIdState(32);
          Iterator itGroupedProps =
            aPropGroup
              .getGroupedProperties(
                false)
              .iterator();
          Iterator itCustomizerList =
            aPropGroup
              .getCustomizers(
                false)
              .iterator();
          // Only the first customizing software component is used.
          if (itCustomizerList.hasNext()) {
            SoftwareComponent aSWComponent =
              (SoftwareComponent) itCustomizerList.next();
            String nameOfSW = aSWComponent.getName();
            Properties currentPropSet = new Properties();
            // The key into the HashMap will be the name of the software component that owns this property group.
            if (retVal.containsKey(nameOfSW)) {
              currentPropSet = (Properties) retVal.get(nameOfSW);
            }
            while (itGroupedProps.hasNext()) {
              Property aProp = (Property) itGroupedProps.next();
              // Properties.put throws a NullPointerException on a null name or default value. Here
              // that escapes as an unchecked exception and is not turned into a metadata warning.
              currentPropSet.put(
                aProp.getPropertyName(),
                aProp.getDefaultValue());
            }
            retVal.put(nameOfSW, currentPropSet);
          }
        }
      }

    } catch (com.ralnoro.metadata.remote.MdException e) {
      // A metadata error is only logged, so callers get a partial map, possibly empty, instead of
      // an exception. Remote errors still propagate.
      Logger.warn(e.getMessage(), _LoggingContext);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }
    long endTime = System.currentTimeMillis();
    return retVal;
  }

  /** 
   * Walks down the profile tree along the "/" separated path in
   * <code>profileName</code>, creating and adding any sub-profile
   * that does not exist yet.
   * @param profileStartingFrom Profile to start the walk from.
   * @param profileName "/" separated path of sub-profile names
   * @throws RemoteException if a sub-profile cannot be created
   */
  public static void CreateNecessaryProfile(
    ProfileInterface profileStartingFrom,
    String profileName)
    throws java.rmi.RemoteException {

    ProfileInterface profileCurrentlyOn = profileStartingFrom;
    ProfileInterface profileDownLevel = null;
    try {
      // Empty segments are dropped by StringTokenizer, so "a//b" and "/a/b/" both walk a then b.
      // An empty path leaves the starting profile unchanged.
      StringTokenizer sToken = new StringTokenizer(profileName, "/");
      while (sToken.hasMoreElements()) {
        String nextProfileName = (String) sToken.nextElement();
        try {
          profileDownLevel =
            profileCurrentlyOn.getProfile(nextProfileName);
        } catch (com.ralnoro.services.ServiceException se) {
          profileDownLevel = new Profile(nextProfileName);
          profileCurrentlyOn.createSubprofile(profileDownLevel);
          profileCurrentlyOn.addProfile(
            nextProfileName,
            profileDownLevel,
            true);
        }
        profileCurrentlyOn = profileDownLevel;
      }
    } catch (com.ralnoro.services.ServiceException e) {
      // Only a failure while creating a level reaches this handler; failed lookups are absorbed by
      // the inner catch.
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

  private static PropertyType getPropertyType(
    PropertyGroup aPropertyGroup,
    UserContextInterface userContext)
    throws ConfigurationPropertiesException {
    PropertyType propertyType = null;
    try {
      RepositoryInterface foundationRepository =
        userContext.getPerson().getRepository();
      // Reuse the owning type of the first existing property
      // of the group, if there is one.
      List indivProperties = aPropertyGroup.getProperties();
      // An existing property's owning type is reused so new properties share the group's type.
      // Only when the group is empty, or the first property has no type, is a new VARCHAR
      // "StringType" type created and written to the server.
      if (indivProperties.size() > 0) {
        Property aPropFirst = (Property) indivProperties.get(0);
        propertyType = aPropFirst.getOwningType();
      }
      if (propertyType == null) {
        try {
          // Otherwise create a new string property type.
          InformationServiceInterface informationService =
            null;
          informationService =
            com
              .ralnoro
              .services
              .webapp
              .ServicesFacade
              .getInformationService();
          MetadataInterface propertyInt =
            informationService.newMetadata(
              aPropertyGroup.getRepositoryID(),
              "StringType",
              foundationRepository,
              "PropertyType");
          propertyType =
            (PropertyType) propertyInt.getRepositoryEntity();
          propertyType.setSQLType(java.sql.Types.VARCHAR);
          propertyType.updateMetadataAll();
        } catch (com.ralnoro.services.ServiceException e) {
          throw new ConfigurationPropertiesException(e);
        }
      }
    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw new ConfigurationPropertiesException(e);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }
    return propertyType;
  }
  private static void createNewProperty(
    PropertyGroup aPropertyGroup,
    UserContextInterface userContext,
    String newPropertyName,
    String newPropertyValue)
    throws ConfigurationPropertiesException {
    try {
      Factory factory = Factory.getInstance();
      MetadataInterface aPropGroupInterface =
        factory.process(aPropertyGroup);
      // The repository is set before startTransaction so that the child transaction, and the
      // property type lookup below, use the user's person repository.
      aPropGroupInterface.setRepository(
        userContext.getPerson().getRepository());
      // From here on all edits go to the transaction copy of the group, not to the group passed
      // in. Nothing reaches the server until commit; an exception before commit leaves the
      // transaction uncommitted.
      MetadataInterface aPropGroupIntInChild =
        aPropGroupInterface.startTransaction();
      PropertyGroup aPropertyGroupInChild =
        (PropertyGroup) aPropGroupIntInChild.getRepositoryEntity();
      PropertyType aPropertyType =
        getPropertyType(aPropertyGroupInChild, userContext);
      RepositoryInterface foundationRepository =
        aPropGroupIntInChild.getRepository();

      InformationServiceInterface informationService =
        com
          .ralnoro
          .services
          .webapp
          .ServicesFacade
          .getInformationService();
      MetadataInterface newPropertyInt =
        informationService.newMetadata(
          aPropGroupIntInChild.getReposId(),
          newPropertyName,
          foundationRepository,
          "Property");
      Property indivProperty =
        (Property) newPropertyInt.getRepositoryEntity();
      indivProperty.setDefaultValue(newPropertyValue);
      indivProperty.setDesc(newPropertyName);
      indivProperty.setName(newPropertyName);
      indivProperty.setPropertyName(newPropertyName);
      // The new property is linked on both sides, to its type and to its group. Both associations
      // are saved by the single commit.
      aPropertyType.getTypedProperties(false).add(indivProperty);
      AssociationList aPropertyList =
        aPropertyGroupInChild.getProperties();
      aPropertyList.add(indivProperty);
      aPropertyGroupInChild.setProperties(aPropertyList);

      aPropGroupIntInChild.commit();

    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw new ConfigurationPropertiesException(e);
    } catch (com.ralnoro.services.ServiceException e) {
      throw new ConfigurationPropertiesException(e);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }
  }
  // Updates the property with the given key in the software component's
  // property group, or creates it when there is no current value.
  protected static void setAttributeValueOnSoftwareComponent(
    UserContextInterface m_userContext,
    String m_strSoftwareComponent,
    String strKey,
    String strValue,
    String strCurrentValue)
    throws ConfigurationPropertiesException {
    // When the new value equals the current one, nothing is done and there is no metadata round
    // trip. A null current value always goes on to create the property.
    if ((strCurrentValue != null)
      && strCurrentValue.equals(strValue)) {
      return;
    }
    try {
      PropertyGroup aPropertyGroup =
        getPropertyGroupForSoftwareComponent(
          m_userContext,
          m_strSoftwareComponent);
      if (aPropertyGroup == null) {
        // This message is passed as a resource key, as with the RB lookups elsewhere in this
        // class, not as display text.
        throw new ConfigurationPropertiesException(
          "no_such_software_component.txt");
      }
      List indivProperties = aPropertyGroup.getProperties();
      // A non-null current value is taken to mean the property already exists, and only its
      // default value is updated. If no property with that key is found, the call does nothing and
      // does not create one.
      if (strCurrentValue != null) {
        ListIterator itIndiv = indivProperties.listIterator();
        while (itIndiv.hasNext()) {
          Property aProp = (Property) itIndiv.next();
          if (aProp.getPropertyName().equals(strKey)) {
            aProp.setDefaultValue(strValue);
            aPropertyGroup.updateMetadataAll();
            break;
          }
        }
      } else {
        createNewProperty(
          aPropertyGroup,
          m_userContext,
          strKey,
          strValue);
      }
    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw new ConfigurationPropertiesException(e);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }
  }
  protected static String removeAttributeValueOnSoftwareComponent(
    UserContextInterface m_userContext,
    String m_strSoftwareComponent,
    String strKey)
    throws ConfigurationPropertiesException {
    String previousValue = null;
    try {
      PropertyGroup aPropertyGroup =
        getPropertyGroupForSoftwareComponent(
          m_userContext,
          m_strSoftwareComponent);
      // If the component has no "Application Configuration" group, the lookup returns null and
      // a configuration exception is thrown.
      if (aPropertyGroup == null) {
        throw new ConfigurationPropertiesException(
          "no_such_software_component.txt");
      }
      List indivProperties = aPropertyGroup.getProperties();
      ListIterator itIndiv = indivProperties.listIterator();
      while (itIndiv.hasNext()) {
        Property aProp = (Property) itIndiv.next();
        if (aProp.getPropertyName().equals(strKey)) {
          previousValue = aProp.getDefaultValue();
          // The property is removed from the fetched association list and the group is then
          // updated on the server. Null is returned when no property has the key.
          itIndiv.remove();
          aPropertyGroup.setProperties((AssociationList) indivProperties);
          aPropertyGroup.updateMetadataAll();
          break;
        }
      }
    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw new ConfigurationPropertiesException(e);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationPropertiesException(e);
    }
    return previousValue;
  }

  /**
   * Queries the security manager for permission to read a SAS Metadata 
   * repository object. If the repository is the OMR, then the security
   * clearance is determined by directly querying the security system
   * using the <code>isAuthorized</code> method.
   * Otherwise a true response is always returned.
   * 
   * @param data A metadata object to be checked.
   * @param repositoryForObj The repository containing the parameter object.
   * @return True if permission is granted, false otherwise.
   * @throws RemoteException if any distributed object problems occur.
   * @see #canWriteData
   * @see #canDeleteData
   */
  public static boolean canReadData(
    Root data,
    RepositoryInterface repositoryForObj)
    throws java.rmi.RemoteException {
    Factory factory = null;
    MetadataInterface aSmartObj = null;
    try {
      factory = Factory.getInstance();
      aSmartObj = factory.process(data);
      // The repository has to be set on the wrapper before the check, because the permission test
      // looks at the object's repository type.
      aSmartObj.setRepository(repositoryForObj);
      return canReadData(aSmartObj);
    } catch (com.ralnoro.services.ServiceException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }
  /**
   * Queries the security manager for permission to read a SAS Metadata 
   * repository object. If the repository is the OMR, then the security
   * clearance is determined by directly querying the security system
   * using the <code>isAuthorized</code> method.
   * Otherwise a true response is always returned.
   * 
   * @param data A metadata object to be checked.
   * @return True if permission is granted, false otherwise.
   * @throws RemoteException if any distributed object problems occur.
   * @see #canWriteData
   * @see #canDeleteData
   */
  public static boolean canReadData(MetadataInterface data)
    throws java.rmi.RemoteException {
    boolean isAuthorized = false;
    try {
      // Only an OMI repository is asked for authorization.
      if (data.getRepository() instanceof OMIRepository) {
        isAuthorized =
          data.isAuthorized(
            OMR_READMETADATA_STRING);
      } else {
        // Objects from other repositories are treated as readable.
        isAuthorized = true;
      }
    } catch (com.ralnoro.services.ServiceException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    return isAuthorized;
  }

  /**
   * Queries the security manager for permission to write a SAS Metadata 
   * repository object. If the repository is the OMR, then the security
   * clearance is determined by directly querying the security system
   * using the <code>isAuthorized</code> method.
   * Otherwise a true response is always returned.
   * 
   * @param data A metadata object to be checked.
   * @param repositoryForObj The repository containing the parameter object.
   * @return True if permission is granted, false otherwise.
   * @throws RemoteException if any distributed object problems occur.
   * @see #canReadData
   * @see #canWriteData
   * @see #canDeleteData
   */
  public static boolean canWriteData(
    Root data,
    RepositoryInterface repositoryForObj)
    throws java.rmi.RemoteException {
    Factory factory = null;
    MetadataInterface aSmartObj = null;
    try {
      factory = Factory.getInstance();
      aSmartObj = factory.process(data);
      aSmartObj.setRepository(repositoryForObj);
      return canWriteData(aSmartObj);
    } catch (com.ralnoro.services.ServiceException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }
  /**
   * Queries the security manager for permission to write a SAS Metadata 
   * repository object. If the repository is the OMR, then the security
   * clearance is determined by directly querying the security system
   * using the <code>isAuthorized</code> method.
   * Otherwise a true response is always returned.
   * 
   * @param data A metadata object to be checked.
   * @return True if permission is granted, false otherwise.
   * @throws RemoteException if any distributed object problems occur.
   * @see #canReadData
   * @see #canWriteData
   * @see #canDeleteData
   */
  public static boolean canWriteData(MetadataInterface data)
    throws java.rmi.RemoteException {
    boolean isAuthorized = false;
    try {
      // The same rule as for reads: only OMI-backed objects are checked, and all others are
      // writable.
      if (data.getRepository() instanceof OMIRepository) {
        isAuthorized =
          data.isAuthorized(
            OMR_WRITEMETADATA_STRING);
      } else {
        isAuthorized = true;
      }
    } catch (com.ralnoro.services.ServiceException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    return isAuthorized;
  }

  /**
   * Queries the security manager for permission to delete a SAS Metadata 
   * repository object. If the repository is the OMR, then the security
   * clearance is determined by directly querying the security system
   * using the <code>isAuthorized</code> method.
   * Otherwise a true response is always returned.
   * 
   * @param data A metadata object to be checked.
   * @param repositoryForObj The repository containing the parameter object.
   * @return True if permission is granted, false otherwise.
   * @throws RemoteException if any distributed object problems occur.
   * @see #canReadData
   * @see #canWriteData
   * @see #canDeleteData
   */
  public static boolean canDeleteData(
    Root data,
    RepositoryInterface repositoryForObj)
    throws java.rmi.RemoteException {
    Factory factory = null;
    MetadataInterface aSmartObj = null;
    try {
      factory = Factory.getInstance();
      aSmartObj = factory.process(data);
      aSmartObj.setRepository(repositoryForObj);
      return canDeleteData(aSmartObj);
    } catch (com.ralnoro.services.ServiceException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }
  /**
   * Queries the security manager for permission to delete a SAS Metadata 
   * repository object. If the repository is the OMR, then the security
   * clearance is determined by directly querying the security system
   * using the <code>isAuthorized</code> method.
   * Otherwise a true response is always returned.
   * 
   * @param data A metadata object to be checked.
   * @return True if permission is granted, false otherwise.
   * @throws RemoteException if any distributed object problems occur.
   * @see #canReadData
   * @see #canWriteData
   * @see #canDeleteData
   */
  public static boolean canDeleteData(MetadataInterface data)
    throws java.rmi.RemoteException {
    boolean isAuthorized = false;
    try {
      // The same rule as for reads and writes: only OMI-backed objects are checked, and all others
      // may be deleted.
      if (data.getRepository() instanceof OMIRepository) {
        isAuthorized =
          data.isAuthorized(OMR_DELETE_STRING);
      } else {
        isAuthorized = true;
      }
    } catch (com.ralnoro.services.ServiceException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    return isAuthorized;
  }
}
