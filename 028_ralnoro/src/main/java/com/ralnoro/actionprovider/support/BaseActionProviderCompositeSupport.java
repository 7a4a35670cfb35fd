package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.BaseActionProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The composite support class maintains instances of
 * several support classes and delegates each call to the
 * support instance registered for the requested area type.
 * 
 * <p>Subclasses register support classes by calling
 * addSupport.  This class will maintain a list of the
 * supports classes that have been registered for area types.
 */
public abstract class BaseActionProviderCompositeSupport extends BaseActionProviderSupport 
	{
	private List supportInstances;
	private Map areaTypeToSupportInstanceMap;
	protected boolean debug = false;
	
	static final String RB_KEY = "BaseActionProviderCompositeSupport.";
	static Class classClass;
	/**
	 * This constructor uses a null actionClass.
	 */
	public BaseActionProviderCompositeSupport() {
		this(null);
	}
	
	/**
	 * This constructor uses the given actionClass, which is also
	 * passed to every registered support instance.
	 * 
	 */
	public BaseActionProviderCompositeSupport(Class actionClass) {
		super(actionClass);
		supportInstances = new ArrayList(3);
		areaTypeToSupportInstanceMap = Collections.synchronizedMap(new HashMap(8));
		// Subclasses register their supports from inside this constructor, before any subclass
		// field initializers have run, so addSupportClassInstances must not depend on subclass
		// instance state.
		addSupportClassInstances();
	}

	/** As defined in the parent class.
	
	 */
	public void initialize() {
		synchronized (supportInstances) {
			Iterator iterator = supportInstances.iterator();
			while (iterator.hasNext()) {
				BaseActionProviderSupport support = (BaseActionProviderSupport)iterator.next();
				support.initialize();
				// Area types are mapped only here, after each support has initialized, because a
				// support may add its area types during initialize. Until initialize runs, every
				// lookup through getSupportForArea fails with IllegalStateException.
				validateSupport(support);
			}
		}
	}

	/**
	 * Adds an instance of the named support class to the support list.
	 * 
	 * @param supportName Name of the class to support.
	 */
	protected void addSupport(String supportName) {
		BaseActionProviderSupport support = getSupportInstance(supportName);
		// Supports are kept in registration order, which is also the order in which initialize,
		// setLocale and the other broadcasts reach them, and the order that decides which support
		// wins a duplicated area type.
		supportInstances.add(support);
	}
	
	/**
	 * 
	 * The validateSupport method validates
	 * that this instance of the support class is valid.
	 * Namely that this instance of the support class doesn't
	 * define any area type that has already been defined by
	 * a previously registered support class.
	 * 
	 * @param support Support instance to add to the list of supports
	 * @exception IllegalStateException If the support defines an area type
	 * that is already defined by a previously registered support instance.
	 */
	protected void validateSupport(BaseActionProviderSupport support) {
		String areaType;
		Collection areaTypes = support.listAreaTypes();
		
		// For every area type defined by this support instance.
		synchronized (areaTypes) {
			Iterator iterator = areaTypes.iterator();
			while (iterator.hasNext()) {
				areaType = (String) iterator.next();
			
				// Make sure that the area type hasn't already
				// been defined by this instance of a support class
				// or some other instance of a support class.
				if (areaTypeToSupportInstanceMap.containsKey(areaType)) {
					throw new IllegalStateException(RB.getStringResource(RB_KEY, "areaTypeAlreadyRegistered.txt"));
	           	} else {
					areaTypeToSupportInstanceMap.put(areaType, support);
	            }
			}
		}
	}
		
	/** A composite support class, should not enforce validity of the areas. 
	 * That check would be done by the individual support instances.
	 * @param area The area that needs to be validated.
	 * @param filter The filter whose area type selects the support instance.
     * @return Whether this is a valid area or not.
	 */
	protected boolean validArea(Area area, ActionSupportFilter filter) {
		BaseActionProviderSupport support = null;
		String areaType = null;
		// An area with no type is accepted without consulting any support.
		if (area == null || (areaType = area.getType()) == null) {
			return true;
		} else {
			// The support is chosen by the filter's area type, not by the area's own type, so the
			// two can differ.
			areaType = filter.getAreaType();
			if (areaType != null) {
				support = (BaseActionProviderSupport) areaTypeToSupportInstanceMap.get(areaType);
				if (support.validArea(area, filter)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Creates an instance of the named support class, passing
	 * the action class to its constructor.
	 * 
	 * @param className Name of the support class.
	 */
	protected BaseActionProviderSupport getSupportInstance(String className) {
		BaseActionProviderSupport result = null;
		Class clazz = getSupportClass(className);
		try {
			// The constructor looked up is the one taking a single Class argument; a support class
			// lacking it fails here with NoSuchMethodException, reported as an
			// IllegalStateException. The Class object for java.lang.Class is loaded lazily once
			// and cached in the static field.
			Constructor constructor = clazz.getConstructor(new Class[]{classClass == null ? classClass = loadClassByName("java.lang.Class") : classClass});
			// The composite's own action class is handed to every support it creates, so all
			// registered supports work with the same action type.
			result = (BaseActionProviderSupport) constructor.newInstance(new Object[]{getActionClass()});
		} catch (InstantiationException e) {
			 throw new IllegalStateException(RB.getStringResource(RB_KEY, "supportNotInstantiable.txt"));
		} catch (IllegalAccessException e) {
			 throw new IllegalStateException(RB.getStringResource(RB_KEY, "supportNotAccessible.txt"));
		} catch (InvocationTargetException e) {
			 throw new IllegalStateException(RB.getStringResource(RB_KEY, "supportClassInstantiationError.txt"));
		} catch (NoSuchMethodException e) {
			 throw new IllegalStateException(RB.getStringResource(RB_KEY, "supportClassConstructorInvalid.txt"));
		}
		return result;
	}

	/**
	 * @param action The action to set.
	 * @param context The context on which the area resides 
	 * @param area The Area whose properties may need to be changed.
	 */
	public void setAction(BaseAction action, Collection context, Area area) {
		if (area == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullArea.txt"));
		}
		BaseActionProviderSupport support = getSupportForArea(area.getType());
		// An unknown or null area type has already thrown in getSupportForArea, so for a typed
		// area the support is never null at this point.
		if (support != null) {
			support.setAction(action, context, area);
		}
	}
	
	/**  
	 * @param actions Actions to update
	 * @param mv The viewer the order list belongs to.
	 * @param areaType Area Type description 
	 */
	public void setActionOrderList(ActionOrderList actions, ActionProviderViewInterface mv, String areaType) {
		if (actions == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullActionOrderList.txt"));
		}
		BaseActionProviderSupport support = getSupportForArea(areaType);
		support.setActionOrderList(actions, mv, areaType);
	}

	/** 
	 * @param mv Custom Implementation as described in com.ralnoro.actionprovider.ActionProviderViewInterface 
	 * @param areaType Description of the Area Type
	 */
	public ActionOrderList getActionOrderList(ActionProviderViewInterface mv, String areaType) {
		BaseActionProviderSupport support = getSupportForArea(areaType);
		return support.getActionOrderList(mv, areaType);
	}

	/**  
	 * The getActions method is intended to return only the actions which are valid
	 * for this selection based on the view state of the model.
	 * @param filter The ActionSupportFilter.
	 * @return List A list of all of the Actions which are applicable in this context based on the view state of the model. 
	 */
	public ActionList getActions(ActionSupportFilter filter) {
		BaseActionProviderSupport support = getSupportForArea(filter.getAreaType());
		return support.getActions(filter);
	}
	
	/** 
	 * The getDefaultAction method returns the default action 
	 * from the support registered for the given area type.
	 * @param context Area type in which the default action is required. 
	 * @param type Action Type required 
	 */
	public BaseAction getDefaultAction(String context, String type) {
		BaseActionProviderSupport support = getSupportForArea(context);
		return support.getDefaultAction(context, type);
	}

	/**
	 * listAreaTypes returns a Collection of the area types as
	 * Strings.
	 * 
	 * @return Collection Collection of strings which represent
	 * the area types.
	 */
	public Collection listAreaTypes() {
		// This is the live key set of the synchronized map, so it grows as supports are validated;
		// callers iterating it should synchronize on the returned collection.
		return areaTypeToSupportInstanceMap.keySet();
	}	
	
	/**
	 * listActionTypes returns a Collection of action types as
	 * Strings.
	 * 
	 * @param areaType The area type whose action types are listed.
	 */
	public Collection listActionTypes(String areaType) {		
		BaseActionProviderSupport support = getSupportForArea(areaType);
		return support.listActionTypes(areaType); 
	}
	
	/** 
	 * @param areaType Type String for which the default actions are needed.
	 * @return ActionList All of the default actions.
	 */
	public ActionList getDefaultActions(String areaType) {
		BaseActionProviderSupport support = getSupportForArea(areaType);
		return support.getDefaultActions(areaType);
	}	

	/**
	 * Set the Locale on this support and all registered supports.
	 * 
	 * @param locale Locale to use when this class is asked
	 * to perform an I18N operation such as looking up
	 * a ResourceBundle.
	 */
	public void setLocale(Locale locale) {
		super.setLocale(locale);
		synchronized (supportInstances) {
			Iterator iterator = supportInstances.iterator();
			while (iterator.hasNext()) {
				BaseActionProviderSupport support = (BaseActionProviderSupport) iterator.next();
				support.setLocale(locale);
			}
		}
	}

    /**
     * The setActionProvider method is used to associate an
     * action provider with this support class and all
     * registered supports.
     *
     * @param actionProvider The action provider to set.
     */
	public void setActionProvider(BaseActionProvider actionProvider) {
		super.setActionProvider(actionProvider);
		synchronized (supportInstances) {
			Iterator iterator = supportInstances.iterator();
			while (iterator.hasNext()) {
				BaseActionProviderSupport support = (BaseActionProviderSupport) iterator.next();
				support.setActionProvider(actionProvider);
			}
		}
	}
	
	/**
	 * Calls all of the supports to flush any viewer
	 * specific references they hold.
	 * 
	 */
	public void flushViewerReferencesFromSupportClass(ActionProviderViewInterface viewer) {
		synchronized (supportInstances) {
			Iterator iterator = supportInstances.iterator();
			while (iterator.hasNext()) {
				BaseActionProviderSupport support = (BaseActionProviderSupport) iterator.next();
				support.flushViewerReferencesFromSupportClass(viewer);
			}
		}
	}

	/** 
	 * @param areaType Type description of the area.
	 * @param actionType Type of action required. 
	 */
	public BaseAction newActionInstance(String areaType, String actionType) {
		BaseActionProviderSupport support = getSupportForArea(areaType);
		return support.newActionInstance(areaType, actionType);
	} 
	
	/**
	 * The getSupportForArea method is used to map
	 * the areaType to a support class instance.
	 * 
	 * @param areaType The areaType we should be supporting.
	 * @return BaseActionProviderSupport The {@link BaseActionProviderSupport}
	 * that should support the given areaType.
	 * @exception IllegalArgumentException The submitted areaType is null.
	 * @exception IllegalStateException The support for the
	 * given areaType does not exist.
	 */
	private BaseActionProviderSupport getSupportForArea(String areaType) {
		if (areaType == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullAreaType.txt" ));
		}
		// A null areaType is rejected with IllegalArgumentException, while a type no support
		// registered is rejected with IllegalStateException.
		if (this.areaTypeToSupportInstanceMap.containsKey(areaType) == false) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "invalidAreaType.txt"));
		}
		
		return (BaseActionProviderSupport) this.areaTypeToSupportInstanceMap.get(areaType);
	}
	
	protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
		return null; // The composite support supplies no area scope attributes
	}

	protected abstract void addSupportClassInstances();

	protected abstract Class getSupportClass(String className);
	
	static Class loadClassByName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing core class is turned into an Error rather than a checked exception, since
			// the class loader cannot supply a class the platform itself needs.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
