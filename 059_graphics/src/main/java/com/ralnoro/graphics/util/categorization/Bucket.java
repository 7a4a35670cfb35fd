package com.ralnoro.graphics.util.categorization;

public class Bucket
{
	/**
	 * MACEPS and DBL_EPSILON are about half and one times the double-precision machine epsilon;
	 * only DBL_EPSILON is read here.
	 */
	protected static final double MACEPS = 1.110223024625157e-016;
	protected static final double DBL_EPSILON = 2.220446049250313e-016;
	protected static final double ZMIDCONST = 5.0e-6;

	/**
	 * Returns {first midpoint, step}; n below 1 is treated as 1, which yields the centre of the
	 * range and a step of 0.
	 */
	public static double[] calcMidpoints(int n, double xmin, double xmax)
	{
		double min = xmin;
		double max = xmax;
		double delta;

		if (n < 1)
			n = 1;

		double[] midPoints = new double[2];

		if (n < 2)
		{
			midPoints[0] = (min + max)/2;
			midPoints[1] = 0.0;
		}
		else
		{
			// guess size: a 2nd time if necessary
			delta = .6 * (xmax - xmin)/n;
			// The range is pulled in by 0.6 of a raw step per side, so the rounded grid tends to
			// stay inside [xmin, xmax].
			scale(n, min + delta, max - delta, midPoints);

			// get beyond eps errors, 2nd time
			if ((midPoints[0] + DBL_EPSILON*1000) < xmin) 
			{
				// still out to left
				delta *= 1.5;
				// Retries once with a 1.5x wider margin if the first midpoint still falls left of
				// xmin, beyond a 1000-epsilon tolerance.
				scale(n, min + delta, max - delta, midPoints);
			}
		}
		return midPoints;
	}
	
	// find min and inc. such that min+i*inc <= min then find how many incs needed to go beyond max
	// we already know \# of ticks, inc=step, min chosen
	public static void scale(int n, double xmin, double xmax, double[] midPoints)
	{
		// Allowed step mantissas; after normalizing to [1,10) the step is rounded up to the
		// nearest of these.
		final double[] unit = {1.0, 1.2, 1.6, 2.0, 2.5, 3.0, 4.0, 5.0, 6.0, 8.0, 10.0};
		double x, s;

		// near zero (within 1 unit) ==> tick at zero
		x = Math.abs(xmax);

		if (x == 0.0)
			x = 1.0;
	
		// A span under 5e-6 of |xmax| is widened to reach zero, or to [0,1] when xmax is 0, which
		// keeps the step from being near zero.
		if (xmax - xmin < ZMIDCONST * x)
		{
			if (xmax < 0)
				xmax = 0.0;
			else if (xmax == 0.0)
				xmax = 1.0;
			else
				xmin = 0.0;
		}
		
		// find TickInc:ABS spead/(\# ticks -1);
		n -= 1;                         // ### n = ticks so far
		// Divides by the tick count minus one, so n must be at least 2 here or the division is by
		// zero.
		midPoints[1] = s = (xmax - xmin)/n;   // ### s=TickINC

		for ( ; s < 1.0; s *= 10.);      //cvt tickinc to the 1 to 10 range
		for ( ; s >= 10.0; s /= 10.);    // so "s" plays in unit[]

		x = s - .0001;             // make [1,10] look like [1,10)

		int i;

		for (i = 0; i < 10; i++)   // a) find tight fixed gridpt above s
		{
			if (x <= unit[i])
				break;
		}

		// Example: a raw step of 0.37 normalizes to 3.7 and rounds up to 4.0, giving a step of
		// 0.4.
		midPoints[1] = midPoints[1] * unit[i]/s;    // lift trial Step to next fixed grid >= s
		x = n * midPoints[1];           // otherwise too tight
		x = 0.5 * (1.0 + (xmin + xmax - x)/midPoints[1]); // b) lift trial Min to next fixed >= "x"

		// Truncation goes toward zero, so negative x takes one extra decrement to land on the grid
		// index below.
		long j = (long)(x - .0001);

		if (x < 0)
			j--;

		midPoints[0] = midPoints[1] * j;
	}
}
