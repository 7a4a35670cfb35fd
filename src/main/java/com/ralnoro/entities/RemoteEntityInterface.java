package com.ralnoro.entities;

import java.beans.VetoableChangeListener;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * A keyed entity that can be used across a remote connection and that describes its attributes:
 * descriptors, types, validators, customizers and a prototype.
 */
public interface RemoteEntityInterface extends BaseEntityInterface, EntityKeyInterface, Remote
{
    /**
     * @return the descriptors of all the attributes
     * @throws RemoteException if there is a remote communication problem
     */
    AttributeDescriptorInterface[] getAttributeDescriptors() throws RemoteException;

    /**
     * @param attributeName the name of the attribute
     * @return its descriptor
     * @throws RemoteException if there is a remote communication problem
     */
    AttributeDescriptorInterface getAttributeDescriptor(String attributeName) throws RemoteException;

    /**
     * @return the attribute descriptors, grouped for display
     * @throws RemoteException if there is a remote communication problem
     */
    AttributeGroupInterface getAttributeGroup() throws RemoteException;

    /**
     * @param attributeName the name of the attribute
     * @return its type
     * @throws RemoteException if there is a remote communication problem
     */
    AttributeTypeInterface getAttributeType(String attributeName) throws RemoteException;

    /**
     * @return the names of the attributes, in order
     * @throws RemoteException if there is a remote communication problem
     */
    List getAttributes() throws RemoteException;

    /**
     * @return the validators, as lists of listeners keyed by attribute name
     * @throws RemoteException if there is a remote communication problem
     */
    Map getAttributeValidators() throws RemoteException;

    /**
     * @param attributeName the attribute the validator watches
     * @param listener vetoes values it does not accept
     * @throws RemoteException if there is a remote communication problem
     */
    void addAttributeValidator(String attributeName, VetoableChangeListener listener) throws RemoteException;

    /**
     * @param attributeName the attribute the validator watches
     * @param listener the validator to remove
     * @throws RemoteException if there is a remote communication problem
     */
    void removeAttributeValidator(String attributeName, VetoableChangeListener listener) throws RemoteException;

    /**
     * @param context the kind of user interface, such as "swing" or "servlet"
     * @return the class name of the customizer for that context, or null
     * @throws RemoteException if there is a remote communication problem
     */
    String getCustomizer(String context) throws RemoteException;

    /**
     * @param context the kind of user interface
     * @param customizer the class name of the customizer for that context
     * @throws RemoteException if there is a remote communication problem
     */
    void setCustomizer(String context, String customizer) throws RemoteException;

    /**
     * @return the contexts for which a customizer is set
     * @throws RemoteException if there is a remote communication problem
     */
    List getCustomizerContexts() throws RemoteException;

    /**
     * @return the entity this one was made from, or null
     * @throws RemoteException if there is a remote communication problem
     */
    RemoteEntityInterface getPrototype() throws RemoteException;

    /**
     * @param prototype the entity this one is made from
     * @throws RemoteException if there is a remote communication problem
     */
    void setPrototype(RemoteEntityInterface prototype) throws RemoteException;

    /**
     * Sets every attribute back to its default value.
     *
     * @throws RemoteException if there is a remote communication problem
     */
    void clear() throws RemoteException;

    /**
     * Sets the attribute back to its default value.
     *
     * @param attributeName the name of the attribute
     * @throws RemoteException if there is a remote communication problem
     */
    void clearAttribute(String attributeName) throws RemoteException;

    /**
     * @param attributeName the name of the attribute
     * @return true if a value was assigned to the attribute
     * @throws RemoteException if there is a remote communication problem
     */
    boolean isAttributeAssigned(String attributeName) throws RemoteException;

    /**
     * @return true if every required attribute has a value assigned
     * @throws RemoteException if there is a remote communication problem
     */
    boolean isAllRequiredAttributesAssigned() throws RemoteException;

    /**
     * @param map boolean supplemental property names and the value each must have
     * @return the descriptors whose supplemental properties have those values
     * @throws RemoteException if there is a remote communication problem
     */
    AttributeDescriptorInterface[] getBooleanSpecifiedAttributeDescriptors(Map map) throws RemoteException, NoSuchMethodException;
}
