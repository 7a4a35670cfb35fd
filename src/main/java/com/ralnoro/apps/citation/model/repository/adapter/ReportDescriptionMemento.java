package com.ralnoro.apps.citation.model.repository.adapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The user-editable metadata of a report (description, keywords, read-only flag, number of
 * archived versions) kept in a local properties file beside the report's content, so that a
 * report downloaded from the repository can be uploaded again with its metadata.
 */
public class ReportDescriptionMemento
{
    private static final String DESCRIPTION = "description";
    private static final String KEYWORDS = "keywords";
    private static final String READ_ONLY = "readOnly";
    private static final String ARCHIVE_MAX_VERSIONS = "archiveMaxVersions";

    private final Properties _values = new Properties();

    /** An empty memento, to be {@link #load(File) loaded}. */
    public ReportDescriptionMemento()
    {
    }

    /** The metadata of the report description. */
    public ReportDescriptionMemento(ReportDescription rd)
    {
        // Null values are not stored. A memento lacking a key leaves that part of the description
        // unchanged when applied.
        put(DESCRIPTION, rd.getDescription());
        put(KEYWORDS, rd.getKeywordsCSV());
        // Read-only and the version count are always stored, as "true"/"false" and a decimal
        // number.
        put(READ_ONLY, Boolean.toString(rd.isReadOnly()));
        put(ARCHIVE_MAX_VERSIONS, Integer.toString(rd.getArchiveMaxVersions()));
    }

    private void put(String key, String value)
    {
        if (value != null)
        {
            _values.setProperty(key, value);
        }
    }

    public void load(File file) throws IOException
    {
        InputStream in = new FileInputStream(file);
        try
        {
            // Keys read from the file are added to those already held, replacing any of the same
            // name.
            _values.load(in);
        }
        finally
        {
            in.close();
        }
    }

    public void save(File file) throws IOException
    {
        OutputStream out = new FileOutputStream(file);
        try
        {
            _values.store(out, "report metadata");
        }
        finally
        {
            out.close();
        }
    }

    /**
     * Sets in the report description the metadata this memento holds; what it lacks is left as
     * it is.
     * @throws CitationRepositoryException when a keyword is too long
     */
    public void updateDescriptionsMetadata(ReportDescription rd) throws CitationRepositoryException
    {
        // The presence of the key decides, not its value: an empty description or keyword list in
        // the file still overwrites the report's.
        if (_values.containsKey(DESCRIPTION))
        {
            rd.setDescription(_values.getProperty(DESCRIPTION));
        }
        if (_values.containsKey(KEYWORDS))
        {
            rd.setKeywords(_values.getProperty(KEYWORDS));
        }
        if (_values.containsKey(READ_ONLY))
        {
            // Anything but "true", in any letter case, reads as false.
            rd.setReadOnly(Boolean.parseBoolean(_values.getProperty(READ_ONLY)));
        }
        String versions = _values.getProperty(ARCHIVE_MAX_VERSIONS);
        if (versions != null)
        {
            try
            {
                // Surrounding blanks are trimmed, so " 5 " gives 5.
                rd.setArchiveMaxVersions(Integer.parseInt(versions.trim()));
            }
            catch (NumberFormatException e)
            {
                // a damaged count leaves the report's own
            }
        }
    }

    public String toString()
    {
        return "ReportDescriptionMemento" + _values;
    }
}
