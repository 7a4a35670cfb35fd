package com.ralnoro.framework.services.config.dao;

import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * A FactoryBean that performs setup of a java.util.Properties instance based on
 * a propertyset instance defined in the target database.<br>
 * This factory bean returns the 'Environment.Properties' property set.
 * <p>
 * If no 'propertySetDAO' is specified, the 'dataSource' property is wrapped
 * with a PropertySetDataSource and used to read the property set.
 *
 */
public class PropertySetFactoryBean
   implements FactoryBean<Properties>, InitializingBean
{
   /**
    * Set directly or built in afterPropertiesSet(); getObject() needs it to be non-null.
    */
   private PropertySetInterface _dao;
   private DataSource _dataSource;

   /**
    * Retrieves the properties and sets them to be accesible by spring
    */
   @Override
   public Properties getObject()
   { 
      // The set name is fixed here and does not follow any set name configured elsewhere.
      final Map<String,String> map =
         _dao.getPropertyMap( "Environment.Properties" );

      final Properties properties = new Properties();
      properties.putAll( map );
      return properties;
   }

   /**
    * Configuration property access via a database datasource.
    * <p>
    * This is an alternate to using the propertyset data access object.
    * <p>
    * The dataSource is wrapped with a PropertySetDataSource.
    *
    * @param dataSource
    */
   public void setDataSource( final DataSource dataSource )
   {
      _dataSource = dataSource;
   }

   /**
    * Main configuration property set data access object.
    *
    * @param dao
    */
   public void setPropertySetDAO( final PropertySetInterface dao )
   {
      _dao = dao;
   }

   @Override
   public Class<Properties> getObjectType()
   {
      return Properties.class;
   }

   @Override
   public boolean isSingleton()
   {
      // Not a singleton, so every lookup queries the database again and returns a new Properties
      // instance.
      return false;
   }

   @Override
   public void afterPropertiesSet()
      throws Exception
   {
      if ( null == _dao )
      {
         if ( null == _dataSource )
         {
            throw new IllegalStateException( "Property 'dataSource' or 'propertySetDAO' must be specified." );
         }

         // The first query through this DAO triggers the wrapper's one-time load and change-flag
         // reset; no event is published because no context is set on it.
         final PropertySetDataSource propertySetDataSource =
            new PropertySetDataSource();

         propertySetDataSource.setDataSource( _dataSource );

         final PropertySetDatabaseDAO dao = new PropertySetDatabaseDAO();

         dao.setDataSource( propertySetDataSource );
         _dao = dao;
      }
   }
}
