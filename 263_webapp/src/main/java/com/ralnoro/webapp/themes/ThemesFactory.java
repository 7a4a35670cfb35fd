/*
 * Builds named Theme objects by SAX-parsing theme definition XML into one raw map per theme name,
 * then converting those maps in finish(). Parsing goes through addThemeDef, whose handler keeps
 * its progress in instance fields: element flags, the current theme's maps and the last attribute
 * arrays. That is why addThemeDef is synchronized, and why themes only become visible through
 * getTheme after a later finish(). A shared instance is created by initialize, which hands it with
 * retry settings to a ThemesFactoryInitializer to populate. isInitialized reports readiness by
 * asking that initializer whether it has finished.
 */
package com.ralnoro.webapp.themes;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.i18n.RB;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Besides the shared instance from getInstance/initialize, the public constructors build
 * independent factories that parse their input synchronously and call finish before returning.
 */
public final class ThemesFactory implements Serializable {

	static final long serialVersionUID = -8851409190275153566L;

	public static final String RB_KEY = "ThemesFactory.";
	public static final String SYSTEM_ID = "http://www.ralnoro.com/webapp/themes.dtd";
	public static final String THEME_DTD_URL = "theme-descriptor-url";

	public static final int MAXIMUM_RETRIES_20 = 20;
	public static final int MAXIMUM_RETRIES_30 = 30;
	public static final int MAXIMUM_RETRIES_40 = 40;
	public static final int SLEEP_TIME_2000 = 2000;
	public static final int SLEEP_TIME_4000 = 4000;
	public static final int SLEEP_TIME_6000 = 6000;

	/**
	 * Flags set by startElement when it sees the matching element, consumed by the block that
	 * reads that element's attributes, and cleared again so the next element starts clean.
	 */
	private boolean _styles = false;
	private boolean _styleSheet = false;
	private boolean _images = false;
	private boolean _image = false;
	private boolean _templates = false;
	private boolean _template = false;
	private boolean _theme = false;
	/**
	 * Attribute arrays of the stylesheet, image or template being read; each is stored in its
	 * theme's map under its name attribute.
	 */
	private String[] imageArray = null;
	private String[] styleArray = null;
	private String[] templateArray = null;
	/**
	 * Maps of the theme currently being parsed; later stylesheet, image and template elements are
	 * written into whatever these point at, so they must follow a theme start.
	 */
	private Map directories = null;
	private Map imageMap = null;
	private Map styleMap = null;
	private Map templateMap = null;
	private Map map = null;
	/**
	 * Theme name to raw attribute map; Hashtable rejects null keys, so a theme without a name
	 * attribute makes endElement throw NullPointerException.
	 */
	private Map allMaps = new Hashtable();
	/**
	 * Theme name to Theme, filled only by finish(); every lookup method reads this map, not
	 * allMaps.
	 */
	private Map allThemes = new Hashtable();
	private static final String nullKey = "ThemesFactory.nullparameter.txt";
	public static final String XML_FILES_FILE_NAME = "ThemeXMLFiles.config";


	/**
	 * The shared instance, created at most once by initialize and guarded by the class lock of the
	 * static synchronized methods.
	 */
	private static ThemesFactory tf = null;

	/**
	 * Transient, so a deserialized copy has no initializer and isInitialized reports false for it.
	 */
	private transient ThemesFactoryInitializer _initializer;


	/**
	 * Method getInstance.
	 * Initializes the shared ThemesFactory if necessary and returns it.
	 * @return the shared ThemesFactory
	 */
	public static synchronized ThemesFactory getInstance(UserContextInterface metadataUser,ServletContext context) throws ThemeException
	{
	    // First call creates the instance and starts its initializer; an empty theme list right
	    // afterwards is treated as a failure.
	    if (tf == null)
		{
			initialize(metadataUser);
		    if(tf.getThemeNames().isEmpty())
		        throw new ThemeException(RB.getStringResource(RB_KEY+"nothemes.txt"));
		}
	    else if (!tf.isInitialized() && !tf.getInitializer().isRunning())
	        {
		    // The instance exists but its initializer neither finished nor is running, so loading
		    // is started again and this thread blocks until it completes.
		    try {
		        tf.getInitializer().init();
		        tf.getInitializer().waitForFinish();
		    }
		    catch (RemoteException re) {
		        throw new ThemeException(re.getMessage());
		    }
	    }
	    return tf;
	}

	/**
	 * Method getInstance.
	 * @return the shared ThemesFactory, if it is fully initialized
	 * @throws ThemeInstanceException if the ThemesFactory is not yet initialized
	 */

	public static synchronized ThemesFactory getInstance() throws ThemeInstanceException, ThemeException
	{
	   	// Callers that cannot supply a user context get the instance only once loading has
	   	// finished; otherwise a localized "in progress" exception is thrown.
	   	if (tf == null || !tf.isInitialized())
	   		throw new ThemeInstanceException("com.ralnoro.webapp.i18n.Resources", 
				   		RB_KEY+"init.progress.txt", null, ThemesFactory.class.getClassLoader());
	   	

	    if (!tf.isInitialized() && !tf.getInitializer().isRunning())
        {
	        try {
	            tf.getInitializer().init();
	            tf.getInitializer().waitForFinish();
	        }
	        catch (RemoteException re) {
	            throw new ThemeException(re.getMessage());
	        }
	    }	    
        return tf;
	}

	/**
	 * Initializes ThemesFactory with the default retry settings and a
	 * {@link DefaultThemesFactoryInitializer}.
	 * @param metadataUser A UserContext for accessing the metadata server.  Required.
	 */
	public static synchronized void initialize(UserContextInterface metadataUser) throws ThemeException 
	{
		// Defaults: 40 retries, 4000 ms between attempts and a DefaultThemesFactoryInitializer.
		initialize(metadataUser,
				MAXIMUM_RETRIES_40,
				SLEEP_TIME_4000,
				new DefaultThemesFactoryInitializer());
	}
	
	/**
	 * Initialization method - initializes ThemesFactory once and starts the given initializer.
	 * 
	 * @param metadataUser A UserContext for accessing the metadata server.  Required.
	 * @param maxRetries   The maximum number of retries requesting.  
	 * @param retryPause   The time (in millis) to wait between retry attempts.
	 * @param loaderClass  An implementation of {@link ThemesFactoryInitializer}
	 */
	public static synchronized void initialize(UserContextInterface metadataUser, int maxRetries, int retryPause, ThemesFactoryInitializer loaderClass) throws ThemeException {
	    // A second call is ignored, even with different retries, pause or initializer.
	    if (tf != null)
	        // Already initialized
	        return;
	    
	    // Checked before creating the instance, so a null user leaves tf null and a later call can
	    // still initialize.
	    if (metadataUser == null)
	        throw new NullPointerException(RB.getStringResource(nullKey, Locale.getDefault()));
	    
	    // The instance is published before its initializer runs, so getInstance can return it
	    // while themes are still loading.
	    tf = new ThemesFactory();
	
	    if (tf.getInitializer() == null)
	    {
	        // Order matters: the initializer receives the factory and user, then the parameter
	        // map, and only then init() is called.
	        loaderClass.setThemesFactory(tf, metadataUser);

	        loaderClass.setParams(buildParams(metadataUser, 
	                                          maxRetries, 
	                                          retryPause));
	    
	        try {
	            loaderClass.init();
	        } 
	        catch (RemoteException re) {
	            throw new ThemeException(re.getMessage());
	        }
	    }
	}


	/**
	 * Constructor 
	 */
	private ThemesFactory()
	{
		super();
    }
	
	/**
	 * Constructor
	 * @param v
	 * @throws ThemeException
	 */
	public ThemesFactory(Set v) throws ThemeException
	{
		if (v == null)
			throw new NullPointerException(RB.getStringResource(nullKey,
				Locale.getDefault()));

		// Each element must be an InputStream; any other type fails the cast with
		// ClassCastException.
		Iterator iter = v.iterator();

		while (iter.hasNext())
		{
			InputSource source = new InputSource((InputStream) iter.next());
			addThemeDef(source);
		}
		// One finish() after all sources are parsed, so themes spread over several streams are
		// merged before Theme objects are built.
		finish();
	}

	/**
	 * Constructor
	 * @param i
	 * @throws ThemeException
	 */
	public ThemesFactory(InputStream i) throws ThemeException
	{
			
		if (i == null)
			throw new NullPointerException(RB.getStringResource(nullKey,
				Locale.getDefault()));
		InputSource source = new InputSource(i);
		addThemeDef(source);
		finish();

	}
	/**
	 * Constructor
	 * @param uri
	 * @throws ThemeException
	 */
	public ThemesFactory(String uri) throws ThemeException
	{
		if (uri == null)
			throw new NullPointerException(RB.getStringResource(nullKey,
				Locale.getDefault()));

		// A directory has each of its xml files parsed; any other path is handed to the parser as
		// a system id.
		uriConstructors(uri);

	}

	/**
	 * Method isValidTheme.
	 * Is this a valid theme or not?
	 * @param theme
	 * @return boolean
	 */
	public boolean isValidTheme(String theme) 
	{
	    // Checked explicitly, since Hashtable.containsKey(null) would throw without the localized
	    // message.
	    if (theme == null)
	        throw new NullPointerException(RB.getStringResource(nullKey, Locale.getDefault()));
	    
		return allThemes.containsKey(theme);
	}
	
	/**
	 * Method getThemeNames.
	 * A list of all theme names that are being managed
	 * @return List of theme names
	 */

	public List getThemeNames()
	{
	    List retval = new ArrayList();
	    // Arrays.asList gives a fixed-size snapshot of the names; later additions don't appear in
	    // it and add/remove on it throw.
	    retval = Arrays.asList(allThemes.keySet().toArray());
	    return retval; 
	}

	
	/**
	 * Method getTheme.
	 * @param theme the theme name
	 */
	public Theme getTheme(String theme)
	{
		// Returns null for an unknown name; a null name throws NullPointerException from
		// Hashtable.
		return (Theme) allThemes.get(theme);

	}

 
	/**
	 * @return The {@link ThemesFactoryInitializer}, or null if none is set.
	 */
	ThemesFactoryInitializer getInitializer() {
	    return _initializer;
	}

	/**
	 * Sets the {@link ThemesFactoryInitializer}.
	 * @param i A new ThemesFactoryInitializer
	 */
	void setInitializer(ThemesFactoryInitializer i) {
	    _initializer = i;
	}


	/**
     * @return TRUE if ThemesFactory is fully initialized.
     */
    public boolean isInitialized() {
        // Readiness is derived entirely from the initializer, so a factory with no initializer
        // always reports false.
        boolean retval = false;
        
        // If ThemesFactoryInitializer is finished, then ThemesFactory is fully initialized.
        if (_initializer != null && _initializer.isFinished())
            retval = true;
            
        return retval;
    }
	
	/**
	 * SAX handler that parses theme definition XML files.
	 */

	private class ContentDocumentHandler extends DefaultHandler
	{
	    /**
	     * Stored under "URLprefix" in every theme map this handler fills; null means the key is
	     * left unset.
	     */
	    String urlPrefix = null;
	    
	    ContentDocumentHandler(String prefix)
	    {
	        urlPrefix = prefix;
	    }
	    

		public void startElement(
			String namespaceURI, String localName,
			String rawName, Attributes atts) throws SAXException
		{
			// Element names are compared case-insensitively against localName, which is only
			// filled because the parser is namespace-aware.
			if (localName.equalsIgnoreCase("theme"))
			{
				_theme = true;
			}
			if (localName.equalsIgnoreCase("styles"))
			{
				_styles = true;
			}
			if (localName.equalsIgnoreCase("stylesheet"))
			{
				_styleSheet = true;
			}
			if (localName.equalsIgnoreCase("images"))
			{
				_images = true;
			}
			if (localName.equalsIgnoreCase("image"))
			{
				_image = true;
			}
			if (localName.equalsIgnoreCase("templates"))
			{
				_templates = true;
			}
			if (localName.equalsIgnoreCase("template"))
			{
				_template = true;
			}
			if (_theme)
			{
				// Slots: 0 name, 1 label, 2 description, 3 device, 4 URIPath, 5 bundle, 6 version;
				// absent attributes stay null and are stored as null.
				String[] themeAtts = new String[7];
				String attValue;
				String attName;
				for (int i = 0; i < atts.getLength(); i++)
				{
					attValue = atts.getValue(i);
					attName = atts.getLocalName(i);
					if (attName.equalsIgnoreCase("name"))
					{
						themeAtts[0] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("label"))
					{
						themeAtts[1] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("description"))
					{
						themeAtts[2] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("device"))
					{
						themeAtts[3] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("URIPath"))
					{
						themeAtts[4] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("bundle"))
					{
						themeAtts[5] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("version"))
					{
						themeAtts[6] = attValue.trim();
					}
				}
				_theme = false;
				// A name already seen, such as "blue" from an earlier file, reuses its maps, so
				// stylesheets, images and templates accumulate while the theme's attributes are
				// overwritten.
				if (allMaps.containsKey(themeAtts[0]))
				{
					map = (Map) allMaps.get(themeAtts[0]);
					directories = (Map) map.get("directories");
					imageMap = (Map) map.get("imageMap");
					styleMap = (Map) map.get("styleMap");
					templateMap = (Map) map.get("templateMap");
				}
				else
				{
					// The outer map is synchronized; the four nested maps are plain HashMaps
					// reached through it.
					map = Collections.synchronizedMap(new HashMap());
					directories = new HashMap(3);
					imageMap = new HashMap();
					styleMap = new HashMap();
					templateMap = new HashMap();
					map.put("directories", directories);
					map.put("imageMap", imageMap);
					map.put("styleMap", styleMap);
					map.put("templateMap", templateMap);
				}
				map.put("name", themeAtts[0]);
				map.put("label", themeAtts[1]);
				map.put("description", themeAtts[2]);
				map.put("device", themeAtts[3]);
				map.put("uripath", themeAtts[4]);
				map.put("bundle", themeAtts[5]);
				map.put("version", themeAtts[6]);

				if (urlPrefix != null)
				    map.put("URLprefix", urlPrefix);

			}
			if (_styles)
			{
				for (int i = 0; i < atts.getLength(); i++)
				{
					String attValue = atts.getValue(i);
					String attName = atts.getLocalName(i);
					if (attName.equalsIgnoreCase("directory"))
					{
						directories.put("STYLE", attValue.trim());
					}
					// Cleared inside the loop, so a styles element with no attributes leaves the
					// flag set until endElement.
					_styles = false;
				}
			}
			if (_styleSheet)
			{
				// Slots: 0 name, 1 description (not trimmed), 2 order, 3 media, 4 file.
				styleArray = new String[5];
				String attValue;
				String attName;
				for (int i = 0; i < atts.getLength(); i++)
				{
					attValue = atts.getValue(i);
					attName = atts.getLocalName(i);
					if (attName.equalsIgnoreCase("name"))
					{
						styleArray[0] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("description"))
					{
						styleArray[1] = attValue;
					}
					if (attName.equalsIgnoreCase("order"))
					{
						styleArray[2] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("media"))
					{
						styleArray[3] = attValue.trim();
						// Only printer and screen are normalized to upper case, so "Printer"
						// becomes "PRINTER" while "print" stays as written.
						if (styleArray[3].equalsIgnoreCase("PRINTER"))
						{
							styleArray[3] = "PRINTER";
						}
						else if (styleArray[3].equalsIgnoreCase("SCREEN"))
						{
							styleArray[3] = "SCREEN";
						}
					}
					if (attName.equalsIgnoreCase("file"))
					{
						styleArray[4] = attValue.trim();
					}
				}
				_styleSheet = false;
				// Keyed by name, so a second stylesheet with the same name in the same theme
				// replaces the first.
				styleMap.put(styleArray[0], styleArray);
			}

			if (_images)
			{
				String attValue;
				String attName;
				for (int i = 0; i < atts.getLength(); i++)
				{
					attValue = atts.getValue(i);
					attName = atts.getLocalName(i);
					if (attName.equalsIgnoreCase("directory"))
					{
						directories.put("IMAGE", attValue.trim());
					}
					_images = false;
				}
			}
			if (_image)
			{
				// Slots: 0 name, 1 description (not trimmed), 2 path, 3 appliesTo, 4 altTextKey, 5
				// width, 6 height, 7 file.
				imageArray = new String[8];
				for (int i = 0; i < atts.getLength(); i++)
				{
					String attValue = atts.getValue(i);
					String attName = atts.getLocalName(i);
					if (attName.equalsIgnoreCase("name"))
					{
						imageArray[0] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("description"))
					{
						imageArray[1] = attValue;
					}
					if (attName.equalsIgnoreCase("path"))
					{
						imageArray[2] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("appliesTo"))
					{
						imageArray[3] = attValue.trim();
						// Only "all" in any case becomes "ALL"; other appliesTo values keep their
						// trimmed spelling.
						if (imageArray[3].equalsIgnoreCase("ALL"))
						{
							imageArray[3] = "ALL";
						}
					}
					if (attName.equalsIgnoreCase("altTextKey"))
					{
						imageArray[4] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("width"))
					{
						imageArray[5] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("height"))
					{
						imageArray[6] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("file"))
					{
						imageArray[7] = attValue.trim();
					}
				}
				_image = false;
				imageMap.put(imageArray[0], imageArray);
			}
			if (_templates)
			{
				String attValue;
				String attName;
				for (int i = 0; i < atts.getLength(); i++)
				{
					attValue = atts.getValue(i);
					attName = atts.getLocalName(i);
					if (attName.equalsIgnoreCase("directory"))
					{
						directories.put("TEMPLATE", attValue.trim());
					}
					_templates = false;
				}
			}
			if (_template)
			{
				// Slots: 0 name, 1 description (not trimmed), 2 markup, 3 file.
				templateArray = new String[4];
				String attValue;
				String attName;
				for (int i = 0; i < atts.getLength(); i++)
				{
					attValue = atts.getValue(i);
					attName = atts.getLocalName(i);
					if (attName.equalsIgnoreCase("name"))
					{
						templateArray[0] = attValue.trim();
					}
					if (attName.equalsIgnoreCase("description"))
					{
						templateArray[1] = attValue;
					}
					if (attName.equalsIgnoreCase("markup"))
					{
						templateArray[2] = attValue.trim();
						// HTML, WML, XML and CHTML are normalized to upper case, so "chtml"
						// becomes "CHTML"; other markup names stay as written.
						if (templateArray[2].equalsIgnoreCase("HTML"))
						{
							templateArray[2] = "HTML";
						}
						else if (templateArray[2].equalsIgnoreCase("WML"))
						{
							templateArray[2] = "WML";
						}
						else if (templateArray[2].equalsIgnoreCase("XML"))
						{
							templateArray[2] = "XML";
						}
						else if (templateArray[2].equalsIgnoreCase("CHTML"))
						{
							templateArray[2] = "CHTML";
						}

					}
					if (attName.equalsIgnoreCase("file"))
					{
						templateArray[3] = attValue.trim();
					}
				}
				_template = false;
				templateMap.put(templateArray[0], templateArray);
			}
		}

		public void endElement(
			String namespaceURI,
			String localName,
			String rawName)
			throws SAXException
		{
			if (localName.equalsIgnoreCase("theme"))
			{
				_theme = false;
				// The theme is registered in allMaps only at its end tag, so its elements must all
				// sit inside one theme element.
				allMaps.put(map.get("name"), map);
			}
			if (localName.equalsIgnoreCase("stylesheet"))
			{
				_styleSheet = false;
			}
			if (localName.equalsIgnoreCase("styles"))
			{
				_styles = false;
			}
			if (localName.equalsIgnoreCase("image"))
			{
				_image = false;
			}
			if (localName.equalsIgnoreCase("images"))
			{
				_images = false;
			}
			if (localName.equalsIgnoreCase("template"))
			{
				_template = false;
			}
			if (localName.equalsIgnoreCase("templates"))
			{
				_templates = false;
			}

		}

		/**
		 * Method resolveEntity.
		 * Always resolves to the themes DTD bundled on the classpath.
		 * @param publicId
		 * @param systemId
		 * @return InputSource
		 */
		public InputSource resolveEntity(String publicId, String systemId)
			throws SAXException
		{
			InputSource retval = null;
			// Public and system ids are ignored; every external entity, including the DOCTYPE
			// reference used for validation, resolves to this classpath DTD.
			String entity = "com/ralnoro/dtd/themes.dtd";
			InputStream stream = getClass().getClassLoader().getResourceAsStream(entity);
			retval = new InputSource(stream);
			return retval;
		}
	}
	
	/**
	 * The locale is not used; the stored label is returned, or "default" when the theme is
	 * unknown.
	 */
	public String getTranslationString(Locale aLocale, String theme) {
		String retVal = null;
		
		Theme aTheme = getTheme(theme);
		if (aTheme != null) {
			retVal = aTheme.getLabel();
		} else {
			retVal = "default";
		}
		return retVal;
	}
	
	/**
	 * Same snapshot as getThemeNames.
	 */
	public List getListOfValidValues()  {
		return getThemeNames();
	}
	

	private void addThemeDef(InputSource source) throws ThemeException {
	    addThemeDef(source, null);
	}
	
	/**
	 * Method addThemeDef.
	 * Adds a theme definition.  This method is useful for dynamically adding themes after ThemesFactory instantiation.
	 * The InputSource containing the theme xml definition must be stable for the
	 * life of this method execution.  Once the method completes running, the InputSource and referenced InputStream may
	 * be closed.
	 * 
	 * @param source InputSource which is passed to the parser.
	 * @param urlPrefix URL prefix stored with each parsed theme, may be null.
	 */	
	public synchronized void addThemeDef(InputSource source, String urlPrefix) throws ThemeException
	{
		try
		{
			// Create a JAXP validating, namespace-aware SAX parser.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Validating against the DTD supplied by resolveEntity.
			factory.setValidating(true);
			// Required, since the handler matches on localName.
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			DefaultHandler handler = new ContentDocumentHandler(urlPrefix);
			// A new handler per call, but it writes into the factory's shared fields, which the
			// synchronized method protects from concurrent parses.
			parser.parse(source, handler);
			System.out.println("addThemeDef() parsed "+urlPrefix);
		}
		catch (FactoryConfigurationError fce)
		{
			// Printed only; the source is skipped without an exception, so its themes are simply
			// absent.
			System.err.println(fce.getMessage());
		}
		catch (ParserConfigurationException pce)
		{
			ThemeException te = new ThemeException(
				"ParserConfigurationException thrown in initialize().", pce);
			te.setMessage(
				"com.ralnoro.webapp.i18n.RB",
				RB_KEY+"ParserConfigurationException.txt",
				null);
			throw te;
		}
		catch (SAXException se)
		{
			ThemeException te = new ThemeException(
				"SAXException thrown in initialize().", se);
			te.setMessage(
				"com.ralnoro.webapp.i18n.Resources",
				RB_KEY+"SAXException.txt",
				null);
			throw te;
		}
		catch (IOException ioe)
		{
			ThemeException te =
				new ThemeException(
					"IOException thrown in initialize().", ioe);
			te.setMessage(
				"com.ralnoro.webapp.i18n.Resources",
				RB_KEY+"IOException.txt",
				null);
			throw te;
		}

	}
	
	/**
	 * Method init.
	 * Parses every xml file in the given directory.
	 * @param dirName
	 * @throws ThemeException
	 */	
	private void init( File dirName)
	throws ThemeException
	{
		// Files are visited in listFiles order, which the platform does not guarantee.
		File[] contentFiles = dirName.listFiles();
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		InputSource source = null;
		File contentXML;
		String uri;
		int end = contentFiles.length;
		try
		{
			for (int i=0; i < end; i++)
			{
				contentXML = contentFiles[i];
				// The suffix test has no dot, so "a.xml" and a name such as "dataxml" both match.
				if ( contentXML.getName().endsWith("xml") )
				{
					uri = contentXML.getAbsolutePath();
					fis = new FileInputStream(uri);
					bis = new BufferedInputStream(fis);
					source = new InputSource(bis);
					addThemeDef(source);
					// Closing the buffered stream also closes the file stream; both are nulled so
					// the finally block doesn't close them again.
					bis.close();
					fis = null;
					bis = null;
				}
				// finish() runs once, at the last entry whether or not it was xml; an empty
				// directory never reaches finish and builds no themes.
				if ( i == end - 1 )
					finish();
			}

		}
		catch (IOException ioe)
		{
			ThemeException te =
				new ThemeException(
					"IOException thrown in init().", ioe);
			te.setMessage(
				"com.ralnoro.webapp.i18n.Resources",
				RB_KEY+"IOException.txt",
				null);
			throw te;
		}
		finally
		{
			// Streams still open here belong to a file whose parse threw; a close failure becomes
			// a ThemeException in place of any earlier one.
			try
			{
				if (fis != null)
					fis.close();
				if (bis != null)
					bis.close();
			}
			catch (IOException ioe)
			{
				ThemeException te =
					new ThemeException(
						"IOException thrown in initialize().", ioe);
				te.setMessage(
					"com.ralnoro.webapp.i18n.Resources",
					RB_KEY+"IOException.txt",
					null);
				throw te;
			}
		}
	}

    public void finish()
    {
        // Rebuilds a Theme for every raw map on each call, replacing an entry with the same name;
        // names are never removed.
        Collection coll = allMaps.values();
		Iterator it = coll.iterator();
		Theme theme = null;
		while ( it.hasNext() )
		{
			theme = new Theme((Map)it.next());
			allThemes.put(theme.getName(), theme);
		}
        System.out.println(toString());
    }
	
	/**
	 * Method uriConstructors.
	 * @param uri a directory of theme files or a single theme file
	 * @throws ThemeException
	 */	
	private void uriConstructors( String uri )
	throws ThemeException
	{
		File dirName = new File(uri);
		if (dirName.isDirectory())
		{
			init(dirName);
		}
		else
		{
			// The path is given to the parser as a system id, which the parser resolves itself.
			InputSource source = new InputSource(uri);
			addThemeDef(source);
			finish();
		}

	}
	
		
    /**
     * Prepare an initialization params HashMap for ThemesFactoryInitializer
     * 
     * @param metadataUser
     * @param maxRetries
     * @param retryPause
     * @return the initialization parameters
     */
    private static Map buildParams(UserContextInterface metadataUser, 
            int maxRetries,
            int retryPause) {
        // Values besides the user are strings, so 40 retries becomes "40".
        java.util.Map retval = new java.util.HashMap();
        retval.put(ThemesFactoryInitializer.METADATA_USER, metadataUser);
        retval.put(ThemesFactoryInitializer.MAX_RETRIES, String.valueOf(maxRetries));
        retval.put(ThemesFactoryInitializer.RETRY_PAUSE, String.valueOf(retryPause));
        
        // The socket timeout is fixed at "30000" and cannot be set through initialize.
        retval.put(ThemesFactoryInitializer.SOCKET_TIMEOUT, String.valueOf(30000));

        return retval;
    }

	/**
	 * Method destroy. 
	 * Does nothing.
	 */
	public static void destroy() 
	{
	}
    
    

	/**
	 * Method toString.
	 * @return String
	 */
    public String toString()
    {
        // Includes each Theme's own string form; finish prints this after every rebuild.
        StringBuffer buf = new StringBuffer();
        buf.append("Theme names and labels: ");
        buf.append(allThemes.toString());
        return buf.toString();
    }



}
