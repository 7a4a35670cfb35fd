package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleInterface;

/**
 * Class to represent an axis.
 */
@com.ralnoro.codepolicy.SASScope("ALL")
public class Axis implements com.ralnoro.storage.olap.AxisInterface {
    
    /**
    * Constructor.
    * @param cache axis cache.
    * @param ordinal axis ordinal.
    * @param resultSetMetadata the result set meta data to be associated with 
    * this axis
    * @throws OLAPException if there is an error.
    */
    @com.ralnoro.codepolicy.SASScope
    public Axis(
        final AxisCache cache, 
        final int ordinal,
        final ResultSetMetadataInterface resultSetMetadata) throws OLAPException {
        
        // Delegates with a tuple count and depth of zero and no base dimension names, so
        // getBaseDimensionNames returns null until a fuller constructor is used.
        this(cache, ordinal, 0, 0, null, resultSetMetadata);
    }
    
    /**
    * Constructor.
    * @param cache axis cache.
    * @param ordinal axis ordinal.
    * @param tupleCount tuple count.
    * @param tupleDepth tuple depth.
    * @param baseDimensionNames base dimension names.
    * @param resultSetMetadata the result set meta data to be associated with 
    * this axis
    * @throws OLAPException if there is an error.
    */
    @com.ralnoro.codepolicy.SASScope
    public Axis(
        final AxisCache cache, 
        final int ordinal, 
        final int tupleCount, 
        final int tupleDepth, 
        final String[] baseDimensionNames,
        final ResultSetMetadataInterface resultSetMetadata) throws OLAPException {
        
        super();
        
        this.cache = cache;
        this.resultSetMetadata = resultSetMetadata;
        this.axisNumber = ordinal;
        this.tupleCount = tupleCount;
        this.tupleDepth = tupleDepth;
        // The caller's array is stored as given, so later changes to it by the caller show through
        // getBaseDimensionNames. This constructor never sets base unique hierarchy names, which
        // stay null.
        this.baseDimensionNames = baseDimensionNames;
    }
    
    /**
    * Constructor.
    * @param cache axis cache.
    * @param ordinal axis ordinal.
    * @param tupleCount tuple count.
    * @param tupleDepth tuple depth.
    * @param baseUniqueHierarchyNames base unique hierarchy names.
    * @param baseDimensionNames base dimension names.
    * @param resultSetMetadata the result set meta data to be associated with 
    * this axis
    * @throws OLAPException if there is an error.
    */
    @com.ralnoro.codepolicy.SASScope
    public Axis(
        final AxisCache cache, 
        final int ordinal, 
        final int tupleCount, 
        final int tupleDepth, 
        final String[] baseUniqueHierarchyNames,
        final String[] baseDimensionNames,
        final ResultSetMetadataInterface resultSetMetadata) throws OLAPException {
        
        super();
        
        this.cache = cache;
        this.resultSetMetadata = resultSetMetadata;
        this.axisNumber = ordinal;
        this.tupleCount = tupleCount;
        this.tupleDepth = tupleDepth;
        this.baseDimensionNames = baseDimensionNames;
        // Both name arrays are kept by reference, not copied.
        this.baseUniqueHierarchyNames = baseUniqueHierarchyNames;
    }
    
    /** 
    * {@inheritDoc}
    */
    public ResultSetMetadataInterface getResultSetMetadata() {
        return this.resultSetMetadata;
    }

    /** 
    * {@inheritDoc}
    */
    public int getAxisNumber() throws OLAPException {
        return this.axisNumber;
    }

    /** 
    * {@inheritDoc}
    */
    public int getTupleCount() throws OLAPException {
        // This is the count given at construction, not one asked of the cache, so it can disagree
        // with what the cache holds.
        return this.tupleCount;
    }

    /** 
    * {@inheritDoc}
    */
    public String[] getHierarchyNames() throws OLAPException {
        // Hierarchy and dimension names come from the cache, not from the base name arrays held by
        // this axis, so the two can differ.
        return this.cache.getHierarchyNames();
    }

    /** 
    * {@inheritDoc}
    */
    public String[] getDimensionNames() throws OLAPException {
        return this.cache.getDimensionNames();
    }

    /** 
    * {@inheritDoc}
    */
    public TupleInterface[] getTuples(
            final int startTuple, 
            final int nTuples) throws OLAPException {
        
        // Tuples are always fetched through the cache; the tuples field of this class is never
        // read here.
        return this.cache.getTuples(startTuple, nTuples);
    }

    /** 
    * {@inheritDoc}
    */
    public TupleInterface getTuple(final int position) throws OLAPException {
        // Only element 0 is read, so this assumes the cache returns at least one tuple for a count
        // of 1; an empty array here would throw ArrayIndexOutOfBoundsException.
        return this.cache.getTuples(position, 1)[0];
    }

    /** 
    * {@inheritDoc}
    */
    public int getMaximumTupleDepth() throws OLAPException {
        return this.cache.getMaximumTupleDepth();
    }

    /** 
    * {@inheritDoc}
    */
    public String[] getAxisHeaders() throws OLAPException {
        return this.cache.getAxisHeaders();
    }

    /** 
    * {@inheritDoc}
    */
    public String[] getUniqueLevelNames() throws OLAPException {
        return this.cache.getUniqueLevelNames();
    }
    
    /**
    * Gets the base dimension names.
    * @return an array containing the dimension names.
    * @throws OLAPException if there is an error.
    */
    String[] getBaseDimensionNames() throws OLAPException {
        return this.baseDimensionNames;
    }

    /**
    * Gets the base unique hierarchy names.
    * @return unique hierarchy names.
    * @throws OLAPException if there is an error.
    */
    String[] getBaseUniqueHierarchyNames() throws OLAPException {
        return this.baseUniqueHierarchyNames;
    }
    
    /**
    * Gets the tuple depth.
    * @return the tuple depth.
    * @throws OLAPException if there is an error.
    */
    public int getTupleDepth() throws OLAPException {
        return this.tupleDepth;
    }
    
    /**
    * Sets the axis cache.
    * @param cache the AxisCache to use.
    */
    void setAxisCache(final AxisCache cache) {
        // Replacing the cache changes what every cache-backed getter returns, while the tuple
        // count, depth and base names stay as they were.
        this.cache = cache;
    }

    /**
     * Metadata of the result set this axis belongs to, as given at construction.
     */
    @com.ralnoro.codepolicy.SASScope
    protected ResultSetMetadataInterface resultSetMetadata;
    
    /**
     * Tuple count.
     */
    @com.ralnoro.codepolicy.SASScope
    protected int tupleCount;
    
    /**
     * Tuple depth given at construction; it can differ from the maximum depth reported by the
     * cache.
     */
    @com.ralnoro.codepolicy.SASScope
    protected int tupleDepth;

    /**
     * Axis number.
     */
    @com.ralnoro.codepolicy.SASScope
    protected int axisNumber;

    /**
     * Property names for this axis.
     */
    @com.ralnoro.codepolicy.SASScope
    protected String[][] propertyNames;
    
    /**
     * Tuples for this axis.
     */
    @com.ralnoro.codepolicy.SASScope
    protected TupleInterface[] tuples;
    
    /**
     * Headers for this axis.
     */
    @com.ralnoro.codepolicy.SASScope
    protected String[] axisHeaders;
    
    /**
     * Package-private getters expose these; either may be null depending on which constructor ran.
     */
    private String[] baseDimensionNames;
    private String[] baseUniqueHierarchyNames;
    
    /**
     * Source of tuples, names, headers and maximum depth; may be swapped through setAxisCache.
     */
    @com.ralnoro.codepolicy.SASScope
    protected AxisCache cache;
}
