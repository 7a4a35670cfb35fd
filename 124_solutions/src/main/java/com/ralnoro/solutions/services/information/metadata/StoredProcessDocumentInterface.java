package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.entities.AttributeGroupInterface;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This interface represents a stored process result document.
 */
public interface StoredProcessDocumentInterface extends DocumentInterface {

  /**
   * Will retrieve the name of an associated PDF if one exists.
   *
   * @return URI of associated PDF file
   */
  public String getPDFFileURI()
  	throws RemoteException;
  
  /**
   * Sets the parameter values
   * @param parameterValues map of parameter values
   * @exception RemoteException
   */
  public void setParameterValues(Map parameterValues)
    throws RemoteException;
  
   /**
   * Returns <code>true</code> or <code>false</code> if the Stored Process has parameters.
   *
  * @return boolean
   * @exception RemoteException
   */
  public boolean hasParameters()
     throws RemoteException;
     
   /**
   * Executes the Stored Process
   *
   * @return String containing the SAS log of the execution
   * @exception RemoteException
   */
  public String execute()
    throws RemoteException;

   /**
   * Will return an AttributeGroupInterface if one exists for the stored process
   *
   * @return AttributeGroupInterface
   * @exception RemoteException
   */
   public AttributeGroupInterface getAttributeGroup()
     throws RemoteException;
     
     /**
    * Used to get the ID for the Stored Process
    *
    * @return String-reposID
    * @exception RemoteException 
    */
    public String getStoredProcessID()
       throws RemoteException;  
       
     /**
   * Returns the collection name from the WebDAV package result hints.
   *
   * @return String containing the collection name
   * @exception RemoteException
   */
  public String getCollectionName()
    throws RemoteException;
    
    /**
   * Returns the Result Type as a static constant from Results Interface 
   *
   * @return int result type
   * @exception RemoteException
   */
   public int getResultType()
    	throws RemoteException;
  
}
