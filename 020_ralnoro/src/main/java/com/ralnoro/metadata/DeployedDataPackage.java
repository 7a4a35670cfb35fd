/*
 * Declares a deprecated PrimaryType subtype that carries six associations and no attributes of its
 * own. DatabaseCatalog extends it, so a catalog has these lists too. AliasFor is the one
 * association readable as a single object, and that object is another DeployedDataPackage.
 */
package com.ralnoro.metadata;

/** Deployment Dependency Architecture.
 */
@Deprecated
public interface DeployedDataPackage extends PrimaryType {

  public final static String ASSOCIATION_ALIASES_NAME = "Aliases";
  /**
   * DeployedComponent declares a DataPackages list of its own; the two lists are read and set
   * through separate methods.
   */
  public final static String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";
  public final static String ASSOCIATION_USEDBYPACKAGES_NAME = "UsedByPackages";
  public final static String ASSOCIATION_ALIASFOR_NAME = "AliasFor";
  public final static String ASSOCIATION_TABLECOLLECTIONS_NAME = "TableCollections";
  public final static String ASSOCIATION_USINGPACKAGES_NAME = "UsingPackages";

  void initializeRequiredObjects();
  void initializePredObjects();

  AssociationList getAliases() throws MdException;
  AssociationList getDeployedComponents() throws MdException;
  AssociationList getUsedByPackages() throws MdException;
  AssociationList getAliasFors() throws MdException;
  /**
   * Because the return type is DeployedDataPackage, an alias can point at any subtype, a
   * DatabaseCatalog included.
   */
  DeployedDataPackage getAliasFor() throws MdException;
  AssociationList getTableCollections() throws MdException;
  AssociationList getUsingPackages() throws MdException;

  AssociationList getAliases(boolean getAll) throws MdException;
  AssociationList getDeployedComponents(boolean getAll) throws MdException;
  AssociationList getUsedByPackages(boolean getAll) throws MdException;
  AssociationList getAliasFors(boolean getAll) throws MdException;
  AssociationList getTableCollections(boolean getAll) throws MdException;
  AssociationList getUsingPackages(boolean getAll) throws MdException;

  /**
   * Every list setter has a one-argument form and a form that also takes a new state.
   */
  void setAliases(AssociationList newList);
  void setAliases(AssociationList newList, int newState);

  void setDeployedComponents(AssociationList newList);
  void setDeployedComponents(AssociationList newList, int newState);

  void setUsedByPackages(AssociationList newList);
  void setUsedByPackages(AssociationList newList, int newState);

  void setAliasFors(AssociationList newList);
  void setAliasFors(AssociationList newList, int newState);
  void setAliasFor(DeployedDataPackage newAssoc);

  void setTableCollections(AssociationList newList);
  void setTableCollections(AssociationList newList, int newState);

  void setUsingPackages(AssociationList newList);
  void setUsingPackages(AssociationList newList, int newState);

}
