/*
 * A deprecated Text subtype for one entry of an archive, with string attributes EntryName and Path
 * and an OwningArchive association to an ArchiveFile. The attributes use the usual value, state
 * and max-length getters and the three setter forms. The owner can be read as an AssociationList
 * or as one ArchiveFile, and either read can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface ArchiveEntry
        extends Text {
    public static final String ATTRIBUTE_ENTRYNAME_NAME = "EntryName";
    public static final String ATTRIBUTE_PATH_NAME = "Path";
    public static final String ASSOCIATION_OWNINGARCHIVE_NAME = "OwningArchive";

    void initializeRequiredObjects();

    void initializePredObjects();

    String getEntryName();

    int getEntryNameState();

    int getEntryNameMaxLength();

    String getPath();

    int getPathState();

    int getPathMaxLength();

    /**
     * getOwningArchives gives the list, and getOwningArchive returns the single ArchiveFile on the
     * same association.
     */
    AssociationList getOwningArchives()
            throws MdException;

    ArchiveFile getOwningArchive()
            throws MdException;

    AssociationList getOwningArchives(boolean flag)
            throws MdException;

    void setEntryName(String value);

    void setEntryName(String value, int state);

    void setEntryNameState(int state);

    void setPath(String value);

    void setPath(String value, int state);

    void setPathState(int state);

    /**
     * The owner can be set as a list, as a list with a state, or directly as one ArchiveFile.
     */
    void setOwningArchives(AssociationList associationList);

    void setOwningArchives(AssociationList associationList, int state);

    void setOwningArchive(ArchiveFile archiveFile);
}
