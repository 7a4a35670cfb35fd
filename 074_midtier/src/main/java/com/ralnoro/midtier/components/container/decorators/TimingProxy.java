package com.ralnoro.midtier.components.container.decorators;

import com.ralnoro.common.util.PrintfFormat;
import com.ralnoro.midtier.components.container.Decorator;
import com.ralnoro.midtier.components.container.util.DiagnosticEnvironment;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.webapp.ServicesFacade;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.picocontainer.ComponentAdapter;

/**
 * <p>The class <code>TimingProxy</code> implements the
 * <code>InvocationHandler</code> interface required by the
 * <code>java.lang.reflect.Proxy</code> mechanism. It is used by the
 * <code>TimingDecorator</code> to log the start and end timings of the
 * methods invoked through a dynamically generated proxy.</p>
 * 
 * 
 */
public class TimingProxy implements InvocationHandler {

  // The instance of the object whose methods have to be timed.
  private Object _instance;

  // The regular expression for the class name.
  private Pattern _classPattern;

  // The regular expression for the method name.
  private Pattern _methodPattern;

  // the format used to send the timings
  private PrintfFormat _timingFormat = new PrintfFormat(
      "%5s: %10s%2s %-60s (%-20s) (%-40s) (%-20s) (%s)");

  // The format used to print parameters in the method log text.
  private PrintfFormat _paramFormat = new PrintfFormat(
      "\r\n%48sParam[%d]=%s");

  // The format used to print return value from the method.
  private PrintfFormat _retvalFormat = new PrintfFormat(
  "\r\n%48sRetval=%s");

  // The logging context used by this proxy.
  private String _loggingContext = Decorator.SAS_LOGGING_CONTEXT;

  // A flag indicating if the input parameters need to be printed or not.
  private boolean _showParams = false;

  // A flag indicating if the return value needs to be printed or not.
  private boolean _showRetval = false;

  /**
   * Constructs the <code>TimingProxy</code>.
   * 
   * @param target
   *          the target Object.
   * @param config
   *          the set of regular properties.
   */
  public TimingProxy( Object target, Map config ) {

    // A null config keeps all defaults: log every method, with no parameters and no return values.
    if ( config != null ) {
      String loggingContext = (String) config.get( "loggingContext" );
      String classRegex = (String) config.get( "classExpr" );
      String methodRegex = (String) config.get( "methodExpr" );
      String showParams = (String) config.get( "showParams" );
      String showRetval = (String) config.get( "showRetval" );

      // A bad regex drops both patterns, so timing falls back to every method; any options set
      // before the failure are kept.
      try {
        if ( loggingContext != null ) {
          _loggingContext = loggingContext;
        }

        // A blank class expression is treated as unset. A method expression alone has no effect,
        // because it is only checked after a class match.
        if ( classRegex != null && classRegex.trim().length() > 0 ) {
          _classPattern = Pattern.compile( classRegex );
        }

        if ( methodRegex != null && methodRegex.trim().length() > 0 ) {
          _methodPattern = Pattern.compile( methodRegex );
        }

        if ( showParams != null ) {
          // Any value other than "true", ignoring case, turns the flag off.
          _showParams = Boolean.valueOf( showParams ).booleanValue();
        }

        if ( showRetval != null ) {
          _showRetval = Boolean.valueOf( showRetval ).booleanValue();
        }
      } catch ( Exception e ) {
        _classPattern = null;
        _methodPattern = null;
      }
    }

    _instance = target;
    // For an adapter, the time to get the component instance is logged as a "Ctor" call, and the
    // actual instance replaces the adapter as the invocation target.
    if ( _instance instanceof ComponentAdapter ) {
      // Now log the timing information
      String methodName = "Ctor";
      long start = System.currentTimeMillis();

      logStart( methodName, null );

      _instance = ( (ComponentAdapter) target ).getComponentInstance();

      long end = System.currentTimeMillis();

      logEnd( methodName, end - start, false, null );

    }
  }

  /**
   * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object,java.lang.reflect.Method, java.lang.Object[])
   */
  public Object invoke( Object proxy, Method method, Object[] args ) throws Throwable {

    // Save the start time and end time around the invoked call
    Class clazz = proxy.getClass();
    long start = -1;
    long end = -1;
    boolean doTiming = false;

    // The value returned by the method call.
    Object retval = null;

    // Evaluate the class/method expressions to determine if
    // timing needs to be done.
    if ( _classPattern == null ) {
      // No class pattern means every call through the proxy is timed.
      doTiming = true;
    } else {
      String className = method.getDeclaringClass().getName();
      String methodName = method.getName();
      // Matched against the declaring class of the interface method, which is an interface name
      // rather than the implementation class.
      doTiming = evaluateExpressions( className, methodName );
    }

    // The end entry is written in finally, so a call that throws is still timed, with retval still
    // null. The exception thrown by the target is rethrown without its InvocationTargetException wrapper.
    try {
      // If the class/method matches then log the "start" timing
      if ( doTiming ) {
        // Log the "start" timing of this method
        start = System.currentTimeMillis();
        logStart( method.getName(), args );
      }

      // Do the actual method invoke
      try {
        retval = method.invoke( _instance, args );
      } catch ( InvocationTargetException e ) {
        throw e.getTargetException();
      }
    } finally {
      // If the class/method matches then log the "end" timing
      if ( doTiming ) {
        // Log the "end" timing of this method
        end = System.currentTimeMillis();

        String retType = method.getReturnType().getName();
        // A void method has no return value to show, even when showRetval is on.
        boolean hasRetval = !( retType.equals( "void" ) );

        // Log the end of this method
        logEnd( method.getName(), end - start, hasRetval, retval );
      }

    }

    // Return the return code of the invoke
    return retval;
  }

  /**
   * Evaluates the class and method regular expressions against the given class
   * and method names.
   * 
   * @param className
   *          the name of the class.
   * @param methodName
   *          the name of the method.
   * @return <code>true</code> if the class name matches and, when a method
   *         pattern is set, the method name matches too; else <code>false</code>.
   */
  private boolean evaluateExpressions(String className, String methodName) {
    // The result of the matching.
    boolean result = false;

    // Now match the class and method names if the patterns have been set.
    if ( _classPattern.matcher( className ).matches() ) {
      result = true;

      // Check the method pattern
      if ( _methodPattern != null ) {
        // With a class match, the method pattern, when set, decides the result alone.
        result = _methodPattern.matcher( methodName ).matches();
      }
    }

    return result;
  }

  private void logStart( String methodName, Object args[] ) {
    String msg = formatMessage( methodName, -1 );
    if ( _showParams ) {
      if ( args != null ) {
        for ( int i = 0; i < args.length; i++ ) {
          // The empty string fills the %48s width, indenting each parameter under the timing
          // columns.
          msg += _paramFormat.sprintf( new Object[] { "", new Integer( i ), prepareArg( args[ i ] ) } );
        }
      }
    }

    logMessage( msg );
  }

  private void logEnd( String methodName, long time, boolean hasRetval,
                       Object retval ) {
    String msg = formatMessage( methodName, time );
    if ( _showRetval ) {
      if ( hasRetval ) {
        msg += _retvalFormat.sprintf( new Object[] { "", prepareArg( retval ) } );
      }
    }

    logMessage( msg );
  }

  private String prepareArg( Object arg ) {
    String retval = "null";

    if ( arg != null ) {
      retval = arg.toString();
    }

    return retval;
  }

  private void logMessage( String msg ) {
    LoggerInterface logger = null;

    // Try SAS web logging first
    try {
      // Any failure to get the SAS logger, including linkage errors, falls back to log4j under the
      // same context name.
      logger = ServicesFacade.getLogger( _loggingContext );
    } catch ( Throwable t ) {
      logger = null;
    }

    if ( logger != null ) {
      // Use SAS web logging
      logger.debug( msg );
    } else {
      // Use log4j instead
      Logger.getLogger( _loggingContext ).debug( msg );
    }
  }

  private String formatMessage( String methodName, long time ) {
    String className = "";
    if ( _instance instanceof ComponentAdapter ) {
      // _instance is replaced in the constructor, so this branch only runs while the "Ctor" timing
      // is logged.
      className = ( (ComponentAdapter) _instance ).getComponentKey().toString();
    } else {
      className = _instance.getClass().getName();
    }

    // Keeps only the simple name; "a.b.Foo" gives "Foo", and a name without dots is kept whole.
    className = className.substring( className.lastIndexOf( '.' ) + 1 );

    // The order follows the eight fields of _timingFormat: label, time, unit, method, user, URL,
    // client, thread. For example, 1234 ms shows as "1,234" in a US locale.
    Object param[] = new Object[] { "End",
                                   NumberFormat.getInstance().format( time ),
                                   "ms", className + "." + methodName + "()",
                                   DiagnosticEnvironment.getCurrentUserId(),
                                   DiagnosticEnvironment.getCurrentUrl(),
                                   DiagnosticEnvironment.getCurrentClientId(),
                                   Thread.currentThread().getName() };

    // A negative time marks the start of a call
    if ( time < 0 ) {
      // A start entry blanks the time and unit columns, so the -1 value is never printed.
      param[ 0 ] = "Start";
      param[ 1 ] = "";
      param[ 2 ] = "";
    }
    
    String retval = _timingFormat.sprintf( param );
    return retval;
  }
}
