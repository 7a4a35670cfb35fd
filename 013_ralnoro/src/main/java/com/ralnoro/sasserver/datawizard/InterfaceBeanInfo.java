/*
 * Supplies the source template for a generated %NAME%InterfaceBeanInfo that subclasses
 * DataWizardInterfaceBeanInfo. It leaves %KEY% tokens for a caller to replace and returns a newly
 * built array on each call.
 */
package com.ralnoro.sasserver.datawizard;

/**
 *
 * DataWizard interface BeanInfo template
 *
 */
public class InterfaceBeanInfo
        implements com.ralnoro.rmi.Template
{
   /**
    *
    *  @return String array of the interfaceBeanInfo template file
    */
   public String[] getTemplate()
   {
      // %FULLNAME% goes straight into Class.forName, so it must be the fully qualified name of the
      // generated interface, such as pkg.OrdersInterface; if that class cannot be loaded, the
      // generated getBeanDescriptor returns null. The generated getExtendedBeanInfo starts from an
      // empty ExtendedBeanInfo and composites only DataWizardInterfaceBeanInfo's info into it. It
      // calls that method through the class name because an unqualified call would reach its own
      // static method.
      String[] retStrings =
      {
         "/**",
         " * %NAME%InterfaceBeanInfo.java",
         " * Extended bean info for %DATASET%",
         " *",
         " * Created by DataWizard on %TIMESTAMP%",
         " *",
         " * Copyright (c)1997, 1998 Example Corp, Anytown",
         " * Unpublished - All Rights Reserved.",
         " **/",
         "",
         "%PACKAGE%",
         "",
         "import com.ralnoro.beans.ExtendedBeanInfo;",
         "import com.ralnoro.sasserver.datawizard.DataWizardInterfaceBeanInfo;",
         "",
         "public class %NAME%InterfaceBeanInfo",
         "  extends DataWizardInterfaceBeanInfo",
         "{",
         "  public java.beans.BeanDescriptor getBeanDescriptor()",
         "    {",
         "      Class beanClass = null;",
         "      try",
         "        {",
         "          beanClass =",
         "            Class.forName(\"%FULLNAME%\");",
         "        }",
         "      catch  (ClassNotFoundException e)",
         "        {",
         "          return null;",
         "        }",
         "      java.beans.BeanDescriptor beanDescriptor =",
         "        new java.beans.BeanDescriptor( beanClass );",
         "      beanDescriptor.setShortDescription(\"SAS data set\");",
         "      return beanDescriptor;",
         "    }",
         "",
         "  public static ExtendedBeanInfo getExtendedBeanInfo()",
         "    {",
         "      ExtendedBeanInfo ebi = new ExtendedBeanInfo();",
         "      ",
         "      // Get the extended bean info from the DataWizardInterface",
         "      ExtendedBeanInfo beaninfo =",
         "        DataWizardInterfaceBeanInfo.getExtendedBeanInfo();",
         "",
         "      // Merge the two together",
         "      ebi.composite(beaninfo);",
         "",
         "      return ebi;",
         "    }",
         "}"
      };

      return retStrings;
   }
}
