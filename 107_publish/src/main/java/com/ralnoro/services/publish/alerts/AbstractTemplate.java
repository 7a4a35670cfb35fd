package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.util.HashMap;
import java.util.Map;

/**
 * AbstractTemplate class. All classes that implement TemplateInterface
 * extends this class. This class contains one implementation of the
 * getMergeVariables method.
 */
@SASScope
abstract class AbstractTemplate implements TemplateInterface {
  /**
   * Starts empty, so a template with no parsed merge variables is returned unmerged. Raw Map: keys
   * and values are the variable name and value strings.
   */
  private Map _mergeVariables = new HashMap();

/*
 * Returns the variables that this template uses.
 */
  public Map getMergeVariables() {
    // Returns the field itself, not a copy, so AlertUtil fills merge variables in place.
    return _mergeVariables;
  }

/*
 *  Returns the content that makes up the template.
 */
  abstract public String getResult() throws ServiceException;
  
  /**
   * getPath
   * <br /><br />
   * Returns the path to the template.
   */
  abstract public String getPath();
}
