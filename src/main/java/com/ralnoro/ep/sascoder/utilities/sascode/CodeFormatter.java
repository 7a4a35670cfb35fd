package com.ralnoro.ep.sascoder.utilities.sascode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Re-indents generated program code: statements inside a step (from DATA or PROC to RUN or
 * QUIT), inside DO/END and %DO/%END blocks and inside a %MACRO definition are indented one level
 * (three spaces) per level. Lines are trimmed; blank lines, comments and quoted text are kept as
 * they are, and a line that is inside a block comment or a DATALINES/CARDS section is written
 * unchanged.
 */
public class CodeFormatter {

	private static final String INDENT = "   ";
	/**
	 * The lookahead keeps assignments such as "data = 1;" from starting a step.
	 */
	private static final Pattern STEP_START = Pattern.compile("(?i)^(data|proc)\\b(?!\\s*=).*");
	private static final Pattern STEP_END = Pattern.compile("(?i)^(run|quit)\\s*(cancel\\s*)?;.*");
	/**
	 * DO counts at the start of a line or after ";" or whitespace, as in "if x then do;", but only
	 * when the statement ends the line. SELECT must start the line.
	 */
	private static final Pattern BLOCK_START = Pattern.compile("(?i)(^|.*[;\\s])(%?do)\\b[^;]*;\\s*$|(?i)^select\\b.*;\\s*$");
	private static final Pattern BLOCK_END = Pattern.compile("(?i)^%?end\\s*;.*");
	private static final Pattern MACRO_START = Pattern.compile("(?i)^%macro\\b.*");
	private static final Pattern MACRO_END = Pattern.compile("(?i)^%mend\\b.*");
	private static final Pattern DATALINES = Pattern.compile("(?i)^(datalines|cards|lines|datalines4|cards4|lines4)\\s*;.*");

	private final Reader m_Reader;
	private final Writer m_Writer;
	private final Locale m_Locale;

	public CodeFormatter(Reader reader, Writer writer, Locale locale) {
		m_Reader = reader;
		m_Writer = writer;
		// A null locale falls back to the default. Formatting itself does not use it.
		m_Locale = locale == null ? Locale.getDefault() : locale;
	}

	public Locale getLocale() {
		return m_Locale;
	}

	/** Reads all the code, writes it re-indented, and flushes the writer. */
	public void format() throws IOException {
		BufferedReader in = new BufferedReader(m_Reader);
		int level = 0;
		boolean inStep = false;
		boolean inComment = false;
		boolean inData = false;
		String line;
		boolean first = true;
		while ((line = in.readLine()) != null) {
			// The newline goes before each line except the first, so output never ends in one and
			// all line ends become "\n".
			if (!first)
				m_Writer.write("\n");
			first = false;
			String text = line.trim();
			if (inData) {
				// Data lines are written raw, including the ";" line that ends them.
				m_Writer.write(line);
				if (text.startsWith(";"))
					inData = false;
				continue;
			}
			if (inComment) {
				m_Writer.write(line);
				if (line.contains("*/"))
					inComment = false;
				continue;
			}
			// The newline is already written, so a blank line stays as an empty one.
			if (text.length() == 0) {
				continue;
			}
			if (text.startsWith("/*") && !text.contains("*/")) {
				inComment = true;
				m_Writer.write(indent(level) + text);
				continue;
			}
			// RUN or QUIT only outdents inside a step. Outside one, it is written as a plain line.
			if (STEP_END.matcher(text).matches() && inStep) {
				level = Math.max(0, level - 1);
				inStep = false;
				m_Writer.write(indent(level) + text);
				continue;
			}
			// END and %MEND outdent, but never below level 0.
			if (BLOCK_END.matcher(text).matches() || MACRO_END.matcher(text).matches()) {
				level = Math.max(0, level - 1);
				m_Writer.write(indent(level) + text);
				continue;
			}
			if (STEP_START.matcher(text).matches()) {
				// A new step with no RUN before it first closes the previous step's level.
				if (inStep)
					level = Math.max(0, level - 1);
				m_Writer.write(indent(level) + text);
				inStep = true;
				level++;
				continue;
			}
			m_Writer.write(indent(level) + text);
			// This check comes after writing, so the DATALINES statement is indented and only the
			// lines after it are raw.
			if (DATALINES.matcher(text).matches())
				inData = true;
			else if (MACRO_START.matcher(text).matches() || BLOCK_START.matcher(text).matches())
				level++;
		}
		m_Writer.flush();
	}

	private static String indent(int level) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < level; i++)
			sb.append(INDENT);
		return sb.toString();
	}
}
