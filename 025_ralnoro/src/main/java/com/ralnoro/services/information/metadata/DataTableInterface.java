/*
 * Declares the remote contract for a relational table's metadata, extending ClassifierInterface.
 * It covers the table name, a row count kept as a double, the columns, the owning schema and a
 * list of roles. Every method can throw ServiceException and RemoteException.
 */
package com.ralnoro.services.information.metadata;

public interface DataTableInterface extends ClassifierInterface
{
	java.lang.String getTableName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void setTableName(java.lang.String newValue) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	double getNumRows() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void setNumRows(double newValue) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	java.util.List getColumns() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void addColumn(com.ralnoro.services.information.metadata.ColumnInterface newRelation) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	/**
	 * addColumnAt takes a position in the column list, so column order is part of what this
	 * contract stores.
	 */
	void addColumnAt(com.ralnoro.services.information.metadata.ColumnInterface newRelation, int atIndex) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void removeColumn(com.ralnoro.services.information.metadata.ColumnInterface newRelation) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	com.ralnoro.services.information.metadata.RelationalSchemaInterface getSchema() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void setSchema(com.ralnoro.services.information.metadata.RelationalSchemaInterface newRelation) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	java.util.List getRoles() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void addRole(com.ralnoro.services.information.metadata.DataTableRoleInterface newRelation) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	/**
	 * A role can be added as a DataTableRoleInterface object or as a context and object-role pair.
	 * These are the same two strings that DataTableRoleInterface exposes through getContext and
	 * getObjectRole.
	 */
	void addRole(java.lang.String Context, java.lang.String ObjectRole) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void removeRole(com.ralnoro.services.information.metadata.DataTableRoleInterface newRelation) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
}
