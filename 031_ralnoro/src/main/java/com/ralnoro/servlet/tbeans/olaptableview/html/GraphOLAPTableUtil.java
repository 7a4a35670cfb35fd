package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers that locate a measure in an OLAP result and compute its value range. Only data sets that
 * also provide a BusinessQuery are handled; any other yields null.
 */
public class GraphOLAPTableUtil {
	/**
	 * Retrieves the min and max values for a given measure.  If the name of the measure is
	 * null, the first measure that is found will be used.
	 */
	public static Map getMinMax( OLAPDataSetInterface olapdsi, String measureName ) throws OLAPException {
		// Null here means no measure could be located, and the whole lookup returns null.
		Map measureInfo = getMeasureInfo( olapdsi, measureName );
		Double min = null;
		Double max = null;
		
		if( measureInfo != null ) {
			String role = (String)measureInfo.get("ROLE");
			AxisInterface axis = (AxisInterface)measureInfo.get("AXIS");
			int rowCount = ((Integer)measureInfo.get("ROW_COUNT")).intValue();
			int colCount = ((Integer)measureInfo.get("COLUMN_COUNT")).intValue();
			int backGroundCount = ((Integer)measureInfo.get("BACKGROUND_COUNT")).intValue();
			
			// should match measureName if measureName isn't null
			String measureUniqueName = measureName==null?(String)measureInfo.get("UNIQUE_NAME") : measureName;
			
			DataItem dataItem = (DataItem)measureInfo.get("DATA_ITEM");
			
			int measureOrdinalInAxis = -1;
			int ordinalInMeasureAxis = -1;
			
			double minValue = Double.MAX_VALUE;
			// Starts at the most negative finite double so any real value replaces it; the check
			// before the results map depends on these exact starting values.
			double maxValue = -Double.MAX_VALUE;
			double value = Double.MAX_VALUE;
			
			// loop through the tuples
			TupleInterface[] tuples = axis.getTuples( 0, -1 );
			for( int i=0; i< tuples.length; i++  ) {
				// loop through the tuple elements
				TupleElementInterface[] tupleElements = tuples[i].getElements(0, -1);
				for( int c=0; c<tupleElements.length; c++ ) {
					// if we have found the measure
					if( tupleElements[c].getName().trim().equals( measureUniqueName.trim() ) ) {
						// loop over tuple, relative to the other axes, looking for the minimum and maximum values
						if(role.equals("COLUMN") ) {
							for( int r=0; r<Math.max( rowCount, 1 ); r++ ) {						
								// cell index of this column in row r
								long position = i + (r*colCount);
								Object[] values = olapdsi.getCells( position, position );
								if( values != null && values.length > 0 ) {
									if( values[0] instanceof Double ) {
										value  = ((Double)values[0]).doubleValue();
										if( value < minValue ) {
											minValue = value;
										}
										if( value > maxValue ) {
											maxValue = value;
										}
									}
								}
							}
						}
						else if( role.equals("ROW") ) {
							for( int col=0; col<colCount; col++ ) {						
								// cell index of column col in this row
								long position = i*colCount + col;	
								Object[] values = olapdsi.getCells( position, position );
								if( values != null && values.length > 0 ) {
									if( values[0] instanceof Double ) {
										double data = ((Double)values[0]).doubleValue();
										if( data < minValue ) {
											minValue = data;
										}
										if( data > maxValue )  {
											maxValue = data;
										}
									}
								}
							}
						}
						else if( role.equals( "BACKGROUND" )) {
							// Every cell in the data set is scanned at once, indexes 0 to
							// rowCount*colCount-1; a zero row or column count gives an end index
							// of -1.
							Object[] values = olapdsi.getCells( 0L, (rowCount * colCount)-1 );
							for( int v=0; v< values.length; v++ ) {
								if( values != null && values.length > 0 ) {
									if( values[v] instanceof Double ) {
										double data = ((Double)values[v]).doubleValue();
										if( data < minValue ) {
											minValue = data;
										}
										if( data > maxValue )  {
											maxValue = data;
										}
									}
								}
							}
						}
					}
				}
			}
			
			// Set up the data - we only support double data...
			if( minValue == Double.MAX_VALUE && maxValue == -Double.MAX_VALUE ) {
				return null;
			}
			else {
				HashMap results = new HashMap();
				results.put( "MIN", new Double(minValue));
				results.put( "MAX", new Double(maxValue) );
				results.put( "UNIQUE_NAME", measureUniqueName );
				results.put( "DATA_ITEM", dataItem );
				return results;
			}
		}
		else {
			return null;
		}
	}
	
	/**
	 * Returns a Map containing the following entries:
	 * ROLE - COLUMN|ROW|BACKGROUND
	 * AXIS - AxisInterface
	 * ROW_COUNT - int, number of rows
	 * COLUMN_COUNT - int, number of columns
	 * BACKGROUND_COUNT - int, number of background entries
	 * UNIQUE_NAME - String, unique name (for olap data) of the measure
	 * DATA_ITEM - DataItem
	 * 
	 * If measure is null, this method will return information for the first measure that it finds.
	 */
	public static Map getMeasureInfo( OLAPDataSetInterface olapdsi, String measureDataItemName ) throws OLAPException {

		// The measure's role is taken from the BusinessQuery data items, so without a query
		// provider there is nothing to match against.
		if( olapdsi instanceof BusinessQueryProviderInterface ) {

			BusinessQuery businessQuery = ((BusinessQueryProviderInterface)olapdsi).getBusinessQuery();
			DataItem measureDataItem = null;
			int columnCount = 0;
			int rowCount = 0;
			int backgroundCount = 0;
			
			AxisInterface rowAxis = null;
			AxisInterface columnAxis = null;
			AxisInterface backgroundAxis = null;
			
			String measureUniqueName = null;
			AxisInterface measureAxis = null;
			String position = null;
			
			// get measure metadata
			ResultSetMetadataInterface resultSetMetadata = olapdsi.getResultSetMetadata();
			if( resultSetMetadata != null ) {
				// getAxes(1,1) is the row axis, (0,1) the column axis and (-1,1) the background
				// axis; only the row lookup is guarded against a null array.
				AxisInterface[] axes = resultSetMetadata.getAxes( 1 , 1 );
				if( axes != null ) {
					rowAxis = axes[0];
				}
				columnAxis = (resultSetMetadata.getAxes( 0 , 1 ))[0];
				backgroundAxis = (resultSetMetadata.getAxes( -1, 1 ))[0];
			}
			
			// get the tuple counts of each axis
			if( rowAxis != null ) {
				rowCount = rowAxis.getTupleCount();
			}
			if( columnAxis != null ) {
				columnCount = columnAxis.getTupleCount();
			}
			if( backgroundAxis != null ) {
				backgroundCount = backgroundAxis.getTupleCount();
			}
			
			// measure is in column, or ...
			if( measureDataItemName == null ) {
				if( columnCount > 0 && columnAxis != null ) {
					// go through the columnAxis first
					TupleElementInterface[] columnElements = columnAxis.getTuple(0).getElements(0,-1);
					for( int c=0; c<columnElements.length; c++ ) {
						// Column names are trimmed here but row and background names are not;
						// getMinMax trims before comparing, so matching still works.
						String elementName = columnElements[c].getName().trim();
						DataItem columnDataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem( businessQuery, olapdsi, columnElements[c], 1 );
						if( columnDataItem != null ) {							
							if( columnDataItem.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE ) {
								// found the measure, set up the info
								measureUniqueName = elementName;
								measureDataItem = columnDataItem;
								measureAxis = columnAxis;
								position = "COLUMN";
								break;
							}
						}
					}
				}
			}
			
			
			// ...try finding a measure in rows
			if( position == null && measureDataItemName == null && rowAxis != null && rowCount > 0) {
				TupleElementInterface[] rowElements = rowAxis.getTuple(0).getElements(0,-1);
				for( int r=0; r<rowElements.length; r++ ) {
					String elementName = rowElements[r].getName();
					DataItem rowDataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem( businessQuery, olapdsi, rowElements[r], 1 );
					if( rowDataItem != null ) {							
						if( rowDataItem.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE ) {
							// found the measure, set up the info
							measureUniqueName = elementName;
							measureDataItem = rowDataItem;
							measureAxis = rowAxis;
							position = "ROW";
							break;
						}
					}
				}
			}
			
			// ...otherwise use the first background element
			if( position == null && measureDataItemName == null && backgroundAxis != null && backgroundCount > 0) {
				TupleElementInterface[] backgoundElements = backgroundAxis.getTuple(0).getElements(0,-1);
				if( backgoundElements.length > 0 ) {
					measureUniqueName = backgoundElements[0].getName();
					// May be null when no background measure result item exists; the map is still
					// returned with a null DATA_ITEM.
					measureDataItem = getBackgroundMeasure( olapdsi );
					measureAxis = backgroundAxis;
					position = "BACKGROUND";
				}
			}
						
			// if we found a measure, fill in the HashMap
			if( position != null ) {					
				HashMap results = new HashMap();
				results.put( "ROLE", position );
				results.put( "AXIS", measureAxis );
				results.put( "ROW_COUNT", new Integer( rowCount ));
				results.put( "COLUMN_COUNT", new Integer( columnCount ));
				results.put( "BACKGROUND_COUNT", new Integer( backgroundCount ));
				results.put( "UNIQUE_NAME", measureUniqueName );
				results.put( "DATA_ITEM", measureDataItem );
				return results;
			}
			else {
				return null;
			}


		} // end businessQuery measure retrieval
		
		return null;
	}
	
	/**
	 * Returns the first result item whose role is BACKGROUND and whose structure is a measure.
	 * Roles and structures are compared through their string forms. Any exception is printed and
	 * reported as null.
	 */
	private static DataItem getBackgroundMeasure( OLAPDataSetInterface olapdsi ) {
		try {
			if( olapdsi instanceof BusinessQueryProviderInterface ) {
				BusinessQuery businessQuery = ((BusinessQueryProviderInterface)olapdsi).getBusinessQuery();
				if( businessQuery != null ) {
					List resultItems = businessQuery.getResultItems();
					for( int i=0;i<resultItems.size(); i++ ) {
						DataItem resultItem = (DataItem)resultItems.get( i );
						if( businessQuery.getResultItemRole( resultItem ).toString().equals( Role.BACKGROUND.toString() ) &&
								resultItem.getStructure().toString().equals( StructureOfDataItem.STRUCTURE_MEASURE.toString() ) ) {
							return resultItem;
						}
					}
				}
			}
			return null;
		}
		catch( Exception e ) {
			e.printStackTrace();
			return null;
		}
	}

}
