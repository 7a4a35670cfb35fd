/*
 * Builds an entity's attribute structure from a prompt group and copies the entered prompt values
 * into it. Prompt groups are walked recursively into attribute groups. Each supported prompt
 * definition becomes an attribute descriptor through a type-specific factory method. All of these
 * methods share one path that copies the name, localized labels and descriptions, default, flags,
 * and range or enumeration settings into a configuration XML object, which is then written onto
 * the descriptor. The value step reads each set prompt value, converts it for its attribute and
 * sets it on the entity by attribute name. A static counter shared by all calls names unnamed
 * prompts.
 */
package com.ralnoro.entities.persist;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DataTypeUtil;
import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.AttributeTypeFactory;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.ColorDefinitionInterface;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.ValueItem;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class encapsulates functionality for converting a PromptGroup,
 * PromptDefinition(s), or PromptValues to an Entity.
 *
 */



public class PromptToEntityConverter
{
	
	/**
	 * Shared across all conversions and only ever incremented, so unnamed prompts get distinct
	 * generated names such as unnamedAttribute0, then unnamedAttribute1, for as long as the class
	 * is loaded.
	 */
	private static long unnamedAttributeIndex = 0;
	
	/**
	 * Every member is static, so no instance is created.
	 */
	private PromptToEntityConverter()
	{}
	
	/**
	 * Recursively mirrors a prompt group as an attribute group, adding each converted prompt and
	 * subgroup with index -1 in the order the list returns them. Prompt kinds without a factory
	 * method yield null and are left out, and list entries that are neither prompts nor groups are
	 * ignored.
	 */
	public static AttributeGroupInterface convertPromptGroupToAttributeGroup(PromptGroupInterface promptGroup)
	{
		AttributeGroupInterface attributeGroup = new AttributeGroup();
		configureAttributeGroupProperties(promptGroup, attributeGroup);
		
		// The list mixes prompt definitions and nested groups, so each element is tested by type.
		List promptsAndGroups = promptGroup.getPromptDefinitionsAndSubgroups();
		Iterator promptsAndGroupsIterator = promptsAndGroups.iterator();
		while (promptsAndGroupsIterator.hasNext())
		{
			Object next = promptsAndGroupsIterator.next();
			if (next instanceof PromptDefinitionInterface)
			{
				AttributeDescriptorInterface attribute = newAttributeFromPromptDefinition((PromptDefinitionInterface)next);
				
				if(attribute != null)
				{
					attributeGroup.addAttributeDescriptor(attribute, -1);
				}
			}
			else if (next instanceof PromptGroupInterface)
			{
				// Recursion gives a nested prompt group the same treatment, including its own
				// name, labels and visibility.
				AttributeGroupInterface subAttributeGroup = convertPromptGroupToAttributeGroup((PromptGroupInterface)next);
				
				if (attributeGroup != null)
				{
					attributeGroup.addAttributeGroup(subAttributeGroup, -1);
				}
			}
		}
		
		return attributeGroup;
	}
	
	/**
	 * Converts into a fresh Entity.
	 */
	public static RemoteEntityInterface convertPromptGroupToEntity(PromptGroupInterface promptGroup)
	{
		return convertPromptGroupToEntity(new Entity(), promptGroup);
	}
		
	/**
	 * Wraps the group in a new PromptValues built from the group alone, then follows the values
	 * path.
	 */
	public static RemoteEntityInterface convertPromptGroupToEntity(RemoteEntityInterface entity, PromptGroupInterface promptGroup)
	{	
		return convertPromptValuesToEntity(entity, new PromptValues(promptGroup));
	}
	
	public static RemoteEntityInterface convertPromptValuesToEntity(PromptValuesInterface promptValues)
	{	
		return convertPromptValuesToEntity(new Entity(), promptValues);
	}
	
	/**
	 * Builds the attribute tree from the prompt group first, merges it into the target entity,
	 * then fills values. A null entity is replaced by a new Entity, and the entity used is
	 * returned. Failures while merging single pieces or setting single values are caught so that
	 * the remaining ones are still processed.
	 */
	public static RemoteEntityInterface convertPromptValuesToEntity(RemoteEntityInterface entity, PromptValuesInterface promptValues)
	{	
		AttributeGroupInterface attributeGroup = convertPromptGroupToAttributeGroup(promptValues.getPromptGroup());
		
		//Create a new Entity if needed and transfer the AttributeGroup data into it
		if (entity == null)
		{
			entity = new Entity();
		}
		try 
		{
			// Subgroups are added in one call, while each root-level descriptor is added
			// separately below, so an exception on one descriptor is caught without skipping the
			// others.
			entity.getAttributeGroup().addAttributeGroups(attributeGroup.getAttributeGroups());
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
		}
		
		// Called with false here and with true before the value loop; the later array is the one
		// whose names drive the value lookup.
		AttributeDescriptorInterface[] rootAttrs = attributeGroup.getAttributeDescriptors(false);
		for (int i = 0; i < rootAttrs.length; i++)
		{
			try 
			{
				entity.getAttributeGroup().addAttributeDescriptor(rootAttrs[i], -1);
			}
			catch (IllegalArgumentException iae)
			{
				iae.printStackTrace();
			}
			catch (IndexOutOfBoundsException ioobe)
			{
				ioobe.printStackTrace();
			}
			catch (RemoteException re)
			{
				re.printStackTrace();
			}
		}
		try
		{
			// Runs after the descriptors are added and sets the target entity's root group name,
			// labels, descriptions and visibility from the prompt group.
			configureAttributeGroupProperties(promptValues.getPromptGroup(), entity.getAttributeGroup());
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
		}
		AttributeDescriptorInterface[] descs = attributeGroup.getAttributeDescriptors(true);		
				
		for(int i = 0; i < descs.length; i++)
		{
			String name = descs[i].getName();
			// Descriptor names were copied from prompt names in
			// configureAttributeDescriptorProperties, so the name leads back to the source prompt.
			PromptDefinitionInterface prompt = promptValues.getPromptDefinition(name, true);
			// Only prompts with a set value are copied; for the others setAttribute is not called.
			if(promptValues.isPromptValueSet(prompt))
			{
				try
				{
					Object value = promptValues.getPromptValue(prompt);
					// Same conversion as for defaults, so a boolean attribute receives
					// Boolean.TRUE for the string "true".
					value = convertPromptValueToAttributeValue(prompt, descs[i], value);
					entity.setAttribute(name, value);
				}
				//Values that cannot be read or set are skipped
				catch(RemoteException e)
				{}
				catch(AttributeSetException e)
				{}
				catch(PromptValueNotFoundException e)
				{}
			}
		}
		
		return entity;
	}
	
	/**
	 * Used both for newly built groups and for the entity's root group. The group is always marked
	 * non-expert, and a hidden prompt group becomes an invisible attribute group.
	 */
	private static void configureAttributeGroupProperties(PromptGroupInterface promptGroup, AttributeGroupInterface attributeGroup)
    {
		// The name is taken from the US English label.
		attributeGroup.setName(promptGroup.getPromptGroupLabel(Locale.US));
		attributeGroup.setExpert(false);
		
		LocalizableString labels = promptGroup.getPromptGroupDescriptions();
		List locales = labels.getLocales();
		Iterator localesIterator = locales.iterator();
		while(localesIterator.hasNext())
		{
			Locale locale = (Locale)localesIterator.next();
			String textForLocale = labels.getText(locale);
			// Locales whose text is null are skipped, so no null description or label is set.
			if (textForLocale != null)
			{
				attributeGroup.setDescription(locale, textForLocale);
			}
		}	
		
		labels = promptGroup.getPromptGroupLabels();
		locales = labels.getLocales();
		localesIterator = locales.iterator();
		while(localesIterator.hasNext())
		{
			Locale locale = (Locale)localesIterator.next();
			String textForLocale = labels.getText(locale);
			if (textForLocale != null)
			{
				attributeGroup.setLabel(locale, textForLocale);
			}
		}
		
		attributeGroup.setVisible(!promptGroup.isPromptGroupHidden());
    }
	
	/**
	 * Copies all of the properties in a PromptDefinition
	 * to the AttributeDescriptor values and stores the
	 * resulting ConfigurationXML on the attribute.
	 */
	private static void configureAttributeDescriptorProperties(PromptDefinitionInterface prompt,
			AttributeDescriptorInterface attribute, ParsedConfigurationXMLObject configXML)
	{
		String name = prompt.getPromptName();
		if (name != null)
		{
			attribute.setName(prompt.getPromptName());
		}
		else
		{
			// Post-increment: the first unnamed prompt is named unnamedAttribute0 and the counter
			// becomes 1.
			attribute.setName("unnamedAttribute" + unnamedAttributeIndex++);
		}
		attribute.setExpert(false);

		LocalizableString labels = prompt.getPromptDescriptions();
		List locales = labels.getLocales();
		Iterator localesIterator = locales.iterator();
		while (localesIterator.hasNext())
		{
			Locale locale = (Locale) localesIterator.next();
			String textForLocale = labels.getText(locale);
			if (textForLocale != null)
			{
				attribute.setDescription(locale, textForLocale);
			}
		}

		labels = prompt.getPromptLabels();
		locales = labels.getLocales();
		localesIterator = locales.iterator();
		while (localesIterator.hasNext())
		{
			Locale locale = (Locale) localesIterator.next();
			String textForLocale = labels.getText(locale);
			if (textForLocale != null)
			{
				attribute.setLabel(locale, textForLocale);
			}
		}
		// The flag is copied even when false, while the default itself is converted and set only
		// when one exists.
		attribute.setDefaultValueHasBeenSet(prompt.isDefaultValueSet());
		if (prompt.isDefaultValueSet())
		{
			// Converted the same way as entered values, so the stored default already has the
			// attribute's form.
			Object attributeDefault = convertPromptValueToAttributeValue(
					prompt, attribute, prompt.getDefaultValue());

			attribute.setDefault(attributeDefault);
		}

		attribute.setRequired(prompt.isRequired());
		// A fixed prompt becomes a non-modifiable attribute, and a hidden prompt an invisible one.
		attribute.setModifiable(!prompt.isFixed());
		attribute.setVisible(!prompt.isHidden());
		
		// Both steps must fill configXML before it is serialized below; the length or range
		// options added by the calling factory method are already in it.
		configureAttributeFromValueProvider(attribute, prompt, configXML);
		configureAttributeFromDefinition(attribute, prompt, configXML);
		// The serialized string, not the object, is what the attribute keeps.
		String configXMLString = ConfigurationXMLPersistenceUtility.writeConfigurationXML(configXML);
		attribute.setConfigurationXML(configXMLString);

	}
	
	/**
	 * Dispatches by definition kind. Text prompts are checked for the true/false value pattern
	 * first and become boolean attributes if it matches. Kinds other than text, integer, double,
	 * date and color return null, which the caller skips.
	 */
	private static AttributeDescriptorInterface newAttributeFromPromptDefinition(PromptDefinitionInterface prompt)
	{
		if(prompt instanceof TextDefinitionInterface)
		{
			// The value list is read for Locale.US.
			if(isBooleanPrompt(prompt, Locale.US))
			{
				return newBooleanAttributeFromTextDefinition(prompt);
			}
			else
			{
				return newAttributeFromTextDefinition(prompt);
			}
		}
		else if(prompt instanceof IntegerDefinitionInterface)
		{
			return newAttributeFromIntegerDefinition(prompt);
		}
		else if(prompt instanceof DoubleDefinitionInterface)
		{
			return newAttributeFromDoubleDefinition(prompt);
		}
		else if(prompt instanceof DateDefinitionInterface)
		{
			return newAttributeFromDateDefinition(prompt);
		}
		else if(prompt instanceof ColorDefinitionInterface)
		{
			return newAttributeFromColorDefinition(prompt);
		}
		
		return null;
	}
	
	/**
	 * Boolean attributes get no length or range options, only the common properties, enumeration
	 * data and selection range.
	 */
	private static AttributeDescriptorInterface newBooleanAttributeFromTextDefinition(PromptDefinitionInterface prompt)
	{
		TextDefinitionInterface definition = (TextDefinitionInterface)prompt;

		AttributeDescriptor attribute = new AttributeDescriptor();
		attribute.setType(AttributeTypeFactory.BOOLEAN_ATTRIBUTE_TYPE);
		ParsedConfigurationXMLObject configXML = new ParsedConfigurationXMLObject();
		configureAttributeDescriptorProperties(prompt, attribute, configXML);
		
		return attribute;
	}
	
	private static AttributeDescriptorInterface newAttributeFromTextDefinition(PromptDefinitionInterface prompt)
	{
		TextDefinitionInterface definition = (TextDefinitionInterface)prompt;

		AttributeDescriptor attribute = new AttributeDescriptor();
		// Both branches give a string type; for any other selection type, setType is not called
		// here.
		if(definition.getSelectionType() == 300)
		{
			attribute.setType(AttributeTypeFactory.STRING_ATTRIBUTE_TYPE);
		}
		else if(definition.getSelectionType() == 301 
			|| definition.getSelectionType() == 302)
		{
			attribute.setType(AttributeTypeFactory.STRING_ATTRIBUTE_TYPE);
		}
		ParsedConfigurationXMLObject configXML = new ParsedConfigurationXMLObject();
		// Only positive limits are recorded, so 0 means no bound; for example min 0 and max 40
		// store only max=40. The map is attached only when it holds at least one bound.
		Map stringLengthOptions = new HashMap(2);
		if(definition.getMinimumLength() > 0)
		{
			stringLengthOptions.put("min", new Integer(definition.getMinimumLength()));
		}
		if(definition.getMaximumLength() > 0)
		{
			stringLengthOptions.put("max", new Integer(definition.getMaximumLength()));
		}
		
		if(stringLengthOptions.size() > 0)
		{
			configXML.setStringLengthRange(stringLengthOptions);
		}
		configureAttributeDescriptorProperties(prompt, attribute, configXML);
		
		return attribute;
	}
	
	private static AttributeDescriptorInterface newAttributeFromIntegerDefinition(PromptDefinitionInterface prompt)
	{
		IntegerDefinitionInterface definition = (IntegerDefinitionInterface)prompt;
		
		AttributeDescriptor attribute = new AttributeDescriptor();
		if(definition.getSelectionType() == 300)
		{
			attribute.setType(AttributeTypeFactory.INT_ATTRIBUTE_TYPE);
		}
		else if(definition.getSelectionType() == 301 
			|| definition.getSelectionType() == 302)
		{
			attribute.setType(AttributeTypeFactory.INT_ATTRIBUTE_TYPE);
		}
		ParsedConfigurationXMLObject configXML = new ParsedConfigurationXMLObject();
		Map valueRangeOptions = new HashMap(2);
		// Integer.MIN_VALUE and Integer.MAX_VALUE mean no bound. Bounds are stored as Double even
		// for integer prompts, so minimum 1 and maximum 100 become min=1.0 and max=100.0.
		if(definition.getMinimum() != Integer.MIN_VALUE)
		{
			valueRangeOptions.put("min", new Double((double)definition.getMinimum()));
		}
		if(definition.getMaximum() != Integer.MAX_VALUE)
		{
			valueRangeOptions.put("max", new Double((double)definition.getMaximum()));
		}
		
		if(valueRangeOptions.size() > 0)
		{
			configXML.setNumericRange(valueRangeOptions);
		}
		configureAttributeDescriptorProperties(prompt, attribute, configXML);
		
		return attribute;
	}
	
	private static AttributeDescriptorInterface newAttributeFromDoubleDefinition(PromptDefinitionInterface prompt)
	{
		DoubleDefinitionInterface definition = (DoubleDefinitionInterface)prompt;
		
		AttributeDescriptor attribute = new AttributeDescriptor();
		if(definition.getSelectionType() == 300)
		{
			attribute.setType(AttributeTypeFactory.DOUBLE_ATTRIBUTE_TYPE);
		}
		else if(definition.getSelectionType() == 301 
			|| definition.getSelectionType() == 302)
		{
			attribute.setType(AttributeTypeFactory.DOUBLE_ATTRIBUTE_TYPE);
		}
		ParsedConfigurationXMLObject configXML = new ParsedConfigurationXMLObject();
		Map valueRangeOptions = new HashMap(2);
		// Same sentinel test and Double storage as for integer prompts.
		if(definition.getMinimum() != Integer.MIN_VALUE)
		{
			valueRangeOptions.put("min", new Double((double)definition.getMinimum()));
		}
		if(definition.getMaximum() != Integer.MAX_VALUE)
		{
			valueRangeOptions.put("max", new Double((double)definition.getMaximum()));
		}
		
		if(valueRangeOptions.size() > 0)
		{
			configXML.setNumericRange(valueRangeOptions);
		}
		configureAttributeDescriptorProperties(prompt, attribute, configXML);
		
		return attribute;
	}
	
	private static AttributeDescriptorInterface newAttributeFromDateDefinition(PromptDefinitionInterface prompt)
	{
		DateDefinitionInterface definition = (DateDefinitionInterface)prompt;
		
		AttributeDescriptor attribute = new AttributeDescriptor();
		// Under selection type 300 the date kind chooses the date, time or timestamp type.
		if(definition.getSelectionType() == 300)
		{
			if(definition.getDateType() == DateTypes.DATE)
			{
				attribute.setType(AttributeTypeFactory.DATE_ATTRIBUTE_TYPE);
			}
			else if(definition.getDateType() == DateTypes.TIME)
			{
				attribute.setType(AttributeTypeFactory.TIME_ATTRIBUTE_TYPE);
			}
			else if(definition.getDateType() == DateTypes.TIMESTAMP)
			{
				attribute.setType(AttributeTypeFactory.TIMESTAMP_ATTRIBUTE_TYPE);
			}
		}
		else if(definition.getSelectionType() == 301 
			|| definition.getSelectionType() == 302)
		{
		}
		ParsedConfigurationXMLObject configXML = new ParsedConfigurationXMLObject();
		configureAttributeDescriptorProperties(prompt, attribute, configXML);
		
		return attribute;
	}
	
	private static AttributeDescriptorInterface newAttributeFromColorDefinition(PromptDefinitionInterface prompt)
	{
		ColorDefinitionInterface definition = (ColorDefinitionInterface)prompt;
		
		AttributeDescriptor attribute = new AttributeDescriptor();
		// Color prompts always map to the color-string type, with no extra options.
		attribute.setType(AttributeTypeFactory.COLOR_STRING_ATTRIBUTE_TYPE);
		ParsedConfigurationXMLObject configXML = new ParsedConfigurationXMLObject();
		configureAttributeDescriptorProperties(prompt, attribute, configXML);
		
		return attribute;
	}
	
	/**
	 * For a boolean attribute, a String value is parsed by Boolean.valueOf, so "true" in any case
	 * gives TRUE and any other string gives FALSE. All other values, including non-strings for
	 * boolean attributes, are coerced by the prompt's data type using Locale.US.
	 */
	private static Object convertPromptValueToAttributeValue(PromptDefinitionInterface prompt,
			AttributeDescriptorInterface attribute, Object value)
	{
		if(attribute.getType().equals(AttributeTypeFactory.BOOLEAN_ATTRIBUTE_TYPE) &&
				value instanceof String)
		{
			return Boolean.valueOf((String)value);
		}

		value = prompt.getPromptDataType().coerceValue(value, Locale.US);

		return value;
	}
	
	/**
	 * Sets the configurationXML document from a PromptDefinition's ValueProviderDefinition.
	 */
	private static void configureAttributeFromValueProvider(AttributeDescriptorInterface attribute,
			PromptDefinitionInterface prompt, ParsedConfigurationXMLObject configXML)
	{
		// Only prompts backed by a value provider get enumeration settings.
		if (prompt instanceof ValueProviderDefinitionInterface)
		{
			ValueProviderDefinitionInterface valueProviderPrompt = (ValueProviderDefinitionInterface) prompt;

			if (valueProviderPrompt.isAllowUserValues())
			{
				// Existing enumeration options are kept and extended; a new map is made only when
				// none are present.
				Map options = configXML.getEnumerationOptions();
				if(options == null)
				{
					options = new HashMap(1);
				}
				// Inside this branch the flag is true, so the entry stored is always TRUE.
				options.put("isOthersAllowed", new Boolean(valueProviderPrompt
						.isAllowUserValues()));
				
				configXML.setEnumerationOptions(options);
			}
			ValueProviderInterface valueProvider = valueProviderPrompt.getValueProvider();
			
			// Only static value providers have their items copied into enumeration data; other
			// providers contribute at most the isOthersAllowed option.
			if(valueProvider instanceof StaticValueProvider)
			{
				List items = new ArrayList();
				StaticValueProvider svp = (StaticValueProvider)valueProvider;
				// Items from all locales go into one list, each labelled under Locale.US; for
				// example, three values in each of two locales give six items.
				Collection locales = svp.getLocales();
				Iterator localeIterator = locales.iterator();
				while(localeIterator.hasNext())
				{
					Locale locale = (Locale)localeIterator.next();
					try
					{
						List values = (List)svp.getValues(locale, ValueType.LIST);
						for(int i = 0; i < values.size(); i++)
						{
							ValueItem valueItem = (ValueItem)values.get(i);
							EnumerationItem item = new EnumerationItem();
							
							//Values and labels are stored under Locale.US
							DataTypeInterface dataType = DataTypeUtil.getContainedDataType(prompt.getPromptDataType());
							// The value is turned into a string through the prompt's contained
							// data type, so enumeration values are stored as text.
							item.setValue(dataType.getValueAsString(valueItem.getValue(), Locale.US));
							item.setTextLabel(Locale.US, valueItem.getLabel());
							items.add(item);
						}
					}
					catch(ValueProviderException e)
					{
						// A locale whose values cannot be read is printed and skipped, and items
						// from the other locales are still kept.
						e.printStackTrace();
					}
				}
				// Set even when the list is empty, for example when the provider reports no
				// locales.
				configXML.setEnumerationData(items);
			}
		}
	}
	
	/**
	 * This method returns true if the PromptDefinition is a 
	 * Boolean PromptDefinition.
	 */
	private static boolean isBooleanPrompt(PromptDefinitionInterface prompt, Locale locale)
	{
		//The metadata PromptDefinition supports booleans as a type of TextPD
		if(prompt instanceof TextDefinitionInterface)
		{
			TextDefinitionInterface text = (TextDefinitionInterface)prompt;
			ValueProviderInterface valueProvider = text.getValueProvider();
			if(valueProvider instanceof StaticValueProvider)
			{
				try
				{
					// Anything other than a List of values means the prompt is not treated as
					// boolean.
					Object itemsObj = valueProvider.getValues(locale);
					if(itemsObj instanceof List)
					{
						List items = (List)itemsObj;
						//A TextDefinition with exactly two values, "true" then "false"
						//	in that order, is treated as a Boolean prompt.
						if(items.size() == 2)
						{
							ValueItem item1 = (ValueItem)items.get(0);
							ValueItem item2 = (ValueItem)items.get(1);
							// Values are compared as exact lowercase strings, so ("false", "true")
							// or ("True", "False") do not qualify.
							if(item1.getValue() != null &&
									item1.getValue().equals("true") && 
									item2.getValue() != null &&
									item2.getValue().equals("false"))
							{
								return true;
							}
						}	
					}
				}
				catch(ValueProviderException vpe)
				{
					//do nothing
				}
			}
		}
		
		return false;
	}
	
	/**
	 * This method sets the Selection Range of the configuration XML
	 * from a SelectableDefinition.
	 */
	private static void configureAttributeFromDefinition(AttributeDescriptorInterface attribute,
			PromptDefinitionInterface prompt, ParsedConfigurationXMLObject configXML)
	{
		// Only selectable prompts get a selection range. It starts at min 0 and max 1; required
		// raises min to 1, a positive minimum count replaces min, a positive maximum count
		// replaces max, and -1 means unlimited. For example, a required prompt with counts 0 and
		// -1 gives min 1, max Integer.MAX_VALUE.
		if(prompt instanceof SelectableDefinitionInterface)
		{
			int minValueCount = 0;
			int maxValueCount = 1;
			
			SelectableDefinitionInterface selectablePrompt = (SelectableDefinitionInterface)prompt;
			if(selectablePrompt.isRequired())
			{
				minValueCount = 1;
			}
			// A positive minimum count wins over the required default, so required with minimum 3
			// gives 3.
			if(selectablePrompt.getMinimumValueCount() > 0)
			{
				minValueCount = selectablePrompt.getMinimumValueCount();
			}
			
			// A maximum count of 0 or any negative value other than -1 keeps the default of 1.
			if(selectablePrompt.getMaximumValueCount() > 0)
			{
				maxValueCount = selectablePrompt.getMaximumValueCount();
			}
			else if(selectablePrompt.getMaximumValueCount() == -1)
			{
				maxValueCount = Integer.MAX_VALUE;
			}
			Map selectionRange = new HashMap(2);
			selectionRange.put("min", new Integer(minValueCount));
			selectionRange.put("max", new Integer(maxValueCount));
			configXML.setSelectionRange(selectionRange);
		}
		
	}

}
