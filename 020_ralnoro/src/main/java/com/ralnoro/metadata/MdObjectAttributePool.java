package com.ralnoro.metadata;

/**
 * Singleton pool that reuses MdObjectAttribute instances, holding up to MAX_SIZE of them; sanitize
 * clears each one as it is returned.
 */
public class MdObjectAttributePool extends AbstractPool {
  private static MdObjectAttributePool _instance = new MdObjectAttributePool();
  public final static int MAX_SIZE = 50;
  private int _entriesCleared = 0;
/**
 * Creates a new MdObjectAttributePool object.
 */
  private MdObjectAttributePool() {
    super("MdObjectAttributePool");
    setMaxSize(MAX_SIZE);
  }
  public static MdObjectAttributePool instance() {
    if(_instance == null) _instance = new MdObjectAttributePool();
    return _instance;
  }
/**
 * Gets an MdObjectAttribute object.
 */
  public MdObjectAttribute getMdObjectAttribute() {return (MdObjectAttribute)(((MdObjectAttributePool)instance()).getObj());}
/**
 * Returns map of MdObjectAttribute objects to available pool.
 *
 * @param inmap java.util.Map - Map of MdObjectAttribute strings.
 */
  public void returnMapOfMdObjectAttributes(java.util.Map inmap) {
    // The map is locked while its values are returned and it is cleared; a value that is not an
    // MdObjectAttribute is logged and skipped.
    synchronized(inmap) {
      java.util.Iterator iter = inmap.values().iterator();
      while(iter.hasNext()) {
        try {returnMdObjectAttribute((MdObjectAttribute)iter.next());}
        catch(ClassCastException e) {e.printStackTrace(System.out);}
      }
      inmap.clear();
    }
  }
/**
 * Returns an MdObjectAttribute object to available pool.
 *
 * @param value MdObjectAttribute object to return to available pool.
 */
  public void returnMdObjectAttribute(MdObjectAttribute value) {
    ((MdObjectAttributePool)instance()).returnObj(value);
  }
  protected void sanitize(Object obj) {
    MdObjectAttribute m = (MdObjectAttribute)obj;
    _entriesCleared++;
    m.clear();
  }
  protected Object createNewObj() {return new MdObjectAttribute();}
  /**
   * Only exact MdObjectAttribute instances are accepted; null and subclasses are not.
   */
  protected boolean isClassAcceptable(Object obj) {return (obj != null && obj.getClass() == MdObjectAttribute.class ? true : false);}
}
