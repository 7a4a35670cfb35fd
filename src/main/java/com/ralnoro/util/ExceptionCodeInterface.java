package com.ralnoro.util;

import java.util.Locale;

/**
 * An exception that carries a generic code identifying the error, and can give its message
 * in a requested locale. <code>ExceptionUtil</code> looks the code up in a resource bundle,
 * and uses the first exception of a chain that claims to be authoritative.
 */
public interface ExceptionCodeInterface
{
  /**
   * Returns the generic code of this exception, used as a resource key for its message;
   * null or empty if the exception has no code.
   */
  public String getGenericExceptionCode();

  /**
   * Returns the message of this exception in the given locale.
   */
  public String getLocalizedMessage(Locale locale);

  /**
   * Returns true if this exception's code and message describe the error better than those
   * of the exceptions it wraps or that wrap it.
   */
  public boolean isAuthoritative();
}
