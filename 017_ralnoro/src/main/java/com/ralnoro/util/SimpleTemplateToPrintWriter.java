package com.ralnoro.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;

/**
 * A module to provide streamlined sequential string writing without building a
 * <code>java.lang.String</code> instance to hold the substituted
 * character results, as the <code>com.ralnoro.util.SimpleTemplate2.format()</code>
 * methods do.  The template syntax is that of <code>SimpleTemplate2</code>.
 * <p>
 * Values implementing <code>WriteToPrintWriterInterface</code> write themselves to the
 * <code>java.io.PrintWriter</code>; other values are printed by their cached
 * <code>toString()</code> results.  In a clause such as <code>%name(text,other)</code>
 * the first field is written when <code>name</code> has a value and the second when it does not.
 * </p>
 */
public class SimpleTemplateToPrintWriter extends SimpleTemplate2 {

	static final String RB_KEY = "SimpleTemplateToPrintWriter.";
	/**
	 * Tracks whether anything was written during the current writeText(). It is reset at the start
	 * of each call.
	 */
	protected boolean empty;

	/**
		Constructor.<br><br>
		@param template - String value template to format
		@param values - a Map of values defining the variables in the template string
		@param pw - PrintWriter to have character result of the text formatting sent to it
	 */
	public SimpleTemplateToPrintWriter(String template, Map values, PrintWriter pw) {
		super(template, values);
		setWriter(pw);
	} // end constructor template

	/**
		Constructor.<br><br>
		@param template - String value template to format
		@param values - a Map of values defining the variables in the template string
		@param marker - char delimiter marking variables in the template
		@param open - char open delimiter identifying nested conditional clauses in the template
		@param close - char close delimiter identifying nested conditional clauses in the template
		@param pw - PrintWriter to have character result of the text formatting sent to it
	 */
	public SimpleTemplateToPrintWriter(String template, Map values, char marker, char open, char close, PrintWriter pw) {
		super(template, values, marker, open, close);
		setWriter(pw);
	} // end constructor template

	/**
		Write a variable or token to the output.
		@param field_name - String containing the token to replace
	 */
	protected void writeToken(String field_name) {
		// Text tokens and lone markers are printed as they are.
		if (!field_name.startsWith(vdelimiter) || (field_name.length() <= 1)) {
			getWriter().print(field_name);
		} else {
			int numpos_szo = field_name.indexOf(openc); // first open marker
			if (numpos_szo == -1) {
				Object value = getValueFromDictionary(field_name.substring(1));
				writeValue(value);
			} else {
				// The clause text runs from the first open delimiter to the last close delimiter,
				// so nested clauses stay inside it.
				String fname = field_name.substring(numpos_szo + 1, field_name.lastIndexOf(closec));
				String tokenstring_for_parsing2 = fname.trim();

				if (tokenstring_for_parsing2.length() == 0) {
					// it is empty, just write the value for this key
					Object value = getValueFromDictionary(field_name.substring(1, numpos_szo));
					writeValue(value);
				} else {
					Object value = getValueFromDictionary(field_name.substring(1, numpos_szo));
					String[] tokens = findVarDelimiter(tokenstring_for_parsing2);
					// Only the first two fields are used here. The present text is written when
					// the value exists and the absent text when it does not. A third field is
					// ignored, and class loading never happens in this subclass.
					if (value != null && tokens[0] != null) {
						writeVar(tokens[0]);
					} else if (value == null && tokens[1] != null) {
						writeVar(tokens[1]);
					}
				} // end else conditions - has conditionalString chars
			} // end else if has a SZO char
		}
	} // end writeToken


	/**
	 * Absent values write nothing and leave empty unchanged.
	 */
	private void writeValue(Object value) {
		if (value == null) {
			return;
		}
		empty = false;
		if (value instanceof WriteToPrintWriterInterface) {
			try {
				((WriteToPrintWriterInterface) value).write(getWriter());
			} catch (IOException ioe) {
				// An IOException is wrapped in an unchecked exception so that write() keeps its
				// exception-free signature.
				throw new RuntimeException(ioe);
			}
		} else {
			// Values that are not strings print through the toString cache, which write() clears
			// first unless that was turned off.
			getWriter().print(checkToStringCache(value));
		} // end else does not support the interface
	} // end writeValue



	/**
	 * Writes a clause field by tokenizing it and writing each token, which may recurse into nested
	 * clauses.
	 */
	private void writeVar(String vartext) {
		ArrayList output = new ArrayList();
		tokenizeField(vartext, output);
		if (!output.isEmpty()) {
			int numstrings = output.size();
			for (int i = 0; i < numstrings; i++) {
				empty = false;
				writeToken((String) output.get(i));
			} // end for
		} // end if tokens retrieved
		else {
			// A field with no tokens still counts as written output.
			empty = false;
			getWriter().print("");
		}
	} // end writeVar

	/**
		Method to write the template with the field substitute markers replaced by
		their values taken from the Map set up for this object.
	 */
	protected void writeText() {
		// Uses the same parsed tokens as the superclass, so setting the template and delimiters
		// works the same way as for format().
		tokenizeTemplate();
		empty = true;
		// run through the parsed tokens
		int numstrings = text_and_token_string_array.size();
		for (int i = 0; i < numstrings; i++) {
			String value = (String) text_and_token_string_array.get(i);
			writeToken(value);
		} // end for i
		// A print is made even when nothing was written, so the writer is always touched once per
		// write().
		if (empty) {
			// always print to the writer, even when no value was written
			getWriter().print("");
		}
	} // end writeText

	/**
		Method to write the template with the field substitute markers replaced by
		their values taken from the Map set up for this object to the PrintWriter set.<p>
		@throws IllegalStateException if no PrintWriter is set
	 */
	public synchronized void write() {
		// Checked before any work is done, so a missing writer fails fast and no partial output is
		// written.
		if (getWriter() == null) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "noWriter.txt"));
		} // end if
		if (_toStringCacheClearedOnFormat) {
			clearToStringCache();
		} // end if
		writeText();
	} // end write

	/**
		Method writes the replacment of the template's variables with the
		values found in the Map to the PrintWriter.
		@param template - String containing field markers to tag values for replacment
		@param values - Map to sequence over to look for mappings
		@param pw - PrintWriter to have the result of the text formatting written to it
	  */
	public static void write(String template, Map values, PrintWriter pw) {
		write(template, values, '%', '(', ')', pw);
	} // end static write

	/**
		Method writes the replacment of the template's variables with the
		values found in the Map to the PrintWriter.
		@param template - String containing field markers to tag values for replacment
		@param values - Map to sequence over to look for mappings
		@param marker - char delimiter marking variables in the template
		@param open - char open delimiter of conditional clauses
		@param close - char close delimiter of conditional clauses
		@param pw - PrintWriter to have the result of the text formatting written to it
	  */
	public static void write(String template, Map values, char marker, char open, char close, PrintWriter pw) {
		SimpleTemplateToPrintWriter st = new SimpleTemplateToPrintWriter(template, values, marker, open, close, pw);
		st.write();
	} // end static write

	/**
	 * Reads the raw map value without the toString cache. writeValue() applies the cache only when
	 * printing, so values of WriteToPrintWriterInterface keep their type.
	 */
	private Object getValueFromDictionary(String valueLabel) {
		Map m = getValueDictionary(); // make sure to get overridden if applicable
		if (m != null) {
			return m.get(valueLabel);
		}
		return null;
	}
} // end class SimpleTemplateToPrintWriter
