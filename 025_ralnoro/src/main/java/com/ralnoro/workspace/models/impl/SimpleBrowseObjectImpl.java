/*
 * Wraps a browse metadata record as a simple object. Name, repository id, native type and the
 * "PublicType" entry are copied into the inherited fields when the object is built, and again when
 * setBrowseObject swaps the record. The entity key, change state and lock holder are read from the
 * record on every call. The folder flag is cached from the public type.
 */
package com.ralnoro.workspace.models.impl;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.models.SimpleBrowseObject;

/**
 * The SimpleBrowseObjectImpl is a delegate for the BrowseMetadataInterface.
 */
public class SimpleBrowseObjectImpl extends SimpleObjectImpl implements
   SimpleBrowseObject
{

   /** The browse object delegate. */
   private BrowseMetadataInterface m_browseObject;

   /**
    * Cached result of comparing the public type with "Folder"; it must be recomputed whenever
    * m_sPublicType changes.
    */
   private boolean m_bFolder;


   public SimpleBrowseObjectImpl(BrowseMetadataInterface browseObject)
   {
      super(browseObject.getName(), browseObject.getReposId(), browseObject
         .getNativeType(), (String)browseObject.get("PublicType"));
      m_browseObject = browseObject;
      // The constant-first equals gives false, not an exception, when the record has no
      // "PublicType" entry.
      m_bFolder = "Folder".equals(m_sPublicType);
   }


   public String getISEntityKey()
   {
      return m_browseObject.getISEntityKey();
   }


   public String getChangeState()
   {
      // Read from the record currently held on each call, so this follows setBrowseObject.
      return (String)m_browseObject.get("ChangeState");
   }


   public String getLockedBy()
   {
      return (String)m_browseObject.get("LockedBy");
   }


   public boolean isAFolder()
   {
      return m_bFolder;
   }


   public BrowseMetadataInterface getBrowseObject()
   {
      return m_browseObject;
   }


   public void setBrowseObject(BrowseMetadataInterface browseObject)
   {
      m_browseObject = browseObject;
      m_sName = browseObject.getName();
      m_sID = browseObject.getReposId();
      m_sMetadataType = browseObject.getNativeType();
      // Keep these copies in step with the constructor, or getName, getPublicType and isAFolder
      // stop matching the record.
      m_sPublicType = (String)browseObject.get("PublicType");
      m_bFolder = "Folder".equals(m_sPublicType);
   }

}
