/*
 * Declares the operations on a folder of the web report repository: creating, finding and listing
 * its child files and folders by name, deleting the entries a filter picks, and reaching the
 * folder's information-service folder, tree and description. Being a CitationEntryInterface, a
 * folder also carries a URL, lock, attributes and security.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.RepositoryMetadataFilter;
import com.ralnoro.services.information.metadata.FolderInterface;

/** A folder of the web report repository. */
public interface CitationDirectoryInterface extends CitationEntryInterface
{
    CitationDirectoryInterface createDirectory(String name) throws CitationRepositoryException;

    CitationFileInterface createFile(String name) throws CitationRepositoryException;

    /**
     * Takes an overwrite flag that the one-argument createFile lacks.
     */
    CitationFileInterface createFile(String name, boolean overwrite) throws CitationRepositoryException;

    /** Deletes the entries of this folder that the filter accepts. */
    void delete(RepositoryMetadataFilter filter) throws CitationRepositoryException;

    boolean entryExistsIngoreCase(String fileName) throws CitationRepositoryException;

    CitationDirectoryInterface[] getDirectories() throws CitationRepositoryException;

    CitationDirectoryInterface getDirectory(String name) throws CitationRepositoryException;

    CitationEntryInterface getEntry(String name) throws CitationRepositoryException;

    CitationFileInterface getFile(String name) throws CitationRepositoryException;

    CitationFileInterface[] getFiles() throws CitationRepositoryException;

    /** The files of the given type, and those of unknown type when asked. */
    CitationFileInterface[] getFiles(Object type, boolean returnUnknownTypesToo) throws CitationRepositoryException;

    /**
     * Asks about changing what the folder holds, apart from canWrite on the folder entry itself.
     */
    boolean canModifyFolderContents() throws CitationRepositoryException;

    FolderInterface getInfoServiceFolder() throws CitationRepositoryException;

    Tree getTree() throws CitationRepositoryException;

    String getDescription();

    /**
     * Can throw a repository exception, while getDescription declares none.
     */
    void setDescription(String description) throws CitationRepositoryException;
}
