package com.ralnoro;

import com.ralnoro.beans.Introspector;
import com.ralnoro.beans.Util;
import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.text.Message;
import com.ralnoro.util.ParameterBag;
import com.ralnoro.util.SystemLog;
import com.ralnoro.util.linkhandlers.LinkHandlerInterface;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.transforms.Transforms;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
Links a property on a source object to a property on a target object.
Changes of the source property are detected either through the listener methods
registered for the source class and property in the proxy map (LinkProxyMap.properties
and userProxyMap) or, for bound properties, through a PropertyChangeListener
registered on the source object. The new value is then transformed, if needed,
and set on the target property.
*/
public class PropertyLinkAdaptor implements PropertyChangeListener{

	  public static final String RB_KEY = "PropertyLinkAdaptor.";

	  protected Object    sourceObject;       // The source object
	  protected Object    targetObject;       // The target object
	  protected String    sourceProperty;     // The name of the source components bean property
	  protected String    targetProperty;     // The name of the target components bean property
	  protected TransformInterface  transform;          // The transform to convert the source value to the target value
	  protected Method    sourceGetMethod;    // The get method for the source property
	  protected Method    targetSetMethod;    // The set method for the target property
	  protected Class     sourceClass;        // The class for the value of sourcePropertyName
	  protected Class     targetClass;        // Class for setting the target property
	  protected boolean   transformSpecified;
	  protected PropertyValueQueryInterface propertyValueSource; // The interface for getting source values
	  protected PropertyValueQueryInterface propertyValueTarget; // The interface for setting target values
	  protected boolean enabled = true;  // used to enable/disable links. if not enabled, nothing happens.
	  // List(LinkHandlerInterface);  link handlers created from the ".class" entries of the
	  //                              proxy map definition for the source class and property
	  private List linkHandlerList = null; 
	  protected Set interfaceSet;    
	  protected EventListener eventListenerProxy; // The current proxy object
	  protected boolean linkConnected;  // if event listener(s) or PropertyChangeListener ever successfully connected
	                                    // then set to true so that removeLink knows  whether to call removeEventListener
	                                    // or not and to cleanup any link handlers.

	  /** Static Map<Object sourceObject,Map<String sourceProperty,List<PropertyLinkAdaptor>>> 
	   * A quick lookup of the adaptors with a particular sourceObject/sourceProperty pair
	   */   
	  protected static Map sourceMap =  new HashMap(); 
	  
	  /** Used to map the bean class/property to property link listener methods
	 		The Map<String className.propertyName, String listenerMethodList>
	  	  Since this map is static, these definitions will be global to and shared by all applications
	  	  run in the JVM*/
	  protected static Map proxyMap; 
      /** OVERRIDE WITH CAUTION. This map is used to let the application customize the proxyMap and add
          application installed component property linked listeners. The Map<String className.propertyName, String listenerMethodList>
          This map is SHARED globally.*/
      public static Map userProxyMap = new HashMap();

  /** 
    *  Establish a one to one binding between properties on two objects. The source
    *  property must be bound or have link listener methods defined in the proxy map
    *  for this to work.   The propertyLinkAdaptor will be registered as a listener on 
    *  the sourceObject.
    *  @param sourceObject object that the binding property resides on
    *  @param sourceProperty name of the property on the sourceObject that is being linked
    *  @param targetObject object that has the other side of the bound property being linked
    *  @param targetProperty name of the property on the targetObject that is being linked
  */   
  public static PropertyLinkAdaptor addLink (Object sourceObject, 
                                             String sourceProperty,
		  								     Object targetObject,
		  								     String targetProperty) {
		 return addLink(sourceObject, sourceProperty, targetObject, targetProperty, null);
		}
		
  /** 
    *  Establish a one to one binding between properties on two objects. The source
    *  property must be bound or have link listener methods defined in the proxy map
    *  for this to work.   The propertyLinkAdaptor will be registered as a listener on 
    *  the sourceObject.
    *  @param sourceObject object that the binding property resides on
    *  @param sourceProperty name of the property on the sourceObject that is being linked
    *  @param targetObject object that has the other side of the bound property being linked
    *  @param targetProperty name of the property on the targetObject that is being linked
    *  @param specifiedTransform used to convert from property value on sourceObject into the
    *  correct data type for the targetObject 
  */   
  public static PropertyLinkAdaptor addLink (Object sourceObject, 
                                             String sourceProperty,
		  								     Object targetObject,
		  								     String targetProperty, 
		  								     TransformInterface specifiedTransform) {
    PropertyValueQueryInterface  propertyValueSource = null;
    PropertyValueQueryInterface  propertyValueTarget  = null;
    if (sourceObject instanceof PropertyValueQueryInterface)
      propertyValueSource = (PropertyValueQueryInterface)sourceObject;
    if (targetObject instanceof PropertyValueQueryInterface)
      propertyValueTarget = (PropertyValueQueryInterface)targetObject;
    return addLink(sourceObject,
            sourceProperty,
            targetObject,
            targetProperty,
            specifiedTransform,
            propertyValueSource,
            propertyValueTarget);
    }
		
  /** 
  *  Establish a one to one binding between properties on two objects. The source
  *  property must be bound or have link listener methods defined in the proxy map
  *  for this to work.   The propertyLinkAdaptor will be registered as a listener on 
  *  the sourceObject.
  *  @param sourceObject object that the binding property resides on
  *  @param sourceProperty name of the property on the sourceObject that is being linked
  *  @param targetObject object that has the other side of the bound property being linked
  *  @param targetProperty name of the property on the targetObject that is being linked
  *  @param specifiedTransform used to convert from property value on sourceObject into the
  *   correct data type for the targetObject
  *  @param propertyValueSource  optional interface for getting source value
  *  @param propertyValueTarget  optional interface for setting target value
*/   
  public static PropertyLinkAdaptor addLink (Object sourceObject, 
                                             String sourceProperty,
		  								     Object targetObject,
		  								     String targetProperty, 
		  								     TransformInterface specifiedTransform,
		  								     PropertyValueQueryInterface propertyValueSource,  			
		  								     PropertyValueQueryInterface propertyValueTarget) {
		PropertyLinkAdaptor propertyLinkAdaptor;
		propertyLinkAdaptor = new PropertyLinkAdaptor(sourceObject,
                                                      targetObject,
                                                      sourceProperty,
                                                      targetProperty,
                                                      specifiedTransform,
                                                      propertyValueSource,
                                                      propertyValueTarget);
		    propertyLinkAdaptor.addLink();
            return propertyLinkAdaptor;
		}

  /**
   * Check to see if a particular source bean + property is linkable.
   * A bean.property is considered to be 'Linkable' if:
   * 1. the property is not defined and the source is a ParameterBag, or
   * 2. the property descriptor is a com.ralnoro.beans.PropertyDescriptor that reports it as linkable, or
   * 3. the property is bound, or
   * 4. a listener method definition exists for the property in the proxy map.
   * @return true if the source bean + propertyName pair supports linking
   * @param source The source bean
   * @param propertyName The name of the bean property that is used as the link source property
  */
  public static boolean isLinkable(Object source, String propertyName) {
   	Class clazz = source.getClass();
   	PropertyDescriptor pd = null;
   	try {
	   	   BeanInfo beanInfo = Introspector.getBeanInfo( clazz);
	   	   pd = Introspector.getPropertyDescriptor(propertyName, beanInfo);
    } catch (IntrospectionException ie ) {
        System.out.println(" Introspection exception " + ie);
        return false;
	}
	// A ParameterBag may hold keys with no bean property, so any name on it is accepted.
	if (pd == null) { // property not defined
	   // A ParameterBag source is linkable; anything else is NOT linkable.
	   if (source instanceof ParameterBag) {
	   	   return true;
	   }
	   else
		   return false;
	}

	else if( pd instanceof com.ralnoro.beans.PropertyDescriptor) {
    // A supporting SAS source component was introspected, See if the wrapper PropertDescriptor can tell
       // us if the property is linkable or not.
       com.ralnoro.beans.PropertyDescriptor gpd = (com.ralnoro.beans.PropertyDescriptor) pd;
       return gpd.isLinkable();
	}

    // A non-supporting source component was introspected, check to see if it can be supported by the
       // PropertyLinkAdaptor or not.
	if (pd.isBound())
		return true;
	// Last chance is that there is a proxy definition available to cover the case with a
	// non-GVBC source component.
	boolean isContained = PropertyLinkAdaptor.containsProxy(clazz, propertyName, getProxyMap());
	if (isContained)
		return true;
	return false;
   }
    

  /**
   * Returns true if the link is currently connected to the source object.
   */
   public boolean isConnected() {return linkConnected;}
    
  /**
   * Return the source object for this property path critter.
  */   
  public Object getSource() {
  	 return sourceObject;
  }

  /**
   * Return the target object for this property path critter.
  */   
    public Object getTarget() {
  	 return targetObject;
  }

    /**
   * Return the source property for this property path critter.
  */   
  public String getSourceProperty() {
  	 return sourceProperty;
  }
  
    /**
   * Return the target property for this property path critter.
  */   
  public String getTargetProperty() {
  	 return targetProperty;
  }

  
	/**
	 * Create the proxy invocation handler and a dynamic proxy implementing all
	 * event listener interfaces in the interface set.
     *@param methodSet the listener methods to be forwarded to the target
     @param interfaceSet  the event listener interfaces the proxy implements
     @param target The target object to receive/process the rerouted events
	 * 
	 */  
	protected Object createLinkListenerProxy(Set methodSet, Set interfaceSet,
													PropertyLinkAdaptor target) {
		// create the Invocation handler
		InvocationHandler handler = new LinkListenerInvocationHandler(methodSet, target);
		// create the dynamic proxy using the class loader for the target class
		  ClassLoader loader = target.getClass().getClassLoader();
		  // Create array of event listener interfaces
		  Class[] arr = new Class[interfaceSet.size()];
          // Every element of interfaceSet must be a Class, or the copy into the Class array fails.
          System.arraycopy(interfaceSet.toArray(), 0, arr, 0, arr.length);
		return Proxy.newProxyInstance(loader, arr, handler);
	}

  
	/**
	  * build up the interface Set and the method Set.
	  * This method is expecting strings in the format 
	  * 	package.interfaceName.methodName
	  * or, for link handlers,
	  * 	package.className.class
	  * 
	  *@param  listenerMethodList list of listlistener method strings in format package.interfaceName.methodName
	  *@param  interfaceSet       set of interfaces that the link listener knows how to handle
	  *@param  methodSet          corresponding methods in each listener interfaces in interface set
	  *
	  * Link handler classes are instantiated and added to the link handler list.
	*/
    protected void processInterfaceMethods(List listenerMethodList,
    									   Set interfaceSet,
    									   Set methodSet){
        for (int i = 0; i < listenerMethodList.size(); i++) {
        	String listenerMethodName = (String)listenerMethodList.get(i);
        	int pos = listenerMethodName.lastIndexOf('.');
        	// An entry without a dot, or ending in a dot, has no member name and is skipped.
        	if (pos == -1 || pos == listenerMethodName.length() -1)
        		// malformed, skip to the next one
        		continue;
        	else { // good enough, continue on
        		try {
            		String interfName = listenerMethodName.substring(0, pos);
            		// Entries ending in ".class" name a link handler class, not a listener method;
            		// the text before ".class" is the class name.
            		if (listenerMethodName.endsWith(".class")) {
            	        Class interfss = GlobalInfoTable.loadClass(interfName);
            	        if (interfss == null)
            	        	continue;
            	        else if (linkHandlerInterfaceClass == null)
            	        	linkHandlerInterfaceClass = classForName("com.ralnoro.util.linkhandlers.LinkHandlerInterface");
            	        // Classes that do not implement LinkHandlerInterface are silently ignored.
            	        if (!linkHandlerInterfaceClass.isAssignableFrom(interfss))
            	        	continue;
            	        LinkHandlerInterface linkHandler = (LinkHandlerInterface)interfss.newInstance();
            	        if (linkHandlerList == null)
            	        	linkHandlerList = new ArrayList();
            	        linkHandlerList.add(linkHandler);
                
                	}
                	else { // linkListener method
                		String methName = listenerMethodName.substring(pos +1);
                		// Load the listener interface
                		Class interf = GlobalInfoTable.loadClass(interfName);
                		// Get the methods of the listener interface
                		Method methods[] = interf.getMethods();
                		/** Iterate through the interface methods for the user defined listener method
                		 * The first method with a matching name is used.*/
                		Method meth = null;
                		// Stops at the first matching name, so overloaded listener methods resolve
                		// to whichever one getMethods lists first.
                		for (int j = 0; j < methods.length && meth == null; j++) {
                			if (methName.equals(methods[j].getName()))
                				meth = methods[j];
                		}
                		// An interface is added only when one of its methods matched, so the proxy
                		// implements only interfaces it forwards calls for.
                		if (meth != null) {
                			interfaceSet.add(interf);
                			methodSet.add(meth);
                		}
                	}
        		}
                catch (ClassNotFoundException cnfe) {  // continue on with the next entry
                    System.out.println(" Exception " + cnfe);
                }
                catch (InstantiationException ie) {  // continue on with the next entry
                    System.out.println(" Exception " + ie);
                }
                catch (IllegalAccessException iae) { // continue on with the next entry
                    System.out.println(" Exception " + iae);
                }
                catch (SecurityException se) {  // continue on with the next entry
                    System.out.println(" Exception " + se);
                }
                catch (ExceptionInInitializerError eie) {  // continue on with the next entry
                    System.out.println(" Exception " + eie);
                }
        	}
        }// for all strings in the list
    }

    /**
     * Load the proxy map from the LinkProxyMap.properties resource.
     */
    protected static void loadProxyMap() {
        // The map is set before loading, so a failed load leaves an empty map and the resource is
        // not read again.
        proxyMap = new Properties();
        try {
            InputStream is = BaseSecuritySupport.securitySupport.getResourceAsStream(propertyLinkAdaptorClass == null ? (propertyLinkAdaptorClass = classForName("com.ralnoro.PropertyLinkAdaptor")) : propertyLinkAdaptorClass, "LinkProxyMap.properties");
            ((Properties)proxyMap).load(is);
        }catch (IOException ioe) {
            System.out.println(" IOException " + ioe);
        }
    }
    /**
     * Returns a copy of the proxy map merged with the user proxy map, loading the proxy map if needed.
    */
    protected static Map getProxyMap() {
        if (proxyMap == null)
            loadProxyMap();
        Map map = new HashMap();
        if (proxyMap != null)
        	map.putAll(proxyMap);
        if (userProxyMap != null)
        	map.putAll(userProxyMap); // override with user map definition, if defined.
        return map;
    }
    
   /**
    * @param listenerMethodList Comma delimited string of link* methods in preferred order
    * @return processed List of link listener method strings in priority order
    */
    protected List processListenerMethodList(String listenerMethodList){
		// We got one or more method names
		StringTokenizer st = new StringTokenizer(listenerMethodList, ",");
		// Empty tokens are not produced, so "a,,b" gives two entries; each entry is trimmed of
		// spaces.
		List methList = new ArrayList(st.countTokens());
		while (st.hasMoreElements()) {
			String linkMeth = st.nextToken().trim();
			methList.add(linkMeth);
		}// while()
		return methList;
    }

    /**
     * Determine if a source class or one of its superclasses has a
     * proxy map entry for the property.
     * @param sourceObjectClass class of the source object
     * @param sourceProperty name of property to be linked from source to target object
     * @param listenerProxyMap the proxy map to search
     * @return true if an entry is found
    */ 
    protected static boolean containsProxy(Class sourceObjectClass, String sourceProperty, Map listenerProxyMap) {
        String className = null;
        Class clazz = sourceObjectClass;
        while ( clazz != null) {
          // Form key, search proxy map
          className = clazz.getName() + "." + sourceProperty;
	 	  // Checks the class first, then each superclass, so a subclass entry wins over an
	 	  // inherited one.
	 	  if (listenerProxyMap.containsKey(className))
		 	  return true;
	 	  clazz = clazz.getSuperclass();
        }// While cycling up hierarchy to find element
        return false;
    }

    /**
     * Locate the target event listener methods that
     * need to be registered on the source object for this
     * target object to get notified with a change
     * in the value of the sourceProperty
     * @param sourceObjectClass class of the source object
     * @param sourceProperty name of property to be linked from source to target object
     * @return List of link* methods, if not found then return null, 
    */
    protected List findListenerMethodList(Class sourceObjectClass, String sourceProperty) {
        // Listener methods for linked properties are defined in the proxy map
        // (LinkProxyMap.properties plus the user proxy map).
        String className = null;
        Class clazz = sourceObjectClass;
        // Check for associated listener method for source property up the class hierarchy chain
        Map listenerProxyMap = getProxyMap();
        // Uses the nearest class in the hierarchy with an entry; for example, an entry for a
        // subclass hides any entry for its superclass and the property.
        while ( clazz != null) {
  		  // Form key, search proxy map
          className = clazz.getName() + "." + sourceProperty;
	 	  if (listenerProxyMap.containsKey(className)){
	 	  	  // We got one or more method names, process in priority order
	 		  return processListenerMethodList((String)listenerProxyMap.get(className));
	 	  }
	 	  clazz = clazz.getSuperclass();
        }// While cycling up hierarchy to find element
        return null;
    }

	/**
	 * Add/Remove property value change notification Listeners from source object (id)
	 * @param listenerOperation  "add" or "remove" value
	 * @param listenerInterfaceSet Set<Event Interface classes>
	 * @param eventSource
	 * @param eventListener
	 * 
	 */
	protected void processEventListener(String listenerOperation, Set listenerInterfaceSet,
													Object eventSource, EventListener eventListener) {
  	    Class clazz = eventSource.getClass();
  		Iterator it = listenerInterfaceSet.iterator();
  		while (it.hasNext()) {
  			String addRemoveMethName;
  	    	Class interfaceClass = (Class)it.next();
  	    	String interName = interfaceClass.getName();
  	        // Builds the method name from the simple interface name, e.g. "add" plus
  	        // "ActionListener" gives addActionListener.
  	        int lfIndex  = interName.lastIndexOf(".");
  	        if (lfIndex != -1 && lfIndex + 1 < interName.length())
  	        	 interName = interName.substring(lfIndex +1);
   	       Class[] addMethArguments = new Class[] {interfaceClass};
   	       addRemoveMethName = listenerOperation + interName;
           try {
             	     Method addRemoveMeth;
			  	     Object[] args = new Object[] {eventListener};
			  	    // getMethod throws rather than returning null, so a source without the method
			  	    // falls into the catch and that interface stays unconnected.
			  	    addRemoveMeth = clazz.getMethod(addRemoveMethName, addMethArguments);
			  	    if (addRemoveMeth != null)
			  	        addRemoveMeth.invoke(eventSource, args);
		   } catch (NoSuchMethodException nsme) {  // keep going on if connections fail, just no communication on that line
		        System.out.println(" caught exception " + nsme );
		   } catch (IllegalAccessException iae) {
		        System.out.println(" caught exception " + iae);
		   } catch (IllegalArgumentException iae) {
		        System.out.println(" caught exception " + iae);
		   } catch (InvocationTargetException ite) {
		        System.out.println(" caught exception " + ite);
		   }
  		}// while there are interfaces to examine
	}
	
	/**
	 * Connect the link to the source object and synchronize the target value.
	 */
	public void addLink()  {
		if (linkConnected)
			// already linked, nothing to do
			return;
		Class clazz = sourceObject.getClass();
		eventListenerProxy  = null;
		/**
		 * There can be multiple methods associated with a particular listener method
		 */
		List listener = findListenerMethodList(clazz, sourceProperty);
		// listener methods were defined in the proxy map
		if (listener != null) {
			// process the multiple event classes and methods sets
			interfaceSet = new HashSet();
			Set methodSet = new HashSet();
			processInterfaceMethods(listener, interfaceSet, methodSet);
			// looks good, we should be ready to start linking link handlers
			Iterator it;
			// Link handlers count as a connection on their own, even when no listener interface
			// could be resolved.
			if (linkHandlerList != null && !linkHandlerList.isEmpty()) {  
			    it = linkHandlerList.iterator();
			    while (it.hasNext()) {
			    	LinkHandlerInterface lhi = (LinkHandlerInterface)it.next();
			    	// Associate this propertyLinkAdaptor with the bean
			    	// and property having the link handlers associated with it. 
			        lhi.setLink(this); // bind the delegate to the propertyLinkAdaptor object
			    }
			    // Indicate that adding propertyLinkAdaptor as LinkHandler delegate was a success
			    // recall this to provide the correct handling of the linkHandler disconnect
			    // when the removeLink method is called.
			    linkConnected = true;
			}
			// now get the event listeners
			if (!interfaceSet.isEmpty()) {
				// We got valid listener interfaces and methods, can create/register the dynamic proxy Listeners. 
			    // Now create the proxy that bridges the source object property change events with
			    // the propertyLinkAdaptor responsible for handling the property change event.
			    eventListenerProxy  = (EventListener)createLinkListenerProxy(methodSet, interfaceSet, this); 
			    // Add the proxy as the LinkListener Delegate for detecting source object's property change
			    // value events. These are then forwarded to the LinkAdaptor delegate associated with the proxy.
			    processEventListener("add", interfaceSet, sourceObject, eventListenerProxy);
			    linkConnected = true;
			}
			// Only links connected through the proxy map are registered in sourceMap;
			// bound-property links are not, so they are never found by getAdaptors.
			if (linkConnected)
				// register this adaptor under its source object and property
				addToSourceAdaptors();
		}
		else { // source was not defined in proxy map, thus is either GVBC or not GVBC
	        PropertyDescriptor  pd = null;
	        try {
	 		   BeanInfo beanInfo = Introspector.getBeanInfo(clazz);
	 		   pd = Introspector.getPropertyDescriptor(sourceProperty, beanInfo);
	        } catch(IntrospectionException ie ) {
	            System.out.println(" Introspection exception " + ie);
	            return;
	        }
	        // A property absent from the bean info gives a null descriptor here; like isLinkable,
	        // such a key is accepted only on a ParameterBag source.
	        if ((pd == null && sourceObject instanceof ParameterBag) || (pd != null && pd.isBound())) {
		        // This is where we establish the JavaBean (as opposed to SAS GVBC) 
		        // PropertyChangeEventListener on the source object property.
	        	Util.addPropertyChangeListener(sourceObject, this);
	        	linkConnected = true;
	        }
	        else
	        	linkConnected = false; // For source components without links
		}
		// Synchronize so that a newly added or reconnected link picks up the current source value.
		synchronizeValues();
	}

	  /**
	   * Add this adaptor to the Map<sourceObject, Map<sourceProperty, List<PropertyLinkAdaptors>>
	   * so that we can keep track of other adaptors with the same source and property.
	   */
	protected void addToSourceAdaptors() {
	   // See if the source object already has mapped properties or not
		Map sPropertyMap = null;
		if (sourceMap.containsKey(sourceObject))
			sPropertyMap = (Map)sourceMap.get(sourceObject);
		else {  // create new map to add new object to.
			sPropertyMap = new HashMap();
			sourceMap.put(sourceObject, sPropertyMap);
		}
		List adaptors = null;
		if (sPropertyMap.containsKey(sourceProperty))
			adaptors = (List)sPropertyMap.get(sourceProperty);
		else {
			adaptors = new ArrayList();
			sPropertyMap.put(sourceProperty, adaptors);
		}
		adaptors.add(this);
	}

	  /**
	   * remove this adaptor from the Map<sourceObject, Map<sourceProperty, List<PropertyLinkAdaptors>>
	   */
	protected boolean removeFromSourceAdaptors() {
	   // See if the source object already has mapped properties or not
		Map sPropertyMap = null;
		if (sourceMap.containsKey(sourceObject)) {
			sPropertyMap = (Map)sourceMap.get(sourceObject);
			List adaptors = null;
			if (sPropertyMap != null && sPropertyMap.containsKey(sourceProperty)) {
				adaptors = (List)sPropertyMap.get(sourceProperty);
				boolean retcode = adaptors.remove(this);
				// garbage collect the map entries if empty
				if (adaptors.size() == 0) {
					sPropertyMap.remove(sourceProperty);
					if (sPropertyMap.size() == 0) 
						sourceMap.remove(sourceObject);
				}
				return retcode;
			}
		}
		return false;
	}


	  /**
	   * Return the List<PropertyLinkAdaptors> a particular sourceObjects property
	   */
	protected List getAdaptors(Object sourceObject, String sourceProperty) {
	   // See if the source object already has mapped properties or not
		Map sPropertyMap = null;
		if (sourceMap.containsKey(sourceObject)) {
			sPropertyMap = (Map)sourceMap.get(sourceObject);
			List adaptors = null;
			if (sPropertyMap != null && sPropertyMap.containsKey(sourceProperty))
				adaptors = (List)sPropertyMap.get(sourceProperty);
			return adaptors;
		}
		return null;
	}
	
	/**
	 * Synchronize the target value to the source value.
	 */
	public void synchronizeValues() {
		Object sourceValue = getPropertyValue(); // get the bean property
		if (transform != null && sourceValue != null)
			try {
				sourceValue = transform.transform(sourceValue);
			} catch (Exception e ) {
				String str = RB.getStringResource(RB_KEY, "errorTransformingValue.ex.txt");
				str = Message.format(str, e);
				throw new ComponentException(str, e);
			}
		// Now that we have the modified (or non modified value) transform from the bean property
		// compare to see if the underlying target component is different from the bean property value
		Object  targetValue = Util.getPropertyValue(targetObject, targetProperty);
		if (com.ralnoro.util.Util.equal(sourceValue, targetValue)) // great, no need to do anything
			return;
		// Target is different from the source, must force a change so that we will first replicate
		// the correct value on the target, then link change notifications will occur so that the
		// rest of the chain will be affected.
		PropertyChangeEvent pce = new PropertyChangeEvent(sourceObject, sourceProperty, null,null);
		propertyChange(pce);
	}
	
	/**
	 * Delete a property link between two components. This must be called to trigger the removal
	 * of the propertChangeListener between two components.
	 */
	static public void removeLink(PropertyLinkAdaptor propertyLinkAdaptor) {
	   propertyLinkAdaptor.removeLink();
	}
	
	/**
	 * Delete a property link between two components. This must be called to trigger the removal
	 * of the propertChangeListener between two components.
	 */
	public void removeLink() {
	   if (!linkConnected) // not linked yet, thus nothing to remove:
		   return;
	   try {
	       // Called for every connected link, including proxy-map links that never added a
	       // PropertyChangeListener.
	       Util.removePropertyChangeListener(sourceObject, (PropertyChangeListener)this);
	       boolean removedFromSourceAdaptors = false;
	        // The proxy is cleared after removal so a later addLink builds a new one; interfaceSet
	        // still holds the last interfaces.
	        if (eventListenerProxy != null) { // remove all interface listeners from the source
	           processEventListener("remove", interfaceSet, sourceObject, eventListenerProxy);
	           eventListenerProxy = null;
	 		  // process mapped links in soureAdaptorMap
			   removedFromSourceAdaptors = removeFromSourceAdaptors();
	        }
		 	// Shutdown the linkHandlerDelegate, if the linkHandlerList is not null or empty
		 	if (linkHandlerList != null && !linkHandlerList.isEmpty()) {
		 		Iterator it = linkHandlerList.iterator();
		 		while (it.hasNext()) {
		 			LinkHandlerInterface linkHandler = (LinkHandlerInterface)it.next(); 
		 			linkHandler.setLink(null);  // do null setLink for linkHandlerDelegates
		 		}
		        // Link handler links may be in sourceMap without a proxy, so they are removed here
		        // unless the proxy branch already did it.
		        if (!removedFromSourceAdaptors)
		        	// avoid reprocessing the source adaptor map if we've already done it
		 		// process mapped links in soureAdaptorMap
				   removeFromSourceAdaptors();
		 	}
	    }
	    finally {
			// Reset in finally so a failed removal still leaves the link marked as disconnected
			// and lets addLink connect it again.
			linkConnected = false;
		}// try
	} // removeLink()


   /**
    *   Create a one to one binding between properties on two objects. The link is
    *  connected by addLink(), which registers this adaptor as a listener on
    *  the sourceObject.
    *  @param sourceObject object that the binding property resides on
	* @param sourceProperty name of the property on the sourceObject that is being linked
    * @param targetObject object that has the other side of the bound property being linked
    * @param targetProperty name of the property on the targetObject that is being linked
   */
   public PropertyLinkAdaptor(Object sourceObject,
                              Object targetObject,
   		                      String sourceProperty,
   		  				      String targetProperty)  {
   	   this (sourceObject, targetObject, sourceProperty, targetProperty, null);
    }

   /**
     *   Create a one to one binding between properties on two objects. The link is
    *  connected by addLink(), which registers this adaptor as a listener on
    *  the sourceObject.
    *  @param sourceObject object that the binding property resides on
	* @param sourceProperty name of the property on the sourceObject that is being linked
    * @param targetObject object that has the other side of the bound property being linked
    * @param targetProperty name of the property on the targetObject that is being linked
    * @param specifiedTransform used to convert from property value on sourceObject into the
    *  correct data type for the targetObject
  */
   public PropertyLinkAdaptor(Object sourceObject,
                              Object targetObject,
		                      String sourceProperty,
		  					  String targetProperty,
		  					  TransformInterface specifiedTransform)  {
   	   this(sourceObject, targetObject, sourceProperty, targetProperty, specifiedTransform, null, null);
   }
   /**
     *   Create a one to one binding between properties on two objects. The link is
    *  connected by addLink(), which registers this adaptor as a listener on
    *  the sourceObject.
    *  @param sourceObject object that the binding property resides on
	* @param sourceProperty name of the property on the sourceObject that is being linked
    * @param targetObject object that has the other side of the bound property being linked
    * @param targetProperty name of the property on the targetObject that is being linked
    
    * @param specifiedTransform used to convert from property value on sourceObject into the
     *  correct data type for the targetObject
   *  @param propertyValueSource  optional interface for getting source value
   *  @param propertyValueTarget  optional interface for setting target value
  */
   public PropertyLinkAdaptor(Object sourceObject,
                              Object targetObject,
                              String sourceProperty,
		  					  String targetProperty,
		  					  TransformInterface specifiedTransform,
		  					  PropertyValueQueryInterface propertyValueSource,  			 
		  					  PropertyValueQueryInterface propertyValueTarget)  {
       this.sourceObject = sourceObject;
	   this.targetObject = targetObject;
	   this.sourceProperty = sourceProperty;
	   this.targetProperty = targetProperty;
	   this.transform = specifiedTransform ;
	   this.propertyValueSource = propertyValueSource;
	   this.propertyValueTarget = propertyValueTarget;
       if (this.transform != null)
		   this.transformSpecified = true;
	   // With no target query interface the target must be a bean property with a read method,
	   // since its return type sets targetClass.
	   if (propertyValueTarget == null) {
	   	   Method targetGetMethod = null;
		   try {
			  BeanInfo beanInfo = Introspector.getBeanInfo(targetObject.getClass());
			  PropertyDescriptor propertyDescriptor =
				  Introspector.getPropertyDescriptor(targetProperty, beanInfo);
		      if (propertyDescriptor == null) {
		      	  String  str = RB.getStringResource( RB_KEY, "invalidProperty.ex.txt");
		      	  if (targetProperty == null)
		      	  	targetProperty = "null";
		          str = Message.format(str, targetObject.getClass().getName(), targetProperty);
		          throw new ComponentException(str);
		      }
		      targetSetMethod = propertyDescriptor.getWriteMethod();
		      targetGetMethod = propertyDescriptor.getReadMethod();
		      // Cache the class of value parameter for the set method
		      targetClass = BaseSecuritySupport.securitySupport.getMethodReturnType(targetGetMethod);
		    }
		   catch( ComponentException ce )  {
		        throw  ce;
		    }
            catch(Throwable e) {
		        Throwable ee = com.ralnoro.util.Util.getTargetException(e);
		        String  str = RB.getStringResource( RB_KEY, "constructionFailed.ex.txt");
		        String  msg = ee.getMessage();
		        if (msg == null)
		        	msg =ee.getClass().getName();
		        str = Message.format(str, msg);
               throw  new ComponentException(str, ee);
		    }
		}
		else
			targetClass = propertyValueTarget.getPropertyType(targetObject, targetProperty);
		// Without a caller's transform, one is chosen from the source and target classes; the
		// runtime class of the current value is preferred over the declared type.
		if (!transformSpecified) {
			// Let's see if we can construct the transform ourselves, if we can't then error out.
			// First cache the property value of the source
			Object sourceValue = getPropertyValue();
			if (sourceValue != null)
				sourceClass = sourceValue.getClass();
			else {
				try {
		  	   	   BeanInfo beanInfo = Introspector.getBeanInfo(sourceObject.getClass());
		 		   PropertyDescriptor propertyDescriptor = Introspector.getPropertyDescriptor(sourceProperty, beanInfo);
		 		   if (propertyDescriptor == null) {
	      	           String  str = RB.getStringResource( RB_KEY, "invalidProperty.ex.txt");
	      	           if (sourceProperty == null)
	      	        	   sourceProperty = "null";
	                   str = Message.format(str, sourceObject.getClass().getName(), sourceProperty);
	                   throw new ComponentException(str);
			        }
		 		   sourceClass = propertyDescriptor.getPropertyType();
			    }
			    catch( ComponentException ce )  {
			        throw  ce;
			    }
		        catch(Throwable e) {
		            Throwable ee = com.ralnoro.util.Util.getTargetException(e);
		            String  str = RB.getStringResource( RB_KEY, "constructionFailed.ex.txt");
			        String  msg = ee.getMessage();
			        if (msg == null)
			        	msg =ee.getClass().getName();
			        str = Message.format(str, msg);
			        throw  new ComponentException(str, ee);
			    }
			}
			// Source and target classes must be cached to be able to perform multiple conversions
			// when the different classes on the source property are modified.
			transform = Transforms.lookupTransform(sourceClass, targetClass);
		}
   }

   /**
     *  This method gets called when bound properties are changed.  We pass along the value
    *  of the property from the sourceObject by setting the value on the targetObject.
    *  @param evt       This PropertyChangeEvent describes the property value that  was changed on the
    *  source object.
    */
   public  void  propertyChange(PropertyChangeEvent evt)  {
	   // if we are not enabled then we do not signal changes
	   if (!isEnabled())
		   return;
	   if (evt.getSource() != sourceObject || evt.getPropertyName() == null
		   || !evt.getPropertyName().equals(sourceProperty))  
		   // Don't care - the wrong event was generated by somebody else
		   return;
	   boolean looping = false;
	   // Loop detection needs both a component target and a SAS event carrying change history;
	   // plain JavaBean events are never checked for loops.
	   if (targetObject instanceof ComponentInterface && evt instanceof com.ralnoro.beans.PropertyChangeEvent) {
		  //
		  // Need to trap for recursive looping.
		  //
		  ComponentInterface componentInstance = (ComponentInterface)targetObject;
		  ComponentInterfaceSupportInfo csi = componentInstance.getComponentSupportInfo(true);
		  // m_PropertyChangeDepth is decremented again in cleanUpLoopingHistory.
		  csi.m_PropertyChangeDepth++;
		  // copy the change history of the event to the target component
		  if (((com.ralnoro.beans.PropertyChangeEvent)evt).m_ChangeHistory != null)
			 csi.m_ChangeHistory = (Vector)((com.ralnoro.beans.PropertyChangeEvent)evt).m_ChangeHistory.clone();
		  else
			 csi.m_ChangeHistory = null;
		  // We are looping if the target component and property already appear in the change history.
		  if (csi.m_ChangeHistory != null) {
			 int size = csi.m_ChangeHistory.size();
						
			 for (int i = 0; i < size; i++)  {
				PropertyChangeInfo lop = (PropertyChangeInfo)csi.m_ChangeHistory.elementAt(i);
				// A match means this event already passed through the same component and property
				// earlier in the chain, so setting it again would recurse without end.
				if (lop.component == componentInstance && lop.property.equals(targetProperty))  {
				   looping = true;
				}
			 }
		  }
	   }
	   if (!looping)  {
		  // Ask the source object for its value and set it in the the target object
		  Object value = evt.getNewValue();
				
		  // A null new value is treated as "not supplied" and the source is read directly, so a
		  // real null source value is read again and passed on as null.
		  if (value == null)
		  	  value = getPropertyValue();
		  // Make sure we have the correct source class in case
		  // the source property is dynamic
          if (!transformSpecified &&
			  value != null &&  sourceClass != value.getClass())  {
              sourceClass = value.getClass();
			  transform = Transforms.lookupTransform(sourceClass, targetClass);
          }
		  if (transform != null)
			  try {
			  	value = transform.transform(value);
			  } catch (Exception e ) {
	              // The depth counter was raised above; it is lowered here before throwing so a
	              // failed transform does not leave the history stuck.
	              cleanUpLoopingHistory(evt);
			      String str = RB.getStringResource(RB_KEY, "errorTransformingValue.ex.txt");
			      str = Message.format(str, e);
			      throw new ComponentException(str, e);
			  }
		  setPropertyValue(value);
          // process any propertyLinkAdaptors that have the current target object / property as
          // their source object / Property
          List adaptors = getAdaptors(targetObject, targetProperty);
          if (adaptors != null) {
          	  for (int i = 0; i < adaptors.size(); i++) {
          	  	  PropertyLinkAdaptor adaptor = (PropertyLinkAdaptor)adaptors.get(i);
          	  	  if (adaptor == this)
          	  	  	continue; // skip self - we've already taken care of ourselves
          	  	  // Skips the adaptor that feeds straight back into this link's source property,
          	  	  // so a two-way pair does not bounce the value back; any other dependent link is
          	  	  // resynchronized from the new target value.
          	  	  if (com.ralnoro.util.Util.unequal(getSourceProperty(), adaptor.getTargetProperty())
          	  	   ||	getSource() != adaptor.getTarget()	)
          	  	      adaptor.synchronizeValues();
          	  } 
          } // There are  PropertyLinkAdaptors dependent on this target, sync them now
       }
	   // Runs whether or not the event was a loop, to balance the increment made when the event
	   // arrived.
	   cleanUpLoopingHistory(evt);
    }

	/**
	 * Clean up the component history of property change recursion, if any.
	 */
	protected void cleanUpLoopingHistory(PropertyChangeEvent evt) {
		if (targetObject instanceof ComponentInterface && evt instanceof com.ralnoro.beans.PropertyChangeEvent)  {
			ComponentInterface componentInstance = (ComponentInterface)targetObject;
			componentInstance.getComponentSupportInfo(true).m_PropertyChangeDepth--;
			if (componentInstance.getComponentSupportInfo(true).m_PropertyChangeDepth == 0)  {
				componentInstance.getComponentSupportInfo(true).m_ChangeHistory = null;
			}
		}
	}
	
    /**
     *  Get the property value from the source object.
     */
   	protected Object getPropertyValue() {
		if (propertyValueSource == null) { // no interface, use the bean read method
		    if (sourceGetMethod == null) {
			  try {
		   	   	   BeanInfo beanInfo = Introspector.getBeanInfo(sourceObject.getClass());
		 		   PropertyDescriptor pd = Introspector.getPropertyDescriptor(sourceProperty, beanInfo);
			   	   sourceGetMethod = pd.getReadMethod();
			    }
			    catch (Exception e) {
	                String str = RB.getStringResource(RB_KEY, "errorGettingSourceReadMethod.ex.txt");
	                String msg = e.getMessage();
	                if (msg == null)
	                	msg = "null";
	                str = Message.format(str, msg);
			        throw new ComponentException(str, e);
			    }
		    }
	        // Get the property from the source object using get + property

	        Object value = null;
	        try {
	            value =  BaseSecuritySupport.securitySupport.invokeMethod(sourceGetMethod, sourceObject, null);
	            return value;
			}
	   		catch (Throwable e) {
	            Throwable ee = com.ralnoro.util.Util.getTargetException(e);
	            String str = RB.getStringResource(RB_KEY, "errorGettingSourceValue.ex.txt");
	            str = Message.format(str, ee.getMessage());
	            throw new ComponentException(str, ee);
	       }
		}
		else // use dynamic link propertyValueSource
			return propertyValueSource.getPropertyValue(sourceObject, sourceProperty);
	}

    /**
     *   Set the property value on the target object.
     */
    protected void setPropertyValue(Object value) {
        if (propertyValueTarget == null) {
            // create new array'd param
            try  {
                Object param[] = new Object[1];
                param[0] = value;
		        BaseSecuritySupport.securitySupport.invokeMethod(targetSetMethod, targetObject, param);
            }
		    catch (Throwable e) {
                Throwable ee = com.ralnoro.util.Util.getTargetException(e);
		        String  str = RB.getStringResource( RB_KEY, "errorSettingTargetValue.ex.txt");
                Object val = value == null ? "null" : value;
                str = Message.format( str, val);
                // Set failures are logged, not thrown, so a failed set still lets dependent links
                // be resynchronized.
                SystemLog.logException(str, ee);
		    }
		}
		else // use dynamic link propertyValueTarget
			propertyValueTarget.setPropertyValue(targetObject, targetProperty, value);
    }
	
	/**
	 * Controls if this link can fire any events or not.
	 */
	public boolean isEnabled()  {
		return enabled;
	}
	
	/**
	 * Controls if this link can fire any events or not.
	 */
	public void setEnabled(boolean enabled)  {
		this.enabled = enabled;
	}
	
 	/**
	 * Cached classes, loaded on first use.
	 */
	static Class linkHandlerInterfaceClass;
	static Class propertyLinkAdaptorClass;

	static Class classForName(String cn) {
		try {
			return Class.forName(cn);
		} catch (ClassNotFoundException cnfe) {
			// Turns the checked exception into an Error, since these class names are expected to
			// be present.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
