/*
 * Serves HTTP GET and POST requests that run stored processes or reports. init loads a preset
 * parameter file and an optional strings file into static fields; doGet and doPost call doRequest,
 * which parses debug and action bitmasks, merges URL and preset parameters, then either returns an
 * alternative view or sets parameters, runs the process, copies its _WEBOUT stream and checks
 * completion. Failures mostly report through output.httpError, close the page and call
 * output.wrapup. Cross-request state sits in HttpSession attributes named by the SESSION_
 * constants, some suffixed with an update key. Two inner listeners release held objects when
 * unbound; a third destroys background executions.
 */
package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.framework.webapp.util.BackToUrlEncoder;
import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPackage.BadSessionID;
import com.ralnoro.midtier.components.container.util.impl.ComponentsUtil;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.ExecutionStatusListener2Interface;
import com.ralnoro.services.storedprocess.OutputParameterInterface;
import com.ralnoro.services.storedprocess.SessionNotAvailableException;
import com.ralnoro.services.storedprocess.SessionNotFoundException;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessOptions;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.webapp.components.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.commons.fileupload.FileUploadBase;
import org.apache.commons.fileupload.servlet.ServletRequestContext;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stored Process Servlet
 */

public class StoredProcessServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;

    // Logging context
    private final String loggingContext = this.getClass().getName();

    /* ****************************************************************************************
     * static server version and date variables
     */
    static final String VERSION = "Version 9.4 (Build 520)";
    /**
     * Set by init to the moment initialisation ran; being static, a later init of another instance
     * would overwrite it for all instances.
     */
    static Date SP_LoadDate = null;

    /* ****************************************************************************************
     * static parameters file variables
     */
    static LocalProperties SP_Preset = null;
    /**
     * Records which params file was actually loaded, either the configured file-system path or the
     * resource name /Params.config; stays null when neither could be opened, and is only printed
     * in trace output.
     */
    static String SP_ConfigFile = null;

    /* ****************************************************************************************
     * static translation strings file variables
     */
    static ServletConfig      SP_ServletConfig;
    /**
     * SP_ApplicationName comes from the application-name context parameter and selects which
     * settings group init asks the configuration service for.
     */
    static String             SP_ApplicationName = null;
    /**
     * Holds translation strings only when the configuration service supplied a StringFile path and
     * that file opened; otherwise it stays null and SP_StringFile stays null with it.
     */
    static LocalProperties    SP_Strings = null;
    static String             SP_StringFile = null;
    /**
     * Written by the autowired setter from an instance method but held statically, so init and
     * every request read whatever value was injected last.
     */
    static ConfigurationServiceInterface SP_configService;

    static final String PARAMSFILE = "Params.config";
    static final String WELCOMEPAGE = "Welcome";
    /**
     * Size of the byte buffer used to copy the _WEBOUT stream; in dump mode a chunk is only
     * printed once this many bytes have been gathered or the stream ends.
     */
    static final int BUFSIZE = 32768;
    static final long MAXFILEUPLOAD = 9223372036854775807L;

    // program types
    static final int ANY = 0;
    /**
     * Program type codes held in doRequest's local type variable; it starts at ANY (0) and changes
     * only through _report, _type or the class of the metadata object found.
     */
    static final int STOREDPROCESS = 1;
    static final int REPORT = 2;

    // session attribute names
    static final String SESSION_INFORMATION_SERVICE = "sp_informationService";
    /**
     * Caches the stored process service per HTTP session; replay stores it here only after a
     * replay object has been built successfully.
     */
    static final String SESSION_STOREDPROCESS_SERVICE = "sp_storedProcessService";
    /**
     * Holds the CustomBindingListener whose unbinding unlocks and destroys the session context; it
     * is created at most once per HTTP session.
     */
    static final String SESSION_BOUNDSESSIONCONTEXT = "sp_boundSessionContext";
    static final String SESSION_SESSIONCONTEXT = "sp_sessionContext";
    static final String SESSION_USERNAME = "sp_username";
    static final String SESSION_COUNTER = "sp_counter";
    static final String SESSION_LOGINSTATE = "sp_loginState";
    static final String SESSION_PATHURL = "sp_pathUrl";
    /**
     * Stores the session context's entity key on every request, so it always reflects the context
     * found for the latest request.
     */
    static final String SESSION_BIPKEY = "sp_bipKey";
    static final String SESSION_PROFILE = "sp_profile";
    /**
     * This and SESSION_SPOBJECT are prefixes: the real attribute name appends the update key, so
     * one HTTP session can hold several prompt sheets, e.g. sp_promptValues4711 beside
     * sp_spObject4711.
     */
    static final String SESSION_PROMPTS = "sp_promptValues";
    static final String SESSION_SPOBJECT = "sp_spObject";
    static final String SESSION_DATAPROVIDER = "sp_dataProvider";
    static final String SESSION_ACTIONPROVIDER = "sp_actionProvider";
    static final String SESSION_SEARCHTREE = "sp_searchTree";
    static final String SESSION_LASTPATH = "sp_lastPath";
    static final String SESSION_FILTERKEY = "sp_filterKey";
    static final String SESSION_INITPARAMS = "sp_initParams";
    /**
     * Names a HashMap from a path URL string to the update key under which that program's prompts
     * and stored process were saved; action bit 0x100000 uses it to reuse them.
     */
    static final String SESSION_STPMAP = "sp_stpmap";
    static final String SESSION_CONFIGSERVICE = "sp_configService";

    /**
     * The configuration service is injected here; init can only read ParamsFile and StringFile
     * settings when this has happened before init runs, otherwise it falls back to the
     * /Params.config resource and no strings file.
     */
    @Autowired
    public void setConfigurationService(ConfigurationServiceInterface configService)
    { 
        SP_configService = configService;
    }
    
    // get initial params file and translations

    public void init()
      throws ServletException
    {

        // Each assignment in init writes a static field, so the loaded presets and strings are
        // shared by every request and every instance of this servlet.
        SP_LoadDate = new Date();

        // set servlet configuration instance
        SP_ServletConfig = getServletConfig();

        // setup potential preset or params file
        SP_Preset = new LocalProperties();
        String configFileName = null;
        String stringFileName = null;
        // Both streams are kept in locals so the block at the end of init can close whichever one
        // was opened; each stays null when its source is absent.
        InputStream pfile = null;
        InputStream sfile = null;

        try {
           // application-name is a context init parameter; only when both it and the configuration
           // service exist are the ParamsFile and StringFile settings read, and either may still
           // come back null.
           SP_ApplicationName = SP_ServletConfig.getServletContext().getInitParameter("application-name");
           if (SP_configService != null && SP_ApplicationName != null)
           {
              Properties prop = SP_configService.getSettings(SP_ApplicationName);
              configFileName = prop.getProperty("ParamsFile");
              stringFileName = prop.getProperty("StringFile");
           }
           
           // A configured ParamsFile is opened from the file system; otherwise /Params.config is
           // looked up as a web-application resource, which yields null when absent, leaving
           // SP_Preset as the empty LocalProperties created above.
           if (configFileName != null)
              pfile = new FileInputStream(configFileName);
           else
           {
              configFileName = "/Params.config";
              pfile = SP_ServletConfig.getServletContext().getResourceAsStream(configFileName);
           }

           if (pfile != null) {
              SP_Preset = new LocalProperties();
              // Loading replaces the earlier empty LocalProperties, so doRequest always sees a
              // non-null SP_Preset, empty when no params file was found.
              SP_Preset.load(pfile);
              SP_ConfigFile = configFileName;
           }

           // translation strings
           /* look for file */
           try{
              // Strings are only read when a StringFile path was configured; failures here are
              // swallowed by the inner catch, so a bad strings file does not stop the params file
              // from being used.
              if (stringFileName !=null) {
                 sfile = new FileInputStream(stringFileName);
                 if (sfile != null) {
                     SP_Strings = new LocalProperties();
                     SP_Strings.load(sfile);
                     SP_StringFile = stringFileName;
                 }
              }
           }
           catch(Exception e) { };

        }
        catch(Exception e) { return; }

        try {
          // Closes whichever streams were opened; errors while closing are ignored.
          if (pfile != null) pfile.close();
          if (sfile != null) sfile.close();
        }
        catch(Exception e) {}
    }

    /**
     * GET and POST share one handler, so parameters are treated the same whether they come from
     * the query string or a form body.
     */
    public void doGet(HttpServletRequest request,
                      HttpServletResponse response)
        throws IOException, ServletException
    {
        doRequest(request, response);
    }

    public void doPost(HttpServletRequest request,
                       HttpServletResponse response)
        throws IOException, ServletException
    {
        doRequest(request, response);
    }

    /**
     * Handles one request from session lookup to result output; it returns early at each failure
     * or alternative view, and most of those exits first close the HTML body unless
     * output.included and then call output.wrapup with the current action, execution and stored
     * process.
     */
    void doRequest(HttpServletRequest request,
                   HttpServletResponse response)
        throws IOException
    {

        String              program = null;
        String              debugAlpha = null;
        String              actionAlpha = null;
        String              username = null;
        String              report = null;
        String              repository = null;
        String              sessionval = null;
        String              metalog = null;
        String              key = null;
        String              contentType = null;
        String              atype = null;
        String              bipSessionKey = null;
        String              prejsp = null;
        // totread counts bytes copied from _WEBOUT and rc holds the condition code; both feed the
        // zero-output and bad-status checks after completion.
        int                 totread = 0, rc = 0, sessionTimeout = 0;
        int                 type = 0;
        InputStream         inData = null;
        String []           values = null;
        String []           outstreams = null;
        // 32767 is 0x7FFF, allowing every debug bit from 0x1 through 0x4000; the DebugMask setting
        // can narrow it, and a request setting any bit outside it is refused.
        int                 debugmask = 32767;
        int                 debug = 0;
        // -1L has every bit set, so any action value passes the allowed-action check until an
        // ActionMask setting narrows it.
        long                actionmask = -1L;
        long                action = 0;
        boolean             trace = false;
        boolean             chaining = false;
        boolean             sawError = false;
        boolean             replay = false;
        boolean             background = false;
        boolean             strip = false;
        // Cleared when action bit 0x100 is set, then passed to the index, tree, search and
        // property-sheet views.
        boolean             banner = true;
        boolean             foundDebug = false;
        boolean             setAlert = false;
        boolean             showLogButton = true;
        boolean             sawLocation = false;
        // Stays true only when the stored process result type is 1024; otherwise _WEBOUT is not
        // read and the zero-output check is skipped.
        boolean             streaming = true;
        Enumeration         params = null;
        Integer             counter = null;

        // Starts as the request locale and is replaced by output.getLocale once the user context
        // is known; every message lookup after that uses the replaced value.
        Locale              locale = request.getLocale();
        // urlParams holds all request parameters under lower-cased names, presetParams the preset
        // file's values, and sendParams the merged set handed to the stored process, so the
        // original URL values remain available for checks.
        ParamMap            sendParams = new ParamMap();
        ParamMap            presetParams = new ParamMap();
        ParamMap            urlParams = new ParamMap();
        PathUrl             pathUrl = null;
        String              filterPath = null;
        // Empty until a _updatekey parameter arrives; it is appended to session attribute names,
        // so an empty key addresses the bare prefix names such as sp_promptValues.
        String              updatekey = "";
        String              statusMessage = null;
        Upload              fileUpload = null;
        InputStream         infile = null;

        Execution2Interface    spExecution = null;
        PromptValuesInterface  promptValues = null;
        InputStream            spStream = null;
        InputStreamHeaderInterface header = null;
        UserContextInterface   userContext = null;
        SessionContextInterface sessionContext = null;
        InformationServiceInterface informationService = null;
        MetadataInterface      metadata = null;
        StoredProcess2Interface storedProcess = null;
        StoredProcessServiceInterface  storedProcessService = null;
        StoredProcessInterface spmetadata = null;

        // Create servlet output object
        Output output = new Output(request, response, getServletConfig(), null, locale);

        // Set the start time
        Date startDate = new Date();
        // Kept in milliseconds so the elapsed time can be printed when debug bit 2 is set; e.g.
        // 2500 ms later shows as 2.5 seconds.
        output.startTime = startDate.getTime();

        // Get the logger component from the application
        Logger logger = (Logger) ComponentsUtil.locateComponent(Logger.class, request);
        // The logger is located per request from the application's component container and later
        // records start, completion and execution errors.
        output.loggingContext = loggingContext;
        output.logger = logger;
        
        // Turn on session
        HttpSession session = request.getSession(true);
        // getSession(true) creates a session when none exists, so the session-based steps below
        // always have one to work with.
        output.session = session;

        // output encoding
        if (request.getCharacterEncoding() != null) {
           // Output encoding is only set when the request declared a character encoding; the
           // OutputEncoding setting wins, and without it the input encoding is echoed back.
           output.inputEncoding = request.getCharacterEncoding();

           output.outputEncoding = Misc.getInitParam(session, "OutputEncoding");
           if (output.outputEncoding == null) {
                output.outputEncoding = output.inputEncoding;
           }
        }
        
        if (session != null) {
           // SessionTimeout is given in minutes and -1 is the fallback passed to Misc.getInt; e.g.
           // 30 becomes setMaxInactiveInterval(1800), while a missing or non-positive value leaves
           // the existing timeout alone.
           sessionTimeout = Misc.getInt(Misc.getInitParam(output.session,"SessionTimeout"), -1);
           if (sessionTimeout > 0) session.setMaxInactiveInterval(sessionTimeout * 60);

           // Counts requests in this session: the first stores 1 and each later request stores the
           // previous value plus 1; the value is shown only in trace output.
           counter = (Integer)session.getAttribute(SESSION_COUNTER);
           if (counter == null) {
                 counter = new Integer(1);
           }
           else {
                 counter = new Integer(counter.intValue() + 1);
           }
           session.setAttribute(SESSION_COUNTER, counter);
        }

        // doctype
        String doctype = Misc.getInitParam(output.session, "DocType");
        if (doctype != null) output.docType = doctype;
 
        // get the session context
        synchronized (session) {
           // The session object is the lock so two concurrent requests of one session cannot both
           // see no binder and each create a CustomBindingListener that locks the context.
           try {
                 // The session context must already be stored under the interface's full name by
                 // other components; without it the request ends with error -9 before any
                 // parameter is read.
                 sessionContext=(SessionContextInterface)session.getAttribute("com.ralnoro.services.session.SessionContextInterface");
                 if (sessionContext == null) {
                     output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                              Message.format(Misc.getMessage("NoSession.txt", locale),bipSessionKey),
                              -9, null);
                     if (!output.included) output.writeln("</body></html>");
                     output.wrapup(action,spExecution,storedProcess);
                     return;
                 }
                 bipSessionKey = sessionContext.getEntityKey();

                 // Created once per HTTP session; its constructor locks the session context, and
                 // when the attribute is unbound, for example when the session ends, it unlocks
                 // and destroys the context because destroy is passed as true.
                 CustomBindingListener binder = (CustomBindingListener) session.getAttribute(SESSION_BOUNDSESSIONCONTEXT);
                 if (binder == null) {
                 	session.setAttribute(SESSION_BOUNDSESSIONCONTEXT, new CustomBindingListener(sessionContext, true));
                 }
                 
                 session.setAttribute(SESSION_BIPKEY,bipSessionKey);
                 session.setAttribute(SESSION_SESSIONCONTEXT, sessionContext);
                 output.bipSessionKey = bipSessionKey;
                 userContext = sessionContext.getUserContext();
                 // The request locale is pushed into the user context first, so output.getLocale
                 // can derive the locale used for every later message from it.
                 userContext.setLocale(request.getLocale());
                 locale = output.getLocale(userContext);
                 username = userContext.getName();
                 session.setAttribute(SESSION_USERNAME,username);
                 session.setAttribute(SESSION_CONFIGSERVICE, SP_configService);
           }
           catch (Exception e) {
                 // Any failure while reading the session or user context ends the request with
                 // -10; a stack trace is printed only when the failure is a NullPointerException.
                 output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                              Message.format(Misc.getMessage("WebContextError.txt", locale), output.getError(e)),
                              -10, null );
                 if(e instanceof NullPointerException) output.printTrace(e);
                 if (!output.included) output.writeln("</body></html>");
                 output.wrapup(action,spExecution,storedProcess);
                 return;
           }
        }

        /* **************************************************
         *  setup debug and action masks
         */

        try {
            // If DebugMask or ActionMask cannot be parsed, the catch restores the all-allowed
            // default instead of refusing the request.
            debugAlpha = Misc.getInitParam(output.session,"DebugMask");
            if (debugAlpha != null) debugmask = Misc.getDebug(debugAlpha);
        }
        catch (Exception e) { debugmask = 32767; }

        try {
            actionAlpha = Misc.getInitParam(output.session,"ActionMask");
            if (actionAlpha != null) actionmask = Misc.getAction(actionAlpha);
        }
        catch (Exception e) { actionmask = -1L; }

        /* ***************************************************
         *  convert request params to string types
         */

        params = request.getParameterNames();
        // Names are lower-cased before storing, so _PROGRAM and _program end up under one key;
        // values stay arrays so repeated parameters keep every value.
        while (params.hasMoreElements()) {
              key = (String)params.nextElement();
              values = (String[])request.getParameterValues(key);
              if (values == null) continue;
              key = key.toLowerCase();
              urlParams.addParams(key, values, false);

              // Only the first value of _updatekey, _baseurl and _ajaxurl is taken; they are
              // copied out directly because later steps read them from updatekey and output, not
              // from the maps.
              if (key.equals("_updatekey")) {
                  updatekey = values[0];
              }
              else if (key.equals("_baseurl")) {
                  output.baseurl = values[0];
              }
              else if (key.equals("_ajaxurl")) {
                  output.ajaxurl = values[0];
              }
        }

        // resolve javascript path
        if (output.baseurl != null) {
            ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(request);
            String spath = request.getRequestURL().toString();
            int end = spath.indexOf(request.getContextPath()) + request.getContextPath().length();
            cpm.setJavaScriptLocation(spath.substring(0, end) + "/scripts/");
        }

        /* **************************************************
        *  convert file stream upload params to HTML filenames and streams
        */

        ServletRequestContext ctx = new ServletRequestContext(request);
        // Multipart bodies go to Upload.getFields together with urlParams; the size limit comes
        // from UploadMaxSize with Long.MAX_VALUE as fallback and the temporary folder from
        // UploadDirectory, and any failure ends the request with -4.
        if (FileUploadBase.isMultipartContent(ctx)) {
             try {
               long maxUpload = Misc.getLong(Misc.getInitParam(output.session,"UploadMaxSize"), Long.MAX_VALUE);
               String tempdir = Misc.getInitParam(output.session,"UploadDirectory");
               fileUpload = new Upload(maxUpload, tempdir);
               fileUpload.getFields(output, urlParams);
             }
             catch (Exception e) {
               output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                     Message.format(Misc.getMessage("UploadError.txt", locale),output.htmlEncode(output.getError(e))),
                     -4, null )  ;
               if (!output.included) output.writeln("</body></html>");
               output.wrapup(action,spExecution,storedProcess);
               return;
             }
        }

        /* **************************************************
         *  setup debug mask
         *  the following code supports multiple _DEBUG params
         */

        try {
           // A preset _debug takes priority over the URL; only when it is absent are all URL
           // _debug values OR-ed together, e.g. values parsing to 1 and 2 give 3, and only when
           // the URL has none is the Debug setting used.
           debugAlpha = Misc.getPropParam(SP_Preset, "_debug");
           debug = Misc.getDebug(debugAlpha);

           if (debugAlpha == null) {
           	   values = urlParams.getParams("_debug");
        	     if (values != null && values.length > 0) {
        		        for (int i = 0; i < values.length; i++) {
                 		debugAlpha = values[i];
                    debug |= Misc.getDebug(debugAlpha);
                 }
        	     }
               else {
                  debugAlpha = Misc.getInitParam(output.session, "Debug");
                  debug = Misc.getDebug(debugAlpha);
        	     }
           }

           /* did we find a debug value */
           if (debugAlpha != null) foundDebug = true;
        }
        catch (Exception e) {
               output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                      Message.format(Misc.getMessage("InvalidDebug.txt", locale),output.htmlEncode(debugAlpha)),
                      -5, null);
               if (!output.included) output.writeln("</body></html>");
               output.wrapup(action,spExecution,storedProcess);
               return;
        }

       //_DEBUG

       if (debug != 0 && (debug & debugmask) != debug) {
                // The request is refused when it sets a bit outside debugmask: e.g. debug 0x81
                // with mask 0x7F gives 0x01, which differs from 0x81, so -6 is reported.
                output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                         Message.format(Misc.getMessage("DisallowedDebug.txt", locale),output.htmlEncode(debugAlpha)),
                         -6, null);
                    if (!output.included) output.writeln("</body></html>");
                    output.wrapup(action,spExecution,storedProcess);
                    return;
       }
       output.debug = debug;
       // Debug bit 0x800 switches on trace, which gates the printDebug and printTrace calls
       // throughout the rest of the request.
       trace = ((debug & 0x800) != 0);

       /* **************************************************
        *  setup action mask
        */

       actionAlpha = Misc.getPropParam(SP_Preset, "_action");
       // As with debug, a preset _action takes priority over the URL; a preset value that parses
       // to 0 is treated as invalid and stops the request with -7.
       action = Misc.getAction(actionAlpha);

       if (actionAlpha != null) {
             if (action == 0) {
                      output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                            Message.format(Misc.getMessage("InvalidAction.txt", locale),output.htmlEncode(actionAlpha)),
                            -7, null);
                     if (!output.included) output.writeln("</body></html>");
                     output.wrapup(action,spExecution,storedProcess);
                     return;
             }
       }
       else {
            // URL _action values are OR-ed together after skipping empty strings; any single
            // non-empty value that parses to 0 rejects the whole request with -7.
            values = urlParams.getParams("_action");
            if(values != null && values.length > 0) {
              long act;
              for (int i = 0; i < values.length; i++) {
                if(values[i] != null && !values[i].equals("")) {
                  act = Misc.getAction(values[i]);
                  if(act == 0) {
                      {
                        output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                            Message.format(Misc.getMessage("InvalidAction.txt", locale),output.htmlEncode(values[i])),
                            -7, null);
                        if (!output.included) output.writeln("</body></html>");
                        output.wrapup(action,spExecution,storedProcess);
                        return;
                      }
                  }
                  else action |= act;
                }
              }
            }
       }

       // Same rule as the debug check: e.g. action 0x20 with actionmask 0x0F fails because 0x20 &
       // 0x0F is 0, which differs from 0x20.
       if (action != 0 && (action & actionmask) != action) {
                output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                         Message.format(Misc.getMessage("DisallowedAction.txt", locale),output.htmlEncode(actionAlpha)),
                         -8, null);
                    if (!output.included) output.writeln("</body></html>");
                    output.wrapup(action,spExecution,storedProcess);
                    return;
       }

       // special case for no banner action
       strip = ((action & 0x80L) != 0);
       // Action bit 0x80 sets strip, which later drops empty parameters whose prompt has no
       // default, and bit 0x100 turns the banner off.
       banner = ((action & 0x100L) == 0);

       /* ***************************************************
        * initialize parameters from preset and URL
        */

       if (program == null) {
           // _program is looked up in the preset first, so a preset value fixes the program
           // whatever the URL says.
           program = Misc.getPropParam(SP_Preset, "_program");
           if (program == null) program = urlParams.getParam("_program");
       }

       // The program name replay, in any letter case, selects the replay path, which builds a
       // stored process without any metadata lookup.
       if (program != null && program.equalsIgnoreCase("replay")) replay = true;

       /* ***************************************************
        *  check if parameters were specified twice - put the preset
        *  parameters in lower case version as well
        */
       params = SP_Preset.propertyNames();
       while (params.hasMoreElements()) {
             String next = (String)params.nextElement();
             // A preset _username or _password whose value is the servlet user-name or
             // user-password symbol is skipped when the URL carries that name, so the caller may
             // supply it; every other preset name blocks a URL value in the merge below.
             String val = SP_Preset.getProperty(next);

             // allow these preset parameters to be overridden by url
             if ((next.equalsIgnoreCase("_username") && val.equalsIgnoreCase("$servlet.user.name")&& urlParams.containsKey(next))
                 ||
                 (next.equalsIgnoreCase("_password") && val.equalsIgnoreCase("$servlet.user.password") && urlParams.containsKey(next)))
                   continue;

             // Values starting with $ and longer than one character are symbols: the remainder is
             // lower-cased and expanded by output.expandSymbol, an unknown symbol becoming an
             // empty string, while a lone $ passes through unchanged.
             if (val != null && val.length() > 1 && val.charAt(0) == '$') {
                 val = output.expandSymbol(val.substring(1).toLowerCase(), userContext);
                 if (val == null) val = "";
             }
             // Preset names are stored lower-cased to match the urlParams keys; a preset _baseurl
             // also replaces any base URL taken from the request.
             presetParams.addParam(next.toLowerCase(),val,false);
             if (next.equalsIgnoreCase("_baseurl")) output.baseurl = val;
       }

       /* **************************************************
        * get the back URLs, back descriptions, back labels
        */
       String qrystr = request.getQueryString();

       // Back-link URLs, descriptions and labels are decoded from the raw query string, so values
       // sent only in a POST body are not used for them.
       if (null != qrystr) {
           BackToUrlEncoder backToUrlEncoder = new BackToUrlEncoder();
           output.backUrls   = backToUrlEncoder.decodeBackToUrls(qrystr);
           output.backDescrs = backToUrlEncoder.decodeBackToDescrs(qrystr);
           output.backLabels = backToUrlEncoder.decodeBackToLabels(qrystr);
       }

       /* ***************************************************
        * get the    send parms and set preset parms for the stored process
        * use a sendParams list so original can be displayed
        */

        Iterator it;
        key = null;
        // Builds sendParams from the URL parameters, skipping the session-id, _sasapp, _sas_warn
        // and breadcrumb keys, which are consumed elsewhere.
        for (it = urlParams.keySet().iterator(); it.hasNext(); ) {
            key = it.next().toString();
            if (key.equals("com.ralnoro.bip.sessionid")) continue;
            if (key.equals("_sasapp")) continue;
            if (key.equals("_sas_warn")) continue;

            // reserve breadcrumb and back url related parameters

            if (key.equals("_bkurl_a")) continue;
            if (key.equals("_bkurl_z")) continue;
            if (key.equals("_bkdescr_a")) continue;
            if (key.equals("_bkdescr_z")) continue;
            if (key.equals("_bklabel_a")) continue;
            if (key.equals("_bklabel_z")) continue;

            values = urlParams.getParams(key);

            // This check comes before the _action skip, so a URL _action is also refused with -12
            // when the preset file defines _action; no closing body tag is written on this exit.
            if (presetParams.containsKey(key)) {
                output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                        Message.format(Misc.getMessage("Override.txt", locale),output.htmlEncode(key)),
                        -12, null);
                output.wrapup(action,spExecution,storedProcess);
                return;
            }

            // action parameters are not valid stored process or report parameters
            if (key.equals("_action")) continue;

            // Preset values are merged into sendParams afterwards with putAll, unless action bits
            // 0x8000 and 2 are both set, so a preset value also reaches the stored process.
            sendParams.addParams(key,values,false);
        }

      // the preset parameters are sent as well unless both the 0x8000 and 2 actions are requested

      if ((action & 0x8000L) == 0 || (action & 2L) == 0)
           sendParams.putAll(presetParams);

      // ********************************************************
      // special parms

      prejsp           = sendParams.getParam("_prejsp");
      // _target, _runbutton, _panel and _sessionid are read from sendParams after the preset
      // merge, so a preset value counts as if it had been sent; _sessionid is later passed to
      // execution and the property sheet.
      output.target    = sendParams.getParam("_target");
      output.runbutton = sendParams.getParam("_runbutton");
      output.panel     = sendParams.getParam("_panel");
      sessionval       = sendParams.getParam("_sessionid");

      String match     = sendParams.getParam("_match");
      String field     = sendParams.getParam("_field");
      String reportid  = sendParams.getParam("_reportid");
      repository    = sendParams.getParam("_repository");
      // Without _repository the name METASERVER is used, and trace output mentions the repository
      // only when it differs from that default.
      if (repository == null) repository = "METASERVER";

      report           = sendParams.getParam("_report");
      // _report names the program as a report; combining it with _program fails with -53,
      // otherwise the report path becomes the program and the type becomes REPORT.
      if (report != null) {
          if (program != null) {
                output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                        Misc.getMessage("Conflict.txt", locale),
                        -53, null);
                if (!output.included) output.writeln("</body></html>");
                output.wrapup(action,spExecution,storedProcess);
                return;
          }
          program = report;
          type = REPORT;
      }

      atype = sendParams.getParam("_type");
      // An explicit _type overrides the type chosen by _report, matching StoredProcess or Report
      // in any case; e.g. _type=report sets REPORT, while any other non-empty value fails with
      // -54.
      if (atype != null && atype.length() > 0) {
          if (atype.equalsIgnoreCase("StoredProcess")) {
              type = STOREDPROCESS;
          }
          else {
              if (atype.equalsIgnoreCase("Report")) {
                 type = REPORT;
              }
              else {
                  output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                        Message.format(Misc.getMessage("InvalidType.txt", locale),output.htmlEncode(atype)),
                        -54, null);
                  if (!output.included) output.writeln("</body></html>");
                  output.wrapup(action,spExecution,storedProcess);
                  return;
              }
          }
      }

      if (trace) {
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG,output.locale);
            output.printDebug("Stored Process Web Application " + VERSION + "  " + df.format(startDate));
            if (repository != null && !repository.equalsIgnoreCase("METASERVER"))
                output.printDebug(Message.format(Misc.getMessage("Debug.Repository.txt", locale),
                      output.htmlEncode(repository)));
            if (SP_ConfigFile != null) output.printDebug(Message.format(Misc.getMessage("Debug.ParamsFile.txt", locale),SP_ConfigFile));
            if (SP_StringFile != null) output.printDebug(Message.format(Misc.getMessage("Debug.StringFile.txt", locale),SP_StringFile));
            if (userContext != null) {
              output.printDebug(Message.format(Misc.getMessage("Debug.Usercontext.txt", locale),
                            output.htmlEncode(userContext.getName())));
              output.printDebug(Message.format(Misc.getMessage("Debug.Locale.txt", locale),locale));
            }
      }

      // show the user what we sent
      if (sendParams != null && ((debug & 1) != 0 || trace)) {
          // Runs when debug bit 1 or trace is set; values of names that start with _nolog_ or
          // contain password or _ldap_bindpw are printed as XXXXXX.
          output.printDebug(Misc.getMessage("Debug.Parameters.txt", locale));
          output.write("<pre>");

          key = null;
          for (it = sendParams.keySet().iterator(); it.hasNext(); ) {
              key = it.next().toString();
              Object data = sendParams.get(key);
              output.write(output.htmlEncode(key) + " = ");
              boolean mask = (key.startsWith("_nolog_") || key.indexOf("password") >= 0 || key.indexOf("_ldap_bindpw") >= 0) ;
              if (data instanceof String) {
                 if (mask) {
                    output.writeln("XXXXXX");
                 }
                 else {
                    output.writeln(output.htmlEncode((String) data));
                 }
              }
              else {
                 values = (String[]) (String[])data;
                 for (int i = 0; i < values.length; i++) {
                     // Later values of a multi-valued parameter are indented by the key length
                     // plus 3, which lines them up under the first value after "key = "; e.g. key
                     // x gives 4 spaces.
                     if (i > 0) for (int j = 0; j < key.length() + 3; j++) output.write(" ");
                     if (mask) {
                    	 output.writeln("XXXXXX");
                     }
                     else {	 
                    	 output.writeln(output.htmlEncode(values[i]));
                     }
                 }
              }
          }
          output.writeln("</pre>");
          output.flush();
      }

      // trace session data
      if (trace) {
           output.printDebug(Misc.getMessage("Debug.SessionData.txt", locale));
           output.writeln("<pre>");
           output.writeln(Message.format(Misc.getMessage("Debug.SessionId.txt", locale),session.getId()));
           output.writeln(Message.format(Misc.getMessage("Debug.Counter.txt", locale),counter));
           output.writeln(Message.format(Misc.getMessage("Debug.Creation.txt", locale),new Date(session.getCreationTime()).toString()));
           output.writeln(Message.format(Misc.getMessage("Debug.Last.txt", locale),new Date(session.getLastAccessedTime()).toString()));
           // The session timeout is held in seconds but shown in minutes; e.g. 1800 is printed as
           // 30.
           output.writeln(Message.format(Misc.getMessage("Debug.Timeout.txt", locale),String.valueOf(session.getMaxInactiveInterval()/60)));
           output.writeln("</pre>");
           output.flush();
      }

      /* ***************************************************
        *  process logoff (no session)
        */

      if ((action & 0x800L) != 0) {
            // Action bit 0x800 logs off and returns at once, before any repository service is
            // fetched, and this exit calls no wrapup itself.
            output.logoff(userContext,spExecution,storedProcess,trace);
            return;
      }

      /* ***************************************************
        *  setup repository services
        */

       informationService = (InformationServiceInterface) session.getAttribute(SESSION_INFORMATION_SERVICE);

       // The information service is fetched once per HTTP session from ServicesFacade and cached;
       // a failure ends the request with -19.
       if (informationService == null) {
            if (trace) output.printDebug(Misc.getMessage("Debug.Info.txt", locale));
            try {
                informationService = ServicesFacade.getInformationService();
                session.setAttribute(SESSION_INFORMATION_SERVICE, informationService);
            }
            catch (Exception e) {
               output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
               Message.format(Misc.getMessage("InfoService.txt", locale), output.getError(e)),
                   -19, null);
               if (trace) output.printTrace(e);
               if (!output.included) output.writeln("</body></html>");
               output.wrapup(action, spExecution, storedProcess);
               return;
           }
      }

        /* ***************************************************
         *  troubleshooting
         */

        // dump the environ
        if ((debug & 0x4000) != 0) {
            // Debug bit 0x4000 only dumps the environment and returns, as XML when action bit
            // 0x8000 is set and as a page otherwise.
            if ((action & 0x8000L) != 0)
                output.EnvironXML(SP_Preset, userContext);
            else
                output.displayEnviron(SP_Preset, userContext);

            output.wrapup(action, spExecution, storedProcess);
            return;
        }

      /* ***************************************************
       * 2nd check welcome actions and parms before requiring stored process program
       * this way we can allow initial welcome page
       */

       String initWelcome = sendParams.getParam("_welcome");

       // A _welcome taken from the URL must pass isLocalUrl or the request ends with -55; a value
       // that came only from the preset file skips this check because urlParams does not hold it.
       if (initWelcome != null && urlParams.containsKey("_welcome") && !isLocalUrl(initWelcome)) {
              output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                Message.format(Misc.getMessage("Welcome.txt", locale),output.htmlEncode(initWelcome),  " "),
                -55, null);
              if (!output.included) output.writeln("</body></html>");
              output.wrapup(action, spExecution, storedProcess);
              return;
       }

       // The welcome page is used when _welcome is given, or when no program is named and none of
       // debug bit 0x1000 or action bits 8, 0x20 and 0x4000 asks for another view; && binds
       // tighter than ||, so _welcome alone suffices.
       if (
               (program == null && (debug & 0x1000) == 0)
              && ((action & 8L) == 0)
              && ((action & 0x20L) == 0)
              && ((action & 0x4000L) == 0)
          ||
              initWelcome != null
          ) {
                 // Without an explicit _welcome, the WelcomePage setting is used, falling back to
                 // /jsp/Welcome.jsp.
                 if (initWelcome == null)   // no manual override
                    initWelcome = Misc.getInitParam(output.session, "WelcomePage");
                   String url = (initWelcome != null)
                               ? initWelcome : "/jsp/Welcome.jsp";
                try {
                    //    check if "/" absolute path, else URL is relative to servlet location
                    if( !url.startsWith("/") ) {
                          // A URL not starting with / is redirected with the original query string
                          // appended, and the request ends there.
                          String parms = output.request.getQueryString();
                          Misc.redirect(output, userContext, url, parms );
                          return;
                      }
                      else{
                          // An absolute path must exist as a resource of this web application,
                          // otherwise -55 is reported before any forward is attempted.
                          if (output.servConfig.getServletContext().getResource(url) == null) {
                              output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                                Message.format(Misc.getMessage("Welcome.txt", locale),output.htmlEncode(url),  " "),
                                -55, null);
                              if (!output.included) output.writeln("</body></html>");
                              output.wrapup(action, spExecution, storedProcess);
                              return;
                          }
                      }
                      output.getTheme(userContext);
                      output.setupBanner(Misc.getMessage("WebApp.txt", locale));
                      request.setAttribute("SASStoredProcessURI", output.getURI());
                      session.setAttribute("SASStoredProcessURI", output.getURI());
                      String parms = null;
                      // No extra parameters are passed, and the last argument is true unless
                      // action bit 0x40000 is set; when Misc.forward returns true the request is
                      // done.
                      if (Misc.forward(output,userContext,url,parms, (action & 0x40000L) == 0)) return;
                }
                catch (Exception e) {
                    if (trace) output.writeln(output.getError(e));
                    else if (url != null) output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                              Message.format(Misc.getMessage("Welcome.txt", locale),output.htmlEncode(url), output.getError(e)),
                              -55, null);
                         if (!output.included) output.writeln("</body></html>");
                         output.wrapup(action,spExecution,storedProcess);
                         return;
                }

                // Reached when the forward returns false: a plain message with the application
                // name and VERSION is written instead.
                String webapp = Misc.getMessage("WebApp.txt", locale);
                output.httpMessage(userContext, webapp, webapp + " " + VERSION);
                if (!output.included) output.writeln("</body></html>");
                return;
      }

       /* ***************************************************
        *  resolve the _path filter
        */

        String filter = sendParams.getParam("_path");
        // A non-empty _path is turned into a repository filter by Misc.makeFilter; a null result
        // ends the request with -20, and the filter restricts the list, index, tree and search
        // views below.
        if (filter != null && filter.length() > 0) {
           filterPath = Misc.makeFilter(filter, repository, userContext);
           if (filterPath == null) {
                 output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                             Message.format(Misc.getMessage("PathError.txt", locale),output.htmlEncode(filter)),
                             -20, null);
                 if (!output.included) output.writeln("</body></html>");
                 output.wrapup(action,spExecution,storedProcess);
                 return;
           }
           if (trace) output.printDebug(Message.format(Misc.getMessage("Debug.Pathurl.txt", locale),output.htmlEncode(filterPath)));
        }

        /* ****************************************************
         * list the repository contents
         */
        if ((debug & 0x1000) != 0) {
                // Debug bit 0x1000 lists the repository contents under the filter and ends the
                // request.
                output.displayList(userContext,filterPath);
                output.wrapup(action,spExecution,storedProcess);
                return;
        }

        /* ***************************************************
         *  display index or tree
         */

        if ((action & 8L) > 0) {
                // Action bit 8 shows the index and bit 0x20 the tree; both end the request, and
                // the index takes precedence when both are set.
                output.getTheme(userContext);
                Tree.displayIndex(output,userContext,banner, action, match, field, filterPath, type);
                output.wrapup(action,spExecution,storedProcess);
                return;
        }

        if ((action & 0x20L) > 0) {
             Tree.displayTree(output, userContext, match, field, filterPath, banner, action, type);
             output.wrapup(action,spExecution, storedProcess);
             return;
        }

        /* ***************************************************
        *  process request to search repository
        */

        if ((action & 0x4000L) > 0) {
                // Within a search, action bit 0x200 updates and returns without wrapup, a request
                // without _match shows the search frames, and one with _match runs the search over
                // the _columns given.
                if (trace) output.printDebug(Misc.getMessage("Debug.Search.txt", locale));
                if ((action & 0x200L) > 0) {
                    Search.update(output,userContext, updatekey, type);
                    return;
                }
                else if (!sendParams.containsKey("_match")) {
                       Search.frames(output, userContext, banner, filterPath, action, type);
                }
                else {
                      String []   columns = sendParams.getParams("_columns");
                      Search.find(output, userContext, match, field, columns, filterPath, action, type);
                }
                output.wrapup(action,spExecution,storedProcess);
                return;
        }

       /* ***************************************************
        * 1st case of empty program
        *    check for stored process or report after
        */

        if(replay) {
            // Replay builds a stored process with no metadata object: the source is set from a
            // file called replay, _result is forced to STREAM, and the service is cached in the
            // session only after this succeeds.
            storedProcessService = (StoredProcessServiceInterface) session.getAttribute(SESSION_STOREDPROCESS_SERVICE);
            if (trace) output.printDebug(Misc.getMessage("Debug.Replay.txt", locale));

            if (storedProcessService == null) {
                  try {
                  storedProcessService = ServicesFacade.getStoredProcessService();
                  }
                  catch (Exception e) {
                     output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                            Message.format(Misc.getMessage("FindService.txt", locale), output.getError(e)),
                            -21, null);
                     if (trace) output.printTrace(e);
                     if (!output.included) output.writeln("</body></html>");
                     output.wrapup(action,spExecution,storedProcess);
                     return;
                  }
            }

            try {
                  StoredProcessOptions spOptions = new StoredProcessOptions();
                  spOptions.setSessionContextInterface (sessionContext);
                  storedProcess = (StoredProcess2Interface)storedProcessService.newStoredProcess(1, spOptions);

                  storedProcess.setSourceFromFile("", "replay");
                  storedProcess.setName("Replay");
                  storedProcess.setParameterValue("_result","STREAM");

                  session.setAttribute(SESSION_STOREDPROCESS_SERVICE, storedProcessService);
            }

            catch(Exception e) {
                  output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                          Message.format(Misc.getMessage("ReplayError.txt", locale), output.getError(e)),
                          -22, null);
                  if (trace) output.printTrace(e);
                  if (!output.included) output.writeln("</body></html>");
                  output.wrapup(action,spExecution,storedProcess);
                  return;
            }
        }
        else if (!chaining || program != null) {
                      // Misc.makeUrl turns the program name into a repository path URL for the
                      // given type; a null result ends the request with -23.
                      pathUrl = Misc.makeUrl(program, repository, userContext, type);
                      if (pathUrl == null) {
                         output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                             Message.format(Misc.getMessage("PathError.txt", locale), output.htmlEncode(program)),
                             -23, null);
                          if (!output.included) output.writeln("</body></html>");
                          output.wrapup(action,spExecution,storedProcess);
                          return;
                      }

                      if (trace) output.printDebug(Message.format(Misc.getMessage("Debug.Pathurl.txt", locale),output.htmlEncode(pathUrl.toString())));

                      // see if stored process definition is already cached in metadata

                      try {
                          // The path URL is stored in the session before the lookup, so it is kept
                          // even when the lookup below fails.
                          session.setAttribute(SESSION_PATHURL, pathUrl.toString());
                          // With action bit 0x200 the stored process saved under sp_spObject plus
                          // the update key is reused, and output.spstored is set even when nothing
                          // was saved under that key.
                          if ((action & 0x200L) > 0) {
                              CustomSPObjectListener spbind = (CustomSPObjectListener) session.getAttribute(SESSION_SPOBJECT + updatekey);
                              if (spbind != null)
                                    storedProcess =  spbind.savedStoredProcess;
                              output.spstored = true;
                          }
                          // Without a reused object the path is looked up: a
                          // StoredProcessInterface yields a fresh service object and type
                          // STOREDPROCESS, while a StoredProcessReportInterface only sets type
                          // REPORT and leaves storedProcess null.
                          if (storedProcess == null) {
	                          metadata = informationService.getObjectByPath(userContext, pathUrl);

	                          if (metadata != null) {
	                              if (metadata instanceof StoredProcessInterface) {
	                                  spmetadata = (StoredProcessInterface) metadata;
	                                  type = STOREDPROCESS;
	                                  if (trace) output.printDebug(Misc.getMessage("Debug.Stored.txt", locale));
	
	                                  StoredProcessOptions spOptions = new StoredProcessOptions();
	                                  storedProcess = (StoredProcess2Interface)spmetadata.newServiceObject(spOptions);
	
	                              } else if (metadata instanceof StoredProcessReportInterface) {
	                                  type = REPORT;
	                              }
	                          }
                          }
                      }
                      catch (ClassCastException e) {
 	                      // A ClassCastException from the lookup or cast is reported as -24 with
 	                      // the OldVersion message rather than the general repository error -26.
 	                      output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                                                   Misc.getMessage("OldVersion.txt", locale),
                                                   -24, null);
                          if (!output.included) output.writeln("</body></html>");
                          output.wrapup(action,spExecution,storedProcess);
                          return;
                      }
                 	  catch (Exception e) {
                          output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                                               Message.format(Misc.getMessage("ReposError.txt", locale), output.getError(e)),
                                               -26, null);
                           if (trace) output.printTrace(e);
                           if (!output.included) output.writeln("</body></html>");
                           output.wrapup(action,spExecution,storedProcess);
                           return;
                      }

	                  // A reused stored process passes this check even though metadata stays null;
	                  // only when both are null is a NotFound response page tried first, then a
	                  // message chosen by type.
	                  if (metadata == null && storedProcess == null) {
                          if (output.responseJSP(userContext, "/jsp/response/NotFound", spExecution, storedProcess)) return;

                          String resource = "NotFound.txt";
                          if (type == REPORT) {
                              resource = "ReportNotFound.txt";
                          }

	                      output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
	                                 Message.format(Misc.getMessage(resource, locale),output.htmlEncode(program), " "),
	                                 -27, null);
	                      if (!output.included) output.writeln("</body></html>");
	                      output.wrapup(action,spExecution,storedProcess);
	                      return;
	                  }

	                  // Only when no request-level debug value was found may the stored process's
	                  // own _debug or _DEBUG parameter set debug and trace; a value that fails to
	                  // parse leaves debug unchanged.
	                  if (!foundDebug && type == STOREDPROCESS) {
	                         String pval = null;
	                         pval = Misc.getSPParam(output, "_debug", storedProcess, true);
	                         if (pval == null) pval = Misc.getSPParam(output, "_DEBUG", storedProcess, true);
	                         if (pval != null) {
	                              try {
	                                 debug = Misc.getDebug(pval);
	                                 output.debug = debug;
	                                 trace = ((debug & 0x800) != 0);
	                              }
	                              catch (Exception e) {}
	                         }
	                  }
	
	                  if (trace) {
	                      output.printDebug(Message.format(Misc.getMessage("Debug.Found.txt", locale),output.htmlEncode(program)));
	                      output.displaySP(metadata, type);
	                  }

	                  // check for data action assuming we found proper object type

	                  if ((action & 0x40L) > 0) {
	                      try {
	                          Data.displayData(output,pathUrl,metadata,userContext,action,type);
	                      }
	                      catch (Exception e) {
	                          output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
	                                              Message.format(Misc.getMessage("DataError.txt", locale), output.getError(e)),
	                                              -28, null);
	                          if (trace) output.printTrace(e);
	                      }
	                      if (!output.included && (action & 0x8000L) == 0) output.writeln("</body></html>");
	                      output.wrapup(action,spExecution,storedProcess);
	                      return;
                      }
      }


    /* ***************************************************
     * create stored process or report to execute
     */

    if (metadata == null && storedProcess == null) {
                  // The message names the program when one was given and the literal _program
                  // otherwise.
                  output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                              Message.format(Misc.getMessage("NotFound.txt", locale),
                                    ((program != null) ? output.htmlEncode(program) : "_program"),
                                    " "),
                              -29, null);
                  if (!output.included) output.writeln("</body></html>");
                  output.wrapup(action,spExecution,storedProcess);
                  return;
    }

    // run the report
    if (type == REPORT) {
          // Reports are handed entirely to Report.getReport along with the _reportid value, and
          // this path calls no wrapup itself.
          Report.getReport(output,metadata,reportid,program, username, sessionContext, userContext,action);
          return;
    }

    /* ***************************************************
     *  set the stored process parameters
     */

    if (trace) output.printDebug(Misc.getMessage("Debug.Set.txt", locale));

    try {
       // With action bit 0x200 the prompt values saved under sp_promptValues plus the update key
       // must still be in the session; if they are gone, -30 is shown and, with action bit 0x400,
       // a script reloads the opener window.
       if ((action & 0x200L) > 0) {
           promptValues = (PromptValuesInterface) session.getAttribute(SESSION_PROMPTS + updatekey);
           if (promptValues == null) {
                 String script = null;
                 if ((action & 0x400L) > 0)
                     script = "<script language=\"JavaScript\">\nopener.location.reload();\n</script>\n";

                 output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                     Misc.getMessage("TimedOut.txt", locale),
                     -30, script);
                 if (!output.included) output.writeln("</body></html>");
                 output.wrapup(action,spExecution,storedProcess);
                 return;
           }

           // A _debug prompt among the saved values may replace debug; it is held to debugmask
           // like the URL value, with -31 for disallowed bits and -32 for an unparsable value.
           PromptDefinitionInterface pdef = PromptUtil.findPromptDefinitionByName(promptValues,"_debug",true,true,true);
           if (pdef != null && promptValues.isPromptValueAvailable(pdef))
           {
                  String pstr = Misc.getPrompt(promptValues,pdef);
                  try {
                        debug =  Misc.getDebug(pstr);
                        if (debug != 0 && ((debug & debugmask) != debug)) {
                                   output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                                           Message.format(Misc.getMessage("DisallowedDebug.txt", locale),output.htmlEncode(pstr)),
                                           -31, null);
                                   if (!output.included) output.writeln("</body></html>");
                                   output.wrapup(action,spExecution,storedProcess);
                                   return;
                        }
                        output.debug = debug;
                        trace = ((debug & 0x800) != 0);
                  }
                  catch (Exception e) {
                         output.httpError(userContext,Misc.getMessage("ParameterError.txt", locale),
                                Message.format(Misc.getMessage("InvalidDebug.txt", locale),output.htmlEncode(pstr)),
                                -32, null);
                         if (!output.included) output.writeln("</body></html>");
                         output.wrapup(action,spExecution,storedProcess);
                         return;
                  }
           }

           if (trace) output.printDebug(Message.format(Misc.getMessage("Debug.Found.txt", locale),output.htmlEncode(program)));
        }

        // if stripped request we should not pass empty parameters unless there is a default value
        if (strip) {
           promptValues = storedProcess.getPromptValues();
           // Keys are copied to an array first so entries can be removed from sendParams while
           // looping without disturbing an iterator.
           Object [] keys = sendParams.keySet().toArray();
           for (int j = 0; j < keys.length; j++) {
            	key = (String) keys[j];
            	String [] v = sendParams.getParams(key);
            	// With strip, a parameter whose first value is empty is dropped when the stored
            	// process has a matching prompt without a default; e.g. region= with no default is
            	// removed, while region= with a default is kept.
            	if (v == null || v[0].length() <= 0) {
            		PromptDefinitionInterface pdef = PromptUtil.findPromptDefinitionByName(promptValues,key,true,true,true);
            		if (pdef != null && !pdef.isDefaultValueSet()) sendParams.remove(key);
            	}
           }
        }

        // setParameterValues returns a map from parameter name to the exception it raised; a
        // non-empty map is joined into one -33 error with a "name: message" line per entry.
        Map status = storedProcess.setParameterValues(sendParams);
        it = status.entrySet().iterator();
        if (it.hasNext()) {
                        String errmsgs = "";
                        while (it.hasNext()) {
                              Map.Entry   me      = (Map.Entry)it.next();
                              Exception   message = (Exception)me.getValue();
                              errmsgs = errmsgs + ((String)output.htmlEncode((String)me.getKey() + ": " + output.getError(message))) + "\n";
                        }

                        output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                              Message.format(Misc.getMessage("SetParameter.txt", locale),(String)errmsgs),
                              -33, null);
                        if (!output.included) output.writeln("</body></html>");
                        output.wrapup(action,spExecution,storedProcess);
                        return;
        }
    }
    catch (Exception e) {
        output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                   Message.format(Misc.getMessage("SetParameter.txt", locale),output.htmlEncode(output.getError(e))),
                   -34, null);
        if (trace) output.printTrace(e);
        if (!output.included) output.writeln("</body></html>");
        output.wrapup(action,spExecution,storedProcess);
        return;
    }

    /* ***************************************************
     *  check if customized input parameters are desired
     */

    if ((action & 4L) > 0) {
            String stpcust = null;
            ServletContext sc = output.servConfig.getServletContext();

            try{
                    // With action bit 4, the form comes from the stored process's _form or _FORM
                    // parameter; when the URL supplied _form it must pass isLocalUrl or the
                    // request ends with -35.
                    stpcust = Misc.getSPParam(output, "_form", storedProcess, false);
                    if (stpcust == null) stpcust = Misc.getSPParam(output, "_FORM", storedProcess, false);
                    if (stpcust != null && urlParams.containsKey("_form") && !isLocalUrl(stpcust)) {
                             output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                                      Message.format(Misc.getMessage("FormNotFound.txt", locale),output.htmlEncode(stpcust)),
                                      -35, null);
                             if (!output.included) output.writeln("</body></html>");
                             output.wrapup(action,spExecution,storedProcess);
                             return;
                    }
                    // Without a _form value a form path is derived from the metadata path; e.g.
                    // root Foundation, path Sales/Reports and name My Report give
                    // /input/Foundation/Sales/Reports/My_Report.jsp, slashes in the name and the
                    // listed characters becoming underscores.
                    if (stpcust == null) {
                            PathUrl url = null;
                            char[] specialCharacters = {' ', '\\', '\'', ';', '"', '\t', ':', '*', '?', '<', '>', '|'};
                            String [] repstr    = { "_",   "_",       "_",    "_",   "_",    "_",    "_", "_", "_",   "_",     "_", "_" };

		                    url = metadata.getPathUrl();
		                    String stppath = "/" + url.getRootTree();
		                    String urlpath = url.getPath();
		                    if(urlpath != null) stppath += "/" + urlpath;
		                    stppath += "/" + url.getName().replace('/', '_');
		                    stpcust = "/input" + Strings.replace(stppath, specialCharacters, repstr) + ".jsp";
                    }

                    if (stpcust != null && stpcust.startsWith("/")) {
                             if (trace) output.printDebug(Message.format(Misc.getMessage("Debug.Customizer.txt", locale),output.htmlEncode(stpcust)));
                             // FormURI names another servlet context from which the form is read
                             // instead of this application's own.
                             String formURI = Misc.getInitParam(output.session,"FormURI");
                             if (formURI != null) sc = sc.getContext(formURI);
                             infile = sc.getResourceAsStream(stpcust);

                             // A missing form is reported as -35 only when neither action bit 2
                             // nor 1 is set; with either bit, the read below throws on the null
                             // stream and the catch below lets the request continue.
                             if (infile == null && (action & 2L) == 0 && (action & 1L) == 0) {
                                 output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                                          Message.format(Misc.getMessage("FormNotFound.txt", locale),output.htmlEncode(stpcust)),
                                          -35, null);
                                 if (!output.included) output.writeln("</body></html>");
                                 output.wrapup(action,spExecution,storedProcess);
                                 return;
                             }

                             // look for an empty form file
                             BufferedReader in = new BufferedReader(new InputStreamReader(infile));
                             // Reads a single character only to test for an empty form; an empty
                             // file clears action bit 2 and drops the form, so the request goes on
                             // to execution without a property sheet.
                             int num = in.read();
                             in.close();
                             infile.close();

                             if (num <= 0) {
                                 action &= ~2L;
                                 stpcust = null;
                             }
                    }
                    if (stpcust != null && stpcust.length() > 0) {
                             // Forwarding or redirecting happens only while output.outText is
                             // null; otherwise only a debug line naming the form is written.
                             // Either way the request ends after this block.
                             if (output.outText == null) {
                                    if(stpcust.startsWith("/")) {
                                        request.setAttribute("SASStoredProcessURI", output.getURI());
                                        session.setAttribute("SASStoredProcessURI", output.getURI());
                                        output.getTheme(userContext);
                                        String progname = (pathUrl==null) ? " " : pathUrl.getName();
                                        String sp = Misc.getMessage("StoredProcess.txt", output.locale);
                                        String title = sp + " " + progname;
                                        output.setupBanner(title);
                                        Misc.forward(output,userContext,stpcust,null,(action & 0x40000L) == 0);
                                     }
                                     else {
                                         String parms = output.request.getQueryString();
                                         Misc.redirect(output,userContext,stpcust,parms);
                                     }
                             }
                             else {
                               output.printDebug(Message.format(Misc.getMessage("Debug.Form.txt", locale),output.htmlEncode(stpcust)));
                             }
                            return;
                    }
            }
            catch (Exception e) {
                    // Form errors are ignored when action bit 2 or 1 is set, letting the property
                    // sheet or execution take over.
                    if ((action & 2L) == 0 && (action & 1L) == 0) {
                        output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                                    Message.format(Misc.getMessage("Form.txt", locale),output.htmlEncode(stpcust),output.getError(e)),
                                    -36, null);
                        if (trace) output.printTrace(e);
                        if (!output.included) output.writeln("</body></html>");
                        output.wrapup(action,spExecution,storedProcess);
                        return;
                    }
            }
    }

    /* ***************************************************
     * check if we should display the properties sheet, if report we may continue
     */

    if (((action & 2L) > 0) && !replay ) {

            // The property sheet is shown for action bit 2, but never for replay, which has no
            // prompts from metadata.
            if (trace) output.printDebug(Misc.getMessage("Debug.Property.txt", locale));

            try {
                promptValues = storedProcess.getPromptValues();
                // With action bit 0x8000 the prompts are returned as XML by PropXML and the
                // request ends.
                if ((action & 0x8000L) > 0)
                {
                   PropXML.getXML(program, promptValues, output, userContext, informationService, action);
                   output.wrapup(action,spExecution,storedProcess);
                   return;
                }
                else
                {
                        // we've seen it in this session before so reuse the metadata storedProcess

                        if ((action & 0x100000L) > 0) {
                                // Action bit 0x100000 reuses the stored process and prompt values
                                // saved earlier in this session for the same path URL, found
                                // through the sp_stpmap update key.
                                HashMap<String, String> stpmap = (HashMap<String, String>)session.getAttribute(SESSION_STPMAP);
                                if (stpmap != null)
                                {
                                   updatekey = stpmap.get(pathUrl.toString());
                                   if (updatekey != null) {
                                      CustomSPObjectListener spbind = (CustomSPObjectListener) session.getAttribute(SESSION_SPOBJECT + updatekey);
                                      if (spbind != null) {
                                          StoredProcess2Interface savedStoredProcess = spbind.savedStoredProcess;
                                          if (savedStoredProcess != null) {
                                              storedProcess = savedStoredProcess;
                                              promptValues = (PromptValuesInterface) session.getAttribute(SESSION_PROMPTS + updatekey); 
                                              output.spstored = true;
                                          }
                                      }
                                   }
                                }
                        }

                        // Action bit 1 means the sheet is skipped when it has no prompts to show;
                        // the count returned by PropSheet.display decides that.
                        boolean skipifnone = (action & 1L) > 0;
                        
                        // Without an update key, one is made from the prompt values' hash code
                        // read as unsigned: the 0xffffffffl mask widens it to long and keeps the
                        // low 32 bits, e.g. hash -1 gives 4294967295.
                        if (updatekey == null || updatekey.length() < 1)
                            updatekey = String.valueOf(promptValues.hashCode() & 0xffffffffl);

                        int pcount = PropSheet.display(program, promptValues, output, pathUrl, presetParams, userContext, action,
                                      banner, skipifnone, updatekey, sessionval);

                        // A negative count from PropSheet.display ends the request here.
                        if (pcount < 0) {
                       	   output.wrapup(action,spExecution,storedProcess);
                       	   return;
                        }

                        // save the prompts and stop here unless there are none to show
                        if (pcount != 0 || !skipifnone) {
                             // Unless action bit 1 is set and no prompts were shown, the prompts
                             // are saved under the update key so the follow-up submit with action
                             // bit 0x200 and _updatekey can find them; otherwise the request runs
                             // straight on.
                             session.setAttribute(SESSION_PROMPTS + updatekey, promptValues);

                             if (!output.spstored) {
                                 // Skipped for a reused object: replacing the attribute would
                                 // unbind the old CustomSPObjectListener, whose valueUnbound
                                 // destroys the very stored process being reused.
                                 session.setAttribute(SESSION_SPOBJECT + updatekey, new CustomSPObjectListener(storedProcess));
                             }

                             // we need to keep track of the actual stored processes for which sessions are created to make sure we do not create the same
                             // one again in the same session for next lookup with "leave untouched" option

                             synchronized (session) {
                                  // The map is read, updated and written back while holding the
                                  // session lock so concurrent requests in one session do not drop
                                  // each other's entries.
                                  HashMap<String, String> stpmap = (HashMap<String, String>)session.getAttribute(SESSION_STPMAP);
                                  if (stpmap == null)
                                     stpmap = new HashMap<String, String>();

                                  stpmap.put(pathUrl.toString(), updatekey);
                       	          session.setAttribute(SESSION_STPMAP, stpmap);
                       	          output.spstored = true;
                             }

                             // The stored process is passed to wrapup as null here because it
                             // stays held in the session for the follow-up request.
                             output.wrapup(action,spExecution,null);
                             return;
                        }
                }
            }
            catch (Exception e) {
                 output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                           Message.format(Misc.getMessage("Property.txt", locale), output.getSASError(e)),
                           -37, null);
                 if (trace) output.printTrace(e);
                 if (!output.included) output.writeln("</body></html>");
                 output.wrapup(action,spExecution,storedProcess);
                 return;
            }
    }

    /* ***************************************************
     * add file field streams if file was uploaded
     */

    if (fileUpload != null) {
            // addStreams returns the stream names for the uploaded files; null ends the request,
            // and with action bit 0x200 the names are also recorded as a hidden prompt value.
            outstreams = fileUpload.addStreams(output, storedProcess);
            if (outstreams == null) {
                    if (!output.included) output.writeln("</body></html>");
                    output.wrapup(action,spExecution,storedProcess);
                    return;
            }
            try {
                 storedProcess.setParameterValue("_webin_stream", outstreams);
                 if ((action & 0x200L) > 0)
                      Misc.setHidden(output,promptValues,"_webin_stream", updatekey, storedProcess);
            }
            catch (Exception e) {
                output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                       Message.format(Misc.getMessage("Streams.txt", locale),output.getSASError(e)),
                       -38, null);
                if (trace) output.printTrace(e);
                if (!output.included) output.writeln("</body></html>");
                output.wrapup(action,spExecution,storedProcess);
                return;
            }
    }

    /* ***************************************************
     *  validate mode
     */

    String validate = Misc.getInitParam(output.session,"ValidatePromptValues");
     // Prompt values are validated when action bit 0x20000 is set or the ValidatePromptValues
     // setting is true; a failure ends the request with -53.
     if ((action & 0x20000L) > 0 || (validate != null && validate.equalsIgnoreCase("true"))) {
    	 try {
             storedProcess.validatePromptValues();
          }
           catch(Exception e) {
                 output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                         Message.format(Misc.getMessage("SetParameter.txt", locale), output.htmlEncode(output.getSASError(e))),
                         -53, null);
                 if (trace) output.printTrace(e);
                 if (!output.included) output.writeln("</body></html>");
                 output.wrapup(action,spExecution,storedProcess);
                 return;
           }
     }


    /* ***************************************************
     * check if we should run in background
     */

    String pval = Misc.getSPParam(output, "_action", storedProcess, true);
    if (pval == null) pval = Misc.getSPParam(output, "_ACTION", storedProcess, true);
    // Background mode can also come from the stored process's own _action or _ACTION parameter:
    // when its parsed bits include 0x10, that bit is added to action.
    if (pval != null & (Misc.getAction(pval) & 0x10L) != 0) action |= 0x10L;

    /* ::::::::::::::::::::::::::::::::::::::::::::::::::::::
     * check for a jsp to run before execution
     */

    prejsp = Misc.getSPParam(output,"_prejsp",storedProcess, false);
    // The pre-execution page comes from the stored process's _prejsp parameter; it is skipped when
    // action bit 0x1000 is set, and a handled response ends the request.
    if( prejsp != null && (action & 0x1000L) == 0) {
          if(output.responseJSP(userContext, prejsp, spExecution, storedProcess)) return;
    }


    /* ***************************************************
     * Section for running stored process or report
     */

    /* ***************************************************
     * set stream result unless _result is given
     */

    if (trace) output.printDebug(Misc.getMessage("Debug.Execute.txt", locale));

    int resultType;
    try {

        try {
           // Without a _result parameter, STREAM is set when the stored process can stream;
           // PACKAGE is rewritten to PACKAGE_TO_ARCHIVE with _ARCHIVE_PATH TEMPFILE. With action
           // bit 0x200 the chosen _result is also stored as a hidden prompt value.
           String resparm = Misc.getSPParam(output, "_result", storedProcess, false);
           if (resparm == null) {
               if(storedProcess.isStreamCapable())
               {
                  storedProcess.setParameterValue("_result", "STREAM");
                   resultType = 1024;
                   if ((action & 0x200L) > 0)  Misc.setHidden(output,promptValues,"_result", updatekey, storedProcess);
               }
           } else // it has a package setting so we need to make sure it doesn't leave an archive in the metadata repository
               if (resparm.equalsIgnoreCase("PACKAGE"))
               {
                  storedProcess.setParameterValue("_result", "PACKAGE_TO_ARCHIVE");
                  storedProcess.setParameterValue("_ARCHIVE_PATH", "TEMPFILE");
                  resultType = 512;
                  if ((action & 0x200L) > 0)  Misc.setHidden(output,promptValues,"_result", updatekey, storedProcess);
               }
        }
        catch (Exception e) { }

        // The result type read back here decides everything after: 1024 means _WEBOUT is streamed,
        // and 512 leads to the result-package display once the run completes.
        resultType = storedProcess.getResultType();

        // only stream results are read from _WEBOUT
        if (resultType != 1024) streaming = false;

        // set privileged credentials
        String privuser = Misc.getInitParam(output.session,"PrivilegedUser");
        // When the PrivilegedUser setting exists, it is handed to the stored process before
        // execution.
        if (privuser != null) storedProcess.setPrivilegedUser(privuser);

        // run in background if requested
        if ((action & 0x10L) > 0) background = true;

        // set encoding unless already set and set up the alert

        if (!streaming) {
              // For non-streaming results an alert is requested when running in background or when
              // ForegroundAlert is true, and _encoding defaults to UTF-8 unless the request sent
              // one.
              try {
                     String fa = Misc.getInitParam(output.session,"ForegroundAlert");
                     setAlert = (background || (fa != null && fa.equalsIgnoreCase("true")));
                     String enc = sendParams.getParam("_encoding");
                     if (enc == null) {
                        storedProcess.setParameterValue("_encoding", "UTF-8");
                        if ((action & 0x200L) > 0) Misc.setHidden(output,promptValues,"_encoding", updatekey, storedProcess);
                     }
              }
              catch (Exception e) { }
        }

        // Action bit 0x10000 suppresses the alert in every case, even for background runs.
        if ((action & 0x10000L) > 0) setAlert = false;

        // log start of request
        if (background)
            logger.info(Message.format(Misc.getMessage("LogStartBack.txt", locale),program,username), loggingContext, userContext);
        else
            logger.info(Message.format(Misc.getMessage("LogStart.txt", locale),program,username), loggingContext, userContext);

        // Background runs get a CustomExecutionListener that destroys the execution itself, while
        // foreground runs pass no listener; sessionval is the caller's _sessionid.
        if (background)
               spExecution = storedProcess.execute(false, new CustomExecutionListener(), setAlert, sessionval);
        else
               spExecution = storedProcess.execute(false, null, setAlert, sessionval);
    }

    catch (Exception e) {
             // A missing or unavailable session, or a BadSessionID cause, first lets the
             // InvalidSession response page handle the error; if it does not, a message is built
             // below.
             if ((e instanceof SessionNotFoundException) || (e instanceof SessionNotAvailableException)) {
                 if (output.responseJSP(userContext,"/jsp/response/InvalidSession", spExecution, storedProcess)) return;
             }

             Throwable realException = e.getCause();
             if (realException != null) {
                 if (realException instanceof BadSessionID) {
                     if (output.responseJSP(userContext,"/jsp/response/InvalidSession", spExecution, storedProcess)) return;
                 }
             }

             // The message suffix depends on the failure: a session-not-found or
             // session-not-available message, a server message when the cause is
             // FatalConnectionFactoryException, and otherwise the error text after a line break.
             String reason;
             if (e instanceof SessionNotFoundException)
                 reason = Misc.getMessage("SessionNotFound.txt", locale);
             else if (e instanceof SessionNotAvailableException)
                 reason = Misc.getMessage("SessionNotAvailable.txt", locale);
             else if ((realException instanceof FatalConnectionFactoryException))
                 reason = Misc.getMessage("Server.txt", locale);
             else
                 reason = "<br/>" + output.getSASError(e);

             output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                 Misc.getMessage("Execute.txt", locale) + reason, -39, null);
             logger.info(Message.format(Misc.getMessage("LogExecError.txt", locale), program, username), loggingContext, userContext);
             if (trace || e instanceof NullPointerException) output.printTrace(e);
             if (!output.included) output.writeln("</body></html>");
             output.wrapup(action,spExecution,storedProcess);
             return;
    }

    if (background) {
           logger.info(Message.format(Misc.getMessage("LogBackReturn.txt", locale),program,username), loggingContext, userContext);
           // In background the Background response page may take over; otherwise a message with
           // the trimmed program name is written and wrapup gets null for the execution, which the
           // listener handles.
           if(output.responseJSP(userContext, "/jsp/response/Background", null, storedProcess)) return;
           String pname = Misc.trimPath(program);
           output.writeln(Message.format(Misc.getMessage("Background.txt", locale), output.htmlEncode(pname)));
           if (trace) output.printDebug(Misc.getMessage("Debug.Done.txt", locale));
           if (!output.included) output.writeln("</body></html>");
           output.wrapup(action,null,storedProcess);
           return;
    }

    // Uploaded file data is sent only after execution has started; a negative result ends the
    // request.
    if (fileUpload != null && (fileUpload.sendData(output, outstreams, spExecution) < 0)) {
            if (!output.included) output.writeln("</body></html>");
            output.wrapup(action,spExecution,storedProcess);
            return;
    }

    /* *************************************************************
     *  return the result to the output writer or output stream
     *  Result will be HTML or Text or Binary
     */

    if (streaming) {

        if (trace) output.printDebug(Misc.getMessage("Debug.GetStream.txt", locale));
        try {
                // A null _WEBOUT stream is only traced; the zero-output check after completion
                // then reports it.
                spStream = spExecution.getInputStream("_WEBOUT");
                if (spStream == null) {
                    if (trace) output.printDebug(Misc.getMessage("Debug.NullStream.txt", locale));
                }
        }
        catch (Exception e) {
                output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                       Message.format(Misc.getMessage("ClientStream.txt", locale), output.getError(e)),
                       -40, null);
                if (trace) output.printTrace(e);
                if (!output.included) output.writeln("</body></html>");
                output.wrapup(action,spExecution,storedProcess);
                return;
        }

        // setup default document topic
        if (output.outText == null && (debug & 0x10) != 0) {
               // Debug bit 0x10 switches to text output so the stream is printed as a dump below
               // instead of being copied.
               output.setTextContent("SASStoredProcess");
        }

        if (spStream != null) {
           // get response code and headers and process the stream
           if (trace) output.printDebug(Misc.getMessage("Debug.GetHeaders.txt", locale));

            try {
                    header = spExecution.getInputStreamHeader("_WEBOUT");
                    if (header != null) {
                           // The content type is only set while nothing has been written as text
                           // and the page is not included; a missing type, or debug bit 0x80,
                           // gives text/html with the header's charset or the output encoding,
                           // e.g. text/html;charset=UTF-8.
                           if (output.outText == null && !output.included)
                           {
                               contentType = header.getContentType();
                               if (contentType == null || (debug & 0x80) != 0) {
                                  contentType = "text/html;";
                                  String characterEncoding = header.getCharacterEncoding();
                                  if (characterEncoding == null) characterEncoding = output.outputEncoding;
                                  contentType = contentType + "charset=" + characterEncoding;
                                  if ((debug & 0x80) != 0)
                                      metalog = "<meta http-equiv=\"Content-Type\" content=\"text/html; charset="
                                              + characterEncoding + "\"/>";
                               }

                               response.setContentType(contentType);
                          }

                          // get the header lines
                          Map headerlines = header.getHeaders();

                          if (headerlines != null)
                          {
                              // Status-Code sets the response status and must be numeric or -42
                              // results; Content-Type is skipped because it was handled above;
                              // every other header is copied, and Location marks the reply as a
                              // redirect.
                              Iterator itt = headerlines.keySet().iterator();
                              int i = 0;

                              while (itt.hasNext())
                              {
                                 key = itt.next().toString();
                                 if (key == null) break;

                                 if (trace) {
                                     // The <pre> block is opened before the first header line
                                     // only, and closed after the loop when at least one line was
                                     // printed.
                                     if (i++ == 0) output.writeln("<br /><pre>");
                                     output.writeln(key + ": " + (String) headerlines.get(key));
                                 }

                                 if (key.equalsIgnoreCase("Status-Code"))
                                     response.setStatus(Integer.parseInt((String) headerlines.get(key)));
                                 else
                                     if (key.equalsIgnoreCase("Content-Type")) {
                                         continue;
                                     }
                                     else
                                     {
                                         response.addHeader(key, (String) headerlines.get(key));
                                         if (key.equalsIgnoreCase("Location")) sawLocation = true;
                                     }
                              }

                              if (trace && i > 0) output.writeln("</pre>");
                          }
                    }
              }
              catch (Exception e) {
                        output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                              Message.format(Misc.getMessage("HeaderField.txt", locale), output.getError(e)),
                              -42, null);
                        if (trace) output.printTrace(e);
                        if (!output.included) output.writeln("</body></html>");
                        output.wrapup(action,spExecution,storedProcess);
                        return;
              }
        }

       if (output.outText == null) {
           try {
               // The text writer is opened with the header's character encoding, and the meta tag
               // built when the content type was replaced is written first.
               if (header != null) output.outWriter(header.getCharacterEncoding());

               // write the meta tag generated when the content type was replaced

               if (metalog != null) output.writeln(metalog);
            }
            catch (Exception e) {
                 output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                        Message.format(Misc.getMessage("ContentType.txt", locale), output.getError(e)),
                        -43, null);
                 if (trace) output.printTrace(e);
                 if (!output.included) output.writeln("</body></html>");
                 output.wrapup(action,spExecution,storedProcess);
                 return;
            }
       }

       if (spStream != null) {
          inData = spStream;

          if (trace) output.printDebug(Misc.getMessage("Debug.StartRead.txt", locale));

          int n;
          byte [] buffer = new byte[BUFSIZE];
          int sum = buffer.length;

          try {
                  // for binary we can write directly to stream
                  totread = 0;
                  // Binary mode copies each chunk as soon as it is read, opening the data stream
                  // on the first chunk and flushing after each, so large results are never held
                  // whole.
                  if ((debug & 0x10) == 0) {
                        while( ( n = inData.read( buffer, 0, buffer.length)) >= 0) {
                                 if (output.outData == null) {
                                       if (trace) output.printDebug(Misc.getMessage("Debug.ReturnStream.txt", locale));
                                       output.outDataStream();
                                 }
                                 output.outDataWrite(buffer, 0, n);
                                 totread += n;
                                 output.flush();
                        }
                  }
                  else {
                       output.writeln(Misc.getMessage("Debug.Dump.txt", locale));
                       // Dump mode fills the buffer completely before each dump and loops while
                       // the last fill was full; e.g. 40000 bytes give a 32768-byte dump, then a
                       // 7232-byte one, and totread ends at 40000.
                       while (sum >= buffer.length) {
                                for (sum = 0; sum < buffer.length; ) {
                                   n = inData.read(buffer, sum, buffer.length - sum);
                                   if (n < 0) break;
                                   sum += n;
                                }
                                totread += sum;
                                output.printDebug(Message.format(Misc.getMessage("Debug.Read.txt", locale), new Integer(sum)));
                                output.writeln("<pre>");
                                output.dump(buffer, sum);

                                // Only full chunks close their <pre> here; the last partial
                                // chunk's block is closed after endDump.
                                if (sum >= buffer.length)
                                     output.writeln("</pre>");
                                output.flush();
                        }
                        output.endDump();
                        output.writeln("</pre>");
                  }
                  inData.close();
          }
          catch (Exception e) {
                  output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                         Message.format(Misc.getMessage("ReadError.txt", locale), output.getError(e)),
                         -44, null);
                  if (trace) output.printTrace(e);
                  if (!output.included) output.writeln("</body></html>");
                  output.wrapup(action,spExecution,storedProcess);
                  return;
          }
       }
    }

    /* ***************************************************
     * wait for completion
     */

    if (trace) output.printDebug(Misc.getMessage("Debug.Wait.txt", locale));

    int returnCode;
   
    try {
           // waitForCompletion supplies the return code that picks the failure branch or the
           // condition-code branch below.
           returnCode = spExecution.waitForCompletion();
    }
    catch (Exception e) {
             output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                           Message.format(Misc.getMessage("WaitError.txt", locale), output.getError(e)),
                           -45, null);
             logger.info(Message.format(Misc.getMessage("LogExecError.txt", locale), program, username), loggingContext, userContext);
             if (trace) output.printTrace(e);
             if (!output.included) output.writeln("</body></html>");
             output.wrapup(action,spExecution,storedProcess);
             return;
    }

    // Completion is logged before any result check, so failed runs are also logged as complete.
    logger.info(Message.format(Misc.getMessage("LogComplete.txt", locale), program, username), loggingContext, userContext);

    //  get status message
    try {
        // The _STATUS_MESSAGE output parameter is read unless the server type is 2; errors here
        // leave statusMessage null.
        if(storedProcess.getServerType() != 2) {
            OutputParameterInterface op = spExecution.getOutputParameter("_STATUS_MESSAGE");
            if (op != null) statusMessage = op.getStringValue();
        }
    }
    catch (Exception e) {}

    // handle completion types.
    // we bail on exception or failure return code

    if (returnCode == 4 || returnCode == 2) {
                // Return codes 2 and 4 take the failure path: each exception's text is joined with
                // <p> into a single -47 error, and trace adds their stack traces.
                ExecutionException [] ex = null;
                try {
                     ex = spExecution.getExceptions();
                }
                catch (Exception e) {
                    output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                            Message.format(Misc.getMessage("GetException.txt", locale),
                            output.getSASError(e)),
                            -46, null);
                    if (trace) output.printTrace(e);
                     if (!output.included) output.writeln("</body></html>");
                     output.wrapup(action,spExecution,storedProcess);
                     return;
                }

                String outmsg = "";
                for (int m = 0; m < ex.length; ++m)
                {
                        outmsg = outmsg.concat((output.getSASError(ex[m]) + "<p>" ));
                }

                output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                         Message.format(Misc.getMessage("ReturnError.txt", locale),outmsg),
                         -47, null);

                if (trace) {
                    output.writeln("<pre>");
                    for (int m = 0; m < ex.length; ++m)
                    {
                        ex[m].printStackTrace(output.outText);
                        output.writeln("<p>" );
                    }
                    output.writeln("</pre>");
                }

                // The ShowLogButton setting decides whether a log button is offered; when debug
                // bit 0x80 already shows the log, the button is suppressed.
                String button = Misc.getInitParam(output.session,"ShowLogButton");
                if (button != null) showLogButton = button.equalsIgnoreCase("true");
                // do not show log button in wrapup if we have already done it
                if ((debug & 0x80) != 0) showLogButton = false;
                // The log is forced on only when debugmask allows bit 0x80; e.g. the default mask
                // 0x7FFF includes it, so debug gains 0x80 and the log is read below.
                if (showLogButton & (debugmask & 0x80) != 0) debug |= 0x80;
    }

    // completed, check the SAS condition code
    else {
                // check sasCondition error
                try {
                     // Condition codes 0 and 4 are accepted; any other value is reported as -48
                     // and marks sawError.
                     rc = spExecution.getSASConditionCode();
                }
                catch (Exception e) {}

                if (trace) output.printDebug(Message.format(Misc.getMessage("Debug.Complete.txt", locale),new Integer(rc)));
                String button = Misc.getInitParam(output.session,"ShowLogButton");
                if (button != null) showLogButton = button.equalsIgnoreCase("true");
                // do not show log button in wrapup if we have already done it
                if ((0x80 & debug) != 0) showLogButton = false;
                if (rc != 0 && rc != 4)  {
                        output.httpError(userContext, Misc.getMessage("SPError.txt", locale),
                            Misc.getMessage("BadStatus.txt", locale),-48, null);
                        sawError = true;
                        if (showLogButton & (debugmask & 0x80) != 0) debug |= 0x80;
                }
                else if (totread == 0 && !sawLocation && streaming && statusMessage == null) {
                        // Reported as -49 only for a streamed result that wrote nothing, sent no
                        // Location header and left no status message.
                        output.httpError(userContext, Misc.getMessage("SPError.txt", locale),
                           Misc.getMessage("ZeroOutput.txt", locale), -49, null);
                        sawError = true;
                        if (showLogButton & (debugmask & 0x80) != 0) debug |= 0x80;
               }

               // display the result package

               if (!sawError && (resultType == 512) && storedProcess.isPackageCapable())
               {
                         if (trace) output.printDebug(Misc.getMessage("Debug.ResultPackage.txt", locale));
                         try
                         {
                                // Without an alert the result package's life cycle is unbound from
                                // the execution before it is read; a null package is reported as
                                // -50.
                                if (!setAlert) spExecution.setResultPackageLifeCycleBound(false);
                                ResultPackageInterface resultPackage = spExecution.getResultPackage();
                                if (resultPackage == null) {
                                    output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                                                   Message.format(Misc.getMessage("PackageError.txt", locale)," "),
                                                   -50, null);
                                } else {
                                    output.displayPackage(resultPackage, sessionContext);
                                }
                         }
                         catch (Exception  e) {
                                 output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                                             Message.format(Misc.getMessage("PackageError.txt", locale),output.getError(e)),
                                             -51, null);
                                 if (trace || e instanceof NullPointerException) output.printTrace(e);
                                 if (!output.included) output.writeln("</body></html>");
                                 output.wrapup(action,spExecution,storedProcess);
                                 return;
                         }
                }
    }

    // write the status message

    if (statusMessage != null && statusMessage.length() > 0)   {
            // The status message is wrapped in a left-aligned div only when something has already
            // been written to the page.
            boolean adddiv = output.wrote;
            if (adddiv) output.writeln("</u><div style=\"text-align:left\">");
            output.write(statusMessage);
            if (adddiv) output.writeln("</div>");
    }

    // check if we should display the SAS log

    if ((debug & 0x80) != 0) {
            String log = null;
            if (trace) output.printDebug(Misc.getMessage("Debug.Log.txt", locale));
            try {
                 // The log is read whenever debug bit 0x80 is set, whether requested or forced on
                 // after a failure.
                 log = spExecution.readSASLog(2, -1);
            }
            catch (Exception  e) {
                output.httpError(userContext,Misc.getMessage("SPError.txt", locale),
                             Message.format(Misc.getMessage("LogError.txt", locale), output.getError(e)),
                             -52, null);
                if (trace) output.printTrace(e);
                if (!output.included) output.writeln("</body></html>");
                output.wrapup(action,spExecution,storedProcess);
                return;
            }
            output.displayLog(log, showLogButton);
    }

    // end of default content
    if (output.outText != null) {
             // Debug bit 2 adds the elapsed time in seconds, e.g. 1234 ms shows as 1.234; the body
             // is closed here whenever bit 2 or bit 0x80 is set and the page is not included.
             if ((debug & 2) != 0) {
                  output.writeln("</u><div style=\"text-align:left\"><p /><hr />");
                  output.writeln(Message.format(Misc.getMessage("TimeDisplay.txt", locale),new Double((new Date().getTime() - output.startTime) / 1000.)));
                  output.writeln("</div>");

                  if (!output.included) {
                             output.writeln("</body></html>");
                  }
             }
             else if (((debug & 0x80) != 0)) {
                  if (!output.included) {
                             output.writeln("</body></html>");
                  }
             }
             output.flush();
    }

    if (trace) output.printDebug(Misc.getMessage("Debug.Done.txt", locale));

    // The normal exit hands both the execution and the stored process to wrapup.
    output.wrapup(action,spExecution,storedProcess);

  }

  // true when the url stays within this web application and outside its private folders
  private static boolean isLocalUrl(String url)
  {
     // Backslashes are turned into slashes first, so \\host is caught by the // test just like
     // //host.
     String u = url.trim().replace('\\', '/');
     if (u.startsWith("//")) return false;
     int end = u.length();
     char[] stops = {'/', '?', '#'};
     for (int i = 0; i < stops.length; i++) {
         int p = u.indexOf(stops[i]);
         if (p >= 0 && p < end) end = p;
     }
     int colon = u.indexOf(':');
     if (colon >= 0 && colon < end) return false;
     // An English locale keeps upper-casing independent of the server locale, so web-inf and
     // WEB-INF are both refused, as is any path containing two dots.
     String upper = u.toUpperCase(Locale.ENGLISH);
     return upper.indexOf("/WEB-INF") < 0 && upper.indexOf("/META-INF") < 0
            && !upper.startsWith("WEB-INF") && !upper.startsWith("META-INF") && upper.indexOf("..") < 0;
  }

  // Custom bindings

  private class CustomSPObjectListener implements HttpSessionBindingListener
  {
     /**
      * Set once by the constructor and destroyed when this wrapper is removed from the session or
      * the session ends.
      */
     StoredProcess2Interface savedStoredProcess = null;

     public CustomSPObjectListener(StoredProcess2Interface storedProcess)
     {
         try
         {
            savedStoredProcess = storedProcess;
         }
         catch (Exception e) {}
     }

     public void valueBound(HttpSessionBindingEvent event) {}

     /**
      * Runs when the attribute is removed, replaced or the session ends, and destroys the saved
      * stored process; failures are ignored.
      */
     public void valueUnbound(HttpSessionBindingEvent event)
     {
           try
           {
                 if (savedStoredProcess != null) savedStoredProcess.destroy();
           }
           catch(Exception e) {}
     }
  }

  /**
   * Ties the session context's lifetime to the HTTP session attribute it is stored in.
   */
  private class CustomBindingListener implements HttpSessionBindingListener
  {
     SessionContextInterface sessionContext = null;
     Object lock;
     boolean destroy;
     
     public CustomBindingListener(SessionContextInterface sessionContext, boolean destroy)
     {
        try
        {
              this.sessionContext = sessionContext;
              // The lock is taken as soon as the listener is built, before it is bound, and held
              // until valueUnbound releases it.
              lock = sessionContext.lock("com.ralnoro.services.storedprocess.webapp");
              this.destroy = destroy;
        }
        catch(Exception e) {}
     }
     
     public void valueBound(HttpSessionBindingEvent event) {}

     /**
      * Unlocks first and only then destroys the context, and destroys it only when the destroy
      * flag was set at construction.
      */
     public void valueUnbound(HttpSessionBindingEvent event)
     {
           try
           {
        	     if (sessionContext != null)
        	     {	 
        	    	 sessionContext.unlock(lock);
        	    	 if (destroy) sessionContext.destroy();
        	     }
           }
           catch(Exception e) {}
     }
  }

  /**
   * Attached only to background executions, which no later request step waits on, so this listener
   * is the one that destroys them.
   */
  private class CustomExecutionListener implements ExecutionStatusListener2Interface
  {
     // destroy the execution once its status is neither 1 nor 5
     public void executionStatusChanged(Execution2Interface storedProcessExecution)
     {
        try
        {
               if ((storedProcessExecution.getStatus() != 1) && (storedProcessExecution.getStatus() != 5))
                    storedProcessExecution.destroy();
        }
        catch(Exception e) {}
     }
  }
}
