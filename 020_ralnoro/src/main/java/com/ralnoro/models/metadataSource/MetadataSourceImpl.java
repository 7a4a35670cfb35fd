package com.ralnoro.models.metadataSource;

import com.ralnoro.util.Strings;
import com.ralnoro.util.ValidateArg;

import java.io.Serializable;

/**
 * Defines a data source as metadata.
 *
 */
public final class MetadataSourceImpl implements MetadataSource, Serializable
{
  private static final long serialVersionUID = -1207463303653311290L;

  /**
   * Both fields start empty rather than null, and the setters reject null, so neither is ever
   * null.
   */
  private String metadataSourceURL = "";
  private String metadataType = "";

  /**
   * Sets the metadata type for this source
   * @param metadataType a <code>String</code> metadata type object
   */
  public void setMetadataType(String metadataType)
  {
    ValidateArg.notNull(metadataType, "metadataType");
    this.metadataType = metadataType;
  }

  /**
   * Constructor for a MetadataSource
   */
  public MetadataSourceImpl()
  { }

  /**
   * Constructor that sets the URL for this metadata source.
   * @param metadataSourceURL the URL to set
   */
  public MetadataSourceImpl(String metadataSourceURL)
  {
    setMetadataSourceURL(metadataSourceURL);
  }

  /**
   *  Retrieves the URL for this metadata source.
   *
   * @return a <code>String</code> listing the metadata URL.
   */
  public String getMetadataSourceURL()
  {
    return metadataSourceURL;
  }

  /**
   *  Set the URL for this metadata source.
   * @param metadataSourceURL the URL to set
   */
  public void setMetadataSourceURL(String metadataSourceURL)
  {
    ValidateArg.notNull(metadataSourceURL, "metadataSourceURL");
    this.metadataSourceURL = metadataSourceURL;
  }

  /**
   * Determines whether another MetadataSource object is equal to this one.
   * @param otherItem the object to compare with
   * @return whether the other object is equivalent
   */
  public boolean equals(Object otherItem)
  {
    // Only the URL takes part; two sources with different metadata types but the same URL are
    // equal.
    boolean retVal = false;
    if(otherItem instanceof MetadataSource)
    {
      MetadataSource other = (MetadataSource)otherItem;
      retVal =  Strings.equal(getMetadataSourceURL(),
        other.getMetadataSourceURL(),
        true, false);
    }
    return retVal;
  }

  /**
   * Returns a hash code consistent with {@link #equals(Object)}, based on the URL only.
   * @return the hash code
   */
  public int hashCode()
  {
    return Strings.removeWhitespace(getMetadataSourceURL()).hashCode();
  }

  /**
   * Returns a copy of this MetadataSourceImpl.
   */
  public Object clone() throws CloneNotSupportedException
  {
    MetadataSourceImpl clone = (MetadataSourceImpl)super.clone();
    // Copies through getMetadataType, so an unset type is stored in the clone as the value derived
    // from the URL.
    clone.setMetadataSourceURL(getMetadataSourceURL());
    clone.setMetadataType(getMetadataType());
    return clone;
  }

  /**
   * Returns a <code>String</code> representation of this MetadataSourceImpl.
   * @return the string
   */
  public String toString()
  {
    return getMetadataSourceURL();
  }

  /**
   * Retrieves the metadata type. If none has been set, it is taken
   * from the URL, between the first '(' and the last character.
   *
   * @return a <code>String</code> listing the metadata type.
   */
  public String getMetadataType()
  {
    // For "x(ABC)" this returns "ABC". With no '(' the search gives -1, so the substring starts at
    // 0. An empty URL gives an empty type.
    if ("".equals(metadataType))
       return metadataSourceURL.length() == 0 ? "" : metadataSourceURL.substring(metadataSourceURL.indexOf("(")+1,
    		   									 		    metadataSourceURL.length()-1);
    else
      return metadataType;
  }

}
