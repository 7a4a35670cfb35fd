/*
 * Contract for the Submit bean and its proxies: submit program text, then read the SAS log and
 * listing text back.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.ComponentInterface;

public interface SubmitInterface extends ComponentInterface {
  String contextClasspath = "none";
  
  String getProgramText();
  void setProgramText(String text);
  void _setProgramText(String text);
  String getLastLogText();
  String getLastOutputText();
  String getLogText();
  String getOutputText();
}
