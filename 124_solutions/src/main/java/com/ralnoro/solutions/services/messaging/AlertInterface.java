/*
 * Shared alert constants: delivery type codes, active-state flags, numeric value type codes, and
 * the library, table and column names used for alert storage.
 */
package com.ralnoro.solutions.services.messaging;

public interface AlertInterface {
  public static final int MAIL_TEXT_PLAIN = 1;

  public static final int MAIL_TEXT_HTML = 2;

  public static final int MAIL_TEXT_DIGESTED = 3;

  public static final int PORTLET = 4;

  public static final int MAIL = 5;

  public static final int MAIL_AND_PORTLET = 6;

  /**
   * USER_PREFERENCE shares 0 with INACTIVE, and ACTIVE shares 1 with MAIL_TEXT_PLAIN, so these
   * codes can only be told apart by context.
   */
  public static final int USER_PREFERENCE = 0;

  public static final int ACTIVE = 1;

  public static final int INACTIVE = 0;

  /**
   * Numeric type codes, separate from the String and Double type names that AlertEventMessage
   * writes in its XML.
   */
  public static final int STRING = 12;

  public static final int DOUBLE = 8;

  public static final String COMMON_DATAMART_LIBREF = "SASSDM";

  public static final String ALERTS_TABLE = "ALERTS";

  public static final String ALERT_CRITERIA_TABLE = "ALERT_CRITERIA";

  public static final String COL_ALERT_ID = "ALERT_ID";

  public static final String COL_EVENT_NAME = "EVENT_NAME";

  public static final String COL_SUBSCRIBER = "SUBSCRIBER";

  public static final String COL_DELIVERY_TYPE = "DELIVERY_TYPE";

  public static final String COL_ACTIVE_STATE = "ACTIVE_STATE";

  public static final String COL_ALERT_NAME = "ALERT_NAME";

  public static final String COL_SRC_COMPONENT = "SRC_COMPONENT";

  public static final String COL_SRC_ACTION = "SRC_ACTION";

  public static final String COL_SRC_DIRECTIVE = "SRC_DIRECTIVE";

  public static final String COL_SRC_PARMS = "SRC_PARMS";

  public static final String COL_CREATED_DTM = "CREATED_DTM";

  public static final String COL_UPDATED_DTM = "UPDATED_DTM";

  public static final String COL_ATTRIBUTE = "ATTRIBUTE";

  public static final String COL_OPERATOR = "OPERATOR";

  public static final String COL_VALUE = "VALUE";

  public static final String COL_TYPE = "TYPE";
}
