/*
 * Supplies the line-by-line source template for a generated local delegate class, leaving each
 * %KEY% token for a caller to replace. Each call builds and returns a new array, so a caller may
 * edit the lines in place.
 */
package com.ralnoro.sasserver.datawizard;

/**
 *
 * DataWizard delegate template
 *
 */
public class Delegate
        implements com.ralnoro.rmi.Template
{
   /**
    *
    *  @return String array of the delegate template file
    */
   public String[] getTemplate()
   {
      // %DATASET% and %COLUMNS% land inside Java literals, so their replacements must be valid
      // there: for columns A and B, %COLUMNS% must become the text "A", "B" with the quotes,
      // giving new String[] {"A", "B"}. The default data set and the selected columns are set
      // before super._setRemoteHandle runs, so both are already in place during that call.
      String[] retStrings =
      {
         "/**",
         " * %NAME%Delegate.java",
         " * Local delegate for %DATASET%",
         " *",
         " * Created by DataWizard on %TIMESTAMP%",
         " *",
         " * Copyright (c)1997, 1998 Example Corp, Anytown",
         " * Unpublished - All Rights Reserved.",
         " **/",
         "",
         "%PACKAGE%",
         "",
         "public class %NAME%Delegate",
         "  extends com.ralnoro.sasserver.datawizard.DataWizardDelegate",
         "  implements com.ralnoro.rmi.LocalModelInterface",
         "{",
         "  %NAME%Interface m_proxy;",
         "",
         "  public void _setRemoteHandle(Object o) {",
         "    m_defaultDataSet = \"%DATASET%\";",
         "    _setSelectedCols(new String[] {%COLUMNS%});",
         "    super._setRemoteHandle(o);",
         "    m_proxy = (%NAME%Interface) o;",
         "\t %SETSOURCE%",
         "    %SETENTRY%",
         "  }",
         "",
         "%DELEGATE_METHODS%",
         "}"
      };

      return retStrings;
   }
}
