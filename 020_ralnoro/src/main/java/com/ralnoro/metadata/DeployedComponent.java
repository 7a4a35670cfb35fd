/*
 * Declares a deprecated SoftwareComponent subtype for an installed copy of software, with an int
 * IsLicensed, a string InstallationLocation, and fourteen associations. Only AssociatedMachine and
 * DescriptiveComponent can also be read and set as single objects, a Machine and a
 * SoftwareComponent. Each association has a no-argument getter, a getAll overload, a list setter
 * and a setter that takes a list and a state. Association getters declare MdException; attribute
 * getters and setters declare none.
 */
package com.ralnoro.metadata;

/** Provides information about a specific copy of 
 * software that is installed at a specific location.
 */
@Deprecated
public interface DeployedComponent extends SoftwareComponent {

  /**
   * IsLicensed is typed int rather than boolean; the interface itself fixes no mapping from
   * numbers to licensed or unlicensed.
   */
  public final static String ATTRIBUTE_ISLICENSED_NAME = "IsLicensed";
  public final static String ATTRIBUTE_INSTALLATIONLOCATION_NAME = "InstallationLocation";
  /**
   * These are compile-time constants, so their values are copied into calling classes, and a
   * changed string reaches a caller only when that caller is recompiled.
   */
  public final static String ASSOCIATION_ASSOCIATEDMACHINE_NAME = "AssociatedMachine";
  public final static String ASSOCIATION_DESCRIPTIVECOMPONENT_NAME = "DescriptiveComponent";
  public final static String ASSOCIATION_SERVICETYPES_NAME = "ServiceTypes";
  public final static String ASSOCIATION_SOURCECONNECTIONS_NAME = "SourceConnections";
  public final static String ASSOCIATION_USEDBYCOMPONENTS_NAME = "UsedByComponents";
  public final static String ASSOCIATION_COMPUTETASKS_NAME = "ComputeTasks";
  public final static String ASSOCIATION_DATAPACKAGES_NAME = "DataPackages";
  public final static String ASSOCIATION_INITPROCESSES_NAME = "InitProcesses";
  public final static String ASSOCIATION_LICENSES_NAME = "Licenses";
  public final static String ASSOCIATION_NAMEDSERVICES_NAME = "NamedServices";
  public final static String ASSOCIATION_PROVIDERCONNECTIONS_NAME = "ProviderConnections";
  public final static String ASSOCIATION_REGISTEREDEVENTS_NAME = "RegisteredEvents";
  public final static String ASSOCIATION_SERVICENAMES_NAME = "ServiceNames";
  public final static String ASSOCIATION_USINGCOMPONENTS_NAME = "UsingComponents";

  void initializeRequiredObjects();
  void initializePredObjects();

  /**
   * Numeric attributes such as IsLicensed have a value and a state but no maximum length;
   * InstallationLocation, a string, has all three.
   */
  int getIsLicensed();
  int getIsLicensedState();

  String getInstallationLocation();
  int getInstallationLocationState();
  int getInstallationLocationMaxLength();

  AssociationList getAssociatedMachines() throws MdException;
  Machine getAssociatedMachine() throws MdException;
  AssociationList getDescriptiveComponents() throws MdException;
  /**
   * Because DeployedComponent itself extends SoftwareComponent, the component returned here can be
   * any SoftwareComponent, another DeployedComponent included.
   */
  SoftwareComponent getDescriptiveComponent() throws MdException;
  AssociationList getServiceTypes() throws MdException;
  AssociationList getSourceConnections() throws MdException;
  /**
   * UsedByComponents and UsingComponents are separate lists with separate getters and setters;
   * nothing in this interface links their contents.
   */
  AssociationList getUsedByComponents() throws MdException;
  AssociationList getComputeTasks() throws MdException;
  AssociationList getDataPackages() throws MdException;
  AssociationList getInitProcesses() throws MdException;
  AssociationList getLicenses() throws MdException;
  AssociationList getNamedServices() throws MdException;
  AssociationList getProviderConnections() throws MdException;
  AssociationList getRegisteredEvents() throws MdException;
  AssociationList getServiceNames() throws MdException;
  AssociationList getUsingComponents() throws MdException;

  /**
   * Each overload covers the same association as the matching no-argument getter, with a getAll
   * flag whose effect is left to the implementation.
   */
  AssociationList getAssociatedMachines(boolean getAll) throws MdException;
  AssociationList getDescriptiveComponents(boolean getAll) throws MdException;
  AssociationList getServiceTypes(boolean getAll) throws MdException;
  AssociationList getSourceConnections(boolean getAll) throws MdException;
  AssociationList getUsedByComponents(boolean getAll) throws MdException;
  AssociationList getComputeTasks(boolean getAll) throws MdException;
  AssociationList getDataPackages(boolean getAll) throws MdException;
  AssociationList getInitProcesses(boolean getAll) throws MdException;
  AssociationList getLicenses(boolean getAll) throws MdException;
  AssociationList getNamedServices(boolean getAll) throws MdException;
  AssociationList getProviderConnections(boolean getAll) throws MdException;
  AssociationList getRegisteredEvents(boolean getAll) throws MdException;
  AssociationList getServiceNames(boolean getAll) throws MdException;
  AssociationList getUsingComponents(boolean getAll) throws MdException;

  /**
   * IsLicensed accepts an int or its String form, each with an optional state, and
   * setIsLicensedState changes only the state.
   */
  void setIsLicensed(int value);
  void setIsLicensed(int value, int newState);
  void setIsLicensed(String value);
  void setIsLicensed(String value, int newState);
  void setIsLicensedState(int newState);

  void setInstallationLocation(String value);
  void setInstallationLocation(String value, int newState);
  void setInstallationLocationState(int newState);

  void setAssociatedMachines(AssociationList newList);
  void setAssociatedMachines(AssociationList newList, int newState);
  /**
   * AssociatedMachine and DescriptiveComponent are the only associations with single-object
   * setters, matching the two typed getters.
   */
  void setAssociatedMachine(Machine newAssoc);

  void setDescriptiveComponents(AssociationList newList);
  void setDescriptiveComponents(AssociationList newList, int newState);
  void setDescriptiveComponent(SoftwareComponent newAssoc);

  void setServiceTypes(AssociationList newList);
  void setServiceTypes(AssociationList newList, int newState);

  void setSourceConnections(AssociationList newList);
  void setSourceConnections(AssociationList newList, int newState);

  void setUsedByComponents(AssociationList newList);
  void setUsedByComponents(AssociationList newList, int newState);

  void setComputeTasks(AssociationList newList);
  void setComputeTasks(AssociationList newList, int newState);

  void setDataPackages(AssociationList newList);
  void setDataPackages(AssociationList newList, int newState);

  void setInitProcesses(AssociationList newList);
  void setInitProcesses(AssociationList newList, int newState);

  void setLicenses(AssociationList newList);
  void setLicenses(AssociationList newList, int newState);

  void setNamedServices(AssociationList newList);
  void setNamedServices(AssociationList newList, int newState);

  void setProviderConnections(AssociationList newList);
  void setProviderConnections(AssociationList newList, int newState);

  void setRegisteredEvents(AssociationList newList);
  void setRegisteredEvents(AssociationList newList, int newState);

  void setServiceNames(AssociationList newList);
  void setServiceNames(AssociationList newList, int newState);

  void setUsingComponents(AssociationList newList);
  void setUsingComponents(AssociationList newList, int newState);

}
