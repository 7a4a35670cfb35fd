/*
 * Declares the remote contract for a ContentType: MimeType as a string attribute, MajorVersion and
 * MinorVersion as double attributes, and three associations to device descriptors, content items
 * and type definitions. Attribute accessors declare only RemoteException, while association
 * getters also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ContentType metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ContentTypeImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ContentType extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_MAJORVERSION_NAME = "MajorVersion";
	public static final String ATTRIBUTE_MINORVERSION_NAME = "MinorVersion";
	public static final String ATTRIBUTE_MIMETYPE_NAME = "MimeType";
	/**
	 * None of these three associations has a single-object getter or setter, so each is read and
	 * written only as an AssociationList.
	 */
	public static final String ASSOCIATION_DEVICEDESCRIPTORS_NAME = "DeviceDescriptors";
	public static final String ASSOCIATION_CONTENTITEMS_NAME = "ContentItems";
	public static final String ASSOCIATION_TYPEDEFINITIONS_NAME = "TypeDefinitions";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * The version attributes are doubles and have no MaxLength getter; only MimeType, the string
	 * attribute, reports one.
	 */
	public double getMajorVersion() throws RemoteException;
	public int getMajorVersionState() throws RemoteException;
	public double getMinorVersion() throws RemoteException;
	public int getMinorVersionState() throws RemoteException;
	public String getMimeType() throws RemoteException;
	public int getMimeTypeState() throws RemoteException;
	public int getMimeTypeMaxLength() throws RemoteException;
	public void setMajorVersion(double inMajorVersion) throws RemoteException;
	public void setMajorVersion(double inMajorVersion, int state) throws RemoteException;
	/**
	 * String overloads let a version be given as text; Converter.toString(double) produces text of
	 * that kind, turning 2.0 into "2.0".
	 */
	public void setMajorVersion(String inMajorVersion) throws RemoteException;
	public void setMajorVersion(String inMajorVersion, int state) throws RemoteException;
	/**
	 * Sets the state alone, with no value passed; setMinorVersionState does the same for the minor
	 * version.
	 */
	public void setMajorVersionState(int state) throws RemoteException;
	public void setMinorVersion(double inMinorVersion) throws RemoteException;
	public void setMinorVersion(double inMinorVersion, int state) throws RemoteException;
	public void setMinorVersion(String inMinorVersion) throws RemoteException;
	public void setMinorVersion(String inMinorVersion, int state) throws RemoteException;
	public void setMinorVersionState(int state) throws RemoteException;
	/**
	 * MimeType has the same three setter forms as the versions but takes only a String.
	 */
	public void setMimeType(String inMimeType) throws RemoteException;
	public void setMimeType(String inMimeType, int state) throws RemoteException;
	public void setMimeTypeState(int state) throws RemoteException;
	public AssociationList getDeviceDescriptors() throws RemoteException, MdException;
	public AssociationList getContentItems() throws RemoteException, MdException;
	public AssociationList getTypeDefinitions() throws RemoteException, MdException;
	/**
	 * Boolean overloads take fGoToServer; the no-argument getters above offer no such choice.
	 */
	public AssociationList getDeviceDescriptors(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getContentItems(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTypeDefinitions(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters take a whole AssociationList, with or without a state; no method here adds or
	 * removes one element.
	 */
	public void setDeviceDescriptors(AssociationList list) throws RemoteException;
	public void setDeviceDescriptors(AssociationList list, int state) throws RemoteException;
	public void setContentItems(AssociationList list) throws RemoteException;
	public void setContentItems(AssociationList list, int state) throws RemoteException;
	public void setTypeDefinitions(AssociationList list) throws RemoteException;
	public void setTypeDefinitions(AssociationList list, int state) throws RemoteException;
}
