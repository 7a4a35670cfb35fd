package com.ralnoro.workflow.util;

/**
 * Interface for objects that can be dereferenced on demand.
 *
 */
public interface ObjectReference {
  /**
   * Allows an object to dereference object on demand.
   * It is generally suggested that an implementor throw
   * an ObjectDereferencingException if this function is not supported.
   * @param desiredObjectType Ask the dereference system to tell us what type
   * of object it is dereferencing.
   * @return the object that is to be returned.
   * @exception ObjectDereferencingException On any problem with externalizing
   * this object.
   */
  Object dereference(Class desiredObjectType) throws ObjectDereferencingException;
}
