/*
 * Submits the tag body to a wrapped submit bean as program text and writes the chosen result to
 * the page. doStartTag only sets the default bean class. doEndTag reads display to pick the full
 * or latest log or output, and reads format to decide whether to wrap that text in pre tags.
 * Failures are printed to standard error and rethrown as a JspException.
 */
package com.ralnoro.taglib.sasserver.submit;

import com.ralnoro.sasserver.submit.SubmitInterface;
import com.ralnoro.taglib.BaseROCFBodyTag;

import javax.servlet.jsp.JspException;

/**
 * The <code>SubmitTag</code> class wraps a SubmitInterface, submits the
 * tag body as program text and writes the requested log or output.
 */
public class SubmitTag extends BaseROCFBodyTag {
  
  /**
   * These defaults are restored by initialize when attributes are reset; display NONE matches no
   * branch below, so nothing is written.
   */
  private String format = "MONOSPACE";
  private String display = "NONE";
  protected void initialize(boolean includeAttributes) {
    super.initialize(includeAttributes);
    if (includeAttributes) {
      format = "MONOSPACE";
      display = "NONE";
    }
  }
  
  public void setDisplay(String display) {
    this.display = display;
  }

  public String getDisplay() {
    return display;
  }

  /**
   * Any value other than SAS, in any case, is stored as MONOSPACE; a null argument throws
   * NullPointerException.
   */
  public void setFormat(String format) {
    if (format.equalsIgnoreCase("SAS"))
      this.format = format;
    else
      this.format = "MONOSPACE";
  }

  public String getFormat() {
    return format;
  }
  
  /**
   * Sets default wrapper class
   */
  public int doStartTag () throws JspException {
    if (getWrappedClassName() == null)
      setWrappedClassName("com.ralnoro.sasserver.submit.SubmitInterface");

    return (super.doStartTag());
               
  }
  
  
  public int doEndTag() throws JspException {
    try {
      
      SubmitInterface si = (SubmitInterface) getWrappedObject();

      if (si != null) {
        if (getBodyContent() != null) {
                String bodyText = getBodyContent().getString();
                si.setProgramText(bodyText);
        }
        
        String outString = "";
        if (getDisplay().equalsIgnoreCase("LOG")) 
          outString = si.getLogText();
        else if (getDisplay().equalsIgnoreCase("LASTLOG")) 
          outString = si.getLastLogText();
        else if (getDisplay().equalsIgnoreCase("OUTPUT")) 
          outString = si.getOutputText();
        else if (getDisplay().equalsIgnoreCase("LASTOUTPUT"))
          outString = si.getLastOutputText();
          
        // A null or empty result writes nothing at all, not even the pre tags.
        if (outString != null && !outString.equals("")) {
          // Logs are always wrapped in pre; output is wrapped unless format is SAS, so display
          // OUTPUT with format SAS is written raw.
          if (getFormat().equalsIgnoreCase("MONOSPACE") ||
              getDisplay().equalsIgnoreCase("LOG") ||
              getDisplay().equalsIgnoreCase("LASTLOG") ) {
             pageContext.getOut().write("<pre>");
             pageContext.getOut().write(outString);
             pageContext.getOut().write("</pre>");
          }
          else 
             pageContext.getOut().write(outString);    
        }
      }

      return EVAL_PAGE;
    } catch (Exception e) {
      e.printStackTrace(System.err);
      throw ( new JspException(e.toString()));
    }
  }
}
