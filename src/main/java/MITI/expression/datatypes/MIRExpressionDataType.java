package MITI.expression.datatypes;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The data type of an expression value: a logical type with an optional length and scale.
 * It is kept on the expression nodes in its text form, "NAME", "NAME(length)" or
 * "NAME(length,scale)", see serialize and deserialize.
 */
public class MIRExpressionDataType
{
	/**
	 * Operators whose result is a boolean whatever the operand types. They are matched after
	 * trimming and upper-casing. Plain "||" is not in the set, so concatenation reaches its own
	 * rule in convert.
	 */
	private static final Set<String> BOOLEAN_OPERATORS = new HashSet<String>(Arrays.asList(
		"=", "==", "<>", "!=", "<", ">", "<=", ">=", "AND", "OR", "NOT", "LIKE", "IN", "NOT IN",
		"IS", "IS NOT", "BETWEEN", "EXISTS", "&&", "||OR"));

	private MIRExpressionDataTypeInfo info;
	/** -1 when the type has no length. */
	private int length;
	/** -1 when the type has no scale. */
	private int scale;

	public MIRExpressionDataType(MIRExpressionDataTypeInfo info, int length, int scale)
	{
		// A null info becomes TYPE_UNDEFINED, so info is never null and serialize can always read
		// a name.
		this.info = info != null ? info : MIRExpressionDataTypeInfo.TYPE_UNDEFINED;
		// Zero and negative values all become -1, so "none" has a single value and equal types
		// serialize alike. A length of 0 is stored as -1.
		this.length = length > 0 ? length : -1;
		this.scale = scale > 0 ? scale : -1;
	}

	public MIRExpressionDataType(MIRExpressionDataTypeInfo info)
	{
		this(info, -1, -1);
	}

	public MIRExpressionDataTypeInfo getInfo()
	{
		return info;
	}

	public boolean hasLength()
	{
		return length > 0;
	}

	public int getLength()
	{
		return length;
	}

	public void setLength(int length)
	{
		// Same rule as the constructor: a length of 0 or below clears it to -1.
		this.length = length > 0 ? length : -1;
	}

	public boolean hasScale()
	{
		return scale > 0;
	}

	public int getScale()
	{
		return scale;
	}

	public void setScale(int scale)
	{
		this.scale = scale > 0 ? scale : -1;
	}

	/** The text form of the type, e.g. "STRING(20)" or "DECIMAL(10,2)". */
	public String serialize()
	{
		StringBuilder text = new StringBuilder(info.getName());
		// The scale is written only inside a length. A DECIMAL with scale 2 and no length
		// serializes as "DECIMAL" and loses its scale.
		if (hasLength())
		{
			text.append('(').append(length);
			if (hasScale())
				text.append(',').append(scale);
			text.append(')');
		}
		return text.toString();
	}

	/** The type of a text form, or null for an empty text. */
	public static MIRExpressionDataType deserialize(String text)
	{
		if (text == null || text.trim().isEmpty())
			return null;
		String t = text.trim();
		// Only the first "(" counts. The name is the text before it, or the whole trimmed text.
		int open = t.indexOf('(');
		String name = open < 0 ? t : t.substring(0, open);
		int length = -1, scale = -1;
		if (open >= 0)
		{
			// A missing ")" reads the arguments to the end of the text, so "STRING(20" gives
			// length 20.
			int close = t.indexOf(')', open);
			String[] args = t.substring(open + 1, close < 0 ? t.length() : close).split(",");
			try
			{
				length = Integer.parseInt(args[0].trim());
				if (args.length > 1)
					scale = Integer.parseInt(args[1].trim());
			}
			catch (NumberFormatException e)
			{
				// One bad number drops both values, so "DECIMAL(10,x)" gives a plain DECIMAL.
				length = -1;
				scale = -1;
			}
		}
		// An unknown name gives a TYPE_UNDEFINED type rather than null.
		return new MIRExpressionDataType(MIRExpressionDataTypeInfo.fromName(name), length, scale);
	}

	/**
	 * The type of a value made from two values of the given types, by the given operator (null when
	 * the values are merged, as the branches of a CASE). Comparisons and logical operators give a
	 * boolean; "||" gives a string as long as both; otherwise numbers widen (integer, decimal,
	 * float), a string wins over the others, and the longer length is kept.
	 */
	public static MIRExpressionDataType convert(MIRExpressionDataType type1, MIRExpressionDataType type2, String operator)
	{
		// The operator is null when branches are merged. Then neither the boolean rule nor the
		// "||" rule applies.
		String op = operator != null ? operator.trim().toUpperCase() : null;
		if (op != null && BOOLEAN_OPERATORS.contains(op))
			return new MIRExpressionDataType(MIRExpressionDataTypeInfo.TYPE_BOOLEAN);
		// If one side is missing or undefined, the result is a copy of the other side. Every path
		// returns a new object, never an argument itself.
		if (type1 == null || type1.info == MIRExpressionDataTypeInfo.TYPE_UNDEFINED)
			return type2 != null ? type2.copy() : type1 != null ? type1.copy() : null;
		if (type2 == null || type2.info == MIRExpressionDataTypeInfo.TYPE_UNDEFINED)
			return type1.copy();
		if ("||".equals(op))
		{
			// Concatenation length is the sum only when both sides have one. STRING(10) ||
			// STRING(5) gives STRING(15); otherwise the result has no length.
			int length = type1.hasLength() && type2.hasLength() ? type1.length + type2.length : -1;
			return new MIRExpressionDataType(MIRExpressionDataTypeInfo.TYPE_STRING, length, -1);
		}
		MIRExpressionDataTypeInfo info;
		if (type1.info == type2.info)
			info = type1.info;
		else if (type1.info.isNumeric() && type2.info.isNumeric())
			info = type1.info.getRank() >= type2.info.getRank() ? type1.info : type2.info;
		else if (type1.info.isTemporal() && type2.info.isNumeric())
			info = type1.info;
		else if (type2.info.isTemporal() && type1.info.isNumeric())
			info = type2.info;
		else if (type1.info == MIRExpressionDataTypeInfo.TYPE_STRING || type2.info == MIRExpressionDataTypeInfo.TYPE_STRING)
			info = MIRExpressionDataTypeInfo.TYPE_STRING;
		else
			info = type1.info.getRank() >= type2.info.getRank() ? type1.info : type2.info;
		// Since -1 means none, max keeps whichever side has a value. INTEGER(5) with DECIMAL(10,2)
		// gives DECIMAL(10,2).
		int length = Math.max(type1.length, type2.length);
		int scale = Math.max(type1.scale, type2.scale);
		// Integer and boolean results never carry a scale, even if an operand had one.
		if (info == MIRExpressionDataTypeInfo.TYPE_INTEGER || info == MIRExpressionDataTypeInfo.TYPE_BOOLEAN)
			scale = -1;
		return new MIRExpressionDataType(info, length, scale);
	}

	private MIRExpressionDataType copy()
	{
		return new MIRExpressionDataType(info, length, scale);
	}

	@Override
	public boolean equals(Object o)
	{
		// Equality and hash go by the text form. Two types are equal exactly when they serialize
		// alike, so a scale without a length is ignored.
		return o instanceof MIRExpressionDataType && serialize().equals(((MIRExpressionDataType)o).serialize());
	}

	@Override
	public int hashCode()
	{
		return serialize().hashCode();
	}

	@Override
	public String toString()
	{
		return serialize();
	}
}
