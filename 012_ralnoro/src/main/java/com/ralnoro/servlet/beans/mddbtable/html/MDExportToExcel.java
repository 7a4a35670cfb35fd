package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.commands.MDExportToExcelCommand;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

  /**
   * This class is used in MDDBTable for those implementing the 'Export to Excel' feature.
   */
public class MDExportToExcel extends BaseMDSelector {

  /** The form name field. */
  protected String formName = "MDExportToExcel_FORM";
  /** The client information field. */
  protected ClientInfo clientInfo;

  /**
  *
  * Default constructor creates an empty <code>MDExportToExcel</code> selector.
  */
  public MDExportToExcel()
  {
    this.setName("MDExportToExcel");
  }

  /**
  * Used by <code>MDDBTable</code> to write the selector to the PrintWriter.
  * @exception java.io.IOException Thrown if the specified writer object
  * fails or there were i/o problems writing.
  */
  public void write(PrintWriter out) throws IOException
  {
    String formAction  = this.getFormAction();
    if (formAction == null) { formAction = ""; }

    String encodedAction;
    HttpServletResponse res = getResponse();
    // The URL is encoded only when there is both a response and an action, so the session id is
    // kept in the URL when cookies are not used.
    if (res == null || getFormAction() == null)
    {
      encodedAction = formAction;
    }
    else
    {
      // Call the encode method on the response for the URL
      //so that we automatically maintain session state.
      encodedAction = res.encodeURL(formAction);
    }
    
    out.print("<form name=\"" + formName + "\" method=\"POST\" action=\"" + encodedAction + "\" ");

    if(clientInfo != null) {
       if (clientInfo.isInternetExplorer()) {
          try {
             String ieVersion = clientInfo.getBrowserVersion();
             // Only IE versions below 5.0 with a dot in the version string open in a new window; a
             // version that fails to parse falls back to a plain form.
             if (ieVersion.indexOf(".") > 0 && Double.valueOf(ieVersion).doubleValue() < 5.0
                && this.getBrowserType().equalsIgnoreCase("MSIE")) {
                out.println(" target=\"_blank\" >");
             }
             else {
                out.println(">");
             }
          } catch (NumberFormatException nfe) {
             out.println(">");
          }
       } else {
          out.println(">");
       }
    } else {
       out.println(">");
    }

    AssociationList aList = this.getAdditionalFormParameters();
    if (aList != null)
    {
      int cnt = aList.count();
      String name, value;
      for(int i = 0; i < cnt; i++)
      {
        name = (String)aList.getKey(i);
        value = (String)aList.get(i);
        out.println("<input type=\"HIDDEN\" name=\"" + name +
                        "\" value=\"" + value + "\" >");
      }
    }


    // Each render takes a fresh command name, so every export posts a unique CMDNAME.
    out.println("<input type=\"HIDDEN\" name=\"CMDNAME\" value=\""
                  + MDExportToExcelCommand.getNextCommandName() + "\">");
    out.println("</form>");
  }

  /**
   * Sets the form name property.  This is the HTML form
   * name that this object will use to render itself in
   * the resulting document.  By default this will
   * be MDExportToExcel_FORM.
   * @param value Form name as a <code>String</code> object.
   */
  public void setFormName(String value) {
    this.formName = value;
  } // end setFormName

  /**
   * Returns the form name property.  This is the HTML form
   * name that this object will use to render itself in the
   * resulting document.
   * @return The form name as a <code>String</code> object.
   */
  public String getFormName() {
    return this.formName;
  } // end getFormName

  public void setRequest(HttpServletRequest req) {
     super.setRequest(req);
     // A null request leaves the earlier client info as it was.
     if(req != null) {
        this.clientInfo = new ClientInfo(req);
     }
  } // end setRequest

}
