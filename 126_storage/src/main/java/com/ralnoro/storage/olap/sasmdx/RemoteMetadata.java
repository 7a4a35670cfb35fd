/*
 * Answers OLAP metadata requests for schemas, cubes, dimensions, hierarchies, levels, measures,
 * properties and members by reading rowsets from a remote MDX session and wrapping each row in a
 * Cube, Dimension, Hierarchy, Level, Measure, Property or Member object. When the performance
 * tuning turns caching on, the non-member lookups go through getCachedCube, which resolves the
 * request to one cube, builds a CubeSlice holding all items of that cube and keeps it in a static
 * SparseCache keyed by connection and cube name; the public methods then narrow the slice with the
 * isCompatible overloads. Members use a separate MembersCache. Sessions opened by createSession
 * are tracked so that closeSession only closes those, and the static field-selection arrays are
 * shared by all callers.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.SASMDX.EmptySet;
import com.ralnoro.iom.SASMDX.ICubeSet;
import com.ralnoro.iom.SASMDX.IDimSet;
import com.ralnoro.iom.SASMDX.IHierSet;
import com.ralnoro.iom.SASMDX.ILvlSet;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.IMeasureSet;
import com.ralnoro.iom.SASMDX.IMemSet;
import com.ralnoro.iom.SASMDX.IPropSet;
import com.ralnoro.iom.SASMDX.ISchemaSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.MemType;
import com.ralnoro.iom.SASMDX.PropType;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.CacheInterface;
import com.ralnoro.models.SparseCache;
import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MeasureInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.MetadataPerformanceTuning;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PropertyInterface;
import com.ralnoro.storage.olap.SchemaInterface;
import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.omg.CORBA.ShortHolder;

/** A implementation class used to store all Metadata queries requiring a 
 *  remote communicate with the server.  These are used as a bridge
 *  by the iom package, to the OLAP package.
 *
 */

@SASScope
public class RemoteMetadata {

    // metadata item types handled by getCachedCube
    private static final int CUBE_TYPE                  = 0;
    private static final int DIMENSION_TYPE             = 1;
    private static final int HIERARCHY_TYPE             = 2;
    private static final int LEVEL_TYPE                 = 3;
    private static final int MEASURE_TYPE               = 4;
    private static final int PROPERTY_TYPE              = 5;

    /**
     * Field selection sent with the schema request; SchemaMetadata keeps only the second ReadRows
     * holder (schema names), and the remaining positions, including the selected catalog and cube
     * ones, go to placeholders.
     */
    protected static boolean[] schemaFieldInclusion = {true, true, true, false, false, false};


    /**
     * Field selection for the cube request. Its sixteen entries line up by position with the
     * sixteen holders in getCubeMetadata's ReadRows call: the true entries pair with the catalog,
     * schema, cube, type, creation time, update time, description and drill-through holders, and
     * every false entry pairs with a placeholder.
     */
    protected static boolean[] cubeFieldInclusion = {true, true, true, true, false, false, true, false, false, false,
        false, false, true, false, true, true};

    /**
     * Field selection for full dimension reads. The first twelve entries line up with the twelve
     * holders in getDimensionMetadata's ReadRows. The last entry is overwritten during each read
     * with the filter's shared-dimension flag and then restored, so its stored value acts only as
     * the default.
     */
    protected static boolean[] dimensionFieldInclusion = {true, true, true, true, true, false, true, false, true, true,
        true, true, false};

    /**
     * Field selection for full hierarchy reads; the first fourteen entries match the holders in
     * getHierarchyMetadata and the last is the per-call shared-dimension flag. getCachedCube
     * indexes hierarchyInitFieldInclusion with this array's length, so both arrays must stay
     * fifteen entries long.
     */
    protected static boolean[] hierarchyFieldInclusion = {true, true, true, true, true, true, false, true, false, true,
        true, true, true, true, false};

    /**
     * Used by getLevelMetadata, whose thirteen ReadRows holders match the first thirteen entries.
     * The IS_SHARED entry is rewritten for each call from the filter. getCachedCube indexes
     * levelInitFieldInclusion with this array's length, so the two must keep the same length of
     * fourteen.
     */
    protected static boolean[] levelFieldInclusion = {
        true,   // MDX_LEVEL_CATALOG
        true,   // MDX_LEVEL_SCHEMA
        true,   // MDX_LEVEL_CUBE
        true,   // MDX_LEVEL_DIMENSION6_UNAME
        true,   // MDX_LEVEL_HIER_UNAME
        true,   // MDX_LEVEL_NAME
        true,   // MDX_LEVEL_UNAME
        false,  // MDX_LEVEL_GUID
        true,   // MDX_LEVEL_CAPTION
        true,   // MDX_LEVEL_NUMBER
        true,   // MDX_LEVEL_CARDINALITY
        true,   // MDX_LEVEL_TYPE
        true,   // MDX_LEVEL_DESC
        false,  // MDX_LEVEL_IS_SHARED
      };

    /**
     * Used by getMeasureMetadata. Unlike the dimension, hierarchy, level, property and member
     * arrays, no entry here is changed at run time, so measure reads never carry a
     * shared-dimension flag.
     */
    protected static boolean[] measureFieldInclusion = {
        true,   // MDX_MEASURE_CATALOG
        true,   // MDX_MEASURE_SCHEMA
        true,   // MDX_MEASURE_CUBE
        true,   // MDX_MEASURE_NAME
        true,   // MDX_MEASURE_UNAME
        true,   // MDX_MEASURE_CAPTION
        false,  // MDX_MEASURE_GUID
        true,   // MDX_MEASURE_AGGRATOR
        true,   // MDX_MEASURE_DATA_TYPE
        true,   // MDX_MEASURE_DATA_PREC
        true,   // MDX_MEASURE_DATA_SCALE
        true,   // MDX_MEASURE_DATA_UNITS
        true    // MDX_MEASURE_DESC
      };

    /**
     * Field selection for getPropertyMetadata. The first sixteen entries match its sixteen
     * ReadRows holders, and the schema position is not selected even though a schema holder is
     * passed. The final entry is the per-call shared-dimension flag. getCachedCube indexes
     * propertyInitFieldInclusion with this array's length, so both must stay seventeen entries
     * long.
     */
    protected static boolean[] propertyFieldInclusion = {false, false, true, true, true, true, true, true, true, true,
        true, false, false, false, false, true, false};

    /**
     * Field selection for direct member reads in MemMetadata; the first twenty entries line up
     * with its twenty ReadRows holders and the last is set per call from the filter. Because the
     * array is public and static, any change to it affects every later member request.
     */
    public static boolean[] memberFieldInclusion = {true, true, true, true, true, true, true, false, true, true, true,
        false, true, true, false, true, false, false, true, true, false, false};

    /**
     * Narrow dimension selection used only by getCachedCube to learn which schema and cube the
     * matching dimensions belong to. Only the first three fields (catalog, schema, cube) are
     * requested, and the last entry carries the shared flag for the duration of the call.
     */
    private static boolean[] dimensionInitFieldInclusion = {true, true, true, false, false, false, false, false, false,
        false, false, false, false};

    /**
     * Hierarchy counterpart of dimensionInitFieldInclusion: requests only catalog, schema and
     * cube. getCachedCube sets its last entry while it holds the lookup rowset.
     */
    private static boolean[] hierarchyInitFieldInclusion = {true, true, true, false, false, false, false, false, false,
        false, false, false, false, false, false};

    /**
     * Level lookup selection for getCachedCube. Only catalog, schema and cube are requested, and
     * IS_SHARED is toggled per call.
     */
    private static boolean[] levelInitFieldInclusion = {
        true,   // MDX_LEVEL_CATALOG
        true,   // MDX_LEVEL_SCHEMA
        true,   // MDX_LEVEL_CUBE
        false,  // MDX_LEVEL_DIMENSION6_UNAME
        false,  // MDX_LEVEL_HIER_UNAME
        false,  // MDX_LEVEL_NAME
        false,  // MDX_LEVEL_UNAME
        false,  // MDX_LEVEL_GUID
        false,  // MDX_LEVEL_CAPTION
        false,  // MDX_LEVEL_NUMBER
        false,  // MDX_LEVEL_CARDINALITY
        false,  // MDX_LEVEL_TYPE
        false,  // MDX_LEVEL_DESC
        false,  // MDX_LEVEL_IS_SHARED
    };


    /**
     * Measure lookup selection for getCachedCube. It requests catalog, schema and cube, and none
     * of its entries is toggled.
     */
    private static boolean[] measureInitFieldInclusion = {
        true,   // MDX_MEASURE_CATALOG
        true,   // MDX_MEASURE_SCHEMA
        true,   // MDX_MEASURE_CUBE
        false,  // MDX_MEASURE_NAME
        false,  // MDX_MEASURE_UNAME
        false,  // MDX_MEASURE_CAPTION
        false,  // MDX_MEASURE_GUID
        false,  // MDX_MEASURE_AGGRATOR
        false,  // MDX_MEASURE_DATA_TYPE
        false,  // MDX_MEASURE_DATA_PREC
        false,  // MDX_MEASURE_DATA_SCALE
        false,  // MDX_MEASURE_DATA_UNITS
        false,  // MDX_MEASURE_DESC
    };

    /**
     * Property lookup selection for getCachedCube. Its last entry is set from the request's shared
     * flag, although that lookup keeps only the cube names.
     */
    protected static boolean[] propertyInitFieldInclusion = {true, true, true, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false};


    // placeholder holders for fields excluded from ReadRows calls
    protected static StringSeqHolder excludedStringProp       = new StringSeqHolder();
    protected static LongSeqHolder   excludedLongProp       = new LongSeqHolder();

    protected static DateTimeSeqHolder excludedDateTimeProp   = new DateTimeSeqHolder();
    protected static UUIDSeqHolder   excludedUUIDProp       = new UUIDSeqHolder();
    /**
     * Single-value holder, unlike the sequence holders beside it. It is used only in
     * getCubeMetadata's ReadRows call, in the three positions that take one. All these
     * placeholders are static and shared by every call, and this class never reads their contents.
     */
    protected static ShortHolder     excludedShortProp = new ShortHolder();
    protected static ShortSeqHolder    excludedShortSeqProp = new ShortSeqHolder();
    protected static DoubleSeqHolder excludedDoubleProp = new DoubleSeqHolder();

    
    private static final boolean DEBUG = false;

    /**
     * Initial capacity handed to the SparseCache. setCacheSize reconfigures the live cache but
     * leaves this field unchanged.
     */
    private static int cacheSize = 100;

    /**
     * Keyed by createKey, which combines the cube name hash with the connection identity hash.
     * Each contains check is followed by its get, store or invalidate inside a synchronized(cache)
     * block, so the check and the action happen together.
     */
    private static CacheInterface cache = new SparseCache(null,null,cacheSize,-1);  // cache key -> CubeSlice

    /**
     * Created lazily by getMembersCache. It stays null until member caching is first used or
     * setPerformanceTuning enables caching, and clearMemberCache does nothing while it is null.
     */
    private static MembersCache membersCache ;
    
    /**
     * Default tuning until setPerformanceTuning replaces it. Its useCache() choice decides between
     * cached and direct reads in every item lookup except SchemaMetadata.
     */
    private static MetadataPerformanceTuning performanceTuning = new MetadataPerformanceTuning();
    /**
     * Sessions this class opened against a server. closeSession closes a session only if it can
     * remove it from this list, so a session that is itself the connection object is never closed
     * here.
     */
    private static Vector sessionList = new Vector() ;

    /**
     * The class has only static members, and this private constructor keeps it from being
     * instantiated.
     */
    private RemoteMetadata() {
    }

    /** Sets the maximum number of cached CubeSlices.
      * @param maxSize The maximum number of CubeSlices to retain.
      * The default is 100.
      */
    public synchronized static void setCacheSize(int maxSize) throws OLAPException{
        // Only the maximum size comes from the caller; the -1 arguments are passed to
        // configureCache unchanged. A CacheException is rewrapped, so callers only have to handle
        // OLAPException.
        try {
            cache.configureCache(maxSize, -1, -1, -1, -1);
        } catch ( CacheException ce ) {
            throw new OLAPException(ce);
        }
    }

    /**
     * Reads the names of the schemas matching the given filters.
     *
     * @param _session - the server session
     * @param catalogNameFilter - catalog name filter
     * @param nameFilter - schema name filter
     * @param schemaNames - receives the schema names
     * @return the number of schemas read
     * @throws OLAPException
     */

    public static int SchemaMetadata(com.ralnoro.iom.SASMDX.ISession _session,
            String catalogNameFilter,
            String nameFilter,
            StringSeqHolder schemaNames)
            throws OLAPException {

        int nSchemas = 0;

        try {

          // The caller's session is used directly, so _session must be non-null; this method
          // neither opens nor closes a session.
          ISchemaSet _schemaSet = _session.SchemaMetadata(
                catalogNameFilter,
                nameFilter,
                "",
                schemaFieldInclusion);

          // Reads from row 0 with a count of -1. The return value is the row count, and
          // schemaNames.value receives one name per row. Any failure, including one from Close, is
          // rewrapped with OLAPUtil's message.
          nSchemas = _schemaSet.ReadRows(
                0,  // at row 0
                -1, // all remaining
                excludedStringProp,  // catalog names
                schemaNames,
                excludedStringProp,
                excludedStringProp,
                excludedStringProp,
                excludedStringProp);
			_schemaSet.Close();
        } catch ( Exception e ) {
            throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
        }
        return nSchemas;
    }

    /**
     * Returns the first cube matching the filter, or null. With caching on, getCachedCube returns
     * null when the filter does not pin down a single existing cube, and the cubes are then read
     * directly from the server.
     */
    public static CubeInterface getCube(final MetadataInterface metadata, 
    		com.ralnoro.iom.SASMDX.ISession _session,Filter filter) throws OLAPException {
    	// With caching off, the cubes are read directly; null is returned when no cube matches,
    	// as in the cached path below.
    	if ( ! performanceTuning.useCache() ) {
    		CubeInterface[] cubes = getCubeMetadata(metadata, _session, filter);
    		return cubes.length > 0 ? cubes[0] : null;
    	}
    
        CubeSlice cachedCube = getCachedCube(metadata, _session,filter, CUBE_TYPE);
        if ( cachedCube == null ) {
        	CubeInterface[] cubes = getCubeMetadata(metadata, _session, filter);
        	if ( cubes != null && cubes.length > 0)
        		return cubes[0] ;
        	return null ;
        }
        // Shared-dimension slices leave cubes unset, so the cubes are then read directly.
        CubeInterface[] cubes = ((CubeSlice)cachedCube).cubes;
        if ( cubes == null ) cubes = getCubeMetadata(metadata, _session, filter);
        return cubes.length > 0 ? cubes[0] : null ;
    }

    /**
     * With caching on, this returns the slice's cube array exactly as stored, with no matching
     * against the filter. A slice built without shared dimensions was read for one cube name, and
     * the array object is the cached one, so callers share it.
     */
    public static CubeInterface[] CubeMetadata(final MetadataInterface  metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,Filter filter) throws OLAPException {

        if ( ! performanceTuning.useCache() ) return getCubeMetadata(metadata, _session, filter); 

        CubeSlice cachedCube = getCachedCube(metadata, _session,filter, CUBE_TYPE);

        if ( cachedCube == null )
        	return getCubeMetadata(metadata, _session, filter);
        return ((CubeSlice)cachedCube).cubes;
    }

	/**
	 * Matches when the filter has no normalized cube name, when the cube is null, or when the
	 * cube's normalized name equals the filter's exactly. Example: a filter cube "sales" accepts a
	 * cube normalized as "sales" but not one normalized as "sales2".
	 */
	private static boolean isCompatible(final CubeInterface cube,final Filter filter) throws OLAPException{
		String name = filter.getNormalizedCubeName();
		boolean isCompatible = true;
		if ( name != null && name.length() > 0 && cube != null)
			isCompatible = cube.getNormalizedName().equals(name);
		return isCompatible ;
	}
    
    /**
     * Returns the first cached dimension that passes isCompatible, in slice order, or null if none
     * does. The uncached paths return element 0 of a direct server read instead.
     */
    public static DimensionInterface getDimension(final MetadataInterface metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,
    		Filter filter) throws OLAPException{
    	if ( ! performanceTuning.useCache() ) return getDimensionMetadata(metadata, _session, filter)[0];
        CubeSlice cachedCube = getCachedCube(metadata, _session, filter, DIMENSION_TYPE);

        if ( cachedCube == null )
        	return getDimensionMetadata(metadata, _session, filter)[0];
        
        DimensionInterface[] cachedDimensions = cachedCube.dimensions;

    	for ( int i = 0 ; i < cachedDimensions.length ; i++) {
    		if ( isCompatible(cachedDimensions[i], filter)) return cachedDimensions[i]; 
    	}
    	return null ;
    }
    
    /**
     * Returns the dimensions matching the filter, taken from the cache when caching is enabled.
     *
     */
    public static DimensionInterface[] DimMetadata(final MetadataInterface metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,
    		Filter filter) throws OLAPException {
    	
    	if ( ! performanceTuning.useCache() ) return getDimensionMetadata(metadata, _session, filter);
        CubeSlice cachedCube = getCachedCube(metadata, _session, filter, DIMENSION_TYPE);

        if ( cachedCube == null )
        	return getDimensionMetadata(metadata, _session, filter);
        
        DimensionInterface[] cachedDimensions = cachedCube.dimensions;
        
        // The slice holds every dimension of its cube, so the filter's dimension name, unique name
        // and cube name are applied here. Criteria that are null or empty match everything.
        ArrayList returnList = new ArrayList(10);

    	for ( int i = 0 ; i < cachedDimensions.length ; i++) {
    		
    		if ( isCompatible(cachedDimensions[i], filter))
    			returnList.add(cachedDimensions[i]); 
    	}
    	
    	return (DimensionInterface[]) (DimensionInterface[])returnList.toArray(new DimensionInterface[returnList.size()]) ; 
    }

    /**
     * check to see if the dimension elements in Filter match the input DimensionInterface 
     *
     */
	private static boolean isCompatible(final DimensionInterface dimension,Filter filter) throws OLAPException{
		// Checks the name, then the unique name, both case-sensitively, and stops at the first
		// mismatch; it then applies the cube check to the dimension's own cube. Example: a filter
		// with dimension "Time" and an empty unique name accepts any dimension named exactly
		// "Time" in a matching cube.
		String name = filter.getDimensionName();
		String uniqueName = filter.getUniqueDimensionName();
		boolean isCompatible = true ;
		if ( name != null && name.length() > 0 )
			isCompatible = dimension.getName().equals(name);
		if (! isCompatible ) return isCompatible ;
		
		if ( uniqueName != null && uniqueName.length() > 0)
			isCompatible = dimension.getUniqueName().equals(uniqueName);
		if (! isCompatible ) return isCompatible ;
		
		return isCompatible(dimension.getCube(), filter) ;
	}

        public static MeasureInterface[] MeasureMetadata(final MetadataInterface metadata,
        		com.ralnoro.iom.SASMDX.ISession _session,
        		Filter filter) throws OLAPException {

        if ( ! performanceTuning.useCache() ) return getMeasureMetadata(metadata, _session, filter);
        CubeSlice cachedCube = getCachedCube(metadata, _session, filter, MEASURE_TYPE);
      
        if ( cachedCube == null )
        	return getMeasureMetadata(metadata, _session, filter);
        
        MeasureInterface[] cachedMeasures = cachedCube.measures;
	    // Measures are narrowed only by name and unique name; the measure check never consults a
	    // cube.
	    ArrayList arry = new ArrayList(10) ;
    	for ( int i = 0 ; i < cachedMeasures.length ; i++) {
    		if ( isCompatible(cachedMeasures[i], filter)) arry.add(cachedMeasures[i]);
    	}
    	return (MeasureInterface[] )arry.toArray(new MeasureInterface[arry.size()]) ;
    }
        
    /**
     * Same cached lookup as MeasureMetadata, but returns the first match in slice order, or null.
     */
    public static MeasureInterface getMeasure(final MetadataInterface metadata, com.ralnoro.iom.SASMDX.ISession _session,
    		Filter filter)  throws OLAPException {
    	
    	if ( ! performanceTuning.useCache() ) return getMeasureMetadata(metadata, _session, filter)[0];
       	CubeSlice cachedCube = getCachedCube(metadata, _session, filter, MEASURE_TYPE);
        
        if ( cachedCube == null )
        	return getMeasureMetadata(metadata, _session, filter)[0];
        
        MeasureInterface[] cachedMeasures = cachedCube.measures;

    	for ( int i = 0 ; i < cachedMeasures.length ; i++) {
    		if ( isCompatible(cachedMeasures[i], filter)) return cachedMeasures[i];
    	}
    	return null ;
    }

	/**
	 * Unlike the other item checks, measure names compare without regard to case, so "sales"
	 * matches a measure named "Sales". Null or empty criteria accept every measure.
	 */
	private static boolean isCompatible(final MeasureInterface measure, Filter filter) throws OLAPException{
		String name = filter.getMeasureName();
		String uniqueName = filter.getUniqueMeasureName();
		boolean isCompatible = true ;
		if ( name != null && name.length() > 0)
			isCompatible = measure.getName().equalsIgnoreCase(name);
		if (! isCompatible ) return isCompatible ;
		
		if ( uniqueName != null && uniqueName.length() > 0)
			isCompatible = measure.getUniqueName().equalsIgnoreCase(uniqueName);
		return isCompatible;
	}
    
	/**
	 * Returns the first cached hierarchy passing the chained name checks, or null. The uncached
	 * paths return element 0 of a direct read.
	 */
	public static HierarchyInterface getHierarchy(final MetadataInterface metadata, final com.ralnoro.iom.SASMDX.ISession _session,
            		Filter filter) throws OLAPException {

        if ( ! performanceTuning.useCache() ) return getHierarchyMetadata(metadata, _session, filter)[0];
        CubeSlice cachedCube = getCachedCube(metadata, _session, filter, HIERARCHY_TYPE);
        
        if ( cachedCube == null )
        	return getHierarchyMetadata(metadata, _session, filter)[0];
        
        HierarchyInterface[] cachedHierarchies = ((CubeSlice)cachedCube).hierarchies;
    	for ( int i = 0 ; i < cachedHierarchies.length ; i++) {
    		if ( isCompatible(cachedHierarchies[i], filter)) return cachedHierarchies[i];
    	}
    	return null ;
    }

	/**
	 * Collects every cached hierarchy that passes isCompatible, keeping slice order.
	 */
	public static HierarchyInterface[] HierMetadata(final MetadataInterface metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,
    		Filter filter) throws OLAPException {
    	
        if ( ! performanceTuning.useCache() ) return getHierarchyMetadata(metadata, _session, filter);
        CubeSlice cachedCube = getCachedCube(metadata, _session, filter, HIERARCHY_TYPE);
        
        if ( cachedCube == null )
        	return getHierarchyMetadata(metadata, _session, filter);
    	
    	HierarchyInterface[] cachedHierarchies = cachedCube.hierarchies;
    	ArrayList arry = new ArrayList();
    	for ( int i = 0 ; i < cachedHierarchies.length ; i++) {
    		HierarchyInterface cachedHier = cachedHierarchies[i]; 
    		if ( isCompatible(cachedHier, filter)) arry.add(cachedHier);
    	}
    	return (HierarchyInterface[] )arry.toArray(new HierarchyInterface[arry.size()]) ;
    }
  
    /**
     * Name and unique name are compared case-sensitively. The hierarchy's dimension then goes
     * through the dimension check, which in turn checks that dimension's cube, so dimension and
     * cube criteria in the filter also narrow hierarchies.
     */
    private static boolean isCompatible(final HierarchyInterface hierarchy, Filter filter) throws OLAPException{
		String name = filter.getHierarchyName();
		String uniqueName = filter.getUniqueHierarchyName();
		boolean isCompatible = true;
		if ( name != null && name.length() > 0 )
			isCompatible = hierarchy.getName().equals(name);
		if (! isCompatible ) return isCompatible ;
		
		if ( uniqueName != null && uniqueName.length() > 0)
			isCompatible = hierarchy.getUniqueName().equals(uniqueName);
		
		if (! isCompatible ) return isCompatible ;
		return isCompatible(hierarchy.getDimension(), filter) ;

    }

    /**
     * Returns the first cached level passing the chained checks, or null; the uncached paths
     * return element 0 of a direct read.
     */
    public static LevelInterface getLevel(final MetadataInterface metadata, final com.ralnoro.iom.SASMDX.ISession _session,
            		Filter filter) throws OLAPException {

        if ( ! performanceTuning.useCache() ) return getLevelMetadata(metadata, _session, filter)[0];
        CubeSlice cachedCube = getCachedCube(metadata, _session, filter, LEVEL_TYPE);
        
        if ( cachedCube == null )
        	return getLevelMetadata(metadata, _session, filter)[0];
        
    	LevelInterface[] cachedLevels = cachedCube.levels;
    	for ( int i = 0 ; i < cachedLevels.length ; i++) {
    		LevelInterface cachedLevel = cachedLevels[i];
    		if ( isCompatible(cachedLevel, filter)) return cachedLevel ;
    	}
    	return null ;
    }

    /**
     * Collects every cached level that passes isCompatible, keeping slice order.
     */
    public static LevelInterface[] LvlMetadata(final MetadataInterface metadata, final com.ralnoro.iom.SASMDX.ISession _session,
            		Filter filter) throws OLAPException {

        if ( ! performanceTuning.useCache() ) return getLevelMetadata(metadata, _session, filter);
        CubeSlice cachedCube = getCachedCube(metadata, _session, filter, LEVEL_TYPE);
        
        if ( cachedCube == null )
        	return getLevelMetadata(metadata, _session, filter);

    	LevelInterface[] cachedLevels = cachedCube.levels;
    	
    	ArrayList arry = new ArrayList() ; 
    	for ( int i = 0 ; i < cachedLevels.length ; i++) {
    		LevelInterface cachedLevel = cachedLevels[i]; 
     		if ( isCompatible(cachedLevel, filter)) arry.add(cachedLevel);
    	}
    	
    	return (LevelInterface[])arry.toArray(new LevelInterface[arry.size()]) ;
    }

    /**
     * check to see if the level elements in Filter match the input LevelInterface 
     *
     */
	private static boolean isCompatible(final LevelInterface level,final Filter filter) throws OLAPException{
		// do filter items match
		String name = filter.getLevelName();
		// The checks run from level to hierarchy to dimension to cube, and a level passes only if
		// every ancestor also meets its criteria. Example: a filter with level "Month" and
		// dimension "Time" rejects a "Month" level whose hierarchy belongs to a dimension named
		// "Fiscal".
		String uniqueName = filter.getUniqueLevelName();
		boolean isCompatible = true;
		if ( name != null && name.length() > 0)
			isCompatible = level.getName().equals(name);
		if (! isCompatible ) return isCompatible ;
		
		if ( uniqueName != null && uniqueName.length() > 0)
			isCompatible = level.getUniqueName().equals(uniqueName);
		if (! isCompatible ) return isCompatible;
		return isCompatible(level.getHierarchy(), filter) ;
	}

    /**
     * Returns the members matching the filter, either from the members cache
     * or directly from the server.
     */

	public static MemberInterface[] MemMetadata(final MetadataInterface metadata, ISession _session, Filter filter,
						    					int start, int count) 
		throws OLAPException {

		// Starts empty, so an EmptySet from the server produces a zero-length array rather than an
		// error.
		List members = new ArrayList() ;

        // The members cache is used only when caching is on and a session is supplied. Otherwise,
        // count rows starting at row start are read directly from the server.
        if ( performanceTuning.useCache() && _session != null ) {
        	try {
            // This also assigns the static field, so later clearCache calls can reach a cache
            // created here.
            membersCache = getMembersCache();
        	members = membersCache.getMembers(metadata, _session, filter, start, count); 
        	} catch ( CacheException ce ) {
        		throw new OLAPException(ce, OLAPUtil.getExceptionMessage(ce));
        	}
        } else {
        	
            int nMembers = 0;
            ISession _nsession = null ;
            IMemSet _memSet = null ;
            
            try {
            	
                StringSeqHolder catalogNames = new StringSeqHolder();
                
                StringSeqHolder schemaNames = new StringSeqHolder();

                StringSeqHolder cubeNames      = new StringSeqHolder ();
                StringSeqHolder uniqueDimensionNames   = new StringSeqHolder ();
                StringSeqHolder uniqueHierarchyNames = new StringSeqHolder ();
                StringSeqHolder uniqueLevelNames = new StringSeqHolder ();

                LongSeqHolder lvlDepths = new LongSeqHolder();
                StringSeqHolder names = new StringSeqHolder ();
                StringSeqHolder uniqueNames = new StringSeqHolder ();
                StringSeqHolder labels = new StringSeqHolder();
                LongSeqHolder types = new LongSeqHolder();
                LongSeqHolder nChildren = new LongSeqHolder();
                StringSeqHolder parentMembers = new StringSeqHolder();
                LongSeqHolder propertyDataTypes = new LongSeqHolder();
                VariableArray2dOfStringHolder propertyNames = new VariableArray2dOfStringHolder();
   

                // A session is always obtained through createSession here, even when _session is
                // given. The Member objects still receive the caller's _session.
                _nsession = createSession(metadata);

               // Saves the default last entry, sets it from the filter for this request, and
               // writes the default back once ReadRows returns. This is needed because the array
               // is static and shared with every other member read.
               boolean defaultSharedDim = memberFieldInclusion[memberFieldInclusion.length - 1];
               memberFieldInclusion[memberFieldInclusion.length - 1] = filter.hasIncludeSharedDimensions();
                
                // MemType.from_int turns the filter's integer member type into the request
                // enumeration. Unlike the other metadata reads, ReadRows below takes the caller's
                // start and count, so only a window of rows is returned.
                _memSet = _nsession.MemMetadata(
                		filter.getCatalogName(),
						filter.getSchemaName(),
						filter.getCubeName(),
						filter.getUniqueDimensionName(),
						filter.getUniqueHierarchyName(),
						filter.getUniqueLevelName(),
						filter.getLevelNumber(),
						filter.getMemberName(),
						filter.getUniqueMemberName(),
						filter.getMemberLabel(),
						MemType.from_int(filter.getMemberType()),
                        filter.getTreeOperator(),
                        memberFieldInclusion) ;

                // Placeholders sit where memberFieldInclusion is false. Property data types and
                // names are requested and filled, but they are not passed on to Member.
                nMembers = _memSet.ReadRows(
                		start,
                		count,
                        catalogNames,
                        schemaNames,
                        cubeNames,
			            uniqueDimensionNames,
			            uniqueHierarchyNames,
			            uniqueLevelNames,
			            lvlDepths,
			            excludedLongProp,
			            names,
			            uniqueNames,
			            types,
			            excludedUUIDProp,   // guid
			            labels,
			            nChildren,
	                    excludedLongProp,
	                    parentMembers,
			            excludedLongProp,
			            excludedStringProp,
			            propertyDataTypes,
			            propertyNames
                );
                memberFieldInclusion[memberFieldInclusion.length - 1] = defaultSharedDim;
                
                // Row i of every holder describes one member, so all holders are indexed together
                // up to the returned count. Each Member gets 0 and null as its last two
                // constructor arguments.
                for ( int i = 0 ; i < nMembers ; i++ ) {
                    MemberInterface member = (new Member(
                    				metadata,
                                    _session, 
	                                catalogNames.value[i],
	                                schemaNames.value[i],
	                                cubeNames.value[i],
	                                uniqueDimensionNames.value[i],
	                                uniqueHierarchyNames.value[i],
	                                uniqueLevelNames.value[i],
	                                lvlDepths.value[i],
	                                names.value[i],
	                                uniqueNames.value[i],
	                                labels.value[i],
	                                types.value[i],
	                                nChildren.value[i],
	                                parentMembers.value[i],
	                                0,
	                                null
	                                ));
                    members.add(member);
                }
                
            } catch ( EmptySet es ) {
            	// no members match the filter
            } catch ( Exception ex) {
            	throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
            } finally {
                // A failure to close the rowset is only printed, so it cannot replace the result
                // or an earlier exception. closeSession then closes the session only if
                // createSession registered it.
                try {
                	if ( _memSet != null )
                		_memSet.Close();
                } catch ( GenericError ge) {
                    System.out.println("Unable to close the member Rowset");
                }

                if (_nsession != null) {
                	closeSession(_nsession);
                }                
            }
        }
        
        return (MemberInterface[])members.toArray(new MemberInterface[0]) ;
	}
	
	/**
	 * Creates the members cache on first use from the current tuning. Later tuning changes reach
	 * an existing cache only through setPerformanceTuning, which reconfigures it.
	 */
	private static MembersCache getMembersCache( ) {
		if ( membersCache == null)
			membersCache = new MembersCache(performanceTuning.bufferSize(), performanceTuning.lookAhead(), performanceTuning.maxFilters());
		return membersCache ;
	}
	
    /**
     * Returns the first cached property passing isCompatible, or null; the uncached paths return
     * element 0 of a direct read.
     */
    public static PropertyInterface getProperty(final MetadataInterface metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,
    		Filter filter) throws OLAPException {
    	
        if ( ! performanceTuning.useCache() ) return getPropertyMetadata(metadata, _session, filter)[0];
        CubeSlice cachedCube = getCachedCube(metadata, _session,filter, PROPERTY_TYPE);
        
        if ( cachedCube == null )
        	return getPropertyMetadata(metadata, _session, filter)[0];
        
        PropertyInterface[] cachedProps = cachedCube.properties;
    	for ( int i = 0 ; i < cachedProps.length ; i++) {
    		PropertyInterface cachedProp = cachedProps[i];
    		if ( isCompatible(cachedProp, filter)) return cachedProp;
    	}
    	return null ;
    }
 
    public static PropertyInterface[] PropMetadata(final MetadataInterface metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,
    		Filter filter) throws OLAPException {
    	
        if ( ! performanceTuning.useCache() ) return getPropertyMetadata(metadata, _session, filter); 
        CubeSlice cachedCube = getCachedCube(metadata, _session,filter, PROPERTY_TYPE);
        
        if ( cachedCube == null )
        	return getPropertyMetadata(metadata, _session, filter); 
        
    	PropertyInterface[] cachedProps = cachedCube.properties;
    	
    	ArrayList returnList = new ArrayList(3);
    	for ( int i = 0 ; i < cachedProps.length ; i++) {
    		PropertyInterface cachedProp = cachedProps[i]; 
    		if ( isCompatible(cachedProp, filter)) returnList.add(cachedProp);
    	}
    	
    	return (PropertyInterface[]) (PropertyInterface[])returnList.toArray(new PropertyInterface[returnList.size()]) ;
    }
    
    /**
     * Compares against the Filter stored on each property rather than the property's own getters.
     * Names and unique names compare without regard to case, the normalized cube name exactly, and
     * the type only when the request's type is positive. Null or empty criteria accept every
     * property.
     */
    private static boolean isCompatible(final PropertyInterface property, final Filter filter) throws OLAPException{
    	Filter returnFilter = property.getFilter();
    	String name = filter.getPropertyName();
    	String uniqueMemberName  = filter.getUniqueMemberName();
    	String uniqueLevelName = filter.getUniqueLevelName();
    	String uniqueDimensionName = filter.getUniqueDimensionName();
    	String uniqueHierarchyName = filter.getUniqueHierarchyName();
    	String cubeName = filter.getNormalizedCubeName();
    	int propType = filter.getPropertyType();
    	boolean isCompatible = true;
    	
    	if ( name != null && name.length() > 0 ) isCompatible = returnFilter.getPropertyName().equalsIgnoreCase(name);
    	if (! isCompatible) return isCompatible ;
    	
    	if ( uniqueMemberName != null && uniqueMemberName.length() > 0 ) isCompatible = returnFilter.getUniqueMemberName().equalsIgnoreCase(uniqueMemberName);
    	if (! isCompatible) return isCompatible ;
    	
    	if ( uniqueLevelName != null && uniqueLevelName.length() > 0 ) isCompatible = returnFilter.getUniqueLevelName().equalsIgnoreCase(uniqueLevelName);
    	if (! isCompatible) return isCompatible ;
    	
    	if ( uniqueDimensionName != null && uniqueDimensionName.length() > 0 ) isCompatible = returnFilter.getUniqueDimensionName().equalsIgnoreCase(uniqueDimensionName);
    	if (! isCompatible) return isCompatible ;
    	
    	if ( uniqueHierarchyName != null && uniqueHierarchyName.length() > 0 ) isCompatible = returnFilter.getUniqueHierarchyName().equalsIgnoreCase(uniqueHierarchyName);
    	if (! isCompatible) return isCompatible ;

    	if ( cubeName != null && cubeName.length() > 0 ) isCompatible = returnFilter.getNormalizedCubeName().equals(cubeName);
    	if (! isCompatible) return isCompatible ;
    	
    	// A request type of 0 or less accepts properties of any type.
    	if ( propType > 0 ) isCompatible = (returnFilter.getPropertyType() == propType);
    	
    	return isCompatible ;
    }
    
    public static PropertyInterface[] getPropertyMetadata(final MetadataInterface metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,
    		Filter filter) throws OLAPException {

    	// Uses the caller's session when one is given and opens one otherwise. The finally block
    	// closes only a session opened here.
    	ISession _nsession = _session ;
        if (_nsession == null) {
            _nsession = createSession(metadata);
        }

        IPropSet _propSet = null;
        int nProperties = 0;
		
    	try {

        	StringSeqHolder schemaNames= new StringSeqHolder();
        	StringSeqHolder cubeNames= new StringSeqHolder();
        	StringSeqHolder uniqueLevelNames= new StringSeqHolder();
        	StringSeqHolder uniqueMemberNames= new StringSeqHolder();
        	StringSeqHolder uniqueDimensionNames= new StringSeqHolder();
        	StringSeqHolder uniqueHierarchyNames= new StringSeqHolder();
        	StringSeqHolder names = new StringSeqHolder();
        	StringSeqHolder labels = new StringSeqHolder();
        	LongSeqHolder types = new LongSeqHolder();
        	LongSeqHolder dataTypes = new LongSeqHolder();
        	StringSeqHolder desc= new StringSeqHolder();

           // The shared-dimension entry is swapped in for this request and restored after
           // ReadRows, because propertyFieldInclusion is static.
           boolean defaultSharedDim = propertyFieldInclusion[propertyFieldInclusion.length - 1];
           propertyFieldInclusion[propertyFieldInclusion.length - 1] = filter.hasIncludeSharedDimensions();
        	// A filter property type of 0 asks for member properties, and any other value asks for
        	// cell properties.
        	_propSet = _nsession.PropMetadata(
            		filter.getCatalogName(),
            		filter.getSchemaName(),
					filter.getCubeName(),
					filter.getUniqueDimensionName(),
					filter.getUniqueHierarchyName(),
					filter.getUniqueLevelName(),
					filter.getUniqueMemberName(),
					filter.getPropertyName(),
					(filter.getPropertyType() == 0 ? PropType.PropTypeMember : PropType.PropTypeCell),
                    propertyFieldInclusion); 

        	nProperties = _propSet.ReadRows(
        			0, -1,
        			excludedStringProp,// catalogNames,
        			schemaNames,
        			cubeNames,
        			uniqueDimensionNames,
        			uniqueHierarchyNames,
        			uniqueLevelNames,
        			uniqueMemberNames,
        			types,
        			names,
        			labels,
        			dataTypes,
        			excludedLongProp,
        			excludedLongProp,
        			excludedShortSeqProp,
        			excludedShortSeqProp,
        			desc);
            propertyFieldInclusion[propertyFieldInclusion.length - 1] = defaultSharedDim;
        	// The array is sized from the row count. Catalog and schema values are not passed to
        	// Property.
        	PropertyInterface[] properties = new PropertyInterface[nProperties];
        	for ( int i = 0 ; i < nProperties ; i++) {
        		properties[i] = new Property(
        				metadata,
                		_session,
        				cubeNames.value[i],
        				uniqueDimensionNames.value[i],
						uniqueHierarchyNames.value[i],
						uniqueLevelNames.value[i],
						uniqueMemberNames.value[i],
						names.value[i],
						labels.value[i],
						types.value[i],
						dataTypes.value[i],
						desc.value[i]);
        	}
        	return properties;
        } catch (EmptySet es ) {
        	// no properties could be read
    		return new PropertyInterface[0];
        } catch (Exception ex ) {
        	throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
    	} finally {
    		try {
    		if ( _propSet != null)
    			_propSet.Close();
    		} catch (GenericError ge) {
		    	System.out.println("Unable to close Level Rowset");
			}
			// A null _session means _nsession was opened here, so only then is it closed; a
			// caller's session is left open.
			if ( _session == null && _nsession != null)
				closeSession(_nsession);
    	}
    }
    /**
     * Builds a cube slice holding the cube, dimension, hierarchy, level,
     * measure and property metadata for the filter and stores it in the
     * cache under the given key. Cubes are not read when shared dimensions
     * are requested.
     *
     */
    private static CubeSlice storeCubeSliceInCache(final MetadataInterface metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,Filter filter, final long key)
    		throws OLAPException {

    	CubeSlice slice ;
		try {
		slice = new CubeSlice();
		boolean sharedDimensions = filter.hasIncludeSharedDimensions();
		slice.sharedDimensions=sharedDimensions;

        slice.connObject = metadata.getConnection();
        
        // With shared dimensions, cubes stays null, so code reading slice.cubes must allow for
        // that case, as getCube does.
        if ( ! sharedDimensions ) slice.cubes = getCubeMetadata(metadata, _session, filter);
        // A filter naming no existing cube gives no slice, so nothing is cached for it.
        if ( ! sharedDimensions && slice.cubes.length == 0 ) return null;

        // All five reads use the filter getCachedCube reduced to just a cube name and the shared
        // flag. The slice therefore holds every item of that cube, not only the ones the first
        // request named.
        slice.dimensions = getDimensionMetadata(metadata, _session, filter);
        slice.hierarchies = getHierarchyMetadata(metadata, _session, filter);
        slice.levels = getLevelMetadata(metadata, _session, filter);
        slice.measures = getMeasureMetadata(metadata, _session, filter);
        slice.properties = getPropertyMetadata(metadata, _session, filter); 
        
        // Another thread may have stored a slice under the same key since getCachedCube checked.
        // The first stored slice is kept, but this call still returns the slice it built.
        synchronized (cache) {
        	if ( ! cache.cacheContainsKey(key) )       
        		cache.storeInCache(key,slice);
        }
    	}catch ( CacheException ce ) {
    		throw new OLAPException(ce, OLAPUtil.getExceptionMessage(ce));
    	}
     	return slice ;
    }

   /**
     * 
     * Reads the cubes matching the filter from the server.
     */
    private static CubeInterface[] getCubeMetadata(final MetadataInterface metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,
    		Filter filter) throws OLAPException {
  		
        // Always opens its own session through createSession, whether or not _session is given.
        // The Cube objects receive the caller's _session instead.
        ISession _nsession = createSession(metadata);
        ICubeSet _cubeSet = null;
        try {

            int nCubes = 0;

            StringSeqHolder catalogNames = new StringSeqHolder();
            StringSeqHolder schemaNames  = new StringSeqHolder();
            StringSeqHolder cubeNames    = new StringSeqHolder();
            DateTimeSeqHolder creationDateTimes= new DateTimeSeqHolder();
            DateTimeSeqHolder updateDateTimes= new DateTimeSeqHolder();
            StringSeqHolder cubeTypes = new StringSeqHolder();
            StringSeqHolder cubeDescriptions= new StringSeqHolder();
            ShortSeqHolder drillthroughEnabled= new ShortSeqHolder();

            
            _cubeSet = _nsession.CubeMetadata(
                    filter.getCatalogName(),
                    filter.getSchemaName(),
                    filter.getCubeName(),
                    cubeFieldInclusion);

            // Row 0 with a count of -1 is the whole-rowset read used by every metadata method here
            // except MemMetadata, which passes the caller's window.
            nCubes = _cubeSet.ReadRows(
                    0,  // at row 0
                    -1, // all remaining
                    catalogNames,  // catalog names
                    schemaNames,
                    cubeNames,
                    cubeTypes,
                    excludedUUIDProp,
                    excludedShortProp,
                    creationDateTimes,
                    excludedStringProp,
                    excludedShortProp,
                    excludedDateTimeProp,
                    excludedStringProp,
                    excludedShortProp,
                    updateDateTimes,
                    excludedStringProp,
                    cubeDescriptions,
                    drillthroughEnabled);
            
            CubeInterface[] tempCache = new CubeInterface[nCubes];
            
            for (int i = 0; i < nCubes; ++i ) {
                // Each raw date value goes through a Date constructor. Any nonzero drill-through
                // value becomes true.
                Date creationDateTime = new Date(creationDateTimes.value[i]);
                Date updateDateTime = new Date(updateDateTimes.value[i]);
                boolean isDrillthroughEnabled = (drillthroughEnabled.value[i] != 0);

                CubeInterface cube = new Cube(metadata,
                        _session, 
                        catalogNames.value[i],
                        schemaNames.value[i],
                        cubeNames.value[i],
                        cubeTypes.value[i],
                        creationDateTime,
                        updateDateTime,
                        cubeDescriptions.value[i],
                        isDrillthroughEnabled);
                tempCache[i] = cube;
            }
            return tempCache;
        } catch (Exception ex) {
            throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
        }finally {
            // Close failures are printed rather than thrown, so they do not replace the returned
            // array or an exception already in flight.
            try {
                if (_cubeSet != null) {_cubeSet.Close();}
            } catch ( GenericError ge) {
                System.out.println("Unable to close the Cube RowSet");
            }

            if (_nsession != null) {
            	closeSession(_nsession);
            }
        }
    }

   /**
     *
     * Reads the dimensions matching the filter from the server.
     */
    private static DimensionInterface[] getDimensionMetadata(final MetadataInterface metadata,
    		com.ralnoro.iom.SASMDX.ISession _session,
    		Filter filter) throws OLAPException {

    	// Reuses the caller's session when present and opens one otherwise; the finally block
    	// closes only a session opened here.
    	ISession _nsession = _session ;
        if (_nsession == null) {
            _nsession = createSession(metadata);
        }
        IDimSet _dimSet = null ;
        try {

            int nDimensions = 0;

            StringSeqHolder catalogNames = new StringSeqHolder();
            StringSeqHolder schemaNames  = new StringSeqHolder();
            StringSeqHolder cubeNames    = new StringSeqHolder();
            StringSeqHolder names = new StringSeqHolder();
            StringSeqHolder uniqueNames = new StringSeqHolder();
            StringSeqHolder labels = new StringSeqHolder();
            LongSeqHolder   types = new LongSeqHolder();
            LongSeqHolder    nMems = new LongSeqHolder();
            StringSeqHolder defaultHiers = new StringSeqHolder();
            StringSeqHolder desc = new StringSeqHolder();

            // The static selection array gets this request's shared flag at its last position; it
            // is restored after ReadRows.
            boolean defaultSharedDim = dimensionFieldInclusion[dimensionFieldInclusion.length - 1];
            dimensionFieldInclusion[dimensionFieldInclusion.length - 1] = filter.hasIncludeSharedDimensions();

            _dimSet = _nsession.DimMetadata(
                filter.getCatalogName(),
                filter.getSchemaName(),
                filter.getCubeName(),
                filter.getDimensionName(),
                filter.getUniqueDimensionName(),
                dimensionFieldInclusion);

            nDimensions = _dimSet.ReadRows(
                    0,  // at row 0
                    -1, // all remaining
                    catalogNames,  // catalog names
                    schemaNames,
                    cubeNames,
                    names,
                    uniqueNames,
                    excludedUUIDProp,
                    labels,
                    excludedLongProp,
                    types,
                    nMems,
                    defaultHiers,
                    desc);
            
            // Puts the default back so later dimension reads start from the same selection.
            dimensionFieldInclusion[dimensionFieldInclusion.length - 1] = defaultSharedDim;
            
            DimensionInterface[] tempCache = new DimensionInterface[nDimensions];
            
            for (int i = 0; i < nDimensions; ++i ) {
            	tempCache[i] = new Dimension( metadata,
            			_session, 
                        catalogNames.value[i],
                        schemaNames.value[i],
                        cubeNames.value[i],
                        names.value[i],
                        uniqueNames.value[i],
                        labels.value[i],
                        types.value[i],
                        nMems.value[i],
                        defaultHiers.value[i],
                        desc.value[i]);
            }
            
            return tempCache ;
            
        } catch (Exception ex) {
	        throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
        } finally {
            try {
                if (_dimSet != null) {_dimSet.Close();}
            } catch ( GenericError ge) {
                System.out.println("Unable to close the Dimension Rowset");
            }
            if ( _session == null && _nsession != null) 
            	closeSession(_nsession);
        }
    }

    /**
     *
     * Reads the measures matching the filter from the server.
     */

    private static MeasureInterface[] getMeasureMetadata(final MetadataInterface metadata,
    							com.ralnoro.iom.SASMDX.ISession _session,
    							Filter filter) throws OLAPException {

    	ISession _nsession = _session ;
        if (_nsession == null) {
            _nsession = createSession(metadata);
        }
        IMeasureSet _measureSet = null ;

        try {

        	int nMeasures = 0;

        	
			StringSeqHolder catalogNames = new StringSeqHolder();
			StringSeqHolder schemaNames = new StringSeqHolder ();
			StringSeqHolder cubeNames = new StringSeqHolder ();
			StringSeqHolder names = new StringSeqHolder ();
			StringSeqHolder uniqueNames = new StringSeqHolder ();
			StringSeqHolder labels = new StringSeqHolder ();
			LongSeqHolder dataTypes = new LongSeqHolder();
			LongSeqHolder aggregators = new LongSeqHolder();
			ShortSeqHolder precision = new ShortSeqHolder();
			ShortSeqHolder scale = new ShortSeqHolder();
			StringSeqHolder units = new StringSeqHolder();
			StringSeqHolder desc = new StringSeqHolder();
                                                                                 
        // measureFieldInclusion is passed unchanged, because measure requests carry no
        // shared-dimension flag.
        _measureSet = _nsession.MeasureMetadata(filter.getCatalogName(),
								   filter.getSchemaName(),
								   filter.getCubeName(),
								   filter.getMeasureName(),
								   filter.getUniqueMeasureName(),
								   measureFieldInclusion);
        nMeasures = _measureSet.ReadRows(0, -1,
	                        catalogNames,
				schemaNames,
				cubeNames,
				names,
				uniqueNames,
				labels,
				excludedUUIDProp,
				aggregators,
				dataTypes,
				precision,
				scale,
				units,
				desc
								);
            MeasureInterface[] tempCache = new MeasureInterface[nMeasures];
            
            for (int i = 0; i < nMeasures; ++i ) {
            	// The constructor takes data type before aggregator, the reverse of the ReadRows
            	// order, so the two holders must not be swapped when either call changes.
            	tempCache[i] = new Measure( metadata,
            			_session, 
                        catalogNames.value[i],
                        schemaNames.value[i],
                        cubeNames.value[i],
                        names.value[i],
                        uniqueNames.value[i],
                        labels.value[i],
                        dataTypes.value[i],
                        aggregators.value[i],
                        precision.value[i],
                        scale.value[i],
                        units.value[i],
                        desc.value[i]);
            }
            return tempCache;
        } catch (Exception ex) {
	        throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
        } finally {
                try {
                if (_measureSet != null) {_measureSet.Close();}
        } catch ( GenericError ge) {
                    System.out.println("Unable to close the Measure Rowset");
                }
                
                if ( _session == null && _nsession != null)
                	closeSession(_nsession);
        }
    }

    /**
     *
     * Reads the hierarchies matching the filter from the server.
     */

    private static HierarchyInterface[] getHierarchyMetadata(final MetadataInterface metadata,
    										com.ralnoro.iom.SASMDX.ISession _session,
    										Filter filter) throws OLAPException {

    	ISession _nsession = _session ;
        if (_nsession == null) {
            _nsession = createSession(metadata);
        }
        IHierSet _hierSet = null ;

        try {

            int nHierarchies = 0;

            StringSeqHolder catalogNames = new StringSeqHolder();
            StringSeqHolder schemaNames  = new StringSeqHolder();
            StringSeqHolder uniqueDimensionNames   = new StringSeqHolder();
            StringSeqHolder cubeNames    = new StringSeqHolder();
            StringSeqHolder names = new StringSeqHolder();
            StringSeqHolder uniqueNames = new StringSeqHolder();
            StringSeqHolder labels = new StringSeqHolder();
            LongSeqHolder nMems = new LongSeqHolder();
            StringSeqHolder defaultMembers=  new StringSeqHolder();
            StringSeqHolder allMembers = new StringSeqHolder();
            StringSeqHolder desc = new StringSeqHolder();
            LongSeqHolder    structure = new LongSeqHolder();

            boolean defaultSharedDim = hierarchyFieldInclusion[hierarchyFieldInclusion.length - 1];
            hierarchyFieldInclusion[hierarchyFieldInclusion.length - 1] = filter.hasIncludeSharedDimensions();

            // The unique dimension name, hierarchy name and unique hierarchy name narrow the
            // rowset. The plain dimension name is not sent.
            _hierSet = _nsession.HierMetadata(
                    filter.getCatalogName(),
                    filter.getSchemaName(),
                    filter.getCubeName(),
                    filter.getUniqueDimensionName(),
                    filter.getHierarchyName(),
                    filter.getUniqueHierarchyName(),
                    hierarchyFieldInclusion);


            nHierarchies = _hierSet.ReadRows(
                    0,  // at row 0
                    -1, // all remaining
                    catalogNames,  // catalog names
                    schemaNames,
                    cubeNames,
                    uniqueDimensionNames,
                    names,
                    uniqueNames,
                    excludedUUIDProp,  // guid
                    labels,
                    excludedLongProp,
                    nMems,
                    defaultMembers,
                    allMembers,
                    desc,
                    structure); 
            
            hierarchyFieldInclusion[hierarchyFieldInclusion.length - 1] = defaultSharedDim;

            HierarchyInterface[] tempCache = new HierarchyInterface[nHierarchies];
            
            for (int i = 0; i < nHierarchies; ++i ) {
            	// Each hierarchy receives its cardinality, default member, all-member name,
            	// description and structure value from row i of the holders.
            	tempCache[i] = new Hierarchy( metadata,
            			_session, 
                        catalogNames.value[i],
                        schemaNames.value[i],
                        cubeNames.value[i],
                        uniqueDimensionNames.value[i],
                        names.value[i],
                        uniqueNames.value[i],
                        labels.value[i],
                        nMems.value[i],
                        defaultMembers.value[i],
                        allMembers.value[i],
                        desc.value[i],
                        structure.value[i]);
            }
            return tempCache;
        } catch (Exception ex) {
	        throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
        } finally {
                try {
                if (_hierSet != null) {_hierSet.Close();}
            } catch ( GenericError ge) {
                System.out.println("Unable to close Hierarchy Rowset");
            }
            if ( _session == null && _nsession != null)
            	closeSession(_nsession);
        }
    }

    /**
     *
     * Reads the levels matching the filter from the server.
     */

    private static LevelInterface[] getLevelMetadata(final MetadataInterface metadata,
                						com.ralnoro.iom.SASMDX.ISession _session,
                						Filter filter) throws OLAPException {

    	ISession _nsession = _session ;
        if (_nsession == null) {
            _nsession = createSession(metadata);
        }
        ILvlSet _lvlSet = null ;
        try {

            int nLevels = 0;

            StringSeqHolder catalogNames = new StringSeqHolder();
            StringSeqHolder schemaNames  = new StringSeqHolder();
            StringSeqHolder cubeNames    = new StringSeqHolder();
            StringSeqHolder uniqueDimensionNames   = new StringSeqHolder();
            StringSeqHolder uniqueHierarchyNames = new StringSeqHolder();
            StringSeqHolder names = new StringSeqHolder();
            StringSeqHolder uniqueNames = new StringSeqHolder();
            StringSeqHolder labels = new StringSeqHolder();
            LongSeqHolder  types = new LongSeqHolder();
            LongSeqHolder  nMems = new LongSeqHolder();
            LongSeqHolder  depths = new LongSeqHolder();
            StringSeqHolder desc = new StringSeqHolder();

            boolean defaultSharedDim = levelFieldInclusion[levelFieldInclusion.length - 1];
            levelFieldInclusion[levelFieldInclusion.length - 1] = filter.hasIncludeSharedDimensions();

            // Sends the unique dimension and hierarchy names plus the level name and unique name.
            // The filter's level number is not part of this request.
            _lvlSet = _nsession.LvlMetadata(
                    filter.getCatalogName(),
                    filter.getSchemaName(),
                    filter.getCubeName(),
                    filter.getUniqueDimensionName(),
                    filter.getUniqueHierarchyName(),
                    filter.getLevelName(),
                    filter.getUniqueLevelName(),
                    levelFieldInclusion);

           nLevels = _lvlSet.ReadRows(
                    0,  // at row 0
                    -1, // all remaining
                    catalogNames,  // catalog names
                    schemaNames,
                    cubeNames,
                    uniqueDimensionNames,
                    uniqueHierarchyNames,
                    names,
                    uniqueNames,
                    excludedUUIDProp,
                    labels,
                    depths,
                    nMems,
                    types,
                    desc);
           
        levelFieldInclusion[levelFieldInclusion.length - 1] = defaultSharedDim;

           LevelInterface[] tempCache = new LevelInterface[nLevels];
           
           for (int i = 0; i < nLevels; ++i ) {
           	// Level receives type, then cardinality, then depth, which is the reverse of ReadRows;
           	// there depths is filled before nMems and types.
           	tempCache[i] = new Level( metadata, _session, 
                       catalogNames.value[i],
                       schemaNames.value[i],
                       cubeNames.value[i],
                       uniqueDimensionNames.value[i],
                       uniqueHierarchyNames.value[i],
                       names.value[i],
                       uniqueNames.value[i],
                       labels.value[i],
                       types.value[i],
                       nMems.value[i],
                       depths.value[i],
                       desc.value[i]);
           }
           return tempCache;
       } catch (Exception ex) {
	        throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
       } finally {
               try {
               if (_lvlSet != null) {_lvlSet.Close();}
           } catch ( GenericError ge) {
               System.out.println("Unable to close Level Rowset");
           }
           if ( _session == null && _nsession != null)
           	closeSession(_nsession);
       }
   }
    
    /**
     * Returns the cached cube slice for the cube addressed by the filter,
     * building and caching it when it is missing or stale. Returns null
     * when the filter does not resolve to a single cube.
     *
     * @param itemType - the metadata item type being requested
     * @throws OLAPException
     */
    private static CubeSlice getCachedCube(final MetadataInterface metadata, com.ralnoro.iom.SASMDX.ISession _session,Filter filter,int itemType)
    		throws OLAPException {
    	
        // _nsession starts as the caller's session and is replaced by a created one only in the
        // lookup branches below. The finally block closes it only when the caller supplied none.
        ISession _nsession = _session ;
        try {
	        CubeSlice cachedCube = null;
	
	        String schemaName="";
	        // The cube name drives the cache key. When the request names no cube and shared
	        // dimensions are off, the code first asks the server which single cube the requested
	        // items belong to.
	        String cubeName = filter.getNormalizedCubeName();
	    	boolean sharedDimensions = filter.hasIncludeSharedDimensions();
	        
	        if (( ! sharedDimensions ) &&
	        	 ( cubeName == null || cubeName.length() == 0)) {
	        	
	        	StringSeqHolder cubeNames = new StringSeqHolder();
	        	StringSeqHolder schemaNames = new StringSeqHolder();
	        	CubeInterface[] items;
	        	boolean defaultSharedDim;
	        	
	        	// Each case requests only the catalog, schema and cube fields of the requested
	        	// item type and collects the schema and cube names.
	        	switch (itemType) {
	        	case CUBE_TYPE : 
	        		items = getCubeMetadata(metadata, _nsession, filter) ;
	        		// Exactly one cube must match. Zero or several matches return null, and the
	        		// caller then reads the items directly without caching.
	        		if ( items.length == 1 ) {
	        		CubeInterface cube = items[0] ;
	        		SchemaInterface schema = cube.getSchema();
	        		
	        		if ( schema != null )
	        			schemaName = schema.getName() ;
	        		// Setting cubeName here makes the uniqueness check after the switch skip this
	        		// case.
	        		cubeName = cube.getNormalizedName() ;
        		} else {
	        		return cachedCube ;
	        		}
	        	break ;
	        	case DIMENSION_TYPE :
	        		
	        		if ( _nsession == null )
	        			_nsession = createSession(metadata) ;

                   // The shared flag is set at the last position of the static lookup array for
                   // this call only and restored after Close.
                   defaultSharedDim = dimensionInitFieldInclusion[dimensionInitFieldInclusion.length- 1];
                   dimensionInitFieldInclusion[dimensionInitFieldInclusion.length - 1] = sharedDimensions;

	        		IDimSet _dimSet = _nsession.DimMetadata(
                            filter.getCatalogName(),
                            filter.getSchemaName(),
                            filter.getCubeName(),
                            filter.getDimensionName(),
                            filter.getUniqueDimensionName(),
                            dimensionInitFieldInclusion);
                    _dimSet.ReadRows(
                            0,  // at row 0
                            -1, // all remaining
                            excludedStringProp,  // catalog names
                            schemaNames,
                            cubeNames,
                            excludedStringProp,
                            excludedStringProp,
                            excludedUUIDProp,
                            excludedStringProp,
                            excludedLongProp,
                            excludedLongProp,
                            excludedLongProp,
                            excludedStringProp,
                            excludedStringProp);
	        		_dimSet.Close(); 
                    dimensionInitFieldInclusion[dimensionInitFieldInclusion.length - 1] = defaultSharedDim;

	        		break ;
	        	case HIERARCHY_TYPE :

	        		if ( _nsession == null )
	        			_nsession = createSession(metadata) ;
		                   
	                // This is indexed with hierarchyFieldInclusion's length, which works because
	                // both arrays are fifteen entries long.
	                defaultSharedDim = hierarchyInitFieldInclusion[hierarchyFieldInclusion.length- 1];
	                hierarchyInitFieldInclusion[hierarchyFieldInclusion.length - 1] = sharedDimensions;

	        		IHierSet _hierSet = _nsession.HierMetadata(
			                    filter.getCatalogName(),
			                    filter.getSchemaName(),
			                    filter.getCubeName(),
			                    filter.getUniqueDimensionName(),
			                    filter.getHierarchyName(),
			                    filter.getUniqueHierarchyName(),
			                    hierarchyInitFieldInclusion);
			            _hierSet.ReadRows(
			                    0,  // at row 0
			                    -1, // all remaining
			                    excludedStringProp,  // catalog names
			                    schemaNames,
			                    cubeNames,
			                    excludedStringProp,
			                    excludedStringProp,
			                    excludedStringProp,
			                    excludedUUIDProp,
			                    excludedStringProp,
			                    excludedLongProp,
			                    excludedLongProp,
			                    excludedStringProp,
			                    excludedStringProp,
			                    excludedStringProp,
			                    excludedLongProp);  // structure
			            _hierSet.Close();
		                hierarchyInitFieldInclusion[hierarchyFieldInclusion.length - 1] = defaultSharedDim;
		        		break;
	        	case LEVEL_TYPE    :
	        		
	        		if ( _nsession == null )
	        			_nsession = createSession(metadata) ;
		                   
	                // This is indexed with levelFieldInclusion's length; both level arrays have
	                // fourteen entries.
	                defaultSharedDim = levelInitFieldInclusion[levelFieldInclusion.length- 1];
	                levelInitFieldInclusion[levelFieldInclusion.length - 1] = sharedDimensions;
	                
	            	ILvlSet _lvlSet = _nsession.LvlMetadata(
		                    filter.getCatalogName(),
		                    filter.getSchemaName(),
		                    filter.getCubeName(),
		                    filter.getUniqueDimensionName(),
		                    filter.getUniqueHierarchyName(),
		                    filter.getLevelName(),
		                    filter.getUniqueLevelName(),
		                    levelInitFieldInclusion);

	        		 _lvlSet.ReadRows(
 		                    0,  // at row 0
 		                    -1, // all remaining
 		                    excludedStringProp,
 		                    schemaNames,
 		                    cubeNames,
 		                    excludedStringProp,
 		                    excludedStringProp,
 		                    excludedStringProp,
 		                    excludedStringProp,
 		                    excludedUUIDProp,
 		                    excludedStringProp,
 		                    excludedLongProp,
 		                    excludedLongProp,
 		                    excludedLongProp,
 		                    excludedStringProp);
		            _lvlSet.Close();
	                levelInitFieldInclusion[levelFieldInclusion.length - 1] = defaultSharedDim;
	        		break;
	        	case MEASURE_TYPE  :
	
	        		if ( _nsession == null )
	        			_nsession = createSession(metadata) ;
		                    
	        		// No shared-dimension entry is toggled for measures, matching
	        		// measureInitFieldInclusion, which is never changed.
	        		IMeasureSet _measureSet = _nsession.MeasureMetadata(
			                    filter.getCatalogName(),
			                    filter.getSchemaName(),
			                    filter.getCubeName(),
			                    filter.getMeasureName(),
			                    filter.getUniqueMeasureName(),
			                    measureInitFieldInclusion);
		            _measureSet.ReadRows(
		                    0,  // at row 0
		                    -1, // all remaining
		                    excludedStringProp,
		                    schemaNames,
		                    cubeNames,
		                    excludedStringProp,
		                    excludedStringProp,
		                    excludedStringProp,
		                    excludedUUIDProp,
		                    excludedLongProp,
		                    excludedLongProp,
		                    excludedShortSeqProp,
		                    excludedShortSeqProp,
		                    excludedStringProp,
		                    excludedStringProp);
		            _measureSet.Close();
	        		break;
	        	case PROPERTY_TYPE :
	        		
	        		// An EmptySet from the property request is caught here rather than by the
	        		// outer handler, so the flow reaches the cube-name check below instead of
	        		// failing the call.
	        		try {
		        		if ( _nsession == null )
		        			_nsession = createSession(metadata) ;

		                defaultSharedDim = propertyInitFieldInclusion[propertyInitFieldInclusion.length - 1];
		                // The index comes from propertyFieldInclusion's length; both property
		                // arrays are seventeen entries long.
		                propertyInitFieldInclusion[propertyFieldInclusion.length - 1] = sharedDimensions;

		        		IPropSet _propSet = _nsession.PropMetadata(
		                    filter.getCatalogName(),
		                    filter.getSchemaName(),
		                    filter.getCubeName(),
		                    filter.getDimensionName(),
		                    filter.getHierarchyName(),
		                    filter.getUniqueLevelName(),
		                    filter.getUniqueMemberName(),
		                    filter.getPropertyName(),
		                    PropType.PropTypeMember,
		                    propertyInitFieldInclusion
		            );

		        // Only cube names are collected for properties, and the schema position goes to a
		        // placeholder.
		        _propSet.ReadRows(
		                    0,  // at row 0
		                    -1, // all remaining
		                    excludedStringProp, // catalog
		                    excludedStringProp, // schema
		                    cubeNames,
		                    excludedStringProp,
		                    excludedStringProp,
		                    excludedStringProp,
		                    excludedStringProp,
		                    excludedLongProp,
		                    excludedStringProp,
		                    excludedStringProp,
		                    excludedLongProp,
		                    excludedLongProp,
		                    excludedLongProp,
		                    excludedShortSeqProp,
		                    excludedShortSeqProp,
		                    excludedStringProp
		                    );

		        _propSet.Close();
                propertyInitFieldInclusion[propertyInitFieldInclusion.length - 1] = defaultSharedDim;
	        		}catch (EmptySet e) {
	        			// no properties; fall through to the cube name check
	        		}
	        		break;
	        	// An item type outside the five cases returns null, which sends the caller to a
	        	// direct read.
	        	default:    return null;
	        	}
	        	// Example: three dimensions all in schema "S" and cube "Sales" give schemaName "S"
	        	// and cubeName "sales". If one of them lies in cube "Budget", the request bypasses
	        	// the cache and null is returned.
	        	if ( cubeName == null || cubeName.length() == 0 ) {
		        	if ( isUniqueName(schemaNames.value) && isUniqueName(cubeNames.value)) {
		        		schemaName = schemaNames.value[0] ;
		        		cubeName = cubeNames.value[0].toLowerCase();
		        	} else {
		        		// by-pass cache for this request
		        		return cachedCube;
		        	}
	        	}
	        } else if ((sharedDimensions) && (cubeName == null)) {
	        	// shared dimensions are cached under an empty cube name
	        	cubeName = "";
	        }       
	
	        // The key combines the cube name with the connection object's identity, so each
	        // connection gets its own slice for the same cube.
	        Object connObject = metadata.getConnection();
	        long key = createKey(connObject, cubeName) ;
			
	        boolean foundInCache = false;
	        synchronized (cache) {
	            foundInCache = cache.cacheContainsKey(key);
	
	            if (foundInCache) {
	                cachedCube = (CubeSlice) cache.getFromCache(key);
	                // A stored slice is discarded when its shared flag differs from this request,
	                // when a non-shared slice's first cube has a different normalized name (two
	                // names that produce the same key), or when it was built for a different
	                // connection object.
	                if ((cachedCube.sharedDimensions != sharedDimensions)
	                    || (!cachedCube.sharedDimensions
	                     && !cachedCube.cubes[0].getNormalizedName().equals(cubeName))
	                    || !cachedCube.connObject.equals(connObject)) {
	                    cache.invalidateCache(key);
	                    foundInCache = false;
	                }
	            }
	        }
	        	        
	        if (!foundInCache) {
	            // The rebuilt filter keeps only the cube name and shared flag, so the slice does
	            // not depend on which item the first request asked for and can serve later
	            // requests for the same cube.
	            Filter newFilter = new Filter();
	            newFilter.setCubeName(cubeName);
	            newFilter.setIncludeSharedDimensions(filter.hasIncludeSharedDimensions());
	
	            // Returns null when no cube of that name exists; in that case nothing is cached
	            // and the caller reads directly.
	            cachedCube = storeCubeSliceInCache(metadata,_nsession, newFilter, key);
	            
	        }
	        return cachedCube;
		} catch ( Exception ce) {
			// Every failure here, whether from the server, the cache or a cast, surfaces as
			// OLAPException.
			throw new OLAPException(ce, OLAPUtil.getExceptionMessage(ce));
		} finally {
            // Only a session opened here is closed; a caller-supplied session stays open.
            if (_session == null && _nsession != null) { 
            	closeSession(_nsession);
            }
		}
    }
    
    /** This function returns true if and only if each element of
     *  the input string array is identical.  Otherwise it returns false. */

    private static boolean isUniqueName(final String[] names) {

        // Example: {"S","S","S"} gives true and {"S","T"} gives false. A null or empty array gives
        // false, which makes getCachedCube bypass the cache when the lookup returned no rows.
        if ( names != null && names.length > 0 ) {
        	String name = names[0];
	        for ( int i = 1 ; i < names.length ; i++ ) {
		        if ( Util.unequal(name,names[i]) ) return false;
	        }
	        return true ;
        }
        return false;
    }
    
	/**
	 * The addition is done in int arithmetic and can wrap before the result widens to long.
	 * Example: "ab" has hashCode 3105, so with an identity hash of 1000 the key is 4105. Different
	 * name and connection pairs can share a key, which getCachedCube checks for.
	 */
	private static long createKey(Object connObject, String cubeName) {
		return  cubeName.hashCode() + System.identityHashCode(connObject) ;
	}
 
	/**
	 * A connection that is already a session is returned as is and not recorded, so closeSession
	 * leaves it open. Otherwise the connection must be the MDX server object: a session is created
	 * with the locale's string form, such as "en_US", falling back to the JVM default locale, and
	 * recorded in sessionList. The class lock serialises creation.
	 */
	public static synchronized ISession createSession(final MetadataInterface metadata) throws OLAPException {

        try {
        	Object o = metadata.getConnection() ; 
	        if ( o instanceof ISession )
	        	return (ISession)o ;
			Locale locale = metadata.getLocale() ;
			if ( locale == null )
				locale = Locale.getDefault() ;
			ISession session = ((IMDXServer)o).CreateSession(locale.toString()) ;
			sessionList.add(session);
    		return session ;
	        } catch ( Exception oe ) {
    			throw new OLAPException(oe, OLAPUtil.getExceptionMessage(oe));
    		}
        
	}
	
	public static void closeSession(ISession session) throws OLAPException {
        
		try {
        	// Vector.remove returns false for a session not in the list, so closing a caller's
        	// session or one already closed does nothing. A failing Close is rethrown as
        	// OLAPException after the session has already left the list.
        	if (sessionList.remove(session)) { 
        		session.Close();        
        	}
        } catch (Exception oe) {
        	throw new OLAPException(oe, OLAPUtil.getExceptionMessage(oe));
        }
}

/**
 * The new tuning applies to every later lookup. With caching on, the members cache is created if
 * needed and reconfigured to the new buffer, look-ahead and filter limits. Turning caching off
 * leaves any existing caches untouched.
 */
public static void setPerformanceTuning(final MetadataPerformanceTuning pf) throws CacheException{
	performanceTuning = pf ;
	if ( performanceTuning.useCache() ) {
		membersCache = getMembersCache( );
		membersCache.configureCache(pf.bufferSize(), pf.lookAhead(), pf.maxFilters());
	}
}

public static MetadataPerformanceTuning getPerformanceTuning( ) {
	return performanceTuning ;
	}

public static void clearCache(Filter filter,Object connObject, int cacheType) throws CacheException {
				
	// 0: member cache, 1: non-member cache, 2: both
	switch ( cacheType ) {
		// Type 2 clears the members cache first and then the slice cache. Any value other than 0,
		// 1 or 2 clears nothing.
		case 0 : clearMemberCache(filter,connObject);break ;
		case 1 : clearNonMemberCache(filter,connObject); break ;
		case 2 : clearMemberCache(filter,connObject);
		clearNonMemberCache(filter,connObject);
	}
}

/**
 * Forwards the filter and connection to the members cache. Before that cache exists there is
 * nothing to clear.
 */
private static void clearMemberCache(Filter filter, Object connObject) {
	
	if ( membersCache != null)
		membersCache.remove(filter,connObject);
	
}

private static synchronized void clearNonMemberCache(Filter filter, Object connObject) throws CacheException{
	
	// A null connection empties the whole slice cache, and a null filter removes every slice built
	// for that connection. Otherwise only the slice for the filter's cube may be removed.
	if ( connObject == null ) {
		cache.invalidateCache() ;
	} else {
		if ( filter == null ) {
			// Keys and values are read as two arrays, and index i is assumed to refer to the same
			// entry in both. The key is checked again under the cache lock because it may have
			// been removed after the arrays were read.
			Object[] slices = ((SparseCache)cache).getCacheValues();
			long[] keys = ((SparseCache)cache).getCacheKeys();
			for ( int i = 0 ; i < slices.length ; i++ ) {
				if ( ((CubeSlice)slices[i]).connObject.equals(connObject) ) {
					synchronized(cache) {
						if ( cache.cacheContainsKey(keys[i]))
							cache.invalidateCache(keys[i]);
					}
				}
			}
		} else {
			// The cube's slice is dropped only when the filter names nothing below the cube: every
			// item name is empty, the level number is -1, and the member type, tree operator and
			// property type are 0. A filter that also names, say, a dimension leaves the cache
			// unchanged.
			if ( filter.getDimensionName().equals("") &&
				 filter.getUniqueDimensionName().equals("") &&
				 filter.getHierarchyName().equals("") &&
				 filter.getUniqueHierarchyName().equals("") &&
				 filter.getLevelName().equals("") &&
				 filter.getUniqueLevelName().equals("") &&
				 filter.getLevelNumber() == -1 &&
				 filter.getMeasureName().equals("") &&
				 filter.getUniqueMeasureName().equals("") &&
				 filter.getMemberName().equals("") &&
				 filter.getUniqueMemberName().equals("") &&
				 filter.getMemberLabel().equals("") &&
				 filter.getMemberType() == 0 &&
				 filter.getTreeOperator() == 0 &&
				 filter.getPropertyName().equals("") &&
				 filter.getPropertyType() == 0 ) 
			{
				String cubeName = filter.getNormalizedCubeName();
				// A null cube name maps to the empty name, the same key getCachedCube uses for
				// shared-dimension slices that name no cube.
				long key = createKey(connObject, cubeName == null ? "" : cubeName);
				cache.invalidateCache(key) ;
			}   		
	   }
    }
}

/**
 * Holds one cube's metadata items together with the connection and shared flag they were read
 * under. Instances live in the static cache, and the item objects are handed out to every caller.
 */
@SASScope
private static class CubeSlice {
    /**
     * The connection object the slice was built for; it is compared with equals on lookup and when
     * clearing by connection.
     */
    Object connObject;
    /**
     * Left null when sharedDimensions is true; otherwise it holds the cubes read for the slice's
     * cube name.
     */
    CubeInterface[] cubes;
    DimensionInterface[] dimensions;
    HierarchyInterface[] hierarchies;
    LevelInterface[] levels;
    MeasureInterface[] measures;
    PropertyInterface[] properties;
    /**
     * Records whether shared dimensions were included. A lookup with the other setting invalidates
     * and rebuilds the slice.
     */
    boolean sharedDimensions;

    @Override
    public String toString( ) {
        // Arrays are concatenated with their default toString, so the text shows each array's type
        // and identity hash, not its items.
        return "Cubes: " + cubes + "\n" +
            "Dimensions: " + dimensions + "\n" +
            "Hierarchies: " + hierarchies + "\n" +
            "Levels: " + levels + "\n" +
            "Measures: " + measures + "\n" +
            "Properties: " + properties + "\n" +
            "SharedDimensions: " + sharedDimensions;
    }
}
}
