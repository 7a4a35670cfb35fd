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

/**
  A module to provide streamlined sequential string formatting. It looks for marked
  variables in a template and replaces them by their values, and evaluates nested conditional
  clauses. Value definitions come from a Map.<br><br>

  The template variable marker is '<code>%</code>' in the default constructors, and the clause
  delimiters are '<code>(</code>' and '<code>)</code>'.<br>
  Escape any instances of this marker in your literal text by repeating the marker,
  for example '<code>%%</code>'.<br><br>

  Template syntax:<br>
  <code>%name</code> - the value of <code>name</code><br>
  <code>%name()</code> - the value of <code>name</code><br>
  <code>%name(text)</code> - <code>text</code> when <code>name</code> has a value, nothing otherwise<br>
  <code>%name(text,other)</code> - <code>text</code> when <code>name</code> has a value, <code>other</code> otherwise<br><br>

  Clauses may contain further marked variables and may be enclosed in double quotes.
  The template string can be changed before each successive <code><i>format()</i></code> call
  without having to reset its Map of values or vice versa or string markers.
*/
public class SimpleTemplate2 {

	/**
	 * Extra capacity added to the summed piece lengths when the result buffer is sized, so the
	 * final join does not have to grow the buffer.
	 */
	protected static int DELIMITER_REPLACE_PAD_SIZE = 20;
	protected String submit_string = "";
	protected String template_string = "";

	//== Transient overall parser working items ==//
	protected ArrayList text_and_token_string_array; // holds string tokens for each formatted token
	/**
	 * Created on the first non-null piece and reused by later calls. It stays null when no piece
	 * was produced, which makes processText() return an empty string.
	 */
	protected ArrayList temp_string_array; // collects the formatted pieces when no writer is set

	//== Transient single parser working items ==//
	protected boolean dirty = true; // signals a need to re-parse the template (when changed)
	protected String vdelimiter; // marker character in text indicating a variable replacement is to occur
	protected char openc; // open and close marker characters used for conditional clauses
	protected char closec;
	/**
	 * These one-character strings mirror openc and closec, so every setter of a delimiter has to
	 * update both the char and its string.
	 */
	protected transient String openStr; // internal-use String objects created just once
	protected transient String closeStr;
	/**
	 * May be null. getValue() then treats every variable as absent, so clauses fall to their
	 * absent text and plain variables produce nothing.
	 */
	public Map dmapValues = null; // holds the values to be formatted
	protected boolean allowClassLoading = false;
	/**
	 * Keyed by the value object itself, so lookups rely on the value's equals() and hashCode(). A
	 * value whose toString() changes while it is cached keeps printing the old text until the
	 * cache is cleared.
	 */
	protected Map _toStringCache = new HashMap();
	protected boolean _toStringCachingEnabled = true;
	protected boolean _toStringCacheClearedOnFormat = true;

	protected PrintWriter writer;

	/**
		No-argument constructor. The format() method will return an empty string.
	 */
	public SimpleTemplate2() {
		init("", null, '%', '(', ')', false);
	} // no-arg constructor

	/**
		Constructor passes a template in.
		@param template - String template containing fields to format
 	 */
	public SimpleTemplate2(String template) {
		init(template, null, '%', '(', ')', false);
	} // init by template

	/**
		Constructor, passes template and value Map in for the initial definition of the template and its values.
		@param template - A template string
		@param values - a Map of respective values to variable names in the template string
	 */
	public SimpleTemplate2(String template, Map values) {
		init(template, values, '%', '(', ')', false);
	} // init by template

	/**
		Constructor, passes template, value Map, and token markers in for the initial definition of the template and its values.
		@param template - String template containing fields to format
		@param values - a Map of values the variables names to their respective values
		@param marker - single character string marker for the start of variable replacement (for example '$')
		@param open - char open delimiter to begin subscripted clauses (for example '[')
		@param close - char close delimiter to end subscripted clauses (for example ']')
	 */
	public SimpleTemplate2(String template, Map values, char marker, char open, char close) {
		init(template, values, marker, open, close, false);
	} // init by template with markers and values

	/**
		Constructor, passes template and token markers in for the initial definition of the template.
		@param template - String template containing fields to format
		@param marker - single character string marker for the start of variable replacement (for example '$')
		@param open - char open delimiter to begin subscripted clauses (for example '[')
		@param close - char close delimiter to end subscripted clauses (for example ']')
	 */
	public SimpleTemplate2(String template, char marker, char open, char close) {
		init(template, null, marker, open, close, false);
	} // init by template with markers

	/**
		Constructor passes a value Map in. The format() method will return an empty string.
		@param values - Map containing values
	 */
	public SimpleTemplate2(Map values) {
		init("", values, '%', '(', ')', false);
	} // init by values

	/**
		No-template constructor. The format() method will return an empty string.
		@param allowClassLoading - <code>true</code> allow class loading, disallow otherwise
	 */
	public SimpleTemplate2(boolean allowClassLoading) {
		init("", null, '%', '(', ')', allowClassLoading);
	} // init by class loading flag

	/**
		Constructor passes a template in.
		@param template - String template containing fields to format
		@param allowClassLoading - <code>true</code> allow class loading, disallow otherwise
	 */
	public SimpleTemplate2(String template, boolean allowClassLoading) {
		init(template, null, '%', '(', ')', allowClassLoading);
	} // init by template

	/**
		Constructor, passes template, value Map, and token markers in for the initial definition of the template and its values.
		@param template - String value template to format
		@param values - a Map of values defining the variables in the template string
		@param marker - char delimiter marking variables in the template
		@param open - char open delimiter identifying nested conditional clauses in the template
		@param close - char close delimiter identifying nested conditional clauses in the template
		@param allowClassLoading - <code>true</code> allow class loading, disallow otherwise
	 */
	public SimpleTemplate2(String template, Map values, char marker, char open, char close, boolean allowClassLoading) {
		init(template, values, marker, open, close, allowClassLoading);
	} // init by template

	/**
		Constructor, passes template and token markers in for the initial definition of the template.
		@param template - String value template to format
		@param marker - char delimiter marking variables in the template
		@param open - char open delimiter identifying nested conditional clauses in the template
		@param close - char close delimiter identifying nested conditional clauses in the template
		@param allowClassLoading - <code>true</code> allow class loading, disallow otherwise
	 */
	public SimpleTemplate2(String template, char marker, char open, char close, boolean allowClassLoading) {
		init(template, null, marker, open, close, allowClassLoading);
	} // init by template with markers

	/**
		Constructor passes a value Map in. The format() method will return an empty string.
		@param values - Map containing values
		@param allowClassLoading - <code>true</code> allow class loading, disallow otherwise
	 */
	public SimpleTemplate2(Map values, boolean allowClassLoading) {
		init("", values, '%', '(', ')', allowClassLoading);
	} // init by values

	/**
		Method to initialize this object with a template string and optional Map of field values
		and optional non-default marker and token delimiter characters.
		@param template - String value template to format
		@param values - a Map of values defining the variables in the template string
		@param marker - char delimiter marking variables in the template
		@param open - char open delimiter identifying nested conditional clauses in the template
		@param close - char close delimiter identifying nested conditional clauses in the template
		@param allowClassLoading - <code>true</code> allow class loading, disallow otherwise
	 */
	protected void init(String template, Map values, char marker, char open, char close, boolean allowClassLoading) {
		// A null token list means the template is parsed on the first format().
		init(template, values, marker, open, close, allowClassLoading, null);
	} // end init

	/**
		Method to initialize this object with a template string and optional Map of field values
		and optional non-default marker and token delimiter characters.
		@param template - String value template to format
		@param values - a Map of values defining the variables in the template string
		@param marker - char delimiter marking variables in the template
		@param open - char open delimiter identifying nested conditional clauses in the template
		@param close - char close delimiter identifying nested conditional clauses in the template
		@param allowClassLoading - <code>true</code> allow class loading, disallow otherwise
		@param tokens - optional List of already parsed string tokens that comprise the template
	 */
	protected void init(String template, Map values, char marker, char open, char close, boolean allowClassLoading, List tokens) {
		this.allowClassLoading = allowClassLoading;
		// The marker is kept as a one-character string because the parser compares tokens with it
		// by startsWith() and equals().
		vdelimiter = new String(new char[] { marker });

		openc = open;
		openStr = new String(new char[] { open });
		closec = close;
		closeStr = new String(new char[] { close });

		dmapValues = values;
		// Null is stored as an empty template, so later code never has to check for null. An empty
		// template formats to an empty string.
		if (template == null) {
			template_string = "";
		} else {
			template_string = template;
		}
		// Tokens that were already parsed are copied and marked current, so the first format()
		// does not parse the template again. The copy keeps later changes to the caller's list
		// from reaching this object.
		if (tokens != null) {
			text_and_token_string_array = new ArrayList(tokens.size());
			text_and_token_string_array.addAll(tokens);
			dirty = false;
		} else {
			text_and_token_string_array = new ArrayList();
		}
	} // end init

	private void nowDirty() {
		dirty = true;
	}

	/**
	 * Only the default fields are read back. openStr and closeStr are transient, so they are not
	 * restored here.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
	} // end readObject

	/**
	Define values for variable substitution.
	@param values - value dictionary to search through
	 */
	public void setValueDictionary(Map values) {
		dmapValues = values;
		// Cached toString() results belong to the previous map's values, so they are dropped with
		// it.
		clearToStringCache();
	}

	/**
	Get the values for variable substitution.
	 */
	public Map getValueDictionary() {
		return dmapValues;
	}

	/**
		Whether or not formatting class instances can be loaded. This should always be a concern when using this class to
		process templates for database interactivity.
		@return <code>true</code> class loading allowed, <code>false</code> otherwise
	 */
	public boolean getClassLoading() {
		return allowClassLoading;
	} // end getClassLoading

	/**
		Set whether or not formatting class instances can be loaded. This should always be a concern when using this class to
		process templates for database interactivity.
		@param allowed - <code>true</code> class loading allowed, <code>false</code> otherwise
	 */
	public void setClassLoading(boolean allowed) {
		allowClassLoading = allowed;
		// Marks the template for parsing again even though the parsed tokens do not depend on this
		// flag.
		nowDirty();
	} // end setClassLoading

	/**
		Retrieve the current template.
	  */
	public synchronized String getTemplate() {
		return template_string;
	}

	/**
		Set the template string.
		@param template - A formatting template string using SimpleTemplate2 syntax
	 */
	public synchronized void setTemplate(String template) {
		if (template == null) {
			template = "";
		}
		// An unchanged template keeps the parsed tokens. This makes it cheap to call repeatedly
		// with the same text.
		if (!template.equals(template_string)) {
			template_string = template;
			nowDirty();
		}
	} // end setTemplate

	/**
		Set the formatting variable identifier marker character.
		@param marker - single character identifying values to replace during formatting
	 */
	public synchronized void setMarker(char marker) {
		// Setting the same marker again does not force a new parse.
		if (getMarker() == marker) {
			return;
		}
		vdelimiter = new String(new char[] { marker });
		nowDirty();
	} // end setMarker

	/**
	Get the formatting variable identifier marker character.
	@return char - the marker character
	 */
	public char getMarker() {
		// The marker string always holds exactly one character, so charAt(0) is safe here.
		return (vdelimiter.charAt(0));
	} // end getMarker

	/**
		Set the java.io.PrintWriter to have the formatted text written to that
		rather than getting the resulting formatted text as a String object.<br>
		@param writer - PrintWriter to have the SimpleTemplate2 formatted text written to
	 */
	public void setWriter(PrintWriter writer) {
		this.writer = writer;
	}

	/**
		Get the java.io.PrintWriter used.
	 */
	public PrintWriter getWriter() {
		return writer;
	}

	/**
		Set the close clause subscript string identifier character.
		@param close - single character identifying the end of subscripting clauses
	 */
	public synchronized void setClose(char close) {
		// Setting the same close delimiter again does not force a new parse.
		if (getClose() == close) {
			return;
		}
		closec = close;
		closeStr = new String(new char[] { close });
		nowDirty();
	} // end setClose

	/**
		Get the close clause subscript string identifier marker character.<P>
		@return char- the close clause marker character identified
	 */
	public char getClose() {
		return (closec);
	} // end getClose

	/**
		Set the open clause subscript string identifier character.
		@param open - single character identifying the start of subscripting clauses
	 */
	public synchronized void setOpen(char open) {
		// Setting the same open delimiter again does not force a new parse.
		if (getOpen() == open) {
			return;
		}
		openc = open;
		openStr = new String(new char[] { open });
		nowDirty();
	} // end setOpen

	/**
		Get the open clause subscript string identifier marker character.<P>
		@return char- the open clause marker character identified
	 */
	public char getOpen() {
		return (openc);
	} // end getOpen

	/**
		Get a copy of the parsed text and token strings of the template.
		@return List - copy of the text and token strings
	 */
	public List getTextAndTokens() {
		// Returns a shallow copy, so callers can cache it and hand it to setTextAndTokens() or
		// init() on another instance without changing this one.
		return (List) text_and_token_string_array.clone();
	} // end getTextAndTokens

	/**
		Set the parsed text and token strings directly, so the template need not be parsed again.
		@param tokens - List of text and token strings
	 */
	public synchronized void setTextAndTokens(List tokens) {
		// The list is trusted as it is. It must match the current marker and delimiters, because
		// it is not checked against the template and dirty is cleared.
		text_and_token_string_array.clear();
		text_and_token_string_array.addAll(tokens);
		dirty = false;
	} // end setTextAndTokens

	/**
		Helper method to split the text of a conditional clause into its comma-separated fields,
		removing enclosing double quotes from each field.
		@param cliptext - text between the open and close markers
		@return String[] - the fields found, unused entries are null
	 */
	protected String[] findVarDelimiter(String cliptext) {
		// Slot 0 holds the text used when the value is present, slot 1 the text used when it is
		// absent, and slot 2 the format class name.
		String[] tokens = { null, null, null };
		// A clause with no comma is all present-text, for example "(yes)" gives {"yes", null,
		// null}.
		if (Strings.positions(cliptext, ',').length > 0) {
			for (int n = 0; n < 3; n++) {
				// Each pass peels off one field and continues with the rest, so "yes,no" gives
				// "yes" and then "no".
				String[] fields = parseFields(cliptext);
				switch (n) {
					case 0:
						tokens[0] = fields[0];
						break;
					case 1:
						tokens[1] = fields[0];
						break;
					case 2:
						tokens[2] = fields[0];
						break;
					default:
						break;
				}
				// Stop when nothing follows the last comma that could split the clause.
				if (fields[1] == null) {
					break;
				}
				cliptext = fields[1];
			} // end for n
		} else {
			tokens[0] = cliptext;
		}
		// strip enclosing double quotes
		for (int n = 0; n < 3; n++) {
			if (tokens[n] != null) {
				int[] quotes = Strings.positions(tokens[n], '"');
				// Only text between the first and last double quote is kept, so "\"a,b\"" becomes
				// a,b. This is what lets a comma appear inside a field. A single quote is left as
				// it is.
				if (quotes.length >= 2) {
					tokens[n] = tokens[n].substring(quotes[0] + 1, quotes[quotes.length - 1]);
				}
			}
		} // end for n
		return tokens;
	} // end findVarDelimiter

	/**
		Helper method to split off the first field of a clause at a comma that is neither inside
		a double quoted string nor between unbalanced open and close markers.
		@param fieldtext - clause text to split
		@return String[] - the first field and the text after its comma, either may be null
	 */
	protected String[] parseFields(String fieldtext) {
		// The result is {first field, remainder}. The remainder stays null when nothing follows
		// the chosen comma.
		String[] fields = { null, null };
		int start = 0;
		int[] commas = Strings.positions(fieldtext, ',');
		int numcommas = commas.length;
		if (numcommas > 0) {
			int fieldtext_length = fieldtext.length();
			for (int i = 0; i < numcommas; i++) {
				String candidate = fieldtext.substring(start, commas[i]);
				// A candidate with exactly one double quote ends inside a quoted string, so this
				// comma cannot split it. The loop tries the next comma with a longer candidate.
				if (Strings.positions(candidate, '"').length != 1) {
					if (candidate.length() > 0) {
						int[] ob = positions(candidate, openStr);
						int[] cb = positions(candidate, closeStr);
						// The comma only splits when the open and close markers before it balance.
						// For "a(b,c),d" the comma after b is skipped, and the result is "a(b,c)"
						// and "d".
						if (ob.length == cb.length) {
							fields[0] = fieldtext.substring(start, commas[i]);
							if (commas[i] + 1 < fieldtext_length) {
								fields[1] = fieldtext.substring(commas[i] + 1);
							}
							return fields;
						}
						// No balanced split yet, so the whole text stands as the single field
						// unless a later comma balances.
						fields[0] = fieldtext;
					} else if (commas[i] + 1 < fieldtext_length) {
						// empty first field
						fields[1] = fieldtext.substring(commas[i] + 1);
						// A leading comma gives a null first field. For ",no" only the absent text
						// "no" is returned.
						return fields;
					}
				}
			} // end for i
			return fields;
		}
		// Without commas the whole text is the first field.
		fields[0] = fieldtext;
		return fields;
	} // end parseFields

	/**
		Method to format the template with the values taken from the Map set up for this object.
		The result is printed to the PrintWriter when one is set, otherwise it is kept for format() to return.
	 */
	protected void processText() {
		// parse the template
		tokenizeTemplate();
		// clear the resulting text array list if there is one
		if (temp_string_array != null) {
			// Left over from an earlier call. It must be empty before new pieces are collected.
			temp_string_array.clear();
		}
		boolean empty = true;
		PrintWriter pw = getWriter();
		int numchars = 0;
		int numstrings = text_and_token_string_array.size();
		String token = null;
		String s = null;
		for (int i = 0; i < numstrings; i++) {
			token = (String) text_and_token_string_array.get(i);
			// A null result means the token produces no output, for example a present-only clause
			// whose variable is absent.
			s = parseToken(token);
			// format a non-null result into the result text
			if (s != null) {
				if (pw != null) {
					empty = false;
					// With a writer set, pieces are streamed directly and submit_string is not
					// updated by this call.
					pw.print(s);
				} else {
					if (temp_string_array == null) {
						temp_string_array = new ArrayList(numstrings);
					}
					temp_string_array.add(s);
					numchars += s.length();
				}
			}
		} // end for i
		if (pw != null) {
			if (empty) {
				// always print to the writer, even when nothing was produced
				pw.print("");
			}
			return;
		} // end if
		else {
			if (temp_string_array == null) {
				// Nothing was ever produced in this instance, so the result is an empty string
				// rather than the text of an earlier call.
				submit_string = "";
				return;
			}
			numstrings = temp_string_array.size();
			// Sized to the exact total plus the pad. For example, three pieces of 4, 1 and 6
			// characters give a capacity of 31.
			StringBuffer sb = new StringBuffer(numchars + DELIMITER_REPLACE_PAD_SIZE);
			for (int i = 0; i < numstrings; i++) {
				sb.append(temp_string_array.get(i));
			} // end for i
			submit_string = sb.toString();
			// Cleared once joined, so the pieces do not stay referenced between calls.
			temp_string_array.clear();
		} // end else
	} // end processText

	/**
		Helper method to parse a token string for single-string tokens
		@param tokenstring - token string read to parse
		@param formatted_tokens - parent list of tokens being read into this object, hands a token to its container when the token ends
		@return <code>true</code> if tokens were added to the list
	 */
	protected boolean parseStringTokens(String tokenstring, List formatted_tokens) {
		// Splits one marker-started segment into tokens. For "%name!" it adds "%name" and "!". For
		// "Hi " it adds "Hi" and " ". A plain leading text segment is split the same way, since
		// its character 0 is skipped like a marker.
		int u;
		char t;
		boolean rc = false;
		int tokenstring_length = tokenstring.length();
		// An empty segment adds nothing and returns false. The caller then joins it with the next
		// segment, as when the template starts with the marker.
		if (tokenstring_length > 0) {
			// a lone marker is passed through as it is
			if (tokenstring.equals(vdelimiter)) {
				formatted_tokens.add(tokenstring);
				rc = true;
			} else {
				boolean add_whole = true;
				// Character 0 is the marker, so the name is checked from index 1 under Java
				// identifier rules.
				for (u = 1; u < tokenstring_length; u++) {
					t = tokenstring.charAt(u);
					// allow the variable name characters to pass
					if ((u == 1) && Character.isJavaIdentifierStart(t)) {
						add_whole = true;
						continue;
					}
					if ((u > 1) && Character.isJavaIdentifierPart(t)) {
						add_whole = true;
						continue;
					}
					else if (t == openc) {
						// A name followed by the open delimiter is a clause. The token must run up
						// to the close delimiter that ends it, so that the clause stays one token.
						add_whole = false;
						int[] ob = positions(tokenstring, openStr);
						int[] cb = positions(tokenstring, closeStr);
						int ob_numpos = ob.length;
						int cb_numpos = cb.length;
						if ((ob_numpos > 0) && (cb_numpos > 0)) {
							if (ob_numpos == 1 && cb_numpos == 1) {
								// only one pair, read to it
								formatted_tokens.add(tokenstring.substring(0, cb[0] + 1));
								if (cb[0] + 1 <= (tokenstring_length - 1)) {
									formatted_tokens.add(tokenstring.substring(cb[0] + 1));
								}
								rc = true;
							}
							else if (ob_numpos > 1) {
								// The second open comes after the first close, so the clause ends
								// at that first close. In "%a(x) %b(y)" the token is "%a(x)".
								if (ob[1] > cb[0]) {
									// assumes first close ends the field
									formatted_tokens.add(tokenstring.substring(0, cb[0] + 1));
									if (cb[0] + 1 <= (tokenstring_length - 1)) {
										formatted_tokens.add(tokenstring.substring(cb[0] + 1));
									}
									rc = true;
								}
								else if (ob_numpos == cb_numpos) {
									// nested clauses, last close ends the field
									formatted_tokens.add(tokenstring.substring(0, cb[cb_numpos - 1] + 1));
									if (cb[cb_numpos - 1] + 1 <= (tokenstring_length - 1)) {
										formatted_tokens.add(tokenstring.substring(cb[cb_numpos - 1] + 1));
									}
									rc = true;
								}
							}
							else if (ob_numpos < cb_numpos) {
								// multiple close chars, first close ends the field
								formatted_tokens.add(tokenstring.substring(0, cb[0] + 1));
								if (cb[0] + 1 <= (tokenstring_length - 1)) {
									formatted_tokens.add(tokenstring.substring(cb[0] + 1));
								}
								rc = true;
							}
						} // end if open and close markers found
						// When no rule above matched, rc stays false, and the caller joins this
						// segment with the text that follows.
						break;
					}
					else {
						// any other character ends the variable name
						add_whole = false;
						formatted_tokens.add(tokenstring.substring(0, u));
						formatted_tokens.add(tokenstring.substring(u));
						rc = true;
						break;
					}
				} // end for
				// Reached when the loop ran out of characters while still inside the name, so the
				// whole segment is one variable token.
				if (add_whole) {
					formatted_tokens.add(tokenstring);
					rc = true;
				} // end if
			} // end else
		} // end if tokenstring_length > 0
		return (rc);
	} // end parseStringTokens

	/**
		Helper method to retrieve a value from the Map, passed through the toString cache.
		@param value - String key to seek in the Map
		@return Object value found, or null if there is no Map or no entry
	 */
	protected Object getValue(String value) {
		Object v = null;
		Map m = null;
		// Calls the getter rather than reading the field, so subclasses that override
		// getValueDictionary() are honored.
		m = getValueDictionary(); // make sure to get overridden if applicable
		if (m != null) {
			v = m.get(value);
		}
		// Values that are not strings come back as their cached toString() text. Strings and null
		// pass through unchanged.
		return checkToStringCache(v);
	} // end getValue

	/**
		Helper method to format a single text or variable token.
		@param field_name - String containing the token to replace
		@return String formatted result of the token, or null if nothing is to be output
	 */
	protected String parseToken(String field_name) {
		Object value = null;
		String text = null;
		boolean have_first_token = false;
		boolean have_second_token = false;
		boolean have_third_token = false;
		// Text tokens, and a lone marker left from an escape, are output as they are.
		if (!field_name.startsWith(vdelimiter) || (field_name.length() <= 1)) {
			text = formatWith(field_name);
		} else {
			int numpos_szo = field_name.indexOf(openc); // first open marker
			if (numpos_szo == -1) {
				// "%name" looks up "name". An absent value gives null, and nothing is output.
				value = getValue(field_name.substring(1));
				text = formatWith(value);
			} else {
				// The name is everything between the marker and the first open delimiter. For
				// "%name(yes,no)" it is "name".
				value = getValue(field_name.substring(1, numpos_szo));
				String tokenstring_for_parsing = field_name.substring(numpos_szo + 1);
				// find the last close marker:
				int[] formattag_position = Strings.positions(tokenstring_for_parsing, closec);
				// chop the last close marker and what follows it off:
				String tokenstring_for_parsing2 = tokenstring_for_parsing.substring(0, formattag_position[formattag_position.length - 1]);
				// Whitespace-only clauses act like "%name()" and output the value itself.
				tokenstring_for_parsing2 = tokenstring_for_parsing2.trim();
				if (tokenstring_for_parsing2.length() == 0) {
					// it is empty, just return the string's value for this key
					text = formatWith(value);
				} else {
					// Each field may hold its own variables and clauses. They are tokenized and
					// formatted recursively before the present or absent text is chosen.
					String[] tokens = findVarDelimiter(tokenstring_for_parsing2);
					if (tokens[0] != null) {
						have_first_token = true;
						List formatted_tokens = new ArrayList();
						tokenizeField(tokens[0], formatted_tokens);
						// A field whose text has no tokens contributes an empty string, which is
						// not null, so it still counts as given.
						if (!formatted_tokens.isEmpty()) {
							StringBuffer sb = new StringBuffer(32);
							int numtokens = formatted_tokens.size();
							for (int n = 0; n < numtokens; n++) {
								String name = (String) formatted_tokens.get(n);
								String nested_text = parseToken(name);
								if (nested_text != null) {
									sb.append(nested_text);
								} // end if not null
							} // end for n
							tokens[0] = sb.toString();
						}
						else {
							// nothing was found in first part
							tokens[0] = "";
						}
					}
					if (tokens[1] != null) {
						have_second_token = true;
						List formatted_tokens = new ArrayList();
						tokenizeField(tokens[1], formatted_tokens);
						if (!formatted_tokens.isEmpty()) {
							StringBuffer sb = new StringBuffer(32);
							int numtokens = formatted_tokens.size();
							for (int n = 0; n < numtokens; n++) {
								String name = (String) formatted_tokens.get(n);
								String nested_text = parseToken(name);
								if (nested_text != null) {
									sb.append(nested_text);
								} // end if not null
							} // end for n
							tokens[1] = sb.toString();
						}
						else {
							// nothing was found in second part
							tokens[1] = "";
						}
					}
					if (tokens[2] != null) {
						have_third_token = true;
						List formatted_tokens = new ArrayList();
						tokenizeField(tokens[2], formatted_tokens);
						if (!formatted_tokens.isEmpty()) {
							StringBuffer sb = new StringBuffer(32);
							int numtokens = formatted_tokens.size();
							for (int n = 0; n < numtokens; n++) {
								String name = (String) formatted_tokens.get(n);
								String nested_text = parseToken(name);
								if (nested_text != null) {
									sb.append(nested_text);
								} // end if not null
							} // end for n
							tokens[2] = sb.toString();
						}
						else {
							// nothing was found in third part
							tokens[2] = "";
						}
					} // end if tokens[2]
					// The number of fields decides the rule. Three fields go through the format
					// class, two choose between present and absent text, and one gives present
					// text or nothing.
					if (have_third_token) {
						text = formatWith(value, tokens[0], tokens[1], tokens[2]);
					}
					else if (have_second_token) {
						text = formatWith(value, tokens[0], tokens[1]);
					}
					else if (have_first_token) {
						text = formatWith(value, tokens[0]);
					}
					else {
						text = null;
					}
				} // end else conditions - has conditionalString chars
			} // end else if has a SZO char
		} // end if token starts with the delimiter
		return (text);
	} // end parseToken

	/**
	 * Null stays null, because null is how the formatting helpers recognize an absent value.
	 */
	protected String formatValueObject(Object value) {
		String val = null;
		if (value != null) {
			val = value.toString();
		}
		return val;
	}

	protected String formatWith(Object value) {
		return (formatWith(formatValueObject(value)));
	}

	protected String formatWith(Object value, String presentValue) {
		return (formatWith(formatValueObject(value), presentValue));
	}

	protected String formatWith(Object value, String presentValue, String absentValue) {
		return (formatWith(formatValueObject(value), presentValue, absentValue));
	}

	protected String formatWith(Object value, String presentValue, String absentValue, String formatClass) {
		return (formatWith(formatValueObject(value), presentValue, absentValue, formatClass));
	}

	/**
		Helper method returning the text of a plain token or value unchanged.
		@param value - text to format
	 */
	protected String formatWith(String value) {
		return value;
	} // end formatWith

	/**
		Helper method that returns the clause text when the value is present.
		@param value - value deciding on the output
		@param presentValue - text returned when the value is not null
		@return presentValue, or null when the value is null
	 */
	protected String formatWith(String value, String presentValue) {
		// An absent value makes the whole clause print nothing, rather than an empty string.
		if (value == null) {
			return null;
		}
		return presentValue;
	} // end formatWith

	/**
		Helper method that chooses one of two clause texts by whether the value is present.
		@param value - value deciding on the output
		@param presentValue - text returned when the value is not null
		@param absentValue - text returned when the value is null
	 */
	protected String formatWith(String value, String presentValue, String absentValue) {
		if (value == null) {
			return absentValue;
		}
		return presentValue;
	} // end formatWith

	/**
		Helper method that formats the value, or the absent value when it is null, with an instance of
		the named java.text.Format class when class loading is allowed; otherwise it behaves like
		the three-argument formatWith.
		@param value - value to format
		@param presentValue - text returned when the value is not null and class loading is not allowed
		@param absentValue - text formatted or returned when the value is null
		@param formatClass - name of the java.text.Format class to instance
		@return formatted text, or null when the format class cannot be instanced
	 */
	protected String formatWith(String value, String presentValue, String absentValue, String formatClass) {
		// A format class is only instantiated by name when class loading was enabled. Otherwise
		// the class name is ignored and the two-choice rule applies.
		if (allowClassLoading) {
			try {
				// The class needs an accessible no-argument constructor and must be a
				// java.text.Format. Any other class fails the cast with a ClassCastException,
				// which is not caught here.
				Format fmt = (Format) GlobalInfoTable.loadClass(formatClass).newInstance();
				String formatted;
				if (value != null) {
					formatted = fmt.format(value);
				} else {
					// An absent value formats the absent text instead, so the format class sees
					// text in both cases.
					formatted = fmt.format(absentValue);
				}
				return (formatted);
			} // end try
			catch (InstantiationException ex) {
				// A class that cannot be loaded or instantiated makes the clause output nothing
				// rather than failing the whole format().
				return null;
			} // end catch
			catch (IllegalAccessException ex) {
				return null;
			} // end catch
			catch (ClassNotFoundException ex) {
				return null;
			} // end catch
		} // end if
		return (formatWith(value, presentValue, absentValue));
	} // end formatWith

	/**
	 * Splits the text of a clause field into tokens with the same marker rules as
	 * tokenizeTemplate(), appending them to outputArray.
	 */
	protected void tokenizeField(String vartext, List outputArray) {
		String tokenstring;
		int[] pos = positions(vartext, vdelimiter);
		int pos_length = pos.length;
		if (pos_length > 0) {
			int o = 0;
			int c = vartext.length();
			int npos = pos_length;
			for (int i = 0; i < npos; i++) {
				tokenstring = vartext.substring(o, pos[i]);
				// when tokens were taken, continue after them; otherwise the text is joined with the next part
				if (parseStringTokens(tokenstring, outputArray)) {
					// Advance only when tokens were taken. Otherwise the untaken text stays in
					// front of the next segment.
					o = pos[i];
				}
			} // end for pos_length
			tokenstring = vartext.substring(o, c);
			parseStringTokens(tokenstring, outputArray);
		} // end if pos_length > 0
		else {
			// A field with no marker is a single text token.
			outputArray.add(vartext);
		}
	} // end tokenizeField

	private int[] positions(String str, String ch) {
		// The one-character case uses the char overload; longer markers go through the substring
		// search.
		if (ch.length() == 1) {
			return Strings.positions(str, ch.charAt(0));
		}
		else {
			return Strings.positions(str, 0, -1, ch, false);
		}
	} // end positions

	/**
	Method to split this object's template into its text and token strings when it has changed.
	 */
	protected void tokenizeTemplate() {
		// The cached tokens stay valid until the template, marker, delimiters or class-loading
		// flag change.
		if (!dirty) {
			return;
		}
		// collapse escaped (doubled) markers to a single marker
		String escape_replace = new StringBuffer().append(vdelimiter).append(vdelimiter).toString();
		// This runs before the marker positions are found, so each doubled marker is counted as a
		// single marker.
		String vartext = Strings.replace(template_string, 0, -1, escape_replace, vdelimiter);

		text_and_token_string_array.clear(); // clear the previously parsed tokens if there were any

		// positions of the markers
		int[] pos = positions(vartext, vdelimiter);

		// run through the resultant string looking for substitution tokens
		String tokenstring;
		int pos_length = pos.length;
		if (pos_length > 0) {
			int o = 0;
			int c = vartext.length();
			int npos = pos_length;
			for (int i = 0; i < npos; i++) {
				// For "Hi %name!" the positions are [3]. This takes "Hi " and then "%name!", which
				// gives the tokens "Hi", " ", "%name" and "!".
				tokenstring = vartext.substring(o, pos[i]);
				// when tokens were taken, continue after them; otherwise the text is joined with the next part
				if (parseStringTokens(tokenstring, text_and_token_string_array)) {
					o = pos[i];
				}
			} // end for pos
			tokenstring = vartext.substring(o, c);
			// The tail after the last marker is always handled. Any segments that were not taken
			// are joined into it.
			parseStringTokens(tokenstring, text_and_token_string_array);
		} // end if pos_length > 0
		else {
			text_and_token_string_array.add(vartext);
		}
		dirty = false;
	} // end tokenizeTemplate

	/**
		Method start replacment of the template's variables with the values found in the Map
		and return the replaced text as a String.
	  */
	public synchronized String format() {
		// By default every call sees fresh toString() results. Turning this off reuses them across
		// calls on the same values.
		if (_toStringCacheClearedOnFormat) {
			clearToStringCache();
		}
		processText();
		// With a writer set, this returns whatever text the last call without a writer left, or
		// the initial empty string.
		return (submit_string);
	} // end format

	/**
		Method start replacment of the template's variables with the values found in the Map
		and return the replaced text as a String.
		@param values - Map containing values
	  */
	public String format(Map values) {
		// Replacing the map also clears the toString cache.
		setValueDictionary(values);
		return (format());
	} // end format

	/**
		Method start replacment of the template's variables with the values found in the Map
		and return the replaced text as a String.<p>
		@param template - String containing field markers to tag values for replacment
		@param values - Map to sequence over to look for mappings
		@param marker - character defining the target variables to be replaced in the template
			for example '$'var1
		@param open - char open delimiter of conditional clauses
		@param close - char close delimiter of conditional clauses
		@return String formatted template
	  */
	public static String format(String template, Map values, char marker, char open, char close) {
		// Builds a new instance each call, so the template is parsed every time and class loading
		// stays disabled.
		SimpleTemplate2 tok = new SimpleTemplate2(template, values, marker, open, close);
		return (tok.format());
	} // end static format

	/**
		Method start replacment of the template's variables with the values found in the Map
		and writes the result of the text formatting to a PrintWriter.<p>
		@param template - String containing field markers to tag values for replacment
		@param values - Map to sequence over to look for mappings
		@param marker - character defining the target variables to be replaced in the template
			for example '$'var1
		@param open - char open delimiter of conditional clauses
		@param close - char close delimiter of conditional clauses
		@param pw - PrintWriter to have the result of the text formatting written to it
	  */
	public static void format(String template, Map values, char marker, char open, char close, PrintWriter pw) {
		SimpleTemplate2 tok = new SimpleTemplate2(template, values, marker, open, close);
		tok.setWriter(pw);
		tok.format();
	} // end static format

	/**
		Method start replacment of the template's variables with the values found in the Map
		and return the replaced text as a String.<p>
		@param template - String containing field markers to tag values for replacment
		@param values - Map to sequence over to look for mappings
		@return String formatted template
	  */
	public static String format(String template, Map values) {
		return (format(template, values, '%', '(', ')'));
	} // end static format

	/**
		Method start replacment of the template's variables with the values found in the Map
		and writes the result of the text formatting to a PrintWriter.<p>
		@param template - String containing field markers to tag values for replacment
		@param values - Map to sequence over to look for mappings
		@param pw - PrintWriter to have the result of the text formatting written to it
	  */
	public static void format(String template, Map values, PrintWriter pw) {
		format(template, values, '%', '(', ')', pw);
	} // end static format

	/**
		 * Reset the cache of tostring values.
		 */
	public void clearToStringCache() {
		_toStringCache.clear();
	} // end clearToStringCache

	/**
		* Check the _toStringCache to see if the result of a toString() of this value is already stored.
		* If yes, return the previous result.  If no, then calculate it and store it (if caching enabled).
		* @param value the Object to try to put as a result of calling <code>value.toString()</code> through the cache.
		*/
	protected Object checkToStringCache(Object value) {
		if (value == null) {
			return null;
		} // end if
		Object result = value;
		// Strings are not cached, since their toString() is themselves. All other values are
		// converted once per cache lifetime.
		if (isToStringCachingEnabled() == true && (value instanceof String) == false) {
			if (_toStringCache.containsKey(value)) {
				result = _toStringCache.get(value);
			} // end if
			else {
				String str = value.toString();
				_toStringCache.put(value, str);
				result = str;
			} // end else
		} // end if
		return result;
	} // end checkToStringCache

	/**
		* Whether or not caching of the results of toString()'s returning String objects for that
		* Object is enabled for the getValueDictionary() mapped Object instances.
		* @return true if the toString() results are stored (cached) and reused, false otherwise.
		*/
	public boolean isToStringCachingEnabled() {
		return _toStringCachingEnabled;
	}

	/**
		* Enable or disable caching of the results of toString()'s returning String objects for that
		* Object for the getValueDictionary() mapped Object instances.
		* At the default setting, caching of the toString() results is enabled.
		* @param on - true if the toString() results are stored (cached) and reused, false otherwise.
		*/
	public void setToStringCachingEnabled(boolean on) {
		_toStringCachingEnabled = on;
	}

	/**
		* Whether the entries in the _toStringCache are cleared before each format() or write()
		* method call.
		* @return true if the cache is cleared on each call, false if entries are kept across calls
		*/
	public boolean isToStringCacheClearedOnFormat() {
		return _toStringCacheClearedOnFormat;
	}

	/**
		* Can clear or retain entries in the _toStringCache before each format() or write()
		* method call.  Set to <code>false</code> to keep string values across calls in the cache.
		* @param cleared - true to clear the cache on each call
		*/
	public void setToStringCacheClearedOnFormat(boolean cleared) {
		_toStringCacheClearedOnFormat = cleared;
	}
} // end class SimpleTemplate2
