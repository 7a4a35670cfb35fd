package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * An interface to property metadata.
 */
public interface PropertyInterface extends MetadataInterface {

    /**
     * Returns a string that is the name of the property.
     * @return the name of the property
     */
    public String getKey() throws ServiceException, RemoteException;

    /**
     * Sets the value that specifies the property's name.
     * @param key the name of the property
     * @throws ServiceException if the metadata repository rejects the value
     */
    public void setKey(String key) throws ServiceException, RemoteException;

    /**
     * Returns a string that is the value of the property.
     * @return the value of the property
     */
    public String getValue() throws ServiceException, RemoteException;

    /**
     * Sets a value that specifies a new property value.
     * @param value a new property value
     * @throws ServiceException if the metadata repository rejects the value
     */
    public void setValue(String value) throws ServiceException, RemoteException;

    /**
     * Returns an integer that represents the SQL datatype for this property.
     * @return the integer-based SQL datatype
     * @see java.sql.Types
     */
    public int getSQLType() throws ServiceException, RemoteException;

    /**
     * Sets an integer property type.  
     * @param sqlType the SQL type constant to set
     * @throws ServiceException if the metadata repository rejects the type
     */
    public void setSQLType(int sqlType) throws ServiceException, RemoteException;

    /**
     * Returns a text store that contains configuration information for this property.
     * @return a text store containing properties
     * @throws ServiceException if the metadata repository is unable to return a value
     */
    public TextStoreInterface getConfigurationText() throws ServiceException, RemoteException;

    /**
     * Sets the text store for this property.
     * @param textstore a text store containing properties
     * @throws ServiceException if the metadata repository rejects the updates
     */
    public void setConfigurationText(TextStoreInterface textstore) throws ServiceException, RemoteException;

    /**
     * Sets the delimiter that separates the parts of a delimited property value.
     * @param delimiter the delimiter
     * @throws ServiceException if the metadata repository rejects the value
     */
    public void setDelimiter(String delimiter) throws ServiceException, RemoteException;

    /**
     * Returns the delimiter that separates the parts of a delimited property value.
     * @return the delimiter
     */
    public String getDelimiter() throws ServiceException, RemoteException;

    /**
     * Returns the object to which this property applies.
     * @return the object to which this property applies
     */
    public MetadataInterface getAssociatedObject() throws ServiceException, RemoteException;

    /**
     * Returns whether the property may be updated.
     * @return true if the property may be updated
     */
    public boolean isUpdateable() throws ServiceException, RemoteException;

    /**
     * Sets whether the property may be updated.
     * @param isUpdateable the new setting for the updateable flag
     */
    public void setUpdateable(boolean isUpdateable) throws ServiceException, RemoteException;
}
