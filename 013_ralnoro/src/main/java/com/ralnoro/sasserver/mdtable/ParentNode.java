package com.ralnoro.sasserver.mdtable;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.mdtable.NodeInterface;
import com.ralnoro.models.CacheBase;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.sasserver.mdtable.commands.ExportToExcelCommand;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class ParentNode implements NodeInterface, ExtendedNodeInterface, TreeInterface, ModelInterface, Serializable {
	static final long serialVersionUID = -2693643757948078581L;

	/**
     * Base key for resource bundle properties.
     */
    protected static final String RB_KEY = "ParentNode.";

    /**
     * The table this node belongs to.
     */
    protected transient MultidimensionalTableInterface Imddb;

    /**
     * Ordinal in the popup.
     */
    protected transient int ordinal;

    /**
     * The parent.
     */
    protected transient ExtendedNodeInterface parent;

    /**
     * The delegate.
     */
    protected transient ExtendedNodeInterface delegate;

    /**
     * The property bag.
     */
    protected PropertyBagInterface properties;

    /**
     * The name.
     */
    protected String name;

    /**
     * The label.
     */
    protected String label;

    /**
     * Cached children for this Node.
     */
    protected transient StaticCacheInterface _childrenCache;

    /**
     * Secondary cache for this node.
     */
    protected transient StaticCacheInterface _secondaryCache;

    /**
     * Number of children this Node has.
     */
    protected transient int numChildren;

    /**
     * Size of the Cache that we're currently using.
     */
    protected transient int BUFFER_SIZE;

    /**
     * Read Ahead for the Cache.
     */
    protected transient int READ_AHEAD;

    /**
     * Internal flag to know if imddb implements MultidimensionalTableV2Interface.
     */
    protected boolean isV2Interface;

    /**
     * Stores the mask which indicates what commands the user can perform.
     */
    protected long _commandsMask;

    /**
     * Builds a node bound to the given table. The V2 check runs after init() so the flag reflects
     * the table that was passed in, and a null table counts as not V2.
     */
    public ParentNode(MultidimensionalTableInterface imddb) {
        Imddb = imddb;
        init();

        isV2Interface = (Imddb != null) ? (Imddb instanceof com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface) : false;
    }

    /**
     * Builds a detached node that has only a name. With no table, isV2Interface is always false,
     * so every popup command check returns true.
     */
    public ParentNode(String s) {
        Imddb = null;
        setName(s);
        init();

        isV2Interface = (Imddb != null) ? (Imddb instanceof com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface) : false;
    }

    /**
     * Resets the transient state to "not yet known": -1 for ordinal and child count, null for
     * caches and zero for the buffer sizes. The lazy getters depend on these sentinels.
     */
    private void init() {
        ordinal = -1;
        parent = null;
        delegate = null;
        numChildren = -1;
        properties = null;
        _secondaryCache = null;
        _childrenCache = null;
        BUFFER_SIZE = 0;
        READ_AHEAD = 0;
    }

    /**
     * Restores the "not yet known" sentinels for the transient ordinal and child count.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        ordinal = -1;
        numChildren = -1;
    }

    /**
     * Supplies the backing reader for the children cache. The base node returns null, so
     * initCache() on a plain ParentNode fails when it calls count() on that null.
     */
    protected StaticCacheInterface createCache() {
        return null;
    }

    /**
     * @throws CacheException  if there is a problem occurs during the clearing.
     */
    public void clearCache()
        throws CacheException
    {
        // Setting -1 makes countNodeChildren() ask the cache again. The reader's own count is
        // reset too, so it also recounts instead of reporting a stale total.
        numChildren = -1;
        if(_secondaryCache != null && _secondaryCache instanceof AbstractChildrenReader)
            ((AbstractChildrenReader) _secondaryCache).count = -1;
        if(_childrenCache != null)
            ((CacheBase) _childrenCache).invalidateCache();
    }

    /**
     * On the first call, wraps the secondary cache in a primary cache sized to the child count,
     * capped at 15000 entries. For example, 40000 children give a 15000 buffer with a 100
     * read-ahead. A count of zero or less leaves both caches null.
     */
    protected void initCache() {
        if(_childrenCache == null) {
        _secondaryCache = createCache();

        int count = _secondaryCache.count();
        if(count > 0) {
            BUFFER_SIZE = Math.min(count, 15000);
            READ_AHEAD = 100;

            // A key use of 0 selects a sequential cache. Any other value selects a sparse cache.
            if(_secondaryCache.getCacheKeyUse() == 0)
                            _childrenCache = new SequentialCache(_secondaryCache, BUFFER_SIZE, READ_AHEAD);
            else
                     _childrenCache = new SparseCache(_secondaryCache, null, BUFFER_SIZE, READ_AHEAD);

                       } else
            _secondaryCache = null;
     }    else
             if(_childrenCache.count() == 0)
             {
                   // Later calls with an empty primary cache refresh the count. They grow the
                   // capacity to fit it, again capped at 15000.
                   if(_secondaryCache != null)
                           numChildren = _secondaryCache.count();

                  try
                  {
                          if(numChildren > ((CacheBase) _childrenCache).getCacheCapacity())
                              _childrenCache.configureCache(Math.min(numChildren, 15000), -1, -1, -1, -1);
                  }
                 catch(CacheException ce)
                 {
                          // If reconfiguring fails, the primary cache is dropped so the next call
                          // builds it again.
                          _childrenCache = null;
                   }
           }
   }

    /**
     * The ordinal is taken from the delegate if there is one. Otherwise it is the node's position
     * among its parent's children. The result is cached once it is no longer -1. A node with no
     * parent throws here, because getParent() returns null.
     */
    public int getOrdinal() {
        if (ordinal == -1 && delegate != null) {
        ordinal = ((ExtendedNodeInterface) delegate).getOrdinal();
        }
        if (ordinal == -1) {
           StaticOrderedCollectionInterface socii = ((ParentNode) getParent()).getNodeChildren();
            if (socii.contains(this)) {
                ordinal = socii.getIndex(this, 0);
            }
        }
        return ordinal;
    }

    public void setOrdinal(int index) {
        ordinal = index;
    }

    /**
     * Walks up the parents until it reaches one with no parent. A node that is its own parent
     * stops the walk and is returned.
     */
    public ExtendedNodeInterface getRootParent() {
        ExtendedNodeInterface par = getParent();
        if (par == null) {
             return this;
        }

        if(par != this) {
           par = ((ParentNode) getParent()).getRootParent();
        }
        return par;
    }

    /**
     * A node with no parent of its own borrows its delegate's parent.
     */
    public ExtendedNodeInterface getParent() {
                if (parent == null && delegate != null) {
            return delegate.getParent();
        } else {
            return parent;
        }
    }

    public void setParent(ExtendedNodeInterface udi) {
        parent = udi;
    }

    public ExtendedNodeInterface getDelegate() {
        return delegate;
    }

    public void setDelegate(ExtendedNodeInterface udi) {
        delegate = udi;
    }

    public PropertyBagInterface getProperties() {
        if (properties == null) {
            properties = new PropertyBag();
        }
        return properties;
    }

    public void setProperties(PropertyBagInterface pb) {
        properties = pb;
    }

    /**
     * Looks in this node's properties first, then in the delegate's, and falls back to defValue.
     * Keys are interned for the lookup because setProperty stores them interned.
     */
    public Object getProperty(String name, Object defValue) {
        Object prop = defValue;
        if (getProperties().containsKey(name))
            prop = properties.get(name.intern());
        else
        if(delegate != null) {
            PropertyBagInterface pbi = delegate.getProperties();
            if(pbi != null && pbi.containsKey(name))
                prop = pbi.get(name.intern());
        }
        return prop;
    }

    public void setProperty(String name, Object value) {
        if (properties == null) {
            properties = new PropertyBag();
        }
        properties.set(name.intern(), value);
    }

    /**
     * Returns children start..start+count-1. A count of -1 means "through the last child". An
     * out-of-range start throws. A count of zero or less returns null, and so does a cache
     * failure. If the cache returns fewer items than asked, the result is trimmed to that size.
     */
    public SimpleNodeInterface[] getNodeChildren(int start, int count) {
        try {
            if(count == -1)
                count = countNodeChildren(0) - start;

              if(start < 0 || start >= countNodeChildren(0))
               {
                  throw new IndexOutOfBoundsException(Message.format(
                          RB.getStringResource(RB_KEY, "indexOutOfBounds.ex.txt"), new Integer(start)));
              }if(count <= 0)
                   return null;
             initCache();
             Object obj[] = null;
             if(count == 1)
             {
                  obj = new Object[1];
                 obj[0] = _childrenCache.getFromCache(start);
             }
            else
            {
                 // The end index is computed in long so that start+count cannot overflow int.
                 obj = _childrenCache.getFromCache(start, (long)start + (long)count - 1L, false);
            }
             if(obj.length < count)
                 count = obj.length;
             SimpleNodeInterface si[] = new SimpleNodeInterface[count];
             for(int i = 0; i < count; i++)
                  si[i] = (SimpleNodeInterface)obj[i];

              return si;
         }
         catch(CacheException ce)
            {
                 ce.printStackTrace();
              }
             return null;
     }

    /**
     * Returns all children in order, or null if the cache fails.
     */
    public StaticOrderedCollectionInterface getNodeChildren() {
        try {
            int count = countNodeChildren(0);
            initCache();
            // Counting first makes sure the cache exists and is sized before the read.
            return new OrderedCollection(_childrenCache.getFromCache(0L, count, true));
        } catch(CacheException ce) {
            ce.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the cache throws.
     */
    public SimpleNodeInterface getNodeChild(int index) {
        try {
            initCache();
            return (SimpleNodeInterface) _childrenCache.getFromCache(index);
        } catch(CacheException ce) {
        }
        return null;
    }

     /**
      * Invalidates the cached entry at index and drops the count by one. The count is not lowered
      * when the cache throws.
      */
     public void removeNodeChild(int index)
    {
       try
       {
            if(_childrenCache != null)
                 ((CacheBase) _childrenCache).invalidateCache(index);
            numChildren--;
        }
         catch(CacheException cachexception) { }
     }

    /**
     * Appends the child at the current end of the cache. A known stored child count grows by one.
     */
    public void addNodeChild(SimpleNodeInterface sni) {
        try {
            initCache();
            ((CacheBase) _childrenCache).storeInCache(_childrenCache.count(), sni);
            if(numChildren != -1)
                numChildren++;
        } catch(CacheException ce) {
            ce.printStackTrace();
        }
    }

    /**
     * Returns the raw stored count. It is -1 until countNodeChildren() has run.
     */
    public int getNodeChildCount() {
        return numChildren;
    }

    /**
     * A node is a leaf when it has no children, and also when the count is still unknown (-1).
     */
    public boolean isLeafNode() {
        return countNodeChildren(0) <= 0;
    }

    /**
     * The name falls back to the delegate's name and then to the label. The fallback result is
     * cached in name.
     */
    public String getNodeText() {
        if(name == null) {
          ParentNode meta = (ParentNode) getDelegate();
          if(meta != null && meta != this)
            name = meta.getName();
          if(name == null)
              name = getLabel();
        }
        return name;
    }

    public String getName() {
        return getNodeText();
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The label falls back to the delegate's label, then to the raw name.
     */
    public String getNodeExpandedText() {
        if(label == null) {
          ParentNode meta = (ParentNode) ((ParentNode) getDelegate());
          if(meta != null && meta != this)
             label = meta.getLabel();
        }
        return label == null ? name : label;
    }

    public String getNodeType() {
        return null;
    }

    /**
     * Returns the number of children for this node.
     */
    public int countNodeChildren(int count) {
        if(numChildren == -1) {
            if(_childrenCache == null) {
              initCache();
            }
            if(_childrenCache != null) {
               // The secondary reader's count is preferred, since the primary cache may hold only
               // part of the children.
               if(_secondaryCache != null)
                     numChildren = _secondaryCache.count();
                else
                     numChildren = _childrenCache.count();
             }
          }

        return count > 0 && numChildren > count ? count : numChildren;
    }

    /**
     * Returns the label.
     */
    public String getLabel() {
        // getLabel and getNodeExpandedText use each other's logic, so both take the delegate
        // fallback.
        return getNodeExpandedText();
    }

    /**
     * Sets the label.
     */
    public void setLabel(String s) {
        label = s;
    }

    /**
     * Gets the root.
     */
    public com.ralnoro.models.NodeInterface getRoot()
    {
        return (com.ralnoro.models.NodeInterface)this;
    }

    /**
     * Implementation method.
     */
    public String toString() {
        return getName();
    }

    /**
     * Implementation method.
     * @param o  the node which gets compared to.
     * @return  true if they are equal, and false otherwise.
     */
    public boolean equals(Object o) {
        // Besides identity, two nodes are equal when the deepest delegates of their delegate
        // chains have names that match ignoring case. hashCode follows the same rule.
        boolean result = false;
        if(o == null)
            return result;
        else
            result = super.equals(o);
        if(!result && o instanceof ParentNode) {
            ParentNode tn = (ParentNode) o;
            ParentNode roots[] = new ParentNode[2];
            roots[0] = (ParentNode) tn.getDelegate();
            roots[1] = (ParentNode) getDelegate();
            if(roots[0] == null)
                roots[0] = tn;
            else
                while(roots[0].getDelegate() != null)
                    roots[0] = (ParentNode) roots[0].getDelegate();

            if(roots[1] == null)
                roots[1] = this;
            else
                while(roots[1].getDelegate() != null)
                    roots[1] = (ParentNode) roots[1].getDelegate();

            result = roots[0].getName().equalsIgnoreCase(roots[1].getName());
        }
        return result;
    }

    /**
     * Hashes the deepest delegate's name ignoring case, consistent with equals.
     */
    public int hashCode() {
        ParentNode root = this;
        while(root.getDelegate() != null)
            root = (ParentNode) root.getDelegate();
        String n = root.getName();
        int h = 0;
        if(n != null)
            for(int i = 0; i < n.length(); i++)
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(n.charAt(i)));
        return h;
    }

    /**
     * Gets the simulator object.
     */
    public MultidimensionalTableInterface getImddb(){
        return Imddb;
    }

    /**
     * Checks to see if the ShowDetailData command should be
     * added to the popoup.
     * @return true if the command should be added, and false otherwise.
     */
    protected boolean addShowDetailDataCommand() {
        // Commands are filtered by mask bits only for V2 tables. Bits 1, 2, 4, 8 and 0x10 gate
        // detail data, computed values, totals, subsets and highlighting. Non-V2 tables always
        // allow them.
        if (isV2Interface) {
            long mask = _commandsMask;
            if ((mask & 1L) == 0) {
                return false;
                }
        }
        return true;
    }

    /**
     * Checks to see if the ComputedValues command should be
     * added to the popup.
     * @return true if the command should be added, and false otherwise.
     */
    protected boolean addComputedValuesCommand() {
        if (isV2Interface) {
            long mask = _commandsMask;
            if ((mask & 2L) == 0) {
                return false;
                }
        }
        return true;
    }

    /**
     * Checks to see if the Totals command should be
     * added to the popup.
     * @return true if the command should be added, and false otherwise.
     */
    protected boolean addTotalsCommand() {
        if (isV2Interface) {
            long mask = _commandsMask;
            if ((mask & 4L) == 0) {
                return false;
                }
        }
        return true;
    }

    /**
     * Checks to see if the Subsets command should be
     * added to the popup.
     * @return true if the command should be added, and false otherwise.
     */
    protected boolean addSubsetsCommand() {
        if(isV2Interface) {
            long mask = _commandsMask;
            if ((mask & 8L) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks to see if the Exception Highlighting command should be
     * added to the popup.
     * @return true if the command should be added, and false otherwise.
     */
    protected boolean addExceptionHighlightingCommand() {
        if(isV2Interface) {
            long mask = _commandsMask;
            if ((mask & 0x10L) == 0) {
                    return false;
                }
            }
        return true;
    }

    /**
     * Checks to see if the Export To Excel command should be
     * added to the popup.
     * @return true if the command should be added, and false otherwise.
     */
    protected boolean addExportToExcelCommand() {
        // Export is the opposite case for V2 tables: it needs both the global permission and mask
        // bit 0x20. A non-V2 table allows it regardless of the permission.
        if(ExportToExcelCommand.isExportAllowed() && isV2Interface) {
            long mask = _commandsMask;
            if ((mask & 0x20L) != 0) {
                return true;
            }
        }
        if (isV2Interface) {
                return false;
        }
        return true;
    }

    //override in ParentNode's subclasses
    public boolean attachView(){
        return true;
    }

    public void detachView(){
        //override in subclasses;
    }
}
