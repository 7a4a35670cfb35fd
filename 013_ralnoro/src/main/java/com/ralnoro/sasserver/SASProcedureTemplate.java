package com.ralnoro.sasserver;

import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.DictionaryInterface;
import com.ralnoro.util.Template;
import com.ralnoro.util.Util;

/**
* Used to construct SAS procedure code.
*
* <p>The template's keywords (%PROC, %DATASET, %OUTPUT, %BY, %PROCPRINT)
* are filled in from the values stored in the attached model.
*     
*/

public class SASProcedureTemplate extends Template implements ViewDefaultModelInterface{

 /**
 * The serial version unique id.
 */
    static final long serialVersionUID = -6246151430754263719L;

 /**
 * Used to obtain resource strings (format messages or bundle names).
 */
    public final static String RB_KEY = "SASProcedureTemplate.";

 /**
 * The default template string.
 */
    public final static String DEFAULT_TEMPLATE = "PROC %PROC %DATASET(DATA=%DATASET, ) "+
	" %OUTPUT( OUT=%OUTPUT, ); %BY(BY %BY;) %PROCPRINT(PROC PRINT;, ) RUN;";

 /**
 * Get the bean info used to document this bean.
 */
    public static ExtendedBeanInfo getExtendedBeanInfo () {
	// Each entry pairs a bean property name with its resource description; the names must match
	// the getter and setter pairs below for tools to find them.
	String[][][] propertyMetadata = {
		{
			{"Name" , "by"},
			{"Description" , RB.getStringResource(SASProcedureTemplate.RB_KEY, "by.pd.txt")}
		},
		{
			{"Name" , "dataSet"},
			{"Description" , RB.getStringResource(SASProcedureTemplate.RB_KEY, "dataSet.pd.txt")}
		},
		{
			{"Name" , "output"},
			{"Description" , RB.getStringResource(SASProcedureTemplate.RB_KEY, "output.pd.txt")}
		},
		{
			{"Name" , "proc"},
			{"Description" , RB.getStringResource(SASProcedureTemplate.RB_KEY, "proc.pd.txt")}
		},
		{
			{"Name" , "procPrint"},
			{"Description" , RB.getStringResource(SASProcedureTemplate.RB_KEY, "procPrint.pd.txt")}
		}
	};
	ExtendedBeanInfo ebi = new ExtendedBeanInfo();
	// Tools wire the template string in and read the generated text out.
	ebi.defaultInputPropertyName = "template";
	ebi.defaultOutputPropertyName = "text";
	ebi.shortDescription = RB.getStringResource(SASProcedureTemplate.RB_KEY, "description.txt");
	ebi.propertyMetadata = propertyMetadata;
	return ebi;
    }

    /**  
    * The default model.
    */
    private Dictionary defaultModel;

    /**  
    * Indicates whether to use PROC PRINT.  If true then
    * the template value will be inserted.
    */
    private boolean procPrint;
    
    //-------------------------------------------------------------------------------------------------------------
    /**    
    * Contructor.  Initialize the text with a default value.
    *
    */		
    public SASProcedureTemplate(){
	// The default template wraps each keyword in a conditional group, so an empty DATASET, OUTPUT
	// or BY value drops its whole clause.
	this(DEFAULT_TEMPLATE);
    }

    /**    
    * Contructor.  Initialize the text with the given value.
    *
    * @param s     initialization string
    *
    */		
    public SASProcedureTemplate(String s){
	super(s);
	// procPrint starts false, so this call always records PROCPRINT in the model or pre-init list
	// and fires a change event.
	setProcPrint(true);
    }

    /**    
    * Clones this object.  Overridden from Template.
    * @see com.ralnoro.util.Template#clone
    *
    */		
    public Object clone() throws CloneNotSupportedException{
	SASProcedureTemplate newData = (SASProcedureTemplate)super.clone();
	return newData;
    }

    /**    
    * Get the values from the model used in the BY string.
    * @return String the value or an empty string
    *
    */		
    public String getBy(){
	String ret = "";
	// A key present with an empty value yields an empty string, not null; a null stored value
	// would throw on toString before the null check.
	if(getModelInterface() != null && ((DictionaryInterface)getModelInterface()).containsKey("BY")){
		String value = ((DictionaryInterface)getModelInterface()).get("BY").toString();
		if(value != null)
			ret = value;
	}
	return ret;
    }

    /**    
    * Get the values from the model used in the DATA string.
    * @return String the value or an empty string
    *
    */		
    public String getDataSet(){
	String ret = "";
	if(getModelInterface() != null && ((DictionaryInterface)getModelInterface()).containsKey("DATASET")){
		String value = ((DictionaryInterface)getModelInterface()).get("DATASET").toString();
		if(value != null)
			ret = value;
	}
	return ret;
    }

    /**    
    * Get the values from the model used in the option string.
    * @return String the value or null
    *
    */		
    public String getOption(String opt){
	// Unlike the named getters, an absent option gives null rather than an empty string, so
	// callers can tell absent from empty.
	String ret = null;
	if(getModelInterface() != null && ((DictionaryInterface)getModelInterface()).containsKey(opt)){
		String value = ((DictionaryInterface)getModelInterface()).get(opt).toString();
		if(value != null)
			ret = value;
	}
	return ret;
    }

    /**    
    * Get the values from the model used in the OUTPUT string.
    * @return String the value or an empty string
    *
    */		
    public String getOutput(){
	String ret = "";
	if(getModelInterface() != null && ((DictionaryInterface)getModelInterface()).containsKey("OUTPUT")){
		String value = ((DictionaryInterface)getModelInterface()).get("OUTPUT").toString();
		if(value != null)
			ret = value;
	}
	return ret;
    }

    /**    
    * Get the value for PROC name.  This is simply the PROC name such 
    * as SPCCHART, PRINT, etc.
    * @return String the value or an empty string
    *
    */		
    public String getProc(){
	String ret = "";	
	if(getModelInterface() != null && ((DictionaryInterface)getModelInterface()).containsKey("PROC")){
		String value = ((DictionaryInterface)getModelInterface()).get("PROC").toString();
		if(value != null)
			ret = value;	
	}
	return ret;
    }

    /**    
    * Get the status of whether the PROC PRINT is executed after the template.
    * @return true if the PROC PRINT will be executed
    *
    */		
    public boolean isProcPrint(){
	return procPrint;
    }

    /**    
    * Remove an option for the model.
    * @param option the keyword to remove
    *
    */		
    public void removeOption(String option){
	// Removing an absent or null key is a no-op.
	if(getModelInterface() != null && option != null && ((DictionaryInterface)getModelInterface()).containsKey(option)){
		((DictionaryInterface)getModelInterface()).removeAt(option);
	}
    }

    /**    
    * Sets the value in the model used in the BY string.
    *
    * @param  value the value for the BY
    *
    */		
    public void setBy(String value) {
	if(getModelInterface() != null) {
		String oldText = getText();
		if(((DictionaryInterface)getModelInterface()).containsKey("BY")) {
			String previous = ((DictionaryInterface)getModelInterface()).get("BY").toString();
			// The old entry is removed first; a null or empty value leaves the key absent, so the
			// matching clause of the template is dropped from the text.
			if(Util.unequal(value, previous)){
				((DictionaryInterface)getModelInterface()).removeAt("BY");
				if(value != null && value.length() > 0) {
					((DictionaryInterface)getModelInterface()).set("BY", value);
				}
				firePropertyChange("by", previous, value);
				// The text event fires after the model changes, so listeners reading getText see
				// the new procedure code.
				firePropertyChange("text", oldText, getText());
			}
		}else if(value != null){
			((DictionaryInterface)getModelInterface()).set("BY", value);
			firePropertyChange("by", null, value);
			firePropertyChange("text", oldText, getText());
		}
	}
	else { // if modelInterface is null
	    // Without a model, values go to the pending list only before initialization; after that,
	    // calls with no model are silently dropped.
	    if (! hasInitialized) {
		if (value != null) {
		    dlist.removeAt("BY");
		    dlist.set("BY", value);
		}
	    }
	}
    }

    /**    
    * Sets the value in the model for the DATA string.
    *
    * @param  value the data set name
    *
    */		
    public void setDataSet(String value){
	if(getModelInterface() != null) {
		String oldText = getText();
		if(((DictionaryInterface)getModelInterface()).containsKey("DATASET")) {
			String previous = ((DictionaryInterface)getModelInterface()).get("DATASET").toString();
			if(Util.unequal(value, previous)){
				((DictionaryInterface)getModelInterface()).removeAt("DATASET");
				if(value != null && value.length() > 0) {
					((DictionaryInterface)getModelInterface()).set("DATASET", value);
				}
				firePropertyChange("dataSet", previous, value);
				firePropertyChange("text", oldText, getText());
			}
		}else if(value != null){
			((DictionaryInterface)getModelInterface()).set("DATASET", value);
			firePropertyChange("dataSet", null, value);
			firePropertyChange("text", oldText, getText());
		}
	}
	else { // if modelInterface is null
	    if (! hasInitialized) {
		if (value != null) {
		    dlist.removeAt("DATASET");
		    dlist.set("DATASET", value);
		}
	    }
	}
    }

    /**    
    * Sets the default model.
    *
    */		
    public void setDefaultValues() {
	// The superclass defaults run first, then a fresh Dictionary is attached, so
	// isDefaultModelAttached is true until another model replaces it.
	super.setDefaultValues();
	defaultModel = new Dictionary();
	defaultModel.initialize();
	attachModel(defaultModel);
    }

    /**    
    * Sets the value for the option.
    *
    * @param  option the keyword to set
    * @param  value the value for the option
    *
    */		
    public void setOption(String option, String value){
	if(getModelInterface() != null) {
		String oldText = getText();
		if(((DictionaryInterface)getModelInterface()).containsKey(option)) {
			String previous = ((DictionaryInterface)getModelInterface()).get(option).toString();
			if(Util.unequal(value, previous)){
				((DictionaryInterface)getModelInterface()).removeAt(option);
				if(value != null && value.length() > 0) {
					((DictionaryInterface)getModelInterface()).set(option, value);
				}
				// Arbitrary options fire only a text change, since they have no bean property of
				// their own.
				firePropertyChange("text", oldText, getText());
			}
		}else if(value != null){
			((DictionaryInterface)getModelInterface()).set(option, value);
			firePropertyChange("text", oldText, getText());
		}
	}
	else { // if modelInterface is null
	    if (! hasInitialized) {
		if (value != null) {
		    dlist.removeAt(option);
		    dlist.set(option, value);
		}
	    }
	}
    }

    /**    
    * Sets the value in the model for the OUTPUT string.
    *
    * @param  value the OUTPUT name
    *
    */		
    public void setOutput(String value){
	if(getModelInterface() != null) {
		String oldText = getText();
		if(((DictionaryInterface)getModelInterface()).containsKey("OUTPUT")) {
			String previous = ((DictionaryInterface)getModelInterface()).get("OUTPUT").toString();
			if(Util.unequal(value, previous)){
				((DictionaryInterface)getModelInterface()).removeAt("OUTPUT");
				if(value != null && value.length() > 0) {
					((DictionaryInterface)getModelInterface()).set("OUTPUT", value);
				}
				firePropertyChange("output", previous, value);
				firePropertyChange("text", oldText, getText());
			}
		}else if(value != null){
			((DictionaryInterface)getModelInterface()).set("OUTPUT", value);
			firePropertyChange("output", null, value);
			firePropertyChange("text", oldText, getText());
		}
	}
	else { // if modelInterface is null
	    if (! hasInitialized) {
		if (value != null) {
		    dlist.removeAt("OUTPUT");
		    dlist.set("OUTPUT", value);
		}
	    }
	}
    }

    /**    
    * Set the PROC name.  This is simply the stored procedure name such 
    * as SPCCHART, PRINT, etc.
    * @param value the name to set
    *
    */		
    public void setProc(String value){
	if(getModelInterface() != null) {
		String oldText = getText();
		if(((DictionaryInterface)getModelInterface()).containsKey("PROC")) {
			String previous = ((DictionaryInterface)getModelInterface()).get("PROC").toString();
			if(Util.unequal(value, previous)){
				((DictionaryInterface)getModelInterface()).removeAt("PROC");
				if(value != null && value.length() > 0) {
					((DictionaryInterface)getModelInterface()).set("PROC", value);
				}
				firePropertyChange("proc", previous, value);
				firePropertyChange("text", oldText, getText());
			}
		}else if(value != null){
			((DictionaryInterface)getModelInterface()).set("PROC", value);
			firePropertyChange("proc", null, value);
			firePropertyChange("text", oldText, getText());
		}
	}
	else { // if modelInterface is null
	    if (! hasInitialized) {
		if (value != null) {
		    dlist.removeAt("PROC");
		    dlist.set("PROC", value);
		}
	    }
	}
    }

    /**    
    * Indicates whether to execute normal PROC PRINT after the
    * template.
    *
    * @param  enabled true if PROC PRINT should be executed
    *
    */		
    public void setProcPrint(boolean enabled){
	// Setting the current value again does nothing and fires no event.
	if (enabled != isProcPrint()) {
	    if (enabled) {
		if(getModelInterface() != null){
			((DictionaryInterface)getModelInterface()).set("PROCPRINT", " ");
		}
		else { // if modelInterface is null
		    if (! hasInitialized) {
			dlist.set("PROCPRINT", " ");
		    }
		}
	    }
	    else {
		if(getModelInterface() != null){
			if(((DictionaryInterface)getModelInterface()).containsKey("PROCPRINT"))
				((DictionaryInterface)getModelInterface()).removeAt("PROCPRINT");
		}
		else { // if modelInterface is null
		    if (! hasInitialized) {
			dlist.removeAt("PROCPRINT");
		    }
		}
	    }
	    // The flag is updated even when no model is attached and initialization has happened, so
	    // it can disagree with the model contents.
	    procPrint = enabled;
	    firePropertyChange("procPrint", new Boolean (! enabled), new Boolean (enabled));
	}
    }

    /**  
    * Returns true if the default model is attached.
    *    
    * @return true if attached
    *
    */
    
    public boolean isDefaultModelAttached(){
	return defaultModel == getModelInterface();
    }
}
