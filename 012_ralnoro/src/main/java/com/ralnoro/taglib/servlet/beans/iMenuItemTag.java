package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Adds a menu item, made of a description and a URL, to the enclosing iMenu
 * tag.
 * 
 *
 */
public class iMenuItemTag extends BaseTag {
	/**
	 * RB_KEY provides the key for looking up resource bundle messages related
	 * to this javabean.
	 */
	private static final String RB_KEY = "iMenuItemTag.";

	/**
	 * Holds the URL for the menu item.
	 * 
	 * @see #setURL
	 * @see #getURL
	 */
	private String URL = "";

	/**
	 * Holds the description for the element.
	 * 
	 * @see #setDescription
	 * @see #getDescription
	 */
	private String description = "";

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#initialize(boolean)
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			URL = "";
			description = "";
		}
	}
	/**
	 * Sets the URL for the menu item.
	 * 
	 * @param URL
	 *            URL for the menu item.
	 */
	public void setURL(String URL) {
		this.URL = URL;
	}

	/**
	 * Returns the URL from the menu item.
	 * 
	 * @return URL from the menu item.
	 */
	public String getURL() {
		return (this.URL);
	}

	/**
	 * Sets the description of the menu item.
	 * 
	 * @param description
	 *            Description of the menu item.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the description from the menu item.
	 * 
	 * @return Description from the menu item.
	 */
	public String getDescription() {
		return (this.description);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// The item must sit directly inside an iMenuTag; doEndTag relies on this cast.
		if (!(getParent() instanceof iMenuTag)) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
		}
		return Tag.SKIP_BODY;
	}

	/**
	 * Override the default doEndTag so we can get the parent menu and add our
	 * description and URL to the approppriate collections in the parent menu.
	 * 
	 * @return The value of "EVAL_PAGE".
	 * @exception javax.servlet.jsp.JspException Any error adding the menu item information to the parent.
	 */
	public int doEndTag() throws JspException {
		OrderedCollection menuItemDesc, menuItemURL;

		menuItemDesc = ((iMenuTag) (getParent())).getBodyDescriptions();
		menuItemURL = ((iMenuTag) (getParent())).getBodyURLs();
		// A missing description falls back to the URL, so an item with URL "a.jsp" and no
		// description shows "a.jsp".
		String itemDesc = description;
		if (itemDesc.equals("")) {
			itemDesc = URL;
		}
		// The description and URL collections are parallel: each item adds one entry to both, so
		// their indexes stay matched.
		menuItemDesc.add(itemDesc);
		menuItemURL.add(URL);
		return Tag.EVAL_PAGE;
	}

}
