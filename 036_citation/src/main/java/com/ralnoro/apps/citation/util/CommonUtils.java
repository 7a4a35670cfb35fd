/*
 * Static helpers used across the application: null and empty checks, string joining and
 * conversion, readable dumps of collections, arrays and maps, lenient parsing of flags and
 * numbers, stream copying, HTML and XML escaping, customer file lookup and recursive deletion.
 * Byte copying runs from read through copyAndCloseOutput into copy, which borrows a pooled buffer
 * and closes the input stream. The only mutable shared state is the cached dump width limit,
 * filled on first use by getDumpWidthLimit and read by the map and collection dumps.
 */
package com.ralnoro.apps.citation.util;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.sgml.Entities;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Final with a private constructor, so it is never instantiated or subclassed and every member is
 * used statically.
 */
public final class CommonUtils {


	public static final String EMPTY_STRING = "";

    public static final String EOL = System.getProperty("line.separator");

    public static final String[] EMPTY_STRING_ARRAY = new String[0];


    private static final int _DEFAULT_DUMP_WIDTH = 20;

    /**
     * A negative value means the limit has not been read yet; getDumpWidthLimit replaces it on its
     * first call.
     */
    private static int _dumpWidthLimit = -1;

    /**
     * Hour is unpadded and milliseconds use at least two digits, so tags run from 15 to 17
     * characters depending on the hour and the millisecond value.
     */
    private final static String __TIME_BASED_TAG_FORMAT = "MMddyyyyHmmssSS";

    private static final int _DEFAULT_BUFFER_SIZE = 2048;

    public static final String CUSTOMER_FOLDER_PROPERTY ="wrs.customer.folder";


    private CommonUtils() { }


	/**
	 * A null or blank argument always gives false, so two empty strings are not equal here.
	 * Otherwise both values are trimmed and treated as equal when the locale's comparator returns
	 * 0, which may be looser than String.equals.
	 */
	public static boolean equals(String value1, String value2, Locale locale) {
		boolean rval = false;

		if (value1 == null || value2 == null) {
			rval = false;
		} else {
			value1 = value1.trim();
			value2 = value2.trim();

			if (value1.equals("") || value2.equals("")) {
				rval = false;
			} else {
				Comparator collator = L10N.getL10N(locale).getStringComparator();
				int result = collator.compare(value1, value2);
				if (result == 0) {
					rval = true;
				} else {
					rval = false;
				}
			}
		}
        return rval;
	}

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isEmpty(String value) {
        return (value == null || value.length() == 0);
    }

    public static boolean isNotEmpty(Collection value) {
        return !isEmpty(value);
    }

    public static boolean isEmpty(Collection value) {
        return (value == null || value.isEmpty());
    }

    public static boolean isNotEmpty(Object[] objs) {
        return !isEmpty(objs);
    }

    /**
     * An array holding only nulls also counts as empty: {null, null} gives true, while {null, "a"}
     * gives false.
     */
    public static boolean isEmpty(Object[] objs) {
        if (objs == null) return true;
        int len = objs.length;
        if (len == 0) return true;
        for (int i = 0; i < len; i++) {
            if (objs[i] != null)
                return false;
        }
        return true;
    }

    /**
     * The whitespace test relies on trim, so a value made only of characters at or below the space
     * character counts as empty.
     */
    public static boolean isEmptyOrWhiteSpace(String value) {
        return (isEmpty(value) || isEmpty(value.trim()));
    }

    /**
     * A null or empty name gives the empty string, never null, so callers can chain string calls
     * on the result.
     */
    public static String forwardSlashes(String filename){
        String rval = EMPTY_STRING;
        if (isEmpty(filename)) {
            rval = EMPTY_STRING;
        } else {
            rval = filename.replace('\\','/');
        }
         return rval;
    }

    /**
     * Exactly one slash is placed at the junction: "a" and "b" give "a/b", "a/" and "b" give
     * "a/b", and "a/" and "/b" give "a/b". Only the one character on each side of the junction is
     * checked, so "a//" and "b" give "a//b". Null arguments become empty strings first, so null
     * and "b" give "/b".
     */
    public static String joinWOneForwardSlash(String s1, String s2){
        String rval = EMPTY_STRING;
        try {
            s1 = forwardSlashes(s1);
            s2 = forwardSlashes(s2);

            int currentSlashesCount = 0;
            if (s1.endsWith("/")) {
                currentSlashesCount++;
            }
            if (s2.startsWith("/")) {
                currentSlashesCount++;
            }
            // The capacity equals the exact result length: one more for an inserted slash, and one
            // less when a duplicate slash is dropped.
            StringBuilder rval2 = new StringBuilder(s1.length() + s2.length() + 1 - currentSlashesCount);

            rval2.append(s1);
            switch (currentSlashesCount) {
                case 0:
                	rval2.append('/').append(s2);
                    break;
                case 1:
                	rval2.append(s2);
                    break;
                default:
                	// With a slash on both sides, the trailing slash of s1 is removed before s2,
                	// which brings its own slash.
                	rval2.setLength(rval2.length()-1);
                	rval2.append(s2);
                    break;
            }
            rval = rval2.toString();

        } catch (RuntimeException e) {
            // On any runtime failure the two parts are concatenated without any slash handling.
            rval = s1 + s2;
        }
        return rval;
    }

    /**
     * No null handling: a null argument throws NullPointerException when its length is taken.
     */
    public static String join(String s1, String s2){
        int len = s1.length() + s2.length();
    	StringBuilder rval = new StringBuilder(len);
    	rval.append(s1).append(s2);
        return rval.toString();
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array, so add and remove throw
     * UnsupportedOperationException.
     */
    public static List toStringList(Collection objs) throws RuntimeException {
        return Arrays.asList(toStrings(objs));
    }

    public static List toStringList(Object[] objs){
        return Arrays.asList(toStrings(objs));
    }

    /**
     * Null elements become the text "null". The loop is also bounded by the size read at the
     * start, so an iterator that yields extra elements cannot overrun the array.
     */
    public static String[] toStrings(Collection objs) {
        String[] rval;
        if (isEmpty(objs)) {
            rval = EMPTY_STRING_ARRAY;
        } else {

            int len = objs.size();
            rval = new String[len];

            Iterator iter = objs.iterator();
            for (int i = 0; iter.hasNext() && i < len; i++) {
                Object nextObj = iter.next();
                rval[i] = (nextObj == null ? "null" : nextObj.toString());
            }
        }
        return rval;
    }
    /**
     * Because isEmpty treats an all-null array as empty, {null} gives an empty array rather than
     * {"null"}.
     */
    public static String[] toStrings(Object[] objs){
        if (isEmpty(objs)) {
            return EMPTY_STRING_ARRAY;
        }
        return toStrings(Arrays.asList(objs));
    }
    /**
     * Arrays and collections become one numbered line per element, and nested ones are expanded
     * recursively: {"a", null} gives "  0. a\n  1. null\n". Primitive arrays are not Object[] and
     * fall through to their own toString.
     */
    public static String toString(Object obj) {
        String rval;
        if (obj instanceof Object[]) {
            Object[] objs = (Object[]) obj;
            int len = objs.length;
            StringBuilder buf = new StringBuilder(50 * len);
            for (int i = 0; i < len; i++) {
                buf.append("  ").append(i).append(". ");
                buf.append(toString(objs[i])).append("\n");
            }
            rval = buf.toString();
        } else if (obj instanceof Collection) {
            rval = toString(((Collection)obj).toArray());
        } else {
            rval = obj != null ? obj.toString() : "null";
        }
        return rval;
    }

    public static String dumpWClassTypes(String prompt, Collection objs) {
        return dumpWClassTypesAndIndent(prompt, objs, EMPTY_STRING, true);
    }
    /**
     * An array of only nulls counts as empty here and is reported as **EMPTY**.
     */
    public static String dumpWClassTypes(String prompt, Object[] objs) {
    	if (isEmpty(objs)) {
    		return prompt + " **EMPTY**";
    	}
        return dumpWClassTypes(prompt, Arrays.asList(objs));
    }
    /**
     * Collections, arrays and maps go to their own overloads. Any other value, including null, is
     * dumped as a single unnumbered item after the prompt, so null gives the prompt followed by "
     * null".
     */
    public static String dumpWClassTypes(String prefixPrompt, Object obj) {

        if (obj instanceof Collection) {
            return dumpWClassTypes(prefixPrompt, (Collection)obj);
        } else if (obj instanceof Object[]) {
            return dumpWClassTypes(prefixPrompt, (Object[])obj);
        } else if (obj instanceof Map) {
            return dumpWClassTypes(prefixPrompt, (Map)obj);
        }
        return dumpWClassTypesAndIndent(prefixPrompt, Collections.singletonList(obj), EMPTY_STRING, false);

    }

    /**
     * Keys are printed in sorted order with each value's class and toString text. A null value
     * adds a warning line and still uses up an index, but only non-null values are checked against
     * the limit. With 25 entries and a limit of 20, the check fires at index 21 and reports 25 + 1
     * - 21 = 5 elements not examined.
     */
    public static String dumpWClassTypes(String prompt, Map m) {
        if (m!=null && !m.isEmpty()) {
            StringBuilder rval = new StringBuilder(100 + 50 * m.size());
            try {
                rval.append(prompt);
                int widthLimit = CommonUtils.getDumpWidthLimit();

                List keys = new ArrayList(m.keySet());
                // Sorting uses natural ordering, so keys that are not mutually comparable make it
                // throw, and that exception is appended to the output by the catch below.
                java.util.Collections.sort(keys);

                Iterator keyIter = keys.iterator();
                Object key, value;
                int i = 1;
                while (keyIter.hasNext()) {
                    key = keyIter.next();
                    value = m.get(key);
                    if (value==null) {
                        rval.append("\n  **WARNING** the value for key (").append(key).append(") is null.\n");
                    }
                    else {
                        if (i > widthLimit) {
                            rval.append("\n  ").append("** Limiting number of elements printed, ").append(m.size()+1-i).append(" element(s) not examined.\n");

                            break;
                        }
                        rval.append("\n  ").append(i).append(": ");
                        // The value's text goes on a tab-indented line of its own and is expanded
                        // through toString when it is an array or collection.
                        rval.append(key).append(" - (").append(value.getClass().getName()).append(")\n\t").append(CommonUtils.toString(value));
                    }
                    i++;
                }
            }
            catch (RuntimeException e) {
                rval.append("unexpected exception: ").append(e);
                e.printStackTrace();
            }
            return rval.toString();
        }
        return prompt + " **EMPTY**";
    }
    /**
     * Each item is printed with its toString text and class. Nested arrays are turned into lists,
     * and nested collections are dumped recursively with four more spaces of indent and always
     * numbered. The width limit applies separately at each level. The check runs before next(), so
     * 22 items with a limit of 20 stop at index 21 and report 2 not examined.
     */
    private static String dumpWClassTypesAndIndent(String prompt, Collection objs, String indentLevel, boolean numberInstances) {
        if (isEmpty(objs)) {
            return indentLevel + prompt + " **EMPTY**";
        }

        StringBuilder rval = new StringBuilder(50 * objs.size());
        rval.append(prompt);
        int widthLimit = getDumpWidthLimit();

        int i = 1;
        for (Iterator iter = objs.iterator(); iter.hasNext(); i++) {
            if (i > widthLimit) {
                rval.append("\n  ").append(indentLevel)
                        .append("** Limiting number of elements printed, ")
                        .append(objs.size() + 1 - i).append(" element(s) not examined.\n");
                break;
            }

            // Numbered items each start an indented line, while an unnumbered single item is
            // separated from the prompt by just a space.
            if (numberInstances) {
                rval.append("\n  ").append(indentLevel).append(i).append(": ");
            } else
                rval.append(" ");

            Object item = iter.next();
            rval.append(item);
            if (item != null) {
                rval.append("  [").append(item.getClass()).append("]");
                if (item instanceof Object[]) {
                    rval.append("ARRAY - converting to Collection");
                    item = Arrays.asList((Object[])item);
                }
                if (item instanceof Collection) {
                    String newIndent = indentLevel + "    ";
                    rval.append(dumpWClassTypesAndIndent("\n" + newIndent + "COLLECTION",
                            (Collection)item,
                            newIndent, true));
                }
            }
        }
        return rval.toString();
    }

    /**
     * The property is read once, defaulting to 20, and cached. If the configured value is negative
     * the cache test stays true and the property is read again on every call. A limit of 0 prints
     * only the limiting note.
     */
    private static int getDumpWidthLimit(){
        if (_dumpWidthLimit < 0){
            _dumpWidthLimit = PropertyHelper.getPropertyAsInt("com.ralnoro.apps.citation.util.commonutils.dumpWidth", _DEFAULT_DUMP_WIDTH);
        }
        return _dumpWidthLimit;
    }

    public static boolean equals(Object[] objs1, Object[] objs2) {
        return Arrays.equals(objs1, objs2);
    }

    /**
     * True for the same reference, including both null. A null first argument against a non-null
     * second gives false, because equals is called only on a non-null obj1.
     */
    public static boolean equalsConsiderNull(Object obj1, Object obj2) {
        boolean rval = (obj1 == obj2);
        if (!rval && obj1 != null) {
            rval = obj1.equals(obj2);
        }
        return rval;
    }

    /**
     * Values not recognized by isTrue or isFalse, null included, fall back to the default: " YES "
     * gives true, while "maybe" gives defaultValue.
     */
    public static boolean asBool(String value, boolean defaultValue){
        boolean rval = defaultValue;

        if (isTrue(value)) {
            rval = true;
        } else if (isFalse(value)) {
            rval = false;
        }
        return rval;
    }

    /**
     * The value is trimmed before parsing. Any unparsable or out-of-range text gives the default:
     * "  42 " gives 42, and "4.2", "   " or "99999999999" give defaultValue.
     */
    public static int asInt(String value, int defaultValue) {
        int rval = defaultValue;
        if (!isEmpty(value)) {
            try {
                rval = Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
            }
        }
        return rval;
    }

    /**
     * Double.parseDouble also accepts forms such as "1e3" (1000.0), "NaN" and "Infinity". Anything
     * else it rejects gives the default.
     */
    public static double asDouble(String value, double defaultValue) {
        double rval = defaultValue;
        if (!isEmpty(value)) {
            try {
                rval = Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
            }
        }
        return rval;
    }

    /**
     * Reads until end of stream. copyAndCloseOutput closes both streams, so the input cannot be
     * reused afterwards.
     */
    public static byte[] read(InputStream in) throws IOException {

        SharableByteArrayOutputStream rval = new SharableByteArrayOutputStream();
        copyAndCloseOutput(in, rval);
        return rval.toByteArray();
    }

    /**
     * The byte array input needs no cleanup of its own. The caller's output stream is closed once
     * copy has written everything.
     */
    public static void write(byte[] data, OutputStream out) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        copy(in, out);
        out.close();
    }

    /**
     * The buffer is borrowed from the shared pool and handed back in finally, so a failed read or
     * write does not keep it out of the pool. The input is always closed, and close errors are
     * ignored so they cannot hide an earlier exception. The output is neither flushed nor closed
     * here.
     */
    public static void copy(InputStream input, OutputStream output) throws IOException {
        ByteArrayPoolManager mgr = ByteArrayPoolManager.instance();
        byte [] data = mgr.getBytes(ByteArrayPoolManager.SMALL);
        try {

            int bytesRead;
            while ((bytesRead = input.read(data)) != -1) {
                output.write(data, 0, bytesRead);
            }
        } finally {
            mgr.returnBytes(data);
            try {
                input.close();
            } catch (IOException e) {
                ;
            }
        }

    }

    /**
     * The output is closed even when copying fails. Errors from that close are ignored, while an
     * exception from the copy itself still reaches the caller.
     */
    public static void copyAndCloseOutput(InputStream input, OutputStream output) throws IOException {
        try {
            copy(input, output);
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                ;
            }
        }
    }

    /**
     * Uses a new 2048-character buffer on each call instead of the byte pool. The input is closed
     * after the loop completes, and the writer is left open for the caller.
     */
    public static void copy(Reader input, Writer output) throws IOException {
        char[] data = new char[_DEFAULT_BUFFER_SIZE];
        int charsRead;
        while ((charsRead = input.read(data)) != -1) {
            output.write(data, 0, charsRead);
        }

        try {
            input.close();
        } catch (IOException e) {
            ;
        }
    }

    public static long now(){
        return System.currentTimeMillis();
    }


    /**
     * The loop polls the clock at most 1000 times, so it can end before the millisecond changes.
     * The Date is created after the loop, so the tag reflects the time the loop finished.
     */
    public static String newTimeBasedIdentificationTag() {
        long startMS = System.currentTimeMillis();
        // Briefly wait for the clock to advance so consecutive tags differ
        int safetyLimit = 1000;
        for (int i = 0; i < safetyLimit; i++) {
            long ms = System.currentTimeMillis();
            if (ms > startMS) {
                break;
            }
        }
        Date now = new Date();

        // A new formatter is built on each call because SimpleDateFormat keeps mutable state. US
        // locale and GMT make the digits and the hour independent of the server's settings.
        DateFormat df = new SimpleDateFormat(__TIME_BASED_TAG_FORMAT, Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(now);
    }

    /**
     * Whole seconds plus truncated hundredths: 12345 gives "12.34 sec.", 1050 gives "1.05 sec."
     * through the zero padding, and 1005 gives "1.00 sec." because leftover milliseconds below 10
     * are dropped.
     */
    public static String msecToStr(long msec){

        int i_msec = (int) msec;

        int intPart = i_msec/1000;
        int hundredths = (i_msec - (intPart*1000))/10;

        StringBuilder rval = new StringBuilder();
        rval.append(intPart).append('.');
        if (hundredths < 10) {
            rval.append('0');
        }
        rval.append(hundredths).append(" sec.");

        return rval.toString();
    }

    /**
     * Anything Float.parseFloat accepts counts as numeric, including surrounding whitespace,
     * exponents ("1e5"), a type suffix ("1f"), "NaN" and "Infinity". Grouped numbers like "1,000"
     * return false.
     */
    public static boolean isNumeric(String textString) {
        if (isEmptyOrWhiteSpace(textString)) {
			return false;
		}

        try {
            Float.parseFloat(textString);
        }
        catch (NumberFormatException nfe2){
            return false;
        }
        return true;
    }


    public static boolean isTrue(String s) {
        if (null == s) {
            return false;
        }
        String lValue = s.toLowerCase(Locale.US).trim();
        return ("t".equals(lValue) || "y".equals(lValue) || "yes".equals(lValue) || "true".equals(lValue));
    }

    public static boolean isFalse(String s) {
        if (null == s) {
            return false;
        }
        String lValue = s.toLowerCase(Locale.US).trim();
       return ("f".equals(lValue) || "n".equals(lValue) || "no".equals(lValue) || "false".equals(lValue));
    }

    /**
     * Drops everything up to the last dot, so "java.util.Map$Entry" gives "Map$Entry", and a class
     * without a package keeps its full name. A null class throws inside the try, which logs at
     * level 30000 and returns null.
     */
    public static String classShortName(Class c) {
        String rval = null;
        try {
            String className = c.getName();
            int index = className.lastIndexOf(".");
            rval = className.substring(index + 1);
        } catch (RuntimeException e) {
            L10N l10n = L10N.getL10N((Locale)null);
            SessionScopeManager.getLogWOSession(CommonUtils.class)
                .log(30000,
                     l10n.processFormat("wrs.util.unexpected.exception.processing.classname.fmt.txt",
                                        e));

            if (c != null) {
                rval = c.getName();
            }
        }
        return rval;
    }

    /**
     * Escapes & < > and the double quote with named entities, and ' ( ) # through Entities. Each
     * named entity makes the output longer, so an unchanged length returns the input instance
     * itself without a copy.
     */
    public static String htmlEncode(String s) {
        if (s == null) {
            return null;
        }
        int len = s.length();
        StringBuilder str = new StringBuilder(len + 20);

        for (int i = 0; i < len; i++) {
            char ch = s.charAt(i);

            switch (ch) {
                case '&':
                    str.append("&amp;");
                    break;
                case '<':
                    str.append("&lt;");
                    break;
                case '>':
                    str.append("&gt;");
                    break;
                case '"':
                    str.append("&quot;");
                    break;

                case '\'':
                case '(' :
                case ')' :
                case '#' :
                    Entities.appendEntity(ch, str);
                    break;

                default:
                    str.append( ch );
                    break;
            }
        }

        String rval;
        if (len == str.length()) {
            rval = s;
        } else {
            rval = str.toString();
        }
        return rval;
    }

    /**
     * Escapes like htmlEncode, and also turns each newline into <br/>. A carriage return is left
     * as it is, so "\r\n" gives "\r<br/>".
     */
    public static String htmlEncodeForDisplay(String s) {
        if (s == null) {
            return null;
        }
        int len = s.length();
        StringBuilder str = new StringBuilder(len + 20);

        // Starts as a non-space so that a leading space is written as a plain space.
        char prevChar = 'a';

        for (int i = 0; i < len; i++) {

            boolean isFirstChar = (i == 0);
            char ch = s.charAt(i);
            switch (ch) {
                case '&':
                    str.append("&amp;");
                    break;
                case '<':
                    str.append("&lt;");
                    break;
                case '>':
                    str.append("&gt;");
                    break;
                case '"':
                    str.append("&quot;");
                    break;
                case '\n':
                    str.append("<br/>");
                    break;

                case '\'':
                case '(' :
                case ')' :
                case '#' :
                    Entities.appendEntity(ch, str);
                    break;
                case ' ':
                    // For a run of spaces, the first stays a normal space and each following one
                    // becomes &nbsp;, so browsers keep the run visible. Three spaces give "
                    // &nbsp;&nbsp;".
                    if ((!isFirstChar) && (prevChar == ' ')) {
                        str.append("&nbsp;");
                    } else {
                        str.append(ch);
                    }
                    break;
                default:
                    str.append( ch );
                    break;
            }
            prevChar = ch;
        }

        String rval;
        if (len == str.length()) {
            rval = s;
        } else {
            rval = str.toString();
        }
        return rval;
    }

    /**
     * Unlike htmlEncode, quotes are left as they are and each single space becomes &nbsp;.
     */
    public static String htmlEncodeUrl(String s) {
        if (s == null) {
            return null;
        }
        int len = s.length();
        StringBuilder str = new StringBuilder(len + 20);

        for (int i = 0; i < len; i++) {
            // Every space becomes &nbsp;, even a single one, so "a b" gives "a&nbsp;b". The
            // apostrophe is not in the list and passes through unchanged.
            char ch = s.charAt(i);

            switch (ch) {
                case '&':
                    str.append("&amp;");
                    break;
                case '<':
                    str.append("&lt;");
                    break;
                case '>':
                    str.append("&gt;");
                    break;
                case ' ':
                    str.append("&nbsp;");
                    break;

                case '(' :
                case ')' :
                case '#' :
                    Entities.appendEntity(ch, str);
                    break;

                default:
                    str.append( ch );
                    break;
            }
        }

        String rval;
        // The same length test as in htmlEncode returns the input instance when nothing was
        // replaced.
        if (len == str.length()) {
            rval = s;
        } else {
            rval = str.toString();
        }
        return rval;
    }

    /**
     * Null or empty input is returned as it is. Otherwise the text is wrapped unchanged in a CDATA
     * section, and the extra capacity of 12 is the 9-character opening plus the 3-character
     * closing marker.
     */
    public static String xmlDataEncode(String s) {
        String rval = s;
        if (!isEmpty(s)) {
            rval = new StringBuilder(s.length() + 12)
                                    .append("<![CDATA[").append(s).append("]]>").toString();
        }

        return rval;
    }

    /**
     * Null gives an empty list. Otherwise the result is a new, growable ArrayList holding the same
     * elements, nulls included, unlike the fixed-size view from Arrays.asList.
     */
    public static List<Object> getSizeVariantList(Object[] objectArray){

        int defaultListSize = (objectArray == null) ? 0 : objectArray.length;
        List<Object> retval = new ArrayList<Object>(defaultListSize);
        if (defaultListSize > 0) {
            retval.addAll(Arrays.asList(objectArray).subList(0, defaultListSize));
        }
        return retval;
    }

    /**
     * Linear search using equalsConsiderNull, so a null target matches a null element and a null
     * array gives false.
     */
    public static boolean contains(Object[] array, Object target) {
        if (array == null) {
            return false;
        }
        for (Object anArray : array)
            if (CommonUtils.equalsConsiderNull(anArray, target)) return true;
        return false;
    }

    /**
     * Keeps the order of source. Items already added count as present, so duplicates within source
     * are skipped too. A null source does nothing, and each contains call scans the destination
     * when it is a list.
     */
    public static void addNonDuplicates(Collection source, Collection<Object> destination) {
        if (source == null) {
            return;
        }

        for (Object sourceItem : source) {
            if (!destination.contains(sourceItem)) {
                destination.add(sourceItem);
            }
        }
    }

    public static String nonNull(String s) {
        return s == null ?  "" : s;
    }

    public static List nonNull(List list) {
        return nonNull(list, 10);
    }

    /**
     * A null list is replaced by a new list from ListFactory, with basicLength passed on (10 from
     * the one-argument form). A non-null list is returned as it is.
     */
    public static List nonNull(List list, int basicLength) {
        return (list == null ? ListFactory.newList(basicLength) : list);
    }

    /**
     * Returns null when decoding throws SasPasswordEncodingException, so callers must check for
     * null.
     */
    public static String decodeSas(String s) {
        String rval = null;
        try {
            rval = SasPasswordString.decode(s);
        } catch (SasPasswordEncodingException ex) {

        }
        return rval;
    }

    /**
     * Compares every pair of positions from two separate iterations, which takes quadratic time
     * and assumes the collection iterates in the same order both times. Nulls count as equal, so
     * [a, b, a] and [null, null] both give false, and an empty or null collection gives true.
     */
    public static boolean hasUniqueContents(Collection collection) {
        if (isEmpty(collection)) {
            return true;
        }
        int levelOneIndex = 0;
        for (Iterator itor1 = collection.iterator(); itor1.hasNext(); levelOneIndex += 1) {
            Object levelOneItem = itor1.next();
            int levelTwoIndex = 0;
            for (Iterator itor2 = collection.iterator(); itor2.hasNext(); levelTwoIndex += 1) {
                Object level2Item = itor2.next();
                if (levelOneIndex != levelTwoIndex
                        &&
                        equalsConsiderNull(levelOneItem, level2Item)) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Only the presence of a key matters; ONE is just a marker. HashMap accepts a null key, so two
     * nulls in args count as a duplicate, and an empty array gives true.
     */
    public static boolean hasUniqueContents(String[] args) {
        Integer ONE = new Integer(1);
        Map<String, Integer> m = new HashMap<String, Integer>();
        for (String arg : args) {
            Integer freq = m.get(arg);
            if (freq != null) {
                return false;
            }
            m.put(arg, ONE);
        }
        return true;
    }


    /**
     * Resolves filename inside the folder named by the wrs.customer.folder property. If that
     * property is not available, or the resolved path does not exist, it throws
     * FileNotFoundException with a localized message. The check is existence only, so a directory
     * with that name also passes.
     */
    public static File locateCustomerFile(String filename) throws FileNotFoundException {
        String folder = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured(CUSTOMER_FOLDER_PROPERTY);
        if (folder == null) {
            String errorMessage = L10N.getDefaultL10N().getString("wrs.util.customer.file.property.undefined.txt");
            throw new FileNotFoundException(errorMessage);
        }
        File rval = new File(new File(folder), filename);
        if (verifyFileExists(rval)) {
            return rval;
        }
        String errorMessage = L10N.getDefaultL10N().processFormat("wrs.util.customer.file.not.found.fmt.txt",
                                                                  filename,
                                                                  folder);
        throw new FileNotFoundException(errorMessage);
    }

    /**
     * A SecurityException from the existence check is treated as the file not existing.
     */
    private static boolean verifyFileExists(File candidate) {
        try {
            return candidate.exists();
        } catch (SecurityException e) {
        }
        return false;
    }

    /**
     * Null is ignored and IOException is swallowed, while runtime exceptions from close still
     * reach the caller.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Depth-first: children are deleted before their directory, because File.delete fails on a
     * non-empty directory. If list returns null the children are skipped and the directory delete
     * fails and is logged. Every failure is logged at level 30000 and never thrown, so the rest of
     * the tree is still attempted.
     */
    public static void prune(File file) {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                String[] contents = file.list();
                if (contents != null) {
                    for (String content : contents) {
                        prune(new File(file, content));
                    }
                }
            }

            try {
                // File.delete reports failure through its return value rather than an exception,
                // so it is checked here.
                if (!file.delete()) {
                    String message = L10N.getDefaultL10N()
                            .processFormat("wrs.util.cannotdeletefile.fmt.txt",
                                    file.getAbsolutePath());
                    LogHelper.getLog(com.ralnoro.apps.citation.util.CommonUtils.class)
                            .log(30000, message);
                }
            } catch (SecurityException e) {
                String message = L10N.getDefaultL10N()
                        .processFormat("wrs.util.filecleanup.security.exception.fmt.txt",
                                e.toString(),
                                file);
                LogHelper.getLog(com.ralnoro.apps.citation.util.CommonUtils.class)
                        .log(30000, message);
            }
        }
    }
}
