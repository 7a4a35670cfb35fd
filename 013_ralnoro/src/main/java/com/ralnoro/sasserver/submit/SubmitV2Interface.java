/*
 * Adds clearLog, clearList and clearSubmit to the submit contract.
 */
package com.ralnoro.sasserver.submit;

public interface SubmitV2Interface extends com.ralnoro.sasserver.submit.SubmitInterface
{
  public void clearLog();
  public void clearList();
  public void clearSubmit();
}
