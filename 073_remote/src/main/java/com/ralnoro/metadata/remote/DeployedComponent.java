/*
 * Remote contract for a SoftwareComponent subtype with two attributes, the int-valued IsLicensed
 * and the text InstallationLocation, and fourteen associations. Each association has a plain
 * AssociationList getter, an enforceStates getter and two list setters, one of which also takes a
 * state. Only AssociatedMachine and DescriptiveComponent add single-object accessors, typed as
 * Machine and SoftwareComponent. Association reads declare MdException as well as RemoteException,
 * while every setter declares only RemoteException. A caller handling a read must therefore catch
 * both.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface DeployedComponent
    extends SoftwareComponent 
{
    /**
     * "IsLicensed" differs in case from CustomAssociation's "isOwned" pattern, so names built by
     * analogy between the two interfaces will not match these literals.
     */
    public static final String ATTRIBUTE_ISLICENSED_NAME = "IsLicensed";
    public static final String ATTRIBUTE_INSTALLATIONLOCATION_NAME = "InstallationLocation";
    /**
     * AssociatedMachine and DescriptiveComponent are the only association constants with singular
     * names. They are also the only associations here with a single-object getter and setter next
     * to their list accessors.
     */
    public static final String ASSOCIATION_ASSOCIATEDMACHINE_NAME = "AssociatedMachine";
    public static final String ASSOCIATION_DESCRIPTIVECOMPONENT_NAME = "DescriptiveComponent";
    public static final String ASSOCIATION_SERVICETYPES_NAME = "ServiceTypes";
    public static final String ASSOCIATION_SOURCECONNECTIONS_NAME = "SourceConnections";
    /**
     * UsedByComponents and UsingComponents are two separate associations, each with its own
     * constant, getters and setters.
     */
    public static final String ASSOCIATION_USEDBYCOMPONENTS_NAME = "UsedByComponents";
    public static final String ASSOCIATION_COMPUTETASKS_NAME = "ComputeTasks";
    public static final String ASSOCIATION_DATAPACKAGES_NAME = "DataPackages";
    public static final String ASSOCIATION_INITPROCESSES_NAME = "InitProcesses";
    public static final String ASSOCIATION_LICENSES_NAME = "Licenses";
    public static final String ASSOCIATION_NAMEDSERVICES_NAME = "NamedServices";
    public static final String ASSOCIATION_PROVIDERCONNECTIONS_NAME = "ProviderConnections";
    public static final String ASSOCIATION_REGISTEREDEVENTS_NAME = "RegisteredEvents";
    public static final String ASSOCIATION_SERVICENAMES_NAME = "ServiceNames";
    public static final String ASSOCIATION_USINGCOMPONENTS_NAME = "UsingComponents";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * Returns the value as an int. It has no MaxLength getter, which this interface offers only
     * for the text attribute InstallationLocation.
     */
    public int getIsLicensed()
        throws RemoteException;

    public int getIsLicensedState()
        throws RemoteException;

    public String getInstallationLocation()
        throws RemoteException;

    public int getInstallationLocationState()
        throws RemoteException;

    /**
     * Maximum length for InstallationLocation, the one text attribute of this type.
     */
    public int getInstallationLocationMaxLength()
        throws RemoteException;

    public AssociationList getAssociatedMachines()
        throws RemoteException, MdException;

    /**
     * Single-object form typed as Machine, next to getAssociatedMachines, which returns an
     * AssociationList.
     */
    public Machine getAssociatedMachine()
        throws RemoteException, MdException;

    public AssociationList getDescriptiveComponents()
        throws RemoteException, MdException;

    /**
     * Typed as SoftwareComponent, the supertype of this interface, so the object returned may
     * itself be another DeployedComponent.
     */
    public SoftwareComponent getDescriptiveComponent()
        throws RemoteException, MdException;

    /**
     * ServiceTypes, NamedServices and ServiceNames are three separate list associations; none has
     * a single-object accessor.
     */
    public AssociationList getServiceTypes()
        throws RemoteException, MdException;

    public AssociationList getSourceConnections()
        throws RemoteException, MdException;

    public AssociationList getUsedByComponents()
        throws RemoteException, MdException;

    public AssociationList getComputeTasks()
        throws RemoteException, MdException;

    /**
     * DeployedDataPackage declares its own DeployedComponents list, read and set through that
     * interface.
     */
    public AssociationList getDataPackages()
        throws RemoteException, MdException;

    public AssociationList getInitProcesses()
        throws RemoteException, MdException;

    public AssociationList getLicenses()
        throws RemoteException, MdException;

    public AssociationList getNamedServices()
        throws RemoteException, MdException;

    /**
     * ProviderConnections and SourceConnections are separate lists, declared with separate name
     * constants.
     */
    public AssociationList getProviderConnections()
        throws RemoteException, MdException;

    public AssociationList getRegisteredEvents()
        throws RemoteException, MdException;

    public AssociationList getServiceNames()
        throws RemoteException, MdException;

    public AssociationList getUsingComponents()
        throws RemoteException, MdException;

    /**
     * These enforceStates overloads repeat the fourteen plain list getters one for one and declare
     * the same two exceptions.
     */
    public AssociationList getAssociatedMachines(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getDescriptiveComponents(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getServiceTypes(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getSourceConnections(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getUsedByComponents(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getComputeTasks(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getDataPackages(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getInitProcesses(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getLicenses(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getNamedServices(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getProviderConnections(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getRegisteredEvents(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getServiceNames(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getUsingComponents(boolean enforceStates)
        throws RemoteException, MdException;

    /**
     * IsLicensed is written as an int or as a String, each with an optional new state.
     * setIsLicensedState takes a state and no value.
     */
    public void setIsLicensed(int value)
        throws RemoteException;

    public void setIsLicensed(int value, int newState)
        throws RemoteException;

    public void setIsLicensed(String value)
        throws RemoteException;

    public void setIsLicensed(String value, int newState)
        throws RemoteException;

    public void setIsLicensedState(int newState)
        throws RemoteException;

    public void setInstallationLocation(String value)
        throws RemoteException;

    public void setInstallationLocation(String value, int newState)
        throws RemoteException;

    public void setInstallationLocationState(int newState)
        throws RemoteException;

    public void setAssociatedMachines(AssociationList newAssocs)
        throws RemoteException;

    public void setAssociatedMachines(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    /**
     * Sets the machine as one Machine object rather than as a list.
     */
    public void setAssociatedMachine(Machine newAssoc)
        throws RemoteException;

    public void setDescriptiveComponents(AssociationList newAssocs)
        throws RemoteException;

    public void setDescriptiveComponents(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    /**
     * Accepts any SoftwareComponent, including another DeployedComponent.
     */
    public void setDescriptiveComponent(SoftwareComponent newAssoc)
        throws RemoteException;

    public void setServiceTypes(AssociationList newAssocs)
        throws RemoteException;

    public void setServiceTypes(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setSourceConnections(AssociationList newAssocs)
        throws RemoteException;

    public void setSourceConnections(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setUsedByComponents(AssociationList newAssocs)
        throws RemoteException;

    public void setUsedByComponents(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setComputeTasks(AssociationList newAssocs)
        throws RemoteException;

    public void setComputeTasks(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setDataPackages(AssociationList newAssocs)
        throws RemoteException;

    public void setDataPackages(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setInitProcesses(AssociationList newAssocs)
        throws RemoteException;

    public void setInitProcesses(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setLicenses(AssociationList newAssocs)
        throws RemoteException;

    public void setLicenses(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setNamedServices(AssociationList newAssocs)
        throws RemoteException;

    public void setNamedServices(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setProviderConnections(AssociationList newAssocs)
        throws RemoteException;

    public void setProviderConnections(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setRegisteredEvents(AssociationList newAssocs)
        throws RemoteException;

    public void setRegisteredEvents(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setServiceNames(AssociationList newAssocs)
        throws RemoteException;

    public void setServiceNames(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setUsingComponents(AssociationList newAssocs)
        throws RemoteException;

    /**
     * Last list setter; like every setter in this interface, it declares RemoteException and no
     * MdException.
     */
    public void setUsingComponents(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

}
