/*
 * Remote contract for a PrimaryType subtype with no attributes of its own and six associations:
 * Aliases, DeployedComponents, UsedByPackages, AliasFor, TableCollections and UsingPackages. Every
 * association has a list getter, an enforceStates getter and two list setters. Only AliasFor adds
 * a single-object getter and setter, typed as DeployedDataPackage itself, so the object it returns
 * or accepts may be any DeployedDataPackage, including a DatabaseCatalog. DatabaseCatalog extends
 * this interface and inherits all of it.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface DeployedDataPackage
    extends PrimaryType 
{
    public static final String ASSOCIATION_ALIASES_NAME = "Aliases";
    public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";
    public static final String ASSOCIATION_USEDBYPACKAGES_NAME = "UsedByPackages";
    /**
     * The only singular name among the six association constants, matching the extra getAliasFor
     * and setAliasFor.
     */
    public static final String ASSOCIATION_ALIASFOR_NAME = "AliasFor";
    public static final String ASSOCIATION_TABLECOLLECTIONS_NAME = "TableCollections";
    public static final String ASSOCIATION_USINGPACKAGES_NAME = "UsingPackages";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public AssociationList getAliases()
        throws RemoteException, MdException;

    public AssociationList getDeployedComponents()
        throws RemoteException, MdException;

    public AssociationList getUsedByPackages()
        throws RemoteException, MdException;

    /**
     * List form of AliasFor; the method name adds an "s" to the singular association name.
     */
    public AssociationList getAliasFors()
        throws RemoteException, MdException;

    /**
     * Returns the same interface type it is declared on, so it can be called again on a non-null
     * result to step from one DeployedDataPackage to the next.
     */
    public DeployedDataPackage getAliasFor()
        throws RemoteException, MdException;

    public AssociationList getTableCollections()
        throws RemoteException, MdException;

    public AssociationList getUsingPackages()
        throws RemoteException, MdException;

    public AssociationList getAliases(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getDeployedComponents(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getUsedByPackages(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getAliasFors(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getTableCollections(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getUsingPackages(boolean enforceStates)
        throws RemoteException, MdException;

    public void setAliases(AssociationList newAssocs)
        throws RemoteException;

    public void setAliases(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setDeployedComponents(AssociationList newAssocs)
        throws RemoteException;

    public void setDeployedComponents(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setUsedByPackages(AssociationList newAssocs)
        throws RemoteException;

    public void setUsedByPackages(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setAliasFors(AssociationList newAssocs)
        throws RemoteException;

    public void setAliasFors(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    /**
     * Single-object setter paired with getAliasFor; like the list setters, it declares only
     * RemoteException.
     */
    public void setAliasFor(DeployedDataPackage newAssoc)
        throws RemoteException;

    public void setTableCollections(AssociationList newAssocs)
        throws RemoteException;

    public void setTableCollections(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setUsingPackages(AssociationList newAssocs)
        throws RemoteException;

    public void setUsingPackages(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

}
