/*
 * Describes a person on top of Identity, with a text Title and four list links: email addresses,
 * locations, phone numbers and subscriber identities. Each link has a plain getter, a getter
 * taking a refresh flag, and setters with and without an int state. The link getters declare
 * MdException as well as RemoteException. Title follows the text pattern of value, state and
 * max-length getters.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Person
    extends Identity
{
    public final static String ATTRIBUTE_TITLE_NAME = "Title";

    public final static String ASSOCIATION_EMAILADDRESSES_NAME = "EmailAddresses";

    public final static String ASSOCIATION_LOCATIONS_NAME = "Locations";

    /**
     * Names the PhoneNumbers link; Phone declares its own link named Persons, and nothing in these
     * interfaces ties the two together.
     */
    public final static String ASSOCIATION_PHONENUMBERS_NAME = "PhoneNumbers";

    public final static String ASSOCIATION_SUBSCRIBERIDENTITIES_NAME = "SubscriberIdentities";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * Title is the one attribute this interface adds to what Identity declares.
     */
    public String getTitle()
        throws RemoteException;

    public int getTitleState()
        throws RemoteException;

    public int getTitleMaxLength()
        throws RemoteException;

    public AssociationList getEmailAddresses()
        throws RemoteException,
               MdException;

    public AssociationList getLocations()
        throws RemoteException,
               MdException;

    public AssociationList getPhoneNumbers()
        throws RemoteException,
               MdException;

    public AssociationList getSubscriberIdentities()
        throws RemoteException,
               MdException;

    /**
     * The refresh overloads mirror the four plain link getters, each with an added boolean flag.
     */
    public AssociationList getEmailAddresses(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getLocations(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getPhoneNumbers(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getSubscriberIdentities(boolean refresh)
        throws RemoteException,
               MdException;

    public void setTitle(String value)
        throws RemoteException;

    public void setTitle(String value, int state)
        throws RemoteException;

    public void setTitleState(int stateFlag)
        throws RemoteException;

    /**
     * Each setter takes an entire AssociationList for its link; the two-argument forms pair the
     * list with an int state.
     */
    public void setEmailAddresses(AssociationList list)
        throws RemoteException;

    public void setEmailAddresses(AssociationList list,
                                  int state)
        throws RemoteException;

    public void setLocations(AssociationList list)
        throws RemoteException;

    public void setLocations(AssociationList list,
                             int state)
        throws RemoteException;

    public void setPhoneNumbers(AssociationList list)
        throws RemoteException;

    public void setPhoneNumbers(AssociationList list,
                                int state)
        throws RemoteException;

    public void setSubscriberIdentities(AssociationList list)
        throws RemoteException;

    public void setSubscriberIdentities(AssociationList list,
                                        int state)
        throws RemoteException;
}
