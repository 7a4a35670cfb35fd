/*
 * Hands one named value from a JSP page to the directly enclosing ApplicationTag when the end tag
 * is reached, and fails the page for any other parent. Attributes are reset both on construction
 * and on release, so a reused instance starts again with quoting on.
 */
package com.ralnoro.taglib.flex;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class ParameterTag extends TagSupport
{
  private String name;
  private String value;
  private Boolean quote = Boolean.TRUE;

  public ParameterTag() { initializeAttributes(); }

  private void initializeAttributes()
  {
    this.name = null;
    this.value = null;
    this.quote = Boolean.TRUE;
  }

  public int doEndTag() throws JspException
  {
    Tag parent = getParent();

    // getParent gives only the immediate parent, and a null parent also fails this check.
    if ((parent instanceof ApplicationTag))
    {
      String val = this.value;
      if (this.quote.booleanValue()) {
        // A value of abc becomes "abc", with the quote marks included.
        val = "\"" + val + "\"";
      }
      ((ApplicationTag)parent).addParameter(this.name, val);

      return super.doEndTag();
    }
    throw new JspException("parameter must be nested within application.");
  }

  public void release()
  {
    initializeAttributes();
    super.release();
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public void setQuote(boolean quote) {
    this.quote = (quote ? Boolean.TRUE : Boolean.FALSE);
  }
}
