/*
 * Declares the deprecated base contract for subscribers, which ITContentSubscriber and
 * ITEventSubscriber extend. It carries three string attributes (QueueName, DeliveryTransport and
 * URL) and four associations. ContentDestination, ProfileOwner and SubscriberEmail also have
 * single-object forms, typed as Directory, Person and Email. Only the association getters declare
 * MdException.
 */
package com.ralnoro.metadata;

/**
 * An information transport subscriber is a person or group that subscribes to a
 * channel.
 */
@Deprecated
public interface ITSubscriber extends PrimaryType {
    /**
     * Attribute and association names as spelled in the accessors; DeliveryTransport, URL and
     * ContentDestination repeat the values ITChannel uses.
     */
    public static final String ATTRIBUTE_QUEUENAME_NAME = "QueueName";
    public static final String ATTRIBUTE_DELIVERYTRANSPORT_NAME = "DeliveryTransport";
    public static final String ATTRIBUTE_URL_NAME = "URL";
    public static final String ASSOCIATION_CONTENTDESTINATION_NAME = "ContentDestination";
    public static final String ASSOCIATION_PROFILEOWNER_NAME = "ProfileOwner";
    public static final String ASSOCIATION_SUBSCRIBEDCHANNELS_NAME = "SubscribedChannels";
    public static final String ASSOCIATION_SUBSCRIBEREMAIL_NAME = "SubscriberEmail";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getQueueName();

    public int getQueueNameState();

    /**
     * Each string attribute reports a max length through a getter that has no matching setter.
     */
    public int getQueueNameMaxLength();

    public String getDeliveryTransport();

    public int getDeliveryTransportState();

    public int getDeliveryTransportMaxLength();

    public String getURL();

    public int getURLState();

    public int getURLMaxLength();

    public AssociationList getContentDestinations() throws MdException;

    public Directory getContentDestination() throws MdException;

    public AssociationList getProfileOwners() throws MdException;

    public Person getProfileOwner() throws MdException;

    /**
     * SubscribedChannels has no single-object form, so it is handled only as a list.
     */
    public AssociationList getSubscribedChannels() throws MdException;

    public AssociationList getSubscriberEmails() throws MdException;

    public Email getSubscriberEmail() throws MdException;

    /**
     * Flag overloads exist for all four list getters; they keep the AssociationList return type
     * and throw the same MdException.
     */
    public AssociationList getContentDestinations(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getProfileOwners(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getSubscribedChannels(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getSubscriberEmails(boolean bForceRetrieve)
            throws MdException;

    public void setQueueName(String aQueueName);

    public void setQueueName(String aQueueName, int state);

    /**
     * Sets only the state of QueueName; DeliveryTransport and URL have the same state-only setter.
     */
    public void setQueueNameState(int state);

    public void setDeliveryTransport(String aDeliveryTransport);

    public void setDeliveryTransport(String aDeliveryTransport, int state);

    public void setDeliveryTransportState(int state);

    public void setURL(String aURL);

    public void setURL(String aURL, int state);

    public void setURLState(int state);

    public void setContentDestinations(AssociationList aContentDestinations);

    public void setContentDestinations(AssociationList aContentDestinations,
            int state);

    public void setContentDestination(Directory aContentDestination);

    public void setProfileOwners(AssociationList aProfileOwners);

    public void setProfileOwners(AssociationList aProfileOwners, int state);

    /**
     * Takes one Person; the list form setProfileOwners has a state overload, but this one does
     * not.
     */
    public void setProfileOwner(Person aProfileOwner);

    public void setSubscribedChannels(AssociationList aSubscribedChannels);

    public void setSubscribedChannels(AssociationList aSubscribedChannels,
            int state);

    public void setSubscriberEmails(AssociationList aSubscriberEmails);

    public void setSubscriberEmails(AssociationList aSubscriberEmails,
            int state);

    /**
     * The single-object setters here each take their typed object alone, with no state argument.
     */
    public void setSubscriberEmail(Email aSubscriberEmail);
}
