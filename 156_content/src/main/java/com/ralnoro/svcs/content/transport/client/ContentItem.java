package com.ralnoro.svcs.content.transport.client;

import com.ralnoro.svcs.commons.IdentifiableBase;

import java.util.Properties;

/**
 * This class represents a single item of content (or of a single object)
 * contained in an ExportPackage.
 */
public class ContentItem extends IdentifiableBase
  {  
    private static final long serialVersionUID = 1L;
    private String name;
    private String contentName;
    private Properties attributes;
    private byte [] content;

    /**
     * Default constructor.  Should only be needed for deserialization.
     */
    public ContentItem()
    {
    }

    /**
     * Getter for Name.
     * this is the name within the export package
     * Must be unique within the containing Export Type Subpackage
     * @return the name
     */
    public final String getName()
    {
        return name;
    }

    /**
     * Setter for Name.
     * this is the name within the export package
     * Must be unique within the containing Export Type Subpackage
     * @param name the name to set
     */
    public void setName(final String name)
    {
        this.name = name;
    }
            
    /**
     * Getter for Content Name.
     * this is the name outside the export package
     * Must be unique within the containing Folder
     * @return the name
     */
    public final String getContentName()
    {
        return contentName;
    }

    /**
     * Setter for Content Name.
     * this is the name outside the export package
     * Must be unique within the containing Folder
     * @param contentName the contentName to set
     */
    public void setContentName(final String contentName)
    {
        this.contentName = contentName;
    }

    /**
     * Getter for Attributes.
     * 
     * @return the attributes
     */
    public final Properties getAttributes()
    {
        return attributes;
    }

    /**
     * Add an Attribute.
     *
     * @param key the key.
     * @param attribute the attribute .
     *
     */
    public final void addAttribute(final String key, final String attribute)
    {
        // Attributes are created lazily, so getAttributes returns null until the first add or a
        // non-null set.
        if (attributes == null) {
            attributes = new Properties();
        }
    	// Properties rejects null keys and values, so a null key or attribute throws
    	// NullPointerException here.
    	attributes.setProperty(key, attribute);
    }

    /**
     * Setter for Attributes.
     * 
     * @param p the attributes
     */
    public void setAttributes(final Properties p)
    {
        // A null argument clears the attributes rather than keeping the previous ones.
        if (p == null) {
            attributes = null;
        } else {
            // Stores a clone so later changes to the caller's Properties do not reach this item;
            // getAttributes still returns the internal instance.
            attributes = (Properties) p.clone();
        }
    }
    
    /**
     * Getter for Content.
     * NOTE: this could be a LARGE object.  Use with care.
     * @return the content
     */
    public final byte[] getContent()
    {
        // Returns the stored array itself, not a copy; changes through it alter this item's
        // content.
        return content;
    }

    /**
     * Setter for Content.
     * NOTE: this could be a LARGE object.  Use with care.
     * @param content the content to set
     */
    public final void setContent(final byte[] content)
    {
        // Keeps the caller's array by reference, so the caller must not reuse it afterwards.
        this.content = content;
    }
  }
