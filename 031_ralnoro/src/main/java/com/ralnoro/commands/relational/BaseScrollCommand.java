/*
 * Keeps the navigation model that scroll commands act on, plus an action class name set only by
 * the two-argument constructor.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;

/**
 * An abstract superclass for scroll commands in a table. 
 * <p>
 */

public abstract class BaseScrollCommand extends BaseCommand implements
	CommandSupportedInterface {
    
   
    /**
     * Stays null until setModel is called; subclass execute methods test it with instanceof, so a
     * null model makes them do nothing.
     */
    private BaseNavigationInterface model;
    private String actionClass;
    
    
    public BaseScrollCommand() {
	super();
	
    }
    
    public BaseScrollCommand(String name) {
	super(name);

    }

    public BaseScrollCommand(String name, String actionClass) {
	this(name);
	this.actionClass = actionClass;
    }
    
    
    public void setModel(BaseNavigationInterface model) {
	this.model = model;
    }
    
    
    public  BaseNavigationInterface getModel() {
	return this.model;
    }
    
    public abstract boolean isSupported(ActionSupportFilter filter);
   
}
