package com.ralnoro.report.repository;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A stored entry of a report repository (a report, a dashboard object): named content kept under a
 * directory of the repository, with the metadata object that holds it.
 */
public interface EntryInterface
{
    /** @return the entry's name within its directory */
    String getName();

    /** @return a stream over the entry's current content */
    InputStream getInputStream() throws RepositoryException;

    /**
     * @return a stream that replaces the entry's content with what is written to it; the content is
     *         stored when the stream is closed
     */
    OutputStream getOutputStream() throws RepositoryException;

    /** @return the metadata object behind the entry */
    Object getMetadataObject() throws RepositoryException;
}
