package com.ralnoro.framework.services.config.dao;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;
import com.ralnoro.svcs.data.vendor.DatabaseVendorUtils;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A class for configuration property access.
 *
 */
public class PropertySetDatabaseDAO
   implements PropertySetInterface
{
   /* ********************************************************** */
   /* ********************** Constants ************************* */
   /* ********************************************************** */
   private static final String PREPAREDSTATEMENT_GET_PROPERTIES =
      "select * from SAS_APPLICATION_PROPERTY where PROPERTYSET_NM = ?";

   private static final String PREPAREDSTATEMENT_GET_PROPERTY =
      "select * from SAS_APPLICATION_PROPERTY where PROPERTYSET_NM= ? and PROPERTY_NM= ?";

   private static final String PREPAREDSTATEMENT_GET_PROPERTY_VALUE =
      "select PROPERTY_VALUE_TXT from SAS_APPLICATION_PROPERTY where PROPERTYSET_NM= ? and PROPERTY_NM= ?";

   /* ********************************************************** */
   /* ************************** Data ************************** */
   /* ********************************************************** */
   private final JdbcTemplate _jdbcTemplate;
   private DatabaseVendor _dbVendor;

   /* ********************************************************** */
   /* ********************* Constructors *********************** */
   /* ********************************************************** */
   /**
    * Constructor.
    */
   public PropertySetDatabaseDAO() {
      // The template starts with no datasource; setDataSource must be called before any query.
      _jdbcTemplate = new JdbcTemplate();
   }

   /**
    * Constructor  with the specified JdbcTemplate.
    *
    * @param jdbcTemplate The JdbcTemplate to use.
    */
   public PropertySetDatabaseDAO( final JdbcTemplate jdbcTemplate )
   {
      if ( null == jdbcTemplate )
      {
         throw new IllegalArgumentException( "A JdbcTemplate must be specified." );
      }
      _jdbcTemplate = jdbcTemplate;
   }

   /**
    * Constructor with the specified DataSource.
    *
    * @param dataSource The DataSource to use.
    */
   public PropertySetDatabaseDAO( final DataSource dataSource )
   {
      // Delegates to the no-argument constructor so the template exists before the datasource is
      // set on it.
      this();
      setDataSource( dataSource );
   }

   /**
    * Sets the DataSource to use.
    * <p>
    * Use the JdbcTemplate constructor if it's already been initialized.
    *
    * @param dataSource
    */
   public final void setDataSource( final DataSource dataSource )
   {
      _jdbcTemplate.setDataSource( dataSource );
   }

   /**
    * Defines the database vendor identifier for the target repository.
    * <p>
    * If it is not set, it is determined from the DataSource when possible.
    *
    * @param dbVendor
    */
   public void setDatabaseVendor( final DatabaseVendor dbVendor )
   {
      _dbVendor = dbVendor;
   }

   /**
    * Returns the database vendor identifier for the target repository.
    *
    * @return DatabaseVendor
    */
   public DatabaseVendor getDatabaseVendor()
   {
      return _dbVendor;
   }

   /**
    * Gets the specified application property.
    * <p>
    * Returns null if property does not exist.
    *
    * @param propertySetName The name of the application property set.
    * @param propertyName The name of the application property.
    *
    * @return AppProperty
    */
   public AppProperty getProperty( final String propertySetName,
                                   final String propertyName )
   {
      AppProperty value = null;

      try
      {
         value = getJdbcTemplate().queryForObject( PREPAREDSTATEMENT_GET_PROPERTY,
                                               new Object[] { propertySetName,
                                                              propertyName },
                                               new AppPropertyRowMapper() );
      }
      catch ( final EmptyResultDataAccessException e )
      {
         value = null;
      }

      return value;
   }


   /**
    * Gets the list of properties that make up the specified property set.
    * Returns
    * an empty list if no properties exist for the specified property set.
    *
    * @param propertySetName The name of the property set.
    *
    * @return List
    */
   public List<AppProperty> getProperties( final String propertySetName )
   {
      // The catch is a guard only; a query that finds no rows returns an empty list rather than
      // throwing.
      List<AppProperty> list = null;

      try
      {
         list = getJdbcTemplate().query( PREPAREDSTATEMENT_GET_PROPERTIES,
                                         new Object[] { propertySetName },
                                         new AppPropertyRowMapper() );
      }
      catch ( final EmptyResultDataAccessException e )
      {
         list = Collections.emptyList();
      }

      return list;
   }

   /**
    * Gets the value for the specified configuration property.
    * <p>
    * Returns null if property does not exist.
    *
    * @param propertySetName The name of the property set.
    * @param propertyName The name of the property containing the value.
    *
    * @return String
    */
   @Override
   public String getPropertyValue( final String propertySetName,
                                   final String propertyName )
   {
      String value = null;

      try
      {
         value = getJdbcTemplate().queryForObject( PREPAREDSTATEMENT_GET_PROPERTY_VALUE,
                                               new Object[] { propertySetName,
                                                              propertyName },
                                               String.class );
      }
      catch ( final EmptyResultDataAccessException e )
      {
         value = null;
      }

      return value;
   }

   /**
    * Gets the value for the specified configuration property.
    * <p>
    * Returns null if property does not exist.
    *
    * @param propertySetName The name of the property set.
    * @param propertyName The name of the property containing the value.
    *
    * @return Boolean
    */
   @Override
   public Boolean getBooleanPropertyValue( final String propertySetName,
                                           final String propertyName )
   {
      final String value = getPropertyValue( propertySetName,
                                             propertyName );
      return ( null == value ) ? null : Boolean.valueOf( value );
   }

   /**
    * Returns the specified property set properties as a Map.<br>
    * The key is the property name.<br>
    * The value is the property value.
    * <p>
    * An empty map is returned if no properties exist for the specified property set.
    *
    * @param propertySetName The name of the property set.
    * @return Map
    */
   @Override
   public Map<String,String> getPropertyMap( final String propertySetName )
   {
      final List<AppProperty> list = getProperties( propertySetName );

      final Map<String,String> propertyMap =
         new HashMap<String,String>( list.size() );

      for ( final AppProperty stringProperty : list )
      {
         final String name = stringProperty.getName();
         final String value = stringProperty.getValue();
         // Rows with a null name or value are dropped, so the map can hold fewer entries than
         // there are rows.
         if ( ( null != name ) && ( null != value ) )
         {
            propertyMap.put( name,
                             value );
         }
      }

      return propertyMap;
   }

   /**
    * Returns the jdbcTemplate class for accessing the database.
    * <p>
    * If no database vendor is set yet, this method tries to determine it from
    * the DataSource.
    *
    * @return JdbcTemplate
    */
   public final JdbcTemplate getJdbcTemplate()
   {
      // Vendor detection is tried only while no vendor is known; a SQLException is ignored and
      // detection is tried again on the next call.
      if ( ( null == _dbVendor ) && ( null != _jdbcTemplate ) )
      {
         final DataSource dataSource = _jdbcTemplate.getDataSource();
         if ( null != dataSource )
         {
            // Attempt to automatically determine the database vendor identifier
            try
            {
               _dbVendor = DatabaseVendorUtils.getVendor( dataSource );
            }
            catch ( final SQLException e )
            {
               // Nothing to do.
            }
         }
      }
      return _jdbcTemplate;
   }
}
