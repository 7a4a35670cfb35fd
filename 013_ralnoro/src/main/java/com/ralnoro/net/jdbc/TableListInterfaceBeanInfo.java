/*
 * Supplies JavaBeans metadata for TableListInterface: getBeanDescriptor builds a descriptor for
 * that interface and sets a short description looked up with the RB_KEY prefix. The interface's
 * Class is resolved once by name through classForName and cached in a static field.
 */
package com.ralnoro.net.jdbc;

import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

public class TableListInterfaceBeanInfo extends SimpleBeanInfo
{
  public final static String RB_KEY = "TableListInterfaceBeanInfo.";

  public BeanDescriptor getBeanDescriptor()
  {
    BeanDescriptor bd = new BeanDescriptor(tableListInterfaceClass != null ? tableListInterfaceClass : ( tableListInterfaceClass = classForName("com.ralnoro.net.jdbc.TableListInterface") ) ); 
    bd.setShortDescription(RB.getStringResource(RB_KEY, "shortDescription.txt"));
    return bd;
  }
  static Class tableListInterfaceClass; 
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
    } catch (Throwable t) { throw TableListInterfaceBeanInfo.<RuntimeException>sneakyThrow(t);  }
  }
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw ((T) t); }
}
