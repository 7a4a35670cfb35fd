package com.ralnoro.report.repository;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * A report entry kept in a metadata repository. Made with only a repository identity and a public
 * type it is the instantiator of entries of that kind (given to
 * {@link DirectoryInterface#createEntry}); bound to a stored text store item it is the entry itself,
 * whose content is the item's text (UTF-8 through the streams).
 */
public class OMRReportEntry extends OMRMetadataEntry implements EntryInstantiatorInterface
{
    /** The public type of the entries {@link DirectoryInterface#createEntry(String)} makes. */
    public static final String REPORT_PUBLIC_TYPE = "Report";

    private static final String CONTENT_ENCODING = "UTF-8";

    private final OMRID omrid;

    private final String publicType;

    private final MetadataInterface metadata;

    private String name;

    /** The instantiator of entries of the public type in the identified repository. */
    public OMRReportEntry(OMRID omrid, String publicType)
    {
        this(omrid, publicType, null, null);
    }

    /** The entry stored in the metadata object under that name. */
    protected OMRReportEntry(OMRID omrid, String publicType, MetadataInterface metadata, String name)
    {
        if (publicType == null)
            throw new IllegalArgumentException("publicType");
        this.omrid = omrid;
        this.publicType = publicType;
        this.metadata = metadata;
        this.name = name;
    }

    public String getPublicType()
    {
        return publicType;
    }

    public EntryInterface newEntry(Object metadata, String name) throws RepositoryException
    {
        if (!(metadata instanceof MetadataInterface))
            throw new RepositoryException("Not a metadata object: " + name);
        return new OMRReportEntry(omrid, publicType, (MetadataInterface) metadata, name);
    }

    /**
     * @return this stored entry seen as an entry of the instantiator's kind
     */
    public Object newServiceObject(EntryInstantiatorInterface instantiator) throws RepositoryException
    {
        return instantiator.newEntry(metadata(), name);
    }

    public String getName()
    {
        return name;
    }

    void renamed(String newName)
    {
        name = newName;
    }

    OMRID omrid()
    {
        return omrid;
    }

    public boolean isDirectory()
    {
        return false;
    }

    /** @return the stored metadata object, null for an instantiator */
    public Object getMetadataObject()
    {
        return metadata;
    }

    public InputStream getInputStream() throws RepositoryException
    {
        String text;
        try
        {
            text = textStore().getText();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryIOException(name, e);
        }
        try
        {
            return new ByteArrayInputStream((text == null ? "" : text).getBytes(CONTENT_ENCODING));
        }
        catch (UnsupportedEncodingException e)
        {
            throw new RepositoryIOException(name, e);
        }
    }

    void storeContent(byte[] content) throws Exception
    {
        textStore().setText(new String(content, CONTENT_ENCODING));
    }

    /** A report entry holds no entries. */
    public boolean entryExists(String name)
    {
        return false;
    }

    public EntryInterface getEntry(String name) throws RepositoryException
    {
        throw new RepositoryNotFoundException(this.name + "/" + name);
    }

    public EntryInterface createEntry(String name) throws RepositoryException
    {
        throw new RepositoryException("Not a directory: " + this.name);
    }

    MetadataInterface metadata() throws RepositoryException
    {
        if (metadata == null)
            throw new RepositoryException("Not a stored entry: " + publicType);
        return metadata;
    }

    private TextStoreInterface textStore() throws RepositoryException
    {
        MetadataInterface mi = metadata();
        if (!(mi instanceof TextStoreInterface))
            throw new RepositoryIOException("No text content: " + name);
        return (TextStoreInterface) mi;
    }
}
