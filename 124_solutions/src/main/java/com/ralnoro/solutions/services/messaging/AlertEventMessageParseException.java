/*
 * Checked exception for failures reading alert event messages, with constructors for a detail
 * text, a cause, or both; the cause-only form passes an empty message.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

public class AlertEventMessageParseException extends SolutionsException implements Serializable {
  public AlertEventMessageParseException() {
    super();
  }

  public AlertEventMessageParseException(String detail) {
    super(detail);
  }

  public AlertEventMessageParseException(String message, Throwable detail) {
    super(message, detail);
  }

  public AlertEventMessageParseException(Throwable detail) {
    super("", detail);
  }
}
