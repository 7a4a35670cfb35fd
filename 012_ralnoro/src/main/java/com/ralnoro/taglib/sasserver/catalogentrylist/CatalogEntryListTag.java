/*
 * A JSP tag that gathers catalog entry list options as attributes and copies those that were set
 * onto a wrapped CatalogEntryListInterface object. doStartTag defaults the wrapped class name,
 * lets BaseROCFTag do its start work and skips the body. applyAttributes casts the wrapped object
 * and pushes only non-null attributes, so unset options keep the object's own values. The boxed
 * fields use null to mean "not set", and initialize restores that state when attributes are
 * included.
 */
package com.ralnoro.taglib.sasserver.catalogentrylist;

import com.ralnoro.sasserver.catalogentrylist.CatalogEntryListInterface;
import com.ralnoro.taglib.BaseROCFTag;

import javax.servlet.jsp.JspException;

public class CatalogEntryListTag extends BaseROCFTag
{
	private String catalog;

	private String rootText;
	private String typeFilter;

	/**
	 * Boxed so that an unset level count (null) can be told apart from an explicit 0.
	 */
	private Integer levelCount;

	/**
	 * Null means the attribute was not given, so applyAttributes leaves the object's setting
	 * alone.
	 */
	private Boolean descriptionDisplayed;
	private Boolean modifiedDateDisplayed;
	private Boolean catalogEntryDisplayed;

	/**
	 * Set from the wrapped object during applyAttributes and cleared by every initialize.
	 */
	protected CatalogEntryListInterface catalogEntryList;

    // ---------------------------------------------------------------
	// Tag Lifecycle
	// ---------------------------------------------------------------
    protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);
		if(includeAttributes)
		{
			// Reset properties
			
			catalog = null;
			catalogEntryDisplayed = null;
			descriptionDisplayed = null;
			levelCount = null;
			modifiedDateDisplayed = null;
			rootText = null;
			typeFilter = null;
		}
		// Cleared even when attributes are kept, so a reused tag never holds the previous object;
		// applyAttributes fetches it again.
		catalogEntryList = null; 
	}

	// ---------------------------------------------------------------
	// Public Properties
	// ---------------------------------------------------------------
	public void setCatalog(String theCatalog)
	{
		catalog = theCatalog;
	}

	public String getCatalog()
	{
		return catalog;
	}

	public void setRootText(String theRootText)
	{
		rootText = theRootText;
	}

	public String getRootText()
	{
		return rootText;
	}

   	public void setTypeFilter(String theTypeFilter) { typeFilter = theTypeFilter; }
	public String getTypeFilter() { return typeFilter; }

	public void setLevelCount(int theLevelCount)
	{ levelCount = new Integer(theLevelCount); }

	/**
	 * Unboxes directly, so it needs levelCount to have been set; unlike the boolean getters, it
	 * has no default.
	 */
	public int getLevelCount() throws JspException
	{ return levelCount.intValue(); }

	public void setDescriptionDisplayed(boolean isDescriptionDisplayed)
	{ descriptionDisplayed = (isDescriptionDisplayed ? Boolean.TRUE : Boolean.FALSE); }

	/**
	 * Reports false when unset, but applyAttributes then sends nothing, so the object's own value
	 * applies.
	 */
	public boolean isDescriptionDisplayed() throws JspException
	{
		if(descriptionDisplayed != null)
		{ return descriptionDisplayed.booleanValue(); }
		return false;							
	}

	public void setModifiedDateDisplayed(boolean isModifiedDateDisplayed)
	{ modifiedDateDisplayed = (isModifiedDateDisplayed ? Boolean.TRUE : Boolean.FALSE); }

	public boolean isModifiedDateDisplayed() throws JspException
	{
		if(modifiedDateDisplayed != null)
		{ return modifiedDateDisplayed.booleanValue(); }
		return false;							
	}

	public void setCatalogEntryDisplayed(boolean isCatalogEntryDisplayed)
	{ catalogEntryDisplayed = (isCatalogEntryDisplayed ? Boolean.TRUE : Boolean.FALSE); }

	public boolean isCatalogEntryDisplayed() throws JspException
	{
		if(catalogEntryDisplayed != null)
		{ return catalogEntryDisplayed.booleanValue(); }
		return false;							
	}

	// ---------------------------------------------------------------
	// Tag Methods
	// ---------------------------------------------------------------
	public int doStartTag() throws JspException
	{
		if(getWrappedClassName() == null)
		{
			setWrappedClassName("com.ralnoro.sasserver.catalogentrylist.CatalogEntryListInterface");
		}
		super.doStartTag();
		// The body is never evaluated, because this tag has all its input in attributes.
		return SKIP_BODY;
	}
											   
 	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();

		// Fails with a ClassCastException if the wrapped class was set to a type that does not
		// implement this interface.
		catalogEntryList = (CatalogEntryListInterface)(getWrappedObject());


		if(catalog != null)
		{ catalogEntryList.setCatalog(catalog);	}

		if(typeFilter != null)
		{ catalogEntryList.setTypeFilter(typeFilter);	}


		if(rootText != null)
		{ catalogEntryList.setRootText(rootText); }

		// For example, a levelCount attribute of 3 becomes setLevelCount(3). A missing attribute
		// makes no call at all.
		if(levelCount != null)
		{ catalogEntryList.setLevelCount(levelCount.intValue()); }


		if(catalogEntryDisplayed != null)
		{ catalogEntryList.setCatalogEntryDisplayed(catalogEntryDisplayed.booleanValue()); }

		if(modifiedDateDisplayed != null)
		{ catalogEntryList.setModifiedDateDisplayed(modifiedDateDisplayed.booleanValue()); }

		if(descriptionDisplayed != null)
		{ catalogEntryList.setDescriptionDisplayed(descriptionDisplayed.booleanValue()); }
	}


 }
