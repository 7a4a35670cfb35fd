/*
 * Extends the ITSubscriber contract with two string attributes, ArchiveReceiveBy and EmailFormat,
 * and a Filters association that is read and written only as an AssociationList. ITFilter points
 * back to this type through getFilterSubscriber.
 */
package com.ralnoro.metadata;

/**
 * Subscribers that subscribe to content for on-demand retrieval from an archive
 * have a content subscriber.
 */
@Deprecated
public interface ITContentSubscriber extends ITSubscriber {
    public static final String ATTRIBUTE_ARCHIVERECEIVEBY_NAME = "ArchiveReceiveBy";
    public static final String ATTRIBUTE_EMAILFORMAT_NAME = "EmailFormat";
    public static final String ASSOCIATION_FILTERS_NAME = "Filters";

    /**
     * Redeclared as in ITSubscriber with the same signature, so implementers provide one method
     * that serves both declarations.
     */
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getArchiveReceiveBy();

    public int getArchiveReceiveByState();

    public int getArchiveReceiveByMaxLength();

    public String getEmailFormat();

    public int getEmailFormatState();

    public int getEmailFormatMaxLength();

    /**
     * No single-object Filters getter exists; filters can only be reached through the list.
     */
    public AssociationList getFilters() throws MdException;

    public AssociationList getFilters(boolean bForceRetrieve)
            throws MdException;

    public void setArchiveReceiveBy(String aArchiveReceiveBy);

    public void setArchiveReceiveBy(String aArchiveReceiveBy, int state);

    public void setArchiveReceiveByState(int state);

    public void setEmailFormat(String aEmailFormat);

    public void setEmailFormat(String aEmailFormat, int state);

    public void setEmailFormatState(int state);

    public void setFilters(AssociationList aFilters);

    public void setFilters(AssociationList aFilters, int state);
}
