/*
 * A per-request helper for JSP pages. It is built from the servlet request and response, and the
 * constructor at once reads the user agent and locale. It then gathers browser-side variables from
 * HTTP session attributes, request parameters, Spring beans and a system property, and builds a
 * Dojo loader configuration with its package list. A page can first call the redirect methods to
 * send unsupported browsers, or users without a permitted action, elsewhere. It then calls
 * writeJavascriptVariables and writeJavascriptDojoConfig to emit that state as script statements.
 * Subclasses can override the init steps to add variables or packages, and all state lives in
 * insertion-ordered maps on the instance, so one instance serves one request.
 */
package com.ralnoro.ep.sascoder.utilities;

import com.ralnoro.ep.sascoder.service.mail.MailService;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.web.util.UriUtils;

public class JspUtilities
{
  /**
   * This header's value, passed through Util.getSafeString in init, becomes safeUserAgent, which
   * feeds both the support check and the userAgent variable.
   */
  public static final String HEADER_USER_AGENT = "User-Agent";

  /**
   * Relative URL for the JSP to display if the user loads the page with
   * an unsupported browser.
   */
  public static final String APP_RELATIVE_URL_UNSUPPORTED = "/not_supported";

  /**
   * Relative URL for the JSP to display if the user doesn't have access to the perspective.
   */
  public static final String APP_RELATIVE_URL_NO_ACCESS = "/no_access";

  /**
   * System property name of the single user token (sutoken) to use.
   */
  public static final String SUTOKEN_SYSTEM_PROPERTY_NAME = "webdms.singleUser.token";

  /**
   * JSON object writer used by methods to write lists, maps
   * and other Java objects as JSON strings.
   */
  protected final static ObjectWriter JSON_OBJECT_WRITER;

  /**
   * JSON object writer used by methods to write lists, maps
   * and other Java objects as pretty printed JSON strings.
   */
  protected final static ObjectWriter JSON_OBJECT_WRITER_PRETTY;

  //
  // Static code.
  //
  
  static
  {
    // Jackson ObjectWriter instances are immutable and thread-safe, so these static writers are
    // shared by every instance and request; the compact one writes the per-variable lines, where
    // each value must fit in one statement.
    JSON_OBJECT_WRITER = new ObjectMapper().writer();
    // withDefaultPrettyPrinter returns a separate writer and leaves JSON_OBJECT_WRITER compact;
    // only the Dojo config output uses the indented form.
    JSON_OBJECT_WRITER_PRETTY = JSON_OBJECT_WRITER.withDefaultPrettyPrinter();
  }

  //
  // Public static methods.
  //

  /**
   * Determine the correct Locale for a request.
   * choose from request parameter for locale over using the one sent in the accept-language header
   * @param request HTTP servlet request.
   */
  public static Locale getLocaleForRequest(ServletRequest request)
  {
    Locale locale;
    // The locale request parameter takes precedence over the Accept-Language header; a blank or
    // absent value falls through to request.getLocale().
    String localeParameter = Util.getSafeString(request.getParameter("locale"));
    if (StringUtils.isNotBlank(localeParameter))
    {
      // The limit of 3 keeps further underscores in the variant, so "en_US_POSIX_X" yields
      // language en, country US and variant "POSIX_X". The array never has more than three parts,
      // so the default branch handles exactly three. A positive limit keeps trailing empty
      // strings, so "en_" gives an empty country.
      String[] localeSplit = localeParameter.split("_", 3);
      switch (localeSplit.length)
      {
        case 1:
          locale = new Locale(localeSplit[0]);
          break;
        case 2:
          locale = new Locale(localeSplit[0], localeSplit[1]);
          break;
        default:
          locale = new Locale(localeSplit[0], localeSplit[1], localeSplit[2]);
          break;
      }
    }
    else
    {
      // When no Accept-Language header is sent, the servlet container returns its default locale
      // here.
      locale = request.getLocale();
    }
    return locale;
  }
  
  /**
   * Check for unsupported browser user agent versions.
   * @param userAgent String containing the browser user agent.
   * @return <code>true</code> if the user agent is supported,
   *         <code>false</code> if the user agent is unsupported.
   */
  public static boolean isUserAgentSupported(String userAgent)
  {
    // Starts as supported and each check below can only clear it, so a null agent counts as
    // supported.
    boolean rc = true;
    
    if (userAgent != null)
    {
      //
      // Reject user agents containing markup (escaped or not)
      //
      if (((userAgent.indexOf("&lt;") >= 0) && (userAgent.indexOf("&gt;") >= 0)) ||
          ((userAgent.indexOf("<") >= 0) && (userAgent.indexOf(">") >= 0)))
      {
        rc = false;
      }
      
      //
      // Reject IE 5, IE 6 & touch
      //
      if ((userAgent.indexOf("MSIE 6") >= 0) ||
          (userAgent.indexOf("MSIE 5") >= 0) ||
          (userAgent.toLowerCase().indexOf("touch") >= 0))
      {
        rc = false;
      }
    }
    
    return rc;
  }
  
  /**
   * Determine whether a collection contains any of the objects in the test items parameter
   * @param collection       Collection to test
   * @param testItems        Items to check for in the collection
   * @param <T>              Type of items in the collection and in the testItems array
   * @return                 Whether the collection contains one or more of the test items
   */
  public static <T> boolean containsAny(Collection<?> collection, T... testItems)
  {
    // Null or empty input on either side gives false, so a call with no test items is always
    // false.
    if (collection == null || collection.isEmpty() || testItems == null || testItems.length <= 0)
      return false;
    // With several items, a collection that is not a Set is copied once into a HashSet, so each
    // contains call is a hash lookup rather than a scan; a single item goes straight to contains
    // on the original and skips the copy.
    if (testItems.length > 1 && !(collection instanceof Set<?>))
      collection = new HashSet<T>((Collection<T>)collection);
    for (T testItem : testItems)
    {
      try
      {
        // Returns on the first hit, so later items are not examined.
        if (collection.contains(testItem))
          return true;
      }
      catch (NullPointerException npe)
      {
        // Some collections throw NPE on contains(null); treat the item as not contained
      }
    }
    return false;
  }

  /**
   * Get the Spring app bean with the specified name
   * @param name           Spring bean name to look up
   * @param requiredType   Expected type of the bean to look up
   * @param <T>            Class of the bean to look up
   * @return               The matching bean, or <code>null</code> if no such bean exists or the ApplicationContext isn't set up.
   *                       Normally (e.g., in the normal web application context), this should never return null.
   */
  public static <T> T safeGetBean(String name, Class<T> requiredType)
  {
    T rc = null;
    // The context is read from SessionController on every call; if none is set yet, the lookup is
    // skipped and null is returned.
    ApplicationContext applicationContext = SessionController.getApplicationContext();
    if (applicationContext != null)
    {
      try
      {
        // A bean whose type does not match requiredType raises a BeansException subclass, which
        // also ends in null.
        rc = applicationContext.getBean(name, requiredType);
      }
      catch (BeansException exception)
      {
        // no such bean, can't be loaded, or other error looking it up.  Do nothing and return null
      }
    }
    return rc;
  }

  /**
   * Decode a uri component.  A + in the component is kept as a literal +
   * instead of being decoded as a space.
   * @param uriComponent  Component to be decoded, or null
   * @return              Decoded component, or <code>uriComponent</code> if null or not decodable
   */
  public static String decodeUriComponent(String uriComponent)
  {
    // A null input is returned unchanged, as is any input that fails to decode.
    String rc = uriComponent;
    if (uriComponent != null)
    {
      // Example: "a+b%20c" becomes "a%2Bb%20c" and then decodes to "a+b c". A malformed escape
      // such as "%zz" makes URLDecoder throw IllegalArgumentException, and the catch then returns
      // the original text.
      try
      {
        // URLDecoder replaces + with " ", but + can also be an ordinary + character
        // So replace + with %2B (-> + escaped into a uri component) before decoding it
        rc = URLDecoder.decode(uriComponent.replace("+", "%2B"), "UTF-8");
      }
      catch (Exception e)
      {
        // oh well, can't decode it as a uri component.  Give up and return the original
      }
    }
    return rc;
  }

  /**
   * Get the Dojo locale that corresponds to the supplied Java locale.
   * Java always uses underscores for the file/java naming, dojo needs dashes.
   * @param locale Java locale
   * @return Dojo locale, guaranteed to be all lowercase and to use dashes and not underscores
   */
  public static String getDojoLocale(Locale locale)
  {
    // Example: a Locale with language en and country US prints as "en_US" and becomes "en-us".
    // Lowercasing with Locale.US keeps the result free of the server's default casing rules, such
    // as the Turkish dotless i. The root locale prints as the empty string and stays empty.
    return locale.toString().replaceAll("_", "-").toLowerCase(Locale.US);
  }

  //
  // Instance variables.
  //

  public Logger logger;
  /**
   * Insertion-ordered, so variables are written in the order they were first set; setting an
   * existing name again replaces its value but keeps its original position.
   */
  public Map<String, Object> javascriptVariables;
  protected final HttpServletRequest request;
  protected final HttpServletResponse response;
  /**
   * Set once in init and read by getDojoLocale, so the initLocale variable, the dojoLocale
   * variable and the Dojo config locale all derive from the same value.
   */
  protected Locale locale;
  protected String  safeUserAgent;
  /**
   * Holds every Dojo config entry except packages, which getDojoConfigForOutput adds from
   * dojoPackagesMap at write time.
   */
  protected Map<String, Object> dojoConfigWithoutPackages;
  /**
   * Keyed by package name, so adding a package under an existing name replaces the earlier
   * definition while keeping its position.
   */
  protected Map<String, Map<String, Object>> dojoPackagesMap;

  //
  // Constructor(s).
  //

  public JspUtilities(HttpServletRequest request,
                      HttpServletResponse response)
  {
    assert request != null;
    assert response != null;
    // The asserts run only with assertions enabled; Validate.notNull always throws
    // IllegalArgumentException for a null argument.
    Validate.notNull(request);
    Validate.notNull(response);

    // Initialize some fields.
    logger = Logger.getLogger(getClass());
    // The maps must exist before init() runs, because init fills them. Because init is called from
    // the constructor, a subclass override of any init step runs before that subclass's own field
    // initializers.
    javascriptVariables = new LinkedHashMap<String,Object>();
    dojoConfigWithoutPackages = new LinkedHashMap<String,Object>();
    dojoPackagesMap = new LinkedHashMap<String, Map<String, Object>>();
    
    // Save the servlet request and response in instance variables.
    this.request = request;
    // Request and response are final and kept for the instance's whole life, which ties the object
    // to a single request.
    this.response = response;
    
    // Do runtime initialization.
    init();
  }
  
  //
  // Internal methods.
  //
  
  /**
   * Initialize the JSP utility instance.
   */
  protected void init()
  {
    // User agent and locale are set first because initJavascriptVariables publishes both and
    // initDojoConfig reads the locale.
    this.safeUserAgent = Util.getSafeString(request.getHeader(HEADER_USER_AGENT));
    this.locale = JspUtilities.getLocaleForRequest(request);
    initJavascriptVariables();
    initDojoConfig();
  }
  
  /**
   * Set the specified javascript variable.
   * @param name  Property name to set.
   * @param value Property value.
   */
  public void setJavascriptVariable(String name,
                                    Object value)
  {
    // A null value is stored and later written as JSON null.
    javascriptVariables.put(name, value);
  }
  
  /**
   * Return the http session bean value for the specified name.
   * @param name  Property name of the http session bean to get.
   * @return      HTTP session bean property value, or <code>null</code> if
   *              the value does not exist.
   */
  public Object getHttpSessionAttribute(String name)
  {
    Object value = null;
    // getSession(false) never creates a session, so a request without one gets null for every
    // attribute and does not start a new session.
    HttpSession httpSession = request.getSession(false);
    if (httpSession != null)
    {
      value = httpSession.getAttribute(name);
    }
    return value;
  }
  
  /**
   * Sets a javascript variable that gets its value from a string http session attribute.
   * @param javascriptName   Name of the javascript variable to create
   * @param attributeName    Name of the http session attribute where the value is found
   */
  protected void _javascriptVariableForStringSessionAttribute(String javascriptName, String attributeName)
  {
    // An attribute that is present but not a String throws ClassCastException here; a missing
    // attribute or session gives a null variable.
    String value = (String) getHttpSessionAttribute(attributeName);
    setJavascriptVariable(javascriptName, value);
  }
  
  /**
   * Sets a javascript variable to a safe string request parameter.  Usually, this is either the
   * parameter's value or the empty string.
   * @param javascriptName   Name of the javascript variable to create
   * @param parameterName    Name of the request parameter where the value is found
   */
  protected void _javascriptVariableForSafeStringRequestParameter(String javascriptName, String parameterName)
  {
    String value = Util.getSafeString(request.getParameter(parameterName));
    setJavascriptVariable(javascriptName, value);
  }

  /**
   * Initialize the JavaScript variables that are published into the browser.
   */
  protected void initJavascriptVariables()
  {
    // These calls only copy attributes that other code put into the HTTP session; each missing one
    // becomes a null variable.
    _javascriptVariableForStringSessionAttribute("sessionId", "SASSession");
    _javascriptVariableForStringSessionAttribute("reconnectToken", "SASReconnectToken");
    _javascriptVariableForStringSessionAttribute("userId", "SASUser");

    setJavascriptVariable("userAgent", safeUserAgent);

    _javascriptVariableForStringSessionAttribute("sasVersion", "SASVersion");
    
    //Try to parse it as a float because some places expect it as a number; otherwise put it as a string
    Object sasVersionShort = null;
    String shortSasVersionString = (String) getHttpSessionAttribute("SASVersionShort");
    try
    {
      // Example: "9.4 " trims to 9.4 and is published as a number. A value such as "V.04" fails
      // Float parsing and is published as the original string. A missing attribute throws on trim
      // and ends up as null.
      sasVersionShort = Float.valueOf(shortSasVersionString.trim());
    }
    catch (Exception e)
    {
      sasVersionShort = shortSasVersionString;
    }
    setJavascriptVariable("sasVersionShort", sasVersionShort);
    
    _javascriptVariableForStringSessionAttribute("sasOS", "SASOS");

    _javascriptVariableForStringSessionAttribute("sasUserHome", "SASUserHome");
    _javascriptVariableForStringSessionAttribute("studioDataHome", "StudioDataHome");
    _javascriptVariableForStringSessionAttribute("sasJarVersion", "SASJarImplVersion");

    _javascriptVariableForStringSessionAttribute("sasMode", "SASMode");
    _javascriptVariableForStringSessionAttribute("sasWebHost", "SASWebHost");
    _javascriptVariableForStringSessionAttribute("sasWebClient", "SASWebClient");
    
    // The default is 10 * 1024 * 1024 = 10485760 bytes, which int arithmetic computes without
    // overflow.
    long maxBytes = 10*1024*1024;
    try
    {
      // toString accepts any attribute type, such as a String or a boxed number. A missing
      // attribute throws NullPointerException and non-numeric text throws NumberFormatException,
      // and both leave the default in place.
      String maxUploadSize = getHttpSessionAttribute("SASMaxUploadSize").toString();
      maxBytes = Long.parseLong(maxUploadSize);
    }
    catch(Exception e)
    {
      //if it was not possible for us to parse we'll just stick with the default of 10MB set above
    }
    setJavascriptVariable("sasMaxUploadSize", maxBytes);
    
    // Unlike its neighbours, this value comes from the zone request parameter, not a session
    // attribute.
    _javascriptVariableForSafeStringRequestParameter("sasZone", "zone");
    _javascriptVariableForStringSessionAttribute("sasHost", "SASHost");

    setJavascriptVariable("initLocale", locale.toString());
    setJavascriptVariable("dojoLocale", getDojoLocale());
    
    // Evaluate if local drives need to be hidden
    _javascriptVariableForStringSessionAttribute("showLocalDrives", "showLocalDrives");
    
    _javascriptVariableForStringSessionAttribute("allowUpload", "allowUpload");

    // Defaults to the string "false", not a boolean, so the browser always receives a string for
    // this variable.
    String isPaas = (String) getHttpSessionAttribute("isPaas");
    if(isPaas == null){
    	isPaas = "false";
    }
    setJavascriptVariable("isPaas", isPaas);

    // If email service configured, enable email options.
    MailService mailService = safeGetBean("studioMailService", MailService.class);
    // The mail flag is true only when the bean exists and reports itself configured.
    boolean enableMail = (mailService != null && mailService.isConfigured());
    setJavascriptVariable("enableMail", enableMail);
    
    SasWorkspaceService sasWorkspaceService = safeGetBean("sasWorkspaceService", SasWorkspaceService.class);
    String autoLoginUser = null;
    String failureURL = null;
    if (sasWorkspaceService != null)
    {
      autoLoginUser = sasWorkspaceService.getAutoLoginUser();
      // A blank auto-login user is normalized to null, so the page sees null rather than an empty
      // or whitespace string.
      if (StringUtils.isBlank(autoLoginUser)) 
      {
        autoLoginUser = null;
      }
      failureURL = sasWorkspaceService.getFailureURL();
    }
    // A blank or missing failure address, including when the workspace service bean is absent,
    // falls back to a fixed documentation address.
    if (StringUtils.isBlank(failureURL))
    {
      failureURL = "http://support.ralnoro.com/documentation/onlinedoc/sasstudio";
    }
    setJavascriptVariable("autoLoginUser", autoLoginUser);
    setJavascriptVariable("failureURL", failureURL);
    
    String defaultEncoding = null;
    String defaultVVN = null;
    if (sasWorkspaceService != null)
    {
      defaultEncoding = sasWorkspaceService.getDefaultEncoding();
      defaultVVN = sasWorkspaceService.getDefaultVVN();
    }
    setJavascriptVariable("defaultEncoding", defaultEncoding);
    setJavascriptVariable("defaultVVN", defaultVVN);
    
    _javascriptVariableForSafeStringRequestParameter("debug", "debug");
    
    // Determine whether the tools menu should be displayed
    boolean showTools = false;
    boolean showExperimentalFeatures = false;
    boolean useReservedWorkspace = false;
    // These defaults, including three parallel workspaces, are the values published when the
    // workspace service bean cannot be found.
    int maxParallelWorkspaces = 3;
    if(sasWorkspaceService != null){
    	showTools = sasWorkspaceService.isShowToolsMenu();
    	showExperimentalFeatures = sasWorkspaceService.isShowExperimentalFeatures();
    	useReservedWorkspace = sasWorkspaceService.getUseReservedWorkspace();
    	maxParallelWorkspaces = sasWorkspaceService.getMaxParallelWorkspaces();   
    }
    setJavascriptVariable("showTools", showTools);
    setJavascriptVariable("showExperimentalFeatures", showExperimentalFeatures);
    setJavascriptVariable("useReservedWorkspace", useReservedWorkspace);
    setJavascriptVariable("maxParallelWorkspaces", maxParallelWorkspaces);
    
    // Only the exact parameter value "false" turns production off; absence or any other value
    // leaves it true.
    boolean production = !"false".equals(Util.getSafeString(request.getParameter("production")));
    setJavascriptVariable("production", production);
    
    // check for file to load.  Make sure the uri decodes correctly, and default to null if it fails
    String openfileParameter = request.getParameter("openfile");
    if (openfileParameter != null)
    {
      try
      {
        // A value that cannot be decoded is replaced with null rather than passed on raw.
        openfileParameter = UriUtils.decode(openfileParameter, "UTF-8");
      }
      catch (Exception ex)
      {
        // can't decode parameter.  Just set it to null
        openfileParameter = null;
      }
    } 
    setJavascriptVariable("openfileParameter", openfileParameter);
    
    String sutoken = null;
    // Under a security manager, System.getProperty can throw SecurityException; the catch leaves
    // sutoken null, just as an unset property does.
    try
    {
      // look up the single user token system property
      sutoken = System.getProperty(SUTOKEN_SYSTEM_PROPERTY_NAME);
    }
    catch(Exception e)
    {
      // exception checking system property, sutoken stays null
    }
    setJavascriptVariable("sutoken", sutoken);

    ArrayList<String> workspaceServerList = new ArrayList<String>();
    Object sessionWorkspaceServerList = getHttpSessionAttribute("workspaceServerList");
    // A missing attribute, or one that is not a Collection, yields an empty list; otherwise its
    // elements are copied into a new list, so the published value is always a list.
    if(sessionWorkspaceServerList instanceof Collection<?>){
    	workspaceServerList.addAll((Collection)sessionWorkspaceServerList);
    }
    setJavascriptVariable("workspaceServerList", workspaceServerList);
    // These report-related variables start at fixed values; because the map keeps positions, a
    // later setJavascriptVariable call with the same name changes the value without moving it.
    setJavascriptVariable("reportApp", null);
    setJavascriptVariable("reportMode", false);
    setJavascriptVariable("testMode", false);
    setJavascriptVariable("drillDownMode", false);
    setJavascriptVariable("reportParameters", null);
  }
  
  /**
   * Sets up the dojo config map with the values required by Studio, building sub-objects and arrays as needed.
   */
  protected void initDojoConfig()
  {
    // Packages are left out here and added in getDojoConfigForOutput, so packages added or
    // replaced after construction still appear in the output.
    dojoConfigWithoutPackages.put("async", Boolean.TRUE);
    dojoConfigWithoutPackages.put("parseOnLoad", Boolean.TRUE);
    dojoConfigWithoutPackages.put("tlmSiblingOfDojo", Boolean.FALSE);
    dojoConfigWithoutPackages.put("baseUrl", "resources/js");
    dojoConfigWithoutPackages.put("locale", getDojoLocale());
    // The locale entry uses the same lowercase dashed form as the dojoLocale variable.
    initDojoPackages();
  }

  /**
   * Get a list (array) of all dojo packages.  This is used by the dojo
   * config generation method.
   */
  protected List<Map<String, Object>> getDojoPackagesAsList()
  {
    // Returns a new list in package insertion order, so callers can change it without affecting
    // dojoPackagesMap.
    return new ArrayList<Map<String, Object>>(dojoPackagesMap.values());
  }
  
  /**
   * Get the Dojo locale that corresponds to the current session Java locale.
   * Java always uses underscores for the file/java naming, dojo needs dashes.
   * @return Dojo locale, guaranteed to be all lowercase and to use dashes and not underscores
   */
  protected String getDojoLocale()
  {
    return getDojoLocale(locale);
  }

  /**
   * Creates the dojo package definitions for including in the dojo config.
   * This method can be overriden by other JspUtilities objects in order to
   * alter the package definitions.
   */
  protected void initDojoPackages()
  {
    // Every call goes through addDojoPackage, which keys by name, so a repeated name leaves one
    // entry holding the last location given. Dojo resolves these locations relative to the baseUrl
    // set in initDojoConfig.
    addDojoPackage("dojo",            "dojo/dojo");
    addDojoPackage("dojo",            "dojo/dojo");
    addDojoPackage("dgrid",           "dojo/dgrid");
    addDojoPackage("put-selector",    "dojo/put-selector");
    addDojoPackage("xstyle",          "dojo/xstyle");
    addDojoPackage("dijit",           "dojo/dijit");
    addDojoPackage("dojox",           "dojo/dojox");
    addDojoPackage("util",            "dojo/util");
    addDojoPackage("webdms",          "webdms");
    addDojoPackage("nls",             "nls");
    addDojoPackage("studio",          "studio");
    addDojoPackage("CodeEditor",      "sas-commons");
    addDojoPackage("appweaver",       "../sas/perspectives/appweaver/js/appweaver");
    addDojoPackage("custom",          "custom");
    addDojoPackage("com",             "com");
  }
  
  /**
   * Create a dojo package definition and add it to the package map.
   * @param name      Package name
   * @param location  Package location
   * @return          The created package definition
   */
  public Map<String, Object> addDojoPackage(String name, String location)
  {
    Map<String, Object> dojoPackage = createDojoPackage(name, location);
    // Both overloads end in the same map, so a subclass can build a definition with
    // createDojoPackage, add extra entries, and pass it to the map form.
    addDojoPackage(dojoPackage);
    return dojoPackage;
  }
  
  /**
   * Add a dojo package definition, replacing any existing package with the same name.
   * @param dojoPackage  Package definition containing at least a "name" entry
   */
  public void addDojoPackage(Map<String, Object> dojoPackage)
  {
    // Validate.notEmpty throws IllegalArgumentException for a null or empty map and for a null or
    // empty name; a name that is not a String fails the cast with ClassCastException.
    Validate.notEmpty(dojoPackage);
    String name = (String) dojoPackage.get("name");
    Validate.notEmpty(name);
    dojoPackagesMap.put(name, dojoPackage);
  }
  
  /**
   * Create a dojo package definition map.
   * @param name      Package name
   * @param location  Package location
   * @return          Map with "name" and "location" entries
   */
  protected Map<String, Object> createDojoPackage(String name, String location)
  {
    // Insertion order keeps name before location in the written JSON.
    Map<String, Object> rc = new LinkedHashMap<String, Object>();
    rc.put("name", name);
    rc.put("location", location);
    return rc;
  }
  
  //
  // Public instance methods.
  //

  public Locale getLocale()
  {
    return locale;
  }
  
  /**
   * Check whether the current user agent is supported.
   */
  public boolean isUserAgentSupported()
  {
    // Uses the sanitized header captured in init, so repeated calls give the same answer for the
    // request.
    return JspUtilities.isUserAgentSupported(safeUserAgent);
  }

  /**
   * Redirect to the "not supported" JSP if an unsupported browser user agent was detected.
   * @return <code>true</code> if the redirect was performed, meaning the rest of the
   *         JSP should be skipped.
   */
  public boolean redirectUnsupportedUserAgents()
    throws IOException
  {
    boolean redirecting = false;
    
    if (!isUserAgentSupported())
    {
      String redirectUrl = GeneralUtilities.buildAbsoluteUrl(request, APP_RELATIVE_URL_UNSUPPORTED);
      logger.info(request.getRequestURI() + " redirecting unsupported user agent " + safeUserAgent + " to " + redirectUrl);
      // sendRedirect throws IllegalStateException once the response is committed, so this must run
      // before the page has flushed output; the true result tells the caller to stop rendering.
      response.sendRedirect(redirectUrl);
      redirecting = true;
    }
    
    return redirecting;
  }

  /**
   * Write the stored Javascript variable definitions.
   * @param out JspWriter.
   */
  public void writeJavascriptVariables(JspWriter out)
    throws IOException
  {
    // Entries come out in map insertion order, one "var name = value;" statement per line; names
    // are written unescaped, so each key must be a valid JavaScript identifier.
    for (Map.Entry<String, Object> entry : javascriptVariables.entrySet())
    {
      String name   = entry.getKey();
      Object value  = entry.getValue();
      out.println("var " + name + " = " + JSON_OBJECT_WRITER.writeValueAsString(value).replace("<", "\\u003c") + ";");
    }
  }

  /**
   * Get the javascript object (map) to be used when generating the dojoConfig object, with
   * dojo packages.
   * @return dojoConfig object, as a map, containing all dojo packages.
   */
  protected Map<String,Object> getDojoConfigForOutput()
  {
    // Copies the base entries so that adding packages never alters dojoConfigWithoutPackages; a
    // fresh package list is built on every call.
    Map<String, Object> dojoConfig = new LinkedHashMap<String, Object>(dojoConfigWithoutPackages);
    dojoConfig.put("packages", getDojoPackagesAsList());
    return dojoConfig;
  }

  /**
   * Write the stored Javascript Dojo config definition.
   * The "dojoConfig" Javascript variable will be initialized with the stringifed
   * Dojo config JSON object.  If the config has no locale, the Javascript
   * locale gets set to the browser locale.
   * @param out JspWriter.
   */
  public void writeJavascriptDojoConfig(JspWriter out)
    throws IOException
  {
    ObjectWriter objectWriter = JSON_OBJECT_WRITER_PRETTY;
    Map<String, Object> dojoConfig = getDojoConfigForOutput();
    // The assignment has no var, so it sets the global dojoConfig in the browser, creating it or
    // replacing an existing one.
    out.print("dojoConfig = ");
    out.print(objectWriter.writeValueAsString(dojoConfig));
    out.println(";");
    // The fallback runs when the locale is empty, for example for the root locale, whose Dojo form
    // is the empty string and so falsy in JavaScript.
    out.println("if (!dojoConfig.locale) dojoConfig.locale = window.navigator.language;");
  }
  
  // permission model checking
  /**
   * Return whether the currently logged in session allows any of the listed actions
   * @param actions     List of possible actions to check for
   * @return            Whether one or more of the listed actions are allowed
   */
  public boolean isAnyActionAllowed(String... actions)
  {
    // Null or empty actions always give false.
    if (actions != null && actions.length > 0)
    {
      RemoteSession session = getRemoteSession();
      if (session == null)
      {
        if (logger.isDebugEnabled())
          logger.debug("isAnyActionAllowed returning false because no remote session, uri = " + request.getRequestURI());
        return false;
      }  
      // A null actions list means every action is allowed, while an empty list allows nothing,
      // because containsAny returns false for an empty collection.
      Collection<String> allowedActions = session.DirectoryService.getActions();

      // if the actions list is null, roles are not being enabled and all actions are allowed
      if (allowedActions == null)
      {
        if (logger.isDebugEnabled())
          logger.debug("isAnyActionAllowed returning true because roles not enabled (actions list is null)");
        return true;
      }
      
      // Example: allowed actions [read, write] and requested (delete, write) give true on the
      // match for write.
      boolean rc = containsAny(allowedActions, actions);
      if (logger.isDebugEnabled())
        logger.debug("isAnyActionAllowed: returning " + rc + " when desired actions = " + java.util.Arrays.asList(actions) + ", and current actions = " + allowedActions + ", uri = " + request.getRequestURI());
      return rc;
    }
    return false;
  }
  
  /**
   * Return the current RemoteSession.  Either use the bean stored in Util, or look
   * it up by the session id.
   * @return Current RemoteSession, or null if none could be found
   */
  public RemoteSession getRemoteSession()
  {
    // The current session from Util is preferred; only when it is null does the lookup fall back
    // to the HTTP session.
    RemoteSession session = com.ralnoro.ep.sascoder.utilities.Util.getCurrentSession();
    if (session == null)
    {
      String sessionId = (String) getHttpSessionAttribute("SASSession");
      if (logger.isDebugEnabled())
        logger.debug("getRemoteSession: no current session.  session id from http session = " + sessionId + ", uri = " + request.getRequestURI());
      // Two-step lookup: the SASSession attribute holds a session id, and the RemoteSession itself
      // is stored as another attribute under that id; an attribute there of another type throws
      // ClassCastException.
      if (StringUtils.isNotBlank(sessionId))
        session = (RemoteSession) getHttpSessionAttribute(sessionId);
    }
    return session;
  }
  
  /**
   * Redirect to the "access denied" JSP if the user doesn't have permission to access the page.
   * @return <code>true</code> if the redirect was performed, meaning the rest of the
   *         JSP should be skipped.
   */
  public boolean redirectIfNoAllowedActions(String... actions)
    throws IOException
  {
    boolean redirecting = false;
    
    // isAnyActionAllowed returns false when no actions are given, so calling this with none always
    // redirects.
    if (!isAnyActionAllowed(actions))
    {
      String redirectUrl = GeneralUtilities.buildAbsoluteUrl(request, APP_RELATIVE_URL_NO_ACCESS);
      logger.info(request.getRequestURI() + " redirecting to " + redirectUrl + " because none of the following actions allowed: " + java.util.Arrays.asList(actions));
      response.sendRedirect(redirectUrl);
      redirecting = true;
    }
    
    return redirecting;
  }
  
  /**
   * Close the currently logged in session, get and dispose of the currently logged in
   * session (the user should always be logged in with one session, though it could
   * be null and nothing happens).
   * Failures during closing are only logged and do not impact the caller.
   */
  public void closeSession()
  {
    RemoteSession remoteSession = getRemoteSession();
    // With no session, nothing is logged or closed.
    if (remoteSession == null)
      return;
    
    String uuid = remoteSession.UUID;
    logger.info(request.getRequestURI() + " closing session " + uuid);

    // The finally block closes the remote session whether the manager call succeeds, throws, or is
    // skipped.
    try
    {
      // A blank UUID skips the SessionManager call, but the remote session is still closed below.
      if (StringUtils.isNotBlank(uuid))
      {
        uuid = uuid.trim();
        SessionManager.getSessionManager().closeSession(uuid, request);
      }
    }
    catch (Exception e)
    {
      // Exceptions from closing are logged and not rethrown, so the caller always continues
      // normally.
      logger.error("Exception while closing rest session " + uuid + ":  ", e);
    }
    finally
    {
      // After closing the rest session, close the remote session
      remoteSession.close();
    }
  }
}
