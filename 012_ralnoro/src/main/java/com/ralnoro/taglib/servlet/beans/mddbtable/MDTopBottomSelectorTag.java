/*
 * A JSP tag that picks the top/bottom selector class for the current render type unless a class is
 * named, starts the base selector tag, and skips its body.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import javax.servlet.jsp.JspException;

public class MDTopBottomSelectorTag extends BaseMDSelectorTag
{

public int doStartTag()
    throws JspException
  {
   
    if (getWrappedClassName() == null)
      setWrappedClassName("com.ralnoro.servlet.beans.mddbtable." + getRenderType() + ".MDTopBottomSelector");
    super.doStartTag();
    return SKIP_BODY;
  }

}
