package com.ralnoro.util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;

/****************************************************************************************************************/
public class Strings
{
	public static final String RB_KEY = "Strings."; //$NON-NLS-1$
	public static final Character SPACE = new Character(' ');

	private static int POSITION_CACHE_SIZE = 10;

	private static char[] xmlSpecialChars = new char[]{'&', '\"', '<', '>'};
	private static String[] xmlReplacements = new String[]{"&amp;", "&quot;", "&lt;", "&gt;"};
	private static char[] xmlCompleteSpecialChars = new char[]{'&', '\"', '<', '>', '\'', '\t', '\n', '\r'};
	private static String[] xmlCompleteReplacements = new String[]{"&amp;", "&quot;", "&lt;", "&gt;", "&apos;", "&#9;", "&#10;", "&#13;"};

	private static Hashtable internTable = new Hashtable();

	/************************************************************************************************************/
	private Strings()
	{
	}

	/************************************************************************************************************/
	public static boolean match(String text, String pat, boolean ignoreCase)
	{
		return match(text.toCharArray(), 0, text.length(),
			pat.toCharArray(), 0, pat.length(), ignoreCase, '\\');
	}

	/************************************************************************************************************/
	public static boolean match(String text, String pat, boolean ignoreCase,
		int escapeChar)
	{
		return match(text.toCharArray(), 0, text.length(),
			pat.toCharArray(), 0, pat.length(), ignoreCase, escapeChar);
	}

	/************************************************************************************************************/
	public static boolean match(char[] t, int ti, int tend,
		char[] p, int pi, int pend, boolean ignoreCase)
	{
		return match(t, ti, tend, p, pi, pend, ignoreCase, '\\');
	}

	/************************************************************************************************************
     * match(text,pattern...) checks that text matches pattern.
     * A "*" character in pattern will match zero
     * or more characters in text.  A "?" character in pattern will match one character in
	 * text.  The escape character can be used to escape the "*" and "?" characters so that
	 * they can be matched literally.
	 */
	public static boolean match(char[] t, int ti, int tend,
		char[] p, int pi, int pend, boolean ignoreCase,
		int escapeChar)
	{
		while (pi < pend)
		{
			// The current character in the pattern and an indication of its escaped status
			char pchar = p[pi];
			boolean unescaped = true;

			// If the current pattern character is the escape character and either a question mark
			// or an asterisk follows, then escape it.
			if (pchar == escapeChar && pi + 1 < pend && (p[pi + 1] == '*' || p[pi + 1] == '?'))
			{
				unescaped = false;
				pi += 1;
				pchar = p[pi];
			}

			if (pchar == '?' && unescaped)
			{
				if (ti == tend)
					return false;

				return match(t, ti + 1, tend, p, pi + 1, pend, ignoreCase, escapeChar);
			}

			if (pchar == '*' && unescaped)
			{
				// Tries every split point, letting '*' absorb 0, 1, 2 ... characters before
				// matching the rest of the pattern.
				for (; ti < tend; ti += 1)
				{
					// Match rest of pattern.
					if (match(t, ti, tend, p, pi + 1, pend, ignoreCase, escapeChar))
						return true;
				}

				// Make sure match succeeds without any  characters, too.
				return match(t, ti, tend, p, pi + 1, pend, ignoreCase, escapeChar);
			}

			// Once the text is used up, a remaining literal pattern character is not compared, but
			// ti still moves past tend, so the final ti == tend check fails.
			if (ti < tend)
			{
				char tchar = t[ti];

				if (ignoreCase)
				{
					// Case is ignored by comparing both characters upper-cased, one character at a
					// time.
					tchar = Character.toUpperCase(tchar);
					pchar = Character.toUpperCase(pchar);
				}

				if (pchar != tchar)
					return false;
			}

			pi += 1;
			ti += 1;
		}

		// Succeeds only if the pattern consumed the text exactly, with no text left over and no
		// overshoot.
		return ti == tend;
	}

	/************************************************************************************************************/
	public static int count(String text, int start, int end, char value)
	{
		int count = 0;
		// end is inclusive; -1 means the last character. A negative start is raised to 0.
		if (end == -1)
			end = text.length() - 1;

		if (start < 0)
			start = 0;

		while (start <= end)
		{
			if (value == text.charAt(start++))
				count += 1;
		}

		return count;
	}

	/************************************************************************************************************/
	public static int count(String text, int start, int end, String value,
		boolean selfOverlapping)
	{
		int count = 0;
		int valueLength = value.length();

		if (valueLength == 0)
			return 0;

		// A one-character value uses the char version instead of repeated indexOf calls.
		if (valueLength == 1)
			return count(text, start, end, value.charAt(0));

		if (end == -1)
			end = text.length() - 1;

		// i is the last start at which value still fits before end inclusive. Overlapping counts
		// "aa" in "aaaa" three times, non-overlapping twice.
		for (int i = end + 1 - valueLength; start <= i; )
		{
			int idx = text.indexOf(value, start);
			if (idx == -1 || idx > i)
				break;

			if (selfOverlapping)
				start = idx + 1;

			else
				start = idx + valueLength;

			count += 1;
		}

		return count;
	}

	/************************************************************************************************************/
	public static int[] positions(String text, int start, int end, char value)
	{
		int[] positions = null;
		int length = count(text, start, end, value);

		if (length == 0)
			positions = new int[0];

		else
		{
			positions = new int[length];
			// count() has already confirmed that exactly positions.length matches exist, so this
			// scan stops after the last one.
			if (end == -1)
			{
				end = text.length() - 1;
			}

			length = 0;
			while (length < positions.length)
			{
				if (value == text.charAt(start))
				{
					positions[length++] = start;
				}

				start += 1;
			}
		}

		return positions;
	}

	/************************************************************************************************************/
	public static int[] positions(String text, int start, int end, String value,
		boolean selfOverlapping)
	{
		int[] positions = null;
		int valueLength = value.length();

		if (valueLength == 0)
			positions = new int[0];

		else if (valueLength == 1)
			positions = positions(text, start, end, value.charAt(0));

		else
		{
			if (end == -1)
				end = text.length() - 1;

			int index;
			ArrayList l = null;

			for (int i = end + 1 - valueLength; start <= i; )
			{
				index = text.indexOf(value, start);
				if (index == -1 || index > i)
					break;

				if (selfOverlapping)
					start = index + 1;

				else
					start = index + valueLength;

				if (l == null)
					l = new ArrayList((i - start + 1) / value.length());

				l.add(new Integer(index));
			}

			if (l == null)
				positions = new int[0];

			else
			{
				positions = new int[l.size()];
				for (int i = l.size() - 1; i >= 0; i -= 1)
				{
					positions[i] = ((Integer)l.get(i)).intValue();
				}
			}
		}

		return positions;
	}

	/************************************************************************************************************/
	public static int[] positions(String text, char value)
	{
		int count = 0;
		int start = 0;
		int lastpos = -1;
		int[] array = null;

		while (true)
		{
			start = text.indexOf(value, start);
			if (start == -1)
				break;

			// Only the first POSITION_CACHE_SIZE positions are recorded during the counting pass;
			// any further ones are found again by a second scan below.
			if (count < POSITION_CACHE_SIZE)
			{
				if (count == 1)
				{
					// The cache array is created only on the second hit, so a single occurrence
					// allocates nothing extra; the first hit is recovered from lastpos.
					array = new int[POSITION_CACHE_SIZE];
					array[0] = lastpos;
				}

				if (array != null)
					array[count] = start;
			}

			lastpos = start;
			count += 1;
			start += 1;
		}

		int[] retval = null;

		// If no occurrences then return an empty array.
		if (count == 0)
			retval = new int[0];

		// Only one occurrence, return a simple array.
		else if (count == 1)
		{
			retval = new int[1];
			retval[0] = lastpos;
		}

		// Bulls eye!  We guessed it right, return the cached array.
		else if (count == POSITION_CACHE_SIZE)
			retval = array;

		// Our guesstimate was high, return a copy of just the cached values.
		else if (count < POSITION_CACHE_SIZE)
		{
			retval = new int[count];
			System.arraycopy(array, 0, retval, 0, count);
		}

		// Our guesstimate was low, return a copy computing the remaining positions.
		else
		{
			retval = new int[count];
			System.arraycopy(array, 0, retval, 0, POSITION_CACHE_SIZE);

			// Now determine the remaining positions.
			count -= POSITION_CACHE_SIZE;
			int pos = POSITION_CACHE_SIZE;
			// Resumes the search one past the last cached position; count already holds how many
			// positions remain, so each indexOf here finds one.
			start = array[POSITION_CACHE_SIZE - 1] + 1;

			while (count > 0)
			{
				start = text.indexOf(value, start);
				retval[pos++] = start;
				count -= 1;
				start += 1;
			}
		}

		return retval;
	}

	/***********************************************************************************************************
	 * Replaces all occurrences of <code>value</code> with <code>replacement</code>.  For
	 * example, if you have a string like this, <code>"Tom, Dick, and Harry"</code>, and you replace all
	 * occurrences of <code>", and "</code> with <code>", "</code>, you get this
	 * <code>"Tom, Dick, Harry"</code>.
	 */
	public static StringBuffer replace(StringBuffer input, String value, String replacement)
	{
		int index;
		int valueLength = value.length();
		// Resumes after the inserted replacement, so text that was just inserted is never searched
		// again.
		for (int i = 0; i < input.length(); i = index + replacement.length())
		{
			index = input.indexOf(value, i);
			if (index == -1)
				break;

			input.replace(index, index + valueLength, replacement);
		}

		return input;
	}

	/*******************************************************************************************************************/
	public static String[] replace(String[] input, int startIndex, int endIndex, int rowStart, int rowEnd, String oldValue,
		String newValue)
	{
		String[] output = new String[input.length];

		if (rowEnd == -1)
			rowEnd = input.length - 1;

		for (int i = 0; i < input.length; i += 1)
		{
			// rowEnd is inclusive, and -1 means the last row. Rows outside the range are copied by
			// reference into the new array.
			if (i >= rowStart && i <= rowEnd)
				output[i] = replace(input[i], startIndex, endIndex, oldValue, newValue);

			else
				output[i] = input[i];
		}

		return output;
	}

	/*******************************************************************************************************************/
	/**
	 * Replaces all occurrences of the specified <code>oldValue</code> with the specified <code>newValue</code>.
	 *
	 * @param input The input string
	 * @param startIndex The index to start at
	 * @param endIndex The index to end at
	 * @param oldValue The value to be replaced
	 * @param newValue The value to use as replacement
	 */
	public static String replace(String input, int startIndex, int endIndex, String oldValue, String newValue)
	{
		String output = input;
		if (oldValue != null)
		{
			if (newValue == null)
				newValue = "";
			// An empty or unchanged oldValue returns the input itself; a null newValue acts as ""
			// and removes each match.
			if (oldValue.length() != 0 && !oldValue.equals(newValue))
			{
				if (endIndex == -1)
					endIndex = input.length() - 1;
				// Non-overlapping positions are required here; overlapping matches would make the
				// copied segments overlap.
				int[] searchPositions = positions(input, startIndex, endIndex, oldValue, false);
				if (searchPositions.length == 0)
					output = input;

				else
				{
					int oldLength = oldValue.length();
					int newLength = newValue.length();
					int array_size = searchPositions.length;

				    int outPos = 0;
				    int inPos = 0;
				    // Exact output size: with length 10 and two matches of "abc" replaced by "x",
				    // this is 10 - 6 + 2 = 6.
				    char[] outArray = new char[input.length() - (array_size * oldLength) + (array_size * newLength)];

				    for (int i = 0; i < array_size; i += 1)
				    {
						int index = searchPositions[i];
				    	if (index > inPos)
				    	{
							input.getChars(inPos, index, outArray, outPos);
				    		outPos += index - inPos;
				    		inPos += index - inPos;
				    	}

				    	if (newLength > 0)
				    	{
							newValue.getChars(0, newLength, outArray, outPos);
				    		outPos += newLength;
				    	}

			    		// Skips the matched text in the input whether or not anything was written
			    		// in its place.
			    		inPos += oldLength;
					}

					// Copies the tail after the last match only if room is left in the output.
					if (outPos < outArray.length)
				    {
						input.getChars(inPos, input.length(), outArray, outPos);
				    }

					output = new String(outArray);
				}
			}
		}

		return output;
	}

	/************************************************************************************************************/
	public static boolean lookingAt(String string, int position, String chars)
	{
		// True if the character at position is any one of chars.
		return chars.indexOf(string.charAt(position)) >= 0;
	}

	/************************************************************************************************************/
	public static final boolean equals(String[] s1, String[] s2)
	{
		return equal(s1, s2);
	}

	/************************************************************************************************************/
	public static final boolean equal(String[] s1, String[] s2)
	{
		boolean equal = false;

		// See if both are like pointers or both are null.
		if (s1 == s2)
			equal = true;

		// Else if either are null they obviously can't be equal.
		else if (s1 != null && s2 != null)
		{
			// Both array monitors are held while lengths and elements are compared. Two null
			// elements at the same index count as equal.
			synchronized (s1)
			{
				synchronized (s2)
				{
					// See if the lengths are the same.
					int len = s1.length;
					if (len == s2.length)
					{
						// Iterate over each.
						boolean foundDif = false;
						for (int i = 0; !foundDif && i < len; i += 1)
						{
							String _s1 = s1[i];
							String _s2 = s2[i];

							if (_s1 == _s2)
								continue;

							if (_s1 == null || _s2 == null)
								foundDif = true;

							else
								foundDif = !_s1.equals(_s2);
						}

						equal = !foundDif;
					}
				}
			}
		}

		return equal;
	}

	/************************************************************************************************************/
	/**
	 * Quotes the specified string for use in SAS.
	 *
	 * @param input The input string
	 * @param quoteChar The quote character to use, either a single quote like <code>'</code> or a double quote <code>"</code>.
	 * @param addQuotes <code>true</code> if <code>quoteChar</code>s are added at the beginning and end of the input.
	 */
	public static String quoteForSAS(String input, char quoteChar,
		boolean addQuotes)
	{
		String output = null;
		int inputLength = input.length();

		if (quoteChar != '\'' && quoteChar != '\"')
			throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY, "notQuoteChar.ex.txt"), new Character(quoteChar))); //$NON-NLS-1$

		// Each quote character inside the input is doubled. With '\'' and addQuotes, it's becomes
		// 'it''s'. The buffer size is input length + number of quotes + 2.
		int length = count(input, 0, -1, quoteChar);
		if (addQuotes || length > 0)
		{
			StringBuffer buffer = new StringBuffer(inputLength + length + 2);

			if (addQuotes)
				buffer.append(quoteChar);

			if (length > 0)
			{
				for (int i = 0; i < inputLength; i += 1)
				{
					char character = input.charAt(i);
					if (character == quoteChar)
						buffer.append(quoteChar);

					buffer.append(character);
				}
			}

			else
				buffer.append(input);

			if (addQuotes)
				buffer.append(quoteChar);

			output = buffer.toString();
		}

		else
			output = input;

		return output;
	}

	/************************************************************************************************************/
	/**
	 * Quotes the specified string for use in a XML document.
	 *
	 * @param input The input string
	 */
	public static String quoteForXML(String input)
	{
		return replace(input, xmlSpecialChars, xmlReplacements);
	}

	/************************************************************************************************************/
	/**
	 * Like <code>quoteForXML</code>, but also replaces the apostrophe and writes tab, line feed and carriage return
	 * as character references, so that the text keeps them even as an attribute value.
	 */
	public static String quoteForXMLComplete(String input)
	{
		return replace(input, xmlCompleteSpecialChars, xmlCompleteReplacements);
	}

	/************************************************************************************************************/
	/**
	 * Replaces all occurrences of the characters specified by <code>searchCharacters</code> with the corresponding
	 * <code>replaceStrings</code>.
	 *
	 * @param input The input string
	 * @param searchCharacters An array of characters to be replaced
	 * @param replaceStrings An array of strings to use as replacements
	 */
	public static String replace(String input, char[] searchCharacters,
		String[] replaceStrings)
	{
		String output = null;
		int length = input.length();
		// Initial capacity allows about 10% growth for replacements; the buffer grows beyond that
		// if needed.
		StringBuffer buffer = new StringBuffer(11 * length / 10);
		int array_length = searchCharacters.length;
		boolean changed = false;

		for (int i = 0; i < length; i += 1)
		{
			char character = input.charAt(i);
			boolean found = false;

			// searchCharacters and replaceStrings are parallel arrays; the first matching
			// character wins. For XML, a<b becomes a&lt;b.
			for (int index = 0; !found && index < array_length; index += 1)
			{
				if (character == searchCharacters[index])
				{
					found = true;
					buffer.append(replaceStrings[index]);
					changed = true;
				}
			}

			if (!found)
				buffer.append(character);
		}

		// The input instance is returned unchanged when no character matched.
		return changed ? buffer.toString() : input;
	}

	/************************************************************************************************************/
	/**
	 * Quotes the specified string for use in SAS.
	 *
	 * @param input The input string
	 */
	public static String quoteForSAS(String input)
	{
		return quoteForSAS(input, '\"', true);
	}

	/************************************************************************************************************/
	/**
	 * Encloses the specified string in double quotes (") and escapes quotes, backslashes, control characters
	 * and characters above <code>\u00ff</code> with backslash sequences.
	 *
	 * @param input The input string
	 */
	public static String quote(String input)
	{
		String result = null;
		if (input == null)
			result = "null"; //$NON-NLS-1$

		else
		{
			int length = input.length();
			StringBuffer buffer = new StringBuffer(length + 4);
			buffer.append('\"');

			for (int i = 0; i < length; i += 1)
			{
				char character = input.charAt(i);
				if (character == '\"' || character == '\\')
				{
					buffer.append('\\');
					buffer.append(character);
				}

				else if (character == '\b')
					buffer.append("\\b"); //$NON-NLS-1$

				else if (character == '\f')
					buffer.append("\\f"); //$NON-NLS-1$

				else if (character == '\n')
					buffer.append("\\n"); //$NON-NLS-1$

				else if (character == '\r')
					buffer.append("\\r"); //$NON-NLS-1$

				else if (character == '\t')
					buffer.append("\\t"); //$NON-NLS-1$

				else if (Character.isISOControl(character) || character > (char)255)
				{
					buffer.append("\\u"); //$NON-NLS-1$
					String hex = Integer.toHexString(character);
					buffer.append("000".substring(hex.length() - 1)); //$NON-NLS-1$
					buffer.append(hex);
				}

				else
					buffer.append(character);
			}

			buffer.append('\"');
			result = buffer.toString();
		}

		return result;
	}

	/************************************************************************************************************/
	/**
	 * Returns <code>true</code> if the input starts or ends with whitespace or contains characters that
	 * {@link #quote(String)} would escape.
	 *
	 * @param input The input string
	 */
	public static boolean needsQuoting(String input)
	{
		boolean result = false;
		// null needs no quoting, although quote(null) returns the text null.
		if (input == null)
			result = false;

		else
		{
			int length = input.length();
			// Leading or trailing whitespace counts even though quote() leaves spaces unescaped.
			if (length > 0 && (Character.isWhitespace(input.charAt(0)) || Character.isWhitespace(input.charAt(length - 1))))
				result = true;
			else
			{
				boolean needsQuoting = false;
				for (int i = 0; !needsQuoting && i < length; i += 1)
				{
					char character = input.charAt(i);
					if (character == '\"' || character == '\\' || character == '\b' || character == '\f' || character == '\n'
						|| character == '\r' || character == '\t' || Character.isISOControl(character)
						|| character > (char)255)
					{
						needsQuoting = true;
					}
				}

				result = needsQuoting;
			}
		}

		return result;
	}

	/************************************************************************************************************/
    /**
     * Returns a <code>String</code> value that was made up from removing all of the <code>Character.isWhitespace</code>
     * characters from the specified <code>input</code>.
	 */
	public static String removeWhitespace(String input)
	{
		int length = input.length();
		StringBuffer buffer = new StringBuffer(length);

		for (int i = 0; i < length; i += 1)
		{
			char character = input.charAt(i);
			if (!Character.isWhitespace(character))
				buffer.append(character);
		}

		return buffer.toString();
	}

	/************************************************************************************************************/
    /**
     * Returns the <code>input</code> without its trailing <code>Character.isWhitespace</code> characters, or
     * null if <code>input</code> is null.
	 */
	public static String trimRight(String input)
	{
		if (input == null)
			return null;

		int lastIndex = input.length();
		while (lastIndex > 0 && Character.isWhitespace(input.charAt(lastIndex - 1)))
			lastIndex -= 1;

		return input.substring(0, lastIndex);
	}

	/************************************************************************************************************/
	public static int trimmedLength(String input)
	{
		int result = 0;
		if (input == null)
			result = 0;

		else
		{
			int firstIndex = 0;
			int lastIndex = input.length() - 1;

			// Stops at lastIndex so an all-whitespace string leaves first and last crossed by one:
			// "   " gives 2 and 1, a length of 0.
			while (firstIndex < lastIndex && Character.isWhitespace(input.charAt(firstIndex)))
			{
				firstIndex += 1;
			}

			while (lastIndex >= firstIndex && Character.isWhitespace(input.charAt(lastIndex)))
			{
				lastIndex -= 1;
			}

			// An empty string gives -1 - 0 + 1 = 0.
			result = lastIndex - firstIndex + 1;
		}

		return result;
	}

	/************************************************************************************************************/
    /**
     * Compares two <code>String</code> values.
     */
	public static boolean equal(String string1, String string2,
		boolean ignoreWhitespace, boolean ignoreCase)
	{
		boolean result = false;

		// Two nulls are equal; one null never equals a non-null.
		if (string1 == null || string2 == null)
			return string1 == string2;

		int length1 = string1.length();
		int length2 = string2.length();

		int start1 = 0;
		int start2 = 0;
		int compareLength;

		if (ignoreWhitespace)
		{
			// With ignoreWhitespace, only the trimmed middles are compared: the trimmed lengths
			// must match, and comparison starts after each string's leading whitespace.
			compareLength = trimmedLength(string1);
			if (compareLength != trimmedLength(string2))
				return false;

			while (start1 < length1 && Character.isWhitespace(string1.charAt(start1)))
				start1 += 1;

			while (start2 < length2 && Character.isWhitespace(string2.charAt(start2)))
				start2 += 1;
		}

		else
		{
			if (length1 != length2)
				return false;

			compareLength = length1;
		}

		result = string1.regionMatches(ignoreCase, start1, string2, start2, compareLength);

		return result;
	}

	/************************************************************************************************************/
    /**
     * Returns an <code>String</code> instance that was in the internal intern table or one that was just added to it
     * if no <code>String</code> instance exists that is equal to the specified <code>String</code> value.
	 */
	public static String intern(String s)
	{
		// A string equal to s that is already in the table is returned; otherwise s itself becomes
		// the canonical instance.
		String interned = (String)internTable.get(s);
		if (interned != null)
			return interned;

		internTable.put(s, s);

		return s;
	}

	/************************************************************************************************************/
	/**
	 * Returns a <code>boolean</code> value indicating whether or not the specified
	 * <code>String</code> value has been interned or not.
	 */
	public boolean interned(String s)
	{
		return internTable.get(s) != null;
	}

	/************************************************************************************************************/
	/**
	 * Joins the strings of <code>input</code> with <code>separator</code> between them, enclosed by
	 * <code>prefix</code> and <code>suffix</code>.  <code>null</code> values are treated as empty strings.
	 * Returns an empty string if <code>input</code> is <code>null</code> or empty.
	 *
	 * @param input The strings to join
	 * @param prefix The text put before the result
	 * @param separator The text put between the strings
	 * @param suffix The text put after the result
	 */
	public static String concatenate(String[] input, String prefix,
		String separator, String suffix)
	{
		String result = ""; //$NON-NLS-1$
		if (input != null && input.length != 0)
		{
			int length = input.length;
			separator = separator != null ? separator : ""; //$NON-NLS-1$
			prefix = prefix != null ? prefix : ""; //$NON-NLS-1$
			suffix = suffix != null ? suffix : ""; //$NON-NLS-1$

			// One separator length more than is used, so the capacity is at least the final
			// length.
			int capacity =
				prefix.length()+ length * separator.length() + suffix.length();

			for (int i = 0; i < length; i += 1)
			{
				String string = input[i];
				capacity += string == null ? 0 : string.length();
			}

			StringBuffer buffer = new StringBuffer(capacity);
			buffer.append(prefix);
			int n = length - 1;
			for (int i = 0; i < length; i += 1)
			{
				String string = input[i];
				buffer.append(string == null ? "" : string); //$NON-NLS-1$
				if (i < n)
					buffer.append(separator);
			}

			buffer.append(suffix);
			result = buffer.toString();
		}

		return result;
	}

	/************************************************************************************************************/
	/**
	 * Splits <code>input</code> at each occurrence of <code>delimiter</code>, after removing a leading
	 * <code>prefix</code> and a trailing <code>suffix</code> if present.
	 */
	public static String[] split(String input, String prefix,
		String delimiter, String suffix)
	{
		int start = 0;
		int end = input.length() - 1;
		int length = delimiter.length();

		if (length == 0)
			throw new IllegalArgumentException("\""+delimiter+"\".length() == 0"); //$NON-NLS-1$ //$NON-NLS-2$

		if (prefix != null && prefix.length() != 0)
		{
			if (input.startsWith(prefix))
				start = prefix.length();
		}

		else
			start = 0;

		// The prefix and suffix are removed only when present; end stays inclusive.
		if ((suffix != null && suffix.length() != 0) && input.endsWith(suffix))
			end -= suffix.length();

		// Nothing is left between prefix and suffix, for example "[]", so no segments are
		// returned.
		if (end < start)
			return new String[0];

		int[] indexes = positions(input, start, end, delimiter, false);
		int count = indexes.length;

		for (int i = 0; i < count; i += 1)
		{
			indexes[i] = indexes[i];
		}

		String[] strings = new String[count + 1];
		if (count != 0)
		{
			int[] starts = new int[count + 2];
			starts[0] = start;
			System.arraycopy(indexes, 0, starts, 1, count);
			// Each later segment starts delimiter.length() past its delimiter position. For
			// "[a,b]" with "[", "," and "]": start 1, end 3, starts {1, 2, 4}, giving "a" and "b".
			starts[count + 1] = end + 1; // Plus 1 since we're going to pass it to the end param of subtring.

			length = 0;
			for (int i = 0; i <= count; i += 1)
			{
				strings[i] = input.substring(starts[i] + length, starts[i + 1]);
				length = delimiter.length();
			}
		}

		else
			strings[0] = input.substring(start, end + 1);

		return strings;
	}

	/*************************************************************************************************************/
	public static String[] split(String input, int segmentLength, Character pad)
	{
		if (segmentLength < 1)
			throw new IllegalArgumentException("segmentLength "+segmentLength+" < 1"); //$NON-NLS-1$ //$NON-NLS-2$

		String[] strings = null;
		int length = input.length();
		// Ceiling division: length 10 with segmentLength 4 gives 3 segments, "abcd", "efgh" and
		// "ij".
		int numCols = length / segmentLength + (length % segmentLength == 0 ? 0 : 1);

		strings = new String[numCols];
		for (int i = 0, start = 0, end = segmentLength; i < strings.length; i += 1)
		{
			strings[i] = input.substring(start, Math.min(end, length));
			start += segmentLength;
			end += segmentLength;
		}

		// Only the last segment can be short, so only it is padded, for example "ij" to "ij" plus
		// two pad characters.
		if (pad != null && numCols > 0)
		{
			StringBuffer buf = new StringBuffer(strings[numCols - 1]);
			for (int i = buf.length(); i < segmentLength; i += 1)
			{
				buf.append(pad.charValue());
			}

			strings[numCols - 1] = buf.toString();
		}

		return strings;
	}

	/*************************************************************************************************************/
	public static int indexOf(String string, String[] strings)
	{
		return indexOf(string, strings, 0, strings.length, null);
	}

	/*************************************************************************************************************/
	public static int indexOf(String string, String[] strings, int startIndex,
		int endIndex, java.util.Comparator comparator)
	{
		int index = -1;
		if (comparator == null)
		{
			// endIndex is exclusive; -1 is returned when no element matches.
			for (int i = startIndex; i < endIndex; i += 1)
			{
				if (Util.equal(string, strings[i]))
				{
					index = i;
					break;
				}
			}
		}

		else
		{
			for (int i = startIndex; i < endIndex; i += 1)
			{
				if (0 == comparator.compare(string, strings[i]))
				{
					index = i;
					break;
				}
			}
		}

		return index;
	}

	/************************************************************************************************************/
	/**
	 * Doubles each single quote (') of the specified text, so that the text shows unchanged when it is used as
	 * the pattern of a <code>MessageFormat</code> (for instance a <code>Message</code> built from an exception's
	 * message). Returns <code>null</code> for <code>null</code>.
	 *
	 * @param input The input string
	 */
	public static String padSingleQuotesForMessage(String input)
	{
		return (input == null) ? null : replace(input, new char[]{'\''}, new String[]{"''"}); //$NON-NLS-1$
	}

	/**
	 * Escapes the text for use inside a JavaScript string literal (single or double quoted): quotes
	 * and backslashes get a backslash, line breaks become \n and \r, and "&lt;/" becomes "&lt;\/" so
	 * the text can't close an enclosing script element. Returns <code>null</code> for <code>null</code>.
	 *
	 * @param input The input string
	 */
	public static String escapeForJavaScript(String input)
	{
		return escapeForJavaScript(input, true);
	}

	/**
	 * As escapeForJavaScript(String); when <code>escapeLineBreaks</code> is false, line breaks are
	 * left as they are.
	 */
	public static String escapeForJavaScript(String input, boolean escapeLineBreaks)
	{
		if (input == null)
			return null;
		StringBuffer sb = new StringBuffer(input.length() + 16);
		for (int i = 0; i < input.length(); i++)
		{
			char c = input.charAt(i);
			if (c == '\\' || c == '\'' || c == '"')
				sb.append('\\').append(c);
			else if (escapeLineBreaks && c == '\n')
				sb.append("\\n"); //$NON-NLS-1$
			else if (escapeLineBreaks && c == '\r')
				sb.append("\\r"); //$NON-NLS-1$
			else if (c == '/' && i > 0 && input.charAt(i - 1) == '<')
				sb.append("\\/"); //$NON-NLS-1$
			else
				sb.append(c);
		}
		return sb.toString();
	}
}
