package com.ralnoro.graphics.util.visualize;

import java.io.Serializable;

/**
 * Primitive identifying characteristics of a data grid variable.
 * This is used for labelling the variables on all of the axes, for instance.
 *
 * <P><B><I>Role:</I></B>
 * A Variable object is either chosen automatically or specified
 * by a name, a label or an integer index.
 */

public class Variable implements Serializable {
	/**
	 * Fixed so that instances serialized earlier still deserialize.
	 */
	static final long serialVersionUID = -8473929355787957346L;

	/** Index value of a variable that is chosen automatically. */
	protected static final int AUTO_VARIABLE = -2;

	/** Index value of a variable that is not set. */
	protected static final int NONE_VARIABLE = -1;

 /**
  * Indicates whether this variable is associated with a designated field name.
  * If set to null then this plays no role in the scheme.
  */
	protected String name;

 /**
  * Indicates whether this variable is associated with a linked field name pattern.
  * If set to null then this plays no role in the scheme.
  */
	protected String label;

 /**
  * A user-defined indication of text to be used to name this variable in the scheme.
  */
	protected String userLabel;

 /**
  * Indicates that >= 0 integer value of a DataVector for DataGrid.  The value
  * ranges from 0 to (DataGrid.getColumnCount()-1).
  */
	protected transient int indexIn;

 /**
  * An >= 0 integer value of a DataVector for DataGrid.  The value ranges from
  * 0 to (DataGrid.getColumnCount()-1).
  */
	protected transient int index;
 /**
  * Indicates the actual serially active index value of the DataGrid used for the
  * computation of this scheme.
  */
	protected transient int[] aux;

 /**
  * A pre-set temporary index value of the DataGrid before the computation.
  * Layout of array is [first_active_index]=user_specified_index.
  */
	protected transient int[] auxIn;

 /**
  * Indicates that the variable is chosen automatically.
  */
	protected boolean automatic;

 /**
  * Indicates whether the label of this variable is hidden.
  */
	protected boolean hideLabel;

	/**
	 * Public constructor.
	 */
	public Variable() {
		this(null, null);
	}

	/**
	 * Public explicit value constructor.
	 * @param nameIn a key name associated to one or more fields in the underlying data set.
	 * @param labelIn the user-designated label of this variable.
	 */
	public Variable(String nameIn, String labelIn) {
		this.name = nameIn;
		// The constructor label is kept as the user label, not as the label used for matching.
		this.label = null;
		this.userLabel = labelIn;
		this.indexIn = AUTO_VARIABLE;
		this.index = AUTO_VARIABLE;
		this.aux = null;
		// With no name the variable is automatic; with a name it is chosen by name.
		this.automatic = (this.name == null);
		this.hideLabel = false;
	}

	/**
	 * Sets flag to keep variable properly active by name(s).
	 */
	public void setName(String nameIn) {
		// Choosing by name clears the label and the indexes; a null name returns the variable to
		// automatic selection.
		if ( nameIn == null ) {
			this.name = null;
			this.label = null;
			this.indexIn = AUTO_VARIABLE;
			this.index = AUTO_VARIABLE;
			this.aux = null;

			this.automatic = true;
			return;
		}

		this.name = nameIn;
		this.label = null;
		this.indexIn = AUTO_VARIABLE;
		this.index = AUTO_VARIABLE;
		this.aux = null;
		this.automatic = false;
	}

	/**
	 * Returns the column name that keeps variable properly active by name(s).
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets flag to keep variable properly active by label.
	 */
	public void setLabel(String labelIn) {
		this.label = labelIn;

		// Choosing by label clears the name and indexes, so name and label are never both in use
		// after this call.
		this.name = null;
		this.indexIn = AUTO_VARIABLE;
		this.index = AUTO_VARIABLE;
		this.aux = null;
		this.automatic = false;
	}

	/**
	 * Returns the column label that keeps variable properly active by label.
	 */
	public String getLabel() {
		return this.label;
	}

	/**
	 * Sets the user index value flag to keep variable properly active by index.
	 * @param aInt - 1-based index; values below 1 mean no variable
	 */
	public void setIndex(int aInt) {
		this.automatic = false;
		this.name = null;
		this.label = null;
		this.aux = null;
		// The index is 1-based on input and stored 0-based; 3 becomes 2, and 0 or less becomes
		// NONE_VARIABLE.
		this.indexIn = this.index = (aInt < 1 ? NONE_VARIABLE : aInt-1);
	}

	/**
	 * Determines the user index value flag to keep variable properly active by index.
	 * @return int	The index.
	 */
	public int getIndex() {
		// Gives 0 for NONE_VARIABLE and -1 for AUTO_VARIABLE.
		return (this.indexIn+1);
	}

	/**
	 * Sets the user automatic flag to keep variable properly active.
	 * @param aBoolean Set automatic flag.
	 */
	public void setAutomatic(boolean aBoolean) {
		this.automatic = aBoolean;

		if ( this.automatic ) {
			this.name = null;
			this.label = null;
			this.indexIn = AUTO_VARIABLE;
			this.index = AUTO_VARIABLE;
			this.aux = null;
		} else if ( this.name == null ) {
			this.indexIn = NONE_VARIABLE;
			this.index = NONE_VARIABLE;
		}
	}

	/**
	 * Determines the user automatic flag to keep variable properly active.
	 * @return boolean	The automatic flag value.
	 */
	public boolean isAutomatic() {
		return this.automatic;
	}

	/**
	 * Sets a user-designated label for this particular variable.
	 */
	public void setUserLabel(String labelIn) {
		this.userLabel = labelIn;
	}

	/**
	 * Retrieves the user-designated label for this particular variable.
	 */
	public String getUserLabel() {
		return this.userLabel;
	}

	/**
	 * Sets value that determines if this variable is to be labeled on the axis.
	 */
	public void setHideLabel(boolean aBoolean) {
		this.hideLabel = aBoolean;
	}

	/**
	 * Determines if this variable is to be labeled on the axis.
	 */
	public boolean isHideLabel() {
		return this.hideLabel;
	}

	/**
	 * Reset the variable if it isn't the special value -1.
	 */
	public void reset() {
		// An unset variable keeps its state; otherwise the label and indexes are cleared while the
		// name is kept.
		if(index == NONE_VARIABLE) return;

		this.label = null;
		this.indexIn = AUTO_VARIABLE;
		this.index = AUTO_VARIABLE;
		this.aux = null;
		this.automatic = (this.name == null);
	}

}
