package com.ralnoro.graphics.util.visualize;

import java.io.Serializable;

public class IndependentVariable extends Variable implements Serializable {
	static final long serialVersionUID = 7288535046633052217L;
	// sort values
	public static final int NONE_SORT = 0;
	public static final int ASCENDING_SORT = 1;
	public static final int DESCENDING_SORT = 2;
	public static final int REVERSE_SORT = 3;
	
	/**
	 * Holds one of NONE_SORT through REVERSE_SORT when set through setSort; the constructors store
	 * the given value without checking it.
	 */
	protected int sort;			// whether this independent variable is to be sorted or not

	/**
	 * Create an empty Independent Variable that is not sorted
	 */
	public IndependentVariable() {
		this(NONE_SORT);
	}
	
	/**
	 * Create an empty Independent Variable that is sorted as indicated by <b>sortIn</b>
	 * @param sortIn
	 */
	public IndependentVariable(int sortIn) {
		sort = sortIn;
	}
	
	/**
	 * Create an Independent Variable with <b>nameIn</b> name and <b>labelIn</b> label, and to be sorted as indicated by <b>sortIn</b>
	 * @param nameIn
	 * @param labelIn
 	 * @param sortIn
	 */
	public IndependentVariable(String nameIn, String labelIn, int sortIn) {
		super(nameIn,labelIn);
		sort = sortIn;
	}

	/**
	 * Create an Independent Variable that is an exact clone of the passed in Independent Variable
	 * @param iv
	 */
	public IndependentVariable(IndependentVariable iv) {
		// Copies each field by assignment, so the clone shares the same name and label string
		// objects.
		super();
		name = iv.name;
		label = iv.label;
		userLabel = iv.userLabel;
		index = iv.index;
		indexIn = iv.indexIn;
		automatic = iv.automatic;
		hideLabel = iv.hideLabel;
		sort = iv.sort;
	}
	
	/**
	 * Set the sort for the independent variable. If invalid value
	 * it doesn't set the sort
	 * @param sortIn
	 */
	public void setSort(int sortIn) {
		// An out-of-range value is ignored silently and the previous sort is kept.
		if (sortValid(sortIn)) sort = sortIn;
	}

	/**
	 * Return the sort value of the independent variable
	 * @return the sort value
	 */
	
	public int getSort() {
		return sort;
	}
	
	/**
	 * Check whether the sort value is valid
	 * @param sortIn
	 * @return boolean indicating whether sort valid or not
	 */
	private boolean sortValid(int sortIn) {
		// Valid values are the range 0 to 3, so any new sort constant must extend this range.
		return ((sortIn >= NONE_SORT) && (sortIn <= REVERSE_SORT));
	}
}
