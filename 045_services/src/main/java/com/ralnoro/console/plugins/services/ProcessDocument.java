package com.ralnoro.console.plugins.services;

import com.ralnoro.graphics.components.pfd.PFDModel;

/**
 * ProcessDocument is the diagram model of the process editor and tracks whether it has changed.
 */
public final class ProcessDocument extends PFDModel
{
  private static final long serialVersionUID = 3690473615221078071L;

  /**
   * Set by the drop adapter after a primitive is added; nothing here clears it.
   */
  boolean _changed = false;

  public boolean isChanged()
  {
    return _changed;
  }

  public void setChanged(boolean changed)
  {
    _changed = changed;
  }
}
