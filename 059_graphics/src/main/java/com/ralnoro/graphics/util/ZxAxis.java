/*
 * Lays out axis ticks: znaxis and ziaxis choose a rounded first tick, step and count for linear
 * ranges, zlogaxis chooses major and minor ticks on logarithmic axes, and ztaxis and ztaxis2
 * choose major and minor date or time intervals. The date path rests on interval arithmetic over
 * day counts, with day 0 on 1 Jan 1960, or over second counts: zintnx2 snaps a value to an
 * interval start and steps n intervals, zintck2 counts boundaries between two values, and zintstr
 * parses specs such as "MONTH3.2" into Interval objects. ztaxis coarsens an interval through the
 * static table, built once by initZT, until its ticks fit.
 */
package com.ralnoro.graphics.util;

import com.ralnoro.text.SASFormat;

import java.util.ArrayList;

public class ZxAxis {
	/**
	 * Divisors of the power-of-ten scale that znaxis tries in order when rounding the data range
	 * outward: scale/1, scale/2, scale/4 and scale/5.
	 */
	private static double[] sCuts = {1.,2.,4.,5.};
	/**
	 * Multipliers of the decade step that znaxis tries as tick increments, giving steps of 1, 2,
	 * 2.5 and 5 times a power of ten.
	 */
	private static double[] iCuts = {1.,2.,2.5,5.};
	private static int[] sCutsInt = {1,2,3,5};
	/**
	 * ziaxis uses these both as scale divisors and as increment multipliers, so integer axes only
	 * get steps of 1, 2, 5 or 10 times a power of ten and never 2.5.
	 */
	private static int[] siCuts = {1,2,5,10};
	
	//
	// Current interval units. 
	//
	public static final char IU_SECONDS = 's'; /* integer = number of seconds */
	/**
	 * Units decide how a value is read: with IU_DAYS it is a day count, with IU_SECONDS a second
	 * count that date-level codes divide by 86400 before their arithmetic and multiply back
	 * afterwards (datenx, dateck).
	 */
	public static final char IU_DAYS = 'd'; /* integer = number of days */
	public static final char IU_OBS = 'o'; /* integer = nothing(observations) */
	public static final char IU_UNDEF = 'u'; /* integer = unknown */

	//
	// Current intervals
	//
	public static final int IC_NONE = 0; /* none (error type) */
	public static final int IC_OBS = 1; /* observation number (fixed width) */
	//
	public static final int IC_SECOND = 10; /* second */
	public static final int IC_MINUTE = 15; /* minute */
	public static final int IC_HOUR = 20; /* hour */
	public static final int IC_DAY = 25; /* day */
	public static final int IC_WEEKDAY = 27; /* per period weekdays */
	public static final int IC_BUSDAY = 28; /* business days */
	public static final int IC_BUSWEEK = 29; /* business weeks */
	public static final int IC_WEEK = 30; /* weeks (ending on sunday) */
	public static final int IC_WEEKV = 31; /* weeks (variable days) */
	public static final int IC_TENDAY = 35; /* ten-day */
	public static final int IC_BUSSEMIMON = 38; /* business semi-monthly */
	public static final int IC_SEMIMON = 40; /* semi-monthly */
	public static final int IC_BUSMONTH = 43; /* business months */
	public static final int IC_MONTH = 45; /* months */
	public static final int IC_R445MON = 46; /*4-4-5 months */
	public static final int IC_R454MON = 47; /*4-5-4 months */
	public static final int IC_R544MON = 48; /*5-4-4 months */
	public static final int IC_BUSQTR = 49; /*business quarters */
	public static final int IC_QTR = 50; /* quarters */
	public static final int IC_R445QTR = 51; /* 4-4-5 quarters */
	public static final int IC_R454QTR = 52; /* 4-5-4 quarters */
	public static final int IC_R544QTR = 53; /* 5-4-4 quarters */
	public static final int IC_BUSSEMIYR = 54; /* business semiannual */
	public static final int IC_SEMIYEAR = 55; /* semiannual */
	public static final int IC_BUSYEAR = 58; /* business year */
	public static final int IC_YEAR = 60; /* year */
	public static final int IC_R445YR = 61; /* 4-4-5 year */
	public static final int IC_R454YR = 62; /* 4-5-4 year */
	public static final int IC_R544YR = 63; /* 5-4-4 year */
	public static final int IC_YEARV = 64; /* year (variable wks, days) */
	/**
	 * Shares the value 0 with IC_NONE, so an Interval whose intcode is still 0 is treated as unset
	 * by ztaxis and zintfmt.
	 */
	public static final int IC_CONTINUOUS = 0; /* continous interval */

	/**
	 * Set by the first Interval constructor call so lookup is filled only once.
	 */
	private static boolean IntInit = false;
	/**
	 * Printable name per intcode, indexed directly by Interval.toString; it has IC_YEAR + 1 slots,
	 * so only codes 0 through IC_YEAR have entries, and codes without a name read "???".
	 */
	private static String[] lookup;

	/**
	 * Number of real rows in table; the array holds one extra end-marker row, and outer only scans
	 * indexes below this count.
	 */
	static int TABLE_LEN = 35;
	static boolean zt_init = false;
	/**
	 * Rows that map an interval code and period to the next coarser interval spec, built once by
	 * initZT on the first ztaxis call.
	 */
	static Table[] table;
	/**
	 * Depth of taxis recursion, raised before and lowered after each recursive call.
	 */
	static int level = 0;
	/**
	 * Upper bound used with LMAXDATE in yearbase to refuse steps whose offsets could overflow
	 * before being turned back into a date.
	 */
	private static final long MACLONG = (long) Integer.MAX_VALUE;
	private static final double MINDATE = -138061.0;
	private static final double MAXDATE = 6589335.0;
	private static final long LMAXDATE = 6589335L;
	/**
	 * NaN, so callers must test results with Double.isNaN rather than ==, since NaN compares
	 * unequal to everything, itself included.
	 */
	protected static final double MACMISSING = Double.NaN; /* missing value in datetime fmts. (def) */
	
	/**
	 * Second-count bounds for isValidDateTime(double): -11928470400 is -138061 days times 86400
	 * and 569318630400 is 6589336 days, so the exclusive upper bound is the end of day DMAXDATE.
	 */
	private static double minDateTime = -11928470400.0;
	private static double maxDateTime =  569318630400.0;
	/**
	 * Days per month in common and leap years, walked by zidmdyd to turn a day of the year into
	 * month and day.
	 */
	private static int[] dpm = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31}; 
	private static int[] dpml = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
	/**
	 * Days before the first of each month in a common year, e.g. 59 before March; ziddmdy adds the
	 * leap day itself for months after February.
	 */
	private static int[] dbm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334}; 
	/**
	 * Range of day counts accepted by datenx and dateck, checked both on input and on the computed
	 * result.
	 */
	private static final double DMINDATE = -138061.0;
	private static final double DMAXDATE = 6589335.0;
	/**
	 * Two-digit years in ziddmdy fall in a 100-year window starting here: 19 becomes 2019 and 20
	 * becomes 1920.
	 */
	private static final int YEARCUTOFF = 1920;

	/**
	 * One row of the coarsening table read by outer: for an interval of code intcode whose period
	 * is at most maxper (or any period when maxper is -1), intname is the spec of the next coarser
	 * interval to try; maxper -2 marks the end row.
	 */
	private static class Table {
		short intcode;
		short maxper;
		short fmtw1;
		short fmtw2;
		String intname;
		String fmt;

		Table(int ic, int m, String in, String f, int w1, int w2) {
			intcode = (short) ic;
			maxper = (short) m;
			intname = in;
			fmt = f;
			fmtw1 = (short) w1;
			fmtw2 = (short) w2;
		}
	}
	
	/**
	 * A parsed interval: a base code, how many base units make one step, a zero-based offset of
	 * the step start, the units telling whether values are days or seconds, and for weekday
	 * intervals the set of weekend days.
	 */
	public static class Interval {
		public char units;
		public int intcode;
		/**
		 * Period multiplier, 1 by default; e.g. 3 with IC_MONTH steps three months at a time.
		 */
		public short intper;
		/**
		 * Zero-based offset of each step's start within its period, in base units; zintstr stores
		 * a written shift of 2 as 1, and 0 means steps start on the plain boundary.
		 */
		public short shiftper;
		// for weekday
		public char nweekday;
		/**
		 * Seven weekday slots; a day count x falls in slot (x + 5) mod 7, and true marks a weekend
		 * day that weekday arithmetic skips.
		 */
		public boolean weekend[];
		public String token;

		/**
		 * Fills the shared lookup table before any toString call can read it, and allocates a
		 * fresh weekend array with every slot false.
		 */
		public Interval() {
			ZxAxis.doIntInit();
			intper = 1; /* default period */
			weekend = new boolean[7];
		}

		public Interval(Interval intvl) {
			this();
			units = intvl.units;
			intcode = intvl.intcode;
			intper = intvl.intper;
			shiftper = intvl.shiftper;
			nweekday = intvl.nweekday;
			token = intvl.token;
			// Copies the weekend flags one by one so the copy owns its array and later changes to
			// either do not reach the other.
			for (int i=0;i<weekend.length;i++)
				this.weekend[i] = intvl.weekend[i];
		}

		/**
		 * Throws ArrayIndexOutOfBoundsException for an intcode above IC_YEAR, since lookup has no
		 * slot for it.
		 */
		public String toString() {
			String out = new StringBuffer().append("{")
				.append("units:")
				.append(units)
				.append(" ")
				.append("intcode:")
				.append(ZxAxis.lookup[intcode])
				.append(" ")
				.append("intper:")
				.append(intper)
				.append(" ")
				.append("shiftper:")
				.append(shiftper)
				.append(" ")
				.append("token:")
				.append(token)
				.append("}").toString();
			return out;
		}
	}

	//==========================================================================
	// Numeric axis: returns {first tick, tick increment, number of ticks}
	//==========================================================================
	public static double[] znaxis(double low, double high, boolean horizontal,
			boolean zeroflag, int maxTicks, double minCover, double targetCover) {
		// Returns {first tick, increment, number of ticks}. The search runs in two passes: first a
		// power-of-ten scale whose outward-rounded range covers the data closely enough, then the
		// smallest increment from the 1, 2, 2.5, 5 series that keeps the count at or below
		// maxTicks while the data still fills at least minCover of the axis.
		double[] result = new double[3];
		// Out-of-range cover fractions fall back to 0.6 and 0.8 rather than being rejected.
		if (minCover < 0.25 || minCover > 0.9)
			minCover = 0.6;
		if (targetCover < 0.5 || targetCover > 0.9)
			targetCover = 0.8;
		// Reversed bounds are swapped; equal bounds give a single tick with increment 0.
		if (high < low) {
			double temp = low;
			low = high;
			high = temp;
		} else if (high == low) {
			result[0] = low;
			result[1] = 0.0;
			result[2] = 1.0;
			return result;
		}
		// With zeroflag the range is widened to include zero, so a positive range starts at 0 and
		// a negative one ends at 0.
		if (zeroflag) {
			if (low > 0.0)
				low = 0.0;
			else if (high < 0.0)
				high = 0.0;
		}
		double dataRange = high - low;
		double maxabs = Math.max(Math.abs(low), Math.abs(high));
		// A range below a millionth of the larger magnitude, or below the square root of the
		// smallest positive double, cannot be rounded usefully, so noRange splits it evenly; e.g.
		// 1000000 to 1000000.5 goes there.
		if (dataRange < Math.max(1e-06 * maxabs, Math.sqrt(Double.MIN_VALUE)))
			return noRange(low, high, horizontal, maxTicks);

		double logTen = Math.log(10.0);
		// scale10 is the largest power of ten not above the larger magnitude; for a maximum of 87
		// it is 10.
		double logscale = Math.floor(Math.log(maxabs) / logTen);
		double scale10 = Math.pow(10.0, logscale);
		boolean found = false;
		double lowTick = 0.0;
		double highTick = 0.0;
		double axisRange = 0.0;

		// find a scale whose rounded range covers the data well enough
		while (!found) {
			// A candidate is taken when the rounded range is not smaller than the data range and
			// the data fills at least targetCover of it; otherwise the scale shrinks tenfold. For
			// 12 to 87 the first try, scale 10, gives 10 to 90, range 80, and 75/80 = 0.94 is
			// accepted.
			for (int i = 0; i < sCuts.length; i++) {
				double scale = scale10 / sCuts[i];
				// The 1e-06 nudges keep values that are already a whole number of steps, up to
				// rounding error, from being pushed out a further step.
				lowTick = Math.floor(low / scale + 1e-06) * scale;
				highTick = Math.ceil(high / scale - 1e-06) * scale;
				axisRange = highTick - lowTick;
				if (!(axisRange / dataRange < 0.9999) && !(dataRange / axisRange < targetCover)) {
					found = true;
					break;
				}
			}
			if (!found)
				scale10 /= 10.0;
		}

		int numberOfTicks = 0;
		// Increments start one decade below the chosen scale and grow tenfold per round until they
		// exceed the data range.
		double increment10 = scale10 / 10.0;
		double tickOne = lowTick;
		double tickTwo = highTick;
		double increment = 0.0;
		double x = 0.0;

		// find the smallest increment giving at most maxTicks ticks
		found = false;
		do {
			for (int i = 0; i < iCuts.length; i++) {
				increment = increment10 * iCuts[i];
				lowTick = Math.floor(tickOne / increment + 1e-06) * increment;
				highTick = Math.ceil(tickTwo / increment - 1e-06) * increment;
				// If the data starts beyond the second tick the first tick is dropped, and
				// likewise at the top; with zeroflag this is only allowed while the new end stays
				// on the zero side, so zero keeps its tick.
				x = lowTick + increment;
				if (low > x && (!zeroflag || x <= 1e-06 * increment))
					lowTick = x;
				x = highTick - increment;
				if (high < x && (!zeroflag || x >= 1e-06 * increment))
					highTick = x;
				axisRange = highTick - lowTick;
				numberOfTicks = (int) Math.floor(axisRange / increment + 1e-06) + 1;
				// Continuing 12 to 87 with maxTicks 6: steps 1, 2, 2.5, 5 and 10 all give too many
				// ticks, and step 20 gives 0 to 100, 6 ticks, cover 0.75, so the result is {0, 20,
				// 6}.
				if (numberOfTicks <= maxTicks && !(dataRange / axisRange < minCover)) {
					// Under 3 ticks is not accepted; the rest of this decade is skipped and the
					// next decade gives still fewer, so the search ends in the fallback below.
					if (numberOfTicks < 3)
						break;
					// With zeroflag the scale-rounded start must be a whole multiple of the
					// increment so that zero lands on a tick; otherwise the next multiplier is
					// tried.
					if (zeroflag) {
						x = tickOne / increment + 1e-06;
						if (x - Math.floor(x) > 0.0001)
							continue;
					}
					found = true;
					break;
				}
			}
			if (found)
				break;
			increment10 *= 10.0;
		} while (!(increment10 > dataRange));

		// No candidate fit: the data range itself is split evenly into 2 to 6 ticks, as in
		// noRange.
		if (!found) {
			lowTick = low;
			axisRange = high - low;
			numberOfTicks = Math.min(6, Math.max(maxTicks, 2));
			increment = axisRange / (numberOfTicks - 1);
		} else
			numberOfTicks = (int) Math.floor(axisRange / increment + 1e-06) + 1;

		result[0] = lowTick;
		result[1] = increment;
		result[2] = numberOfTicks;
		return result;
	}

	//==========================================================================
	// Integer axis: returns {first tick, tick increment, number of ticks}
	//==========================================================================
	public static double[] ziaxis(long low, long high, boolean horizontal,
			boolean zeroflag, int maxTicks, double minCover, double targetCover) {
		// Integer counterpart of znaxis: the same two-pass search in long arithmetic over steps of
		// 1, 2, 5 and 10 times a power of ten, with the same {first tick, increment, number of
		// ticks} result.
		double[] result = new double[3];
		if (minCover < 0.25 || minCover > 0.9)
			minCover = 0.6;
		if (targetCover < 0.5 || targetCover > 0.9)
			targetCover = 0.8;
		if (high < low) {
			long temp = low;
			low = high;
			high = temp;
		} else if (high == low) {
			result[0] = low;
			result[1] = 0.0;
			result[2] = 1.0;
			return result;
		}
		if (zeroflag) {
			if (low > 0L)
				low = 0L;
			else if (high < 0L)
				high = 0L;
		}
		long dataRange = high - low;
		long maxabs = Math.max(Math.abs(low), Math.abs(high));
		if (dataRange == 0L)
			return noRange(low, high, horizontal, maxTicks);

		// small ranges get one tick per integer
		if (dataRange < 10L && dataRange + 1L <= maxTicks) {
			// Ranges under 10 that fit get one tick per integer: 3 to 8 with maxTicks 10 gives {3,
			// 1, 6}.
			result[0] = low;
			result[1] = 1.0;
			result[2] = dataRange + 1L;
			return result;
		}

		double logTen = Math.log(10.0);
		double logscale = Math.floor(Math.log(maxabs) / logTen);
		double scale10 = Math.pow(10.0, logscale);
		boolean found = false;
		long lowTick = 0L;
		long highTick = 0L;
		long axisRange = 0L;

		// find a scale whose rounded range covers the data well enough
		while (!found) {
			for (int i = 0; i < siCuts.length; i++) {
				// The scale is truncated to a long; once scale10 reaches 1 the scale-1 candidate
				// reproduces the data range exactly and is accepted, which ends the outer loop.
				long scale = (long) (scale10 / siCuts[i]);
				if (scale == 0L)
					break;
				lowTick = (long) Math.floor((double) low / scale) * scale;
				highTick = (long) Math.ceil((double) high / scale) * scale;
				axisRange = highTick - lowTick;
				// Long division here only tests that the rounded range is at least the data range.
				if (axisRange / dataRange >= 1L && !((double) dataRange / axisRange < targetCover)) {
					found = true;
					break;
				}
			}
			if (!found)
				scale10 /= 10.0;
		}

		int numberOfTicks = 0;
		// The starting increment is never below 1, so integer axes never step by fractions.
		long increment10 = (long) Math.max(1.0, scale10 / 10.0);
		long tickOne = lowTick;
		long tickTwo = highTick;
		long increment = 0L;
		long x = 0L;

		// find the smallest increment giving at most maxTicks ticks
		found = false;
		do {
			for (int i = 0; i < siCuts.length; i++) {
				increment = increment10 * siCuts[i];
				lowTick = (long) Math.floor((double) tickOne / increment) * increment;
				highTick = (long) Math.ceil((double) tickTwo / increment) * increment;
				// Same end-trimming as in znaxis, with zero as the exact limit under zeroflag.
				x = lowTick + increment;
				if (low > x && (!zeroflag || x <= 0L))
					lowTick = x;
				x = highTick - increment;
				if (high < x && (!zeroflag || x >= 0L))
					highTick = x;
				axisRange = highTick - lowTick;
				numberOfTicks = (int) (axisRange / increment) + 1;
				if (numberOfTicks <= maxTicks && !((double) dataRange / axisRange < minCover)) {
					if (numberOfTicks < 3)
						break;
					if (zeroflag) {
						x = tickOne / increment;
						if (x - Math.floor(x) > 0.0001)
							continue;
					}
					found = true;
					break;
				}
			}
			if (found)
				break;
			increment10 *= 10L;
		} while (increment10 <= dataRange);

		if (!found) {
			lowTick = low;
			axisRange = high - low;
			numberOfTicks = Math.min(6, Math.max(maxTicks, 2));
			// The fallback increment is rounded up and at least 1, so the evenly split ticks may
			// pass high.
			increment = Math.max(1L, (long) Math.ceil((double) axisRange / (numberOfTicks - 1)));
		} else
			numberOfTicks = (int) (axisRange / increment) + 1;

		result[0] = lowTick;
		result[1] = increment;
		result[2] = numberOfTicks;
		return result;
	}

	/**
	 * Splits low..high evenly into min(6, max(maxTicks, 2)) ticks; e.g. maxTicks 10 gives 6 ticks
	 * and an increment of a fifth of the range.
	 */
	private static double[] noRange(double low, double high, boolean horizontal, int maxTicks) {
		double[] result = new double[3];
		result[0] = low;
		double dataRange = high - low;
		result[2] = Math.min(6, Math.max(maxTicks, 2));
		result[1] = dataRange / (result[2] - 1.0);
		return result;
	}

	/**
	 * Runs once; codes without a name keep "???".
	 */
	private static void doIntInit() {
		if (IntInit == true)
			return;
		IntInit = true;

		lookup = new String[IC_YEAR + 1];
		for (int i = 0; i <= IC_YEAR; i++)
			lookup[i] = "???";

		lookup[IC_OBS] = "IC_OBS";
		lookup[IC_SECOND] = "IC_SECOND";
		lookup[IC_MINUTE] = "IC_MINUTE";
		lookup[IC_HOUR] = "IC_HOUR";
		lookup[IC_DAY] = "IC_DAY";
		lookup[IC_WEEKDAY] = "IC_WEEKDAY";
		lookup[IC_BUSDAY] = "IC_BUSDAY";
		lookup[IC_BUSWEEK] = "IC_BUSWEEK";
		lookup[IC_WEEK] = "IC_WEEK";
		lookup[IC_TENDAY] = "IC_TENDAY";
		lookup[IC_BUSSEMIMON] = "IC_BUSSEMIMON";
		lookup[IC_SEMIMON] = "IC_SEMIMON";
		lookup[IC_BUSMONTH] = "IC_BUSMONTH";
		lookup[IC_MONTH] = "IC_MONTH";

		lookup[48] = "IC_BUSQTR";
		lookup[IC_QTR] = "IC_QTR";
		lookup[53] = "IC_BUSSEMIYR";
		lookup[IC_SEMIYEAR] = "IC_SEMIYEAR";
		lookup[IC_BUSYEAR] = "IC_BUSYEAR";
		lookup[IC_YEAR] = "IC_YEAR";

		lookup[IC_CONTINUOUS] = "IC_CONTINUOUS=IC_NONE";
		/* cont and none equal zero */
	}

	/**
	 * Builds the coarsening table once. outer scans it in array order, so the row order within a
	 * code and the rising maxper values decide which coarser spec is chosen.
	 */
	private static void initZT() {
		if (zt_init == true)
			return;
		zt_init = true;
		table = new Table[TABLE_LEN+1];
		// The fields outer reads are the code, the largest period the row covers and the spec to
		// move to.
		table[0] = new Table(IC_SECOND, 1, "SECOND5", "DATETIME", 17, 15);
		table[1] = new Table(IC_SECOND, 5, "SECOND10", "DATETIME", 17, 15);
		table[2] = new Table(IC_MINUTE, -1, "MINUTE", "DATETIME", 15, 13);
		table[3] = new Table(IC_MINUTE, 1, "MINUTE5", "DATETIME", 15, 13);
		table[4] = new Table(IC_MINUTE, 5, "MINUTE10", "DATETIME", 15, 13);
		table[5] = new Table(IC_HOUR, -1, "HOUR", "DATETIME", 12, 10);
		table[6] = new Table(IC_HOUR, 1, "HOUR2", "DATETIME", 12, 10);
		table[7] = new Table(IC_HOUR, 2, "HOUR3", "DATETIME", 12, 10);
		table[8] = new Table(IC_HOUR, 3, "HOUR6", "DATETIME", 12, 10);
		table[9] = new Table(IC_HOUR, 6, "HOUR12", "DATETIME", 12, 10);
		table[10] = new Table(IC_HOUR, -1, "DAY", "DATETIME", 12, 10);
		table[11] = new Table(IC_DAY, 1, "DAY2", "DATE    ", 9, 7);
		table[12] = new Table(IC_DAY, -1, "WEEK", "DATE    ", 9, 7);
		table[13] = new Table(IC_WEEK, -1, "SEMIMONTH", "DATE    ", 9, 7);
		table[14] = new Table(IC_WEEKDAY, 1, "WEEK", "DATE    ", 9, 7);
		table[15] = new Table(IC_WEEKDAY, -1, "SEMIMONTH", "DATE    ", 9, 7);
		table[16] = new Table(IC_WEEK, 1, "WEEK2", "WEEKDATX", 17, 15);
		table[17] = new Table(IC_WEEK, 2, "WEEK4", "WEEKDATX", 17, 15);
		table[18] = new Table(IC_WEEK, -1, "MONTH2", "WEEKDATX", 17, 15);
		table[19] = new Table(IC_TENDAY, -1, "MONTH", "MONYY   ", 7, 5);
		table[20] = new Table(IC_SEMIMON, -1, "MONTH", "MONYY   ", 7, 5);
		table[21] = new Table(IC_MONTH, 1, "MONTH2", "MONYY   ", 7, 5);
		table[22] = new Table(IC_MONTH, 2, "MONTH3", "MONYY   ", 7, 5);
		table[23] = new Table(IC_MONTH, 3, "MONTH4", "MONYY   ", 7, 5);
		table[24] = new Table(IC_MONTH, 4, "MONTH6", "MONYY   ", 7, 5);
		table[25] = new Table(IC_MONTH, -1, "YEAR", "YEAR    ", 4, 2);
		table[26] = new Table(IC_QTR, 1, "QTR2", "YYQC    ", 8, 6);
		table[27] = new Table(IC_QTR, -1, "YEAR", "YEAR    ", 4, 2);
		table[28] = new Table(IC_SEMIYEAR, -1, "YEAR", "YEAR    ", 4, 2);
		table[29] = new Table(IC_YEAR, 1, "YEAR2", "YEAR    ", 4, 2);
		table[30] = new Table(IC_YEAR, 2, "YEAR5", "YEAR    ", 4, 2);
		table[31] = new Table(IC_YEAR, 5, "YEAR10", "YEAR    ", 4, 2);
		table[32] = new Table(IC_YEAR, 10, "YEAR20", "YEAR    ", 4, 2);
		table[33] = new Table(IC_YEAR, 20, "YEAR50", "YEAR    ", 4, 4);
		table[34] = new Table(IC_YEAR, 99, "YEAR100", "YEAR    ", 4, 4);
		/* end-of-table marker (maxper = -2) */
		table[35] = new Table(IC_YEAR, -2, "**end**", "        ", 0, 0);
	}

	/**
	 * INTNX steps n intervals from the start of t's interval, INTFLOOR snaps to that start (n =
	 * 0), INTCEIL to the start at or after t, and INTCK counts boundaries between two values.
	 */
	private static double INTNX(Interval i, double t, double n) {
		return zintnx2(i, t, n);
	}

	private static double INTCEIL(Interval i, double t) {
		return zintcl(i, t);
	}

	private static double INTFLOOR(Interval i, double t) {
		return INTNX(i, t, 0);
	}

	private static double INTCK(Interval i, double f, double t) {
		return zintck2(i, f, t);
	}

	/**
	 * Returns {tick Interval, first tick as Double, tick count as Integer}; the Interval is null
	 * when fewer than two ticks result even after maxticks passes 50. Synchronized on the class,
	 * so concurrent calls run one at a time over the shared table and level counter. Writes into
	 * the caller's interval: an unset intcode is filled in from the format, and shiftper may be
	 * changed.
	 */
	public static synchronized Object[] ztaxis(Interval interval, double xmin,
			double xmax, int maxticks, double mincover, SASFormat fmt) {
		// Values outside the date or datetime range for the format throw Error before any work.
		if (!isValidDateTime(new double[]{xmin, xmax},fmt))
			throw new Error("ZxAxis : Minimum value or maximum value is out of range.");
		
		initZT();
		Object[] rc = null;
		Interval tickintvl = new Interval();
		Interval temp_intvl = new Interval();
		double user_max = xmax;
		int init_maxticks = maxticks;

		// AutoInterval if the axis interval has not been set
		if (interval.intcode == IC_NONE) {
			// The format name is reduced to its letters and converted, so prefixes such as
			// "DTYEAR" can be matched.
			String fmtname = "";
			if (fmt != null)
				fmtname = getEnglishFormatName(fmt.getName());
			
			//
			// Auto interval computed by the date format name
			//
			if (fmt == null || fmt.isDateFormat()) {
				// Date formats, and a null format, default to daily intervals on day counts; time
				// and datetime formats pick the interval from the name and read values as seconds.
				interval.intcode = IC_DAY;
				interval.units = IU_DAYS; /* days */
			} else if (fmt.isTimeFormat() || fmt.isDateTimeFormat()) {
				if(fmtname.startsWith("DTYEAR"))
					interval.intcode = IC_YEAR;
				else if (fmtname.startsWith("DTSEMIYEAR"))
					interval.intcode = IC_SEMIYEAR;
				else if (fmtname.startsWith("DTYYQC"))
					interval.intcode = IC_QTR;
				else if (fmtname.startsWith("DTMONYY"))
					interval.intcode = IC_MONTH;
				else if (fmtname.startsWith("DT"))
					interval.intcode = IC_DAY;
				else
					interval.intcode = IC_SECOND;
				interval.units = IU_SECONDS; /* seconds */
			} else {
				System.out.println("ZxAxis : " + fmtname+
						" not recognized as a DateTime format.");
				throw new Error("Bad DateTime format");
			}
		}

		// Both ends are snapped back to interval starts before the tick search.
		xmin = INTNX(interval, xmin, 0);
		xmax = INTNX(interval, xmax, 0);

		// A non-positive mincover means 0.7; other values are clamped into 0.25..0.95.
		if (mincover <= 0.0)
			mincover = 0.7;
		else
			mincover = Math.min(Math.max(mincover, 0.25), 0.95);

		double high;
		double low;
		double tickstart;
		int tickn;
		// Each round asks taxis for an interval coarse enough for maxticks. If fewer than two
		// ticks result, maxticks grows by its starting value and the round repeats; from 5 the
		// tries run 5, 10, ..., 55 and then give up.
		while (true) {
			Interval axis_intvl = interval;
			axis_intvl = taxis(axis_intvl, xmin, xmax,maxticks, temp_intvl);
			// For multi-period intervals whose rounded span leaves the data covering less than
			// mincover, shiftper is set to the INTCK count from the rounded start to xmin.
			if (axis_intvl.intper > 1) {
				double low1 = INTFLOOR(axis_intvl, xmin);
				double high1 = INTCEIL(axis_intvl, xmax);
				double cover = (xmax - xmin) / (high1 - low1);
				if (cover < mincover)
					axis_intvl.shiftper = (short) INTCK(axis_intvl, low1, xmin);
			}
			tickintvl = axis_intvl;
			low = INTFLOOR(tickintvl, xmin);
			high = INTCEIL(tickintvl, xmax);
			tickstart = low;
			// NaN from out-of-range interval arithmetic gives a count of -1, forcing another
			// round.
			if (!Double.isNaN(low) && !Double.isNaN(high))
				tickn = (int) INTCK(tickintvl, low, high) + 1;
			else
				tickn = -1;
			if (tickn >= 2)
				break;
			else {
				if (maxticks > 50) {
					tickintvl = null;
					break;
				} else
					maxticks += init_maxticks;
			}
		}
		// When the last tick lies below the caller's original maximum, one more tick is added so
		// the axis reaches it.
		if (high < user_max)
			tickn += 1;
		rc = new Object[3];
		rc[0] = tickintvl;
		rc[1] = new Double(tickstart);
		rc[2] = new Integer(tickn);
		return rc;
	}

	/**
	 * Returns interval when its tick count over min..max fits maxticks. Otherwise outer writes the
	 * next coarser interval into tempintvl and the check repeats on that object; the caller gets
	 * tempintvl whatever the inner call returned, so it holds the last interval outer produced.
	 * Null comes back when the ends are NaN, when a yearly or coarser interval must fit under two
	 * ticks, or when outer finds no coarser row.
	 */
	private static Interval taxis(Interval interval, double min, double max,
			int maxticks, Interval tempintvl) {
		// interval is of type:
		// intcode=, intper=, shiftper= , units=
		// tempintvl should also of the same type
		double[] x = new double[4];
		double low = INTFLOOR(interval, min);
		double hi = INTCEIL(interval, max);
		
		if (Double.isNaN(low) || Double.isNaN(hi)) {
			return null;
		} 
		
		// The tick count is the boundaries between the snapped ends plus one.
		int n_ticks = (int) INTCK(interval, low, hi) + 1;
		int max_ticks = maxticks;
		if (n_ticks <= max_ticks) {
			return interval;
		} else {
			if (max_ticks < 2) {
				if (interval.intcode >= IC_YEAR) {
					return null;
				}
			}
			int rc = outer(interval, tempintvl);
			if (rc != 0) {
				return null;
			}
			// interval and tempintvl are now one object; outer copies the code and period into
			// locals before zintstr overwrites them.
			interval = tempintvl;
			level++;
			taxis(interval, min, max,maxticks, tempintvl);
			level--;
			return tempintvl;
		}
	}

	/**
	 * Finds the row for the interval's code whose maxper is at least its period, or is -1, and
	 * parses that row's spec into outer_intvl with the old units; returns 0 on success and 1
	 * otherwise. E.g. MONTH with period 2 skips the MONTH/1 row and stops at MONTH/2, giving
	 * "MONTH3"; YEAR with period 200 passes every YEAR row and fails.
	 */
	private static int outer(Interval interval, Interval outer_intvl) {
		Table t = null;
		int i;
		int intcode = interval.intcode;
		int intper = interval.intper;
		// Rows with a lower code are skipped; the first row with a higher code ends the search
		// with failure.
		for (i = 0; i < TABLE_LEN; i++) {
			t = table[i];
			if (t.intcode < intcode)
				continue;
			if (t.intcode > intcode) {
				return 1;
			}

			if (t.maxper < 0) {
				break;
			}

			if (intper > t.maxper)
				continue;
			else
				break;
		}
		// Reaching i == TABLE_LEN means no row matched; the -2 test also keeps the end marker from
		// being used.
		if (t.maxper != -2 && i < TABLE_LEN) {
			zintstr(t.intname, outer_intvl);
			outer_intvl.units = interval.units;
			return 0;
		}
		return 1;
	}
	
	/**
	 * Cuts the name at the first non-letter, so "DATE9." becomes "DATE", then asks
	 * DateFormatNameConversion for the English name of the upper-cased stem; when that throws
	 * IllegalArgumentException the stem is returned as cut. Null gives null.
	 */
	private static String getEnglishFormatName (String fmtname) {
		
		if (fmtname == null)
			return null;
		
		//cut the name at the first non-letter (width, decimals)
		int i = -1;
		for (int c =0;c<fmtname.length();c++) {
			if (!Character.isLetter(fmtname.charAt(c)) ) {
				i = c;
				break;
			}
		}
		if (i != -1)
			fmtname = fmtname.substring(0, i);
		
		try {
			DateFormatNameConversion dfnc = DateFormatNameConversion.newDataFormatNameConversion(fmtname.toUpperCase());
			fmtname = dfnc.getEnglishFormatName();
		}catch (IllegalArgumentException e) {
			//not a format known
		}
		return fmtname;
	}

	/**
	 * Picks a label format name from the interval's code: day units get date formats, second units
	 * the DT-prefixed datetime forms, and wider picks the longer width. A nonzero shiftper
	 * switches quarters and years to month-year labels, because shifted steps start inside a
	 * quarter or year. Returns null for a null interval or IC_NONE.
	 */
	public static String zintfmt(Interval istr, boolean wider) {
		String fname = null;
		if (istr == null || istr.intcode == IC_NONE)
			fname = null;
		else {
			boolean shiftper = istr.shiftper>0 ? true : false;
			// 'd' is the IU_DAYS value.
			boolean days = istr.units == 'd';
			// Observation and unknown units have no calendar, so a plain number format is used.
			if (istr.units == IU_OBS || istr.units == IU_UNDEF)
				fname = "BEST12";
			else
				switch (istr.intcode) {
				case IC_HOUR:
					if (shiftper)
						fname = "DATETIME13";
					else
						fname = "DATETIME10";
					break;
				case IC_MINUTE:
					if (shiftper)
						fname = "DATETIME16";
					else
						fname = "DATETIME13";
					break;
				case IC_SECOND:
					fname = "DATETIME16";
					break;
				case IC_MONTH:
					if (wider) {
						fname = days ? "MONYY7" : "DTMONYY7";
					} else
						fname = days ? "MONYY5" : "DTMONYY5";
					break;
				// E.g. QTR in days, unshifted and narrow, gives "YYQC4"; shifted it gives
				// "MONYY5".
				case IC_QTR:
					if (shiftper)
						if (wider) {
							fname = days ? "MONYY7" : "DTMONYY7";
						} else
							fname = days ? "MONYY5" : "DTMONYY5";
					else if (wider)
						fname = days ? "YYQC6" : "DTYYQC6";
					else
						fname = days ? "YYQC4" : "DTYYQC4";
					break;
				case IC_YEAR:
					if (shiftper) {
						if (wider)
							fname = days ? "MONYY7" : "DTMONYY7";
						else
							fname = days ? "MONYY5" : "DTMONYY5";
					} else if (wider) {
						fname = days ? "YEAR4" : "DTYEAR4";
					} else
						fname = days ? "YEAR2" : "DTYEAR2";
					break;
				case IC_DAY:
				case IC_WEEKDAY:
					if (wider)
						fname = days ? "DATE9" : "DTDATE9";
					else
						fname = days ? "DATE7" : "DTDATE7";
					break;
				case IC_WEEK:
					if (wider)
						fname = days ? "WEEKDATX17" : "DTWKDATX17";
					else
						fname = days ? "WEEKDATX15" : "DTWKDATX15";
					break;
				case IC_TENDAY:
				case IC_SEMIMON:
					if (wider)
						fname = days ? "DATE9" : "DTDATE9";
					else
						fname = days ? "DATE7" : "DTDATE7";
					break;
					
				case IC_SEMIYEAR:
					if (wider) {
						fname = days ? "MONYY7" : "DTMONYY7";
					} else
						fname = days ? "MONYY5" : "DTMONYY5";
					break;
				// Codes without their own case get full dates in days, and DATETIME16 in seconds
				// whatever the width.
				default:
					if (wider)
						fname = days ? "DATE9" : "DATETIME16";
					else
						fname = days ? "DATE7" : "DATETIME16";
					break;
				}
		}
		return fname;
	}

	/**
	 * Uses the value-aware variant only for time formats, so time-of-day labels appear only when
	 * the axis format is itself a time format.
	 */
	public static String zintfmm(Interval istr, double idval,
			boolean wider,SASFormat fmt) {
		if (fmt != null && fmt.isTimeFormat())
			return zintfmm(istr,idval,wider);
		else
			return zintfmt(istr,wider);
	}

	/**
	 * For second, minute and hour intervals whose step is under a day, with a value within
	 * 0..86400 seconds, a time-of-day format is chosen; anything else goes to zintfmt. E.g. HOUR
	 * with period 2 is a 7200-second step and gives "TIME5", while period 24 reaches 86400 and
	 * falls back to "DATETIME10".
	 */
	public static String zintfmm(Interval istr, double idval, boolean wider) {
		if (istr == null || istr.intcode == IC_NONE || Double.isNaN(idval) == true || istr.units == IU_OBS || istr.units == IU_UNDEF)
			return zintfmt(istr, wider);
		if (istr.intcode == IC_HOUR || istr.intcode == IC_MINUTE
				|| istr.intcode == IC_SECOND) {
			int intper = istr.intper;
			int shiftper = istr.shiftper;
			double time=0.0;
			switch (istr.intcode) {
			case IC_SECOND:
				time = intper * 1.0;
				break;
			case IC_MINUTE:
				time = intper * 60.0;
				break;
			case IC_HOUR:
				time = intper * 3600.0;
				break;
			default:
				break;
			}
			if (idval < 0 || idval > 24 * 3600 || time >= 24 * 3600)
				return zintfmt(istr, wider);
			
			String fname = null;

			switch (istr.intcode) {
			case IC_SECOND:
				fname = "TIME8";
				break;
			case IC_MINUTE:
				// Shifted steps can start off the minute or hour boundary, so seconds are shown.
				fname = shiftper > 0 ? "TIME8" : "TIME5";
				break;
			case IC_HOUR:
				fname = shiftper > 0 ? "TIME8" : "TIME5";
				break;
			default:
				break;
			}
			return fname;
		} else
			return zintfmt(istr, wider);
	}
	
	/**
	 * Parses an interval spec of the form name, optional weekend digits and W for WEEKDAY, period
	 * digits and an optional ".shift", e.g. "DTMONTH3.2" or "WEEKDAY17W2", into istr; digits alone
	 * give an observation interval. Any syntax error returns early, leaving istr with whatever was
	 * already set, and token and intper are always written first.
	 */
	protected static void zintstr (String spec, Interval istr) {
		String nam = new String();
		if (istr == null || spec == null)
			return;
		
		int l = spec.length ();
		istr.token = spec;
		istr.intper = 1; 
		int c;
		int i;
		int nl = 0;
		int wi = -1;
		int di = -1;
		
		//
		// read the name
		//
		for (i=0; i<l; i++) {
			// The name is the run of leading letters; nl is its length.
			if (Character.isLetter(spec.charAt(i)))
				continue;
			break;
		}
		
		nl = i;
		nam = spec.substring(0,nl);
		
		for (; i < l ; i++)
		{
			// Only digits, one W and one '.' may follow the name, and W must come before any '.'.
			c = spec.charAt ( i );
			switch ( c ) {	
				// all digits
				case '0': 
				case '1': 
				case '2': 
				case '3': 
				case '4': 
				case '5': 
				case '6': 
				case '7': 
				case '8': 
				case '9': 
					continue; // keep looking
				// weekday
				case 'w':
				case 'W':
					if ( wi != -1 || di != -1 )
						return;
					wi = i;
					break;
				// decimal point
				case '.':
					if ( di != -1 )
						return;
					di = i;
					break;
				default:
					// Character.isDigit also accepts non-ASCII digits, which the case labels above
					// do not list.
					if ( !Character.isDigit ( (char) c ) )
						return;
					break;
			}
		} /*for*/
		// no name: a plain number means an observation interval
		if ( nl == 0 ) { // only numbers?
			// Digits only: "3" becomes an observation interval with period 3, while a W or a shift
			// such as "3.2" is rejected.
			if ( wi >= 0 )
				return;
			// compute the int and shift values
			int [] ps = getnum ( spec, l, di );
			if ( ps == null )
				return;
			if ( ps[1] != 0 )
				return;
			istr.units = IU_OBS;
			istr.intcode = IC_OBS;
			istr.intper = (short)ps[0];
			return;
		}
		
		// Indices become relative to the text after the name; di and wi stay negative when absent,
		// since only their sign is tested later.
		spec = spec.substring(nl);
		l-=nl;
		di-=nl;
		wi-=nl;
		int code;
		// The labelled block only scopes n and code; nothing breaks out of it.
		n: {
		String n = nam;
		// A "DT" prefix, or a "T" not followed by "E" (so TENDAY keeps its T), marks a datetime
		// interval: units become seconds and the prefix is removed before the name lookup.
		if ( n.charAt ( 0 ) == 'D' ) {
			if ( (nl > 1) && (n.charAt ( 1 ) == 'T') ) {
				n=n.substring(2);
				nl-=2;
				istr.units = IU_SECONDS;/* seconds;*/
			}
		}
		else if ( n.charAt ( 0 ) == 'T' && nl > 1 && (n.charAt ( 1 ) != 'E' ))
		{
			n=n.substring(1);
			nl--;
			istr.units = IU_SECONDS;/* seconds;*/
		}
		// Names of fewer than two letters after the prefix are rejected.
		if ( nl < 2 )
			return;
		
		code = getname ( n, nl );
		if ( code == IC_NONE )
			return;
		istr.intcode = code;
		// Units not set by a prefix follow the code: codes below IC_DAY count seconds, observation
		// codes get IU_OBS, and the rest count days.
		if ( istr.units == 0 ) {
			if ( (istr.intcode == IC_NONE) || (istr.intcode == IC_OBS) )
				istr.units = IU_OBS;/* none;*/
			else
				istr.units = 
				(istr.intcode < IC_DAY) ? IU_SECONDS/* seconds*/ : IU_DAYS/* days*/;
		}
		} /*n*/
			
		// check specifc weekday interval
			    if ( istr.intcode == IC_WEEKDAY ) {
			// Only WEEKDAY may carry weekend digits; a W on any other code rejects the spec.
			if ( weekday (istr,spec,wi) != 0 )
			    return;
			    }
			    else if ( wi >= 0 )
				return ;
			    
	
			    // skip the weekend digits and the W
			    if ( wi >= 0 ) {
				// For "WEEKDAY17W2" the remainder is "17W2" with wi 2: weekday marks slots 0 and
				// 6, then the text after W, "2", remains with length 1.
				wi++;
				spec = spec.substring(wi);
				l -= wi;
				di -= wi;
			    }
			    
			    // A name with nothing after it keeps period 1.
			    if ( l == 0 )
				return;
			    
			    int []ps = getnum ( spec, l, di );
			    if ( ps == null )
				return;
	
			    istr.intper = (short)ps[0];
			    // A shift is checked against the step length and stored zero-based: "MONTH3.2"
			    // gives intper 3 and shiftper 1, while "QTR.4" is rejected because one quarter
			    // holds only 3 months.
			    if ( ps[1] != 0 ) {
				if ( checkshift ( istr.intcode, ps[0], ps[1] ) )
				    return;
				istr.shiftper = (short)(ps[1] - 1);
			    }

	}

	/**
	 * Compares ignoring case and surrounding blanks.
	 */
	private static boolean E(String s,String name) {
		return s.trim().equalsIgnoreCase(name.trim());
	}

	/**
	 * Matches by the first letter, then the rest against a list of spellings and abbreviations;
	 * e.g. "QTRS" and "QUARTERLY" both give IC_QTR. Unknown names, and "NONE", return IC_NONE,
	 * which zintstr treats as failure.
	 */
	private static int getname(String name, int l) {
		l--;
		char c = name.charAt(0);
		name=name.substring(1);
		switch ( c ) {
		case 'A':
			if ( E (name,"NNUAL") )
				return IC_YEAR;
			if ( E (name,"NNUALLY") )
			    return IC_YEAR;
			if ( E (name,"NNUALS") )
			    return IC_YEAR;
			break;
			case 'D': 
			    if ( E (name,"AY") )
				return IC_DAY;
			    if ( E (name,"AILY" ) )
				return IC_DAY;
			if ( E (name,"AYS" ) )
			    return IC_DAY;
			break;
			case 'H':
			    if ( E (name,"OUR") )
				return IC_HOUR;
			    if ( E (name,"OURLY") )
				return IC_HOUR;
			    if ( E (name,"OURS") )
				return IC_HOUR;
			    if ( E (name,"R") )
				return IC_HOUR;
			    break;
			case 'M':
			    if ( E (name,"ONTH") )
				return IC_MONTH;
			    if ( E (name,"INUTE") )
				return IC_MINUTE;
			    if ( E (name,"ONTHLY") )
				return IC_MONTH;
			    if ( E (name,"ONTHS") )
				return IC_MONTH;
			    if ( E (name,"ON") )
				return IC_MONTH;
			    if ( E (name,"INUTES") )
				return IC_MINUTE;
			    if ( E (name,"IN") )
				return IC_MINUTE;
			    break;
			case 'N':
			    if ( E (name,"ONE") )
				return IC_NONE;
			    break;
			case 'O':
			    if ( E (name,"BS") )
				return IC_OBS;
			    break;
			case 'Q':
			    if ( E (name,"TR") )
				return IC_QTR;
			    if ( E (name,"UARTER") )
				return IC_QTR;
			    if ( E (name,"UARTERLY") )
				return IC_QTR;
			    if ( E (name,"UARTERS") )
				return IC_QTR;
			    if ( E (name,"TRLY") )
				return IC_QTR;
			    if ( E (name,"TRS") )
				return IC_QTR;
			    break;
			case 'S':
			    
			    if ( E (name,"ECOND") )
				return IC_SECOND;

			    if ( E (name,"EMIMONTH") )
				return IC_SEMIMON;
			    
			    if ( E (name,"EMIYEAR") )
				return IC_SEMIYEAR;
			    
			    if ( E (name,"ECONDS") )
				return IC_SECOND;
			    
			    if ( E (name,"EC") )
				return IC_SECOND;
			    if ( E (name,"EMIMONTHLY") )
				return IC_SEMIMON;
			    if ( E (name,"EMIMONTHS") )
				return IC_SEMIMON;
			    if ( E (name,"EMIMON") )
				return IC_SEMIMON;
			    
			    if ( E (name,"EMIYEARLY") )
				return IC_SEMIYEAR;
			    if ( E (name,"EMIYEARS") )
				return IC_SEMIYEAR;
			    if ( E (name,"EMIYR") )
				return IC_SEMIYEAR;
			    if ( E (name,"EMIANNUAL") )
				return IC_SEMIYEAR;
			    if ( E (name,"EMIANN") )
				return IC_SEMIYEAR;
			    
			    break;
			case 'T':
			    if ( E (name,"ENDAY") )
				return IC_TENDAY;
			    break;
			case 'W':
			    if ( E (name,"EEK") )
				return IC_WEEK;
			    if ( E (name,"EEKDAY") )
				return IC_WEEKDAY;
			    if ( E (name,"EEKLY") )
				return IC_WEEK;
			    if ( E (name,"EEKS") )
				return IC_WEEK;
			    if ( E (name,"EEKDAYS") )
				return IC_WEEKDAY;
			    break;
			case 'Y':
			    if ( E (name,"EAR") )
				return IC_YEAR;
			    if ( E (name,"EARS") )
				return IC_YEAR;
			    if ( E (name,"EARLY") )
				return IC_YEAR;
			    if ( E (name,"R") )
				return IC_YEAR;
			    break;
				}
				return IC_NONE;
			    }
    /*
     * parse the period and the optional shift ("n.s"); returns {period, shift}
     * or null when the text is invalid
     */
	private static int[] getnum(String s,int l,int di) {
		// Returns {period, shift}: digits before the '.' (or all digits) give the period, 1 if
		// there are none; digits after it give the shift, 0 if none. "3.2" gives {3, 2}, ".2"
		// gives {1, 2} and "3." gives {3, 0}; a non-digit or a shift of 0 gives null. Too many
		// digits for an int make the Integer constructor throw NumberFormatException.
		int[] ps = new int[2];
	
		ps[0] = 1;
		ps[1] = 0;
		int k = (di >= 0) ? di : l;
		int i;
		for (i=0; i<k; i++) {
			if (!Character.isDigit(s.charAt(i)) )
				return null;
		}
		if (k > 0) {
			ps[0] = new Integer
			 (s.substring(0,k)).intValue();
		}
		
		if ( di < 0 )
			return ps;
		
		// di now indexes the first shift digit.
		di++; 
		k = l - di;
		
		if ( k <= 0 )
			return ps;
		
		int c;
		//check from di to di+k
		for (i=0,c=di;i<k;i++,c++){
			if (!Character.isDigit(s.charAt(c)))
				return null;
			
		}
		Integer tobj = new Integer(s.substring(di, di+k));
		int t = tobj.intValue();
		if ( t < 1 )
			return null;
		ps[1] = t;
		return ps;
	}
	
	/**
	 * Returns true when the shift does not fit in one step: the limit is the period times the base
	 * units per step, 7 days for a week, 3, 6 or 12 months for quarter, half-year and year,
	 * otherwise 1. E.g. MONTH3 allows shifts 1 to 3 and WEEK allows 1 to 7; a shift below 1 always
	 * passes.
	 */
	static boolean checkshift ( int code, int intper, int shift ) {
		long f;
	
		if ( shift < 1 )
			return false;
	
		switch ( code ) {
		case IC_WEEK:
		    f = 7;	// days in week
		    break;
		case IC_QTR:
		    f = 3;
		    break;
		case IC_SEMIYEAR:
		    f = 6;
		    break;
		case IC_YEAR:
		    f = 12;
		    break;
		default:
		    f = 1;
		    break;
		}
	
		return shift > (f * intper);
	}
	
	/**
	 * Reads weekend days from the wi digits before the W, each 1 to 7 marking slot digit minus 1,
	 * and counts the rest into nweekday; returns 0 on success and 1 on error. Without a W the
	 * weekend is slots 0 and 6, leaving 5 working days. No digits, more than six, a digit outside
	 * 1..7, or every day marked are errors; a repeated digit just marks its slot again.
	 */
	static int weekday( Interval istr ,String all,int wi) {
		int nweekday = 0;
		int k;
	
		if ( wi < 0 ) {
			istr.nweekday = 5;
			istr.weekend [0] = true;
			istr.weekend [6] = true;
			return 0;
		}
	
		if ( wi == 0 || wi > 6 )
			return 1;
	
		String s = all;
		while ( wi > 0 ) {
			k = s.charAt ( 0 ) - '1';
			if ( k >= 7 || k < 0 )
				return 1;
			istr.weekend [k]=true;
			wi--;
			s=s.substring(1);
		}
		int i;
		for ( i=k=0; i<7; i++ ) {
			if ( istr.weekend [i] == false )
			nweekday++;
		}
	
		if ( nweekday == 0 )
			return 1;
		istr.nweekday = (char) nweekday;
		return 0;
	}
	
	/**
	 * E.g. MONTH on day counts: day 14 (15 Jan 1960) snaps back to day 0, which differs, so the
	 * result is day 31, the first of February.
	 */
	private static double zintcl(Interval istr, double x) {
		/* return the interval point at or after x */
		double t = INTNX(istr, x, 0); /* begining of this interval */
		/* if x is on an interval point, return it */
		if (t == x)
			return (x);
		/* x is between two interval points, increment to next interval */
		return (INTNX(istr, t, 1));
	}	
	
	/**
	 * Snaps x to the start of its interval and steps n intervals; n = 0 gives the interval floor.
	 * Returns NaN for a wrong unit or an out-of-range date.
	 */
	public static double zintnx2(Interval istr, double x, double n) {
		// Both arguments are floored after a 1e-12 nudge so a value a hair below a whole number
		// from rounding counts as that number.
		x = Math.floor(x+1.e-12);
		n = Math.floor(n+1.e-12);
	    if ( istr.intcode == IC_OBS ) {
	    	if (istr.units != IU_OBS) {
	    		return MACMISSING;
	    	}
	    	if(istr.intper == 1)
	    		return x + n;
	    	// Observation intervals floor to a multiple of the period: period 5, x 12 and n 1 give
	    	// 10 + 5 = 15.
	    	x = istr.intper * Math.floor(x/istr.intper);
	    	return x + n*istr.intper;
	    }
	    if ( istr.intcode >= IC_DAY )
	    	return datenx(istr, x, n);
	    else
	    	return timenx(istr, x, n);
	}

	/**
	 * Second-based datetimes are reduced to whole days here and scaled back at the end, so the
	 * result is the start of a day in seconds.
	 */
	private static double datenx(Interval istr, double d,double k) {
		boolean converted = false;
		if ( istr.units == IU_SECONDS /* seconds*/) {
			d = Math.floor(d / 86400.0);
			converted = true;
		} else if ( istr.units != IU_DAYS /* days */)
	    	return MACMISSING;
	    
	    if ( d < DMINDATE || d > DMAXDATE )
	    	return MACMISSING;
	
	    long n = (long) k;
	    double r;
	    long f = istr.intper;
	    // A period below 1 is treated as 1.
	    if(f < 1) f = 1;
	    long s = istr.shiftper;
	
	    // Month-based codes, those above IC_WEEK, go through month counting; day, weekday and week
	    // codes through day counting.
	    if ( istr.intcode > IC_WEEK )
	    	r = yearbase( istr.intcode, d, n, f, s );
	    else
	    	r = daybase( istr, (long) d, n, f, s);
	    if ( r < DMINDATE || r > DMAXDATE )
	    	return MACMISSING;
	    if ( converted )
	    	r *= 86400.0;
	    return r;
	}

	/**
	 * Converts the period to seconds f and the shift to an offset s = f - shiftper * k, floors (x
	 * + s) / f to find the step, and moves n steps. E.g. HOUR2, x 5000, n 1: f 7200, floor(5000 /
	 * 7200) = 0, result 7200. With shiftper 1, s = 3600, floor(8600 / 7200) = 1, result 2 * 7200 -
	 * 3600 = 10800, so steps start on odd hours.
	 */
	static double timenx(Interval istr, double x, double n) {
		long k;
	
		if ( istr.units != IU_SECONDS /* seconds*/)
			return MACMISSING;
	
		long f = istr.intper;
		if(f < 1) f = 1;
	    long s = istr.shiftper;
	    
		switch ( istr.intcode ) {
		case IC_SECOND:
			k = 1;
			break;
		case IC_MINUTE:
			k = 60;
			f *= k;
			break;
		case IC_HOUR:
			k = 3600;
			f *= k;
			break;
		default:
			System.out.println("zintnx2: bad intcode="+istr.intcode);
			return Double.NaN;
		}
	
		if (s != 0)
			s = f - (s * k);
	
		double ss = (double) s;
		double ff = (double) f;
		x = Math.floor((x + ss) / ff);
		double r = (x + n) * ff - ss;
		return r;
	}
	
	/**
	 * Turns the date into a running count of units since January 1960 (months, or three ten-day
	 * parts or two half months per month), applies period and shift in those units, adds n steps,
	 * and converts the count back to the first day of that unit. Quarters, half-years and years
	 * are counted in months with f scaled by 3, 6 or 12.
	 */
	private static double yearbase(int intcode, double date,long n,long f,long s) {
		int y,m;
		int d;
		
		/* y = year-1960, m=month-1 */
		int [] mdy = zidmdyd(date);
		if(mdy == null) return MACMISSING;
		m = mdy[0]; d = mdy[1]; y = mdy[2];
		y-=1960; m-=1;
		long nperyr = 12;
		// r is the month count: 12 per year since 1960 plus the zero-based month.
		long r = y; r= (long)12*r+m;
		/* get current month # of interval */
		long k = 31;
		switch( intcode ) {
			case IC_TENDAY:
			    nperyr = 36;
			    k = 11;
			    // Day 11 starts the second part of a month and day 21 the third: 25 March 1960 is
			    // month 2, part 2, so r = 3 * 2 + 2 = 8.
			    r = (long)3*r + ((d > 10) ? 1 : 0)+((d > 20)?1:0);
			    break;
			case IC_SEMIMON:
			    nperyr = 24;
			    k = 16;
			    r = (long)2*r + ((d > 15) ? 1 : 0);
			    break;
			case IC_MONTH:
			    break;
			case IC_QTR:
			    f *= 3;
			    break;
			case IC_SEMIYEAR:
			    f *= 6;
			    break;
			case IC_YEAR:
			    f *= 12;
			    break;
			default:
		    	System.out.println("zintnx2: yearbase: bad intcode="+intcode);
			    return MACMISSING;
		}
	
		// A shift becomes an offset back from the next boundary: QTR.2 has f 3 and shiftper 1, so
		// s is 2 and quarters start in February, May, August and November.
		if (s !=0 )
		    s = f - s;
		// guard against overflow of the result
		if (n != 0 && ((MACLONG - LMAXDATE)/Math.abs(n)) < f*k) {
			return MACMISSING;
		}
		// k is the most days one unit can span (31, 16 or 11), so f * k bounds the days moved per
		// step in the guard above.
		long x;
		// E.g. QTR on 15 May 1960: r = 4 and ldiv(4, 3) = 1, so n 0 gives x = 3, 1 April 1960, and
		// n 1 gives x = 6, 1 July. With f = 1 the shift is not applied.
		if ( f != 1 )
			x = (ldiv ( r + s, f ) + n) * f - s;
		else
		    x = r + n;
		// ldiv floors, so counts before 1960 give earlier years, and lmod below keeps the month in
		// range.
		y = 1960+(int)ldiv(x,nperyr);
		// now correct day
		switch ( intcode ) {
			case IC_TENDAY:
			    m = 1+(int)ldiv ( lmod(x,36), 3 );
			    d = (int)lmod(x,3);
			    // The position within the month picks day 1, 11 or 21.
			    d = (d == 0) ? 1 : (d == 1) ? 11 : 21;
			    break;
			case IC_SEMIMON:
			    m = 1+(int)ldiv ( lmod(x,24), 2 );
			    d = (lmod(x,2) == 0)? 1 : 16;
			    break;
		default:
		    m = 1+(int)lmod(x, 12);
		    d = 1;
		    break;
		}
		double z = ziddmdy ( m,d,y );
		return z;
	}
	
	/**
	 * DAY with period 1 returns x + n; longer day periods floor x from the x + s origin. Weekly
	 * and weekday intervals are adjusted before that.
	 */
	private static double daybase(Interval istr ,long x,long n, long f, long s) {
		/* set shift offset if any */
		if ( istr.intcode == IC_WEEK ) {
			// Weeks are 7-day periods with s moved by 5: unshifted, s becomes 12 and day 0 maps to
			// day -5, which sits in slot 0 of the weekend array; shiftper 1 gives s = 11 and moves
			// week starts to slot 1.
			f *= 7; /* days in week */
			s -= 5; /* needed when f=1 (weekly) */
		}
		else if ( istr.intcode == IC_WEEKDAY )
			return weekday ( istr, x, n, f, s );
	
	    if ( f == 1 )
		return x + n;
	
	    if ( s != 0 )
		s = f - s;
	
	    long r = (ldiv ( x + s, f ) + n) * f - s;
		return r;
	}
	/*
	 * Advance x by n weekday intervals of f weekdays each: x is first moved
	 * back to a business day; if f > 1 it is moved back to the start of its
	 * interval, then n*f weekdays are added.
	 */
	static double weekday(Interval istr, long x,long n, long f, long s) {
		long nweekday = istr.nweekday;
		boolean weekend[] = istr.weekend;
		long k;
		// Slot of x, as for the weekend array: (x + 5) mod 7, floored so negative days work.
		int dow = (int) lmod(x + 5, 7);
		long j;
		// ensure that x starts on a business day
		while ( weekend[dow] ) { /* is weekday on weekend[] */
			// A weekend start moves back to the last working day; with the default weekend, slots
			// 6 and 0 both move back to slot 5.
			x--;
			if ( --dow < 0 )
				dow = 6;
		}
	
		if ( f > 1 ) {
			/* if f, then iterate backwards by f weeks, to get to interval start */
			n *= f;
			if ( s != 0 )
				s = f - s;
			
			// k is a running count of working days: nweekday per whole 7-day block, plus the
			// working days among the days after the block, whose slots run 6, 0, 1 and so on.
			k = ldiv ( x, 7 ) * nweekday;
			j = lmod ( x, 7 );
			int d = 6;
			/* finish off current week to start on sunday */
			for ( ; j > 0; j-- ) {
				if ( weekend[d] == false ) // is weekday set ?
					k++;
				if ( ++d > 6 )
					d = 0;
			}
	
			/* skip back until reached the right interval */
			k -= (ldiv ( k + s, f )*f - s);
			// k is now the working days past the period start, and x steps back that many working
			// days.
			while ( k > 0 ) {
				/* step back one business day */
				x--;
			    if ( --dow < 0 )
					dow = 6;
				while ( weekend[dow] ) {
					x--;
				    if ( --dow < 0 )
						dow = 6;
				}
			    k--;
			}
		}
		/* now x must be at the week start, add weeks */
		k = ldiv ( n, nweekday );
		// Whole multiples of nweekday move whole weeks; the remainder is walked day by day. With 5
		// working days and n = -1, ldiv gives -1 (back 7 days) and lmod gives 4 (forward 4 working
		// days), which lands one working day earlier.
		x += k*7;
	// finish off last week 
		k = lmod ( n, nweekday );
		while ( k > 0 ) {
			x++;
			if ( ++dow > 6 )
				dow = 0;
			while ( weekend[dow] ) {
				x++;
				if ( ++dow > 6 )
					dow = 0;
			}
			k--;
		}
		return  x;
	}
	
	/**
	 * Floored modulus for positive m, always in 0..m-1: lmod(-1, 7) is 6 and lmod(-7, 7) is 0.
	 */
	private static long lmod(long a, long m) {
		if ( a < 0 )
			a = m - -a % m;
		return a % m;
	}
	
	/**
	 * Floor division for positive d, unlike Java's truncating division: ldiv(-1, 7) is -1 and
	 * ldiv(-7, 7) is -1.
	 */
	private static long ldiv(long n, long d) {
		if ( n >= 0 )
			return n / d;
		n = - n;
		return -(n / d + ((n % d != 0) ? 1 : 0));
	}
	
	/**
	 * Counts interval boundaries crossed from x1 to x2, negative when x2 is earlier; values are
	 * floored first. Observation intervals compare period multiples: period 5 from 3 to 12 gives 2
	 * - 0 = 2.
	 */
	public static double zintck2(Interval istr, double x1, double x2) {
		x1 = Math.floor(x1);
		x2 = Math.floor(x2);
		if ( istr.intcode == IC_OBS ) {
			if ( istr.units != IU_OBS /* none*/ )
				return MACMISSING;
	
			return (Math.floor ( x2/istr.intper ) -
				Math.floor ( x1/istr.intper ));
		}
	
		if ( istr.intcode >= IC_DAY )
			return dateck( istr, x1, x2);
		else
			return timeck( istr, x1, x2 );
	}
	
	/*-------------------------------------------------------------------------* 
	 * dateck: number of date intervals between x1 and x2
	 *-------------------------------------------------------------------------*/
	private static double dateck(Interval istr,double x1, double x2) {
		// Mirrors datenx: seconds reduce to days, both ends must be in range, and codes above
		// IC_WEEK count months.
		if ( istr.units == IU_SECONDS /* seconds*/) {
			x1 = Math.floor(x1/86400.0);
			x2 = Math.floor(x2/86400.0);
		} else if ( istr.units != IU_DAYS /* days */)
			return MACMISSING;
	
		if ( x1 < DMINDATE || x1 > DMAXDATE )
			return MACMISSING;
	
		if ( x2 < DMINDATE || x2 > DMAXDATE )
			return MACMISSING;
	
		long f = istr.intper;
		if(f < 1) f = 1;
	    long s = istr.shiftper;
		int intcode = istr.intcode;
	
		double r;
		if ( intcode > IC_WEEK )
			r = yearbase( intcode, x1, x2, f, s );
		else
			r = daybase2( istr, (long)x1, (long)x2, f, s );
		return (double) r;
	}
	
	/**
	 * Counts month-based steps: both dates become unit counts since January 1960 and each is
	 * floored to its period start with the shift, so the difference counts boundaries crossed.
	 * E.g. QTR from 15 March (count 2) to 15 April 1960 (count 3): ldiv(2, 3) = 0 and ldiv(3, 3) =
	 * 1, giving 1 though the dates are a month apart.
	 */
	private static double yearbase(int intcode, double date1, double date2,long f,long s) {
		/* set shift offset if any */
		int y1,m1;
		int d1;
		int y2,m2;
		int d2;
		long x1,x2;
		/* y = year-1960, m=month-1 */
		int [] mdy = zidmdyd(date1);
		if(mdy == null) return MACMISSING;
		m1 = mdy[0];
		d1 = mdy[1];
		y1 = mdy[2];
		mdy = zidmdyd(date2);
		if(mdy == null) return MACMISSING;
		m2 = mdy[0];
		d2 = mdy[1];
		y2 = mdy[2];
	
		y1-=1960; y2-=1960; m1-=1; m2-=1;
		x2 = 12L*y2 + m2;
		x1 = 12L*y1 + m1;
		switch( intcode ) {
		case IC_TENDAY:
		    x2 = 3*x2 + (d2 > 10?1:0)+(d2 > 20?1:0);
		    x1 = 3*x1 + (d1 > 10?1:0)+(d1 > 20?1:0);
		    break;
		case IC_SEMIMON:
		    x2 = 2*x2 + (d2 > 15?1:0);
		    x1 = 2*x1 + (d1 > 15?1:0);
		    break;
		case IC_MONTH:
		    break;
		case IC_QTR:
		    f *= 3;
		    break;
		case IC_SEMIYEAR:
		    f *= 6;
		    break;
		case IC_YEAR:
		    f *= 12;
		    break;
		default:
		    System.out.println("zintck2: invalid intcode="+intcode);
			return MACMISSING;
		}
		// With f 1 (plain months, ten-day parts or half months) the shift is not applied.
		if ( f == 1 ) {
		    return x2-x1;
		}
	
		if ( s != 0 )
		    s = f - s;
	
		x2 = ldiv ( x2 + s, f );
		x1 = ldiv ( x1 + s, f );
		return x2-x1;
	}
/*-------------------------------------------------------------------------* 
**  daybase2
* return number of intervals between date1 and date2
*-------------------------------------------------------------------------*/
	private static double daybase2(Interval istr , long x1,long x2, long f, long s) {
		/* set shift offset if any */
		int intcode = istr.intcode;
		// Same origin as daybase: unshifted weeks use s = 12, so days 0 and 2 give ldiv(12, 7) = 1
		// and ldiv(14, 7) = 2, one boundary, since day 2 sits in slot 0 and starts a week.
		if ( intcode == IC_WEEK ) {
		f *= 7; /* days in week */
		s -= 5; /* needed when f=1 (weekly) */
		}
		else if ( intcode == IC_WEEKDAY )
			return weekday2( istr, x1, x2, f, s );
	
		if ( f == 1 )
			return x2-x1;
	
		if ( s != 0 )
			s = f - s;
	
		x2 = ldiv ( x2 + s, f );
		x1 = ldiv ( x1 + s, f );
		return x2-x1;
	}
	
/*-------------------------------------------------------------------------* 
**  weekday2
* return number of intervals between date1 and date2
*-------------------------------------------------------------------------*/
	private static double weekday2(Interval istr ,long x1, long x2, long f, long s) {
		// Both ends move back onto working days and become working-day counts as in weekday, so
		// the difference is in working days before the period is applied.
		int nweekday = istr.nweekday;
		boolean weekend[] = istr.weekend;
		int dow1 = (int) lmod(x1 + 5, 7);
		int dow2 = (int) lmod(x2 + 5, 7);
		long t1,t2;
		long j;
	
		// ensure dates start on business day
		while ( weekend[dow1] ) { /* is weekday on weekend[] */
			x1--;
		    if ( --dow1 < 0 )
				dow1 = 6;
		}
		while ( weekend[dow2] ) { /* is weekday on weekend[] */
			x2--;
		    if ( --dow2 < 0 )
				dow2 = 6;
		}
		
		/* now reduce dates to weekday space before applying f (1week==wd5) */
		j = lmod ( x1, 7 );
		t1 = ldiv ( x1, 7 ) * nweekday;
		int d = 6;
		for ( ; j > 0; j-- ) {
			if ( weekend[d] == false ) // is weekday set ?
		    t1++;
			if ( ++d > 6 )
				d = 0;
		}
		j = lmod ( x2, 7 );
		t2 = ldiv ( x2, 7 ) * nweekday;
		d = 6;
		for ( ; j > 0; j-- ) {
			if ( weekend[d] == false ) // is weekday set ?
		    t2++;
			if ( ++d > 6 )
				d = 0;
		}
		x1 = t1;
		x2 = t2;
		if ( f == 1 )
			return x2-x1;
		/* else remaining back off start and end to interval start */
		if ( s != 0 )
			s = f - s;
	
		x1 = ldiv ( x1 + s, f );
		x2 = ldiv ( x2 + s, f );
		return x2-x1;
	}
	
	/**
	 * Counting counterpart of timenx: both ends are floored with the same period and offset. E.g.
	 * MINUTE15 from 0 to 3600 seconds: f 900, 4 - 0 = 4.
	 */
	static double timeck(Interval istr, double x1, double x2) {
		long k;
	
		if ( istr.units != IU_SECONDS /* seconds*/)
			return MACMISSING;
		long f = istr.intper;
		if(f < 1) f = 1;
	    long s = istr.shiftper;
		switch ( istr.intcode ) {
		case IC_SECOND:
		    k = 1;
		    break;
		case IC_MINUTE:
		    k = 60;
		    f *= k;
		    break;
		case IC_HOUR:
		    k = 3600;
		    f *= k;
		    break;
		default:
			System.out.println("zintck2: bad intcode="+istr.intcode);
		    return MACMISSING;
		}
		// With a one-second period the difference is the answer.
		if ( f == 1 )
			return x2-x1;
	
		if ( s != 0 )
			s = f - (s * k);
		
		double ss = (double) s;
		double ff = (double) f;
		x2 = Math.floor((x2 + ss) / ff);
		x1 = Math.floor((x1 + ss) / ff);
		return  (double) (x2-x1);
	}

	/**
	 * E.g. 1900 gives 0, 2000 gives 1 and 4000 gives 0.
	 */
	private static int LEAPYEAR(int year) {
		/* Years evenly divisible by 4 are leapyears, except centuries that
		 * are not divisible by 400 and years divisible by 4000 */
		int leapday;
		if ((year % 4) == 0) {
			leapday = 1;
			if ((year % 100) == 0) {
				if ((year % 4000) == 0)
					leapday = 0;
				else if ((year % 400) == 0)
					leapday = 1;
				else
					leapday = 0;
			}
		} else
			leapday = 0;
		return leapday;
	}
	/**
	 * Number of leap days in the years before year under the same rule as LEAPYEAR: NLEAP(1960) is
	 * 489 - 19 + 4 - 0 = 474.
	 */
	private static int NLEAP(int year) {
		int year1;
		int numleap;
		year1 = year - 1; 
		numleap = year1 / 100;
		numleap = (year1/4 - numleap + numleap/4 - year1/4000);		
		return (numleap);
	}
	/**
	 * Day count for a month, day and year with day 0 on 1 Jan 1960: 1960 * 365 + 474 + 0 + 1 -
	 * 715875 = 0.
	 */
	private static double ziddmdy (int month,int day,int year) {
		// See YEARCUTOFF for the two-digit window.
		if (year <= 99)
			year += YEARCUTOFF - (YEARCUTOFF % 100) + ((YEARCUTOFF % 100) > year ? 1 : 0) * 100;
		int leapday = LEAPYEAR(year);
		int serial = dbm[month-1];
		if (month > 2)
			 serial += leapday;				/* check for leap day following 2/29 */		
		int numleap = NLEAP(year);			/* find number of leap days since year 0 */
		long sasdate = year * 365L + numleap + serial + day - 715875;  /* Jan 1, 1960 is SAS date 0 */
	
	    return (double) sasdate;
	}
	/**
	 * Inverse of ziddmdy, returning {month, day, year}.
	 */
	private static int[] zidmdyd (double sasdate) {
		
		int serial;
		int numleap;
		int year; 
		int month; 
		int leapday;
		
		long baseyr0 = ((long)sasdate) + 715875;	/* set base day to day 1 of year 0 */
		// Estimates the leap days before the date so that dividing the rest by 365 gives the year:
		// for day 0, 715875 - 475 = 715400, and 715400 / 365 = 1960.
		long invleap = (baseyr0)/1461 - baseyr0/36525 + baseyr0/146100 - baseyr0/1461000 + 1;
		year = (int)((baseyr0 - invleap)/365);
		numleap = NLEAP(year);
		// serial is the 1-based day of that year: day 0 gives 0 - (715400 + 474 - 715875) = 1.
		serial = (int)(((long)sasdate) - (year * 365L + numleap - 715875));
		leapday = LEAPYEAR(year);
	
		int[] p;
		p = leapday == 1 ? dpml : dpm;
		month=1;
		int pi=0;
		// Subtracts whole months while the day exceeds the month's length, leaving the day of the
		// month.
		while (serial > p[pi]) {
			serial -= p[pi++]; month++; 
		}
		int[] rc = new int [3];
		rc[0] = month;
		rc[1] = serial;
		rc[2] = year;
		return rc;
	}
	//=================================================================
	//ZTAXIS2
	//=================================================================
	public static synchronized Interval ztaxis2(Interval data, Interval axis, int maxticks)
	{
	    // Picks a minor interval for a date axis whose major steps are axis, so that the minor
	    // ticks strictly inside one major step number at most maxticks and are not finer than
	    // data. Returns null when maxticks is below 1, when codes and periods are equal, or when
	    // nothing fits and the axis period is 1; when nothing fits and the period is above 1, the
	    // axis interval with period 1 and no shift is used.
	    if(maxticks < 1) return null;
	    
	    Interval minor = null;
	    boolean found=false;
	    double d0,d1;
	    // d0 and d1 bound the major step at value 0, used to count minor ticks in one step.
	    d0 = INTNX(axis,0,0);
	    d1 = INTNX(axis,0,1);
	 
	    
	    // E.g. a MONTH axis over DAY data in day units offers DAY, TENDAY and SEMIMON, each up to
	    // period 1.
	    ArrayList<MinorInterval> intervals = getMinorIntervals(axis, data);
	    if(intervals == null || intervals.size()==0) {
	    	if(axis.intper>1) {
	    		minor = new Interval(axis);
	    		minor.intper=1; minor.shiftper=0;
	    		return minor;
	    	}
	    	else
	    		return null;
	    	}
	    
	    if(axis.intcode == data.intcode) {
	    	if(axis.intper == data.intper) {
	    		return null;
	    	}
	    	minor = new Interval(data);
	    	MinorInterval intvl = (MinorInterval) intervals.get(0);
	    		while(true) {
			    	// Minor ticks inside one step are the boundaries counted from d0 to d1 minus
			    	// one.
			    	int n = (int) INTCK(minor,d0,d1)-1;
			    	if( n<=maxticks) {
			    		if(n>0) found = true;
			    		break;
			    	}
			    	// Too many ticks: the period grows by the smallest prime factor of the minor
			    	// step count n + 1, until it passes the candidate's maxper.
			    	int p = minor.intper*minfactor(n+1);
			    	if(p>intvl.maxper) break;
			    	minor.intper = (short)p; 
			    }
			    
	    }
	    else {
	    	minor = new Interval();
	    	minor.units = axis.units;
	    	// try each candidate minor interval in turn
	    	for(int i=0;i<intervals.size() && found==false;i++) {
	    		MinorInterval intvl = (MinorInterval) intervals.get(i);
	    		// Candidates finer than the data interval are skipped.
	    		if(intvl.intcode < data.intcode) continue;
	    		
	    		minor.intcode = intvl.intcode;
	    		
	    		
	    		if(intvl.intcode == data.intcode) 
	    			minor.intper = data.intper;
	    		else minor.intper = 1;
	    		// Continuing the example with maxticks 5: DAY gives 31 days in January, n 30, and
	    		// minfactor(31) is 31, above maxper 1, so DAY fails; TENDAY gives 3 steps, n 2,
	    		// and is chosen.
	    		while(true) {
			    	int n = (int) INTCK(minor,d0,d1)-1;
			    	if( n<=maxticks) {
			    		if(n>0) found = true;
			    		break;
			    	}
			    	int p = minor.intper*minfactor(n+1);
			    	if(p>intvl.maxper) break;
			    	minor.intper = (short)p; 
			    }
			    
	    	}
	    }
	    
	    if(found==true)
	    	return minor;
	    else {
	    	if(axis.intper>1) {
	    		minor = new Interval(axis);
	    		minor.intper=1; minor.shiftper=0;
	    		return minor;
	    	}
	    	else
	    		return null;
	    }
	    
	}
	
	/**
	 * A candidate minor code and the largest period allowed for it.
	 */
	private static class MinorInterval {
		int intcode;
		int maxper;
		MinorInterval (int intcode,int maxper) {
			this.intcode = intcode;
			this.maxper = maxper;
		}
	}
	
	/**
	 * Lists candidate minor codes for the axis code with their largest periods, finest first,
	 * keeping only those not finer than data's code. Returns null for second axes, for day and
	 * weekday axes in day units, and for codes without a case.
	 */
	static ArrayList getMinorIntervals(Interval axis, Interval data)
	{
	    int s[];
	    int p[];
	    ArrayList<MinorInterval> intervals = new ArrayList<MinorInterval>();
	    switch(axis.intcode) {
	    case ZxAxis.IC_SECOND: return null;
	    case ZxAxis.IC_MINUTE: s = new int[] {ZxAxis.IC_SECOND};
	    	p = new int[] {30};
	    	break;
	    case ZxAxis.IC_HOUR:
			s = new int[] {ZxAxis.IC_MINUTE};
			p = new int[] {30};
			break;
	    case ZxAxis.IC_DAY:
			if(axis.units!=ZxAxis.IU_SECONDS) return null;
			s = new int[] {ZxAxis.IC_HOUR};
			p = new int[] {12};
			break;
	    case ZxAxis.IC_WEEKDAY:
			if(axis.units!=ZxAxis.IU_SECONDS) return null;
			s = new int[] {ZxAxis.IC_HOUR};
			p = new int[] {12};
			break;
	    case ZxAxis.IC_WEEK:
			s = new int[] {ZxAxis.IC_DAY};
			p = new int[] {1};
			break; 
	    case ZxAxis.IC_TENDAY:
			s = new int[] {ZxAxis.IC_DAY};
			p = new int[] {5};
			break;
	    case ZxAxis.IC_SEMIMON:
			s = new int[] {ZxAxis.IC_DAY};
			p = new int[] {1};
			break;
	   
	    case ZxAxis.IC_MONTH:
			// Axes of 6 months or more split into months up to half the axis period, e.g. MONTH12
			// allows MONTH up to 6.
			if(axis.intper>=6) {
			    s = new int[] {ZxAxis.IC_MONTH};
			    p = new int[]{(int) (axis.intper/2.0)};
			}
			else if(axis.intper>1) {
				s = new int[] {ZxAxis.IC_SEMIMON};
				p = new int[]{1};
			}
		    else {
				s = new int[] {ZxAxis.IC_DAY,ZxAxis.IC_TENDAY,ZxAxis.IC_SEMIMON};
				p = new int[]{1,1,1};
		    }
		    break;
	    case ZxAxis.IC_QTR:
		    s=new int[] {ZxAxis.IC_MONTH};
		    p = new int[]{1};
			break;
	    case ZxAxis.IC_SEMIYEAR:
		    s=new int[] {ZxAxis.IC_MONTH,ZxAxis.IC_QTR};
		    p = new int[]{2,1};
		    break;
	    case ZxAxis.IC_YEAR:
		    if(axis.intper>=2) {
		    	s = new int[] {ZxAxis.IC_YEAR};
		    	p = new int[]{(int) (axis.intper/2.0)};
		    }
		    else {
		    	s = new int[] {ZxAxis.IC_SEMIMON,ZxAxis.IC_MONTH,ZxAxis.IC_QTR,ZxAxis.IC_SEMIYEAR};
		    	p = new int[]{1,2,2,1};
		    }
		    break;
	    default:
	    	System.out.println("ztaxis2: invalid axis interval code");
	    	return null;
	       
	    }
	    for(int i=0;i<s.length;i++) {
		   // Over weekday data a daily minor becomes a weekday minor, so ticks skip weekend days.
		   if (data.intcode == ZxAxis.IC_WEEKDAY && s[i] == ZxAxis.IC_DAY) {
			   s[i] = ZxAxis.IC_WEEKDAY;
		   }
		   if(s[i]>=data.intcode) {
		   
		   	intervals.add(new MinorInterval(s[i],p[i]));
		   }
	    }

	    return intervals;
	}
	static int prime[] = {2,3,5,7,11,13,17,19,23,29,31,37};
	static final int NPRIMES = 12;
	/**
	 * Smallest listed prime dividing n, else n itself: 12 gives 2, 31 gives 31, 1763 (41 * 43)
	 * gives 1763 and 1 gives 1.
	 */
	static int minfactor(int n) {
		int i,p;
		for(i=0;i<NPRIMES;i++) {
		p = prime[i];
		if(n/p*p==n) return p;
		}
		return n;
	}
	
	/**
	 * Returns {previous, next, Interval} around date for the finest interval whose two neighbours
	 * both format differently from date; the neighbours are the starts of the previous and next
	 * intervals. Without a format, or for one that is neither date, time nor datetime, it returns
	 * date - 1 and date + 1 and no interval.
	 */
	public static Object[] getClosestDates(double date, SASFormat format) {
		if(format == null) return new Object[] {new Double(date-1), new Double(date+1), null};
		
		int [] intCodes = new int[12];
		intCodes[0]=IC_SECOND; intCodes[1]=IC_MINUTE; intCodes[2]=IC_HOUR; intCodes[3]=IC_HOUR;
		intCodes[4]=IC_DAY; intCodes[5]=IC_WEEK; intCodes[6]=IC_TENDAY;
		intCodes[7]=IC_SEMIMON; intCodes[8]=IC_MONTH; intCodes[9]=IC_QTR;
		intCodes[10]=IC_SEMIYEAR; intCodes[11]=IC_YEAR;
		Interval interval = new Interval();
		String fmtname = format.getName();
		fmtname = getEnglishFormatName(fmtname);
		
		// The search range follows the format: date formats start at days, DT-prefixed names at
		// the level they name or at days, and plain time formats try seconds, minutes and hours
		// only.
		int startcode; int endcode=11; 
		if (format.isDateFormat()) {
			interval.units = IU_DAYS; startcode=4;
		} else if (format.isTimeFormat() || format.isDateTimeFormat() ) {
			interval.units = IU_SECONDS;
			if(fmtname.startsWith("DTYEAR")) {
				startcode=11;
			} else if (fmtname.startsWith("DTSEMIYEAR")) 
				startcode=10;
			else if (fmtname.startsWith("DTYYQC")) {
				startcode=9; 
			}
			else if (fmtname.startsWith("DTMONYY"))
				startcode=8;
			else if (fmtname.startsWith("DT"))
				startcode=4;
			else {
				startcode=0;
				endcode=3;
			}
		} else return new Object[] {new Double(date-1), new Double(date+1), null};
		
		String dateStr = format.format(new Double(date));
		double dates[] = new double[2];
		// If no code separates the neighbours, the loop ends after the last code and returns that
		// code's neighbours.
		for(int i=startcode;i<=endcode;i++) {
			interval.intcode = intCodes[i];
			dates[0] = zintnx2(interval,date,-1);
			dates[1] = zintnx2(interval,date,1);
			if(!(format.format(new Double(dates[0])).equals(dateStr)) 
					&& !(format.format(new Double(dates[1])).equals(dateStr)) ) break;
		}
		// The returned Interval is the one object whose intcode was set last.
		return new Object[] {new Double(dates[0]), new Double(dates[1]), interval};
	}
	
	/**
	 * Checks date formats against the day range and datetime formats against the same range after
	 * dividing by 86400; any other format, or none, accepts every value. A null array is invalid
	 * and an empty one valid.
	 */
	public static boolean isValidDateTime(double[] values, SASFormat format) {
		if(values == null) return false;
		if( format != null && format.isDateFormat() ) {
			for(int i=0; i < values.length ; i++) {
				if (values[i] < -138061 || values[i] > 6589335)
					return false;
			}
		}
		else if( format != null && format.isDateTimeFormat() ) {
			for(int i=0; i < values.length ; i++) {
				if (values[i]/86400 < -138061 || values[i]/86400 > 6589335)
					return false;
			}
		}
		return true;
	}
	
	/**
	 * Result of zlogaxis: major tick values, their logarithms (filled only in log mode), minor
	 * ticks (null when none were computed), and the axis range, possibly widened to an end tick,
	 * plain and as logarithms.
	 */
	public static class LogarithmTicks {
		public double[] tickValues;
		public double[] logTickValues;
		public double[] minorTickValues;
		public double min;
		public double max;
		public double logMin;
		public double logMax;
	}
	
	 //==========================================================================
	 // Public API - zlogaxis
	 // Determines the log axis major and minor tick values, with the specified log base.
	 // The major tick values are determined based on the "log" or "uniform interval".
	 // If the minor tick values will be determined based on the "log" or "uniform interval"
	 // interval type, and its base (can be arbitrary, ie. 1.5, 2, 2.5, ...)
	 //
	 // Inputs:
	 //   double min: 		min value
	 //   double max:  		max value
	 //   double base:		base of the log axis, base > 0
	 //   int maxTicks:      max major ticks for log interval; max tick intervals for uniform interval
	 //   double thresholdMin, thresholdMax:
	 //           range(0..1), e.g. thresholdMin=0.5:
	 //                        if ( (logMin - currentLogMin) <= thresholdMin*(2ndLogMin - currentLogMin)),
	 //                        use currentLogMin as the new logMin.
	 //
	 // Outputs:
	 //
	 //==========================================================================
	public static LogarithmTicks zlogaxis(double min, double max, double base,
			int maxTicks, double thresholdMin, double thresholdMax,
			boolean minorTicksOn, boolean uniformInterval) {

		// Non-positive min, max or base give null, since their logarithms are undefined.
		if (min <= 0 || max <= 0 || base <= 0)
			return null;

		LogarithmTicks logObject = new LogarithmTicks();

		// Uniform mode spaces major ticks evenly in value; log mode spaces them evenly in
		// exponent.
		if (uniformInterval) {
			zlogaxis_uniform(min, max, base, maxTicks, thresholdMin,
					thresholdMax, logObject);

		} else {
			zlogaxis_log(min, max, base, maxTicks, thresholdMin, thresholdMax,
					logObject);
		}

		// Set up minor tick mark values, if needed.
		if (minorTicksOn && logObject.tickValues.length >= 2) {
			// Log-spaced minor ticks are only computed for base 10
			if (base == 10 && (uniformInterval == false)) {
				// Minor ticks are computed only for log mode in base 10 and for uniform mode;
				// other bases leave minorTickValues null.
				zlogaxis_minor_10(logObject);
			} else if (uniformInterval) {
				zlogaxis_minor_uniform(logObject);
			}
			// support for other log bases is not implemented.
		}

		return logObject;
	}

	//==========================================================================
	// Public API - zlogaxis with a minor tick count
	// As zlogaxis above; minorTickCount is the number of minor ticks between two
	// major ticks, or negative for the automatic count.
	//==========================================================================
	public static LogarithmTicks zlogaxis(double min, double max, double base,
			int maxTicks, double thresholdMin, double thresholdMax,
			boolean minorTicksOn, int minorTickCount, boolean uniformInterval) {

		// Lays out major ticks without minors, then adds minorTickCount minors per gap; a negative
		// count uses the automatic minors. Log mode in a base other than 10 gets no minors.
		if (minorTickCount < 0)
			return zlogaxis(min, max, base, maxTicks, thresholdMin, thresholdMax,
					minorTicksOn, uniformInterval);
		LogarithmTicks logObject = zlogaxis(min, max, base, maxTicks, thresholdMin,
				thresholdMax, false, uniformInterval);
		if (logObject != null && minorTicksOn && logObject.tickValues.length >= 2) {
			if (uniformInterval)
				zlogaxis_minor_uniform(logObject, minorTickCount);
			else if (base == 10)
				zlogaxis_minor_10(logObject, minorTickCount);
		}
		return logObject;
	}

	//==========================================================================
	// Internal Use -- zlogaxis_log
	// Determines the log axis major tick values, with the specified log base.
	//
	// Inputs:
	//   double min: 		min value
	//   double max:  		max value
	//   double base:		base of the log axis, base > 0
	//   int maxTicks:      max major ticks for log interval; max tick intervals for uniform interval
	//   double thresholdMin, thresholdMax:
	//           range(0..1), e.g. thresholdMin=0.5:
	//                        if ( (logMin - currentLogMin) <= thresholdMin*(2ndLogMin - currentLogMin)),
	//                        use currentLogMin as the new logMin.
	//
	// Outputs:
	//
	//==========================================================================
	private static void zlogaxis_log(double min, double max, double base,
			int maxTicks, double thresholdMin, double thresholdMax,
			LogarithmTicks logObject) {

		// Major ticks sit on integer exponents from floor(log min) to ceil(log max).
		double logMin = Math.log(min) / Math.log(base);
		int nLo = (int) Math.floor(logMin);
		double logMax = Math.log(max) / Math.log(base);
		int nHi = (int) Math.ceil(logMax);

		int nTicks = nHi - nLo + 1;

		double interval = 1.0; // step between major ticks, in log units
		int n = nTicks;

		// Too many ticks: the exponent step becomes the whole number that fits maxTicks; e.g. 0.5
		// to 2000000 in base 10 spans exponents -1 to 7, 9 ticks, and maxTicks 5 gives a step of
		// ceil(8 / 4) = 2 and 5 ticks.
		if (maxTicks > 2 && nTicks > maxTicks) {
			interval = Math.ceil((double) (nTicks - 1) / (maxTicks - 1));
			n = (int) Math.ceil((nTicks - 1) / interval) + 1;
		}

		double[] logTicks = new double[n];
		// Ticks are laid down from the top exponent, so the top tick is nHi and the bottom may
		// fall below nLo; the example gives 7, 5, 3, 1, -1.
		logTicks[n - 1] = (double) nHi;
		for (int i = n - 2; i >= 0; i--) {
			logTicks[i] = logTicks[i + 1] - interval;
		}

		int start = 0;
		int end = n - 1;

		// An end tick is kept, and the axis stretched to it, when only two ticks exist or the data
		// end lies within threshold times the step of it; otherwise it is dropped and the data end
		// stays. With thresholds 0.5 both example ends are 0.699 away, within 1, so the axis runs
		// 0.1 to 10000000.
		if (n <= 2 || (logMin - logTicks[0]) <= thresholdMin * interval) {
			min = Math.pow(base, logTicks[0]);
			logMin = logTicks[0];
		} else
			start++;

		if (n <= 2 || (logTicks[n - 1] - logMax) <= thresholdMax * interval) {
			max = Math.pow(base, logTicks[n - 1]);
			logMax = logTicks[n - 1];
		} else
			end--;

		// Both ends were dropped and one tick remains: the end on the side with more data beyond
		// the middle tick is restored.
		if (start > 0 && end < n - 1 && end - start + 1 < 2) {
			// either start or end needs one more major tick, check
			// which one
			if (logTicks[1] - logMin > logMax - logTicks[1]) {
				// add one at the first position, decrease start
				start = 0;
				min = Math.pow(base, logTicks[0]);
				logMin = logTicks[0];
			} else {
				// add one at the last position, increase end
				end = n - 1;
				max = Math.pow(base, logTicks[n - 1]);
				logMax = logTicks[n - 1];
			}
		}

		boolean oneCycle = false;
		// Two ticks one decade apart, e.g. min 20 and max 90 giving 10 and 100, get a middle tick
		// at five times the lower, 50.
		if (base == 10 && end - start + 1 == 2 && interval == 1) {
			// e.g. min=20, max=90
			oneCycle = true;
		}

		double[] majorTickValues = null;
		double[] logTickValues = null;

		majorTickValues = (true == oneCycle) ? new double[3] : new double[end
				- start + 1];
		logTickValues = (true == oneCycle) ? new double[3] : new double[end
				- start + 1];

		for (int i = start; i <= end; i++) {
			majorTickValues[i - start] = Math.pow(base, logTicks[i]);
			logTickValues[i - start] = logTicks[i];
		}

		if (true == oneCycle) {
			majorTickValues[2] = majorTickValues[1];
			logTickValues[2] = logTickValues[1];
			majorTickValues[1] = 5.0 * majorTickValues[0];
			logTickValues[1] = Math.log(majorTickValues[1]) / Math.log(base);
		}

		logObject.min = min;
		logObject.max = max;
		logObject.logMin = logMin;
		logObject.logMax = logMax;
		logObject.tickValues = majorTickValues;
		logObject.logTickValues = logTickValues;
	}

	//==========================================================================
	// Internal Use -- zlogaxis_uniform
	// Determines the log uniform axis major tick values, with the specified log base.
	//
	// Inputs:
	//   double min: 		min value
	//   double max:  		max value
	//   double base:		base of the log axis, base > 0
	//   int maxTicks:      max major ticks for log interval; max tick intervals for uniform interval
	//   double thresholdMin, thresholdMax:
	//           range(0..1), e.g. thresholdMin=0.5:
	//                        if ( (logMin - currentLogMin) < thresholdMin*(2ndLogMin - currentLogMin)),
	//                        use currentLogMin as the new logMin.
	//
	// Outputs:
	//
	//==========================================================================
	private static void zlogaxis_uniform(double min, double max, double base,
			int maxTicks, double thresholdMin, double thresholdMax,
			LogarithmTicks logObject) {

		// Major ticks come from the linear znaxis on the raw values, allowing one tick more than
		// maxTicks so there are at most maxTicks gaps; ends are then kept or dropped with
		// thresholds measured in log space, and extra ticks are inserted where the first linear
		// gap is wide on the log scale.
		double val[] = znaxis(min, max, true, false, maxTicks + 1, 0.20, 0.80);
		int n = (int) val[2]; // n tick marks != n interals

		double interval = val[1];
		double minTick = val[0];
		double maxTick = minTick + interval * (n - 1);

		// A zero first tick has no logarithm, so it becomes the power of ten at or below min, e.g.
		// 0.01 for min 0.05.
		if (minTick == 0) {
			// corner case, e.g. minTick = 0, min = 0.01, interval=0.01
			minTick = Math.pow(10.0, Math.floor(Math.log(min) / Math.log(10.0)));
		}

		double logMin = Math.log(min) / Math.log(base);
		double logMax = Math.log(max) / Math.log(base);
		double logMinTicks = Math.log(minTick) / Math.log(base);
		double logMaxTicks = Math.log(maxTick) / Math.log(base);
		double logMin2Ticks = Math.log(val[0] + interval) / Math.log(base);
		double logMax2Ticks = Math.log(maxTick - interval) / Math.log(base);

		// znaxis returns a single tick only when min equals max.
		if (n == 1) {
			// only one loginterval within
			logObject.min = min;
			logObject.max = max;
			logObject.logMin = logMin;
			logObject.logMax = logMax;
			logObject.tickValues = new double[] { minTick };
			return;
		}

		int start = 0;
		int end = n - 1;

		// An end tick is kept when the data end is within threshold times the log gap to the
		// neighbouring tick.
		if (n <= 2
				|| (logMin - logMinTicks) < thresholdMin
						* (logMin2Ticks - logMinTicks)) {
			min = minTick;
			logMin = logMinTicks;
		} else
			start++;

		if (n <= 2
				|| (logMaxTicks - logMax) < thresholdMax
						* (logMaxTicks - logMax2Ticks)) {
			max = maxTick;
			logMax = logMaxTicks;
		} else {
			end--;
		}

		if (start > 0 && end < n - 1 && end - start + 1 < 2) {
			// either start or end needs one more major tick, check
			// which one
			if (logMin2Ticks - logMin > logMax - logMin2Ticks) {
				// add one at the first position, decrease start
				start = 0;
				min = minTick;
				logMin = logMinTicks;
			} else {
				// add one at the last position, increase end
				end = n - 1;
				max = maxTick;
				logMax = logMaxTicks;
			}
		}

		boolean addTicks = false;
		double[] newTicks = null;
		double midTick = 0;

		double log2nd = Math.log(val[0] + interval) / Math.log(base);
		// When the second tick lies past half the log span, ticks are inserted: the geometric
		// midpoint of the axis start and the second tick cut to one significant digit (347 becomes
		// 300), plus ten times the first tick and a tenth of the second when those gaps exceed a
		// factor of 100.
		if ((log2nd - logMin) > 0.5 * (logMax - logMin)) {
			// log2nd is already more than a half of the screen.
			addTicks = true;

			double mid = Math.pow(base, (logMin + log2nd) * 0.5);
			midTick = Math.pow(10.0, Math.floor(Math.log(mid) / Math.log(10.0)));
			midTick *= (int) (mid / midTick);

			n = 1;
			if (midTick / minTick >= 100.0)
				n++;
			if ((val[0] + interval) / midTick >= 100.0)
				n++;

			newTicks = new double[n];
			n = 0;
			if (midTick / minTick >= 100.0)
				newTicks[n++] = minTick * 10.0;

			newTicks[n++] = midTick;

			if ((val[0] + interval) / midTick >= 100.0)
				newTicks[n++] = (val[0] + interval) / 10.0;
		}

		// The count is the kept linear ticks plus the inserted ones.
		int num = end - start + 1;
		if (addTicks == true)
			num += newTicks.length;

		double[] majorTickValues = new double[num];

		n = 0;
		if (addTicks == true) {
			if (start > 0) {
				for (int i = 0; i < newTicks.length; i++) {
					majorTickValues[n++] = newTicks[i];
				}
				majorTickValues[n++] = val[0] + interval;
			} else {
				majorTickValues[n++] = minTick;
				for (int i = 0; i < newTicks.length; i++) {
					majorTickValues[n++] = newTicks[i];
				}
				majorTickValues[n++] = val[0] + interval;
			}
		} else if (start > 0) {
			// With the first tick dropped, the kept ticks start one step up.
			majorTickValues[n++] = val[0] + start * interval;
		} else {
			majorTickValues[n++] = minTick;
			majorTickValues[n++] = val[0] + interval;
		}

		// The rest follow at the linear step.
		for (int i = n; i < num; i++) {
			majorTickValues[i] = majorTickValues[i - 1] + interval;
		}

		logObject.min = min;
		logObject.max = max;
		logObject.logMin = logMin;
		logObject.logMax = logMax;
		logObject.tickValues = majorTickValues;
	}

	//==========================================================================
	// Internal Use -- zlogaxis_minor_10
	// The log axis minor tick values for log base = 10
	//
	// Inputs: LogarithmTicks obj contains the tick mark values
	//
	// Outputs:
	//   minor ticks, e.g. 20, 30, 40, ..., 90 between the major ticks 10 and 100
	//
	//==========================================================================
	private static void zlogaxis_minor_10(LogarithmTicks logObject) {

		// In each single-decade gap the minors are 2 to 9 times the lower major; in a wider gap
		// they are the powers of ten in between. More minors extend below the first and above the
		// last major as far as min and max reach. E.g. majors 10 and 100 with min 4 and max 300
		// give 4 to 9, 20 to 90, 200 and 300.
		int nMinors = 8; // a decade has 8 integers besides that 1

		double intvl;
		int n;
		boolean oneCycle = false;

		// Three majors whose first gap is under a decade come from the single-cycle case of
		// zlogaxis_log, like 10, 50, 100; their minors cover the whole decade from the first
		// major.
		if (logObject.logTickValues.length == 3
				&& logObject.logTickValues[1] - logObject.logTickValues[0] < 1)
			oneCycle = true;

		// Compute the number of minor ticks.
		if (true == oneCycle) {
			intvl = Math.round(logObject.logTickValues[2]
					- logObject.logTickValues[0]);
			n = (logObject.tickValues.length - 2) * nMinors;
		} else {
			intvl = Math.round(logObject.logTickValues[1]
					- logObject.logTickValues[0]);
			// For gaps of several decades each gap has intvl - 1 inner powers of ten; a step of 2
			// from 10 to 1000 adds 100.
			n = ((intvl == 1) ? (logObject.tickValues.length - 1) * nMinors
					: (logObject.tickValues.length - 1)
							* ((int) (intvl) - 1));
		}

		// Compute the number of minor ticks outside of the major ticks.
		int nBefore = 0;
		// Counts down from 9 times a tenth of the first major while the value stays at or above
		// min, stopping at the first miss.
		if (intvl == 1) {
			for (int j = nMinors; j >= 1; j--)
				if ((logObject.tickValues[0] / 10.0) * (j + 1) >= logObject.min)
					nBefore++;
				else
					break;
		} else {
			for (int j = 1; j < intvl; j++)
				if (logObject.tickValues[0] / (Math.pow(10, j)) >= logObject.min)
					nBefore++;
				else
					break;
		}

		int nAfter = 0;
		if (intvl == 1) {
			for (int j = 1; j <= nMinors; j++)
				if (logObject.tickValues[logObject.tickValues.length - 1] * (j + 1) <= logObject.max)
					nAfter++;
				else
					break;
		} else {
			for (int j = 1; j < intvl; j++)
				if (logObject.tickValues[logObject.tickValues.length - 1]
						* (Math.pow(10, j)) <= logObject.max)
					nAfter++;
				else
					break;
		}

		double[] minorTickValues = new double[n + nBefore + nAfter];

		// Compute the minor tick value
		n = 0;
		// Minors below the first major are written lowest first, matching the counts found above.
		for (int i = 1; i <= nBefore; i++)
			if (intvl == 1) {
				minorTickValues[n++] = (logObject.tickValues[0] / 10.0)
						* (nMinors - nBefore + i + 1);
			} else {
				minorTickValues[n++] = logObject.tickValues[0]
						/ (Math.pow(10, nBefore - i + 1));
			}

		for (int i = 0; i < logObject.tickValues.length - 1; i++) {
			if (intvl == 1) {
				for (int j = 1; j <= nMinors; j++) {
					minorTickValues[n++] = logObject.tickValues[i] * (j + 1);
				}
				// In the single-cycle case only the first decade is filled, so 50 also appears
				// among its minors.
				if (true == oneCycle)
					break;
			} else {
				for (int j = 1; j < intvl; j++) {
					minorTickValues[n++] = Math.pow(10,
							logObject.logTickValues[i] + j);
				}
			}
		}

		for (int i = 1; i <= nAfter; i++) {
			if (intvl == 1) {
				minorTickValues[n++] = logObject.tickValues[logObject.tickValues.length - 1]
						* (i + 1);
			} else {
				minorTickValues[n++] = logObject.tickValues[logObject.tickValues.length - 1]
						* (Math.pow(10, i));
			}
		}

		logObject.minorTickValues = minorTickValues;
	}

	//==========================================================================
	// zlogaxis_minor_10 with a minor tick count
	// Puts minorTickCount minor ticks between each two major ticks, and into the
	// steps before the first and after the last major tick as far as min and max.
	// Within one decade they are evenly spaced in value (8 gives 20, 30, ..., 90
	// between 10 and 100); across several decades evenly spaced in exponent.
	// A negative count gives the automatic minor ticks.
	//==========================================================================
	public static void zlogaxis_minor_10(LogarithmTicks logObject, int minorTickCount) {

		if (minorTickCount < 0) {
			zlogaxis_minor_10(logObject);
			return;
		}
		double[] logTicks = logObject.logTickValues;
		int last = logTicks.length - 1;
		// The step between the first two major exponents also sizes the gaps imagined below the
		// first and above the last major, whose minors are kept only inside min..max.
		double step = logTicks[1] - logTicks[0];
		java.util.ArrayList<Double> minors = new java.util.ArrayList<Double>();
		for (int i = -1; i <= last; i++) {
			double logLow = (i < 0) ? logTicks[0] - step : logTicks[i];
			double logHigh = (i < last) ? logTicks[i + 1] : logTicks[last] + step;
			double low = Math.pow(10, logLow);
			double high = Math.pow(10, logHigh);
			// Single-decade gaps are split evenly in value, so 10 to 100 with count 4 gives 28,
			// 46, 64 and 82; wider gaps are split evenly in exponent.
			boolean oneDecade = Math.round(logHigh - logLow) <= 1;
			for (int j = 1; j <= minorTickCount; j++) {
				double v = oneDecade
						? low + (high - low) * j / (minorTickCount + 1)
						: Math.pow(10, logLow + (logHigh - logLow) * j / (minorTickCount + 1));
				if (v >= logObject.min && v <= logObject.max)
					minors.add(v);
			}
		}
		double[] minorTickValues = new double[minors.size()];
		for (int i = 0; i < minorTickValues.length; i++)
			minorTickValues[i] = minors.get(i);
		logObject.minorTickValues = minorTickValues;
	}

	// minorTickCount evenly spaced minor ticks between each two major ticks.
	private static void zlogaxis_minor_uniform(LogarithmTicks logObject, int minorTickCount) {

		// E.g. majors 10 and 20 with count 3 give 12.5, 15 and 17.5.
		int n = (logObject.tickValues.length - 1) * minorTickCount;
		double[] minorTickValues = new double[n];
		n = 0;
		for (int i = 0; i < logObject.tickValues.length - 1; i++) {
			double low = logObject.tickValues[i];
			double high = logObject.tickValues[i + 1];
			for (int j = 1; j <= minorTickCount; j++)
				minorTickValues[n++] = low + (high - low) * j / (minorTickCount + 1);
		}
		logObject.minorTickValues = minorTickValues;
	}

	private static void zlogaxis_minor_uniform(LogarithmTicks logObject) {

		// One minor at the midpoint of each gap, e.g. 15 between 10 and 20.
		int nMinors = 1; // only 1 minor tick at the mid point of major ticks
		int n = (logObject.tickValues.length - 1) * nMinors;

		double[] minorTickValues = new double[n];

		for (int i = 0; i < logObject.tickValues.length - 1; i++) {
			minorTickValues[i] = (logObject.tickValues[i] + logObject.tickValues[i + 1]) * 0.5;
		}

		logObject.minorTickValues = minorTickValues;
	}
	
	/**
	 * Lower bound inclusive, upper exclusive; the range is the day range times 86400.
	 */
	public static boolean isValidDateTime(double d) {
		return ( ( d >= minDateTime) &&  (d < maxDateTime) );
	}
	
	/**
	 * Returns the time of day in seconds, 0 to 86399, or NaN for missing or out-of-range input.
	 */
	public static double ztimprt(double dt) {
		if (Double.isNaN(dt) == true) 
			return Double.NaN;
		if (isValidDateTime(dt) == false)
			return Double.NaN;
		// Adding a whole number of days (138061) lifts non-positive values without changing their
		// time of day, so the modulus works on a non-negative value: -1 becomes 86399.
		if (dt <= 0)
			dt += -minDateTime;
		// The cast drops any fraction of a second.
		return (double)lmod((long)dt, (long)86400);
	}

}
