/*
 * Defaults the wrapped class to a catalog list bean, runs the inherited start logic, and always
 * skips the tag body.
 */
package com.ralnoro.taglib.sasserver.sasfilelist;

import javax.servlet.jsp.JspException;

public class CatalogListTag extends SASFileListTag {
   public int doStartTag() throws JspException {
      if (getWrappedClassName() == null)
         this.setWrappedClassName("com.ralnoro.sasserver.sasfilelist.CatalogListInterface");

      super.doStartTag();

      return SKIP_BODY;
   }
}
