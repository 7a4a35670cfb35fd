package com.ralnoro.workspace.imsmc.model;

import com.ralnoro.workspace.imsmc.ApplicationResource;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class provides APIs that allow its users to accumulate
 * error and warning messages for subsequent retrieval.
 *
 * Use the following rules to decide when to use the various add() methods.
 *
 *  <table border="1">
 *  <th><td>Message type</td><td>Add method to use</td></th>
 *  <tr><td>Info message</td><td>Rarely used. If used, use addWarning()</td></tr>
 *  <tr><td>Error message (intended for the user)</td><td>addError()</td></tr>
 *  <tr><td>Warning message (intended for the user)</td><td>addWarning()</td></tr> 
 *  <tr><td>Info message (intended for the developer)</td><td>Just print to System.out</td></tr> 
 *  <tr><td>Debugging message</td><td>Print to System.err
 *                                    (preferably enclosed in <code>if(trace) {...}</code></td></tr> 
 *  </table>
 */

public class MessageHandler extends PropertyChangeHandler implements Serializable
{
  private static final long serialVersionUID = -399531434908132589L;
  /**
   * The class is looked up once by name and cached in messageHandlerClass; the bundle is built
   * from it when the class is first loaded.
   */
  protected static ApplicationResource bundle = new ApplicationResource(MessageHandler.messageHandlerClass == null ? MessageHandler.messageHandlerClass = loadClass("com.ralnoro.workspace.imsmc.model.MessageHandler") : MessageHandler.messageHandlerClass);

  /**
   * Error and warning messages are accumulated in these lists.
   * <p>
   * The associated Throwable is "associated" with the *last* message that was added.
   */
  protected Vector m_errorMessageList = new Vector();
  /**
   * Cleared by every plain addError, addWarning and string internal-error call, so it only stays
   * set when the last message came with a throwable.
   */
  protected Throwable m_associatedThrowable = null;
  protected Vector m_warningMessageList = new Vector();

  /**
   * Returns true if there are any Warning messages.
   * 
   * @see #getMessages
   */

  public boolean hasMessages()
  {
    // Only warnings are counted here; errors alone leave this false, use failureHasOccurred for
    // them.
    if (m_warningMessageList.size() > 0)
    {
      return true;
    }
    return false;
  }

  public boolean hasThrowable()
  {
    return (m_associatedThrowable != null);
  }

  public Throwable getThrowable()
  {
    return m_associatedThrowable;
  }

  /**
   * Returns an array of message strings, beginning with all error messages, if any, followed by all warning messages, if any.
   * 
   * @see #addError
   * @see #addWarning
   */

  synchronized public String[] getMessages()
  {
    // Sized for both lists; errors fill the front, warnings follow at offset errorCount. With 2
    // errors and 3 warnings, warnings land at indexes 2 to 4.
    String[] returnArray = new String[m_errorMessageList.size() + m_warningMessageList.size()];
    m_errorMessageList.copyInto(returnArray);
    String[] tempArray = new String[m_warningMessageList.size()];
    m_warningMessageList.copyInto(tempArray);
    System.arraycopy(tempArray, 0, returnArray, m_errorMessageList.size(), m_warningMessageList.size());
    return returnArray;
  }

  synchronized public String getOneBigMessage()
  {
    // Messages are joined with newlines and no trailing one; with no messages the result is empty.
    String returnString = "";
    String[] array = getMessages();
    for (int index = 0; index < array.length; index++)
    {
      if (returnString.length() > 0)
        returnString += "\n";
      returnString += array[index];
    }
    return returnString;

  }

  /**
   * Removes all error messages and warning messages.
   */

  synchronized public void removeAllMessages()
  {
    // The associated throwable is left as is.
    m_errorMessageList.removeAllElements();
    m_warningMessageList.removeAllElements();
  }

  /**
   * Adds an internal-error message, prefixed with the internal-error text from the bundle.
   * <p>
   * Internal error is intended to indicate that the *application code* has a bug. (As opposed to the user providing a bad filename.)
   */

  synchronized public void addInternalError(String message)
  {
    m_associatedThrowable = null;
    addError(bundle.messageString("Message.InternalError.txt") + message);
  }

  /**
   * Like {@link #addInternalError(String)}, but uses a Throwable object and prints a stack trace.
   */

  synchronized public void addInternalError(Throwable t)
  {
    // Print a stack trace.
    m_associatedThrowable = t;
    String error = t.getLocalizedMessage();
    if (error == null)
    {
      error = t.toString();
    }
    String intError = bundle.getString("MessageHandler.intErrorString.txt");
    // addError(String) clears the throwable, which is why it is set again after this call.
    addError(intError + error);
    // addError(String) clears the throwable, so associate it again
    m_associatedThrowable = t;
    t.printStackTrace(); // stack traces always go to stderr
  }

  /**
   * Like {@link #addInternalError(String)}, but uses an Exception object and prints a stack trace.
   */

  synchronized public void addInternalError(Exception e)
  {
    // Print a stack trace.
    m_associatedThrowable = e;
    String error = e.getLocalizedMessage();
    if (error == null)
    {
      error = e.toString();
    }
    String intError = bundle.getString("MessageHandler.intErrorString.txt");
    addError(intError + error);
    // addError(String) clears the throwable, so associate it again
    m_associatedThrowable = e;
    e.printStackTrace(); // stack traces always go to stderr
  }

  /**
   * Like {@link #addInternalError(String)}, but uses an Exception object and prints a stack trace.
   */

  synchronized public void addInternalError(Exception e, String message)
  {
    // Print a stack trace.
    m_associatedThrowable = e;
    String error = e.getLocalizedMessage();
    if (error == null)
    {
      error = e.toString();
    }
    String intError = bundle.getString("MessageHandler.intErrorString.txt");
    // The exception text comes before the caller's message, joined by one space.
    addError(intError + error + " " + message);
    // addError(String) clears the throwable, so associate it again
    m_associatedThrowable = e;
    e.printStackTrace(); // stack traces always go to stderr
  }

  /**
   * Adds an internal-error message looked up by key in the indicated resource bundle.
   */
  public void addInternalError(ApplicationResource bundle, String key)
  {
    m_associatedThrowable = null;
    String message = bundle.getString(key);
    addInternalError(message);
  }

  /**
   * Adds the message of the given Throwable as an error message.
   */

  synchronized public void addError(Throwable e)
  {
    // Set even when the message is dropped as a repeat of the last one.
    m_associatedThrowable = e;
    String message = e.getLocalizedMessage();
    if (message == null)
    {
      message = e.toString();
    }
    int cMessages = m_errorMessageList.size();
    // Avoid adding the same message twice in a row.
    if (cMessages == 0 || !message.equals(m_errorMessageList.elementAt(cMessages - 1)))
    {
      m_errorMessageList.addElement(message);
    }
  }

  synchronized public void addError(Throwable e, String message)
  {
    m_associatedThrowable = e;
    // The concatenation is never null, so the toString fallback below never runs; a null localized
    // message shows as the word "null".
    message = message + " " + e.getLocalizedMessage();
    if (message == null)
    {
      message = e.toString();
    }
    int cMessages = m_errorMessageList.size();
    // Avoid adding the same message twice in a row.
    if (cMessages == 0 || !message.equals(m_errorMessageList.elementAt(cMessages - 1)))
    {
      m_errorMessageList.addElement(message);
    }
  }

  synchronized public void addError(String message)
  {
    m_associatedThrowable = null;
    // A null message is ignored but still clears the throwable.
    if (message == null)
      return;
    int cMessages = m_errorMessageList.size();
    // Avoid adding the same message twice in a row.
    if (cMessages == 0 || !message.equals(m_errorMessageList.elementAt(cMessages - 1)))
    {
      m_errorMessageList.addElement(message);
    }
  }

  /**
   * Adds an error message from the indicated Message.* resource bundle.
   *
   * <pre>
   *xxx = ApplicationResource.getBundle("Message", locale);
   *..
   *
   *       if (fooIsBogus)
   *            m_mh.addError(xxx,"Message.BadFoo.fooIsBogus");
   * </pre>
   */
  public void addError(ApplicationResource bundle, String key)
  {
    m_associatedThrowable = null;
    String message = bundle.getString(key);
    addError(message);
  }

  /**
   * Adds an error message from the indicated Message.* resource bundle,
   * followed by the message of the given Exception.
   */
  public void addError(Exception e, ApplicationResource bundle, String key)
  {
    // Set here, then set again by addError(Throwable, String).
    m_associatedThrowable = e;
    String message = bundle.getString(key);
    addError(e, message);
  }

  /**
   * Prints the message to System.err.
   */
  public static void addStaticError(String message)
  {
    System.err.println(message);
  }

  public static void addStaticError(Exception e)
  {
    String message = e.getLocalizedMessage();
    if (message == null)
    {
      message = e.toString();
    }
    addStaticError(message);
    e.printStackTrace(); // stack traces always go to stderr
  }

  public static void addStaticError(Throwable t)
  {
    // Uses getMessage here, not the localized message used by the Exception overload.
    String message = t.getMessage();
    if (message == null)
    {
      message = t.toString();
    }
    addStaticError(message);
    t.printStackTrace(); // stack traces always go to stderr
  }

  synchronized public void addWarning(String message)
  {
    m_associatedThrowable = null;
    // Warnings are not checked for repeats, and null is stored as is.
    m_warningMessageList.addElement(message);
  }

  public void addWarning(ApplicationResource bundle, String key)
  {
    m_associatedThrowable = null;
    String message = bundle.getString(key);
    addWarning(message);
  }

  synchronized public boolean failureHasOccurred()
  {
    // Only errors count as failure; warnings never do.
    return (m_errorMessageList.size() == 0) ? false : true;
  }

  static Class messageHandlerClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e)
    {
      // Turns the checked lookup failure into an unchecked error with the original as cause, so
      // class initialization can call it.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

}
