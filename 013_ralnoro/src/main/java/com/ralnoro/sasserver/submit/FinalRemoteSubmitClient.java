package com.ralnoro.sasserver.submit;

/**
 * Client proxy that records the text and fires the change events around the inherited remote
 * submit.
 */
public class FinalRemoteSubmitClient extends _rprxRemoteSubmitClient
{
/**
 * The last submitted program text.
 */
  String lastSubmit;
/**
 * getProgramText()
 * get the last submitted program
 */
  public String getProgramText()
  {
    return lastSubmit;
  }
/**
 * setProgramText(java.lang.String text)
 * submit the program
 * @param text The program text to submit.
 */
  public void setProgramText(String text)
  {
    // Recorded even when it is empty or null.
    lastSubmit = text;
    if (text != null && text.length() > 0)
    {
      _setProgramText(text);
      // Fired only after the submit returns, with null values.
      fpc("programText");
      fpc("logText");
      fpc("outputText");
      fpc("lastLogText");
      fpc("lastOutputText");
    }
  }
/**
 * fpc(String s)
 * Fire a PropertyChanged Event.
 * @param s PropertyChangedEvent name.
 */
  private void fpc(String s)
  {
    firePropertyChange(s, null, null);
  }
}
