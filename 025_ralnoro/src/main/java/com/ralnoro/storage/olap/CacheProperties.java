/*
 * Holds the buffer size, page size, page count, look-ahead flag and cache type of an OLAP cache,
 * and records in a bit set which of the first four settings were changed through their setters.
 * Some static defaults are fixed; others are read once, during class initialization, from the
 * property files named by the PerformanceTuning.properties system property, through propertyAsInt
 * and loadPropertyFile. getLookAhead derives the look-ahead length from the page count and page
 * size.
 */
package com.ralnoro.storage.olap;

import com.ralnoro.util.log.LoggerRepository;

import java.util.BitSet;
import java.util.Properties;

public abstract class CacheProperties {

  protected static final int DEFAULT_CELL_PAGE_COUNT = 1;
  /**
   * The first propertyAsInt call in static initialization order loads the property list, and later
   * calls reuse it.
   */
  protected static final int DEFAULT_MAJOR_AXES_PAGE_COUNT = propertyAsInt("DefaultMajorAxesPageCount", 100);
  protected static final int DEFAULT_OTHER_AXES_PAGE_COUNT = 1;

  protected static final int DEFAULT_CELL_BUFFERSIZE = propertyAsInt("DefaultCellBufferSize", 400);
  protected static final int DEFAULT_COLUMNS_AXIS_BUFFERSIZE = propertyAsInt("DefaultColumnsAxisBufferSize", 5000);
  protected static final int DEFAULT_ROWS_AXIS_BUFFERSIZE = propertyAsInt("DefaultRowsAxisBufferSize", 12500);
  protected static final int DEFAULT_PAGES_AXIS_BUFFERSIZE = 125;
  protected static final int DEFAULT_SECTIONS_AXIS_BUFFERSIZE = 125;
  protected static final int DEFAULT_CHAPTERS_AXIS_BUFFERSIZE = 125;
  protected static final int DEFAULT_SLICERS_AXIS_BUFFERSIZE = 1;

  protected static final int DEFAULT_CELL_PAGESIZE = -1;
  protected static final int DEFAULT_ROWS_AXIS_PAGESIZE = propertyAsInt("DefaultRowsAxisPageSize", 40);
  protected static final int DEFAULT_COLUMNS_AXIS_PAGESIZE = propertyAsInt("DefaultColumnsAxisPageSize", 10);
  protected static final int DEFAULT_PAGES_AXIS_PAGESIZE = 25;
  protected static final int DEFAULT_SECTIONS_AXIS_PAGESIZE = 25;
  protected static final int DEFAULT_CHAPTERS_AXIS_PAGESIZE = 25;
  protected static final int DEFAULT_SLICERS_AXIS_PAGESIZE = 1;

  protected int bufferSize;
  protected int pageSize;
  protected int pageCount;
  protected boolean lookAheadEnabled;
  /**
   * Indexed by the *_BIT constants below; each setter except setCacheType sets its bit, and
   * hasChanged reports whether any bit is set.
   */
  protected java.util.BitSet changeBits = new java.util.BitSet();
  protected static int BUFFER_SIZE_BIT = 0;
  protected static int PAGE_SIZE_BIT = 1;
  protected static int PAGE_COUNT_BIT = 2;
  protected static int LOOKAHEAD_BIT = 3;

  protected int cacheType;

  /**
   * Returns defaultValue when the property is absent or not an integer; for example, "abc" for
   * DefaultRowsAxisPageSize yields 40 because the NumberFormatException is swallowed.
   */
  private static int propertyAsInt(String propertyName, int defaultValue) {

    int rval = defaultValue;
    try {
      if (propertiesList == null) { propertiesList = loadPropertyFile("PerformanceTuning.properties"); }
      String propertyValue = propertiesList.getProperty(propertyName);
      if (propertyValue != null) {
        rval = Integer.parseInt(propertyValue);
      }
    } catch (RuntimeException e) {};
    return rval;
  }

  /**
   * This declaration has no initializer, so the list assigned by the earlier static propertyAsInt
   * calls is not reset when class initialization reaches it.
   */
  protected static Properties propertiesList;

  // Call this method in order to initialize a property file list
  public static synchronized Properties loadPropertyFile(String propertyKey) {
    // Each comma-separated name in the system property is tried first as a system class loader
    // resource, then as a file path. Keys in later files overwrite earlier ones, and an unreadable
    // file is reported on standard output and skipped. If the system property is missing, the list
    // stays empty.
    propertiesList = new Properties();

    String propertyFileNames = System.getProperty(propertyKey);
    if (propertyFileNames != null) {
      java.util.StringTokenizer st = new java.util.StringTokenizer(propertyFileNames, ",");
      while (st.hasMoreTokens()) {
        String propertyFileName = st.nextToken();
        java.io.InputStream propertyFileStream = ClassLoader.getSystemClassLoader().getResourceAsStream(propertyFileName);
        try {
          try {
            if (propertyFileStream == null) {
              // A missing resource is thrown as an exception so that control reaches the
              // file-system fallback in the catch below.
              throw new Exception();
            }
            propertiesList.load (propertyFileStream);
          } catch (Exception e) {
            // not readable as a class path resource, try the file system instead
            java.io.FileInputStream filePropertyFileStream = null;
            try {
              filePropertyFileStream = new java.io.FileInputStream(propertyFileName);
              propertiesList.load (filePropertyFileStream);
            } catch (java.io.IOException ioe) {
              System.out.println("Error reading property file: " + propertyFileName);
              System.out.println("   " + ioe);
            } finally {
              try {
                if (filePropertyFileStream != null) {
                  filePropertyFileStream.close();
                }
              } catch (java.io.IOException ioe) {
                LoggerRepository.getLogger(CacheProperties.class.getPackage().getName(), null).error(ioe.getMessage(), ioe);
              }
            }
          }
        } finally {
          try {
            if (propertyFileStream != null) {
              propertyFileStream.close();
            }
          } catch (java.io.IOException ioe) {
            LoggerRepository.getLogger(CacheProperties.class.getPackage().getName(), null).error(ioe.getMessage(), ioe);
          }
        }
      }
    }
    return propertiesList;
  }


  CacheProperties(){
  }

  public boolean hasChanged() {
    return !this.changeBits.isEmpty();
  }

  /**
   * Returns the live set, so clearing it makes hasChanged false again.
   */
  public BitSet getChangeBits() {
    return changeBits;
  }

  public void setChangeBits(BitSet bits) {
    changeBits = bits;
  }

  public int getBufferSize(){
    return bufferSize;
  }

  public void setBufferSize(int bufferSize){
    this.bufferSize = bufferSize;
    changeBits.set(BUFFER_SIZE_BIT);
  }

  public int getPageSize(){
    return pageSize;
  }

  public void setPageSize(int pageSize){
    this.pageSize = pageSize;
    changeBits.set(PAGE_SIZE_BIT);
  }

  public int getPageCount(){
    return pageCount;
  }

  public void setPageCount(int pageCount){
    this.pageCount = pageCount;
    changeBits.set(PAGE_COUNT_BIT);
  }

  public int getLookAhead(){
    // For example, 100 pages of 40 rows give 4000.
    int lookAhead = this.pageCount * this.pageSize;
    // If either factor equals PerformanceTuning.MAX_VALUE, that value is returned instead of the
    // product.
    if((pageCount == PerformanceTuning.MAX_VALUE) || (pageSize == PerformanceTuning.MAX_VALUE)){
      lookAhead = PerformanceTuning.MAX_VALUE;
    } else if(lookAhead<0) {
      // A negative product, such as the cell page size of -1 times one page, falls back to 16.
      lookAhead = 16;
    }
    return lookAhead;
  }

  public boolean isLookAheadEnabled(){
    return lookAheadEnabled;
  }

  public void setLookAheadEnabled(boolean lookAheadEnabled){
    this.lookAheadEnabled = lookAheadEnabled;
    changeBits.set(LOOKAHEAD_BIT);
  }

  public void setCacheType(int type){
    this.cacheType = type;
  }

  public int getCacheType(){
    return this.cacheType;
  }

  public Object clone() throws CloneNotSupportedException{
    CacheProperties clone = (CacheProperties) super.clone();
    clone.bufferSize=this.bufferSize;
    clone.lookAheadEnabled=this.lookAheadEnabled;
    clone.pageCount=this.pageCount;
    clone.pageSize=this.pageSize;
    // Copies the reference, so the clone and the original share one change set, and a setter on
    // either marks both; cacheType is carried over only by super.clone().
    clone.changeBits=this.changeBits;
    return clone;
  }
}
