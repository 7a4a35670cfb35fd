package com.ralnoro.SASTableServer;

import org.omg.CORBA.BAD_PARAM;

/**
   <p>
   The DriverCompletionOptions enum defines constants for the driverCompletion parameter in IConnection::DriverConnect.

   </p>
 */
public final class DriverCompletionOptions {
  /** <p>
	* Do not prompt.</p>
*/
  public final static int _DriverCompletionOptionsTKTS_DRIVER_NOPROMPT = 0;
  /** <p>
	* Supply any required information that was not provided in the connection string.</p>
*/
  public final static int _DriverCompletionOptionsTKTS_DRIVER_COMPLETE = 1;
  /** <p>
	* Always prompt the user for connection information.</p>
*/
  public final static int _DriverCompletionOptionsTKTS_DRIVER_PROMPT = 2;
  /** <p>
	* Supply any required information that was not provided in the connection string, but do not prompt
for anything that is unnecessary to drive the connection.</p>
*/
  public final static int _DriverCompletionOptionsTKTS_DRIVER_COMPLETE_REQUIRED = 3;
  /**
   * Each constant is built once and from_int returns these same instances, so two values with the
   * same code are the same object and can be compared with ==.
   */
  public final static DriverCompletionOptions DriverCompletionOptionsTKTS_DRIVER_NOPROMPT = new DriverCompletionOptions(_DriverCompletionOptionsTKTS_DRIVER_NOPROMPT);
  public final static DriverCompletionOptions DriverCompletionOptionsTKTS_DRIVER_COMPLETE = new DriverCompletionOptions(_DriverCompletionOptionsTKTS_DRIVER_COMPLETE);
  public final static DriverCompletionOptions DriverCompletionOptionsTKTS_DRIVER_PROMPT = new DriverCompletionOptions(_DriverCompletionOptionsTKTS_DRIVER_PROMPT);
  public final static DriverCompletionOptions DriverCompletionOptionsTKTS_DRIVER_COMPLETE_REQUIRED = new DriverCompletionOptions(_DriverCompletionOptionsTKTS_DRIVER_COMPLETE_REQUIRED);
  /**
   * The wire form of this option is the code returned here, not an ordinal or a name.
   */
  public int value () { return value; }
  /**
   * Maps a code back to its shared constant. Only 0 to 3 are accepted; any other code, including
   * one read off the wire, raises BAD_PARAM and never yields a new instance.
   */
  public static DriverCompletionOptions from_int (int value_)
  {
    switch (value_) {
    case _DriverCompletionOptionsTKTS_DRIVER_NOPROMPT:
      return DriverCompletionOptionsTKTS_DRIVER_NOPROMPT;
    case _DriverCompletionOptionsTKTS_DRIVER_COMPLETE:
      return DriverCompletionOptionsTKTS_DRIVER_COMPLETE;
    case _DriverCompletionOptionsTKTS_DRIVER_PROMPT:
      return DriverCompletionOptionsTKTS_DRIVER_PROMPT;
    case _DriverCompletionOptionsTKTS_DRIVER_COMPLETE_REQUIRED:
      return DriverCompletionOptionsTKTS_DRIVER_COMPLETE_REQUIRED;
    default:
      throw new BAD_PARAM("Enum out of range: [0..3]: " + value_);
    }
  }
  /**
   * Private so the four constants above are the only instances that can exist.
   */
  private DriverCompletionOptions (int value)
  {
    this.value = value;
  }
  /**
   * Set once by the constructor; the class has no way to change it afterwards.
   */
  private int value = 0;
}
