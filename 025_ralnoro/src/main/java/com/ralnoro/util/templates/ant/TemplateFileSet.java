package com.ralnoro.util.templates.ant;

import org.apache.tools.ant.types.FileSet;

/**
 * Specialization of the FileSet class used as the nested TemplateFileSet
 * element of MergeTemplateTask.
 */
public class TemplateFileSet extends FileSet {

  /**
   * Needed so Ant can create the nested TemplateFileSet element through reflection.
   */
  public TemplateFileSet() {
    super();
  }

  /**
   * Builds a TemplateFileSet from an existing FileSet by handing it to the FileSet copy
   * constructor.
   */
  protected TemplateFileSet(FileSet fileSet) {
    super(fileSet);
  }
}
