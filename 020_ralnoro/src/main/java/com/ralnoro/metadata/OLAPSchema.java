/*
 * Adds three associations to DeployedDataPackage: Cubes, LogFile and Dimensions. Each is read as
 * an AssociationList, with an overload taking a load flag, and set either from a whole list or
 * from a list plus a state.
 */
package com.ralnoro.metadata;

/**
* Extends DeployedDataPackage
* 
* @deprecated
*/
@Deprecated
public interface OLAPSchema extends DeployedDataPackage {
	public static final String ASSOCIATION_CUBES_NAME = "Cubes";
	public static final String ASSOCIATION_LOGFILE_NAME = "LogFile";
	public static final String ASSOCIATION_DIMENSIONS_NAME = "Dimensions";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public AssociationList getCubes() throws MdException;

	public AssociationList getLogFiles() throws MdException;

	/**
	 * LogFile also has a singular accessor typed as File, paired with setLogFile(File), beside the
	 * list form getLogFiles.
	 */
	public File getLogFile() throws MdException;

	public AssociationList getDimensions() throws MdException;

	public AssociationList getCubes(boolean load) throws MdException;

	public AssociationList getLogFiles(boolean load) throws MdException;

	public AssociationList getDimensions(boolean load) throws MdException;

	public void setCubes(AssociationList list);

	public void setCubes(AssociationList list, int state);

	public void setLogFiles(AssociationList list);

	public void setLogFiles(AssociationList list, int state);

	public void setLogFile(File file);

	public void setDimensions(AssociationList list);

	public void setDimensions(AssociationList list, int state);

}
