package com.ralnoro.visuals;

/**
 * The interface to represent the component that sent MessageBoxEvents.
 * <code>MessageBoxSource</code> can share one <code>MessageBoxListener</code> between
 * many <code>MessageBoxSources</code> to respond and unify the response of many
 * components within the same class.
 * <p>
 * The class <code>MessageBox</code> implements this interface.
 * <p>
 * <b>See Also:</b><br>
 * {@link MessageBoxEvent} & {@link MessageBoxListener}
 */
public interface MessageBoxSource {

  /**
   * Used to register a MessageBoxListener on a MessageBoxSource. A
   * MessageBoxSource can share a MessageBox with another component. Simply
   * call this method to register a MessageBoxListener (the code that handles
   * the result of the selected button) within other MessageBoxSources.
   * @param l The MessageBoxListener to be registered.
   * @see MessageBoxListener
   */
  public void addMessageBoxListener(MessageBoxListener l);

  /**
   * Unregisters a MessageBoxListener on the current MessageBoxSource.
   * @param l The MessageBoxListener to be removed.
   */
  public void removeMessageBoxListener(MessageBoxListener l);

}// end MessageBoxSource
