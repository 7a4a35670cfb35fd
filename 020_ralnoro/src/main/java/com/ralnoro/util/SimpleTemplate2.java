package com.ralnoro.util;

import com.ralnoro.GlobalInfoTable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.text.Format;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Transforms a template containing formatting tokens with values from a map
 */

public class SimpleTemplate2
{
    protected static int DELIMITER_REPLACE_PAD_SIZE = 20;

    protected String submit_string = "";
    protected String template_string = "";

    protected ArrayList text_and_token_string_array;
    protected ArrayList temp_string_array;

    protected boolean dirty = true;

    protected String vdelimiter;
    protected char openc;
    protected char closec;

    protected transient String openStr;
    protected transient String closeStr;
    public Map dmapValues = null;

    protected boolean allowClassLoading = false;

    protected Map _toStringCache = new HashMap();
    protected boolean _toStringCachingEnabled = true;
    protected boolean _toStringCacheClearedOnFormat = true;
    
    protected PrintWriter writer;

    /********************************************************************************************
     *  Constructors
     *********************************************************************************************/

    /**
	 * Initializes the object with the specified values.
	 */
	public SimpleTemplate2() {
		init("", null, '%', '(' , ')', false);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param pattern the text to search through for tokens
	 */
	public SimpleTemplate2(String pattern) {
		init(pattern, null, '%', '(' , ')', false);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param pattern the text to search through for tokens
     * @param dictionary the dictionary of values to reference for token data
	 */
	public SimpleTemplate2(String pattern, Map dictionary) {
		init(pattern, dictionary, '%', '(' , ')', false);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param pattern the text to search through for tokens
     * @param dictionary the dictionary of values to reference for token data
     * @param marker the variable marker
     * @param open the open delimiter
     * @param close the closing delimiter
	 */
	public SimpleTemplate2(String pattern, Map dictionary,char marker,
                          char open, char close) {
		init(pattern, dictionary, marker, open, close, false);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param pattern the text to search through for tokens
     * @param marker the variable marker
     * @param open the open delimiter
     * @param close the closing delimiter
	 */
	public SimpleTemplate2(String pattern, char marker,
                          char open, char close) {
		init(pattern, null, marker, open, close, false);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param dictionary the dictionary of values to reference for token data
	 */
	public SimpleTemplate2(Map dictionary) {
		init("", dictionary, '%', '(' , ')', false);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param allowClassLoading whether formatter classes named in tokens may be loaded
	 */
	public SimpleTemplate2(boolean allowClassLoading) {
		init("", null, '%', '(' , ')', allowClassLoading);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param pattern the text to search through for tokens
     * @param allowClassLoading whether formatter classes named in tokens may be loaded
	 */
	public SimpleTemplate2(String pattern, boolean allowClassLoading) {
		init(pattern, null, '%', '(' , ')', allowClassLoading);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param pattern the text to search through for tokens
     * @param dictionary the dictionary of values to reference for token data
     * @param marker the variable marker
     * @param open the open delimiter
     * @param close the closing delimiter
     * @param allowClassLoading whether formatter classes named in tokens may be loaded
	 */
	public SimpleTemplate2(String pattern, Map dictionary,char marker,
          char open, char close, boolean allowClassLoading) {
		init(pattern, dictionary, marker, open, close, allowClassLoading);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param pattern the text to search through for tokens
     * @param marker the variable marker
     * @param open the open delimiter
     * @param close the closing delimiter
	 */
	public SimpleTemplate2(String pattern, char marker,
          char open, char close, boolean allowClassLoading) {
		init(pattern, null, marker, open, close, allowClassLoading);
	}

    /**
	 * Initializes the object with the specified values.
	 *
     * @param dictionary the dictionary of values to reference for token data
     * @param allowClassLoading whether formatter classes named in tokens may be loaded
	 */
	public SimpleTemplate2(Map dictionary, boolean allowClassLoading) {
		init("", dictionary, '%', '(' , ')', allowClassLoading);
	}


    /**
	 * Sets the default values of the variables.
	 *
     * @param pattern the text to search through for tokens
     * @param dictionary the dictionary of values to reference for token data
     * @param marker the variable marker
     * @param open the open delimiter
     * @param close the closing delimiter
     * @param enableClassLoading whether formatter classes named in tokens may be loaded
     */
    protected void init(String pattern, Map dictionary,
        char marker, char open, char close, boolean enableClassLoading)
    {
        init(pattern,dictionary,marker,open,close, enableClassLoading,null);
    }

    /**
	 * Sets the default values of the variables.
	 *
     * @param pattern the text to search through for tokens
     * @param dictionary the dictionary of values to reference for token data
     * @param marker the variable marker
     * @param open the open delimiter
     * @param close the closing delimiter
     * @param enableClassLoading whether formatter classes named in tokens may be loaded
     * @param textAndTemplate already tokenized template parts, or null to tokenize the pattern
     */
    protected void init(String pattern, Map dictionary,
        char marker, char open, char close, boolean enableClassLoading, List textAndTemplate)
    {

        allowClassLoading = enableClassLoading;

        vdelimiter = new String(new char[]{marker});

        openc = open;
        openStr = new String(new char[]{open});
        closec = close;
        closeStr = new String(new char[]{close});

        dmapValues = dictionary;

        // A null pattern is stored as the empty string so later tokenizing can call length and
        // replace without a null check.
        if(pattern == null)
        {
            template_string = "";
        }
        else
        {
            template_string = pattern;
        }

        // Pre-tokenized parts are copied rather than kept, and the instance is marked clean so
        // format() uses them as they are and skips tokenizing template_string.
        if(textAndTemplate != null)
        {
            text_and_token_string_array = new ArrayList(textAndTemplate.size());
            text_and_token_string_array.addAll(textAndTemplate);
            dirty = false;
        }
        else
        {
            text_and_token_string_array = new ArrayList();
        }
    }

    private void nowDirty()
    {
        dirty = true;
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // openStr and closeStr are transient and are not rebuilt here, so after deserialization
        // they stay null until setOpen or setClose runs with a different character; tokenizing
        // before then passes null to positions.
        stream.defaultReadObject();
    }

    /********************************************************************************************
     * Accessor methods
     ********************************************************************************************/

    public void setValueDictionary(Map dictionary)
    {
        dmapValues = dictionary;
        clearToStringCache();
    }

    public Map getValueDictionary()
    {
        return dmapValues;
    }

    public boolean getClassLoading()
    {
        return allowClassLoading;
    }

    /**
     * Class loading changes how four-part tokens resolve, not how the template splits, yet the
     * template is still marked for re-tokenizing.
     */
    public void setClassLoading(boolean enable)
    {
        allowClassLoading = enable;
        nowDirty();
    }

    public synchronized String getTemplate()
    {
        return template_string;
    }

    public synchronized void setTemplate(String string_val)
    {
        // Null is treated as the empty template; the recursive call then compares against the
        // current template and marks dirty only if it differs.
        if(string_val == null)
        {
			setTemplate("");
			return;
		}

		// Setting the same template again keeps the existing token list, so no re-tokenizing
		// happens.
		if(!string_val.equals(template_string))
        {
			template_string = string_val;
			nowDirty();
        }
    }

    public synchronized void setMarker(char marker)
    {
        char oldMarker = getMarker();
        if (oldMarker == marker)
        {
            return;
        }
        vdelimiter = new String(new char[]{marker});
        nowDirty();
    }

    public char getMarker()
    {
        return vdelimiter.charAt(0);
    }

    /**
     * @param writer the writer that formatted output is printed to, or null to build a string
     */
    public void setWriter(PrintWriter writer)
    {
        this.writer = writer;
    }

    /**
     * @return Returns the writer.
     */
    public PrintWriter getWriter()
    {
        return writer;
    }

    public synchronized void setClose(char close)
    {
        char oldClose = getClose();
        if (oldClose == close)
        {
            return;
        }
        closec = close;
        closeStr = new String(new char[]{close});
        nowDirty();
    }

    public char getClose()
    {
        return closec;
    }

	public synchronized void setOpen(char open)
    {
        char oldOpen = getOpen();
        if (oldOpen == open)
        {
            return;
        }
        openc = open;
        openStr = new String(new char[]{open});
        nowDirty();
    }

    public char getOpen()
    {
        return openc;
    }

    /**
     * @return Returns a copy of the text_and_token_string_array.
     */
    public List getTextAndTokens()
    {
        // Returns a shallow copy, so adding or removing entries in the result does not change the
        // token list.
        return (List)text_and_token_string_array.clone();
    }

    /**
     * @param textAndTokens The text_and_token_string_array to set.
     */
    public synchronized void setTextAndTokens(List textAndTokens)
    {
        // The given parts are taken as already tokenized and dirty is cleared, so template_string
        // is ignored until the template, marker or delimiters change again.
        text_and_token_string_array.clear();
        text_and_token_string_array.addAll(textAndTokens);
        dirty = false;
    }

    /********************************************************************************************
     * Methods
     ********************************************************************************************/

    protected String[] findVarDelimiter(String nstring)
    {
        int i = 0;
        String[] subvar = new String[]{null, null, null};
        String[] temp;

        int[] cpos = Strings.positions(nstring, ',');

        if(cpos.length > 0)
        {
            // The loop takes at most three parts; anything after the third separating comma is
            // not used.
            for(i = 0; i < 3; i++)
            {
                temp = parseFields(nstring);

                switch(i)
                {
                    case 0:
                        subvar[0] = temp[0];
                        break;
                    case 1:
                        subvar[1] = temp[0];
                        break;
                    case 2:
                        subvar[2] = temp[0];
                        break;
                    default:
                        break;
                }

                if(temp[1] == null)
                {
                    break;
                }

                nstring = temp[1];
            }
        }
        else
        {
            subvar[0] = nstring;
        }

        // A part wrapped in double quotes has everything from its first quote to its last stripped
        // off, so "a,b" keeps its comma. For example, a quoted word becomes just the word.
        for(i = 0; i < 3; i++)
        {
            if(subvar[i] != null)
            {
                int[] hpos = Strings.positions(subvar[i], '"');
                if(hpos.length >= 2)
                {
                    subvar[i] = subvar[i].substring(hpos[0] + 1, hpos[hpos.length - 1]);
                }
            }
        }

        return subvar;
    }

    /**
     * Returns {head, rest}, where head is the text before the first comma that lies outside quotes
     * and has balanced open/close delimiters, and rest is what follows that comma. rest stays null
     * when nothing follows.
     */
    protected String[] parseFields(String mstring)
    {
        int j = 0;
        String cstring;
        String[] holder = new String[]{null, null};

        int k = 0;
        int[] cpos = Strings.positions(mstring, ',');

        int cposLength = cpos.length;
        if(cposLength > 0)
        {
            int cstringLength;
            int mstringLength = mstring.length();
            for(j = 0; j < cposLength; j++)
            {
                cstring = mstring.substring(k, cpos[j]);

                int[] qpos = Strings.positions(cstring, '"');

                // A piece with exactly one quote means the comma lies inside a quoted string. It
                // is skipped, but k is never advanced, so the next piece is measured from the same
                // start and takes in the skipped comma.
                if(qpos.length == 1)
                {
                    continue;
                }

                cstringLength = cstring.length();
                if(cstringLength > 0)
                {
                    int[] openPos = positions(cstring, openStr);
                    int[] closePos = positions(cstring, closeStr);

                    // A comma counts as a separator only when the open and close delimiters before
                    // it are balanced, so commas inside nested tokens stay in that field.
                    if(openPos.length == closePos.length)
                    {
                        holder[0] = mstring.substring(k, cpos[j]);
                        if(cpos[j] + 1 < mstringLength)
                        {
                            holder[1] = mstring.substring(cpos[j] + 1);
                        }
                        return holder;
                    }

                    // This is the fallback if no balanced comma is found: the whole input becomes
                    // the head, with no rest.
                    holder[0] = mstring;
                }
                else
                {
                    if(cpos[j] + 1 < mstringLength)
                    {
                        holder[1] = mstring.substring(cpos[j] + 1);
                        return holder;
                    }
                }
            }
        }
        else
        {
            holder[0] = mstring;
        }

        return holder;
    }

    /**
      * parses string to break apart into tokens
      *
      * @param fstring The string to parse for token or string data
      * @param strname The data struct in which to store found tokens
      *
      * @return false if token was not found and no data was added to strname
      */
    protected boolean parseStringTokens(String fstring, List strname)
    {
        int i = 0;
        boolean kvalue = false;
        boolean flag = false;

        int fstringLength = fstring.length();
        if(fstringLength > 0)
        {
            char c;
            flag = true;

            if(fstring.equals(vdelimiter))
            {
                strname.add(fstring);
                kvalue = true;
            }
            else
            {
                // Scanning starts at index 1 because index 0 holds the marker, or is plain text
                // for the first piece. Index 1 must be able to start an identifier, and later
                // characters may only continue it.
                for(i = 1; i < fstringLength; i++)
                {
                    c = fstring.charAt(i);
                    if((i == 1) && Character.isJavaIdentifierStart(c))
                    {
                        flag = true;
                    }
                    else if((i > 1) && Character.isJavaIdentifierPart(c))
                    {
                        flag = true;
                    }
                    else if(c == openc)
                    {
                        flag = false;
                        int[] openPos = positions(fstring, openStr);
                        int[] closePos = positions(fstring, closeStr);

                        int openPosLength = openPos.length;
                        int closePosLength = closePos.length;

                        // If there is an open delimiter with no close, nothing is added and kvalue
                        // stays false. The caller then keeps k where it was, so this text merges
                        // with the next piece.
                        if(openPosLength > 0 && closePosLength > 0)
                        {
                            if(openPosLength == 1 && closePosLength == 1)
                            {
                                strname.add(fstring.substring(0, closePos[0] + 1));
                                if((closePos[0] + 1) <= (fstringLength - 1))
                                {
                                    strname.add(fstring.substring(closePos[0] + 1));
                                }
                                kvalue = true;
                            }
                            else if(openPosLength > 1)
                            {
                                // A second open that comes after the first close means the
                                // parenthesized parts sit side by side rather than nested, so the
                                // token ends at the first close.
                                if(openPos[1] > closePos[0])
                                {
                                    strname.add(fstring.substring(0, closePos[0] + 1));
                                    if((closePos[0] + 1) <= (fstringLength - 1))
                                    {
                                        strname.add(fstring.substring(closePos[0] + 1));
                                    }
                                    kvalue = true;
                                }
                                else if(openPosLength == closePosLength)
                                {
                                    strname.add(fstring.substring(0,closePos[closePosLength - 1] + 1));
                                    if((closePos[closePosLength - 1] + 1) <= (fstringLength - 1))
                                    {
                                        strname.add(fstring.substring(closePos[closePosLength - 1] + 1));
                                    }
                                    kvalue = true;
                                }
                            }
                            else if(openPosLength < closePosLength)
                            {
                                strname.add(fstring.substring(0, closePos[0] + 1));
                                if((closePos[0] + 1) <= (fstringLength - 1))
                                {
                                    strname.add(fstring.substring(closePos[0] + 1));
                                }
                                kvalue = true;
                            }
                        }
                        break;
                    }
                    else
                    {
                        strname.add(fstring.substring(0, i));
                        strname.add(fstring.substring(i));
                        kvalue = true;
                        flag = false;
                        break;
                    }
                }

                // The whole piece was a bare name such as "%abc", or plain text.
                if(flag)
                {
                    strname.add(fstring);
                    kvalue = true;
                }
            }
        }

        return kvalue;
    }

    /**
     * Retrieves the variable value from the map, passed through the toString cache.
	 *
     * @param vstring name of the variable to retrieve
     */
    protected Object getValue(String vstring)
    {
        Object tempobj = null;
        Map values = getValueDictionary();

        if(values != null)
        {
            tempobj = values.get(vstring);
        }

        return checkToStringCache(tempobj);
    }

    /********************************************************************************************
     *  Methods that handle token parsing.
     *********************************************************************************************/

    /**
      * Parse token within parenthesis.
      */
    protected String parseToken(String pstring)
    {
        String vstring;
        boolean firstSet = false, secondSet = false, thirdSet = false;
        String resolvedString = null;

        // A single marker on its own, or text that does not start with the marker, is passed
        // through as literal text.
        if(pstring.startsWith(vdelimiter) && (pstring.length() > 1))
        {
            int pos = pstring.indexOf(openc);

            if(pos == -1)
            {
                vstring = pstring.substring(1);
            }
            else
            {
                vstring = pstring.substring(1, pos);
            }

            Object tempobj = getValue(vstring);

            if(pos == -1)
            {
                resolvedString = formatWith(tempobj);
            }
            else
            {
                String nstring = pstring.substring(pos + 1);
                // The last close delimiter is used so nested tokens stay inside the argument text.
                // For example, "%a(x%b(y)z)" gives "x%b(y)z".
                int[] mpos = Strings.positions(nstring, closec);

                nstring = nstring.substring(0, mpos[mpos.length - 1]);
                nstring = nstring.trim();

                if(nstring.length() == 0)
                {
                    resolvedString = formatWith(tempobj);
                }
                else
                {
                    int varStringArraySize;

                    // Each part is tokenized and resolved recursively, so parts may contain
                    // further tokens, and tokens that resolve to null add nothing.
                    String[] var = findVarDelimiter(nstring);

                    List var_string_array = null;

                    if(var[0] != null)
                    {
                        firstSet = true;
                        var_string_array = new ArrayList();
                        tokenizeField(var[0], var_string_array);

                        if(var_string_array.isEmpty())
                        {
                            var[0] = "";
                        }
                        else
                        {
                            StringBuffer hold = new StringBuffer(32);
                            varStringArraySize = var_string_array.size();
                            for(int i = 0; i < varStringArraySize; i++)
                            {
                                String out = parseToken((String)var_string_array.get(i));
                                if(out != null)
                                {
                                    hold.append(out);
                                }
                            }
                            var[0] = hold.toString();
                        }
                    }

                    if(var[1] != null)
                    {
                        secondSet = true;
                        if(var_string_array == null)
                        {
                            var_string_array = new ArrayList();
                        }
                        else
                        {
                            var_string_array.clear();
                        }
                        tokenizeField(var[1], var_string_array);

                        if(var_string_array.isEmpty())
                        {
                            var[1] = "";
                        }
                        else
                        {
                            StringBuffer hold = new StringBuffer(32);
                            varStringArraySize = var_string_array.size();
                            for(int i = 0; i < varStringArraySize; i++)
                            {
                                String out = parseToken((String)var_string_array.get(i));
                                if(out != null)
                                {
                                    hold.append(out);
                                }
                            }
                            var[1] = hold.toString();
                        }
                    }

                    if(var[2] != null)
                    {
                        thirdSet = true;
                        if(var_string_array == null)
                        {
                            var_string_array = new ArrayList();
                        }
                        else
                        {
                            var_string_array.clear();
                        }
                        tokenizeField(var[2], var_string_array);

                        if(var_string_array.isEmpty())
                        {
                            var[2] = "";
                        }
                        else
                        {
                            StringBuffer hold = new StringBuffer(32);
                            varStringArraySize = var_string_array.size();
                            for(int i = 0; i < varStringArraySize; i++)
                            {
                                String out = parseToken((String)var_string_array.get(i));
                                if(out != null)
                                {
                                    hold.append(out);
                                }
                            }
                            var[2] = hold.toString();
                        }
                    }

                    // The argument count picks the overload: one part means show it only when
                    // there is a value, and two parts choose between the not-null and null text.
                    if(thirdSet)
                    {
                     	resolvedString = formatWith(tempobj, var[0], var[1], var[2]);
                    }
                    else if(secondSet)
                    {
                     	resolvedString = formatWith(tempobj, var[0], var[1]);
                    }
                    else if(firstSet)
                    {
                     	resolvedString = formatWith(tempobj, var[0]);
                    }
                    else
                    {
                        resolvedString = null;
                    }
                }
            }
        }
        else
        {
            // Plain text goes through the one-argument formatWith so that subclasses can change
            // literal output.
            resolvedString = formatWith(pstring);
        }

        return resolvedString;
    }

    /**
     * Converts a dictionary value to its string form, or null if there is no value.
     */
    protected String formatValueObject(Object tObject)
    {
        String tstring = null;
        if(tObject != null)
        {
            tstring = tObject.toString();
        }
        return tstring;
    }

    protected String formatWith(Object tObject)
    {
        return formatWith(formatValueObject(tObject));
    }

    protected String formatWith(Object tObject,String notNullValue)
    {
        return formatWith(formatValueObject(tObject),notNullValue);
    }

    protected String formatWith(Object tObject,String notNullValue,String isNullValue)
    {
        return formatWith(formatValueObject(tObject),notNullValue,isNullValue);
    }

    protected String formatWith(Object tObject,String notNullValue,String isNullValue,String formatterClass)
    {
        return formatWith(formatValueObject(tObject),notNullValue,isNullValue,formatterClass);
    }

    protected String formatWith(String origValue)
    {
        return origValue;
    }

    /**
     * Returns notNullValue when a value is present, otherwise null.
     */
    protected String formatWith(String origValue, String notNullValue)
    {
        // A missing value yields null rather than an empty string, and callers treat null as "emit
        // nothing".
        if(origValue == null)
        {
            return null;
        }

        return notNullValue;
    }

    /**
     * Returns notNullValue when a value is present, otherwise isNullValue.
     */
    protected String formatWith(String origValue, String notNullValue, String isNullValue)
    {
        if (origValue==null)
        {
            return isNullValue;
        }

        return notNullValue;
    }

    /**
     * Formats the value with an instance of the named {@link Format} class when class
     * loading is allowed; otherwise behaves like the three-argument form.
     */
    protected String formatWith(String origValue, String notNullValue, String isNullValue, String formatterClass)
    {
        // Without class loading, the formatter class name is ignored and the token behaves as a
        // plain conditional.
        if(allowClassLoading)
        {
            try
            {
                Format fd =(Format)GlobalInfoTable.loadClass(formatterClass).newInstance();

                String formatted;

                if(origValue != null)
                {
                    formatted = fd.format(origValue);
                }
                else
                {
                    // When the value is missing, the null text is formatted instead, and the
                    // not-null text is never used on this path.
                    formatted = fd.format(isNullValue);
                }

                return formatted;
            }
            catch (InstantiationException e)
            {
            }
            catch (IllegalAccessException e)
            {
            }
            catch(ClassNotFoundException e)
            {
            }
            // the formatter could not be created, so the token resolves to nothing
            return null;
        }
        else
        {
            return formatWith(origValue, notNullValue, isNullValue);
        }
    }

    /********************************************************************************************
     *  Methods that handle processing the template into a string.
     *********************************************************************************************/

    protected void processText()
    {
        tokenizeTemplate();

        // This list is shared between calls, so leftovers from an earlier format are dropped
        // first.
        if(temp_string_array != null)
        {
            temp_string_array.clear();
        }

        String tmp;
        boolean empty = true;
        PrintWriter currentWriter = getWriter();
        int temp_string_array_totalstringlength = 0;
        int nsize = text_and_token_string_array.size();
        for(int npos = 0; npos < nsize; npos++)
        {
            String pstring = (String)text_and_token_string_array.get(npos);
            tmp = parseToken(pstring);
            if(tmp != null)
            {
                if(currentWriter != null)
                {
                    empty = false;
                    currentWriter.print(tmp);
                }
                else
                {
                    if(temp_string_array == null)
                    {
                        temp_string_array = new ArrayList(nsize);
                    }
                    temp_string_array.add(tmp);
                    temp_string_array_totalstringlength += tmp.length();
                }
            }
        }

        if(currentWriter != null)
        {
            if(empty)
            {
                currentWriter.print("");
            }
        }
        else
        {
            // If every token resolved to null, the result is the empty string rather than null.
            if(temp_string_array == null)
            {
                submit_string = "";
                return;
            }

            int tempStringArraySize = temp_string_array.size();
            // The buffer is sized to the total resolved length plus a small pad, so appending
            // never has to grow it.
            StringBuffer temp_string_buffer = new StringBuffer(temp_string_array_totalstringlength+ DELIMITER_REPLACE_PAD_SIZE);
            for(int k = 0; k < tempStringArraySize; k++)
            {
                temp_string_buffer.append(temp_string_array.get(k));
            }
            submit_string = temp_string_buffer.toString();
            temp_string_array.clear();
        }
    }

    /**
     * This splits a field into tokens the same way tokenizeTemplate splits the whole template, but
     * without the double-marker replacement.
     */
    protected void tokenizeField(String strtemp, List collname)
    {
        int k = 0, j;
        String fstring;

        int[] tpos = positions(strtemp, vdelimiter);
        int tposLength = tpos.length;
        if(tposLength > 0)
        {
            for(j = 0; j < tposLength; j++)
            {
                // Each piece runs from the last accepted marker up to the next marker. A piece is
                // rejected when parseStringTokens returns false, for example an open delimiter
                // with no close, and it then grows to the following marker.
                fstring = strtemp.substring(k, tpos[j]);

                if(parseStringTokens(fstring, collname))
                {
                    k = tpos[j];
                }
            }

            parseStringTokens(strtemp.substring(k, strtemp.length()), collname);
        }
        else
        {
            collname.add(strtemp);
        }
    }

    /**
     * Single-character delimiters use the char overload; longer ones use the string search.
     */
    private int[] positions(String source, String delimiter) {
      if (delimiter.length() == 1)
          return Strings.positions(source, delimiter.charAt(0));

      return Strings.positions(source, 0, -1, delimiter, false);
    }

    protected void tokenizeTemplate()
    {
        // The cached token list is reused until the template, marker, delimiters or class-loading
        // flag change.
        if(!dirty)
        {
            return;
        }

        // first, pre-process double vdelimiter chars: "%%" -> "%"
        String doubleDelim = vdelimiter + vdelimiter;
        String template_string2 = Strings.replace(template_string, 0, -1, doubleDelim, vdelimiter);

        int k = 0;
        int j;

        String tempstring = template_string2;
        String fstring;

        text_and_token_string_array.clear();

        int[] tpos = positions(template_string2, vdelimiter);
        int tposLength = tpos.length;
        if(tposLength > 0)
        {
            for(j = 0; j < tposLength; j++)
            {
                fstring = tempstring.substring(k, tpos[j]);

                if(parseStringTokens(fstring, text_and_token_string_array))
                {
                    k = tpos[j];
                }
            }
            parseStringTokens(tempstring.substring(k, tempstring.length()),text_and_token_string_array);
        }
        else
        {
            text_and_token_string_array.add(template_string2);
        }

        dirty = false;
    }

    /********************************************************************************************
     * Formatting methods which do the actual conversion.
     ********************************************************************************************/

    /**
	 * Resolves the template's tokens against the value dictionary. The result is
	 * returned, or printed to the writer when one is set.
	 *
     */
    public synchronized String format()
    {
        // The cache is cleared by default because dictionary values may have changed their
        // toString between calls.
        if(_toStringCacheClearedOnFormat)
        {
            clearToStringCache();
        }
        processText();
        return submit_string;
    }

    /**
     * Replacing the dictionary also clears the toString cache, whatever the clear-on-format
     * setting is.
     */
    public String format(Map dictionary)
    {
    	setValueDictionary(dictionary);
    	return format();
    }

    /**
	 * Formatter entry point.  This is useful for one-shot formatting when you
     * don't need to keep the SimpleTemplate handy for multiple uses.
     *
     * @param pattern the text to search through for tokens
     * @param dictionary the dictionary of values to reference for token data
     * @param marker the variable marker
     * @param open the open delimiter
     * @param close the closing delimiter
	 */
	public static String format(String pattern,Map dictionary,
                         char marker,char open, char close) {
		SimpleTemplate2 tmp=new SimpleTemplate2(pattern,dictionary,marker,open,close);
		return tmp.format();
	}

	public static void format(String pattern,Map dictionary,
            char marker,char open, char close, PrintWriter out)
	{
	    SimpleTemplate2 tmp=new SimpleTemplate2(pattern,dictionary,marker,open,close);
	    tmp.setWriter(out);
	    tmp.format();
	}

    /**
	 * Formatter entry point with the default variable markers.
	 */
	public static String format(String pattern, Map dictionary){
		return format(pattern, dictionary, '%', '(',')');
    }

    /**
     * Writes to a {@link PrintWriter}
     */
    public static void format(String pattern, Map dictionary, PrintWriter out)
    {
    	format(pattern, dictionary, '%', '(',')', out);
    }

    public void clearToStringCache()
    {
        _toStringCache.clear();
    }

    /**
     * Returns the cached string form of a non-string value when caching is enabled,
     * otherwise the value itself.
     */
    protected Object checkToStringCache(Object object)
    {
        // Keys are the value objects themselves, so values with the same equals and hashCode share
        // one cached string.
        if(object == null)
        {
            return null;
        }

        Object result = object;
        // Strings are returned as they are and are never cached.
        if(isToStringCachingEnabled() && !(object instanceof String))
        {
            if(_toStringCache.containsKey(object))
            {
                result = _toStringCache.get(object);
            }
            else
            {
                String value = object.toString();
                _toStringCache.put(object, value);
                result = (String)value;
            }
        }
        return result;
    }

    public boolean isToStringCachingEnabled()
    {
        return _toStringCachingEnabled;
    }

    public void setToStringCachingEnabled(boolean enable)
    {
        _toStringCachingEnabled = enable;
    }

    public boolean isToStringCacheClearedOnFormat()
    {
        return _toStringCacheClearedOnFormat;
    }

    public void setToStringCacheClearedOnFormat(boolean enable)
    {
        _toStringCacheClearedOnFormat = enable;
    }

}
