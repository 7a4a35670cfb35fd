/*
 * A WizardEntry whose loadGraph creates the class named by the chart element's "classname"
 * attribute. The object is stored in graph only if it is a JComponent, and a failure prints a
 * stack trace and leaves graph as it was.
 */
package com.ralnoro.graphics.tools.wizard;

import javax.swing.JComponent;

public class DefaultWizardEntry extends WizardEntry {
	 protected void loadGraph(){
		 String classname = chartElement.getAttribute("classname");
		 if(classname==null) return;
		try{
			Class c = Class.forName(classname);
			Object o = c.newInstance();
			// The JComponent Class object is looked up once and then cached in the static field.
			Class jc = (jComponentClass == null) ? (jComponentClass = loadClass("javax.swing.JComponent")) : jComponentClass;
			if(jc.isInstance(o)){
				graph = (JComponent)o;	
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}	
	 }
	static Class jComponentClass;
	static Class loadClass(String className) {

	    try {
	        return Class.forName(className);
	    } catch(ClassNotFoundException e) {
	        throw (NoClassDefFoundError)
	            new NoClassDefFoundError().initCause(e);
	    }
	}
}
