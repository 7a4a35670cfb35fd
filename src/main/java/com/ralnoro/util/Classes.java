package com.ralnoro.util;

/**
 * Utilities for loading classes by name and testing class relationships.
 */
public class Classes
{
  /**
   * Loads a class by name. The class loader used is, in order: the given loader, the loader of
   * the requesting object's class, the current thread's context loader, and this class's loader.
   *
   * @param className the fully qualified class name
   * @param loader the class loader to use, or null
   * @param requester the object asking for the class, or null
   * @throws ClassNotFoundException if no loader finds the class
   */
  public static Class loadClass(String className, ClassLoader loader, Object requester)
    throws ClassNotFoundException
  {
    // A null name fails as an unknown class would, with a ClassNotFoundException whose message is
    // "null".
    if (className == null)
      throw new ClassNotFoundException("null");
    // When the requester is itself a Class, that class's loader is used rather than the loader of
    // java.lang.Class.
    if (loader == null && requester != null)
      loader = (requester instanceof Class) ? ((Class)requester).getClassLoader()
                                            : requester.getClass().getClassLoader();
    // A miss here is not final; the context loader and this class's loader are still tried.
    if (loader != null)
    {
      try
      {
        return Class.forName(className, true, loader);
      }
      catch (ClassNotFoundException e)
      {
        // fall through to the context and default loaders
      }
    }
    ClassLoader context = Thread.currentThread().getContextClassLoader();
    // Skips the context loader when it is the loader that just failed.
    if (context != null && context != loader)
    {
      try
      {
        return Class.forName(className, true, context);
      }
      catch (ClassNotFoundException e)
      {
      }
    }
    // The last resort; its ClassNotFoundException is the one the caller gets.
    return Class.forName(className, true, Classes.class.getClassLoader());
  }

  /**
   * Returns true if <code>c</code> is <code>superClass</code> or one of its subclasses.
   * Interfaces are not considered.
   */
  public static boolean extendsClass(Class c, Class superClass)
  {
    for (Class k = c; k != null; k = k.getSuperclass())
      if (k == superClass) return true;
    return false;
  }

  /**
   * Returns true if <code>c</code> is the interface <code>anInterface</code> or implements it,
   * directly, through a superclass or through a superinterface.
   */
  public static boolean implementsInterface(Class c, Class anInterface)
  {
    if (c == null || anInterface == null) return false;
    if (c == anInterface) return true;
    Class[] interfaces = c.getInterfaces();
    for (int i = 0; i < interfaces.length; i++)
      if (implementsInterface(interfaces[i], anInterface)) return true;
    // Interfaces are searched before the superclass; the recursion ends at the null superclass of
    // Object and of interfaces.
    return implementsInterface(c.getSuperclass(), anInterface);
  }
}
