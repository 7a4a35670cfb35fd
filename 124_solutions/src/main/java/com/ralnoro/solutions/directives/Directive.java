package com.ralnoro.solutions.directives;

import java.util.Enumeration;
import java.util.Hashtable;

/** Data object for working with directive properties.  */
public class Directive { 
    /**
     * Object type constants.
     */
    /** type of resource: url, java-class, event, ref or href */
    public static final String TYPE       = "Type";
    /** type of resource: url */
    public static final String URL_TYPE   = "url";
    /** type of resource: java-class */
    public static final String JAVA_TYPE  = "java-class";
    /** type of resource: event */
    public static final String EVENT_TYPE = "event";
    /** type of resource: reference to another directive */
    public static final String REF_TYPE   = "ref";
    /** type of resource: href */
    public static final String HREF_TYPE  = "href";
    
    
    /**
     * Object keys
     */   
   
    /** 
     * Actual directive value.
     * Only used if type is REF
     */
    public static final String ACTUAL     = "Actual";

    /**
     * Object keys for a URL.
     */
    /** Prefix for directive object keys. */
    public static final String DIRECTIVE  = "Directive";
    /** Prefix for forward object keys. */
    public static final String FORWARD    = "Forward";
    
    /**
     * Same text as JAVA_TYPE, but used to build the DIR_JAVA_CLASS key, not as a type value.
     */
    public static final String JAVA_CLASS = "java-class";    

    /** application name from SoftwareComponent.name. */
    public static final String DIR_APP_NAME   = DIRECTIVE + ".app-name";
    /** URI for this object. */
    public static final String DIR_URI        = DIRECTIVE + ".uri";
    /** Property name when Directive is an external link */
    public static final String DIR_HREF       = DIRECTIVE + ".href";
    
    /**
     * Object keys for an Event.
     */
    /** property for a event name. */
    public static final String DIR_EVENT      = DIRECTIVE + ".event";
    /** type of event - async or sync. */
    public static final String DIR_EVENT_TYPE = DIRECTIVE + ".event-type";
    /** Lookup property for the broker registration service that should handler the event. */
    public static final String DIR_BROKER     = DIRECTIVE + ".broker";
    /** The invoked java class. */
    public static final String DIR_JAVA_CLASS = DIRECTIVE + "." + JAVA_CLASS;
    
    /**
     * Object keys for forwards
     */
    public static final String FWD_APP_NAME   = FORWARD + ".app-name";
    /**
     * FWD_APP_NAME and FWD_URI are allowed only on java-class directives. There FWD_APP_NAME needs
     * FWD_URI as well.
     */
    public static final String FWD_URI        = FORWARD + ".uri";

    /** Property value for asynchronous event */
    public static final String DIR_EVENT_ASYNC = "async";
    /** property value for synchronous event */
    public static final String DIR_EVENT_SYNC  = "sync";

    /** collection of properties for this directive */
    private Hashtable table  = new Hashtable();

    /**
     * Default constructor.
     */
    public Directive() {
    	// An empty type is never stored because set drops it, so getType returns null here.
    	this("");
    }
    
    /**
     * The type is stored under the TYPE key and read back with getType.
     */
    public Directive(String type) { 
    	setType(type);
    }
    /**
     * Put key value pair.
     * @param key key for this attribute.
     * @param value value for this attribute.
     */
    public void set(String key, String value) {
        String v;
        // A null value becomes an empty string, and any other value is stored trimmed.
        if (value == null) v = "";
        else v = value.trim();
        
        // This test checks the raw value, not the trimmed one. Null is therefore stored as an
        // empty string, while a whitespace-only value such as "  " is stored as "". Only an exact
        // "" is skipped, and it leaves any earlier value for the key in place.
        if ("".equals(value)) return;
        table.put(key, v);
    }

    /**
     * Return the attribute value associated with the key.
     * @param key the key for an attribute value.
     * @return the attribute value
     */
    public String get(String key) {
        // Returns null for a key that was never set.
        return (String)table.get(key);
    }
    
    /**
     * Returns the type of directive this is
     */
    public String getType(){
    	return (String)table.get(TYPE);
    }
    
    /**
     * Sets the type of directive this is
     */
    public void setType(String type){
    	set(TYPE, type);
    }
    
    /**
     * Returns the actual directive value - java class or reference to another directive
     */
    public String getActual(){
    	return (String)table.get(ACTUAL);
    }
    
    /**
     * Sets the actual directive value - java class or reference to another directive
     */
    public void setActual(String actual){
    	set(ACTUAL, actual);
    }

	/**
     * Validates the directive based on the type
     * @return whether it validates or not
     */
    public boolean validate(){
    	// Every failing check is evaluated instead of returning early, and the result is the same
    	// either way.
    	boolean validate = true;
    	// A type other than url, event, ref or java-class, null included, passes every check and
    	// returns true.
    	String type = getType();
    	if (URL_TYPE.equals(type)){
    		// URL Type verification
    		if(table.containsKey(Directive.DIR_EVENT) || 
    	    	table.containsKey(Directive.DIR_EVENT_TYPE) ||
    	    	table.containsKey(Directive.DIR_BROKER) ||
    	    	table.containsKey(Directive.DIR_JAVA_CLASS) ||
    	    	table.containsKey(Directive.FWD_APP_NAME) || 
    	    	table.containsKey(Directive.FWD_URI) ||
    	    	table.containsKey(Directive.ACTUAL)
    	    ){
    			
    			// A URL directive may carry only Directive.* keys other than the event, broker and
    			// java-class keys.
    			validate = false;
    	    }
    		
    		// DIRECTIVE.URI must be specified
    		if (!table.containsKey(Directive.DIR_URI)){
    			validate = false;
    		}
    	} else if (EVENT_TYPE.equals(type)){
    		// EVENT Type verification
    		if(table.containsKey(Directive.DIR_APP_NAME) || 
        	    table.containsKey(Directive.DIR_URI) ||
        	    table.containsKey(Directive.DIR_JAVA_CLASS) ||
        	    table.containsKey(Directive.ACTUAL)
        	){
            	validate = false;
            }
            
    		// EVENT must be specified
            if (!table.containsKey(Directive.DIR_EVENT)){
            	validate = false;
            }
            
            // EVENT-TYPE must be specified
            // EVENT-TYPE can only be async or sync
            if (!table.containsKey(Directive.DIR_EVENT_TYPE)){
            	validate = false;
            }else{
            	String eventType = (String)table.get(Directive.DIR_EVENT_TYPE);
            	// The test is exact and case-sensitive, so "Async" or " sync" would fail. The
            	// values were trimmed when set.
            	if (!DIR_EVENT_ASYNC.equals(eventType) && !DIR_EVENT_SYNC.equals(eventType)){
            		validate = false;
            	}
            }
    	}else if (REF_TYPE.equals(type)){
    		// REFERENCE Type verification
        	if(table.containsKey(Directive.DIR_APP_NAME) || 
        	    table.containsKey(Directive.DIR_URI) ||
        	    table.containsKey(Directive.DIR_EVENT) ||
        	    table.containsKey(Directive.DIR_EVENT_TYPE) ||
        	    table.containsKey(Directive.DIR_BROKER) ||
        	    table.containsKey(Directive.FWD_APP_NAME) || 
        	    table.containsKey(Directive.FWD_URI) ||
        	    table.containsKey(Directive.DIR_JAVA_CLASS)
        	){
            	validate = false;
            }
    	
        	// Reference must be specified
        	if (!table.containsKey(Directive.ACTUAL)){
        		validate = false;
        	}    		
    	} else if (JAVA_TYPE.equals(type)){
    		// JAVA CLASS Type verifications
        	if(table.containsKey(Directive.DIR_APP_NAME) || 
        	    table.containsKey(Directive.DIR_URI) ||
        	    table.containsKey(Directive.DIR_EVENT) ||
        	    table.containsKey(Directive.DIR_EVENT_TYPE) ||
        	    table.containsKey(Directive.DIR_BROKER) ||
        	    table.containsKey(Directive.ACTUAL)
        	){
            	validate = false;
            }
    	
        	// Java class must be specified
        	if (!table.containsKey(Directive.DIR_JAVA_CLASS)){
        		validate = false;
        	}
        	
        	// A forward application name requires a forward URI. A forward URI on its own is
        	// allowed.
        	if (table.containsKey(Directive.FWD_APP_NAME) && !table.containsKey(Directive.FWD_URI)){
    	    	validate = false;
	        }
    	}
    	
    	return validate;
    }
    /**
     * Returns a description of this object.
     * @return a description of this object.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("Directive: ");
        
        boolean isFirst = true;
        // Hashtable order is unspecified, so the order of entries in the text can vary.
        Enumeration keys = table.keys();
        while (keys.hasMoreElements()) {
        	String key = (String) keys.nextElement();
        	if (!isFirst) buf.append(", ");
        	else isFirst = false;
        	buf.append(key);
        	buf.append("=");
            String value = (String)table.get(key);
            // Empty strings come from null values given to set.
            if (!("".equals(value))) buf.append(value);
            else buf.append("<empty>");
        }
        return buf.toString();
    }
}
