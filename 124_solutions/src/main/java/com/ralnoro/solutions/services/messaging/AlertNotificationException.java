/*
 * Checked exception for alert notification failures, with constructors for a detail text, a cause,
 * or both; the cause-only form passes an empty message.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

public class AlertNotificationException extends SolutionsException implements Serializable {

  public AlertNotificationException() {
    super();
  }

  public AlertNotificationException(String detail) {
    super(detail);
  }

  public AlertNotificationException(String message, Throwable detail) {
    super(message, detail);
  }

  public AlertNotificationException(Throwable detail) {
    super("", detail);
  }
}
