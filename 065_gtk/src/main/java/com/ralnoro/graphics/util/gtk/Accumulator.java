package com.ralnoro.graphics.util.gtk;

/**
 * 	<b>Description:</b>
 *   <p>
 *   The Accumulator class provides a way to aggregate the values
 *   of a numeric property.&nbsp; As values pass through the accumulator,
 *   the pipeline returns either the: <ul><li>running total of values seen thus far, or</li>
 *   <li>the total of all values input, including the current value</li></ul>
 *   </p>
 * <b>Example:</b>
 * <pre>
 * <code>
 * <button>
 *    <value>
 *       <numData id="column1"/>
 *    </value>
 * </button>
 *
 * <!-- create an accumulator to return
 *      the total of all values seen thus far -->
 * <accumulator id="total"/>
 *
 * <buttonLabel>
 *    <text>
 *       <value>
 *          <ref use="total"/>
 *       </value>
 *    </text>
 * </buttonLabel>
 * </code>
 * </pre>
 */
public class Accumulator
	extends PropertyContainer
	implements NumericPipe {

	/**
	 * A numeric property that supplies values to the
	 * accumulator pipeline.
	 */
	public final NumericProperty input = new NumericProperty(this,true);

	/**
	 * The value property. This property simply refers to
	 * <b>this</b> class reference as a concrete implementation
	 * of the NumericPipe interface.
	 */
	public final NumericPipe value = this;

	private double total;
	private double startValue;
	private boolean postAccumulate;

	protected int lastIndex = -1;
	protected double lastValue;

	/**
	 *   Instantiates an Accumulator pipeline.
	 */
	public Accumulator() {
		startValue = 0;
		total = startValue;
		postAccumulate = true;
	}
	
	/**
	 *   Specify whether additions to the accumulator return the total before
	 *   adding the current value (true), or after adding the current value (false).
	 *   <p>Default: true</p>
	 *   @param trueOrFalse true if post-accumulation is desired, false otherwise.
	 */
	public void setPostAccumulate(boolean trueOrFalse) {
		postAccumulate = trueOrFalse;
	}
	
	public boolean getPostAccumulate() {
		return postAccumulate;
	}

	public double getValue(final int index) throws MissingValueException
	{
		double r;
		// Repeated requests for the same index return the cached result without adding the input
		// again, so one row is counted once even if read many times.
		if (index == lastIndex) return lastValue;
		
		// Post-accumulation returns the total before this row: inputs 3, 4, 5 give 0, 3, 7;
		// otherwise 3, 7, 12.
		if (postAccumulate) {
			r = total;
			total += input.getValue(index);
		}
		else {
			total += input.getValue(index);
			r = total;
		}
		
		// The cache is set only after input.getValue succeeds; a missing value leaves total and
		// cache unchanged.
		lastIndex = index;
		lastValue = r;
		return r;
	}

	public void setStartValue(double aStartValue) {
		// Changing the start value discards any total in progress.
		startValue = aStartValue;
		reset();
	}

	public double getStartValue() {
		return startValue;
	}

	/**
	 * Resets the pipeline, then initializes the container.
	 *
	 * @see reset()
	 */
	public void init(AInitAction initAction) {
		// Resetting first makes each init begin from startValue with no cached index.
		reset();
		super.init(initAction);
	}
	public void reset(final AResetAction resetAction) {
		reset();
	}

	protected void reset() {
		total = startValue;
		// -1 matches no index, so the next read always recomputes.
		lastIndex = -1;
	}

}
