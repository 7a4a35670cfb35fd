package com.ralnoro.graphics.util.vtk;

/**
 * A <code>NumericPipe</code> that returns a running total of its input values.
 * 
 * <p>
 * Optionally an accumulator can be specified has having a post-accumulate
 * semantics.
 * </p>
 */
public class Accumulator extends PropertyContainer implements NumericPipe {
    /**
     * The value added to the total on each new index.
     */
    public final NumericProperty input = new NumericProperty(this, true);

    /**
     * The accumulator publishes itself as its own output pipe.
     */
    public final NumericPipe value = this;

    // The accumulated total
    private double total;
    //  The starting value for the accumulated total (default is 0)
    private double startValue;
    /* use post accumulate semantics. 
     * True means input i accumulates to i+1.
     * False means input i accumulates to i
     */
    private boolean postAccumulate;

    /**
     * -1 never matches a real index, so the first request always computes.
     */
    protected int lastIndex    = -1;
    protected double lastValue = 0;

    /**
     * Construct an <code>Accumulator</code>.
     */
    public Accumulator() {
        startValue     = 0;
        total          = startValue;
        // Post-accumulate by default: inputs 2, 3, 5 yield 0, 2, 5, rather than 2, 5, 10.
        postAccumulate = true;
    }

    /**
     * Set the <code>postAccumulate</code> flag.
     * 
     * @param trueOrFalse if <code>true</code>, then the accumulator
     *             has post-accumulate semantics
     *             if <code>false</code>, then the accumulator
     *             does not have post-accumulate semantics
     */
    public void setPostAccumulate(boolean trueOrFalse) {
        postAccumulate = trueOrFalse;
    }

    /**
     * Return the <code>postAccumulate</code> value.
     * @return <code>true</code> if this accumulator has post-accumulate
     *          semantics; otherwise <code>false</code>
     */
    public boolean getPostAccumulate() {
        return postAccumulate;
    }

    /**
     * Return the accumulated value for the given index.
     *
     * <p>
     * With post-accumulate semantics the total before adding the input at
     * <code>index</code> is returned; otherwise the total after adding it.
     * Asking again for the last index returns the cached value.
     * </p>
     * 
     * @param index the array index of the specified value
     * @return the accumulated total
     * @throws MissingValueException if the input value is missing
     */
    public double getValue(int index) throws MissingValueException {
        double r;

        // Repeated reads of the same index return the cached result without adding its input a
        // second time; indexes must otherwise be requested in order, since any new index advances
        // the total.
        if (index == lastIndex) return lastValue;

        if (postAccumulate) {
            // Get accumulated value and then do accumulation
            r     = total;
            // If the input is missing the exception propagates and neither the total nor the cache
            // changes.
            total += input.getValue(index);
        } else {
            // Do accumulation and then get accumulated value
            total += input.getValue(index);
            r     = total;
        }

        lastIndex = index;
        lastValue = r;

        return r;
    }

    /**
     * Set the start value.  This value is used to initialize the accumulation.
     * @param aStartValue the new starting value
     */
    public void setStartValue(double aStartValue) {
        startValue = aStartValue;
        // The accumulation restarts from the new start value at once.
        reset();
    }

    /**
     * Return the start value.  This value is used to initialize the
     * accumulation.
     * @return the starting value
     */
    public double getStartValue() {
        return startValue;
    }

    /**
     * Reset the collector.
     * @param resetAction the reset action
     */
    public void reset(AResetAction resetAction) {
        reset();
    }

    /**
     * Reset the collector.
     */
    protected void reset() {
        // The cache is cleared so that index 0 is recomputed after a reset.
        total     = startValue;
        lastIndex = -1;
    }

    /**
     * Reset the collector and initialize it.
     * @param initAction the initialization action
     */
    public void init(AInitAction initAction) {
        reset();
        super.init(initAction);
    }
}
