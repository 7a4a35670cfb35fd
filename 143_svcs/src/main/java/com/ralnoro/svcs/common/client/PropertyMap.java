/*
 * Parses lines of name=value text into an insertion-ordered string map and answers lookups on keys
 * built from dotted and bracket-indexed parts, such as "srv[2].host". load turns each line into an
 * entry, skips blank and comment lines, decodes backslash escapes, and counts and logs each bad or
 * duplicate line instead of failing. In section mode the caller passes the same reader to repeated
 * calls: each call stores a bracketed header in sectionName and stops before the next header by
 * rewinding the reader to it. The query methods scan the key set by prefix or regular expression.
 */
package com.ralnoro.svcs.common.client;

import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class PropertyMap implements Serializable
{
	private static final long serialVersionUID = 1L;
	private static Logger logger = Logger.getLogger(PropertyMap.class);
	private static final String RB_KEY = "PropertyMap."; //$NON-NLS-1$

	/**
	 * Insertion-ordered, so iteration and getPropertyIndexes follow the order in which properties
	 * were loaded or set.
	 */
	Map<String,String> map;
	/**
	 * Set by load from a bracketed header, without the '['; stays null when no header was read.
	 * SectionedPropertyMap reads it directly.
	 */
	protected String sectionName = null;

	/**
	 * Parse states for one line in load; a property line starts as PROPERTY_NAME and moves to
	 * PROPERTY_VALUE at its first unescaped '='.
	 */
	protected static final int COMMENT        = 1;
	protected static final int PROPERTY_NAME  = 2;
	protected static final int PROPERTY_VALUE = 3;
	protected static final int SECTION_NAME   = 5;
	protected static final int BLANK_LINE     = 6;

	public PropertyMap()
	{
		this.map = new LinkedHashMap<String, String>();
	}

	public int load(Reader reader) throws IOException
	{
		return load(reader, false);
	}

	/**
	 * Returns the error count, or -1 if the reader was already at its end. A passed
	 * LineNumberReader is used as is rather than wrapped again, so marks, buffered text and line
	 * numbers carry across repeated sectioned calls.
	 */
	protected int load(Reader reader, boolean parseSection) throws IOException
	{
		// return codes:
		// 0 or positive - number of errors
		// -1 - no data read
		int errorCount = 0;
		boolean firstPass = true;

		LineNumberReader myreader;
		if (reader instanceof LineNumberReader)
			myreader = (LineNumberReader)reader;
		else
			myreader = new LineNumberReader(reader);

		while(true)
		{
			// reset can only return to this mark if the line just read, with its terminator, fits
			// in the 1028-character read-ahead limit.
			if (parseSection)
			{
				// remember the line start so a following section header can be pushed back
				myreader.mark(1028);
			}

			String line = myreader.readLine();
			if (line == null)
				break;

			// Skips leading spaces and tabs; c ends as the first other character, which decides
			// the kind of line.
			int i = 0;
			char c = 0;
			while (i < line.length())
			{
				c = line.charAt(i);
				if (c != ' ' && c != '\t')
					break;
				++i;
			}
			int state = PROPERTY_NAME;
			if (i >= line.length())
				state = BLANK_LINE;
			else if (c == '!' || c == '#')
				state = COMMENT;
			else if (parseSection && c == '[')
			{
				// Any earlier line in this call, even a blank one, makes this header the start of
				// the next section, so the reader rewinds and the next call reads the header
				// first.
				if (!firstPass)
				{
					myreader.reset();
					return errorCount;
				}
				state = SECTION_NAME;
			}

			// Escapes are decoded on every kind of line, so a comment ending in a lone backslash
			// still counts an error.
			StringBuffer buffer = new StringBuffer();
			String propname = null;
			while(i < line.length())
			{
				c = line.charAt(i);
				if (c == '\\')
				{
					++i;
					// A trailing backslash is counted as an error and then kept literally, because
					// c still holds the backslash and reaches the final append.
					if (i < line.length())
						c = line.charAt(i);
					else
					{
						// incomplete escape sequence
						++errorCount;
						logger.error(Message.format(RB.getStringResource(RB_KEY,
										"IncompleteEscape.fmt.log"), //$NON-NLS-1$
									new Integer(myreader.getLineNumber())));
					}
					// Any other escaped character is kept literally, so "\=" puts '=' into a name
					// without ending it and "\]" keeps ']' inside a section name.
					if (c == 'r')
						buffer.append('\r');
					else if (c == 'n')
						buffer.append('\n');
					else if (c == 't')
						buffer.append('\t');
					else if (c == 'u')
					{
						if (i+4 < line.length()) //Zero indexed
						{
							int cval = 0;
							for (int j = 0; j < 4; ++j)
							{
								++i;
								int d = Character.digit(line.charAt(i),16);
								if (d >= 0)
									cval = cval*16 + d;
								else
								{
									// error
									++errorCount;
									cval = -1;
									String badEscape = line.substring(i-j-2,i);
									i--;
									buffer.append(badEscape);
									logger.error(Message.format(RB.getStringResource(RB_KEY,
													"IncompleteUnicodeEscape.fmt.log"), //$NON-NLS-1$
												new Integer(myreader.getLineNumber()), badEscape));
									break;
								}
							}
							if (cval >= 0)
								buffer.append((char)cval);
						}
						else
						{
							// incomplete escape
							++errorCount;
							// Fewer than four characters remain: everything from the backslash to
							// the end is copied as is, and i is set so the outer loop ends.
							String badEscape = line.substring(i-1);
							i=line.length()-1;
							buffer.append(badEscape);
							logger.error(Message.format(RB.getStringResource(RB_KEY,
											"IncompleteUnicodeEscape.fmt.log"), //$NON-NLS-1$
										new Integer(myreader.getLineNumber()), badEscape));
						}
					}
					else
						buffer.append(c);
				}
				else if (state == PROPERTY_NAME && c == '=')
				{
					// Only the first unescaped '=' splits; later ones stay in the value. Spaces
					// before '=' stay in the name, and spaces after it stay in the value.
					propname = buffer.toString();
					state = PROPERTY_VALUE;
					buffer.setLength(0);
				}
				else if (state == SECTION_NAME && c == ']')
				{
					// Text after ']' is ignored, and without a ']' the rest of the line becomes
					// the name. The buffer starts with the '[', which is cut off when sectionName
					// is set.
					break;
				}
				else
					buffer.append(c);
				++i;
			}
			if (state == BLANK_LINE || state == COMMENT)
				; // ignore it
			else if (state == PROPERTY_VALUE)
			{
				// The first definition wins; a repeat is logged and counted, not stored.
				if (containsProperty(propname))
				{
					++errorCount;
					logger.error(Message.format(RB.getStringResource(RB_KEY,
									"DuplicatePropertyIgnored.fmt.log"), //$NON-NLS-1$
								PropertyList.escapeString(null,null,propname,4),
								new Integer(myreader.getLineNumber())));
				}
				else
					setProperty(propname,buffer.toString());
			}
			else if (state == SECTION_NAME)
				sectionName = buffer.substring(1);
			else
			{
				// A line still in PROPERTY_NAME state had no '='; outside section mode this
				// includes a line starting with '['.
				++errorCount;
				logger.error(Message.format(RB.getStringResource(RB_KEY,
								"InvalidLineIgnored.fmt.log"), //$NON-NLS-1$
							new Integer(myreader.getLineNumber())));
			}
			// Set after every line, so -1 is returned only when no line at all was read.
			firstPass = false;
		}
		if (firstPass)
			errorCount = -1;
		return errorCount;
	}

	public String getProperty(String name)
	{
		return map.get(name);
	}

	public String getProperty(String name,int index)
	{
		return map.get(makeIndexedPropertyName(name,index));
	}

	/**
	 * Copies each key under "name." into a new map with the prefix cut, so "db.host" under "db"
	 * becomes "host"; returns null rather than an empty map.
	 */
	public PropertyMap getNestedProperties(String name)
	{
		String prefix = name + ".";
		int prefixLength = prefix.length();

		PropertyMap nested = new PropertyMap();
		for (String propname : map.keySet())
		{
			if (propname.startsWith(prefix))
			{
				nested.setProperty(propname.substring(prefixLength),map.get(propname));
			}
		}
		if (nested.map.isEmpty())
			return null;
		return nested;
	}

	public PropertyMap getNestedProperties(String name, int index)
	{
		// Looks under "name[index]."; a negative index throws.
		if (index < 0)
			throw new IllegalArgumentException();
		return getNestedProperties(makeIndexedPropertyName(name,index));
	}

	public int[] getPropertyIndexes(String name)
	{
		int indexes [] = new int [100];
		// \Q...\E matches the name literally; the index must be 0 or have no leading zero, so
		// "a[01]" is not counted.
		Pattern p = Pattern.compile
		("\\Q" + name + "\\E" + "\\[(0|[1-9][0-9]*)\\]"); //$NON-NLS-1$ //$NON-NLS-2$

		int count = 0;
		for (String propname : map.keySet())
		{
			Matcher m = p.matcher(propname);
			if (m.matches())
			{
				// Grows in steps of 100; the result is trimmed to the exact count and follows map
				// order, which need not be sorted. Returns null when nothing matches.
				if (count >= indexes.length)
				{
					int [] newIndexes = new int[indexes.length+100];
					for (int i = 0; i < count; ++i)
						newIndexes[i] = indexes[i];
					indexes = newIndexes;
				}
				indexes[count++] = Integer.parseInt(m.group(1));
			}
		}

		if (count == 0)
			return null;

		int [] newIndexes = new int[count];
		for (int i = 0; i < count; ++i)
			newIndexes[i] = indexes[i];
		return newIndexes;
	}

	public int[] getNestedPropertyIndexes(String name)
	{
		// Matches "name[i]." followed by at least one character; each index is reported once
		// however many nested keys share it, in HashSet order.
		Pattern p =
			Pattern.compile("\\Q" + name + "\\E" + //$NON-NLS-1$ $NON-NLS-2$
					"\\[(0|[1-9][0-9]*)\\]" + //$NON-NLS-1$
					"\\." + ".+"); //$NON-NLS-1$

		Set<Integer> indexSet = new HashSet<Integer>();
		for (String propname : map.keySet())
		{
			Matcher m = p.matcher(propname);
			if (m.matches())
			{
				indexSet.add(new Integer(m.group(1)));
			}
		}

		if (indexSet.size() == 0)
			return null;

		int[]indexes = new int[indexSet.size()];
		int i = 0;
		for (Integer index : indexSet)
			indexes[i++] = index;

		return indexes;
	}

	public boolean containsProperty(String name)
	{
		return map.containsKey(name);
	}

	public boolean containsIndexedProperty(String name)
	{
		Pattern p = Pattern.compile
		("\\Q" + name + "\\E" + "\\[(0|[1-9][0-9]*)\\]"); //$NON-NLS-1$ $NON-NLS-2$

		for (String propname : map.keySet())
		{
			Matcher m = p.matcher(propname);
			if (m.matches())
			{
				return true;
			}
		}

		return false;
	}

	public boolean containsIndexedProperty(String name,int index)
	{
		// Same key form as makeIndexedPropertyName, so "a[01]" is never found by index 1.
		return map.containsKey(name + "[" + Integer.toString(index) + "]");
	}

	public boolean containsNestedProperty(String name)
	{
		String prefix = name + ".";
		for (String propname : map.keySet())
		{
			if (propname.startsWith(prefix))
			{
				return true;
			}
		}
		return false;
	}

	public boolean containsIndexedNestedProperty(String name)
	{
		Pattern p =
			Pattern.compile("\\Q" + name + "\\E" + //$NON-NLS-1$ $NON-NLS-2$
					"\\[(0|[1-9][0-9]*)\\]" + //$NON-NLS-1$
					"\\." + ".+"); //$NON-NLS-1$

		for (String propname : map.keySet())
		{
			Matcher m = p.matcher(propname);
			if (m.matches())
			{
				return true;
			}
		}

		return false;
	}

	public boolean containsIndexedNestedProperty(String name, int index)
	{
		return containsNestedProperty(makeIndexedPropertyName(name,index));
	}

	public boolean isEmpty()
	{
		return map.isEmpty();
	}

	public String[] getPropertiesBySuffix(String suffix)
	{
		// Group 1 is the whole key: an optional dotted prefix, the suffix, then an optional index
		// of any digits. For "port" it matches "port", "db.port" and "db.port[2]" but not
		// "dbport". The order of the result is unspecified; returns null if nothing matches.
		String pattern = "((.*\\.)?" + //$NON-NLS-1$
					"\\Q" + suffix + "\\E" + //$NON-NLS-1$
					"(\\[[0-9]+\\])?)"; //$NON-NLS-1$

		Pattern p = Pattern.compile(pattern);

		Set<String> indexSet = new HashSet<String>();
		for (String propname : map.keySet())
		{
			Matcher m = p.matcher(propname);
			if (m.matches())
			{
				indexSet.add(m.group(1));
			}
		}

		if (indexSet.size() == 0)
			return null;

		String []names = new String[indexSet.size()];
		int i = 0;
		for (String propname : indexSet)
			names[i++] = propname;

		return names;
	}

	public static String makeIndexedPropertyName(String name,int index)
	{
		return name + "[" + Integer.toString(index) + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Iterates the live key set: removing through the iterator removes the property, and adding a
	 * key with setProperty during iteration makes the iterator fail.
	 */
	public Iterator<String> getPropertyIterator()
	{
		return map.keySet().iterator();
	}

	public void removeProperty(String name)
	{
		map.remove(name);
	}

	public void setProperty(String name, String value)
	{
		// Replaces any existing value, unlike load, which keeps the first.
		map.put(name, value);
	}
}
