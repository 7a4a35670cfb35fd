package com.ralnoro.framework.services.config.dao;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;
import com.ralnoro.util.Strings;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;

/**
 * An instance of this class should be used as the DataSource property for other
 * beans that require a database and also require a set of configuration
 * properties.
 * <p>
 * The datasource to wrap must be set via the setDataSource() property.
 * <p>
 * Configuration properties are stored in the SAS_APPLICATION_PROPERTY table
 * with the standard set name ('Environment.Properties' by default).<br>
 * A single configuration property controls whether the propertyset has been
 * updated (by default called 'properties.change.flag').<br>
 * <p>
 * The first connection obtained through this class loads the property set,
 * optionally publishes an ApplicationEvent containing it, resets the change
 * flag and copies new or changed properties into the target repository.
 * <p>
 * If Spring manages the bean, the afterPropertiesSet() method will be executed
 * automatically on startup.<br>
 * If Spring <strong>DOES NOT </strong> manage the bean, then the afterPropertiesSet()
 * method should be explicitly called after all of the appropriate properties have
 * been set.
 * <ul>
 * <li>The dataSource property is required.</li>
 * </ul>
 */
public class PropertySetDataSource
    implements DataSource, InitializingBean, ApplicationContextAware
{
   /* ********************************************************** */
   /* ********************** Constants ************************* */
   /* ********************************************************** */
   private static final Logger LOGGER =
      Logger.getLogger( PropertySetDataSource.class );
   /* ********************************************************** */
   /* ************************** Data ************************** */
   /* ********************************************************** */
   private ApplicationContext _applicationContext;
   private DataSource _dataSource;
   private DatabaseVendor _databaseVendor;
   /**
    * Flag to indicative that initialization has occurred.
    */
   private boolean _isInitialized;
   /**
    * Synchronization object to ensure that multiple threads do not execute the
    * initialization at the same time.
    */
   private final Object _syncObject = new Object();
   private PropertySetAdminInterface _sourcePropertySetDAO;
   private String _propertySetName = "Environment.Properties";
   private String _eventKey = "/sas/properties/environment";
   private String _changeFlagPropertyName = "properties.change.flag";
   private int _minConnections = 1;
   private boolean _isPublishAppContextEvent;

   /**
    * The ApplicationContext to use when publishing events.
    * <p>
    * If it is not set, no event is published.
    */
   @Override
   public void setApplicationContext( final ApplicationContext applicationContext )
      throws BeansException
   {
      _applicationContext = applicationContext;
   }

   /**
    * Sets the datasource to use for obtaining database connections.<br>
    * This property is required.
    *
    * @param dataSource
    */
   public void setDataSource( final DataSource dataSource )
   {
      _dataSource = dataSource;
   }

   /**
    * Defines whether or not to publish an ApplicationEvent with the property
    * set when the data source is initialized.<br>
    * <br>
    * The default value is 'false'.
    *
    * @param isPublishAppContextEvent
    */
   public void setIsPublishAppContextEvent( final boolean isPublishAppContextEvent )
   {
      _isPublishAppContextEvent = isPublishAppContextEvent;
   }

   /**
    * The minimum connections to have available when initializing the data
    * source.
    * <p>
    * The default is 1.
    *
    * @param minConnections
    */
   public void setMinConnections( final int minConnections )
   {
      _minConnections = minConnections;
   }

   /**
    * Returns the property set name.
    *
    * @return String
    */
   public String getPropertySetName()
   {
      return _propertySetName;
   }

   /**
    * Sets the property set name.
    *
    * @param propertySetName
    */
   public void setPropertySetName( final String propertySetName )
   {
      _propertySetName = propertySetName;
   }

   /**
    * Defines the property for this propertyset that determines whether or not
    * an update to the data set has occurred.
    *
    * @param changeFlagName
    */
   public void setChangeFlagName( final String changeFlagName )
   {
      _changeFlagPropertyName = changeFlagName;
   }

   /**
    * Returns the property name to monitor for determine whether or not an
    * update to the data set has occurred.
    *
    * @return String
    */
   public String getChangeFlagName()
   {
      return _changeFlagPropertyName;
   }

   /**
    * Sets the DAO the property set is read from.<br>
    * If it is not set, the property set is read from the wrapped datasource.
    *
    * @param propertySetDAO
    */
   public void setPropertySetSourceDAO( final PropertySetAdminInterface propertySetDAO )
   {
      _sourcePropertySetDAO = propertySetDAO;
   }

   /**
    * Defines the key under which the property set is placed in the published
    * ApplicationEvent.<br>
    * A null or blank value disables publishing.
    *
    * @param eventKey
    */
   public void setEventKey( final String eventKey )
   {
      _eventKey =
         ( ( null != eventKey ) && ( 0 != eventKey.trim()
            .length() ) ) ? eventKey
            : null;
   }

   /**
    * Returns the event key that will be published through the ApplicationContext.
    *
    * @return String
    */
   public String getEventKey()
   {
      return _eventKey;
   }

   @Override
   public Connection getConnection()
      throws SQLException
   {
      // The wrapped connection is obtained before initialization, so a failure to connect skips
      // the property load and leaves the instance uninitialized for the next call.
      final Connection connection = _dataSource.getConnection();
      // Every connection request passes through initialize(); only the first one does any work,
      // later ones only take the lock and see the flag set.
      initialize();
      return connection;
   }

   @Override
   public Connection getConnection( final String username,
                                    final String password )
      throws SQLException
   {
      final Connection connection =
         _dataSource.getConnection( username,
                                    password );
      // Same one-time initialization as the no-argument variant, but the property DAO built inside
      // initialize() uses the wrapped datasource's own credentials, not these.
      initialize();
      return connection;
   }

   @Override
   public PrintWriter getLogWriter()
      throws SQLException
   {
      return _dataSource.getLogWriter();
   }

   @Override
   public int getLoginTimeout()
      throws SQLException
   {
      return _dataSource.getLoginTimeout();
   }

   @Override
   public void setLogWriter( final PrintWriter out )
      throws SQLException
   {
      _dataSource.setLogWriter( out );
   }

   @Override
   public void setLoginTimeout( final int seconds )
      throws SQLException
   {
      _dataSource.setLoginTimeout( seconds );
   }

   @Override
   public boolean isWrapperFor( final Class<?> iface )
      throws SQLException
   {
      // Always reports false and unwrap() always returns null, so callers cannot reach the wrapped
      // datasource through the JDBC wrapper API.
      return false;
   }

   @Override
   public <T> T unwrap( final Class<T> iface )
      throws SQLException
   {
      return null;
   }

   @Override
   public java.util.logging.Logger getParentLogger()
      throws SQLFeatureNotSupportedException
   {
      return _dataSource.getParentLogger();
   }

   /**
    * Defines the database vendor identifier for the target repository.
    *
    * @param databaseVendor
    */
   public void setDatabaseVendor( final DatabaseVendor databaseVendor )
   {
      _databaseVendor = databaseVendor;
   }

   /**
    * Returns the database vendor associated with the target repository.
    *
    * @return DatabaseVendor
    */
   public DatabaseVendor getDatabaseVendor()
   {
      return _databaseVendor;
   }

   /* ********************************************************** */
   /* ********************** Private Methods ******************** */
   /* ********************************************************** */
   private void initialize()
   {
      // Holding the lock for the whole load keeps a second thread from reading, resetting or
      // copying the property set while the first is still doing so.
      synchronized ( _syncObject )
      {
         if ( !_isInitialized )
         {
            // The flag is set before any database work, so an exception thrown later in this block
            // is never retried; the instance stays marked initialized with only part of the work
            // done.
            _isInitialized = true;

            final boolean isDebugLog = LOGGER.isDebugEnabled();
            final boolean hasSourceDAO = _sourcePropertySetDAO != null;

            // Create a local DAO which will update the target repository.
            final PropertySetDatabaseAdminDAO propertySetDAO = new PropertySetDatabaseAdminDAO();
            propertySetDAO.setDatabaseVendor( _databaseVendor );
            propertySetDAO.setDataSource( _dataSource );

            // Without a separate source DAO, the properties are read from and written back to the
            // wrapped datasource itself.
            final PropertySetAdminInterface sourcePropertySetDAO =
               ( hasSourceDAO ) ? _sourcePropertySetDAO
                  : propertySetDAO;

            // The event below carries the map as read, so listeners still see the change flag as
            // "true" when it was set; the reset happens afterwards.
            final Map<String,String> propertiesMap =
               sourcePropertySetDAO.getPropertyMap( _propertySetName );

            if ( _isPublishAppContextEvent )
            {
               publishApplicationContextEvent( _propertySetName,
                                               _applicationContext,
                                               _eventKey,
                                               propertiesMap );
            }

            final String propertyValueIsChangeFlag =
               propertiesMap.get( _changeFlagPropertyName );
            // parseBoolean treats a missing flag (null) and any value other than a
            // case-insensitive "true" as false, so no reset happens in those cases.
            if ( Boolean.parseBoolean( propertyValueIsChangeFlag ) )
            {
               if ( isDebugLog )
               {
                  LOGGER.debug( "Change detected for property set '" +
                                _propertySetName +
                                "'." );
               }

               // Reset the change flag to false.
               updatePropertyValue( sourcePropertySetDAO,
                                    new AppProperty( _propertySetName,
                                                     _changeFlagPropertyName,
                                                     Boolean.FALSE.toString() ) );
               // The local copy is also cleared so the sync below writes "false" into the target
               // repository instead of copying "true" over.
               propertiesMap.put( _changeFlagPropertyName,
                                  Boolean.FALSE.toString() );
            }

            // Only update the local database if we don't have a direct datasource
            // setup already.
            if ( !( propertySetDAO.equals( sourcePropertySetDAO ) ) )
            {
               // Existing target values are read before anything is written; updates cover keys
               // present in both sets, inserts cover keys only in the source, and target-only keys
               // are left untouched.
               final Map<String,String> propertiesMap2 =
                  propertySetDAO.getPropertyMap( _propertySetName );
               final List<AppProperty> updateAppProperties =
                  getUpdateProperties( _propertySetName,
                                       propertiesMap,
                                       propertiesMap2 );
               if ( 0 < updateAppProperties.size() )
               {
                  propertySetDAO.updateProperties( updateAppProperties );
               }

               final List<AppProperty> appProperties =
                  getNewProperties( _propertySetName,
                                    propertiesMap,
                                    propertiesMap2 );
               if ( 0 < appProperties.size() )
               {
                  propertySetDAO.addProperties( appProperties );
               }
            }
         }
      }
   }

   @Override
   public void afterPropertiesSet()
   {
      if ( null == _dataSource )
      {
         throw new IllegalStateException( "Property 'dataSource' must be set." );
      }

      // Each iteration opens a connection through this wrapper and never closes it, so
      // minConnections of 3 leaves 3 open connections; a value of 0 or less skips the loop and
      // defers initialization to the first caller.
      for ( int i = 0; i < _minConnections; i++ )
      {
         try
         {
            getConnection();
         }
         catch ( final SQLException e )
         {
            throw new IllegalStateException( "Unable to get database connection.",
                                             e );
         }
      }
   }

   /**
    * Returns one AppProperty for each key in map1 that map2 lacks; for example, map1 {a=1,b=2} and
    * map2 {a=9} give only b=2. The result is never null and may be immutable when empty.
    */
   private static List<AppProperty> getNewProperties( final String propertySetName,
                                                      final Map<String,String> propertiesMap1,
                                                      final Map<String,String> propertiesMap2 )
   {
      List<AppProperty> appProperties = null;

      final Map<String,String> propertiesMap =
         new HashMap<String,String>( propertiesMap1.size() );
      for ( final Map.Entry<String, String> mapEntry : propertiesMap1.entrySet() )
      {
         final String key = mapEntry.getKey();
         if ( !propertiesMap2.containsKey( key ) )
         {
            propertiesMap.put( key,
                               mapEntry.getValue() );
         }
      }

      final int numProperties = propertiesMap.size();
      if ( 0 < numProperties )
      {
         appProperties = new ArrayList<AppProperty>( numProperties );
         for ( final Map.Entry<String, String> mapEntry : propertiesMap.entrySet() )
         {
            final AppProperty appProperty = new AppProperty();
            appProperty.setPropertySetName( propertySetName );
            appProperty.setName( mapEntry.getKey() );
            appProperty.setValue( mapEntry.getValue() );

            appProperties.add( appProperty );
         }
      }

      if ( null == appProperties )
      {
         appProperties = Collections.emptyList();
      }
      return appProperties;
   }

   private static List<AppProperty> getUpdateProperties( final String propertySetName,
                                                         final Map<String,String> propertiesMap1,
                                                         final Map<String,String> propertiesMap2 )
   {
      List<AppProperty> appProperties = null;
      // An empty target map means nothing can be updated; in that case every source key is picked
      // up by getNewProperties instead.
      if ( 0 < propertiesMap2.size() )
      {
         final Map<String,String> propertiesMap =
            new HashMap<String,String>( propertiesMap1.size() );
         for ( final Map.Entry<String, String> mapEntry : propertiesMap1.entrySet() )
         {
            final String key = mapEntry.getKey();
            final String value = mapEntry.getValue();

            // Strings.equal is called with two false flags; only keys whose values differ under
            // that comparison are rewritten, so {a=1} against {a=2} gives a=1.
            if ( propertiesMap2.containsKey( key ) &&
                 !Strings.equal( value,
                                 propertiesMap2.get( key ),
                                 false,
                                 false ) )
            {
               propertiesMap.put( key,
                                  value );
            }
         }

         final int numProperties = propertiesMap.size();
         if ( 0 < propertiesMap.size() )
         {
            appProperties = new ArrayList<AppProperty>( numProperties );
            for ( final Map.Entry<String, String> mapEntry : propertiesMap.entrySet() )
            {
               final AppProperty appProperty = new AppProperty();
               appProperty.setPropertySetName( propertySetName );
               appProperty.setName( mapEntry.getKey() );
               appProperty.setValue( mapEntry.getValue() );

               appProperties.add( appProperty );
            }
         }
      }

      if ( null == appProperties )
      {
         appProperties = Collections.emptyList();
      }

      return appProperties;
   }

   private static boolean updatePropertyValue( final PropertySetAdminInterface propertySetDAO,
                                               final AppProperty appProperty )
   {
      final boolean isDebugLog = LOGGER.isDebugEnabled();

      // The log line below is written even when no row matched and wasUpdated is false.
      final boolean wasUpdated = propertySetDAO.updateProperty( appProperty );
      if ( isDebugLog )
      {
         LOGGER.debug( "Property '" +
                       appProperty.getName() +
                       "' has been updated." );
      }

      return wasUpdated;
   }

   private static boolean publishApplicationContextEvent( final String propertySetName,
                                                          final ApplicationContext applicationContext,
                                                          final String eventKey,
                                                          final Map<String,String> propertyMap )
   {
      boolean wasPublished = false;

      final boolean isDebugLog = LOGGER.isDebugEnabled();

      // With no context, a blank event key (stored as null) or no map, nothing is published; the
      // "has been published" message is still logged afterwards.
      if ( ( null != applicationContext ) &&
           ( null != eventKey ) &&
           ( null != propertyMap ) )
      {
         // Put the map in a properties instance.
         final Properties properties = new Properties();
         properties.putAll( propertyMap );

         final Map<String,Object> applicationEventMap =
            new HashMap<String,Object>();
         applicationEventMap.put( eventKey,
                                  properties );

         if ( isDebugLog )
         {
            LOGGER.debug( "Event '" +
                          eventKey +
                          "' is being published for property set '" +
                          propertySetName +
                          "..." );
         }
         // Publish an event to the application context listeners.
         applicationContext.publishEvent( new ApplicationEvent(
                                                               applicationEventMap )
         {
            private static final long serialVersionUID = 1L;

         } );
         wasPublished = true;
      }

      if ( isDebugLog )
      {
         LOGGER.debug( "Event '" +
                       eventKey +
                       "' has been published for property set '" +
                       propertySetName +
                       "..." );
      }

      return wasPublished;
   }
}
