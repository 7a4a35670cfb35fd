package com.ralnoro.metadata;

/**
 * Event class corresponding to various object change event types.
 * <p>MdFactoryEvent is fired any time metadata objects are added, 
 * changed or deleted.
 * <br>These events come in batches.
 */
public class MdFactoryEvent extends java.util.EventObject {
  /**
   * Each constructor fills only one of these two fields, so the other getter returns null for that
   * event.
   */
  protected java.util.Map _objectMap;
  protected String[]      _objectIDs;
/**
 * Creates a new MdFactoryEvent object.
 *
 * @param factory MdFactory - The factory that is the source/subject of the event.
 * @param objectIDs String[] - Ids of the objects related to this event.
 */
public MdFactoryEvent(MdFactory factory, String[] objectIDs) {
  super(factory);
  _objectIDs = objectIDs;
}
/**
 * Creates a new MdFactoryEvent object.
 *
 * @param factory MdFactory - The factory that is the source/subject of the event.
 * @param objectMap java.util.Map - Map of MDObjectElement strings.
 */
public MdFactoryEvent(MdFactory factory, java.util.Map objectMap) {
  super(factory);
  _objectMap = objectMap;
}
/**
 * Gets MdFactory object being the source of this event.
 *
 * @return MdFactory - The factory that is the source/subject of the event.
 */
public MdFactory getFactory() {
  // The cast is safe here because both constructors accept only an MdFactory as the event source.
  return(MdFactory)getSource();
}
/**
 * Gets the map of objects related to this event.
 *
 * @return Map - Map of MdObjectElement java.lang.String values related to this MdFactoryEvent.
 */
public java.util.Map getObjectMap() {
  return _objectMap;
}
/**
 * Gets array of MdObjectElement java.lang.String values related to this MdFactoryEvent.
 *
 * @return String[] - Array of MdObjectElement java.lang.String values related to this MdFactoryEvent.
 */
public String[] getObjectIDs() {
  return _objectIDs;
}
}
