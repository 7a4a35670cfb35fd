package com.ralnoro.metadata;

/**
 * This metadata type models standard temporal intervals.
 */
@Deprecated
public interface UnitofTime extends SecondaryType {
  String ATTRIBUTE_UNITOFTIMEROLE_NAME = "UnitofTimeRole";
  String ATTRIBUTE_UNIT_NAME = "Unit";
  /**
   * NumberofUnits counts how many Unit intervals make up the span, so Unit "hours" with 6 units
   * describes six hours.
   */
  String ATTRIBUTE_NUMBEROFUNITS_NAME = "NumberofUnits";
  String ASSOCIATION_ASSOCIATEDCONTENTLOCATION_NAME = "AssociatedContentLocation";

  void initializeRequiredObjects();

  void initializePredObjects();

  /**
   * The role in which this UnitofTime is to be used
   * MARS examples: SyncTime
   */
  String getUnitofTimeRole();
  /**
   * Each string attribute has a state and a maximum length; longer values may be rejected when
   * stored.
   */
  int getUnitofTimeRoleState();
  int getUnitofTimeRoleMaxLength();

  /**
   * The type of unit used
   * MARS examples: minutes, hours, days, semimonths, months, weeks, biweeks, years, semiyears
   */
  String getUnit();
  int getUnitState();
  int getUnitMaxLength();

  /**
   * The number of units used when considering durational dimensions
   */
  int getNumberofUnits();
  /**
   * NumberofUnits is numeric, so it has a state but no length limit.
   */
  int getNumberofUnitsState();

  AssociationList getAssociatedContentLocations() throws MdException;

  /**
   * The singular getter reads the ContentLocation association as one object; the plural form
   * returns it as a list.
   */
  ContentLocation getAssociatedContentLocation() throws MdException;

  /**
   * Passing true for refresh rereads the association rather than reusing the held list.
   */
  AssociationList getAssociatedContentLocations(boolean refresh) throws MdException;

  void setUnitofTimeRole(String value);
  void setUnitofTimeRole(String value, int mode);
  void setUnitofTimeRoleState(int state);

  void setUnit(String value);
  void setUnit(String value, int mode);
  void setUnitState(int state);

  void setNumberofUnits(int value);
  void setNumberofUnits(int value, int mode);
  /**
   * The string overload must carry an integer value to fit this field.
   */
  void setNumberofUnits(String value);
  void setNumberofUnits(String value, int mode);
  void setNumberofUnitsState(int state);

  void setAssociatedContentLocations(AssociationList associatedContentLocations);

  void setAssociatedContentLocations(AssociationList associatedContentLocations, int mode);

  /**
   * Setting the single location replaces the list form of the association.
   */
  void setAssociatedContentLocation(ContentLocation associatedContentLocation);
}
