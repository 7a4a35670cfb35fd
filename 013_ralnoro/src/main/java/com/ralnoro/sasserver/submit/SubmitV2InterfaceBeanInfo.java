/*
 * Supplies the bean descriptor for SubmitV2Interface and inherits the rest of its bean info from
 * SubmitInterfaceBeanInfo.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.GlobalInfoTable;

import java.beans.BeanDescriptor;

public class SubmitV2InterfaceBeanInfo extends SubmitInterfaceBeanInfo
{
//--------------------------------------------------------------------------------------
// method: getBeanDescriptor
//--------------------------------------------------------------------------------------
/**
 * getBeanDescriptor - Gets the bean's <code>BeanDescriptor</code>s.
 *
 * @return BeanDescriptor describing this interface.
 */
  public BeanDescriptor getBeanDescriptor()
  {
    Class beanClass = null;
    try {
      // The class is loaded by name through GlobalInfoTable; if it cannot be found,
      // getBeanDescriptor returns null instead of throwing.
      beanClass = GlobalInfoTable.loadClass("com.ralnoro.sasserver.submit.SubmitV2Interface");
    } catch (ClassNotFoundException ex) {
      return null;
    }
    BeanDescriptor result = new BeanDescriptor(beanClass);
    result.setShortDescription("Submits code to a SAS session");
    return result;
  }

}
