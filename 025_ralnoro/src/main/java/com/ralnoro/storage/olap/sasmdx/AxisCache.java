package com.ralnoro.storage.olap.sasmdx;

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

/**
 * This is a cache of all <code>Tuples</code> that appear on a given Axis.
 *  
 */

public class AxisCache {

    /**
     * The string to be used to retrieve resources from the <code>ResourceBundle</code>.
     */
    public static final String RB_KEY = "AxisCache."; //$NON-NLS-1$
    
    /**
     * The label given to the total levels in a tuple, read from the resource bundle.
     */
    private static String TOTAL_LABEL = RB.getStringResource(RB_KEY + "TotalLabel.txt"); //$NON-NLS-1$

    /**
     * The label given to the subtotals.
     */
    private static String SUBTOTAL_LABEL = "Subtotal"; //$NON-NLS-1$

    /**
     * The character to use to separate levels in a compound label.
     */
    private static String LABEL_SEPARATOR = ":"; //$NON-NLS-1$

    /**
     * The character that marks the existence of multiple labels.
     */
    private static String MULTILABEL_MARKER = "#"; //$NON-NLS-1$
    
    /**
     * ORIGINAL_UNIQUE_NAME is the name of a property on a ragged hierarchy that
     * contains a valid unique  name.  If present, it takes precedence over the
     * unique name returned as a part of a tuple element.
     */
    static String TOTAL_PROPERTY_KEY = "ORIGINAL_UNIQUE_NAME"; //$NON-NLS-1$

    /**
     * The cache of tuples on this <code>Axis</code>.
     */
    private TupleCache tupleCache;

    /**
     * Reference to the cache which created this <code>AxisCache</code>.
     */
    private DataCache dataCache;

    /**
     * The <code>Axis</code> against which all <code>Tuple</code>s
     * are created.
     */
    private AxisInterface axis;

    /**
     * The number of elements in each tuple on this axis.
     */
    private int baseTupleDepth;
    
    /**
     * The names of the properties that can appear on elements of this axis.
     */
    private String[][] propertyNames;

    /**
     * Performance tuning type used when the axis number is not recognized.
     */
    private static final int INVALID_TYPE = -2;

    /**
     * The constructor for an AxisCache; creates the <code>Axis</code> and the tuple cache.
     *  
     */
    public AxisCache(DataCache dataCache, int axisIndex, int tupleCount,
            int tupleDepth, String[] hierarchyNames, String[] dimensionNames, String[][] propertyNames)
            throws OLAPException {
        // The data cache must be set before getType and getSession run below, since the tuple
        // reader and performance tuning both reach through it.
        this.dataCache = dataCache;
        OLAPDataSetInterface olapDataSet = dataCache.getOLAPDataSet();
        axis = new Axis(this, axisIndex, tupleCount, tupleDepth,
                hierarchyNames, dimensionNames, olapDataSet.getResultSetMetadata());
        baseTupleDepth = tupleDepth;
        this.tupleCount = tupleCount;
        this.propertyNames = propertyNames;

        // set up performance tuning
        PerformanceTuning pf = dataCache.getPerformanceTuning();
        // getType reads the axis number, so the Axis must be built first; an unknown axis number
        // yields INVALID_TYPE and the tuning values come from that type.
        int cacheType = getType();
        int bufferSize = pf.getBufferSize(cacheType);
        // MAX_VALUE means no limit, so the buffer is sized to hold every tuple on the axis; with
        // 40 tuples the buffer becomes 40.
        if (bufferSize == PerformanceTuning.MAX_VALUE) bufferSize = tupleCount;
        int lookAhead = pf.getLookAhead(cacheType);
        // A look-ahead of MAX_VALUE likewise becomes the full tuple count.
        if (lookAhead == PerformanceTuning.MAX_VALUE) lookAhead = tupleCount;

        MetadataInterface metadata = olapDataSet.getDatabaseMetadata();
        int contextType = olapDataSet.getContextType();
        tupleCache = new TupleCache(new TupleReader(),
                             bufferSize,
                             lookAhead,
                             getSession(metadata),
                             contextType,
                             axis,
                             propertyNames,
                             metadata);
        // disable if requested
        if(!pf.isLookAheadEnabled(cacheType)) {
            // Look-ahead is turned off only after the cache exists, because the setting lives on
            // the TupleCache itself.
            tupleCache.disableLookAhead();
        }
    }

    
    /**
     * Returns the metadata connection only when it is an ISession; any other connection, or any
     * exception while fetching it, yields null.
     */
    private ISession getSession(MetadataInterface metadata){
        ISession _session = null;
        try{
            Object o = metadata.getConnection();
            if (o instanceof ISession){
                _session = (ISession)o;
            }
        } catch (Exception ex){
            //swallow
        }
        return _session;
    }


    /**
     * Returns the tuples already held in the tuple cache, starting at the given
     * index (-12 for the first cached key) for the given count (-18 or -1 for all).
     */
    private TupleInterface[] getCachedTuples(int index, int count) throws OLAPException {
        TupleInterface[] cachedTuples = new TupleInterface[0];
        try {
            if(tupleCache.count() > 0){
                long[] keys = tupleCache.getCacheKeys();
                // Index -12 means start at the first cached key; any other value is taken as an
                // absolute tuple index.
                long start = (index == -12) ? keys[0] : index;
                // Count -18 or -1 covers every cached key from start through the last one; with
                // keys 10..19 and start 10 this gives 10.
                int cnt = (count == -18 || count == -1) ? (int)(keys[keys.length-1] - start + 1): count;
                long endIndex = start + cnt - 1;
                // The end is clipped to the last tuple on the axis so the cache is never asked
                // past tupleCount - 1.
                if (endIndex > 0 && endIndex > tupleCount - 1) { endIndex = tupleCount - 1; }
                Object[] temp = tupleCache.getFromCache(start, endIndex, true);
                // The returned block may begin before start, so the position of the tuple whose
                // index equals start is searched for; if none matches, si stays at the raw start
                // value.
                int si = (int)start;
                for(int i=0; i<temp.length; i++){
                    if(start == ((TupleInterface)temp[i]).getTupleIndex()){
                        si = i;
                        break;
                    }
                }
                cachedTuples = new TupleInterface[cnt];
                // Copies cnt tuples from si; this assumes the fetched block holds at least si +
                // cnt entries.
                System.arraycopy(temp, si, cachedTuples, 0, cnt);
                return cachedTuples;
                
            }
           
        }catch(CacheException ce){
            throw new OLAPException(ce);
        }
        return cachedTuples;
    }
    
    
    /**
     * Last tuples returned with context; reused by getTuples when a later request falls inside the
     * same block.
     */
    TupleInterface[] cTuples;
    int tupleCount;
    
    /**
     * Returns count tuples from index, or, when index is -12 and count is -18, the whole cached
     * block with context. A zero count or an empty axis always gives an empty array.
     */
    public TupleInterface[] getTuples(int index, int count) throws OLAPException{
        if( count == 0 || tupleCount == 0 ){ return new TupleInterface[0];}
        if ((index != -12)  && (count != -18)) {
            // Count -1 or a range running past the axis end is trimmed, so 10 tuples from index 35
            // on a 40-tuple axis become 5.
            if(count == -1 || index + count > tupleCount) count = tupleCount-index;
            int endIndex = index + count - 1;
            TupleInterface[] returnTuples = new TupleInterface[count];
            if(cTuples != null && cTuples.length > 0){
                for(int i=0; i<cTuples.length; i++){
                    if(index == cTuples[i].getTupleIndex()){
                        // The saved block is reused only if it holds at least count tuples from
                        // i and the last of them carries index endIndex; otherwise everything is
                        // refetched.
                        if(cTuples.length - i >= count && cTuples[i + count - 1].getTupleIndex() == endIndex){
                            System.arraycopy(cTuples, i, returnTuples, 0, count);
                            return returnTuples;
                        } else {
                            break;
                        }
                    }
                }
            }
            // Both the saved block and the axis headers are cleared first so a failed fetch cannot
            // leave them describing an older range.
            cTuples = null;
            tupleCache.setAxisHeaders(null, null);
            try{
                Object[] temp = tupleCache.getFromCache(index, endIndex, false);
                TupleInterface[] ct = getCachedTuples(-12, -18);
                // The full cached block replaces the fetched one when it is larger, or when the
                // fetch is larger yet still fits within cache capacity, so context is computed
                // over the widest range held.
                if(ct.length > temp.length || (temp.length > ct.length && tupleCache.getCacheCapacity() > temp.length)){
                    temp = new TupleInterface[ct.length];
                    System.arraycopy(ct, 0, temp, 0, ct.length);
                }
                int si = index;
                for(int i=0; i<temp.length; i++){
                    if(index == ((TupleInterface)temp[i]).getTupleIndex()){
                        si = i;
                        break;
                    }
                }
                // context type 1: tuples are returned without context
                if(dataCache.getOLAPDataSet().getContextType() == 1){
                    // Without context the tuples are copied straight from the fetched block and
                    // only their min and max coordinates are computed.
                    System.arraycopy(temp, si, returnTuples, 0, returnTuples.length);
                    OLAPUtil.calculateMinMaxCoordinates(returnTuples);
                    return returnTuples;
                }
                cTuples = tupleCache.getTuplesWithContext(temp);
                // Span is calculated on the whole block before copying, so spans reflect
                // neighbours outside the requested window.
                OLAPUtil.calculateSpan(cTuples);
                OLAPUtil.calculateMinMaxCoordinates(cTuples);
                System.arraycopy(cTuples, si, returnTuples, 0, returnTuples.length);
                // When the fetch was larger than the cached block, the saved block is dropped
                // rather than reused later.
                if(temp.length > ct.length) cTuples = null;
                return returnTuples;
            }catch(CacheException ex){
                throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
            }
        } else { //a request for the cached tuples with context
            // The saved block is returned as is, without copying, only for the exact -12/-18
            // request.
            if(cTuples != null && cTuples.length > 0 && index == -12 && count == -18){
                return cTuples;
            }
            cTuples = tupleCache.getTuplesWithContext(getCachedTuples(index, count));
            OLAPUtil.calculateSpan(cTuples);
            OLAPUtil.calculateMinMaxCoordinates(cTuples);
            return cTuples;
        }
    }
    
    public SequentialCache getTupleCache(){
        return tupleCache;
    }
    
    /**
     * Sets the Axis of this cache and of its tuple cache.
     * @param axis The Axis for this cache.
     */
    public void setAxis(AxisInterface axis) {
        this.axis = axis;
        tupleCache.setAxis(axis);
    }

    /**
     * Get the <code>Axis</code> to which this <code>AxisCache</code>
     * belongs.
     * 
     * @return The <code>Axis</code> to which this <code>AxisCache</code>
     *         belongs.
     */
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

    /**
     * Returns the maximum tuple depth recorded by the tuple cache.
     *  
     */
    public int getMaximumTupleDepth() throws OLAPException {
        return tupleCache.getMaximumTupleDepth();
    }

    
    private int getType() throws OLAPException {
        int type, axisNumber = axis.getAxisNumber();
        switch(axisNumber){
        case -1: // slicers
            type = PerformanceTuning.SLICERS_AXIS_TYPE;
            break;
        case 0: // columns
            type = PerformanceTuning.COLUMNS_AXIS_TYPE;
            break;
        case 1: // rows
            type = PerformanceTuning.ROWS_AXIS_TYPE;
            break;
        case 2: // pages
            type = PerformanceTuning.PAGES_AXIS_TYPE;
            break;
        case 3: // sections
            type = PerformanceTuning.SECTIONS_AXIS_TYPE;
            break;
        case 4: // chapters
            type = PerformanceTuning.CHAPTERS_AXIS_TYPE;
            break;
        default:
            type = INVALID_TYPE;
            break;
        }
        return type;
    }
    
    public int getDirection(){
        // The secondary cache is expected to be the TupleReader built in the constructor; its
        // direction is set by buffer hints.
        return ((TupleReader)tupleCache.getSecondaryCache()).direction;
    }
    
    /**
     * Handles back end requests for MDX based tuple axis data using MDX API.
     */
    public class TupleReader implements StaticCacheInterface
    {
        /**
         * Read direction, replaced by the value of a buffer hint of kind 16384.
         */
        int direction = 256;
        /* (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#getFromCache(long)
         */
        public Object getFromCache(long key) throws CacheException {
            Object[] tuples = getFromCache(key,key,false);
            return ( tuples.length > 0 ) ? tuples[0] : null;
        }

        /* 
         * (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#getFromCache(long, long, boolean)
         */
        public Object[] getFromCache(long startKey, long endKey, boolean readFully) throws CacheException {
            try{
                // Keys outside 0..tupleCount-1 return an empty array instead of reaching the
                // server.
                if(startKey >= 0 && endKey < tupleCount){
                    return getTuplesWithoutContext((int)startKey, (int)endKey);
                }
            }catch(OLAPException oe){ throw new CacheException(OLAPUtil.getExceptionMessage(oe));}
            return OLAPUtil.EMPTY_OBJECT_ARRAY;
        }
        
        /*
         * (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#getFromCache(long[], boolean)
         */
        public Object[] getFromCache(long[] keys, boolean readFully) throws CacheException {
            // Only the first and last keys are used; the keys are taken as one sequential range.
            return getFromCache(keys[0], keys[keys.length-1], readFully);    
        }
        
        /**
         * Reads tuples startKey..endKey of this axis from the server and builds Tuple objects,
         * marking totals and subtotals.
         */
        private TupleInterface[] getTuplesWithoutContext(int startKey, int endKey) throws OLAPException {
            TupleInterface[] tuples = null;
            int axisCount = dataCache.getAxesCount();
            int[] firstTuple = new int[axisCount];
            Arrays.fill(firstTuple, 0);
            int[] maxTuples = new int[axisCount];
            Arrays.fill(maxTuples, 0);
            int axisNumber = axis.getAxisNumber();
            // the slicer axis is the last axis
            if(axisNumber == -1){
                // firstTuple and maxTuples are indexed by position, and the slicer axis, numbered
                // -1, takes the last slot.
                axisNumber = axisCount-1; 
            }
            firstTuple[axisNumber] = startKey;
            // Other axes keep a zero count so only this axis is read.
            maxTuples[axisNumber] = Math.min(endKey - startKey + 1,tupleCount);
            
            boolean[] tuplePropInclusionMask = OLAPUtil.EMPTY_BOOLEAN_ARRAY;
            StringSeqHolder axisTupleProps = new StringSeqHolder();
            LongSeqHolder axisNumRead = new LongSeqHolder();
            
            // read the tuple properties
            try {
                dataCache.getIMDDataSet().
                        ReadTuples(firstTuple,
                                maxTuples,
                                tuplePropInclusionMask,
                                axisTupleProps,
                                axisNumRead);
            } catch (Exception ex) {
               throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
            }
            
            int[] numTuples = axisNumRead.value;
            // Fewer tuples than requested may come back; the array is sized to what the server
            // reports for this axis.
            int cnt = Math.min(numTuples[axisNumber], Math.abs(endKey-startKey+1));
            tuples = new TupleInterface[cnt];
           
            // Each element takes 5 fixed strings (unique name, label, level name, depth, display
            // info) followed by one string per property of that position; this offset walks the
            // flat result.
            int axisTuplePropsOffset = 0;
            // Tuples
            String[] axisTupleProperties = axisTupleProps.value;
            ArrayList uniqueLevelHeaders = new ArrayList(baseTupleDepth);
           
            for (int i = 0; i < tuples.length; i++) {
                String[] memberUniqueNames = new String[baseTupleDepth];
                String[] memberLabels = new String[baseTupleDepth];
                String[] levelUniqueNames = new String[baseTupleDepth];
                String[] levelDepths = new String[baseTupleDepth];
                String[] displayInfos = new String[baseTupleDepth];
                LinkedHashMap[] properties = new LinkedHashMap[baseTupleDepth];

                TupleElementType[] types = new TupleElementType[baseTupleDepth];

                for (int j = 0; j < baseTupleDepth; j++) {
                    memberUniqueNames[j] = axisTupleProperties[axisTuplePropsOffset];
                    memberLabels[j] = axisTupleProperties[axisTuplePropsOffset + 1];
                    levelUniqueNames[j] = axisTupleProperties[axisTuplePropsOffset + 2];

                    //this is needed for measures
                    types[j] = getMeasureType(levelUniqueNames[j]);

                    // A leading '&' marks a label; the next character decides its type and the
                    // two-character prefix is removed, so a label written as an ampersand, T and
                    // "All" becomes "All" of type TOTAL.
                    if (memberLabels[j].startsWith("&")) {
                        char c = memberLabels[j].charAt(1);
                        if (c == 'T') {
                            types[j] = TupleElementType.TOTAL;
                            memberLabels[j] = memberLabels[j].substring(2, memberLabels[j].length());
                        } else if (c == 'S') {
                            types[j] = TupleElementType.SUBTOTAL;
                            memberLabels[j] = memberLabels[j].substring(2, memberLabels[j].length());
                        } else if (Character.isDigit(c) && types[j] == TupleElementType.MEASURE) {
                            // For measures a digit after '&' means the same two-character prefix
                            // also appears in the unique name and is removed there once.
                            memberUniqueNames[j] = memberUniqueNames[j].replaceFirst(memberLabels[j].substring(0, 2), "");
                            memberLabels[j] = memberLabels[j].substring(2, memberLabels[j].length());
                        }
                    }

                    levelDepths[j] = axisTupleProperties[axisTuplePropsOffset + 3];
                    displayInfos[j] = axisTupleProperties[axisTuplePropsOffset + 4];

                    properties[j] = new LinkedHashMap(propertyNames[j].length);
                    for (int k = 0; k < propertyNames[j].length; k++) {
                        // override the unique name due to ragged hierarchies
                        if (propertyNames[j][k].toUpperCase().indexOf(TOTAL_PROPERTY_KEY) >= 0) {
                            String propValue = axisTupleProps.value[axisTuplePropsOffset + 5 + k];
                            if (propValue != null && propValue.length() > 0) {
                                // Strip off multilabel marker and override
                                // unique name and type
                                int poundIndex = memberLabels[j].lastIndexOf(MULTILABEL_MARKER);
                                if (poundIndex >= 0) {
                                    memberLabels[j] = memberLabels[j].substring(0, poundIndex);
                                }
                                memberUniqueNames[j] = propValue;
                                types[j] = TupleElementType.SUBTOTAL;
                                properties[j].clear();
                            }
                        }
                        else if (types[j] != TupleElementType.SUBTOTAL) {
                            properties[j].put(propertyNames[j][k], axisTupleProps.value[axisTuplePropsOffset + 5 + k]);
                        }
                    }
                    // Advances past this element's 5 fixed strings and its property strings.
                    axisTuplePropsOffset += 5 + propertyNames[j].length;
                }
                // Tuple indexes follow the requested keys; startKey is advanced per tuple.
                tuples[i] = new Tuple(axis, startKey++);
                TupleElementInterface[] tupleElements = new TupleElementInterface[baseTupleDepth];
                for (int j = 0; j < baseTupleDepth; j++) {

                    // An element at level depth 0 following a total or subtotal is itself blanked
                    // into a subtotal, unless it is a measure.
                    if (j > 0
                            && (types[j - 1] == TupleElementType.TOTAL || types[j - 1] == TupleElementType.SUBTOTAL)
                            && Integer.parseInt(levelDepths[j]) == 0
                            && types[j] != TupleElementType.MEASURE) {
                        memberLabels[j] = "";
                        types[j] = TupleElementType.SUBTOTAL;
                        properties[j].clear();
                    }

                    // create the tuple element
                    tupleElements[j] = new TupleElement(tuples[i],
                            j, memberUniqueNames[j],
                            memberLabels[j], levelUniqueNames[j], levelDepths[j], displayInfos[j],
                            properties[j], types[j]);
                    
                    // Level names are collected only from the first tuple, which sets the axis
                    // headers.
                    if (i == 0) {
                        uniqueLevelHeaders.add(levelUniqueNames[j]);
                    }
                }

                ((Tuple) tuples[i]).setElements(tupleElements);
                ((Tuple) tuples[i]).setTupleDepth(tupleElements.length);
                if (i == 0) { //cache the maximum tuple depth
                    // Maximum depth is taken from the first tuple alone, since every tuple here
                    // has baseTupleDepth elements.
                    tupleCache.setMaximumTupleDepth(tuples[i].getElements(0,-1).length);
                }
            }

            // context type 1: tuples are returned without context
            if (dataCache.getOLAPDataSet().getContextType() == 1) {
                tupleCache.setAxisHeaders(uniqueLevelHeaders, null);
            }
             
            //      create a subtotal or total on the cached tuples
            calculateTotal(tuples);

            return tuples;
        }
        
        /**
         * Looks up the level by unique name in the current cube; a level whose dimension has type
         * 2 gives MEASURE, any other gives UNSPECIFIED.
         */
        private TupleElementType getMeasureType(String levelName) throws OLAPException {
            Filter f = new Filter();
            OLAPDataSetInterface olapDataSet = dataCache.getOLAPDataSet();
            f.setCubeName(olapDataSet.getCubeName());
            f.setUniqueLevelName(levelName);

            LevelInterface level = null;
            level = olapDataSet.getDatabaseMetadata().getLevel(f); 
            DimensionInterface d = level.getHierarchy().getDimension();
            // dimension type 2 is the measures dimension
            if (d.getType() == 2)
                return TupleElementType.MEASURE;
            else
                return TupleElementType.UNSPECIFIED;
            
        }
        
        /**
         * The Total shall appear on the first hierarchy that it applies to, vertically
         * in the Axis. The Subtotal shall appear for the hierarchy that the Total
         * appeared for. This function requires the member uniquename always be
         * populated without fail. If not we don't know whose child the member is compared
         * to other hierarchies.
         * @param tuples
         */
        public void calculateTotal(TupleInterface[] tuples) throws OLAPException{
            // Works on the outermost hierarchy, or the next one when the outermost holds measures.
            TupleElementInterface[] elements = OLAPUtil.getTupleElementsForLevel(0, tuples, true, -1);
            TupleElementInterface element = null;
            int minimumLevelDepth = -1;
            
            if( elements.length > 0){
                if( elements[0].getType() == TupleElementType.MEASURE ){
                    elements = OLAPUtil.getTupleElementsForLevel(1, tuples, true, -1);
                }
                if(elements == null || elements.length == 0 ) return;
                
                // The first element's depth seeds the search for the shallowest subtotal.
                minimumLevelDepth = elements[0].getLevelDepth();
            }
           
            for (int i = 0; i < elements.length; i++) {

                if (elements[i].getType() == TupleElementType.SUBTOTAL) {
                    if (minimumLevelDepth > elements[i].getLevelDepth()) {
                        minimumLevelDepth = elements[i].getLevelDepth();
                        element = elements[i];
                    }
                    else if ((minimumLevelDepth == elements[i].getLevelDepth()) ) {
                        // The first subtotal at the minimum depth is remembered; later ones at the
                        // same depth that sit at depth 0 become totals.
                        if (element == null)
                            element = elements[i];
                        else if (elements[i] != null
                                && elements[i].getLevelDepth() == 0) {
                            // we are at the same level depth but we have more
                            // at the same depth so
                            // it is a total
                            ((TupleElement)elements[i])
                                    .setType(TupleElementType.TOTAL);

                            String label = TOTAL_LABEL;
                            ((TupleElement)elements[i]).setLabel(label);
                        }
                    }
                }
            }
            // if we finally ended up at level depth of 0, change type to total.
            if (element != null && element.getLevelDepth() == 0) {
                ((TupleElement)element).setType(TupleElementType.TOTAL);
                // The remembered shallowest subtotal becomes a total only if it is at depth 0.
                String label = TOTAL_LABEL;
                ((TupleElement)element).setLabel(label);
            }
        }
        
        /* (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#computeCacheKeyRange(long, long, int)
         */
        public long[] computeCacheKeyRange(long startKey, long endKey, int lookAhead)
                throws CacheException {
            // Computes the keys to fetch for startKey..endKey. Keys already cached are fetched
            // without look-ahead; short requests are widened to the look-ahead size.
            int count = tupleCount;
            long[] keys;
            // An end of -1 or past the axis means read to the last tuple.
            if(endKey == -1 || endKey > count) endKey = count - 1;
            if(tupleCache.cacheContainsKey((int)startKey) && tupleCache.cacheContainsKey((int)endKey)){
                keys = SequentialCache.computeSequentialKeyRange(startKey, endKey, 0);
            } else {
                int buffer = (int)(endKey-startKey);
                if( lookAhead > 0 && buffer > lookAhead ){
                    if(buffer > count) endKey = (count - 1);
                } else if( lookAhead > 0 && buffer < lookAhead ){
                    if(startKey + lookAhead > count){
                        endKey = count - 1;
                    }else{
                        // With look-ahead 20 and start 100 on a 500-tuple axis, the range becomes
                        // 100..119 and look-ahead is then zeroed as it is already applied.
                        endKey = startKey + lookAhead - 1;
                    }
    
                    lookAhead = 0;
                }

                keys = SequentialCache.computeSequentialKeyRange(startKey,
                                                     endKey,
                                                     lookAhead);
            }
            
            return keys;
        }
        
        
        /* (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#getCacheKeys()
         */
        public long[] getCacheKeys() throws CacheException {
           // This reader holds no cache of its own; key, count and containment queries always
           // report nothing.
           return null;
        }

        /* (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#cacheContainsKey(long)
         */
        public boolean cacheContainsKey(long key) throws CacheException {
           return false;
        }

        /*
         * (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#getCacheKeyUse()
         */
        public int getCacheKeyUse() {
            return 0;
        }

        /*
         * (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#configureCache(int, int, int, int, int)
         */
        public void configureCache(int maxCacheSize, int bufferLookAhead,
                int thresholdType, int threshholdVale, int accessType) throws CacheException {

        }

        /*
         * (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#useBufferHints(com.ralnoro.models.BufferHints)
         */
        public void useBufferHints(BufferHints hints) {
            // Hints form a linked list; every hint is scanned and the last direction hint wins.
            while(hints != null){
                // hint 16384 carries the read direction
                if(hints.what == 16384){
                   direction = hints.how;
                }
                hints = hints.moreHints;
            }
        }

        /*
         * (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#count()
         */
        public int count() {
            return 0;
        }

        /*
         * (non-Javadoc)
         * @see com.ralnoro.models.StaticCacheInterface#getSecondaryCache()
         */
        public StaticCacheInterface getSecondaryCache() {
            return null;
        }
        
        /* allow tuples to talk to database metadata through the reader */
        public void setAncestorInfo(String tupleElementName, int ancestor, Map cachedProp)
                                                                throws OLAPException {
            dataCache.setAncestorInfo(tupleElementName, ancestor, cachedProp);
        }
        public Map getAncestorInfo(String tupleElementName, int ancestor)
                                                                  throws OLAPException {
            return dataCache.getAncestorInfo(tupleElementName, ancestor);
        }
        
        public void setCubeNameHint(String cubeName){
            dataCache.setCubeNameHint(cubeName);
        }
        
        public String getCubeNameHint(){
            return dataCache.getCubeNameHint();
        }
    }

}
