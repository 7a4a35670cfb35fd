package com.ralnoro.actionprovider;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.AttributeTypeFactoryInterface;
import com.ralnoro.entities.Entity;
import com.ralnoro.swing.util.Action;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.TransformException;

import java.awt.event.ActionEvent;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.event.SwingPropertyChangeSupport;

public abstract class BaseAction extends Entity
  implements Action  {
    
    /*
    * Can supports both dynamic enablement and command execution.
    */
    public final static String DYNAMIC = "DYNAMIC";
    
    /*
    * Can support only command execution.
    */
    public final static String COMMAND = "COMMAND";
    /*
    * External Native supports
    */
    public final static String EXTERNAL = "EXTERNAL";
    /*
    * Custom actions are not predefined (user), like those in jar file
    */
    public final static String CUSTOM = "CUSTOM";
    
    /**
     * Status values other than ENABLED are distinct bits, so several reasons can be combined, for
     * example 1 | 32 = 33 for model type and viewer disabled.
     */
    public final static int ENABLED = 0;
    /*
    * Return Status
    */
    public final static int MODEL_TYPE_DISABLED = 1;
    
    public final static int MODEL_STATE_DISABLED = 2;
    
    public final static int MODEL_MEMBER_DISABLED = 4;
    
    public final static int IS_CURRENT_STATE_DISABLED = 8;
    
    public final static int DISABLED = 16;
    
    public final static int VIEWER_DISABLED = 32;
    
    public final static int AREA_DISABLED = 64;
    
    public final static int UNSUPPORTED = 128;
    
    private boolean enabled;
    
    private DynamicAttributeCommandInterface command;
    
    protected SwingPropertyChangeSupport changeSupport;
    
    private boolean active;
    
    private String actionType;
    
    private ActionStrategyInterface actionStrategy;
    
    private boolean custom;
    
    private BaseActionProvider actionProvider;
    
    private static Set interfaceKeysList;
    
    private static Map supplementalDescriptorMap = new HashMap(4, 1.0f);
 
    private static AttributeTypeFactoryInterface attributeTypeFactory;
    
    private int returnStatus;
    
    private ActionProviderViewInterface viewer;

    private String id;
    /*
    * debug flag
    */
    private boolean debug;
    
    static final String RB_KEY = "BaseAction.";
    
    // Classes.
    private static Class baseActionClass = classForName("com.ralnoro.actionprovider.BaseAction");
    
    static {
        supplementalDescriptorMap.put(DYNAMIC, Boolean.FALSE);
        supplementalDescriptorMap.put(COMMAND, Boolean.FALSE);
        supplementalDescriptorMap.put(EXTERNAL, Boolean.FALSE);
        supplementalDescriptorMap.put(CUSTOM, Boolean.FALSE);
    }
    
    /** Constructs an <code>BaseAction</code> with no command object.
     *
     */
    public BaseAction() {
        this(null);
    }
    
    /** constructs an <code>BaseAction</code> with an explicit command set.
     *
     *  @param cmd - The command interface to be executed.
     */
    public BaseAction(DynamicAttributeCommandInterface cmd) {
        // The shared static map is passed to the superclass, which gets all four flags as false.
        // The dynamic map, with DYNAMIC and COMMAND true, is registered separately right after.
        super(supplementalDescriptorMap, getAttributeTypeFactory());
        setDynamicSupplementalPropertiesDefaultMap(dynamicSupplementalDescriptorMap);
        // The key set is static and built only once. The method is synchronized on the instance,
        // not the class, so two actions constructed concurrently can both see null and both build
        // the set.
        initActionAttributesList();
        setCommand(cmd);
        setEnabled(true);
        setActive(true);
        // A new action starts enabled, active, custom, with status ENABLED and no provider or
        // viewer.
        setReturnStatus(ENABLED);
        setCustom(true);
        debug = false;
    }
    
    /** Return the type factory.
     */
    public static AttributeTypeFactoryInterface getAttributeTypeFactory() {
        // Lazily created on first use and not synchronized; concurrent first calls may each create
        // a factory, and the last one assigned wins.
        if (attributeTypeFactory == null) {
            attributeTypeFactory = new AttributeTypeFactory();
        }
        return (attributeTypeFactory);
    }
    
    private static Map dynamicSupplementalDescriptorMap;
    
    static {
        dynamicSupplementalDescriptorMap = new HashMap(4, 1.0f);
        dynamicSupplementalDescriptorMap.put(DYNAMIC, Boolean.TRUE);
        dynamicSupplementalDescriptorMap.put(COMMAND, Boolean.TRUE);
        dynamicSupplementalDescriptorMap.put(EXTERNAL, Boolean.FALSE);
        dynamicSupplementalDescriptorMap.put(CUSTOM, Boolean.FALSE);
    }
    
    /** Inititialize the keys
     *
     */
    private synchronized void initActionAttributesList(){
        if (interfaceKeysList == null) {
            // Duplicate adds below (LONG_DESCRIPTION, "LongDisabledDescription") leave one entry
            // each, since this is a set.
            interfaceKeysList = Collections.synchronizedSet(new HashSet(32, 1.0f));
            interfaceKeysList.add(ACCELERATOR_KEY);
            interfaceKeysList.add(ACTION_COMMAND_KEY);
            interfaceKeysList.add(DEFAULT);
            interfaceKeysList.add(LONG_DESCRIPTION);
            interfaceKeysList.add(MNEMONIC_KEY);
            interfaceKeysList.add(NAME);
            interfaceKeysList.add(SHORT_DESCRIPTION);
            interfaceKeysList.add(SMALL_ICON);
            interfaceKeysList.add("Label");
            interfaceKeysList.add("SmallIconName");
            interfaceKeysList.add("SmallDisabledIcon");
            interfaceKeysList.add("SmallDisabledIconName");
            interfaceKeysList.add("ShortDisabledDescription");
            interfaceKeysList.add("LargeIcon");
            interfaceKeysList.add("LargeIconName");
            interfaceKeysList.add("LargeDisabledIcon");
            interfaceKeysList.add("LargeDisabledIconName");
            interfaceKeysList.add(LONG_DESCRIPTION);
            interfaceKeysList.add("LongDisabledDescription");
            interfaceKeysList.add("RolloverIconName");
            interfaceKeysList.add("Type");
            interfaceKeysList.add("TextAlignment");
            interfaceKeysList.add("GroupName");
            interfaceKeysList.add("CommandClass");
            interfaceKeysList.add("URL");
            interfaceKeysList.add("AlternateText");
            interfaceKeysList.add("Target");
            interfaceKeysList.add("LongDisabledDescription");
            interfaceKeysList.add("StyleMap");
            interfaceKeysList.add("MnemonicIndex");
        }
    }

  	/**
  	* Method listActionKeys
  	*
  	*
  	* @return  a  Collection
  	*
  	*/
  	public Collection listActionKeys() {
  		// Returns the shared static set itself. Changes made by a caller affect every BaseAction.
  		return interfaceKeysList;
  	}

  	/**
  	* Method getActionProvider
  	*
  	*
  	* @return  a  BaseActionProvider
  	*
  	*/
  	public BaseActionProvider getActionProvider() {
  		return actionProvider;
  	}

  	/**
  	* Method setActionProvider
  	*
  	*
  	* @param ap  a  BaseActionProvider
  	*
  	*/
  	public void setActionProvider(BaseActionProvider ap) {
  		actionProvider = ap;
  	}

  	/**
  	* Gets the command property
  	*
  	*
  	* @return The command value
  	*
  	*/
  	public DynamicAttributeCommandInterface getCommand() {
  		return this.command;
  	}

  	/**
  	* Sets the command property.
  	*
  	*
  	* @param anAction The new command value
  	*/
  	public void setCommand(DynamicAttributeCommandInterface anAction) {
  		command = anAction;
  	}

  	/**
  	* Gets the provider viewer
  	*
  	*
  	* @return  a  ActionProviderViewInterface
  	*
  	*/
  	public ActionProviderViewInterface getViewer() {
  		return viewer;
  	}

  	/**
  	* Method setViewer
  	*
  	*
  	* @param v  a  ActionProviderViewInterface
  	*
  	*/
  	public void setViewer(ActionProviderViewInterface v) {
  		viewer = v;
  	}

  	/**
  	* Method getReturnStatus
  	*
  	*
  	* @return  an int
  	*
  	*/
  	public int getReturnStatus() {
  		return returnStatus;
  	}

  	/**
  	* Method setReturnStatus
  	*
  	*
  	* @param ret  an int
  	*
  	*/
  	public void setReturnStatus(int ret) {
  		returnStatus = ret;
  	}

  	/**
  	* Gets the type of action
  	*
  	*
  	* @return the type of this action
  	*
  	*/
  	public String getActionType() {
  		return actionType;
  	}

  	/**
  	* Sets the action type of this action
  	*
  	*
  	* @param type  a  String
  	*
  	*/
  	public void setActionType(String type) {
  		actionType = type;
  	}

  	/**
  	* Gets the strategy that sets up this action and keeps its status and
  	* dynamic values up to date
  	*
  	* @return the strategy, or null
  	*/
  	public ActionStrategyInterface getActionStrategy() {
  		return actionStrategy;
  	}

  	/**
  	* Sets the strategy of this action
  	*
  	* @param strategy  an ActionStrategyInterface, or null
  	*/
  	public void setActionStrategy(ActionStrategyInterface strategy) {
  		actionStrategy = strategy;
  	}

  	/**
  	* Gets the <code>enable</code> property.
  	*
  	*
  	* @return true if the action is <code>enable</code>
  	*
  	*/
  	public boolean isEnabled() {
  		return this.enabled;
  	}

  	/**
  	* Sets the command enable property
  	*
  	*
  	* @param newValue  a  boolean
  	*
  	*/
  	public void setEnabled(boolean newValue) {
  		boolean oldValue = this.enabled;
  		this.enabled = newValue;
  		if (changeSupport != null && oldValue != newValue) {
  			changeSupport.firePropertyChange("enabled", oldValue, newValue);
  		}
  	}
    
    /**
     *
     * Identifies the action object.
     *
     * @return true if the action is a custom (no default actionprovider impl)
     *
     */
    public boolean isCustom() {
  	  return custom;
  	 }
    
  	/**
  	 *
  	 * Sets the Action object.
  	 *
  	 * @param newValue if true, the action is a non default action
  	 *
  	 */
  	public void setCustom(boolean newValue) {
  	  custom = newValue;
  	}
    
  	/**
  	* This is a method required by the {@link javax.swing.Action} interface.
  	*
  	*
  	* @param key  a  String
  	*
  	* @return  an Object
  	*
  	*/
  	public Object getValue(String key) {
  		// Returns null both for unknown keys and for keys stored with a null value, as
  		// javax.swing.Action expects for absent values.
  		if (containsAttributeNamed(key)) {
  			return getAttribute(key);
  		}
  		return null;
  	}

  	/**
  	* This is a method required by the {@link javax.swing.Action} interface.
  	*
  	*
  	* @param key  a  String
  	* @param value  an Object
  	*
  	*/
  	public void putValue(String key, Object value) {
  		try {
  			setAttribute(key, value);
  		} catch (AttributeSetException e) {
  			// The checked attribute failure is rethrown unchecked because the Action interface's
  			// putValue declares no exceptions. Only the message is kept, not the cause.
  			throw new IllegalArgumentException(e.getMessage());
  		}
  	}

  	/**
  	* This is a method required by the {@link javax.swing.Action} interface.
  	*
  	*
  	* @param p1  a  PropertyChangeListener
  	*
  	*/
  	public synchronized void addPropertyChangeListener(PropertyChangeListener p1) {
  		// Listener support is created on first registration, so actions with no listeners carry
  		// none.
  		if (changeSupport == null) {
  			changeSupport = new SwingPropertyChangeSupport(this);
  		}
  		changeSupport.addPropertyChangeListener(p1);
  	}

  	/**
  	* This is a method required by the {@link javax.swing.Action} interface.
  	*
  	*
  	* @param p1  a  PropertyChangeListener
  	*
  	*/
  	public synchronized void removePropertyChangeListener(PropertyChangeListener p1) {
  		// Removing before any listener was added is a no-op.
  		if (changeSupport == null) {
  			return;
  		}
  		changeSupport.removePropertyChangeListener(p1);
  	}
    
    /*
    * This is a method required by the {@link javax.swing.Action} interface.
    *
    * @param ae  a  ActionEvent
    */
  	public void actionPerformed(ActionEvent ae) {
        // With no command, the action does nothing and fires no event.
        DynamicAttributeCommandInterface script = getCommand();
  		if (script != null) {
  			// Order matters: attributes are copied before execution so the command sees current
  			// values, and listeners are notified only after it ran.
  			applyCommandAttributes(script);
            executeCommand(script);
            fireEvent(script);
  		}
  	}
    
  	/** Performs the action without an originating event.
  	 */
  	public void performAction() {
  		// The event is null, so commands must not depend on the ActionEvent.
  		actionPerformed(null);
  	}
    
    /** Applies the properties to the command, both single command
     *  and composite commands get filtered through.
     */
  	protected void applyCommandAttributes(DynamicAttributeCommandInterface command)
    {
  		if (command != null) {
  			if (command instanceof CompositeDynamicAttributeCommand) {
  				applyCompositeCommandAttributes((CompositeDynamicAttributeCommand) command);
  			} else {
  				applySingleCommandAttributes(command);
  			}
  		}
    }

  	/** Applies the command attributes to a composite command.
  	 *
  	 */
    private void applyCompositeCommandAttributes(CompositeDynamicAttributeCommand command)
    {
  		// For composite commands, the keys come from the command itself rather than from bean
  		// introspection. The set is locked during the walk so it cannot change underneath the
  		// iterator.
  		Collection keys = command.getCommandAttributeNames();
  		if (keys != null) {
            synchronized(keys) {
                Iterator keysIter = keys.iterator();
                while (keysIter.hasNext()) {
                    String key = (String) keysIter.next();
                    if (key != null) {
                        Object value = getValue(key);
                        if (value != null) {
                            try {
                                // Values are passed as-is here, with no string-to-type conversion
                                // as in the single-command path. A rejected value is ignored.
                                command.setAttribute(key, value);
                            } catch (AttributeSetException e) {
                            }
                        }
                    }
                }
            }
  		}
    }

  	/** Apply the BaseAction attibutes to the command object.
  	 *
  	 */
  	private void applySingleCommandAttributes(DynamicAttributeCommandInterface command)
    {
  		if (command != null) {
            Class scriptClass = command.getClass();
  			PropertyDescriptor allProperties[] = null;
  			Object bean = null;
  			BeanInfo info = null;
            try {
                // Attribute names come from the JavaBeans properties of the command's runtime
                // class, so only values whose keys match a bean property name are copied. An
                // introspection failure leaves the command untouched.
                info = Introspector.getBeanInfo(scriptClass);
            }
            catch(IntrospectionException e) {
                return;
            }
  			if (info != null)
            {
                allProperties = info.getPropertyDescriptors();
                if (allProperties == null) {
                    return;
                }
                int numAttrs = Array.getLength(allProperties);
            
                String stringValue = null;

                // Values will implement transform.
                BaseTransforms transformer = new BaseTransforms(baseActionClass,
                                                                "StringTransformRegistry.config");

                for (int i = 0; i < numAttrs; i++)
                {
                    String key = allProperties[i].getName();

                    if (key != null)
                    {
                        Object value = getValue(key);
                        if (value != null) {
                            if (value instanceof String) {
                                // Translate this into the correct type
                                Class type = allProperties[i].getPropertyType();
                                if (type != null) {
                                    try {
                                        // String attribute values are converted to the bean
                                        // property's declared type before being set. For example,
                                        // "12" with an int property yields an Integer 12. A value
                                        // that cannot be converted skips only that property.
                                        value = transformer.transform((String)value, type);
                                    }
                                    catch (TransformException e) {
                                        // Don't transform. We won't be able to set either.
                                        continue;
                                    }
                                    catch (NumberFormatException e) {
                                        continue;
                                    }
                                }
                            }
                            try {
                                // A rejected attribute is ignored, so the remaining properties are
                                // still applied.
                                command.setAttribute(key, value);
                            } catch (AttributeSetException e) {
                            }
                        }
                    }
                }
            }
        }
    }

  	/** Executes the associated command interface externaly by
  	 *  the actionProvider.
  	 */
  	protected void executeCommand(DynamicAttributeCommandInterface command)
    {
  		// Commands that report themselves not executable are skipped silently; no exception or
  		// status change results.
  		if (command.isExecutable()) {
  			if (command instanceof CompositeDynamicAttributeCommand) {
  				// apply(null) returning 1 makes this action call undo() on the composite; any
  				// other return value leaves the applied changes in place.
  				if (((CompositeDynamicAttributeCommand) command).apply(null) == 1) {
                    command.undo();
    			}
            } else {
  				command.execute(null);
            }
        }
  	}

  	/**
  	 * Returns the descriptors of the attributes this action holds now, in the order of their
  	 * names; an attribute without a descriptor is left out.
  	 */
  	public java.util.List getCurrentAttributeDescriptors() {
  		String[] names = listAttributeNames();
  		java.util.List list = new java.util.ArrayList(names.length);
  		for (int i = 0; i < names.length; i++) {
  			try {
  				list.add(getAttributeDescriptor(names[i]));
  			} catch (java.util.NoSuchElementException e) {
  				// not described: nothing to write for it
  			}
  		}
  		return list;
  	}

  	/** The descriptors of an action's attributes carry its COMMAND, EXTERNAL, DYNAMIC and ENCODE flags. */
  	protected com.ralnoro.entities.AttributeDescriptor newAttributeDescriptor(String attributeName, Map supplementalProperties) {
  		return new ActionAttributeDescriptor(attributeName, supplementalProperties);
  	}

  	/**
  	 * The attribute's descriptor; a bean property of the action gets one on first request, with
  	 * all flags false, so subclasses can set its flags.
  	 */
  	public com.ralnoro.entities.AttributeDescriptorInterface getAttributeDescriptor(String attributeName) {
  		try {
  			return super.getAttributeDescriptor(attributeName);
  		} catch (java.util.NoSuchElementException e) {
  			PropertyDescriptor property = (PropertyDescriptor) getPropertyDescriptors().get(attributeName);
  			if (property == null) {
  				throw e;
  			}
  			Class type = property.getPropertyType();
  			ActionAttributeDescriptor ad = new ActionAttributeDescriptor(attributeName, supplementalDescriptorMap);
  			ad.setType(getAttributeTypeFactory().createAttributeType(null, java.sql.Types.JAVA_OBJECT,
  					(type == null || type.isPrimitive()) ? Object.class.getName() : type.getName()));
  			getAttributeGroup().addAttributeDescriptor(ad, -1);
  			return ad;
  		}
  	}

  	/** Returns the id written for this action's tag, or null before one is given. */
  	public String getId() {
  		return id;
  	}

  	/** Sets the id written for this action's tag. */
  	public void setId(String id) {
  		this.id = id;
  	}

  	/** Clears the attributes and the id, as for a pooled action before reuse. */
  	public void reset() {
  		super.reset();
  		id = null;
  	}

  	/**
  	 * Copies one action into another (used by the pools): the attribute values and the action's
  	 * own state, so the target stands for the same action as the source.
  	 */
  	public static void moveAttributes(BaseAction ba, BaseAction ba1) {
  		String[] names = ba.listAttributeNames();
  		for (int i = 0; i < names.length; i++) {
  			ba1.putValue(names[i], ba.getValue(names[i]));
  			// the copy is written into URLs and commands as the source is: same flags, same visibility
  			try {
  				com.ralnoro.entities.AttributeDescriptorInterface from = ba.getAttributeDescriptor(names[i]);
  				com.ralnoro.entities.AttributeDescriptorInterface to = ba1.getAttributeDescriptor(names[i]);
  				to.setSupplementalProperties(from.getSupplementalProperties());
  				to.setVisible(from.isVisible());
  			} catch (java.util.NoSuchElementException e) {
  				// not described: nothing to copy
  			}
  		}
  		ba1.enabled = ba.enabled;
  		ba1.command = ba.command;
  		ba1.active = ba.active;
  		ba1.actionType = ba.actionType;
  		ba1.actionStrategy = ba.actionStrategy;
  		ba1.custom = ba.custom;
  		ba1.actionProvider = ba.actionProvider;
  		ba1.returnStatus = ba.returnStatus;
  		ba1.viewer = ba.viewer;
  		ba1.id = ba.id;
  	}

  	/** Is the action active
  	 *
  	 *  @return true if this action is active
  	 */
  	public boolean isActive() {
  		return active;
  	}

  	/** Sets the action active
  	 */
  	public void setActive(boolean active) {
  		this.active = active;
  	}

  	/** Fire the event to listeners
  	 */
  	protected void fireEvent(DynamicAttributeCommandInterface command)
    {
        // If the command has fired an event, notify listeners
      	if (command instanceof ContentsChangedInterface)
        {
  			// Notification happens only for Swing providers and only when the command reports that
  			// its contents changed; other providers get no event.
  			if (actionProvider != null && actionProvider instanceof SwingActionProvider) {
  				if (((ContentsChangedInterface) command).isContentsChanged()) {
  					((SwingActionProvider) actionProvider).fireContentsChanged(new ActionProviderEvent(((ContentsChangedInterface) command).getEventSource(), ((ContentsChangedInterface) command).getEventInfo()));
  				}
            }
  		}
    }

    /*****************************************************************************
    *                  S T A T I C   C L A S S   M E M B E R S                   *
    *****************************************************************************/

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class is turned into an error. Because this runs from a static
            // initializer, class loading fails instead of getting a null class.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
  
  } /* End BaseAction class */
