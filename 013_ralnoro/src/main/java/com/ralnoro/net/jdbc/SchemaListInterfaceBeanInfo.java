/*
 * Supplies JavaBeans metadata for SchemaListInterface: getBeanDescriptor builds a descriptor for
 * that interface and sets a short description looked up with the RB_KEY prefix. The interface's
 * Class is resolved once by name through classForName and cached in a static field.
 */
package com.ralnoro.net.jdbc;

import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

public class SchemaListInterfaceBeanInfo extends SimpleBeanInfo
{
  public final static String RB_KEY = "SchemaListInterfaceBeanInfo.";

  public BeanDescriptor getBeanDescriptor()
  {
    BeanDescriptor bd = new BeanDescriptor(schemaListInterfaceClass != null ? schemaListInterfaceClass : ( schemaListInterfaceClass = classForName("com.ralnoro.net.jdbc.SchemaListInterface") ) ); 
    bd.setShortDescription(RB.getStringResource(RB_KEY, "shortDescription.txt"));
    return bd;
  }
  static Class schemaListInterfaceClass; 
  /**
   * A missing class becomes NoClassDefFoundError with the original exception as cause; sneakyThrow
   * then rethrows any Throwable unchanged.
   */
  static Class classForName(String name)
  {
    try
    {
      try
      {
        return Class.forName(name);
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError().initCause(e); }
    } catch (Throwable t) { throw SchemaListInterfaceBeanInfo.<RuntimeException>sneakyThrow(t);  }
  }
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw ((T) t); }
}
