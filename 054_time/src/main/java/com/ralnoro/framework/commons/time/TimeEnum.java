package com.ralnoro.framework.commons.time;

import com.ralnoro.framework.commons.AbstractEnum;

/**
 * The <code>TimeEnum</code> class is the root of all the
 * date and time enumerations.
 */
public class TimeEnum extends AbstractEnum {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   *
   * @param key The key.
   */
  public TimeEnum(final String key) {
    // Every time enum reads its labels from this shared bundle.
    super(key);
    // Use the global framework resource bundle:
    setBundle("com.ralnoro.framework.commons.i18n.AppResources");
  }
  
}
