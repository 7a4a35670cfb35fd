/*
 * Serves ranges of OLAP members selected by a filter through a SequentialCache whose backing store
 * is the inner MembersSecondaryCache, which reads rows from the server over a fresh session on
 * each fetch. A caller asks doRestrictionsMatch whether this instance can answer a request for a
 * given session, filter and key range, then calls getMatch, which turns start and count into an
 * inclusive key range for the sequential cache. An open-ended request makes the inner class read
 * every remaining member at once, keep them for the next fetch and record the total in
 * cardinality, which later open-ended checks and reads use.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.SASMDX.IMemSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.MemType;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.CacheInterface;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.Arrays;
import java.util.List;

@SASScope
public class CacheableInfo {
  private Filter filter;
  private MetadataInterface metadata;
  private ISession _session;
  private CacheInterface cache;
  /**
   * Total member count, -1 until an open-ended fetch in computeCacheKeyRange has read all members
   * from the server.
   */
  private int cardinality;
  /**
   * Created before the sequential cache because that cache is built on top of it.
   */
  private StaticCacheInterface secondaryCache; 
  
  public CacheableInfo(MetadataInterface metadata, ISession session, Filter filter, int bufferSize, int lookAhead) {
    this.filter = filter;
    this.metadata = metadata;
    this._session = session;
    this.cardinality = -1;
    this.secondaryCache = new MembersSecondaryCache();
    this.cache = new SequentialCache(secondaryCache, bufferSize, lookAhead);
  }

  public Filter getFilter() {
    return filter;
  }

  /**
   * Returns the session given at construction, which doRestrictionsMatch compares by reference.
   */
  public Object getConnection() {
    return _session;
  }

  /**
   * True only when the very same session object is passed (identity, not equals), the filter
   * matches the stored one and the range touches the cached keys; a null session never matches.
   */
  public boolean doRestrictionsMatch(ISession session, Filter filter, int start, int count) throws CacheException {
    boolean match = false;
    if ((session != null) && 
        (_session == session) && 
        filter.isMatch(this.filter) && 
        !isRangeExternal(start, count)) {
      match = true;
    }
    return match;
  }

  private boolean isRangeExternal(int start, int count) throws CacheException {
    // A count of -1 means everything from start onward, which can only be checked once cardinality
    // is known; the total then stands in for the count.
    if (count==-1) {
      if (cardinality == -1) {
        // return true because we dont know how many were requested
        return true;
      } else {
        count = cardinality;
      }
    }

    // The range is not external if either end lies within or next to the cached keys
    long keys[] = cache.getCacheKeys();

    if (keys.length > 0) {
      // Either end of the request may lie inside the cached keys or one step beyond them; with
      // cached keys 10..19, start 20 and count 5 is adjacent and not external, while start 25 and
      // count 5 (ending at 29) is external.
      if ((start >= ((long)keys[0]-1) && (start <= ((long)keys[keys.length-1]+1))) ||
          (((start+count-1) >= ((long)keys[0]-1) && (start+count-1 <= ((long)keys[keys.length-1]+1))))) { 
        return false;
      }
    }
    // Also reached when the cache holds no keys, so an empty cache never matches.
    return true;
  }

  @SuppressWarnings("rawtypes")
public List getMatch(int start, int count) throws CacheException {
    Object mems[] = null;

    if (count == -1) {
      if (cardinality != -1) {
        // With cardinality 100 this passes 99 as the last key, which is the final member when
        // start is 0; with unknown cardinality -1 is passed through as an open end.
        count = (int)(cardinality - 1);
      }
      mems = cache.getFromCache(start,count,true); 
    } else {
      mems = cache.getFromCache(start,start+count-1,true); 
    }

    return Arrays.asList(mems);
  }

  public void configureCache(int bufferSize, int lookAhead) throws CacheException {
    cache.configureCache(bufferSize, lookAhead, -1, -1, -1);
  }

	@SASScope
  public class MembersSecondaryCache implements StaticCacheInterface {
    MemberInterface allMembers[] = null;
    /**
     * Set when computeCacheKeyRange has already read all members, so the following fetch can
     * return them without another server call.
     */
    boolean haveAllMembers = false; // used to note if we have all of the members 

    public MembersSecondaryCache() {
    }

    public Object getFromCache(long key) throws CacheException {
      return getFromCache(key,key,true);
    }

    public Object[] getFromCache(long[] keys, boolean getAll) throws CacheException {
      return getFromCache(keys[0],keys[keys.length-1], getAll);
    }

    public Object[] getFromCache(long start, long end, boolean getAll) throws CacheException {
      // The preloaded array is handed out only once; clearing the flag sends the next fetch back
      // to the server.
      if (haveAllMembers) {
        haveAllMembers = false;
        // just return what was read
        // dont worry about start or end.
        return allMembers;
      }

      // Converts the inclusive key range to a count: start 5 and end 7 give 3 rows.
      return getMembersFromServer((int)start, (int)(end - start + 1));
    }

    private MemberInterface[] getMembersFromServer(int start, int count) throws CacheException {
      MemberInterface members[] = null;
      MemberInterface member;
      int nMembers=0;
      ISession _nsession = null;

      try {
        // Each call opens its own session and closes it in the finally block, independent of the
        // session held by the outer object.
        _nsession = RemoteMetadata.createSession(metadata);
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
        LongSeqHolder propertyDataTypes  = new LongSeqHolder();
        VariableArray2dOfStringHolder propertyNames  = new VariableArray2dOfStringHolder();

        StringSeqHolder excludedStringProp = new StringSeqHolder();
        LongSeqHolder excludedLongProp = new LongSeqHolder();
        UUIDSeqHolder excludedUUIDProp = new UUIDSeqHolder();

        // The last slot of the shared inclusion array carries the filter's shared-dimension
        // setting into this query and is set back to false once the rows are read.
        RemoteMetadata.memberFieldInclusion[RemoteMetadata.memberFieldInclusion.length-1]
                                            = filter.hasIncludeSharedDimensions();

        IMemSet _memSet = _nsession.MemMetadata(filter.getCatalogName(), filter.getSchemaName(), filter.getCubeName(), 
            filter.getUniqueDimensionName(), filter.getUniqueHierarchyName(), filter.getUniqueLevelName(), 
            filter.getLevelNumber(), filter.getMemberName(), filter.getUniqueMemberName(), filter.getMemberLabel(), 
            MemType.from_int(filter.getMemberType()), filter.getTreeOperator(), RemoteMetadata.memberFieldInclusion);
        // ReadRows fills the holders column by column and returns how many rows it produced, which
        // sizes the result array.
        nMembers = _memSet.ReadRows(start, count, catalogNames, schemaNames, cubeNames, uniqueDimensionNames,
            uniqueHierarchyNames, uniqueLevelNames, lvlDepths, excludedLongProp, names, uniqueNames, types,
            excludedUUIDProp, labels, nChildren, excludedLongProp, parentMembers, excludedLongProp, excludedStringProp,
            propertyDataTypes, propertyNames);
        _memSet.Close();

        RemoteMetadata.memberFieldInclusion[RemoteMetadata.memberFieldInclusion.length-1] = false;
        members = new MemberInterface[nMembers];

        // Row i of every holder describes the same member, so one Member is built per index.
        for (int i = 0; i < nMembers; i++) {
          member = new Member(metadata, _session, 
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
            0, null);
          members[i]=member;
        }
      } catch(Exception ex) { 
        // Any failure, including session or query errors, reaches the caller as a CacheException.
        throw new CacheException(ex);
      } finally {
        try {
          RemoteMetadata.closeSession(_nsession);
        } catch(OLAPException oe) {
          // A failed close is only printed, so it does not hide the result or an exception already
          // thrown.
          System.out.println("Unable to close the Session");
        }
      }

      return members;
    }

    public long[] computeCacheKeyRange(long start, long end, int lookAhead) throws CacheException {
      // An end of -1 marks an open-ended request and is also passed to the server as the row
      // count.
      if (end == -1) {
        // an open end means read all members and remember how many there are
        allMembers = getMembersFromServer((int)start, (int)end);
        haveAllMembers = true;
        // Keys start at start, so the total is start plus the rows read: start 0 with 250 rows
        // gives cardinality 250 and a last key of 249.
        cardinality = (int)start + allMembers.length;

        end = cardinality-1;
        // No look-ahead, since everything up to the end is already loaded.
        lookAhead=0;
      }
      return SequentialCache.computeSequentialKeyRange(start, end, lookAhead);
    }

    public long[] getCacheKeys() throws CacheException {
      return null;
    }

    /**
     * Every key counts as present, as members are read on demand rather than stored here.
     */
    public boolean cacheContainsKey(long key) throws CacheException {
      // always reports the key as present
      return true;
    }

    public int getCacheKeyUse() {
      return 0;
    }

    public void configureCache(int initialSize, int initialKeyRangeSize, int growBy, int shrinkBy, int growthStep) throws CacheException {
    }

    public StaticCacheInterface getSecondaryCache() {
      // no secondary cache
      return null; 
    }
      
    public void useBufferHints(BufferHints hint) {
      // won't use
    }

    public int count() {
      return 0;
    }

  }
}
