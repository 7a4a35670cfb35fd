package com.ralnoro.solutions.directives;

import com.ralnoro.solutions.cdc.BaseDataObject;
import com.ralnoro.solutions.cdc.DataFactoryInterface;
import com.ralnoro.solutions.services.information.metadata.DirectiveParameter;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Directive record backed by the base data map. The keys below name the fields of that map.
 */
public class Directives extends BaseDataObject implements DirectivesInterface, Serializable {
	
	public static final String SOLUTION         =  "Solution";
	public static final String NAME 			=  "Name";
	public static final String PROPERTIES 		=  "Properties";
	/**
	 * Same text as Directive.ACTUAL, so both classes use the same "Actual" key.
	 */
	public static final String ACTUAL 			=  "Actual";
	public static final String PARAMETERS 		=  "Parameters";
	/**
	 * Declared here but not read or written by this class.
	 */
	public static final String PARAMETERSSTR 	=  "Parameters_str";
	public static final String PARAMETERSNUM 	=  "Parameters_num";
	public static final String STRINGPARAM 		=  "String";
	public static final String NUMPARAM 		=  "Numeric";
	public static final String ACCESS 			=  "Access";
	public static final String TYPE 			=  "Type";
	public static final String DESC 			=  "Desc";
	public static final String UTILITYADD 		=  "UtilityAdd";
	
	/**
	 * The initial map becomes the record state, and the factory builds these objects through
	 * createDataObject.
	 */
	public Directives(Map initialState, DataFactoryInterface factory) {
		super(initialState, factory);
	}
	
	/**
	 * Return the Access value
	 * @return Access value
	 */
	public String getAccess() {
		return (String)_getData(ACCESS);
	}
	
	/**
	 * Sets the Access value
	 * @param value value to be set
	 */
	public void setAccess(String value) {
		_setData(ACCESS, value);
	}
	
	/**
	 * Return the Solution value
	 * @return Solution value
	 */
	public String getSolution() {
		return (String)_getData(SOLUTION);
	}
	
	/**
	 * Sets the Solution value
	 * @param value value to be set
	 */
	public void setSolution(String value) {
		_setData(SOLUTION, value);
	}
	
	/**
	 * Return the Name value
	 * @return Name value
	 */
	public String getName() {
		return (String)_getData(NAME);
	}
	
	/**
	 * Sets the Name value
	 * @param value value to be set
	 */
	public void setName(String value) {
		_setData(NAME, value);
	}
	
	/**
	 * Return the Desc value
	 * @return Desc value
	 */
	public String getDesc() {
		return (String)_getData(DESC);
	}
	
	/**
	 * Sets the Desc value
	 * @param value value to be set
	 */
	public void setDesc(String value) {
		_setData(DESC, value);
	}
	
	/**
	 * Return the Type value
	 * @return Type value
	 */
	public String getType() {
		return (String)_getData(TYPE);
	}
	
	/**
	 * Sets the Type value
	 * @param value value to be set
	 */
	public void setType(String value) {
		_setData(TYPE, value);
	}
	
	/**
	 * Return the Actual value
	 * @return Actual value
	 */
	public String getActual() {
		return (String)_getData(ACTUAL);
	}
	
	/**
	 * Sets the Actual value
	 * @param value value to be set
	 */
	public void setActual(String value) {
		_setData(ACTUAL, value);
	}
	
	/**
	 * Return the UtilityAdd value
	 * @return UtilityAdd value
	 */
	public String getUtilityAdd() {
		return (String)_getData(UTILITYADD);
	}
	
	/**
	 * Sets the UtilityAdd value
	 * @param value value to be set
	 */
	public void setUtilityAdd(String value) {
		_setData(UTILITYADD, value);
	}

	
	/**
	 * Return the table of Properties
	 * @return table of Properties
	 */
	public Hashtable getProperties() {
		return (Hashtable)_getData(PROPERTIES);
	}
	
	/**
	 * Sets the supplied table of Properties
	 * @param Properties table of Properties values to be set
	 */
	public void setProperties(Hashtable Properties) {
		_setData(PROPERTIES, Properties);
	}
	
	/**
	 * Return the list of Parameters
	 * @return list of Parameters
	 */
	public List getParameters() {
		return (List)_getData(PARAMETERS);
	}
	
	/**
	 * Sets the supplied list of Parameters
	 * @param parametersStr list of Parameters values to be set
	 */
	public void setParameters(List parametersStr) {
		_setData(PARAMETERS, parametersStr);
	}
	
	/**
	 * A parameter counts as valid when its value, or else the default of the parameter with the
	 * same name, is non-blank.
	 */
	public boolean isParameterValid(String key, String value){
		boolean valid = false;
		// Get the value from the parameters
		if (value == null || value.trim().length() == 0){
			// Requires parameters to be set; a null list throws NullPointerException.
			Iterator it = getParameters().iterator();
			while(it.hasNext()){
				DirectiveParameter dp = (DirectiveParameter)it.next();
				// Only the first parameter with a matching name is used. A null key throws
				// NullPointerException.
				if (key.equals(dp.getName())){
					// The default value may itself be null or blank, and then the parameter is
					// invalid.
					value = dp.getDefaultValue();
					break;
				}
			}
		}
		
		// Use the value to determine validity
		if (value != null && value.trim().length() > 0){
			valid = true;
		}
		
		return valid;
	}
	
	
}
