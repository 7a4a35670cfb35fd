package com.ralnoro.graphics.components.pfd;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class RB - Returns strings from the ResourceBundle named
 * "ResourceBundle" in this class's package.
 */

public class RB
{

    /**
     * Creates a RB object
     */
     protected RB()
     {
     }

    /**
     * Get string from this object's ResourceBundle
     */
    public static String getStringResource( String classKey, String subKey )
    {
        // The two parts are simply concatenated, so the key "A" + "b" gives "Ab" with no
        // separator.
        return rb._getStringResource( classKey + subKey );
    }

    public static String getStringResource( String key )
    {
        return rb._getStringResource( key);
    }

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }

// ------------------------------------------------------------------------

    // the static instance of the RB class
    private static RB rb = new RB();

    /**
     * Get string from this object's ResourceBundle
     */
    protected final String _getStringResource( String key )
    {
      return _getStringResource( key, Locale.getDefault() );
    }

    /**
     * Logs and rethrows a missing key. Any other failure is wrapped in a MissingResourceException.
     */
    protected final String _getStringResource( String key, Locale locale )
    {
        try  // trap for missing resources
        {
            return( _getResources( locale).getString( key));
        }

        catch(MissingResourceException r)  // not here
        {
            System.out.println( "Missing resource " + key + " for " + this.resourceName() );
            throw r;  // rethrow the exception
        }
        catch ( Exception e)
        {
            System.out.println( "Caught exception trying to load resource " + key  );
            throw new MissingResourceException( e.getMessage(), resourceName(), key );
        }
    }

    /**
     * Get this object's ResourceBundle
     */
    protected final ResourceBundle _getResources()
    {
      return _getResources( Locale.getDefault() );
    }

    /**
     * Get this object's ResourceBundle, setup to render in locale requested
     */
    protected final ResourceBundle _getResources( Locale locale )
    {
        try  // trap for missing resources
        {
            if ( locale == null || locale.equals( Locale.getDefault() ) )
            {
              if ( resourceBundle == null )
              {
                // a null locale means the default locale
                resourceBundle = ResourceBundle.getBundle(resourceName(), locale == null ? Locale.getDefault() : locale, this.getClass().getClassLoader());
              }

              return resourceBundle;
            }
            else
            {
              ResourceBundle localeBundle = null;
              if ( localeBundles == null )
              {
                localeBundles = new Hashtable();
              }
              else
              {
                localeBundle = (ResourceBundle)localeBundles.get( locale );
              }

              if ( localeBundle != null )
              {
                return localeBundle;
              } else {
                localeBundle = ResourceBundle.getBundle( resourceName(), locale, this.getClass().getClassLoader() );
                localeBundles.put( locale, localeBundle );
                return localeBundle;
              }
            }

        }
        catch(MissingResourceException r)  // not here
        {
            System.out.println( "Missing resource bundle " + resourceName() + " for locale " + locale );
            throw r;  // rethrow the exception
        }
    }

    // the instance's ResourceBundle
    private ResourceBundle  resourceBundle;
    private Hashtable       localeBundles;

    // the name of the default resource bundle
    private static String    ResourceBundleName  = "ResourceBundle";


    /**
     * Return the resource bundle name, qualified with this class's package.
     */
    private String resourceName()
    {
        String cname = this.getClass().getName();
        int dot;
        String pname;

        // get package name (all but last item up to '.')

        dot = cname.lastIndexOf( '.');                      // find package qualifier
        pname = (dot == -1) ? ResourceBundleName :          // if none, use plain RB name else
            cname.substring(0, dot );        // return pckage name

        return pname + "." + ResourceBundleName;
    }

}
