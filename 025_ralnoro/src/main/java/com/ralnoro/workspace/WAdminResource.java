package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface;

import java.net.URL;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Separate cache for PropertyBundle objects.
 */
public class WAdminResource
{

    /**
     * These caches are static and shared by every instance. Bundles are keyed by bundle path and
     * images by full resource path, so two instances that resolve the same path share one entry.
     */
    protected static Hashtable m_bundleCache;
    protected static Hashtable m_ImageCache;

    protected boolean m_bResourceFileMissing = false;
    protected String m_strResourceFileName;
    protected ResourceBundle m_bundle;

    protected  ClassLoader m_classLoader;

    protected static WAdminResource m_bundleMetadataTypeIcons;

    private static Map s_mapBundles = new HashMap();

    private Class resourceClass ;

    /**
     * Gets the appropriate WAdminResources object based on the Class object given.
     * This should be used instead of the constructor directly since all objects
     * should maintain a particular resource type.
     *
     * @return the WAdminResources object
     */
    static public WAdminResource getBundle(Class cls)
    {
        // Cached by package name, so every class in one package shares one instance. This lookup
        // is not synchronized. A class with no package makes getPackage() return null and throws
        // here.
        String sPackage = cls.getPackage().getName();
        WAdminResource bundle = (WAdminResource)s_mapBundles.get(sPackage);
        if (bundle == null) {
            bundle = new WAdminResource(cls);
            s_mapBundles.put(sPackage, bundle);
        }

        return bundle;
    }

    /**
     * Gets the appropriate WAdminResources object based on the package name given.
     * This should be used instead of the constructor directly since all objects
     * should maintain a particular resource type.
     *
     * @return the WAdminResources object
     */
    static public WAdminResource getBundle(String sPackage)
    {
        WAdminResource bundle = (WAdminResource)s_mapBundles.get(sPackage);
        if (bundle == null) {
            // An instance built this way has no resource class, so the system class loader is used
            // when the bundle is loaded.
            bundle = new WAdminResource(sPackage + ".PropertyBundle");
            s_mapBundles.put(sPackage, bundle);
        }

        return bundle;
    }

    /**
     * Constructs a new WAdminResources object.  This should not be used directly.
     *
     * @param inputResourceFileName the resource file name
     * @param classLoader the class loader appropriate for the resources
     */
    public WAdminResource (String inputResourceFileName, ClassLoader classLoader)
    {
        m_classLoader = classLoader;
        m_strResourceFileName = inputResourceFileName;
    }


    /**
     * Constructs a new WAdminResources object.  This should not be used directly.
     *
     * @param inputResourceFileName the resource file name
     */
    public WAdminResource (String inputResourceFileName)
    {
        m_strResourceFileName = inputResourceFileName;
    }

    /**
     *  Factory constructor for a PropertyBundle, selects the top level
     */
    public WAdminResource (Class cls)
    {
        this (cls, "PropertyBundle");
    }
    
/**
 * Factory constructor for a PropertyBundle, selects an alternate name
 */
 public WAdminResource (Class cls, String strResourceFileName) 
 {
    resourceClass = cls;
    String strClassName = cls.getName();
    // Takes the text before the last '.', for example "a.b.C" gives "a.b". A class in the default
    // package has no '.', so substring(0, -1) throws.
    String strPackageName = strClassName.substring(0,strClassName.lastIndexOf('.'));

    m_strResourceFileName = strPackageName + "." + strResourceFileName;
 }

    protected ResourceBundle getCachedBundle (String key)
    {
        // The first call only creates the cache and reports a miss. cacheBundle relies on the
        // cache having been created here first.
        if (  m_bundleCache == null)
        {
            m_bundleCache = new Hashtable ();
            return null;
        }

        return ( (ResourceBundle)m_bundleCache.get (key));
    }

    protected void cacheBundle (String key, ResourceBundle bundle)
    {
        m_bundleCache.put ( key, bundle);
    }

    
    protected  ResourceBundle _getBundle (String strBundlePath)
    {
        // return cached copy of this bundle
        ResourceBundle returnValue = getCachedBundle (strBundlePath);
        if ( returnValue != null)
            return ( returnValue);

        Locale locale = Locale.getDefault();
    
        try
        {
            // The class loader is resolved once and then reused by getClassLoader for every later
            // bundle and image load from this instance.
            m_classLoader = getClassLoader( resourceClass);
            returnValue = ResourceBundle.getBundle (strBundlePath, locale, m_classLoader);
        }
        catch (MissingResourceException ex)
        {
            // This flag stays set for good. Later getString calls return the placeholder text even
            // if a different bundle path loads afterwards.
            m_bResourceFileMissing = true;
            Workspace.getDefaultLogger ().error (strBundlePath + " not found!");
            return null;
        }
        cacheBundle ( strBundlePath, returnValue);

        return ( returnValue);
    }
    
    
    private ClassLoader getClassLoader ( Class cls)
    {
        if ( m_classLoader == null)
        {
            // With no resource class, the system class loader is used, which may not see resources
            // held by plugin class loaders.
            if ( cls == null)
            {
                m_classLoader = ClassLoader.getSystemClassLoader ();
            }
            else
            {
                m_classLoader = cls.getClassLoader (); 
            }
        }
        
        return ( m_classLoader);
    }

   /**
    * Retrieves the string value associated with the specified key value.
    * Verified that keys exist, otherwise logs error.
    *
    *@param key The key string value used to retrieve the string
    *@return The string associated with the key
    */
    public String getString (String key)
    {
        //check the string, if not there return invalid string
        if ( m_bundle == null)
        {
            m_bundle = _getBundle ( m_strResourceFileName);
        }

        // A failed load leaves m_bundle null, so each later call tries the load again and logs
        // again.
        if ( m_bundle == null)
        {
            Workspace.getDefaultLogger ().error ("Missing resouces file", new Throwable ());
            return "Missing resources file";
        }

        if ( m_bResourceFileMissing) {
            Workspace.getDefaultLogger ().error ("Missing resouces file", new Throwable ());
            return "Missing resources file";
        }

        try
        {
            // A missing key returns placeholder text instead of throwing, so the text can end up
            // in the UI; use getRawString to detect a missing key.
            return ( m_bundle.getString (key));
        }
       catch (MissingResourceException ex)
        {
            // log missing string
            Workspace.getDefaultLogger ().warn ( "Missing resource (" + key + ") is called from the following:", new Throwable ());
            return ( "Missing resource " + key);
        }
    }

     /**
	 * Returns the raw (trimmed) string for a key, or null if it is not found.
	 */
    public String getRawString (String key)
    {
       if ( m_bundle == null)
       {
           m_bundle = _getBundle ( m_strResourceFileName);
       }
       if ( m_bundle == null || m_bResourceFileMissing) return null;
	   String value = null;
       try
       {
           value = m_bundle.getString (key);
       }
       catch (MissingResourceException ex)
       {
           return null;
       }
	   // Surrounding whitespace is removed because these values are used as file names and key
	   // fragments.
	   return value.trim();
    }

   /**
    * Return the integer value associated with the specified key value.
    * Returns 0 if the key is not found.
    *
    *@param key The integer key value used to retrieve the string
    *@return The integer associated with the key
    */
    public int getInt (String key)
    {
        return ( getInt (key, 0));
    }

   /**
    * Return the integer value associated with the specified key value.
    *
    *@param key The integer key value used to retrieve the string
    *@param notFoundReturnValue the value to be returned if the string is not found
    *@return The integer associated with the key or notfoundReturnValue
    */
    public int getInt (String key, int notFoundReturnValue)
    {
        // If the bundle cannot be loaded, m_bundle stays null and the next line throws
        // NullPointerException. A value that is not a number throws NumberFormatException, which
        // is not caught, so notFoundReturnValue covers only a missing key.
        if ( m_bundle == null)
            m_bundle = _getBundle ( m_strResourceFileName);

        String strValue;
        try
        {
            strValue = m_bundle.getString (key);
            return ( Integer.valueOf (strValue).intValue ());
        }
        catch (MissingResourceException ex)
        {
            return ( notFoundReturnValue);
        }
    }

    /**
     * Retrieves an image from the resources which represents a space.
     */

    static public Icon getBlankIcon()
    {
        // Throws NullPointerException until getTypeIcon(String, boolean) or getCMTypeIcon has
        // created the shared icon bundle.
        return (m_bundleMetadataTypeIcons.getIcon("Common.EmptyIcon.image"));
    }

    /**
     * Retrieves an image from the resource file given.
     */

    public Icon getIcon (String sResourceName)
    {
        if ( sResourceName == null)
            return ( null);

        // A key missing from the bundle reaches getImageImpl as null, which builds a path ending
        // in "null".
        return ( getImageImpl ( getRawString ( sResourceName)));
    }

    /**
     * Retrieves the URL of an image from the resource file given.
     */

    public URL getIconURL (String sResourceName) {
        if ( sResourceName == null)
            return ( null);

        if ( m_bundle == null)
            m_bundle = _getBundle ( m_strResourceFileName);

        // Unlike getImageImpl, a missing key here throws MissingResourceException, and a missing
        // bundle throws NullPointerException.
        String sImageLocation = m_bundle.getString ("ImageLocation.notrans") +
        m_bundle.getString (sResourceName);

        m_classLoader = getClassLoader (resourceClass);

        return ( m_classLoader.getResource (sImageLocation));
    }

    public ImageIcon getImageIcon (String sResourceName)
    {
        if ( sResourceName == null)
            return ( null);

        return ( getImageImpl ( getRawString ( sResourceName)));
    }

    public ImageIcon getImageIcon (String sResourceName, int size)
    {
        if ( sResourceName == null)
            return ( null);

        return ( getImageImpl ( getRawString ( sResourceName), size));
    }

    static public ImageIcon getTypeIcon(CMetadata oMetadata)
    {
        return getTypeIcon(oMetadata, true);
    }

    static public ImageIcon getTypeIcon(CMetadata oMetadata, boolean bReturnDefault)
    {
    	PluginLoader pluginLoader = Workspace.getWorkspace().getPluginLoader();
        if (pluginLoader != null)
        {
			// Plugins are asked in order and the first non-null icon wins. A NullPointerException
			// from a plugin stops the search of all remaining plugins and falls back to the type
			// table.
			ArrayList alPlugins = pluginLoader.getPlugins("com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface");
			int nPlugins = alPlugins.size();
			for (int iPlugin=0; iPlugin < nPlugins; iPlugin++)
			{
				MetadataVisualsPluginInterface plugin = (MetadataVisualsPluginInterface)alPlugins.get(iPlugin);
				try {
					ImageIcon icon = plugin.getIcon(oMetadata);
					if (icon == null) {
						continue;
					}
					return icon;
				} catch (NullPointerException np) {
					break;
				}
			}
        }
        try
        {
            return WAdminResource.getTypeIcon( oMetadata.getCMetadataType(), bReturnDefault);
        }
        catch (RemoteException ex)
        {
            return null;
        }
        
    }

    static public ImageIcon getTypeIcon(String sTypeName, boolean bReturnDefault)
    {
        if (m_bundleMetadataTypeIcons == null)
        {
            m_bundleMetadataTypeIcons = new WAdminResource(WAdminResource.class);
        }
        String sImageName = null;

        // The key looks like "Common.MetadataTypes.<type>.image". If that key is missing, the
        // shared Default entry is used only when bReturnDefault is true.
        sImageName = m_bundleMetadataTypeIcons.getRawString( "Common.MetadataTypes." + sTypeName + ".image");
        if( sImageName == null)
        {
        	if (!bReturnDefault) {
        		return null;
        	}
            sImageName = m_bundleMetadataTypeIcons.getRawString( "Common.MetadataTypes.Default.image");
        }

        // when we retrieve static icons we can use the getImpl method
        return m_bundleMetadataTypeIcons.getImageImpl ( sImageName);
    }

    public ImageIcon getTreeTypeIcon(String sTreeTypeName, boolean bReturnDefault)
    {
        return getTreeTypeIcon(sTreeTypeName, false, bReturnDefault);
    }

    public ImageIcon getTreeTypeIcon(String sTreeTypeName, boolean bExpanded, boolean bReturnDefault)
    {
        // A null or empty tree type falls back to "Custom". When expanded, "Open" is prefixed to
        // the type name, as in "Common.TreeType.OpenCustom.image".
        if( sTreeTypeName == null || sTreeTypeName.length() == 0)
            sTreeTypeName = "Custom";

        String sImageName = null;

        String sState = (bExpanded ? "Open" : "");
        sImageName = getRawString( "Common.TreeType." + sState + sTreeTypeName + ".image");
        if( sImageName == null)
        {
            if (!bReturnDefault) {
                return null;
            }
            sImageName = getRawString( "Common.TreeType.Default.image");
        }
        // when we retrieve tree icons we can use the getImpl method
        return getImageImpl ( sImageName);
    }    
        
    static public Icon getCMTypeIcon(CMetadata oMetadata, Icon icon, boolean bAddSpace)
    {
        Icon aIcons[] = new Icon[2];

        if (m_bundleMetadataTypeIcons == null)
        {
            m_bundleMetadataTypeIcons = new WAdminResource(WAdminResource.class);
        }

        if (oMetadata != null)
        {
            try{
                //update changeState and locked state, 
                // if the metadata state has changed
                if(((Root)oMetadata).getChangeStateState() == 0
                   || ((Root)oMetadata).getLockedByState() == 0){

                    // Environment objects are not refreshed
                    if(!oMetadata.getCMetadataType().equals("Environment") && oMetadata != null){
                        try{
                            (Workspace.getMdFactory().getOMIUtil()).getMetadataAllDepths(oMetadata
                                                                                         , null
                                                                                         , null
                                                                                         , null
                                                                                         , 8);
                        }catch(Exception e2){
                            Workspace.getDefaultLogger().error("" , e2);
                        }
                    }
                }

                if(oMetadata.isCheckedOut() || oMetadata.isLocked())
                {
                    aIcons[0] = m_bundleMetadataTypeIcons.getImageIcon("Common.CheckedOutCheck.image") ;
                    aIcons[1] = icon;
                    WsCompoundIcon iconCompound = new WsCompoundIcon (aIcons);
                    // A gap of -8 overlaps the two icons. Because the order is reversed, the type
                    // icon is drawn in front of the marker, or in front of the blank spacer.
                    iconCompound.setIconGap(-8);
                    iconCompound.setReverseOrder(true);
                    return iconCompound;
                }
            }
            catch (RemoteException ex)
            {
                Workspace.handleRemoteException (ex);
            }
        }

        if (bAddSpace)
        {
            aIcons[0] = m_bundleMetadataTypeIcons.getImageIcon( "Common.EmptyIcon.image");
            aIcons[1] = icon;
            WsCompoundIcon iconCompound = new WsCompoundIcon (aIcons);
            iconCompound.setIconGap(-8);
            iconCompound.setReverseOrder(true);
            return iconCompound;
        }

        return (icon);
    }

    static public Icon getCMTypeIcon(CMetadata oMetadata, boolean bAddSpace)
    {
        Icon icon;

        // get the icon of the metadata type
        icon = getTypeIcon(oMetadata);

        // add the checkmark and space if necessary
        icon = getCMTypeIcon(oMetadata, icon, bAddSpace);

        return (icon);
    }

   /**
    * Retrieves an icon image from resources.
    *
    * @param sFileName the image file name
    */
    protected ImageIcon getImageImpl ( String sFileName)
    {
        URL url = null;
        ImageIcon image = null;

        // The image path is "ImageLocation.notrans" followed by the file name. If the location key
        // is missing, the path starts with "null".
        String sImagePath = getRawString ("ImageLocation.notrans") + sFileName;

        // The static image cache is not synchronized; creating it here on first use is the only
        // guard.
        if( m_ImageCache == null)
        {
            m_ImageCache = new Hashtable();
        }
        else
        {
            image = (ImageIcon)m_ImageCache.get( sImagePath);
            if( image != null)
            {
                return image;
            }
        }


        m_classLoader = getClassLoader (resourceClass);

        try
        {
            url = m_classLoader.getResource ( sImagePath);
            // ImageIcon(URL) throws when getResource returns null, so a missing image is replaced
            // by the default image. When both fail, null is returned and nothing is cached.
            image = new ImageIcon ( url);
        }
        catch (Exception e)
        {
            Workspace.getDefaultLogger ().warn ("Exception loading image: " + sImagePath, new Throwable ());
            // fall back to the default image
            String sDefaultPath = "com/ralnoro/workspace/res/DefaultImage.gif";
            try
            {
                url = m_classLoader.getResource ( sDefaultPath);
                image = new ImageIcon ( url);
            }
            catch (Exception e2)
            {
                Workspace.getDefaultLogger ().warn ("Exception loading image: " + sDefaultPath, e2);
            }
        }

        if ( image != null) {
            m_ImageCache.put ( sImagePath, image);
        }
        return ( image);
    }


    protected ImageIcon getImageImpl ( String sFileName, int size)
    {
        ImageIcon image = null;

        // Sized images live under a "GIF_<size>/" subfolder, for example size 16 gives
        // ".../GIF_16/name.gif". A failure falls back to the unsized image, which is then also
        // cached under the sized path.
        String sImagePath = getRawString ("ImageLocation.notrans") + "GIF_" + size + "/" + sFileName;

        if( m_ImageCache == null)
        {
            m_ImageCache = new Hashtable();
        }
        else
        {
            image = (ImageIcon)m_ImageCache.get( sImagePath);
            if( image != null)
            {
                return image;
            }
        }

        try
        {
            m_classLoader = getClassLoader (resourceClass);
            URL url = null;
            url = m_classLoader.getResource ( sImagePath);

            image = new ImageIcon ( url);
        }
        catch (Exception e)
        {
            // fall back to the unsized image
            image = getImageImpl ( sFileName);
        }

        if ( image != null) {
            m_ImageCache.put ( sImagePath, image);
        }
        return ( image);
    }



    /**
     *
     *@param key The key string value used to retrieve the string
     *@return The string associated with the key
     */
    public String messageString (String key)
    {
        return ( getString (key));
    }


    /**
     *@param key The key string value used to retrieve the pattern
     *@return The formatted string
     */
    public String messageString (String key, Object parm1)
    {
        String pattern = getString (key);
        // Each argument is turned into a string before formatting, so a null argument throws
        // NullPointerException, and numbers are not given locale formatting.
        Object[] args = { parm1.toString () };
        return MessageFormat.format (pattern, args);
    }
    
    
    /**
     *@param key The key string value used to retrieve the pattern
     *@return The formatted string
     */
    public String messageString (String key, Object parm1, Object parm2)
    {
        String pattern = getString (key);
        Object[] args = { parm1.toString (), parm2.toString () };
        return MessageFormat.format (pattern, args);
    }
     
    /**
     *@param key The key string value used to retrieve the pattern
     *@return The formatted string
     */
    public String messageString (String key, Object parm1, Object parm2, Object parm3)
    {
        String pattern = getString (key);
        Object[] args = { parm1.toString (), parm2.toString (), parm3.toString () };
        return MessageFormat.format (pattern, args);
    }
    
    /**
     *@param key The key string value used to retrieve the pattern
     *@return The formatted string
     */
    public String messageString (String key, Object parm1, Object parm2, Object parm3, Object parm4)
    {
        String pattern = getString (key);
        Object[] args = { parm1.toString (), parm2.toString (), parm3.toString (), parm4.toString () };
        return MessageFormat.format (pattern, args);
    }
    /**
     *@param key The key string value used to retrieve the pattern
     *@return The formatted string
     */
    public String messageString (String key, Object parm1, Object parm2, Object parm3, Object parm4, Object parm5)
    {
        String pattern = getString (key);
        Object[] args = { parm1.toString (), parm2.toString (), parm3.toString (), parm4.toString (), parm5.toString () };
        return MessageFormat.format (pattern, args);
    }
    
    /**
     *@param key The key string value used to retrieve the pattern
     *@return The formatted string
     */
    public String messageString (String key, Object parm1, Object parm2, Object parm3, Object parm4, Object parm5, Object parm6)
    {
        String pattern = getString (key);
        Object[] args = { parm1.toString (), parm2.toString (), parm3.toString (), parm4.toString (), parm5.toString (), parm6.toString () };
        return MessageFormat.format (pattern, args);
    }


       /**
     * Formats and returns the text string for the specified resource key.
     *
     * @param sKey the resource string key
     */
    public String formatString (String sKey, Object p1)
    {
        return formatString (sKey, new Object[] {p1});
    }

    public String formatString (String sKey, Object p1, Object p2)
    {
        return formatString (sKey, new Object[] {p1, p2});
    }

    public String formatString (String sKey, Object p1, Object p2, Object p3)
    {
        return formatString (sKey, new Object[] {p1, p2, p3});
    }

    public String formatString (String sKey, Object p1, Object p2, Object p3, Object p4)
    {
        return formatString (sKey, new Object[] {p1, p2, p3, p4});
    }

    public String formatString (String sKey, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return formatString (sKey, new Object[] {p1, p2, p3, p4, p5});
    }

    /**
     * Formats and returns the text string for the specified resource key.
     *
     * @param sKey the resource string key
     * @param aParms the parameters to be placed into the formatted string
     */
    public String formatString (String sKey, Object[] aParms)
    {
        // Unlike messageString, the arguments are passed through unchanged, so MessageFormat can
        // apply number and date formats and shows null as "null".
        return MessageFormat.format (getString (sKey), aParms);
    }


    /**
     * Returns an enumeration of the keys.
     * The keys include the keys of this ResourceBundle and its parent bundles.
     *@see ResourceBundle#getKeys ()
     */
    public Enumeration getKeys ()
    {
        if ( m_bundle == null)
            m_bundle = _getBundle ( m_strResourceFileName);
        // Throws NullPointerException when the bundle cannot be loaded.
        return ( m_bundle.getKeys ());
    }

}
