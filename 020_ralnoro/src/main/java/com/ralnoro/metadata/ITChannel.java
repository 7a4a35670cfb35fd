/*
 * Declares the deprecated contract for a channel object with six string attributes (Subject,
 * PresentationLanguage, DeliveryTransport, Frequency, URL and DefaultTransport) and five
 * associations. Each attribute has value, state and max-length getters, plus setters with and
 * without a state argument. Associations are read and written as AssociationList, and only
 * ContentDestination also has a single-object form, typed as Directory. Only the association
 * getters declare MdException.
 */
package com.ralnoro.metadata;

/**
 * An information transport channel stores information about a selected archive
 * class.
 */
@Deprecated
public interface ITChannel extends PrimaryType {
    /**
     * Property names used by the accessors; DeliveryTransport, URL and ContentDestination share
     * their string values with the matching constants in ITSubscriber.
     */
    public static final String ATTRIBUTE_SUBJECT_NAME = "Subject";
    public static final String ATTRIBUTE_PRESENTATIONLANGUAGE_NAME = "PresentationLanguage";
    public static final String ATTRIBUTE_DELIVERYTRANSPORT_NAME = "DeliveryTransport";
    public static final String ATTRIBUTE_FREQUENCY_NAME = "Frequency";
    public static final String ATTRIBUTE_URL_NAME = "URL";
    public static final String ATTRIBUTE_DEFAULTTRANSPORT_NAME = "DefaultTransport";
    public static final String ASSOCIATION_ARCHIVEPATHS_NAME = "ArchivePaths";
    public static final String ASSOCIATION_ARCHIVES_NAME = "Archives";
    public static final String ASSOCIATION_CONTENTDESTINATION_NAME = "ContentDestination";
    public static final String ASSOCIATION_SUBSCRIBERGROUPS_NAME = "SubscriberGroups";
    public static final String ASSOCIATION_CHANNELSUBSCRIPTIONS_NAME = "ChannelSubscriptions";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getSubject();

    public int getSubjectState();

    /**
     * Max length can only be read; none of the declared methods sets it.
     */
    public int getSubjectMaxLength();

    public String getPresentationLanguage();

    public int getPresentationLanguageState();

    public int getPresentationLanguageMaxLength();

    public String getDeliveryTransport();

    public int getDeliveryTransportState();

    public int getDeliveryTransportMaxLength();

    public String getFrequency();

    public int getFrequencyState();

    public int getFrequencyMaxLength();

    public String getURL();

    public int getURLState();

    public int getURLMaxLength();

    public String getDefaultTransport();

    public int getDefaultTransportState();

    public int getDefaultTransportMaxLength();

    /**
     * ArchivePaths, Archives, SubscriberGroups and ChannelSubscriptions have no single-object
     * getter, so callers always handle them as lists.
     */
    public AssociationList getArchivePaths() throws MdException;

    public AssociationList getArchives() throws MdException;

    public AssociationList getContentDestinations() throws MdException;

    /**
     * Single-object counterpart of getContentDestinations, typed as Directory, the same type
     * ITSubscriber uses for its content destination.
     */
    public Directory getContentDestination() throws MdException;

    public AssociationList getSubscriberGroups() throws MdException;

    public AssociationList getChannelSubscriptions() throws MdException;

    /**
     * Each list getter has a boolean-flag overload with the same return type and MdException; what
     * the flag does is decided by the implementing class.
     */
    public AssociationList getArchivePaths(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getArchives(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getContentDestinations(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getSubscriberGroups(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getChannelSubscriptions(boolean bForceRetrieve)
            throws MdException;

    public void setSubject(String aSubject);

    public void setSubject(String aSubject, int state);

    /**
     * One-argument form that takes only a state; each attribute here has this setter next to the
     * value and value-plus-state setters.
     */
    public void setSubjectState(int state);

    public void setPresentationLanguage(String aPresentationLanguage);

    public void setPresentationLanguage(String aPresentationLanguage, int state);

    public void setPresentationLanguageState(int state);

    public void setDeliveryTransport(String aDeliveryTransport);

    public void setDeliveryTransport(String aDeliveryTransport, int state);

    public void setDeliveryTransportState(int state);

    public void setFrequency(String aFrequency);

    public void setFrequency(String aFrequency, int state);

    public void setFrequencyState(int state);

    public void setURL(String aURL);

    public void setURL(String aURL, int state);

    public void setURLState(int state);

    public void setDefaultTransport(String aDefaultTransport);

    public void setDefaultTransport(String aDefaultTransport, int state);

    public void setDefaultTransportState(int state);

    /**
     * The list setters take a whole AssociationList; their two-argument forms add a state int.
     */
    public void setArchivePaths(AssociationList aArchivePaths);

    public void setArchivePaths(AssociationList aArchivePaths, int state);

    public void setArchives(AssociationList aArchives);

    public void setArchives(AssociationList aArchives, int state);

    public void setContentDestinations(AssociationList aContentDestinations);

    public void setContentDestinations(AssociationList aContentDestinations,
            int state);

    /**
     * Takes a single Directory and has no state overload, unlike setContentDestinations.
     */
    public void setContentDestination(Directory aContentDestination);

    public void setSubscriberGroups(AssociationList aSubscriberGroups);

    public void setSubscriberGroups(AssociationList aSubscriberGroups,
            int state);

    public void setChannelSubscriptions(AssociationList aChannelSubscriptions);

    public void setChannelSubscriptions(AssociationList aChannelSubscriptions,
            int state);
}
