package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.CellValueFormat;
import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.CacheProperties;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** Provides the axis caches and the formatted and unformatted cell
 * caches for a SASMDX result set.
 */
@SASScope
public class DataCache
{
/*  ------------------ Constants Section  -----------------------------  */

    /**
       RB_KEY is the key to use in property files for locale specific string values.
     */
    public static final String RB_KEY = "DataCache.";


/*  ------------------ Constructor Section  ------------------------------  */

    /** Constructor
      @exception  OLAPException      an error occured while constructing axes axis cache(s)
     */
    //
    // This method can be used to specify performance tuning as per tuning of
    // axis caches, cell caches etc.
    //
    // Note:
    //      If performanceTuning is null, a new performanceTuning object using
    //      default values for both caches is created.
    //
    public DataCache(OLAPDataSetInterface olapDataSet,
                    IMDDataSet _mdDataSet,
                    PerformanceTuning performanceTuning) throws OLAPException
    {
        this.olapDataSet = olapDataSet;
        this._mdDataSet = _mdDataSet;

        initialize();

        setPerformanceTuning(performanceTuning);
    }


    /**
     * Sets the performance tuning and configures the axis and cell caches
     * whose properties were explicitly changed. If the performance tuning is
     * null, default values are used.
     *
     * @param performanceTuning
     */
    public void setPerformanceTuning(PerformanceTuning performanceTuning) throws OLAPException
    {
        if (performanceTuning == null)
        {
            // With no tuning given, the defaults are installed and no cache is configured.
            this.performanceTuning = new PerformanceTuning();
        }
        else
        {
            this.performanceTuning = performanceTuning;

            // Passing index 0 and count -1 returns all axis caches, with the slicer last.
            AxisCache[] ac = this.getAxisCache( 0, -1 );

            CacheProperties[] axisCacheProp = performanceTuning.getCache(PerformanceTuning.ALL_AXIS_TYPES);

            for (int i = 0;i < ac.length ;i++ )
            {

                // Axis properties are offset by one from the axis number, with the slicer
                // properties first. The slicer cache is last in the axis cache array.
                CacheProperties cp = axisCacheProp[(i == ac.length - 1) ? 0 : i + 1];

                // Do not configure cache, if the values are/were not explicitly
                // set by user.
                if (cp.hasChanged())
                {
                    configureAxisCache(cp, ac, i);
                }
            }

            // Set performance tuning on cell cache.
            configureCellCache();
        }

    }

    private void configureAxisCache(CacheProperties cp,
                                    AxisCache[] ac, int axisNumber)
            throws OLAPException
    {
        try
        {
            BitSet changebits = cp.getChangeBits();

            int bufferSize = -1;
            int lookAhead = -1;

            // Buffer size changed ?
            if (changebits.get(0))
            {
                bufferSize = cp.getBufferSize();

                // If buffer size is MAX_VALUE, then we need to modify it to be
                // tupleCount, as axis cache does not understand this.
                if (bufferSize == PerformanceTuning.MAX_VALUE)
                    bufferSize = ac[axisNumber].getAxis().getTupleCount();
            }

            // lookAhead or pageSize changed ?
            if (changebits.get(1)
                    || changebits.get(2))
            {
                lookAhead = cp.getLookAhead();

                // If lookAhead is MAX_VALUE, then we need to modify it to be
                // tupleCount, as axis cache does not understand this.
                if (lookAhead == PerformanceTuning.MAX_VALUE)
                    lookAhead = ac[axisNumber].getAxis().getTupleCount();
            }

            // Get tupleCache from axis.
            SequentialCache tupleCache = ac[axisNumber].getTupleCache();

            // configure cache with buffer size and lookahead;
            // the remaining attributes use their defaults.
            tupleCache.configureCache(bufferSize,
                                    lookAhead,
                                    -1,
                                    -1,
                                    -1);
        }
        catch(CacheException ce)
        {
            throw new OLAPException(ce);
        }
    }

    private void configureCellCache() throws OLAPException
    {
        try
        {
            CacheProperties[] cellCacheProp = performanceTuning.getCache(PerformanceTuning.ALL_CELL_TYPES);

            for (int i = 0;i < cellCacheProp.length;i++ )
            {
                CacheProperties cp = cellCacheProp[i];

                //
                // Do not configure cache, if values were not explicitly set by
                // user. If the cache properties have changed, then we need to
                // adjust the bufferSize and lookAhead before setting cache
                // properties on cellcache.
                //
                if (cp.hasChanged())
                {
                    BitSet changebits = cp.getChangeBits();

                    int bufferSize = -1;
                    int lookAhead = -1;

                    // Buffer size changed ?
                    if (changebits.get(0))
                    {
                        bufferSize = cp.getBufferSize();

                        // If buffer size is MAX_VALUE, then we need to modify it
                        // to be cellCount, as cell cache does not understand this.
                        if (bufferSize == PerformanceTuning.MAX_VALUE)
                            bufferSize = this.getCellCount();
                    }

                    // lookAhead or pageSize changed ?
                    if (changebits.get(1)
                       || changebits.get(2))
                    {
                        lookAhead = cp.getLookAhead();

                        // If lookAhead is MAX_VALUE, then we need to modify it
                        // to be cellCount, as cell cache does not understand this.
                        if (lookAhead == PerformanceTuning.MAX_VALUE)
                            lookAhead = this.getCellCount();
                    }

                    // configure cache
                    SparseCache cellCache = null;

                    // there are two cell caches -> formatted and unformated
                    if (i == 1)
                        cellCache = this.getFormattedCellCache();
                    else
                        cellCache = this.getUnformattedCellCache();

                    // configure cache with buffer size and lookahead;
                    // the remaining attributes use their defaults.
                    cellCache.configureCache(bufferSize,
                                           lookAhead,
                                           -1,
                                           -1,
                                           -1);
                }
            }
        }
        catch(CacheException ce)
        {
            throw new OLAPException(ce);
        }
    }

    public PerformanceTuning getPerformanceTuning()
    {
        if (performanceTuning == null)
        {
            performanceTuning = new PerformanceTuning();
        }

        return performanceTuning;
    }

    public String getQueryStatement() throws OLAPException
    {
        return olapDataSet.getQueryStatement();
    }

    //
    // hint used to identify the cube name of the wrapped data set.
    //
    public void setCubeNameHint(String cubeName)
    {
        if (olapDataSet instanceof OLAPDataSet)
            ((OLAPDataSet)olapDataSet).setCubeNameHint(cubeName);
    }

    public String getCubeNameHint()
    {
        return (olapDataSet instanceof OLAPDataSet) ?
            ((OLAPDataSet)olapDataSet).getCubeNameHint():null;
    }

    //
    // Two types of cell caches are supported -> formatted and unformatted,
    // corresponding to formatted and unformatted cell values in the ResultSet.
    //
    //The unformatted cell cache
    public SparseCache getUnformattedCellCache() throws OLAPException
    {
        if (unformattedCellCache == null)
            unformattedCellCache = new SparseCache(new CellReader(false));

        return unformattedCellCache;
    }

    // The formatted cell cache
    public SparseCache getFormattedCellCache() throws OLAPException
    {
        if (formattedCellCache == null)
            formattedCellCache = new SparseCache(new CellReader(true));

        return formattedCellCache;
    }

   /** Returns the AxisCache objects starting at the given axis index.
    *  @param index the first axis index, or -1 for the slicer axis
    *  @param count the number of caches to return, or -1 for all remaining ones
    *  @exception  OLAPException      an error occured while building axis caches
    */
    public AxisCache[] getAxisCache(int index, int count) throws OLAPException
    {
        if (axisCache == null)
        {
            populateAxesCache();
        }

        // slicer axis not included in this count
        if ( axisCache == null ||
            (count != -1 && index >= axisCache.length-1) ||
            (count == -1 && index >= axisCache.length) )
        {
            return null;
        }
        else
        {
            // slicer axis is located at the end of caches
            if (index == -1)
            {
                // With index -1, the result holds the slicer alone, since its cache is the last
                // one.
                index = axisCache.length - 1;
            }


            // The caller must keep index + count within the array, or the copy fails.
            int lastIndex = (count == -1) ? axisCache.length : index + count;
            AxisCache[] requestedCaches = new AxisCache[lastIndex - index];

            for (int i = index; i < lastIndex; i++)
            {
                requestedCaches[i-index] = axisCache[i];
            }

            return requestedCaches;
        }
    }

    /** Returns the AxisCache object for the given axis number.
     *  @param axisNumber the axis number to return AxisCache for.
     *  @exception  OLAPException      an error occured while building axis caches
     */
    public AxisCache getAxisCache(int axisNumber) throws OLAPException
    {
        // Returns null elements can fail here: an index past the range makes the inner call return
        // null, and indexing it throws.
        return (getAxisCache(axisNumber, 1))[0];
    }

    public Map getAncestorInfo(String uniqueMemberName, int ancestorLevel) throws OLAPException
    {
        HashMap properties = null;

        // Returns null when the member or level has never been stored.
        if ( ancestorInfo != null && ancestorInfo.containsKey(uniqueMemberName) )
        {
            LongKeyDictionary ancestorTable = (LongKeyDictionary)ancestorInfo.get(uniqueMemberName);
            properties = (HashMap)ancestorTable.get(ancestorLevel);
        }

        return properties;
    }

    public void setAncestorInfo(String uniqueMemberName, int ancestorLevel, Map properties) throws OLAPException
    {
        LongKeyDictionary ancestorTable;

        if ( ancestorInfo != null && ancestorInfo.containsKey(uniqueMemberName) )
        {
            ancestorTable = (LongKeyDictionary)ancestorInfo.get(uniqueMemberName);
        }
        else
        {
            if ( ancestorInfo == null )
                ancestorInfo = new HashMap(10);

            ancestorTable = new LongKeyDictionary();
        }

        ancestorTable.set(ancestorLevel, properties);
        // Putting the table back is harmless for an existing member and registers a new one.
        ancestorInfo.put(uniqueMemberName, ancestorTable);
    }

    public void flush( OLAPDataSetInterface olapDataSet, IMDDataSet _mdDataSet ) throws OLAPException
    {
        this.olapDataSet = olapDataSet;
        this._mdDataSet = _mdDataSet;
        flush();
    }

    public void flush() throws OLAPException
    {
        initialize();
    }

    protected void initialize() throws OLAPException
    {
        // All cached state is reset here. Caches are rebuilt lazily on the next access, so the
        // data set must be set before calling this.
        contextType = olapDataSet.getContextType();
        axisCache = null;
        nAxes = 0;
        cellCount = -1;

        // Explicitly set all the data keyed on Map (HashTables or its derivative) to null,
        // so that it will be easier for JVM to gc it vs. gc'ing the whole hash tree.

        if ( ancestorInfo != null ) {
            Collection c = ancestorInfo.values();
            Iterator iter = c.iterator();
            while (iter.hasNext()) {
                LongKeyDictionary l = (LongKeyDictionary)iter.next();
                l = null;
            }
        }

        // The loop above only clears its local variable, so releasing the map here is what drops
        // the ancestor tables.
        ancestorInfo = null;

        // Dont instantiate the caches in here.  Otherwise they get instantiated
        // all the time even though there is no performance tuning.

        // Also flush out formatted and unformated cell caches.
        //
        formattedCellCache = null;
        unformattedCellCache = null;
    }

    protected int calculateBufferSize() throws OLAPException
    {
        return getCellCount();
    }

    /** returns the cellCount for the axis cache
     */
    public int getCellCount() throws OLAPException
    {
        // -1 marks the count as not yet computed. It is reset on every initialize or flush.
        if ( cellCount == -1 )
        {
            cellCount = 1;

            if (axisCache == null)
                populateAxesCache();

            // axisCache includes slicer axis
            // so we need to exclude it from the calculation
            for (int i = 0; i < axisCache.length-1; i++ )
            {
                int count = axisCache[i].getAxis().getTupleCount();
                cellCount *= count;
            }

            ((OLAPDataSet)olapDataSet).setCellCount(cellCount);
        }

        return cellCount;
    }

    // we populate all axes caches and store in axisCache array
    // it is possible though that client may only access a subset of these caches.
    protected void populateAxesCache() throws OLAPException
    {
        try
        {

            // get axesInfo
            LongSeqHolder axisNumDims = new LongSeqHolder();
            StringSeqHolder axisDimNames = new StringSeqHolder();
            LongSeqHolder axisNumHiers = new LongSeqHolder();
            StringSeqHolder axisHierNames = new StringSeqHolder();
            LongSeqHolder axisNumTuples = new LongSeqHolder();
            LongSeqHolder axisDimNumProps = new LongSeqHolder();
            StringSeqHolder axisDimPropNames = new StringSeqHolder();
            DataTypeSeqHolder axisDimPropTypes = new DataTypeSeqHolder();
            LongSeqHolder axisMaxDimPropSize = new LongSeqHolder();

            // may be null for unitTesting
            if ( _mdDataSet != null )
            {
                _mdDataSet.GetAxisInfo(axisNumDims, axisDimNames, axisNumHiers,
                                    axisHierNames, axisNumTuples, axisDimNumProps,
                                    axisDimPropNames, axisDimPropTypes, axisMaxDimPropSize);
            }

            int namesOffset = 0;
            int propertyOffset = 0;
            int tupleOffset = 0;

            // first 5 are reserved for hierarchyUniqueName,displayName,
            // levelNumber,levelUniqueName, and levelName
            int builtInProps = 5;

            // note: we still need an axisCache created for Slicer axis because it contains the data for all slicer tuples
            nAxes = axisNumDims.value.length;

            axisCache = new AxisCache[nAxes];

            for (int i = 0; i < nAxes; i++)
            {
                int dimnums = axisNumDims.value[i];

                String[] dimensionNames = new String[dimnums];
                String[] hierarchyNames = new String[dimnums];
                int[] propertyCount = new int[dimnums];
                String[][] propertyNames = new String[dimnums][];

                // The names of all axes are packed into one flat sequence. namesOffset marks where
                // this axis's dimensions begin.
                for (int j = namesOffset; j < namesOffset+dimnums; j++)
                {
                    int index = j - namesOffset;

                    dimensionNames[index] = axisDimNames.value[j];
                    hierarchyNames[index] = axisHierNames.value[j];

                    propertyCount[index] = axisDimNumProps.value[j] - builtInProps;

                    int propertyCnt = propertyCount[index];

                    propertyNames[index] = new String[propertyCnt];

                    for (int k = propertyOffset; k < propertyOffset+propertyCnt; k++)
                    {
                        propertyNames[index][k - propertyOffset] = axisDimPropNames.value[k+builtInProps];
                    }

                    propertyOffset += (propertyCnt + builtInProps);
                }

                namesOffset += dimnums;
                tupleOffset += axisNumTuples.value[i];

                //
                // Note, that we are setting tupleCount to zero if the tuple
                // depth is zero, i.e. when a given axis is empty.
                //
                int axisIndex;
                // The server lists the slicer last. Its cache gets axis index -1 while keeping the
                // last array position.
                if (i == (nAxes - 1))
                    axisIndex = -1;                               // Slicer axis
                else
                    axisIndex = i;

                int tupleCount = axisNumTuples.value[i];
                // An axis with no dimensions is treated as having zero tuples, whatever count the
                // server reports.
                if (dimnums == 0)
                    tupleCount = dimnums;


                axisCache[i] = new AxisCache(this, axisIndex, tupleCount, dimnums,
                                        hierarchyNames, dimensionNames, propertyNames);
            }
        }
        catch(Exception ex)
        {
            throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
        }
    }

    // The SASMDX ResultSet instance associated to this cache
    @SASScope
    OLAPDataSetInterface getOLAPDataSet()
    {
        return olapDataSet;
    }

    @SASScope
    IMDDataSet getIMDDataSet()
    {
        return _mdDataSet;
    }

    @SASScope
    int getAxesCount()
    {
        return nAxes;
    }


/*  ------------------- CellReader Class Section  ------------------------  */

    @SASScope
    private class CellReader implements StaticCacheInterface {

        //
        // Whether this reader reads formatted or unformatted cells;
        // each cell cache holds only one kind of value.
        //

        private boolean readFormatted;


        //////////////////////////////////////////////////
        ///    Shell Implementation for CellReader     ///
        //////////////////////////////////////////////////

        public CellReader(boolean readFormatted) {
            this.readFormatted = readFormatted;
        }

        /**
         * The key use value 1 is passed to the cache framework unchanged.
         */
        public int getCacheKeyUse() {
            return 1;
        }

        public Object getFromCache(long key) throws CacheException {
            // A single key is read as the one-cell range [key, key], and only the first value is
            // returned.
            return getFromCache(key, key, true)[0];
        }

        public Object[] getFromCache(long[] keys, boolean readFully) throws CacheException {
            // Only the first and last keys are used, so the keys must be ascending. Every cell
            // between them is read, including ordinals not in the array. A null or empty array
            // returns an empty result without a server call.
            return (keys != null && keys.length > 0)
                    ? getFromCache(keys[0], keys[keys.length - 1], readFully)
                    : new Object[0];
        }

        /**
         * Reads cell data between the given cell ordinal positions and
         * returns the cell values sorted by ordinal.
         */
        public Object[] getFromCache(long startOrdinal, long endOrdinal, boolean readFully) throws CacheException {
            LongSeqHolder ordinals = new LongSeqHolder();
            DataTypeSeqHolder dataTypes = new DataTypeSeqHolder();
            StringSeqHolder stringValues = new StringSeqHolder();
            LongSeqHolder longValues = new LongSeqHolder();
            DoubleSeqHolder values = new DoubleSeqHolder();
            OctetSeqHolder missing = new OctetSeqHolder();
            StringSeqHolder formattedValues = new StringSeqHolder();

            int nRead = 0;

            // Truncate long values to integer value.
            int startCell = (int)startOrdinal;
            int endCell = (int)endOrdinal;

            try {
                nRead = _mdDataSet.ReadCells(startCell, endCell,
                        readFormatted ? CellValueFormat.CellValueFormatFormatted : CellValueFormat.CellValueFormatRaw,
                        ordinals, dataTypes, stringValues, longValues, values, missing, formattedValues);
            }
            catch (Exception ex) {
                throw new CacheException(OLAPUtil.getExceptionMessage(ex));
            }

            if(readFormatted) {
                String[] tempValues = formattedValues.value;
                byte[] missingInfo = missing.value;
                int[] tempOrdinals = ordinals.value;

                // Sort and return formatted strings
                TreeMap formattedCellValues = new TreeMap();

                String missingString = ".";
                for(int i = 0 ; i < nRead ; i++) {
                    Integer index = new Integer(tempOrdinals[i]);
                    // A missing-info byte of 32 marks a missing cell. It is returned as the "."
                    // string in place of the formatted value.
                    if (missingInfo[i] == 32)
                        formattedCellValues.put(index, missingString);
                    else
                        formattedCellValues.put(index, tempValues[i]);
                }
                return formattedCellValues.values().toArray(OLAPUtil.EMPTY_STRING_ARRAY);
            } else {
                double[] rawData = values.value;
                byte[] missingInfo = missing.value;
                String missingString = ".";
                int[] tempOrdinals = ordinals.value;
                TreeMap unformattedValues = new TreeMap();
                // The server returns each value type in its own sequence. Each index advances only
                // when a cell of that type is consumed, so cell i is matched to the next unread
                // entry of its type rather than to entry i.
                int stringIndex = 0, doubleIndex = 0, longIndex = 0;
                for(int i = 0 ; i < nRead ; i++) {
                    Integer index = new Integer(tempOrdinals[i]);
                    // A missing cell still uses a slot in the double sequence, so doubleIndex
                    // advances here. Without this, every later double would shift by one.
                    if (missingInfo[i] == 32) {
                        unformattedValues.put(index, missingString);
                        doubleIndex++;
                    } else if (dataTypes.value[i] == DataType.DataTypeDouble) {
                        unformattedValues.put(index, new Double(rawData[doubleIndex++]));
                    } else if (dataTypes.value[i] == DataType.DataTypeString) {
                        unformattedValues.put(index, new String(stringValues.value[stringIndex++]));
                    } else if (dataTypes.value[i] == DataType.DataTypeLong) {
                        unformattedValues.put(index, new Long(longValues.value[longIndex++]));
                    }
                }
                return unformattedValues.values().toArray();
            }
        }

        //
        // Computes the cell ordinals to be read into the cell cache.
        //

        public long[] computeCacheKeyRange(long startOrdinal,
                                           long endOrdinal,
                                           int lookAhead) throws CacheException
        {
            long[] returnKeys = null;

            try
            {
                long cellCnt = getCellCount();

                // some sanity checks
                if (endOrdinal == -1)
                    endOrdinal = cellCnt - 1;

                if (startOrdinal < 0 ||
                    endOrdinal > cellCnt - 1)
                {
                    throw new IllegalArgumentException(
                            RB.getStringResource(RB_KEY, "invalidOrdinal.ex.txt"));
                }

                ResultSetMetadataInterface rsm = olapDataSet.getResultSetMetadata();

                AxisInterface[] axis = rsm.getAxes(0, -1);

                //
                // number of axes minus slicer
                //
                int numAxes = axis.length - 1;

                int[] startCoords = OLAPUtil.calculateTupleCoordinates(rsm, ((int)startOrdinal));
                int[] endCoords = OLAPUtil.calculateTupleCoordinates(rsm, ((int)endOrdinal));

                // These alias the coordinate arrays, so widening newEndCoords also changes
                // endCoords. Later reads of endCoords see the widened values.
                int[] newEndCoords = endCoords;
                int[] newStartCoords = startCoords;

                long endOrd = endOrdinal;
                long startOrd = startOrdinal;

                //
                // Get the cell cache that applies to this one.
                //
                SparseCache cache = formattedCellCache;
                if (!readFormatted )
                {
                    cache = unformattedCellCache;
                }

                boolean configureCache = false;

                //
                // Let's see if requested cells are in cache, if not, we need
                // to bulk read the remaining ordinals -> need to configure the
                // cache in this case.
                //
                if (! getRequestedCells(startOrdinal, endOrdinal, lookAhead,cellCnt))
                {
                    //
                    // The requested range is extended along each axis using
                    // the axis page size and the cell page count.
                    //

                    CacheProperties[] axesProp = performanceTuning.getCache(PerformanceTuning.ALL_AXIS_TYPES);
                    CacheProperties[] cellProp = performanceTuning.getCache(PerformanceTuning.CELL_TYPE);

                    for (int i = 0;i < numAxes ;i++ )
                    {
                        int tupleCount = axis[i].getTupleCount();

                        // Read the whole axis, if lookAhead is MAX_VALUE.
                        if (axesProp[i+1].getLookAhead() == PerformanceTuning.MAX_VALUE)
                            {
                                newStartCoords[i] = 0;
                                newEndCoords[i]  = tupleCount-1;
                            }
                        else
                        {


                            // A request for a single cell reads the whole first axis, from the
                            // start coordinate to the last tuple.
                            if (startOrdinal == endOrdinal && i == 0)
                            {
                                newEndCoords[i] = tupleCount - 1;
                            }
                            else
                            {
                                // We read in multiple pages of NxM (cell lookahead)
                                // corresponding to N pages along axis 0 and M
                            // pages along axis 1 and so forth.
                                int cellLookAhead = axesProp[i+1].getPageSize()
                                                    * cellProp[0].getPageCount();

                            // Read axis tuples upto cellLookAhead or tuple
                            // count at the end of axis, whichever is smallest.
                                int tempEndCoord
                                    = Math.min(tupleCount-startCoords[i],cellLookAhead);

                                // The end coordinate is never moved below the originally requested
                                // end. For example, a start of 5, a requested end of 8, 20 tuples
                                // and a look-ahead of 30 give min(15, 30) = 15, so the new end is
                                // max(8, 19) = 19.
                                newEndCoords[i] = Math.max(endCoords[i],startCoords[i]+tempEndCoord-1);
                            }

                            configureCache = true;
                        }
                    }

                    // The widened start and end ordinals are used for the cell count when there is
                    // only one axis.
                    startOrd = OLAPUtil.calculateCellOrdinal(rsm, newStartCoords);
                    endOrd = OLAPUtil.calculateCellOrdinal(rsm, newEndCoords);

                }

                int nCellsRequested;
                // One axis only

                if(startCoords.length == 1)
                {
                    // With one axis the cells are contiguous, so the count is the ordinal span.
                    // For example, ordinals 4 to 9 give 6 cells.
                    nCellsRequested = (int)(endOrd - startOrd + 1);
                } else {
                    nCellsRequested =  (newEndCoords[0] - newStartCoords[0]) + 1;
                }
                for (int i = 1; i < startCoords.length; i++)
                {
                    // Each step multiplies in the extent of axis i, so the count is the
                    // product of the extents of all axes.
                    nCellsRequested *= (newEndCoords[i] - newStartCoords[i]) + 1;
                }
                // A negative product means the coordinate ranges were inverted or the int
                // multiplication overflowed, so the range is rejected.
                if (nCellsRequested < 0)
                {
                    throw new IllegalArgumentException(
                            RB.getStringResource(RB_KEY, "invalidOrdinal.ex.txt"));
                }

                // configure cache, if needed
                if (configureCache)
                {
                    configureCellCache(nCellsRequested);
                }

                returnKeys = new long[nCellsRequested];

                int[] currentCoordinates = new int[newStartCoords.length];

                // start recursive calculateOrdinals
                calculateOrdinals(startCoords.length-1, newStartCoords, newEndCoords, currentCoordinates, returnKeys, 0);
            }
            catch(OLAPException ex)
            {
                // OLAPException is converted because the cache interface allows only
                // CacheException. The exception text is used when there is no message.
                throw new CacheException(ex.getMessage() == null ? ex.toString() : ex.getMessage());
            }

            return returnKeys;
        }

        //
        // Configures the cellCache with user's properties when it is too small
        // for the requested number of cells.
        //
        private void configureCellCache(int nCellsRequested) throws CacheException
        {
            // Get the cell cache that applies to this one.
            SparseCache cache = formattedCellCache;
            CacheProperties cp = performanceTuning.getCache(PerformanceTuning.FORMATTED_CELL_TYPE)[0];

            if (! readFormatted) {
                cache = unformattedCellCache;
                cp = performanceTuning.getCache(PerformanceTuning.CELL_TYPE)[0];
            }

            int cacheCapacity = cache.getCacheCapacity();

            // The cache is touched only when it cannot hold the requested cells. Configuring it
            // may clear its contents.
            if (cacheCapacity < nCellsRequested)
            {
                if (cp.hasChanged()
                    && cp.getChangeBits().get(0))
                {
                    int bufferSize = cp.getBufferSize();

                    if (bufferSize == PerformanceTuning.MAX_VALUE)
                    {
                        // a MAX_VALUE buffer size becomes the cell count, if
                        // the current cache is smaller than that
                        if (cacheCapacity < cellCount)
                        {
                            bufferSize = cellCount;
                        }
                    }

                    //
                    // Following configuration call causes cache to be cleared,
                    // if lookahead cannot be supported. Also, we can leave all
                    // other parameters to default, because in this case,
                    // side-effect of clearing the cache, is what we want.
                    //
                    cache.configureCache(bufferSize,-1, -1, -1, -1);

                }
                else
                {
                    //
                    // Buffer size was not set, so in this case we expand the
                    // cache to support what is requested, not more.
                    //

                    //
                    // Following configuration call causes cache to be cleared,
                    // if lookahead cannot be supported. Also, we can leave all
                    // other parameters to default, because in this case,
                    // side-effect of clearing the cache, is what we want.
                    //
                    //
                    cache.configureCache(nCellsRequested, -1,-1, -1, -1);
                }
            }

        }


        private boolean getRequestedCells(long startOrdinal,
                                         long endOrdinal,
                                         int lookAhead,long cellCnt) throws CacheException
        {
            // True means no widening is needed. This covers a zero look-ahead, a request for every
            // cell, or both end ordinals already cached. Cells between the ends are not checked.
            return (lookAhead == 0
                    || (startOrdinal == 0 && endOrdinal == cellCnt-1)
                    || (readFormatted &&
                          formattedCellCache.cacheContainsKey((int)startOrdinal) &&
                          formattedCellCache.cacheContainsKey((int)endOrdinal))
                    || (!readFormatted &&
                          unformattedCellCache.cacheContainsKey((int)startOrdinal) &&
                          unformattedCellCache.cacheContainsKey((int)endOrdinal)));

        }

        /**
         * Maps an axis number to its PerformanceTuning axis type. -1 is the slicer axis, and any
         * number outside -1 to 4 gives -1.
         */
        private int getType(int axisNumber) throws OLAPException
        {
            int type;

            switch(axisNumber)
            {
            case -1 : type = PerformanceTuning.SLICERS_AXIS_TYPE;
                break;

            case 0 : type = PerformanceTuning.COLUMNS_AXIS_TYPE;
                break;

            case 1 : type = PerformanceTuning.ROWS_AXIS_TYPE;
                break;

            case 2 : type = PerformanceTuning.PAGES_AXIS_TYPE;
                break;

            case 3 : type = PerformanceTuning.SECTIONS_AXIS_TYPE;
                break;

            case 4 : type = PerformanceTuning.CHAPTERS_AXIS_TYPE;
                break;

            default: type = -1;  // An invalid state.

            }

            return type;


        }

        //////////////////////////////////////////////////
        ///    Empty Implementations for CellReader    ///
        //////////////////////////////////////////////////

        public long[] getCacheKeys() throws CacheException
        {
            // This reader reads straight from the server and holds nothing itself. The key, lookup
            // and count methods therefore report an empty cache, and configuration calls are
            // ignored.
            return null;
        }
        public boolean cacheContainsKey(long key) throws CacheException
        {
            return false;
        }

        public void configureCache(int maxCacheSize, int bufferLookAhead, int thresholdType, int thresholdValue, int accessType) throws CacheException {}
        public void useBufferHints(BufferHints hints) {}
        public int count() {return 0;}
        public StaticCacheInterface getSecondaryCache() {return null;}
    }

   /**
    * Recursively computes the cell ordinals of all coordinates between the
    * starting and ending coordinates.
    * @param the axis ordinal to start with
    * @param the starting coordinates
    * @param the ending coordinates
    * @param the current working set/buffer of all the coordinates
    * @param the resulting keys into the cell(s)
    * @param the index used for current key
    * @return the index following the last key written
    */
    public int calculateOrdinals(int axisNumber, int[] startingCoordinates, int[] endingCoordinates, int[] currentCoordinates, long[] returnKeys, int index) throws OLAPException
    {
        // loop through the current axis to calculate ordinal for each
        for (int i = startingCoordinates[axisNumber]; i <= endingCoordinates[axisNumber]; i++)
        {
            // set coordinates in current axis
            currentCoordinates[axisNumber] = i;

            // if at axis 0, calculate ordinal and return
            if (axisNumber == 0)
            {
                // Keys beyond the array length are dropped rather than written. This keeps the
                // recursion within a key array that may be smaller than the coordinate box.
                if (index < returnKeys.length)
                {
                    returnKeys[index++] = OLAPUtil.calculateCellOrdinal(olapDataSet.getResultSetMetadata(), currentCoordinates);
                }
            }
            else // move to next axis and loop through again
            {
                // The axis number is decremented for the inner call and restored afterwards, so
                // the loop condition for this axis keeps using this axis's bounds.
                index = calculateOrdinals(--axisNumber, startingCoordinates, endingCoordinates, currentCoordinates, returnKeys, index);
                ++axisNumber;
            }
        }

        return index;
    }

/*  ---------------------------  Data Members  --------------------------  */

    // cell caches (formatted and unformatted)
    private SparseCache unformattedCellCache;
    private SparseCache formattedCellCache;

    // axisCache
    private AxisCache[] axisCache;

    // ancestor info keyed by unique member name
    protected HashMap ancestorInfo;

    // Wrappers
    private OLAPDataSetInterface olapDataSet;
    private IMDDataSet _mdDataSet;

    // internal useful data
    private int nAxes;
    private int contextType;
    private int cellCount;
    private PerformanceTuning performanceTuning;
}
