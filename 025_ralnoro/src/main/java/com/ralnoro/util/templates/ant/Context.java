package com.ralnoro.util.templates.ant;

import java.io.File;

import org.apache.tools.ant.types.DataType;

/**
  * Context is used with the MergeTemplateTask to allow you to specify
  * multiple Velocity Context files using the AntLib-like notation:
  * 
  * <pre>
  * &lt;MergeTemplate toFile="page.html" template="page.vm"&gt;
  *   &lt;Context file="context1.vl"/&gt;
  *   &lt;Context file="context2.vl"/&gt;
  * &lt;/MergeTemplate&gt;
  * </pre>
  *
  */
public class Context extends DataType {

  /**
   * Stays null until Ant calls setFile, so getFile returns null for a Context element written
   * without a file attribute, and that null is copied into the context array unchanged.
   */
  private File contextFile = null;
  
  /**
    * Get the File specified for this context using the 'file' attribute
    * notation.
    **/
  public File getFile() {
    return contextFile;
  }
  
  /** The Velocity Context fully-qualified file name */
  public void setFile(File contextFile) {
    this.contextFile=contextFile;
  }
}
