package MITI.expression.functions;

/**
 * An argument count or position as written in the function mapping: a number ("2"), a range
 * ("1-3"), an open range ("2+" or "2-"), or any count ("*" or empty). Two Argc compare equal when
 * one is a number that the other accepts.
 */
public class Argc implements Comparable<Argc>
{
	private final int low;
	/** Integer.MAX_VALUE for an open range. */
	private final int high;

	public Argc(int n)
	{
		low = n;
		high = n;
	}

	public Argc(String text)
	{
		String t = text == null ? "" : text.trim();
		int lo = 0, hi = Integer.MAX_VALUE;
		try
		{
			// An empty text or "*" accepts any count from 0 up.
			if (t.isEmpty() || t.equals("*"))
			{
				lo = 0;
				hi = Integer.MAX_VALUE;
			}
			else if (t.endsWith("+") || t.endsWith("-"))
			{
				lo = Integer.parseInt(t.substring(0, t.length() - 1).trim());
			}
			else if (t.indexOf('-') > 0)
			{
				int d = t.indexOf('-');
				lo = Integer.parseInt(t.substring(0, d).trim());
				hi = Integer.parseInt(t.substring(d + 1).trim());
			}
			else
			{
				lo = Integer.parseInt(t);
				hi = lo;
			}
		}
		catch (NumberFormatException e)
		{
			// Unreadable text accepts any count rather than failing.
			lo = 0;
			hi = Integer.MAX_VALUE;
		}
		low = lo;
		high = hi;
	}

	public boolean isExact()
	{
		return low == high;
	}

	public boolean accepts(int n)
	{
		return n >= low && n <= high;
	}

	@Override
	public int compareTo(Argc other)
	{
		// An exact count equals any Argc that accepts it, so "2" compares equal to "1-3" and to
		// "*".
		if (isExact() && other.accepts(low) || other.isExact() && accepts(other.low))
			return 0;
		if (low != other.low)
			return low < other.low ? -1 : 1;
		return high == other.high ? 0 : high < other.high ? -1 : 1;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Argc && compareTo((Argc)o) == 0;
	}

	@Override
	public int hashCode()
	{
		// Equal Argc values can have different bounds, as "2" and "1-3" do. A constant hash is the
		// one that agrees for every such pair.
		return 0;
	}

	@Override
	public String toString()
	{
		if (low == high)
			return String.valueOf(low);
		if (high == Integer.MAX_VALUE)
			return low == 0 ? "*" : low + "+";
		return low + "-" + high;
	}
}
