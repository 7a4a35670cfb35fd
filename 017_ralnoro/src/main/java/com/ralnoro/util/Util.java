package com.ralnoro.util;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>Miscellaneous utilities and methods</p>
 */
public class Util {
  public static final String RB_KEY = "Util.";
  private static long commandCount = 0;
  public static boolean tracing = false;

  public static final PrintStream printStream = System.err;

  public static PrintWriter printWriter =
      new PrintWriter(new OutputStreamWriter(System.err));

  private static ResourceBundle _commonResourceBundle;

  private static Boolean qAccess;

  // for Vendors
  public static String JVM_VENDOR_SUN_MICROSYSTEMS = "SUN MICROSYSTEMS";
  public static String JVM_VENDOR_NETSCAPE_COMMUNICATIONS = "NETSCAPE";
  public static String JVM_VENDOR_MICROSOFT = "MICROSOFT";
  public static String JVM_VENDOR_OTHER = "<<unknown>>";
  private static String _vendor;

  public static String OS_SUN_MICROSYSTEMS_SOLARIS = "SOLARIS";
  public static String OS_MICROSOFT_WINDOWS = "WINDOWS";
  public static String OS_OTHER = "<<unknown>>";
  private static String _opSys;

  private static String localeListDelimiter;

  private static Locale defaultLocale;

  /**
   * Constructs a new Util.
   */
  private Util() {
    // static utility class; no instances
  }

  //***************************************************************************
  //***************************************************************************
  /**
   * The null-safe version of {@link java.lang.Object#equals(Object)}. If both
   * arguments are null or the arguments refer to the same object then return
   * true, else check the arguments are non-null and if they are then invoke
   * the <code>equals</code> method of <code>o1</code> with <code>o2</code> as its
   * argument
   *
   * @param o1 the first Object to compare (may be null).
   * @param o2 the second Object to compare (may be null).
   */
  public static final boolean equal(Object o1, Object o2) {
    if (o1 == o2) {
      return true;
    }

    if (o1 == null || o2 == null) {
      return false;
    }

    // Two arrays are compared by content through arrayEqual, not by identity. If only one argument
    // is an array, the comparison falls through to equals.
    if (o1.getClass().isArray()
    && o2.getClass().isArray()) {
      return arrayEqual(o1, o2);
    } else {
      return o1.equals(o2);
    }
  } // equal(Object, Object)

  ////////////////////////////////////////////////////////////////////////////
  /**
   * The null-safe version of !{@link java.lang.Object#equals(Object)}.
   * Return true if the args are not equal. If both
   * arguments are null or the arguments refer to the same object then return
   * false, else check the arguments are non-null and if they are then invoke
   * the <code>equals</code> method of <code>o1</code> with <code>o2</code> as its
   * argument, returning the result of the complement of that call.
   *
   * @param o1 the first Object to compare (may be null).
   * @param o2 the second Object to compare (may be null).
   */
  public static final boolean unequal(Object o1, Object o2) {
    return !equal(o1, o2);
  }

  ////////////////////////////////////////////////////////////////////////////
  /**
   * The null-safe equal for a <code>Vector</code>.
   */
  public static final boolean equal(Vector v1, Vector v2) {
    if (v1 == v2) {
      return true;
    }

    if (v1 == null || v2 == null) {
      return false;
    }

    if (v1.size() != v2.size()) {
      return false;
    }

    // Both vectors are locked so that elements cannot change during the comparison. The size check
    // above runs before the locks are taken.
    synchronized (v1) {
    synchronized (v2) {
      int s = v1.size();
      for (int i=0; i<s; i++) {
        if (unequal(v1.elementAt(i), v2.elementAt(i))) {
          return false;
        }
      }
      return true;
    }
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final boolean equal(Enumeration e1, Enumeration e2) {
    if (e1 == e2) {
      return true;
    }

    if (e1 == null || e2 == null) {
      return false;
    }

    // Elements are compared pairwise using equal, so null elements and nested arrays are handled.
    while (e1.hasMoreElements()
    && e2.hasMoreElements()) {
      Object o1 = e1.nextElement();
      Object o2 = e2.nextElement();
      if (unequal(o1, o2)) {
        return false;
      }
    }
    // The enumerations are equal only if both run out together. Both are consumed by the
    // comparison, and a shorter one gives false.
    return !e1.hasMoreElements() && !e2.hasMoreElements();
  }

  //***************************************************************************
  //***************************************************************************
  public static void flush() {
    if (! tracing) {
      return;
    }
    checkPW();
    printWriter.flush();
  }

  ////////////////////////////////////////////////////////////////////////////
  private static void checkPW() {
    // If printWriter was set to null, a new writer is made on printStream before use.
    if (printWriter == null
    && printStream != null) printWriter = new PrintWriter(printStream);
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final void print(String mess) {
    if (! tracing) {
    	return;
    }
    checkPW();
    printWriter.print(mess);
    flush();
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final void println(String mess) {
    if (! tracing) {
      return;
    }
    checkPW();
    printWriter.println(mess);
    flush();
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final void println() {
    if (! tracing) {
      return;
    }
    checkPW();
    printWriter.println();
    flush();
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final void println(String mess, Object a0) {
    if (! tracing) {
      return;
    }
    // These overloads use printWriter directly, without checkPW. They print the formatted text
    // with no line ending, despite the name.
    printWriter.print(MessageFormat.format(mess, a0));
    flush();
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final void println(String mess, Object a0, Object a1) {
    if (! tracing) {
      return;
    }
    printWriter.print(MessageFormat.format(mess, a0, a1));
    flush();
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final void println(String mess, Object a0, Object a1, Object a2) {
    if (! tracing) {
      return;
    }
    printWriter.print(MessageFormat.format(mess, a0, a1, a2));
    flush();
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final void println(String mess, Object a0, Object a1,
                                   Object a2, Object a3) {
    if (! tracing) {
      return;
    }
    printWriter.print(MessageFormat.format(mess, a0, a1, a2, a3));
    flush();
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final void println(String mess,
                                   Object a0,
                                   Object a1,
                                   Object a2,
                                   Object a3,
                                   Object a4) {
    if (! tracing) {
      return;
    }
    printWriter.print(MessageFormat.format(mess, a0, a1, a2, a3, a4));
    flush();
  }

  ////////////////////////////////////////////////////////////////////////////
  public static final void println(String mess,
                                   Object a0,
                                   Object a1,
                                   Object a2,
                                   Object a3,
                                   Object a4,
                                   Object a5) {
    if (! tracing) {
      return;
    }
    printWriter.print(MessageFormat.format(mess, a0, a1, a2, a3, a4, a5));
    flush();
  }

//***************************************************************************
//***************************************************************************

  public static long toMillis(Calendar cal) {
    return cal.getTime().getTime();
  }

  public static long millisUntil(Calendar cal) {
    long now = System.currentTimeMillis();
    // The result is negative if the calendar time has already passed.
    return toMillis(cal) - now;
  }

  ////////////////////////////////////////////////////////////////////////////
  /**
   * Look up a string in the ResourceBundle associated with this class.
   *
   * @param aKey the key
   * @return the string resource
   */
  public static String getCommonStringResource(String aKey) {
    return getCommonResources().getString(aKey);
  }

  ////////////////////////////////////////////////////////////////////////////
  public static ResourceBundle getCommonResources() {
    if (_commonResourceBundle == null) {
      // The bundle is loaded lazily with the default Locale in force at that moment.
      // getListDelimiter clears it to force a reload.
      _commonResourceBundle = ResourceBundle.getBundle("com.ralnoro.util.CommonResources");
    }
    return _commonResourceBundle;
  }

  ////////////////////////////////////////////////////////////////////////////
  /**
   * Create a copy of the supplied array.
   */
  public static Object copyArray(Object oldArray) {
    return copyArray(oldArray, 0, Array.getLength(oldArray));
  }

  ////////////////////////////////////////////////////////////////////////////
  /**
   * Create a copy of a portion of an array.
   *
   * @return subarray beginning at <code>fromIndex</code> and extending to the
   * element at <code>toIndex - 1</code>.
   */
  public static Object copyArray(Object oldArray, int fromIndex, int toIndex) {
    Object newArray = null;
    Class componentType = null;
    try {
      // A null oldArray throws NullPointerException here, and it is rethrown as is. Other runtime
      // failures are turned into IllegalArgumentException with a message from the resource bundle.
      componentType = oldArray.getClass().getComponentType();
      // The new length is toIndex - fromIndex. For example, copying from 2 to 5 gives a 3-element
      // array.
      newArray = Array.newInstance(componentType, toIndex - fromIndex);
      System.arraycopy(oldArray, fromIndex, newArray, 0, toIndex - fromIndex);
      return newArray;
    } catch (NullPointerException e) {
      throw e;
    } catch (RuntimeException e) {
      if (componentType == null) {
        // A null component type means oldArray was not an array.
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "notArray.ex.txt"));
      } else {
        int oldLen = Array.getLength(oldArray);
        if (fromIndex < 0 || fromIndex >= oldLen) {
          throw new IllegalArgumentException
              (MessageFormat.format(RB.getStringResource(RB_KEY, "index.ex.txt"),
                                    new Integer(fromIndex), new Integer(0), new Integer(oldLen)));
        } else if (toIndex < fromIndex || toIndex >= oldLen) {
          throw new IllegalArgumentException
              (MessageFormat.format(RB.getStringResource(RB_KEY, "index.ex.txt"),
                                    new Integer(toIndex), new Integer(fromIndex), new Integer(oldLen)));
        }
      }
    }
    return newArray;
  }

  ////////////////////////////////////////////////////////////////////////////
  /**
   * Return an array of size newLength containing all the elements of currentArray
   * up until the end or until newLength is reached, whichever is first.  The newly
   * created array is defaulted with nulls.
   */
  public static Object[] resizeArray(Object[] currentArray, int newLength) {
    Object[] newArray = new Object[newLength];
    // Only min(newLength, old length) elements are copied. For example, growing from 3 to 5 leaves
    // slots 3 and 4 null, and shrinking to 2 drops the tail. The result is always Object[],
    // whatever the input's runtime type.
    System.arraycopy(currentArray, 0, newArray, 0, Math.min(newLength, currentArray.length));
    return newArray;
  }

  ////////////////////////////////////////////////////////////////////////////
  /**
   * Returns a new list holding the elements of the first collection, then
   * those of the second that the first does not contain, each in its
   * collection's iteration order.
   */
  public static Collection orCollections(Collection c1, Collection c2) {
    ArrayList result = new ArrayList(c1);
    for (Iterator it = c2.iterator(); it.hasNext();) {
      Object o = it.next();
      if (!result.contains(o)) {
        result.add(o);
      }
    }
    return result;
  }

  ////////////////////////////////////////////////////////////////////////////
  /**
   * Returns a new list holding the elements of the first collection that
   * the second also contains, in the first collection's iteration order.
   */
  public static Collection andCollections(Collection c1, Collection c2) {
    ArrayList result = new ArrayList();
    for (Iterator it = c1.iterator(); it.hasNext();) {
      Object o = it.next();
      if (c2.contains(o) && !result.contains(o)) {
        result.add(o);
      }
    }
    return result;
  }

  ////////////////////////////////////////////////////////////////////////////
  /**
   * True if raw array contains the second arg.
   */
  public static boolean arrayContains(Object[] rawArray, Object second) {
    for (int i=0; i<rawArray.length; i++) {
      if (equal(rawArray[i], second)) {
        return true;
      }
    }
    return false;
  }

  ////////////////////////////////////////////////////////////////////////////
  /**
   * Return true if both args are null or the arrays are identically equal
   * meaning that each array contains the same number of elements and each
   * element in one array is equal to each element in the other array, as
   * determined by the {@link #equal(Object, Object)} method.
   *
   * @param o1 the first array to compare (may be null).
   * @param o2 the second array to compare (may be null).
   *
   * @throws IllegalArgumentException if neither arg is an array as defined
   * by {@link java.lang.Class#isArray}.
   */
  public static boolean arrayEqual(Object o1, Object o2) {
    if (o1 == o2) {
      return true;
    } else if (o1 == null || o2 == null) {
      return false;
    }

    // The locks on both arrays are held for the whole comparison, including recursion into nested
    // arrays.
    synchronized (o1) {
    synchronized (o2) {
      Class o1Class = o1.getClass();
      Class o2Class = o2.getClass();
  
      // This exception is thrown only when neither argument is an array. If exactly one is an
      // array, the class check below returns false.
      if (! o1Class.isArray() && ! o2Class.isArray()) {
        throw new IllegalArgumentException
            (RB.getStringResource(RB_KEY, "notArray.ex.txt"));
      }
      // checks that both are arrays of the same dimension
      if (o1Class != o2Class) {
        return false;
      }
      Class comp1Class = o1Class.getComponentType();
      Class comp2Class = o2Class.getComponentType();
      // checks that both arrays are of the same component type
      if (comp1Class != comp2Class) {
        return false;
      }
      if (comp1Class.isPrimitive()) {
        // array of primitive type
        if (comp1Class == Integer.TYPE) {
          return arrayEqual((int[]) o1, (int[]) o2);
        } else if (comp1Class == Boolean.TYPE) {
          return arrayEqual((boolean[]) o1, (boolean[]) o2);
        } else if (comp1Class == Character.TYPE) {
          return arrayEqual((char[]) o1, (char[]) o2);
        } else if (comp1Class == Byte.TYPE) {
          return arrayEqual((byte[]) o1, (byte[]) o2);
        } else if (comp1Class == Short.TYPE) {
          return arrayEqual((short[]) o1, (short[]) o2);
        } else if (comp1Class == Long.TYPE) {
          return arrayEqual((long[]) o1, (long[]) o2);
        } else if (comp1Class == Float.TYPE) {
          return arrayEqual((float[]) o1, (float[]) o2);
        } else if (comp1Class == Double.TYPE) {
          return arrayEqual((double[]) o1, (double[]) o2);
        }
      } else if (comp1Class.isArray() && comp2Class.isArray()) {
          // array of arrays
        int len = Array.getLength(o1);
        if (len != Array.getLength(o2)) {
          return false;
        }
        for (int i=0; i<len; i++) {
          Object obj1 = Array.get(o1, i);
          Object obj2 = Array.get(o2, i);
          if (! arrayEqual(obj1, obj2)) {
            return false;
          }
        }
        return true;
      }
      // will get here if array of objects only
      Object[] oArray = (Object[]) o1;
      Object[] oArray2 = (Object[]) o2;
      final int len = oArray.length;
      if (len != oArray2.length) {
        return false;
      }
      for (int i=0; i<len; i++) {
        if (unequal(oArray[i], oArray2[i])) {
          return false;
        }
      }
      return true;
    }
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  private static boolean arrayEqual(int[] a1, int[] a2) {
    if (a1.length != a2.length) {
      return false;
    }
    for (int i=a1.length - 1; i>=0; i--) {
      if (a1[i] != a2[i]) {
        return false;
      }
    }
    return true;
  }

  ////////////////////////////////////////////////////////////////////////////
  private static boolean arrayEqual(boolean[] a1, boolean[] a2) {
    if (a1.length != a2.length) {
      return false;
    }
    for (int i=a1.length - 1; i>=0; i--) {
      if (a1[i] != a2[i]) {
        return false;
      }
    }
    return true;
  }

  ////////////////////////////////////////////////////////////////////////////
  private static boolean arrayEqual(byte[] a1, byte[] a2) {
    if (a1.length != a2.length) {
      return false;
    }
    for (int i=a1.length - 1; i>=0; i--) {
      if (a1[i] != a2[i]) {
        return false;
      }
    }
    return true;
  }

  ////////////////////////////////////////////////////////////////////////////
  private static boolean arrayEqual(char[] a1, char[] a2) {
    if (a1.length != a2.length) {
      return false;
    }
    for (int i=a1.length - 1; i>=0; i--) {
      if (a1[i] != a2[i]) {
        return false;
      }
    }
    return true;
  }

  ////////////////////////////////////////////////////////////////////////////
  private static boolean arrayEqual(short[] a1, short[] a2) {
    if (a1.length != a2.length) {
      return false;
    }
    for (int i=a1.length - 1; i>=0; i--) {
      if (a1[i] != a2[i]) {
        return false;
      }
    }
    return true;
  }

  ////////////////////////////////////////////////////////////////////////////
  private static boolean arrayEqual(long[] a1, long[] a2) {
    if (a1.length != a2.length) {
      return false;
    }
    for (int i=a1.length - 1; i>=0; i--) {
      if (a1[i] != a2[i]) {
        return false;
      }
    }
    return true;
  }

  ////////////////////////////////////////////////////////////////////////////
  private static boolean arrayEqual(float[] a1, float[] a2) {
    if (a1.length != a2.length) {
      return false;
    }
    for (int i=a1.length - 1; i>=0; i--) {
      // The == test means NaN never equals NaN, and 0.0f equals -0.0f.
      if (a1[i] != a2[i]) {
        return false;
      }
    }
    return true;
  }

  ////////////////////////////////////////////////////////////////////////////
  private static boolean arrayEqual(double[] a1, double[] a2) {
    if (a1.length != a2.length) {
      return false;
    }
    for (int i=a1.length - 1; i>=0; i--) {
      // The == test means NaN never equals NaN, and 0.0 equals -0.0.
      if (a1[i] != a2[i]) {
        return false;
      }
    }
    return true;
  }

  //***************************************************************************
  /**
   * Get the ultimate exception in a chain of InvocationTargetExceptions
   */
  public static Throwable getTargetException(Throwable t) {
    // Nested InvocationTargetExceptions are unwrapped until a throwable of another kind, or null,
    // is reached.
    while (t instanceof InvocationTargetException) {
      t = ((InvocationTargetException) t).getTargetException();
    }
    return t;
  }

  //***************************************************************************
  public static boolean canAccessAwtEventQueue() {
    if (qAccess != null) {
      return qAccess.booleanValue();
    }
    // The answer is cached after the first call. With no SecurityManager installed, access is
    // taken to be allowed.
    qAccess = Boolean.TRUE;
    SecurityManager sm = System.getSecurityManager();
    if (sm != null) {
      try {
        sm.checkPermission(new java.awt.AWTPermission("accessEventQueue"));
      } catch (SecurityException e) {
        qAccess = Boolean.FALSE;
      }
    }
    return qAccess.booleanValue();
  }

  ////////////////////////////////////////////////////////////////////////////
  // Vendor
  ////////////////////////////////////////////////////////////////////////////
  public static boolean JVMVendorIs(String vendorString) {
    if (_vendor == null) {
      // The vendor is worked out once and cached. The property is upper-cased so the checks ignore
      // case, and the first constant found as a substring wins.
      String vendor = System.getProperty("java.vendor").toUpperCase();

      if (vendor.indexOf(JVM_VENDOR_SUN_MICROSYSTEMS) >= 0) {
        _vendor = JVM_VENDOR_SUN_MICROSYSTEMS;

      } else if (vendor.indexOf(JVM_VENDOR_NETSCAPE_COMMUNICATIONS) >= 0) {
        _vendor = JVM_VENDOR_NETSCAPE_COMMUNICATIONS;

      } else if (vendor.indexOf(JVM_VENDOR_MICROSOFT) >= 0) {
        _vendor = JVM_VENDOR_MICROSOFT;

      } else {
        _vendor = JVM_VENDOR_OTHER;
      }
    }
    vendorString = vendorString.toUpperCase();
    // The cached vendor is always one of the JVM_VENDOR_* constants. A match is either the same
    // constant, or the argument, upper-cased, being a substring of it. So "micro" matches
    // MICROSOFT.
    return _vendor == vendorString ||
           _vendor.indexOf(vendorString) >= 0;
  }

  ////////////////////////////////////////////////////////////////////////////
  public static boolean JVMVendorIsMicrosoft() {
    return JVMVendorIs(JVM_VENDOR_MICROSOFT);
  }

  ////////////////////////////////////////////////////////////////////////////
  public static boolean JVMVendorIsNetscape() {
    return JVMVendorIs(JVM_VENDOR_NETSCAPE_COMMUNICATIONS);
  }

  ////////////////////////////////////////////////////////////////////////////
  public static boolean JVMVendorIsSunMicrosystems() {
    return JVMVendorIs(JVM_VENDOR_SUN_MICROSYSTEMS);
  }

  //***************************************************************************
  //***************************************************************************
  // operating System
  ////////////////////////////////////////////////////////////////////////////
  public static boolean osTypeIs(String opSysString) {
    if (_opSys == null) {
      try {
        String os = System.getProperty("os.name").toUpperCase();

        if (os.indexOf(OS_SUN_MICROSYSTEMS_SOLARIS) >= 0) {
          _opSys = OS_SUN_MICROSYSTEMS_SOLARIS;

        } else if (os.indexOf(OS_MICROSOFT_WINDOWS) >= 0) {
          _opSys = OS_MICROSOFT_WINDOWS;

        } else {
          _opSys = OS_OTHER;
        }
      } catch (SecurityException e) {
      	// If reading the property is denied, the OS is cached as an empty string. After that a
      	// test matches only when its upper-cased argument is also empty.
      	_opSys = "";
      }
    }
    opSysString = opSysString.toUpperCase();
    // Matching works as in JVMVendorIs: the same constant, or the upper-cased argument is a
    // substring of the cached OS constant.
    return _opSys == opSysString ||
           _opSys.indexOf(opSysString) >= 0;
  }

  ////////////////////////////////////////////////////////////////////////////
  public static boolean osTypeIsWindows() {
    return osTypeIs(OS_MICROSOFT_WINDOWS);
  }

  ////////////////////////////////////////////////////////////////////////////
  public static boolean osTypeIsSolaris() {
    return osTypeIs(OS_SUN_MICROSYSTEMS_SOLARIS);
  }

  ////////////////////////////////////////////////////////////////////////////
  public static String getListDelimiter() {
    Locale locale = Locale.getDefault();
    // The delimiter is cached, but the cache is tied to the default Locale in force when it was
    // read. A different default Locale forces a reload.
    if (localeListDelimiter == null
    || locale != defaultLocale) {
      try {
        defaultLocale = locale;
        // reload so that a change of the default Locale takes effect
        _commonResourceBundle = null;
        // If the key is missing, the delimiter keeps its earlier value, or stays null on the first
        // call. It then falls back to a comma below.
        localeListDelimiter = getCommonResources().getString("Delimiter.txt");
      } catch (MissingResourceException mre) {}
    }

    if (localeListDelimiter == null) {
      localeListDelimiter = ",";
    }
    return localeListDelimiter;
  }

  ////////////////////////////////////////////////////////////////////////////
  public static char getListDelimiterChar() {
    // This relies on getListDelimiter never returning null. A delimiter resource with an empty
    // value would make charAt(0) throw.
    return getListDelimiter().charAt(0);
  }

  ////////////////////////////////////////////////////////////////////////////
  public static String getStackTraceAsString(Throwable t, boolean addMessage) {
    ByteArrayOutputStream os = new ByteArrayOutputStream(1000);
    PrintStream ps = new PrintStream(os);
    if (t == null) {
      // With a null throwable, the trace shown is that of this call site.
      t = new Throwable();
    }
    if (addMessage) {
      ps.println(t.getMessage());
    }
    t.printStackTrace(ps);
    ps.close();
    // The bytes are decoded with the platform default charset, the same one the PrintStream used
    // to encode them.
    return new String(os.toByteArray());
  }

  ////////////////////////////////////////////////////////////////////////////
  public static String getClassDeclaration(Class aClass) {
    if (! aClass.isArray()) {
       return aClass.getName();
    }

    // is some sort of array, figure out the array declaration
    String arrayDecl = "";
    String className = aClass.getName();
    // the name returned open bracket and TYPE for an array
    // nested arrays have additional brackets
    while (className.startsWith("[")) {
      arrayDecl += "[]";
      className = className.substring(1);
    }
    if (className.length() == 1) {
      // primitive type
      if (className.equals("I")) {
        className = "int";

      } else if (className.equals("B")) {
        className = "byte";

      } else if (className.equals("C")) {
        className = "char";

      } else if (className.equals("D")) {
        className = "double";

      } else if (className.equals("F")) {
        className = "float";

      } else if (className.equals("J")) {
        className = "long";

      } else if (className.equals("S")) {
        className = "short";

      } else if (className.equals("Z")) {
        className = "boolean";
      }
    } else {
      // a non-primitive array
      className = className.substring(1, className.length() - 1);
    }
    return className + arrayDecl;
  }

  ////////////////////////////////////////////////////////////////////////////
  public static synchronized long getNumber() {
    // This returns the value before the increment, so the first call gives 0. The method is
    // synchronized so concurrent callers never get the same number.
    return commandCount++;
  }

  ////////////////////////////////////////////////////////////////////////////
  public static synchronized String getName(String aName) {
    return aName + getNumber();
  }

  /**
   * Turn a name into a Java identifier: underscores are doubled and
   * characters not allowed in an identifier become "_" plus their hex code.
   */
  public static String createJavaIdentifier(String name) {
	  // A null name gives back null rather than an identifier.
	  if (name == null) {
		  return name;
	  }

	  // Underscores are doubled first, so an escape made below ("_" plus hex) cannot be confused
	  // with an underscore in the input. For example "a_b" becomes "a__b".
	  String escaped = Strings.replace(name, new char[]{'_'}, new String[]{"__"});
	  StringBuffer b = new StringBuffer(escaped);
	  // The name must not be empty, because charAt(0) needs a first character.
	  char c = b.charAt(0);

	  // A leading digit keeps its value and only gets an underscore prefix, so "9x" becomes "_9x".
	  // Any other illegal first character is swapped for its hex code.
	  if (Character.isDigit(c))
		  b.insert(0, "_");
	  else if (!Character.isJavaIdentifierStart(c))
		  b.replace(0, 1, "_" + Integer.toHexString(c));

	  // The scan runs from the end toward index 1 so that each replacement, which lengthens the
	  // buffer, only shifts characters already checked. Index 0 was handled above and is skipped
	  // here. For example "a-b" becomes "a_2db", since '-' is 0x2d.
	  for (int i = b.length() - 1; i >= 1; i--) {
		  c = b.charAt(i);
		  if (!Character.isJavaIdentifierPart(c)) {
			  b.replace(i, i + 1, "_" + Integer.toHexString(c));
		  }
	  }

	  return b.toString();
  }

} // class Util
