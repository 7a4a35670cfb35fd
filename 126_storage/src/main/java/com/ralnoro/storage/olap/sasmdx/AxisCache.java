/*
 * Serves the tuples of one OLAP result axis, reading them from the data set's IMD interface only
 * when the tuple cache lacks them. The constructor builds an Axis and a TupleCache whose backing
 * source is the inner TupleReader, sized from PerformanceTuning by axis type. getTuples answers a
 * range first from the last context-applied set in cTuples, then from the TupleCache; on a miss
 * the cache calls TupleReader.getFromCache, which calls ReadTuples and turns the flat string
 * result into Tuple and TupleElement objects. The header and name getters delegate to the tuple
 * cache.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

@SASScope
public class AxisCache {
    public static final String RB_KEY = "AxisCache.";

    /**
     * Holds tuples keyed by tuple index; TupleReader fills it on misses, and AxisCache reads it
     * and applies context to what it returns.
     */
    private TupleCache tupleCache;
    private DataCache dataCache;
    private AxisInterface axis;

    /**
     * Number of elements in every tuple of this axis; it sizes the per-tuple arrays and sets how
     * many fields are read from the flat property sequence.
     */
    private int baseTupleDepth;

    //The names of additional properties to be retrieved with each tuple element
    private String[][] propertyNames;

    /**
     * Last context-applied tuple set, kept so that later getTuples calls for a contiguous run it
     * contains can be copied out without touching the cache; getTuples sets it to null before
     * reloading.
     */
    TupleInterface[] cTuples;

    //Total number of tuples for this axis in this dataset
    int tupleCount;


    /**
     * Returned by getType for any axis number outside -1 to 4, so PerformanceTuning gets a type
     * that matches no axis.
     */
    private static final int INVALID_TYPE = -2;


    /**
     * @param dataCache   The DataCache object that manages and caches data for
     *                    the current DataSet.
     * @param axisIndex   The axis number for this AxisCache object.  Valid Values:
     *                    * <br>0                     The COLUMNS axis.
     *                    * <br>1                     The ROWS axis.
     *                    * <br>2                     The PAGES axis.
     *                    * <br>3                     The SECTIONS axis.
     *                    * <br>4                     The CHAPTERS axis.
     *                    * <br>-1                    The SLICER axis..
     * @param tupleCount  The number of tuples in the OLAP axis.
     * @param tupleDepth  The number of dimensions in the OLAP axis.
     * @param hierarchyNames The names of the hierarchies in the axis.
     * @param dimensionNames The names of the dimensions in the axis.
     * @param propertyNames  The names of the properties to be retrieved with
     *                    each tuple element.
     * @throws com.ralnoro.storage.olap.OLAPException
     */
    @SASScope
    public AxisCache(DataCache dataCache,int axisIndex,int tupleCount,int tupleDepth,String[]hierarchyNames,String[]dimensionNames,String[][]propertyNames) throws OLAPException {
        // axis must be assigned before getType is called below, because getType reads its axis
        // number.
        this.dataCache = dataCache;
        OLAPDataSetInterface olapDataSet = dataCache.getOLAPDataSet();
        this.axis = new Axis(this,axisIndex,tupleCount, tupleDepth, hierarchyNames, dimensionNames,olapDataSet.getResultSetMetadata());
        this.baseTupleDepth = tupleDepth;
        this.tupleCount = tupleCount;
        this.propertyNames = propertyNames;

        // A buffer size or look-ahead equal to PerformanceTuning.MAX_VALUE is replaced by
        // tupleCount, so the cache can hold the whole axis; for example 500 tuples gives a buffer
        // of 500.
        PerformanceTuning pf = dataCache.getPerformanceTuning();
        int cacheType = getType();
        int bufferSize = pf.getBufferSize(cacheType);
        if (bufferSize == PerformanceTuning.MAX_VALUE)
            bufferSize = tupleCount;
        int lookAhead = pf.getLookAhead(cacheType);
        if (lookAhead == PerformanceTuning.MAX_VALUE)
            lookAhead = tupleCount;
	    olapDataSet.getDatabaseMetadata();
	    olapDataSet.getContextType();
	    tupleCache = new TupleCache(new TupleReader(),bufferSize,lookAhead,axis,propertyNames,olapDataSet);
        if (! pf.isLookAheadEnabled(cacheType))
            tupleCache.disableLookAhead();
    }


    /**
     * Returns null when the metadata connection is not an ISession or when getConnection throws,
     * because the exception is swallowed.
     */
    private ISession getSession(MetadataInterface metadata) {
        ISession session = null;
        try {
            Object o = metadata.getConnection();
            if (o instanceof ISession)
                session = (ISession) o;
        } catch (Exception ex) {
        }
        return session;
    }

    /**
     * Returns the cached tuples for a range without going to the server; an empty cache gives an
     * empty array.
     */
    private TupleInterface[]  getCachedTuples(int index, int count) throws OLAPException {
        TupleInterface[] cachedTuples = new TupleInterface[0];
        try {
            if(tupleCache.count() > 0){
                long[] keys = tupleCache.getCacheKeys();
                // Index -12 makes the range start at the first cached key, and count -18 or -1
                // makes it run to the last cached key; for example keys 10..19 with (-12,-18) give
                // start 10 and cnt 10.
                long start = (index == -12 )? keys[0]:index;
                int cnt =  (count == -18 || count  == -1 )? (int)(keys[keys.length-1] - start +1) : count;
                // The end is clamped to the last tuple of the axis, so a count that runs past
                // tupleCount reads no further than tupleCount-1.
                long endIndex = start + cnt - 1;
                if (endIndex > 0 && endIndex > tupleCount-1)
                    endIndex = tupleCount-1;
                Object[] temp = tupleCache.getFromCache(start,endIndex,true);
                // The fetched block may begin before start, so the loop finds the position of the
                // tuple whose index equals start and copies cnt tuples from there.
                int si=(int)start;
                for(int i=0; i < temp.length; i++){
                    if (start == ((TupleInterface)temp[i]).getTupleIndex()){
                        si=i;
                        break;
                    }
                }
                cachedTuples = new TupleInterface[cnt];
                System.arraycopy(temp, si, cachedTuples,0,cnt);
                return cachedTuples;
            }
        } catch (CacheException ce) {
            throw new OLAPException(ce);
        }
        return cachedTuples;
    }


    /**
     * Returns count tuples starting at index, with context applied unless the data set's context
     * type is 1; count -1 or a range past the end is cut at the last tuple.
     */
    public TupleInterface[] getTuples(int index, int count) throws OLAPException {
        // A zero count or an empty axis needs no read and gives an empty array.
        if ((count == 0) || (tupleCount == 0)) return new TupleInterface[0];

        //If Start and End Offset > tupleCount or count == -1
        //Read all tuples from existing Index.
        if (index == -12 || count == -18) {
            // Only the full request (-12,-18) may reuse cTuples as a whole; any other sentinel
            // request rebuilds it from the cache.
            if(cTuples != null && cTuples.length > 0  && index == -12 && count == -18)
                return cTuples;
            cTuples = tupleCache.getTuplesWithContext(getCachedTuples(index,count));
            OLAPUtil.calculateSpan(cTuples);
            OLAPUtil.calculateMinMaxCoordinates(cTuples);
            return cTuples;
        }
        else  if ((count == -1 ) || (index + count > tupleCount))
            count = tupleCount - index;


        int endIndex = index+count-1;

        // For example tupleCount 100, index 90 and count 20 clamp count to 10, so endIndex is 99
        // and ten slots are allocated.
        TupleInterface[] returnTuples = new TupleInterface[count];
        //check if cTuples contains the requested tuples
        if(cTuples != null && cTuples.length > 0 ){
            // cTuples is reused only when it holds the tuple at index followed by count-1 more
            // entries whose last one has index endIndex; a match on index alone breaks out and
            // falls through to the cache.
            for(int i=0; i < cTuples.length; i++) {
                if(index ==cTuples[i].getTupleIndex()){
                    if( cTuples.length >= (i+count) && cTuples[i+count-1].getTupleIndex()==endIndex){
                        System.arraycopy(cTuples,i,returnTuples,0,count);
                        return returnTuples;
                    }
                    break;
                }
            }
        }

        //Check if requested tuples exist in cache
        //otherwise read tuples from IMD for the requested range and apply context.
        cTuples = null;
        try {
            // Reading with readFully false may trigger TupleReader through the cache; ct is the
            // cache's full contents after that read, used to check the read set against what the
            // cache holds.
            Object[] temp = tupleCache.getFromCache(index,endIndex,false);
            TupleInterface[] ct = getCachedTuples(-12,-18);

            /* Use the cached tuples instead of the ones just read
             * when the counts show the read set is not valid.
             */
            if( ct.length > temp.length ||
                temp.length > ct.length && tupleCache.getCacheCapacity() > temp.length &&
                ct.length == count){
                // The cached set replaces the read set when the cache holds more tuples, or when
                // it holds exactly count tuples while the read set is larger but still below the
                // cache capacity.
                temp = new TupleInterface[ct.length];
                System.arraycopy( ct,0, temp, 0, ct.length );
            }

            // As in getCachedTuples, the position of the tuple at index is found inside the
            // possibly larger block before copying.
            int si=index;
            for(int i=0; i < temp.length; i++){
                if(index ==((TupleInterface)temp[i]).getTupleIndex()){
                    si=i;
                    break;
                }
            }
            //don't apply context for context type 1
            if (dataCache.getOLAPDataSet().getContextType()==1){
                // With context type 1 the raw tuples are returned as read; only min and max
                // coordinates are computed, and cTuples stays null.
                System.arraycopy(temp,si,returnTuples,0,returnTuples.length);
                OLAPUtil.calculateMinMaxCoordinates(returnTuples);
                return returnTuples;
            }
            // Axis headers are cleared before context is applied, so getTuplesWithContext works on
            // the new set rather than on headers left from an earlier one.
            tupleCache.setAxisHeaders(null,null);
            // Context, span and min/max coordinates are computed over the whole block before the
            // requested slice is copied out, so spans can reach tuples outside the slice.
            cTuples = tupleCache.getTuplesWithContext(temp);
            OLAPUtil.calculateSpan(cTuples);
            OLAPUtil.calculateMinMaxCoordinates(cTuples);
            System.arraycopy(cTuples,si,returnTuples,0,returnTuples.length);
        }  catch(CacheException ex) {
            throw new OLAPException(ex,OLAPUtil.getExceptionMessage(ex));
        }
        return returnTuples;
    }

    public SequentialCache getTupleCache() {
        return tupleCache;
    }

    public void setAxis(AxisInterface axis) {
        this.axis = axis;
        tupleCache.setAxis(axis);
    }

    public AxisInterface getAxis() {
        return axis;
    }

    public String[] getAxisHeaders() throws OLAPException {
        return tupleCache.getAxisHeaders();
    }

    public String[] getUniqueLevelNames() throws OLAPException {
        return tupleCache.getUniqueLevelNames();
    }

    public String[] getDimensionNames() throws OLAPException {
        return tupleCache.getDimensionNames();
    }

    public String[] getHierarchyNames() throws OLAPException {
        return tupleCache.getHierarchyNames();
    }

    public int getMaximumTupleDepth() throws OLAPException{
        return tupleCache.getMaximumTupleDepth();
    }

    /**
     * Maps axis numbers to PerformanceTuning axis types: -1 slicer, 0 columns, 1 rows, 2 pages, 3
     * sections, 4 chapters.
     */
    private int getType() throws OLAPException {
        int axisNumber = this.axis.getAxisNumber();
        int type;
        switch (axisNumber) {
            case -1:
                type = PerformanceTuning.SLICERS_AXIS_TYPE;
                break;
            case 0:
                type = PerformanceTuning.COLUMNS_AXIS_TYPE;
                break;
            case 1:
                type = PerformanceTuning.ROWS_AXIS_TYPE;
                break;
            case 2:
                type = PerformanceTuning.PAGES_AXIS_TYPE;
                break;
            case 4:
                type = PerformanceTuning.CHAPTERS_AXIS_TYPE;
                break;
            case 3:
                type = PerformanceTuning.SECTIONS_AXIS_TYPE;
                break;
            default:
                type = INVALID_TYPE;
        }
        return type;
    }

    /**
     * Reads the direction kept by the TupleReader that backs the tuple cache; the cast assumes
     * getSecondaryCache returns that reader.
     */
    public int getDirection(){
        return ((TupleReader)tupleCache.getSecondaryCache()).direction;
       
    }

    /**
     * Backing source for the TupleCache: it reads tuples from the IMD data set on demand and keeps
     * none itself, as its key and count methods report nothing.
     */
    @SASScope
    public class TupleReader implements StaticCacheInterface {

    	/**
    	 * Starts at 256 and is changed only by useBufferHints.
    	 */
    	int direction = 256;

    	/**
    	 * A single key is read as a one-element range; an out-of-range key gives null.
    	 */
    	public Object getFromCache(long key) throws CacheException {
            Object[] tuples = getFromCache(key,key,false);
            return tuples.length > 0 ? tuples[0]: null;
        }

        /**
         * Only the first and last keys are used, so the array is taken as an ordered contiguous
         * run.
         */
        public Object [] getFromCache(long[] keys,boolean readFully) throws CacheException {
            return getFromCache(keys[0],keys[keys.length-1],readFully);
        }

        /**
         * Keys outside 0..tupleCount-1 give an empty array instead of an error; OLAPException is
         * rethrown as CacheException carrying its message.
         */
        @SuppressWarnings({"ThrowableInstanceNeverThrown"})
        public Object[] getFromCache(long startKey,long endKey,boolean readFully) throws CacheException {
            try {
                if (startKey >= 0 && endKey < tupleCount ){
                    return getTuplesWithoutContext((int) startKey,(int) endKey);
                }

            } catch (OLAPException oe) {
                throw new CacheException(OLAPUtil.getExceptionMessage(oe));
            }

            return OLAPUtil.EMPTY_OBJECT_ARRAY;
        }

        //Method to get Tuples with hierarchies & tuple elements.
        //Note - No Parent information is assigned
        private TupleInterface[] getTuplesWithoutContext(int startKey,int endKey) throws OLAPException {
            // Only this axis gets a non-zero first tuple and count in the per-axis arrays, so
            // ReadTuples returns rows for this axis alone.
            TupleInterface[] tuples = null;
            int axisCount = dataCache.getAxesCount();
            int[] firstTuple = new int[axisCount];
            Arrays.fill(firstTuple, 0);
            int[] maxTuples = new int[axisCount];
            Arrays.fill(maxTuples, 0);
            // The slicer axis (-1) uses the last slot of the per-axis arrays; with three axes it
            // uses slot 2.
            int axisNumber = axis.getAxisNumber();
            if (axisNumber == -1)
                axisNumber = axisCount - 1;
            firstTuple[axisNumber] = startKey;
            maxTuples[axisNumber] = Math.min(endKey-startKey+1,tupleCount);
            // An empty inclusion mask is passed, and the property names given to the TupleCache
            // decide which extra values follow each element.
            boolean[] tuplePropInclusionMask = OLAPUtil.EMPTY_BOOLEAN_ARRAY;
            StringSeqHolder axisTupleProps = new StringSeqHolder();
            LongSeqHolder axisNumRead = new LongSeqHolder();
            try {
                dataCache.getIMDDataSet().ReadTuples(firstTuple, maxTuples, tuplePropInclusionMask, axisTupleProps, axisNumRead);
            } catch (Exception ex) {
                throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
            }
            int[] numTuples = axisNumRead.value;

            // The result is sized by the smaller of the count read and the count asked for, so a
            // short read gives a shorter array.
            int cnt = Math.min(numTuples[axisNumber],Math.abs(endKey-startKey+1));
            tuples = new TupleInterface[cnt];
            // Position of the element found with a GROUP property; -1 means none, and the last one
            // found across all tuples is kept.
            int groupIndex = -1;
            // The flat sequence gives each element five fields (unique name, label, level unique
            // name, level depth, display info) followed by one value for each property name at
            // that position.
            int axisTuplePropsOffset = 0;
            String [] axisTupleProperties = axisTupleProps.value;
            // Filled from the first tuple only, giving one level unique name for each position.
            ArrayList uniqueLevelHeaders = new ArrayList(baseTupleDepth);
            for (int i = 0; i <tuples.length; i++) {
            	String [] memberUniqueNames = new String[baseTupleDepth];
                String [] memberLabels = new String[baseTupleDepth];
                String [] levelUniqueNames =  new String[baseTupleDepth];
                String [] levelDepths = new String[baseTupleDepth];
                String [] displayInfos = new String[baseTupleDepth];
                LinkedHashMap [] properties = new LinkedHashMap[baseTupleDepth];
                TupleElementType [] types = new TupleElementType[baseTupleDepth];
                // Get the Hierarchies and Tuple Elements for each Tuple
                for(int j=0; j < baseTupleDepth; j++) {
                    // Example layout: depth 2 with one property for element 0 and none for element
                    // 1 puts element 0 at offsets 0..5, element 1 at 6..10, and the next tuple at
                    // 11.
                    memberUniqueNames[j] = axisTupleProperties[axisTuplePropsOffset];
                    memberLabels[j] = axisTupleProperties[axisTuplePropsOffset+1];
                    levelUniqueNames[j] = axisTupleProperties[axisTuplePropsOffset+2];
                    types[j] = getMeasureType(levelUniqueNames[j]);

                    //&T and &S prefixes denote TOTAL and SUBTOTAL nodes.
                    //remove the prefix from the member label
                    if(memberLabels[j].length() > 1 && memberLabels[j].startsWith("&")){
                        // For a measure label such as "&3Sales", the same two-character prefix is
                        // removed from the unique name and the label becomes "Sales".
                        char c = memberLabels[j].charAt(1);
                        if(c == 'T'){
                            types[j] = TupleElementType.TOTAL;
                            memberLabels[j] = memberLabels[j].substring(2,memberLabels[j].length());
                        }
                        else if(c == 'S'){
                            types[j] = TupleElementType.SUBTOTAL;
                            memberLabels[j] = memberLabels[j].substring(2,memberLabels[j].length());
                        }
                        else if(Character.isDigit(c) && types[j] == TupleElementType.MEASURE){
                            //measure label prefixed with & and a digit, ex &3MeasureLabel
                            //remove the prefix from the unique name and the label
                            memberUniqueNames[j] = memberUniqueNames[j].replaceFirst(memberLabels[j].substring(0,2),"");
                            memberLabels[j] = memberLabels[j].substring(2,memberLabels[j].length());
                        }
                    }

                    levelDepths[j] =axisTupleProperties[axisTuplePropsOffset+3];
                    displayInfos[j] = axisTupleProperties[axisTuplePropsOffset+4];


                    // One map is kept per element; its insertion order follows the order of
                    // propertyNames for that position.
                    properties[j] = new LinkedHashMap(propertyNames[j].length);

                    for( int k=0; k < propertyNames[j].length; k++) {
                        // Property names are matched case-insensitively as substrings; a non-empty
                        // value makes the element a SUBTOTAL whose unique name is that value.
                        if (propertyNames[j][k].toUpperCase().indexOf(TOTAL_PROPERTY_KEY) >= 0 ) {
                            // An empty or null value leaves the element unchanged.
                            String propValue = axisTupleProps.value[axisTuplePropsOffset + 5 + k];
                            if( propValue == null || propValue.length() == 0 ) continue;
                            // The label is cut at the last MULTILABEL_MARKER, and properties
                            // already stored are dropped; later plain properties are skipped
                            // because the type is now SUBTOTAL.
                            int poundIndex = memberLabels[j].lastIndexOf(MULTILABEL_MARKER);
                            if( poundIndex >= 0 ) memberLabels[j] = memberLabels[j].substring(0,poundIndex);
                            memberUniqueNames[j] = propValue;
                            types[j] = TupleElementType.SUBTOTAL;
                            properties[j].clear();
                        }
                        else if( propertyNames[j][k].toUpperCase().indexOf(GROUP_PROPERTY_KEY) >= 0 ) {
                            // A GROUP property changes only MEASURE elements to GROUP and is
                            // stored as a property only for them.
                            String value = axisTupleProps.value[axisTuplePropsOffset + 5 + k];
                            if( types[j] == TupleElementType.MEASURE ){
                            	types[j] = TupleElementType.GROUP;
                            	groupIndex = j;
                            	properties[j].put(propertyNames[j][k], value);
                            }
                        }
                        else {
                            if(types[j] !=  TupleElementType.SUBTOTAL)
                                properties[j].put(propertyNames[j][k], axisTupleProps.value[axisTuplePropsOffset + 5 + k]);
                        }
                    }

                    // Advances past this element's five fixed fields and its property values,
                    // ready for the next element or tuple.
                    axisTuplePropsOffset += 5 + propertyNames[j].length;
                }
                // Create the tuples
                tuples[i] = new Tuple(axis,startKey++);

                //Set the tupleVector information
                TupleElementInterface[] tupleElements = new TupleElementInterface[baseTupleDepth];
                // Tuple indexes come from startKey, which is incremented for each tuple, so tuple
                // i has index startKey+i.
                for(int j=0; j < baseTupleDepth; j++) {

                    // An element at level depth 0 that follows a TOTAL or SUBTOTAL element and is
                    // neither MEASURE nor GROUP becomes a SUBTOTAL with an empty label and no
                    // properties; a non-numeric depth makes parseInt throw NumberFormatException.
                    if(j > 0 && (types[j-1] ==TupleElementType.TOTAL || types[j-1] ==TupleElementType.SUBTOTAL) &&
                        Integer.parseInt(levelDepths[j]) ==0 && types[j] !=TupleElementType.MEASURE  && types[j] !=TupleElementType.GROUP){
                        memberLabels[j] =  "";
                        types[j] = TupleElementType.SUBTOTAL;
                        properties[j].clear();
                    }


                    tupleElements[j] = new TupleElement(tuples[i],j,memberUniqueNames[j], memberLabels[j], levelUniqueNames[j], levelDepths[j], displayInfos[j], properties[j],types[j]);
                    if(i == 0)
                        uniqueLevelHeaders.add(levelUniqueNames[j]);
                }

                ((Tuple)tuples[i]).setElements(tupleElements);
                ((Tuple)tuples[i]).setTupleDepth(tupleElements.length);
                // The maximum tuple depth is set from the first tuple only.
                if(i == 0)
                    tupleCache.setMaximumTupleDepth(tuples[i].getElements(0,-1).length);
            }
            //Get the axis headers and set them.
            if(dataCache.getOLAPDataSet().getContextType() == 1){
                // With context type 1, grouping and axis headers are set here, because getTuples
                // returns these tuples without applying context.
                if( groupIndex >= 0 ) tupleCache.processGroupedMeasures(tuples,groupIndex,uniqueLevelHeaders,null);
                tupleCache.setAxisHeaders(uniqueLevelHeaders,null);
            }
            // Runs on every block read, so TOTAL marking applies whatever the context type.
            calculateTotal(tuples);
            return tuples;
        }

        /**
         * Looks up the level by cube and unique level name; a dimension of type 2 gives MEASURE,
         * and any other type gives UNSPECIFIED.
         */
        private TupleElementType getMeasureType(String levelName) throws OLAPException {
            Filter f = new Filter();
            OLAPDataSetInterface olapDataSet = dataCache.getOLAPDataSet();
            f.setCubeName(olapDataSet.getCubeName());
            f.setUniqueLevelName(levelName);
            LevelInterface level = null;
            level = olapDataSet.getDatabaseMetadata().getLevel(f);
            DimensionInterface d = level.getHierarchy().getDimension();
            if(d.getType() == 2 )
                return TupleElementType.MEASURE;
            else
                return TupleElementType.UNSPECIFIED;
        }

        /*
    * Search tuples for the subtotal at the lowest level depth.
    * Mark it as a total and give it the total label.
    */
        public void calculateTotal(TupleInterface[] tuples) throws OLAPException {
            // First look for subtotal nodes at depth 0
            TupleElementInterface[] elements = OLAPUtil.getTupleElementsForLevel(0, tuples,true, -1);
            // element holds the SUBTOTAL chosen at the lowest depth; minimumLevelDepth starts at
            // the depth of the first element examined.
            TupleElementInterface element = null;
            int minimumLevelDepth = -1;
            if(elements.length >0){
                // When the first position holds measures or groups, totals are searched at
                // position 1 instead.
                if (elements [0].getType() == TupleElementType.MEASURE || elements [0].getType() == TupleElementType.GROUP ){
                    elements = OLAPUtil.getTupleElementsForLevel(1, tuples,true, -1);
                }
            // An empty set of elements at the chosen position ends the search with nothing marked.
            if( elements == null || elements.length == 0 ) return;
            minimumLevelDepth= elements[0].getLevelDepth();
            }


            // Find subtotal at minimum depth
            for(int i=0; i < elements.length; i++) {
                // A SUBTOTAL at a lower depth than any seen becomes the new candidate.
                if (elements[i].getType() == TupleElementType.SUBTOTAL) {
                    if (minimumLevelDepth > elements[i].getLevelDepth()) {
                        minimumLevelDepth =elements[i].getLevelDepth();
                        element = elements[i];
                    }
                    else if (minimumLevelDepth == elements[i].getLevelDepth()) {
                        // At an equal depth the first SUBTOTAL becomes the candidate, and later
                        // ones at depth 0 are marked TOTAL at once; two depth-0 subtotals thus
                        // both become TOTAL.
                        if ( element == null )
                            element = elements[i];
                        else if (elements[i] != null && elements[i].getLevelDepth() == 0) {
                            ((TupleElement)elements[i]).setType(TupleElementType.TOTAL);
                            String label   = TOTAL_LABEL;
                            ((TupleElement)elements[i]).setLabel(label);
                        }
                    }
                }
            }
            // Only a candidate at depth 0 is marked TOTAL and given TOTAL_LABEL; deeper subtotals
            // stay SUBTOTAL.
            if(element != null && element.getLevelDepth() == 0 ){
                ((TupleElement)element).setType(TupleElementType.TOTAL);
                String label  = TOTAL_LABEL;
                ((TupleElement)element).setLabel(label);
            }
        }

        /**
         * An end of -1 or past the last tuple is clamped to count-1 before the range is built.
         */
        public long[] computeCacheKeyRange(long startKey, long endKey, int lookAhead) throws CacheException {
            int count = tupleCount;
            if (endKey == -1 || endKey > count)
                endKey = count - 1;
            long[] keys;
            // When both ends are already cached, the range is built with no look-ahead.
            if(tupleCache.cacheContainsKey((int)startKey) && tupleCache.cacheContainsKey((int)endKey))
                keys = SequentialCache.computeSequentialKeyRange(startKey, endKey, 0);
            else {
                int range = (int)(endKey - startKey);
                // A range wider than lookAhead keeps its look-ahead and is only clamped to count-1
                // when it exceeds count.
                if (lookAhead > 0 && range > lookAhead) {
                    if (range > count)
                        endKey = count - 1;
                }
                else if (lookAhead > 0 && range < lookAhead) {
                    // A range narrower than lookAhead is widened to lookAhead keys, bounded by
                    // count-1, and look-ahead is then set to 0; for example count 100, start 10,
                    // end 14 and lookAhead 20 give end 29.
                    if (startKey + lookAhead > count)
                        endKey = count - 1;
                    else
                        endKey = startKey + lookAhead - 1;
                    lookAhead = 0;
                }
                // A range equal to lookAhead reaches here with both its end and its look-ahead
                // unchanged.
                keys = SequentialCache.computeSequentialKeyRange(startKey, endKey, lookAhead);
            }
            return keys;
        }

    	/**
    	 * Returns null because the reader keeps no keys; TupleCache holds the cached tuples.
    	 */
    	public long[] getCacheKeys() throws CacheException {
            return null;
        }

        /**
         * Always false, so the reader never reports a key as present.
         */
        public boolean cacheContainsKey(long key) throws CacheException {
            return false;
        }

        public int getCacheKeyUse() {
            return 0;
        }

        /**
         * Has no effect; the reader has no cache of its own to configure.
         */
        public void configureCache(int maxCacheSize, int bufferLookAhead, int thresholdType, int threshholdVale, int accessType) throws CacheException { }

        public void useBufferHints(BufferHints hints) {
        	// Walks the linked hints; each hint whose what field is 16384 sets direction, so the
        	// last such hint wins.
        	while (hints != null) {
                if (hints.what == 16384)
                    direction = hints.how;
                hints = hints.moreHints;
            }
       }

        /**
         * Always 0 because the reader stores no entries.
         */
        public int count() { return 0; }

        public StaticCacheInterface getSecondaryCache() { return null; }

        /**
         * Ancestor information and the cube name hint are stored in the DataCache, so they are
         * shared across the axes of the data set.
         */
        public void setAncestorInfo(String tupleElementName,int ancestor,Map cachedProp) throws OLAPException {
            dataCache.setAncestorInfo(tupleElementName,ancestor,cachedProp);
        }

        public Map getAncestorInfo(String tupleElementName, int ancestor) throws OLAPException {
            return dataCache.getAncestorInfo(tupleElementName,ancestor);
        }

        public void setCubeNameHint(String cubeName) {
            dataCache.setCubeNameHint(cubeName);
        }

        public String getCubeNameHint() {
            return dataCache.getCubeNameHint();
        }
    } // End of TupleReader class

	/**
	 * Label given to elements promoted to TOTAL by calculateTotal.
	 */
	private static String TOTAL_LABEL = RB.getStringResource("AxisCache.TotalLabel.txt");
	private static String SUBTOTAL_LABEL = "Subtotal";
	private static String LABEL_SEPARATOR = ":";
	private static String MULTILABEL_MARKER = "#";	// The member label is cut at the last occurrence
	/**
	 * Matched against uppercased property names in getTuplesWithoutContext, so these keys must
	 * stay upper case to match.
	 */
	static String TOTAL_PROPERTY_KEY = "ORIGINAL_UNIQUE_NAME";
    static String GROUP_PROPERTY_KEY = "GROUP";
}
