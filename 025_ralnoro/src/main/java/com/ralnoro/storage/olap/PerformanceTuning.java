package com.ralnoro.storage.olap;

/**
 * Specifies parameters for a set of Caching Objects.
 */
public class PerformanceTuning implements Cloneable {

    /**
     * The name of the resource bundle entry context.
     */
    public static final String RB_KEY = "PerformanceTuning.";  //$NON-NLS-1$

    /**
     * This value is not one of the type bit flags, and getCache does not treat it specially.
     */
    public static int MAX_VALUE = -23;

    public static int CELL_TYPE = 0x02;

    public static int FORMATTED_CELL_TYPE = 0x04;

    /**
     * The type constants are single-bit flags so that they can be ORed into a mask for getCache.
     */
    public static int ALL_CELL_TYPES = CELL_TYPE | FORMATTED_CELL_TYPE;

    public static int COLUMNS_AXIS_TYPE = 0x08;

    public static int ROWS_AXIS_TYPE = 0x10;

    public static int PAGES_AXIS_TYPE = 0x20;

    public static int SECTIONS_AXIS_TYPE = 0x40;

    public static int CHAPTERS_AXIS_TYPE = 0x80;

    public static int SLICERS_AXIS_TYPE = 0x100;

    public static int ALL_AXIS_TYPES = COLUMNS_AXIS_TYPE
            | ROWS_AXIS_TYPE | PAGES_AXIS_TYPE | SECTIONS_AXIS_TYPE
            | CHAPTERS_AXIS_TYPE | SLICERS_AXIS_TYPE;

    public static int ALL_TYPES = CELL_TYPE | FORMATTED_CELL_TYPE
            | ALL_AXIS_TYPES;

    private OLAPDataSetInterface model;

    private CacheProperties[] axesCaches;

    private CacheProperties[] cellCaches;

    /**
     * Default constructor.
     */
    public PerformanceTuning() {
        this(6);
    }

    /**
     * Constructor setting the number of axes, could be used with a non uniform
     * number of axes.
     * 
     * @param numAxes
     *            the number of axis caches to create
     */
    public PerformanceTuning(int numAxes) {
        // Axis slots are filled by position: 0 slicer, 1 columns, 2 rows, 3 pages, 4 sections, 5
        // chapters. Any index of 6 or more stays null, and with fewer than 6 axes the later kinds
        // are simply absent.
        this.axesCaches = new CacheProperties[numAxes];
        for (int i = 0; i < numAxes; i++) {
            if (i == 0) {
                this.axesCaches[i] = new SlicerCacheProperties();
            }
            if (i == 1) {
                this.axesCaches[i] = new ColumnCacheProperties();
            }
            if (i == 2) {
                this.axesCaches[i] = new RowCacheProperties();
            }
            if (i == 3) {
                this.axesCaches[i] = new PageCacheProperties();
            }
            if (i == 4) {
                this.axesCaches[i] = new SectionCacheProperties();
            }
            if (i == 5) {
                this.axesCaches[i] = new ChapterCacheProperties();
            }
        }
        // Cell caches always have exactly two entries, index 0 unformatted and index 1 formatted,
        // whatever numAxes is. getCache relies on this fixed layout.
        this.cellCaches = new CacheProperties[2];
        this.cellCaches[0] = new UnformattedCellCacheProperties();
        this.cellCaches[1] = new FormattedCellCacheProperties();
    }

    /**
     * Gets the Caching object(s) represent by the specified int type. You can
     * specify the following: ALL_TYPES, COLUMNS_AXIS_TYPE, ROWS_AXIS_TYPE,
     * PAGES_AXIS_TYPE, SECTIONS_AXIS_TYPE, CHAPTERS_AXIS_TYPE,
     * SLICERS_AXIS_TYPE, CELL_TYPE, or FORMATTED_CELL_TYPE.
     * 
     * @param cacheType
     *            - the type of type Caching object requested
     * @return an array of associated caches, or null if the type matches none
     */
    public CacheProperties[] getCache(int cacheType) {
        CacheProperties[] cacheTypes = null;

        // Only a mask with every cell and axis bit set gets the combined array, which is a new
        // copy of the references. For example ALL_TYPES with 6 axes yields 8 entries, axes first
        // and then cells.
        if (((cacheType & ALL_TYPES) == ALL_TYPES)) {
            cacheTypes = new CacheProperties[this.axesCaches.length
                    + this.cellCaches.length];
            System.arraycopy(this.axesCaches, 0, cacheTypes, 0,
                    this.axesCaches.length);
            System.arraycopy(this.cellCaches, 0, cacheTypes,
                    this.axesCaches.length, this.cellCaches.length);
            return cacheTypes;
        }
        // Masks are checked in a fixed order, so a mask holding several bits gets only the first
        // match. For example COLUMNS_AXIS_TYPE | ROWS_AXIS_TYPE returns just the columns cache,
        // and any cell bit wins over every single axis bit.
        if (((cacheType & ALL_AXIS_TYPES) == ALL_AXIS_TYPES)) {
            // This returns the internal array itself, not a copy, so writing into the result
            // changes this object's axis caches.
            cacheTypes = this.axesCaches;
        } else
            if (((cacheType & ALL_CELL_TYPES) == ALL_CELL_TYPES)) {
                // This also returns the internal cell array without copying it.
                cacheTypes = this.cellCaches;
            } else
                if (((cacheType & CELL_TYPE) == CELL_TYPE)) {
                    cacheTypes = new CacheProperties[] { this.cellCaches[0] };
                } else
                    if (((cacheType & FORMATTED_CELL_TYPE) == FORMATTED_CELL_TYPE)) {
                        cacheTypes = new CacheProperties[] { this.cellCaches[1] };
                    } else
                        if (((cacheType & SLICERS_AXIS_TYPE) == SLICERS_AXIS_TYPE)
                                && this.axesCaches.length > 0) {
                            cacheTypes = new CacheProperties[] { this.axesCaches[0] };
                        } else
                            if (((cacheType & COLUMNS_AXIS_TYPE) == COLUMNS_AXIS_TYPE)
                                    && this.axesCaches.length > 1) {
                                cacheTypes = new CacheProperties[] { this.axesCaches[1] };
                            } else
                                if (((cacheType & ROWS_AXIS_TYPE) == ROWS_AXIS_TYPE)
                                        && this.axesCaches.length > 2) {
                                    cacheTypes = new CacheProperties[] { this.axesCaches[2] };
                                } else
                                    if (((cacheType & PAGES_AXIS_TYPE) == PAGES_AXIS_TYPE)
                                            && this.axesCaches.length > 3) {
                                        cacheTypes = new CacheProperties[] { this.axesCaches[3] };
                                    } else
                                        if (((cacheType & SECTIONS_AXIS_TYPE) == SECTIONS_AXIS_TYPE)
                                                && this.axesCaches.length > 4) {
                                            cacheTypes = new CacheProperties[] { this.axesCaches[4] };
                                        } else
                                            if (((cacheType & CHAPTERS_AXIS_TYPE) == CHAPTERS_AXIS_TYPE)
                                                    && this.axesCaches.length > 5) {
                                                cacheTypes = new CacheProperties[] { this.axesCaches[5] };
                                            }
        // The result is null when no known bit matches, for example for 0 or MAX_VALUE's unrelated
        // bits. It may also hold null entries when the constructor was given more than 6 axes.
        return cacheTypes;
    }

    /**
     * Gets all the caching objects for use in a query execution.
     * 
     * @return The caching objects.
     */
    public CacheProperties[] getAllCaches() {
        return getCache(PerformanceTuning.ALL_TYPES);
    }

    /**
     * Gets the OLAP data set model for which an IQuery should be executed.
     * 
     * @return The OLAP data set model.
     */
    public OLAPDataSetInterface getModel() {
        return this.model;
    }

    public void setModel(OLAPDataSetInterface model) {
        this.model = model;
    }

    /**
     * Sets the buffer size for the cache represented by the supplied type.
     * 
     * @param cacheType
     *                - The {@link CacheProperties} represented by this
     *                value. It may represent more than one.
     * @param size -
     * 			the buffer size.
     * @throws OLAPException
     */
    public void setBufferSize(int cacheType, int size) throws OLAPException {
        // The getCache result is used without a null check, so a cacheType that matches nothing
        // throws NullPointerException here.
        CacheProperties[] cache = this.getCache(cacheType);
        for (int i = 0; i < cache.length; i++) {
            cache[i].setBufferSize(size);
        }
    }

    /**
     * <p>Gets the buffer size for the cache represented by the supplied type.</p>
     * 
     * @param cacheType the {@link CacheProperties} represented by this value.
     * @return the buffer size, an int, for the cache represented by the supplied cache
     * type if the request is for a single cache object. For all other valid requests,
     * -1 is returned.
     *      
     * @throws OLAPException
     */
    public int getBufferSize(int cacheType) throws OLAPException {
        int size = -1;
        // Getters report a value only when the type resolves to exactly one cache. Any multi-cache
        // mask returns -1, and an unmatched mask throws because the result is null.
        CacheProperties[] cache = this.getCache(cacheType);
        if (cache.length == 1) {
            size = cache[0].getBufferSize();
        }
        return size;
    }

    /**
     * Sets the lookahead enabled for the cache represented by the supplied
     * type.
     * 
     * @param cacheType
     *            - the type to set the lookahead property for
     * @param lookAheadEnabled
     *            - the enabled setting
     * @throws OLAPException
     */
    public void setLookAheadEnabled(int cacheType, boolean lookAheadEnabled)
            throws OLAPException {
        CacheProperties[] cache = this.getCache(cacheType);
        for (int i = 0; i < cache.length; i++) {
            cache[i].setLookAheadEnabled(lookAheadEnabled);
        }
    }

    /**
     * Obtains the lookahead enabled for the cache represented by the supplied
     * type.
     * 
     * @param cacheType
     *            - the type to obtain the lookahead property for
     * @return true if enabled, false if disabled or the type does not denote a
     *         single cache
     * @throws OLAPException
     */
    public boolean isLookAheadEnabled(int cacheType) throws OLAPException {
        CacheProperties[] cache = this.getCache(cacheType);
        // A mask naming several caches returns false instead of merging their settings.
        return cache.length != 1 ? false : cache[0].isLookAheadEnabled();
    }

    /**
     * Sets the number of pages for the cache represented by the supplied type.
     * 
     * @param cacheType
     *            - the type to set the pageCount property for
     * @param pageCount
     *            - the number of pages to set
     * @throws OLAPException
     */
    public void setPageCount(int cacheType, int pageCount) throws OLAPException {
        CacheProperties[] cache = this.getCache(cacheType);
        for (int i = 0; i < cache.length; i++) {
            cache[i].setPageCount(pageCount);
        }
    }

    /**
     * Obtains the pageCount for the cache represented by the supplied type.
     * 
     * @param cacheType
     *            - the type to get the page count property for
     * @return the int representing the number of pages, or -1 if the type
     *         does not denote a single cache
     * @throws OLAPException
     */
    public int getPageCount(int cacheType) throws OLAPException {
        int numPages = -1;
        CacheProperties[] cache = this.getCache(cacheType);
        if (cache.length == 1) {
            numPages = cache[0].getPageCount();
        }
        return numPages;
    }

    /**
     * Sets the Page size for the cache represented by the supplied type.
     * 
     * @param cacheType
     *            - the type to set the page size for
     * @param size
     *            - the size to the set
     * @throws OLAPException
     */
    public void setPageSize(int cacheType, int size) throws OLAPException {
        CacheProperties[] cache = this.getCache(cacheType);
        for (int i = 0; i < cache.length; i++) {
            cache[i].setPageSize(size);
        }
    }

    /**
     * Obtains the page size for the cache represented by the supplied type.
     * 
     * @param cacheType
     *            - the type to get the PageSize property for
     * @return the size of the page, or -1 if the type does not denote a
     *         single cache
     * @throws OLAPException
     */
    public int getPageSize(int cacheType) throws OLAPException {
        int pageSize = -1;
        CacheProperties[] cache = this.getCache(cacheType);
        if (cache.length == 1) {
            pageSize = cache[0].getPageSize();
        }
        return pageSize;
    }

    /**
     * Obtains the lookahead for the cache represented by the supplied type.
     * 
     * @param cacheType
     *            - the type to retrieve the lookahead property for
     * @return the lookahead value, or -1 if the type does not denote a single
     *         cache
     * @throws OLAPException
     */
    public int getLookAhead(int cacheType) throws OLAPException {
        int lookAhead = -1;
        CacheProperties[] cache = this.getCache(cacheType);
        if (cache.length == 1) {
            lookAhead = cache[0].getLookAhead();
        }
        return lookAhead;
    }

    /**
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The arrays are copied, but the CacheProperties objects inside them are shared, so
        // changing a cache setting on the clone also changes the original.
        PerformanceTuning clone = (PerformanceTuning) super.clone();
        if (this.axesCaches != null) {
            clone.axesCaches = (CacheProperties[]) this.axesCaches.clone();
        }
        if (this.cellCaches != null) {
            clone.cellCaches = (CacheProperties[]) this.cellCaches.clone();
        }

        return clone;
    }
}
