package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.IOException;
import java.io.Reader;

/**
 * Scanner of SQL expressions, the lexer of the generic language and the base of the lexers of the
 * other languages and tools.
 * <p>
 * It returns, as MIRFlexTokenType codes: each run of spaces up to and including a line end as a
 * space (256); words as keywords (258), whether they are SQL keywords or names, since the rules
 * decide; quoted names (270) with the quotes taken off their text; strings (265) with their
 * quotes kept in their text; integers (263) and decimal numbers (262); comments (267); and every
 * other character as its own code (e.g. '(' as 40), operators made of several characters being
 * joined by the rules. End of input is 0.
 * <p>
 * The options tell which quotes are names and which are strings, whether a backslash escapes a
 * character in a string, and whether a "#" starts a date constant.
 */
public class MIRGenericFlexLexer extends MIRFlexLexer
{
	protected static final int SPACE = 256;
	protected static final int KEYWORD = 258;
	protected static final int CONST_DATE = 261;
	protected static final int CONST_FLOAT = 262;
	protected static final int CONST_INTEGER = 263;
	protected static final int CONST_STRING = 265;
	protected static final int COMMENT = 267;
	protected static final int QUOTED_NAME = 270;

	/**
	 * The whole input is held in memory. matchText returns this array, with matchPos and
	 * matchLength marking the current token within it.
	 */
	private char[] buffer = new char[0];
	private int length;
	private int position;
	private int matchStart;
	private int matchLength;
	/**
	 * Lines count from 1, and finish adds one for each '\n' it consumes.
	 */
	private int line = 1;

	public MIRGenericFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(options);
		if (reader != null)
			init(reader);
	}

	@Override
	protected void init(Reader reader)
	{
		StringBuilder all = new StringBuilder();
		char[] chunk = new char[4096];
		try
		{
			int n;
			// Reading stops at end of input (read returns -1); a failed read keeps the characters
			// already read.
			while ((n = reader.read(chunk)) > 0)
				all.append(chunk, 0, n);
		}
		catch (IOException e)
		{
			// what was read is scanned
		}
		buffer = all.toString().toCharArray();
		length = buffer.length;
		position = 0;
		matchStart = 0;
		matchLength = 0;
		line = 1;
	}

	@Override
	protected int getLineNumber()
	{
		return line;
	}

	@Override
	protected char[] matchText()
	{
		return buffer;
	}

	@Override
	protected int matchLength()
	{
		return matchLength;
	}

	@Override
	protected int matchPos()
	{
		return matchStart;
	}

	/** The character at an offset from the current position, or 0 past the end. */
	protected char peek(int offset)
	{
		int i = position + offset;
		return i < length ? buffer[i] : 0;
	}

	/** True when a line comment starts here; "--" in SQL. */
	protected boolean isLineComment()
	{
		return peek(0) == '-' && peek(1) == '-';
	}

	/** True when a character may start a word. */
	protected boolean isWordStart(char c)
	{
		// '#' starts a word only when pound dates are off; otherwise it opens a date constant.
		// Digits and '$' may go on a word but never start one.
		return Character.isLetter(c) || c == '_' || c == '@' || c == '#' && !options.supportPoundDate();
	}

	/** True when a character may go on a word. */
	protected boolean isWordPart(char c)
	{
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '@';
	}

	private int finish(int end, int code)
	{
		matchStart = position;
		matchLength = end - position;
		// Counting over the consumed characters keeps getLineNumber right after comments, strings
		// and spaces that span lines.
		for (int i = position; i < end; i++)
			if (buffer[i] == '\n')
				line++;
		position = end;
		originalText.set(buffer);
		return code;
	}

	@Override
	public int yylex() throws IOException
	{
		text.empty();
		originalText.empty();
		// At the end every call returns 0 with an empty match at the end of the input.
		if (position >= length)
		{
			matchStart = position;
			matchLength = 0;
			return 0;
		}
		char c = buffer[position];

		// spaces, each run ending at a line end
		if (Character.isWhitespace(c))
		{
			int end = position;
			// A run stops just after its first '\n', so "  \n\n" gives two space tokens: "  \n"
			// and "\n". The text is always a single " ".
			while (end < length && Character.isWhitespace(buffer[end]))
			{
				if (buffer[end++] == '\n')
					break;
			}
			int code = finish(end, SPACE);
			text.set(" ");
			return code;
		}

		// comments
		if (isLineComment())
		{
			int end = position;
			// The comment stops before '\n', which comes next as a space token.
			while (end < length && buffer[end] != '\n')
				end++;
			int code = finish(end, COMMENT);
			text.set(originalText.toString());
			return code;
		}
		if (c == '/' && peek(1) == '*')
		{
			int depth = 0;
			int end = position;
			while (end < length)
			{
				if (buffer[end] == '/' && end + 1 < length && buffer[end + 1] == '*')
				{
					depth = options.supportNestedStarComments() ? depth + 1 : 1;
					end += 2;
				}
				else if (buffer[end] == '*' && end + 1 < length && buffer[end + 1] == '/')
				{
					depth--;
					end += 2;
					if (depth <= 0)
						break;
				}
				else
					end++;
			}
			int code = finish(Math.min(end, length), COMMENT);
			text.set(originalText.toString());
			return code;
		}

		// strings and quoted names
		if (c == '\'' || c == '"' && options.supportDoubleQuoteString())
			return quoted(c, CONST_STRING, true);
		if (c == '"' && options.supportDoubleQuoteName())
			return quoted('"', QUOTED_NAME, false);
		if (c == '`')
			return quoted('`', QUOTED_NAME, false);
		if (c == '[' && options.supportSquareBracketName())
		{
			int end = position + 1;
			while (end < length && buffer[end] != ']')
				end++;
			// No escape exists inside brackets. An unclosed '[' runs to the end, and the text then
			// keeps everything after it.
			int code = finish(Math.min(end + 1, length), QUOTED_NAME);
			String o = originalText.toString();
			text.set(o.substring(1, o.endsWith("]") ? o.length() - 1 : o.length()));
			return code;
		}
		// N'...' is always a prefixed string; E'...' is one only with escape constants on, and
		// otherwise E starts a word.
		if ((c == 'N' || c == 'n' || c == 'E' || c == 'e') && peek(1) == '\''
				&& (c == 'N' || c == 'n' || options.supportEscapeStringConstants()))
		{
			// The prefix is skipped for quoted(), then matchStart and matchLength are widened back
			// over it, and originalText is set again, so the text keeps the prefix: N'ab' gives
			// "N'ab'".
			position++;
			int code = quoted('\'', CONST_STRING, true);
			matchStart--;
			matchLength++;
			originalText.set(buffer);
			text.set(originalText.toString());
			return code;
		}

		// date constants #2020-01-31#
		if (c == '#' && options.supportPoundDate())
		{
			int end = position + 1;
			// When no closing '#' comes before a line end, the token also takes that line end.
			while (end < length && buffer[end] != '#' && buffer[end] != '\n')
				end++;
			int code = finish(Math.min(end + 1, length), CONST_DATE);
			text.set(originalText.toString());
			return code;
		}

		// numbers
		if (Character.isDigit(c) || c == '.' && Character.isDigit(peek(1)))
		{
			int end = position;
			boolean decimal = false;
			while (end < length && Character.isDigit(buffer[end]))
				end++;
			if (end < length && buffer[end] == '.' && !(end + 1 < length && buffer[end + 1] == '.'))
			{
				decimal = true;
				end++;
				while (end < length && Character.isDigit(buffer[end]))
					end++;
			}
			// An exponent counts only when a digit follows: "2E-3" is a decimal, while "1e" gives
			// the integer "1" and then the word "e".
			if (end < length && (buffer[end] == 'e' || buffer[end] == 'E'))
			{
				int e = end + 1;
				if (e < length && (buffer[e] == '+' || buffer[e] == '-'))
					e++;
				if (e < length && Character.isDigit(buffer[e]))
				{
					decimal = true;
					end = e;
					while (end < length && Character.isDigit(buffer[end]))
						end++;
				}
			}
			int code = finish(end, decimal ? CONST_FLOAT : CONST_INTEGER);
			text.set(originalText.toString());
			return code;
		}

		// words
		if (isWordStart(c))
		{
			int end = position + 1;
			while (end < length && isWordPart(buffer[end]))
				end++;
			int code = finish(end, KEYWORD);
			text.set(originalText.toString());
			return code;
		}

		// any other character stands for itself
		int code = finish(position + 1, c);
		text.set(originalText.toString());
		return code;
	}

	/**
	 * Scans a text between quotes, where a doubled quote (or, when the options allow, a backslash)
	 * escapes the quote.
	 * @param keepQuotes true to keep the quotes in the token's text
	 */
	protected int quoted(char quote, int code, boolean keepQuotes)
	{
		StringBuilder value = new StringBuilder();
		int end = position + 1;
		while (end < length)
		{
			char ch = buffer[end];
			// A backslash as the last character is kept as it is.
			if (ch == '\\' && options.supportBackslashEscaping() && end + 1 < length)
			{
				value.append(buffer[end + 1]);
				end += 2;
				continue;
			}
			if (ch == quote)
			{
				// A doubled quote stands for one quote: 'it''s' has the value it's. An unclosed
				// quote runs to the end of the input.
				if (end + 1 < length && buffer[end + 1] == quote)
				{
					value.append(quote);
					end += 2;
					continue;
				}
				end++;
				break;
			}
			value.append(ch);
			end++;
		}
		int result = finish(end, code);
		// Strings keep their quotes and escapes as written, while names get the unescaped value:
		// "a""b" gives a"b.
		text.set(keepQuotes ? originalText.toString() : value.toString());
		return result;
	}
}
