/*
 * Gives a phone entry, a SecondaryType, a text Number and a text PhoneType, plus a list link to
 * persons. Every call can fail with RemoteException, and the link getters can also fail with
 * MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Phone
    extends SecondaryType
{
    public final static String ATTRIBUTE_NUMBER_NAME = "Number";

    public final static String ATTRIBUTE_PHONETYPE_NAME = "PhoneType";

    public final static String ASSOCIATION_PERSONS_NAME = "Persons";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * Number is text, not numeric, so it has a maximum length from getNumberMaxLength and no int
     * or double setter.
     */
    public String getNumber()
        throws RemoteException;

    public int getNumberState()
        throws RemoteException;

    public int getNumberMaxLength()
        throws RemoteException;

    public String getPhoneType()
        throws RemoteException;

    public int getPhoneTypeState()
        throws RemoteException;

    public int getPhoneTypeMaxLength()
        throws RemoteException;

    public AssociationList getPersons()
        throws RemoteException,
               MdException;

    /**
     * Returns the same link as getPersons, with an explicit refresh flag.
     */
    public AssociationList getPersons(boolean refresh)
        throws RemoteException,
               MdException;

    public void setNumber(String value)
        throws RemoteException;

    public void setNumber(String value, int state)
        throws RemoteException;

    public void setNumberState(int stateFlag)
        throws RemoteException;

    public void setPhoneType(String value)
        throws RemoteException;

    public void setPhoneType(String value, int state)
        throws RemoteException;

    public void setPhoneTypeState(int stateFlag)
        throws RemoteException;

    /**
     * Takes a full AssociationList of persons; the overload adds an int state.
     */
    public void setPersons(AssociationList list)
        throws RemoteException;

    public void setPersons(AssociationList list,
                           int state)
        throws RemoteException;
}
