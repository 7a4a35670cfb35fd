package com.ralnoro.svcs.content.objecttype.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

import java.io.Serializable;
import java.util.Properties;

/**
 * Localization and presentation settings of a content type.
 *
 */
public class ObjectTypeUIDescriptor implements Serializable 
{
	private static final long serialVersionUID = 1L;
	private long id;
	/**
	 * May be null until set; callers should check before reading names.
	 */
	private Properties localizedNames;
	private ObjectIdentity iconId;
	private byte[] iconContents;
 

	 public long getId()
	 {
		 return this.id;
	 }
	 
	 public void setId(long value)
	 {
		 this.id = value;
	 }
	 /**
	  * Returns the set of nicknames keyed by locale.
	  * @return nicknames associated with the model. 
	  */
	 public Properties getLocalizedNames()
	 {
		 return localizedNames;
	 }
	 /**
	  * Sets the set of locale-specific nicknames
	  * @param value
	  */
	 public void setLocalizedNames( Properties value )
	 {
		 this.localizedNames = value;
	 }
	 /**	
	  * Returns the identity of the icon.
	  * @return icon identity
	  */
	 public ObjectIdentity getIconId()
	 {
		 return iconId;
	 }
	 public void setIconId(ObjectIdentity icType)
	 {
		 this.iconId = icType;
	 }
	 
	 /**
	  * Returns a binary area of an icon.
	  */
	 public byte[] getIconContents()
	 {
		 return iconContents;
	 }
 
	 /**
	  * Null is accepted and clears the icon contents.
	  */
	 public void setIconContents(byte[] contents)
	 {
		 // Keeps the caller's array rather than a copy, so later changes to that array show
		 // through getIconContents.
		 this.iconContents = (byte[])contents;
	 }

}
