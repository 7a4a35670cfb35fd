package com.ralnoro.entities;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * An object holding named attributes. Attribute values are read and written by name; an
 * implementation may back some of them with bean properties.
 */
public interface BaseEntityInterface
{
    /**
     * @param attributeName the name of the attribute
     * @return its value
     * @throws NoSuchElementException if the entity has no attribute of that name
     * @throws RemoteException if there is a remote communication problem
     */
    Object getAttribute(String attributeName) throws RemoteException, NoSuchElementException;

    /**
     * @param attributeName the name of the attribute
     * @param defaultValue returned when the entity has no attribute of that name
     * @return its value, or defaultValue
     * @throws RemoteException if there is a remote communication problem
     */
    Object getAttribute(String attributeName, Object defaultValue) throws RemoteException;

    /**
     * @param attributeName the name of the attribute
     * @param defaultValue used when the entity has no attribute of that name
     * @return the value as a string
     * @throws RemoteException if there is a remote communication problem
     */
    String getStringAttribute(String attributeName, String defaultValue) throws RemoteException;

    /**
     * Puts into the given map the value of each attribute named by its keys.
     *
     * @param query the names wanted, as keys
     * @return the same map, with the values found
     * @throws RemoteException if there is a remote communication problem
     */
    Map getAttributes(Map query) throws RemoteException;

    /**
     * @param attributeName the name of the attribute
     * @param value its new value
     * @throws AttributeSetException if the value is refused
     * @throws RemoteException if there is a remote communication problem
     */
    void setAttribute(String attributeName, Object value) throws RemoteException, AttributeSetException;

    /**
     * Sets each attribute named by a key of the map to the value under that key.
     *
     * @param update names and new values
     * @throws AttributeSetException if a value is refused
     * @throws RemoteException if there is a remote communication problem
     */
    void setAttributes(Map update) throws RemoteException, AttributeSetException;

    /**
     * @param attributeName the name of the attribute
     * @return true if the entity has an attribute of that name
     * @throws RemoteException if there is a remote communication problem
     */
    boolean containsAttributeNamed(String attributeName) throws RemoteException;

    /**
     * @return the names of all the attributes of the entity
     * @throws RemoteException if there is a remote communication problem
     */
    String[] listAttributeNames() throws RemoteException;

    /**
     * @param attributeName the name of the attribute to remove
     * @throws RemoteException if there is a remote communication problem
     */
    void removeAttribute(String attributeName) throws RemoteException;

    /**
     * Removes every attribute the entity stores.
     *
     * @throws RemoteException if there is a remote communication problem
     */
    void removeAllAttributes() throws RemoteException;
}
