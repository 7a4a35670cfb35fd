package com.ralnoro;

import com.ralnoro.util.Classes;

/**
 * Information shared by the whole program: the context object it runs in (for instance the
 * applet hosting it) and the class loading used to create classes by name.
 */
public class GlobalInfoTable
{
  /**
   * One value shared by all callers of this class. Each setObject replaces the last one, and null
   * means there is no context.
   */
  private static Object object;

  /**
   * Returns the context object registered with <code>setObject</code>, such as the hosting
   * applet, or null when there is none (for instance in a stand-alone program).
   */
  public static Object getObject()
  {
    return object;
  }

  /**
   * Registers the context object the program runs in, such as the hosting applet.
   */
  public static void setObject(Object contextObject)
  {
    object = contextObject;
  }

  /**
   * Loads a class by name through the context's class loader when a context object is
   * registered, otherwise through the thread's context loader or this class's loader.
   */
  public static Class loadClass(String className) throws ClassNotFoundException
  {
    return Classes.loadClass(className, null, object);
  }

  /**
   * Loads a class by name as <code>loadClass</code> does, but returns null instead of
   * throwing when the class cannot be found.
   */
  public static Class _loadClass(String className)
  {
    try
    {
      return Classes.loadClass(className, null, object);
    }
    catch (ClassNotFoundException e)
    {
      // Only ClassNotFoundException becomes null here; any other error raised while loading still
      // propagates.
      return null;
    }
  }
}
