/*
 * Exposes a single prompt's value from a shared PromptValues store to a view, and reads, sets and
 * clears that value in the store using the model's locale. The constructor registers a listener on
 * the store that passes on only changes to this model's prompt. It re-fires those changes to the
 * model's own listeners as PromptValueViewChangeEvents with the model as source. The model also
 * carries an optional dynamic value context and a lazily created collection of view filter
 * expressions.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.swing.event.EventListenerList;

public class DefaultPromptComponentModel implements PromptComponentModelInterface
{
    private PromptDefinitionInterface _promptDefinition;

    /**
     * Must be non-null at construction, because the constructor registers a listener on it.
     */
    private PromptValuesInterface _persistentValueStore;
    private Collection _promptViewFilterExpressions;

    private Locale _locale;
    private DynamicPromptValueContextInterface _dynamicValueContext;

	private PromptValueChangeListener listener;

    private EventListenerList listenerList = new EventListenerList();

    public DefaultPromptComponentModel(PromptDefinitionInterface prompt, PromptValuesInterface persistentValueStore,
            Locale locale) {
		// Delegates with no dynamic value context.
		this(prompt, persistentValueStore, null, locale);
	}

    public DefaultPromptComponentModel(PromptDefinitionInterface prompt, PromptValuesInterface persistentValueStore,
            DynamicPromptValueContextInterface dynamicValueContext, Locale locale) {
        this._promptDefinition = prompt;
        this._persistentValueStore = persistentValueStore;
        this._locale = locale;
        this._dynamicValueContext = dynamicValueContext;

        this.listener = new PromptValueChangeListener() {
			public void promptValueChanged(PromptValueChangeEventInterface event) {
				// Events for other prompts in the store are ignored, and the match is by
				// reference.
				if(event.getPromptDefinition() == _promptDefinition) {
					firePromptValueChanged(event.getOldValue(), event.getNewValue());
				}
			}
        };
        this._persistentValueStore.addPromptValueChangeListener(this.listener);
    }

	public Locale getLocale() { return this._locale; }

    /**
     * Loads the persistent value.
     */
    protected void initialize() throws Exception
    {
        getPersistentValue();
    }

    protected Object getPersistentValue()
    {
        try {
            // Returns null when there is no store or the store has no value for this prompt.
            if(getPromptValues() == null)
                return null;
            Object value = getPromptValues().getPromptValue(getPromptDefinition());
            return value;
        } catch (PromptValueNotFoundException pe)
        {
            return null;
        }
    }

    protected PromptValuesInterface getPromptValues()
    {
        return this._persistentValueStore;
    }

    public PromptDefinitionInterface getPromptDefinition()
    {
        return this._promptDefinition;
    }

    public Object getPromptValue()
    {
		try {
            // An unset prompt returns null before getPromptValue is asked, and the catch also maps
            // a not-found value to null.
            if (!getPromptValues().isPromptValueAvailable(getPromptDefinition())) {
                return null;
            }
            Object value = getPromptValues().getPromptValue(getPromptDefinition());
            if (value == null) {
                return null;
            }
            return value;
        }
		catch (PromptValueNotFoundException e) {
			return null;
		}
    }

    public void resetToDefaultValues() throws InvalidPromptValueException
    {
        //clear this prompt's value in the PromptValues
		final PromptDefinitionInterface promptDef = getPromptDefinition();
        getPromptValues().clearPromptValue(promptDef);
    }

    public void setPromptValue(Object value) throws InvalidPromptValueException
    {
        getPromptValues().setPromptValue(getPromptDefinition(), value, getLocale());
    }

    public void clearPromptValue()
    {
    	getPromptValues().clearPromptValue(getPromptDefinition());
    }

    public String getPromptValueAsString()
    {
    	if(getPromptValues() != null && getPromptValues().isPromptValueAvailable(getPromptDefinition())) {
    		try {
    			// Formats with the model's locale. A missing store, an unavailable value or a
    			// not-found exception each give null.
    			return getPromptValues().getPromptValueAsString(getPromptDefinition(), getLocale());
    		}
    		catch (PromptValueNotFoundException e) {
				return null;
			}
    	}
    	return null;
    }

    public DynamicPromptValueContextInterface getDynamicPromptValuesContext()
    {
        return this._dynamicValueContext;
    }

    public void setDynamicPromptValuesContext(DynamicPromptValueContextInterface context)
    {
        this._dynamicValueContext = context;
    }

    public Collection getPromptViewFilterExpressions()
    {
        // Created on first read. After setPromptViewFilterList(null), the next read starts a new
        // empty list.
        if(this._promptViewFilterExpressions == null)
            this._promptViewFilterExpressions = new ArrayList();
        return this._promptViewFilterExpressions;
    }

    public void setPromptViewFilterList(Collection filterList)
    {
        this._promptViewFilterExpressions = filterList;
    }

    public boolean isPromptValueAvailable()
    {
    	// Without a store, no value is available.
    	if(getPromptValues() != null) {
    		return getPromptValues().isPromptValueAvailable(getPromptDefinition());
    	}
        return false;
    }

    public void addPromptValueChangeListener(PromptValueChangeListener listener)
    {
        // These listeners belong to the model and are separate from the one registered on the
        // store.
        listenerList.add(PromptValueChangeListener.class, listener);
    }

    public void removePromptValueChangeListener(PromptValueChangeListener listener)
    {
    	listenerList.remove(PromptValueChangeListener.class, listener);
    }

    private void firePromptValueChanged(Object oldValue, Object newValue)
    {
    	Object[] listeners = listenerList.getListenerList();

        //create one instance for the loop
        PromptValueViewChangeEvent event = new PromptValueViewChangeEvent(this, oldValue, newValue);

        // EventListenerList keeps class and listener in alternating slots, so the loop steps by
        // two from the last pair. With two listeners the array length is 4 and i visits 2 then 0,
        // so the most recently added listener is notified first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PromptValueChangeListener.class) {
            	((PromptValueChangeListener)listeners[i + 1]).promptValueChanged(event);
            }
        }
    }
}
