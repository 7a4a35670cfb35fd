/*
 * Supplies a current date and a matching Timestamp, each created by initialValue through
 * TransactionScopedThreadLocal. The Timestamp is derived from getDateTime, so both describe the
 * same instant.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.solutions.data.TransactionScopedThreadLocal;

import java.sql.Timestamp;
import java.util.Date;

public class Now {
  private static final TransactionScopedThreadLocal timestamp = new TransactionScopedThreadLocal () {
    protected Object initialValue () {
      // Built from the shared date rather than the clock. setNanos(0) drops the whole fraction of
      // a second, so 12:00:00.789 becomes 12:00:00.0.
      Timestamp timestamp = new Timestamp (Now.getDateTime ().getTime ());
      timestamp.setNanos (0);
      return timestamp;
    }
  };

  private static final TransactionScopedThreadLocal dateTime = new TransactionScopedThreadLocal () {
    protected Object initialValue () {
      return new java.util.Date (System.currentTimeMillis ());
    }
  };

  public static java.sql.Timestamp getTimestamp () {
    return (java.sql.Timestamp) timestamp.get ();
  }

  public static java.util.Date getDateTime () {
    return (java.util.Date) dateTime.get ();
  }
}
