/*
 * Declares the remote accessor contract for an association property: metadata type, association
 * name, partner name, minimum and maximum, plus the associated prototypes as an AssociationList.
 * Every method declares RemoteException. Each scalar attribute pairs a value getter with a state
 * getter, and the three string attributes also expose a maximum length. Setters come in a plain
 * form and a form that also takes a state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface AssociationProperty extends PrototypeProperty
{
    /**
     * Attribute names that match the accessors below; as interface fields they are implicitly
     * static and final.
     */
    public String ATTRIBUTE_METADATATYPE_NAME = "MetadataType";
    public String ATTRIBUTE_ASSOCIATIONNAME_NAME = "AssociationName";
    public String ATTRIBUTE_PARTNERNAME_NAME = "PartnerName";
    public String ATTRIBUTE_MINIMUM_NAME = "Minimum";
    public String ATTRIBUTE_MAXIMUM_NAME = "Maximum";
    public String ASSOCIATION_ASSOCIATEDPROTOTYPES_NAME = "AssociatedPrototypes";
    public abstract void initializeRequiredObjects() throws RemoteException;
    public abstract void initializePredObjects() throws RemoteException;
    public abstract String getMetadataType() throws RemoteException;
    public abstract int getMetadataTypeState() throws RemoteException;
    public abstract int getMetadataTypeMaxLength() throws RemoteException;
    public abstract String getAssociationName() throws RemoteException;
    public abstract int getAssociationNameState() throws RemoteException;
    public abstract int getAssociationNameMaxLength() throws RemoteException;
    public abstract String getPartnerName() throws RemoteException;
    public abstract int getPartnerNameState() throws RemoteException;
    public abstract int getPartnerNameMaxLength() throws RemoteException;
    public abstract int getMinimum() throws RemoteException;
    public abstract int getMinimumState() throws RemoteException;
    public abstract int getMaximum() throws RemoteException;
    public abstract int getMaximumState() throws RemoteException;
    /**
     * Unlike the other accessors, both forms may also throw MdException; how the deferred flag is
     * handled is left to the implementing class.
     */
    public abstract AssociationList getAssociatedPrototypes() throws RemoteException, MdException;
    public abstract AssociationList getAssociatedPrototypes(boolean deferred) throws RemoteException, MdException;
    public abstract void setMetadataType(String value) throws RemoteException;
    public abstract void setMetadataType(String value, int state) throws RemoteException;
    public abstract void setMetadataTypeState(int state) throws RemoteException;
    public abstract void setAssociationName(String value) throws RemoteException;
    public abstract void setAssociationName(String value, int state) throws RemoteException;
    public abstract void setAssociationNameState(int state) throws RemoteException;
    public abstract void setPartnerName(String value) throws RemoteException;
    public abstract void setPartnerName(String value, int state) throws RemoteException;
    public abstract void setPartnerNameState(int state) throws RemoteException;
    public abstract void setMinimum(int value) throws RemoteException;
    public abstract void setMinimum(int value, int state) throws RemoteException;
    /**
     * Minimum and maximum can each be set from an int or a String; how a String is turned into a
     * value is left to the implementing class.
     */
    public abstract void setMinimum(String s) throws RemoteException;
    public abstract void setMinimum(String s, int state) throws RemoteException;
    public abstract void setMinimumState(int state) throws RemoteException;
    public abstract void setMaximum(int value) throws RemoteException;
    public abstract void setMaximum(int value, int state) throws RemoteException;
    public abstract void setMaximum(String s) throws RemoteException;
    public abstract void setMaximum(String s, int state) throws RemoteException;
    public abstract void setMaximumState(int state) throws RemoteException;
    /**
     * The list setters take an AssociationList, the same type the getters return.
     */
    public abstract void setAssociatedPrototypes(AssociationList associationlist) throws RemoteException;
    public abstract void setAssociatedPrototypes(AssociationList associationlist, int state) throws RemoteException;
}
