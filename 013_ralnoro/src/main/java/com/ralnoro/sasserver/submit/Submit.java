package com.ralnoro.sasserver.submit;

import com.ralnoro.Component;

/**
 * Local placeholder bean; every method is meant to be supplied by a remote proxy and does nothing
 * here.
 */
public class Submit extends Component implements SubmitInterface
{
  public void setProgramText(String text)
  {
    // to be implemented by proxy
  }

  public void _setProgramText(String text)
  {
    // to be implemented by proxy
  }

  /**
   * Returns null, not an empty string, for every getter.
   */
  public String getProgramText()
  {
    // to be implemented by proxy
    return null;
  }

  public String getLastLogText()
  {
    // to be implemented by proxy
    return null;
  }

  public String getLastOutputText()
  {
    // to be implemented by proxy
    return null;
  }

  public String getLogText()
  {
    // to be implemented by proxy
    return null;
  }

  public String getOutputText()
  {
    // to be implemented by proxy
    return null;
  }
}
