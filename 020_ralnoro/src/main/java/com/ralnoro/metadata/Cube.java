/*
 * Declares the contract for a deprecated OLAP cube metadata object, a Classifier subtype with no
 * code of its own. It has two string attributes, CubeType and CubeName, and twelve associations,
 * each read as an AssociationList. Association getters declare MdException, while attribute
 * getters and all setters declare none. The constants give each attribute and association its
 * string name.
 */
package com.ralnoro.metadata;

/** <p>OLAP Cube Definition.</p>
 * <p>Represents the cube definition and subcube definitions for an OLAP source.</p>
 */
@Deprecated
public interface Cube extends Classifier {

  /**
   * Interface fields are implicitly static and final, so these strings are compile-time constants
   * copied into each calling class; changing a value means recompiling every caller, not just this
   * file.
   */
  public final static String ATTRIBUTE_CUBETYPE_NAME = "CubeType";
  public final static String ATTRIBUTE_CUBENAME_NAME = "CubeName";
  /**
   * Each association constant holds the name its accessors use, as Aggregations does for
   * getAggregations and setAggregations.
   */
  public final static String ASSOCIATION_AGGREGATIONS_NAME = "Aggregations";
  public final static String ASSOCIATION_ASSOCIATEDFILE_NAME = "AssociatedFile";
  public final static String ASSOCIATION_DIMENSIONS_NAME = "Dimensions";
  public final static String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
  public final static String ASSOCIATION_PARENTCUBES_NAME = "ParentCubes";
  public final static String ASSOCIATION_PREVIOUSGENERATION_NAME = "PreviousGeneration";
  public final static String ASSOCIATION_REACHTHRUTABLES_NAME = "ReachThruTables";
  public final static String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
  public final static String ASSOCIATION_FORMULAS_NAME = "Formulas";
  public final static String ASSOCIATION_MEASURES_NAME = "Measures";
  public final static String ASSOCIATION_NEXTGENERATION_NAME = "NextGeneration";
  public final static String ASSOCIATION_SUBCUBES_NAME = "SubCubes";

  /**
   * Both take no arguments and return nothing; what each initializes, and whether it must come
   * before the getters below, is left to the implementing class.
   */
  void initializeRequiredObjects();
  void initializePredObjects();

  /**
   * Each string attribute comes as a trio: the value, an int state, and an int maximum length for
   * the value.
   */
  String getCubeType();
  int getCubeTypeState();
  int getCubeTypeMaxLength();

  String getCubeName();
  int getCubeNameState();
  int getCubeNameMaxLength();

  AssociationList getAggregations() throws MdException;
  AssociationList getAssociatedFiles() throws MdException;
  /**
   * AssociatedFile, PreviousGeneration, AssociatedOLAPSchema and NextGeneration are the only four
   * associations with both a pluralized list getter and a typed single-object getter.
   */
  File getAssociatedFile() throws MdException;
  AssociationList getDimensions() throws MdException;
  AssociationList getHierarchies() throws MdException;
  AssociationList getParentCubes() throws MdException;
  AssociationList getPreviousGenerations() throws MdException;
  /**
   * PreviousGeneration and NextGeneration both return Cube, so these links point from one cube to
   * another cube.
   */
  Cube getPreviousGeneration() throws MdException;
  AssociationList getReachThruTables() throws MdException;
  AssociationList getAssociatedOLAPSchemas() throws MdException;
  OLAPSchema getAssociatedOLAPSchema() throws MdException;
  AssociationList getFormulas() throws MdException;
  AssociationList getMeasures() throws MdException;
  AssociationList getNextGenerations() throws MdException;
  Cube getNextGeneration() throws MdException;
  AssociationList getSubCubes() throws MdException;

  /**
   * Each overload takes a getAll flag for the same association as the no-argument getter above;
   * how the flag changes the result is decided by the implementation.
   */
  AssociationList getAggregations(boolean getAll) throws MdException;
  AssociationList getAssociatedFiles(boolean getAll) throws MdException;
  AssociationList getDimensions(boolean getAll) throws MdException;
  AssociationList getHierarchies(boolean getAll) throws MdException;
  AssociationList getParentCubes(boolean getAll) throws MdException;
  AssociationList getPreviousGenerations(boolean getAll) throws MdException;
  AssociationList getReachThruTables(boolean getAll) throws MdException;
  AssociationList getAssociatedOLAPSchemas(boolean getAll) throws MdException;
  AssociationList getFormulas(boolean getAll) throws MdException;
  AssociationList getMeasures(boolean getAll) throws MdException;
  AssociationList getNextGenerations(boolean getAll) throws MdException;
  AssociationList getSubCubes(boolean getAll) throws MdException;

  /**
   * The one-argument setter takes only the value, the two-argument form also takes a new state,
   * and setCubeTypeState takes the state alone.
   */
  void setCubeType(String value);
  void setCubeType(String value, int newState);
  void setCubeTypeState(int newState);

  void setCubeName(String value);
  void setCubeName(String value, int newState);
  void setCubeNameState(int newState);

  void setAggregations(AssociationList newList);
  void setAggregations(AssociationList newList, int newState);

  void setAssociatedFiles(AssociationList newList);
  void setAssociatedFiles(AssociationList newList, int newState);
  /**
   * Besides the list setters, the four single-valued associations accept a typed object, here a
   * File.
   */
  void setAssociatedFile(File newAssoc);

  void setDimensions(AssociationList newList);
  void setDimensions(AssociationList newList, int newState);

  void setHierarchies(AssociationList newList);
  void setHierarchies(AssociationList newList, int newState);

  void setParentCubes(AssociationList newList);
  void setParentCubes(AssociationList newList, int newState);

  void setPreviousGenerations(AssociationList newList);
  void setPreviousGenerations(AssociationList newList, int newState);
  void setPreviousGeneration(Cube newAssoc);

  void setReachThruTables(AssociationList newList);
  void setReachThruTables(AssociationList newList, int newState);

  void setAssociatedOLAPSchemas(AssociationList newList);
  void setAssociatedOLAPSchemas(AssociationList newList, int newState);
  void setAssociatedOLAPSchema(OLAPSchema newAssoc);

  void setFormulas(AssociationList newList);
  void setFormulas(AssociationList newList, int newState);

  void setMeasures(AssociationList newList);
  void setMeasures(AssociationList newList, int newState);

  void setNextGenerations(AssociationList newList);
  void setNextGenerations(AssociationList newList, int newState);
  void setNextGeneration(Cube newAssoc);

  void setSubCubes(AssociationList newList);
  void setSubCubes(AssociationList newList, int newState);

}
