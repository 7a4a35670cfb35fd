/*
 * Exception for system preference failures; its constructors hand message and cause to
 * SolutionsException, with an empty message for the cause-only form.
 */
package com.ralnoro.solutions.services.metadata;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

public class SystemPreferencesException extends SolutionsException
    implements Serializable {

  public SystemPreferencesException() {
    super();
  }

  public SystemPreferencesException(String msg) {
    super(msg);
  }

  public SystemPreferencesException(String msg, Throwable t) {
    super(msg, t);
  }

  public SystemPreferencesException(Throwable t) {
    super("", t);
  }
}
