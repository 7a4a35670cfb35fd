package com.ralnoro.sasserver.submit;

import com.ralnoro.GlobalInfoTable;

import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Bean information of SubmitInterface (SubmitV2InterfaceBeanInfo extends it for the V2 interface).
 */
public class SubmitInterfaceBeanInfo extends SimpleBeanInfo
{
  /**
   * @return the descriptor of SubmitInterface, or null when the class cannot be loaded
   */
  public BeanDescriptor getBeanDescriptor()
  {
    Class beanClass = null;
    try {
      // The class is resolved by name at call time. If the lookup fails, null lets the
      // Introspector fall back to analysing the bean class itself.
      beanClass = GlobalInfoTable.loadClass("com.ralnoro.sasserver.submit.SubmitInterface");
    } catch (ClassNotFoundException ex) {
      return null;
    }
    BeanDescriptor result = new BeanDescriptor(beanClass);
    result.setShortDescription("Submits code to a server session");
    return result;
  }
}
