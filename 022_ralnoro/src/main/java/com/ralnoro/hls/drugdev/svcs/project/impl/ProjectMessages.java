package com.ralnoro.hls.drugdev.svcs.project.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 *<h1>Localization Messages for the Project service</h1>
 */
public class ProjectMessages extends ResourceBundleMessageSource {

    //---------------------
    //  status: delete projects
    //---------------------
    
    /** key: {@value} */
    public static final String DELETE = "BatchProjectService.delete.status";
    
    /** key: {@value} */
    public static final String DELETE_OK = "info.ok";

    /** key: {@value} */
    public static final String DELETE_ERROR_ITEM_MISSING = "error.itemMissing";
    
    /** key: {@value} */
    public static final String DELETE_ERROR_ITEM_CHECKEDOUT = "error.itemCheckedOut";
    
    /** key: {@value} */
    public static final String DELETE_ERROR_ITEM_LOCKED = "error.itemLocked";
    
    /** key: {@value} */
    public static final String DELETE_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    
    /** key: {@value} */
    public static final String DELETE_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";

    /** key: {@value} */
    public static final String DELETE_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";
    
    //---------------------
    //  status: set project state
    //---------------------
    
    /** key: {@value} */
    public static final String SET_STATE = "BatchProjectService.setState.status";
    
    /** key: {@value} */
    public static final String SET_STATE_OK = "info.ok";
    
    /** key: {@value} */
    public static final String SET_STATE_ERROR_ILLEGAL_STATE = "error.illegalState";
    
    /** key: {@value} */
    public static final String SET_STATE_ERROR_ITEM_MISSING = "error.itemMissing";
    
    /** key: {@value} */
    public static final String SET_STATE_ERROR_ITEM_CHECKEDOUT = "error.itemCheckedOut";
    
    /** key: {@value} */
    public static final String SET_STATE_ERROR_ANALYSIS_READ = "error.analysisRead";
    
    /** key: {@value} */
    public static final String SET_STATE_ERROR_VALIDATION = "error.validation";
    
    /** key: {@value} */
    public static final String SET_STATE_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
    
    /** key: {@value} */
    public static final String SET_STATE_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";

    /** key: {@value} */
    public static final String SET_STATE_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";
    
    //---------------------
    //  ctor()        
    //---------------------
    
    public ProjectMessages() {
        super();
        // The bundle base name comes from this class's package, giving
        // "com.ralnoro.hls.drugdev.svcs.project.impl.messages". The properties files must stay in that
        // package, and moving the class moves the lookup.
        setBasename( ProjectMessages.class.getPackage().getName() + ".messages");
    }
    
    /** 
     * Given that the localization keys are in the same package as this class, 
     * the message source accessor method is provided by the class. 
     * 
     * @return message source accessor appropriate for messages defined in this package.
     */
    public static MessageSourceAccessor getAccessor() {
        // Every call builds a new message source and accessor. Callers who need messages often
        // should keep the returned accessor.
        return new MessageSourceAccessor( new ProjectMessages());
    }
}
