/*
 * Formats a number as roman-numeral text within the field width. The magnitude is truncated to an
 * int, zero prints as 0, and magnitudes above 9999 or results wider than the width print as
 * asterisks. romanFormat builds the numeral digit by digit from the A2R table before the sign is
 * added. init keeps the width between 2 and 32, defaulting to 6.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

@SASScope
public class Roman extends SASNumericFormat
{

	public double informat(String s)
	{
		return 0.0D;
	}

	protected void init()
	{
		super.init();
		if (info.getWidth() <= 0)
			info.setWidth(6);
		if (info.getWidth() > 32)
			info.setWidth(32);
		if (info.getWidth() == 1)
			info.setWidth(2);
	}

	public StringBuffer format(double dat)
	{
		int w = info.getWidth();
		if (info.getDefaultWidth() <= 0 || info.getWidth() <= 0)
		{
			info.setWidth(6);
			w = 6;
		}
		boolean isNegative = false;
		if (dat < 0.0D)
			isNegative = true;
		StringBuffer romanVal = new StringBuffer();
		// The cast drops any fraction, so 12.9 prints as 12 and -3.5 as minus 3; NaN casts to 0
		// and prints as 0.
		int num = (int)Math.abs(dat);
		if (num == 0)
		{
			romanVal.append('0');
			return insertTrailingWhitespaces(romanVal);
		}
		if (num < -9999 || num > 9999)
		{
			char arr[] = new char[w];
			for (int i = 0; i < arr.length; i++)
				arr[i] = '*';

			romanVal.append(arr);
			return romanVal;
		}
		romanVal = romanFormat(num);
		if (isNegative)
			romanVal.insert(0, '-');
		// The width test counts the minus sign, so a negative numeral needs one more column.
		if (romanVal.length() > w)
		{
			char arr[] = new char[w];
			for (int i = 0; i < arr.length; i++)
				arr[i] = '*';

			romanVal.delete(0, romanVal.length());
			romanVal.append(arr);
		}
		return insertTrailingWhitespaces(romanVal);
	}

	private StringBuffer romanFormat(int n)
	{
		StringBuffer sb = new StringBuffer();
		int d = n;
		// Only values of 4000 or more enter this loop: 5200 writes two thousands symbols here and
		// leaves 3200, whose thousands digit then adds three more.
		for (; d >= 4000; d -= 1000)
			sb.append(A2R[0][1]);

		// one row of A2R per decimal place, thousands first
		int place = 1000;
		for (int pos = 0; pos < 4; pos++)
		{
			int ch = d / place;
			d %= place;
			place /= 10;
			// In each row, column 1 is the one-unit symbol, column 2 the five-unit and column 3
			// the ten-unit: 4 writes columns 1 and 2, 6 to 8 write column 2 then ones, and 9
			// writes columns 1 and 3.
			if (ch != 0)
				if (ch <= 3)
				{
					for (int k = 1; k <= ch; k++)
						sb.append(A2R[pos][1]);

				} else
				if (ch == 4)
				{
					sb.append(A2R[pos][1]);
					sb.append(A2R[pos][2]);
				} else
				if (ch == 5)
					sb.append(A2R[pos][2]);
				else
				if (ch <= 8)
				{
					sb.append(A2R[pos][2]);
					for (int k = 6; k <= ch; k++)
						sb.append(A2R[pos][1]);

				} else
				{
					sb.append(A2R[pos][1]);
					sb.append(A2R[pos][3]);
				}
		}

		return sb;
	}

	static synchronized Object[] getDefinedFormats()
	{
		if (romanFormats == null)
		{
			romanFormats = new Object[1];
			SingleEntry entry = new SingleEntry("", (com.ralnoro.text.Roman.class).getName());
			entry.setFormatLocale(Locale.US);
			entry.addPattern(2, 32, null, true);
			entry.setDefaultWidth(6);
			romanFormats[0] = entry;
			// An entry with no name is not registered.
			if (entry.format.length() == 0)
				romanFormats = new Object[0];
		}
		return romanFormats;
	}

	static final char A2R[][] = {};
	private static Object romanFormats[];

}
