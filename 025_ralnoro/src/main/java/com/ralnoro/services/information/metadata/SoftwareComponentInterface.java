/*
 * Declares the remote contract for a software component record in the metadata tree. Every call
 * may throw ServiceException as well as RemoteException. Scalar descriptive fields have paired
 * getters and setters, and they can also be read or written together through one value object.
 * Related objects are reached through raw lists with add, remove and bulk-set calls. Two
 * dependency lists can only be read.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface SoftwareComponentInterface extends MetadataInterface {
	/**
	 * The version is a free-form string, kept apart from the numeric major and minor values below.
	 */
	public String getSoftwareVersion() throws ServiceException, RemoteException;
	public void setSoftwareVersion(String v) throws ServiceException, RemoteException;
	/**
	 * When major and minor are carried in SoftwareComponentAttributes, a no-arg instance starts
	 * them at -1.
	 */
	public int getMajor() throws ServiceException, RemoteException;
	public void setMajor(int i) throws ServiceException, RemoteException;
	public int getMinor() throws ServiceException, RemoteException;
	public void setMinor(int i)throws ServiceException, RemoteException;
	public String getVendor() throws ServiceException, RemoteException;
	public void setVendor(String v) throws ServiceException, RemoteException;
	public String getSpecVersion() throws ServiceException, RemoteException;
	public void setSpecVersion(String v) throws ServiceException, RemoteException;
	public String getSpecVendor() throws ServiceException, RemoteException;
	public void setSpecVendor(String v) throws ServiceException, RemoteException;
	public String getVendorIdentifier() throws ServiceException, RemoteException;
	public void setVendorIdentifier(String v) throws ServiceException, RemoteException;
	public String getClassIdentifier() throws ServiceException, RemoteException;
	public void setClassIdentifier(String v) throws ServiceException, RemoteException;
	public String getProductName() throws ServiceException, RemoteException;
	public void setProductName(String v) throws ServiceException, RemoteException;
	public String getPlatform() throws ServiceException, RemoteException;
	public void setPlatform(String v) throws ServiceException, RemoteException;
	public String getProductIdentifier() throws ServiceException, RemoteException;
	public void setProductIdentifier(String v) throws ServiceException, RemoteException;
	/**
	 * SoftwareComponentAttributes holds the same eleven fields as the paired accessors above, so
	 * all of them can cross one remote call as one Serializable value.
	 */
	public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException;
	public void setSoftwareComponentAttributes(SoftwareComponentAttributes attr) throws ServiceException, RemoteException;
	/**
	 * The list is raw, so callers must cast each element; add and remove take GroupInterface.
	 */
	public List getSoftwareGroups() throws ServiceException,RemoteException;
	public void addSoftwareGroup(GroupInterface tmpRelation) throws ServiceException,RemoteException;
	public void removeSoftwareGroup(GroupInterface tmpRelation) throws ServiceException,RemoteException;
	public void setSoftwareGroups(java.util.List v) throws ServiceException,RemoteException;
	/**
	 * Each relationship follows the same shape: get a list, add or remove one related object, or
	 * replace the whole list with the set call.
	 */
	public List getSoftwareTrees() throws ServiceException,RemoteException;
	public void addSoftwareTree(FolderInterface tmpRelation) throws ServiceException,RemoteException;
	public void removeSoftwareTree(FolderInterface tmpRelation) throws ServiceException,RemoteException;
	public void setSoftwareTrees(java.util.List v) throws ServiceException,RemoteException;
	/**
	 * The entries are servers, going by the ServerInterface parameter of addDeployedComponent.
	 */
	public List getDeployedComponents() throws ServiceException,RemoteException;
	public void addDeployedComponent(ServerInterface tmpRelation) throws ServiceException,RemoteException;
	public void removeDeployedComponent(ServerInterface tmpRelation) throws ServiceException,RemoteException;
	public void setDeployedComponents(java.util.List v) throws ServiceException,RemoteException;
	public List getPropertyGroups() throws ServiceException,RemoteException;
	public void addPropertyGroup(PropertyGroupInterface tmpRelation) throws ServiceException,RemoteException;
	public void removePropertyGroup(PropertyGroupInterface tmpRelation) throws ServiceException,RemoteException;
	public void setPropertyGroups(java.util.List v) throws ServiceException,RemoteException;
	/**
	 * Neither dependency direction has a setter, add or remove here, so these relations can only
	 * be read through this interface.
	 */
	public List getDependentComponents() throws ServiceException,RemoteException;
	public List getDependsOnComponents() throws ServiceException,RemoteException;
}
