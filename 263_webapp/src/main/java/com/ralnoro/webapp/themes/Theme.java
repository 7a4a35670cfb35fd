package com.ralnoro.webapp.themes;

import com.ralnoro.webapp.i18n.RB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>
 * A theme is a collection of resource files.  In a web application, theme resource files
 * include elements such as images,
 * style sheets, and templates.  Each theme element is given a name and file path.
 * A java.util.Map must be given to the theme when
 * the Theme object is constructed or by using its mutator, {@link #setMap(Map) setMap}.
 * The Map contains
 * Map objects that relate each name and path.
 * 
 * <p>The Theme class is typically used in a web application in the following manner:
 * <ul>
 *    <li>Client ---&gt; request for URL
 *    <li>Servlet (or other Web Application object) determines client media (HTML, WML, CHTML...)
 *    <li>Web Application calls a method to obtain a Theme object 
 *    <li>Theme object acquires theme data from its configuration file
 *    <li>Theme organizes the data to fast lookup capability and provides accessor methods for its attributes.
 *    <li>Web application uses the Theme object's accessor methods to determine the app's displays for an outbound response.
 *    <li>Web application delivers URL to the client
 * </ul>
 * 
 * <p>Configuration data must be arranged into a Map having a specific structure. The top Map consists of
 * the following:
 * <nl>
 *   <li>name — String that is the theme's identifier
 *   <li>label — String that is the theme's display name
 *   <li>description — String that describes the theme (optional)
 *   <li>version — String that is the theme's version (optional)
 *   <li>uripath — String that is the theme's path relative to the 
 *   application's context;
 *   uripath can be null if URLprefix is not null.
 *   <li>URLprefix — String that is a prefix that the application must add
 *   to uripath; the prefix can be a URL to a remote host and the remaining path; for example,
 *   <code>http://myhost/thememaster</code>.  URLprefix can be null if uripath is not null.
 *   <li>directories — Map of directories in which theme elements are located
 *   <li>imageMap — Map of images and properties
 *   <li>styleMap — Map of styles and properties
 *   <li>templateMap — Map of templates and properties
 * </nl>
 * 
 * <p>directories is called the <b>directory map</b> and contains the following String entries:
 * <nl>
 *    <li>IMAGE — the name of the subdirectory containing images
 *    <li>STYLE — the name of the subdirectory containing style files
 *    <li>TEMPLATE — the name of the subdirectory containing template files
 * </nl>
 * 
 * <p>imageMap is called the <b>image map</b> and contains a separate String array for each image element.
 * Each array representing an image contains the following String entries:
 *  <ol>
 *    <li> a logical name that serves as an identifier
 *    <li> a brief description (optional)
 *    <li> a relative path to the image file
 *    <li> a value of {@link ThemeConstants#IMAGE_APPLIES_TO_ALL IMAGE_APPLIES_TO_ALL}
 *    <li> an alternative text key used to index a localized string for alternative text (optional)
 *    <li> the image's width (optional)
 *    <li> the image's height (optional)
 *    <li> the image's file name
 *  </ol>
 * 
 *  <p>styleMap is called the <b>style map</b> and contains a separate String array for each style element.
 * Each array representing a style contains the following String entries:
 *  <ol>
 *    <li>a logical name that serves as an identifier
 *    <li>a brief description (optional)
 *    <li>an order number
 *    <li>a media type such as {@link ThemeConstants#MEDIA_SCREEN MEDIA_SCREEN}, {@link ThemeConstants#MEDIA_PRINTER MEDIA_PRINTER}, or
 *       {@link ThemeConstants#MEDIA_ALL MEDIA_ALL}
 *    <li>a relative path to the style file
 *  </ol>
 * 
 * <p>templateMap is called the <b>template map</b> and contains a separate String array for each template element.
 * Each array representing a template contains the following String entries:
 *  <ol>
 *    <li>a logical name that serves as an identifier
 *    <li>a brief description
 *    <li>a markup language such as {@link ThemeConstants#MARKUP_HTML MARKUP_HTML}, {@link ThemeConstants#MARKUP_WML MARKUP_WML}, {@link ThemeConstants#MARKUP_CHTML MARKUP_CHTML},
 *     or {@link ThemeConstants#MARKUP_XML MARKUP_XML}
 *    <li>the template's file name (not path)
 *  </ol>
 */
public final class Theme implements ThemeConstants, Serializable { 

   /**
    * Fixed serial version, so serialized Theme objects stay compatible while this value is kept.
    */
   static final long serialVersionUID = 7957820733157915083L;
/**
    * prefix for the keys in a ResourceBundle
    */
   public static final String RB_KEY = "Theme.";
   
   private String uriPath; // cached path

   private HashMap map = null;
   private HashMap directories = null;
   private HashMap imageMap = null;
   private HashMap styleMap = null;
   private HashMap templateMap = null;
   /**
    * Initial StringBuffer capacity. Longer paths simply grow the buffer.
    */
   private static final int SBSIZE = 100;
   private static final String keyConstant = RB_KEY + "illegalconstant.txt";
   
   /**
    * Default constructor sets Theme to reference a null map.  setMap method can
    * be used to complete construction of this Theme.
    * @see #setMap(Map)
    */
   public Theme () {         
   }

   /**
    * Constructs a Theme and loads the Map it will internally reference.
    * 
    * @param inMap a Map containing theme information
    * @see #setMap(Map)
    */
   public Theme (Map inMap) {
      setMap (inMap);
   }

   /**
    * Loads the internal map that Theme references.
    *
    * <p>This method will set all attributes of this Theme.
    * @param inMap a Map containing the theme information
    * @throws NullPointerException
    * when inMap is null
    */
   public void setMap (Map inMap) {
      checkForNull(inMap);
      // Each of the four sub-maps must be present, because copying a missing (null) sub-map throws
      // NullPointerException. The copies are shallow: the element arrays are still shared with the
      // caller's maps.
      map = new HashMap(inMap);
      uriPath = null;
      directories = new HashMap((Map)map.get("directories"));    
      imageMap = new HashMap((Map)map.get("imageMap"));
      styleMap = new HashMap((Map)map.get("styleMap"));
      templateMap = new HashMap( (Map)map.get("templateMap"));
   }
   
   /**
    * Returns the theme name.
    * 
    * @return theme name
    * @throws IllegalStateException when this Theme does not reference a valid map
    */
   public String getName() {
      checkState();
      return (String)map.get("name");
   }

   /**
    * Returns the theme label.
    * 
    * @return theme label
    * @throws IllegalStateException when this Theme does not reference a valid map
    */
   public String getLabel() {
      checkState();
      return (String)map.get("label");
   }

   /**
    * Returns the theme description.
    * 
    * @return theme description
    * @throws IllegalStateException when this Theme does not reference a valid map
    */
   public String getDescription() {
      checkState();
      return (String)map.get("description");
   }

   /**
    * Returns the URI path that the client uses to access themed content.
    * 
    * @return the uri path
    * @throws IllegalStateException when this Theme does not reference a valid map
    */
   public String getURIPath() {
      checkState();
      String mapVal,URLPrefix,uriPath;
      // The first computed value is cached in the uriPath field and reused on later calls. A null
      // result is not cached, so it is recomputed each time.
      if (this.uriPath == null) {
         uriPath = null;
         mapVal = (String)map.get("uripath");
         // When the uripath entry is absent, the result is null whether or not URLprefix is set.
         if (mapVal != null) {
            URLPrefix = (String)map.get("URLprefix");
            if (URLPrefix != null) {
               uriPath = URLPrefix + "/" + mapVal;
            } else {
               uriPath = mapVal;
            }
         }
         this.uriPath = uriPath;
      }
      return this.uriPath;
   }

   /**
    * Returns the device class that the theme is intended for (e.g., HTML, WML, etc.).
    * 
    * @return the device class.
    * @throws IllegalStateException when this Theme does not reference a valid map
    */
   public String getDevice() {
      checkState();
      return (String)map.get("device");
   }
   
   /**
    * Returns an Image object describing the image that
    * is associated with <code>identifier</code>.
    * 
    * @param identifier the theme element name which is used as an image's identifier
    * @return an Image object describing the image associated with identifier.  Returns null if no Image
    *   object can be created for identifier.
    */
   public Image getImage(String identifier) {
      String parm[];
      Image image = null;
      // This expects setMap to have been called, since imageMap is only filled there. A matching
      // array needs at least 8 entries, indexes 0 to 7, or an ArrayIndexOutOfBoundsException
      // follows.
      parm = (String[]) imageMap.get(identifier);
      if (parm != null) {
         image = new Image();
         image.setName(parm[0]);
         image.setDescription( parm[1] );
         image.setPath(parm[2]);
         image.setAppliesTo(parm[3]);
         image.setAltTextKey(parm[4]);
         image.setWidth(parm[5]);
         image.setHeight(parm[6]);

         StringBuffer sb = new StringBuffer(SBSIZE).append(getURIPath());
         sb.append("/");
         // A path given in the array replaces the image directory. If it is absent, the IMAGE
         // directory from the directory map is used.
         if (image.getPath() != null) {
             sb.append(image.getPath());
         }
         else {
             sb.append(getDirectory(ELEMENT_TYPE_IMAGE));
         }
         // Index 7 is the file name. For example, uri "/t/blue", directory "img" and file "a.gif"
         // give "/t/blue/img/a.gif".
         sb.append("/").append(parm[7]);
         image.setFile(sb.toString());
      }
      return image;
   }
   
   /**
    * Returns a Style object describing the style
    * that is associated with <code>identifier</code>.
    * 
    * @param identifier the theme element name that is used as a style's identifier
    * @return a Style object describing the style associated with identifier.  Returns null if no Style
    *   object can be created for identifier.
    */
   public Style getStyle(String identifier) {
      String parm[];
      Style style = null;
      parm = (String[]) styleMap.get(identifier);
      if (parm != null) {
         style = new Style();         
         style.setName(parm[0]);
         style.setDescription( parm[1] );         
         // Index 2 must be decimal integer text, or Integer.valueOf throws NumberFormatException.
         style.setOrder(Integer.valueOf(parm[2] ));
         style.setMediaType(parm[3]);
         StringBuffer sb = new StringBuffer(SBSIZE).append(getURIPath());
         // The file is built as uri path, STYLE directory, then index 4. For example, "/t/blue" +
         // "css" + "main.css" gives "/t/blue/css/main.css".
         sb.append("/").append(getDirectory(ELEMENT_TYPE_STYLE)).append("/");
         sb.append(parm[4] );
         style.setFile(sb.toString());
      }
      return style;      
   }   
   /**
    * Returns a Style object describing the style
    * that is associated with <code>identifier</code>.
    * 
    * @param identifier the theme element name that is used as a style's identifier
    * @param evalExistence determines if the identifier exists (<code>identifier</code>)
    *   in this Theme; when evalExistence is true, this method will return a Style object only when 
    *   <code>identifier</code> exists
    * @return a Style object describing the style associated with identifier.  Returns null when
    *    a Style object cannot be created for <code>identifier</code> and evalExistence is false.
    * @throws ThemeException when evalExistence is true and <code>identifier</code> does not exist
    */
   public Style getStyle(String identifier, boolean evalExistence) throws ThemeException {
      Style style = null;
      if (evalExistence) {
         // With evalExistence true, a missing identifier raises ThemeException instead of
         // returning null.
         if (isValidName (ELEMENT_TYPE_STYLE, identifier)) {
            style = getStyle(identifier);
         } else {
            throw newThemeException (identifier);
         }
      } else {
         style = getStyle(identifier);
      }
      return style;
   }
   
   /**
    * Returns an Image object describing the image
    * that is associated with <code>identifier</code>.
    * 
    * @param identifier the theme element name that is used as an image's identifier
    * @param evalExistence determines if the identifier exists (<code>identifier</code>)
    *   in this Theme; when evalExistence is true, this method will return an Image object only when 
    *   <code>identifier</code> exists
    * @return an Image object describing the image associated with identifier.  Returns null when
    *    an Image object cannot be created for <code>identifier</code> and evalExistence is false.
    * @throws ThemeException when evalExistence is true and <code>identifier</code> does not exist
    */
   public Image getImage(String identifier, boolean evalExistence) throws ThemeException {
      Image image = null;
      if (evalExistence) {
         // This goes through isValidName, which also accepts an identifier whose text before the
         // last period is a key. For example, "logo.gif" passes when "logo" is defined. getImage
         // then looks up the full identifier, so it can still return null.
         if (isValidName (ELEMENT_TYPE_IMAGE, identifier)) {
            image = getImage(identifier);
         } else {
            throw newThemeException (identifier);
         }
      } else {
         image = getImage(identifier);
      }
      return image;
   }
   
   /**
    * Returns a Template object describing the template
    * that is associated with <code>identifier</code>.
    * 
    * @param identifier the theme element name that is used as a template's identifier
    * @param evalExistence determines if the identifier exists (<code>identifier</code>)
    *   in this Theme; when evalExistence is true, this method will return a Template object only when 
    *   <code>identifier</code> exists
    * @return a Template object describing the template associated with identifier.  Returns null when
    *    a Template object cannot be created for <code>identifier</code> and evalExistence is false.
    * @throws ThemeException when evalExistence is true and <code>identifier</code> does not exist
    */
   public Template getTemplate(String identifier, boolean evalExistence) throws ThemeException {
      Template template = null;
      if (evalExistence) {
         if (isValidName (ELEMENT_TYPE_TEMPLATE, identifier)) {
            template = getTemplate(identifier);
         } else {
            throw newThemeException (identifier);
         }
      } else {
         template = getTemplate(identifier);
      }
      return template;
   }

   /**
    * Returns a Template object describing the template
    * that is associated with <code>identifier</code>.
    * 
    * @param identifier the theme element name which is used as a template's identifier
    * @return a Template object describing the template associated with identifier.  Returns null if no Template
    *   object can be created for identifier.
    */
   public Template getTemplate(String identifier) {
      String parm[];
      Template template = null;
      parm = (String[]) templateMap.get(identifier);
      if (parm != null) {
         template = new Template();         
         template.setName(parm[0]);
         template.setDescription( parm[1] );         
         template.setMarkupLanguage(parm[2]);
         StringBuffer sb = new StringBuffer(SBSIZE).append(getURIPath());
         // The file is built as uri path, TEMPLATE directory, then the file name at index 3. The
         // template array needs at least 4 entries.
         sb.append("/").append(getDirectory(ELEMENT_TYPE_TEMPLATE)).append("/");
         sb.append(parm[3] );
         template.setFile(sb.toString());
      
      }
      return template;
      
   }   
   /**
    * Returns a collection of style sheet file paths.  The paths include the theme's URI path.
    * Only the path for the specified media type is returned in the collection.
    * The paths are sorted in the collection by their order number as defined per 
    * theme element in the style map.
    * 
    * @param mediaType such as MEDIA_SCREEN or MEDIA_PRINTER
    * @return a collection of style sheet file paths for <code>mediaType</code>.  If there are no style
    *   sheets, null is returned.
    * @throws NullPointerException if <code>mediaType</code> is null
    * @throws IllegalArgumentException if the constant is not defined in the ThemeConstants interface
    */
   public Collection getStyleSheets (String mediaType) {
      checkForNull(mediaType);
      if (! checkMediaType(mediaType)) {
         String key = RB_KEY + "illegalmedia.txt";
         throw new IllegalArgumentException(RB.getStringResource(key));
      }
      String element[];
      TreeMap tree;
      Collection coll,output = null;
      Iterator iter;
      Style style;
      
      if (styleMap != null && ! styleMap.isEmpty()) {
         tree = new TreeMap();
         coll = styleMap.values();
         iter = coll.iterator();
         while (iter.hasNext()) {
            element = (String[])iter.next();
            // Matching ignores case, so an element stored as "screen" is returned for
            // MEDIA_SCREEN. Element index 3 must be non-null for every style, or this throws
            // NullPointerException.
            if (element[3].equalsIgnoreCase(mediaType)) {
               style = getStyle(element[0]);
               // The TreeMap is keyed by the numeric order, so "2" sorts before "10". Styles with
               // the same order are all kept, in iteration order.
               Integer order = Integer.valueOf(element[2]);
               Collection files = (Collection)tree.get(order);
               if (files == null) {
                  files = new ArrayList();
                  tree.put(order, files);
               }
               files.add(style.getFile());
            } 
         }
         if (! tree.isEmpty()) {
            // The result lists the files in ascending order number. When no style matches
            // the media type, it stays null rather than empty.
            output = new ArrayList();
            iter = tree.values().iterator();
            while (iter.hasNext()) {
               output.addAll((Collection)iter.next());
            }
         }                 
      } 
      return output;
   }

   /**
    * Returns if <code>identifier</code> is defined as an element of <code>type</code>
    * in this Theme. 
    * 
    * @param type specifies the type of element.  It should be defined in this interface; for example,
    *   ELEMENT_TYPE_IMAGE, ELEMENT_TYPE_STYLE, or ELEMENT_TYPE_TEMPLATE
    * @param identifier the identifier
    * @return true if identifier is defined for <code>type</code> in this Theme; otherwise false.
    * @throws NullPointerException if <code>type</code> or <code>identifier</code> is null
    * @throws IllegalArgumentException if the constant is not defined in the ThemeConstants
    *         interface
    */
   public boolean isValidName (String type, String identifier) {
      checkForNull(type);      
      checkForNull(identifier);
      boolean result = false;
      if (type.equals(ELEMENT_TYPE_IMAGE)) {
         String identifierWithoutPeriod = null;
         // Only the text after the last period is removed. For example, "a.b.gif" becomes "a.b".
         if (identifier.indexOf(".")>=0) {
            identifierWithoutPeriod = identifier.substring(0,identifier.lastIndexOf('.'));
         }
         if (imageMap == null) {            
            result = false;
         } else {
            // An exact match is tried first, then the name without its extension.
            result = imageMap.containsKey(identifier);                        
            if (! result  && identifierWithoutPeriod != null) {
               /* check for a substring that may have been provided in case a message
                * about the image is provided to the user.
                */
               result = imageMap.containsKey(identifierWithoutPeriod);                  
            }
            /* it is quite possible to get images which have substrings that are the same as
             * image names.  This would cause problems in the client display if the client is
             * not given the period and file name extension.  such images in the theme should
             * be updated to add a period at the end of their names.
             */
            if (!result) {
               // maybe the image has a substring that looks like a complete filename
               Iterator iter = imageMap.keySet().iterator();
               String aKey;
               while (iter.hasNext()) {
                  aKey = (String)iter.next();
                  if (aKey.equals(identifier)) {
                     result = true;
                     break;
                  } else {
                     // handle substrings with file name extensions
                     if (identifierWithoutPeriod != null) {
                        if (aKey.equals(identifierWithoutPeriod)) {
                           result = true;
                           break;
                        }
                     }
                  }
               }
            }
         }
      }
      else if (type.equals(ELEMENT_TYPE_STYLE)) {
         if (styleMap == null) { 
            result = false;
         } else {
            result = styleMap.containsKey(identifier);
         }
      } else if (type.equals(ELEMENT_TYPE_TEMPLATE)) {
         if (templateMap == null) {
            result = false;
         } else {
            result = templateMap.containsKey(identifier);
         }
      } else {
         // Any type other than the three element constants is rejected. This check runs only after
         // both arguments have passed the null checks.
         throw new IllegalArgumentException(RB.getStringResource(keyConstant));           
      }
      return result;
         
   }

   /**
    * Returns the directory for the element of <code>elementType</code>.
    * <p>The directory location is relative to the themes location.
    * @param elementType the resource type (e.g., IMAGE, STYLE)
    * @return the directory that contains all elements of the specified type.  Returns
    *      null if no directory is specified for the element type.
    * @throws NullPointerException if <code>elementType</code> is null
    * @throws IllegalArgumentException if there is no constant defined in the
    *                ThemeConstants interface constants
    * @throws IllegalStateException when this Theme does not reference a valid map
    */
   public String getDirectory (String elementType) {
      // The state check comes first, so an unloaded Theme reports IllegalStateException even when
      // elementType is also invalid.
      checkState();
      checkForNull(elementType);
      if (! checkElementType(elementType)) {
         throw new IllegalArgumentException(RB.getStringResource(keyConstant));
      }
      // This returns null when the directory map has no entry for the type.
      return (String)directories.get(elementType);
   }

   /**
    * Returns a java.util.Collection containing the names of all images
    * defined in this theme.  null is returned if there are no images defined.
    * The collection is backed by the map so changes to the resource
    * files in a map will be reflected in a collection.
    * 
    * @return a java.util.Collection consisting of image resource names
    */
   public Collection getImageNames () {
      Collection output = null;
      if (imageMap != null && ! imageMap.isEmpty()) {
         // The returned key set is a live view of the internal copy, not of the map passed to
         // setMap. Removing from it removes elements from this Theme.
         output = imageMap.keySet();
      }
      return output;
   }  

   /**
    * Returns a java.util.Collection containing the names of all styles
    * defined in this theme.  null is returned if there are no styles defined.
    * The collection is backed by the map so changes to the resource
    * files in a map will be reflected in a collection.
    * 
    * @return a java.util.Collection consisting of style resource names
    */
   public Collection getStyleNames () {
      Collection output = null;
      if (styleMap != null && ! styleMap.isEmpty()) {
         output = styleMap.keySet();
      }
      return output;
   }   

   /**
    * Returns a java.util.Collection containing the names of all templates
    * defined in this theme.  null is returned if there are no templates defined.
    * The collection is backed by the map so changes to the resource
    * files in a map will be reflected in a collection.
    * 
    * @return a java.util.Collection consisting of template resource names
    */
   public Collection getTemplateNames () {
      Collection output = null;
      if (templateMap != null && ! templateMap.isEmpty()) {
         output = templateMap.keySet();
      }
      return output;      
   }   
   
   /**
    * Returns the theme name and the theme label in one string.  For example,
    * "marketing marketing_theme_label"
    * @return the theme name and the theme label
    * @throws IllegalStateException when this Theme does not reference a valid map
    */
   public String toString() {
      checkState();
      return getName() + " " + getLabel();
   }

   /**
    * Returns a java.util.Collection consisting of all images in this Theme.
    * @return a Collection containing all images in this Theme.
    */
   public Collection getAllImages() {
      Collection allImages,names;
      Iterator iter;
      String imageName;
      Image image;
       
      allImages = null;
      // The order of the result follows HashMap iteration and is not sorted.
      names = this.getImageNames();
      if (names != null) {
         allImages = new ArrayList();
         iter = names.iterator();
         while (iter.hasNext()) {
            imageName = (String)iter.next();
            image = this.getImage(imageName);
            allImages.add(image);       
         }
      }   
      return allImages;
   }
   
   /**
    * Returns a java.util.Collection consisting of all styles in this Theme.
    * @return a Collection containing all styles in this Theme.
    */
   public Collection getAllStyles() {
      Collection allStyles,names;
      Iterator iter;
      String styleName;
      Style style;
       
      allStyles = null;
      names = this.getStyleNames();
      if (names != null) {
         allStyles = new ArrayList();
         iter = names.iterator();
         while (iter.hasNext()) {
            styleName = (String)iter.next();
            style = this.getStyle(styleName);
            allStyles.add(style);          
         }
      }   
      return allStyles;      
   }
   
   /**
    * Returns a java.util.Collection consisting of all templates in this Theme.
    * @return a Collection containing all templates in this Theme.
    */
   public Collection getAllTemplates() {
      Collection allTemplates,names;
      Iterator iter;
      String templateName;
      Template template;
       
      allTemplates = null;
      names = this.getTemplateNames();
      if (names != null) {
         allTemplates = new ArrayList();
         iter = names.iterator();
         while (iter.hasNext()) {
            templateName = (String)iter.next();
            template = this.getTemplate(templateName);
            allTemplates.add(template);          
         }
      }   
      return allTemplates;       
   }

   /**
    * Returns a String containing the URI path for the themed resource type.
    * @param themedResourceType any theme resource element that is defined for
    *        this Theme (e.g., IMAGE, STYLE, TEMPLATE)
    * @return a String containing the URI path for themedResourceType
    */
   public String getFullPath(String themedResourceType) {
      String slash = "/";
      // The result always ends with a slash. For example, "/t/blue" and "img" give "/t/blue/img/".
      String path = getURIPath() + slash;
      path += getDirectory(themedResourceType) + slash;
      return path;
   }

   /**
    * Returns the theme version.
    * 
    * @return theme version
    * @throws IllegalStateException when this Theme does not reference a valid map
    */
   public String getVersion() {
      checkState();
      return (String)map.get("version");
   }
   /*
    * evaluates the type of a theme element.
    * @param type the element type to be evaluated (e.g., ELEMENT_TYPE_STYLE)
    * @return true if type is defined in this interface's constants; otherwise false 
    */
   private static boolean checkElementType (String type) {
      boolean result = false;      
      // The comparison is case-sensitive, unlike the media match in getStyleSheets.
      if (type.equals(ELEMENT_TYPE_IMAGE) || type.equals(ELEMENT_TYPE_STYLE) || type.equals(ELEMENT_TYPE_TEMPLATE)) {
         result = true;
      }
      return result;
   }
   /*
    * evaluates the type of a media.
    * @param type the media type to be evaluated (e.g., MEDIA_SCREEN)
    * @return true if type is defined in this interface's constants; otherwise false 
    */
   private static boolean checkMediaType (String type) {
      boolean result = false;      
      // The comparison is case-sensitive, so "screen" is rejected here even though stored style
      // media types match ignoring case.
      if (type.equals(MEDIA_SCREEN) || type.equals(MEDIA_PRINTER) || type.equals(MEDIA_ALL)) {
         result = true;
      }
      return result;
   }

   /*
    * checks for arg to be null
    * @param arg a reference
    * @throws NullPointerException if arg is null
    */
    private static void checkForNull(Object arg) {
       if (arg == null) {
          throw new NullPointerException(RB.getStringResource(RB_KEY, "nullarg.txt"));          
       }
    }

    /**
     * The message key error.000.txt is resolved from the com.ralnoro.webapp.i18n.Resources bundle,
     * with the identifier as its single argument.
     */
    private ThemeException newThemeException (String identifier) {
       String key = RB_KEY + "error.000.txt";
       Object val[] = { identifier };
       ThemeException te;

       te = new ThemeException("com.ralnoro.webapp.i18n.Resources",key,val,getClass().getClassLoader());
       return te;
}
    
    private void checkState () {
       // Only a null map counts as an unloaded Theme. After setMap succeeds, every accessor that
       // checks state passes.
       if (map == null) {
          String key = RB_KEY + "error.001.txt";
          throw new IllegalStateException(RB.getStringResource(key));
       }
    }

}
