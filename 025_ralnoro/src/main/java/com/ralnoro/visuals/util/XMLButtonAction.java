package com.ralnoro.visuals.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

/**
 * Class which implements the ActionListener interface for processing
 * selected toolbar button's command actions.
 *
 * The action event and the command string are passed to the named
 * method of the adaptee, which is looked up by reflection.
 */
 
public class XMLButtonAction implements ActionListener {

	Object obj = null;
	String cmd = null;
	String method = null;

    /**
	 * Constructor.
	 */	
	public XMLButtonAction(Object adaptee, String command) {
	    obj = adaptee;
	    cmd = command;
	    // Default callback name when none is given.
	    method=  "processCommand";
	}
	
    /**
	 * Constructor.
	 */	
	public XMLButtonAction(Object adaptee, String command, String method) {
	    obj = adaptee;
	    cmd = command;
	    this.method = method;
	}
	
	/**
	 * Action Listener method.
	 *
	 * @param e event caused by user selecting
	 * a toolbar button.
	 */
	public void actionPerformed(ActionEvent e) {
	    try{
	      // The lookup uses the runtime class of the event, so the target method must declare
	      // exactly that class and String. A supertype parameter such as AWTEvent will not match.
	      Class[] parmClassArray = {e.getClass(),cmd.getClass()};
	      Object[] actualParmArray = {e,cmd};
  	      Method callback = obj.getClass().getMethod(method, 
                                                 parmClassArray);
  	      // Any failure, including a missing method or an exception thrown inside it, is only
  	      // printed and never reaches the caller.
  	      callback.invoke(obj, actualParmArray);
	    }
	    catch (Exception ee){
	      System.out.println(ee); 
	      ee.printStackTrace();
	    }	  
	}	
}
