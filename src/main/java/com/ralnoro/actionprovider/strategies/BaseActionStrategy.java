package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.DynamicValueInfo;
import com.ralnoro.entities.AttributeDescriptorInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Base of the action strategies. A strategy is made for Swing (values worked out on the client) or
 * not (server side), with a util object whose methods supply the action's dynamic values. The
 * constructors call {@link #initialize()} last, where subclasses register those values with
 * {@link #addDynamicValueInfo(String, String, Object, String)}; {@link #setActionAttributes}
 * puts them on the action for each filter.
 */
public abstract class BaseActionStrategy implements ActionStrategyInterface
{
    /**
     * Fixed by the constructors before initialize() runs; setSwing changes it afterwards only for
     * actions initialized later.
     */
    private boolean swing;
    private Object utilObject;
    /**
     * Registered dynamic values, kept unique by name and in order of first registration. Reads and
     * writes lock on the list itself. It is set at declaration, so it already exists when a
     * constructor calls initialize().
     */
    private final List dynamicValues = new ArrayList();

    /**
     * A Swing strategy without a util object.
     */
    public BaseActionStrategy()
    {
        // No util object, so values registered in initialize() by way of getUtilObject() carry
        // null.
        swing = true;
        initialize();
    }

    /**
     * @param isSwing true for a Swing (client) strategy, false for a server side one
     * @param utilObject the object supplying the dynamic values; subclasses check its type
     */
    public BaseActionStrategy(boolean isSwing, Object utilObject)
    {
        swing = isSwing;
        // The util object is set before initialize(), so subclasses can register values that read
        // it. Subclass field initializers have not run yet at that point.
        setUtilObject(utilObject);
        initialize();
    }

    /**
     * Called once by the constructors, after the Swing flag and the util object are set; subclasses
     * register their dynamic values here (calling super first).
     */
    protected void initialize()
    {
    }

    public boolean isSwing()
    {
        return swing;
    }

    /**
     * Makes this a Swing (client) strategy or a server side one; subclass constructors set it.
     */
    protected void setSwing(boolean isSwing)
    {
        swing = isSwing;
    }

    public Object getUtilObject()
    {
        return utilObject;
    }

    /**
     * Sets the object supplying the dynamic values. Subclasses reject objects of the wrong type.
     */
    protected void setUtilObject(Object utilObject)
    {
        this.utilObject = utilObject;
    }

    /**
     * Registers a value the action is given for each filter. A value registered again under the
     * same name replaces the earlier one.
     *
     * @param valueName the action attribute the value is put in
     * @param methodName the util object's method returning it, or null for <code>get</code><i>ValueName</i>
     *            or the filter's attribute
     * @param utilObject the object whose method is called
     * @param filterAlias the filter attribute the value is read from when no method gives it, or
     *            null for <code>valueName</code>
     */
    protected void addDynamicValueInfo(String valueName, String methodName, Object utilObject, String filterAlias)
    {
        DynamicValueInfo info = new DynamicValueInfo(valueName, methodName, utilObject, filterAlias);
        synchronized (dynamicValues)
        {
            // A name registered again keeps its first position, so the order of
            // getDynamicValueInfos stays the order of first registration.
            for (int i = 0; i < dynamicValues.size(); i++)
            {
                if (((DynamicValueInfo) dynamicValues.get(i)).getName().equals(valueName))
                {
                    dynamicValues.set(i, info);
                    return;
                }
            }
            dynamicValues.add(info);
        }
    }

    /**
     * @return the registered dynamic values, in the order they were registered
     */
    public List getDynamicValueInfos()
    {
        synchronized (dynamicValues)
        {
            // The copy is taken under the lock, so callers can iterate without holding it.
            return Collections.unmodifiableList(new ArrayList(dynamicValues));
        }
    }

    /**
     * Sets the default attributes, then the texts for the locale (the default locale when null).
     */
    public void initializeAction(BaseAction action, String areaType, Locale locale)
    {
        // Both steps below get the same non-null locale.
        if (locale == null)
            locale = Locale.getDefault();
        // Attributes come before the texts, so a null placeholder such as "Name" is filled by the
        // second step.
        initializeActionAttributes(action, areaType, locale);
        setLocaleDependentDefaultAttributes(action, areaType, locale);
    }

    /**
     * Sets the action's default attributes; subclasses add theirs after calling super.
     */
    protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
    {
        // This rejects a null action before subclasses that call super first touch it.
        if (action == null)
            throw new IllegalArgumentException("action"); //$NON-NLS-1$
    }

    /**
     * Sets the action's texts for the locale; subclasses set theirs after calling super.
     */
    public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale)
    {
    }

    /**
     * The base strategy disables nothing: {@link BaseAction#ENABLED}. Subclasses add the bits of
     * their checks to this.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter)
    {
        return BaseAction.ENABLED;
    }

    /**
     * Puts each registered dynamic value, read for the filter, on the action (a value the filter and
     * util object don't give, null, keeps the action's own, as the supports do), then gives every
     * attribute described with the supplemental property <code>DYNAMIC</code> set to true the value
     * {@link #getDynamicValue(String, ActionSupportFilter, Object)} makes of its current one.
     * Registered values pass through that method too.
     */
    public void setActionAttributes(BaseAction action, ActionSupportFilter filter)
    {
        // This is a snapshot, so values registered while the loop runs apply only from the next
        // call.
        List infos = getDynamicValueInfos();
        // Names handled here are skipped below, so getDynamicValue runs only once per attribute.
        Set done = new HashSet();
        for (int i = 0; i < infos.size(); i++)
        {
            DynamicValueInfo info = (DynamicValueInfo) infos.get(i);
            Object value = info.getValue(filter);
            action.putValue(info.getName(), getDynamicValue(info.getName(), filter,
                    value != null ? value : action.getValue(info.getName())));
            done.add(info.getName());
        }
        List names = action.getAttributes();
        for (int i = 0; i < names.size(); i++)
        {
            String name = (String) names.get(i);
            if (done.contains(name))
                continue;
            AttributeDescriptorInterface descriptor;
            try
            {
                descriptor = action.getAttributeDescriptor(name);
            }
            catch (NoSuchElementException e)
            {
                continue; // an attribute set without a description is not dynamic
            }
            // A missing or non-Boolean property, including the string "true", leaves the attribute
            // as it is.
            if (Boolean.TRUE.equals(descriptor.getSupplementalProperty("DYNAMIC"))) //$NON-NLS-1$
                action.putValue(name, getDynamicValue(name, filter, action.getValue(name)));
        }
    }

    /**
     * The value a dynamic attribute of the action gets for a filter. The base strategy keeps the
     * value it is given; subclasses work out theirs and call super for the attributes they leave.
     *
     * @param valueName the attribute's name
     * @param filter the filter actions are asked for with
     * @param defaultValue the attribute's value so far (registered dynamic value or current one)
     * @return the attribute's value
     */
    protected Object getDynamicValue(String valueName, ActionSupportFilter filter, Object defaultValue)
    {
        return defaultValue;
    }
}
