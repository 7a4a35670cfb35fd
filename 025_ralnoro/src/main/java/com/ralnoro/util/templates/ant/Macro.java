package com.ralnoro.util.templates.ant;

import java.io.File;

import org.apache.tools.ant.types.DataType;

/**
  * Macro is used with the MergeTemplateTask to allow you to specify
  * multiple Velocity Macro files using the AntLib-like notation:
  * 
  * <pre>
  * &lt;MergeTemplate toFile="page.html" template="page.vm"&gt;
  *   &lt;Context file="context1.vl"/&gt;
  *   &lt;Context file="context2.vl"/&gt;
  *   &lt;Macro file="easyMacros.vm"/&gt;
  * &lt;/MergeTemplate&gt;
  * </pre>
  *
  */
public class Macro extends DataType {

  /**
   * Stays null until Ant calls setFile; a Macro element without a file attribute puts a null entry
   * into the macro array passed to the merge.
   */
  private File macroFile = null;
  
  /**
    * Get the File specified for this macro using the 'file' attribute
    * notation.
    **/
  public File getFile() {
    return macroFile;
  }
  
  /** The Velocity Macro fully-qualified file name */
  public void setFile(File macroFile) {
    this.macroFile=macroFile;
  }
}
