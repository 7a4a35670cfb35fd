package com.ralnoro.framework.services.config.dao;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A class for configuration property access and administration.
 *
 */
public class PropertySetDatabaseAdminDAO
   extends PropertySetDatabaseDAO
   implements PropertySetAdminInterface
{
   /* ********************************************************** */
   /* ********************** Constants ************************* */
   /* ********************************************************** */
   private static final String PREPAREDSTATEMENT_ADD_PROPERTY =
      "insert into SAS_APPLICATION_PROPERTY (PROPERTY_VALUE_TXT, PROPERTYSET_NM, PROPERTY_NM) values (?, ?, ?)";

   private static final String PREPAREDSTATEMENT_DELETE_PROPERTY =
      "delete from SAS_APPLICATION_PROPERTY where PROPERTYSET_NM = ? and PROPERTY_NM = ?";

   private static final String PREPAREDSTATEMENT_DELETE_PROPERTYSET =
      "delete from SAS_APPLICATION_PROPERTY where PROPERTYSET_NM = ?";

   private static final String PREPAREDSTATEMENT_UPDATE_PROPERTY =
      "update SAS_APPLICATION_PROPERTY set PROPERTY_VALUE_TXT = ? where PROPERTYSET_NM = ? and PROPERTY_NM= ?";

   private static final String PREPAREDSTATEMENT_SELECT_PROPERTYSET =
      "select PROPERTYSET_NM, PROPERTY_NM, PROPERTY_VALUE_TXT from SAS_APPLICATION_PROPERTY where PROPERTYSET_NM = ?";

   /**
    * Largest number of rows sent in one JDBC batch when the vendor reports bulk insert support.
    */
   private static final int DEFAULT_BATCH_SIZE = 100;
   /* ********************************************************** */
   /* ************************** Data ************************** */
   /* ********************************************************** */
   private int _batchSize = DEFAULT_BATCH_SIZE;

   /* ********************************************************** */
   /* ********************* Constructors *********************** */
   /* ********************************************************** */
   /**
    * Constructor.
    */
   public PropertySetDatabaseAdminDAO() {

   }
   /**
    * Constructor  with the specified JdbcTemplate.
    *
    * @param jdbcTemplate The JdbcTemplate to use.
    */
   public PropertySetDatabaseAdminDAO( final JdbcTemplate jdbcTemplate )
   {
      super( jdbcTemplate );
   }

   /**
    * Constructor with the specified DataSource.
    *
    * @param dataSource The DataSource to use.
    */
   public PropertySetDatabaseAdminDAO( final DataSource dataSource )
   {
      setDataSource( dataSource );
   }

   /**
    * The maximum number of rows to write to the database in a single batch when
    * adding or updating multiple records.
    * <p>
    * This method is only relevant <em>if</em> the database vendor specified
    * supports bulk inserts/writes (per the DatabaseVendor->hasBulkInsert()
    * method).<br>
    * If this is not the case, then the batch size will automatically be set to
    * a value of one.
    *
    * @return int (default is 100)
    */
   public int getBatchSize()
   {
      return _batchSize;
   }

   /**
    * The maximum number of rows to write to the database in a single batch when
    * adding or updating multiple records.
    * <p>
    * This method only has an impact <em>if</em> the database vendor specified
    * supports bulk inserts/writes (per the DatabaseVendor->hasBulkInsert()
    * method).<br>
    * If this is not the case, then the batch size will automatically be set to
    * a value of one.
    * <p>
    * The batch size cannot be set to a value less than 1.<br>
    * If a value less than one is specified, then the value will be set to one.<br>
    *
    * @param batchSize
    */
   public void setBatchSize( final int batchSize )
   {
      // Values below 1 are clamped, so 0 or a negative number becomes 1.
      _batchSize = Math.max( 1,
                             batchSize );
   }

   /**
    * Deletes all of the configuration properties for the specified name.
    *
    * @param propertySetName The name of the property set.
    *
    * @return The number of rows affected.
    */
   public int deletePropertySet( final String propertySetName )
   {
      return getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_PROPERTYSET,
                                       propertySetName );
   }

   /**
    * Deletes the specified configuration property.
    *
    * @param appProperty The property to delete.
    *
    * @return The number of rows affected.
    */
   public int deleteProperty( final AppProperty appProperty )
   {
      int numRows = 0;

      if ( null != appProperty )
      {
         numRows =
            getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_PROPERTY,
                                      appProperty.getPropertySetName(),
                                      appProperty.getName() );
      }

      return numRows;
   }

   /**
    * Deletes all of the specified configuration properties.
    *
    * @param appProperties A List of configuration properties to delete.
    *
    * @return An array containing the update counts for each individual
    * configuration property.
    */
   public int[] deleteProperties( final List<AppProperty> appProperties )
   {
      final int[] updatedRowCounts =
         batchUpdate( PREPAREDSTATEMENT_DELETE_PROPERTY,
                      appProperties,
                      new AppPropertyBatchDeletePreparedStatementSetter() );
      return updatedRowCounts;
   }

   /**
    * Creates a new configuration property.
    *
    * @param appProperty The configuration property to create.
    */
   @Override
   public void addProperty( final AppProperty appProperty )
   {
      getJdbcTemplate().update( PREPAREDSTATEMENT_ADD_PROPERTY,
                                appProperty.getValue(),
                                appProperty.getPropertySetName(),
                                appProperty.getName() );
   }

   /**
    * Creates all of the specified configuration properties.
    *
    * @param appProperties A List of configuration properties to create.
    *
    * @return An array containing the update counts for each individual
    * configuration property.
    */
   @Override
   public int[] addProperties( final List<AppProperty> appProperties )
   {
      return batchUpdate( PREPAREDSTATEMENT_ADD_PROPERTY,
                          appProperties,
                          new AppPropertyBatchInsertPreparedStatementSetter() );
   }

   /**
    * Updates the specified configuration property.
    *
    * @param appProperty The configuration property to update.
    *
    * @return boolean Flag indicating whether or not the value was updated.
    */
   @Override
   public boolean updateProperty( final AppProperty appProperty )
   {
      final int numRows =
         getJdbcTemplate().update( PREPAREDSTATEMENT_UPDATE_PROPERTY,
                                   appProperty.getValue(),
                                   appProperty.getPropertySetName(),
                                   appProperty.getName() );
      return ( 0 < numRows );
   }

   /**
    * Updates all of the specified configuration properties.
    *
    * @param appProperties A List of configuration properties to update.
    *
    * @return An array containing the update counts for each individual
    * configuration property.
    */
   @Override
   public int[] updateProperties( final List<AppProperty> appProperties )
   {
      final int[] updatedRowCounts =
         batchUpdate( PREPAREDSTATEMENT_UPDATE_PROPERTY,
                      appProperties,
                      new AppPropertyBatchInsertPreparedStatementSetter() );
      return updatedRowCounts;
   }

   public List<Map<String,Object>> selectProperties( final String propertySetName )
   {
      return getJdbcTemplate().queryForList( PREPAREDSTATEMENT_SELECT_PROPERTYSET,
                                             propertySetName );
   }

   /* ********************************************************** */
   /* ********************** Private Methods ******************** */
   /* ********************************************************** */
   private int[] batchUpdate( final String preparedStatement,
                              final List<AppProperty> entries,
                              final BatchUpdatePreparedStatementSetter<AppProperty> batchPreparedStatementSetter )
   {
      // Full batches run first, then one final partial batch. For example, size 250 with batch
      // size 100 gives two batches of 100 and one of 50; the counts are copied in order into one
      // array.
      final int size = entries.size();
      final int[] updatedRowCounts = new int[size];
      final int batchSize = getBatchSizeForRequest( size );

      int rowIndex = 0;
      // An empty list gives a batch size of 0, so no statements are run and an empty array is
      // returned.
      if ( 0 < batchSize )
      {
         int idx = 0;
         // Insert in batches.
         final int numBatches = ( size / batchSize ) * batchSize;

         while ( idx < numBatches )
         {
            batchPreparedStatementSetter.set( entries.subList( idx,
                                                               idx +
                                                                  batchSize ) );

            final int[] updateCounts =
               getJdbcTemplate().batchUpdate( preparedStatement,
                                              batchPreparedStatementSetter );

            // Write results to the original update counts array
            final int numCommands = updateCounts.length;
            for ( int i = 0; i < numCommands; i++ )
            {
               updatedRowCounts[rowIndex++] = updateCounts[i];
            }

            // Get ready for next batch
            idx += batchSize;
         }

         final int rest = size - numBatches;
         if ( 0 < rest )
         {
            batchPreparedStatementSetter.set( entries.subList( idx,
                                                               idx + rest ) );

            final int[] updateCounts =
               getJdbcTemplate().batchUpdate( preparedStatement,
                                              batchPreparedStatementSetter );

            // Write results to the original update counts array
            final int numCommands = updateCounts.length;
            for ( int i = 0; i < numCommands; i++ )
            {
               updatedRowCounts[rowIndex++] = updateCounts[i];
            }
         }
      }
      return updatedRowCounts;
   }

   private int getBatchSizeForRequest( final int size )
   {
      final DatabaseVendor databaseVendor = getDatabaseVendor();
      // Without a known vendor, or without bulk insert support, each statement is sent alone;
      // otherwise the size is capped at both the request size and the configured size.
      final int batchSize =
         ( null == databaseVendor ) ? 1
            : databaseVendor.hasBulkInsert() ? Math.min( size,
                                                         _batchSize )
               : 1;
      return batchSize;
   }
}
