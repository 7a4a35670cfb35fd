package com.ralnoro.graphics.util.gtk;

/**
 * 	<b>Description:</b>
 *   <p>
 *   The AccumulatorByCategory class is an extension to the Accumulator class.
 *   It differs from Accumulator in that it groups and calculates running
 *   totals based on an additional category property.
 *   Like Accumulator, adds are not automatically reset and are processed
 *   when the value is requested from the input pipe.
 *   </p>
 *   <p>
 * <b>Usage Example:</b>
 * <pre>
 * <code>
<button>
   <legendLabel>
      <data id="category"/>
   </legendLabel>

   <value>
      <arrayRules width="1" length="4">
         <numData id="X"/>
      </arrayRules>
   </value>

   <p>
   This shows how "Y" (the value property) is incrementally increased by every value seen in "X",
   statistically grouped within a given category.
   </p>
	<accumulatorByCategory id="Y">
	   <input>
	      <ref use="X"/>
	   </input>
	   <category>
	      <ref use="category"/>
	   </category>
	</accumulatorByCategory>
</button>
 * </code>
 * </pre>
 * </p>
 */
public class AccumulatorByCategory extends Accumulator {

	/**
	 * The category property is used to group the values
	 * of an Accumulator based on every distinct value encountered
	 * in this property.
	 */
	public final IntegerProperty category = new IntegerProperty(this, true);

	/**
	 * Per-category totals indexed by category value; values below startValue go to
	 * lowerRunningTotals only when negative totals are enabled.
	 */
	private double[]	lowerRunningTotals,
							runningTotals;
	private BidirectionalAccumulatorByCategory.BidirectionalAccumulationInfo	accumulationInfo;
	private int categoryCount;
	private boolean negativeTotalsEnabled;
	
	/**
	 *   Instantiates an AccumulatorByCategory pipeline.
	 */
	public AccumulatorByCategory() {
		this(false);
	}
	protected AccumulatorByCategory(boolean negativeTotalsEnabled)
	{
		accumulationInfo = new BidirectionalAccumulatorByCategory.BidirectionalAccumulationInfo();
		this.negativeTotalsEnabled = negativeTotalsEnabled;
	}

	public double getValue(final int index) throws MissingValueException
	{
		if (lastIndex == index)
		{
			return lastValue;
		}
		else
		{
			// The category is used directly as an array index, so it must lie between 0 and the
			// maximum found by init.
			int cat = category.getValue(index);
			double v;
			double result;
			v = input.getValue(index);

			if(negativeTotalsEnabled){
				// Values at or above the start value add their magnitude to the upper total, and
				// the rest subtract their magnitude from the lower total. With start 0, inputs 2
				// and -3 give upper 2 and lower -3.
				if(v >= getStartValue()){
					v = Math.abs(v);
					if (getPostAccumulate()) {
						result = runningTotals[cat];
						runningTotals[cat] += v;
					}
					else {
						runningTotals[cat] += v;
						result = runningTotals[cat];
					}				
				}else{
					v = Math.abs(v);
					if (getPostAccumulate()) {
						result = lowerRunningTotals[cat];
						lowerRunningTotals[cat] -= v;
					}
					else {
						lowerRunningTotals[cat] -= v;						
						result = lowerRunningTotals[cat];
					}
				}
			}else{
				if (getPostAccumulate()) {
					result = runningTotals[cat];
					runningTotals[cat] += v;
				}
				else {
					runningTotals[cat] += v;
					result = runningTotals[cat];
				}
			}
			lastIndex = index;
			lastValue = result;

			return result;
		}
	}

	/** Resets the accumulator.
	 *  @see init
	 */
	protected void reset() {
		// Before init allocates the arrays this does nothing, and lastIndex is not cleared.
		if (runningTotals != null) {
			double sv = getStartValue();
			for (int i = 0; i < runningTotals.length; i++)
			{
				runningTotals[i] = sv;
			}
			lastIndex = -1;
			// Lower totals start from the same values as the running totals.
	        System.arraycopy(
            runningTotals, 0,
            lowerRunningTotals, 0,
            runningTotals.length);
		}
	}

	/** Allocates arrays for category groups based on the category property limits.
	 *  To be used by all classes that need to initialize the accumulator.
	 */
	 public void init(AInitAction initAction)
	 {
	 	// The count is cleared before super.init, whose reset may run before the arrays are sized.
	 	categoryCount = 0;
		super.init(initAction);
		// A second init on the same action keeps the arrays and totals from the first.
		if (initAction.beenInitialized(this)) return;

		int n = initAction.getValueCount();
		for (int i = 0; i < n; i++)
		{
			try
			{
				int c = category.getValue(i);
				// This keeps the largest category value; a missing value is skipped and the scan
				// goes on.
				if (c > categoryCount) categoryCount = c;
			}
			catch (MissingValueException mve)
			{
				// Ignore
			}
		}

		// One past the largest value gives the array length; values 0 to 3 give 4 slots.
		categoryCount++;
		// Arrays only grow, and longer ones from an earlier init are reused.
		if (
			runningTotals == null ||
		    runningTotals.length < categoryCount) {
			runningTotals = new double[categoryCount];
		}

		if (lowerRunningTotals == null ||
			lowerRunningTotals.length < runningTotals.length) {
			lowerRunningTotals = new double[runningTotals.length];
		}

		// This pass consumes the accumulation, so the reset below must follow it to restore start
		// values for rendering.
		reset();
		calculateMinMaxAccumulations(initAction);

		reset();

	}
	
	/**
	 * calculates the min negative and max positive accumulation values in the accumulation Set.
	 * also populates the arrays in accumulationInfo.
	 */
	private void calculateMinMaxAccumulations(AInitAction initAction)
	{
		int n = initAction.getValueCount();
		int i;
		for (i = 0; i < n; i++) {
			//we don't care about the return, just force it to iterate and populate internal data.
			try{
				// Reading each index fills the running totals; the cache stops an index being
				// counted twice.
				this.getValue(i);
			}catch(MissingValueException e){
				//ignore
			}
		}
		
		// With no categories these infinities are stored unchanged.
		double minimumNegativeTotal = Double.POSITIVE_INFINITY;
		double maximumPositiveTotal = Double.NEGATIVE_INFINITY;		
		
		// look for the most negative and positive totals;
		for(i = 0; i < categoryCount; i++){
			
			if(lowerRunningTotals[i] < minimumNegativeTotal){
				minimumNegativeTotal = lowerRunningTotals[i];
			}
			
			if(runningTotals[i] > maximumPositiveTotal){
				maximumPositiveTotal = runningTotals[i];
			}
		}
		
		// store the max and min values
		accumulationInfo.setMinimumNegativeTotal(minimumNegativeTotal);
		accumulationInfo.setMaximumPositiveTotal(maximumPositiveTotal);
		// copy the arrays to the accumulationInfo;
		accumulationInfo.setNegativeTotals((double[])lowerRunningTotals.clone());
		accumulationInfo.setPositiveTotals((double[])runningTotals.clone());
		
		
	}
	
	/**
	 * retrieves the most negative value in the accumulation set.  Note: must call init before this.
	 */ 
	 protected double getMinimumNegativeTotal(){
		
		return accumulationInfo.getMinimumNegativeTotal();
	 }
	 
	 /**
	 * retrieves the most positive value in the accumulation set.  Note: must call init before this.
	 */ 
	 protected double getMaximumPositiveTotal(){
		
		return accumulationInfo.getMaximumPositiveTotal();
	 }
	 
	 protected BidirectionalAccumulatorByCategory.BidirectionalAccumulationInfo getAccumulationInfo(){
	 	return accumulationInfo;
	 }

	
}
