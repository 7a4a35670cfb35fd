package com.ralnoro.workspace.models.impl;

import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleObject;

/**
 * The public object filter filters out objects that are not public objects.
 * 
 * 
 */
public class PublicObjectFilter implements ISimpleObjectFilter
{

   /**
    * The public type filter used internally by this public object filter to
    * check the public type of the object being checked.
    */
   private static PublicTypeFilter m_typeFilter = new PublicTypeFilter();


   /**
    * Construct a public object filter.
    */
   public PublicObjectFilter()
   {
   }


   /**
    * Does the given object pass through the filter?
    * 
    * @param simpleObject
    *           The object to check.
    * @return true if the given object is a public object; false otherwise.
    */
   public boolean accept(SimpleObject simpleObject)
   {
      // The check depends only on the object's public type, so two objects with the same public
      // type always get the same answer. A null public type is rejected by the type filter.
      return m_typeFilter.accept(simpleObject.getPublicType());
   }


}
