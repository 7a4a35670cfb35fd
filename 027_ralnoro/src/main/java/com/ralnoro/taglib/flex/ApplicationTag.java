/*
 * JSP body tag that writes the HTML and JavaScript to embed a SWF through swfobject, with a
 * noscript object markup fallback. Setters supply the page-level settings. The raw flashvars
 * string is parsed in doStartTag. Nested flashvar and attribute tags call appendFlashvars and
 * addAttribute while the body runs. doEndTag then adds default flashvars for any names still
 * missing and writes the whole markup. doFinally empties the three maps after each use, and
 * release also restores every default.
 */
package com.ralnoro.taglib.flex;

import com.ralnoro.framework.config.UrlGeneratorInterface;
import com.ralnoro.svcs.webapp.util.ServletUtil;

import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class ApplicationTag extends BodyTagSupport implements TryCatchFinally {

    /**
     * Prefix passed as the first argument to every localized-text lookup in doEndTag.
     */
    private static final String RB_KEY = "ApplicationTag.";

    public static final String LOCALE_FLASHVAR = "locale";

    public static final String THEMES_URI_FLASHVAR = "themesURI";

    public static final String MAX_INACTIVE_INTERVAL_FLASHVAR = "timeoutMaxInactiveInterval";

    public static final String TIMEOUT_URL_FLASHVAR = "timeoutURL";

    public static final String WEBDOC_BASE_URL_FLASHVAR = "webdocBaseURL";

    public static final String CONTEXT_PATH_FLASHVAR = "contextPath";

    /**
     * Component names passed to getRootUrl to obtain the themes URL and the help base URL
     * flashvars.
     */
    public static final String FLEX_THEMES_SOFTWARE_COMPONENT = "Flex Application Themes";

    public static final String WEB_DOC_SOFTWARE_COMPONENT = "Help Viewer Meta Config 9.2";

    /**
     * Base of the container div id; a counter value is appended to it.
     */
    public static final String DIV_ID_DEFAULT = "flashContent";

    /**
     * Static, so every instance shares it; each doEndTag takes the next number, giving
     * flashContent0, flashContent1 and so on, so several embeds on one page get distinct ids.
     */
    private static int flashContentIdNum = 0;
    


    /**
     * Name to JavaScript expression text, written verbatim as attributes.<name> = <value>; in the
     * embed script.
     */
    private Map attributes;

    /**
     * Written verbatim into the script's params object, and again as param elements in the
     * noscript markup, where one pair of surrounding double quotes is stripped.
     */
    private Map parameters;

    /**
     * Name to value pairs joined into the name=value&name=value string passed to the player.
     */
    private Map flashvarsMap;
    
    /**
     * Major, minor and revision together form the required player version; the defaults give
     * "10.0.32".
     */
    private int versionMajor;

    private int versionMinor;

    private int versionRevision;

    private String height;

    private String width;

    private String bgColor;

    private String swf;

    /**
     * Prepended to the SWF file name with no separator added, so it needs its own trailing slash
     * if it is a folder.
     */
    private String baseSwfPath;

    /**
     * An empty value means the request's context path is used instead.
     */
    private String basePath;

    /**
     * Used as the embedded object's id and name; when null or empty, the swf value is used.
     */
    private String application;

    private String expressInstallSwf;

    /**
     * Raw name=value&name=value text that doStartTag splits into flashvarsMap.
     */
    private String flashvars;

    private Boolean writeGlobalStyles;

    private Boolean writeFavicon;
    
    public ApplicationTag() {
        super();
        initialize(true);
    }

    /**
     * With true, every attribute gets its default back; the maps are recreated in both cases.
     * doFinally passes false, so values set through setters survive between uses while collected
     * flashvars, parameters and attributes do not.
     */
    protected void initialize(boolean includeAttributes) {
        if (includeAttributes) {
            versionMajor = 10;
            versionMinor = 0;
            versionRevision = 32;
            height = "100%";
            width = "100%";
            bgColor = "#ffffff";
            swf = null;
            baseSwfPath = "";
            basePath = "";
            application = null;
            expressInstallSwf = "expressInstall.swf";
            flashvars = null;
            writeGlobalStyles = Boolean.TRUE;
            writeFavicon = Boolean.TRUE;
        }
        flashvarsMap = new HashMap();
        attributes = new HashMap();
        parameters = new HashMap();
    }

    public void setWriteFavicon(boolean b) {
        writeFavicon = b ? Boolean.TRUE : Boolean.FALSE;
    }

    public void setWriteGlobalStyles(boolean b) {
        writeGlobalStyles = b ? Boolean.TRUE : Boolean.FALSE;
    }

    public void setFlashvars(String flashvars) {
        this.flashvars = flashvars;
    }

    /**
     * A repeated name replaces the earlier value; nested flashvar tags and the defaults in
     * getFlashvarsString both go through here.
     */
    public void appendFlashvars(String name, String value) {
        flashvarsMap.put(name, value);
    }

    public void addParameter(String name, String value) {
        parameters.put(name, value);
    }

    /**
     * The value is emitted as JavaScript source, so a string must already carry its quotes;
     * AttributeTag adds them when quoting is on.
     */
    public void addAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setVersionMajor(int versionMajor) {
        this.versionMajor = versionMajor;
    }

    public void setVersionMinor(int versionMinor) {
        this.versionMinor = versionMinor;
    }

    public void setVersionRevision(int versionRevision) {
        this.versionRevision = versionRevision;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Must be set before doEndTag, which appends ".swf" when missing; a null value ends the output
     * early through the caught exception.
     */
    public void setSwf(String swf) {
        this.swf = swf;
    }

    public void setBaseSwfPath(String baseSwfPath) {
        this.baseSwfPath = baseSwfPath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setExpressInstallSwf(String expressInstallSwf) {
        this.expressInstallSwf = expressInstallSwf;
    }

    /**
     * Splits at each '&', then at the first '='. For example, "a=1&b&c=x=y" yields a="1", b="" and
     * c="x=y". This runs before the body, so a nested flashvar tag with the same name later
     * replaces the parsed value.
     */
    public int doStartTag() throws JspException {
        if (flashvars != null && flashvars.length() > 0) {
            String[] params = flashvars.split("&");
            for ( int i = 0; i < params.length; i++) {
                String param = params[i];
                int index = param.indexOf("=");
                String name = "";
                String value = "";
                if (index == -1) {
                    name = param;
                } else {
                    name = param.substring(0, index);
                    value = param.substring(index+1);
                }
                flashvarsMap.put(name, value);
            }
        }
        return super.doStartTag();
    }
    
    public int doEndTag() throws JspException {
        try {
        	JspWriter writer = pageContext.getOut();
        	HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
            
            // An empty basePath falls back to the context path, for example "/app". That path
            // prefixes the swfobject script, the favicon and the express-install SWF URLs.
            String path = basePath;
            if (path.equalsIgnoreCase("")) {
                path = request.getContextPath();
            }
            
            // Built before any output, so the default flashvars are in place for both the script
            // and the noscript markup.
            String flashvarsString = getFlashvarsString();
            // With the defaults this gives "10.0.32", the minimum version passed to embedSWF and
            // shown in the localized messages.
            String version = versionMajor + "." + versionMinor + "." + versionRevision;
            String appString = application;
            if (appString == null || appString.length() == 0) {
                appString = swf;
            }
            String swfString = swf;
            // For example, "main" becomes "main.swf", while "main.swf" is left as is.
            if (!swfString.endsWith(".swf")) {
                swfString = swfString + ".swf";
            }
            
            String divId = DIV_ID_DEFAULT + flashContentIdNum;
            flashContentIdNum++;
           // Load the swfobject JavaScript, unless it has already been loaded.
            writer.println(" <script type=\"text/javascript\">");
            writer.println(" \tif(typeof swfobject=='undefined')");
            writer.println(" \t{");
            // The tag name is split as 'scr' + 'ipt' so the written text does not end the
            // enclosing script element early.
            writer.println("\t  document.write('<scr' + 'ipt type=\"text/javascript\" src=\"" + path + "/scripts/swfobject.js\"></scr' + 'ipt>');");
            writer.println("\t}");
            writer.println(" </script>");

            // Auto-unboxes the Boolean; the style block below is handled the same way.
            if (writeFavicon) {
                writer.println("<link rel=\"shortcut icon\" href=\""+ path+"/images/favicon.ico\"/>");				
            }
    
            if (writeGlobalStyles) {
                writer.println(" <style type=\"text/css\" media=\"screen\">");
                writer.println("  html, body { height:100%; }");
                writer.println("  body { margin:0; padding:0; overflow:auto; text-align:center;");
                writer.println("  background-color: " + bgColor + "}");
                writer.println(" </style>");
            }
    
            // The div starts hidden; the generated showDiv_ function makes it visible and
            // left-aligned.
            writer.println("<div id=\""+divId+"\" style=\"display:none\">");
            writer.println("\t<p>");
            // The localized text gets the version string substituted as its first argument.
            writer.println(MessageFormat.format(RB.getStringResource(RB_KEY,"noFlash.txt",request.getLocale()),version)); 
            writer.println("\t</p>");
            writer.println("\t<script type=\"text/javascript\"> ");
            writer.println("\tdocument.write(\"<a href='http://www.adobe.com/go/getflashplayer' target='_top'>"+RB.getStringResource(RB_KEY,"getFlash.txt",request.getLocale())+"</a>\" ); ");
            writer.println("\t</script>");
            writer.println("</div>");  
            writer.println(" <script type=\"text/javascript\">");    		
            // Function names carry the div id so that several tags on one page do not redefine
            // each other's functions.
            writer.println("\tfunction showDiv_" + divId + "() {");
            writer.println("\t\tvar div = document.getElementById(\"" + divId + "\")");  
            writer.println("\t\tif (div != null){");
            writer.println("\t\t\tdiv.style.display='block';");
            writer.println("\t\t\tdiv.style.textAlign='left';"); // override body style in ApplicationTag
            writer.println("\t\t}");  
            writer.println("\t}");
                
            writer.println("\tfunction embedSWF_" + divId + "() {");
            writer.println("\t\tvar params = {};");
            // Custom parameters are written first, so the fixed flashvars, quality, bgcolor and
            // access settings below override any of the same name.
            writeParameters(writer);
            writer.println("\t\tparams.flashvars = \""+ flashvarsString +"\";");
            writer.println("\t\tparams.quality = \"high\";");
            writer.println("\t\tparams.bgcolor = \""+ bgColor +"\";");
            writer.println("\t\tparams.allowscriptaccess = \"sameDomain\";");
            writer.println("\t\tparams.allowfullscreen = \"true\";");
            writer.println("\t\tvar attributes = {};");
            // As with params, the id, name and align written after the custom attributes take
            // precedence over them.
            writeAttributes(writer);
            writer.println("\t\tattributes.id = \""+ appString +"\";");
            writer.println("\t\tattributes.name = \""+ appString +"\";");
            writer.println("\t\tattributes.align = \"middle\";");
            // The arguments are the SWF URL, the target div, width, height, minimum version and
            // the express-install URL. The flashvars argument is false, so flashvars reach the
            // player only through params.flashvars.
            writer.println("\t\tswfobject.embedSWF(\""+ baseSwfPath + swfString + "\", \""+ divId +"\",\"" + width + "\",\"" + height + "\",\"" + version + "\",\"" + path + "/"+ expressInstallSwf +"\",false, params, attributes, showDiv_" + divId + "());");
            writer.println("\t}");
            writer.println("\tembedSWF_" + divId + "();");
            writer.println(" </script>");
            writer.println("");
            writer.println(" <noscript>");
            // The outer object uses the ActiveX class id. The inner object, hidden from IE by
            // conditional comments, uses the MIME type for other browsers.
            writer.println("   <object classid=\"clsid:D27CDB6E-AE6D-11cf-96B8-444553540000\" width=\"" + width +"\" height=\"" + height +"\" id=\""+ appString +"\">");
            writer.println("\t<param name=\"movie\" value=\"" + baseSwfPath + swfString + "\" />");
            writer.println("\t<param name=\"quality\" value=\"high\" />");
            writer.println("\t<param name=\"bgcolor\" value=\"" + bgColor +"\" />");
            writer.println("\t<param name=\"allowScriptAccess\" value=\"sameDomain\" />");
            writer.println("\t<param name=\"allowFullScreen\" value=\"true\" />");
            writer.println("\t<param name=\"flashvars\" value=\"" + flashvarsString +"\" />");
            
            // The same custom parameters are repeated for the inner object below.
            writeNoScriptParameters(writer, parameters);

            writer.println("\t<!--[if !IE]>-->");
            writer.println("\t<object type=\"application/x-shockwave-flash\" data=\"" + baseSwfPath + swfString + "\" width=\"" + width + "\" height=\"" + height + "\">");
            writer.println("\t   <param name=\"quality\" value=\"high\" />");
            writer.println("\t   <param name=\"bgcolor\" value=\"" + bgColor + "\" />");
            writer.println("\t   <param name=\"allowScriptAccess\" value=\"sameDomain\" />");
            writer.println("\t   <param name=\"allowFullScreen\" value=\"true\" />");
            writer.println("\t   <param name=\"flashvars\" value=\"" + flashvarsString +"\" />");
            
            writeNoScriptParameters(writer, parameters);
            
            writer.println("\t<!--<![endif]-->");
            writer.println("\t<!--[if gte IE 6]>-->");
            writer.println("\t<p> ");
            // Localized fallback text, again with the version substituted; it appears when neither
            // object can play.
            writer.println( MessageFormat.format( RB.getStringResource(RB_KEY,"noScript.txt",request.getLocale()), version ));
            writer.println("\t</p>");
            writer.println("\t<!--<![endif]-->");
            writer.println("\t   <a href=\"http://www.adobe.com/go/getflashplayer\"  target=\"_top\">");
            writer.println(RB.getStringResource(RB_KEY,"getFlash.txt",request.getLocale()));
            writer.println("\t   </a>");
            writer.println("\t<!--[if !IE]>-->");
            writer.println("\t</object>");
            writer.println("\t<!--<![endif]-->");
            writer.println("  </object>");
            writer.println(" </noscript>");
        } catch (Exception e) {
            // Any failure is only printed; the tag still returns normally, so the page continues
            // with whatever markup was already written.
            e.printStackTrace(System.err);    	
        }
        return super.doEndTag();
    }
    
	/**
	 * Strips one pair of surrounding double quotes. For example, the value "\"opaque\"" is written
	 * as value="opaque", while an unquoted value is written as given. A null or empty map writes
	 * nothing.
	 */
	private void writeNoScriptParameters(JspWriter writer, Map parameters) throws Exception {
		if (parameters != null && !parameters.isEmpty()) {
	        Iterator i = parameters.keySet().iterator();
	        while (i.hasNext()) {
	            String key = (String)i.next();
	            String value = (String)parameters.get(key);
	            if ( value.startsWith("\"") && value.endsWith("\"")) {
	            	value = value.substring(1, value.length()-1);
	            }
	            writer.println("\t<param name=\""+ key +"\" value=\"" + value + "\" />");
	        }
        }
	}
	
    /**
     * Each value is pasted as JavaScript source, for example params.wmode = "opaque"; when the
     * stored value includes its quotes.
     */
    private void writeParameters(JspWriter writer) throws Exception {
        if (!parameters.isEmpty()) {
            Iterator i = parameters.keySet().iterator();
            while (i.hasNext()) {
                String key = (String)i.next();
                writer.println("\t\tparams." + key + " = " + (String)parameters.get(key) + ";");
            }
        }
    }
    
    /**
     * Same verbatim form as writeParameters, for the attributes object.
     */
    private void writeAttributes(JspWriter writer) throws Exception {
        if (!attributes.isEmpty()) {
            Iterator i = attributes.keySet().iterator();
            while (i.hasNext()) {
                String key = (String)i.next();
                writer.println("\t\tattributes." + key + " = " + (String)attributes.get(key) + ";");
            }
        }
    }
    
    /**
     * Adds a default only for names not already present, so values from the flashvars attribute or
     * nested tags always win. It then joins every pair.
     */
    protected String getFlashvarsString() {
        ServletRequest req = pageContext.getRequest();
        HttpSession session = pageContext.getSession();
        if (!flashvarsMap.containsKey(LOCALE_FLASHVAR)) {
        	Locale locale = req.getLocale();
        	// Locale.toString form, for example "en_US".
        	appendFlashvars(LOCALE_FLASHVAR, locale.toString());
        }
        if (!flashvarsMap.containsKey(CONTEXT_PATH_FLASHVAR)) {
            appendFlashvars(CONTEXT_PATH_FLASHVAR, ((HttpServletRequest)req).getContextPath()); 
        }
        if (!flashvarsMap.containsKey(MAX_INACTIVE_INTERVAL_FLASHVAR)) {
            // Session timeout in seconds, for example "1800".
            appendFlashvars(MAX_INACTIVE_INTERVAL_FLASHVAR, Integer.toString(session.getMaxInactiveInterval())); 
        }
        if (!flashvarsMap.containsKey(TIMEOUT_URL_FLASHVAR)) {
        	try {
                String timeoutURL = ServletUtil.getTimeoutUrl((HttpServletRequest)req);
                if (timeoutURL != null && timeoutURL.length() > 0) {
                    // URL-encoded as UTF-8 so any '&' or '=' inside the URL does not split the
                    // flashvars string.
                    appendFlashvars(TIMEOUT_URL_FLASHVAR, URLEncoder.encode(timeoutURL, "UTF-8")); 
            	}
        	} 
        	catch (Exception e) {
            	System.out.println("Exception in ApplicationTag tag handler while retrieving " +
						"timeoutURL.");
            }
        }
        boolean themesURISet = flashvarsMap.containsKey(THEMES_URI_FLASHVAR);
        boolean webdocBaseURLSet = flashvarsMap.containsKey(WEBDOC_BASE_URL_FLASHVAR);
        // The Spring lookup happens only when at least one of the two URLs is still missing.
        if (!themesURISet || !webdocBaseURLSet) {
            UrlGeneratorInterface urlGeneratorService = null;
            try	{
                ApplicationContext ac = WebApplicationContextUtils.getWebApplicationContext(session.getServletContext());
    	        if (ac == null) {
    	            throw new IllegalStateException("Spring ApplicationContext is null. Some required " +
    	                    "properties will not be passed into the Flash application.");
    	        }
    
    	        Map beans = ac.getBeansOfType(UrlGeneratorInterface.class);
    	        if (null == beans || beans.isEmpty()) {
    	            throw new IllegalStateException("Cannot obtain a UrlGeneratorInterface from " +
    	                    "Spring's ApplicationContext.");
    	        }
    	        // When several beans match, whichever the map iterator returns first is used.
    	        urlGeneratorService = (UrlGeneratorInterface) (beans.values().iterator().next());
            } catch (Exception e) {
				// Any lookup failure leaves urlGeneratorService null, so both URL flashvars are
				// simply omitted.
				System.out.println(e.getMessage());
            } 
            if (urlGeneratorService != null) {
                if (!themesURISet) {
                	try { 
                        String themesURI = urlGeneratorService.getRootUrl(FLEX_THEMES_SOFTWARE_COMPONENT); 
                        if (themesURI != null && themesURI.length() > 0) {
                            // A missing or empty URL throws into the catch below, which prints the
                            // message and leaves this flashvar out; the help URL is handled the
                            // same way.
                            appendFlashvars(THEMES_URI_FLASHVAR, URLEncoder.encode(themesURI, "UTF-8")); 
                        }
		   				else throw new IllegalStateException("Could not determine themesURI URL from metadata.");
                    } catch (Exception e) {
                    	System.out.println(e.getMessage());
                    }
                }
                if (!webdocBaseURLSet) {
                	try { 
                        String webdocBaseURL = urlGeneratorService.getRootUrl(WEB_DOC_SOFTWARE_COMPONENT); 
                        if (webdocBaseURL != null && webdocBaseURL.length() > 0) {
                            appendFlashvars(WEBDOC_BASE_URL_FLASHVAR, URLEncoder.encode(webdocBaseURL, "UTF-8")); 
                        }
		   				else throw new IllegalStateException("Could not determine webdocBaseURL from metadata.");
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }            
            }
        }
        // HashMap iteration order decides the pair order. Values from the flashvars attribute and
        // nested tags are joined without further encoding.
        Iterator names = flashvarsMap.keySet().iterator();
        StringBuffer sb = new StringBuffer();
        while (names.hasNext()) {
            String name = (String) names.next();
            String value = (String) flashvarsMap.get(name);
            sb.append(name);
            sb.append("=");
            sb.append(value);
            if (names.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * Rethrows whatever the body threw; doFinally still runs afterwards.
     */
    public void doCatch(Throwable t) throws Throwable {
        throw t;
    }

    /**
     * Clears the collected flashvars, parameters and attributes so they do not carry over to the
     * next use of this handler.
     */
    public void doFinally() {
        initialize(false);
    }

    /**
     * Full reset, including the attribute defaults.
     */
    public void release() {
        super.release();
        initialize(true);
    }

}
