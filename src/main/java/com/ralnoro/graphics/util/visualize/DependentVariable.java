package com.ralnoro.graphics.util.visualize;

import java.io.Serializable;

/**
 * A response variable of a visualization: a {@link Variable} plus the statistic that summarises
 * its values per category. The statistic is an int code, the same values as the chart package's
 * StatisticTypes: 0 none (raw values), 1 automatic, 2 mean, 3 frequency, 4 percentage of
 * frequency, 5 cumulative frequency, 6 cumulative percentage of frequency, 7 sum, 8 percentage of
 * sum, 9 cumulative sum, 10 cumulative percentage of sum.
 */
public class DependentVariable extends Variable implements Serializable {
	static final long serialVersionUID = 3154902738611562204L;

	private static final int FIRST_STATISTIC = 0;
	private static final int LAST_STATISTIC = 10;
	private static final int AUTOMATIC_STATISTIC = 1;

	/** The statistic code; visualizations of this package may swap it for the time of a computation. */
	protected int statistic;

	/** Create an automatically chosen dependent variable with the automatic statistic. */
	public DependentVariable() {
		// Automatic is resolved later from the data: a sum for a numeric column, otherwise a
		// frequency.
		this(AUTOMATIC_STATISTIC);
	}

	/** Create an automatically chosen dependent variable summarised by <b>statisticIn</b>. */
	public DependentVariable(int statisticIn) {
		super();
		// Unlike setStatistic, the constructors store the code without a range check, so a value
		// outside 0 to 10 can get in here.
		statistic = statisticIn;
	}

	/**
	 * Create a dependent variable named <b>nameIn</b> with label <b>labelIn</b>, summarised by
	 * <b>statisticIn</b>.
	 */
	public DependentVariable(String nameIn, String labelIn, int statisticIn) {
		super(nameIn, labelIn);
		statistic = statisticIn;
	}

	/** Return the statistic code. */
	public int getStatistic() {
		return statistic;
	}

	/** Set the statistic code; a value outside 0 to 10 is ignored and the previous one kept. */
	public void setStatistic(int statisticIn) {
		// An out-of-range code is dropped silently. The caller cannot tell from the call, so read
		// getStatistic back if it matters.
		if (statisticIn >= FIRST_STATISTIC && statisticIn <= LAST_STATISTIC) statistic = statisticIn;
	}
}
