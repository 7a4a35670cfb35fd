package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface defines methods used to interact with
 * MetadataObjects that have an objectType of "QueryClause".
 */
public interface QueryClauseInterface
   extends MetadataInterface {

   /**
    * Retrieves the TextStore object that contains the SQL text for this QueryClause.
    *
    * @return The source code for this QueryClause
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public TextStoreInterface getSourceCode()
      throws ServiceException, RemoteException;

   /**
    * Sets the SourceCode attribute for this QueryClause object.
    *
    * @param sourceCode The new SQL text for this Query Clause.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setSourceCode( TextStoreInterface sourceCode )
      throws ServiceException, RemoteException;

   /**
    * Retrieves the List of Column objects that identify the
    * columns that are contained in the result set of this QueryClause object.
    *
    * @return The List of Column objects that identify the columns
    *         that are contained in the result set of this QueryClause object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public List getColumns()
      throws ServiceException, RemoteException;

   /**
    * Adds the specified Column object to the set of target Column objects associated with this QueryClause object.
    *
    * @param column The new Column object to add to the set of target Column objects associated with this QueryClause.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void addColumn( ColumnInterface column )
      throws ServiceException, RemoteException;

   /**
    * Removes the specified Column object from the set of target Column objects associated with this QueryClause object.
    *
    * @param column The Column object to remove from the set of target Column objects associated with this QueryClause.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void removeColumn( ColumnInterface column )
      throws ServiceException, RemoteException;

   /**
    * Sets the List of Column objects that identify the
    * columns that are contained in the result set of this QueryClause object.
    *
    * @param columns  The new List of Column objects that identify the
    *                 columns to be included within the output set that will be the
    *                 result of this QueryClause object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setColumns( List columns )
      throws ServiceException, RemoteException;

}
