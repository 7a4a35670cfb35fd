/*
 * Declares the remote contract for a SASLicense, a PrimaryType subtype, and every method throws
 * RemoteException. The type has eight attributes: Expiration as a double, ProductCode as an int,
 * and six strings, each string with its own max-length getter. Its only association,
 * LicensedComponent, links to a DeployedComponent and can be reached either as a list or as a
 * single object. Reads of that association can also raise MdException, while writes raise only
 * RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a SASLicense metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SASLicenseImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface SASLicense extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_EXPIRATION_NAME = "Expiration";
	/**
	 * Each string attribute named below follows one pattern: getters for value, state and max
	 * length, and setters for the value, the value with a state, and the state alone.
	 */
	public static final String ATTRIBUTE_CPUMODELNAME_NAME = "CPUModelName";
	public static final String ATTRIBUTE_CPUMODELNUMBER_NAME = "CPUModelNumber";
	public static final String ATTRIBUTE_CPUSERIALNUMBER_NAME = "CPUSerialNumber";
	public static final String ATTRIBUTE_LANGUAGECODE_NAME = "LanguageCode";
	public static final String ATTRIBUTE_LANGUAGE_NAME = "Language";
	/**
	 * ProductCode is numeric while ProductName is a string, so only ProductName has a max-length
	 * getter.
	 */
	public static final String ATTRIBUTE_PRODUCTCODE_NAME = "ProductCode";
	public static final String ATTRIBUTE_PRODUCTNAME_NAME = "ProductName";
	/**
	 * LicensedComponent is single-valued, so it has a singular getter and setter in addition to
	 * the list forms.
	 */
	public static final String ASSOCIATION_LICENSEDCOMPONENT_NAME = "LicensedComponent";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Expiration is the only double attribute in this type and has no max-length getter.
	 */
	public double getExpiration() throws RemoteException;
	public int getExpirationState() throws RemoteException;
	public String getCPUModelName() throws RemoteException;
	public int getCPUModelNameState() throws RemoteException;
	public int getCPUModelNameMaxLength() throws RemoteException;
	public String getCPUModelNumber() throws RemoteException;
	public int getCPUModelNumberState() throws RemoteException;
	public int getCPUModelNumberMaxLength() throws RemoteException;
	public String getCPUSerialNumber() throws RemoteException;
	public int getCPUSerialNumberState() throws RemoteException;
	public int getCPUSerialNumberMaxLength() throws RemoteException;
	public String getLanguageCode() throws RemoteException;
	public int getLanguageCodeState() throws RemoteException;
	public int getLanguageCodeMaxLength() throws RemoteException;
	public String getLanguage() throws RemoteException;
	public int getLanguageState() throws RemoteException;
	public int getLanguageMaxLength() throws RemoteException;
	/**
	 * ProductCode is read back as an int, but the String setter overloads also accept it in text
	 * form.
	 */
	public int getProductCode() throws RemoteException;
	public int getProductCodeState() throws RemoteException;
	public String getProductName() throws RemoteException;
	public int getProductNameState() throws RemoteException;
	public int getProductNameMaxLength() throws RemoteException;
	/**
	 * Expiration can be set from a double or from a String, each with or without a state int,
	 * which gives four setters.
	 */
	public void setExpiration(double inExpiration) throws RemoteException;
	public void setExpiration(double inExpiration, int state) throws RemoteException;
	public void setExpiration(String inExpiration) throws RemoteException;
	public void setExpiration(String inExpiration, int state) throws RemoteException;
	public void setExpirationState(int state) throws RemoteException;
	public void setCPUModelName(String inCPUModelName) throws RemoteException;
	public void setCPUModelName(String inCPUModelName, int state) throws RemoteException;
	public void setCPUModelNameState(int state) throws RemoteException;
	public void setCPUModelNumber(String inCPUModelNumber) throws RemoteException;
	public void setCPUModelNumber(String inCPUModelNumber, int state) throws RemoteException;
	public void setCPUModelNumberState(int state) throws RemoteException;
	public void setCPUSerialNumber(String inCPUSerialNumber) throws RemoteException;
	public void setCPUSerialNumber(String inCPUSerialNumber, int state) throws RemoteException;
	public void setCPUSerialNumberState(int state) throws RemoteException;
	public void setLanguageCode(String inLanguageCode) throws RemoteException;
	public void setLanguageCode(String inLanguageCode, int state) throws RemoteException;
	public void setLanguageCodeState(int state) throws RemoteException;
	public void setLanguage(String inLanguage) throws RemoteException;
	public void setLanguage(String inLanguage, int state) throws RemoteException;
	public void setLanguageState(int state) throws RemoteException;
	public void setProductCode(int inProductCode) throws RemoteException;
	public void setProductCode(int inProductCode, int state) throws RemoteException;
	public void setProductCode(String inProductCode) throws RemoteException;
	public void setProductCode(String inProductCode, int state) throws RemoteException;
	public void setProductCodeState(int state) throws RemoteException;
	public void setProductName(String inProductName) throws RemoteException;
	public void setProductName(String inProductName, int state) throws RemoteException;
	public void setProductNameState(int state) throws RemoteException;
	/**
	 * The list getter and the single getter cover the same association; the single one returns the
	 * linked DeployedComponent directly.
	 */
	public AssociationList getLicensedComponents() throws RemoteException, MdException;
	public DeployedComponent getLicensedComponent() throws RemoteException, MdException;
	public AssociationList getLicensedComponents(boolean fGoToServer) throws RemoteException, MdException;
	public void setLicensedComponents(AssociationList list) throws RemoteException;
	public void setLicensedComponents(AssociationList list, int state) throws RemoteException;
	/**
	 * This setter has no state overload; to pass a state, use setLicensedComponents with an
	 * AssociationList.
	 */
	public void setLicensedComponent(DeployedComponent inObject) throws RemoteException;
}
