/*
 * Wraps an ODS output bean as a body tag. doStartTag only fills in the default wrapped class when
 * none is set. doEndTag casts the wrapped object, passes the tag body as program text, and writes
 * the ODS output to the page only when display is OUTPUT. Any failure is printed to standard error
 * and rethrown as a JspException.
 */
package com.ralnoro.taglib.sasserver.odsoutput;

import com.ralnoro.sasserver.odsoutput.ODSOutputInterface;
import com.ralnoro.taglib.sasserver.submit.SubmitTag;

import javax.servlet.jsp.JspException;

public class ODSOutputTag extends SubmitTag {

  protected ODSOutputInterface outputInterface;

  protected void initialize(boolean includeAttributes) {
      super.initialize(includeAttributes);
      outputInterface = null;
   }

  public int doStartTag() throws JspException {
      if (getWrappedClassName() == null)
        setWrappedClassName("com.ralnoro.sasserver.odsoutput.ODSOutputInterface");

      return super.doStartTag();
   }


  public int doEndTag() throws JspException {
    try {
      outputInterface = (ODSOutputInterface) getWrappedObject();
      if (outputInterface != null) {
              if (getBodyContent() != null) {
                            String bodyText = getBodyContent().getString();
                      outputInterface.setProgramText(bodyText);
              }

              String outString = "";
             // Any other display value, including the inherited default NONE, writes an empty
             // string to the page.
             if (getDisplay().equalsIgnoreCase("OUTPUT")) {
                      outString = outputInterface.getODSOutput();
              }

              pageContext.getOut().write(outString);
      }

      return EVAL_PAGE;
    } catch (Exception e) {
      e.printStackTrace(System.err);
      throw ( new JspException(e.toString()));
    }
  }
}
