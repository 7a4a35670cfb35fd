/*
 * Parses parenthesised filter expressions such as (&(os=linux)(!(size<=10))) into a tree of Filter
 * nodes and tests property maps against that tree. The static parse walks an OSGiTokenizer
 * recursively, each call consuming one parenthesised filter, and any syntax error returns null up
 * the chain instead of throwing. matches dispatches on m_op: AND, OR and NOT nodes recurse into
 * their children, while leaf nodes look up the attribute and choose a comparison by the runtime
 * type of the property value. That type can be a string, collection, object or primitive array,
 * boxed number, character, boolean, or any class with a String constructor.
 */
package com.ralnoro.app;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class implements a filter object for querying a <tt>Map</tt> of
 * property names to values.  It also contains a <tt>matches()</tt> method
 * for testing a <tt>Map</tt> against the filter.
 *
 */
class Filter {

    private static final boolean ALLOW_EMPTY_FILTER_LISTS = false;

    private static final Filter[] ZERO_FILTERS = new Filter[0];
    
    /**
     * Operator codes stored in m_op. The first seven equal the filter characters, so the parser
     * compares peeked or read characters against them directly. PRESENT and SUBSTRING are never
     * read from the input; the parser assigns them after looking at what follows '='.
     */
    private static final byte AND = (byte) '&';
    private static final byte OR = (byte) '|';
    private static final byte NOT = (byte) '!';
    private static final byte EQUAL = (byte) '=';
    private static final byte APPROX = (byte) '~';
    private static final byte GREATER = (byte) '>';
    private static final byte LESS = (byte) '<';
    private static final byte PRESENT = (byte) 8;
    private static final byte SUBSTRING = (byte) 9;
    
    /**
     * Relative tolerance for ~= on float and double values: |value - n| / |n| must not exceed it,
     * so against 100 the value 100.0005 passes (5e-6).
     */
    private static final float APPROX_THRESHOLD = 0.00001f;
    /**
     * Relative tolerance for = on double values, applied in matchesDouble.
     */
    private static final double EQUAL_THRESHOLD = 3.0e-16d;
    /**
     * Relative tolerance for = on float values, applied in matchesFloat.
     */
    private static final double EQUAL_THRESHOLD_FLOAT = 0.0000019999999949504854d;
    
    /**
     * Set once by the constructor; it decides which of the other fields are filled.
     */
    private final byte m_op;
    /**
     * Children of an AND or OR node (at least one after parsing) or the single operand of NOT;
     * null on leaf nodes.
     */
    private Filter[] m_subFilters;
    /**
     * Attribute name as written in the filter; matches lowercases it before the map lookup.
     */
    private String m_attr;
    /**
     * Operand for =, ~=, >= and <=; for SUBSTRING it holds the part before the first '*', or null
     * when the pattern starts with '*'.
     */
    private String m_value;

    // The value is separated into substrings for substring searches (null otherwise).
    private String[] m_middle;
    /**
     * Part after the last '*' of a substring pattern, or null when the pattern ends with '*'.
     */
    private String m_finish;

    /**
     * Parse a filter string and return a corresponding <tt>Filter</tt> object.
     *
     * @param filterString the filter string to parse.
     * @return a <tt>Filter</tt> object encapsulating the filter string, or <tt>null</tt> if it cannot be parsed.
     * @throws IllegalArgumentException if <tt>filterString</tt> is <tt>null</tt>.
     */
    static Filter parse(String filterString) throws IllegalArgumentException {
        if (filterString == null) {
        	throw Util.illegalNull("filterString");
        }

        OSGiTokenizer tok = new OSGiTokenizer(filterString);
        // Only the first parenthesised filter is parsed; text after its closing ')' is not
        // examined here.
        Filter result = parse(tok);
        return result;
    }

    /**
     * Consumes one parenthesised filter from tok and returns its node, or null on any syntax
     * error. Recursive callers pass the null upward, so a bad filter at any depth makes the public
     * parse return null.
     */
    private static Filter parse(OSGiTokenizer tok) {
        // At this point all we can see is left paren. If not, bail.
        tok.skipWhitespace();
        if (!tok.maybe('(')) {
            return null;
        }
        
        tok.skipWhitespace();
        // Might be a boolean operation; might be a comparison.
        int c = tok.peek();

        // Must be EOF; bail.
        if (c < 0) return null;
        
        // '&' or '|' is followed by one or more nested filters and then this node's own ')'.
        if ((c == AND) || (c == OR)) {
            tok.skipChar();
            Filter[] filterList = parseFilterList(tok);
            if (filterList == null) {
                return null;
            }
            tok.skipWhitespace();
            // parseFilterList only peeks at the closing ')', so it is consumed here.
            if (!tok.maybe(')')) {
                return null;
            }
            return new Filter((byte)c, filterList);
        }
        else if (c == NOT) {
        	tok.skipChar();
        	Filter f = parse(tok);
        	if (f == null) {
        		return null;
        	}
        	// '!' takes exactly one nested filter; a second operand leaves '(' where ')' is
        	// expected, and parsing fails.
        	tok.skipWhitespace();
        	if (!tok.maybe(')')) {
                return null;
            }
        	return new Filter(NOT, f);
        }
        else  {
            // Leaf filter: an attribute name, then '=' alone, or '~', '>' or '<' followed by '='.
            // Any other operator character gives null.
            String attr = tok.filterAttr();
            if (attr == null) {
                return null;
            }
            tok.skipWhitespace();
            c = tok.read();
            // These operators take the value as one piece; wildcard splitting applies only to '='.
            if (c == APPROX || c == GREATER || c == LESS) {
                if (!tok.maybe('=')) {
                    return null;
                }
                String value = tok.filterValue();
                if (value == null) {
                    return null;
                }
                if (!tok.maybe(')')) {
                    return null;
                }
                return new Filter((byte)c, attr, value);
            } else if (c != EQUAL) {
                return null;
            }
            
            // At this point several things are possible.  It may be an
            // equality filter, a present filter or a substring filter.
            String initial = tok.filterValue();
            // Each null from filterValue is treated as an empty part. Examples: (a=*) gives
            // PRESENT; (a=x*) gives SUBSTRING with initial x, no middle parts and no finish;
            // (a=x*y*z) gives initial x, middle [y] and finish z.
            if (tok.maybe('*')) {
            	String value = tok.filterValue();
            	if (value == null) {
            		if (tok.maybe(')')) {
    					// With nothing before or after the '*', only presence is tested.
    					if (initial == null) {
    						return new Filter(PRESENT, attr);
    					}
    					else {
    						return new Filter(SUBSTRING, attr, initial,
    							Util.ZERO_STRINGS, null);
    					}
            		}
    				return null;
            	}
            	else {
				List middle = new ArrayList();
				// Every part followed by '*' is a middle part; a trailing part is the final one.
				while (value != null && tok.maybe('*')) {
					middle.add(value);
					value = tok.filterValue();
				}
				// After the loop, value is the trailing part, or null when the pattern ended with
				// '*'.
				String finalPart = null;
				if (value == null) {
					finalPart = null;
				}
				else {
					finalPart = value;
				}
				if (tok.maybe(')')) {
					return new Filter(SUBSTRING, attr, initial, (String[]) middle.toArray(new String[middle.size()]), finalPart);
				}
				return null;
				}
            }
            else if (initial == null) {
            	return null;
            }
            else if (tok.maybe(')')) {
                return new Filter(EQUAL, attr, initial);
            }
        }
        // Reached when an equality value is not followed by ')'.
        return null;
    }

    /**
     * Parses the operands of '&' or '|' while the next non-blank character is '(' and stops at the
     * first other character. That character must be ')' and is left for the caller. Returns null
     * on a nested error or when no operand was found, so (&) does not parse.
     */
    private static Filter[] parseFilterList(OSGiTokenizer tok) {
    	tok.skipSpaces();
        int c;
        List rc = null;
        while (true) {
        	tok.skipWhitespace();
        	c = tok.peek();
        	if (c != '(') {
        		break;
        	}
        	Filter f = parse(tok);
        	if (f == null) {
        		return null;
        	}
        	if (rc == null) {
        		rc = new ArrayList();
        	}
        	rc.add(f);
        }
        
        if (c != ')') {
            return null;
        }
        if ((rc != null) && !rc.isEmpty()) {
        	return (Filter[]) rc.toArray(new Filter[rc.size()]);
        }
		return null;
    }

    /**
     * AND/OR node. Its op and shape are checked, and a null array or element is rejected through
     * Util. The array is stored as given.
     */
    private Filter(byte op, Filter[] filterList) {
        if ((op != AND) && (op != OR)) {
        	throw Util.illegalArgument("op", new Integer(op));
        }
        if (filterList == null) {
        	throw Util.illegalNull("filterList");
        }
        for (int i = 0; i < filterList.length; ++i) {
        	if (filterList[i] == null) {
        		throw Util.illegalNull("filterList[" + i + ']');
        	}
        }
        m_op = op;
        m_subFilters = filterList;
    }

    /**
     * NOT node, stored as a one-element child array so matches can check for length 1.
     */
    private Filter(byte op, Filter filter) {
        if (op != NOT) {
        	throw Util.illegalArgument("op", new Integer(op));
        }
        if (filter == null) {
        	throw Util.illegalNull("filter");
        }
        m_op = op;
        m_subFilters = new Filter[] {filter};
    }

    /**
     * Leaf comparison node for =, ~=, >= and <=; both name and value are required.
     */
    private Filter(byte op, String attr, String value) {
        if (op != EQUAL && op != APPROX && op != GREATER && op != LESS) {
        	throw Util.illegalArgument("op", new Integer(op));
        }
        if (attr == null) {
        	throw Util.illegalNull("attr");
        }
        if (value == null) {
        	throw Util.illegalNull("value");
        }
        m_op = op;
        m_attr = attr;
        m_value = value;
    }

    /**
     * Presence node: only the attribute name is kept, and m_value stays null.
     */
    private Filter(byte op, String attr) {
        if (op != PRESENT) {
        	throw Util.illegalArgument("op", new Integer(op));
        }
        if (attr == null) {
        	throw Util.illegalNull("attr");
        }
        m_op = op;
        m_attr = attr;
    }

    /**
     * Substring node: initial and finish may be null, and middle may be empty but may not hold
     * null entries. initial is kept in m_value.
     */
    private Filter(byte op, String attr, String initial, String[] middle, String finish) {
        if (op != SUBSTRING) {
        	throw Util.illegalArgument("op", new Integer(op));
        }
        if (attr == null) {
        	throw Util.illegalNull("attr");
        }
        if (middle == null) {
        	throw Util.illegalNull("middle");
        }
        for (int i = 0; i < middle.length; ++i) {
        	if (middle[i] == null) {
        		throw Util.illegalNull("middle[" + i + ']');
        	}
        }
        m_op = op;
        m_attr = attr;
        m_value = initial;
        m_middle = middle;
        m_finish = finish;
    }
    /**
     * <p>
     * Returns a <tt>boolean</tt> indicating whether or not this <tt>Filter</tt> matches the specified <tt>Map</tt> of property names to values.
     *
     * @param frameworkProps the <tt>Map</tt> of property names to values to compare to the filter.
     * @return <tt>true</tt> if the <tt>Map</tt> matches the filter, <tt>false</tt> otherwise.
     * @throws IllegalArgumentException if <tt>frameworkProps</tt> is <tt>null</tt>.
     */
    boolean matches(Map frameworkProps) throws IllegalArgumentException {
    	if (frameworkProps == null) {
    		throw Util.illegalNull("frameworkProps");
    	}
        switch (m_op) {
        case PRESENT:
        case SUBSTRING:
        case LESS:
        case EQUAL:
        case GREATER:
        case APPROX:
        {
        	assert (m_op == EQUAL || m_op == APPROX || m_op == GREATER
        		|| m_op == LESS || m_op == PRESENT || m_op == SUBSTRING);
        	if (m_attr == null) {
        		assert false;
        		return false;
        	}
            // Keys are looked up in lower case, so an attribute written OS finds the entry os. A
            // missing or null value fails every leaf operator, including presence.
            Object propertyValue = frameworkProps.get(m_attr.toLowerCase());
            if (propertyValue == null) {
                return false;
            }
			else if (m_op == PRESENT) {
				return true;
			}
			else if (propertyValue instanceof String) {
				return matchesString((String) propertyValue);
			}
			else if (propertyValue instanceof Collection) {
				// A collection matches when any non-null element matches.
				return matchesCollection((Collection) propertyValue);
			}
			else {
				Class valueClass = propertyValue.getClass();
				// Non-array objects such as numbers, booleans or other classes go through
				// matchesValue.
				if (!valueClass.isArray()) {
					return matchesValue(propertyValue);
				}
				else if (propertyValue instanceof String[]) {
					// A string array matches when any non-null element matches as a string.
					String[] array = (String[]) propertyValue;
					for (int i = 0; i < array.length; ++i) {
						String s = array[i];
						if (s == null) {
						}
						else if (matchesString(s)) {
							return true;
						}
					}
					return false;
				}
				else {
					Class eleType = valueClass.getComponentType();
					// Object arrays are wrapped as a list and tested element by element like a
					// collection.
					if (!eleType.isPrimitive()) {
						return matchesCollection(Arrays.asList((Object[]) propertyValue));
					}
					else if (m_op == SUBSTRING) {
						return false;
					}
					else if (m_value == null) {
						assert false;
						throw new IllegalStateException();
					}
					else if (boolean.class.equals(eleType)) {
						// Reduces the array to which of true and false occur, stopping once both
						// are seen. For example, [false, false, true] matches both (a=true) and
						// (a=false).
						boolean[] array = (boolean[]) propertyValue;
						boolean haveTrue = false;
						boolean haveFalse = false;
						for (int i = 0; i < array.length; ++i) {
							if (array[i]) {
								haveTrue = true;
							}
							else {
								haveFalse = true;
							}
							if (haveTrue && haveFalse) {
								break;
							}
						}
						return (haveTrue && matchesBoolean(true))
							|| (haveFalse && matchesBoolean(false));
					}
					else if (char.class.equals(eleType)) {
						// Characters compare by their numeric code against the filter value parsed
						// as a number.
						char[] array = (char[]) propertyValue;
						for (int i = 0; i < array.length; ++i) {
							if (matchesInt(array[i])) {
								return true;
							}
						}
						return false;
					}
					else if (byte.class.equals(eleType)) {
						byte[] array = (byte[]) propertyValue;
						for (int i = 0; i < array.length; ++i) {
							if (matchesInt(array[i])) {
								return true;
							}
						}
						return false;
					}
					else if (short.class.equals(eleType)) {
						short[] array = (short[]) propertyValue;
						for (int i = 0; i < array.length; ++i) {
							if (matchesInt(array[i])) {
								return true;
							}
						}
						return false;
					}
					else if (int.class.equals(eleType)) {
						int[] array = (int[]) propertyValue;
						for (int i = 0; i < array.length; ++i) {
							if (matchesInt(array[i])) {
								return true;
							}
						}
						return false;
					}
					else if (long.class.equals(eleType)) {
						// long arrays use long parsing, so values beyond the int range compare
						// exactly.
						long[] array = (long[]) propertyValue;
						for (int i = 0; i < array.length; ++i) {
							if (matchesLong(array[i])) {
								return true;
							}
						}
						return false;
					}
					else if (float.class.equals(eleType)) {
						// float and double arrays use the relative tolerances for = and ~=.
						float[] array = (float[]) propertyValue;
						for (int i = 0; i < array.length; ++i) {
							if (matchesFloat(array[i])) {
								return true;
							}
						}
						return false;
					}
					else if (double.class.equals(eleType)) {
						double[] array = (double[]) propertyValue;
						for (int i = 0; i < array.length; ++i) {
							if (matchesDouble(array[i])) {
								return true;
							}
						}
						return false;
					}
					else if (void.class.equals(eleType)) {
						return false;
					}
					assert false;
					throw new IllegalStateException();
				}
			}
        	}            
            // NOT inverts its one child. AND stops at the first child that fails and OR at the
            // first child that matches, so later children may never be evaluated.
            case NOT:
            	if (m_subFilters != null && m_subFilters.length == 1) {
            		return !m_subFilters[0].matches(frameworkProps);
            	}
            	assert false;
            	throw new IllegalStateException();
            case AND:
            	if (m_subFilters != null && m_subFilters.length > 0) {
            		for (int i = 0; i < m_subFilters.length; ++i) {
            			if (!m_subFilters[i].matches(frameworkProps)) {
            				return false;
            			}
            		}
        			return true;
            	}
            	assert false;
            	throw new IllegalStateException();
            case OR:
            	if (m_subFilters != null && m_subFilters.length > 0) {
            		for (int i = 0; i < m_subFilters.length; ++i) {
            			if (m_subFilters[i].matches(frameworkProps)) {
            				return true;
            			}
            		}
        			return false;
            	}
            	assert false;
            	throw new IllegalStateException();
        	default:
        		assert false;
        		throw new IllegalStateException();
        }
    }

	/**
	 * True when any non-null element matches through matchesValue. Null elements are skipped, and
	 * an empty collection gives false.
	 */
	private boolean matchesCollection(Collection values) {
		if (values == null) {
			assert false;
			return false;
		}
		for (Iterator it = values.iterator(); it.hasNext(); ) {
			Object value = it.next();
			if (value == null) {
			}
			else if (matchesValue(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tests one non-array object. Strings go to matchesString; boxed numbers, characters and
	 * booleans go to the typed helpers. Other classes are compared against an instance of the
	 * value's own class built from the filter text. Substring patterns match only strings.
	 */
	private boolean matchesValue(Object value) throws IllegalArgumentException {
		if (value == null) {
			assert false;
			throw Util.illegalNull("value");
		}
		else if (value instanceof String) {
			return matchesString((String) value);
		}
		switch (m_op) {
		case SUBSTRING:
			return false;
		case LESS:
		case EQUAL:
		case GREATER:
		case APPROX:
			if (m_value == null) {
				assert false;
				throw new IllegalStateException();
			}
			// Byte and Short widen to int. Number subclasses not listed here, such as BigDecimal,
			// fall through to the constructor path below.
			if (value instanceof Number) {
				if (value instanceof Integer
						|| value instanceof Byte
						|| value instanceof Short) {
					return matchesInt(((Number) value).intValue());
				}
				else if (value instanceof Long) {
					return matchesLong(((Long) value).longValue());
				}
				else if (value instanceof Double) {
					return matchesDouble(((Double) value).doubleValue());
				}
				else if (value instanceof Float) {
					return matchesFloat(((Float) value).floatValue());
				}
			}
			else if (value instanceof Character) {
				return matchesInt(((Character) value).charValue());
			}
			else if (value instanceof Boolean) {
				return matchesBoolean(((Boolean) value).booleanValue());
			}
			{
				// Other types are compared by constructing an instance from the filter value.
				Constructor c = null;
				try {
					// Needs a public constructor taking one String; without it the value cannot
					// match.
					c = value.getClass().getConstructor(String.class);
				}
				catch (SecurityException e) {}
				catch (NoSuchMethodException e) {}
				if (c == null) {
					return false;
				}
				Set ourValues = new LinkedHashSet();
				// For ~= several spellings of the filter value are tried in order: as written,
				// trimmed, lower-cased, and lower-cased and trimmed, among others. The set drops
				// duplicates while keeping that order, so a value like abc is tried once.
				if (m_op != APPROX) {
					ourValues.add(m_value);
				}
				else {
					ourValues.add(m_value);
					ourValues.add(m_value.trim());
					String temp = m_value.toLowerCase();
					ourValues.add(temp);
					ourValues.add(temp.trim());
					temp = m_value.replaceAll(" \t\n\r\f", " ");
					ourValues.add(temp);
					ourValues.add(temp.trim());
				}
				for (Iterator it = ourValues.iterator(); it.hasNext(); ) {
					String ourValue = (String) it.next();
					Object ourConstructedValue = null;
					try {
						// A candidate the constructor rejects is skipped, and the next one is
						// tried.
						ourConstructedValue = c.newInstance(ourValue);
					}
					catch (IllegalAccessException e) {}
					catch (IllegalArgumentException e) {}
					catch (InstantiationException e) {}
					catch (InvocationTargetException e) {}
					catch (ExceptionInInitializerError e) {}
					if (ourConstructedValue == null) {
					}
					else if (!(ourConstructedValue instanceof Comparable)) {
						// Without Comparable, the first candidate that could be built decides the
						// result by equals, even when later candidates remain.
						return ourConstructedValue.equals(value);
					}
					else {
						try {
							// The property value is on the left, so rc < 0 means it sorts before
							// the filter value. A ClassCastException from compareTo just skips the
							// candidate.
							int rc = ((Comparable) value).compareTo(ourConstructedValue);
							if (!matchesComparisonResult(rc)) {
							}
							else {
								return true;
							}
						}
						catch (ClassCastException e) {}
					}
				}
			}
			return false;
		default:
			assert false;
			throw new IllegalStateException();
		}
	}

	/**
	 * ~= ignores all whitespace and case. =, >= and <= compare exactly, except for two framework
	 * attributes, which are trimmed and compared without case. SUBSTRING matches the pattern parts
	 * in order.
	 */
	private boolean matchesString(String value) {
		if (value == null) {
			assert false;
			throw Util.illegalNull("value");
		}
		assert (m_op == EQUAL || m_op == APPROX || m_op == GREATER
			|| m_op == LESS || m_op == SUBSTRING);
		if (m_op == SUBSTRING ? m_middle == null : m_value == null) {
			assert false;
			throw new IllegalStateException();
		}
		else if (m_op == APPROX) {
			// For example, ' Foo Bar ' matches ~=foobar because both become FooBar and foobar
			// before the case-blind comparison.
			return removeWhitespace(value).equalsIgnoreCase(removeWhitespace(m_value));
		}
		{
			boolean ignoreCase = false;
			String attr = m_attr.trim();
			if (attr.equalsIgnoreCase("org.osgi.framework.processor")
					|| attr.equalsIgnoreCase("org.osgi.framework.os.name")) {
				ignoreCase = true;
			}
			if (m_op != SUBSTRING) {
				String left = ignoreCase ? value.trim() : value;
				String right = ignoreCase ? m_value.trim() : m_value;
				if (m_op == EQUAL) {
					return ignoreCase ? left.equalsIgnoreCase(right)
						: left.equals(right);
				}
				else if (m_op == GREATER || m_op == LESS) {
					// For example, (a>=b) with the property value c: c compared with b is
					// positive, so GREATER matches.
					return matchesComparisonResult(ignoreCase ?
						left.compareToIgnoreCase(right) : left.compareTo(right));
				}
				else {
					assert false;
					throw new IllegalStateException();
				}
			}
			// The finish is checked and cut off first, then the initial part, then each middle
			// part is searched left to right after the previous match. For ab*cd*ef against
			// abXcdYef: stripping ef leaves abXcdY; ab is a prefix, so pos = 2; cd is found at 3,
			// so pos = 5; every part matched.
			String remainingValue = ignoreCase ? value.toLowerCase() : value;
			if (m_finish != null) {
				String finish = ignoreCase ? m_finish.toLowerCase() : m_finish;
				if (!remainingValue.endsWith(finish)) {
					return false;
				}
				remainingValue = remainingValue.substring(0,
					remainingValue.length() - m_finish.length());
			}
			int pos = 0;
			if (m_value != null) {
				String initial = ignoreCase ? m_value.toLowerCase() : m_value;
				if (!remainingValue.startsWith(initial)) {
					return false;
				}
				pos = m_value.length();
			}
			for (int i = 0; i < m_middle.length; ++i) {
				String m = m_middle[i];
				String middle = ignoreCase ? m.toLowerCase() : m;
				// Searching from pos keeps middle parts in order and stops them overlapping the
				// initial part or each other.
				int loc = remainingValue.indexOf(middle, pos);
				if (loc < 0) {
					return false;
				}
				pos = loc + m.length();
			}
			return true;
		}
	}

	/**
	 * Returns s itself when it holds no whitespace. Otherwise it copies everything before the
	 * first whitespace character and then every later non-whitespace character, so 'a b\tc'
	 * becomes abc.
	 */
	private static String removeWhitespace(String s) {
		if (s == null) {
			return null;
		}
		int n = s.length();
		for (int i = 0; i < n; ++i) {
			if (!Character.isWhitespace(s.charAt(i))) {
				continue;
			}
			StringBuffer b = new StringBuffer(s.length() - 1);
			if (i > 0) {
				b.append(s.substring(0, i));
			}
			for (++i; i < n; ++i) {
				char c = s.charAt(i);
				if (Character.isWhitespace(c)) {
				}
				else	{
					b.append(c);
				}
			}
			return b.toString();
		}
		return s;
	}

	/**
	 * Parses m_value with the default-locale NumberFormat, which reads a leading number and
	 * truncates through intValue (2.7 gives 2), and falls back to Integer.parseInt. An unparsable
	 * value never matches. Equality always matches; otherwise the operator must point the same
	 * way, so (a<=5) accepts 3 and 5 but not 7, and = or ~= accepts only 5.
	 */
	private boolean matchesInt(int value) {
		assert (m_op == EQUAL || m_op == APPROX || m_op == GREATER
			|| m_op == LESS);
		int n;
		{
			String temp = m_value.trim();
			try {
				Number num = NumberFormat.getNumberInstance().parse(temp);
				n = num.intValue();
			}
			catch (ParseException e) {
				try {
					n = Integer.parseInt(temp);
				}
				catch (NumberFormatException e2) {
					return false;
				}
			}
		}
		return value == n || m_op == (value < n ? LESS : GREATER);
	}

	/**
	 * Same rules as matchesInt with long parsing, so values beyond the int range compare exactly.
	 */
	private boolean matchesLong(long value) {
		assert (m_op == EQUAL || m_op == APPROX || m_op == GREATER
			|| m_op == LESS);
		long n;
		{
			String temp = m_value.trim();
			try {
				Number num = NumberFormat.getNumberInstance().parse(temp);
				n = num.longValue();
			}
			catch (ParseException e) {
				try {
					n = Long.parseLong(temp);
				}
				catch (NumberFormatException e2) {
					return false;
				}
			}
		}
		return value == n || m_op == (value < n ? LESS : GREATER);
	}

	/**
	 * Parses like matchesInt but keeps the fraction. = and ~= accept values within a relative
	 * distance: against 100, the value 100.0005 differs by 5e-6, so it matches ~= but not =. When
	 * the filter number is zero only an exact zero matches, since the ratio becomes infinite.
	 */
	private boolean matchesDouble(double value) {
		assert (m_op == EQUAL || m_op == APPROX || m_op == GREATER
			|| m_op == LESS);
		double n;
		{
			String temp = m_value.trim();
			try {
				Number num = NumberFormat.getNumberInstance().parse(temp);
				n = num.doubleValue();
			}
			catch (ParseException e) {
				try {
					n = Double.parseDouble(temp);
				}
				catch (NumberFormatException e2) {
					return false;
				}
			}
		}
		if (m_op == EQUAL) {
			return value == n || Math.abs((value - n) / n) <= EQUAL_THRESHOLD;
		}
		else if (m_op == APPROX) {
			return value == n || Math.abs((value - n) / n) <= (double)APPROX_THRESHOLD;
		}
		else {
			return value == n || m_op == (value < n ? LESS : GREATER);
		}
	}

	/**
	 * Float counterpart of matchesDouble, with its own tolerance for =.
	 */
	private boolean matchesFloat(float value) {
		assert (m_op == EQUAL || m_op == APPROX || m_op == GREATER
			|| m_op == LESS);
		float n;
		{
			String temp = m_value.trim();
			try {
				Number num = NumberFormat.getNumberInstance().parse(temp);
				n = num.floatValue();
			}
			catch (ParseException e) {
				try {
					n = Float.parseFloat(temp);
				}
				catch (NumberFormatException e2) {
					return false;
				}
			}
		}
		if (m_op == EQUAL) {
			return value == n || Math.abs((value - n) / n) <= EQUAL_THRESHOLD_FLOAT;
		}
		else if (m_op == APPROX) {
			return value == n || Math.abs((value - n) / n) <= APPROX_THRESHOLD;
		}
		else {
			return value == n || m_op == (value < n ? LESS : GREATER);
		}
	}

	/**
	 * Only equality is tested: the filter value must spell true or false ignoring case, trimmed
	 * first for ~=, so (a>=true) behaves like (a=true).
	 */
	private boolean matchesBoolean(boolean value) {
		assert (m_op == EQUAL || m_op == APPROX || m_op == GREATER
			|| m_op == LESS);
		String expected = value ? "true" : "false";
		String s = (m_op == APPROX ? m_value.trim() : m_value);
		return s.equalsIgnoreCase(expected);
	}

	/**
	 * Maps a compareTo result, property value on the left, onto the operator: <= accepts rc <= 0,
	 * >= accepts rc >= 0, and = and ~= need 0.
	 */
	private boolean matchesComparisonResult(int rc) {
		switch (m_op) {
		case LESS:
			return rc <= 0;
		case EQUAL:
		case APPROX:
			return rc == 0;
		case GREATER:
			return rc >= 0;
		default:
			assert false;
			throw new IllegalStateException();
		}
	}

}
