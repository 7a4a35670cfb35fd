package com.ralnoro;


import java.lang.reflect.Method;

/**
 * The default behaviour of a <code>MultipleValueEventSourceInterface</code> for components whose
 * events carry no enumerable values: a component that fires such events (for example a menu bar
 * firing its commands) implements the three methods itself instead of delegating here.
 */
public final class MultipleValueEventSourceInterfaceSupport
{
  private MultipleValueEventSourceInterfaceSupport()
  {
  }

  /**
   * A plain component offers no listener interface as a multiple value one.
   */
  public static boolean supportsListenerInterface(Object source,
                                                  Class listenerInterface)
  {
    // Since this is false, callers have no reason to ask getEventMethod or getEventValues for a
    // plain component.
    return false;
  }

  /**
   * No listener method of a plain component has an event method giving its value.
   */
  public static Method getEventMethod(Object source, Method listenerMethod)
  {
    return null;
  }

  /**
   * As there is no event method, there are no event values either.
   */
  public static String[] getEventValues(Object source, Method listenerMethod)
  {
    // The result is null, not an empty array, so callers check for null before reading values.
    return null;
  }
}
