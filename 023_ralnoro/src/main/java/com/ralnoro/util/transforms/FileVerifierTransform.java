package com.ralnoro.util.transforms;

import java.io.File;

/**
 * A pass-though transform that will examine a data type
 * for type of String.  If the String names an existing file,
 * the value is returned.  Otherwise the default value
 * is returned.
 */
public class FileVerifierTransform implements TransformInterface
{
  public FileVerifierTransform()
  {
    this(null);
  }

  public FileVerifierTransform(Object defaultValue)
  {
	  this.defaultValue = defaultValue;
  }
    
  /**
   * A non-String input throws ClassCastException. Only an existing regular file passes;
   * directories and missing paths give the default value.
   */
  public Object transform(Object value)
  {
    if (value == null) {
      return null;
    }
    
    //value is assumed to be a String
    File file = new File((String) value);
    return file.isFile() ? value : defaultValue;
  }

  protected Object defaultValue;
}
