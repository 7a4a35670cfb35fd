package MITI.expression.analyzer.engine;

/**
 * A token read from an expression: its text (as the parser sees it, e.g. a name without its
 * quotes), its original text (as written, with the spaces and comments before it), its code and
 * the line and column where it ends.
 */
public class MIRToken
{
	private String text;
	private String originalText;
	private int code;
	private int line;
	private int column;

	/**
	 * Null texts become "", so merge and the callers can use string methods without checks.
	 */
	public MIRToken(String text, String originalText, int code, int line, int column)
	{
		this.text = text != null ? text : "";
		this.originalText = originalText != null ? originalText : "";
		this.code = code;
		this.line = line;
		this.column = column;
	}

	/**
	 * The fields are primitives or strings, so later setters on the copy leave the other token
	 * unchanged.
	 */
	public MIRToken(MIRToken other)
	{
		this(other.text, other.originalText, other.code, other.line, other.column);
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text != null ? text : "";
	}

	public String getOriginalText()
	{
		return originalText;
	}

	public void setOriginalText(String originalText)
	{
		this.originalText = originalText != null ? originalText : "";
	}

	public int getCode()
	{
		return code;
	}

	public void setCode(int code)
	{
		this.code = code;
	}

	public int getLine()
	{
		return line;
	}

	public int getColumn()
	{
		return column;
	}

	/**
	 * Appends another token to this one: the texts are joined (with a space between two words),
	 * and the position becomes the end of the other token.
	 */
	public void merge(MIRToken other)
	{
		if (other == null)
			return;
		String otherText = other.getText();
		if (!otherText.isEmpty())
		{
			// A space is added only between two letters or digits. Example: "GROUP" and "BY" give
			// "GROUP BY", while "f" and "(" give "f(".
			if (!text.isEmpty() && Character.isLetterOrDigit(text.charAt(text.length() - 1))
					&& Character.isLetterOrDigit(otherText.charAt(0)))
				text = text + " " + otherText;
			else
				text = text + otherText;
		}
		// The original texts are always joined as they are, so spacing and comments are kept.
		originalText = originalText + other.getOriginalText();
		// A line of 0 or less means the other token has no position, and this token keeps its own
		// end.
		if (other.line > 0)
		{
			line = other.line;
			column = other.column;
		}
	}

	@Override
	public String toString()
	{
		return code + ":" + text;
	}
}
