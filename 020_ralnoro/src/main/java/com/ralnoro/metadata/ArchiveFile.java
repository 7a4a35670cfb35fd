/*
 * A deprecated File subtype that adds three associations and no attributes. ArchiveEntries is
 * reachable only as an AssociationList. AssociatedMiningResult and OwningChannel also have
 * singular getters returning a MiningResult or an ITChannel. All association getters, including
 * the overloads that take a boolean, can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface ArchiveFile
        extends File {
    public static final String ASSOCIATION_ARCHIVEENTRIES_NAME = "ArchiveEntries";
    public static final String ASSOCIATION_ASSOCIATEDMININGRESULT_NAME = "AssociatedMiningResult";
    public static final String ASSOCIATION_OWNINGCHANNEL_NAME = "OwningChannel";

    void initializeRequiredObjects();

    void initializePredObjects();

    /**
     * ArchiveEntries has no singular getter, unlike the other two associations.
     */
    AssociationList getArchiveEntries()
            throws MdException;

    AssociationList getAssociatedMiningResults()
            throws MdException;

    MiningResult getAssociatedMiningResult()
            throws MdException;

    AssociationList getOwningChannels()
            throws MdException;

    ITChannel getOwningChannel()
            throws MdException;

    AssociationList getArchiveEntries(boolean flag)
            throws MdException;

    AssociationList getAssociatedMiningResults(boolean flag)
            throws MdException;

    AssociationList getOwningChannels(boolean flag)
            throws MdException;

    /**
     * ArchiveEntries can be written only as a list, while the other two associations also have
     * single-object setters.
     */
    void setArchiveEntries(AssociationList associationList);

    void setArchiveEntries(AssociationList associationList, int state);

    void setAssociatedMiningResults(AssociationList associationList);

    void setAssociatedMiningResults(AssociationList associationList, int state);

    void setAssociatedMiningResult(MiningResult miningResult);

    void setOwningChannels(AssociationList associationList);

    void setOwningChannels(AssociationList associationList, int state);

    /**
     * The parameter name repeats the type name ITChannel exactly.
     */
    void setOwningChannel(ITChannel ITChannel);
}
