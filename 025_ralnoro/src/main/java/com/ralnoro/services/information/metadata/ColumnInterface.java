package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Column within a data table or view.
 *  
 * @see DataTableInterface
 */
public interface ColumnInterface extends MetadataInterface {
	
	/**
	 * Return the attributes of a column.
	 * @return ColumnAttributes
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public ColumnAttributes getColumnAttributes() throws ServiceException, RemoteException;

	/**
	 * Set the attributes of a column.
	 * @param columnAttributes
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void setColumnAttributes(ColumnAttributes columnAttributes) throws ServiceException, RemoteException;
	
	/**
	 * Return a list of query clauses for the foreign key.
	 * @return List of QueryClauseInterface
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public List getQueryClauses() throws ServiceException, RemoteException;

	/**
	 * Add a query clause for the foreign key.
	 * @param clause
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void addQueryClause(QueryClauseInterface clause) throws ServiceException, RemoteException;

	/**
	 * Remove a query clause from the foreign key.
	 * @param clause
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void removeQueryClause(QueryClauseInterface clause) throws ServiceException, RemoteException;

	/**
	 * Retrieve the table that contains a column.
	 * @return DataTableInterface
	 * @throws ServiceException
	 * @throws RemoteException
	 */ 
	public DataTableInterface getTable() throws ServiceException, RemoteException;

	/**
	 * Set the table that contains a column.
	 * @param table
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void setTable(DataTableInterface table) throws ServiceException, RemoteException;
}
