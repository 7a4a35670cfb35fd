package com.ralnoro.solutions.directives;

import java.util.Hashtable;
import java.util.List;

/**
 * Field access for a directive record keyed by solution and name.
 */
public interface DirectivesInterface {

    /**
     * Constant value for a hidden directive {@link #getAccess()}
     */
    public final static String HIDDEN       = "hidden";
    /**
     * Constant value for a visible directive {@link #getAccess()}
     */
    public final static String VISIBLE = "visible";
    
	/**
     * Gets the access value.
     * @return access value.
     */
    public String getAccess();

    /**
     * Sets the access value.
     * @param access access value.
     */
    public void setAccess(String access);
	
    /**
     * Gets the solution.
     * @return the solution.
     */
    public String getSolution();

    /**
     * Sets the solution.
     * @param sol the solution.
     */
    public void setSolution(String sol);
    
    /**
     * Gets the name.
     * @return the name.
     */
    public String getName();

    /**
     * Sets the name.
     * @param name the name.
     */
    public void setName(String name);
    
    /**
     * Gets the desc.
     * @return the desc.
     */
    public String getDesc();

    /**
     * Sets the desc.
     * @param desc the desc.
     */
    public void setDesc(String desc);
    
    /**
     * Gets the type.
     * @return the type.
     */
    public String getType();

    /**
     * Sets the type.
     * @param type the type.
     */
    public void setType(String type);
    
    /**
     * Gets the UtilityAdd.
     * @return UtilityAdd.
     */
    public String getUtilityAdd();

    /**
     * Sets the UtilityAdd.
     * @param utilityAdd the UtilityAdd.
     */
    public void setUtilityAdd(String utilityAdd);
    
    /**
     * Gets the actual value.
     * @return the actual value.
     */
    public String getActual();

    /**
     * Sets the actual value.
     * @param actual the actual value.
     */
    public void setActual(String actual);
    
    /**
     * Gets the properties.
     * @return the properties.
     */
    public Hashtable getProperties();

    /**
     * Sets the properties.
     * @param props the properties.
     */
    public void setProperties(Hashtable props);
    
    /**
     * Gets the Parameters.
     * @return list of parameters
     */
    
    public List getParameters();
    
    /**
     * Sets the Parameters.
     * @param parameters The parameters to set
     */
    
    public void setParameters(List parameters);

    /**
     * Validate the supplied directive and it's value
     */
    
    public boolean isParameterValid(String Directive, String Value);
    
}
