package com.ralnoro.webapp.themes.components.impl;

import com.ralnoro.midtier.components.container.StorageContext;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.components.services.TrustedOmrUser;
import com.ralnoro.webapp.themes.Theme;
import com.ralnoro.webapp.themes.ThemeException;
import com.ralnoro.webapp.themes.components.ThemesManager;
import com.ralnoro.webapp.themes.components.ThemesManagerInitializer;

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

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Factory for using themes on the web. Registers resources based on
 * name=descriptor pairs that are loaded from specified files given in
 * the same format as in the resource registry.
 * 
 */
public class ThemesManagerImpl implements ThemesManager, Serializable
{
   private static final long serialVersionUID = 73038865023306077L;
   
   private static final String _loggingContext = ThemesManagerImpl.class.getName();
   private Logger _logger;
   private UserContextInterface _omrUser;
   
   private Map _allMaps = new Hashtable();
   private Map _allThemes = new Hashtable();
   private boolean _image = false;
   private boolean _images = false;
   private boolean _styles = false;
   private boolean _styleSheet = false;
   private boolean _template = false;
   private boolean _templates = false;
   private boolean _theme = false;
   private Map _directories = null;
   private String[] _imageArray = null;
   private Map _imageMap = null;
   private Map _map = null;
   private String[] _styleArray = null;
   private Map _styleMap = null;
   private String[] _templateArray = null;
   private Map _templateMap = null;
   private boolean _isFinished = false; // whether the themes have been built
   private String _appName;
   

   /**
    * Constructor for ThemesManagerImpl.  Loads the fallback theme definition
    * files found in the context, then initializes the themes from the themes
    * registry.
    *
    * @param context
    *            The context containing the definition of the application.
    * @param logger
    *            The Logger used for messages.
    * @param trustedOmrUser
    *            The TrustedOmrUser used to access metadata resources
    */
   public ThemesManagerImpl(StorageContext context, Logger logger, 
         TrustedOmrUser trustedOmrUser) throws InitializationException,
      RemoteException, ServiceException
   {
      _logger = logger;
      _omrUser = trustedOmrUser.getUserContext(); // set as a field for asynch 
                                                  // maintenance of themes.
      _appName = context.getName();

      // look for default system themes and resources file in servlet
      // context directory.
      InputStream in = findResource( context,
            "/fallback/themes/SASthemes.xml");
      // For an application named "portal" this prefix is "/portal/fallback". The same prefix
      // serves both fallback files.
      StringBuffer fallbackPrefix = new StringBuffer();
      fallbackPrefix.append("/").append(_appName).append("/fallback");      
      if (in != null) // it was present -- simulate a call from a deployment
                      // designer user.
      {
         InputSource source = new InputSource(in);
         try
         {
            // A malformed fallback file is logged and skipped, so construction continues with the
            // other file and the registry.
            addThemeDef(source, fallbackPrefix.toString());
         }
         catch (ThemeException e)
         {
            // we will tolerate this -- log the unfortunate stuff.
            _logger.error_UseGeneric( e.getMessage() , _loggingContext, e);
         }
      }

      // look for default system themes and resources file in servlet
      // context directory for Solutions themes.
      in = findResource(context, "/fallback/themes/SolutionsThemes.xml");
      if (in != null) // it was present -- simulate a call from a deployment
                      // designer user.
      {
         InputSource source = new InputSource(in);
         try
         {
            addThemeDef(source, fallbackPrefix.toString());
         }
         catch (ThemeException e)
         {
            // we will tolerate this -- log the unfortunate stuff.
            _logger.error_UseGeneric( e.getMessage() , _loggingContext, e);
         }
      }

      // initialize the themes from the themes registry file.
      ThemesManagerInitializer initializer = new DefaultThemesManagerInitializer(
                                                this, _omrUser, logger);
      // Registry failures are only warned about. The manager stays usable with whatever fallback
      // themes were loaded.
      try
      {
         initializer.init();
      }
      catch (ThemeException e)
      {
         _logger.warn_UseGeneric( e.getMessage(), _loggingContext);
      }
   }

   /**
    * Return a list of themes for the deployment.
    * 
    * @return List of valid theme names. Returns an empty list if there are
    *         none.
    */
   public List getThemeNames()
   {
      // Every query calls finish() first, which builds any definitions added since the last
      // build, including those from registry fetching still running in the background.
      finish();
      List themeList = new ArrayList();
      // Arrays.asList returns a fixed-size list, so callers cannot add to it or remove from it.
      themeList = Arrays.asList( _allThemes.keySet().toArray());

      return themeList;
   }

   /**
    * Returns the theme instance identified by name, or the default theme when
    * the name does not match the name of any established themes for the
    * deployment.
    * 
    * @param name
    *            The name of the theme.
    * @return The theme instance, or null if the name is null or neither
    *         theme is available.
    */
   public Theme getTheme(String name)
   {
      finish();
      Theme candidate = null;
      if (name != null)
      {
         // An unknown name falls back to the theme named "default". A null name always yields
         // null.
         if (isValidTheme(name) == true)
         {
            candidate = (Theme) _allThemes.get(name);
         }
         else if (isValidTheme("default") == true)
         {
            candidate = (Theme) _allThemes.get("default");
         }
         else
         {
            // This goes to standard output and not to _logger, so it does not appear in the
            // application log.
            System.out.println("Theme " + name
               + " is not a valid theme, and the \"default\" theme was not available");
         }
      }
      return candidate;
   }
   
   /**
    * Returns true if the specified theme is established for the deployment .
    * 
    * @param name
    *            The name of the theme to be evaluated.
    * @return true if the theme is among those that have been established.
    */
   public boolean isValidTheme(String name)
   {
      finish();
      if (name == null)
         return false;
      return _allThemes.containsKey(name);
   }

   /**
    * Returns the label of the named theme (or of the default theme when the
    * name is not established). Returns "default" when no theme is found.
    * 
    * @param aLocale
    *            The Locale to use.
    * @param themeName
    *            The theme name.
    * @return The label for the theme.
    */
   public String getTranslationString(Locale aLocale, String themeName)
   {
      finish();
      String retVal = null;
      // getTheme already falls back to "default", so a null result here means neither the named
      // theme nor the default theme exists.
      Theme theme = this.getTheme(themeName);
      
      if( theme != null )
      {
         retVal = theme.getLabel();
      }
      else
      {
         retVal = "default";
      }
      
      return retVal;
   }

   /**
    * Returns an alias to getThemeNames()
    * 
    * @return The list returned by getThemeNames()
    */
   public List getListOfValidValues()
   {        
      finish();
      return this.getThemeNames();
   }
   
   /** 
    * Add a theme definition to this manager.  Allows runtime definitions in
    * addition to those read from the system-defined files.   
    * 
    * @param source  the source of the theme definitions.
    * @param urlPrefix  the url prefix used to resolve themes resources.  Can be
    *                   null.
    * @throws ThemeException An error exception that is thrown if the content document
    * is not able to be resolved.
    */
   public synchronized void addThemeDef(InputSource source, String urlPrefix) throws ThemeException
   {
      SAXParserFactory factory = null;
      SAXParser parser = null;
      DefaultHandler handler = null;

      try
      {
         factory = SAXParserFactory.newInstance();
         // Validation is against the DTD that resolveEntity supplies, so every definition file
         // must match that DTD.
         factory.setValidating( true);
         factory.setNamespaceAware( true);

         parser = factory.newSAXParser();

         handler = new ContentDocumentHandler(urlPrefix);
         parser.parse(source, handler);
         _isFinished = false;
         
         _logger.debug_UseGeneric("addThemeDef() parsed " + 
               urlPrefix, _loggingContext);
      }
      catch (FactoryConfigurationError fce)
      {
         // A factory configuration error is only logged. The caller then sees a normal return with
         // no themes added.
         _logger.error_UseGeneric( fce.getMessage(), _loggingContext, fce);
      }
      catch (ParserConfigurationException pce)
      {
         ThemeException te = new ThemeException(
               "ParserConfigurationException thrown in initialize().", pce);
         te.setMessage("com.ralnoro.webapp.i18n.RB", 
               "ThemesFactory.ParserConfigurationException.txt", null);
         throw te;

      }
      catch (SAXException se)
      {
         ThemeException te = 
            new ThemeException("SAXException thrown in initialize().", se);
         te.setMessage("com.ralnoro.webapp.i18n.Resources", 
               "ThemesFactory.SAXException.txt", null);
         throw te;
      }
      catch (IOException ioe)
      {
         ThemeException te = 
            new ThemeException("IOException thrown in initialize().", ioe);
         te.setMessage("com.ralnoro.webapp.i18n.Resources", 
               "ThemesFactory.IOException.txt", null);
         throw te;
      }
   } // addThemeDef

   /**
    * Builds the themes from the collected theme definitions the first time
    * it is called and again after definitions are added; other calls do nothing.
    */
   public synchronized void finish()
   {
      // Themes are rebuilt whenever addThemeDef has added definitions since the last build. The
      // flag is set after the build, and the lock keeps callers and additions out until then.
      if (_isFinished == false)
      {
         // now that we have processed all resources, build the themes and map.
         Collection coll = _allMaps.values();
         Iterator it = coll.iterator();
         Theme theme = null;
         while (it.hasNext())
         {
            // A theme defined in more than one file is built once, because _allMaps holds one
            // merged map per name.
            theme = new Theme((Map) it .next() );
            _allThemes.put( theme.getName(), theme);
         }
         _isFinished = true;
      }
   } // finish()

   /**
    * Class for handling theme definition XML data. This handler uses the SAX
    * streaming parser.
    */
   private class ContentDocumentHandler extends DefaultHandler
   {
      
      String urlPrefix;
      
      ContentDocumentHandler(String urlPrefix)
      {
         this.urlPrefix = urlPrefix;
      }
      
      /**
       * Resolves every external entity to the themes DTD on the class path.
       */
      public InputSource resolveEntity(String publicId, String systemId)
         throws SAXException
      {
          // Every public or system identifier maps to this one class-path DTD, so no external
          // fetch is made. If the resource is absent, the stream is null.
          InputSource retval = null;
          InputStream stream = 
             getClass().getClassLoader().
             getResourceAsStream("com/ralnoro/dtd/themes.dtd");
          retval = new InputSource( stream);
          return retval;
      }
     
      /**
       * Handles the beginning of an element parse method.
       */
      public void startElement(String namespaceURI, String localName,
         String rawName, Attributes atts) throws SAXException
      {
         String attName; // attribute name
         String attValue; // attribute value
         
        
         if( localName.equalsIgnoreCase("theme"))
         {
            _theme = true;
         }
         if ( localName.equalsIgnoreCase("styles"))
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
         if (_theme == true)
         {
            String[] themeAtts = new String[6];
            for (int i = 0; i < atts.getLength(); i++)
            {
               attValue = atts.getValue(i);
               attName = atts.getLocalName(i);
               if (attName.equalsIgnoreCase("name"))
                  themeAtts[0] = attValue.trim();
               if (attName.equalsIgnoreCase("label"))
                  themeAtts[1] = attValue.trim();
               if (attName.equalsIgnoreCase("description"))
                  themeAtts[2] = attValue.trim();
               if (attName.equalsIgnoreCase("device"))
                  themeAtts[3] = attValue.trim();
               if (attName.equalsIgnoreCase("URIPath"))
                  themeAtts[4] = attValue.trim();
               if (attName.equalsIgnoreCase("bundle"))
                  themeAtts[5] = attValue.trim();
            }
            
            _theme = false;
            
            // Does the map already exist? 
            if ( (themeAtts[0] != null ) && _allMaps.containsKey( themeAtts[0]))
            {
               _map = (Map) _allMaps.get( themeAtts[0]);
               _directories = (Map) _map.get( "directories");
               _imageMap = (Map) _map.get( "imageMap");
               _styleMap = (Map) _map.get( "styleMap");
               _templateMap = (Map) _map.get( "templateMap");
            }
            else  // Add in the maps.
            {
               // This map is handed to the Theme constructor in finish(). The nested maps are
               // plain HashMaps that only this parsing code fills.
               _map = Collections.synchronizedMap( new HashMap());
               _directories = new HashMap( 3);
               _imageMap = new HashMap();
               _styleMap = new HashMap();
               _templateMap = new HashMap();
               _map.put( "directories", _directories);
               _map.put( "imageMap", _imageMap);
               _map.put( "styleMap", _styleMap);
               _map.put( "templateMap", _templateMap);
            }
            _map.put( "name", themeAtts[0]);
            _map.put( "label", themeAtts[1]);
            _map.put( "description", themeAtts[2]);
            _map.put( "device", themeAtts[3]);
            _map.put( "uripath", themeAtts[4]);
            _map.put( "bundle", themeAtts[5]);
            
            // Add an entry for the URL prefix when present
            if( urlPrefix != null)
            {
               _map.put("URLprefix", urlPrefix);
            }
         }
         if (_styles == true)
         {
   
            for (int i = 0; i < atts.getLength(); i++)
            {
               
               attValue = atts.getValue(i);
               attName  = atts.getLocalName(i);
              
               if (attName.equalsIgnoreCase("directory"))
               {
                  _directories.put("STYLE", attValue.trim());
               }
               _styles = false;

            }

         }
         if (_styleSheet == true)
         {
               
            _styleArray = new String[ 5];
            
            for (int i = 0; i < atts.getLength(); i++)
            {
               
               attValue = atts.getValue(i);
               attName = atts.getLocalName(i);     
              
               if (attName.equalsIgnoreCase("name"))
                  _styleArray[0] = attValue.trim();
               if (attName.equalsIgnoreCase("description"))
                  _styleArray[1] = attValue;
               if (attName.equalsIgnoreCase("order"))
                  _styleArray[2] = attValue.trim();
               if (attName.equalsIgnoreCase("media"))
               {
                  _styleArray[3] = attValue.trim();
                  // Only PRINTER and SCREEN are normalised to upper case. Any other media value is
                  // kept trimmed, in the case it was written.
                  if( _styleArray[3].equalsIgnoreCase("PRINTER"))
                  {
                     _styleArray[3]="PRINTER";
                  }
                  else if( _styleArray[3].equalsIgnoreCase("SCREEN"))
                  {
                     _styleArray[3]="SCREEN";
                  }
               }
               if (attName.equalsIgnoreCase("file"))
                  _styleArray[4] = attValue.trim();
                  
            }
            _styleSheet = false;
            // The stylesheet name is the key, so a duplicate name replaces the earlier entry. A
            // missing name stores the entry under a null key in a HashMap.
            _styleMap.put( _styleArray[ 0], _styleArray);
         }
         if (_images == true)
         {
            for (int i = 0; i < atts.getLength(); i++)
            {
               attValue = atts.getValue(i);
               attName = atts.getLocalName(i);
               if (attName.equalsIgnoreCase("directory"))
               {
                  _directories.put( "IMAGE", attValue.trim());
               }
               _images = false;

            }
         }
         if (_image == true)
         {
            _imageArray = new String[ 8];
            for (int i = 0; i < atts.getLength(); i++)
            {
               attValue = atts.getValue(i);
               attName = atts.getLocalName(i);
                  
               if (attName.equalsIgnoreCase("name"))
                  _imageArray[0] = attValue.trim();
               if (attName.equalsIgnoreCase("description"))
                  _imageArray[1] = attValue;
               if (attName.equalsIgnoreCase("path"))
                  _imageArray[2] = attValue.trim();
               if (attName.equalsIgnoreCase("appliesTo"))
               {
                  _imageArray[3] = attValue.trim();
                  if( _imageArray[3] != null &&
                      _imageArray[3].equalsIgnoreCase("ALL"))
                  {
                     _imageArray[3] = "ALL";
                  }
               }
               if (attName.equalsIgnoreCase("altTextKey"))
                  _imageArray[4] = attValue.trim();
               if (attName.equalsIgnoreCase("width"))
                  _imageArray[5] = attValue.trim();
               if (attName.equalsIgnoreCase("height"))
                  _imageArray[6] = attValue.trim();
               if (attName.equalsIgnoreCase("file"))
                  _imageArray[7] = attValue.trim();
                     
            }
            _image = false;
            // The image name is the key, so a duplicate name within a theme replaces the earlier
            // image.
            _imageMap.put( _imageArray[ 0], _imageArray);
            
         } // _image
         if (_templates == true)
         {
            for (int i = 0; i < atts.getLength(); i++)
            {
               attValue = atts.getValue(i);
               attName = atts.getLocalName(i);
               if (attName.equalsIgnoreCase("directory"))
               {
                  _directories.put( "TEMPLATE", attValue.trim());
               }
               _templates = false;

            }
            
         }
         if (_template == true)
         {
            _templateArray = new String[ 4];
            for (int i = 0; i < atts.getLength(); i++)
            {
               attValue = atts.getValue(i);
               attName = atts.getLocalName(i);
                  
               if (attName.equalsIgnoreCase("name"))
                  _templateArray[0] = attValue.trim();
               if (attName.equalsIgnoreCase("description"))
              
                  _templateArray[1] = attValue;
               if (attName.equalsIgnoreCase("markup"))
               {
                  _templateArray[2] = attValue.trim();
                  // A markup attribute is normalised only when it matches one of the four known
                  // values, ignoring case. Any other value is stored as written after trimming.
                  if( _templateArray[2].equalsIgnoreCase("HTML"))
                  {
                     _templateArray[2] = "HTML";
                  }
                  else if( _templateArray[2].equalsIgnoreCase("WML"))
                  {
                     _templateArray[2] = "WML";
                  }
                  else if( _templateArray[2].equalsIgnoreCase("XML"))
                  {
                     _templateArray[2] = "XML";
                  }
                  else if( _templateArray[2].equalsIgnoreCase("CHTML"))
                  {
                     _templateArray[2] = "CHTML";
                  }
               }

               if (attName.equalsIgnoreCase("file"))
                  _templateArray[3] = attValue.trim();
                     
            }
            _template  = false;
            _templateMap.put( _templateArray[ 0], _templateArray);
            
         } // _template
               
      } // startElement
         
      /**
       * Handles the end of an element parse method.
       */
      public void endElement(java.lang.String namespaceURI,
         java.lang.String localName, java.lang.String rawName) throws SAXException
      {
         
         if( localName.equalsIgnoreCase( "theme"))
         {
            _theme = false;
            // The theme is registered under its name only when its end tag arrives. If the name
            // attribute was absent, the get returns null, and Hashtable.put throws
            // NullPointerException on a null key.
            _allMaps.put( _map.get( "name"), _map);
         } 
         if (localName.equalsIgnoreCase("stylesheet"))
            _styleSheet  = false;
         if( localName.equalsIgnoreCase("styles"))
            _styles = false;
         if (localName.equalsIgnoreCase("image"))
            _image = false;
         if (localName.equalsIgnoreCase("images"))
            _images = false;
         if (localName.equalsIgnoreCase("template"))
            _template = false;
         if (localName.equalsIgnoreCase("templates"))
            _templates = false;
         
      }
   } // ContentDocumentHandler
   
   /**
    * This is an internal method that looks on the context for the named
    * resource.  It is polled up to 11 times, 5 seconds apart.  If it is found,
    * the stream is returned, otherwise null is returned.
    * 
    * @param context  the StorageContext to find the resource 
    * @param resourceName the String of the resource to find 
    * @return null or the input stream of the resource.
    */
   private InputStream findResource( StorageContext context, String resourceName)
   {
      InputStream retval = null;
      int tries = 0;
      
      // The lines below determine if there is any data in
      // the path from where the resource will be retrieved.
      //
      if ( this.verifyPathExists( context, resourceName ) )
      {
         while ( (retval == null) )
         {
            tries++;
            retval = context.getResourceAsStream( resourceName );
            // At most 11 reads are made, with a 5-second sleep after each failed read except the
            // last. In the worst case that holds the constructor for about 50 seconds.
            if( retval != null ) return retval;
            if( tries > 10 ) break;
            if( retval == null )
            {
               try
               {
                  Thread.sleep( 5000 );
               }
               catch (InterruptedException e)
               {
                  // An interrupt stops polling and returns null. The thread's interrupt status is
                  // not restored.
                  break;
               }
            }
            
         } // while
      } // if (verifyPathExists(...))
      
      return retval;
      
   } // findResource
   
   /**
    * Internal method to assure that a path is present in the resources
    * collection.  This assures that the following call to 
    * context.getResourceAsStream() will not throw an exception if the 
    * path data isn't present.
    * 
    * @param context the StorageContext of this deployment.
    * @param resourceName the String of the resource URIPath.
    * @return true if there is data at the resourceName path of the resources
    * collection, false otherwise.
    */
   private boolean verifyPathExists( StorageContext context,
         String resourceName )
   {
     // if we do not find any resource paths, then return false.
     boolean retval = false;
     
     // inspect the path for data.
     int breakpos = resourceName.lastIndexOf("/");
     Set paths;
     // A name with no slash has no directory to inspect and is treated as absent.
     if( breakpos > -1 )	 
     {
        String directory = resourceName.substring( 0, breakpos); 
        
        paths = context.getResourcePaths( directory );
        if( (paths != null) && (paths.size() > 0)) 
        {
           retval = true;
        }
     
     } // if (breakpos)
     
     // return the result of the data lookup.
     return retval;
     
   } // verifyPathExists

} // ThemesManagerImpl
