package com.ralnoro.awt.print;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *******************************************************************************
 * This class encapsulates page annotation attributes; text, {@code Font}s and
 * {@code Color}s, vertical justification, and margins.
 *<p>
 * Annotation text is displayed on three different parts of the page:  left-justified,
 * center-justified, and right-justified.  Each of these parts can contain one or
 * more lines of annotation text, each with its own format
 * ({@code Color}/{@code Font}).
 * </p>
 * <table border="0" cellpadding="0" cellspacing="0" width="66%">
 *   <tr>
 *     <td>+-----------------------------------------------+</td>
 *     <td>&nbsp;</td>
 *   </tr>
 *   <tr>
 *     <td>&nbsp; &nbsp; Left line 1 Center line 1 Right line 1 &nbsp; &nbsp; </td>
 *     <td>&nbsp;</td>
 *   </tr>
 *   <tr>
 *     <td>&nbsp; &nbsp; Left line 2 Center line 2 Right line 2</td>
 *     <td>&nbsp;</td>
 *   </tr>
 *   <tr>
 *     <td>&nbsp; &nbsp; Left line 3 Center line 3 Right line 3</td>
 *     <td>&nbsp;</td>
 *   </tr>
 *   <tr>
 *     <td>&nbsp; &nbsp; Left line 4 Center line 4 Right line 4</td>
 *     <td>&nbsp;</td>
 *   </tr>
 *   <tr>
 *     <td>|&nbsp; &nbsp; &nbsp; Lines of printed output &nbsp; &nbsp; &nbsp; &nbsp;|</td>
 *     <td>&nbsp;</td>
 *   </tr>
 *   <tr>
 *     <td>|&nbsp; &nbsp; &nbsp; Lines of printed output &nbsp; &nbsp; &nbsp; &nbsp;|</td>
 *     <td>&nbsp;</td>
 *   </tr>
 *   <tr>
 *     <td>|&nbsp; &nbsp; &nbsp; Lines of printed output &nbsp; &nbsp; &nbsp; &nbsp;|</td>
 *     <td>&nbsp;</td>
 *   </tr>
 *   <tr>
 *     <td>+-----------------------------------------------+</td>
 *     <td>&nbsp;</td>
 *   </tr>
 * </table>
 * <p>In the table above, there are 4 lines of annotation text at the top of the printout.
 * Each line on each part of the page can have different
 * {@code Color} and {@code Font} attributes.
 * </p>
 * <p>Annotation lines can be blank (empty strings).</p>
 * <p>Annotation text can include the variables held in <code>PAGE_VARIABLE</code>,
 * <code>DATE_VARIABLE</code> and <code>TIME_VARIABLE</code>. These will be substituted
 * for the page number, the date (in <code>dateFormat</code>) and the time
 * (in <code>timeFormat</code>) when the text is retrieved.</p>
 *
 ******************************************************************************
 **/
@SuppressWarnings({"squid:S00115", "squid:S1170"})
public class Annotation
   extends com.ralnoro.Component
   implements Cloneable, Serializable, AnnotationInterface, com.ralnoro.visuals.Alignment {
  /*
   * Version ID used by serialization mechanism:
   */
  static final long serialVersionUID = 2340978842470030599L;
  /*
   * Resource bundle key:
   */
  public static final String RB_KEY = "Annotation.";

  /*
   * Inner class containing attributes:
   */
  class Attributes implements Cloneable, Serializable
  {
    /**
     * A null color or font means "not set" and makes Element fall back to the line, then to the
     * annotation.
     */
    public Color mColor;
    public Font mFont;

    /**
     * Shallow copy: the Color and Font references are shared with the original.
     */
    public Object clone() {
      try {
        return super.clone();
      } catch (CloneNotSupportedException exc) {
        return null;
      }
    }

    /**
     * This overloads equals with an Attributes parameter and does not override Object.equals. Null
     * fields compare equal to null fields.
     */
    public boolean equals(Attributes at) {
      boolean rc = false;
      if (at != null) {
        if (at == this)
          rc = true;
        else {
          rc = (at.mColor == null ? this.mColor == null : at.mColor.equals(this.mColor)) &&
               (at.mFont == null ? this.mFont == null : at.mFont.equals(this.mFont));
        }
      }
      return rc;
    }
  }


  /*
   * Inner class implementing annotation elements:
   */
  class Element
      implements Cloneable, Serializable {
    /**
     * Zero-based index; the public 1-based line number is decremented before it is stored here.
     */
    private int mLineNumber;
    private int mAlignment;
    private String mMessage;
    private Attributes mAttributes = new Attributes();

    public Element(String message, int lineNumber, int align) {
      setMessage(message);
      mLineNumber = lineNumber;
      mAlignment = align;
    }

    /**
     * Every line up to this element's line must have an Attributes entry, because getColor() and
     * getFont() read mLineAttributes at this index without a null check.
     */
    public void add() {
      // Make sure the list is large enough and add elements as needed:
      int count = mLineAttributes.count();
      // Example: two lines exist and the element is on index 4. The list grows to 5, and slots 2,
      // 3 and 4 each get a fresh Attributes. Existing entries are left as they are.
      if (mLineNumber + 1 > count) {
        mLineAttributes.setSize(mLineNumber + 1);
        for (int i = count; i <= mLineNumber; i++) {
          mLineAttributes.set(i, new Attributes());
        }
      }
      // Now set the attributes for the element:
      OrderedCollection coll = getCollection(mAlignment);
      // An alignment other than 1, 256 or 2 gives a null collection, and this line throws
      // NullPointerException.
      if (mLineNumber + 1 > coll.count()) {
        coll.setSize(mLineNumber + 1);
      }
      // This replaces any element already at this line and alignment, together with that element's
      // own color and font.
      coll.set(mLineNumber, this);
    }

    public void setMessage(String message) {
      mMessage = message;
    }

    public String getMessage() {
      return mMessage;
    }

    public void setColor(Color color) {
      mAttributes.mColor = color;
    }

    /**
     * The color is resolved from the element, then the line, then the annotation default; it can
     * still be null.
     */
    public Color getColor() {
      Color color = mAttributes.mColor;
      if (color == null) {
        color = ((Attributes) mLineAttributes.get(mLineNumber)).mColor;
        if (color == null)
          color = mColor;
      }
      return color;
    }

    public void setFont(Font font) {
      mAttributes.mFont = font;
    }

    public Font getFont() {
      Font font = mAttributes.mFont;
      if (font == null) {
        font = ((Attributes) mLineAttributes.get(mLineNumber)).mFont;
        if (font == null)
          font = mFont;
      }
      return font;
    }

    /**
     * Registered formatters are applied first, in Hashtable order. Each formatter gets its key
     * text, and the result replaces every occurrence of that key. Page, date and time substitution
     * then also runs over the formatter output.
     */
    public String getText() {
      String message = mMessage;
      String key, s;
      TransformInterface t;
      for (Enumeration keys = mFormatters.keys(); keys.hasMoreElements(); ) {
        key = (String) keys.nextElement();
        t = (TransformInterface) mFormatters.get(key);
        try {
          s = (String) t.transform(key);
          message = com.ralnoro.util.Strings.replace(
              message, 0, -1, key, s);
        } catch (com.ralnoro.util.transforms.TransformException e) { /* ignore */  }
      }
      message = com.ralnoro.util.Strings.replace(
          message, 0, -1, PAGE_VARIABLE, Integer.toString(mPageNumber));
      // One Date serves both the date and the time, so both show the same instant.
      Date now = new Date();
      message = com.ralnoro.util.Strings.replace(
          message, 0, -1, DATE_VARIABLE, dateFormat.format(now));
      message = com.ralnoro.util.Strings.replace(
          message, 0, -1, TIME_VARIABLE, timeFormat.format(now));
      return message;
    }

    /**
     * Attributes are copied so that color or font changes on the copy do not reach the original.
     * The message reference is shared.
     */
    public Object clone() {
      try {
        Element elem = (Element) super.clone();
        elem.mAttributes = (Attributes) this.mAttributes.clone();
        return elem;
      } catch (CloneNotSupportedException e) {
      }
      return null;
    }

    /**
     * Overload, not an override of Object.equals. It compares line index, alignment, message text
     * and attributes.
     */
    public boolean equals(Element elem) {
      boolean rc = false;
      if (elem != null) {
        if (elem == this)
          rc = true;
        else {
          rc = (this.mLineNumber == elem.mLineNumber) &&
              (this.mAlignment == elem.mAlignment) &&
              (this.mMessage == null ? elem.mMessage == null : this.mMessage.equals(elem.mMessage)) &&
              (this.mAttributes.equals(elem.mAttributes));
        }
      }
      return rc;
    }
  }


  /**
   * This variable holds the text in an annotation that is replaced by the current page number.
   */
  public static final String PAGE_VARIABLE = RB.getStringResource(Annotation.RB_KEY, "Page.txt");
  /**
   * This variable holds the text in an annotation that is replaced by the current date,
   * formatted with <code>dateFormat</code>.
   */
  public static final String DATE_VARIABLE = RB.getStringResource(Annotation.RB_KEY, "Date.txt");
  /**
   * This variable holds the text in an annotation that is replaced by the current time,
   * formatted with <code>timeFormat</code>.
   */
  public static final String TIME_VARIABLE = RB.getStringResource(Annotation.RB_KEY, "Time.txt");
  /**
   * This variable defines the <code>OrderedCollection</code> object that possesses individual
   * 'line' items for 'Left' justified text.
   */
  protected OrderedCollection mLeftMessages = new OrderedCollection();
  /**
   * This variable defines the <code>OrderedCollection</code> object that possesses individual
   * 'line' items for 'Right' justified text.
   */
  protected OrderedCollection mRightMessages = new OrderedCollection();
  /**
   * This variable defines the <code>OrderedCollection</code> object that possesses individual
   * 'line' items for 'Center' justified text.
   */
  protected OrderedCollection mCenterMessages = new OrderedCollection();
  /**
   * This variable defines the <code>OrderedCollection</code> object that possesses the
   * attributes of each line displayed.
   */
  protected OrderedCollection mLineAttributes = new OrderedCollection();
  /**
   * This is the default annotation Font.
   */
  protected static final Font defaultFont =
      new Font("serif", Font.PLAIN, 14);
  /**
   * This field indicates the page number that a print operation should begin printing with.
   */
  protected int mStartPageNumber = 1;
  /**
   * This field indicates the page number that a print operation is printing.
   */
  private int mPageNumber = 1;
  /**
   * Specifies the vertical alignment assigned to annotation messages and is either the constant
   * {@code TOP} or {@code BOTTOM}.
   */
  protected int mVertJust;
  /**
   * This field specifies the default foreground color assigned to the Annotation with the
   * {@code setForeground()} method.
   */
  protected Color mColor;
  /**
   * This field specifies the default 'Font' assigned to the Annotation with the
   * {@code setFont()} method.
   */
  protected Font mFont;
  /**
   * This field provides the value of the default top margin.
   */
  protected com.ralnoro.measures.Length mTopMargin;
  /**
   * This field provides the value of the default bottom margin.
   */
  protected com.ralnoro.measures.Length mBottomMargin;
  /**
   * This field provides the value of the default left margin.
   */
  protected com.ralnoro.measures.Length mLeftMargin;
  /**
   * This field provides the value of the default right margin.
   */
  protected com.ralnoro.measures.Length mRightMargin;

  /**
   * {@code TOP} is a constant that specifies whether an annotated message
   * is 'Top' justified on the page.
   */
  public static final int TOP = 0;
  /**
   * {@code BOTTOM} is a constant that specifies whether an  annotated  message
   * is 'Bottom' justified on the page.
   */
  public static final int BOTTOM = TOP + 1;

  /**
   * <b>dateFormat</b><br> specifies the format used when the date variable is substituted.
   */
  protected static DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG);


  /**
   * <b>timeFormat</b><br> specifies the format used when the time variable is substituted.
   */
  protected static DateFormat timeFormat = DateFormat.getTimeInstance();

  /**
   * <b>mFormatters</b><br>holds the formatters, keyed by the text they replace in
   * the annotation text.
   */
  protected Hashtable mFormatters;


  /**
   * Constructor
   *
   **/

   public Annotation() {this(null, null, null);}


  /**
   * Constructor
   * @param leftMessage a {@code String} holding the Left justified message
   * @param centerMessage a {@code String} holding the Center justified message
   * @param rightMessage a {@code String} holding the Right justified message
   **/

   public Annotation(String leftMessage, String centerMessage , String rightMessage) {
     // Vertical justification defaults to TOP.
     this(leftMessage, centerMessage, rightMessage, TOP);
   }

 /**
  * This is the constructor for the <code>Annotation</code> class object.
  * @param leftMessage a {@code String} holding the Left justified message
  * @param centerMessage a {@code String} holding the Center justified message
  * @param rightMessage a {@code String} holding the Right justified message
  * @param verticalJustification an {@code int} holding the desired justification of the annotations, <code>com.ralnoro.awt.print.Annotation.TOP</code> or <code>com.ralnoro.awt.print.Annotation.BOTTOM</code>.
  */
  public Annotation(String leftMessage, String centerMessage, String rightMessage, int verticalJustification) {
    /*
     * Initialize the default margins:
     * @see com.ralnoro.measures.Length
     *
     */
    setTopMargin(new com.ralnoro.measures.Length(0.0, "in"));
    // Every margin starts at zero inches. equals() and clone() use all four margins without null
    // checks.
    setBottomMargin(new com.ralnoro.measures.Length(0.0, "in"));
    setLeftMargin(new com.ralnoro.measures.Length(0.0, "in"));
    setRightMargin(new com.ralnoro.measures.Length(0.0, "in"));

    /*
     * Create annotation line (left, center, right):
     * @see method <code>setMessage</code>
     */

    setMessage(leftMessage, 1, 1);
    // Alignment codes are 1 for left, 256 for center and 2 for right, as in getCollection(). All
    // three elements go on line 1, even for null messages, so getLineCount() is at least 1 after
    // construction.
    setMessage(centerMessage, 1, 256);
    setMessage(rightMessage, 1, 2);

    /*
     * Set vertical justification:
     * @see method <code>setVerticalJustification</code>
     */

    setVerticalJustification(verticalJustification);

    /*
     * Hash table holding the transform formatters keyed by the text they replace.
     */

    mFormatters = new Hashtable();
  }


  /**
   * Stores message information
   * to be associated with a 'type' of page annotation:  Left, Center, or Right
   * @param message a {@code String} holding the message to be displayed
   * @param lineNumber an {@code int} holding the 'ordinal' placement within the range (1 through max #)
   * @param alignment an {@code int} holding the Alignment characteristic of the message.
   *
   */

  public void setMessage(String message, int lineNumber, int alignment) {
    // Public line numbers are 1-based and stored 0-based. For example, setMessage("x", 3, 2) fills
    // index 2 of the right collection. Zero or negative values throw.
    if (lineNumber >= 1) {
      new Element(message, --lineNumber, alignment).add();
    } else {
      throw new IllegalArgumentException("Invalid line number " + lineNumber +
                                         " provided to setMessage()."
        );
    }
  }

  /**
   * Registers a formatter for text in the annotation.
   * @param text a {@code String} holding the text that is used to obtain the actual characters assigned to a user 'variable'.
   * @param formatter a {@code TransformInterface} object/implementation that helps obtain the information.
   *
   * @see com.ralnoro.util.transforms.TransformInterface
   *
   **/

  public void addTransformInterface(String text, TransformInterface formatter) {
    // A second registration for the same text replaces the first. Hashtable rejects a null text or
    // formatter.
    mFormatters.put(text, formatter);
  }

  /**
   * Returns the formatter registered for the text.
   * @param text a {@code String} holding the text that is used to obtain the actual characters assigned to a user 'variable'.
   * @return a {@code TransformInterface} object/implementation registered for the text, or null.
   *
   **/

  public TransformInterface getTransformInterface(String text) {
    return (TransformInterface) mFormatters.get(text);
  }

  /**
   * Returns the texts that have formatters.
   * @return a {@code Enumeration} holding the 'keys' of the registered formatters.
   *
   **/

  public Enumeration getTransformInterfaceKeys() {
    return mFormatters.keys();
  }
  /**
    * Removes the formatter registered for the text.
    * @param text a {@code String} holding the text whose formatter is removed.
    *
    **/
   public void removeTransformInterface(String text) {
     mFormatters.remove(text);
   }
   /**
    * Removes all registered formatters.
    *
   **/

   public void removeAllTransformInterfaces() {
     mFormatters.clear();
   }


  /**
   * This call returns the message assigned to one of the possible 'lines' of text
   * assigned to the annotation object.
   * @param lineNumber an {@code int} holding the 'ordinal' placement within the range (1 through max #)
   * @param alignment an {@code int} holding the Alignment characteristic assigned to the message.
   * @return a {@code String} holding the message contained.
   *
   **/

  public String getMessage(int lineNumber, int alignment) {
    String s = null;
    // A missing element, an index past the end or an unknown alignment all end in a
    // NullPointerException here, which is turned into a null result.
    try { s = getElement(--lineNumber, alignment).getMessage(); }
    catch (NullPointerException e) { /* ignore */ }
    return s;
  }

 /**
  * This call defines the text foreground color for the entire annotation.
  * @param color the desired{@code Color}.
  */
  public void setForeground(Color color) {
    mColor = color;
  }

 /**
  * This call defines the text foreground color for the selected lineNumber assigned to the annotation.
  * @param color the desired{@code Color}.
  * @param lineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
  */
  public void setForeground(Color color, int lineNumber) {
    ((Attributes) mLineAttributes.get(--lineNumber)).mColor = color;
  }

 /**
  * This call defines the text foreground color for the selected lineNumber/alignment assigned to the annotation.
  * @param color the desired {@code Color}.
  * @param lineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
  * @param alignment an {@code int} holding the Alignment characteristic assigned to the message.
  * @see com.ralnoro.visuals.Alignment
  *
  */
  public void setForeground(Color color, int lineNumber, int alignment) {
    // If no element exists yet, an empty one is created, which also grows the line attributes, and
    // the call is retried. An unknown alignment makes add() throw out of this handler.
    try { getElement(--lineNumber, alignment).setColor(color); }
    catch (NullPointerException e) {
      new Element("", lineNumber, alignment).add();
      // The index was already decremented, so +1 restores the 1-based number the retry expects.
      setForeground(color, lineNumber + 1, alignment);
    }
  }

 /**
  * This call returns the text foreground {@code Color} for the selected lineNumber/alignment assigned to the annotation.
  * <br><b>Warning:</b><ul><li>Defaults to the line's color, then the annotation's color. </li></ul>
  * @param lineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
  * @param alignment an {@code int} holding the Alignment characteristic assigned to the message.
  *  @return a {@code Color} holding the information requested.
  * @see com.ralnoro.visuals.Alignment
  *
  */
 public Color getForeground(int lineNumber, int alignment) {
   Color c = null;
    // With no element at this position, the line's color is used, then the annotation's color.
    try { c = getElement(--lineNumber, alignment).getColor(); }
    catch (NullPointerException e) {
      c = ((Attributes) mLineAttributes.get(lineNumber)).mColor;
      if (c == null) c = mColor;
    }
    return c;
  }

 /**
  * This call defines the default font for the entire annotation.
  * @param font the desired {@code Font}.
  */
  public void setFont(Font font) {
    mFont = font;
  }

 /**
  * This call defines the default font for the line number specified.
  * @param font the desired {@code Font}.
  * @param lineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
  */
  public void setFont(Font font, int lineNumber) {
    ((Attributes) mLineAttributes.get(--lineNumber)).mFont = font;
  }

 /**
  * This call sets the text font for the position (lineNumber/alignment) assigned to the annotation.
  * @param font the desired {@code Font}.
  * @param lineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
  * @param alignment an {@code int} holding the Alignment characteristic assigned to the message.
  * @see com.ralnoro.visuals.Alignment
  *
  */
  public void setFont(Font font, int lineNumber, int alignment) {
    // Same create-then-retry pattern as setForeground(color, line, alignment); the +1 restores the
    // 1-based number.
    try { getElement(--lineNumber, alignment).setFont(font); }
    catch (NullPointerException e) {
      new Element("", lineNumber, alignment).add();
      setFont(font, lineNumber + 1, alignment);
    }
  }

 /**
  * This call retrieves the text font for the position (lineNumber/alignment) assigned to the annotation.
  * @param lineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
  * @param alignment an {@code int} holding the Alignment characteristic assigned to the message.
  * @return the {@code Font} for the position.
  * @see com.ralnoro.visuals.Alignment
  *
  */
  public Font getFont(int lineNumber, int alignment) {
    Font f = null;
    // With no element at this position, the line's font is used, then the annotation's font.
    try { f = getElement(--lineNumber, alignment).getFont(); }
    catch (NullPointerException e) {
      f = ((Attributes) mLineAttributes.get(lineNumber)).mFont;
      if (f == null) f = mFont;
    }
    return f;
  }

 /**
  * This call sets new top margin
  * @param topMarginInches a {@code Length} holding the length of the desired Top Margin.
  *
  */
  public void setTopMargin(com.ralnoro.measures.Length topMarginInches) {mTopMargin = topMarginInches;}

 /**
  * retrieves the current top margin.
  * @return a {@code Length} holding the length of the desired Top Margin.
  *
  */
  public com.ralnoro.measures.Length getTopMargin() {return mTopMargin;}

 /**
  * sets the desired bottom margin.
  * @param bottomMarginInches a {@code Length} holding the length of the desired Bottom Margin.
  *
  */
  public void setBottomMargin(com.ralnoro.measures.Length bottomMarginInches) {mBottomMargin = bottomMarginInches;}
 /**
  * retrieves the current bottom margin.
  * @return a {@code Length} holding the length of the desired Bottom Margin.
  *
  */
  public com.ralnoro.measures.Length getBottomMargin() {return mBottomMargin;}

 /**
  * sets the desired left margin.
  * @param leftMarginInches a {@code Length} holding the length of the desired Left Margin.
  *
  */
  public void setLeftMargin(com.ralnoro.measures.Length leftMarginInches) {mLeftMargin = leftMarginInches;}

 /**
  * retrieves the current left margin.
  * @return a {@code Length} holding the length of the desired Left Margin.
  *
  */
  public com.ralnoro.measures.Length getLeftMargin() {return mLeftMargin;}

 /**
  * use this call to set the desired right margin
  * @param rightMarginInches a {@code Length} holding the length of the desired Right Margin.
  *
  */
  public void setRightMargin(com.ralnoro.measures.Length rightMarginInches) {mRightMargin = rightMarginInches;}


 /**
  * use this call to retrieve the current right margin
  * @return a {@code Length} holding the length of the desired Right Margin.
  *
  */
  public com.ralnoro.measures.Length getRightMargin() {return mRightMargin;}


 /**
  * retrieves the page number to start printing with.
  * @return the page number to start printing with.
  */
  public int getStartPageNumber() {
    return mStartPageNumber;
  }


 /**
  * retrieves the text, with variables substituted, for the position (lineNumber/alignment) assigned to the annotation.
  * @param lineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
  * @param alignment an {@code int} holding the Alignment characteristic assigned to the message.
  * @return a {@code String} holding the text for the assigned location.
  * @see com.ralnoro.visuals.Alignment
  *
  */

  public String getText(int lineNumber, int alignment) {
    String s = null;
    // Returns null where no element exists. Otherwise it returns the text with formatter, page,
    // date and time substitutions applied.
    try { s = getElement(--lineNumber, alignment).getText(); }
    catch (NullPointerException e) { /* ignore */ }
    return s;
  }

 /**
  * retrieves the integer value held as this class object's 'vertical' justification.
  * @return an {@code int} holding the current vertical justification, {@code TOP} or {@code BOTTOM}.
  * @see com.ralnoro.awt.print.Annotation#TOP
  * @see com.ralnoro.awt.print.Annotation#BOTTOM
  */
  public int getVerticalJustification() {
    return mVertJust;
  }

 /**
  * sets the integer value held as this class object's 'vertical' justification.
  * Warning:<ul><li>Values other than {@code TOP} or {@code BOTTOM} throw an
  * {@code IllegalArgumentException}.</li></ul>
  * @param justification an {@code int} holding the desired 'vertical' justification (Top/Bottom).
  */
  public void setVerticalJustification(int justification) {
    // The non-short-circuit | evaluates both comparisons; for these int tests the result is the
    // same as ||.
    if (justification == TOP | justification == BOTTOM) {
      mVertJust = justification;
    } else {
      throw new IllegalArgumentException("Invalid value specified in setVerticalJustification().");
    }
  }

  /**
   * This call tells the caller the number of lines of text held by the annotation object.
   *
   * @return an {@code int} holding the number of associated line items for the class object's annotation.
   */
  public int getLineCount() {
    // This counts mLineAttributes, which grows to the highest line ever used. Lines with only
    // blank messages are included.
    return mLineAttributes.count();
  }

  /**
   * This call returns a {@code String} to the caller that contains the class
   * object messages; if present.
   * <br>If there are no messages, "annotation.none.txt" from PageSetupDialog is returned.
   * @return an {@code String} holding all of the 'messages' possessed by the class object; if valid.
   */
  public String toString() {
    // Joins the left, center and right texts with ", ", leaving out any side whose text is empty.
    StringBuffer buf = new StringBuffer();
    boolean needComma = false;
    String s = getLine(1);
    if (!s.equals("")) {
      needComma = true;
      buf.append(s);
    }
    s = getLine(256);
    if (!s.equals("")) {
      if (needComma)
        buf.append(", ");
      needComma = true;
      buf.append(s);
    }
    s = getLine(2);
    if (!s.equals("")) {
      if (needComma)
        buf.append(", ");
      buf.append(s);
    }
    // With no text on any side, the "none" resource string is returned instead.
    if (buf.toString().equals(""))
      return RB.getStringResource("PageSetupDialog.", "annotation.none.txt");
    return buf.toString();
  }

  /*
   * Returns the annotation texts for nominated alignment, separated by line separators:
   */
  protected String getLine(int align) {
    // Empty lines are skipped, but any non-empty line after line 1 is preceded by a separator.
    // Lines "a", "", "c" give "a", separator, "c". Lines "", "b" give a leading separator before
    // "b".
    StringBuffer buf = new StringBuffer();
    String lineSep = System.getProperty("line.separator");
    boolean needLineFeed = false;
    int count = getLineCount();
    String s;
    for (int i = 1; i <= count; i++) {
      s = getText(i, align);
      if ( (s != null) && (!s.equals(""))) {
        if (needLineFeed)
          buf.append(lineSep);
        buf.append(s);
      }
      needLineFeed = true;
    }
    return buf.toString();
  }

  /**
   * This call is used to compare the Annotation properties, margins, messages, formatters, etc.
   * held by <code>this</code> class object with those represented by the {@code obj} argument.<br>
   * This method can be called at any time.
   * @param obj any {@code Object} that <i>can be cast as</i> an {@code Annotation} class object.
   * @return a {@code boolean} value of 'true' if all properties are 'equal.'
   *
   */
   public boolean equals(Object obj) {
    // obj must be an Annotation or null; any other type raises ClassCastException.
    Annotation anno = (Annotation) obj;
    boolean rc = false;
    if (anno != null) {
      if (anno == this)
        rc = true;
      else {
        // Margins are compared as magnitudes in inches, so equal lengths in different units still
        // match.
        if ((getTopMargin().getMagnitude("in") !=
             anno.getTopMargin().getMagnitude("in")) ||
            (getBottomMargin().getMagnitude("in") !=
             anno.getBottomMargin().getMagnitude("in")) ||
            (getLeftMargin().getMagnitude("in") !=
             anno.getLeftMargin().getMagnitude("in")) ||
            (getRightMargin().getMagnitude("in") !=
             anno.getRightMargin().getMagnitude("in"))) {
          return false;
        } else if (toString().equals(anno.toString())) {
          // Matching summary text alone counts as equal; fonts, colors and formatters are not
          // compared on this path.
          rc = true;
        } else if ((this.mLeftMessages.count() == anno.mLeftMessages.count())
                   && (this.mCenterMessages.count() == anno.mCenterMessages.count())
                   && (this.mRightMessages.count() == anno.mRightMessages.count())) {
          int i, count;
          // check left messages:
          count = mLeftMessages.count();
          for (i = 0; i < count; i++) {
            Element elem1 = (Element) mLeftMessages.get(i);
            Element elem2 = (Element) anno.mLeftMessages.get(i);
            // Null slots match only null slots. Otherwise the Element overload compares the
            // contents.
            if (!(elem1 == elem2 || (elem1 != null && elem1.equals(elem2)))) {
              break;
            }
          }
          if (i == count) {
            // check center messages:
            count = mCenterMessages.count();
            for (i = 0; i < count; i++) {
              Element elem1 = (Element) mCenterMessages.get(i);
              Element elem2 = (Element) anno.mCenterMessages.get(i);
              if (!(elem1 == elem2 || (elem1 != null && elem1.equals(elem2)))) {
                break;
              }
            }
            if (i == count) {
              // check right messages:
              count = mRightMessages.count();
              for (i = 0; i < count; i++) {
                Element elem1 = (Element) mRightMessages.get(i);
                Element elem2 = (Element) anno.mRightMessages.get(i);
                if (!(elem1 == elem2 || (elem1 != null && elem1.equals(elem2)))) {
                  break;
                }
              }
              if (i == count) {
                // Formatters must have the same keys, mapped to the very same instances; equal but
                // distinct formatter objects do not match.
                if (anno.mFormatters.size() == mFormatters.size()) {
                  rc = true;
                  // check equality of all formatters:
                  String key;
                  for (Enumeration keys = mFormatters.keys(); keys.hasMoreElements(); ) {
                    key = (String) keys.nextElement();
                    if (!anno.mFormatters.containsKey(key)) {
                      rc = false;
                      break;
                    } else if (mFormatters.get(key) !=
                               anno.mFormatters.get(key)) {
                      rc = false;
                      break;
                    }
                  }
                }
              }

            }
          }

        }
      }

    }
    return rc;
  }

  /*
   * Returns message collection corresponding to nominated alignment (1 left, 256 center, 2 right):
   */
  protected final OrderedCollection getCollection(int align) {
    // Any other alignment value yields null; callers depend on the resulting NullPointerException
    // to signal a missing element.
    return (align == 1) ? mLeftMessages : (align == 256) ? mCenterMessages : (
        align == 2) ? mRightMessages : (OrderedCollection) null;
  }

  /**
   * Returns a copy of this annotation with copied message elements, line attributes and margins.
   *
   */
  public Object clone() {
    try {
      // mFormatters is not replaced here, so the copy refers to the same formatter table object as
      // this annotation.
      Annotation anno = (Annotation) super.clone();
      // Message collections are rebuilt from element copies owned by the copy, so edits to the
      // copy's elements leave the original untouched.
      anno.mLeftMessages = anno.copyElements(this.mLeftMessages);
      anno.mCenterMessages = anno.copyElements(this.mCenterMessages);
      anno.mRightMessages = anno.copyElements(this.mRightMessages);
      int count = mLineAttributes.count();
      anno.mLineAttributes = new OrderedCollection();
      anno.mLineAttributes.setSize(count);
      for (int i = 0; i < count; i++) {
        anno.mLineAttributes.set(i, ( (Attributes) this.mLineAttributes.get(i)).clone());
      }
      // Each margin is replaced by its own clone() rather than sharing the Length objects.
      anno.mTopMargin = (com.ralnoro.measures.Length) this.mTopMargin.clone();
      anno.mBottomMargin = (com.ralnoro.measures.Length) this.mBottomMargin.clone();
      anno.mLeftMargin = (com.ralnoro.measures.Length) this.mLeftMargin.clone();
      anno.mRightMargin = (com.ralnoro.measures.Length) this.mRightMargin.clone();
      return anno;
    } catch (CloneNotSupportedException e) {
    }
    return null;
  }

  /*
   * Locates requested annotation element:
   */
  protected final Element getElement(int line, int align) {
    // A line index outside the collection yields null. An unknown alignment throws
    // NullPointerException from coll.get(), which callers catch.
    Element e = null;
    try {
      OrderedCollection coll = getCollection(align);
      e = (Element) coll.get(line);
    } catch (IndexOutOfBoundsException exc) { /* ignore */ }
    return e;
  }

  /*
   * Returns a copy of elements within inCollection:
   */
  protected OrderedCollection copyElements(OrderedCollection inCollection) {
    OrderedCollection out = new OrderedCollection();
    Element elem;
    int count = inCollection.count();
    out.setSize(count);
    for (int i = 0; i < count; i++) {
      // Empty slots throw NullPointerException and stay empty, so each element keeps its line
      // index in the output.
      try {
        elem = (Element) inCollection.get(i);
        Element copy = new Element(elem.mMessage, elem.mLineNumber, elem.mAlignment);
        copy.mAttributes = (Attributes) elem.mAttributes.clone();
        out.set(i, copy);
      }
      catch (NullPointerException e) { /* ignore */ }
    }
    return out;
  }
}
