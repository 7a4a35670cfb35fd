package com.ralnoro.solutions.time.dto;

import com.ralnoro.solutions.BaseDTO;
import com.ralnoro.solutions.services.object.ObjectIdentityInterface;
import com.ralnoro.solutions.time.FiscalCalendarID;

/**
 * <p>This is a Data Transfer Object (DTO) for a fiscal calendar.
 */

public class FiscalCalendarDTO extends BaseDTO implements Cloneable, 
		ObjectIdentityInterface {
  
  /**
   * Also returned as the object type name; it matches the key generator name that
   * FiscalCalendarManagerBean uses to allocate IDs.
   */
  private static final String KEYGEN_NAME = "ses/fiscalcalendar";

	/** The day which the fiscal year begins on.
	 */
	private String day = null;

	/** The month of the year which the fiscal year begins on.
	 */
	private String month = null;

  /**
   * The pattern to use when displaying dates which fall 
   * within this calendar.
   */
  private String monthPattern = null;

  /**
   * The pattern to use when displaying fiscal years which 
   * fall within this calendar.
   */
  private String yearPattern = null;

  /**
   * A list of formats for displaying 
   * {@link com.ralnoro.solutions.dimension.MemberDTO Member} objects in this 
   * calendar.
   */
  private String memberFormats = null;

  /** 
   * The name of the fiscal calendar.
   */
  private String name = null;

  /** 
   * An explanation of the fiscal calendar.
   */
  private String description = null;

  /** 
   * Default constructor.
   */
  public FiscalCalendarDTO () {

  }

  /**
   * Primary constructor.
   */
  public FiscalCalendarDTO (FiscalCalendarID id, String name, String description,
      String memberFormats, String day, String month, String monthPattern, 
      String yearPattern) {
    // The name, description and ID go through their setters, and the other fields are assigned
    // directly.
    this();
    setName (name);
    setDescription (description);
    this.day = day;
    this.month = month;
    this.monthPattern = monthPattern;
    this.yearPattern = yearPattern;
    // A null ID, or an ID without an untyped value, leaves the DTO with no ID.
    setFiscalCalendarId (id);
    this.memberFormats = memberFormats;
  }

  /**
   * Returns the unique identifier of the fiscal calendar.
   */
  public FiscalCalendarID getFiscalCalendarId () {
    // Always wraps the stored value in a new FiscalCalendarID, even when no ID is set, so this
    // never returns null.
    return new FiscalCalendarID (getId());
  }

  public String getDay () {
    return day;
  }

  /**
   * Returns the month of the year which the fiscal year begins on.
   */
  public String getMonth () {
    return month;
  }

  /**
   * Returns the date format for the fiscal calendar.
   */
  public String getMonthPattern () {
    return monthPattern;
  }

  /**
   * Returns the year format for the fiscal calendar.
   */
  public String getYearPattern () {
    return yearPattern;
  }

  /**
   * <p>Set day which the fiscal year calendar starts on.
   */
  public void setDay (String day) {
    this.day = day;
  }

  /**
   * Set month which the fiscal year starts in.
   */
  public void setMonth (String month) {
    this.month = month;
  }

  /**
   * Set date format for fiscal calendar.
   */
  public void setMonthPattern (String monthPattern) {
    this.monthPattern = monthPattern;
  }

  /**
   * Set the fiscal calendar's ID.
   */
  public void setFiscalCalendarId (FiscalCalendarID id) {
    // Both a null ID and an ID with a null untyped value clear the stored ID, so the two cases end
    // in the same state.
    if (id != null) {
      if (id.getUntypedID () != null) {
        setId (id.getUntypedID ());
        return;
      }
    }
    setId (null);
  }

  /**
   * Set year format for fiscal calendar.
   */
  public void setYearPattern (String yearPattern) {
    this.yearPattern = yearPattern;
  }

  /**
   * Returns a shallow copy, or null if cloning is not supported.
   */
  public Object clone () {
    try {
      // Field values are shared with the copy; Strings are immutable, so a change to one object
      // never shows in the other.
      return super.clone ();
    } catch (CloneNotSupportedException cnsx) {
      return null;
    }
  }

  public String getMemberFormats () {
  	return memberFormats;
 	}

 	public void setMemberFormats (String memberFormats) {
  	this.memberFormats = memberFormats;
 	}

  /**
   * Returns the fiscal calendar description.
   */
  public String getDescription () {
    return description;
  }

  public void setDescription (String description) {
    this.description = description;
  }

  /**
   * Returns the fiscal calendar name.
   */
  public String getName () {
    return name;
  }

  public void setName (String name) {
    this.name = name;
  }

	public String getObjectId() {
    // getFiscalCalendarId never returns null, so this branch is not taken; with no ID set, the
    // result is the string form of an ID that wraps null.
    FiscalCalendarID fiscalCalendarId = getFiscalCalendarId();
		if(fiscalCalendarId == null)
		return null;
		else return fiscalCalendarId.toString();
	}

	public String getObjectTypeName() {
		return KEYGEN_NAME;
	}
}
