/*
 * Constants naming profiles, profile paths and the property names stored in a profile object.
 * Callers use them as lookup keys, so changing a value changes which stored entries are found.
 */
package com.ralnoro.solutions.util;

public class ProfileKey {
  public static final String SOLUTIONS_PROFILE = "Solutions";
  public static final String SAS_PROFILE = "SAS";
  /**
   * Evaluates to "SAS/Solutions", the SAS profile path with the Solutions profile nested under it.
   */
  public static final String SAS_SOLUTIONS_PROFILE = SAS_PROFILE + "/Solutions";
  /**
   * Deliberately null, so any caller using it as a key must handle null.
   */
  public static final String SAS_SOLUTIONS = null;

	public static final String PROFILE_GLOBAL = "global";
	/**
	 * Unlike the bare profile names above, these carry a "Profile/" prefix.
	 */
	public static final String PROFILE_SAS = "Profile/SAS";
	public static final String PROFILE_SOLUTIONS = "Profile/Solutions";

  // Used as names for properties in the profile object..
  public static final String CURRENCY_FORMAT = "Format.Currency";
  public static final String CURRENCY_DISPLAY = "Format.CurrencyDisplay";
  public static final String LONG_DATE_FORMAT = "Format.LongDate";
  public static final String NOTIFICATIONS_EMAIL = "Notifications.EmailType";
  public static final String NOTIFICATIONS_ALERTS = "Notifications.AlertsType";
  public static final String NUMBER_FORMAT = "Format.Number";
  public static final String SHORT_DATE_FORMAT = "Format.ShortDate";
  public static final String TIME_FORMAT = "Format.Time";
  public static final String TIMEDATE = "Format.TimeDate";
  public static final String THEME = "Default.Theme";
  public static final String CALENDAR_START_DAY = "Calendar.StartDay";
  public static final String CALENDAR_SHOW_WEEK_NUMBER = "Calendar.ShowWeekNumber";
  public static final String DATA_RECORDS_PER_PAGE = "DataViewing.RecordsPerPage";
  public static final String HELP_SETTING = "Help.DisplayQuickHelp";
}
