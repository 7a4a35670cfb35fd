package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.repository.Repository;

import java.util.List;

/**
 * The web report repository of one session: finds, creates, copies, moves and deletes its files
 * and folders by {@link CitationUrl}, keeps their caches up to date and tells listeners of
 * changes. The list operations return the URLs they produced and throw a
 * {@link CitationRepositoryMultiException} naming each URL that failed.
 */
public interface CitationRepositoryInterface
{
    /** The session the repository belongs to. */
    SessionScopeManager getSessionManager();

    /**
     * The entry at the URL, whether file or folder.
     */
    CitationEntryInterface getEntry(CitationUrl url) throws CitationRepositoryException;

    CitationFileInterface getFile(CitationUrl url) throws CitationRepositoryException;

    /**
     * As getFile(CitationUrl), with the URL given as text.
     */
    CitationFileInterface getFile(String url) throws CitationRepositoryException;

    /** The file the report description names. */
    CitationFileInterface getFile(ReportDescription reportDescription) throws CitationRepositoryException;

    /** A file answering from browse metadata until more is needed. */
    CitationFileInterface getFileLightImpl(CitationUrl url, String metadataKey) throws CitationRepositoryException;

    /**
     * As the other light form, built from one item of browse metadata.
     */
    CitationFileInterface getFileLightImpl(NameAndInfo browseMetadata) throws CitationRepositoryException;

    /**
     * As the other light forms, found by metadata key alone.
     */
    CitationFileInterface getFileLightImpl(String metadataKey) throws CitationRepositoryException;

    /**
     * With create true a missing folder is made; with false it is not.
     */
    CitationDirectoryInterface getDirectory(CitationUrl url, boolean create) throws CitationRepositoryException;

    /**
     * As getDirectory(CitationUrl, boolean), with the URL given as text.
     */
    CitationDirectoryInterface getDirectory(String url, boolean create) throws CitationRepositoryException;

    /** The folder at the path below the root, made with its parents when missing. */
    CitationDirectoryInterface createDirectoryFromRoot(String pathFromRoot) throws CitationRepositoryException;

    /** Creates the file the report description names. */
    CitationFileInterface createFile(ReportDescription reportDescription) throws CitationRepositoryException;

    /** Throws what {@link #createFile(ReportDescription)} would throw, creating nothing. */
    void createFileWouldSucceed(ReportDescription reportDescription) throws CitationRepositoryException;

    /** The URL of a repository path. */
    CitationUrl pathToCitationUrl(String path) throws CitationRepositoryException;

    /** The report repository holding the entry, past the application's caches. */
    Repository getRealReportRepository(CitationUrl targetEntry) throws CitationRepositoryException;

    /**
     * Returns the entry's new URL, since the name is part of it.
     */
    CitationUrl rename(CitationUrl srcUrl, String newName) throws CitationRepositoryException;

    /** Copies into the folder; returns the copy's URL. */
    CitationUrl copy(CitationUrl srcUrl, CitationUrl destDirUrl) throws CitationRepositoryException;

    /** Copies to the file the description names; returns the copy's URL. */
    CitationUrl copy(CitationUrl srcUrl, ReportDescription destFileDesc) throws CitationRepositoryException;

    /** As {@link #copy(CitationUrl, ReportDescription)}, without copying the source's caches. */
    CitationUrl copyWithoutCache(CitationUrl srcUrl, ReportDescription destFileDesc) throws CitationRepositoryException;

    /**
     * Returns the URLs of the copies; when some items fail, the multi exception names them and
     * holds the results of the rest.
     */
    List copy(List srcUrls, CitationUrl destDirUrl) throws CitationRepositoryException, CitationRepositoryMultiException;

    /**
     * Returns the entry's URL in the destination folder.
     */
    CitationUrl move(CitationUrl srcUrl, CitationUrl destDirUrl) throws CitationRepositoryException;

    /**
     * As the list copy: returns the new URLs, and the failures go in the multi exception.
     */
    List move(List srcUrls, CitationUrl destDirUrl) throws CitationRepositoryException, CitationRepositoryMultiException;

    void delete(CitationUrl url) throws CitationRepositoryException;

    /**
     * Returns the URLs deleted; the failures go in the multi exception, with the URLs deleted as
     * its successes.
     */
    List delete(List urls) throws CitationRepositoryException, CitationRepositoryMultiException;

    /** The URLs of the banner images available to the session. */
    CitationUrl[] getBannerImageUrls() throws CitationRepositoryException;

    /** Creates the folders the application needs (the user's own folders) when missing. */
    void ensureRequiredDirsExist() throws CitationRepositoryException;

    /**
     * Listeners are told of changes to the repository.
     */
    void addListener(RepositoryChangeInterface listener);

    boolean removeListener(RepositoryChangeInterface listener);

    /** Brings the caches up to date after a change (a {@code RepositoryChangeData} code) at the URL. */
    void updateCaches(CitationUrl url, boolean isFile, int changeCode);

    /**
     * As the form above, with the URL, kind and change code held in one change.
     */
    void updateCaches(RepositoryChangeData change);

    /** Drops what is cached under the URL because the user asked to refresh it. */
    void userInitiatedRefresh(String url);

    /**
     * The session's cache of report descriptions.
     */
    ReportDescriptionCache getReportDescriptionCache();

    /** How well the repository is configured for this session's user. */
    RepositoryHealthInfo getRepositoryHealthInfo();
}
