package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.bi.dashboard.model.DataPoint;
import com.ralnoro.bi.dashboard.model.ModelQuery;
import com.ralnoro.bi.dashboard.model.ModelSourceData;
import com.ralnoro.bi.dashboard.model.MutableDataPoint;
import com.ralnoro.bi.dashboard.model.PropertyMapping;
import com.ralnoro.rio.MVAResultSetMetaData;
import com.ralnoro.rio.RIOException;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** converts a result set to the model's source data.
 */
public class ResultSetConverter
{
	private static final String GROUP_PREFIX = "_GROUP";
	private static final String NAME = "NAME";
	
   private AbstractProvider provider;
   
   private static Logger logger = Logger.getLogger(ResultSetConverter.class);
   
   public ResultSetConverter(AbstractProvider provider)
   {
      this.provider = provider;
   }

   /** takes the result set and makes it into ModelSourceData
    * @param query
    * @param result
    * @param sourceData
    * @param metaData
    * @throws SQLException
    * @throws ProviderDataException
    */
   protected void convertToSourceData(ModelQuery query,
                                      ResultSet result,
                                      ModelSourceData sourceData,
                                      ResultSetMetaData metaData)
   throws SQLException, ProviderDataException
   {
      if (result == null)
      {
         return;
      }

      // Field names are read in column order using JDBC's 1-based indexes, giving one entry per
      // column.
      int numColumns = metaData.getColumnCount();
      ArrayList<String> fieldNames = new ArrayList<String>();
      for (int i=1; i<=numColumns; i++)
      {
         fieldNames.add( metaData.getColumnName(i) );
      }
      sourceData.setFieldNames( fieldNames );

     ArrayList< DataPoint > dataPoints = new ArrayList< DataPoint >();
     //***************************************************
     // RIO MODS
     //***************************************************
     MVAResultSetMetaData mvaMetaData = null;
     // Format names are read only from MVAResultSetMetaData. With any other metadata every format
     // entry stays null.
     if(metaData instanceof MVAResultSetMetaData ) 
     {
	 mvaMetaData = (MVAResultSetMetaData) metaData;
     }

     int count = metaData.getColumnCount();
     ArrayList<String> columnFormats = new ArrayList<String>();
     List<PropertyMapping> mappings = query.getPropertyMappings();
     boolean hasMappings = mappings!=null && mappings.size() > 0;
     String[] formatNames = null;
     for (int i=1;i<=count;i++)
     {
         // retrieve the format information for the result set column, if available
         String columnFormat = null;
         if(mvaMetaData!=null) 
         {
             try  
             {
                 // Builds the format as name, width, ".", decimal. For example, name "F", width 8
                 // and decimal 2 give "F8.2".
                 columnFormat = mvaMetaData.getColumnFormatName(i) +
                                mvaMetaData.getColumnFormatWidth(i)+"." +
                                mvaMetaData.getColumnFormatDecimal(i) ;
             } 
             catch(RIOException er) 
             {
                 // format information not available; leave it null
             }
         }
         // With mappings, formats are placed by mapping position rather than column position. A
         // column that matches no mapping is dropped, and a mapping that no column matches keeps a
         // null slot. Without mappings, the list follows column order.
         if(hasMappings)
         {
             // we need to create an array because the format names must 
             // be in order of the property mappings
             if ( formatNames == null )
             {
                 formatNames = new String[mappings.size()];
             }
             
             int mappingIndex = this.getMappingIndex(metaData.getColumnName(i), mappings);
             if(mappingIndex>=0)
             {
                 formatNames[mappingIndex] = columnFormat;
             }
         } else {
           columnFormats.add(columnFormat);
         }
     }
     if(hasMappings)
     {
         sourceData.setFormatNames(Arrays.asList(formatNames));
     } else {
       sourceData.setFormatNames(columnFormats);
     }
     //***************************************************
     // END RIO MODS
     //***************************************************

      int maxRowCount = provider.getMaxRowCount();

      // if we can support scrolling, then let's make sure we don't have too many rows
      try
      {
         // Moving to the last row needs a scrollable result set. A forward-only one throws
         // SQLException here, so the row-count check is skipped. An empty set reports row 0, which
         // never exceeds the limit.
         result.last();
         int rowCount = result.getRow();
         if (rowCount > maxRowCount)
         {
           String message = RB.formatString("model.editor.error.maxRowCountExceeded.txt", rowCount, maxRowCount);
           // This is not an SQLException, so the catch below does not stop it and the conversion
           // is aborted.
           throw new ProviderDataException(message, true);
         }

         // move the cursor back to the very beginning
         result.beforeFirst();
      }
      catch (SQLException se)
      {
         logger.info("Could not determine the number of rows prior to creating the data points. ResultSet is: " + result.getClass().getName());
      }

      int index = 0;
      // for each row, create a dataPoint
      while (result.next())
      {
         DataPoint dp = null;
         // rows beyond the row limit get empty data points
         if (index++ > maxRowCount + 1)
         {
            dp = provider.getModelManager().createMutableDataPoint();
         }
         else
            dp = makeSourceDataPoint(query, result, metaData, false );
         dataPoints.add( dp );
      }

      sourceData.setDataPoints( dataPoints );
   }

   /** Make the source data Point for a result set population (row)
    * @param result - the set of data to be used in the source data point.
    * @return the data point for the current row
    * @throws SQLException 
    */
   private DataPoint makeSourceDataPoint( final ModelQuery query,
                                          final ResultSet result,
                                          final ResultSetMetaData metaData,
                                          final boolean makeNullPoint )
   throws SQLException
   {
      MutableDataPoint dp = provider.getModelManager().createMutableDataPoint();
      final int count = metaData.getColumnCount();
      
      for ( int i=1; i<=count; i++ )
      {
         String implicitType = null;
         String columnName = metaData.getColumnName(i);
         String columnValue = null;
         
         // A column is used when the query maps it or when the query has no mappings at all. Other
         // columns are skipped entirely.
         final boolean isVisible = query.getNameMappingForProperty(columnName)!=null ||
                                      query.getPropertyMappings().size()==0;
         
         if (isVisible)
         {
            if ( !makeNullPoint )
            {
               columnValue = result.getString( columnName );
            }

            // Values are trimmed, and blank results become null, so whitespace-only cells count as
            // missing.
            columnValue = columnValue == null ? null : columnValue.trim();
            if ( columnValue != null && columnValue.length() == 0 )
            {
               columnValue = null;
            }
            final int columnType = metaData.getColumnType(i);

            // These reserved column names fill dedicated fields instead of properties. The name
            // match is case-sensitive.
            if ( "ID".equals( columnName ) )
            {
               dp.setId( columnValue );
            }
            else if ( "VALUE_HYPERLINK_TARGET".equals( columnName ) )
            {
               dp.setHyperlinkTarget( columnValue );
            }
            else if ( GROUP_PREFIX.equals( columnName ) )
            {
               dp.setGroup( columnValue );
            }
            else
            {
               // deriveType returns null for unlisted SQL types, and such values are then kept as
               // strings.
               implicitType = deriveType(columnType);
               setProperty(query, dp, result, columnName, implicitType, metaData);
            }
         }

      }
      return dp;
   }

   
   /** private method to derive "numeric", "date", or "string".
    * @param type
    * @return the implicit type, or null if the SQL type is not recognized
    */
   private String deriveType(int type)
   {
      // Only Types.DATE gives "DATE". TIMESTAMP and TIME fall through to null and are read as
      // strings.
      if (type == Types.DATE)
      {
         return "DATE";
      }
      else if ( type == Types.BIGINT || 
    		    type == Types.BIT || 
                type == Types.DOUBLE ||
                type == Types.DECIMAL || 
                type == Types.DOUBLE || 
                type == Types.FLOAT || 
                type == Types.INTEGER || 
                type == Types.NUMERIC || 
                type == Types.REAL || 
                type == Types.SMALLINT ||
                type == Types.TINYINT )
      {
         return "NUMERIC";
      }
      else if ((type == Types.CHAR) || (type == Types.LONGVARCHAR) || (type == Types.VARCHAR))
      {
         return "STRING";
      }
      
      return null;
   }

   /** private method to set the property in the mutable datapoint of the different types with the correct
    * metadata
    * @param query
    * @param dp
    * @param result
    * @param valColumnName
    * @param implicitType
    * @param metaData
    * @throws SQLException
    */
   private void setProperty(ModelQuery query,
                            MutableDataPoint dp,
                            ResultSet result,
                            String valColumnName,
                            String implicitType,
                            ResultSetMetaData metaData)
   throws SQLException
   {
      // The value is read untrimmed here. The label defaults to its toString unless a label column
      // overrides it.
      Object val = getValueObject(result, valColumnName, implicitType);
      String propName = null;
      String valLabel = (val != null) ? val.toString() : null;
      String linkUrl = null;

      // look for the right columns as specified by query configuration
      String colName = provider.getPropertyNameMapping(query, valColumnName);
      // When the mapped name column is absent, including when the mapping is null, the "NAME"
      // column is tried instead.
      if ((!isColumnInResultSet(metaData, colName)))
      {
         colName = getUniversalDefaultNameMapping();
      }

      if (isColumnInResultSet(metaData, colName) && colName != null)
      {
         propName = result.getString(colName);
      }

      // get a label
      colName = provider.getPropertyLabelMapping(query, valColumnName);
      if (isColumnInResultSet(metaData, colName) && colName != null)
      {
         valLabel = result.getString(colName);
      }

      // get a link
      colName = provider.getPropertyLinkMapping(query, valColumnName);
      if (isColumnInResultSet(metaData, colName) && colName != null)
      {
         linkUrl = result.getString(colName);
      }

      String metaName = provider.getPropertyMetaName(query, valColumnName);

      dp.setPropertyObject(valColumnName, val, propName, valLabel, metaName, implicitType, linkUrl);

   }

   /** Get the value of the property from a result set
    * @param result
    * @param name
    * @param implicitType
    * @return the value as a Double, Date or String, or null
    * @throws SQLException
    */
   private Object getValueObject(ResultSet result, String name, String implicitType)
   throws SQLException
   {
      // getString is checked first because getDouble returns 0 for SQL NULL. This way a NULL
      // numeric becomes null, not 0.0.
      String str = result.getString(name);
      if (str == null) return null;
      if ( "NUMERIC".equals( implicitType ) )
      {
         return new Double(result.getDouble(name));
      }
      else if ("DATE".equals(implicitType))
      {
         return result.getDate(name);
      }
      return result.getString(name);
   }
   /**
    * The match is case-insensitive, and a null column name never matches.
    */
   private boolean isColumnInResultSet(ResultSetMetaData rMD, String colName)
                                       throws SQLException
   {
      int i = 1;
      for (; i <= rMD.getColumnCount(); i++)
      {
         String someColName = rMD.getColumnName(i);
         if (someColName.equalsIgnoreCase(colName)) return true;
      }
      return false;
   }

   public String getUniversalDefaultNameMapping()
   {
       return NAME;
   }

   /**
    * Returns the position of the first mapping whose property id equals the column name exactly,
    * case-sensitive, or -1 if none does.
    */
   private int getMappingIndex(String columnName, List<PropertyMapping> propertyMappings)
   {
      int index = 0;
      int mappingIndex = -1;
      for(PropertyMapping propertyMapping : propertyMappings )
      {
          String propertyId = propertyMapping.getPropertyId();
          if(propertyId!=null && propertyMapping.getPropertyId().equals(columnName))
          {
              mappingIndex = index;
              break;
          }
          index++;
      }
      return mappingIndex;
   }
}
