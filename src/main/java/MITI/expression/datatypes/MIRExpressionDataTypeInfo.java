package MITI.expression.datatypes;

/**
 * The logical data types an expression value can have, by family. The name of each is the
 * logical type name of MIRBaseTypeList.
 */
public enum MIRExpressionDataTypeInfo
{
	/**
	 * Ranks are read only by convert. DATE, TIME and INTERVAL share 6, and STRING and BINARY share
	 * 5. Between equal ranks the first argument of convert wins.
	 */
	TYPE_UNDEFINED("UNDEFINED", 0),
	TYPE_BOOLEAN("BOOLEAN", 1),
	TYPE_INTEGER("INTEGER", 2),
	TYPE_DECIMAL("DECIMAL", 3),
	TYPE_FLOAT("FLOAT", 4),
	TYPE_STRING("STRING", 5),
	TYPE_DATE("DATE", 6),
	TYPE_TIME("TIME", 6),
	TYPE_TIMESTAMP("TIMESTAMP", 7),
	TYPE_INTERVAL("INTERVAL", 6),
	TYPE_BINARY("BINARY", 5);

	private final String name;
	/** Rank used when two types meet: the higher one wins within a family. */
	private final int rank;

	MIRExpressionDataTypeInfo(String name, int rank)
	{
		this.name = name;
		this.rank = rank;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Package-private: only convert compares ranks.
	 */
	int getRank()
	{
		return rank;
	}

	public boolean isNumeric()
	{
		return this == TYPE_INTEGER || this == TYPE_DECIMAL || this == TYPE_FLOAT;
	}

	public boolean isTemporal()
	{
		return this == TYPE_DATE || this == TYPE_TIME || this == TYPE_TIMESTAMP;
	}

	/** The type of a logical type name, in any case; TYPE_UNDEFINED for an unknown name. */
	public static MIRExpressionDataTypeInfo fromName(String name)
	{
		if (name != null)
		{
			for (MIRExpressionDataTypeInfo info : values())
				if (info.name.equalsIgnoreCase(name.trim()))
					return info;
		}
		return TYPE_UNDEFINED;
	}
}
