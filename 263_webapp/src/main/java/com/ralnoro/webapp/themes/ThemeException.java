package com.ralnoro.webapp.themes;

import com.ralnoro.text.LocalizableException;

/**
 * This exception implies nothing as to what went wrong, 
 * except that something did.
 */
public class ThemeException extends LocalizableException {
  /**
   * Thrown by the theme code for registry lookup failures and for unknown element names.
   */
  static final long serialVersionUID = -2880766094119326111L;

  /**
   * Default constructor.
   */
  public ThemeException() {}
  public ThemeException(String message) {
    super(message);
  }
  public ThemeException(String message,Throwable incomingException) {
    super(message, incomingException);
  }
  /**
   * The message is looked up by key in the named bundle and filled with args.
   */
  public ThemeException(String bundleName, String resourceKey, Object[] args, ClassLoader classLoader) {super(bundleName,resourceKey,args,classLoader);}
} // end ThemeException
