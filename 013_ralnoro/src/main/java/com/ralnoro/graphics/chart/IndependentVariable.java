/*
 * Wraps a delegate IndependentVariable from the visualize package and keeps this bean and its
 * Variable base bound to that same object. The sort order is stored in the delegate as an int and
 * is converted to and from SortTypes on every get and set. Group.getGroupVariable uses
 * setIndependentVariable to wrap the bar's existing delegate. Equality adds a sort comparison to
 * the base check.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.io.Serializable;

/**
 * The IndependentVariable class encapsulates a Variable and adds
 * a property that indicates the sorting direction.
 * This is used to indicate how data should be sorted for
 * charts and graphs.
 * 
 * @see Graph
 * @see Bar
 */
public class IndependentVariable extends Variable implements Serializable 
    {
    static final long serialVersionUID = -12321578187349828L;
    public static final String RB_KEY = "IndependentVariable.";
    
    /**
     * The delegate that holds the sort value. Every constructor and setIndependentVariable also
     * pass it to setVariable, so this field and the base class always refer to the same object.
     */
    private com.ralnoro.graphics.util.visualize.IndependentVariable independentVariable;

    public static ExtendedBeanInfo getExtendedBeanInfo() 
    	{
		String[][][] propertyMetadata = new String[][][]
			{
			{{"Name", "sort"}, {"Short description", RB.getStringResource(RB_KEY, "sort.spd.txt")},
		 				   	   {"Description", RB.getStringResource(RB_KEY, "sort.pd.txt")}}
			};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
		}

    public IndependentVariable()
		{
		// The sort is looked up by its name "NONE" rather than taken from a constant.
		this(SortTypes.get("NONE")); 
		}

    public IndependentVariable(SortTypes sortIn)
		{
		super(false);
		// A null sortIn throws NullPointerException here, before the base is bound to any
		// delegate.
		independentVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable(sortIn.getValue());
		setVariable(independentVariable);
		}

    public IndependentVariable(String nameIn, String labelIn, SortTypes sortIn)
		{
		super(false);
		independentVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable(
					nameIn, labelIn, sortIn.getValue());
		setVariable(independentVariable);
		}

    /**
     * Lets a caller wrap an existing delegate instead of a new one. Changes made through this bean
     * then reach whatever else holds that delegate.
     */
    protected void setIndependentVariable(com.ralnoro.graphics.util.visualize.IndependentVariable independentVariableIn)
    	{ 
    	independentVariable = independentVariableIn;
    	setVariable(independentVariable);
    	}

    protected com.ralnoro.graphics.util.visualize.IndependentVariable getIndependentVariable()
    	{ return(independentVariable); }

    public SortTypes getSort() 
	{ return(SortTypes.getEnum(independentVariable.getSort())); }

    public void setSort(SortTypes sortIn) 
	{
	// Values are compared as ints, so setting the current sort fires no event. A null argument
	// throws NullPointerException.
	if (sortIn.getValue() == independentVariable.getSort())
		return;
	SortTypes oldValue = getSort();
	independentVariable.setSort(sortIn.getValue());
	firePropertyChange("sort", oldValue, sortIn);
	}

    /**
     * Two objects are equal only when the base Variable check passes and both sort values match,
     * for example two objects with the same name, label and sort 0.
     */
    public boolean equals(Object obj) 
		{
		if (super.equals(obj) == false)
			return(false);
		if (obj instanceof IndependentVariable == false)
			return(false);
		IndependentVariable other = (IndependentVariable) obj;
		if (getSort().getValue() == other.getSort().getValue())
			return(true);
		return(false);
		}

    }
