package com.ralnoro.util.errorhandlers;

import com.ralnoro.ComponentInterface;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.text.Message;

/**
 * This is a StringDataErrorHandler.
 * 
 */
public class StringDataErrorHandler implements ErrorHandlerInterface {
  private StringDataInterface stringData;

  /**
   * Instantiates an object with no StringData specified.
   */
  public StringDataErrorHandler() {

  }

  /**
   * Instantiates an object with the supplied StringData.
   * 
   * @param sData
   */
  public StringDataErrorHandler(StringDataInterface sData) {
    stringData = sData;
  }

  /**
   * Returns the StringData displayed by this error handler.
   * 
   * @return stringData
   */
  public StringDataInterface getStringData() {

    return stringData;
  }

  /**
   * Sets the StringData for this error handler.
   * 
   * @param sData
   */
  public void setStringData(StringDataInterface sData) {
    stringData = sData;
  }

  /**
   * Handles an error.
   * 
   * @param component
   * @param message
   * @param severity
   */
  public void handleError(ComponentInterface component, Message message, String severity) {

    // A missing StringData or a null message leaves the existing text untouched, and no exception
    // is raised.
    if ((stringData != null) && (message != null)) {
      // The previous text is replaced, not appended to, so only the most recent error stays
      // displayed.
      stringData.setText(message.toString());

    }

  }

}
