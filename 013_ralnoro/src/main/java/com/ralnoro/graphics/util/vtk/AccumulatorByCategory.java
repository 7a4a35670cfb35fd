package com.ralnoro.graphics.util.vtk;

/**
 * A <code>NumericPipe</code> that keeps a separate running total of its
 * input values for each category ID.
 * 
 * <p>
 * Optionally an accumulator can be specified to have a post-accumulate
 * semantics.
 */
public class AccumulatorByCategory extends Accumulator {
    public final IntegerProperty category = new IntegerProperty(this, true);
    /**
     * Per-category totals, sized from the largest category ID seen during init.
     */
    protected double[] totals;
    protected int categoryCount;

    public double getValue(int index) throws MissingValueException {
        if (lastIndex == index) return lastValue;
        // The category must lie between 0 and the largest ID found in init, or the array access
        // throws.
        int cat = category.getValue(index);
        double r;
        if (getPostAccumulate()) {
            // Get accumulated value and then do accumulation
            r           = totals[cat];
            totals[cat] += input.getValue(index);
        } else {
            // Do accumulation and then get accumulated value
            totals[cat] += input.getValue(index);
            r           = totals[cat];
        }

        lastIndex = index;
        lastValue = r;

        return r;
    }

    protected void reset() {
        double sv = getStartValue();
        // Safe before init, when totals is still null.
        for (int i=0; totals!=null && i<totals.length;i++) {
            totals[i] = sv;
        }
        lastIndex = -1;
    }

    /**
     * Initialize the collector.
     * @param initAction the initialization action
     */
    public void init(AInitAction initAction) {
        int i, c, n;
        categoryCount = 0;

        // Initialize values
        super.init(initAction);
        // If already initialized, then return 
        if (initAction.beenInitialized(this)) return;

        // Compute the total number of categories
        n = initAction.getValueCount();
        // A missing category is skipped, so categories beyond that point are still counted.
        for (i=0; i<n; i++) {
            try {
                c = category.getValue(i);
                if (c > categoryCount) categoryCount = c;
            } catch (MissingValueException mve) {}
        }
        // The largest ID becomes a size, so IDs 0 through 3 give a count of 4; with no values the
        // count is 1.
        categoryCount++;

        // Allocate the totals array
        if (totals == null || totals.length < categoryCount)
            totals = new double[categoryCount];

        // Reset the array values
        reset();
    }
}
