/*
 * Holds the form, its enabled flag, extra hidden parameters and a URL template for one BaseGraph,
 * and writes the HTML form around the graph. write emits nothing unless the form is enabled. When
 * it is, write emits the form header, two empty hidden command fields, one hidden field per extra
 * parameter and the form footer. It then adds script includes tied to the BaseGraph class if the
 * graph has a request.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.form.html.Hidden;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.SimpleTemplate;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Set;

/**
 * A base helper class to assist with building SAS/GRAPH components
 */
public class BaseGraphSupport implements FormViewInterface {
	private HashMap additionalParameters;
	private Form formObject;
	private boolean formEnabled;
	private BaseGraph baseGraph;
	private SimpleTemplate URLTemplate;
	private static long nameCnt=0;
	private boolean visible=true;
	private String formTag=null;
	
	public BaseGraphSupport(BaseGraph baseGraph) {
		this.baseGraph = baseGraph; 
	}
	
	/**
	 * @see BaseUtil#getDefaultFormObject(BaseGraph, HttpServletRequest, HttpServletResponse)
	 */
	public Form getDefaultFormObject() {
		// Builds and stores a new POST form on every call, replacing any form given through
		// setFormObject.
		formObject = BaseUtil.getDefaultFormObject(baseGraph, baseGraph.getRequest(), baseGraph.getResponse());
		formObject.setMethod("POST");
		return formObject;
	}
	
	public Form getFormObject() {
		// Creates the default form on first use.
		if (formObject == null) return getDefaultFormObject();
		return formObject;	
	}
	public void setFormObject(Form formObject) {
		this.formObject=formObject;
	}
	public HashMap getAdditionalParameters() {
		return additionalParameters;
	}
	public void setAdditionalParameters(HashMap additionalParameters) {
		this.additionalParameters=additionalParameters;
	}
	public void setAdditionalParameter(String parameter, String value) {
		// Creates the map on first use; a repeated name overwrites the earlier value.
		if (additionalParameters==null) additionalParameters=new HashMap();
		additionalParameters.put(parameter,value);		
	}
	public boolean isFormEnabled() {
		return formEnabled;
	}
	public void setFormEnabled(boolean formEnabled) {
		this.formEnabled=formEnabled;
	}
	
	public void write(PrintWriter writer) throws IOException {
		if (isFormEnabled()) {
			Form form = getFormObject();
			String action =  BaseUtil.getDefaultFormAction(baseGraph);
			form.setRequest(baseGraph.getRequest());
			// A null default action leaves the form's own action as it is.
			if (action!=null) form.setAction(action);
			form.writeHeader(writer);
			(new Hidden("CMDID", "")).write(writer);
			(new Hidden("ACTIONPROVIDERNAME", "")).write(writer);
		}
		
		//write out any additional parameters
		HashMap additionalParameters = getAdditionalParameters();
        if (additionalParameters != null && isFormEnabled()) {
			Set parametersSet=additionalParameters.keySet();
			// Keys and values are cast to String, so a non-String entry throws ClassCastException;
			// HashMap order decides the field order.
			for(Object aParametersSet: parametersSet) {
				String name = (String) aParametersSet;
				String value = (String) additionalParameters.get(name);
				(new Hidden(name, value)).write(writer);
			}
		}

		if (isFormEnabled()) {
			// Reads the field directly, which the getFormObject call above has already filled if
			// it was null.
			formObject.writeFooter(writer);
			if (baseGraph.getRequest() != null) {
				// The BaseGraph class is looked up on first need and cached in the static
				// baseGraphClass.
				JavaScriptIncludeHandler.writeIncludes(writer, baseGraphClass!=null?baseGraphClass:(baseGraphClass=loadClass("com.ralnoro.servlet.tbeans.graphics.BaseGraph")), baseGraph.getRequest());
			}
		}
	}
	
	/* This method is used to specify an alternate URL format for this graph */
	public void setURLTemplate(SimpleTemplate template) {
		URLTemplate = template;
	}
	
	/* This returns the currently defined URL format for this graph */	
	public SimpleTemplate getURLTemplate() {
		return URLTemplate;
	}
	
	static Class baseGraphClass;
	static Class loadClass(String className) {
        Class thisClass;
        try {
            thisClass = Class.forName(className);
        }
        catch (ClassNotFoundException e){
            // A missing class is rethrown as an error carrying the lookup message.
            throw new NoClassDefFoundError(e.getMessage());
        }
		return thisClass;
	}
}
