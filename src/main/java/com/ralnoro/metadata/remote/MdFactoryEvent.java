/*
 * Carries a batch of changed object ids from an MdFactory to its listeners, either as a plain id
 * array or as a map keyed by id. getObjectIDs and getObjectCount work from whichever form was
 * supplied. clone gives each copy its own containers.
 */
package com.ralnoro.metadata.remote;

/**
 * Event class corresponding to various object change event types.
 * <p>MdFactoryEvent is fired any time metadata objects are added, 
 * changed or deleted.
 * <br>These events come in batches.
 */
public class MdFactoryEvent extends java.util.EventObject implements Cloneable {
  /**
   * Each constructor fills only one of these two fields; an event made with the map gives its ids
   * as the object ids.
   */
  protected java.util.Map<String, String> _objectMap;
  protected String[]      _objectIDs;
/**
 * Creates a new MdFactoryEvent object.
 *
 * @param factory MdFactory - The factory that is the source/subject of the event.
 * @param objectIDs String[] - Ids of the objects related to this event.
 */
public MdFactoryEvent(MdFactory factory, String[] objectIDs) {
  super(factory);
  // The array is stored as given, with no copy, so later changes by the caller show through the
  // event.
  _objectIDs = objectIDs;
}
/**
 * Creates a new MdFactoryEvent object.
 *
 * @param factory MdFactory - The factory that is the source/subject of the event.
 * @param objectMap java.util.Map - Map of MDObjectElement strings.
 */
public MdFactoryEvent(MdFactory factory, java.util.Map<String, String> objectMap) {
  super(factory);
  // The map is also stored without a copy. The event sees changes the factory makes to it until
  // clone is called.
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
public java.util.Map<String, String> getObjectMap() {
  return _objectMap;
}
/**
 * Gets array of MdObjectElement java.lang.String values related to this MdFactoryEvent.
 *
 * @return String[] - Array of MdObjectElement java.lang.String values related to this MdFactoryEvent.
 */
public String[] getObjectIDs() {
  // For a map-built event this makes a new array from the key set on every call, in the map's
  // iteration order. An array-built event returns its own array.
  if (_objectIDs == null && _objectMap != null) return _objectMap.keySet().toArray(new String[0]);
  return _objectIDs;
}
/**
 * Gets the number of objects this event is about: the entries of the object map, or else the
 * object IDs.
 *
 * @return int - number of objects related to this MdFactoryEvent.
 */
public int getObjectCount() {
  // The map is checked first. When neither field is set, as when a constructor was given null, the
  // count is 0.
  if (_objectMap != null) return _objectMap.size();
  if (_objectIDs != null) return _objectIDs.length;
  return 0;
}
/**
 * Returns a copy of this event whose object map and id array are copies too, so a listener's
 * filtered view can drop entries without changing what other listeners receive.
 *
 * @return Object - the copied MdFactoryEvent.
 */
public Object clone() {
  try {
    // super.clone copies only the field references, so the next two lines replace them with new
    // containers.
    MdFactoryEvent copy = (MdFactoryEvent)super.clone();
    // A LinkedHashMap keeps the source map's iteration order in the copy.
    if (_objectMap != null) copy._objectMap = new java.util.LinkedHashMap<String, String>(_objectMap);
    if (_objectIDs != null) copy._objectIDs = _objectIDs.clone();
    return copy;
  } catch (CloneNotSupportedException e) {
    // This cannot happen because the class implements Cloneable. The exception is turned into an
    // error so that clone need not declare it.
    throw new InternalError(e.toString());
  }
}
}
