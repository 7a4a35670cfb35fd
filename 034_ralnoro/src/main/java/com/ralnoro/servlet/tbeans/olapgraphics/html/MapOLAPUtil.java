package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.rpf.data.DataVector;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MemberLevelComparator;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class MapOLAPUtil provides access to various services needed to query
 * the DataModel by the calling class to display a thematic map.
 */
public class MapOLAPUtil {

    private OLAPDataSetInterface dsi = null;

    private Map elementList;

    private TupleInterface[] tupleArray;

    private TupleInterface[] memberTupleArray;

    private Map crossingTuples;

    private String legendTitle;

    private String legendFormat;

    private String[] crossing;

    private Map levelToLayerMap;

    private Map levelToMetaLevelMap;

    private String currentGeoDimension;

    private AxisInterface currentGeoAxis;

    private boolean isCrossingValidated;

    private TupleElementInterface measureElement;
    
    private boolean debug = false;

    private LoggerInterface logger;
    
    private static String[] EMPTY_STRING_ARRAY = new String[0];

    /** Constructor that assigns some defaults and gets a logger.
     */
    public MapOLAPUtil() {
        super();
        try{            
            LoggingServiceInterface loggingService = (LoggingServiceInterface) DiscoveryService
                    .defaultInstance().findService(
                            new ServiceTemplate(
                                    new Class[] { LoggingServiceInterface.class }));
            logger = loggingService.getLogger(MapOLAPUtil.class.getName());
            if (logger.isDebugEnabled()) {
                debug = true;
                logger.debug("Debugging turned on for MapOLAPUtil");
            } else {
                debug = false;
            }
        } catch(Exception e){
        	// debugging stays off if no logger could be obtained
            debug = false;
        }
    }

    /** Sets a DataModel as an instance variable.
     * @param model - DataModel
     */
    public void setDataModel(OLAPDataSetInterface model) {
        this.dsi = model;
        // A new data model means the crossing must be validated again against its axes.
        isCrossingValidated = false;
        if (debug){
            logger.debug("in setDataModel(): OLAPDataSetInterface model = " + this.dsi);
        }
    }

    /** Returns the DataModel instance variable.
     * @return DataModel
     */
    public OLAPDataSetInterface getDataModel() {
        return this.dsi;
    }

    /**
     * Returns a List of ESRIElement objects for the geographic members
     * of the current crossing.
     */
    public List getElements() throws OLAPException{
        if (dsi == null) {
            if(debug)
    			logger.debug("OLAPDatasetInterface is null.  getElements() is returning an empty string array");
            // With no data model an empty list is returned, not an empty list of elements.
            return Arrays.asList(EMPTY_STRING_ARRAY);
        }

        // Need to constrain lookups to geography dimension
        getCrossing();

        // The crossing must be validated and the geography axis found; the geography axis must be
        // axis 0 or 1 to yield elements.
        if (isCrossingValidated && crossing != null && 
        	currentGeoAxis != null) {
            // the geography axis must be axis 0 or axis 1
            int memberAxisNumber = currentGeoAxis.getAxisNumber();
            if (memberAxisNumber == 0 ||
            	memberAxisNumber == 1) {
	            return createElements();
	        }
	        else{
	        	if(debug){
	        		logger.debug("memberAxisNumber: " + memberAxisNumber);
	        		logger.debug("getElements() is returning aa 0-sized ArrayList");
	        	}
	        	return new ArrayList(0);
	        }
        }
        else{
        	if(debug)
        		logger.debug("Crossing not validated or null.  getElements() is returning a 0-sized ArrayList");
        	return new ArrayList(0);
        }
    }

    /**
     * Returns the result set ID of the data item for the current measure, or null if the data set
     * is not a business query provider or the lookup fails.
     */
    public String getResultSetId() {
    	String result = null;
		try {
	    	BusinessQuery businessQuery = 
	    		((BusinessQueryProviderInterface)dsi).getBusinessQuery();

	    	// simply use the measure for mapping values
    		DataItem dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem(businessQuery, 
    			dsi, measureElement, 1);
    		
    		result = dataItem.getResultSetID();

		} catch(Exception e) {
		}
	    	
    	return result;
    }
    
	private TupleInterface[] executeQuery() throws OLAPException
    {
        // Look up the map key of the geography level, which is
        // a member property called SAS_SPATIAL_ID.
    	
    	try {
	    	BusinessQuery businessQuery = 
	    		((BusinessQueryProviderInterface)dsi).getBusinessQuery();
	    	
	    	// Only the first layer level found is queried for its spatial IDs, so an empty level
	    	// list ends in the catch below and returns null.
	    	String levelName = getLevelNames()[0];

    		DataItem dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem(businessQuery, 
    			dsi, levelName, 3);
    		
    	   	if (dataItem != null) {
    	   		String propertyName1 = "SAS_SPATIAL_ID";
    	   		
    	   		List props = new ArrayList();
    	   		props.add( propertyName1 );

    	   		BusinessModel businessModel = businessQuery.getBusinessModel();
    	   		// create and populate a dataSelection object for executing
    	   		// the query using iquery2
    	   		DataSelection dataSelection = 
    	   			DataSelectionFactory.newDataSelection(businessModel);
    	   		DataItemReference ref = dataSelection.newDataItemReference(dataItem);
    	   		// The reference copies the data item's steps so the query keeps its filters, and
    	   		// asks for only the SAS_SPATIAL_ID member property.
    	   		ref.setSteps(dataItem.getSteps());
    	   		ref.setMemberProperties(props);
    	   		dataSelection.addBusinessItem(ref);
    	   		
    	   		dataSelection.addResultItem(ref, 
    	   			Role.COLUMN);

    	        // execute the query using iquery2; the result set is
    	   		// an OLAP data set whose first axis holds the member tuples
    	   		QueryConnector connector = new QueryConnector();
    	   		
    	   		List selectionList = new ArrayList(1);
    	   		selectionList.add(dataSelection);
    	   		// Results are keyed by the data selection ID, which is used below to pick this
    	   		// query's result set.
    	   		Map results = connector.retrieveQueryResultMap(selectionList);
    	   		String modelID = dataSelection.getID();
    	   		
    	   		// get the result set
    	   		ResultSetInterface iqResultSet = 
    	   			(ResultSetInterface) results.get(modelID);
    	   		
    	   		Object resultSet = iqResultSet.getResultSet();
    	   		
    	   		if(debug)
    	   			logger.debug( "executeQuery Query=" + 
    	   					((OLAPDataSetInterface)resultSet).getQueryStatement());
				
    	   		AxisInterface cAxis = ((OLAPDataSetInterface)resultSet).getResultSetMetadata().getAxes(0,1)[0];
				// Axis 0 of the result set holds the level members with their properties; the
				// tuples are read before the result set is closed.
				TupleInterface[] tuples = cAxis.getTuples(0, -1);
				if(debug) {
					logger.debug("executeQuery Number of Tuples for the query=" + tuples.length);
				}
		
	    		// close the iq result set   		
				iqResultSet.close();
				dataSelection.dispose();
				
				return tuples;
    	   	}
    	   	else {
    	   		if (debug) {
    	   			logger.debug("executeQuery DataItem is null for level = " + levelName +
    	   				" returning a null TupleInterface array");
    	   		}
    	   	}
	    	
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    	return null;
    }

    private List createElements() throws OLAPException {

        // get the key, prep the Map to hold the Elements and the List to 
        // hold the esriElements
        String propertyName = "SAS_SPATIAL_ID";
        // consistently use the fully-qualified name inside this method
        String key = "["+currentGeoDimension+"].["+propertyName+"]";
        if (debug) {
            logger.debug("createElements key value: " + key);
        }
        elementList = new HashMap(20);
        List returnList = new ArrayList(20);

        // query the database using iquery2, to get properties
        TupleInterface[] mapTuples = executeQuery();
        
    	// build the block of cells from the crossing; the member axis
    	// tuples align with the rows of cell data
        if (memberTupleArray.length == 0)
            return returnList;
        int[] block = getBlock();
        // On axis 1 consecutive member tuples lie one full run of axis 0 apart in the block.
        int stride = (currentGeoAxis.getAxisNumber() == 1)
            ? dsi.getResultSetMetadata().getAxes(0, 1)[0].getTupleCount() : 1;
        
        Object[] cellValues = dsi.getCells(block[0], block[1]);
        if (debug){
  			logger.debug("executeQuery Number of cells =" + cellValues.length);
        }
        
        // temp structures used to create esriElem array
    	 ESRIElement esriElem;
    	 	
    	 //loop through the map tuples
		if(cellValues != null && cellValues.length != 0){
			 int j = 0;
			 for (int i = 0; mapTuples != null && i < mapTuples.length; ++i) {
				 // The map key is read from the deepest element of each result tuple, the
				 // geography level member that carries the SAS_SPATIAL_ID property.
				 TupleElementInterface mapElement = mapTuples[i].getElement(mapTuples[i].getTupleDepth() - 1);
			 
				 // Only map members that also appear on the member axis of the data model are
				 // kept; a member absent there, or present only as a contextual ancestor, is
				 // skipped.
				 TupleElementInterface tableElement = tupleBelongsTo(memberTupleArray, mapElement.getName());
				 
				 if(tableElement == null || tableElement.isContextual())
					 continue;
			 
				 esriElem = new ESRIElement();
			
				 //fetch the properties for esri, from map tuple element properties
				 Map propMap = mapElement.getProperties();
				 esriElem.uniqueID = (String)propMap.get(key);
				 // Level to layer keys are compared in lower case, so the unique level name is
				 // lowered before the lookup.
				 esriElem.layer = (String) levelToLayerMap.get(tableElement.getUniqueLevelName().toLowerCase());
			
				 // When the level is not a key itself, it is tried through the metadata name found
				 // by getLevelNames(), such as "[dimension].[level]"; an element with no layer
				 // either way is dropped.
				 if (esriElem.layer == null) {
					String levelName = (String) levelToMetaLevelMap.get(tableElement.getUniqueLevelName().toLowerCase());
				 	if(levelName != null && levelToLayerMap.containsKey(levelName.toLowerCase()))
					 	esriElem.layer = (String) levelToLayerMap.get(levelName.toLowerCase());
					else
						continue;
				}
			
				//fetch the value from the table data elements
				 esriElem.value = cellValues[tableElement.getTuple().getTupleIndex() * stride];
					 
				//add the ESRIElement to the list	
 				returnList.add(esriElem);
			 
               	//also map the layer to the unique ID to the tuple element,
               	//so that the elements can be retrieved later.
               	Map valueMap;
 	 	        // Elements are grouped per layer, then keyed by unique ID, so getTupleElement()
 	 	        // and getMemberNames() can find the tuple element again; a repeated unique ID in
 	 	        // one layer keeps the last element.
 	 	        if(esriElem.layer != null && elementList.containsKey(esriElem.layer))
 	 	        	 valueMap = (Map)elementList.get(esriElem.layer);
 	 	        else
 	 	        	 valueMap = new HashMap(10);
                        
            	 valueMap.put(esriElem.uniqueID, tableElement);
            	 elementList.put(esriElem.layer, valueMap);
			 }
			 if (debug)
				logger.debug("executeQuery Number of Esri elements=" + returnList.size());
		 }
		 return returnList;
	 }

	private TupleElementInterface tupleBelongsTo(TupleInterface[] tArray, String name) 
			throws OLAPException {
        int index = -1;
        for (int i = 0; tArray != null && i < tArray.length; ++i) {
        	TupleElementInterface[] te = tArray[i].getElements(0, -1);
            index = elemBelongsTo(te, name);
            if (index >= 0)
                return te[index];
        }
        return null;
    }

	private static int elemBelongsTo(TupleElementInterface[] teArray, String name) throws OLAPException {
        if (teArray != null) {
            for (int i = 0; i < teArray.length; ++i) {
                if (name.equals(teArray[i].getName()))
                    return i;
            }
        }
        return -1;
    }

	private AxisInterface getMemberAxis(String uniqueLevelNames) 
		throws OLAPException {
	        AxisInterface[] axes = dsi.getResultSetMetadata().getAxes(0, -1);

	        for (int i = 0; i < axes.length; ++i) {
	            String[] levelNames = axes[i].getUniqueLevelNames();
	            for (int j = 0; j < levelNames.length; ++j) {
	                if (uniqueLevelNames.equalsIgnoreCase(levelNames[j])) {
	                	// this axis holds the given level
	                    return axes[i];
	                }
	            }
	        }
	        if(debug){
	        	logger.debug("getMemberAxis() : GeoAxis is null");
	        }
	        return null;
	    }
	    

	private String getDimensionName(String uniqueLevelNames) 
		throws OLAPException {
	        AxisInterface[] axes = dsi.getResultSetMetadata().getAxes(0, -1);

	        for (int i = 0; i < axes.length; ++i) {
	            String[] levelNames = axes[i].getUniqueLevelNames();
	            String[] dimNames = axes[i].getDimensionNames();
	            for (int j = 0; j < levelNames.length; ++j) {
	                if (uniqueLevelNames.equalsIgnoreCase(levelNames[j]))                		
	                    return dimNames[j];
	            }
	        }
	        if(debug)
				logger.debug("getDimensionName() : Dimension is null for level="+uniqueLevelNames);
	        return null;
	    }

    /** 
     * Returns the unique names of the levels on the axes that have a
     * layer in the level to layer map.
     */
    public String[] getLevelNames() throws OLAPException {
        if (dsi == null) {
            return EMPTY_STRING_ARRAY;
        }
        // Keys of the level to layer map are the candidates; levelToMetaLevelMap is rebuilt on
        // every call.
        String[] levelKeys = (String[]) levelToLayerMap.keySet().toArray(EMPTY_STRING_ARRAY);
        levelToMetaLevelMap = new LinkedHashMap(3);
        List levelList = new ArrayList(6);
        
        // first try to match the levels by unique level name
        boolean found = false;
        AxisInterface[] axes = dsi.getResultSetMetadata().getAxes(0, -1);
        // Matching by unique level name stops after the first axis with any match; the metadata
        // fallback runs only when no axis matched.
        for (int i = 0; !found && i < axes.length; ++i) {
            String[] levelNames = axes[i].getUniqueLevelNames();
            
            for (int j = 0; j < levelNames.length; ++j) {
                String name = levelNames[j];
                
                for (int k = 0; k < levelKeys.length; ++k) {
                    if (name.equalsIgnoreCase(levelKeys[k])) {
                        levelList.add(name);
                        levelToMetaLevelMap.put(name.toLowerCase(), levelKeys[k]);
                        found = true;
                    }
                }
            }
        }
        
        if( !found ) { 
        	 // then try to match by [dimension].[level] from the metadata
        	for( int i = 0;  i < axes.length;  ++i ) {
        		String[] levelNames = axes[i].getUniqueLevelNames();
                for (int j = 0; j < levelNames.length; ++j) {
                       String uniqueLevelName = levelNames[j];
                       Filter f = new Filter();
                       f.setCubeName(dsi.getCubeName());
                       f.setUniqueLevelName(uniqueLevelName);
                       // The fallback compares "[dimension].[level]" built from cube metadata with
                       // the map keys, case-insensitively, and records which key each unique level
                       // name matched.
                       LevelInterface level = dsi.getDatabaseMetadata().getLevel(f);
                       if (level != null) {
                    	   StringBuffer sb = new StringBuffer();
                    	   sb.append("[");                                            
                    	   sb.append(level.getHierarchy().getDimension().getName());
                    	   sb.append("].[");                                        
                    	   sb.append(level.getName());
                    	   sb.append("]");                                    
                    	   String name = sb.toString();                                            
                    	   for (int k = 0; k < levelKeys.length; ++k) {                                    
                    		   if (name.equalsIgnoreCase(levelKeys[k])) {
                    			   levelList.add(uniqueLevelName);                                       
                    			   // Key is lower case                                        
                    			   levelToMetaLevelMap.put( uniqueLevelName.toLowerCase(), name );                                    
                    		   }             
                    	   }
                       }
                }
        	}
        }
        
        if(debug)
				logger.debug("getLevelNames() : levelToLayerMap="+levelToLayerMap);
		if(debug)
				logger.debug("getLevelNames() : LevelNames="+levelList);
		if(debug)
				logger.debug("getLevelNames() : LevelToMetaLevelMap (important only if multiple hierarchy in Geo dimension="+levelToMetaLevelMap);
        // The first returned name picks the geography dimension and axis in validateandSet() and
        // the level queried in executeQuery().
        return (String[])levelList.toArray(EMPTY_STRING_ARRAY);
    }
    
    /** Returns the Map of level keys to metadata attributes
     * @return Map keys are lower case unique level names. Value is the matching level to layer map key
     */
    public Map getLevelToMetaLevelMap() {

        return this.levelToMetaLevelMap;
        
    }

    // This method will return the fetch block to query as
    // level and layer relationship is not known for
    // central involved tuples elements, returning all elements 
    // for the block determined in  tuple arrays.
	private int[] getBlock() throws OLAPException {
	
	   	// The ordinals cover one cell range: every crossing axis fixed at its crossing tuple, and
	   	// the geography axis running from tuple 0 to its last member tuple.
	   	int numAxes = dsi.getResultSetMetadata().getAxes(0, -1).length;

	   	int[] startCoords = new int[numAxes];
	   	int[] endCoords = new int[numAxes];
      	int memberAxisIndex = currentGeoAxis.getAxisNumber();
     	// An axis number of -1 is placed in the last coordinate slot.
     	if (memberAxisIndex == -1)
     		memberAxisIndex = numAxes - 1;

	   	for(int i = 0 ; i < tupleArray.length; i++)
	   	{
	   		int index = tupleArray[i].getAxis().getAxisNumber();
	   		if(index == -1)
	   			index = numAxes - 1;
	   		startCoords[index] = tupleArray[i].getTupleIndex();
	   		endCoords[index] = tupleArray[i].getTupleIndex();
	   	}
	   	// Set the first element of member axis to the first member on it
	   	startCoords[memberAxisIndex] = 0;
	   	// Set the last element of member axis 
	   	endCoords[memberAxisIndex] = memberTupleArray[memberTupleArray.length - 1].getTupleIndex();
	   	int[] ordinals = new int[] {OLAPUtil.calculateCellOrdinal(dsi
				.getResultSetMetadata(), startCoords),
				OLAPUtil.calculateCellOrdinal(dsi.getResultSetMetadata(),
						endCoords) };

	   	return ordinals;
	}

    public void reset() {
        memberTupleArray = null;
        elementList = null;
        tupleArray = null;
        crossing = null;
        legendTitle = null;
        legendFormat = null;
        measureElement = null;
        isCrossingValidated = false;
        levelToMetaLevelMap = null;
        currentGeoDimension = null;
        currentGeoAxis = null;
    }

    /**
     * Sets the crossing member names for the Datamodel as an
     * instance variable.
     * @param memberNames String[]
     */
    public void setCrossing(String[] memberNames) throws OLAPException {
    	// Setting a crossing clears every derived value, so the next getCrossing() validates it
    	// afresh.
    	reset();
        if (memberNames == null) {
        	crossing = null;
        }
        else {
        	crossing = new String[memberNames.length];
        	// The names are copied so later changes to the caller's array do not alter the
        	// crossing.
        	System.arraycopy(memberNames, 0, crossing, 0, memberNames.length);
        }
        
    }

    /** Returns the crossing member names as an array of Strings
     */
    public String[] getCrossing() throws OLAPException {
		// Without a data model the crossing stays unvalidated and is returned as given.
		if (!isCrossingValidated) {
			// validation is only possible once the data model is set
			if(debug)
					logger.debug("in getCrossing(): Crossing is not validated");
			if (dsi != null) {
				// A failed validation leaves the flag false, so validation is tried again on the
				// next call.
				if (validateandSet(crossing)) {
					isCrossingValidated = true;
				}
			}
		}
		if(debug && crossing==null)
				logger.debug("in getCrossing(): Crossing is null, returning empty array");
		// A null crossing is returned as an empty array, never null.
		return crossing==null ? EMPTY_STRING_ARRAY : crossing;
	}
	
	/**
	 * Sets the crossing to be valid or invalid
	 * @param isValidated
	 */
	public void setIsCrossingValidated(boolean isValidated) throws OLAPException {
	    this.isCrossingValidated = isValidated;		
	}
	
	/**
	 * Whether the crossing has been validated
	 * @return is settled
	 */
	public boolean isCrossingValidated() throws OLAPException{
		return this.isCrossingValidated;	
	}

	// This method is used to find the first numeric value for the first index element.
	// The index passed in is the crossing index
	private TupleElementInterface getNumericMeasure(TupleElementInterface[] elements, int index) 
		throws OLAPException {

		// A negative crossing index falls back to the first element.
		int numericIndex = (index >= 0) ? index : 0;

		TupleElementInterface defaultMeasure = elements[numericIndex];
		if (debug) {
			logger.debug("in getNumericMeasure(): defaultMeasure=" + defaultMeasure);
		}
		int measureAxisNumber = defaultMeasure.getTuple().getAxis().getAxisNumber();

	    AxisInterface[] axes = dsi.getResultSetMetadata().getAxes(0, -1);

	    // The coordinate array has one axis fewer than the result set, so the last axis is left
	    // out of the sample cell address.
	    int[] coordinates = new int[axes.length - 1];
	    
        boolean found = false;
        // Each pass tests one measure, then moves to the next element; the loop ends when a
        // measure is accepted or the elements run out.
        while (!found) {
		    for (int i = 0; i < coordinates.length; ++i) {
		    	if (i == measureAxisNumber) {
		    		coordinates[i] = defaultMeasure.getTuple().getTupleIndex();
		    	}
		    	else {
		    		coordinates[i] = 0;
		    	}
		    }
		    
		    int ordinal = OLAPUtil.calculateCellOrdinal(dsi.getResultSetMetadata(), coordinates); 
		    Object[] sampleCell = dsi.getCells(ordinal, ordinal);
		    
		    // case 1: no cells returned
		    if (sampleCell == null || sampleCell.length == 0) {
		    	break;
		    }
		    else {
			    // case 2: first cell value is numeric so no need to look for more
			    if (sampleCell[0] instanceof Double || sampleCell[0] instanceof Long ||
			    	sampleCell[0] instanceof Short) {
				    found = true;
				    break;
				}
			    else {
			    		// case 3: data exists but not every cell has a value (aka sparse)
					    // check the remaining cells of this measure
				    	if (sampleCell[0].equals(".")) {
						    for (int i = 0; i < coordinates.length; ++i) {
						    	if (i == measureAxisNumber) {
						    		coordinates[i] = defaultMeasure.getTuple().getTupleIndex();
						    	}
						    	else {
						    		// Other axes use their last tuple index to give the end of the
						    		// cell range.
						    		coordinates[i] = axes[i].getTupleCount() - 1;
						    	}
						    }
						    int lastOrdinal = OLAPUtil.calculateCellOrdinal(dsi.getResultSetMetadata(), coordinates);
						    
						    sampleCell = dsi.getCells(ordinal, lastOrdinal);
							int i = 1;
						    for (i = 1; i < sampleCell.length; ++i) {
							    if (sampleCell[i] instanceof Double || sampleCell[i] instanceof Long ||
								    	sampleCell[i] instanceof Short) {
								    found = true;
								    break;
								}
							    else if (!sampleCell[i].equals(".")){
							    	// case 4: there are values other than null or number
							    	break;
							    }
						    }
				    		// case 5: all cell values are '.'
						    if (i == sampleCell.length && !found) {
					    		found = true;
					    		break;
						    }
				    	}
			    }
		    }
		    ++numericIndex;
		    if (numericIndex < elements.length)
		    		defaultMeasure = elements[numericIndex];
		    else
		    		break;
        }
        if (debug) {
	    		logger.debug("in getNumericMeasure(): Returned numericMeasure=" + (found ? defaultMeasure : elements[0]));
        }
        // if none of the measure cells has a numeric value, return the default (first) measure
        return found ? defaultMeasure : elements[0];
        
	}
    /**
     * Returns the names of leaf level members in the response, for the
     * input layer and key values
     * @param layer String - output of the shape file on the intermediate axis
     * @param uniqueIDList List - output of the shape file on the lowest level axis
     * @return String[]
     */
    public String[] getMemberNames(String layer, List uniqueIDList) 
    	throws OLAPException{  	
	    if (elementList == null || layer == null) {
	        if (debug) {
	            logger.debug("in getMemberNames(): Return null for layer= " + layer + " for list= "  +uniqueIDList);
	        }
	        return null;
	    }
        // The layer must have been filled by createElements(); an unknown layer or unique ID here
        // fails on a null value.
        Map teMap = (HashMap)elementList.get(layer);
        int size = uniqueIDList.size();
        String[] memberNames = new String[size];
        for (int i = 0; i < size; ++i){
       		memberNames[i] = ((TupleElementInterface)teMap.get(uniqueIDList.get(i))).getName();
        }
       	return memberNames;    
    }

    /** Adds the tuples from the Datamodel to the DataVector
     * @param vec - DataVector
     */
    public void addTuplesToDataVector(DataVector vec) throws OLAPException{

        AxisInterface[] axes = dsi.getResultSetMetadata().getAxes(0, -1);
        for (int i = 0; i < axes.length; ++i) {
            TupleInterface[] tuples = axes[i].getTuples(0, -1);
            for (int j = 0; j < tuples.length; ++j) {
                TupleElementInterface[] elems = tuples[j].getElements(0, -1);
                addLevels(vec, elems);
            }
        }
    }
    
    
	private void addLevels(DataVector dataVector, TupleElementInterface[] tuples) throws OLAPException {
	        
		 for (int i = 0; i < tuples.length; ++i) {
			 TupleElementInterface tuple = tuples[i];
			 if (tuple.getType() != TupleElementType.MEASURE) {
				 String uLevelName = tuple.getUniqueLevelName();
	                
			 	// Unique level names are parsed as "[dim].[hierarchy].[level]"; with only two
			 	// bracketed parts, as in "[Geo].[State]", the second part is the level and the
			 	// hierarchy is looked up on the axis.
			 	int index1 = uLevelName.indexOf(']', 1);
	            String dim = uLevelName.substring(1, index1);
	                
	            int index2 = uLevelName.indexOf(']', index1 + 1);
	            String hierarchy = uLevelName.substring(index1 + 3, index2);
	                
	            int index3 = uLevelName.indexOf(']', index2 + 1);
	            String level = null;
	                    
				if (index3 < 0) {
					level = hierarchy;
					hierarchy = "*";
					String startingDim = uLevelName.substring(0, index1+1);
					hierarchy = findHierarchyForDimension(tuple, startingDim);
				}
				else {
		            level = uLevelName.substring(index2 + 3, index3);
				}
				dataVector.setDrillLevel(dim, hierarchy, level);
			 }
		 }
    }
     private static String findHierarchyForDimension(TupleElementInterface tuple, String startingDim) throws OLAPException {
    	 String hierarchy = null;
        	
 		String[] hiers = tuple.getTuple().getAxis().getHierarchyNames();
         for (int j = 0; j < hiers.length; ++j) {
             String hier = hiers[j];
             if (hier.startsWith(startingDim)){
            	 // The hierarchy name follows the dimension part and a ".[" separator and drops
            	 // the closing bracket, so "[Geo].[H1]" with starting part "[Geo]" gives "H1".
            	 hierarchy = hier.substring(startingDim.length()+2, hier.length()-1);
                 break;
            }
		}
		return hierarchy;
	}

    /** Validates the crossing member names, and then assigns the level names
     * to the levels in the Datamodel with corresponding Shape Files.
     * @param memberNames String[]
     */
    private boolean validateandSet(String[] memberNames) throws OLAPException {
    	
        if (debug) {
            logger.debug("in validateandSet(): memberNames to be validated= " + memberNames);
        }
        String[] levelNames = getLevelNames();
        
        if (levelNames == null || levelNames.length <= 0) {
            return false;
        }
        
        // Both the dimension and the axis come from the first layer level; without an axis holding
        // it validation fails.
        currentGeoDimension = getDimensionName(levelNames[0]);
        currentGeoAxis = getMemberAxis(levelNames[0]);
        
        List tupleList = new ArrayList();
        List memberTupleList = new ArrayList();
        List crossingList = new ArrayList();
    	crossingTuples = new HashMap();
    	
        AxisInterface[] axes = dsi.getResultSetMetadata().getAxes(0, -1);

        if (currentGeoAxis == null) {
            return false;
        }

        // first resolve member names
        // transform from metadata names to the simpler names
        // for the levels used in the query
        memberNames = resolveMemberNames(memberNames);

        if (debug) {    	
        	logger.debug("in validateandSet(): resolved memberNames from query= " + memberNames);
        }


        List memberList = Arrays.asList(memberNames);
        
        for (int i = 0; i < axes.length; ++i) {
            
            TupleInterface[] tuples = axes[i].getTuples(0, -1);
            boolean isMemberAxis = (currentGeoAxis.getAxisNumber() == axes[i].getAxisNumber());

            for (int j = 0; j < tuples.length; ++j) {

            	// loop through all of the tuple elements, starting at the
            	// left, until you hit a tuple element that should NOT be in
            	// the crossing.  Every tuple element up until that point
            	// should be viable.
            	
                TupleElementInterface[] elems = tuples[j].getElements(0, -1);

                // Elements are taken left to right while each is contextual or named in the
                // resolved crossing; the first unmatched element ends the scan of that tuple.
                for (int k = 0; k < elems.length && (elems[k].isContextual() ||
                        memberList.contains(elems[k].getName())); ++k) {
                	
					// The last matching measure seen sets the legend title, the measure used for
					// values and, for a business query data set, the legend format.
					if (elems[k].getType() == TupleElementType.MEASURE) {
						legendTitle = elems[k].getLabel();
						measureElement = elems[k];
						if (dsi != null && 
							dsi instanceof BusinessQueryProviderInterface) {
					    	BusinessQuery bq = 
					    		((BusinessQueryProviderInterface)dsi).getBusinessQuery();
							legendFormat = BusinessQueryToOLAPDataSetAdapter.getFormat(bq, elems[k]);
						}
					}
					
					// once every element matched, add the tuple to its list
					
					if (k == elems.length - 1) {
					    if (isMemberAxis) {
					        memberTupleList.add(tuples[j]);
					    }
					    else {
					        tupleList.add(tuples[j]);
					    }
                    }
                }
            }
        }
        
        tupleArray = (TupleInterface[]) tupleList.toArray(new TupleInterface[0]);
      
        int len = tupleList.size();
        for (int i = 0; i < len; ++i) {
            TupleInterface tuple = (TupleInterface)tupleList.get(i);
            TupleElementInterface[] elements = tuple.getElements(0, -1);
            for (int j = 0; j < elements.length; ++j) {
                // Each distinct non-contextual member of the kept crossing tuples becomes part of
                // the crossing, keyed by its dimension in crossingTuples; a later member of the
                // same dimension replaces the earlier map value.
                if (! elements[j].isContextual() && 
                		! crossingList.contains(elements[j].getName())) {
                    crossingList.add(elements[j].getName());
                	
                    String dimName = getDimensionName(elements[j].getUniqueLevelName());
                    
                    crossingTuples.put(dimName, elements[j]);
                }
            }
        }
  
        len = memberTupleList.size();
        for (int i = 0; i < len; ++i) {
            TupleInterface tuple = (TupleInterface)memberTupleList.get(i);
            TupleElementInterface[] elements = tuple.getElements(0, -1);
            for (int j = 0; j < elements.length; ++j) {
                String lvlName = elements[j].getUniqueLevelName();
                // If subtotal or total, verify it is not a levels total
                if ((elements[j].getType() == TupleElementType.TOTAL || 
                		elements[j].getType() == TupleElementType.SUBTOTAL) && 
                		isLevelInGeoDimension(lvlName)) {
                    // this totals uniquelevelname will appear in the level list.
                }
                else {
	                if (! elements[j].isContextual()) {
	                    if( isLevelInGeoDimension(lvlName)) {
	                        // this levelname will appear in the level list.
	                    }
	                    else {
	                        if(! crossingList.contains(elements[j].getName())) {
	                            crossingList.add(elements[j].getName());
	                        	
	                            String dimName = getDimensionName(elements[j].getUniqueLevelName());
	                            
	                            crossingTuples.put(dimName, elements[j]);
	                        }
	                    }
	                }
                }
            }
        }
        if (debug) {
            logger.debug("in validateandSet(): legendTitle/measureElement= " + legendTitle);
        }
        memberTupleArray = (TupleInterface[])memberTupleList.toArray(new TupleInterface[0]);
        if (debug) {
            logger.debug("in validateandSet(): geography dim members memberTupleArray.length = " + memberTupleArray.length);
        }

        // After validation the crossing holds the resolved member names rather than the names
        // given to setCrossing().
        crossing = (String[])crossingList.toArray(new String[0]);

        return true;
    }

    /** Resolves the member names against the axes of the query.  Returns the
     *  members of the geography layer levels followed by the member chosen for
     *  each hierarchy of the crossing.  Matched entries of memberNames are set to null.
     * @param memberNames
     * @throws OLAPException
     */
    private String[] resolveMemberNames(String[] memberNames) 
    	throws OLAPException {
    	
        AxisInterface[] axes = dsi.getResultSetMetadata().getAxes(0, -1);

        // Start with a list of layer names
        List layerList = new ArrayList();

        // Map of hierarchies to members, in axis order,
    	// storing each hierarchy and the member name found for it
        Map tempCrossing = new LinkedHashMap();

        for( int axisIndex = 0; axisIndex < axes.length;  ++axisIndex ) {
            TupleInterface[] tuples = axes[axisIndex].getTuples(0, -1);
            int maximumDepth = axes[axisIndex].getMaximumTupleDepth();
            String[] hierarchyNames = axes[axisIndex].getHierarchyNames();

            for( int hierIndex = 0; hierIndex < hierarchyNames.length; ++hierIndex) {
        		if( !tempCrossing.containsKey(hierarchyNames[hierIndex]) )
        			tempCrossing.put(hierarchyNames[hierIndex], null);
            }
            
            for( int levelIndex = 0; levelIndex < maximumDepth; ++levelIndex) {
                TupleElementInterface[] elements =
                    OLAPUtil.getTupleElementsForLevel(levelIndex, tuples, false, -1);

		        //skip total and subtotal elements to find the level at this position
		        boolean isLayerLevel = false;
		        TupleElementInterface elem = elements[0];
                int l = 0;
                // The loop steps past leading TOTAL and SUBTOTAL elements to find a real member of
                // this level; the range test covers both the TOTAL and the SUBTOTAL case.
                for (; l < elements.length && (elem.getType() == TupleElementType.TOTAL ||
                		elem.getType() == TupleElementType.SUBTOTAL);
                		elem = elements[l++]){
                }
                // Levels of the geography dimension become layer members, and every other level
                // contributes at most one member to the crossing.
                isLayerLevel = isLevelInGeoDimension(elem.getUniqueLevelName());
                
                if(! isLayerLevel) {
	                // levels other than top or intermediate layer
	                int index = memberMatches(memberNames, elements);
		            if( index >= 0 ) {
		            
		                // member with non-total level
		                if( elements[index].isContextual() ) {
		                    TupleInterface t = elements[index].getTuple();
		                    TupleElementInterface e =  t.getElements(elements[index].getTupleElementIndex() + 1, 1)[0];
		                    int k = e.getTupleElementIndex() + 1;
		                    while( e.isContextual()  && k < t.getTupleDepth() ) {
		                        e = t.getElements(k,1)[0];
		                        ++k;
		                    }
		                    tempCrossing.put(hierarchyNames[levelIndex], e.getName() );
		                    // levels below the current level needn't be checked
		                    levelIndex =k-1;
		                }
		                else {
		                	if (elements[index].getType() != TupleElementType.MEASURE) {
		                		tempCrossing.put(hierarchyNames[levelIndex], elements[index].getName());
		                	}
		                	else {
	                        	// For a measure, the first measure with numeric data is preferred
	                        	// over the matched one, so that the map can shade by value.
	                        	TupleElementInterface element = getNumericMeasure(elements, index);
		                    	if (element != null) {
	                                tempCrossing.put(hierarchyNames[levelIndex], element.getName());
		                    	} 
		                	}
		                }
		            }
		            else if( ! elements[0].isContextual() ) {
                        // no member matched: use the first element of
                        // this level unless the hierarchy already has one
                        if( tempCrossing.get(hierarchyNames[levelIndex]) == null) {
                            if (elements[0].getType() != TupleElementType.MEASURE) {
                                tempCrossing.put(hierarchyNames[levelIndex], elements[0].getName());
                            }
                        	else {
	                        	TupleElementInterface element = getNumericMeasure(elements, 0);
	                        	if (element != null) {
	                                tempCrossing.put(hierarchyNames[levelIndex], element.getName());
	                        	} 
                        	}
                        }
		            }
		            else if( elements[0].isContextual() ) {
		                // no action
		            }
                } else {
                    if (debug)
							logger.debug("in resolveMemberNames(): layerLevel = "+elem.getUniqueLevelName());
                    // crossing is top or intermediate layer based on the geoLayers( param) setting
                    for( int i = 0; i < elements.length; i++ )
                        layerList.add(elements[i].getName() );
                }
            }
            
        }
        
        // add the remaining member names whose levels are found
        // anywhere in the axes
        for (int i =0; memberNames != null && i < memberNames.length;  ++i) {
            if( memberNames[i] != null ) {
            	MemberInterface[] members = null;
            	try {
            		Filter f = new Filter();
            		f.setCubeName(dsi.getCubeName());
            		f.setUniqueMemberName(memberNames[i]);
            		f.setTreeOperator(Filter.ANCESTORS_TREE_OPERATOR | 
            				Filter.SELF_TREE_OPERATOR);
            		members = dsi.getDatabaseMetadata().getMembers(f, 0, -1);
            	} catch (Exception e) {
            		if (debug){
            			logger.debug("in resolveMemberNames(): metadataMember unresolved = "+memberNames[i]);
            		}
            	}
                for (int j = 0; members != null && j < members.length; ++j) {
                	// get the levels and hierarchies from the members
                	String uniqueLevelName = members[j].getLevel().getUniqueName();
	                // check if the members are found on the crossing axes 
	                for (int l = 0; l < axes.length; ++l) {
	                    String[] levelNames2 = axes[l].getUniqueLevelNames();
                        int index = belongsTo(levelNames2, uniqueLevelName);
                        if (index >= 0) {
                            // put in the hierarchy and member name
                            tempCrossing.put( members[j].getLevel().getHierarchy().getUniqueName(), members[j].getUniqueName() );
	                    } 
	                }
                } 
            }
        }

         // Iterate the crossing to add in the found members into the final list
        for( Iterator iter = tempCrossing.values().iterator(); iter.hasNext(); ) {
                Object value = iter.next();
                if( value != null )
                    layerList.add(value );
         }

         if (debug){
			logger.debug("in resolveMemberNames(): returned layerList = "+layerList);
		 }
         return (String[])layerList.toArray(EMPTY_STRING_ARRAY);    
    }

    public ArrayList getMeasureList()  {
    	if (dsi == null) {
    		return new ArrayList();
    	}
    	ArrayList measures = new ArrayList();
    	try {
        	ResultSetMetadataInterface resultSet = dsi.getResultSetMetadata();
            AxisInterface[] axis = resultSet.getAxes(0, -1);
	        
            boolean found = false;
	        // Only the first axis and level holding measures are listed; every measure at that
	        // level is added.
	        for (int i = 0; !found && i < axis.length; ++i) {
	            int maxLevel = axis[i].getUniqueLevelNames().length;
	            for (int j = 0; !found && j < maxLevel; ++j) {
	                TupleInterface[] tuples = axis[i].getTuples(0, -1);
	                TupleElementInterface[] elements = OLAPUtil.getTupleElementsForLevel(j, tuples, false, -1);
	                for (int k = 0; k < elements.length; ++k) {
						if (elements[k].getType() == TupleElementType.MEASURE) {
						    JavaScriptNode tupleNode = new JavaScriptNode();
						    tupleNode.setText(elements[k].getLabel().trim());
						    tupleNode.setValue(elements[k].getName().trim());
						    measures.add(tupleNode);
							found = true;
						}
	                }
	            }
	        }
    	} catch (OLAPException e) {
            // ignore and return the measures found so far
            if( debug ) {
    			logger.debug("in getMeasureList(): measureList is empty");
            }
    	}
    	if( debug ) {
            logger.debug("in getMeasureList(): returned measureList = "+measures);
        }
    	return measures;
    }


    private boolean isLevelInGeoDimension(String uniqueLevelName) 
    	throws OLAPException{
        if( currentGeoDimension == null || uniqueLevelName == null ) {
            return false;
        }
        String dimName = getDimensionName(uniqueLevelName);

	    // look at metadata to get dimension

        if (dimName == null) {
            Filter f = new Filter();
            f.setCubeName(dsi.getCubeName());
            f.setUniqueLevelName(uniqueLevelName);
            LevelInterface level = dsi.getDatabaseMetadata().getLevel(f);
            if (level != null) {
                dimName = level.getHierarchy().getDimension().getName();
            }
        }
        if( dimName != null ) {
        	// Dimension names are compared case-sensitively, unlike the level name lookups.
        	return dimName.equals(currentGeoDimension);
        }
        else {
            // just have to return false
        	if (debug) {
				logger.debug("in isLevelInGeoDimension(): Level not in Geo dimension = "+uniqueLevelName);
			}
            return false;
        }
    }
	
     /**
     * Returns a tuple element at given layer and key. To be used for obtaining
     * the values of all the measures for the location represented by the
     * tuple elements.
     * @param layer String (lowest level of geography)
     * @param uniqueID String (highest level of geography)
     * @return TupleElementInterface
     */
    public TupleElementInterface getTupleElement(String layer, String uniqueID) {

        if (elementList == null || layer == null) {
            if (debug) {
                logger.debug("in getTupleElement(): No element found for layer= " + layer + " uniqueID="+uniqueID);
            }
            return null;
        }
        // An unknown layer makes teMap null and the lookup fails; a known layer with an unknown ID
        // returns null.
        Map teMap = (HashMap)elementList.get(layer);
        return (TupleElementInterface)teMap.get(uniqueID);        
    }
    
    private int memberMatches(String[] memberNames, TupleElementInterface[] elements) throws OLAPException {
        
		for (int i = 0; i < elements.length; ++i) {
			// Only the first element found among the names is matched, and that name is consumed.
			int j = belongsTo(memberNames, elements[i].getName());
			if (j >= 0) {
				memberNames[j] = null;
				return i;
			}
		}
		
		return -1;
	}

	private static int belongsTo(String[] nameArray, String name) {
	    if (nameArray != null) {
	        for (int i = 0; i < nameArray.length; ++i) {
	            if (name.equals(nameArray[i]))
	                return i;
	        }
	    }
	    return -1;
	}

	public TupleElementInterface getMeasureElement() {
		return measureElement;
    }


	public String getLegendFormat() {
		return legendFormat;
	}

	public void setLegendFormat(String legendFormat) {
		this.legendFormat = legendFormat;
	}

    /** Gets the measure legend title
     * @return String
     */
    public String getLegendTitle() {
        return legendTitle;
    }
    
    /** Sets the legend Title
     * @param legendTitle - String
     */
    public void setLegendTitle(String legendTitle) {
        this.legendTitle = legendTitle;
    }

    /** Returns the mapping of level keys to layer keys
     * Keys are all lowercase
     * 
     * @return Map - Keys are level names, values are layers
     */
    public Map getLevelToLayerMap() {
        return levelToLayerMap;
    }

    /** Sets the mapping of level keys to layer keys
     * 
     * @param levelToLayerMap - Map levels to layers
     */
    public void setLevelToLayerMap(Map levelToLayerMap) {
        this.levelToLayerMap = levelToLayerMap;
    }
    
    /** Returns the depth of the level in its respective hierarchy
     * 
     * @param levelName - String
     * @return int
     */
    public int getLevelDepthFromName(String levelName) {
    	int levelDepth = -1;
    	try {
    		Filter f = new Filter();
    		f.setCubeName(dsi.getCubeName());
    		f.setUniqueLevelName(levelName);
    		MetadataInterface metadata = dsi.getDatabaseMetadata();
    		
    		LevelInterface level = metadata.getLevel(f);
            // A level not found in the metadata may fail outside the catch, which covers only
            // OLAPException.
            levelDepth = level.getDepth();
    	} catch(OLAPException e) {
    		levelDepth = -1;
    	}
    	return levelDepth;
    }
    
    /** Returns the maximum depth of the level in its respective hierarchy
     * based on the provided levelName
     * @param levelName
     * @return maximum depth of the level
     */
    public int getMaximumDepth(String levelName) {
    	int maximumDepth = 0;
    	try {
    		Filter f = new Filter();
    		f.setCubeName(dsi.getCubeName());
    		f.setUniqueLevelName(levelName);
    		MetadataInterface metadata = dsi.getDatabaseMetadata();
    		LevelInterface level = metadata.getLevel(f);
    		LevelInterface[] levels = level.getHierarchy().getLevels();
    		// The maximum depth is the index of the last level, one less than the level count.
    		maximumDepth = levels.length - 1;
    	} catch(OLAPException e) {
    		maximumDepth = 0;
    	}
		return maximumDepth;
    }
    
    /** Return a label from the unique name, including all parents
     * Useful when they need the total member names 
     * @return label for a member including it's parents. The parents appear before the member.
     */
    public String getLabel(String uniqueMemberName) {
    	StringBuffer label = new StringBuffer();
    	
    	if (uniqueMemberName != null) {
    		Filter filter = new Filter();
    		// get the member itself and its full ancestry
    		// and get labels from them
    		filter.setTreeOperator(Filter.ANCESTORS_TREE_OPERATOR | 
    			Filter.SELF_TREE_OPERATOR);
    		filter.setUniqueMemberName( uniqueMemberName );

    		try {
    	    	if (dsi.getDatabaseMetadata() != null) {
		    		filter.setCubeName( dsi.getCubeName() );
    	    	 	MemberInterface[] members = 
    	    			dsi.getDatabaseMetadata().getMembers(filter, 0, -1);
                    // Members are sorted by level so ancestors come before the member, giving
                    // labels such as "Country.State".
                    Arrays.sort(members, MemberLevelComparator.defaultInstance);
    	    		for (int i=0; i<members.length; ++i) {
    	    			// Members of type 2 are left out of the label.
    	    			if (members[i].getType() != 2) {
		    	    		String text = members[i].getLabel().trim();
		    	    		if (label.length() > 0) {
		    	    			label.append(".");
		    	    		}
		    	    		label.append(text);
    	    			}
    	        	}
    	    	}
    		} catch (OLAPException oe) {
    			// On a metadata error the label is the unique member name itself.
    			label = new StringBuffer(uniqueMemberName);
    		}
    	}
    	return label.toString();
    }

    /** Returns the currently selected crossing dimension names as the key, and tuple element
     * as the value in a Map.
     * The current crossing is derived in validateandSet()
     * @return Map - Crossing map of dimension names and tuple elements
     */
	public Map getCrossingTuples() {
		return crossingTuples;
	}


	public MemberInterface[] getLevels(TupleElementInterface element) {
	  	
	try{
		MetadataInterface metadata = dsi.getDatabaseMetadata();
	   	String cubeName = dsi.getCubeName();
	   	
	   	if(cubeName == null || metadata == null)
	   		return null;
	   	
    		Filter filter = new Filter();
		// get the member itself and its full ancestry
		filter.setTreeOperator(Filter.ANCESTORS_TREE_OPERATOR | 
			Filter.SELF_TREE_OPERATOR);
		filter.setUniqueMemberName(element.getName() );
		filter.setCubeName(cubeName);
    	 	MemberInterface[] members = 
    			metadata.getMembers(filter, 0, -1);
                Arrays.sort(members, MemberLevelComparator.defaultInstance);
       	 	return members;
    	} catch(OLAPException e){
    		return null;
    	}
   }

}
