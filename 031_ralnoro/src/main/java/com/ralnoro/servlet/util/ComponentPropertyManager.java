/*
 * Holds per-web-application rendering settings for servlet components: resource folder URLs,
 * character encodings, template and button names, the stylesheet list and the chart style.
 * getInstance keeps one instance per servlet context in a map stored in the user's session. It
 * fills a new instance from the request's URL parts, the session's profile and an optional
 * properties file under WEB-INF. With no request, or when session access throws, it returns a
 * shared static fallback. Location getters prefer an explicitly set value, then the profile
 * theme's folder, then defaults built lazily from absolutePath and cached until setContextPath
 * asks for a rebuild.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.webapp.themes.Theme;
import com.ralnoro.webapp.themes.ThemesFactory;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ComponentPropertyManager {
    /**
     * Prefix handed to RB.getStringResource to find the message printed when the config file
     * cannot be read.
     */
    static final String RB_KEY = "ComponentPropertyManager.";

	public static final String DEFAULT_STYLE_SHEET = "sasComponents.css";
	protected static final String DEFAULT_IMAGE_LOCATION = "images/";
	protected static final String DEFAULT_STYLE_LOCATION = "styles/";
	protected static final String DEFAULT_JAVASCRIPT_LOCATION = "scripts/";
    protected static final String DEFAULT_TEMPLATE_LOCATION = "templates/";
	protected static final String DEFAULT_DYNAMIC_BUTTON_ROOT_NAME = "button";
	protected static final String DEFAULT_INPUT_CHARACTER_ENCODING = "UTF-8";
	protected static final String DEFAULT_OUTPUT_CHARACTER_ENCODING = "UTF-8";
    /**
     * Starts empty; getInstance sets it to the request's context path plus "/", e.g. "/app/".
     */
    protected String contextPath="";
    protected String absolutePath = "";

	protected GraphStyle graphStyle;
	protected GraphStyle defaultGraphStyle;

	/**
	 * Each stylesheet URL is wrapped between prefix and suffix to form one link element.
	 */
	private static final String prefix = "<link href=\"";
	private static final String suffix =
		"\" rel=\"STYLESHEET\" type=\"text/css\"/>";
	private String imageLocation;
	private String styleLocation;
	private String javaScriptLocation;
	private String templateLocation;
	private String dynamicButtonRootName;
	private String inputCharacterEncoding;
	private String outputCharacterEncoding;
    private String templateURLLocation;
	private List styleSheetList;
	/**
	 * True means the default* locations must be rebuilt from absolutePath before being returned;
	 * updateDefaultAttributes clears it and setContextPath sets it again.
	 */
	private boolean updateAttributes = true;
    private SASProfileInterface SASProfile;
	private String defaultImageLocation;
	private String defaultStyleLocation;
	private String defaultJavaScriptLocation;
	/**
	 * Shared fallback created at class load with empty paths, so its default locations resolve to
	 * the bare relative folders such as "images/".
	 */
	private static ComponentPropertyManager defaultCPM =
			new ComponentPropertyManager();

	/**
	 * getStyleSheetLinks returns HTML snippet with the HTML \ XHTML
	 * link attributes.
	 * @param styleSheets List of Strings each String is a stylesheet.
	 */
	public String getStyleSheetLinks(List styleSheets) {
		// A null argument uses this instance's own list, which defaults to the single entry
		// sasComponents.css.
		if (styleSheets == null) {
			styleSheets = getStyleSheetList();
		}
		String newline = System.getProperty("line.separator");
		StringBuffer returnValue = new StringBuffer();
		for (int i = 0; i < styleSheets.size(); i++) {
			returnValue.append(prefix);
			returnValue.append(getStyleLocation() + styleSheets.get(i));
			returnValue.append(suffix);
			returnValue.append(newline);
		}
		return returnValue.toString();
	}

	/**
	 * getInstance returns a unique ComponentPropertyManager instance
	 * for this servlet context.
	 *@param request HTTP Servlet Request.
	 */
	public static ComponentPropertyManager getInstance(HttpServletRequest request) {
		ComponentPropertyManager cpm = null;
        if (request !=null)
        {
	        // getSession() creates a session when none exists, so the cache below always has a
	        // session to live in.
	        HttpSession session =  request.getSession();
			ServletContext context = session.getServletContext();
	        Object obj = null;
			try
			{
				// look in the session first
				Map sessionList = (Map)session.getAttribute("sas_ComponentPropertyManager");
				// found in the session, now get the value
				if (sessionList != null)
					cpm = (ComponentPropertyManager)sessionList.get(context);
				// not found in session, so create the map
				else{
					// First call in this session: the empty map is stored at once so that later
					// calls find it.
					sessionList = new HashMap();
					session.setAttribute("sas_ComponentPropertyManager",sessionList);
				}
				// not found in the map
				if (cpm == null) {
					// Built only when the map has no entry for this ServletContext, so each web
					// application gets its own instance per session.
					cpm = new ComponentPropertyManager();
					// set the contextPath to the webapp name
					String cp = request.getContextPath();
					if (cp != null){
						// A null context path leaves contextPath empty, and absolutePath then ends
						// right after the port.
						cpm.setContextPath(cp + "/");
					}
					// set the absolutePath to use when building image paths
					cpm.setAbsolutePath(request.getScheme() + "://" + request.getServerName() 
					                     + ":" + request.getServerPort() + cpm.getContextPath());
					// set the sas profile
					Object obj2 = session.getAttribute("sasidpProfile_s");
					// if s profile then cache it for purposes of themes
					if (obj2 != null && obj2 instanceof SASProfileInterface)
						cpm.setSASProfile((SASProfileInterface)(obj2));

					// Cached before the config file is read, so a failed or missing file still
					// leaves this instance in place, running on its defaults.
					sessionList.put(context, cpm);
					Properties props = new Properties();
					InputStream configStream = null;
					try {
						// getResourceAsStream returns null for a missing file, so props.load
						// throws NullPointerException; the catch below treats that as no
						// configuration.
						configStream = context.getResourceAsStream(
								"WEB-INF/sas_ComponentProperties.config");
						props.load(configStream);
						// Each key overrides the matching setting only when present; the input
						// encoding has no key here and can change only through its setter.
						String tmpProp = props.getProperty("ImageLocation");
						if (tmpProp != null)
							cpm.setImageLocation(tmpProp);
						tmpProp = props.getProperty("StyleLocation");
						if (tmpProp != null)
							cpm.setStyleLocation(tmpProp);
						tmpProp = props.getProperty("JavaScriptLocation");
						if (tmpProp != null)
							cpm.setJavaScriptLocation(tmpProp);
                        tmpProp = props.getProperty("TemplateLocation");
                        if (tmpProp != null)
                           cpm.setTemplateLocation(tmpProp);
                        tmpProp = props.getProperty("TemplateURLLocation");
                        if (tmpProp != null)
                           cpm.setTemplateURLLocation(tmpProp);
						tmpProp = props.getProperty("DynamicButtonRootName");
						if (tmpProp != null)
							cpm.setDynamicButtonRootName(tmpProp);
						tmpProp = props.getProperty("OutputCharacterEncoding");
						if (tmpProp != null)
							cpm.setOutputCharacterEncoding(tmpProp);
						tmpProp = props.getProperty("GraphStyle");
						if (tmpProp != null) {
							int styleID;
							// Names map to ids 100000 to 100018 in the order listed; an unknown
							// name gives -1, which leaves graphStyle null so getGraphStyle falls
							// back to its built default.
							if (tmpProp.equals("STYLE_ANALYSIS"))
								styleID = 100000;
							else if (tmpProp.equals("STYLE_ASTRONOMY"))
								styleID = 100001;
							else if (tmpProp.equals("STYLE_BANKER"))
								styleID = 100002;
							else if (tmpProp.equals("STYLE_BLOCKPRINT"))
								styleID = 100003;
							else if (tmpProp.equals("STYLE_CONVENTION"))
								styleID = 100004;
							else if (tmpProp.equals("STYLE_CURVE"))
								styleID = 100005;
							else if (tmpProp.equals("STYLE_EDUCATION"))
								styleID = 100006;
							else if (tmpProp.equals("STYLE_ELECTRONICS"))
								styleID = 100007;
							else if (tmpProp.equals("STYLE_GEARS"))
								styleID = 100008;
							else if (tmpProp.equals("STYLE_MAGNIFY"))
								styleID = 100009;
							else if (tmpProp.equals("STYLE_MONEY"))
								styleID = 100010;
							else if (tmpProp.equals("STYLE_MONOCHROME"))
								styleID = 100011;
							else if (tmpProp.equals("STYLE_RSVP"))
								styleID = 100012;
							else if (tmpProp.equals("STYLE_SCIENCE"))
								styleID = 100013;
							else if (tmpProp.equals("STYLE_SKETCH"))
								styleID = 100014;
							else if (tmpProp.equals("STYLE_STATISTICAL"))
								styleID = 100015;
							else if (tmpProp.equals("STYLE_TORN"))
								styleID = 100016;
							else if (tmpProp.equals("STYLE_WATERCOLOR"))
								styleID = 100017;
							else if (tmpProp.equals("STYLE_OLAP"))
								styleID = 100018;
							else
								styleID = -1;
							if (styleID != -1)
								cpm.setGraphStyle(new GraphStyle(styleID));
						}

					} catch (IOException ignore) {
                        // Report the error on standard output
                        System.out.println(RB.getStringResource(RB_KEY, "propertyFileError.txt"));
                    } catch (NullPointerException ignore) {
						//it might not be there so ignore
					} finally {
						// Closed in finally whether loading succeeded or not; an error while
						// closing is ignored.
						if (configStream != null) {
							try {
								configStream.close();
							} catch (IOException ignore) {
							}
						}
					}
				}
			} // end try look in session

			// catch session cruft
			catch(IllegalStateException e){
				// Any of these runtime failures in session handling, such as an
				// IllegalStateException from an invalidated session or a ClassCastException when
				// the attribute holds another type, hands the caller the shared fallback instead.
				return defaultCPM;
			}
			catch(ClassCastException e){
				return defaultCPM;
			}
			catch(NullPointerException e){
				return defaultCPM;
			}
			catch(UnsupportedOperationException e){
				return defaultCPM;
			}
			catch(IllegalArgumentException e){
				return defaultCPM;
			}
        }
        else
        	cpm = defaultCPM;
		return cpm;
	}

	public void setGraphStyle(GraphStyle graphStyle) {
		this.graphStyle = graphStyle;
	}
	/**
	 * A configured style wins; otherwise a per-instance default is built once from style id 100018
	 * and then recoloured on every call to match the current theme.
	 */
	public GraphStyle getGraphStyle() {
		if (graphStyle == null) {
			if (defaultGraphStyle == null) {
				// 100018 is the OLAP style
				defaultGraphStyle = new GraphStyle(100018);
				// change style so it works ok with our app
				defaultGraphStyle.getDataElementStyles();
				MarkerStyle[] markerStyles =
					defaultGraphStyle.getDataElementStyles().getMarkerStyles();
				defaultGraphStyle.setSelectionColor(Color.black);
				defaultGraphStyle.setSelectionAccentColor(Color.black);
				// The first marker style's connection order and interpolation are set to the
				// numeric codes given here.
				markerStyles[0].setConnectionOrder(40101);
				markerStyles[0].setInterpolation(40002);
				defaultGraphStyle.setColumnAxisBackgroundColor(
					new Color(241, 234, 203));
				defaultGraphStyle.setRowAxisBackgroundColor(
					new Color(241, 234, 203));
				defaultGraphStyle
					.getLegendBackgroundFillStyle()
					.setSolidFillColor(
					new Color(241, 234, 203));
			}
			// Set panel color based on theme
			if (getSASProfile() != null)
			{
				try
				{
					String sTheme = getSASProfile().getTheme();
					// The "winter" theme, matched case-insensitively, gets one set of axis and
					// legend colours; any other theme restores the colours of the initial build,
					// so a theme change shows up on the next call.
					if (sTheme != null && sTheme.equalsIgnoreCase("winter"))
					{
						defaultGraphStyle.setColumnAxisBackgroundColor(
							new Color(229, 229, 222));
						defaultGraphStyle.setRowAxisBackgroundColor(
							new Color(229, 229, 222));
						defaultGraphStyle
							.getLegendBackgroundFillStyle()
							.setSolidFillColor(
							new Color(229, 229, 222));
					}
					else
					{
						defaultGraphStyle.setColumnAxisBackgroundColor(
							new Color(241, 234, 203));
						defaultGraphStyle.setRowAxisBackgroundColor(
							new Color(241, 234, 203));
						defaultGraphStyle
							.getLegendBackgroundFillStyle()
							.setSolidFillColor(
							new Color(241, 234, 203));
					}
						
				}
				catch (RemoteException e)
				{
					// If the profile lookup fails, the trace is printed and the default keeps
					// whatever colours it already had.
					e.printStackTrace();
				}
				catch (ConfigurationPropertiesException e)
				{
					e.printStackTrace();
				}			
			}
			return defaultGraphStyle;
		} else
			return graphStyle;
	}

	/**
	 * Order of lookup: explicit value, then the theme's "IMAGE" folder, then absolutePath +
	 * "images/"; the theme path is fetched again on each call, not cached.
	 */
	public String getImageLocation() {
		if (imageLocation == null) {
			if (getSASProfile() != null)
			{
				String sDirLocation = getDirLocation("IMAGE");
				if (sDirLocation != null)
					return sDirLocation;
			}
			// Defaults are rebuilt only while flagged, so their first build fixes them until
			// setContextPath flags them again.
			if (updateAttributes)
				updateDefaultAttributes();
			return defaultImageLocation;
		} else
			return imageLocation;
	}

	public void setImageLocation(String imageLocation) {
		this.imageLocation = imageLocation;
	}

	public String getStyleLocation() {
		if (styleLocation == null) {
			if (getSASProfile() != null)
			{
				String sDirLocation = getDirLocation("STYLE");
				if (sDirLocation != null)
					return sDirLocation;
			}
			if (updateAttributes)
				updateDefaultAttributes();
			return defaultStyleLocation;
		} else
			return styleLocation;
	}

	public void setStyleLocation(String styleLocation) {
		this.styleLocation = styleLocation;
	}

	/**
	 * Unlike image and style locations, no theme folder is consulted for scripts.
	 */
	public String getJavaScriptLocation() {
		if (javaScriptLocation == null) {
			if (updateAttributes)
				updateDefaultAttributes();
			return defaultJavaScriptLocation;
		} else
			return javaScriptLocation;
	}

	public void setJavaScriptLocation(String javaScriptLocation) {
		this.javaScriptLocation = javaScriptLocation;
	}

    /**
     * The default "templates/" stays relative and is not prefixed with absolutePath, unlike the
     * image, style and script defaults.
     */
    public String getTemplateLocation() {
        if (templateLocation == null)
            return DEFAULT_TEMPLATE_LOCATION;
        else
            return templateLocation;
    }

    public void setTemplateLocation(String templateLocation) {
        this.templateLocation = templateLocation;
    }

	public String getDynamicButtonRootName() {
		if (dynamicButtonRootName == null)
			return DEFAULT_DYNAMIC_BUTTON_ROOT_NAME;
		else
			return dynamicButtonRootName;
	}

	public void setDynamicButtonRootName(String dynamicButtonRootName) {
		this.dynamicButtonRootName = dynamicButtonRootName;
	}

	public String getInputCharacterEncoding() {
		if (inputCharacterEncoding == null)
			return DEFAULT_INPUT_CHARACTER_ENCODING;
		else
			return inputCharacterEncoding;
	}

	public void setInputCharacterEncoding(String inputCharacterEncoding) {
		this.inputCharacterEncoding = inputCharacterEncoding;
	}

	public String getOutputCharacterEncoding() {
		if (outputCharacterEncoding == null)
			return DEFAULT_OUTPUT_CHARACTER_ENCODING;
		else
			return outputCharacterEncoding;
	}

	public void setOutputCharacterEncoding(String outputCharacterEncoding) {
		this.outputCharacterEncoding = outputCharacterEncoding;
	}

	public void setStyleSheetList(List aStyleSheetList) {
		styleSheetList = aStyleSheetList;
	}

	/**
	 * Creates and keeps a one-element list on first use; callers get the stored list itself, so
	 * entries they add show up in later getStyleSheetLinks(null) output.
	 */
	public List getStyleSheetList() {
		if (styleSheetList == null) {
			styleSheetList = new Vector(1);
			styleSheetList.add(DEFAULT_STYLE_SHEET);
		}
		return styleSheetList;
	}

    protected void setSASProfile(SASProfileInterface sasProfile) {
		SASProfile = sasProfile;
	}

    protected String getContextPath() {
        return contextPath;
    }

    /**
     * Re-arms the rebuild of the default locations, which are derived from absolutePath rather
     * than from contextPath itself.
     */
    protected void setContextPath(String contextPath) {
		updateAttributes=true;
        this.contextPath = contextPath;
    }
    /**
     * A theme "TEMPLATE" folder overrides the configured value; the result is null when neither
     * exists.
     */
    public String getTemplateURLLocation() {
	if (getSASProfile() != null)
	{
				String sDirLocation = getDirLocation("TEMPLATE");
				if (sDirLocation != null)
					return sDirLocation;
	}
	
	return templateURLLocation;
    }

    public void setTemplateURLLocation(String templatePathWrtContext) {
        this.templateURLLocation = templatePathWrtContext;
    }
    
    // get the sas profile
    protected SASProfileInterface getSASProfile()
    {
    	return SASProfile;
    }
    
    /**
     * Looks up the profile's theme in ThemesFactory and, when the theme is valid, returns its full
     * path for the given type, such as "IMAGE"; any exception yields null.
     */
    private String getDirLocation(String type)
    {
    	String sDirLocation = null;
    	
    	try
    	{
    		// Themes
			String sTheme = getSASProfile().getTheme();
			ThemesFactory tf = ThemesFactory.getInstance();
			Theme theme = tf.getTheme(sTheme);
			if (tf.isValidTheme(sTheme))
			{
				sDirLocation = theme.getFullPath(type);
			}
    	}
    	catch (Exception e)
    	{
    		// no theme location, callers fall back to defaults
    	}
    	
    	return sDirLocation;
    }

	/**
	 * Returns the file name of the image known by <code>identifier</code> (e.g. "OLAP_Member"):
	 * the profile theme's file for it, else the identifier without underscores plus ".gif"
	 * ("OLAPMember.gif").
	 */
	public String getImageName(String identifier) {
		return getImageName(identifier, null);
	}

	/**
	 * As getImageName(String); the theme's file is used only when <code>imageLocation</code> is
	 * null or the theme's own image location, since another folder holds the default names.
	 */
	public String getImageName(String identifier, String imageLocation) {
		// The theme is consulted only when the caller's folder is null or equals the current image
		// location.
		if (getSASProfile() != null && (imageLocation == null || imageLocation.equals(getImageLocation()))) {
			try {
				String sTheme = getSASProfile().getTheme();
				ThemesFactory tf = ThemesFactory.getInstance();
				com.ralnoro.webapp.themes.Image image = tf.isValidTheme(sTheme) ? tf.getTheme(sTheme).getImage(identifier) : null;
				if (image != null && image.getFile() != null)
					return image.getFile().substring(image.getFile().lastIndexOf('/') + 1);
			} catch (Exception e) {
				// no themed image, fall back to the default name
			}
		}
		return identifier.replaceAll("_", "") + ".gif";
	}

	/** Returns the image's URI: <code>imageLocation</code> (or getImageLocation() when null) plus its name. */
	public String getImageURI(String identifier, String imageLocation) {
		return (imageLocation == null ? getImageLocation() : imageLocation) + getImageName(identifier, imageLocation);
	}
    private void updateDefaultAttributes() {

	String absPath = getAbsolutePath();

		defaultImageLocation =
			absPath + ComponentPropertyManager.DEFAULT_IMAGE_LOCATION;
		defaultStyleLocation =
			absPath + ComponentPropertyManager.DEFAULT_STYLE_LOCATION;
		defaultJavaScriptLocation =
			absPath + ComponentPropertyManager.DEFAULT_JAVASCRIPT_LOCATION;
		updateAttributes = false;
	}

	public String getAbsolutePath() {
		return absolutePath;
	}

	/**
	 * Does not set updateAttributes, so defaults built earlier keep the previous path until
	 * setContextPath is called.
	 */
	public void setAbsolutePath(String absolutePath) {
		this.absolutePath = absolutePath;
	}
}
