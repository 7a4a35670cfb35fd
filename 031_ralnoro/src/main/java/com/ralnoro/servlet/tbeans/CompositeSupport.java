package com.ralnoro.servlet.tbeans;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds the named child components of a composite and passes settings down to them, skipping one
 * excluded component so a child that refers back to its composite does not cause endless mutual
 * recursion.
 */
public class CompositeSupport extends TemplateSupport {

  protected Map components = new HashMap();

  private String template;

  private String templateFileName;

  private String templateLocation;

  private HashMap templateDictionary;

  public TransformationInterface getComponent(String name) {
	return (TransformationInterface) components.get(name);
  }
  
  /**
   * A null component is neither stored nor removes an existing entry under that name; the method
   * returns null. Otherwise it returns the component it stored.
   */
  public TransformationInterface setComponent(String compName, TransformationInterface compObject) {
	TransformationInterface rvalue = null;
	if (compObject != null) {
	  components.put(compName, compObject);
	  rvalue = compObject;
	}
	return rvalue;
  }

  public TransformationInterface removeComponent(String compName) {
	return (TransformationInterface) components.remove(compName);
  }
  
  /**
   * Generic method to return component styleInfo objects. It will recursively do a 
   * lookup based on the component name passed in looking for a matching component whose StyleInfo.
   * It will break on the first match and stop. 
   * @param componentName The name of the component  to check for <code>Component1_Component2_..</code>
   * @param className	The className to check for, null to imply default match
   * @param excludedComponent the key component object to exclude from the search.
   * @return the styleInfo object that matched the className giving the componentName.
   */
  public StyleInfo getStyleInfo(String componentName, String className, TransformationInterface excludedComponent) {
	  return findStyleInfo(components, componentName, className, (String) null, excludedComponent); 	
  }

  /**
   * Names are built from the path, joined with "_"; for example, child "B" of "A" is matched as
   * "A_B". The search starts at the top level with no prefix.
   */
  private StyleInfo findStyleInfo(Map componentList, String componentName, String className, String parentName, TransformationInterface excludedComponent) 
  throws NullPointerException {
	StyleInfo style = null;
	// A null componentName matches nothing, and the result is null.
	if (componentName != null) {		
	  Iterator iter = componentList.keySet().iterator();
	  while (iter.hasNext()) {
    	String compName = (String)iter.next();
    	String retrieveName =  (parentName != null) ? parentName + "_" + compName: compName;
    	Object compObject = (Object)componentList.get(compName);
	  

    	// A nested component is reached when the target name starts with this composite's joined
    	// name followed by "_"; the lookup then goes into that composite's children using the same
    	// target name.
    	if (retrieveName.equals(componentName) || componentName.startsWith(retrieveName + "_")) {
          if(compObject instanceof CompositeComponentInterface && compObject != excludedComponent) {
    		Map subComponents = ((CompositeComponentInterface)compObject).getComponents();
    		/* safeguard against traversing excluded components */
    		if(compObject != excludedComponent) {
    		  // The search returns at the first match below a composite; when nothing is found
    		  // there, it goes on with the other components, whose names may share the prefix.
    		  style = findStyleInfo(subComponents, componentName, className, retrieveName, excludedComponent);
    		  if (style != null)
    		    return style;
    		}
		  } else if(compObject instanceof ComplexStyleInterface && retrieveName.equals(componentName)){
			Map styleMap = ((ComplexStyleInterface)compObject).getStyleMap();
			// For a complex style component, a className that is missing gives null here instead
			// of going on with the search.
			if (styleMap.containsKey(className)) {
			  return (StyleInfo) styleMap.get(className);
			}
			return null;
		  } else if(compObject instanceof StyleInterface && retrieveName.equals(componentName)) {
			return ((StyleInfo) ((StyleInterface)(compObject)).getStyleInfo());
		  }
    	}
	  }
	}
	return style;
  }

  public void setStyleInfo(String componentName, String className, StyleInfo styleInfo, TransformationInterface excludedComponent) 
  throws NullPointerException {
	  modifyStyleInfo(components, componentName, className, styleInfo, null, excludedComponent); 
  }

  /**
   * Mirrors findStyleInfo's name matching, but keeps iterating after a match rather than
   * returning.
   */
  private void modifyStyleInfo(Map componentList, String componentName, String className, StyleInfo styleInfo, String parentName, TransformationInterface excludedComponent) 
  throws NullPointerException {
	if (componentName != null) {		
	  Iterator iter = componentList.keySet().iterator();
	  while (iter.hasNext()) {
    	String compName = (String)iter.next();
    	String retrieveName =  (parentName != null) ? parentName + "_" + compName: compName;
    	Object compObject = (Object)componentList.get(compName);
	  

    	if (retrieveName.equals(componentName) || componentName.startsWith(retrieveName + "_")) {
          if(compObject instanceof CompositeComponentInterface && compObject != excludedComponent) {
    		Map subComponents = ((CompositeComponentInterface)compObject).getComponents();
    		/* safeguard against traversing excluded components */
    		if(compObject != excludedComponent) {
    		  modifyStyleInfo(subComponents, componentName, className, styleInfo, retrieveName, excludedComponent);
    		}
		  } else if(compObject instanceof ComplexStyleInterface && retrieveName.equals(componentName)){
			Map styleMap = ((ComplexStyleInterface)compObject).getStyleMap();
			// Only a className that already exists is replaced; a new class name is never added to
			// the style map.
			if (styleMap.containsKey(className)) {
			  styleMap.put(className, styleInfo);
			}
		  } else if(compObject instanceof StyleInterface && retrieveName.equals(componentName)) {
			((StyleInterface)(compObject)).setStyleInfo(styleInfo);
		  }
    	}
	  }
	}
  }
  
  /**
   * Returns a new map, so changing it leaves the registered components as they are.
   */
  public Map getVisibleComponents() {
	Iterator iter = components.keySet().iterator();
	HashMap visibleComps = new HashMap();

	while (iter.hasNext()) {
	  String compName = (String)iter.next();
	  Object compObject = (Object)components.get(compName);

	  if (compObject instanceof TransformationInterface && 
	  ((TransformationInterface)compObject).isVisible()) {
	    visibleComps.put(compName,compObject);
	  }
	}

	return visibleComps;
  }

  public void setActionProvider(HttpActionProvider actionProvider, TransformationInterface excludedComponent) {
	// propagate this actionProvider to all the sub-components
	for (Iterator iter = components.values().iterator(); iter.hasNext();) {
	  Object compObject = (Object)iter.next();
	  if ((compObject instanceof HttpActionProviderInterface) && compObject != excludedComponent) {
	    ((HttpActionProviderInterface)compObject).setActionProvider(actionProvider);
	  }
	}
  }

  /**
   * Only BaseTransformation children have this setting; other components are skipped without any
   * notice.
   */
  public void setCleanUpResourcesOn(boolean cleanup, TransformationInterface excludedComponent) {
    // propagate this cleanup setting to all the sub-components
    for (Iterator iter = components.values().iterator(); iter.hasNext();) {
      Object compObject = (Object)iter.next();
      if ((compObject instanceof BaseTransformation) && (compObject != excludedComponent)) {
        ((BaseTransformation)compObject).setCleanUpResourcesOn(cleanup);
      }
    }
  }
  
  public void setRequest(HttpServletRequest request, TransformationInterface excludedComponent) {
	for (Iterator iter = components.values().iterator(); iter.hasNext();) {
	  Object compObject = (Object)iter.next();

	  // skip the excluded component to avoid mutual recursion
	  if ((compObject instanceof TransformationInterface) && (compObject != excludedComponent)) {
	    ((TransformationInterface)compObject).setRequest(request);
	  }
	}
  }

  public void setResponse(HttpServletResponse response, TransformationInterface excludedComponent) {
	for (Iterator iter = components.values().iterator(); iter.hasNext();) {
	  Object compObject = (Object)iter.next();

	  // skip the excluded component to avoid mutual recursion
	  if ((compObject instanceof TransformationInterface) && (compObject != excludedComponent)) {
	    ((TransformationInterface)compObject).setResponse(response);
	  }
	}
  }

  public void setLocale(Locale locale, TransformationInterface excludedComponent) {
	for (Iterator iter = components.values().iterator(); iter.hasNext();) {
	  Object compObject = (Object)iter.next();

	  // skip the excluded component to avoid mutual recursion
	  if ((compObject instanceof TransformationInterface) && (compObject != excludedComponent)) {
	    ((TransformationInterface)compObject).setLocale(locale);
	  }
	}
  }
  
  /**
   * Returns the live map, so callers that change it change this composite's children.
   */
  public Map getComponents() {
  	return components;
  }

  // query methods

  /** Returns the bean's current template. 
   *	@return The template that this component uses.
   */
  public String getTemplate() {
	return template;
  }

   /** Set the bean's current template.
   *	@param temp The new template for this component.
   */
  public void setTemplate(String temp) {
	template = temp;
  }
  
  public void setTemplateFileName(String name) {
	templateFileName = name;
  }

  public String getTemplateFileName() {
	return templateFileName;
  }

  /** Set the bean's current template.
   *	@param temp A file containing the template.
   */
  public void setTemplate(File temp) {
	// The file's contents are read into a string right away; later edits to the file are not
	// picked up.
	setTemplate(TemplateSupport.getStringValue(temp));
  }

  /** Returns the dictionary to add to any template merged with the self dictionary 
   *	@return The dictionary that contains variables to be used in the template.
   */
  public HashMap getTemplateDictionary() {
	return templateDictionary;
  }

  /** Set the dictionary to add to any template merged with the self dictionary
   */
  public void setTemplateDictionary(HashMap newDict) {
	templateDictionary = newDict;
  }

  public void setTemplateLocation(String newLoc) {
	templateLocation = newLoc;
  }
	 
  public String getTemplateLocation(HttpServletRequest request) {
	// An explicit location wins; otherwise the per-request property manager supplies it.
	if(templateLocation != null) return templateLocation;


	return ComponentPropertyManager.getInstance(request).getTemplateLocation();
  }
}
