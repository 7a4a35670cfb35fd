/*
 * Abstract base for selector panels that can wrap their output in an HTML form and carry extra
 * request parameters as hidden inputs. writeSelectorPanelHeader opens the form when form output is
 * enabled and then writes the hidden inputs. writeSelectorPanelFooter closes the form only under
 * the same flag, so callers pair them around the panel body. The form is created lazily through
 * BaseUtil when none was set.
 */
package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.servlet.tbeans.dataselectors.BaseSelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.html.HtmlUtil;
import com.ralnoro.servlet.util.BaseUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class SelectorPanel
	extends BaseSelectorPanel
	implements FormViewInterface
{
	private Form formObject;
	private boolean formEnabled;
	private HashMap additionalParameters;
	private String iframeName;
  
  public void setFormObject(Form form) {
		formObject = form;
  }
  
  public Form getFormObject() {
    if( formObject == null ) {
      formObject = getDefaultFormObject();
    }
    return formObject;
  }
  
  public Form getDefaultFormObject() {
		return BaseUtil.getDefaultFormObject(this, getRequest(), getResponse());
	}
	
  public HashMap getAdditionalParameters() {
    return additionalParameters;
  }
  
  public void setAdditionalParameters(HashMap value) {
    additionalParameters = value;
  }

  /**
   * Creates the map on first use, so single parameters can be added without calling
   * setAdditionalParameters.
   */
  public void setAdditionalParameter(String key, String value) {
    if (additionalParameters == null)
      additionalParameters = new HashMap();
    additionalParameters.put(key, value);
  }
  
  public void setFormEnabled(boolean value) {
    formEnabled = value;
  }
  
  public boolean isFormEnabled() {
    return formEnabled;
  }
  
  public void setIframeName(String value) {
    iframeName = value;
  }
  
  public String getIframeName() {
    return iframeName;
  }
  
  
  /**
   * Does nothing here; subclasses may override it.
   */
  public void writeRemoteScriptCommands(PrintWriter writer) throws IOException {
  }

  public void writeRemoteScriptFrame(PrintWriter writer) throws IOException {
    // The hidden iframe's id is this panel's id followed by "_RSIFrame".
    HtmlUtil.writeHiddenIFrame(writer, this.getId() + "_RSIFrame", this.getRequest());
  }

  public void writeSelectorPanelHeader(PrintWriter writer) throws IOException {
  	if (this.isFormEnabled()) {
  	  Form f = getFormObject();
  	  String action = f.getAction();
  	  HttpServletRequest rq = this.getRequest();
  	  // An empty action defaults to the current request URI, so the form posts back to the page
  	  // that rendered it; getAction must not return null.
  	  if (action.length() == 0 && rq != null) {
    	  action = rq.getRequestURI();
    		HttpServletResponse rs = this.getResponse();
    		// encodeURL lets the servlet container add session information to the action URL when
    		// it needs to.
    		if (rs !=null)
    			action = rs.encodeURL(action);
  		  f.setAction(action);
  	  }
  	  f.writeHeader(writer);
  	}
    HashMap adp = this.getAdditionalParameters();
    if (adp != null) {
      // Keys and values must be Strings, or the casts throw ClassCastException; a null value is
      // printed by PrintWriter as the text "null".
      Set<String> listKey = (Set<String>)adp.keySet();
      for (String key : listKey ) {
      	String value = (String)adp.get(key);
      	writer.print("<input type=\"HIDDEN\" name=\"");
      	writer.print( encodeAttribute(key) );
      	writer.print("\" value=\"");
      	writer.print( encodeAttribute(value) );
      	writer.println("\" >");
      }
    }
  }
  
  
  /**
   * Escapes the five HTML-special characters so a value cannot break out of the attribute, e.g.
   * a"b becomes a&quot;b.
   */
  private static String encodeAttribute(String text) {
    if (text == null)
      return null;
    StringBuffer sb = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public void writeSelectorPanelFooter(PrintWriter writer) throws IOException {
  	if (this.isFormEnabled()) {
  		getFormObject().writeFooter(writer);
  	}
  }
  
  
}
