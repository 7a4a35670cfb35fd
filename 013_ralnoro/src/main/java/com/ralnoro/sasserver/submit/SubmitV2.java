package com.ralnoro.sasserver.submit;

/**
 * Placeholder that adds the clear methods, which do nothing locally.
 */
public class SubmitV2 extends com.ralnoro.sasserver.submit.Submit implements com.ralnoro.sasserver.submit.SubmitV2Interface
{
  public void clearLog()
  {
    // to be implemented by Remote Proxy Bean. 
  }

  public void clearList()
  {
    // to be implemented by Remote Proxy Bean. 
  }

  public void clearSubmit()
  {
    // to be implemented by Remote Proxy Bean. 
  }

}
