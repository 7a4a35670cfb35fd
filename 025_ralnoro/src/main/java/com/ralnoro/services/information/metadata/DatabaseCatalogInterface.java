/*
 * Declares a database catalog as a deployed data package whose relational schemas can be listed,
 * added and removed, each call able to throw ServiceException or RemoteException.
 */
package com.ralnoro.services.information.metadata;

public interface DatabaseCatalogInterface extends DeployedDataPackageInterface
{
	java.util.List getSchemas() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void addSchema(com.ralnoro.services.information.metadata.RelationalSchemaInterface newRelation) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void removeSchema(com.ralnoro.services.information.metadata.RelationalSchemaInterface newRelation) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
}
