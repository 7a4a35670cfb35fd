package com.ralnoro.metadata;

/** Relational Database Architecture.
 * Acts as a container for relational metadata objects.
 * The schemas grouped by this object are independent of each other.
 * This object is a top-level container for encapsulating an array of
 * distinct schema collections.
 */
@Deprecated
public interface DatabaseCatalog extends DeployedDataPackage {

  /**
   * Schemas is the only association this type declares; everything else comes from
   * DeployedDataPackage.
   */
  public final static String ASSOCIATION_SCHEMAS_NAME = "Schemas";

  void initializeRequiredObjects();
  void initializePredObjects();

  AssociationList getSchemas() throws MdException;

  AssociationList getSchemas(boolean getAll) throws MdException;

  /**
   * Replacing the list replaces every schema held by this catalog.
   */
  void setSchemas(AssociationList newList);
  void setSchemas(AssociationList newList, int newState);

}
