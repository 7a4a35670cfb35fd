package com.ralnoro.rmi;

/**
 * This interface is implemented by classes that need
 * to return code information.  For example a class could
 * implement Template to return constants that represent the
 * code.
 *
 * 
 */
public interface Template
{
  /**
   * Returns any additional information the implementer needs
   * on the level of each line. 
   *
   * @return String array for each line of code.
   */
  public String[] getTemplate();
}
