/*
 * Declares a read-only view of one repository entry, as returned by the browse calls: typed
 * getters plus a raw Map and a lookup by String key, with the *_KEY constants naming keys.
 */
package com.ralnoro.services.information.browse;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Interfaces and their methods are implicitly abstract, so the abstract modifiers here change
 * nothing.
 */
public abstract interface BrowseMetadataInterface
{
  /**
   * Interface fields are implicitly public, static and final, and keys are case-sensitive in mixed
   * styles, for example "smarttype" versus "Type", so use the constants rather than retyping the
   * text.
   */
  public static final String NAME_KEY = "Name";
  public static final String DESC_KEY = "Desc";
  public static final String CREATE_KEY = "MetadataCreated";
  public static final String MODIFY_KEY = "MetadataUpdated";
  public static final String KEYWORDS_KEY = "Keywords";
  public static final String SMARTTYPE_KEY = "smarttype";
  public static final String SMARTCLASS_KEY = "smartclass";
  public static final String NATIVETYPE_KEY = "Type";
  public static final String ISENTITYKEY_KEY = "ISEntityKey";
  public static final String MEMBERS_KEY = "Members";
  public static final String SUBFOLDERS_KEY = "SubTrees";
  public static final String REPOSID_KEY = "reposid";
  public static final String ISAFOLDER_KEY = "isAFolder";

  public abstract Map getRawData();

  public abstract Object get(String key);

  public abstract String getName();

  public abstract String getDescription();

  public abstract long getCreateDate();

  public abstract long getModifyDate();

  public abstract Date getCreateDateAsDate();

  public abstract Date getModifyDateAsDate();

  public abstract List getKeywords();

  public abstract String getSmartType();

  public abstract String getNativeType();

  public abstract String getISEntityKey();

  public abstract boolean isAFolder();

  public abstract List getMembers();

  public abstract List getSubfolders();

  public abstract List getParents();

  public abstract String getReposId();

  public abstract String toString();
}
