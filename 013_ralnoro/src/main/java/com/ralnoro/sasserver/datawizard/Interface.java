/*
 * Supplies the source template for a generated %NAME%Interface that extends DataWizardInterface. A
 * caller replaces the %KEY% tokens, and %INTERFACE_PROPERTIES% expands to the whole body between
 * the braces; each call returns a newly built array.
 */
package com.ralnoro.sasserver.datawizard;

/**
 *
 * DataWizard interface Template
 *
 */
public class Interface
        implements com.ralnoro.rmi.Template
{
   /**
    *
    *  @return String array of the interface template file
    */
   public String[] getTemplate()
   {
      String[] retStrings =
      {
         "/**",
         " * %NAME%Interface.java",
         " * Interface definition for %DATASET%",
         " *",
         " * Created by DataWizard on %TIMESTAMP%",
         " *",
         " * Copyright (c)1997, 1998 Example Corp, Anytown",
         " * Unpublished - All Rights Reserved.",
         " **/",
         "",
         "%PACKAGE%",
         "",
         "public interface %NAME%Interface",
         "  extends com.ralnoro.sasserver.datawizard.DataWizardInterface",
         "{",
         "%INTERFACE_PROPERTIES%",
         "}"
      };

      return retStrings;
   }
}
