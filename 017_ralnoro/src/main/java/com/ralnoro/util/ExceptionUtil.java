package com.ralnoro.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A class with general utility methods for exceptions.
 * The <code>ExceptionUtil</code> provides convenience methods
 * aimed at standardizing the practice of working with exceptions and messages and to leverage the
 * <code>ExceptionCodeInterface</code> interface. The methods take into account the fact that multiple exceptions
 * can occur when working with the <code>ChainedException</code> class, and provides a general
 * way to obtain information from these.
 *
 */
public class ExceptionUtil
{
  private static String lineSeparator = System.getProperty("line.separator");
  
  /** 
   * Standard packages to exclude from a trimmed stack trace.
   * These are not meant as an exhaustive list, they just provide general
   * relief.
   *
   */
  public static final String[] DEFAULT_EXCLUDED_PACKAGES = new String[]
  {
    "org.apache.",
    "javax.servlet.",
    "junit."
  };
  
  /**
   * Add the top exception in the chain to a stack trace string.
   * 
   * @see #generateCustomStackTrace(StringBuffer,Throwable,String[],boolean,int)
   */
  public static final int GENERATESTACKTRACE_TOP = 0;

  /**
   * Add the most authoritative exception in the chain to a stack trace 
   * string.
   * 
   * @see #generateCustomStackTrace(StringBuffer,Throwable,String[],boolean,int)
   * @see #locateAuthoritativeOrLastException(java.lang.Throwable)
   */
  public static final int GENERATESTACKTRACE_AUTHORITATIVE = 1;

  /**
   * Add the root exception in the chain to a stack trace 
   * string.
   *
   * @see #generateCustomStackTrace(StringBuffer,Throwable,String[],boolean,int)
   * @see ChainedException#getRootException
   */
  public static final int GENERATESTACKTRACE_ROOT = 2;

  /**
   * Add the most authoritative and root exceptions in the chain to a 
   * stack trace string.
   * 
   * @see #generateCustomStackTrace(StringBuffer,Throwable,String[],boolean,int)
   * @see #locateAuthoritativeOrLastException(java.lang.Throwable)
   * @see ChainedException#getRootException

   */
  public static final int GENERATESTACKTRACE_ALL = 3;
  
  /**
   * Generates a stack trace representation of an exception chain,
   * optionally excluding certain classes to block out some of the
   * clutter.
   * <p>
   * If the chain has an authoritative (or last) exception other than
   * <code>targetException</code>, its trace is written first, followed by
   * the trace of <code>targetException</code>.
   * <p>
   * The stack trace is appended to the <code>buff</code> StringBuffer parameter.
   * This allows the caller to use the method to produce more complex output.
   * <p>
   * @see #generateCustomStackTrace(StringBuffer,Throwable,String[],boolean,int)
   * @param buff The StringBuffer to write the trace to.If null, then a StringBuffer
   * is initialized. <code>buff</code> is always returned from the method.
   * @param targetException The exception to create the stack trace for.
   * @param excludedPackages An array of packages to exclude. Use any of the
   * <CODE>DEFAULT_EXCLUDED_PACKAGES</CODE> values for
   * a reasonable default. Exclusion only applies if <code>annotate</code> is true.
   * @param annotate If true, cut each trace at the first frame from an excluded
   * package and add an entry with the number of suppressed lines.
   * @return the <code>buff</code> buffer.
   */
  public static StringBuffer generateStackTrace(
                                                StringBuffer buff,
                                                Throwable targetException, 
                                                String[] excludedPackages, 
                                                boolean annotate)
  {
    if (buff == null) buff = new StringBuffer();
    // The authoritative exception, or the last one when none claims authority, is printed ahead of
    // the target as its cause.
    Throwable rootException = locateAuthoritativeOrLastException(targetException);
    // Skipped when the target is itself authoritative or has no chain, so its trace is not printed
    // twice.
    if (rootException != null && rootException != targetException)
    {
      buff.append("Root Cause:   ");
      generateTrimmedStackTrace(buff,rootException,excludedPackages,annotate);
      buff.append("Which Caused: ");
    }
    generateTrimmedStackTrace(buff,targetException,excludedPackages,annotate);
    return buff;
  }
   
  /**
   * Improved stack trace generation for exceptions. 
   * <p>
   * This method is similar to <CODE>generateStackTrace</CODE>, but offers more possible options.
   * Java by default only really supports displaying the top exception's stack trace. Many times, though,
   * knowing about other exceptions in the chain can be very useful. This method can be used to add those
   * other exceptions to the trace.
   * <p>
   * You can also use the method to exclude certain packages, which is sometimes very useful in complex systems where
   * the stack trace is otherwise incomprehensible (or rather, filled with irrelevencies).
   * <p>
   * The stack trace is appended to the <code>buff</code> StringBuffer parameter.
   * This allows the caller to use the method to produce more complex output.
   * <p>
   * 
   * @see #GENERATESTACKTRACE_TOP
   * @see #GENERATESTACKTRACE_AUTHORITATIVE
   * @see #GENERATESTACKTRACE_ROOT
   * @see #GENERATESTACKTRACE_ALL
   * 
   * @param buff The StringBuffer to write the trace to.If null, then a StringBuffer
   * is initialized. <code>buff</code> is always returned from the method.
   * @param targetException The exception to create the stack trace for.
   * @param annotate If true, cut each trace at the first frame from an excluded
   * package and add an entry with the number of suppressed lines.
   * @param excludedPackages An array of packages to exclude. Use any of the
   * <CODE>DEFAULT_EXCLUDED_PACKAGES</CODE> values for
   * a reasonable default. Exclusion only applies if <code>annotate</code> is true.
   * @param inclusionFlags One of the <code>GENERATESTACKTRACE_</code> values, indicating the exceptions (besides
   * <code>targetException</code>) that should be added to the trace as well.
   * @see #DEFAULT_EXCLUDED_PACKAGES
   * @return the <code>buff</code> buffer.
   */
  public static StringBuffer generateCustomStackTrace(
                                                            StringBuffer buff,
                                                            Throwable targetException, 
                                                            String[] excludedPackages, 
                                                            boolean annotate,
                                                            int inclusionFlags)
  {
    if (buff == null) buff = new StringBuffer();
    Throwable topException = null;
    Throwable authoritativeException = null;
    // Any value other than the four constants leaves both extra exceptions null, giving only the
    // target's trace, as with GENERATESTACKTRACE_TOP.
    if (inclusionFlags == GENERATESTACKTRACE_AUTHORITATIVE
      || inclusionFlags == GENERATESTACKTRACE_ALL)
      authoritativeException = locateAuthoritativeOrLastException(targetException);
    if (inclusionFlags == GENERATESTACKTRACE_ROOT
      || inclusionFlags == GENERATESTACKTRACE_ALL)
      topException = ChainedException.getRootException(targetException);
    // The root is printed first, then the authoritative one, then the target, each followed by
    // "Which Caused: ".
    if (topException != null && topException != targetException)
    {
      buff.append("Root Cause:   ");
      generateTrimmedStackTrace(buff,topException,excludedPackages,annotate);
      buff.append("Which Caused: ");
    }
    // Not printed again when it coincides with the root or the target.
    if (authoritativeException != null 
      && authoritativeException != targetException 
      && authoritativeException != topException)
    {
      generateTrimmedStackTrace(buff,authoritativeException,excludedPackages,annotate);
      buff.append("Which Caused: ");
    }
    generateTrimmedStackTrace(buff,targetException,excludedPackages,annotate);
    return buff;
  }
  
  /**
   * Generates a stack trace for a single exception, optionally trimming
   * uninteresting bits.
   */
  public static void generateTrimmedStackTrace(StringBuffer buff, 
                                                Throwable currentException, 
                                                String[] excludedPackages,
                                                boolean annotate)
  {
    // Relies on the exception's toString for the header line, so ChainedException headers show the
    // whole nested chain.
    buff.append(currentException).append(lineSeparator);
    boolean include = true;
    StackTraceElement[] stack = currentException.getStackTrace();
    // The frame matching an excluded package is still printed; trimming starts with the frames
    // after it.
    for (int i = 0; include && i < stack.length; i++)
    {
      buff.append("\tat ").append(stack[i]).append(lineSeparator);
      if (annotate)
      {
        String className = stack[i].getClassName();
        // A null excludedPackages throws NullPointerException only when annotate is true.
        for (int k = 0; k < excludedPackages.length; k++)
        {
          if (className.startsWith(excludedPackages[k]))
          {
            // Stop the trace after this frame by failing the loop
            // condition.
            include = false;
            // Outputting the remaining line count gives needed feedback 
            // as to if/when the stack should be looked at.
            int linesLeft = (stack.length - i) - 1;
            if (linesLeft > 0)
            {
              buff.append("\t[ ").append(linesLeft);
              buff.append(" line");
              if (linesLeft != 1) buff.append("s");
              buff.append(" suppressed ]").append(lineSeparator);
            }
            // One matching package is enough; the remaining packages need not be checked.
            break;
          }
        }
      }
    }
  }
  
  /**
  * Obtains the message for a single exception.
  * If the exception implements <code>ExceptionCodeInterface</code>, its code
  * is looked up in the bundle, or its localized message is used when there
  * is no code or no bundle. Otherwise the standard Throwable message is returned.
  *
  * @param e The exception.
  * @param bundle the resource bundle to use to obtain the message, if the
  * exception implements the <code>ExceptionCodeInterface</code> interface.
  * @param locale the locale, used if this exception implements the ExceptionCodeInterface.
  */
  public static String getMessage(Exception e, ResourceBundle bundle, Locale locale)
  {
    if (e instanceof ExceptionCodeInterface)
    {
      String code = ((ExceptionCodeInterface)e).getGenericExceptionCode();
      // An empty code counts as no code and falls back to the localized message.
      if (code != null && code.length() > 0 && bundle != null)
        return getResourceString(bundle,code);
      else 
        return ((ExceptionCodeInterface)e).getLocalizedMessage(locale);
    }
    return e.getLocalizedMessage();
  }

  /**
  * Obtains the message of the most authoritative exception.
  *
  * <p>If this method is called to format a stack trace or something similar,
  * please see <CODE>generateStackTrace</CODE> which does this in a considerably
  * more rational way.
  *
  * @param bundle the resource bundle to use to obtain the message, if the
  * exception implements the <code>ExceptionCodeInterface</code> interface.
  * @param locale the locale, used if this exception implements the ExceptionCodeInterface.
  * @see #locateAuthoritativeException
  * @param e The exception. It can be a chained exception or an
  * <code>ExceptionCodeInterface</code>.
  * @return the message for the authoritative code if one is set and a bundle
  * is given; otherwise the localized message of the authoritative exception,
  * or null if there is none.
  * @see #generateStackTrace
  * @see #getAuthoritativeOrLastMessage
  */  
  public static String getAuthoritativeMessage(Exception e, ResourceBundle bundle, Locale locale)
  {
    // Returns "" rather than null when no authoritative exception exists, so the length check is
    // what excludes it.
    String code = getAuthoritativeCode(e);
    String message = null;
    if (code != null && code.length() > 0 && bundle != null)
      return getResourceString(bundle,code);
    ExceptionCodeInterface auth = locateAuthoritativeException(e);
    if (auth != null)
      message = auth.getLocalizedMessage(locale);
    return message;
  }
  
  /**
   * As <CODE>getAuthoritativeMessage</CODE>, but if no authoritative code is used,
   * the message of the authoritative or, failing that, the last exception
   * in the chain is given.
   * @return the localized message
   * @see #getAuthoritativeMessage
   * @see #locateAuthoritativeOrLastException
   */
  public static String getAuthoritativeOrLastMessage(Exception e, ResourceBundle bundle, Locale locale)
  {
    String code = getAuthoritativeCode(e);
    String message = null;
    // getResourceString never returns null, so when a code and bundle exist the fallback below is
    // skipped.
    if (code != null && code.length() > 0 && bundle != null) message = getResourceString(bundle,code);
    if (message == null)
    {
      // Always non-null for a non-null e, since the last exception in the chain is returned when
      // none is authoritative.
      Throwable auth = locateAuthoritativeOrLastException(e);
      if (auth instanceof ExceptionCodeInterface)
        message = ((ExceptionCodeInterface)auth).getLocalizedMessage(locale);
      else message = auth.getLocalizedMessage();
    }
    return message; 
  }
      
  /**
  * Obtains the exception code for a single-level exception. If the exception
  * is not an <code>ExceptionCodeInterface</code>, this
  * method returns an empty string.
  *
  * @param exception a single-level <CODE>java.lang.Exception</CODE>.
  */
  public static String getCode(Exception exception)
  {
    if (exception instanceof ExceptionCodeInterface)
    {
      // May return null if the implementation has no code, despite the empty-string default for
      // other exceptions.
      return ((ExceptionCodeInterface)exception).getGenericExceptionCode();
    }
    return "";
  }
  
  /**
  * Obtains the exception code for the the most authoritative
  * exception in a chain, or an empty string if there is none.
  *
  * @param exception a chained exception.
  * @see #locateAuthoritativeException
  */
  public static String getAuthoritativeCode(Exception exception)
  {
    ExceptionCodeInterface e = locateAuthoritativeException(exception);
    if (e != null) return e.getGenericExceptionCode();
    return "";
  }

  /**
  * Locates the first exception in a chain that is an
  * <code>ExceptionCodeInterface</code> and claims to be authoritative.
  * Returns null if there is none.
  * 
  * @see ChainedException#getTargetException
  * @see ExceptionCodeInterface 
  */
  public static ExceptionCodeInterface locateAuthoritativeException(Exception e)
  {
    if (e instanceof ExceptionCodeInterface && ((ExceptionCodeInterface)e).isAuthoritative())
      return (ExceptionCodeInterface)e;
    // The cast throws ClassCastException when a link in the chain is an Error or other
    // non-Exception Throwable.
    if (ChainedException.getTargetException(e) != null)
      return locateAuthoritativeException((Exception)ChainedException.getTargetException(e));
    return null;
  } 

  /**
   * As <CODE>locateAuthoritativeException</CODE>, but returns the last exception
   * if no authoritative exception exists.
   * @see #locateAuthoritativeException
   */
  public static Throwable locateAuthoritativeOrLastException(Throwable e)
  {
    // Accepts any Throwable, so unlike locateAuthoritativeException an Error in the chain does not
    // break the walk.
    if (e instanceof ExceptionCodeInterface && ((ExceptionCodeInterface)e).isAuthoritative())
      return e;
    if (ChainedException.getTargetException(e) != null)
      return locateAuthoritativeOrLastException(ChainedException.getTargetException(e));
    return e;
  }
  
  /**
  * Locates the the root exception of a chain.
  *
  * <p><strong>In short, it is identical to <CODE>ChainedException.getRootException</CODE>, but also
  * works if <CODE>Exception</CODE> instead of <CODE>Throwable</CODE> is your exception
  * variable type.</strong>
  * @see ChainedException#getTargetException
  * @see ChainedException#getRootException
  */
  public static Exception locateRootException(Exception e)
  {
    if (e != null)
      if (ChainedException.getTargetException(e) != null)
        return locateRootException((Exception)ChainedException.getTargetException(e));
    return e;
  }

  /**
   * Returns the bundle's string for the key, or the key itself if the
   * bundle has no such entry.
   */
  public static String getResourceString (ResourceBundle bundle, String key)
  {
    // A null key throws NullPointerException explicitly; a null bundle with a non-null key fails
    // inside getString.
    if (key != null)
    {
      try
      {
        return bundle.getString(key);
      }
      catch (MissingResourceException e)
      {
      }
    }
    else
      throw new NullPointerException();

    // Reached only when the key is missing, so callers get the key text as the message.
    return key;
  }
}
