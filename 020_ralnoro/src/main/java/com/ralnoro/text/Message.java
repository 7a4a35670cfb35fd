package com.ralnoro.text;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Class that, given an array of Objects, can format the values in the array and
 * insert them into text strings
 */
public final class Message extends MessageFormat
{
  /**
   * Creates the Message object with a format string
   */
  public Message(String msgs)
  {
    // The cast picks the array constructor; an uncast null would be ambiguous with the
    // single-Object overload.
    this(msgs, (Object[]) null);
  }

  public void setValues(Object[] objarr)
  {
    args = objarr;
  }

  public void setValues(int i, Object obj)
  {
    // The value is written into the stored array itself, so it must already hold at least i+1
    // elements.
    args[i] = obj;
  }

  public Object[] getValues()
  {
    // Returns the stored array itself, so changes made by the caller show up in later formatting.
    return args;
  }

  public Object getValues(int i)
  {
    return args[i];
  }

  /**
   * Creates the Message object with an Object array and a format string
   */
  public Message(String msgs, Object[] objarr)
  {
    super(msgs);
    args = objarr;
  }

  /**
   * Creates the Message object with an Object and a format string
   */
  public Message(String msgs, Object obj1)
  {
    this(msgs, new Object[] { obj1 });
  }

  /**
   * Creates the Message object with two Objects and a format string
   */
  public Message(String msgs, Object obj1, Object obj2)
  {
    this(msgs, new Object[] { obj1, obj2 });
  }

  /**
   * Creates the Message object with three Objects and a format string
   */
  public Message(String msgs, Object obj1, Object obj2, Object obj3)
  {
    this(msgs, new Object[] { obj1, obj2, obj3 });
  }

  /**
   * Creates the Message object with four Objects and a format string
   */
  public Message(String msgs, Object obj1, Object obj2, Object obj3, Object obj4)
  {
    this(msgs, new Object[] { obj1, obj2, obj3, obj4 });
  }

  /**
   * Creates the Message object with five Objects and a format string
   */
  public Message(String msgs, Object obj1, Object obj2, Object obj3,
      Object obj4, Object obj5)
  {
    this(msgs, new Object[] { obj1, obj2, obj3, obj4, obj5 });
  }

  /**
   * Creates the Message object with six Objects and a format string
   */
  public Message(String msgs, Object obj1, Object obj2, Object obj3,
      Object obj4, Object obj5, Object obj6)
  {
    this(msgs, new Object[] { obj1, obj2, obj3, obj4, obj5, obj6 });
  }

  /**
   * Creates the Message object with a resource bundle and a key
   */
  public Message(ResourceBundle rb, String msgs)
  {
    // This constructor stores no values, so args stays null until setValues or toString supplies
    // some.
    super(rb.getString(msgs));
  }

  /**
   * Creates the Message object with a resource bundle, a key, and an Object[]
   */
  public Message(ResourceBundle rb, String msgs, Object[] objarr)
  {
    super(rb.getString(msgs));
    args = objarr;
  }

  /**
   * Creates the Message object with a resource bundle, a key and an Object
   */
  public Message(ResourceBundle rb, String msgs, Object obj1)
  {
    this(rb.getString(msgs), new Object[] { obj1 });
  }

  /**
   * Creates the Message object with a resource bundle, a key and two Objects
   */
  public Message(ResourceBundle rb, String msgs, Object obj1, Object obj2)
  {
    this(rb.getString(msgs), new Object[] { obj1, obj2 });
  }

  /**
   * Creates the Message object with a resource bundle, a key and three Objects
   */
  public Message(ResourceBundle rb, String msgs, Object obj1, Object obj2,
      Object obj3)
  {
    this(rb.getString(msgs), new Object[] { obj1, obj2, obj3 });
  }

  /**
   * Creates the Message object with a resource bundle, a key and four Objects
   */
  public Message(ResourceBundle rb, String msgs, Object obj1, Object obj2,
      Object obj3, Object obj4)
  {
    this(rb.getString(msgs), new Object[] { obj1, obj2, obj3, obj4 });
  }

  /**
   * Creates the Message object with a resource bundle, a key and five Objects
   */
  public Message(ResourceBundle rb, String msgs, Object obj1, Object obj2,
      Object obj3, Object obj4, Object obj5)
  {
    this(rb.getString(msgs), new Object[] { obj1, obj2, obj3, obj4, obj5 });
  }

  /**
   * Creates the Message object with a resource bundle, a key and six Objects
   */
  public Message(ResourceBundle rb, String msgs, Object obj1, Object obj2,
      Object obj3, Object obj4, Object obj5, Object obj6)
  {
    this(rb.getString(msgs), new Object[] { obj1, obj2, obj3, obj4, obj5, obj6 });
  }

  public String toString()
  {
    // Uses the values stored by the constructor, a setter or the last toString call; these may be
    // null.
    return toString(args);
  }

  /**
   * Formats the Object[] passed in the constructor or passed in here and
   * inserts them in the proper place in the resource string
   */
  public String toString(Object[] objarr)
  {
    // Holds the lock while formatting, because MessageFormat keeps internal state and the stored
    // args are also updated here.
    synchronized (this)
    {
      StringBuffer stringbuffer = new StringBuffer();
      // Formatting happens before args is replaced, so if format throws, the previously stored
      // values are kept unchanged.
      stringbuffer = format(objarr, stringbuffer, null);
      // The arguments of the last successful call are remembered, so a later toString() with no
      // arguments repeats them.
      args = objarr;
      return stringbuffer.toString();
    }
  }

  public String toString(Object obj1)
  {
    return toString(new Object[] { obj1 });
  }

  public String toString(Object obj1, Object obj2)
  {
    return toString(new Object[] { obj1, obj2 });
  }

  public String toString(Object obj1, Object obj2, Object obj3)
  {
    return toString(new Object[] { obj1, obj2, obj3 });
  }

  public String toString(Object obj1, Object obj2, Object obj3, Object obj4)
  {
    return toString(new Object[] { obj1, obj2, obj3, obj4 });
  }

  public String toString(Object obj1, Object obj2, Object obj3, Object obj4,
      Object obj5)
  {
    return toString(new Object[] { obj1, obj2, obj3, obj4, obj5 });
  }

  public String toString(Object obj1, Object obj2, Object obj3, Object obj4,
      Object obj5, Object obj6)
  {
    return toString(new Object[] { obj1, obj2, obj3, obj4, obj5, obj6 });
  }

  /**
   * Formats a message by combining a resource and an Object[], <br>
   * <br>
   * <i>Usage:</i><br>
   * <code>String msg = Message.format(resourceBundle, "PRT23", params);</code>
   */
  public static String format(ResourceBundle rb, String msgs, Object[] objarr)
  {
    // A missing key makes getString throw, and that exception reaches the caller.
    return MessageFormat.format(rb.getString(msgs), objarr);
  }

  /**
   * Formats a message by combining a resource and an Object, <br>
   * <br>
   * <i>Usage:</i><br>
   * <code>String msg = Message.format(resourceBundle, "OPT23", param1);</code>
   */
  public static String format(ResourceBundle rb, String msgs, Object obj1)
  {
    return MessageFormat.format(rb.getString(msgs), obj1);
  }

  public static String format(ResourceBundle rb, String msgs, Object obj1,
      Object obj2)
  {
    return MessageFormat.format(rb.getString(msgs), obj1, obj2);
  }

  public static String format(ResourceBundle rb, String msgs, Object obj1,
      Object obj2, Object obj3)
  {
    return MessageFormat.format(rb.getString(msgs), obj1, obj2, obj3);
  }

  public static String format(ResourceBundle rb, String msgs, Object obj1,
      Object obj2, Object obj3, Object obj4)
  {
    return MessageFormat.format(rb.getString(msgs), obj1, obj2, obj3, obj4);
  }

  public static String format(ResourceBundle rb, String msgs, Object obj1,
      Object obj2, Object obj3, Object obj4, Object obj5)
  {
    return MessageFormat.format(rb.getString(msgs), obj1, obj2, obj3, obj4,
        obj5);
  }

  public static String format(ResourceBundle rb, String msgs, Object obj1,
      Object obj2, Object obj3, Object obj4, Object obj5, Object obj6)
  {
    return MessageFormat
        .format(rb.getString(msgs), obj1, obj2, obj3, obj4, obj5, obj6);
  }

  /**
   * These static helpers use a fresh MessageFormat for each call, so they share no state with
   * instances.
   */
  public static String format(String msgs, Object obj1)
  {
    return MessageFormat.format(msgs, obj1);
  }

  public static String format(String msgs, Object obj1, Object obj2)
  {
    return MessageFormat.format(msgs, obj1, obj2);
  }

  public static String format(String msgs, Object obj1, Object obj2, Object obj3)
  {
    return MessageFormat.format(msgs, obj1, obj2, obj3);
  }

  public static String format(String msgs, Object obj1, Object obj2,
      Object obj3, Object obj4)
  {
    return MessageFormat.format(msgs, obj1, obj2, obj3, obj4);
  }

  public static String format(String msgs, Object obj1, Object obj2,
      Object obj3, Object obj4, Object obj5)
  {
    return MessageFormat.format(msgs, obj1, obj2, obj3, obj4, obj5);
  }

  public static String format(String msgs, Object obj1, Object obj2,
      Object obj3, Object obj4, Object obj5, Object obj6)
  {
    return MessageFormat.format(msgs, obj1, obj2, obj3, obj4, obj5, obj6);
  }

  Object[] args;
}
