/*
 * Declares the remote contract for an SXLEMap, a Group subtype, and every method throws
 * RemoteException. The type has five attributes. Three are int-valued: IsInstituteSupplied,
 * Validation and ValidationSource. Two are strings with max-length getters: MapVersion and
 * ValidationPath. Its one association, XMLMapTables, is handled only through AssociationList
 * getters and setters, with no single-object accessor.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a SXLEMap metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SXLEMapImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface SXLEMap extends Group {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ISINSTITUTESUPPLIED_NAME = "IsInstituteSupplied";
	/**
	 * MapVersion is held as a string, not a number, so it comes with a max-length getter.
	 */
	public static final String ATTRIBUTE_MAPVERSION_NAME = "MapVersion";
	/**
	 * Validation, ValidationSource and ValidationPath are separate attributes, each with its own
	 * state; ValidationPath is the only string among them.
	 */
	public static final String ATTRIBUTE_VALIDATION_NAME = "Validation";
	public static final String ATTRIBUTE_VALIDATIONSOURCE_NAME = "ValidationSource";
	public static final String ATTRIBUTE_VALIDATIONPATH_NAME = "ValidationPath";
	public static final String ASSOCIATION_XMLMAPTABLES_NAME = "XMLMapTables";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Returned as an int, not a boolean, with its state reported through a separate int getter.
	 */
	public int getIsInstituteSupplied() throws RemoteException;
	public int getIsInstituteSuppliedState() throws RemoteException;
	public String getMapVersion() throws RemoteException;
	public int getMapVersionState() throws RemoteException;
	public int getMapVersionMaxLength() throws RemoteException;
	public int getValidation() throws RemoteException;
	public int getValidationState() throws RemoteException;
	public int getValidationSource() throws RemoteException;
	public int getValidationSourceState() throws RemoteException;
	public String getValidationPath() throws RemoteException;
	public int getValidationPathState() throws RemoteException;
	public int getValidationPathMaxLength() throws RemoteException;
	/**
	 * Each int attribute has four value setters: an int or a String value, each with or without a
	 * state int.
	 */
	public void setIsInstituteSupplied(int inIsInstituteSupplied) throws RemoteException;
	public void setIsInstituteSupplied(int inIsInstituteSupplied, int state) throws RemoteException;
	public void setIsInstituteSupplied(String inIsInstituteSupplied) throws RemoteException;
	public void setIsInstituteSupplied(String inIsInstituteSupplied, int state) throws RemoteException;
	public void setIsInstituteSuppliedState(int state) throws RemoteException;
	public void setMapVersion(String inMapVersion) throws RemoteException;
	public void setMapVersion(String inMapVersion, int state) throws RemoteException;
	public void setMapVersionState(int state) throws RemoteException;
	public void setValidation(int inValidation) throws RemoteException;
	public void setValidation(int inValidation, int state) throws RemoteException;
	public void setValidation(String inValidation) throws RemoteException;
	public void setValidation(String inValidation, int state) throws RemoteException;
	public void setValidationState(int state) throws RemoteException;
	public void setValidationSource(int inValidationSource) throws RemoteException;
	public void setValidationSource(int inValidationSource, int state) throws RemoteException;
	public void setValidationSource(String inValidationSource) throws RemoteException;
	public void setValidationSource(String inValidationSource, int state) throws RemoteException;
	public void setValidationSourceState(int state) throws RemoteException;
	public void setValidationPath(String inValidationPath) throws RemoteException;
	public void setValidationPath(String inValidationPath, int state) throws RemoteException;
	public void setValidationPathState(int state) throws RemoteException;
	/**
	 * Both XMLMapTables getters declare MdException; the setters that follow do not.
	 */
	public AssociationList getXMLMapTables() throws RemoteException, MdException;
	public AssociationList getXMLMapTables(boolean fGoToServer) throws RemoteException, MdException;
	public void setXMLMapTables(AssociationList list) throws RemoteException;
	public void setXMLMapTables(AssociationList list, int state) throws RemoteException;
}
