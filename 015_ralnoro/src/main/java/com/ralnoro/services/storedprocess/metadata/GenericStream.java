package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.io.Serializable;

/**
 * Class to hold information about a stream. It specifies whether the
 * stream is a source or result, expected content type, whether rewinding
 * is allowed, and a name.
 * 
 * @see StoredProcessInterface
 */

public class GenericStream implements Serializable
{
    private static final long serialVersionUID = 2495450841877664537L;
    
    private String _fileref;
    private boolean _isSource;
    private boolean _allowRewinds;
    private String _label;
    private String _description;
    private String _expectedContentType;
    /** 
     * GenericStream constructor. Sets default label and description to blank
     * strings. Sets the expected content type to application/unknown
     */
     
    public GenericStream()
    {
        // New streams default to source streams; rewinds stay disabled until setAllowRewinds is
        // called.
        _isSource=true;
        _label = "";
        _description = "";
        // Label and description start as empty strings rather than null, but the fileref stays
        // null and fails validate until set.
        _expectedContentType = "application/unknown";
    }
    /**
     * Returns the name of the stream passed to Stored Process storage processors,
     * such as an InputStreamDescriptor or OutputStreamDescriptor.
     * @return name of the stream
     */
    public String getFileref()
    {
        return( _fileref);
    }
     /**
     * Returns the label used to describe the stream. Tooling 
     * can use this for display and prompting purposes.
     * @return label of the stream
     */
    public String getLabel()
    {
        return( _label );
    }
    /**
     * Returns the expected type data associated with the stream,
     * such as application/xml or application/octet-stream. Tooling 
     * can use this for display and prompting purposes.
     * @return content type of stream.
     */
    public String getExpectedContentType()
    {
        return( _expectedContentType );
    }
    /**
     * Indicates whether the processor can rewind the stream.
     * @return true if rewinding is allowed, false otherwise
     */
    public boolean allowsRewinds() throws IllegalStateException
    {
        return( _allowRewinds );
    }
    /**
     * Returns the description of the stream.
     * Tooling can use this for display and prompting purposes.
     * @return the description of the stream.
     */
    public String getDescription()
    {
        return( _description );
    }
    /**
     * Indicates whether the stream is a source stream. If it is
     * not a source stream (allowed values are source or result),
     * then it is a result stream.
     * @return true if a source stream, false otherwise
     */
    public boolean isSource()
    {
        return( _isSource );
    }

    /**
     * Sets the description of the stream.
     * Tooling can use this for display and prompting purposes.
     * @param description of stream
     */
    public void setDescription( String description)
    {
        _description=description;
    }
    /**
     * Sets the label used to describe the stream. Tooling 
     * can use this for display and prompting purposes.
     * @param label label for stream
     */
    public void setLabel( String label )
    {
        _label=label;
    }
    /**
     * Sets the name of the stream passed to Stored Process storage processors,
     * such as an InputStreamDescriptor or OutputStreamDescriptor.
     * @param fileref name of the stream
     */
    public void setFileref( String fileref )
    {
        _fileref=fileref;
    }

    /**
     * Sets the expected type data associated with the stream,
     * such as application/xml or application/octet-stream. Tooling 
     * can use this for display and prompting purposes.
     * @param expectedContentType the expected content type of the stream.
     */
    public void setExpectedContentType( String expectedContentType )
    {
        _expectedContentType = expectedContentType;
    }
    /**
     * Sets whether the processor can rewind the stream.
     * @param rewinds if true rewinds are allowed, false otherwise
     */
    public void setAllowRewinds( boolean rewinds )
    {
        _allowRewinds = rewinds;
    }
    /** 
     * Sets whether this is a source stream.
     * @param isSource indicates if source stream
     */
    public void setSource( boolean isSource)
    {
        _isSource = isSource;
    }

    /**
     * Validates the stream. The name of the stream is checked to
     * verify it is a valid SAS fileref name.
     * @exception ServiceException if the stream has errors.
     */
     public void validate() throws ServiceException
     {
        // Validation covers only the fileref; label, description and content type are not checked.
        String fileref = getFileref();
        
        /* Check that the name was provided */
        if (fileref == null || fileref.length() == 0)
            throw (new ServiceException( RB.getStringResource( "GS.noName.ex.txt" ) ) );

        try 
        {
            // Any exception from the name check is rethrown as a ServiceException that carries the
            // original message.
            Names.validateSASFilerefName( fileref, true );
        }
        catch (Exception e)
        {
                throw (new ServiceException( Message.format(RB.getResources(), "GS.badName.ex.fmt.txt", e.getMessage() ) ) );
        }
     }
}
