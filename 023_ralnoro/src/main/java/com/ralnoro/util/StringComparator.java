package com.ralnoro.util;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;

import java.io.Serializable;
import java.text.Collator;

/**
 * Orders objects by their string form, with options for direction, case sensitivity, a start
 * offset and an optional Collator.
 */
public class StringComparator
    extends Component
    implements com.ralnoro.util.Comparator, PublicClonable, Serializable,
    java.util.Comparator
{
  static final String RB_KEY = "StringComparator.";
  static final long serialVersionUID = 770854091247656479L;
  private boolean ascending, caseSensitive;
  private int startChar;
  private Collator collator;
  /**
   * Shared instance: ascending, case sensitive, start 0, no collator. Its setters are public, so
   * any change applies to every user of it.
   */
  public static final StringComparator defaultInstance = new StringComparator();

  public StringComparator()
  {
    this(true, true, 0);
  }
  
  public StringComparator(Collator coll)
  {
    this(true, true, 0);
    // Assigned directly, so no "collator" event fires. setCaseSensitive ran before the collator
    // was present, so the collator keeps its own strength.
    collator = coll;
  }

  public StringComparator(boolean ascending)
  {
    this(ascending, true, 0);
  }

  public StringComparator(boolean ascending, boolean caseSensitive)
  {
    this(ascending, caseSensitive, 0);
  }

  public StringComparator(boolean ascending, boolean caseSensitive,
                          int startChar)
  {
    // Every constructor goes through here, so a negative startChar always throws.
    this.setAscending(ascending);
    this.setStartChar(startChar);
    this.setCaseSensitive(caseSensitive);
  }

  public boolean isAscending()
  {
    return ascending;
  }

  public void setAscending(boolean newVal)
  {
    if (this.ascending != newVal)
    {
      ascending = newVal;
      firePropertyChange("ascending", ascending);
    }
  }

  public boolean isCaseSensitive()
  {
    return caseSensitive;
  }

  public void setCaseSensitive(boolean newVal)
  {
    // Strength is pushed to the collator on every call, even when the flag is unchanged. TERTIARY
    // distinguishes case; PRIMARY ignores case and accents.
    if (this.collator != null)
        this.collator.setStrength((newVal ? Collator.TERTIARY : Collator.PRIMARY));
    if (this.caseSensitive != newVal)
    {
      caseSensitive = newVal;
      firePropertyChange("caseSensitive", caseSensitive);
    }
  }

  // utility function to throw appropriate property change
  public void firePropertyChange(String property, boolean boolValue)
  {
    // The opposite value is reported as the old one, which holds because callers fire only after a
    // real change.
    if (boolValue)
      firePropertyChange(property, Boolean.FALSE, Boolean.TRUE);
    else
      firePropertyChange(property, Boolean.TRUE, Boolean.FALSE);
  }
  
  /** Sets the <code>Collator</code> to be used for String comparisons.
   * If not <code>null</code>, the <code>Collator</code> set will be
   * used for String comparisons, and the 
   * strength parameter of the <code>Collator</code> will be used to determine case-sensitive
   * comparison unless specifically set via <code>setCaseSensitive</code>.
   * 
   * <p>If the old and new values are equal, Util.equal(oldValue, newValue),
   *    then the call is treated as a nop.
   *    If the Collator is actually changing then this call results
   *    in a <code>PropertyChangeEvent</code> for property <code>"collator"</code> being delivered to the registered 
   *    <code>PropertyChangeListener</code>s.
   *    
   * @param newColl new Collator
   * @see #getCollator()
   */
  public void setCollator(Collator newColl)
  {
    if (Util.equal(this.collator, newColl))
      return;
    
    Collator oldColl = this.collator;
    this.collator = newColl;
    firePropertyChange("collator", oldColl, this.collator);
  }
  
  /** Gets the <code>Collator</code> to be used for String comparisons.
   * 
   * @return current Collator
   * @see #setCollator(Collator)
   */
  public Collator getCollator()
  {
      return this.collator;
  }
  
  /** Gets the character at which comparisons should begin.
   * 
   * @return starting character for comparisons
   * @see #getStartChar()
   */
  public int getStartChar()
  {
    return startChar;
  }

  /** Sets the character at which comparisons should begin.
   * 
   * Any non-negative value is allowed.  The comparator
   * will begin comparisons with the character at the specified index in each String.
   *    <p>If the old and new values are identical, 
   *    then the call is treated as a nop.
   *    If the start char is actually changing then this call results
   *    in a <code>PropertyChangeEvent</code> for property <code>"startChar"</code> being delivered to the registered 
   *    <code>PropertyChangeListener</code>s.
   *    
   * @param newVal new starting character
   * @see #getStartChar()
   */

  public void setStartChar(int newVal)
  {
    if (newVal < 0)
      throw new IllegalArgumentException("startChar < 0");
    if (this.startChar != newVal)
    {
      Integer oldInt = new Integer(this.startChar);
      Integer newInt = new Integer(newVal);
      this.startChar = newVal;
      firePropertyChange("startChar", oldInt, newInt);
    }
  }

  public int compare(Object o1, Object o2)
  {
    // The same reference, including both null, compares equal.
    if (o1 == o2)
      return 0;
    
    // Null sorts first when ascending and last when descending.
    if (o1 == null)
      return ascending ? -1 : 1;
    
    if (o2 == null)
      return ascending ? 1 : -1;
    
    int value;

    if (o1 instanceof String && o2 instanceof String)
    {
      String s1 = (String) o1;
      String s2 = (String) o2;

      // A string shorter than startChar is treated like null. One whose length equals startChar
      // becomes "" and is compared normally. With startChar 2, "a" is too short and "ab" becomes
      // "".
      if (startChar > 0)
      {
        if (s1.length() < startChar)
          s1 = null;
        else
          s1 = s1.substring(startChar);
        if (s2.length() < startChar)
          s2 = null;
        else
          s2 = s2.substring(startChar);
      
        // Two too-short strings are both null and compare equal.
        if (s1 == s2)
          return 0;
        if (s1 == null)
          return ascending ? -1 : 1;
        if (s2 == null)
          return ascending ? 1 : -1;
      }
      // A collator takes precedence over the caseSensitive flag.
      if (this.collator != null)
        value = this.collator.compare(s1, s2);
      else if (caseSensitive)
        value = s1.compareTo(s2);
      else
        value = s1.toLowerCase().compareTo(s2.toLowerCase());

      // The result is normalized to -1, 0 or 1 with direction applied, so descending just flips
      // the sign.
      if (value < 0)
        value = ascending ? -1 : 1;
      else if (value > 0)
        value = ascending ? 1 : -1;
      return value;
    }

    // Non-strings are compared by toString(), which re-enters the String branch once.
    return compare(o1.toString(), o2.toString());
  }

  public Object clone()
      throws CloneNotSupportedException
  {
    return super.clone();
  }

  public String toString()
  {
    return "ascending: " + ascending + ", caseSensitive:" + caseSensitive +
        ", startChar:" + startChar + " StringComparator ";
  }

}
