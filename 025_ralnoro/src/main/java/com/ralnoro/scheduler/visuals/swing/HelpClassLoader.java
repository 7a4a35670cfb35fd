package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.app.PickList;
import com.ralnoro.app.Plugin;
import com.ralnoro.app.Repository;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Hashtable;

/**
 * A class loader for loading SAS VJR help report templates and
 * their supporting classes.
 */
public class HelpClassLoader extends java.net.URLClassLoader
{
        /**
         * List of URLs of SAS VJR classes to load along with
         * a report template.
         */
    private static URL[] VJRURLs = null;

        /**
         * SDW specific help class loaders. There should only be one
         * instance of the class loader associated with each class loader
         * that loads this class.
         */
    private static Hashtable classLoaders = new Hashtable();

    /**
     * Creates an instance of a HelpClassLoader using detailed calling class information.
     *
     * @param callingClass Class making the call for the user.
     */
    private HelpClassLoader(Class callingClass)
    {
        // The parent is the calling class's loader, so classes it can already see are found there
        // before the help bundle URLs are searched.
        super( HelpClassLoader.getVJRURLs(), callingClass.getClassLoader() );
    }

    /**
     * Gets an instance of a HelpClassLoader using detailed calling class information.
     *
     * @param callingClass Class making the call for the user.
     *
     * @return HelpClassLoader object.
     */
    public static HelpClassLoader getInstance( Class callingClass )
    {
        // The cache is keyed by the caller's class loader, not the class, so all callers loaded by
        // the same loader share one instance. Hashtable methods are synchronized individually, but
        // the get-then-put pair is not atomic, so two threads can each create an instance and the
        // later put wins.
        HelpClassLoader result = (HelpClassLoader) HelpClassLoader.classLoaders.get( callingClass.getClassLoader() );
        if( result == null )
        {
            result = new HelpClassLoader( callingClass );
            HelpClassLoader.classLoaders.put( callingClass.getClassLoader(), result );
        }
        return result;
    }

    /**
     * Gets a list of URLs for each SAS VJR class to load in the report.
     *
     * @return List of URLs.
     */
    private static URL[] getVJRURLs()
    {
        // The URL list is built once per process; later changes to the help picklist are not seen.
        if( HelpClassLoader.VJRURLs != null ) return HelpClassLoader.VJRURLs;

        // Set to an empty array before scanning, so a missing or unreadable picklist is also
        // cached and never retried.
        HelpClassLoader.VJRURLs = new URL[0];

        File helpPicklistDir = new File( "help" );
        File helpPicklist = new File( helpPicklistDir, "picklist" );

        if( helpPicklistDir.exists() && helpPicklist.exists() )
        {
            Plugin[] vjrPlugins = HelpClassLoader.getVJRPlugins( helpPicklist );

            // Plugins are prepended in reverse order, so the result keeps picklist order: plugins
            // A, B give A's classpath then B's.
            for( int i = vjrPlugins.length - 1; i >= 0; --i ) HelpClassLoader.VJRURLs =
                    HelpClassLoader.combineURLs( HelpClassLoader.VJRURLs, vjrPlugins[ i ].getBundleClasspath() );

            return HelpClassLoader.VJRURLs;
        }
        else
        {
            return HelpClassLoader.VJRURLs;
        }
    }

    /**
     * Combines two arrays of URL objects into one array.
     *
     * @param urls1 First array of URL objects.
     * @param urls2 Second array of URL objects.
     *
     * @return Combined array.
     */
    private static URL[] combineURLs(URL[] urls1, URL[] urls2)
    {
        // Both arrays must be non-null; a plugin whose bundle classpath is null makes this throw.
        URL[] result = new URL[ urls1.length + urls2.length ];

        System.arraycopy( urls1, 0, result, 0, urls1.length );
        System.arraycopy( urls2, 0, result, urls1.length, urls2.length );

        return result;
    }

    /**
     * Gets the list of plugins from the specified plugin pick list.
     *
     * @param helpPicklist File object of plugin pick list.
     *
     * @return Array of plugin objects.
     */
    private static Plugin[] getVJRPlugins(File helpPicklist)
    {
        // Any failure to read or resolve the picklist yields an empty plugin list after the trace
        // is printed.
        Plugin[] plugins = new Plugin[0];

        if( helpPicklist.exists() )
        {
            try
            {
                // The stream is never closed here.
                FileInputStream input = new FileInputStream( helpPicklist );

                PickList pickList = new PickList( input );

                plugins = Repository.getDefaultRepository().find( pickList );
            }
            catch( Exception e )
            {
                e.printStackTrace();
            }
        }

        return plugins;
    }
}
