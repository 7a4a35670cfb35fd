package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.util.Hashtable;

/**
 * Base class for maps that label values.
 *
 *	<UL>
 * 	<LI> Provides and handles missing value labels
 * 	<LI> Holds the user set format and the matching formatter
 * 	<LI> Marks itself modified when user settable attributes are given new values.
 *	</UL>
 */

public abstract class ValueMap extends PropertyContainer implements Pipe
{

	// constants --------------------------------
	static private final String defaultMissingLabel = null;
	
	
	// fields -----------------------------------
	/** Holds the one missing value label if not a per missing value label */
	private String missingValueLabel = defaultMissingLabel;
	/** Holds the label for an individual missing value label */
	private Hashtable missingValueLabelTable = new Hashtable();
	/** holds a reference to any user set format.  format.toPattern() provides a good toString */
	private VTKFormat format = null;
	/**
	 * Kept in step with format: the default formatter while format is null, otherwise one built
	 * from it.
	 */
	private Formatter formatter = Formatter.defaultFormatter;
	private Pipe owner;
	
	
	
	// public fields -------------------------------------------------
	/** contains the label for each xxx that is mapped */
	protected StringVector labelVector = new StringVector();
	/** contain the result for a getLabels query */
	public final StringPipe label = labelVector;

	
	
	// constructor --------------------------------------------------
	public ValueMap() {
		super();
		// Registers this map as the label vector's owner so the labels can reach
		// getOwnerFormatter.
		labelVector.setOwner(this);
	}

	
	
	// public methods --------------------------------------------------
	
	public void setOwner(Pipe aPipeOwner){
		this.owner = aPipeOwner;
	}

	public Pipe getOwner(){
		return this.owner;
	}

	public Formatter getFormatter(){
		return(formatter);
	}

	/**
	 * Prefers the owner's formatter so an owned map formats the same way as its owner; unowned
	 * maps use their own.
	 */
	public Formatter getOwnerFormatter(){
		return owner == null ? formatter : owner.getFormatter();
	}

	
	
	/**
	 * returns the currect format specified by the user
	 */
	public VTKFormat getFormat(){
		return(format);
	}

		
	/**
	 * sets the user format; null restores the default formatter.
	 */
	public void setFormat(VTKFormat aFormat)
	{
		// Null clears the user format and returns to the shared default formatter, so
		// isUserSetFormat becomes false.
		if ( aFormat == null )
		{
			formatter = Formatter.defaultFormatter;
		}
		else
		{
			formatter = new Formatter(aFormat);
		}
		format = aFormat;
		this.setModified();      // method on PropertyContainer
	}



	/**
	* @return true if the user is overriding the default formatting for this plot.
	*/
	protected boolean isUserSetFormat(){
		return( this.format != null );
	}


	/**
	 * The user may want to label all missing values with a default label 
	 * different than ".".   This does that.
	 */
	public void setMissingValueLabel(String label)
	{
		this.missingValueLabel = label;
		this.setModified();
	}


	/**
	 * @return the label for a missing value, or null if there isn't a
	 * default.
	 */
	public String getMissingValueLabel()
	{
		return(this.missingValueLabel);
	}


	/**
	 * This allows the user to specify a particular label per missing value.
	 */
	public void setMissingValueLabel(String label, MissingValues missingValue)
	{
		// The table is created at construction, so this guard only matters if it was cleared to
		// null.
		if (this.missingValueLabelTable == null)
			this.missingValueLabelTable = new Hashtable();
		this.missingValueLabelTable.put(missingValue, label);
		this.setModified();
	}


	/**
	 * @return the label for a particular missing value; falls back to the default
	 * missing value label, then to "." followed by the missing value.
	 */
	public String getMissingValueLabel(MissingValues missingValue)
	{
		// Lookup order: per-value label, then the shared missing label, then "." followed by the
		// missing value's string.
		String result = null;
		
		if (this.missingValueLabelTable != null)
		{
			Object value = this.missingValueLabelTable.get(missingValue);
			if (value != null)
				result = (String) value;
		}
		if (result == null)
			result = this.missingValueLabel;
		// Reached only when neither a per-value label nor a shared label is set.
		if (result == null)
			result = new StringBuffer().append(".").append(missingValue.toString()).toString();
			
		return(result);
	}

}
