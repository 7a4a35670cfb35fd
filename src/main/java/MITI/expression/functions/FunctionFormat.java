package MITI.expression.functions;

/**
 * How a neutral function is written for a database or tool: under another name (the
 * implementation name, called with the usual "name(arguments)" syntax), or by a format text where
 * "$1", "$2"... stand for the arguments, e.g. "$1 || $2".
 */
public class FunctionFormat extends Function
{
	private final String implName;
	private final String format;

	/**
	 * @param name		the neutral function name, under which the format is found
	 * @param implName	the name of the function in the target
	 * @param format	the format text, empty for the usual call syntax
	 */
	public FunctionFormat(String name, String implName, String format, String argc, int dbType, int toolType)
	{
		// The neutral name goes to Function, so ordering and equality use it and the argc, not the
		// implementation name.
		super(name, argc, dbType, toolType);
		this.implName = implName != null ? implName : "";
		this.format = format != null ? format : "";
	}

	/** The neutral (MIR) name of the function. */
	public String getMirName()
	{
		return getName();
	}

	public String getImplName()
	{
		// An empty implementation name falls back to the neutral name.
		return implName.isEmpty() ? getName() : implName;
	}

	public String getFormat()
	{
		return format;
	}

	/** True when the function is written with the usual call syntax under its implementation name. */
	public boolean isDefaultFormat()
	{
		// A null format was stored as empty, so a missing format also means the usual call syntax.
		return format.isEmpty();
	}
}
