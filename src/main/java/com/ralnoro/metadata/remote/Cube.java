/*
 * Declares the remote contract for a Cube: two string attributes, CubeType and CubeName, and
 * twelve associations, each with AssociationList getters and setters. Four of them,
 * AssociatedFile, PreviousGeneration, AssociatedOLAPSchema and NextGeneration, also have a
 * single-object getter and setter, typed as File, Cube, OLAPSchema and Cube. Attribute accessors
 * declare only RemoteException; association getters add MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Cube metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.CubeImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Cube extends Classifier {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_CUBETYPE_NAME = "CubeType";
	/**
	 * CubeType and CubeName are both strings, so each has value, state and maximum-length getters
	 * and the three setter forms.
	 */
	public static final String ATTRIBUTE_CUBENAME_NAME = "CubeName";
	public static final String ASSOCIATION_AGGREGATIONS_NAME = "Aggregations";
	/**
	 * For single-valued associations the list getter adds an s to the constant's spelling, as
	 * getAssociatedFiles does for AssociatedFile, and a singular getter sits beside it.
	 */
	public static final String ASSOCIATION_ASSOCIATEDFILE_NAME = "AssociatedFile";
	public static final String ASSOCIATION_DIMENSIONS_NAME = "Dimensions";
	public static final String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
	/**
	 * ParentCubes and SubCubes have only list accessors, unlike PreviousGeneration and
	 * NextGeneration, whose single-object accessors are typed as Cube.
	 */
	public static final String ASSOCIATION_PARENTCUBES_NAME = "ParentCubes";
	/**
	 * Because PreviousGeneration targets Cube, the singular getters can be chained:
	 * cube.getPreviousGeneration().getPreviousGeneration() reads the PreviousGeneration of the
	 * PreviousGeneration, each step a separate call that can throw RemoteException or MdException.
	 */
	public static final String ASSOCIATION_PREVIOUSGENERATION_NAME = "PreviousGeneration";
	public static final String ASSOCIATION_REACHTHRUTABLES_NAME = "ReachThruTables";
	public static final String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
	public static final String ASSOCIATION_FORMULAS_NAME = "Formulas";
	public static final String ASSOCIATION_MEASURES_NAME = "Measures";
	public static final String ASSOCIATION_NEXTGENERATION_NAME = "NextGeneration";
	public static final String ASSOCIATION_SUBCUBES_NAME = "SubCubes";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getCubeType() throws RemoteException;
	public int getCubeTypeState() throws RemoteException;
	/**
	 * Maximum length is reported apart from the value so a caller can check a new CubeType before
	 * setting it.
	 */
	public int getCubeTypeMaxLength() throws RemoteException;
	public String getCubeName() throws RemoteException;
	public int getCubeNameState() throws RemoteException;
	public int getCubeNameMaxLength() throws RemoteException;
	/**
	 * Three setters per attribute: value alone, value with a state, and state alone.
	 */
	public void setCubeType(String inCubeType) throws RemoteException;
	public void setCubeType(String inCubeType, int state) throws RemoteException;
	public void setCubeTypeState(int state) throws RemoteException;
	public void setCubeName(String inCubeName) throws RemoteException;
	public void setCubeName(String inCubeName, int state) throws RemoteException;
	public void setCubeNameState(int state) throws RemoteException;
	/**
	 * Aggregations through SubCubes each have a no-argument getter here and a boolean overload
	 * below; the singular getters have no boolean form.
	 */
	public AssociationList getAggregations() throws RemoteException, MdException;
	public AssociationList getAssociatedFiles() throws RemoteException, MdException;
	/**
	 * File is not imported, so it names a type in this package rather than java.io.File.
	 */
	public File getAssociatedFile() throws RemoteException, MdException;
	public AssociationList getDimensions() throws RemoteException, MdException;
	public AssociationList getHierarchies() throws RemoteException, MdException;
	public AssociationList getParentCubes() throws RemoteException, MdException;
	public AssociationList getPreviousGenerations() throws RemoteException, MdException;
	public Cube getPreviousGeneration() throws RemoteException, MdException;
	public AssociationList getReachThruTables() throws RemoteException, MdException;
	public AssociationList getAssociatedOLAPSchemas() throws RemoteException, MdException;
	public OLAPSchema getAssociatedOLAPSchema() throws RemoteException, MdException;
	public AssociationList getFormulas() throws RemoteException, MdException;
	public AssociationList getMeasures() throws RemoteException, MdException;
	public AssociationList getNextGenerations() throws RemoteException, MdException;
	public Cube getNextGeneration() throws RemoteException, MdException;
	public AssociationList getSubCubes() throws RemoteException, MdException;
	/**
	 * Boolean overloads take fGoToServer and exist only for the list getters, so that choice is
	 * available for a single-valued association only through its list form.
	 */
	public AssociationList getAggregations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedFiles(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getDimensions(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getHierarchies(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getParentCubes(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getPreviousGenerations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getReachThruTables(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedOLAPSchemas(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getFormulas(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getMeasures(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getNextGenerations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getSubCubes(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters take a whole AssociationList, optionally with a state; no method here adds or
	 * removes a single dimension, measure or other element.
	 */
	public void setAggregations(AssociationList list) throws RemoteException;
	public void setAggregations(AssociationList list, int state) throws RemoteException;
	public void setAssociatedFiles(AssociationList list) throws RemoteException;
	public void setAssociatedFiles(AssociationList list, int state) throws RemoteException;
	/**
	 * Single-object setters such as setAssociatedFile take no state, unlike the list setters for
	 * the same association.
	 */
	public void setAssociatedFile(File inObject) throws RemoteException;
	public void setDimensions(AssociationList list) throws RemoteException;
	public void setDimensions(AssociationList list, int state) throws RemoteException;
	public void setHierarchies(AssociationList list) throws RemoteException;
	public void setHierarchies(AssociationList list, int state) throws RemoteException;
	public void setParentCubes(AssociationList list) throws RemoteException;
	public void setParentCubes(AssociationList list, int state) throws RemoteException;
	public void setPreviousGenerations(AssociationList list) throws RemoteException;
	public void setPreviousGenerations(AssociationList list, int state) throws RemoteException;
	/**
	 * setPreviousGeneration takes a Cube, so one cube object can be linked to another through this
	 * interface alone.
	 */
	public void setPreviousGeneration(Cube inObject) throws RemoteException;
	public void setReachThruTables(AssociationList list) throws RemoteException;
	public void setReachThruTables(AssociationList list, int state) throws RemoteException;
	public void setAssociatedOLAPSchemas(AssociationList list) throws RemoteException;
	public void setAssociatedOLAPSchemas(AssociationList list, int state) throws RemoteException;
	public void setAssociatedOLAPSchema(OLAPSchema inObject) throws RemoteException;
	public void setFormulas(AssociationList list) throws RemoteException;
	public void setFormulas(AssociationList list, int state) throws RemoteException;
	public void setMeasures(AssociationList list) throws RemoteException;
	public void setMeasures(AssociationList list, int state) throws RemoteException;
	public void setNextGenerations(AssociationList list) throws RemoteException;
	public void setNextGenerations(AssociationList list, int state) throws RemoteException;
	/**
	 * setNextGeneration and setPreviousGeneration are separate calls, each taking one Cube.
	 */
	public void setNextGeneration(Cube inObject) throws RemoteException;
	public void setSubCubes(AssociationList list) throws RemoteException;
	public void setSubCubes(AssociationList list, int state) throws RemoteException;
}
