/*
 * Renders the HTML response for a data selector dialog driven by an HttpActionProvider. service
 * sets the content type and hands off to servletInvocationMethod, which locates the action
 * provider, finds or creates the selector, and runs the provider's stored command into an
 * in-memory buffer. It then decides from request flags whether to write the selector markup and/or
 * scripts, and merges the buffer into a template through SimpleTemplateToPrintWriter. When the
 * model is a BusinessQueryToTableModelAdapter and a QueryConnectorManager is in the session, a
 * query connector is checked out for the render and released in a finally block. The helpers
 * encode values for HTML and JavaScript, restrict referring URIs and template names, and load
 * template text from a URL location or the servlet context, falling back to the default file and
 * then to a built-in string.
 */
package com.ralnoro.servlet.tbeans.dataselectors;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.dataselectors.HttpDataSelectorInterface;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.tbeans.dataselectors.html.DataSelector;
import com.ralnoro.servlet.tbeans.dataselectors.html.OLAPMenuBar;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.QueryConnectorManager;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.text.Message;
import com.ralnoro.util.SimpleTemplateToPrintWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
* Serves up HTML for data selectors driven by an HttpActionProvider.
* <p>
* It looks in the stored command attributes and in the session for the
* selector to render, or creates a new instance through the selector factory
* using the selectorKey request parameter.
*/
public class SelectorServlet extends HttpServlet
{
  /**
  * message specific for transformation-related servlet handling
  * <p>
  */
  public static final String RB_KEY = "SelectorServlet.";
  
  /**
   * Guards the diagnostic prints to System.err and System.out; it is false and no shown code
   * changes it.
   */
  private static boolean DEBUG = false;
  
  // Default template file
  public static String DEFAULT_TEMPLATE_FILE_NAME = "DefaultSelectorTemplate.html";
  
  // Parameters
  
  /** Request parmeter name for the key to the ActionProvider object in the session */
  public static final String PARAM_ACTIONPROVIDERNAME = "APNAME";
  
  /** Request parameter name for the storedCommandId */
  public static final String PARAM_CMDID = "CMDID";
  
  /** Request parameter name for the template file name */
  public static final String PARAM_TEMPLATE = "template";

  /** Parameter name whose value is a String that indicates whether request
  * is done from the viewer with that ID to refresh the page.
  */
  public static final String REFRESH_VIEWER = "REFRESH_VIEWER";

  /** Session attribute key for QueryConnectorManager object  */
  public static final String QUERY_CONN_MANAGER = "QUERY_CONN_MANAGER";

  public SelectorServlet()
  {
    super();
    return;
  }

  //--------------------------------------------------------------------------
  // Methods to implement the abstract methods in HttpServlet
  //
  
  /**
   * Get Servlet information
   * return a string of information about this servlet
   */
  public String getServletInfo()
  {
    return "SelectorServlet";    
  }
  
  /**
   * Service method
   * set the content type of the response 
   *               then service the request
   */
  public void service(HttpServletRequest request, 
                      HttpServletResponse response)
    throws ServletException, IOException
  {
    // Determine the output character encoding to be used.
    String outputCharacterEncoding = BaseUtil.getOutputCharacterEncoding(request);
    // The charset is set before anything asks for the response writer, because the servlet
    // container fixes the writer's encoding when getWriter is first called.
    response.setContentType("text/html; charset=" + outputCharacterEncoding);

    // All the work is in the static servletInvocationMethod, which takes the request and response
    // as parameters.
    servletInvocationMethod(request, response);
  }


  //////////////////////////////////////////////////
  // This is the entrypoint for this servlet, 
  //////////////////////////////////////////////////

  /**
  * Invocation method
  * gets called whenever the servlet is accessed by the client,
  * executes the stored command of the action provider
  * and then completes by writing the selector into the template
  *
  @param request The http servlet request coming in
  @param response The http servlet response that needs to be returned
  */
  public static void servletInvocationMethod(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    // Defaults: when neither the mode nor the selector/script parameters say otherwise, only
    // scripts reach the buffer, and the template stays "%SELECTOR", so the buffer is sent with no
    // surrounding page.
    boolean writeSelector = false;
    boolean writeScripts = true;
    HttpSession session = request.getSession();
    
    // The command output, selector markup and scripts all go to this buffer rather than the
    // response; its text becomes the SELECTOR template value at the end.
    StringWriter selectorBuffer = new StringWriter();
    PrintWriter selectorWriter = new PrintWriter(selectorBuffer);
    
    String commandId = request.getParameter(PARAM_CMDID);
    String actionProviderName = request.getParameter(PARAM_ACTIONPROVIDERNAME);
    // A OLAPMenuBar was used to start the selector: get its ActionProvider
    String olapMenuBarName = request.getParameter("olapmenubar");
    // A template named by this unprefixed parameter takes precedence; the prefixed parameter is
    // only read later when this one is absent.
    String templateName = request.getParameter(PARAM_TEMPLATE); // from older style request
    
    boolean refreshViewer = false;
    // Only the presence of REFRESH_VIEWER matters; its value is never read.
    if (request.getParameter(REFRESH_VIEWER) != null) {
      refreshViewer = true;
    }
     
    String appletPanelId = ""; 
    HttpDataSelectorInterface dataselector =null;
    QueryConnector queryConnector = null;
    Object model = null;
    QueryConnectorManager qcm = null;

    // Supplies the template, image, style and JavaScript locations that are placed into the
    // template properties.
    ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(request);

    // Lookup order is request attribute, then session attribute under the same name, then the
    // provider of an OLAPMenuBar stored in the session.
    HttpActionProvider actionProvider = (HttpActionProvider) request.getAttribute(actionProviderName);
    if (actionProvider == null) {
      // The following cast can throw ClassCastException, but that's just
      // a programming error
      actionProvider = (HttpActionProvider) session.getAttribute(actionProviderName);
    }
    // The menu bar is consulted only when both attribute lookups failed and an olapmenubar
    // parameter was sent.
    if (actionProvider == null && olapMenuBarName != null) {
      // The OLAPMenuBar code will start an HttpDataSelectorInterface, so handle that.
      OLAPMenuBar menuBar = (OLAPMenuBar) session.getAttribute (olapMenuBarName);
      if (menuBar != null) {
        actionProvider = menuBar.getActionProvider();
      }
    }
    try {
      // With no provider, a localized IOException leaves the method; the finally block has nothing
      // to release because qcm is still null.
      if (actionProvider==null) {
        throw new IOException (RB.getStringResource (RB_KEY, "noActionProvider.txt", request.getLocale()));
      }
      
      if (DEBUG) {
        System.err.println("_DEBUG_:SelectorServlet: Got the actionProvider object from " + actionProviderName);
      }

      
      // Get the parameterPrefix used in this request
      String parameterPrefix = actionProvider.getParameterPrefix();
      
      // The stored command attributes may hold "selector", "viewer" and "model" entries; when the
      // map is null, the selector must come from the session or the factory.
      Map dataObjectMap = actionProvider.getStoredCommandAttributes(request);
      if (dataObjectMap != null) {
        // First, see if there is a dataselector in there: 
        dataselector = (HttpDataSelectorInterface) dataObjectMap.get("selector");
        ContentsChangedSource source = (ContentsChangedSource) dataObjectMap.get("viewer");
        // See if there is a model object in the map
        model = dataObjectMap.get("model");
        // A connector is checked out only for a BusinessQueryToTableModelAdapter model with a
        // QueryConnectorManager in the session; assigning qcm here is what makes the finally block
        // end the render and check the connector back in.
        if(model!=null && model instanceof BusinessQueryToTableModelAdapter)
        {
            // get the query connector from the query connector manager, if one exists
            Object ob = session.getAttribute (QUERY_CONN_MANAGER);
            if (ob != null) {
              qcm = (QueryConnectorManager)ob;
              queryConnector = qcm.checkOutNewQueryConnector();
              // Paired with renderEnds in the finally block, so an exception anywhere after this
              // point still ends the render.
              qcm.renderBegins(queryConnector);
            }
        }
      }

      // Look for a named selector instance in the session
      if (dataselector == null) {
        // Names a session attribute holding an already created selector; it is read only when the
        // stored attributes supplied none.
        String dataSelectorInstanceName = request.getParameter("selectorInstance");
        if (dataSelectorInstanceName != null) {
          dataselector = (HttpDataSelectorInterface) session.getAttribute(dataSelectorInstanceName);
        }
      }

      if (dataselector == null) {
        // The property map is borrowed from ActionProviderMapPool and handed back right after the
        // factory call, so nothing below keeps a reference to it.
        Map _propMap = ActionProviderMapPool.getMap();

        // Create a new DataSelectorInterface selector, but tell it to make its target the viewer
        // that is associated with the viewerId sent up in the request.

        String viewerId = request.getParameter("viewerId");  // used for talking back to the correct viewer in the browser
        // viewerId is stored even when the parameter is absent (null).
        _propMap.put("viewerId", viewerId);

        String parameterName = parameterPrefix + "type";
        String typeString = request.getParameter(parameterName);
        if (typeString != null) {
          // The prefixed type parameter must be a decimal integer: "2" becomes 2, while a
          // non-numeric value throws NumberFormatException out of this method after the finally
          // block runs.
          _propMap.put("type", Integer.valueOf(typeString));
        }

        // Use the selector key to create a new instance of the data selector
        String selectorKey = request.getParameter("selectorKey");
        // If the factory returns null, nothing is stored, the stored command is not executed,
        // SELECTOR is empty, and NAME and DESCRIPTION are not set.
        dataselector = getSelectorFactory().newSelectorInstance(selectorKey, _propMap);
        
        ActionProviderMapPool.returnMap(_propMap);
        
        // now, restore the dataselector back into the map: but, go ahead only if it is not null
        if (dataselector != null && dataObjectMap != null) {
          // Putting the new selector back into the stored command attributes lets a later request
          // for the same command find it at the first lookup instead of creating another.
          dataObjectMap.put("selector", dataselector);
          parameterName = parameterPrefix + "referringURI";
          // The referring URI goes through localReferringURI first, so a value it does not accept
          // becomes null and writeScriptTag reloads the window instead of navigating.
          String referringURI = request.getParameter(parameterName);
          ((DataSelector)dataselector).setReferringURI(localReferringURI(request, referringURI));
        }
      }
      
      if (dataselector != null)  {

        if (DEBUG) {
          System.err.println("_DEBUG_:SelectorServlet: Got the HttpDataSelectorInterface, SelectorServlet: dataselector.isVisible is " + 
                             dataselector.isVisible());
        }

        // Only DataSelector instances receive the provider, command id, locale, request and
        // response, and they receive them before executeCommand so the command sees the current
        // request.
        if (dataselector instanceof DataSelector)  {
          // Set the actionProvider on the SelectDataCommand
          ((DataSelector)dataselector).setActionProvider(actionProvider);
          // The command id is set only when the stored command is a BaseSelectorCommand.
          if (actionProvider.getStoredCommand(request) instanceof BaseSelectorCommand) {
              ((DataSelector)dataselector).setCommandId(commandId);
          }

          // Initialize the locale on the dataselector:
          if (actionProvider.getLocale() != null) {
            ((DataSelector)dataselector).setLocale(actionProvider.getLocale());
          }
          
          // Pass the request and response into the dataselector object
          ((DataSelector)dataselector).setRequest (request);
          ((DataSelector)dataselector).setResponse (response);
        }

        if (dataselector instanceof AbstractSelectorContainer) {
            // While the selector is visible its panel listens for the provider's content changes;
            // the listener is removed only in the branch below where the selector is no longer
            // visible.
            actionProvider.addContentsChangedListener(((AbstractSelectorContainer)dataselector).getDataSelectorPanel());
        }

        // Execute the stored command, writing its output into the selector buffer
        actionProvider.executeCommand(request, response,selectorWriter);

        // Should we write the dataselector ???
        String selectorMode = request.getParameter(parameterPrefix + "mode");

        // isVisible is read after executeCommand, so a command that finishes or cancels the
        // selector sends this request to the closing branch.
        if (dataselector.isVisible()) {
          // If there is a selectorMode, and it is not "SHOW"
          // then assume we don't need to write out the selector
          if (selectorMode != null) {
            // The mode is trimmed and upper-cased, so " show " counts as SHOW; only SHOW turns the
            // selector on and scripts off, while PROCESS, COMMIT, CANCEL or an unknown value leave
            // writeSelector false.
            selectorMode = selectorMode.trim().toUpperCase();
            if ("SHOW".equals(selectorMode)) {
              writeSelector = true;
              writeScripts = false;
            }
            else if ("PROCESS".equals(selectorMode)) {
              writeSelector = false;
            }
            else if ("COMMIT".equals(selectorMode)) {
              writeSelector = false;
            }
            else if ("CANCEL".equals(selectorMode)) {
              writeSelector = false;
            }
          }
          // Look to the 'selector' parameter
          String selectorFlag = request.getParameter("selector");
          if (selectorFlag != null) {
            // The selector and script parameters override the mode: Y or TRUE in any case turns
            // output on, any other value turns it off; for example mode=SHOW&script=y writes both
            // the selector and the scripts.
            writeSelector = ("Y".equalsIgnoreCase(selectorFlag) || "TRUE".equalsIgnoreCase(selectorFlag));
          }
          // Look to the 'script' parameter
          String scriptFlag = request.getParameter("script");
          if (scriptFlag != null) {
            writeScripts = ("Y".equalsIgnoreCase(scriptFlag) || "TRUE".equalsIgnoreCase(scriptFlag));
          }

          if (writeSelector) {
            // The selector markup follows whatever the command already wrote into the buffer.
            dataselector.write(selectorWriter);
          }
          if (writeScripts) {

            //do any script writing here
            if (dataselector instanceof AbstractSelectorContainer) {
                if (DEBUG) {
                  System.out.println("_DEBUG_:RemoteScriptingServlet: Calling panel.writeRemoteScriptCommands");
                }
                // Now write out any remote scripts in the response
                ((AbstractSelectorContainer)dataselector).getDataSelectorPanel().writeRemoteScriptCommands(selectorWriter);
            }

            // Possibly write any script that will refresh the viewer
            if (refreshViewer)  {
              // refreshParent is false here, so this script only reloads or navigates the target
              // window and never closes one.
              writeScriptTag (selectorWriter, refreshViewer, false, parameterPrefix, dataselector);
            }
          }

        }
        else  { // The command has finished or was canceled: write the script that refreshes or closes the window
          // The selector type and mode choose the closing script: type 3 with CANCEL gives
          // closeWindow only; type 4 with COMMIT gives both flags; type 5 with CANCEL gives
          // refreshParent only; PROCESS or no mode gives neither, so only an empty script element
          // is written.
          int selectorType = ((BaseDataSelector)dataselector).getSelectorType();
          boolean closeWindow = false;
          boolean refreshParent = false;
          // Use the selectorMode parameter to know if the response is a commit/cancel
          if (selectorMode != null) {
            selectorMode = selectorMode.trim().toUpperCase();
            // closeWindow is passed as writeScriptTag's refreshViewer argument, where it reloads
            // or navigates the target window; closing a window is driven by refreshParent, and
            // only for types 4 and 5.
            if (selectorMode.equals("COMMIT") || (3 == selectorType && "CANCEL".equals(selectorMode)) ) {
              closeWindow = true;
            }
            if ((4 == selectorType || 5 == selectorType) && (selectorMode.equals("COMMIT") || selectorMode.equals("CANCEL")) ) {
              refreshParent = true;
            }
          }
          writeScriptTag (selectorWriter, closeWindow, refreshParent, parameterPrefix, dataselector);

          // Remove ContentsChangedListener (the panel) from the action provider
          if (dataselector instanceof AbstractSelectorContainer) {
              // Pairs with the listener added above, ending the panel's notifications once the
              // selector is no longer visible.
              actionProvider.removeContentsChangedListener(((AbstractSelectorContainer)dataselector).getDataSelectorPanel());
          }
        }
      }

      if (templateName == null) {
        // Falls back to the prefixed template parameter when the unprefixed one was not sent.
        templateName = request.getParameter(parameterPrefix + PARAM_TEMPLATE);
      }
      // Unless the selector is written, this bare placeholder is the whole template, so the
      // response is just the buffered command output and scripts.
      String template = "%SELECTOR";
      if (writeSelector) {
        if (templateName == null) {
          templateName = DEFAULT_TEMPLATE_FILE_NAME;
        }
        // getTemplateFromFile already retries the default file, so null here means even that could
        // not be read; warnings are logged and the built-in template is used instead.
        template = getTemplateFromFile(request, templateName, cpm.getTemplateLocation());
        if (template == null) {
          System.err.println (RB.getStringResource (RB_KEY, "warning.txt", request.getLocale()));
          System.err.println (Message.format(RB.getStringResource (RB_KEY, "noTemplateFile.fmt.txt", request.getLocale()),
                cpm.getTemplateLocation()+templateName));
          System.err.println (RB.getStringResource (RB_KEY, "warning.txt", request.getLocale()));
          template= getDefaultTemplateString();
        }
      }
      // Keys correspond to the % placeholders such as %TITLE and %SELECTOR; the action provider
      // name, command id and title are HTML-encoded, while SELECTOR, PARAMETERPREFIX, NAME,
      // DESCRIPTION and the locations are inserted as given.
      HashMap props = new HashMap();
      props.put("SELECTOR", selectorBuffer.toString());
      props.put("CONTEXTPATH", request.getContextPath());
      props.put("ACTIONPROVIDER", escapeHtml(actionProviderName));
      props.put("PARAMETERPREFIX", parameterPrefix);
      props.put("CMDID", escapeHtml(commandId));
      String dialogTitle = request.getParameter("title");
      if (dataselector != null) {
          props.put("NAME", ((BaseTransformation)dataselector).getName());
          props.put("DESCRIPTION", ((BaseTransformation)dataselector).getDescription());
          // Title order is the title parameter, then the selector description, then the localized
          // default; an empty string counts as missing at each step.
          if (dialogTitle == null || "".equals(dialogTitle)) {
            dialogTitle = ((BaseTransformation)dataselector).getDescription();
          }
      }
      if (dialogTitle == null || "".equals(dialogTitle)) {
        dialogTitle = RB.getStringResource (RB_KEY, "defaultDialogTitle.txt", request.getLocale());
      }
      props.put("TITLE", escapeHtml(dialogTitle));
      props.put("IMAGE_LOCATION", cpm.getImageLocation());
      props.put("STYLE_LOCATION", cpm.getStyleLocation());
      props.put("JAVASCRIPT_LOCATION", cpm.getJavaScriptLocation());
      props.put("TEMPLATE_LOCATION", cpm.getTemplateLocation());

      
      // Try writer first
      PrintWriter out = null;
      try {
          // getWriter throws IllegalStateException when the output stream was already obtained; in
          // that case nothing is written and no error is raised.
          out = response.getWriter();
      }
      catch(IllegalStateException ise) {
            // No writer available: nothing is written
      }
      if (out != null) {
            // The BufferedWriter holds template output until flush, which must run before
            // out.println so the trailing newline comes after the page.
            PrintWriter writer = new PrintWriter(new BufferedWriter(out));
            SimpleTemplateToPrintWriter.write(template, props, writer);
            writer.flush();
            out.println();
      }
      
    } // End of big try block
    finally {
        // The finally block runs on success and on every exception, including the missing-provider
        // case, so a checked-out connector is always released.
        if (qcm != null) {
          if (model instanceof BusinessQueryToTableModelAdapter) {
            BusinessQueryToTableModelAdapter modelAsBusinessQueryAdapter = 
                (BusinessQueryToTableModelAdapter)model;
            // The model is closed only when offline result sets are disabled; an
            // ExecutionException from close is swallowed so the connector is still released.
            if (!modelAsBusinessQueryAdapter.isOfflineResultSetsEnabled()) {
                try {
                  modelAsBusinessQueryAdapter.close(); 
                }
                catch (ExecutionException ee)  {
                    // ignored
                }
            }
          }
          // renderEnds comes before checkInQueryConnector, the reverse of the
          // checkout-then-renderBegins order above.
          qcm.renderEnds(queryConnector);
          qcm.checkInQueryConnector ();
        }
    }
  } // end of servletInvocationMethod



  /**
   * @param writer                Writer the script is written to
   * @param refreshViewer         If true, the window (or its opener for selector type 4) is reloaded
   * @param refreshParent         If true and the selector type is 4 or 5, the window is closed
   * @param parameterPrefix       Parameter prefix of the action provider
   * @param selector              HttpDataSelectorInterface for the dialog
   */
  private static void writeScriptTag(PrintWriter writer, boolean refreshViewer, boolean refreshParent, String parameterPrefix, HttpDataSelectorInterface selector) {
      // Either the value set from the referringURI parameter through localReferringURI, or null,
      // in which case the script reloads instead of navigating.
      String referringURI = selector.getReferringURI();
      // The selector type picks the target: type 4 acts on the opener window, type 5 only closes,
      // and any other type acts on the parent frame's window.
      int selectorType = ((BaseDataSelector)selector).getSelectorType();
      
      writer.println("<script language=\"javascript\">");
      // Make sure the selector windows appears correctly for this selector
      if (4 == selectorType) {
          // This selector runs in its own window: act on the opener
          writer.println("var myParent = this;");
          // When the page has no opener, for example inside a frame, myParent becomes the frame
          // parent and the opener is taken from there.
          writer.println("if (!window.opener) { myParent=parent; }");
          if (refreshViewer) {
            if (referringURI != null) {
              // The URI is escaped so it stays inside the double-quoted literal; for example a"b
              // is written as a\"b.
              writer.println("myParent.window.opener.location = \"" + escapeJavaScriptString(referringURI) + "\";");
            } else {
              writer.println("myParent.window.opener.location.reload();");
            }
          }
          if (refreshParent) {
            writer.println("myParent.window.close();");
          }
      } else if (5 == selectorType) {
          // This selector runs in a window opened by another selector's window (Browse), which
          // asks for the item chosen once the window is closed: nothing is refreshed
          if (refreshParent) {
            // Type 5 never reloads anything; the refreshViewer argument is ignored for it.
            writer.println("parent.window.close();");
          }
      } else {
          // Anything else just needs to refresh itself, not parent
          if (refreshViewer) {
            if (referringURI != null) {
              // Other types navigate the parent window to the referring URI when there is one,
              // otherwise reload it.
              writer.println("parent.window.location = \"" + escapeJavaScriptString(referringURI) + "\";");
            } else {
              writer.println("parent.window.location.reload();");
            }
          }
      }
      // The script element is always opened and closed, even when no statement was written between
      // the tags.
      writer.println("</script>");
  }

  /**
   * Escapes a value for use inside a double-quoted JavaScript string literal
   * within a script element.
   */
  private static String escapeJavaScriptString(String value) {
      // value must not be null, which the callers ensure by checking referringURI first. Quotes
      // and backslashes are escaped, line breaks become \n and \r, and angle brackets become hex
      // escapes so the value cannot contain a closing script tag; "</x>" becomes "\x3C/x\x3E".
      StringBuffer sb = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++) {
          char c = value.charAt(i);
          switch (c) {
              case '\\': sb.append("\\\\"); break;
              case '"': sb.append("\\\""); break;
              case '\'': sb.append("\\'"); break;
              case '<': sb.append("\\x3C"); break;
              case '>': sb.append("\\x3E"); break;
              case '\n': sb.append("\\n"); break;
              case '\r': sb.append("\\r"); break;
              default: sb.append(c);
          }
      }
      return sb.toString();
  }

  /**
   * Returns the URI if it is a relative URI (such as a controller path like
   * "processReportCommand.do"), a path on this server or an http(s) URL for
   * this server's host, otherwise null.
   */
  private static String localReferringURI(HttpServletRequest request, String uri) {
      // The rules run in order: reject control characters and backslashes, accept single-slash
      // paths, accept values with no scheme, and accept only http(s) URLs for this server's host.
      if (uri == null) {
          return null;
      }
      String u = uri.trim();
      for (int i = 0; i < u.length(); i++) {
          // The check runs after trim, so surrounding whitespace is dropped first, but a tab or
          // backslash anywhere inside rejects the value; "/a\tb" returns null.
          if (u.charAt(i) < 0x20 || u.charAt(i) == '\\') {
              return null;
          }
      }
      if (u.startsWith("/")) {
          // A single leading slash is a path on this server, but "//" starts a reference to
          // another host; "/app/x.do" is kept and "//host/x" returns null.
          return u.startsWith("//") ? null : u;
      }
      // Without a scheme prefix (a letter, then letters, digits, +, . or -, then a colon) the
      // value is a relative reference and is returned as is, such as "processReportCommand.do".
      if (!u.matches("[A-Za-z][A-Za-z0-9+.-]*:.*")) {
          return u;
      }
      try {
          URL url = new URL(u);
          String protocol = url.getProtocol();
          if (("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol))
              && url.getHost().equalsIgnoreCase(request.getServerName())) {
              return u;
          }
      }
      catch (MalformedURLException mue) {
      }
      return null;
  }

  /**
   * Returns true if the template name stays within the template location.
   */
  private static boolean isSafeTemplateName(String name) {
      // Rejects names containing "..", a colon or a percent sign, or starting with a slash or
      // backslash; "../WEB-INF/web.xml" is rejected while "sub/My.html" passes.
      return name.indexOf("..") < 0 && name.indexOf(':') < 0 && name.indexOf('%') < 0
          && !name.startsWith("/") && !name.startsWith("\\");
  }

  /**
   * Encodes a plain text value for inclusion in HTML content or attributes.
   */
  private static String escapeHtml(String value) {
      // null passes through as null, so a missing parameter puts a null value into the template
      // properties. The five encoded characters let the result sit in text or in either kind of
      // quoted attribute; a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
      if (value == null) {
          return null;
      }
      StringBuffer sb = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++) {
          char c = value.charAt(i);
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

  /**
  * @return String containing content of template file, or null if it cannot be read
  */
  public static String getTemplateFromFile(HttpServletRequest request, String templateName)  {
    // Passing a null location means that, without a template URL location, the file is read from
    // the context root.
    return getTemplateFromFile(request, templateName, null);
  }
    
  /**
  * @param templateLocation the location of the template files within the web
  *                         application, or null to use the context root. It is
  *                         not used when the ComponentPropertyManager supplies
  *                         a template URL location.
  * @return String containing content of template file, or null if it cannot be read
  */
  public static String getTemplateFromFile(HttpServletRequest request, String templateName, String templateLocation)  {
    if (templateName == null) {
        return null;
    }
    // A rejected name is replaced by the default file name rather than causing a failure.
    if (!isSafeTemplateName(templateName)) {
        templateName = DEFAULT_TEMPLATE_FILE_NAME;
    }
    if (request != null)  {
        HttpSession session = request.getSession();
        ServletContext context = session.getServletContext();
        InputStream inputStream = null;
        String templateURLLocation = ComponentPropertyManager.getInstance(request).getTemplateURLLocation();
        // A template URL location from the ComponentPropertyManager takes precedence and
        // templateLocation is ignored; a malformed URL or failed open leaves inputStream null,
        // which leads to the default retry.
        if (templateURLLocation != null) {
            try {
                inputStream = (new URL(templateURLLocation+templateName)).openStream();
            }
            catch (MalformedURLException mue) {
            }
            catch (IOException ioe) {
            }
        } else {
            String location = "/";
            if (templateLocation != null) {
                location = templateLocation.trim();
                // Makes sure exactly one separator joins location and name: "templates" with
                // "x.html" gives "templates/x.html".
                if (!location.endsWith("/") && !location.endsWith("\\")) {
                    location = location + "/";
                }
            }
            inputStream = context.getResourceAsStream(location+templateName);
        }

        String templateStr = null;
        if (inputStream != null)  {
            // InputStreamReader without a charset decodes the template with the platform default
            // encoding.
            InputStreamReader isr = new InputStreamReader(inputStream);
            templateStr = TemplateSupport.getStringValue(isr);
          
            if (templateStr != null)  {
                return templateStr;
            }
        }
        
        // The retry uses the two-argument form, which drops templateLocation, so the default file
        // is looked for at the context root (or the URL location); recursion stops because the
        // default name reaches the null branch.
        if (!templateName.equals(DEFAULT_TEMPLATE_FILE_NAME)) {
            // Try the default template
            return getTemplateFromFile(request, DEFAULT_TEMPLATE_FILE_NAME);
        } else {
            return null;
        }
    }
    else  {
        return null;
    }
  }
  
  /**
  * @return String containing a simple HTML 4.0 template
  */
  public static String getDefaultTemplateString() {
      // Used when no template file could be read; %TITLE, %STYLE_LOCATION, %IMAGE_LOCATION and
      // %SELECTOR are filled from the template properties, and the onload function resizes the
      // window to the outerSelectorContainer's scroll size plus margins.
      StringBuffer sb = new StringBuffer();
      
      // The dialog window is resized to the size of the selector container on load
      sb.append("<HTML>\n"); 
      sb.append("<HEAD>\n");
      sb.append("<TITLE>%TITLE</TITLE>\n");  
      sb.append("<LINK REL=\"stylesheet\" TYPE=\"text/css\" HREF=\"%STYLE_LOCATION/sasComponents.css\" MEDIA=\"screen\" >\n");  
      sb.append("<SCRIPT>\n");
      sb.append("function sas_init_dialog() {");
  sb.append("var container = document.getElementById(\"outerSelectorContainer\");");
  sb.append("var w = container.scrollWidth;\n");
  sb.append("var margin = eval(document.body.rightMargin)+eval(document.body.leftMargin)-8;\n");
  // A bitwise OR, not addition: margin 0 adds 2, margin 8 adds 10, and a NaN margin from undefined
  // body margins adds 2, because JavaScript treats NaN as 0 in bitwise operations.
  sb.append("w += (margin | 2);\n");
  sb.append("var h = container.scrollHeight;\n");
  sb.append("margin = eval(document.body.topMargin)+eval(document.body.bottomMargin)+8;\n");
  sb.append("h += (margin | 32);\n");
  sb.append("window.resizeTo( w, h );\n");
  sb.append("window.focus();\n");
  sb.append("}\n");
  sb.append("</SCRIPT>\n");
      sb.append("</HEAD>\n");
      sb.append("<BODY BACKGROUND=\"%IMAGE_LOCATION/popup_tiling_background.gif\" STYLE=\"margin:0px;\" onload=\"sas_init_dialog()\">\n");
      sb.append("<CENTER>\n");
      sb.append("<TABLE ID=\"outerSelectorContainer\" BORDER=\"0\" CLASS=\"outerSelectorContainer\" CELLSPACING=0 CELLPADDING=0>\n");
      // Spacer rows and cells around the selector
      sb.append("<tr><td colspan=3><span class=\"selectorVerticalDialogSpacer\">&nbsp;</span></td></tr>\n");
      sb.append("<TR>");
      sb.append("<td><span class=\"selectorDialogSpacer\">&nbsp;</span></td>");
      sb.append("<TD VALIGN=CENTER> %SELECTOR </TD>"); 
      sb.append("<td><span class=\"selectorDialogSpacer\">&nbsp;</span></td>");
      sb.append("<TR>\n");
      sb.append("<tr><td colspan=3><span class=\"selectorVerticalDialogSpacer\">&nbsp;</span></td></tr>\n");
      sb.append("</TABLE>\n"); 
      sb.append("</CENTER>\n");
      sb.append("</BODY>\n");
      sb.append("</HTML>\n");
      
      return sb.toString();
  }
  
  // //////////////////
  // SelectorFactory related code
  // created once for this class
  // //////////////////
  private static HttpSelectorFactory selectorFactory = null;

  /**
   * The factory is created on first use and then shared by all requests through the static field.
   */
  private static HttpSelectorFactory getSelectorFactory () {
    if (selectorFactory == null) {
      selectorFactory = new HttpSelectorFactory();
    }
    return selectorFactory;
  }
  
  // //////////////////
  // End of SelectorFactory section
  // //////////////////

}
