package com.ralnoro.svcs.content.transport.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * This class represents a single namespace within the Export Package, for
 * containing a collection of ContentItems of a single object type, as well
 * as any dependency resolution properties.
 */
public class ExportTypeSubpackage implements Serializable
  {
    private static final long serialVersionUID = 1L;
	String typeName;
    Properties attributes = new Properties();
    List < ContentItem > contentItems = new ArrayList < ContentItem  >();
    //OPTIONAL -- may be left empty
    List < ExportTypeSubpackage > subtypes = new ArrayList< ExportTypeSubpackage >();

    /**
     * Default constructor.  Should only be needed for deserialization.
     */
    public ExportTypeSubpackage()
    {
    }

    /**
     * Construct with type name
     * @param typeName type name to set
     */
    public ExportTypeSubpackage(final String typeName)
    {
        // Sets the type name; lookups through getSubpackage fail with NullPointerException on
        // subpackages left without one.
        this();
        this.typeName = typeName;
    }

    /**
     * Setter for type name.
     * @param type The name of the content type
     */
    public void setTypeName(final String type)
    {
        this.typeName = type;
    }

    /**
     * Getter for type name.
     * @return the typeName
     */
    public final String getTypeName()
    {
        return typeName;
    }

    /**
     * Get the Attributes.
     * @return all attributes
     */
    public Properties getAttributes()
    {
        return attributes;
    }

    /**
     * Setter for Attributes.
     * 
     * @param p the attributes.
     */
    public void setAttributes(final Properties p)
    {
        // Stores the given Properties by reference; passing null makes addAttribute throw
        // NullPointerException.
        attributes = p;
    }

    /**
     * Add an Attribute.
     * 
     * @param property name of the attribute
     * @param value (String) value of the attribute 
     */
    public void addAttribute(final String property, final String value)
    {
        attributes.setProperty(property, value);
    }

    /**
     * Add a content item.
     * 
     * @param contentItem to add
     */
    public void addContentItem(final ContentItem contentItem)
    {
        contentItems.add(contentItem);
    }

    /**
     * Get a ContentItem by name.
     * 
     * @param name an item name to return
     * @return ContentItem if found
     */
    public  ContentItem getContentItem(final String name)
    {
    	for (Iterator<ContentItem> iter = contentItems.iterator(); iter.hasNext(); )
    	{
    		ContentItem nextitem = iter.next();
    		// Matches only on name, not contentName; an item with a null name throws
    		// NullPointerException here.
    		if (nextitem.getName().equals(name))
    		{
    			return nextitem;
    		}
    	}
        return null;
    }
    
    /**
     * Setter for Content Item List.
     * 
     * @param contentItemList the contentItems to set
     */
    public void setContentItems(final List<ContentItem> contentItemList)
    {
        // Copies the list so later changes to the caller's list are not seen; a null list throws
        // NullPointerException.
        this.contentItems = new ArrayList<ContentItem>(contentItemList);
    }

    /**
     * Getter for ContentItemList List.
     * 
     * @return the contentItems
     */
    public final List<ContentItem> getContentItems()
    {
        return contentItems;
    }

    /**
     * Add a nested subtype to this type.
     * 
     * @param sub Package to add
     */
    public void addSubpackage(final ExportTypeSubpackage sub)
    {
        subtypes.add(sub);
    }

    /**
     * Get a List of subtype packages.
     * 
     * @return List of subtype packages
     */
    public List<ExportTypeSubpackage> getSubpackages() 
    {
    	return subtypes;
    }

    /**
     * Get a subtype package by name.
     * 
     * @param type of object to return
     * @return a single {@link ExportTypeSubpackage} if it exists,
     * null if it does not exist within this {@link ExportPackage}
     */
    public ExportTypeSubpackage getSubpackage(final String type) 
    {
    	for (Iterator<ExportTypeSubpackage> iter = subtypes.iterator(); iter.hasNext();)
    	{
    		ExportTypeSubpackage nextPackage = iter.next();
    		
    		// Compares on the stored name, so a subpackage with a null type name throws
    		// NullPointerException even when type is non-null.
    		if (nextPackage.getTypeName().equals(type))
    		{
    			return nextPackage;
    		}
    	}
    	return null;
    }

    /**
     * Setter for Subtype List.
     * 
     * @param subpackageList the subpackages to set
     */
    public void setSubpackages(final List<ExportTypeSubpackage> subpackageList)
    {
        // Copies the list; the subpackages themselves stay shared with the caller.
        this.subtypes = new ArrayList<ExportTypeSubpackage>(subpackageList);
    }
    
  }
