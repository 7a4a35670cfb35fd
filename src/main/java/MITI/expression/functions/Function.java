package MITI.expression.functions;

/**
 * A function of the function mapping: its name, its argument count, and the database type or
 * tool type it belongs to. Functions are ordered by name (ignoring case) and then by argument
 * count, where a count range matches the counts it contains.
 */
public class Function implements Comparable<Function>
{
	private final String name;
	private final Argc argc;
	private final String argcText;
	private final int dbType;
	private final int toolType;

	public Function(String name, String argc, int dbType, int toolType)
	{
		// A null name or argc becomes empty, so compareTo and hashCode never meet null. An empty
		// argc accepts any count.
		this.name = name != null ? name : "";
		this.argcText = argc != null ? argc : "";
		this.argc = new Argc(this.argcText);
		this.dbType = dbType;
		this.toolType = toolType;
	}

	public String getName()
	{
		return name;
	}

	public String getArgc()
	{
		return argcText;
	}

	public int getDbType()
	{
		return dbType;
	}

	public int getToolType()
	{
		return toolType;
	}

	@Override
	public int compareTo(Function other)
	{
		// dbType and toolType take no part in the comparison. Functions of different targets with
		// the same name and a matching count are equal.
		int c = name.compareToIgnoreCase(other.name);
		return c != 0 ? c : argc.compareTo(other.argc);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Function && compareTo((Function)o) == 0;
	}

	@Override
	public int hashCode()
	{
		// Only the upper-cased name is hashed. This agrees with equals, which ignores case and
		// lets a count range match several counts.
		return name.toUpperCase().hashCode();
	}

	@Override
	public String toString()
	{
		return name + "(" + argcText + ")";
	}
}
