/*
 * Stores one column of values together with its attributes, type checking, missing-value count and
 * running minimum and maximum. Everything lives in one Vector: element 0 is a VariableAttributes
 * record and elements 1 onward are the values, so value index i sits at Vector position i+1. The
 * protected helpers that take a Vector do the work, and the public methods apply them to the
 * values field. UpdateData fills a new Vector through the same helpers and swaps it in only after
 * every element is accepted.
 */
package com.ralnoro.graphics.util.ods.data;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASCharacterFormat;
import com.ralnoro.text.SASFormat;

import java.util.Locale;
import java.util.Vector;

public class BaseDataVariable
  implements DataVariableInterface
{
  // definitions used by UpdateData
  private final int isVector = 0;
  private final int isdouble = 1;
  private final int isDouble = 2;
  private final int isString = 3;

  /**
   * The smallest and largest non-missing values that SetValue has seen. Doubles compare
   * numerically and Strings lexically; both fields stay null until the first such value arrives.
   */
  protected Object min;
  protected Object max;
  protected Vector values;
  protected Locale locale;
  /**
   * Fallback format for values that are not Strings when no explicit format is set.
   */
  protected SASFormat bestFmt = null;

  // Constructors.

  public BaseDataVariable(Locale localeIn, Class typeIn, String nameIn,
                          String descIn, Object dataIn) {

    this.locale = localeIn;
    // Uses the BEST format for the given locale, or the default BEST format when no locale is
    // given.
    synchronized(this) {
      if (bestFmt == null) {
        if (locale == null) {
          bestFmt = SASFormat.getInstance("BEST");
        } else {
          bestFmt = SASFormat.getInstance("BEST", locale);
        }
      }
    }
    // Attributes are created first, so UpdateData can copy the class, name and description into
    // the Vector it builds.
    if ((values = CreateVariableVector(typeIn, nameIn, descIn)) != null) {
      if (dataIn != null) {
        UpdateData(dataIn);
      }
    }
  }

  public BaseDataVariable(Locale localeIn, Class typeIn, String nameIn,
                          String descIn) {
    this(localeIn, typeIn, nameIn, descIn, null);
  }

  public BaseDataVariable(Locale localeIn, Class typeIn, String nameIn) {
    this(localeIn, typeIn, nameIn, nameIn, null);
  }

  public BaseDataVariable(Locale localeIn, String nameIn) {
    this(localeIn, null, nameIn, nameIn, null);
  }

  public BaseDataVariable(Locale localeIn) {
    this(localeIn, null, null, null, null);
  }

  public BaseDataVariable() {
    this(null, null, null, null, null);
  }

  protected Vector CreateVariableVector(Class typeIn, String nameIn,
                                        String descIn) {
    Vector v = null;
    VariableAttributes va = null;
    if ((va = new VariableAttributes(typeIn, nameIn, descIn)) == null) {
      return null;
    }
    if ((v = new Vector()) == null) {
      return null;
    }
    v.addElement(va);
    return v;
  }

  protected boolean isMissingValue(Object o, boolean countNullAsMissing) {

    // Lets callers decide how null counts. SetValue passes false for an empty old slot, so
    // appending counts as replacing a non-missing value. It passes true for a null min or max, so
    // the first value initializes them.
    if (o == null) return countNullAsMissing;
    if ((o instanceof MissingValues) ||
        ((o instanceof Double) && ((Double) o).isNaN())) {
      return true;
    }
    return false;
  }

  protected VariableAttributes GetAttributes(Vector vec) {

    Object o = null;
    VariableAttributes va = null;

    if ((vec != null) && (vec.size() > 0)) {
      o = vec.elementAt(0);
    }
    if ((o != null) && (o instanceof VariableAttributes)) {
      va = (VariableAttributes) o;
    }
    return va;
  }

  protected Class GetObjectClass(Vector vec) {

    VariableAttributes va = GetAttributes(vec);
    if (va == null) {
      return null;
    } else {
      return va.objClass;
    }
  }


  protected boolean SetObjectClass(Vector vec, Object objIn) {

    VariableAttributes va = GetAttributes(vec);
    if ((va == null) || (objIn == null)) {
      return false;
    }
    // A MissingValues object fixes the class as Double, matching SetValue, which accepts
    // MissingValues in Double columns.
    if (objIn instanceof MissingValues) {
      va.objClass = Double.class;
    } else {
      va.objClass = objIn.getClass();
    }
    return true;
  }


  protected String GetName(Vector vec) {

    VariableAttributes va = GetAttributes(vec);
    if (va == null) {
      return null;
    } else {
      return va.name;
    }
  }

  protected boolean SetName(Vector vec, String newName) {

    VariableAttributes va = GetAttributes(vec);
    if (va == null) {
      return false;
    }
    va.name = newName;
    return true;
  }


  protected String GetDescription(Vector vec) {
    VariableAttributes va = GetAttributes(vec);
    if (va == null) {
      return null;
    } else {
      return va.description;
    }
  }


  protected boolean SetDescription(Vector vec, String newDesc) {

    VariableAttributes va = GetAttributes(vec);
    if (va == null) {
      return false;
    }
    va.description = newDesc;
    return true;
  }


  protected int GetNumberMissing(Vector vec) {
    VariableAttributes va = GetAttributes(vec);
    if (va == null) {
      return 0;
    } else {
      return va.nmiss;
    }
  }


  protected boolean SetNumberMissing(Vector vec, int n) {
    VariableAttributes va = GetAttributes(vec);
    if ((va == null) || (n < 0)) {
      return false;
    } else {
      va.nmiss = n;
    }
    return true;
  }


  protected int GetNumberValues(Vector v) {

    // Element 0 holds the attributes, so a Vector of size 1 holds no values.
    if ((v == null) || (v.size() < 2)) {
      return 0;
    }
    return v.size() - 1;
  }

  protected Object GetValue(Vector vec, int idx) {

    // The bound size-1 leaves out the attributes slot.
    if ((vec == null) || (idx < 0) || (idx >= vec.size() - 1)) {
      return null;
    } else {
      return vec.elementAt(idx + 1);
    }
  }


  protected boolean SetValue(Vector vec, int idx, Object newValue) {

    boolean oldIsMissing = false;
    boolean newIsMissing = false;
    Object oldValue = null;
    Class objClass = GetObjectClass(vec);

    if ((vec == null) || (newValue == null)) {
      return false;
    }
    // If no class is recorded yet, the first value decides it. For example, a first Double 3.0
    // makes the column Double; after that a String "a" is rejected, while another Double or a
    // MissingValues is accepted. For any other class, the value's class must match exactly, so
    // subclasses are rejected.
    if (objClass == null) {
      if (newValue instanceof MissingValues) {
        objClass = Double.class;
      } else {
        objClass = newValue.getClass();
      }
    }
    if (objClass == Double.class) {
      if (!(newValue instanceof MissingValues) &&
          (newValue.getClass() != Double.class)) {
        return false;
      }
    } else {
      if (newValue.getClass() != objClass) {
        return false;
      }
    }
    if (newValue instanceof MissingValues) {
      newIsMissing = true;
    } else if ((newValue instanceof Double) && ((Double) newValue).isNaN()) {
      newIsMissing = true;
    }
    // The old value is read only for an in-range index. When appending, oldValue stays null and
    // counts as not missing.
    if ((idx >= 0) && (idx < GetNumberValues(vec))){
      oldValue = GetValue(vec, idx);
    }
    oldIsMissing = isMissingValue(oldValue, false);
    // A negative index appends. A non-negative index must name an existing value; otherwise the
    // method returns false and nothing changes.
    if (idx < 0) {
      vec.addElement(newValue);
    } else {
      if (idx >= GetNumberValues(vec)) {
        return false;
      }
      vec.setElementAt(newValue, idx + 1);
    }
    if (GetObjectClass(vec) == null) {
      SetObjectClass(vec, newValue);
    }
    // Update missing and extreme values.
    if ((!oldIsMissing) && newIsMissing) {
      // The missing count changes only when missing status flips. Replacing 3.0 with NaN adds one,
      // replacing NaN with 3.0 subtracts one, and NaN over NaN leaves it alone.
      SetNumberMissing(vec, GetNumberMissing(vec) + 1);
    } else if (oldIsMissing && (!newIsMissing)) {
      SetNumberMissing(vec, GetNumberMissing(vec) - 1);
    }
    if (!newIsMissing) {
      // Min and max only widen. With 5.0, then 2.0, then 9.0, min goes 5.0 to 2.0 and max goes 5.0
      // to 9.0; missing values leave both untouched.
      if (isMissingValue(min, true)) {
        min = newValue;
      } else if ((newValue instanceof Double) && ((Double)newValue < (Double)min)) {
        min = newValue;
      } else if ((newValue instanceof String) && ((String)newValue).compareTo((String)min) < 0) {
        min = newValue;
      }

      if (isMissingValue(max, true)) {
        max = newValue;
      } else if ((newValue instanceof Double) && ((Double)newValue > (Double)max)) {
        max = newValue;
      } else if ((newValue instanceof String) && ((String)newValue).compareTo((String)max) > 0) {
        max = newValue;
      }
    }
    return true;
  }


  protected boolean DeleteValue(Vector vec, int idx) {

    boolean oldIsMissing = false;
    Object oldValue = null;

    if ((vec == null) || (idx < 0) || (idx >= GetNumberValues(vec))) {
      return false;
    }
    oldValue = GetValue(vec, idx);
    oldIsMissing = isMissingValue(oldValue, false);
    // Removing a value moves every later value down one index.
    vec.removeElementAt(idx + 1);
    // Update missing count.
    if (oldIsMissing) {
      SetNumberMissing(vec, GetNumberMissing(vec) - 1);
    }
    return true;
  }


  protected String GetFormat(Vector vec) {
    VariableAttributes va = GetAttributes(vec);
    if ((va == null) || (va.format == null)) {
      return null;
    } else {
      return va.format.getName();
    }
  }


  protected boolean SetFormat(Vector vec, String name) {

    SASFormat fmt = null;
    VariableAttributes va = GetAttributes(vec);
    // A known class is required, because the kind of format has to match it.
    if ((va == null) || (va.objClass == null)) {
      return false;
    }

    // Setting to null removes the format.
    if (name == null) {
      va.format = null;
      return true;
    }

    // Looks up the format for the variable's locale when one is set, otherwise the default.
    if (locale != null) {
      fmt = SASFormat.getInstance(name, locale);
    } else {
      fmt = SASFormat.getInstance(name);
    }
    if (fmt == null) {
      return false;
    }

    // Don't allow numeric formats to be used with strings and vice versa.
    if (((va.objClass == String.class) &&
         !(fmt instanceof SASCharacterFormat)) ||
        ((va.objClass != String.class) &&
         (fmt instanceof SASCharacterFormat))) {
      return false;
    }
    va.format = fmt;
    return true;
  }


  // API to get and set variable attributes and values.

  public String GetName() {
    return GetName(values);
  }


  public boolean SetName(String newName) {
    return SetName(values, newName);
  }


  public String GetDescription() {
    return GetDescription(values);
  }


  public boolean SetDescription(String newDesc) {
    return SetDescription(values, newDesc);
  }


  public int GetNumberMissing() {
    return GetNumberMissing(values);
  }


  public Class GetObjectClass() {
    return GetObjectClass(values);
  }


  public int GetNumberValues() {
    return GetNumberValues(values);
  }


  public Object GetValue(int idx) {
    return GetValue(values, idx);
  }


  public boolean SetValue(int idx, Object newValue) {
    return SetValue(values, idx, newValue);
  }

  public Object GetMinimumValue() {
    return min;
  }

  public Object GetMaximumValue() {
    return max;
  }


  public boolean DeleteValue(int idx) {
    return DeleteValue(values, idx);
  }


  public String GetFormat() {
    return GetFormat(values);
  }


  public boolean SetFormat(String name) {
    return SetFormat(values, name);
  }


  public String GetFormattedValue(Object rawValue) {

    String result = null;
    VariableAttributes va = GetAttributes(values);

    // Just return null if value is null.
    if (rawValue == null) {
      return null;
    }

    if (va == null) { // don't think this is possible
      result = rawValue.toString();
    }
    else if (va.format == null) {
      // Without a format, String columns return the value as is, and other classes go through
      // bestFmt.
      if (va.objClass == String.class) {
        result = (String)rawValue;
      } else if (bestFmt != null) {
        result = bestFmt.format(rawValue);
      } else {
        // don't think this is possible
        result = rawValue.toString();
      }
    } else {
      // The explicit format is applied to whatever raw value is passed in, whether or not it came
      // from this column.
      result = va.format.format(rawValue);
    }

    return result;
  }


  public boolean UpdateData(Object dataIn) {

    boolean allTypesOK = true;
    Object o = null;
    Vector d;
    int inType;
    int count;


    // verify the data
    if (dataIn == null)
    {
      // A null input is treated as an empty Vector: the column ends up with no values but keeps
      // its class, name and description.
      inType = isVector;
      count = 0;
    }
    else
    {
      if (dataIn instanceof Vector)
      {
        inType = isVector;
        count = ((Vector)dataIn).size();
      }
      else if (dataIn instanceof double[])
      {
        inType = isdouble;
        count = ((double[])dataIn).length;
      }
      else if (dataIn instanceof Double[])
      {
        inType = isDouble;
        count = ((Double[])dataIn).length;
      }
      else if (dataIn instanceof String[])
      {
        inType = isString;
        count = ((String[])dataIn).length;
      }
      else
        return(false);
    }

    // preserve the attributes but blow away the values
    if ((d = CreateVariableVector(GetObjectClass(),
                                  GetName(),
                                  GetDescription())) == null)
      return(false);

    // The new Vector copies class, name and description from the current attributes. Its format is
    // null and its missing count starts at zero, and SetValue recounts missing values as it fills
    // the Vector.
    max = null;
    min = null;

    for (int i = 0; i < count; i++)
    {
      switch(inType)
      {
        case isVector:
          o = ((Vector)dataIn).elementAt(i);
          break;
        case isdouble:
          // Primitive doubles are boxed so they pass SetValue's check for the Double class.
          o = new Double(((double[])dataIn)[i]);
          break;
        case isDouble:
          o = ((Double[])dataIn)[i];
          break;
        case isString:
          o = ((String[])dataIn)[i];
         }
      // A null element stops the whole update, and the values field is left as it was.
      if(o == null)
      {
        return(false);
      }

      // Appending through SetValue applies the class check to each element, so a column already
      // typed as Double rejects String[] input.
      if (!SetValue(d, -1, o))
      {
        return(false);
      }
    }
    // The new Vector replaces the old one only after every element has been accepted.
    values = d;
    return(true);
  }
}
