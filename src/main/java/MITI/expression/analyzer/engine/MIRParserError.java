package MITI.expression.analyzer.engine;

/**
 * An error met while parsing an expression: where it is, what it is, and the text of the tokens
 * read just before it.
 */
public class MIRParserError
{
	private final String location;
	private final String message;
	private final String context;

	/**
	 * Null arguments become empty strings, so the getters and toString never give null.
	 */
	public MIRParserError(String location, String message, String context)
	{
		this.location = location != null ? location : "";
		this.message = message != null ? message : "";
		this.context = context != null ? context : "";
	}

	/** The location as "(begin line,begin column,end line,end column)". */
	public String getLocation()
	{
		return location;
	}

	public String getMessage()
	{
		return message;
	}

	public String getContext()
	{
		return context;
	}

	@Override
	public String toString()
	{
		// Example: "(1,8,1,12) syntax error near 'FROM'".
		return location + " " + message + " near '" + context + "'";
	}
}
