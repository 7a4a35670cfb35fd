/*
 * Supplies the source template for a generated FinalRemoteDesignTime%NAME% class that extends the
 * generated proxy class, leaving %KEY% tokens for a caller to replace. The generated class applies
 * read-only, buffer-size and buffer-block defaults in setDefaultValues and fills in the data set
 * name on its first read.
 */
package com.ralnoro.sasserver.datawizard;

/**
 *
 * DataWizard final method Template
 *
 */
public class Final
        implements com.ralnoro.rmi.Template
{
   /**
    *
    *  @return String array of the final template file
    */
   public String[] getTemplate()
   {
      // In the generated getDataSet, m_datasetIsSet makes setDataSet("%DATASET%") run at most once
      // per instance, on the first read; after that the superclass value is returned unchanged.
      // Because %DATASET% sits inside a string literal, its replacement must not contain an
      // unescaped quote. Every generated class gets the same fixed serialVersionUID from this
      // template.
      String[] retStrings =
      {
         "/**",
         " * FinalRemoteDesignTime%NAME%.java",
         " * Final method overrides for %DATASET%",
         " *",
         " * Created by DataWizard on %TIMESTAMP%",
         " *",
         " * Copyright (c)1997, 1998 Example Corp, Anytown",
         " * Unpublished - All Rights Reserved.",
         " **/",
         "",
         "%PACKAGE%",
         "",
         "public class FinalRemoteDesignTime%NAME%",
         "  extends _rprxRemoteDesignTime%NAME%",
         "{",
         "  boolean m_datasetIsSet = false;",
         "",
         "  // This class is serialized so it needs a serial version id",
         "  static final long serialVersionUID = 8607675584561762060L;",
         "",
         "  /**",
         "    * Override the setDefaultValues method to call setReadOnly(true),",
         "    * setBufsize(16), and setBufBlocks(2)",
         "    */",
         "  public void setDefaultValues()",
         "    {",
         "      // NOTE: Keep in synch with setDefaultValues in the delegate ",
         "      super.setDefaultValues();",
         "      setReadOnly(true);",
         "      setBufferSize(16);",
         "      setBufferBlocks(2);",
         "      %SETSOURCEFINAL%",
         "      %SETENTRYFINAL%",
         "    }",
         "  ",
         "  public String getDataSet()",
         "    {",
         "      if (!m_datasetIsSet) {",
         "        setDataSet(\"%DATASET%\");",
         "        m_datasetIsSet = true;",
         "      }",
         "      return super.getDataSet();",
         "    }",
         "}"
      };

      return retStrings;
   }
}
