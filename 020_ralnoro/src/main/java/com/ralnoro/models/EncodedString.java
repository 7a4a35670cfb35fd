package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.Strings;

/**
 *  A storage class containing an encoded string.
 */
@SASScope
public class EncodedString implements EncodingInterface
{
    private String encoding;
    private String value;
    private static final String encodingStringSAS001 = "{sas001}";
    private static final String encodingStringSAS002 = "{sas002}";

    /**
     * Defines the encoding and the defaultValue for the encoding string
     * 
     * @param encoding the encoding; sas001, sas002, base64 or null
     * @param value the raw value 
     * @throws IllegalArgumentException if encoding is not sas001, sas002, base64 or null
     */
    public EncodedString( String encoding, String value )
    {
        // The encoding is checked first, so an invalid encoding fails before any decoding.
        setEncoding( encoding );
        // A value that already carries a {sas001} or {sas002} prefix is decoded, so the stored
        // value is always the raw text whatever form was passed in.
        if( ( value != null ) && (value.startsWith( encodingStringSAS001 ) || value.startsWith( encodingStringSAS002 )) )
        {
            try
            {
                this.value = SasPasswordString.decode( value );
            }
            catch ( SasPasswordEncodingException e )
            {
                IllegalStateException ex = new IllegalStateException("Error decoding string.");
                ex.initCause( e );
                throw ex;
            }
        }
        else
        {
            this.value = value;
        }
    }
    /** 
     * Gets the encoding of the string; sas001, sas002, base64 or null
     * @return the encoding
     */
    public String getEncoding()
    {
        return encoding;
    }
    
    /**
     * Get the raw value of the string (not encoded)
     * @return the raw value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Get the raw value as an encoded string
     * @return the encoded value, or the raw value if there is no encoding
     */
    public String getEncodedValue()
    {
        try
        {
            // The value is encoded afresh on every call, and a null encoding returns the raw value
            // unchanged.
            if(encoding != null)
            {
                return SasPasswordString.encode( encoding, value );
            }
            return value;
        }
        catch ( SasPasswordEncodingException e )
        {
            IllegalStateException ex = new IllegalStateException("Error encoding string.");
            ex.initCause( e );
            throw ex;
        }
    }
    /**
     * Returns the raw string without encoding
     */
    public String toString()
    {
        return value;
    }
    
    public void setEncoding ( String encoding)
    {
    	// Only the literal names sas001, sas002 and base64, or null, are accepted; matching is
    	// case-sensitive.
    	if(!"sas001".equals(encoding) &&
    	   !"base64".equals(encoding) &&
    	   !"sas002".equals(encoding) &&
    	   encoding != null)
    	{
          throw new IllegalArgumentException( "Invalid encoding argument, " +
          		"needed to be either SasPasswordString.SAS001_ENCODING, " +
          		"SasPasswordString.SAS002_ENCODING, " +
          		"SasPasswordString.BASE64_ENCODING" +
          		", or null." );
    	}
    	
    	this.encoding = encoding;
    }
    
    public void setValue ( String value )
    {
    	this.value = value;
    }
    
  /**
   * Equality compares encoded forms, so two objects with the same raw value but different
   * encodings are not equal. hashCode is not overridden to match.
   */
  public boolean equals( Object otherItem )
  {
      if ( otherItem instanceof EncodingInterface )
      {
          EncodingInterface other = ( EncodingInterface )otherItem;
          if( !Strings.equal( getEncodedValue(), other.getEncodedValue(), true, false ) )
          {
              return false;
          }
      }
      else
      {
          return false;
      }
      return true;
  }
}
