/*
 * Adds one entry to the enclosing IMenuTag's parallel description and URL lists. It works from
 * attributes alone: doStartTag checks that the direct parent is an IMenuTag and skips the body,
 * and doEndTag appends the description and URL.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.taglib.BaseTag;

import java.util.Vector;

import javax.servlet.jsp.JspException;

public class IMenuItemTag extends BaseTag
{
	private static final String RB_KEY = "IMenuItemTag.";
    private String URL;
    private String description;

    protected void initialize(boolean reset)
    {
      super.initialize(reset);
      if (reset)
      {
        URL = null;
        description = null;
	  }
    }

    public void setURL(String URL)
    {
      this.URL = URL;
    }

    public String getURL()
    {
      return URL;
    }

    public void setDescription(String description)
    {
      this.description = description;
    }

    public String getDescription()
    {
      return description;
    }

    public int doStartTag() throws JspException
    {
      if(!(getParent() instanceof IMenuTag))
      throw new IllegalStateException(RB.getStringResource(RB_KEY,"nestedWarning.txt",getLocale()));
      
      // The body is skipped, so any content between the tags is ignored and the item is defined by
      // its attributes.
      return javax.servlet.jsp.tagext.Tag.SKIP_BODY;
    }
    public int doEndTag() throws JspException
    {
     // The parent is cast without checking again, relying on the check made in doStartTag.
     Vector bodyDescriptions = ((IMenuTag)getParent()).getBodyDescriptions();
     Vector bodyURLs = ((IMenuTag)getParent()).getBodyURLs();
     // A missing or empty description falls back to the URL, e.g. URL a.jsp with no description is
     // listed as a.jsp.
     String itemDesc = description;
     if (itemDesc == null || itemDesc.equals(""))
        itemDesc = URL;
     // An item is added to both lists only when it has a URL, so the two lists stay aligned.
     if (URL != null && !URL.equals(""))
     {
     bodyDescriptions.add(itemDesc);
     bodyURLs.add(URL);
     }
	 return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
    }
}
