/*
 * Serves OLAP metadata (schemas, cubes, dimensions, hierarchies, levels, measures, properties and
 * members) from a remote MDX server through static methods. Each private get...Metadata helper
 * opens a rowset on an ISession with a boolean field-inclusion array, reads every row into
 * parallel holder arrays, wraps each row in a model object, and closes the rowset and any session
 * it opened. When performance tuning enables caching, the public lookups go through getCachedCube
 * instead. It settles on one cube name, fetches all metadata of that whole cube once into a
 * CubeSlice keyed by connection and cube name, and the isCompatible overloads then filter the
 * slice locally. Member lookups use a separate look-ahead MembersCache, and sessions made by
 * createSession are tracked in sessionList so that closeSession closes only those.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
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

/**
 * RemoteMetadata defines a set of static functions for accessing metadata on a server.
 */
public class RemoteMetadata {
   /**
    * Item kinds passed to getCachedCube. They choose which rowset is read when the filter names no
    * cube; getCachedCube returns null for any other value.
    */
   private static final int CUBE_TYPE    =  0;
   private static final int DIMENSION_TYPE = 1;
   private static final int HIERARCHY_TYPE = 2;
   private static final int LEVEL_TYPE   =  3;
   private static final int MEASURE_TYPE =  4;
   private static final int PROPERTY_TYPE =  5;

   // Compile the list of fields to include
   protected static boolean  schemaFieldInclusion[] = { true,  true,  true,  false, false, false };
   /**
    * Each flag asks the server to fill one rowset column, and position i lines up with the i-th
    * holder passed to ICubeSet.ReadRows in getCubeMetadata. The 16 flags here match the 16 holders
    * there, and every false position receives one of the shared excluded holders, so changing a
    * flag also means changing the matching holder argument.
    */
   protected static boolean     cubeFieldInclusion[] = { true,  true,  true, true,  false, false, true,  false, false, false,
                                            false, false, true, false, true,  true  };
   /**
    * Twelve flags, one for each holder after start and count in IDimSet.ReadRows. The two false
    * positions line up with excludedUUIDProp and excludedLongProp in getDimensionMetadata.
    */
   protected static boolean     dimensionFieldInclusion[] = { true,
                                              true,
                                              true,
                                              true,
                                              true,
                                              false,
                                              true,
                                              false,
                                              true,
                                              true,
                                              true,
                                              true };

   /**
    * Read by getHierarchyMetadata. The unlabelled false entry in position nine matches the
    * excludedLongProp holder in that ReadRows call, just as the GUID entry matches
    * excludedUUIDProp.
    */
   protected static boolean     hierarchyFieldInclusion[] = {  true,   // Catalog Name
                                               true,   // Schema Name
                                               true,   // Cube Name
                                               true,   // Unique Dimension Name
                                               true,   // Hierarchy Name
                                               true,   // Unique Hierarchy Name
                                               false,  // Hierarchy GUID
                                               true,   // Hierarchy Caption
                                               false,
                                               true,   // Cardinality
                                               true,   // Default Member
                                               true,   // All Member
                                               true,   // Hierarchy Description
                                               true};  // Structure
   /**
    * The Level Number column is delivered into the depths holder in getLevelMetadata. The GUID
    * column is the only one left out.
    */
   protected static boolean     levelFieldInclusion[] = {  true,     // Catalog Name
                                            true,     // Schema Name
                                            true,     // Cube Name
                                            true,     // Unique Dimension Name
                                            true,     // Unique Hierarchy Name
                                            true,     // Level Name
                                            true,     // Unique Level Name
                                            false,    // Level GUID
                                            true,     // Level Caption
                                            true,     // Level Number 
                                            true,     // Cardinality
                                            true,     // Type
                                            true };   // Level Description      
   /**
    * The Format String column is read into the holder named units in getMeasureMetadata and passed
    * on to the Measure constructor.
    */
   protected static boolean     measureFieldInclusion[] = {  true,     // Catalog Name 
                                               true,     // Schema Name
                                               true,     // Cube Name
                                               true,     // Measure Name
                                               true,     // Unique Measure Name
                                               true,     // Measure Captions
                                               false,    // Measure GUID
                                               true,     // Aggregator Type
                                               true,     // Data Type
                                               true,     // Numeric Precision
                                               true,     // Numeric Scal
                                               true,     // Format String
                                               true };   // Measure Description
   /**
    * Used by getPropertyMetadata and by the PROPERTY_TYPE branch of getCachedCube. Catalog and
    * schema names are not requested, so both ReadRows calls pass excluded holders in those first
    * two positions.
    */
   protected static boolean     propertyFieldInclusion[] = {  false,    // Catalog Name
                                              false,    // Schema Name
                                              true,     // Cube NameName
                                              true,     // Unique Dimension Name 
                                              true,     // Unique Hierarchy Name
                                              true,     // Unique Level Name
                                              true,     // Unique Member Name
                                              true,     // Property Type
                                              true,     // Property Name
                                              true,     // Property Caption
                                              true,     // Data Type
                                              false,    // Length
                                              false,    // Precision
                                              false,    // Scale
                                              false,    // Value
                                              true};    // Property Description
   /**
    * Public, unlike the other arrays. It is used on the uncached path of MemMetadata, where its 20
    * flags match the 20 holders given to IMemSet.ReadRows, and the false entries receive
    * excludedLongProp, excludedUUIDProp or excludedStringProp.
    */
   public static boolean        memberFieldInclusion[] = {    true,     // Catalog Name   
                                              true,     // Schema Name
                                              true,     // Cube Name
                                              true,     // Unique Dimension Name 
                                              true,     // Unique Hierarchy Name
                                              true,     // Unique Level Name
                                              true,     // Level Depth
                                              false,    // Level Number
                                              true,     // Member Name
                                              true,     // Unique Member Name
                                              true,     // Member Type
                                              false,    // Member GUID
                                              true,     // Member Caption
                                              true,     // Child Count
                                              false,    // Member Children
                                              true,     // Parent Unique Name
                                              false,    // Parent Level
                                              false,    // Parent Count
                                              true,     // Property DataTypes
                                              true};    // Properties

   // Compile the list of field for Dimension Init
   private static boolean      dimensionInitFieldInclusion[] = {  true,
                                                  true,
                                                  true,
                                                  false,
                                                  false,
                                                  false,
                                                  false,
                                                  false,
                                                  false,
                                                  false,
                                                  false,
                                                  false};
   /**
    * The Init arrays request only catalog, schema and cube names. getCachedCube uses them to learn
    * which single cube a filter without a cube name resolves to, without transferring the other
    * columns.
    */
   private static boolean      hierarchyInitFieldInclusion[] = {  true,     // Catalog Name
                                                  true,     // Schema Name 
                                                  true,     // Cube Name
                                                  false,    // Unique Dimension Name
                                                  false,    // Hierarchy Name
                                                  false,    // Unique Hierarchy Name
                                                  false,    // Hierarchy GUID
                                                  false,    // Hierarchy Caption
                                                  false,
                                                  false,    // Cardinality
                                                  false,    // Default Member 
                                                  false,    // All Member
                                                  false,    // Hierarchy Description
                                                  false};   // Structure
   /**
    * Same pattern as the hierarchy Init array: getCachedCube reads only the schema and cube name
    * columns from this level query.
    */
   private static boolean      levelInitFieldInclusion[] = {    true,    // Catalog Name
                                                true,    // Schema Name 
                                                true,    // Cube Name
                                                false,   // Dimension Unique Name
                                                false,   // Hierarchy Unique Name
                                                false,   // Level Name
                                                false,   // Level Unique Name
                                                false,   // Level GUID
                                                false,   // Level Caption
                                                false,   // Level Number
                                                false,   // Cardinality
                                                false,   // Type
                                                false };    // Level Description
   /**
    * Same pattern for measures: the LEVEL and MEASURE branches of getCachedCube keep only schema
    * and cube names from these rows.
    */
   private static boolean      measureInitFieldInclusion[] = {  true,     // Catalog Name 
                                                true,     // Schema Name
                                                true,     // Cube Name 
                                                false,    // Measure Name
                                                false,    // Unique Measure Name
                                                false,    // Measure Caption
                                                false,    // Measure GUID
                                                false,    // Aggregator Type
                                                false,    // Data Type
                                                false,    // Numeric Precision
                                                false,    // Numeric Scale
                                                false,    // Measure Format String
                                                false };  // Description      
   protected static boolean      propertyInitFieldInclusion[] = { true,       // Catalog Name
                                                  true,       // Schema Name
                                                  true,       // Cube Name
                                                  false,    // Unique Dimension Name
                                                  false,    // Unique Hierarchy Name 
                                                  false,    // Unique Level Name
                                                  false,    // Member Identifier
                                                  false,    // Property Type
                                                  false,    // Property Name
                                                  false,    // Property Caption
                                                  false,    // Property DataType
                                                  false,    // Property Length
                                                  false,    // Property Precision
                                                  false,    // Property Scale
                                                  false,    // Property Value
                                                  false};   // Property Description
   /**
    * Shared sink holders for columns the code discards. Every ReadRows call that skips a column
    * overwrites one of them, and no code reads them back, so their contents carry no meaning
    * between calls.
    */
   protected static StringSeqHolder       excludedStringProp     = new StringSeqHolder();
   protected static LongSeqHolder         excludedLongProp       = new LongSeqHolder();
   protected static DateTimeSeqHolder     excludedDateTimeProp   = new DateTimeSeqHolder();
   protected static UUIDSeqHolder         excludedUUIDProp       = new UUIDSeqHolder();
   /**
    * A single ShortHolder rather than a sequence holder. ICubeSet.ReadRows receives it in three
    * excluded positions.
    */
   protected static ShortHolder           excludedShortProp      = new ShortHolder();
   protected static ShortSeqHolder        excludedShortSeqProp   = new ShortSeqHolder();
   protected static DoubleSeqHolder       excludedDoubleProp     = new DoubleSeqHolder();

   private static final boolean DEBUG = false;
   
   /**
    * Initial capacity of the slice cache. It is read only when the cache is built, and
    * setCacheSize reconfigures the cache without updating this field.
    */
   private static int cacheSize = 100;  

   // Cache of CubeSlice objects. Each CubeSlice holds the cube, dimension, hierarchy,
   // level, measure and property metadata of one cube.
   private static CacheInterface cache = new SparseCache(null, null, cacheSize, -1); 

   // Look Ahead members cache.
   private static MembersCache membersCache;
   /**
    * Decides whether the public lookups use the caches at all, and sizes the members cache.
    * setPerformanceTuning replaces it as a whole.
    */
   private static MetadataPerformanceTuning performanceTuning = new MetadataPerformanceTuning();
   /**
    * Sessions created by createSession from an IMDXServer connection. closeSession closes a
    * session only after removing it from here, so a session that is the metadata's own connection
    * is not closed by closeSession.
    */
   private static Vector sessionList = new Vector();

   /**
    * Private constructor, so the class is used only through its static members.
    */
   private RemoteMetadata() {

   }

   /** 
   * Sets the cache size with the maximum number of cubes cached in the
   * RemoteMetadata cache.
   * 
   * @param maxSize the maximum number of Cubes cached.
   * @exception OLAPException if an error occurs.
   */
   public static synchronized void setCacheSize(int maxSize) throws OLAPException {
      // Only the first setting changes; the other four arguments are passed as -1. A
      // CacheException is rethrown as OLAPException, so callers see a single exception type.
      try {
         cache.configureCache(maxSize, -1, -1, -1, -1);
      }
      catch(CacheException ce) {
         throw new OLAPException(ce);
      }
   }


   /**
    * Returns the DatabaseSchemas that match the given attribute filters
    *
    * @param catalogNameFilter the catalog name filter
    * @param nameFilter the schema name filter
    * @param schemaNames receives the names of the matching schemas
    * @return int value containing the number of schemas returned.
    * @exception OLAPException if an error occurs
    */
   public static int SchemaMetadata(ISession _session,  String catalogNameFilter, String nameFilter, StringSeqHolder schemaNames) 
   throws OLAPException {
      int nSchemas = 0;
      try {
         // An empty string is passed as the third filter argument. Only the schema name column is
         // collected, into the caller's holder, and the other columns go to excludedStringProp.
         ISchemaSet _schemaSet = _session.SchemaMetadata(catalogNameFilter, nameFilter, "", schemaFieldInclusion);
         // Reading from row 0 with count -1 is the full-read form used throughout this class. The
         // row count that ReadRows returns is the value this method returns.
         nSchemas = _schemaSet.ReadRows(0, -1, excludedStringProp, schemaNames, excludedStringProp, excludedStringProp, excludedStringProp,excludedStringProp);
         _schemaSet.Close();
      }
      catch(Exception e) {
         // Any exception from the query, the read or the close is wrapped in an OLAPException that
         // carries OLAPUtil's message.
         throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
      }
      return nSchemas;
   }


   /**
    * Returns the CubeInterface associated with the filter.  If there is more than one
    * cube returned, the first cube is returned.
    */
   public static CubeInterface getCube(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException {
      CubeInterface cubes[];
      // With caching off, the server is queried directly and the first matching cube is taken.
      if(!performanceTuning.useCache()) {
         cubes = getCubeMetadata(metadata, _session, filter);
         return cubes[0];
      }
      // getCachedCube returns a slice for one cube, or null when the filter cannot be pinned to a
      // single cube. A slice is stored only if it has at least one cube, so cubes[0] exists on a
      // hit.
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, CUBE_TYPE);
      if(cachedCube == null) {
         cubes = getCubeMetadata(metadata, _session, filter);
         // On a cache miss, the direct query's first cube is returned, or null when nothing
         // matched.
         if(cubes != null && cubes.length > 0) {
            return cubes[0];
         }
         return null;
      }
      // The slice was built from a filter that carries only the cube name, so its first cube is
      // returned without further matching.
      return cachedCube.cubes[0];
   }


   /**
    * Returns the CubeInterfaces that match the given attribute filters
    *
    * @param filter the catalog, schema and cube name filters
    * @return the matching cubes
    * @exception OLAPException if an error occurs
    */
   public static CubeInterface[] CubeMetadata(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException {
      if(!performanceTuning.useCache()) {
         return getCubeMetadata(metadata, _session, filter);
      }
      // Unlike the other list lookups, the cached slice's cubes are returned whole, without
      // passing through isCompatible.
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, CUBE_TYPE);
      if(cachedCube == null) {
         return getCubeMetadata(metadata, _session, filter);
      }
      return cachedCube.cubes;
   }


   // Checks if the filter is compatible for the cube
   // Should only be used to check identical object i.e. Cube against Cube
   private static boolean isCompatible(CubeInterface cube, Filter filter)
   throws OLAPException {
      // A null or empty cube name places no restriction, so a filter without a cube name makes
      // every cube compatible. Otherwise both sides are compared in normalized form.
      String name = filter.getNormalizedCubeName();
      boolean isCompatible = true;
      if(name != null && name.length() > 0) {
         isCompatible = cube.getNormalizedName().equals(name);
      }
      return isCompatible;
   }


   /**
    * Returns the DimensionInterface associated with the filter.  If there is more than one
    * dimensioned returned, the first dimensioned is returned.
    */
   public static DimensionInterface getDimension(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      // Both the uncached path and the cache-miss path return element 0 of a direct query.
      if(!performanceTuning.useCache()) {
         DimensionInterface[] dims = getDimensionMetadata(metadata, _session, filter);
         return dims[0];
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, DIMENSION_TYPE);
      if(cachedCube == null) {
         DimensionInterface[] dims = getDimensionMetadata(metadata, _session, filter);
         return dims[0];
      }
      // On a cache hit, the slice holds every dimension of the cube, so the first one that passes
      // isCompatible is returned, or null when none does.
      DimensionInterface[] cachedDimensions = cachedCube.dimensions;
      for(int i = 0; i < cachedDimensions.length; i++) {
         if(isCompatible(cachedDimensions[i], filter)) {
            return cachedDimensions[i];
         }
      }
      return null;
   }


   /**
    * Returns the DimensionInterfaces that match the given attribute filters
    *
    * @param filter the catalog, schema, cube and dimension name filters
    * @return the matching dimensions
    * @exception OLAPException if an error occurs
    */
   public static DimensionInterface[] DimMetadata(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      if(!performanceTuning.useCache()) {
         return getDimensionMetadata(metadata, _session, filter);
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, DIMENSION_TYPE);
      if(cachedCube == null) {
         return getDimensionMetadata(metadata, _session, filter);
      }
      DimensionInterface[] cachedDimensions = cachedCube.dimensions;
      // The slice holds all dimensions of the cube, so the caller's filter is applied here by
      // isCompatible. The result is an empty array when none match.
      ArrayList returnList = new ArrayList(10);
      for(int i = 0; i < cachedDimensions.length; i++) {
         if(isCompatible(cachedDimensions[i], filter)) {
            returnList.add(cachedDimensions[i]);
         }
      }
      return (DimensionInterface[]) returnList.toArray(new DimensionInterface[returnList.size()]);
   }
   

   // Check if the filter is compatible for the dimension
   // Should only be used to check identical object i.e. Dimension against Dimension
   private static boolean isCompatible(DimensionInterface dimension, Filter filter)
   throws OLAPException{
      // Each test applies only when the filter supplies that field, and a failed test returns at
      // once. A dimension that passes both name tests goes on to the cube test. Example: with
      // filter name 'Time' and no unique name, a dimension named 'Time' goes on to the cube check,
      // and one named 'Geo' returns false.
      String name = filter.getDimensionName();
      String uniqueName = filter.getUniqueDimensionName();
      boolean isCompatible = true;
      if(name != null && name.length() > 0) {
         isCompatible =  dimension.getName().equals(name);
      } 
      if(!isCompatible) {
         return isCompatible;
      }
      if(uniqueName != null && uniqueName.length() > 0) {
         isCompatible = dimension.getUniqueName().equals(uniqueName);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      return isCompatible(dimension.getCube(), filter);
   }


   /**
    * Returns the MeasureInterfaces that match the given attribute filters
    *
    * @param filter the catalog, schema, cube and measure name filters
    * @return the matching measures
    * @exception OLAPException if an error occurs
    */
   public static MeasureInterface[] MeasureMetadata(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      if(!performanceTuning.useCache()) {
         return getMeasureMetadata(metadata, _session, filter);
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, MEASURE_TYPE);
      if(cachedCube == null) {
         return getMeasureMetadata(metadata, _session, filter);
      }
      // A cache hit scans the whole cube's measures with isCompatible. An empty array means none
      // matched.
      MeasureInterface[] cachedMeasures = cachedCube.measures;
      ArrayList returnList = new ArrayList(10);
      for(int i = 0; i < cachedMeasures.length; i++) {
         if(isCompatible(cachedMeasures[i], filter)) {
            returnList.add(cachedMeasures[i]);
         }
      }
      return (MeasureInterface[]) returnList.toArray(new MeasureInterface[returnList.size()]);
   }


   /**
    * Returns the MeasureInterface that match the given attribute filters. If multiple measures
    * fall into the criteria, the first measure is returned.
    */
   public static MeasureInterface getMeasure(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      if(!performanceTuning.useCache()) {
         // Without the cache, element 0 of the direct query is the answer.
         return getMeasureMetadata(metadata, _session, filter)[0];
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, MEASURE_TYPE);
      if(cachedCube == null) {
         return getMeasureMetadata(metadata, _session, filter)[0];
      }
      // The first cached measure that passes the name tests is returned, or null when none does.
      MeasureInterface[] cachedMeasures = cachedCube.measures;
      for(int i = 0; i < cachedMeasures.length; i++) {
         if(isCompatible(cachedMeasures[i], filter)) {
            return cachedMeasures[i];
         }
      }
      return null;
   }

   // Check if the filter is compatible for the measure
   // Should only be used to check identical object i.e. Measure against Measure
   private static boolean isCompatible(MeasureInterface measure, Filter filter)
   throws OLAPException{
      // Only the measure's own name and unique name are tested, case-sensitively. Unlike the
      // dimension, hierarchy and level tests, this one does not go on to the cube.
      String name = filter.getMeasureName();
      String uniqueName = filter.getUniqueMeasureName();
      boolean isCompatible = true;
      if(name != null && name.length() > 0) {
         isCompatible =  measure.getName().equals(name);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      if(uniqueName != null && uniqueName.length() > 0) {
         isCompatible = measure.getUniqueName().equals(uniqueName);
      }
      return isCompatible;
   }


   /**
    * Returns the HierarchyInterface associated with the filter.  If there is more than one
    * hierarchies returned, the first hierarchy is returned.
    */
   public static HierarchyInterface getHierarchy(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      if(!performanceTuning.useCache()) {
         return getHierarchyMetadata(metadata, _session, filter)[0];
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, HIERARCHY_TYPE);
      if(cachedCube == null) {
         return getHierarchyMetadata(metadata, _session, filter)[0];
      }
      // On a cache hit, the first cached hierarchy that passes the full chain of checks is
      // returned, or null when none does.
      HierarchyInterface[] cachedHierarchies = cachedCube.hierarchies;
      for(int i = 0; i < cachedHierarchies.length; i++) {
         if(isCompatible(cachedHierarchies[i], filter)) {
            return cachedHierarchies[i];
         }
      }
      return null;
   }


   /**
    * Returns the HierarchyInterfaces that match the given attribute filters
    *
    * @param filter the catalog, schema, cube, dimension and hierarchy name filters
    * @return the matching hierarchies
    * @exception OLAPException if an error occurs
    */
   public static HierarchyInterface[] HierMetadata(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      if(!performanceTuning.useCache()) {
         return getHierarchyMetadata(metadata, _session, filter);
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, HIERARCHY_TYPE);
      if(cachedCube == null) {
         return getHierarchyMetadata(metadata, _session, filter);
      }
      // All hierarchies of the cached cube are filtered locally. Note that the server query in
      // getHierarchyMetadata uses the hierarchy name, but only the unique dimension name.
      HierarchyInterface[] cachedHierarchies = cachedCube.hierarchies;
      ArrayList returnList = new ArrayList();
      for(int i = 0; i < cachedHierarchies.length; i++) {
         if(isCompatible(cachedHierarchies[i], filter)) {
            returnList.add(cachedHierarchies[i]);
         }
      }
      return (HierarchyInterface[]) returnList.toArray(new HierarchyInterface[returnList.size()]);

   }

   // Check if the filter is compatible for the hierarchy
   // Should only be used to check identical object i.e. Hierarchy against Hierarchy
   private static boolean isCompatible(HierarchyInterface hierarchy, Filter filter)
   throws OLAPException{
      // A hierarchy passes only if its own names match and its dimension passes the dimension
      // test, which in turn checks the cube. One call therefore checks the whole chain down to the
      // cube.
      String name = filter.getHierarchyName();
      String uniqueName = filter.getUniqueHierarchyName();
      boolean isCompatible = true;
      if(name != null && name.length() > 0) {
         isCompatible = hierarchy.getName().equals(name);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      if(uniqueName != null && uniqueName.length() > 0) {
         isCompatible = hierarchy.getUniqueName().equals(uniqueName);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      return isCompatible(hierarchy.getDimension(), filter);
   }


   /**
    * Returns the LevelInterface associated with the filter.  If there is more than one
    * levels returned, the first level is resturned.
    */
   public static LevelInterface getLevel(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      if(!performanceTuning.useCache()) {
         LevelInterface levels[] = getLevelMetadata(metadata, _session, filter);
         return levels[0];
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, LEVEL_TYPE);
      if(cachedCube == null) {
         LevelInterface levels[] = getLevelMetadata(metadata, _session, filter);
         return levels[0];
      }
      // On a cache hit, the first cached level whose level, hierarchy, dimension and cube names
      // all fit the filter is returned.
      LevelInterface[] cachedLevels = cachedCube.levels;
      for(int i = 0; i < cachedLevels.length; i++) {
         if(isCompatible(cachedLevels[i], filter)) {
            return cachedLevels[i];
         }
      }
      return null;
   }

   /**
    * Returns the LevelInterfaces that match the given attribute filters
    *
    * @param filter the catalog, schema, cube, dimension, hierarchy and level name filters
    * @return the matching levels
    * @exception OLAPException if an error occurs
    */
   public static LevelInterface[] LvlMetadata(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException {
      if(!performanceTuning.useCache()) {
         return getLevelMetadata(metadata, _session, filter);
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, LEVEL_TYPE);
      if(cachedCube == null) {
         return getLevelMetadata(metadata, _session, filter);
      }
      // Filters the cached levels through the full chain of compatibility tests. An empty array
      // means no level fits.
      LevelInterface[] cachedLevels = cachedCube.levels;
      ArrayList returnList = new ArrayList();
      for(int i = 0; i < cachedLevels.length; i++) {
         if(isCompatible(cachedLevels[i], filter)) {
            returnList.add(cachedLevels[i]);
         }
      }
      return (LevelInterface[]) returnList.toArray(new LevelInterface[returnList.size()]);

   }

   // Check if the filter is compatible for the level
   // Should only be used to check identical object i.e. Level against Level
   private static boolean isCompatible(LevelInterface level, Filter filter)
   throws OLAPException{
      // Levels have the longest chain. The level names are tested first, then hierarchy, dimension
      // and cube names through the overloads above, stopping at the first mismatch.
      String name = filter.getLevelName();
      String uniqueName = filter.getUniqueLevelName();
      boolean isCompatible = true;
      if(name != null && name.length() > 0) {
         isCompatible = level.getName().equals(name);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      if(uniqueName != null && uniqueName.length() > 0) {
         isCompatible = level.getUniqueName().equals(uniqueName);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      return isCompatible(level.getHierarchy(), filter);
   }


   /**
    * Returns the MemberInterfaces that match the given attribute filters and member
    * identifier values.
    *
    * @param filter - containing: CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME
    *               HIERARCHY_UNIQUE_NAME, LEVEL_UNIQUE_NAME, LEVEL_NUMBER, MEMBER_NAME, MEMBER_UNIQUE_NAME
    *               MEMBER_LABEL, MEMBER_TYPE and TREE_OPERATOR.
    * @param start  - start index in the returned records
    * @param count  - number of records to return.
    */
   public static MemberInterface[] MemMetadata(MetadataInterface metadata, 
                                               ISession _session, 
                                               Filter filter, 
                                               int start, 
                                               int count)
   throws OLAPException {
      // Gathers results from either path. The list becomes an array at the end, so an empty list
      // yields an empty array.
      List members = new ArrayList(); // ArrayList member interfaces
      // The members cache is used only when tuning enables caching and the caller supplies a
      // session. A null session takes the direct path below.
      if(performanceTuning.useCache() && _session != null) {
         try {
            // getMembersCache builds the cache on first use from the tuning's buffer size,
            // look-ahead and filter limit.
            membersCache = getMembersCache();
            members = membersCache.getMembers(metadata, _session, filter, start, count);
         }
         catch(CacheException ce) {
            throw new OLAPException(ce, OLAPUtil.getExceptionMessage(ce));
         }
      }
      else {
         int nMembers = 0;
         ISession _nsession = null;
         IMemSet  _memSet = null;
         try {
            StringSeqHolder catalogNames = new StringSeqHolder();
            StringSeqHolder schemaNames = new StringSeqHolder();
            StringSeqHolder cubeNames = new StringSeqHolder();
            StringSeqHolder uniqueDimensionNames = new StringSeqHolder();
            StringSeqHolder uniqueHierarchyNames = new StringSeqHolder();
            StringSeqHolder uniqueLevelNames = new StringSeqHolder();
            LongSeqHolder lvlDepths = new LongSeqHolder();
            StringSeqHolder names = new StringSeqHolder();
            StringSeqHolder uniqueNames = new StringSeqHolder();
            StringSeqHolder labels = new StringSeqHolder();
            LongSeqHolder types = new LongSeqHolder();
            LongSeqHolder nChildren = new LongSeqHolder();
            StringSeqHolder parentMembers = new StringSeqHolder();
            LongSeqHolder propertyDataTypes = new LongSeqHolder();
            VariableArray2dOfStringHolder propertyNames = new VariableArray2dOfStringHolder();
            // The direct path calls createSession even when the caller passed a session. If the
            // metadata's connection is itself an ISession, that same session comes back, and the
            // closeSession call in finally leaves it open.
            _nsession = createSession(metadata);
            // Every member field of the filter is forwarded to the server, with the integer member
            // type converted through MemType.from_int.
            _memSet = _nsession.MemMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(),
                                            filter.getUniqueDimensionName(), filter.getUniqueHierarchyName(), 
                                            filter.getUniqueLevelName(), filter.getLevelNumber(), 
                                            filter.getMemberName(), filter.getUniqueMemberName(), filter.getMemberLabel(),
                                            MemType.from_int(filter.getMemberType()), filter.getTreeOperator(), 
                                            memberFieldInclusion);
            // Reads count rows starting at start. Each holder receives one parallel array, and
            // index i in every array describes the i-th member.
            nMembers = _memSet.ReadRows(start, count, catalogNames, schemaNames, cubeNames,
                                        uniqueDimensionNames, uniqueHierarchyNames, uniqueLevelNames,
                                        lvlDepths, excludedLongProp, names, uniqueNames,
                                        types, excludedUUIDProp, labels, nChildren,
                                        excludedLongProp,parentMembers, excludedLongProp,
                                        excludedStringProp, propertyDataTypes, propertyNames);
            for(int i=0; i<nMembers; ++i) {
               // Members receive the caller's _session, not _nsession, which the finally block may
               // close before the members are used. The last two constructor arguments are always
               // 0 and null.
               MemberInterface member = new Member(metadata,
                                                   _session, 
                                                   catalogNames.value[i], schemaNames.value[i], cubeNames.value[i],
                                                   uniqueDimensionNames.value[i], uniqueHierarchyNames.value[i], uniqueLevelNames.value[i],
                                                   lvlDepths.value[i], names.value[i], uniqueNames.value[i],
                                                   labels.value[i], types.value[i], nChildren.value[i],
                                                   parentMembers.value[i], 0, null); 
               members.add(member);
            }
         }
         catch(Exception ex) {
            // errors are ignored; the members read so far are returned
         }
         finally {
           // The rowset and the session are closed in finally, whether the read succeeded or
           // failed. A GenericError while closing is only printed.
           try {
               if(_memSet != null) {
                  _memSet.Close();
               }
            }
            catch(GenericError ge) {
               System.out.println("Unable to close the member Rowset");
            }
            if (_nsession != null) {
               closeSession(_nsession);
            }
         }
      }
      // Passing a zero-length array lets toArray allocate one of the right size.
      return (MemberInterface[]) members.toArray(new MemberInterface[0]);
   }

   /**
    * Created lazily, so tuning values set before the first member lookup are used. Later changes
    * go through setPerformanceTuning.
    */
   private static MembersCache getMembersCache() {
      if (membersCache == null) {
         membersCache = new MembersCache(performanceTuning.bufferSize(),
                                         performanceTuning.lookAhead(),
                                         performanceTuning.maxFilters());
      }
      return membersCache;
   	
   }

   /**
    * Returns the PropertyInterface associated with the filter.  If there is more than one
    * property returned, the first property is returned.
    */
   public static PropertyInterface getProperty(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      if(!performanceTuning.useCache()) {
         // Without the cache, element 0 of getPropertyMetadata's result is returned.
         return getPropertyMetadata(metadata, _session, filter)[0];
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, PROPERTY_TYPE);
      if(cachedCube == null) {
         return getPropertyMetadata(metadata, _session, filter)[0];
      }
      // On a cache hit, the first slice property that passes isCompatible is returned, or null
      // when none does.
      PropertyInterface[] cachedProps = cachedCube.properties;
      for(int i = 0; i < cachedProps.length; i++) {
         if(isCompatible(cachedProps[i], filter)) {
            return cachedProps[i];
         }
      }
      return null;
   }


   /**
    * Returns the PropertyInterfaces that match the given attribute filters
    *
    * @param filter the catalog, schema, cube, dimension, hierarchy, level, member
    *        and property filters
    * @return the matching properties
    * @exception OLAPException if an error occurs
    */
   public static PropertyInterface[] PropMetadata(MetadataInterface metadata, ISession _session, Filter filter) 
   throws OLAPException {
      if(!performanceTuning.useCache()) {
         return getPropertyMetadata(metadata, _session, filter);
      }
      CubeSlice cachedCube = getCachedCube(metadata, _session, filter, PROPERTY_TYPE);
      if(cachedCube == null) {
         return getPropertyMetadata(metadata, _session, filter);
      }
      // The whole cube's properties are filtered here. An empty array means none matched.
      PropertyInterface[] cachedProps = cachedCube.properties;
      ArrayList returnList = new ArrayList(3);
      for(int i = 0; i < cachedProps.length; i++) {
         if(isCompatible(cachedProps[i], filter)) {
            returnList.add(cachedProps[i]);
         }
      }
      return (PropertyInterface[]) returnList.toArray(new PropertyInterface[returnList.size()]);
   }


   // Check if the filter is compatible for the property
   // Should only be used to check identical object i.e. Property against Property
   private static boolean isCompatible(PropertyInterface property, Filter filter)
   throws OLAPException {
      // Candidate values come from the property's own Filter. The string fields are compared
      // ignoring case, except the normalized cube name, which must be exactly equal. A filter
      // property type of zero or less places no restriction; a positive type must equal the
      // property's type.
      Filter returnFilter = property.getFilter();
      String name = filter.getPropertyName();
      String uniqueMemberName = filter.getUniqueMemberName();
      String uniqueLevelName = filter.getUniqueLevelName();
      String uniqueDimensionName = filter.getUniqueDimensionName(); 
      String uniqueHierarchyName = filter.getUniqueHierarchyName();
      String cubeName = filter.getNormalizedCubeName();
      int propType  = filter.getPropertyType();
      boolean isCompatible = true;
      if(name != null && name.length() > 0) {
         isCompatible = returnFilter.getPropertyName().equalsIgnoreCase(name);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      if(uniqueMemberName != null && uniqueMemberName.length() > 0) {
         isCompatible = returnFilter.getUniqueMemberName().equalsIgnoreCase(uniqueMemberName);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      if(uniqueLevelName != null && uniqueLevelName.length() > 0) {
         isCompatible = returnFilter.getUniqueLevelName().equalsIgnoreCase(uniqueLevelName);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      if(uniqueDimensionName != null && uniqueDimensionName.length() > 0) {
         isCompatible = returnFilter.getUniqueDimensionName().equalsIgnoreCase(uniqueDimensionName);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      if(uniqueHierarchyName != null && uniqueHierarchyName.length() > 0) {
         isCompatible = returnFilter.getUniqueHierarchyName().equalsIgnoreCase(uniqueHierarchyName);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      if(cubeName != null && cubeName.length() > 0) {
         isCompatible = returnFilter.getNormalizedCubeName().equals(cubeName);
      }
      if(!isCompatible) {
         return isCompatible;
      }
      if(propType > 0) {
         isCompatible = returnFilter.getPropertyType() == propType;
      }
      return isCompatible;
   }


   public static PropertyInterface[] getPropertyMetadata(MetadataInterface metadata, ISession _session, Filter filter)  
   throws OLAPException{
      // Uses the caller's session when one is given. Otherwise it opens a session, which the
      // finally block closes.
      ISession _nsession = _session;
      if (_nsession == null) {
         _nsession = createSession(metadata);
      }
      IPropSet _propSet = null;
      try {
         StringSeqHolder cubeNames = new StringSeqHolder();
         StringSeqHolder uniqueLevelNames = new StringSeqHolder();
         StringSeqHolder uniqueMemberNames = new StringSeqHolder();
         StringSeqHolder uniqueDimensionNames = new StringSeqHolder();
         StringSeqHolder uniqueHierarchyNames = new StringSeqHolder();
         StringSeqHolder names = new StringSeqHolder();
         StringSeqHolder labels = new StringSeqHolder();
         LongSeqHolder types = new LongSeqHolder();
         LongSeqHolder dataTypes = new LongSeqHolder();
         StringSeqHolder desc = new StringSeqHolder();
          
         // A property type of 0 selects member properties, and any other value selects cell
         // properties.
         _propSet = _nsession.PropMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(),
              filter.getUniqueDimensionName(), filter.getUniqueHierarchyName(), filter.getUniqueLevelName(),
              filter.getUniqueMemberName(), filter.getPropertyName(),
             (filter.getPropertyType() == 0)?PropType.PropTypeMember:PropType.PropTypeCell, propertyFieldInclusion);
         // Catalog and schema are skipped, matching the first two false flags in
         // propertyFieldInclusion. The length, precision, scale and value columns are also
         // discarded into shared holders.
         int nProperties = _propSet.ReadRows(0, -1, excludedStringProp, excludedStringProp, cubeNames,
               uniqueDimensionNames, uniqueHierarchyNames, uniqueLevelNames,
               uniqueMemberNames, types, names, labels, dataTypes,
               excludedLongProp, excludedLongProp, excludedShortSeqProp,
               excludedShortSeqProp, desc);
         // One Property is built per row, from the parallel holder arrays at the same index, and
         // each receives the caller's session.
         PropertyInterface properties[] = new PropertyInterface[nProperties];
         for(int i=0; i<nProperties; ++i) {
            properties[i] = new Property(metadata, _session,
                  cubeNames.value[i], uniqueDimensionNames.value[i], uniqueHierarchyNames.value[i], uniqueLevelNames.value[i],
                  uniqueMemberNames.value[i], names.value[i], labels.value[i], types.value[i], dataTypes.value[i],
                  desc.value[i]);   
         }
         return properties;
      }
      catch(Exception ex) {
         // Any failure here yields an empty array instead of an exception, unlike the other
         // metadata getters, which throw OLAPException.
         return new PropertyInterface[0];
      }
      finally {
         try {
            if(_propSet != null) {
               _propSet.Close();
            }
         }
         catch(GenericError ge) {
            System.out.println("Unable to close Level Rowset");
         }
         // Only a session opened by this method is closed; a session passed in by the caller stays
         // open.
         if (_session == null && _nsession != null) {
            closeSession(_nsession);
         }
      }  
   }

   // Get metadata for cube, dimension, hierarchy, level, measure and property.
   private static CubeSlice storeCubeSliceInCache(MetadataInterface metadata, ISession _session, Filter filter, long key) 
   throws OLAPException{
      try {
         // Create a CubeSlice
         CubeSlice slice = new CubeSlice();
         // The connection is stored with the slice so that getCachedCube can reject a slice built
         // for another connection, and clearNonMemberCache can find slices by connection.
         slice.connObject = metadata.getConnection();
         // Cubes are fetched first. If there are none, nothing is cached and null is returned,
         // which keeps the rule that every cached slice has at least one cube.
         slice.cubes = getCubeMetadata(metadata, _session, filter);    
         if(slice.cubes.length == 0) {
            return null;
         }
         // All six queries reuse the same cube-only filter and session, so the slice holds every
         // dimension, hierarchy, level, measure and property of that cube.
         slice.dimensions = getDimensionMetadata(metadata, _session, filter);
         slice.hierarchies = getHierarchyMetadata(metadata, _session, filter);
         slice.levels = getLevelMetadata(metadata, _session, filter);
         slice.measures = getMeasureMetadata(metadata, _session, filter);
         slice.properties = getPropertyMetadata(metadata, _session, filter);
         // Two threads may build the same slice at once. Checking inside the lock keeps the slice
         // stored first, while this call still returns the slice it built itself.
         synchronized(cache) {
            // If there is a value IN cache do not update the cache.
            if(cache.cacheContainsKey(key) == false) {
               cache.storeInCache(key, (slice));
            }
         }
         return slice;
      }
      catch(CacheException ce) {
         throw new OLAPException(ce, OLAPUtil.getExceptionMessage(ce));
      }
   }

   private static CubeInterface[] getCubeMetadata(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      // The query runs on the session from createSession, not on _session. When the connection is
      // an IMDXServer, this is a fresh session that the finally block closes.
      ISession _nsession = createSession(metadata);
      ICubeSet    _cubeSet = null;
      try {
         StringSeqHolder      catalogNames = new StringSeqHolder();
         StringSeqHolder      schemaNames = new StringSeqHolder();
         StringSeqHolder      cubeNames = new StringSeqHolder();
         DateTimeSeqHolder    creationDateTimes = new DateTimeSeqHolder();
         DateTimeSeqHolder    updateDateTimes = new DateTimeSeqHolder();
         StringSeqHolder      cubeTypes = new StringSeqHolder();
         StringSeqHolder      cubeDescriptions = new StringSeqHolder();
         ShortSeqHolder       drillthroughEnabled = new ShortSeqHolder();
         Date                 creationDateTime;
         Date                 updateDateTime;
         boolean              isDrillthroughEnabled;
         
         _cubeSet = _nsession.CubeMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(),
                                           cubeFieldInclusion);
         int nCubes = _cubeSet.ReadRows(0, -1, catalogNames, schemaNames, cubeNames, 
                                        cubeTypes, excludedUUIDProp, excludedShortProp, creationDateTimes,
                                        excludedStringProp, excludedShortProp, excludedDateTimeProp, excludedStringProp,
                                        excludedShortProp, updateDateTimes, excludedStringProp, cubeDescriptions,
                                        drillthroughEnabled);
         CubeInterface tempCache[] = new CubeInterface[nCubes];
         for(int i=0; i<nCubes; ++i) {
            // Each server datetime value goes straight to the Date(long) constructor, which takes
            // it as milliseconds since the epoch.
            creationDateTime = new Date(creationDateTimes.value[i]);
            updateDateTime = new Date(updateDateTimes.value[i]);
            // Any non-zero short counts as drillthrough enabled.
            isDrillthroughEnabled = (drillthroughEnabled.value[i] != 0);
            // Cubes get the caller's _session rather than the temporary session closed below.
            CubeInterface cube = new Cube(metadata,
                                          _session, catalogNames.value[i], schemaNames.value[i],
                                          cubeNames.value[i], cubeTypes.value[i], creationDateTime,
                                          updateDateTime, cubeDescriptions.value[i], isDrillthroughEnabled);
            tempCache[i] = cube;                     
         }
         return tempCache;
      }
      catch(Exception ex) {
         throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
      }     
      finally {
         try {
            if(_cubeSet != null) {
               _cubeSet.Close();
            }
         } 
         catch(GenericError ge) {
            System.out.println("Unable to close the Cube RowSet");      
         }
         if(_nsession != null) {
            closeSession(_nsession);
         }
      }
   }

   private static DimensionInterface[] getDimensionMetadata(MetadataInterface metadata, ISession _session, Filter filter) 
   throws OLAPException{
      ISession _nsession = _session;
      if (_nsession == null) {
         _nsession = createSession(metadata);
      }
      IDimSet _dimSet = null;
      try {
         StringSeqHolder    catalogNames = new StringSeqHolder();
         StringSeqHolder    schemaNames = new StringSeqHolder();
         StringSeqHolder    cubeNames = new StringSeqHolder();
         StringSeqHolder    names = new StringSeqHolder();
         StringSeqHolder    uniqueNames = new StringSeqHolder();
         StringSeqHolder    labels = new StringSeqHolder();
         LongSeqHolder      types = new LongSeqHolder();
         LongSeqHolder      nMems = new LongSeqHolder();
         StringSeqHolder    defaultHiers = new StringSeqHolder();
         StringSeqHolder    desc = new StringSeqHolder();
         _dimSet = _nsession.DimMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(), 
                                         filter.getDimensionName(), filter.getUniqueDimensionName(), 
                                         dimensionFieldInclusion);
         // The GUID and one long column arrive in the shared excluded holders. The other ten
         // columns fill the local holders used below.
         int nDimensions = _dimSet.ReadRows(0, -1, catalogNames, schemaNames, cubeNames, names,
                                            uniqueNames, excludedUUIDProp, labels, excludedLongProp,
                                            types, nMems, defaultHiers, desc);
         // One Dimension is built per row, with the caller's session and the parallel values at
         // index i.
         DimensionInterface tempCache[] = new DimensionInterface[nDimensions];
         for(int i=0; i<nDimensions; ++i) {
            tempCache[i] = new Dimension(metadata,
                                         _session, 
                                         catalogNames.value[i], schemaNames.value[i], cubeNames.value[i],
                                         names.value[i], uniqueNames.value[i], labels.value[i], 
                                         types.value[i], nMems.value[i], defaultHiers.value[i], desc.value[i]);
         }                                              
         return tempCache;
      }
      catch(Exception ex) {
         throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
      }
      finally {
         try {
            if(_dimSet != null) {
               _dimSet.Close();
            }
         }
         catch(GenericError ge) {
            System.out.println("Unable to close the Dimension Rowset");
         }
         if (_session == null && _nsession != null) {
             closeSession(_nsession);
         }
      }
   }

   private static MeasureInterface[] getMeasureMetadata(MetadataInterface metadata, ISession  _session, Filter filter)  
   throws OLAPException{
      ISession _nsession = _session;
      if (_nsession == null) {
         _nsession = createSession(metadata);
      }
      IMeasureSet _measureSet = null;
      try {
         StringSeqHolder    catalogNames = new StringSeqHolder();
         StringSeqHolder    schemaNames = new StringSeqHolder();
         StringSeqHolder    cubeNames = new StringSeqHolder();
         StringSeqHolder    names = new StringSeqHolder();
         StringSeqHolder    uniqueNames = new StringSeqHolder();
         StringSeqHolder    labels = new StringSeqHolder();
         LongSeqHolder      dataTypes = new LongSeqHolder();
         LongSeqHolder      aggregators = new LongSeqHolder();
         ShortSeqHolder     precision = new ShortSeqHolder();
         ShortSeqHolder     scale = new ShortSeqHolder();
         StringSeqHolder    units = new StringSeqHolder();
         StringSeqHolder    desc = new StringSeqHolder();
         _measureSet = _nsession.MeasureMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(), 
                                             filter.getMeasureName(), filter.getUniqueMeasureName(), measureFieldInclusion);
         int nMeasures = _measureSet.ReadRows(0, -1, catalogNames, schemaNames, cubeNames, names,
                                              uniqueNames, labels, excludedUUIDProp, aggregators,
                                              dataTypes, precision, scale, units, desc);                           
         // One Measure per row. Precision and scale come from short sequences, and the format
         // string column comes from units.
         MeasureInterface tempCache[] = new MeasureInterface[nMeasures];
         for(int i=0; i<nMeasures; ++i) {
            tempCache[i] = new Measure(metadata,
                                       _session, 
                                       catalogNames.value[i], schemaNames.value[i], cubeNames.value[i],
                                       names.value[i], uniqueNames.value[i], labels.value[i], dataTypes.value[i],
                                       aggregators.value[i], precision.value[i], scale.value[i], units.value[i],
                                       desc.value[i]);
         }
         return tempCache;
      }
      catch(Exception ex) {                              
         throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
      }
      finally {
         try {
            if(_measureSet != null) {
               _measureSet.Close();
            }
         }
         catch(GenericError ge) {
            System.out.println("Unable to close the Measure Rowset");
         }
         if (_session == null && _nsession != null) {
             closeSession(_nsession);
         }
      }
   }

   private static HierarchyInterface[] getHierarchyMetadata(MetadataInterface metadata, ISession _session, Filter filter)  
   throws OLAPException{
      ISession _nsession = _session;
      if (_nsession == null) {
         _nsession = createSession(metadata);
      }
      IHierSet _hierSet = null;
      try {
         StringSeqHolder    catalogNames = new StringSeqHolder();
         StringSeqHolder    schemaNames = new StringSeqHolder();
         StringSeqHolder    uniqueDimensionNames = new StringSeqHolder();
         StringSeqHolder    cubeNames = new StringSeqHolder();
         StringSeqHolder    names = new StringSeqHolder();
         StringSeqHolder    uniqueNames = new StringSeqHolder();
         StringSeqHolder    labels = new StringSeqHolder();
         LongSeqHolder      nMems = new LongSeqHolder();
         StringSeqHolder    defaultMembers = new StringSeqHolder();
         StringSeqHolder    allMembers = new StringSeqHolder();
         StringSeqHolder    desc = new StringSeqHolder();
         LongSeqHolder      structure = new LongSeqHolder(); 
         // The dimension is given only by its unique name. The plain dimension name from the
         // filter is not used for hierarchy queries.
         _hierSet = _nsession.HierMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(),
                                       filter.getUniqueDimensionName(), filter.getHierarchyName(), filter.getUniqueHierarchyName(),
                                       hierarchyFieldInclusion);
         int nHierarchies = _hierSet.ReadRows(0, -1, catalogNames, schemaNames, cubeNames, uniqueDimensionNames,
                                              names, uniqueNames, excludedUUIDProp, labels,
                                              excludedLongProp, nMems, defaultMembers, allMembers,
                                              desc, structure);                                      
         // One Hierarchy per row, carrying member count, default and all members, and the
         // structure value read from the server.
         HierarchyInterface tempCache[] = new HierarchyInterface[nHierarchies];
         for(int i=0; i<nHierarchies; ++i) {
            tempCache[i] = new Hierarchy(metadata,
                                         _session,
                                         catalogNames.value[i], schemaNames.value[i], cubeNames.value[i],
                                         uniqueDimensionNames.value[i], names.value[i], uniqueNames.value[i], labels.value[i],
                                         nMems.value[i], defaultMembers.value[i], allMembers.value[i], desc.value[i],
                                         structure.value[i]);
         }
         return tempCache;
      }
      catch(Exception ex) {
         throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
      }
      finally {
         try {
            if(_hierSet != null) {
               _hierSet.Close();
            }
         }
         catch(GenericError ge) {
            System.out.println("Unable to close Hierarchy Rowset");
         }
         if (_session == null && _nsession != null) {
            closeSession(_nsession);
         }
      }
   }

   private static LevelInterface[] getLevelMetadata(MetadataInterface metadata, ISession _session, Filter filter)
   throws OLAPException{
      ISession _nsession = _session;
      if (_nsession == null) {
         _nsession = createSession(metadata);
      }
      ILvlSet _lvlSet = null;
      try {
         StringSeqHolder     catalogNames = new StringSeqHolder();
         StringSeqHolder     schemaNames = new StringSeqHolder();
         StringSeqHolder     cubeNames = new StringSeqHolder();
         StringSeqHolder     uniqueDimensionNames = new StringSeqHolder();
         StringSeqHolder     uniqueHierarchyNames = new StringSeqHolder();
         StringSeqHolder     names = new StringSeqHolder();
         StringSeqHolder     uniqueNames = new StringSeqHolder();
         StringSeqHolder     labels = new StringSeqHolder();
         LongSeqHolder       types = new LongSeqHolder();
         LongSeqHolder       nMems = new LongSeqHolder();
         LongSeqHolder       depths = new LongSeqHolder();
         StringSeqHolder     desc = new StringSeqHolder();
         // Both the level name and the unique level name are forwarded, while dimension and
         // hierarchy are given only by unique name.
         _lvlSet = _nsession.LvlMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(), 
                                         filter.getUniqueDimensionName(), filter.getUniqueHierarchyName(), filter.getLevelName(),
                                         filter.getUniqueLevelName(), levelFieldInclusion);
         int nLevels = _lvlSet.ReadRows(0, -1, catalogNames, schemaNames, cubeNames, uniqueDimensionNames, uniqueHierarchyNames,
                                        names,uniqueNames, excludedUUIDProp, labels, depths, nMems, types, desc);
         // One Level per row. The level number column, held in depths, is passed after the member
         // count.
         LevelInterface tempCache[] = new LevelInterface[nLevels];
         for(int i=0; i<nLevels; ++i) {
            tempCache[i] = new Level(metadata,
                                     _session,
                                     catalogNames.value[i], schemaNames.value[i], cubeNames.value[i],
                                     uniqueDimensionNames.value[i], uniqueHierarchyNames.value[i], names.value[i], 
                                     uniqueNames.value[i], labels.value[i], types.value[i], nMems.value[i],
                                     depths.value[i], desc.value[i]);
         }
         return tempCache;
      }
      catch(Exception ex) {
         throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
      }
      finally {
         try {
            if(_lvlSet != null) {
               _lvlSet.Close();
            }
         }
         catch(GenericError ge) {
            System.out.println("Unable to close Level Rowset");
         }
         if (_session == null && _nsession != null) {
            closeSession(_nsession);
         }
      }
   }

   /** get CubeSlice from cache. */
   private static CubeSlice getCachedCube( MetadataInterface metadata,
                                           ISession _session, 
                                           Filter filter, 
                                           int itemType)
   throws OLAPException{
      // _nsession starts as the caller's session and is replaced only if a branch below has to
      // create one. The finally block relies on that difference to decide what to close.
      ISession _nsession = _session;
      try {
         CubeSlice cachedCube = null;
         String schemaName = "";         
         // When the filter has a cube name, nothing is asked of the server before the cache
         // lookup. The switch runs only when the cube must be worked out from the other filter
         // fields.
         String cubeName = filter.getNormalizedCubeName();
         if(cubeName == null || cubeName.length() == 0) {
            StringSeqHolder cubeNames = new StringSeqHolder();
            StringSeqHolder schemaNames = new StringSeqHolder();
            CubeInterface items[] = null;
            switch(itemType) {
               // For cubes, a slice is used only when the filter matches exactly one cube. Zero or
               // several cubes return null, so the caller queries the server directly.
               case CUBE_TYPE  : items = getCubeMetadata(metadata, _nsession, filter);
                                 if(items.length == 1) {
                                    CubeInterface cube = items[0];
                                    SchemaInterface schema = cube.getSchema();
                                    if(schema != null) {
                                       schemaName = schema.getName();
                                    }
                                    cubeName = cube.getNormalizedName();
                                 }
                                 else {
                                    return cachedCube;
                                 }
                                 break;

               // A session is created only if the caller gave none. It is then reused by
               // storeCubeSliceInCache below and closed in finally.
               case DIMENSION_TYPE  :  if(_nsession == null) {
                                          _nsession = createSession(metadata);
                                       }
                                       // Only schema and cube names are kept, one per matching
                                       // row. The check after the switch uses them to decide
                                       // whether all rows belong to one cube.
                                       IDimSet _dimSet = _nsession.DimMetadata(filter.getCatalogName(), filter.getSchemaName(), 
                                                                 filter.getCubeName(), filter.getDimensionName(), 
                                                                 filter.getUniqueDimensionName(), dimensionInitFieldInclusion);
                                       _dimSet.ReadRows(0, -1, excludedStringProp, schemaNames, cubeNames, excludedStringProp,
                                                                    excludedStringProp, excludedUUIDProp, excludedStringProp, excludedLongProp,
                                                                    excludedLongProp, excludedLongProp, excludedStringProp, excludedStringProp);
                                       _dimSet.Close();                              
                                       break;
               case HIERARCHY_TYPE  :  if(_nsession == null) {
                                          _nsession = createSession(metadata);
                                       }                                
                                       IHierSet _hierSet = _nsession.HierMetadata(filter.getCatalogName(), filter.getSchemaName(),
                                                                  filter.getCubeName(), filter.getUniqueDimensionName(),filter.getHierarchyName(),
                                                                  filter.getUniqueHierarchyName(), hierarchyInitFieldInclusion);
                                       // Hierarchy rows likewise supply only schema and cube names
                                       // for the uniqueness check below.
                                       _hierSet.ReadRows(0, -1, excludedStringProp, schemaNames, cubeNames, excludedStringProp,
                                                                    excludedStringProp, excludedStringProp, excludedUUIDProp, excludedStringProp,
                                                                    excludedLongProp, excludedLongProp, excludedStringProp, excludedStringProp,
                                                                    excludedStringProp, excludedLongProp); 
                                       _hierSet.Close();
                                       break;
               case LEVEL_TYPE   :     if(_nsession == null) {
                                          _nsession = createSession(metadata);
                                       }                              
                                       ILvlSet _lvlSet = _nsession.LvlMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(), 
                                                             filter.getUniqueDimensionName(), filter.getUniqueHierarchyName(), filter.getLevelName(),
                                                             filter.getUniqueLevelName(), levelInitFieldInclusion);
                                       // Level rows supply schema and cube names in positions two
                                       // and three. Every other column is discarded.
                                       _lvlSet.ReadRows(0, -1, excludedStringProp, schemaNames, cubeNames, excludedStringProp, excludedStringProp,
                                                                    excludedStringProp, excludedStringProp, excludedUUIDProp, excludedStringProp, excludedLongProp,
                                                                    excludedLongProp, excludedLongProp, excludedStringProp);
                                       _lvlSet.Close();
                                       break;
               case MEASURE_TYPE :     if(_nsession == null) {
                                          _nsession = createSession(metadata);
                                       }                                
                                       IMeasureSet _measureSet = _nsession.MeasureMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(),
                                                                     filter.getMeasureName(), filter.getUniqueMeasureName(), measureInitFieldInclusion);
                                       // Measure rows supply the same two columns. Precision and
                                       // scale are discarded into the shared short sequence
                                       // holder.
                                       _measureSet.ReadRows(0, -1, excludedStringProp, schemaNames, cubeNames, excludedStringProp, 
                                                                     excludedStringProp, excludedStringProp, excludedUUIDProp, excludedLongProp,
                                                                     excludedLongProp, excludedShortSeqProp, excludedShortSeqProp, excludedStringProp,
                                                                     excludedStringProp);
                                       _measureSet.Close();
                                       break;
               case PROPERTY_TYPE  :   if(_nsession == null) {
                                          _nsession = createSession(metadata);
                                       }                                 
                                       IPropSet _propSet = _nsession.PropMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(),
                                                            filter.getDimensionName(), filter.getHierarchyName(), filter.getUniqueLevelName(),
                                                            filter.getUniqueMemberName(), filter.getPropertyName(), PropType.PropTypeMember,
                                                            propertyFieldInclusion);
                                       // For properties only cube names are collected, and
                                       // schemaNames is not filled by this branch.
                                       _propSet.ReadRows(0, -1, excludedStringProp, excludedStringProp, cubeNames, excludedStringProp,
                                                               excludedStringProp, excludedStringProp, excludedStringProp, excludedLongProp,
                                                               excludedStringProp, excludedStringProp, excludedLongProp, excludedLongProp,
                                                               excludedLongProp, excludedShortSeqProp, excludedShortSeqProp, excludedStringProp);
                                       _propSet.Close();
                                       break;
               // An unknown item type returns null before any key is built, and callers treat that
               // as a cache miss.
               default           :     return null;    
            }
            // cubeName is null or empty here only when the filter gave no cube name. In that
            // case the rows just read must all name one schema and one cube. Otherwise there is
            // no single slice to cache, and null tells the caller to query the server directly.
            if(cubeName == null || cubeName.length() == 0) {
               // Example: schemas {'S','S'} and cubes {'Sales','Sales'} pass both checks and give
               // the cube name 'sales'. Cubes {'Sales','Stock'} fail, and null is returned.
               if(isUniqueName(schemaNames.value) && isUniqueName(cubeNames.value)) {
                  schemaName = schemaNames.value[0];
                  cubeName = cubeNames.value[0].toLowerCase();
               }
               else {
                  return cachedCube;
               }

            }
         }
         // The key mixes the connection's identity with the cube name, so the same cube on two
         // connections gets two separate slices.
         Object connObject = metadata.getConnection();
         long key = createKey(connObject, cubeName);
         boolean foundInCache=false;
         synchronized(cache) {
            foundInCache = cache.cacheContainsKey(key);
            if(foundInCache) {
               cachedCube = (CubeSlice)cache.getFromCache(key);
               // Different connection and cube pairs can add up to the same key. A hit is
               // therefore accepted only when the slice's first cube and its connection both
               // match; otherwise the entry is dropped and rebuilt below.
               if(cachedCube.cubes[0].getNormalizedName().equals(cubeName) == false || 
                  cachedCube.connObject.equals(connObject) == false) {
                  cache.invalidateCache(key); 
                  foundInCache = false;
               }
            }
         }
         if(foundInCache == false) {                     
            // The slice is built from a fresh filter that carries only the cube name. It therefore
            // covers the whole cube, not just what the caller's filter selected.
            Filter newFilter = new Filter();
            newFilter.setCubeName(cubeName);
            cachedCube = storeCubeSliceInCache(metadata, _nsession, newFilter, key);                     
         }         
         // This is null only when storeCubeSliceInCache found no cube with that name.
         return cachedCube;
      }
      catch(Exception ce) {
         // Every failure, including OLAPExceptions from the helpers, is wrapped again in a new
         // OLAPException.
         throw new OLAPException(ce, OLAPUtil.getExceptionMessage(ce));
      }
      finally {
         // Only a session created here is closed. A session supplied by the caller stays open.
         if(_session == null && _nsession != null) {
            closeSession(_nsession);
         }
      }
   }

   /** Checks whether all the names in the array are the same. */
   private static boolean isUniqueName(String names[]) {
      // Null or empty arrays count as not unique, so a query that returned no rows does not select
      // a cube. Example: {'A'} and {'A','A'} give true, while {'A','A','B'} stops at index 2 and
      // gives false.
      if(names != null && names.length > 0) {
         String name = (String)names[0];
         for(int i=1; i<names.length; i++) {
            if(Util.unequal(name, names[i])) {
               return false;
            }
         }
         return true;
      }
      return false;
   }


   /** Creates a key based on the connection object and the cube name */
   private static long createKey(Object connObject, String cubeName) {
      // Both hashes are ints, so the sum wraps on overflow before it is widened to long. Example:
      // a cube name hashing to 97 on a connection whose identity hash is 1000 gives the key 1097.
      return cubeName.hashCode() + System.identityHashCode(connObject);
   }

   /**
    * Returns the ISession. If the connection of the metadata is a session, it is
    * returned; otherwise a new session is created on the server.
    */
   public synchronized static ISession createSession(MetadataInterface metadata) 
   throws OLAPException {
      try {
         // A connection that is already an ISession is returned as it is and is not added to
         // sessionList, so closeSession will leave it open.
         Object o = metadata.getConnection();
         if(o instanceof ISession) {
            return (ISession)o;
         }
         else {
            // Without a locale on the metadata, the JVM default is used. The locale's toString
            // form is sent to the server.
            Locale locale = metadata.getLocale();
            if(locale == null) {
               locale = Locale.getDefault();
            }
            // Any other connection is cast to IMDXServer. A connection of another type raises
            // ClassCastException, which is reported as an OLAPException.
            ISession session = ((IMDXServer)o).CreateSession(locale.toString());
            sessionList.add(session);
            return session;
         }
      }
      catch(Exception oe) {
         throw new OLAPException(oe, OLAPUtil.getExceptionMessage(oe));
      }
   }


   /**
    * Closes the session.
    */
   public static void closeSession(ISession session) 
   throws OLAPException {
      try {
         // Vector.remove returns true only if the session was listed. Sessions not in the list,
         // including a connection session, stay open, and closing the same session a second time
         // does nothing.
         if(sessionList.remove(session)) {
            session.Close();      
         }
      }
      catch(Exception oe) {
         throw new OLAPException(oe, OLAPUtil.getExceptionMessage(oe));
      }
   }

   public static void setPerformanceTuning(MetadataPerformanceTuning pf) throws CacheException {
      // The new tuning is assigned before the cache is touched, so that getMembersCache reads the
      // new settings if it builds the cache here.
      performanceTuning = pf;
      if(pf.useCache()) {
         membersCache = getMembersCache();
         // An existing cache is given the new buffer size, look-ahead and filter limit. With
         // caching off, this method leaves the members cache as it is.
         membersCache.configureCache(pf.bufferSize(), pf.lookAhead(), pf.maxFilters());
      }
   }

   public static MetadataPerformanceTuning getPerformanceTuning() {
      return performanceTuning;
   }


   /** 
    * Clears the cache stored on the metadata.
    * 
    * @param filter
    * @param connObject 
    * @param cacheType This variable controls the type of cache cleared: 0 clears the member
    *                  cache, 1 the non-member cache and 2 both.
    * @exception CacheException
    */
   public static void clearCache(Filter filter, Object connObject, int cacheType)
   throws CacheException {
      // Values other than 0, 1 and 2 clear nothing.
      switch(cacheType) {
         case 0       : clearMemberCache(filter, connObject);
                        break;
         case 1       : clearNonMemberCache(filter, connObject);
                        break;
         case 2       : clearMemberCache(filter, connObject);
                        clearNonMemberCache(filter, connObject);
                        break;
      }
   }

   private static void clearMemberCache(Filter filter, Object connObject) {
      // No members cache exists until the first cached member lookup or a call to
      // setPerformanceTuning with caching on; before then there is nothing to clear.
      if(membersCache != null) {
         membersCache.remove(filter, connObject);
      }
   }

   private static synchronized void clearNonMemberCache(Filter filter, Object connObject) 
   throws CacheException {
      // A null connection clears every slice, whatever the filter.
      if(connObject == null) {
         cache.invalidateCache();
      }
      else if(filter == null) {
         // The cast holds because cache is only ever the SparseCache made when the class loads.
         // The loop treats values and keys as parallel arrays, with slice i stored under key i.
         Object slices[] = ((SparseCache)cache).getCacheValues();
         long keys[] = ((SparseCache)cache).getCacheKeys();
         for(int i=0; i<slices.length; i++) {
            if(((CubeSlice)slices[i]).connObject.equals(connObject)) {
               synchronized(cache) {
                  // The key is checked again under the lock because another thread may have
                  // removed it since the arrays were read.
                  if(cache.cacheContainsKey(keys[i]) == true) {
                    cache.invalidateCache(keys[i]);
                  }
               }
            }
         }
      }
      else {
         // A slice is removed only when the filter names nothing below the cube: every name empty,
         // level number -1, and member type, tree operator and property type all 0. This is
         // because a slice always covers a whole cube; a filter that names a dimension or a member
         // leaves the slice cache untouched.
         if(filter.getDimensionName().equals("") && filter.getUniqueDimensionName().equals("") &&
            filter.getHierarchyName().equals("") && filter.getUniqueHierarchyName().equals("") &&
            filter.getLevelName().equals("") && filter.getUniqueLevelName().equals("") &&
            filter.getLevelNumber() == -1 &&
            filter.getMeasureName().equals("") && filter.getUniqueMeasureName().equals("") &&
            filter.getMemberName().equals("") && filter.getUniqueMemberName().equals("") &&
            filter.getMemberLabel().equals("") && filter.getMemberType() == 0 &&
            filter.getTreeOperator() == 0 &&
            filter.getPropertyName().equals("") && filter.getPropertyType() == 0)
         {
             // The normalized cube name is used, matching the name the stored keys were built from.
             long key = createKey(connObject, filter.getNormalizedCubeName());
             cache.invalidateCache(key);
         }
      }
   }

   /**
    * One cached unit: all metadata of one cube read through one connection. storeCubeSliceInCache
    * fills it, and the public lookups read it field by field.
    */
   private static class CubeSlice {
      Object connObject;
      CubeInterface cubes[];
      DimensionInterface dimensions[];
      HierarchyInterface hierarchies[];
      LevelInterface levels[];
      MeasureInterface measures[];
      PropertyInterface properties[];
      
      public String toString() {
         // StringBuffer.append(Object) uses each array's own toString, which gives its type and
         // identity hash, not its elements.
         return new StringBuffer().append("Cubes: ").append(cubes)
                           .append("\nDimensions: ").append(dimensions)
                           .append("\nHierarchies: ").append(hierarchies)
                           .append("\nLevels: ").append(levels)
                           .append("\nMeasures: ").append(measures)
                           .append("\nProperties: ").append(properties).toString();
      }
   }
}
