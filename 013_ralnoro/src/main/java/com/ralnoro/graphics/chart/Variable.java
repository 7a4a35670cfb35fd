package com.ralnoro.graphics.chart;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.io.Serializable;

/**
* This class represents a chart data variable.

* 

*/
public class Variable extends Component implements Serializable {

    /**
	* Embedded variable.
	*/
    private com.ralnoro.graphics.util.visualize.Variable variable;

    /**
	* Used to specify the text resource property category.
	*/
    public static final String RB_KEY = "Variable.";

    /**
	* Get extended BeanInfo for this class.
	* @return a pointer to the ExtendedBeanInfo object
	*/
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = { { { "Name", "name" }, { "Short description", RB.getStringResource(RB_KEY, "name.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "name.pd.txt") } }, { { "Name", "label" }, { "Short description", RB.getStringResource(RB_KEY, "label.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "label.pd.txt") } }, { { "Name", "index" }, { "Short description", RB.getStringResource(RB_KEY, "index.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "index.pd.txt") } }, { { "Name", "automatic" }, { "Short description", RB.getStringResource(RB_KEY, "automatic.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "automatic.pd.txt") } }, { { "Name", "userLabel" }, { "Short description", RB.getStringResource(RB_KEY, "userLabel.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "userLabel.pd.txt") } } };
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
	* Construct a default Variable.

	*/
    public Variable() {
        // Both name and label start as null.
        this(null, null);
    }

    /**
	* Construct a Variable with a specified variable name and an optional label for
	* display.

	* 

	* @param nameIn the variable name

	* @param labelIn the optional label used for display in a chart

	*/
    public Variable(final String nameIn, final String labelIn) {
        variable = new com.ralnoro.graphics.util.visualize.Variable(nameIn, labelIn);
    }

    /**
	* Constructs a Variable, optionally without the wrapped Variable object.
	* If no wrapped object is constructed, a derived class must supply one
	* through setVariable().
	* @param allocateVariable indicates whether a wrapped Variable object should
	* be constructed.
	*/
    protected Variable(final boolean allocateVariable) {
        if (allocateVariable) {
            variable = new com.ralnoro.graphics.util.visualize.Variable();
        } else {
            // With no wrapped variable every accessor would fail with a null dereference until
            // setVariable() supplies one.
            variable = null;
        }
    }

    /**
	* Sets the underlying Java Visualization Variable object
	* @param variableIn The new underlying Java Visualization Variable object
	*/
    protected void setVariable(final com.ralnoro.graphics.util.visualize.Variable variableIn) {
        this.variable = variableIn;
    }

    /**
	* Retrieves the underlying Java Visualization Variable object
	* @return The underlying Java Visualization Variable object
	*/
    protected com.ralnoro.graphics.util.visualize.Variable getVariable() {
        return variable;
    }

    /**
	* Sets the name of the variable. An empty name is ignored.

	* 

	* @param nameIn the name of this variable

	*/
    public void setName(final String nameIn) {
        String oldValue = getName();
        // An empty name is ignored, but null passes this test and is stored when it differs from
        // the current name.
        if (Util.equal(nameIn, "") || Util.equal(nameIn, oldValue)) {
            return;
        }
        variable.setName(nameIn);
        firePropertyChange("name", oldValue, nameIn);
    }

    /**
	* Retrieves the name of the variable
	* @return the variable name
	*/
    public String getName() {
        return variable.getName();
    }

    /**
	* Sets the label of the variable. This label is used as the descriptor of
	* the data associated with this variable.

	* 

	* @param labelIn the label for this variable

	*/
    public void setLabel(final String labelIn) {
        String oldValue = getLabel();
        if (Util.equal(labelIn, oldValue)) {
            return;
        }
        variable.setLabel(labelIn);
        firePropertyChange("label", oldValue, labelIn);
    }

    /**
	* Retrieves the label for the variable
	* @return the variable label
	*/
    public String getLabel() {
        return variable.getLabel();
    }

    /**
	* Specifies the position of this variable with respect to other variables.
	* 

	* @param indexIn the index to set

	*/
    public void setIndex(final int indexIn) {
        int oldValue = getIndex();
        // The no-change shortcut applies only to positive indexes; setting 0 or a negative index
        // always writes through and fires an event, even when unchanged.
        if (indexIn > 0 && indexIn == oldValue) {
            return;
        }
        variable.setIndex(indexIn);
        firePropertyChange("index", new Integer(oldValue), new Integer(indexIn));
    }

    /**
	* Retrieves the index of the variable
	* @return the variable index
	*/
    public int getIndex() {
        return variable.getIndex();
    }

    /**
	* Sets the state of this variable to be automatically created.
	* 

	* @param automaticIn automatic state

	*/
    public void setAutomatic(final boolean automaticIn) {
        boolean oldValue = isAutomatic();
        if (automaticIn == oldValue) {
            return;
        }
        variable.setAutomatic(automaticIn);
        firePropertyChange("automatic", new Boolean(oldValue), new Boolean(automaticIn));
    }

    /**
	* Retrieves the flag whether this variable is automatically created or not.
	* 

	* @return the flag whether this variable was automatically created.

	*/
    public boolean isAutomatic() {
        return variable.isAutomatic();
    }

    /**
	* Specifies the user-readable name of the variable. An empty name is
	* ignored for an automatically created variable.
	* 

	* @param labelIn the user-readable name of the variable.

	*/
    public void setUserLabel(final String labelIn) {
        String oldValue = getUserLabel();
        // An empty user label is ignored only when the variable is automatic; for other variables
        // an empty label is stored.
        if ((isAutomatic() && Util.equal(labelIn, "")) || Util.equal(labelIn, oldValue)) {
            return;
        }
        variable.setUserLabel(labelIn);
        firePropertyChange("userLabel", oldValue, labelIn);
    }

    /**
	* Retrieves the user-readable name of the variable.
	* 

	* @return the user-readable name of the variable.

	*/
    public String getUserLabel() {
        return variable.getUserLabel();
    }

    /**
	 * Sets whether to hide the label of the variable.
	 * @param hideLabelIn true if the label of the variable will be hidden
	 */
    public void setHideLabel(final boolean hideLabelIn) {
        boolean oldValue = isHideLabel();
        if (hideLabelIn == oldValue) {
            return;
        }
        variable.setHideLabel(hideLabelIn);
        firePropertyChange("hideLabel", new Boolean(oldValue), new Boolean(hideLabelIn));
    }

    /**
	 * Returns whether the label of the variable is to be hidden.
	 * @return true if the label of the variable is to be hidden
	 */
    public boolean isHideLabel() {
        return variable.isHideLabel();
    }

    /**
	 * Returns true if the other Variable has equivalent values.
	 * @param obj the other Variable
	 * @return true if the other Variable has equivalent values, false if
	 * not or the other object is not a Variable object.
	 */
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Variable)) {
            return false;
        }
        Variable v = (Variable) obj;
        // Index is not part of the comparison, so variables at different positions can be equal.
        if (Util.equal(getName(), v.getName()) && Util.equal(getLabel(), v.getLabel()) && Util.equal(getUserLabel(), v.getUserLabel()) && isAutomatic() == v.isAutomatic() && isHideLabel() == v.isHideLabel()) {
            return true;
        }
        return false;
    }

    static final long serialVersionUID = 4636296676540863935L;
}
