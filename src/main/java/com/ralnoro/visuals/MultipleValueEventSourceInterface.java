package com.ralnoro.visuals;

import java.lang.reflect.Method;

/**
 * An event source whose events can carry one of several values, such as the command of a menu
 * item. Tools ask it which listener interfaces it serves, which method of the event gives the
 * value, and which values can occur.
 */
public interface MultipleValueEventSourceInterface
{
  /**
   * Returns whether this source fires events to the given listener interface as multiple value
   * events.
   */
  public boolean supportsListenerInterface(Class listenerInterface);

  /**
   * Returns the method of the event object that gives the event's value when the given listener
   * method is called, or null if there is none.
   */
  public Method getEventMethod(Method listenerMethod);

  /**
   * Returns the values the event method can give for the given listener method, or null if there
   * is no event method for it.
   */
  public String[] getEventValues(Method listenerMethod);
}
