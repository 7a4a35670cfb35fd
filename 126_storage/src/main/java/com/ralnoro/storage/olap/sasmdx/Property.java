/*
 * Holds the descriptive values of an OLAP property and resolves the owning level and member lazily
 * through the metadata object, caching each one once it is found. A property whose cube name is
 * null or empty is marked shared, and that flag is copied into every Filter built here so that
 * lookups also search shared dimensions. getFilter builds its Filter from the stored names on
 * first use and keeps it, and getDataType turns a numeric code into a Java class and keeps the
 * result. The constructors only copy values; no metadata lookup happens until getLevel or
 * getMember is called.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PropertyInterface;

/**
* An OLAP property of a level or member.
*/

@SASScope("ALL")
 public class Property implements PropertyInterface
{

  @SASScope public static final String RB_KEY = "Property.";
  @SASScope protected ISession _session;
  @SASScope protected String label;
  @SASScope protected String name;
  @SASScope protected String cubeName;
  protected String uniqueDimensionName;
  protected String uniqueHierarchyName;
  @SASScope protected String uniqueLevelName;
  @SASScope protected String uniqueMemberName;
  @SASScope protected String description;
  @SASScope protected int type;
  @SASScope protected MetadataInterface metadata;
// proxy objects populated from the above data.
  @SASScope protected LevelInterface level;
  @SASScope protected MemberInterface member;
  @SASScope protected Filter  filter;
 
  protected Class dataTypeClass;
  protected int dataType;
  /**
   * Defaults to false and is set only by the constructors' cube-name check. It is passed to the
   * level, member and property filters.
   */
  private boolean isShared;

 /**
  ** Instantiates a Property object.  A property without a cube name
  ** belongs to a shared dimension.
  **/
 @SASScope
 public Property(MetadataInterface metadata, ISession _session, 
                                          String cubeName,
                                          String uniqueLevelName,
                                          String uniqueMemberName,
                                          String name,
                                          String label,
                                          int type,
                                          int dataType,
                                          String description) throws OLAPException
  {
    this.metadata = metadata;
    this._session = _session;
    this.cubeName = cubeName;
    this.uniqueLevelName = uniqueLevelName;
    this.uniqueMemberName = uniqueMemberName;
    this.name = name;
    this.label = label;
    this.type = type;
    this.description = description;
    this.dataType = dataType;
    this.level = null;
    this.member = null;
    this.filter = null;
    // An empty cube name is treated the same as null, so both "" and null mark the property as
    // shared.
    if (this.cubeName == null || this.cubeName.length() == 0) {
      isShared = true;
    }
  }
  /**
   * Only this constructor stores the unique dimension and hierarchy names, and only getFilter
   * reads them. A Property built by the other constructors produces a filter whose dimension and
   * hierarchy names are null.
   */
  public Property(MetadataInterface metadata, ISession _session, String cubeName, String dimensionName, String hierarchyName, String uniqueLevelName, String uniqueMemberName, String name, String label, int type, int dataType, String description) throws OLAPException {
    this.metadata = metadata;
    this._session = _session;
    this.cubeName = cubeName;
    this.uniqueDimensionName = dimensionName;
    this.uniqueHierarchyName = hierarchyName;
    this.uniqueLevelName = uniqueLevelName;
    this.uniqueMemberName = uniqueMemberName;
    this.name = name;
    this.label = label;
    this.type = type;
    this.description = description;
    this.dataType = dataType;
    this.level = null;
    this.member = null;
    this.filter = null;
    if (this.cubeName == null || this.cubeName.length() == 0) {
      isShared = true;
    }
  }
  /**
  ** Instantiates a Property object which uses the given Level and Member
  ** objects instead of looking them up later.
  **/
  @SASScope
  public Property(MetadataInterface metadata, ISession _session, 
                                          String cubeName,
                                          LevelInterface level,
                                          String uniqueLevelName,
                                          MemberInterface member,
                                          String uniqueMemberName,
                                          String name,
                                          String label,
                                          int type,
                                          int dataType,
                                          String description) throws OLAPException
  {
    // Delegates first, so the shared flag is set, then stores the given objects. getLevel and
    // getMember return these without any lookup; passing null keeps the lazy lookup.
    this( metadata, _session,  cubeName,uniqueLevelName, uniqueMemberName, name, label, type, dataType,description);
    this.level = level;
    this.member = member;
  }

 /**
  ** This method is used for debug purposes when placing a Property object inside a list or message.
  ** @return A string representation of a Property object.
  **/
  
 @Override
 public String toString()
    {
    // The level and member names are joined with no separator, and any null field prints as
    // "null".
    return cubeName + " " + uniqueLevelName + uniqueMemberName + " " + name + " " + label + " " + type +  " " + description;
    }
    
 
  public String getName() throws OLAPException {
    return name;
  }

  public String getLabel() throws OLAPException {
    return label;
  }

  public int getType() throws OLAPException {
    return type;
  }

  /**
   ** Maps the numeric data type to its Java class.
   **/
  public Class getDataType() throws OLAPException {
    // A code of 0 returns null at once. A recognised code is mapped once and then cached; for
    // example, 3 gives java.lang.Long. An unrecognised code such as 7 leaves the cache null, so
    // the mapping runs again on every call.
    if (dataTypeClass == null && dataType != 0)
    {
      try {
      if (dataType == 1) dataTypeClass = Class.forName("java.lang.String");
      else if (dataType == 2) dataTypeClass = Class.forName("java.lang.Double");
      else if (dataType == 3) dataTypeClass = Class.forName("java.lang.Long");
      else if (dataType == 4) dataTypeClass = Class.forName("java.lang.Short");
      else if (dataType == 5) dataTypeClass = Class.forName("java.lang.Boolean");
      else dataTypeClass = null;
      }
      catch (ClassNotFoundException ce)
      {
        dataTypeClass = null;
      }
    }
    return dataTypeClass;
  }

  public String getDescription() throws OLAPException {
    return description;
  }

  public LevelInterface getLevel() throws OLAPException {
    // The lookup filters by cube name and unique level name, and it must find exactly one level.
    // Finding none or several throws the same IllegalStateException, and nothing is cached in that
    // case. On success the level is cached for later calls.
    if (level == null) {
      if (metadata == null) {
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "noLevel.ex.txt"));
      }
      Filter levelFilter = new Filter();
      levelFilter.setCubeName(cubeName);
      levelFilter.setUniqueLevelName(uniqueLevelName);
      levelFilter.setIncludeSharedDimensions(isShared);
      LevelInterface levels[] = metadata.getLevels(levelFilter);
      for (int i=0; i < levels.length; i++) {
        System.out.println(levels[i].getUniqueName());
      }
      // Every match's unique name has already been printed before this count check runs.
      if (levels.length != 1) {
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "multipleLevel.ex.txt") );
      }
      level = levels[0];
    }
    return level;
  }

  public MemberInterface getMember() throws OLAPException {
    // The member is resolved the same way as the level, filtering by cube name and unique member
    // name. The lookup must also return exactly one member before it is cached.
    if (member == null) {
      if (metadata == null) {
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "noMember.ex.txt"));
      }
      Filter memberFilter = new Filter();
      memberFilter.setCubeName(cubeName);
      memberFilter.setUniqueMemberName(uniqueMemberName);
      memberFilter.setIncludeSharedDimensions(isShared);
      MemberInterface members[] = metadata.getMembers(memberFilter, 0, -1);
      
     if (members.length != 1)
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "multipleMember.ex.txt") );
        member = members[0];
    }
    return member;
  }

  /**
   * Gets a filter which represents this property.
   **/
  public synchronized Filter getFilter() throws OLAPException {
    // Because the method is synchronized, concurrent first calls build the filter only once. Every
    // caller then gets the same Filter instance, so any change a caller makes to it is seen by
    // later callers.
    if (filter == null) {
      filter = new Filter();
      filter.setCubeName(cubeName);
      filter.setIncludeSharedDimensions(isShared);
      filter.setUniqueDimensionName(uniqueDimensionName);
      filter.setUniqueHierarchyName(uniqueHierarchyName);
      filter.setUniqueLevelName(uniqueLevelName);
      filter.setUniqueMemberName(uniqueMemberName);
      filter.setPropertyName(name);
      filter.setPropertyType(type);
    }
    return filter;
  }

  public MetadataInterface getMetadata() throws OLAPException {
    return metadata;
  }
}
