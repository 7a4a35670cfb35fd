/*
 * Builds and drives a Swing value-picker editor for a prompt whose definition supplies a value
 * provider. createPromptPanel reads the definition to choose the selection mode, wraps the
 * provider for dynamic cascading, configures the picker, seeds it from the component's current
 * value and then registers the panel as the picker's EditorListener. Listener callbacks push
 * picker changes to the prompt through updatePromptValue, with ignoreEvents blocking re-entry
 * while the panel itself changes the picker. getPromptValue converts picker selections into prompt
 * values, and setValue and handlePromptValueChanged carry prompt values back into the picker.
 * handleDependentPromptValueChange reloads or clears the picker when a prompt this one depends on
 * changes, and createPromptPanel must run first because it creates the picker every other method
 * uses.
 */
package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.MissingValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DataTypeUtil;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.models.OLAPMemberName;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptDynamicValueProviderWrapper;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ViewQueryCacheInterface;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.OLAPMemberNameDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.storage.olap.MetadataEntityInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.valueprovider.AllowUserValuesInterface;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueProviderUtil;
import com.ralnoro.swing.models.ValueProviderModelAdapter;
import com.ralnoro.swing.visuals.DoubleEditor;
import com.ralnoro.swing.visuals.EditorInterface;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.ValuePicker;
import com.ralnoro.swing.visuals.ValuePickerRendererHandler;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultMutableTreeNode;

public class ValueProviderPromptPanel extends BasePromptVisualEditor implements EditorListener
{
    /**
     * Created in createPromptPanel and read by every later method; only getPromptValue checks it
     * for null, so the others need createPromptPanel to have run.
     */
    private ValuePicker valuePicker;
    /**
     * May come from the constructor, otherwise from the definition; createPromptPanel replaces it
     * with a PromptDynamicValueProviderWrapper around it when one is present.
     */
    private ValueProviderInterface valueProvider;

    /**
     * Compared in handlePromptValueChanged so that a value equal to the one this panel last
     * produced is not pushed back into the picker.
     */
    private Object lastGetValue; //last value read from or set on the picker
    /**
     * Set while the panel itself changes the picker or the prompt, so listener callbacks raised by
     * those changes do not loop back into updatePromptValue; every setter clears it in a finally
     * block.
     */
    private boolean ignoreEvents;
    /**
     * Only set for selectable definitions and kept for valueChanged; for other definitions it
     * stays 0, which differs from 300, so required prompts with a default take the deferral branch
     * there.
     */
    private int selectionType;
    /**
     * True after a cascade reset without a default; getPromptValue then returns the "UNSET" marker
     * instead of reading the picker, until a user change clears it.
     */
    private boolean unsetFromCascade;
    /**
     * Records a change made while the picker is editing, so editingStopped can apply it once
     * editing finishes.
     */
    private boolean valueModified;


    /**
     * Constructor
     */
    public ValueProviderPromptPanel()
    {
        super();
    }

    /**
     * Constructor
     * @param valueProvider the values to load
     */
    public ValueProviderPromptPanel(ValueProviderInterface valueProvider)
    {
        // A provider given here takes precedence over the one from the definition in
        // createPromptPanel.
        this.valueProvider = valueProvider;
    }



    //////////////////////////////////////////////////////////////
    // Initialize the prompt visual
    //////////////////////////////////////////////////////////////

    /**
     * Build the UI components for this Model
     */
	public EditorInterface createPromptPanel(PromptComponentModelInterface component)
	{
        init(component);
        PromptDefinitionInterface promptDefinition = component.getPromptDefinition();
        // Every definition handed to this panel must implement ValueProviderDefinitionInterface,
        // or this cast throws a ClassCastException and no panel is built.
        ValueProviderDefinitionInterface valueProviderDefinition = (ValueProviderDefinitionInterface)promptDefinition;
        // Defaults apply when the definition is not selectable: mode 303, no item limit (-1) and
        // single selection; only selection types 301 and 302 switch to multi-select below.
        int selectionMode = 303;
        int maxItems = -1;
        boolean multiselect = false;

        //determine the mode we need
        if(promptDefinition instanceof SelectableDefinitionInterface)
        {
            // Stored in the field because valueChanged later reads it to decide whether empty or
            // pending selections may be deferred.
            selectionType = ((SelectableDefinitionInterface)promptDefinition).getSelectionType();

            if (selectionType == 301)
            {
                selectionMode = 301;
                multiselect = true;
            }
            if (selectionType == 302)
            {
                selectionMode = 302;
                multiselect = true;
            }

            //set the max values from the max count
            maxItems = ((SelectableDefinitionInterface)promptDefinition).getMaximumValueCount();
        }

        //the definition may know what the value provider should be
        if (valueProvider == null)
            valueProvider = valueProviderDefinition.getValueProvider();

        //use the context data provider as a view query cache if it supports it
        ViewQueryCacheInterface viewQueryCache = null;
        DynamicPromptValueContextInterface context = component.getDynamicPromptValuesContext();
        if (context != null && context.getDataProvider() instanceof ViewQueryCacheInterface)
            viewQueryCache = (ViewQueryCacheInterface)context.getDataProvider();

        //wrap the value provider with a prompt wrapper to deal with dynamic cascade
        if (valueProvider != null)
        {
	        // With a context data provider, a non-modal prompt wraps whatever provider the data
	        // provider returns for this one, while a modal group wraps the original provider
	        // directly; without a data provider the wrapper still receives the context, which may
	        // be null. A null provider is left unwrapped.
	        if (context != null && context.getDataProvider() != null)
	        {
	        	//in a modal group, don't call the context data provider
	        	if(component.getPromptDefinition() instanceof ModalGroupDefinition)
	        	{
	        		valueProvider = new PromptDynamicValueProviderWrapper(valueProvider, context, component);
	        	}
	        	else
	        	{
        			valueProvider = new PromptDynamicValueProviderWrapper(context.getDataProvider().getValueProvider(valueProvider), context, component);
	        	}
	        }
	        else
	        {
	            valueProvider = new PromptDynamicValueProviderWrapper(valueProvider, context, component);
	        }
        }

        //determine if we should allow the user to add new values to the combo box
        boolean allowEditing = valueProviderDefinition.isAllowUserValues();

         //the value provider may override this
        if (valueProvider instanceof AllowUserValuesInterface)
            allowEditing = allowEditing || ((AllowUserValuesInterface)valueProvider).isAllowUserValues();

        // Element type of the prompt's data type, used for coercion and display; double prompts
        // replace it below so displayed values use the definition's decimal places.
        DataTypeInterface dataType = DataTypeUtil.getContainedDataType(promptDefinition.getPromptDataType());
        if (promptDefinition instanceof DoubleDefinitionInterface)
        {
            // Captured as a final local so the anonymous DoubleType can pass it to the
            // three-argument getDisplayString for every value it shows; for example with 2 each
            // displayed double is formatted with decimalPlaces 2.
            final int decimalPlaces = ((DoubleDefinitionInterface)promptDefinition).getMinimumDecimalPlaces();
            DoubleType dt = new DoubleType()
            {
                public String getDisplayString(Object value, Locale outputLocale)
                {
                    return getDisplayString(value, outputLocale, decimalPlaces);
                }
            };
            dataType =dt;
        }

        // create the ValuePicker
        valuePicker = new ValuePicker(valueProvider, 402, selectionMode, allowEditing,getGenericErrorHandler(), dataType, valueProviderDefinition.getPageSize(), viewQueryCache, component.getLocale());
        // PromptRendererHandler rewrites label text through the picker's data type.
        valuePicker.setRendererHandler(new PromptRendererHandler());
        if (promptDefinition instanceof SupportedSpecialValuesInterface)
        {
            //drop missing values from the supported special values unless the value provider is absent, static or allows user values
            boolean cleanse = true;
            ValueProviderInterface vp = valueProviderDefinition.getValueProvider();
            // Tests the definition's own provider, not the wrapped one, together with the
            // definition's user-values flag; for example a StaticValueProvider keeps missing
            // values, while a non-static provider without user values has them removed.
            if (vp == null || vp instanceof StaticValueProvider || (vp instanceof AllowUserValuesInterface && ((AllowUserValuesInterface)vp).isAllowUserValues()) || (valueProviderDefinition instanceof AllowUserValuesInterface && ((AllowUserValuesInterface)valueProviderDefinition).isAllowUserValues()))
                cleanse = false;
            if (cleanse)
                valuePicker.setSupportedSpecialValues(cleanseSupportedSpecialValues(((SupportedSpecialValuesInterface)promptDefinition).getSupportedSpecialValues()));
            else
                valuePicker.setSupportedSpecialValues(((SupportedSpecialValuesInterface)promptDefinition).getSupportedSpecialValues());
        }
        // Multi-select prompts (types 301 and 302) browse in mode 600, all others in 601.
        if(multiselect)
        	valuePicker.setBrowseMode(600);
        else
        	valuePicker.setBrowseMode(601);
        // Kept in the inherited promptVisual field and returned at the end.
        this.promptVisual = valuePicker;
        valuePicker.setMaxValues(maxItems);

        //if allow edit is off then add the null item for prompts that are non required
        if (selectionMode == 303 &&
                !allowEditing)
            valuePicker.setAddNullValueForSingleComboSelection(!promptDefinition.isRequired());
        else
            valuePicker.setAddNullValueForSingleComboSelection(false);
        // The instanceof checks make this apply only when the picker's editor is a DoubleEditor,
        // which then shows the definition's minimum decimal places.
        if (allowEditing && promptDefinition instanceof DoubleDefinition && valuePicker.getEditor() instanceof DoubleEditor)
        {
            ((DoubleEditor)valuePicker.getEditor()).setDisplayedDecimalDigits(((DoubleDefinition)promptDefinition).getMinimumDecimalPlaces());
        }

        // Seeds the picker before the listener is registered below, so this first setValue cannot
        // trigger valueChanged and write the value straight back; originalValue and originalSet
        // keep the starting value.
        if (component.isPromptValueAvailable())
        {
            originalValue = component.getPromptValue();
            originalSet = true;
            setValue(originalValue);
        }

        valuePicker.addEditorListener(this);

        return this.promptVisual;
	}

    /**
     * Rebuilds the special values without missing-value support, copying only the all, other and
     * none flags into a new object so the definition's instance is left untouched; null input, or
     * input without missing values, is returned as it is.
     */
    private SupportedSpecialValues cleanseSupportedSpecialValues(SupportedSpecialValues ssv)
    {
        if (ssv != null && ssv.isMissingValuesSupported())
        {
            SupportedSpecialValues s = new SupportedSpecialValues();
            s.setAllSupported(ssv.isAllSupported());
            s.setOtherSupported(ssv.isOtherSupported());
            s.setNoneSupported(ssv.isNoneSupported());
            ssv = s;
        }
        return ssv;
    }

    //////////////////////////////////////////////////////////////
    // Implement EditorListener
    //////////////////////////////////////////////////////////////

    public void valueChanged(ChangeEvent e)
    {
        // Changes raised while the panel itself updates the picker are dropped here to prevent
        // re-entrant updates.
        if (!ignoreEvents)
        {


            try
            {
                // Any user change cancels a cascade unset so getPromptValue reads the picker
                // again.
                unsetFromCascade = false;
                // Set inside try so the finally block clears it even when updatePromptValue
                // throws.
                ignoreEvents = true;
                // For required prompts that have a default and are not single-select (300), a
                // change is deferred while the picker is editing if the value is null, an empty
                // list or a single non-list value; a non-empty list is applied at once. For
                // example, editing with selection [] waits for editingStopped, while [a] updates
                // immediately. All other prompts update at once.
                if(selectionType != 300 &&
                    component.getPromptDefinition().isRequired() &&
                    component.getPromptDefinition().isDefaultValueSet())
                {
                    Object value = getPromptValue();

                    if(value != null)
                    {
                       if(value instanceof Collection)
                       {
                           if(((Collection)value).isEmpty())
                           {
                               if(valuePicker.isEditing())
                                {
                                    //defer the update until editing stops
                                    valueModified = true;

                                }
                                else
                                {
                                    valueModified = false;
                                    updatePromptValue();
                                }
                           }
                           else
                           {
                               valueModified = false;
                               updatePromptValue();
                           }
                       }
                       else
                       {
                           if(valuePicker.isEditing())
                           {
                               valueModified = true;
                           }
                           else
                           {
                               valueModified = false;
                               updatePromptValue();
                           }
                       }
                    }
                    else
                    {
                        if(valuePicker.isEditing())
                        {
                            valueModified = true;
                        }
                        else
                        {
                            valueModified = false;
                            updatePromptValue();
                        }
                    }
                }
                else
                {
                    valueModified = false;
                    updatePromptValue();
                }
            }
            finally
            {
                ignoreEvents = false;
            }
        }
    }



	public void editingStarted(ChangeEvent e)
    {
    }

    /**
     * Marks a pending change without applying it; editingStopped applies it later. It also ends
     * any cascade unset.
     */
    public void valueModified(ChangeEvent e)
    {
        unsetFromCascade = false;
        valueModified = true;

    }

    /**
     * Applies a change recorded by valueModified or deferred by valueChanged once editing ends;
     * the flag is cleared first so each pending change is consumed once, even if ignoreEvents
     * blocks the update.
     */
    public void editingStopped(ChangeEvent e)
    {
        if(valueModified)
        {
            valueModified = false;
            if (!ignoreEvents)
            {
                try
                {
                    ignoreEvents = true;
                    updatePromptValue();
                }
                finally
                {
                    ignoreEvents = false;
                }
            }
        }
    }

    /**
     * Base cleanup runs first, then the editor factory releases the picker.
     */
    public void dispose()
    {
        super.dispose();
        PromptEditorFactory.defaultInstance.cleanupEditor(valuePicker);
    }

    /**
     * Converts each selected item: a ValueItem gives its value, a string is taken as typed, a tree
     * node gives its user object or that object's unique name, and anything else passes unchanged;
     * all but tree nodes and other types are coerced to the element type. For OLAP member
     * definitions, strings become OLAPMemberName objects built without a data source.
     */
    public Object getPromptValue()
    {
    	// While a cascade has unset the value, the marker string "UNSET" is cached and returned
    	// instead of the picker's contents.
    	if(unsetFromCascade)
    	{
    		lastGetValue = "UNSET";
    		return lastGetValue;
    	}
        else if (valuePicker != null)
        {
        	List items = valuePicker.getSelectedItems();
            // Recomputed from the definition, so the decimal-places display type built for double
            // prompts plays no part in coercion here.
            DataTypeInterface dataType = DataTypeUtil.getContainedDataType(component.getPromptDefinition().getPromptDataType());
        	if (items.size() > 0)
        	{
        		List valueList = new ArrayList(items.size());
            	Iterator iter = items.iterator();
                while(iter.hasNext())
            	{
                    Object value = null;
                    Object element = iter.next();
                    if(element instanceof ValueItem)
                    {
                        if (component.getPromptDefinition() instanceof OLAPMemberNameDefinitionInterface)
                        {
                            OLAPMemberNameDefinitionInterface olapDef = (OLAPMemberNameDefinitionInterface)component.getPromptDefinition();
                            value = ((ValueItem)element).getValue();
                            // A ValueItem whose value is neither a member name nor a string is
                            // dropped; a string becomes a member name labelled with the item's
                            // label.
                            if (!(value instanceof OLAPMemberNameInterface))
                            {
                                if(value instanceof String)
                                {
                                    OLAPMemberName olapMember = new OLAPMemberName((DataSourceInterface) null, (String)value , ((ValueItem)element).getLabel(), component.getLocale());
                                    valueList.add(coerceValue(olapMember, dataType));
                                }
                                // Skips the add below so a converted string is not added a second
                                // time.
                                continue;
                            }
                            valueList.add(coerceValue(value, dataType));
                        }
                        else
                        {
                            valueList.add(coerceValue(((ValueItem)element).getValue(), dataType));
                        }
                    }
                    else if(element instanceof String)
                    {
                        if (component.getPromptDefinition() instanceof OLAPMemberNameDefinitionInterface)
                        {
                            OLAPMemberNameDefinitionInterface olapDef = (OLAPMemberNameDefinitionInterface)component.getPromptDefinition();
                            // Typed strings have no item label, so one is taken from
                            // ValueProviderUtil.
                            OLAPMemberName olapMember = new OLAPMemberName((DataSourceInterface) null, (String)element, ValueProviderUtil.getLabelFor((String)element), component.getLocale());
                            valueList.add(coerceValue(olapMember, dataType));
                        }
                        else
                        {
                            valueList.add(coerceValue(element, dataType));
                        }
                    }
                    else if (element instanceof DefaultMutableTreeNode)
                    {
                    	Object userObject = ((DefaultMutableTreeNode)element).getUserObject();
                    	if (userObject instanceof MetadataEntityInterface)
                    	{
                    		// If the unique name cannot be read, the raw user object is used
                    		// instead.
                    		try
                			{
                    			valueList.add(((MetadataEntityInterface)userObject).getUniqueName());
                			}
                    		catch (OLAPException ex)
                			{
                    			valueList.add(userObject);
                			}
                    	}
                    	else
                    	{
                    		valueList.add(userObject);
                    	}
                    }
                    else
                    {
                        valueList.add(element);
                    }
                }
                lastGetValue = valueList;
        	}
            else
            {
                // An empty selection gives null rather than an empty list.
                lastGetValue = null;
            }

            // For single selection (300), only the first element is returned. The list may be
            // empty if every item was dropped above, which gives null.
            if (lastGetValue != null && component.getPromptDefinition() instanceof SelectableDefinitionInterface)
            {
                //if this is a single select, then return the object and not the list
                SelectableDefinitionInterface sd = ((SelectableDefinitionInterface)component.getPromptDefinition());
                if (sd.getSelectionType() == 300)
                    lastGetValue = ((List)lastGetValue).isEmpty() ? null : ((List)lastGetValue).get(0);
            }

            return lastGetValue;
        }
        return null;
    }

    /**
     * A value the data type rejects with IllegalArgumentException is returned unchanged, so free
     * text still reaches the prompt.
     */
    private Object coerceValue(Object value, DataTypeInterface dataType)
    {
        try
        {
            return dataType.coerceValue(value, component.getLocale());

        }
        catch(IllegalArgumentException ex)
        {
            return value; //perhaps a user entered value
        }
    }

    /**
     * Runs when a prompt this one depends on changes. Events are suppressed while the picker is
     * reloaded or reset; the finally block then updates the prompt value once and fires a change
     * event, so listeners are told even if reloading throws.
     */
    public void handleDependentPromptValueChange(PromptComponentModelInterface component, boolean populateUI, boolean resetToDefault)
    {
        try
        {
            ignoreEvents = true;
            if (populateUI)
            {
                // Providers are compared by identity; a different one replaces the picker's and
                // the selection becomes the definition's default or null, while the same one is
                // only reloaded.
                if (valuePicker.getValueProvider() != this.valueProvider) //value providers should only be set if they are different from the previous
                {
                    valuePicker.setValueProvider(this.valueProvider);
                    if (resetToDefault)
                    {
						if(component.getPromptDefinition().isDefaultValueSet())
						{
							valuePicker.setValue(component.getPromptDefinition().getDefaultValue());
						}
						else
						{
							valuePicker.setValue(null);
						}
					}
                    else
                    {
                        valuePicker.setValue(null);
                    }
                }
                else
                {
                    // Reload receives the inverse of resetToDefault; afterwards the component's
                    // current value is restored only when resetting and a value is available,
                    // otherwise the selection is cleared.
                    valuePicker.reloadValues(!resetToDefault);
                    if (resetToDefault && component.isPromptValueAvailable())
                        valuePicker.setValue(component.getPromptValue());
                    else
                        valuePicker.setValue(null); // clear the value
                }
            }
			else
			{
				// Without UI population nothing is reloaded; only the selection is restored or
				// cleared.
				if (resetToDefault && component.isPromptValueAvailable())
				{
					valuePicker.setValue(component.getPromptValue());
				}
				else
				{
					valuePicker.setValue(null); //clear the value
				}
			}
        }
        finally
        {
            ignoreEvents = false;
			// Without a reset, getPromptValue reports "UNSET" from here on until the user changes
			// the selection.
			if (!resetToDefault)
			{
				unsetFromCascade = true;
			}
			else
			{
				unsetFromCascade = false;
			}
			updatePromptValue();
            fireChangeEvent();
        }
    }

    /**
     * OLAP member names are passed to the picker as their unique name strings, singly or per
     * collection element, matching the strings getPromptValue turns back into OLAPMemberName
     * objects; other values pass unchanged.
     */
    private void setValue(Object value)
    {
        if (component.getPromptDefinition() instanceof OLAPMemberNameDefinitionInterface)
        {
            if (value instanceof OLAPMemberNameInterface)
            {
                OLAPMemberNameInterface olapMember = (OLAPMemberNameInterface)value;
                valuePicker.setValue(olapMember.getUniqueName());
            }
            else if (value instanceof Collection)
            {
                Collection collectionOfValues = (Collection)value;
                // A new list is built so the caller's collection is not modified; elements that
                // are not member names are copied as they are.
                Collection newValues = new ArrayList(collectionOfValues.size());
                Iterator iter = collectionOfValues.iterator();
                while(iter.hasNext())
                {
                    Object colValue = iter.next();
                    if (colValue instanceof OLAPMemberNameInterface)
                        newValues.add(((OLAPMemberNameInterface)colValue).getUniqueName());
                    else
                        newValues.add(colValue);
                }
                valuePicker.setValue(newValues);
            }
            else
                valuePicker.setValue(value);
        }
        else
            valuePicker.setValue(value);
    }

    /**
     * Syncs the picker after the prompt value changes from outside, with events suppressed so the
     * update is not echoed back. A value equal to lastGetValue is skipped, so a value this panel
     * just produced is not written into the picker again.
     */
    public void handlePromptValueChanged()
    {
		super.handlePromptValueChanged();
        try
        {
            ignoreEvents = true;
			if (component.isPromptValueAvailable())
			{
				Object value = component.getPromptValue();
				if(!PromptUtil.isPromptValuesEqual(value,lastGetValue))
				{
					lastGetValue = value;
					setValue(value);
				}
			}
			else
			{
				// With no prompt value the cache is reset as well, so the next real value is
				// always pushed to the picker.
				lastGetValue = null;
				valuePicker.setValue(null);
			}
        }
        finally
        {
            ignoreEvents = false;
        }
    }

    /**
     * The no-results marker shows its own label and missing values show their query string; value
     * cells and plain values are formatted through the picker's data type.
     */
    class PromptRendererHandler extends ValuePickerRendererHandler
    {
        public void configureLabelFor(JLabel label, Object value, JComponent visual, boolean isSelected, boolean hasFocus, Object cellType)
        {
            super.configureLabelFor(label, value, visual, isSelected, hasFocus, cellType);
            if(ValueProviderModelAdapter.NO_RESULTS_FOUND.equals(value))
            {
                label.setText(ValueProviderModelAdapter.NO_RESULTS_FOUND.getLabel());
            }
            else if("VALUE".equals(cellType) || ! (value instanceof ValueItem))
            {
                if (value instanceof MissingValues)
                    label.setText(MissingValues.toQueryString((MissingValues)value));
                else
                {
                    // Parent cells keep the base handler's text.
                    if (ValueItem.PARENT.equals(cellType))
                        return;
                    // Format the value using the data type
                    DataTypeInterface dataType = valuePicker.getDataType();
                    if (dataType != null)
                    {
                        try
                        {
                            // Coercing first gives the display method a value of the element type;
                            // if coercion fails the raw toString, or empty text for null, is
                            // shown. A null data type leaves the base text.
                            String txt = dataType.getDisplayString(dataType.coerceValue(value, component.getLocale()), component.getLocale());
                            label.setText(txt);
                        }
                        catch(IllegalArgumentException ex)
                        {
                            label.setText((value == null) ? "" : value.toString());
                        }
                    }
                }
            }
        }
    }





}
