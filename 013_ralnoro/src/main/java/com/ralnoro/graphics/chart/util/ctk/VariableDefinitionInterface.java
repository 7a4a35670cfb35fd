package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.beans.PropertyChangeSource;

/**
 *  The VariableDefinitionInterface defines a set of methods available to
 *  set/get information associated with a variable.
 */
public interface VariableDefinitionInterface extends PropertyChangeSource {
    /**
     * Sets this variable defintion's variable name. The name must be the
     * name of a variable in a data source.
     *
     * @param name the name of a variable in a data source.
     * @see #getName
     *
     *
     * @stereotype property
     */
    public void setName(String name);

    /**
     * Gets this variable defintion's variable name.
     *
     * @return the name associated with the variable.
     * @see #setName
     * @stereotype property
     */
    public String getName();


    /**
     * Sets this VariableDefinition instance's variable index. The index must be a
     * valid index of a variable in a data source.
     *
     * @stereotype property
     */
    public void setIndex(java.lang.Integer index);

    /**
     * Gets this VariableDefinition instance's variable index. This index
     * describes the position variable in the underlying data source. The search
     * is based on a 0 base index. For example, a data source files consisting of
     * three variables would contain variable indices 0, 1, and 2.
     *
     * @return the variable's index assicated with the variable.
     * @stereotype property
     */
    public java.lang.Integer getIndex();



    /**
     * Sets this variable defintion's variable label. The label must be
     * the label of a variable in a data source.
     *
     * @param label the label of a variable in a data source.
     * @see #getLabel
     *
     *
     * @stereotype property
     */
    public void setLabel(String label);

    /**
     * Gets this variable defintion's variable label.
     *
     * @return the label associated with the variable.
     * @see #setLabel
     * @stereotype property
     */
    public String getLabel();


    /**
     * Sets this variable definition's user defined label.
     *
     * This label can be anything that makes sense for the variable.
     *
     * @param userLabel a user label associated with the variable.
     * @see #getUserLabel
     * @stereotype property
     */
    public void setUserLabel(String userLabel);

    /**
     * Gets this variable definition's user defined label.
     *
     * @return the user defined label associated with the variable.
     * @see #setUserLabel
     * @stereotype property
     */
    public String getUserLabel();


    /**
     * Sets this variable definition's variable format.
     *
     * @param format the format of the variable.
     * @see #getFormat
     * @see #getInformat
     * @stereotype property
     */
    public void setFormat(String format);

    /**
     * Gets this variable definition's variable format.
     *
     * @return the format associated with the variable.
     * @see #setFormat
     * @stereotype property
     */
    public String getFormat();


    /**
     * Sets this variable definition's variable informat.
     *
     * @param informat the informat of the variable.
     * @see #setInformat
     * @see #getInformat
     * @stereotype property
     */
    public void setInformat(String informat);

    /**
     * Gets this variable definition's variable informat.
     *
     * @return the informat associated with the variable.
     * @see #setInformat
     * @stereotype property
     */
    public String getInformat();

}
