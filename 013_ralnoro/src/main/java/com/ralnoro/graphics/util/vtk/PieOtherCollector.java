/*
 * Prepares pie chart slices from a category variable and a response variable, folding small
 * responses into a single Other slice. init decides which response indexes stay separate and
 * stores them in indexMap, which the two public map pipes share. Positions below the non-Other
 * count read the mapped category or response; later positions read "Other" or the summed Other
 * value. Both maps forward init to the collector, so the index map is rebuilt on initialization
 * before values are read.
 */
package com.ralnoro.graphics.util.vtk;

import java.util.Arrays;

public class PieOtherCollector extends PropertyContainer {
    private StringVariable  categoryVariable;
    private NumericVariable responseVariable;

    // indexMap[i] returns the response[indexMap[i]] value
    // Treat indexMap size as (n + 1) 
    // The n+1 element (if necessary) means Other.
    private int[] indexMap;
    
    // threshold for items that should be considered "other".  If an item makes up
    // this pct of the total it will be grouped
    private double otherThresholdPct = 0.04;
    /**
     * When positive, this count replaces the percentage with a threshold derived from the sorted
     * responses.
     */
    private int otherThresholdNum = 0;
    private double otherAngle = 0;
    private double otherValue = 0;
    private String[] otherContents;
    private int otherCount = 0;
    private int nonOtherCount = 0;    

    public final NumericPipe responseMap = new ResponseMap(this);
    public final StringPipe categoryMap = new CategoryMap(this);

    public PieOtherCollector(StringVariable category,
			     NumericVariable response) {
      categoryVariable = category;
      responseVariable = response;
      
      ((ResponseMap) responseMap).setResponse(response);
      ((CategoryMap) categoryMap).setCategory(category);
    }
    
    /**
     * The push and pop keep the property container's init from changing the value count that this
     * method sets at its end.
     */
    public void init(AInitAction initAction) {
	initAction.pushValueCount();
	super.init(initAction);
	initAction.getValueCount();
	initAction.popValueCount();
	int respvc  = responseVariable.getValueCount();
	double total = responseVariable.getSum();
	// On a repeat visit within the same action, the earlier grouping is reused and only the slice
	// count is reported again.
	if (initAction.beenInitialized(this)) {
	    int totalSlices = nonOtherCount + (otherCount > 0 ? 1 : 0);
	    initAction.setValueCount(totalSlices);
	    return;
	}
	
	indexMap = new int[respvc];
	int[] otherList = new int[respvc];
	nonOtherCount = 0;
	otherCount = 0;
	
	double otherSum = 0;
	int curIndex = 0;

	

	// this should ensure that there is at least one item in the normal group.
	if (otherThresholdNum >= respvc)
	    otherThresholdPct = 0;
	else if (otherThresholdNum > 0)
	    otherThresholdPct = -1;

	// 
	// Figure out the threshold that we should be using
	if (otherThresholdNum > 0
	    && otherThresholdPct < 0 ) {
	    // A count at least as large as the number of values sets the percentage to 0; a smaller
	    // positive count sets it to -1, which selects this branch. Missing values stay 0 in the
	    // sorted copy. Example: 5 values and a count of 2 make the percentage the fourth smallest
	    // value divided by the total.
	    double[] slices = new double[respvc];
	    for (int i=0; i < respvc; i++) {
		try {
		    slices[i] = responseVariable.value.getValue(i);
		} catch (MissingValueException ex) {}
	    }
	    Arrays.sort(slices);
	    otherThresholdPct = slices[respvc - otherThresholdNum] / total;
	}

	//
	// group by the threshold
	for (int i=0; i < respvc; i++) {
	    try {
		double r = responseVariable.value.getValue(i);
		// Values strictly above total times the percentage keep their own slice. With the default
		// 0.04 and a total of 200, a value of 9 stays separate and a value of 8 goes to Other.
		// Missing values join neither group.
		if (r > total * otherThresholdPct) {
		    indexMap[curIndex++] = i;
		    nonOtherCount++;
		} else {
		    otherList[otherCount++] = i;
		    otherSum += r;
		}
	    } catch (MissingValueException ex) {}
	}
	otherValue = otherSum;
	// don't process Other if only one point would be included
	if (otherCount == 1) {
	    // With only one small value, the grouping is undone: every index maps to itself and
	    // nonOtherCount covers all values.
	    otherCount = 0;
	    otherValue = 0;
	    nonOtherCount = respvc;
	    for (int i=0; i < respvc; i++)
		indexMap[i] = i;
	}

	// The entry right after the last separate index holds respvc as the Other marker.
	if (otherCount > 0)
	    indexMap[curIndex] = respvc;  // marks the Other slice
	
	((ResponseMap) responseMap).setIndexMap(indexMap);
	((CategoryMap) categoryMap).setIndexMap(indexMap);
	int totalSlices = nonOtherCount + (otherCount > 0 ? 1 : 0);

	initAction.setValueCount(totalSlices);
    }
    
    public double getNonOtherCount() {
	return nonOtherCount;
    }
    
    public double getOtherValue() {
	return otherValue;
    }
    

    private static class Map {
      protected PieOtherCollector collector;
      protected int[] indexMap;
      public Map(PieOtherCollector collector) {
	this.collector = collector;
      }
      public void setIndexMap(int[] indexMap) {
	this.indexMap = indexMap;
      }
      public void init (AInitAction ia) {
	collector.init(ia);
      }
    }
    

    private static class ResponseMap extends Map implements NumericPipe {
      private NumericVariable response;
      public ResponseMap(PieOtherCollector collector) {
	super(collector);
      }
	public void setResponse(NumericVariable response) {
	    this.response = response;
	}
	public double getValue(int index) throws MissingValueException {
	    // Positions at or past the separate count return the summed Other value rather than
	    // reading indexMap.
	    if (index >= collector.getNonOtherCount())
		return collector.getOtherValue();
	    return response.value.getValue(indexMap[index]);
	}
	public void reset(AResetAction resetAction) {
	    response.value.reset(resetAction);
	}
	
	public Formatter getFormatter() {
	    return response.value.getFormatter();
	}
    }

    private static class CategoryMap extends Map implements StringPipe {
      private StringVariable category;
      public CategoryMap(PieOtherCollector collector) {
	super(collector);
      }
	public void setCategory(StringVariable category) {
	    this.category = category;
	}

    public String getValue(int index) throws MissingValueException {
	if (index >= collector.getNonOtherCount())
	    return "Other";
	return category.value.getValue(indexMap[index]);
    }
	public void reset(AResetAction resetAction) {
	    category.value.reset(resetAction);
	}

	public Formatter getFormatter() {
	    return category.value.getFormatter();
	}
    }
  
}
