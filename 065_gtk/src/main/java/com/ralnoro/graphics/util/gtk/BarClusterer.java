package com.ralnoro.graphics.util.gtk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A BarClusterer adjusts a categorical position to position side-by-side
 * bar charts
 */

public class BarClusterer extends PropertyContainer implements NumericPipe {
	
	/**
	 * The category variable
	 */
	public final StringProperty category = new StringProperty (this, true);
	
	/**
	 * The subgroup variable
	 */
	public final StringProperty subgroup = new StringProperty (this, true);
	
	/**
	 * The category position
	 */
	public final NumericProperty inputCategoryPosition = new NumericProperty (this, true);
	
	/**
	 * The response
	 */
	public final NumericProperty response = new NumericProperty (this, true);
	
	/**
	 * The output category position
	 */
	public final NumericPipe outputCategoryPosition = this;
	
	/**
	 * If the orientation is vertical
	 */
	public final BooleanProperty verticalOn = new BooleanProperty (this, true);
	
	private double barThickness = 0;
	private int maxClusterCount = 0;
	/**
	 * Maps each category value to the list of subgroup values in the order they first appeared;
	 * the lists are built in init.
	 */
	private HashMap catMap = new HashMap ();
	
	/**
	 * Returns the maximum count of subgroups per category
	 */
	public int getMaxSubgroupCountPerCategory () {
		// This computes the count first, so the result is current without calling init beforehand.
		init (new AInitAction ());
		return maxClusterCount;
	}
	
	/**
	 * Gets the thickness of bars
	 */
	public double getBarThickness () {
		return barThickness;
	}
	
	/**
	 * Sets the thickness of bars
	 */
	public void setBarThickness (double barThickness) {
		this.barThickness = barThickness;
	}

	/**
	 * Returns the category position shifted so that the subgroup bars of one category sit side by
	 * side, centered on that position. It relies on init having built catMap for the same rows.
	 */
	public double getValue (int index) throws MissingValueException {
		String c = category.getValue (index);
		String s = subgroup.getValue (index);
		
		double p = inputCategoryPosition.getValue (index);
		// Read only so that a missing response throws MissingValueException
		response.getValue (index);

		// An unknown category or subgroup here means init did not see this row, which is treated
		// as an internal error.
		List subList = (List) catMap.get (c);
		if (subList == null) 
			throw new InternalError ();
		int clusterCount = subList.size ();
		
		int clusterIndex = subList.indexOf (s);
		if (clusterIndex < 0)
			throw new InternalError ();
		
		boolean vo = verticalOn.getValue (index);
		// The span runs from the first bar center to the last. With 3 subgroups and a thickness of
		// 2 it is 4.
		double clusterSpan = barThickness * (clusterCount - 1);
		
		double outPosition;
		
		if (vo) 
			outPosition = p - clusterSpan / 2 + clusterIndex * barThickness;
		else
			outPosition = p + clusterSpan / 2 - clusterIndex * barThickness;
		
		return outPosition;
	}

	public Formatter getFormatter () {
		return inputCategoryPosition.getFormatter ();
	}

	public void init (AInitAction initAction) {
		super.init (initAction);
		
		// The map is rebuilt once per init pass; later calls with the same action leave it
		// untouched.
		if (!initAction.beenInitialized (this)) {
			catMap.clear ();
			maxClusterCount = 0;
			
			int vc = initAction.getValueCount ();
			for (int i = 0; i < vc; i++) {
				try {
					String c = category.getValue (i);
					String s = subgroup.getValue (i);
					
					// Read only so that rows with missing values are skipped
					inputCategoryPosition.getValue (i);
					response.getValue (i);
					
					ArrayList subList = (ArrayList) catMap.get (c);
					if (subList == null) {
						subList = new ArrayList ();
						catMap.put (c, subList);
					}
					
					// Each row with no missing values appends its subgroup once, so a subgroup repeated
					// within one category does not count again toward the cluster count.
					if (!subList.contains (s))
						subList.add (s);
					
					if (subList.size () > maxClusterCount)
						maxClusterCount = subList.size ();
					
				} catch (MissingValueException e) {
				}
			}
		}
	}
	
	public void reset (AResetAction resetAction) {
		inputCategoryPosition.reset (resetAction);
	}
}
