package com.ralnoro.report.repository;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Pattern;

/**
 * A report entry kept in a metadata repository. Made with only a repository identity and a public
 * type it is the instantiator of entries of that kind (given to
 * {@link DirectoryInterface#createEntry}); bound to a stored text store item it is the entry itself,
 * whose content is the item's text (UTF-8 through the streams); content that is no such text
 * (an image) is kept as its Base64 text, marked by the item's text type.
 */
public class OMRReportEntry extends OMRMetadataEntry implements EntryInstantiatorInterface
{
    /** The public type of the entries {@link DirectoryInterface#createEntry(String)} makes (but images). */
    public static final String REPORT_PUBLIC_TYPE = "Report";

    private static final String CONTENT_ENCODING = "UTF-8";

    /** The text type of an item whose text is its content in Base64. */
    private static final String BINARY_TEXT_TYPE = "base64";

    /** Characters an XML text can't carry. */
    private static final Pattern NOT_XML_TEXT = Pattern.compile("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F\\uFFFE\\uFFFF]");

    private final OMRID omrid;

    private final String publicType;

    private final MetadataInterface metadata;

    private String name;

    /** The instantiator of entries of the public type in the identified repository. */
    public OMRReportEntry(OMRID omrid, String publicType)
    {
        // No metadata object: this is the instantiator form.
        this(omrid, publicType, null, null);
    }

    /** The entry stored in the metadata object under that name. */
    protected OMRReportEntry(OMRID omrid, String publicType, MetadataInterface metadata, String name)
    {
        // The public type is required; the repository identity may be null.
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
        // An instantiator has no metadata object, so metadata() throws here.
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
        boolean binary;
        try
        {
            text = textStore().getText();
            // The text type "base64" marks text that holds the content in Base64.
            binary = BINARY_TEXT_TYPE.equals(textStore().getTextType());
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
            // A null text reads as empty content.
            String content = (text == null) ? "" : text;
            return new ByteArrayInputStream(binary ? Base64.getDecoder().decode(content) : content.getBytes(CONTENT_ENCODING));
        }
        catch (UnsupportedEncodingException e)
        {
            throw new RepositoryIOException(name, e);
        }
    }

    void storeContent(byte[] content) throws Exception
    {
        String text = new String(content, CONTENT_ENCODING);
        // Stored as Base64 when the bytes don't survive a UTF-8 round trip, or when the text holds
        // a control character other than tab, LF or CR, or holds U+FFFE or U+FFFF. For example, a
        // lone byte 0xFF decodes to U+FFFD, which re-encodes as EF BF BD, so it is binary.
        boolean binary = !Arrays.equals(text.getBytes(CONTENT_ENCODING), content) || NOT_XML_TEXT.matcher(text).find();
        // The text type is written only to mark Base64, or to clear an earlier Base64 mark. Plain
        // text on an unmarked item leaves its type untouched.
        if (binary || BINARY_TEXT_TYPE.equals(textStore().getTextType()))
            textStore().setTextType(binary ? BINARY_TEXT_TYPE : "");
        // This changes the metadata object only; callers run the update.
        textStore().setText(binary ? Base64.getEncoder().encodeToString(content) : text);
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
        // A metadata object that is not a text store has no content.
        if (!(mi instanceof TextStoreInterface))
            throw new RepositoryIOException("No text content: " + name);
        return (TextStoreInterface) mi;
    }
}
