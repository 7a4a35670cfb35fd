/*
 * Holds an object's name, repository id, metadata type and public type as plain strings. The
 * constructor sets them, and same-package subclasses such as SimpleBrowseObjectImpl may also
 * reassign them. Public status is worked out on each call through one filter shared by all
 * instances.
 */
package com.ralnoro.workspace.models.impl;

import com.ralnoro.workspace.models.SimpleObject;

/**
 * The SimpleObjectImpl is the default implementation for the SimpleObject
 * interface.
 * 
 * 
 */
public class SimpleObjectImpl implements SimpleObject
{

   /** The public object filter */
   private static PublicObjectFilter m_publicObjectFilter = new PublicObjectFilter();

   /**
    * Package-private so that SimpleBrowseObjectImpl can reassign these fields when it swaps its
    * record.
    */
   String m_sName;
   String m_sID;
   String m_sMetadataType;
   String m_sPublicType;


   public SimpleObjectImpl(final String              sName, 
                           final String              sID, 
                           final String              sMetadataType,
                           final String              sPublicType)
   {
      m_sName = sName;
      m_sID = sID;
      m_sMetadataType = sMetadataType;
      m_sPublicType = sPublicType;
   }


   public String getID()
   {
      return m_sID;
   }


   public String getMetadataType()
   {
      return m_sMetadataType;
   }


   public String getName()
   {
      return m_sName;
   }


   public String getPublicType()
   {
      return m_sPublicType;
   }


   public boolean isPublicObject()
   {
      // Not cached: each call runs the type filter, which asks the workspace's server for its type
      // dictionary again.
      return m_publicObjectFilter.accept(this);
   }


   public boolean isNew()
   {
      // An id containing "$" marks the object as new; a null id counts as not new.
      return m_sID != null && m_sID.contains("$");  //$NON-NLS-1$
   }


   public String toString()
   {
      // For example, name "Sales", type "Table" and id "A1" give "Sales (Table): A1"; a null field
      // prints as "null".
      return new StringBuffer().append(m_sName).append(" (") //$NON-NLS-1$
         .append(m_sPublicType).append("): ").append(m_sID).toString(); //$NON-NLS-1$
   }

}
