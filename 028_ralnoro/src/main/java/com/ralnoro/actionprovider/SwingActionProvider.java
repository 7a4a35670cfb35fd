package com.ralnoro.actionprovider;

import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.util.Classes;

import java.util.Map;
import java.util.Properties;

/**
 * Swing-specific implementation of an {@link BaseActionProvider}.
 *
 * <p>
 * See the definition of {@link BaseActionProvider} for usage.
 * </p>
 */
public class SwingActionProvider
        extends BaseActionProvider
        implements ContentsChangedSource
    {
    /**
     * Provides access to localized messages.
     */
    static final String RB_KEY = "SwingActionProvider.";

    /**
     * The class of the {@link SwingAction} instances created by default.
     */
    private Class actionClass = SwingActionProvider.swingActionClassCache==null?
        SwingActionProvider.swingActionClassCache = classForName("com.ralnoro.actionprovider.SwingAction"):
        SwingActionProvider.swingActionClassCache;

    /**
     * Constructor to set up any basic parent and subclass definitions.
     */
    public SwingActionProvider()
        {
        // Sets the base class's action class, which is used as the constructor argument for every
        // support instance.
        this.setActionClass(swingActionClassCache==null?swingActionClassCache = classForName("com.ralnoro.actionprovider.SwingAction"):swingActionClassCache);
        // Must run in the constructor so the default support types are registered before any
        // lookup.
        this.initSupportClassNames();
        }

    /**
     * Register a support class for the given key.  This support class
     * will provide all action implementations that are tied
     * to a specific UI.
     *
     * <p>
     * Nothing is registered if either argument is null or empty.
     * </p>
     *
     * @param actionSupportType key used by all {@link AreaFilterCache}
     *   for which these support classes supply actions.
     * @param className fully qualified class of the support class.
     *
     * @see #getSupportClass(java.lang.String)
     * @see #removeSupportClass(String)
     */
    public void addSupportClass( String actionSupportType, String className )
            throws
                ClassNotFoundException,
                InstantiationException,
                IllegalAccessException
        {

        /* Validate
         */
        if (actionSupportType == null || actionSupportType.length() <= 0 ||
            className == null || className.length() <= 0)
            {
            // Invalid arguments are ignored silently; nothing is thrown and nothing is registered.
            return;
            }

        /* Out Variable setup
         */
        BaseActionProviderSupport cls = null;
        Class clazz = null;

        /* Make sure that we can install this class.
         */
        clazz = Classes.loadClass( className, null, this );
        if (clazz != null)
            {
            // Requires a public no-argument constructor only for this check; the instance is
            // discarded and getSupportInstance later uses the one-argument Class constructor.
            cls = (BaseActionProviderSupport)clazz.newInstance();
            // A class that is not a BaseActionProviderSupport fails with ClassCastException on the
            // cast above rather than reaching this branch.
            if (cls == null ||
                !(cls instanceof BaseActionProviderSupport))
                {
                /* Invalid class or invalid instance
                 */
                return;
                }
            else
                {
                /* Put in the map where we can get it; it's valid
                 */
                this.getAllSupportClassNamesMap().put( actionSupportType, className );
                }
            }

        /* Done
         */
        return;
        }

    /**
     * Read the properties that define the action support classes supported
     * by this object.
     */
    private void initSupportClassNames()
        {
        Properties map = new Properties();

        /* Use the properties file for SwingAction support classes.
         */
        // Attempt to load the properties
        try
            {
            // Resolved relative to the runtime class's package, so a subclass in another package
            // looks for its own file.
            java.io.InputStream in = this.getClass().getResourceAsStream( "SwingSupportClasses.properties" );
            if (in != null)
                {
                map.load( in );
                }
            }
        catch (java.io.IOException e)
            {
            /* Not a property file or property file not readable so
            * just continue with default
            */
            }

        /* Add the list of just read key-to-class-name mappings to
         * the list of default support class for this provider.
         */
        this.getDefaultSupportClassNamesMap().putAll( map );
        // Defaults go into both maps so removeSupportClass can restore them after an override.
        this.getAllSupportClassNamesMap().putAll( map );
        }

    /**
     * Use the given action support type to locate the appropriate
     * support class for an {@link AreaFilterCache}.
     * Once we have the class, cache it for reflection use later.
     *
     * @param actionSupportType is decided by the key used when this was
     *       registered to the {@link #getAllSupportClassNamesMap()} data
     *       structure.
     * @exception IllegalArgumentException  when there is no support class
     *       registered with this name 
     */
    protected Class getSupportClass( String actionSupportType )
            throws IllegalArgumentException
        {

        /* Check for valid name.
         */
        if (actionSupportType == null)
            {
            throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "nullSupportType.txt"));
            }

        /* Get the map which contains the support type name/class
         * objects created so far in this instance.
         */
        Map<String, Class> classInstanceCache = this.getSupportClassesMap();
        Class result = classInstanceCache.get( actionSupportType );

        if (result == null)
            {
            /*
             * The given name had no matching class available.  We need
             * to create the Class for the name.
             */

            /*
             * Get mappings from all configured name to Class mappings.
             */
            Map map = this.getAllSupportClassNamesMap();

            /*
             * Now extract the Class of interest, if supported.
             */
            String className = (String) map.get( actionSupportType );
            if (className == null)
                {
                /* Invalid option. */
                throw new IllegalArgumentException(RB.getStringResource( RB_KEY, "invalidSupportKey.txt", this.getLocale() ));
                }

            try 
                {
                result = Classes.loadClass( className, null, this );
                // Caches the loaded class so later lookups skip the name map, even if the
                // registered name changes afterwards.
                classInstanceCache.put(actionSupportType, result);
                }
            catch (ClassNotFoundException e) 
                {
                // The missing class name is not included in this message.
                throw new IllegalStateException( RB.getStringResource(RB_KEY, "supportNotFound.txt") );
                }   
            }
        return result;
        }

    /**
     * Notify any listeners the the contents of the model have
     * structurally changed.
     */
    public void fireContentsChanged( ActionProviderEvent evt )
        {
        if (allContentsChangedListeners != null)
            {
            allContentsChangedListeners.contentsChanged( evt );
            }
        }

    /**
     * Load a class by name, rethrowing a missing class as an error.
     */
    static Class classForName( String className )
        {
        try
            {
            return Class.forName( className );
            }
        catch (java.lang.ClassNotFoundException e)
            {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }

    /** Cache for action class. */
    static Class swingActionClassCache;
    }
