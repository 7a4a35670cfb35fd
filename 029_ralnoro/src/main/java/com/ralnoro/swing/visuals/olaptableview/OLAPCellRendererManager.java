/*
 * Maps table areas, each described by level specifications and an optional measure name, to
 * renderer objects and picks the renderer for a cell from its column tuple, row tuple and the data
 * set's slicer tuple. getCellRenderer scans registrations newest first and can merge several
 * matches through CombiningRendererInterface. During a lookup the measure checks record which
 * measure, tuple element and axis matched, state that is reset at the start of each lookup and
 * readable afterwards through the getters. Measure names, result set IDs and the slicer are cached
 * per data set, and setDataSet clears all of them.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.swing.visuals.tableview.CombiningRendererInterface;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates, stores and retrieves cell renderers for OLAPTableView
 */
@SASScope
public class OLAPCellRendererManager
{
    /**
     * Map from OLAPTableFormatArea to renderer
     */
    private Map renderers_ = new LinkedHashMap( 1, 1000 );
    /**
     * Source of the slicer axis and, when it implements BusinessQueryProviderInterface, of the
     * business query used to map measures to data items.
     */
    private OLAPDataSetInterface dataSet_ = null;
    private String matchingMeasure_;
    /**
     * Integer.MIN_VALUE means no measure element has been seen yet in the current lookup.
     */
    private int matchingMeasureLocation_ = Integer.MIN_VALUE;
    /**
     * Null until first computed by getSlicer; an empty array is also cached, so it is only rebuilt
     * after setDataSet.
     */
    private TupleElementInterface[] slicer_;
    private TupleElementInterface matchingMeasureTupleElement_;
    /**
     * Shared cache for getMeasureName, keyed by element name, and getResultSetID, keyed by unique
     * level name plus "." plus element name.
     */
    private Map measureNameMap_ = new HashMap();
    private static final TupleElementInterface[] NO_TUPLE_ELEMENTS = new TupleElementInterface[0];

    /**
     * Creates an OLAP cell renderer and maps it to an area of the table.
     * 
     * @param levelMap
     *            <p>
     *            An array of arrays of the form: "dimension name", "hierarchy name", "level name"
     *            </p>
     *            <p>
     *            Name matching is case-insensitive
     *            </p>
     * @param measure
     *            The name, as it appears in the table header
     */
    public void setCellRenderer( String[][] levelMap, String measure,
        Object renderer )
    {
        OLAPTableFormatArea area = new OLAPTableFormatArea( levelMap, measure );

        setCellRenderer( area, renderer );
    }

    public void setCellRenderer( OLAPTableFormatArea area, Object renderer )
    {
        // LinkedHashMap keeps insertion order; putting an area that already exists replaces its
        // renderer but keeps its old position, so it does not gain priority in getCellRenderer.
        renderers_.put( area, renderer );
    }

    /**
     * Returns an array of OLAPTableFormatAreas that map to a given renderer, or an empty array if
     * there are none.
     */
    @SASScope
    public OLAPTableFormatArea[] getCellRendererAreas( Object renderer )
    {
        // Renderers are compared by identity, not equals, so an equal but distinct renderer object
        // yields no areas.
        ArrayList areas = new ArrayList();
        for ( Iterator iterator = renderers_.entrySet().iterator(); iterator.hasNext(); )
        {
            Map.Entry entry = ( Map.Entry ) iterator.next();
            Object obj = entry.getValue();
            if ( obj == renderer )
                areas.add( entry.getKey() );
        }
        return ( OLAPTableFormatArea[] ) ( OLAPTableFormatArea[] ) areas.toArray( new OLAPTableFormatArea[ areas.size() ] );
    }
    
    /**
     * Finds and returns an OLAP cell renderer for the given column ID and row
     * ID. If there are multiple matches, the renderer established most recently
     * has priority; combining renderers are combined with earlier matches.
     * If no match is found, returns null.
     */
    public Object getCellRenderer( TupleElementInterface[] column,
        TupleElementInterface[] row )
    {
        // The matching-measure state set by measureMatches must start clean for each cell,
        // otherwise an earlier cell's measure axis would filter this lookup.
        resetPerRendererCachedValues();

        boolean isTotal = isTotals( column ) || isTotals( row );

        CombiningRendererInterface combiningRenderer = null;
        Object[] entries = renderers_.entrySet().toArray();
        // Walks registrations from newest to oldest. Example: A (plain) then B (combining,
        // isCombining true) both match; B is kept, then A is passed to B.combineWith; if that
        // succeeds and B still combines, the loop goes on and finally returns B.
        for ( int i = entries.length - 1; i >= 0; --i )
        {
            Map.Entry entry = ( Map.Entry ) entries[ i ];

            OLAPTableFormatArea area = ( OLAPTableFormatArea ) entry.getKey();
            if ( areasMatch( area, column, row, isTotal ) )
            {
                Object renderer = entry.getValue();

                if ( combiningRenderer != null )
                {
                    boolean combinedOK = combiningRenderer.combineWith( renderer );
                    // Stops at the first merge that fails or after which the renderer no longer
                    // combines.
                    if ( ! combinedOK || !combiningRenderer.isCombining() )
                        return combiningRenderer;
                }
                else
                {
                    // The newest matching plain renderer wins outright and older registrations are
                    // ignored.
                    if ( ! (renderer instanceof CombiningRendererInterface) )
                        return renderer;

                    combiningRenderer = ( CombiningRendererInterface ) renderer;

                    if ( ! combiningRenderer.isCombining() )
                        return renderer;
                }
            }
        }

        // Null when nothing matched; otherwise the combining renderer with every match it
        // accepted.
        return combiningRenderer;
    }

    /**
     *  Checks whether given area matches the given column, row, or slicer.
     */
    private boolean areasMatch( OLAPTableFormatArea area,
                                TupleElementInterface[] column,
                                TupleElementInterface[] row,
                                boolean isTotal )
    {
        // if the area is specified with a measure then it must not match a total
        if ( isTotal && area.getMeasure() != null )
            return false;

        // check the levelMap
        String[][] levelMap = area.getLevelMap();
        // Each level specification must match somewhere in the column, row or slicer; an empty
        // level map passes this check.
        for ( int i = 0; i < levelMap.length; i++ )
        {
            if (false == levelMatches( levelMap[ i ], column, row ))
            {
                return false;
            }
        }

        // check the measure
        String measure = area.getMeasure();
        if ( measure != null && ! measureMatches( measure, column, row ) )
        {
            return false;
        }

        // all is well
        return true;
    }

    /**
     * Expects at least three entries ordered dimension, hierarchy, level; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private boolean levelMatches( String[] levelInfo,
        TupleElementInterface[] column, TupleElementInterface[] row )
    {
        String dim = levelInfo[ 0 ];
        String hier = levelInfo[ 1 ];
        String level = levelInfo[ 2 ];
        if ( !levelMatches( dim, hier, level, column )
            && !levelMatches( dim, hier, level, row ) && !levelMatches( dim,
            hier, level, getSlicer() ) )
        {
            return false;
        }
        return true;
    }

    private static boolean isTotals( TupleElementInterface[] tuples )
    {
        // An element whose type cannot be read is logged and skipped, so it never marks the cell
        // as a total.
        for ( int i = 0; i < tuples.length; i++ )
        {
            try
            {
                TupleElementInterface tuple = tuples[ i ];
                if ( tuple.getType() == TupleElementType.TOTAL
                    || tuple.getType() == TupleElementType.SUBTOTAL )
                    return true;
            }
            catch ( OLAPException e )
            {
                LoggerRepository.getLogger(OLAPCellRendererManager.class.getName(),
                                           new ServicesLogFactory()).error( e.getMessage(), e);
            }
        }

        return false;
    }
    /**
     * For dimension "Time", hierarchy "Calendar", level "Year", a non-contextual element matches
     * if its unique level name equals "[Time].[Year]" or "[Time].[Calendar].[Year]", ignoring
     * case.
     */
    private boolean levelMatches( String dim, String hier, String level,
        TupleElementInterface[] tuples )
    {
        for ( int i = 0; i < tuples.length; i++ )
        {
            try
            {
                TupleElementInterface tuple = tuples[ i ];

                if ( !tuple.isContextual()
                    && ( tuple.getUniqueLevelName().equalsIgnoreCase(
                        "[" + dim + "].[" + level + "]" ) || tuple.getUniqueLevelName().equalsIgnoreCase( "[" + dim + "].[" + hier + "].[" + level +
                        "]" ) ) )
                {
                    return true;
                }
            }
            catch ( OLAPException e )
            {
               LoggerRepository.getLogger(OLAPCellRendererManager.class.getName(),
                                          new ServicesLogFactory()).error( e.getMessage(), e);
            }
        }
        return false;
    }

    private boolean measureMatches( String measure,
                                    TupleElementInterface[] column,
                                    TupleElementInterface[] row )    
    {
        // Column, row and slicer are tagged with 0, 1 and -1 and checked in that order; the first
        // check that sees a measure element fixes the location for the rest of the lookup.
        return measureMatches( measure, column, 0 )
        	|| measureMatches( measure, row, 1 )
        	|| measureMatches( measure, getSlicer(), -1 ) ;
    }

    private boolean measureMatches( String measure, TupleElementInterface[] tuples, int axis )
    {
        // Once a measure location is recorded, only the call whose axis tag equals it is searched;
        // this also holds across later areas within the same getCellRenderer call.
        if ( matchingMeasureLocation_ != Integer.MIN_VALUE )
        {
            if ( matchingMeasureLocation_ != axis )
                return false;
        }
        
        return measureMatches( measure, tuples );
    }
    
    private boolean measureMatches( String measure, TupleElementInterface[] tuples )
    {
        // Now check measure.
        for ( int i = 0; i < tuples.length; i++ )
        {
            TupleElementInterface tuple = tuples[ i ];
            try
            {
                if ( tuple.getType() != TupleElementType.MEASURE )
                	continue;

             	// Recorded for any measure element, even one whose name differs, so a mismatched
             	// measure still narrows the checks that follow.
             	matchingMeasureLocation_ = tuple.getTuple().getAxis().getAxisNumber();
            	
                // Name comparison ignores case and uses the data item's result set ID when a data
                // item is found, otherwise the element label.
                String curMeasure = getMeasureName( tuple );
                if ( ! measure.equalsIgnoreCase( curMeasure ) )
                	continue;
                    
                matchingMeasure_ = measure;
                matchingMeasureTupleElement_ = tuple;
                return true;
            }
            catch ( OLAPException e )
            {
                LoggerRepository.getLogger(OLAPCellRendererManager.class.getName(),
                                           new ServicesLogFactory()).error( e.getMessage(), e);
            }
        }
        return false;
    }

    public String getMeasureName( TupleElementInterface tupleElement )
        throws OLAPException
    {
        // Check cache

        String measure = ( String ) measureNameMap_.get( tupleElement.getName() );
        if ( measure != null )
            return measure;

        // Try for the special case of BusinessQueryProvider

        DataItem di = findDataItem( tupleElement );
        if ( di == null )
            measure = tupleElement.getLabel();
        else
            measure = di.getResultSetID();
        
        // Update cache

        measureNameMap_.put( tupleElement.getName(), measure );
        return measure;
    }

    public void removeAll()
    {
        renderers_.clear();
    }

    public void remove( Collection intersections )
    {
        TableViewUtil.removeCellRenderers( renderers_, intersections );
    }

    /**
     * Gets an OLAP tuples source dataitem ResultSetID.
     * 
     * @param tupleElement
     *            an OLAP tupleElement
     * @return an OLAP tupleElement source dataitem ResultSetID
     * @throws OLAPException
     */
    public String getResultSetID( TupleElementInterface tupleElement )
        throws OLAPException
    {
        // Check cache
    
        Map cache = measureNameMap_;
        // Unlike getMeasureName, the key includes the unique level name, keeping same-named
        // members of different levels apart in the shared map.
        String uln = tupleElement.getUniqueLevelName() + "." + tupleElement.getName();
        String rid = ( String ) cache.get( uln );
        if ( rid != null )
            return rid;
    
        // Try for the special case of BusinessQueryProvider
    
        DataItem di = findDataItem( tupleElement );
        if ( di == null )
            rid = tupleElement.getLabel();
        else
            rid = di.getResultSetID();
    
        // Update cache
    
        cache.put( uln, rid );
        return rid;
    }

    private DataItem  findDataItem( TupleElementInterface tupleElement )
    {
        DataItem dataItem = null;
        
        // Only data sets that implement BusinessQueryProviderInterface supply a business query;
        // for any other data set the result is null and callers fall back to the element label.
        if ( dataSet_ instanceof BusinessQueryProviderInterface )
        {
            BusinessQueryProviderInterface bqProvider = ( BusinessQueryProviderInterface ) dataSet_;
             dataItem = findDataItem( bqProvider.getBusinessQuery(), tupleElement );
        }
        return dataItem;
    }
    
    public static  DataItem  findDataItem( BusinessQuery businessQuery, TupleElementInterface tupleElement )
    {
        DataItem dataItem = null;
        
        try
        {
            BusinessModel businessModel = businessQuery.getBusinessModel();
    
            if ( businessModel == null )
                return null;
    
            StructureOfData  structure = businessModel.getStructure();
    
            // A model that is neither OLAP nor relational leaves the result null; metadata and
            // OLAP errors are logged and also yield null.
            if ( structure.isOLAP() )
            {
                // lookup mode 1: by OLAP tuple element
                dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem( businessQuery,
                                                                           null,
                                                                           tupleElement,
                                                                           1 );
            }
            else if ( structure.isRelational() )
            {
                dataItem = ROLAPUtil.findDataItem( businessQuery, tupleElement );
            }
        }
        catch ( OLAPException e )
        {
            LoggerRepository.getLogger(OLAPCellRendererManager.class.getName(), new ServicesLogFactory()).error(e.getMessage(), e );
        }
        catch ( MetadataException e )
        {
            LoggerRepository.getLogger(OLAPCellRendererManager.class.getName(), new ServicesLogFactory()).error(e.getMessage(), e );
        }
        
        return dataItem;
    }
    
    /**
     * Same structure dispatch as the tuple-element overload, but matches by unique level name,
     * using lookup mode 3 for OLAP models.
     */
    public static DataItem findDataItem( BusinessQuery businessQuery,
                                         OLAPDataSetInterface dataSet,
                                         String uniqueLevelName)
    {
        DataItem dataItem = null;
        
        try
        {
            BusinessModel businessModel = businessQuery.getBusinessModel();
    
            if ( businessModel == null )
                return null;
    
            StructureOfData  structure = businessModel.getStructure();
    
            if ( structure.isOLAP() )
            {
                // lookup mode 3: by unique level name
                dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem( businessQuery,
                                                                           dataSet,
                                                                           uniqueLevelName,
                                                                           3 );
            }
            else if ( structure.isRelational() )
            {
                dataItem = ROLAPUtil.findDataItem( businessQuery, dataSet, uniqueLevelName );
            }
        }
        catch ( OLAPException e )
        {
            LoggerRepository.getLogger(OLAPCellRendererManager.class.getName(), new ServicesLogFactory()).error(e.getMessage(), e );
        }
        catch ( MetadataException e )
        {
            LoggerRepository.getLogger(OLAPCellRendererManager.class.getName(), new ServicesLogFactory()).error(e.getMessage(), e );
        }
        
        return dataItem;
    }

    public OLAPDataSetInterface getDataSet()
    {
        return dataSet_;
    }

    /**
     * Everything cached against the previous data set is dropped here: slicer, measure-name and
     * result-ID cache, and the last match state.
     */
    public void setDataSet( OLAPDataSetInterface dataSet )
    {
        dataSet_ = dataSet;
        slicer_ = null;
        measureNameMap_.clear();
        resetPerRendererCachedValues();
    }

    
    private void resetPerRendererCachedValues()
    {
        matchingMeasure_ = null;
        matchingMeasureLocation_ = Integer.MIN_VALUE;
        matchingMeasureTupleElement_ = null;
    }

    
    /**
     * Reflects the most recent getCellRenderer call; null if no area measure matched there.
     */
    public String getMatchingMeasure()
    {
        return matchingMeasure_;
    }
    
    public TupleElementInterface[] getSlicer()
    {
        if ( slicer_ != null )
            return slicer_;

        try
        {
            // axis -1 is the slicer axis
            AxisInterface[] axes = dataSet_.getResultSetMetadata().getAxes( -1, 1 );

            AxisInterface axis = axes[ 0 ];
            if ( axis == null )
                return slicer_ = NO_TUPLE_ELEMENTS;

            TupleInterface[] tuples = axis.getTuples( 0, -1 );
            if ( tuples.length > 0 )
            {
                TupleInterface tuple = tuples[ 0 ];
                // Only the first slicer tuple is used, with all its elements from depth 0.
                return slicer_ = tuple.getElements( 0, tuple.getTupleDepth() );
            }
        }
        catch ( Exception e )
        {
        }
        // Any exception, including a null data set, ends here, and the empty result is cached
        // until setDataSet.
        return slicer_ = NO_TUPLE_ELEMENTS;
    }

    /**
     * Axis number of the last measure element seen in the latest lookup, or Integer.MIN_VALUE if
     * none was seen.
     */
    public int getMatchingMeasureLocation()
    {
        return matchingMeasureLocation_;
    }

    public TupleElementInterface getMatchingMeasureTupleElement()
    {
        return matchingMeasureTupleElement_;
    }

}
