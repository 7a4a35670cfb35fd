package com.ralnoro.storage.olap;

public class Filter implements Cloneable{
  protected String catalogName;
  protected String schemaName;
  protected String cubeName;
  protected String dimensionName;
  protected String uniqueDimensionName;
  protected String hierarchyName;
  protected String uniqueHierarchyName;
  protected String levelName;
  protected String uniqueLevelName;
  protected int    levelNumber;
  protected String measureName;
  protected String uniqueMeasureName;
  protected String memberName;
  protected String uniqueMemberName;
  protected String memberLabel;
  protected int    memberType;
  protected int    treeOperator;
  protected String propertyName;
  protected int    propertyType;
  protected boolean includeSharedDimensions;

  /**
   * Only updated by setCubeName for a non-empty name, so a later empty or null name leaves the
   * previous lower-cased value, and reset does not clear it.
   */
  private String   normalizedCubeName;

  /**
   * Single-bit values, so operators can be combined with bitwise OR into one treeOperator.
   */
  public    static int ANCESTORS_TREE_OPERATOR   = 0x20;
  public    static int CHILDREN_TREE_OPERATOR    = 0x01;
  public    static int SIBLINGS_TREE_OPERATOR    = 0x02;
  public    static int PARENT_TREE_OPERATOR      = 0x04;
  public    static int SELF_TREE_OPERATOR        = 0x08;
  public    static int DESCENDENTS_TREE_OPERATOR = 0x10;

  /**
   * Constructs a new Filter.
   */
  public Filter() {
    init();
  }

  /**
   * Strings start as "" rather than null, so isMatch can call equals on them without a null check
   * as long as no setter stores null.
   */
  private void init() {
    catalogName = "";
    schemaName = "";
    cubeName = "";
    dimensionName = "";
    uniqueDimensionName = "";
    hierarchyName = "";
    uniqueHierarchyName = "";
    levelName = "";
    uniqueLevelName = "";
    levelNumber = -1;
    measureName = "";
    uniqueMeasureName = "";
    memberName = "";
    uniqueMemberName = "";
    memberLabel = "";
    memberType = 0;
    treeOperator = 0;
    propertyName = "";
    propertyType = 0;
    includeSharedDimensions = false;
  }

  /**
   * Reset the member values to the predefined defaults used when the Filter
   * was initially created.
   */
  public void reset() {
    init();
  }

  /**
   * Set the catalog name.
   */
  public void setCatalogName(String catalogName) {
    this.catalogName = catalogName;
  }

  /**
   * Returns the catalog name "" if not set.
   */
  public String getCatalogName() {
    return catalogName;
  }

  /**
   * Set the schema name.
   */
  public void setSchemaName(String schemaName) {
    this.schemaName = schemaName;
  }

  /**
   * Returns the schema name "" if not set.
   */
  public String getSchemaName() {
    return schemaName;
  }

  /**
   * Set the cube name.
   */
  public void setCubeName(String cubeName) {
    // A null or empty name keeps the earlier normalized name.
    this.cubeName = cubeName;
    if ((cubeName != null) && (cubeName.length() > 0)) {
      normalizedCubeName = cubeName.toLowerCase();
    }
  }

  /**
   * Returns the cube name "" if not set.
   */
  public String getCubeName() {
    return cubeName;
  }

  /**
   * Returns the lower-cased cube name, null if not set.
   */
  public String getNormalizedCubeName() {
    return normalizedCubeName;
  }

  /**
   * Set the dimension name.
   */
  public void setDimensionName(String dimensionName) {
    this.dimensionName = dimensionName;
  }

  /**
   * Returns the dimension name "" if not set.
   */
  public String getDimensionName() {
    return dimensionName;
  }

  /**
   * Set the unique dimension name.
   */
  public void setUniqueDimensionName(String uniqueDimensionName) {
    this.uniqueDimensionName = uniqueDimensionName;
  }

  /**
   * Returns the unique dimension name "" if not set.
   */
  public String getUniqueDimensionName() {
    return uniqueDimensionName;
  }

  /**
   * Set the hierarchy name.
   */
  public void setHierarchyName(String hierarchyName) {
    this.hierarchyName = hierarchyName;
  }

  /**
   * Returns the hierarchy name "" if not set.
   */
  public String getHierarchyName() {
    return hierarchyName;
  }

  /**
   * Set the unique hierarchy name.
   */
  public void setUniqueHierarchyName(String uniqueHierarchyName) {
    this.uniqueHierarchyName = uniqueHierarchyName;
  }

  /**
   * Returns the unique hierarchy name "" if not set.
   */
  public String getUniqueHierarchyName() {
    return uniqueHierarchyName;
  }

  /**
   * Set the level name.
   */
  public void setLevelName(String levelName) {
    this.levelName = levelName;
  }

  /**
   * Returns the level name "" if not set.
   */
  public String getLevelName() {
    return levelName;
  }

  /**
   * Set the unique level name.
   */
  public void setUniqueLevelName(String uniqueLevelName) {
    this.uniqueLevelName = uniqueLevelName;
  }

  /**
   * Returns the unique level name "" if not set.
   */
  public String getUniqueLevelName() {
    return uniqueLevelName;
  }

  /**
   * Set the depth of the level.
   */
  public void setLevelNumber(int levelNumber) {
    this.levelNumber = levelNumber;
  }

  /**
   * Returns the level depth, -1 if not set.
   */
  public int getLevelNumber() {
    return levelNumber;
  }

  /**
   * Set the measure name.
   */
  public void setMeasureName(String measureName) {
    this.measureName = measureName;
  }

  /**
   * Returns the measure name "" if not set.
   */
  public String getMeasureName() {
    return measureName;
  }

  /**
   * Set the unique measure name.
   */
  public void setUniqueMeasureName(String uniqueMeasureName) {
    this.uniqueMeasureName = uniqueMeasureName;
  }

  /**
   * Returns the unique measure name "" if not set.
   */
  public String getUniqueMeasureName() {
    return uniqueMeasureName;
  }

  /**
   * Set the member name.
   */
  public void setMemberName(String memberName) {
    this.memberName = memberName;
  }

  /**
   * Returns the member name "" if not set.
   */
  public String getMemberName() {
    return memberName;
  }

  /**
   * Set the unique member name.
   */
  public void setUniqueMemberName(String uniqueMemberName) {
    this.uniqueMemberName = uniqueMemberName;
  }

  /**
   * Returns the unique member name "" if not set.
   */
  public String getUniqueMemberName() {
    return uniqueMemberName;
  }

  /**
   * Set the member label.
   */
  public void setMemberLabel(String memberLabel) {
    this.memberLabel = memberLabel;
  }

  /**
   * Returns the member label "" if not set.
   */
  public String getMemberLabel() {
    return memberLabel;
  }

  /**
   * Set the member type.
   */
  public void setMemberType(int memberType) {
    this.memberType = memberType;
  }

  /**
   * Returns the member type, 0 if not set.
   */
  public int getMemberType() {
    return memberType;
  }

  /**
   * Set the tree operator (see the *_TREE_OPERATOR constants).
   */
  public void setTreeOperator(int treeOperator) {
    this.treeOperator = treeOperator;
  }

  /**
   * Returns the tree operator value, 0 if not set.
   */
  public int getTreeOperator() {
    return treeOperator;
  }

  /**
   * Set the member property name.
   */
  public void setPropertyName(String propertyName) {
    this.propertyName = propertyName;
  }

  /**
   * Returns the member property name
   */
  public String getPropertyName() {
    return propertyName;
  }

  /**
   * Set the member property type.
   */
  public void setPropertyType(int propertyType) {
    this.propertyType = propertyType;
  }

  /**
   * Returns the member property type, 0 if not set.
   */
  public int getPropertyType() {
    return propertyType;
  }

  /**
   * Set whether the metadata read for this filter takes in the dimensions shared between cubes.
   */
  public void setIncludeSharedDimensions(boolean includeSharedDimensions) {
    this.includeSharedDimensions = includeSharedDimensions;
  }

  /**
   * Returns true when shared dimensions are to be included, false if not set.
   */
  public boolean hasIncludeSharedDimensions() {
    return includeSharedDimensions;
  }


  /**
   * True only when every field, including levelNumber, memberType, treeOperator and propertyType,
   * is equal. Names compare case-sensitively, and hierarchyName counts even though toString omits
   * it. A null argument throws NullPointerException.
   */
  public boolean isMatch(Filter filter) {
    if (   (catalogName.equals(filter.getCatalogName()))
        && (schemaName.equals(filter.getSchemaName()))
        && (cubeName.equals(filter.getCubeName()))
        && (dimensionName.equals(filter.getDimensionName()))
        && (uniqueDimensionName.equals(filter.getUniqueDimensionName()))
        && (hierarchyName.equals(filter.getHierarchyName()))
        && (uniqueHierarchyName.equals(filter.getUniqueHierarchyName()))
        && (levelName.equals(filter.getLevelName()))
        && (uniqueLevelName.equals(filter.getUniqueLevelName()))
        && (levelNumber == filter.getLevelNumber())
        && (measureName.equals(filter.getMeasureName()))
        && (uniqueMeasureName.equals(filter.getUniqueMeasureName()))
        && (memberName.equals(filter.getMemberName()))
        && (uniqueMemberName.equals(filter.getUniqueMemberName()))
        && (memberLabel.equals(filter.getMemberLabel()))
        && (memberType == filter.getMemberType())
        && (treeOperator == filter.getTreeOperator())
        && (propertyName.equals(filter.getPropertyName()))
        && (propertyType == filter.getPropertyType())) {
       return true;
    }
    return false;
  }

  /**
   * Leaves out hierarchyName, propertyName and propertyType, so two filters with the same text can
   * still fail isMatch.
   */
  public String toString() {
    return "Catalog= " + catalogName + "  Schema= " + schemaName + "  Cube= " + cubeName +
           "\nDimension= " + dimensionName + "  DimensionUN= " + uniqueDimensionName +
           "  HierarchyUN= " + uniqueHierarchyName + "\nLevel= " + levelName +
           "  LevelUN= " + uniqueLevelName + "  LevelDepth= " + levelNumber +
           "\nMeasure= " + measureName + "  MeasureUN= " + uniqueMeasureName +
           "\nMember= " + memberName + "  MemberUN= " + uniqueMemberName +
           "  MemberL= " + memberLabel + "  MemberType= " + memberType +
           "  TreeOp= " + treeOperator + "\n";
  }
}
