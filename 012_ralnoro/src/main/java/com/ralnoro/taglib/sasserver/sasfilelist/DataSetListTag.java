package com.ralnoro.taglib.sasserver.sasfilelist;

import javax.servlet.jsp.JspException;

/**
 * A <code>DataSetListTag</code> is a custom JSP tag
 * that wraps a <code>DataSetListInterface</code> instantiated
 * by this tag.
 */
public class DataSetListTag extends SASFileListTag {

   /**
    * An explicitly set wrapped class name is kept; the default applies only when none was given.
    */
   public int doStartTag () throws JspException {
      if (getWrappedClassName() == null)
         setWrappedClassName("com.ralnoro.sasserver.sasfilelist.DataSetListInterface");

      super.doStartTag();

      // The superclass return value is discarded so the tag body is always skipped.
      return SKIP_BODY;
   }
}
