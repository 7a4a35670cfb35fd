package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.services.information.OMIRepositoryInterface;

/**
 * An entry (file or folder) of the web report repository, as the application sees it: named by a
 * {@link CitationUrl}, backed by an entry of the report repository and by metadata of the
 * information service. Attribute and timestamp names are 1 to 16 characters long.
 */
public interface CitationEntryInterface
{
    /** Timestamp of the last change of the entry's comments, as known to the repository. */
    String COMMENTS_TIMESTAMP_NAME = "CommentsTime";

    /** Attribute holding the number of comments on the entry. */
    String COMMENT_COUNT_ATTRIBUTE = "CommentCount";

    /** Whether the comment count attribute is kept up to date (see CommentsHelperGUIInterface). */
    boolean COMMENTS_CONSIDER_COUNT = com.ralnoro.apps.citation.model.wip.CommentsHelperGUIInterface.ENFORCE_COMMENT_COUNT;

    /**
     * The last name of the entry's path.
     */
    String getName();

    /** The entry's URL as text, with its path type. */
    String getUrl();

    /** The entry's URL as text, without its path type. */
    String getUrlWOType();

    /**
     * The entry's URL as an object, from which getUrl and getUrlWOType are the text forms.
     */
    CitationUrl getCitationUrl();

    /** The key of the entry's metadata object. */
    String getMetadataEntityKey() throws CitationRepositoryException;

    /** The folder holding this entry. */
    CitationDirectoryInterface getParent() throws CitationRepositoryException;

    CitationRepositoryInterface getCitationRepository();

    /**
     * The report repository holding the entry.
     */
    Repository getReportRepository() throws CitationRepositoryException;

    /**
     * The information service repository holding the entry's metadata.
     */
    OMIRepositoryInterface getInfoServiceRepository() throws CitationRepositoryException;

    void delete() throws CitationRepositoryException;

    /**
     * isFile and isDirectory tell which of the two subinterfaces the entry implements.
     */
    boolean isFile();

    boolean isDirectory();

    /** The report repository's own entry behind this one. */
    EntryInterface getImpl() throws CitationRepositoryException;

    /**
     * Whether the session's user may change the entry.
     */
    boolean canWrite() throws CitationRepositoryException;

    /**
     * Applies the security the code names to the entry.
     */
    void setSecurity(int securityCode) throws CitationRepositoryException;

    /** The object to synchronize on while changing the repository. */
    Object getRepositoryLock();

    /** The entry's globally unique id, made first when asked and missing. */
    String getGUID(boolean createIfMissing) throws CitationRepositoryException;

    /** The attribute's value, or null when unset. */
    String getAttribute(String attributeName) throws IllegalArgumentException;

    /** Sets the attribute; false when the repository refused. */
    boolean setAttribute(String attributeName, String attributeValue) throws IllegalArgumentException;

    /** The timestamp in milliseconds, or -1 when unset. */
    long getTimestamp(String timestampName) throws IllegalArgumentException;

    /** Sets the timestamp; -1 clears it. */
    void setTimestamp(String timestampName, long timestamp)
        throws CitationRepositoryException, IllegalArgumentException;
}
