package com.ralnoro.prompts.definitions;

import com.ralnoro.SpecialValues;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Shared selection logic for selectable prompts: value count limits, ordering, macro variable list
 * settings and their persistence. Checks on individual values are passed to the wrapped
 * definition.
 */
public class SelectableDefinitionSupport extends AbstractPersistence {
	public static final String RB_KEY = "SelectableDefinitionSupport."; //$NON-NLS-1$

	/**
	 * This constructor leaves the definition null and skips init, so every count is zero and
	 * validIndividualValue would throw until a definition is set.
	 */
	public SelectableDefinitionSupport() {};

	public SelectableDefinitionSupport(SelectableDefinitionInterface selectable) {
		definition = selectable;
		init();
	}

	/**
	 * Defaults: no minimum (-1), a maximum of one value (single selection), and list format 2,
	 * matching the defaults used when reading and writing.
	 */
	private void init() {
		minimumValueCount = -1;
		maximumValueCount = 1;
		macroVariableDelimiter = null;
		macroVariableQuote = null;
		macroVariableListFormat = 2;

	}

	/** The minimum number of values allowed to be selected. */
	private int minimumValueCount;
	/** The maximum number of values allowed to be selected. */
	private int maximumValueCount;
	/**
	 * This holds a true boolean value if selection of multiple values is allowed, and
	 * the order in which they are selected are determined by the user.
	 */
	private boolean selectionOrdered;
	/**
	 * This will hold the delimiter to use when the value for this prompt is put upon a macro variable.
	 *
	 */
	private String macroVariableDelimiter;

	/**
	 * This will hold the quote to use when the value for this prompt is put upon a macro variable.
	 */
	private String macroVariableQuote;

	private int macroVariableListFormat;

	/**
	 * The returned maximum value count for this prompt.  This value indicates the maximum number of
	 * complete values for the prompt.  For example if you could only select a maximum
	 * of 3 values for this prompt then the value returned would be <code>3</code>.  If this method
	 * returns <code>-1</code> then there is no limit to the maximum number of values for this prompt.
	 * The default value for this prompt is <code>1</code>.
	 * @return an <code>int</code> value to indicate the maximum
	 *         value count.  If the value returned is <code>-1</code> then there is no limit to
	 *         the maximum number of values that this prompt must have to complete.
	 *
	 */
	public int getMaximumValueCount() {
		return maximumValueCount;
	}

	/**
	 * Sets the maximum number of values that this prompt can have when completed.
	 * If this method is called with a parameter of <code>-1</code> then a limit
	 * of unlimited is assumed.
	 * @param currentValueCount if greater than zero then this method sets the
	 *         maximum value count.  If the value is <code>-1</code> then there is no limit to
	 *         the maximum number of values that this prompt can have to complete.
	 */
	public void setMaximumValueCount(int currentValueCount) {
		// -1 means unlimited, and any value below it is rejected. Zero is accepted, and the
		// maximum check then treats it like unlimited.
		boolean invalid = currentValueCount < -1;
		if (invalid) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "maxValueCountLow.txt"));
		}
		this.maximumValueCount = currentValueCount;
	}

	/**
	 * The returned minimum value count for this prompt.  This value indicates the minimum number of
	 * values for the prompt.  For example if you must complete this prompt with
	 * at least 1 value for this prompt then the value returned would be <code>1</code>.  If this method
	 * returns <code>-1</code> then there is no limit to the minimum number of values for this prompt.
	 * The default value for this prompt is <code>-1</code>
	 * @return an <code>int</code> value to indicate the minimum
	 *         value count.  If the value returned is <code>-1</code> then there is no minimum on
	 *        the number of values that this prompt must have to complete.
	 *
	 */
	public int getMinimumValueCount() {
		return minimumValueCount;
	}

	/**
	 * Sets the minimum number of values that this prompt must have when completed.
	 * If this method is called with a parameter of <code>-1</code> then a limit
	 * of unlimited is assumed.
	 * @param currentValueCount if greater than or equal to zero then this
	 *        method sets the minimum value count.  If the value is <code>-1</code>
	 *        then there is no limit on the minimum number of values that this
	 *        prompt must have.
	 */
	public void setMinimumValueCount(int currentValueCount) {
		// -1 means no minimum, and any value below it is rejected. Zero and -1 both disable the
		// minimum check.
		boolean invalid = currentValueCount < -1;
		if (invalid) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "minValueCountLow.txt"));
		}
		this.minimumValueCount = currentValueCount;
	}


	/**
	 * A null value skips both count checks. Results are OR'd together, so one value can be both
	 * below the minimum (0x10) and above the maximum (0x20).
	 */
	private long validateMinMaxValueCount(int min, int max, Object value) {
		long returnValue = 0;
		if (value != null) {
			returnValue |= validMinValueCountFor(value, min);
			returnValue |= validMaxValueCountFor(value, max);
		}
		return returnValue;
	}

	/**
	 * Count reported when any of the values is a {@link SpecialValues} instance.
	 * Values with this count are never rejected by the minimum or maximum value count checks.
	 */
	private static final int SPECIAL_COUNT = -4444;

	/**
	 * Determines which type of values are allows for this prompt.
	 * This can be one of {@link SelectableDefinitionInterface#SINGLE_SELECTION}, {@link SelectableDefinitionInterface#MULTIPLE_SELECTION}
	 * or {@link SelectableDefinitionInterface#ORDERED_MULTIPLE_SELECTION} values.  These values are based
	 * on the maximum value count and the isSelectionOrdered flag of the prompt.
	 * @return an <code>int</code> indicating the type of selection that the
	 *  prompt allows.  The valid values are defined as public constants within this interface.
	 */
	public int getSelectionType() {
		// Only a maximum of exactly 1 is single selection. Both -1 and values above 1 count as
		// multiple selection.
		if (maximumValueCount == 1) {
			return SelectableDefinitionInterface.SINGLE_SELECTION;
		} else {
			if (isSelectionOrdered()) {
				return SelectableDefinitionInterface.ORDERED_MULTIPLE_SELECTION;
			}
			return SelectableDefinitionInterface.MULTIPLE_SELECTION;
		}
	}

	/**
	 * Retrieves the required property for this prompt.  This method will return
	 * <code>true</code> if the minimum value count for the prompt is greater than
	 * 0.
	 *
	 * @return a <code>boolean</code> which indicates whether the prompt is required or not.
	 */
	public boolean isRequired() {
	    // The required flag comes from the minimum count alone: a minimum of 0 or -1 means the
	    // prompt is not required.
	    if (getMinimumValueCount() > 0) {
	       return true;
	    }
	    return false;
	}

	/**
     * Checks the individual values and the value count of the given value.
     */
	public boolean isPromptValueValid(Object value) {
	    // The count check only runs once every individual value has passed.
	    if (valueValid(value)){
	        long returnValue = validValueCount(value);
			if (returnValue == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Overloaded method to test the value passed in.  If this method is passed an array of
	 * objects or a <code>Collection</code> then uses the individual member of the array or the
	 * <code>Collection</code> to determine validity.  Order of the <code>Collection</code>
	 * or array members has no effect on the validity.  If this method is passed some other object type to test, it
	 * treates this object as a single valued entity for test validity.  The method returns
	 * <code>true</code> if the prompt has only validIndividualValues for all members of the set
	 * or the single valued entity being checked.
	 *
	 * @param value the value to be checked.  This can be an <code>Array</code>, a
	 *              <code>Collection</code>, or another object type.  Note: multiple
	 *              objects within an <code>Array</code> or <code>Collection</code>
	 *              require the use of this method and not the <code>validIndividualValue</code>
	 *              method call.
	 */
	private boolean valueValid(Object value) {
		// Null elements are skipped for arrays and collections. A single value, null included, is
		// handed to validIndividualValue and returns directly, bypassing the special-values check.
		if (value instanceof Object[]) {
			Object[] array = (Object[])value;
			for (int i = 0; i<array.length; i++) {
			    if (array[i] != null && !validIndividualValue(array[i])) {
			        return false;
				}
			}
		} else if (value instanceof Collection) {
			Collection collection = (Collection)value;
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				Object element = iter.next();
				if (element != null && !validIndividualValue(element)) {
                    return false;
				}
			}
		} else {
            return validIndividualValue(value);
		}
		if (!valueValidForSpecialValues(value)) {
			return false;
		}
        return true;
	}

	/**
	 * This method returns true if all the values specified are either valid values or a valid category specified on the
	 * definition, otherwise false
	 */
	private boolean valueValidForSpecialValues(Object value) {
		return true;
	}

	private long validValueCount(Object value) {
		return validateMinMaxValueCount(getMinimumValueCount(), getMaximumValueCount(), value);

	}

	private long validMinValueCountFor(Object value, int minimumValue) {
		// A minimum of 0 or -1 always passes, even for a null value.
		if (minimumValue <= 0) {
	    	return 0;
	    }

	    if(value == null) {
	    	return 16L;
	    }
	    int valueCount = getValidValueCountFor(value);
	    // SPECIAL_COUNT bypasses the limit. Example: with minimum 2, [a, null] counts 1 and fails
	    // with 0x10.
	    if (valueCount != SPECIAL_COUNT && valueCount < minimumValue) {
	    	return 16L;
	    }
		return 0;
	}

	private long validMaxValueCountFor(Object value, int maximumValue) {
		// A maximum of -1 or 0, or Integer.MAX_VALUE, is treated as unlimited. Example: with
		// maximum 2, [a, b, c] counts 3 and fails with 0x20.
		if (maximumValue > 0 && maximumValue != Integer.MAX_VALUE) {
			if(value != null) {
		    	int valueCount = getValidValueCountFor(value);
		    	if (valueCount != SPECIAL_COUNT && valueCount > maximumValue) {
		    		return 32L;
		    	}
		    }
	   } // else the maximumValue is set to unlimited, then nothing to check for
		return 0;
	}

	/**
	 * Counts non-null members of an array or collection; any other object counts as 1. The first
	 * SpecialValues member ends the count and returns SPECIAL_COUNT.
	 */
	private int getValidValueCountFor(Object value) {
		int valueCount = 0;
		if (value instanceof Object[]) {
			Object[] array = (Object[])value;
			for (int i = 0; i<array.length; i++) {
				if (array[i] instanceof SpecialValues) {
					return SPECIAL_COUNT;
				}
			    if (array[i]!=null) {
			    	valueCount++;
				}
			}
		} else if (value instanceof Collection) {
			Collection collection = (Collection)value;
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				Object element = iter.next();
				if (element instanceof SpecialValues) {
					return SPECIAL_COUNT;
				}

				if (element != null) {
					valueCount++;
				}
			}
		} else {
			valueCount++;
		}
		return valueCount;
	}

	/**
	 * Sees if the given value is valid to be set as being apart of the value set for
	 * this prompt.  This method is called for the prompt validating each individual
	 * value in a set of values for the prompt.  <b>Note:</b>  this method is <i>not</i>
	 * responsible for validating the complete value for the prompt based on the value
	 * count for the prompt.
	 *
	 * @param object the value to be checked.
	 * @return <code>true</code> if the given value is valid to be apart of this prompt's
	 *         value set.  <code>false</code> otherwise.
	 */
	protected boolean validIndividualValue(Object object) {
		return definition.validIndividualValue(object);
	}
	/**
	 * Determines whether the MutablePromptDefinitionInterface prompt is valid with the given value.
	 * The errors collection is returned with entries indicating the problem with the prompt.
	 * The errorCode will indicate what error, the key we used, if available, will specify
	 * a resource bundle key and the Object is anything that is needed to replace the
	 * variables in the string, such as the value itself.
	 * @see #isPromptValueValid(Object)
	 * @see #validateDefinition
	 * @param value The <code>Object</code> value to check for validity.  This can be
	 *              a single object, an array, or a <code>Collection</code>.
	 * @return a <code>Collection</code> containing any problems that occurred in the validation
	 *         of the value.  A <code>null</code> value indicates that no errors occurred.
	 */
	public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) {
		// The result can be null when no count error is found, because PromptUtil.addError is
		// given a null start.
		Collection<ValidationEntry> errors = null;
		long returnValue = validValueCount(value);
		errors = populateMapWithErrors(errors, returnValue, value, false, locale);
		return errors;
	}

	/**
	 * Validates the MutablePromptDefinitionInterface definition against its internal requirements
	 * such as predefined values intersect with the default.  The default will be checked
	 * to determine if the value count is being satisfied.
	 * @see #getPromptValueValidationErrors(Object, Locale)
	 * @return a <code>Collection</code> containing any problems that occurred in the validation
	 *         of the value.
	 */
	public Collection<ValidationEntry> validateDefinition(Object dv, Locale locale) {
		Collection<ValidationEntry> errors = new ArrayList<ValidationEntry>();
		long returnValue = 0;

		// The order check only applies when both limits are positive; -1 or 0 on either side means
		// there is no conflict to report.
		if ((getMinimumValueCount() > 0) && (getMaximumValueCount() > 0)) {
			if (getMinimumValueCount() > getMaximumValueCount()) {
				// minimum value count above maximum
				returnValue |= 0x40L;
			}
		}
		if ((returnValue & 0x40L) == 0x40L) {
			errors = PromptUtil.addError(errors, 0x40L, Message.format(RB.getStringResource(RB_KEY+"minValueCountAboveMax.fmt.txt", locale), Integer.toString(getMinimumValueCount()), Integer.toString(getMaximumValueCount()))); //$NON-NLS-1$
		}

		// The default value is only count-checked when the limits are consistent, so a
		// min-above-max definition reports only that one error.
		if (returnValue == 0) {
				returnValue |= validValueCount(dv);
				errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}

		return errors;
	}

    /**
     * Bits 0x10 and 0x20 are checked independently, so both messages can be added. The
     * defaultValue flag chooses default-value or entered-value wording.
     */
    private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
		// below the minimum value count
		if ((errorCode & 0x10L) == 0x10L) {
			if (defaultValue) {
				errors = PromptUtil.addError(errors, 0x10L, Message.format(RB.getStringResource(RB_KEY+"minValueCountNotDefault.fmt.txt",locale),Integer.toString(getMinimumValueCount()) )); //$NON-NLS-1$
			} else {
				errors = PromptUtil.addError(errors, 0x10L, Message.format(RB.getStringResource(RB_KEY+"minValueCountNotValue.fmt.txt",locale),Integer.toString(getMinimumValueCount()) )); //$NON-NLS-1$
			}
		}
		// above the maximum value count
		if ((errorCode & 0x20L) == 0x20L) {
			if (defaultValue) {
				errors = PromptUtil.addError(errors, 0x20L, Message.format(RB.getStringResource(RB_KEY+"maxValueCountAboveDefault.fmt.txt", locale),Integer.toString(getMaximumValueCount()) )); //$NON-NLS-1$
			} else {
				errors = PromptUtil.addError(errors, 0x20L, Message.format(RB.getStringResource(RB_KEY+"maxValueCountAboveValue.fmt.txt", locale),Integer.toString(getMaximumValueCount()) )); //$NON-NLS-1$
			}
		}
		return errors;
	}

	public int getMacroVariableListFormat() {
		return macroVariableListFormat;
	}

	public void setMacroVariableListFormat(int listFormat) {
		macroVariableListFormat = listFormat;
	}

	public String getMacroVariableQuote() {
		return macroVariableQuote;
	}

	public void setMacroVariableQuote(String quote) {
		macroVariableQuote = quote;
	}


	public String getMacroVariableListDelimiter() {
		return macroVariableDelimiter;
	}

	public void setMacroVariableListDelimiter(String delimiter) {
		macroVariableDelimiter  = delimiter;
	}

	public void consumeAttributes(AttributesProvider attrProvider) {
		super.consumeAttributes(attrProvider);
		// the order of these flip flops is important
    	int newMinValueCount = attrProvider.consumeIntAttr("minValueCount", -1); //$NON-NLS-1$
    	int newMaxValueCount = attrProvider.consumeIntAttr("maxValueCount", 1); //$NON-NLS-1$
        // Order matters because the setters share the current maximum. When the incoming minimum
        // is above the current maximum, the maximum is set first, then the minimum.
        if (newMinValueCount > getMaximumValueCount()) {
        	// Need to set the max value first since the min value will be after the max
        	setMaximumValueCount(newMaxValueCount);
	    	setMinimumValueCount(newMinValueCount);
		} else {
        	setMinimumValueCount(newMinValueCount);
        	setMaximumValueCount(newMaxValueCount);
		}

		// This is read after the counts, but isSelectionOrdered still reports false whenever the
		// maximum is 1, whatever is stored here.
		setSelectionOrdered(attrProvider.consumeBooleanAttr("selectionOrdered", false)); //$NON-NLS-1$


		setMacroVariableListDelimiter(attrProvider.consumeAttr("macroVarListDelimiter")); //$NON-NLS-1$
		setMacroVariableQuote(attrProvider.consumeAttr("macroVarListQuote")); //$NON-NLS-1$
		// The delimiter and quote stay null when their attributes are absent; the list format
		// falls back to 2.
		setMacroVariableListFormat(attrProvider.consumeIntAttr("macroVarListFormat" ,2)); //$NON-NLS-1$
	}

	public void consumeRelatedObjects(RelatedObjectListsHolder roListHolder) throws SAXException {
		super.consumeRelatedObjects(roListHolder);
	}

    /**
     * Write out this definition in XML
     */
	public void writeDefinition(Element defElem, PromptsWritingContext writingContext) throws BackingStoreException {
 		super.writeDefinition(defElem, writingContext);

 		// The defaults passed here (1, -1, false, 2) match those used when reading, so default
 		// values are not written out.
 		XmlUtil.setIntAttr(defElem, "maxValueCount", getMaximumValueCount(), 1); //$NON-NLS-1$
 		XmlUtil.setIntAttr(defElem, "minValueCount", getMinimumValueCount(), -1); //$NON-NLS-1$
 		XmlUtil.setBooleanAttr(defElem, "selectionOrdered", isSelectionOrdered(), false); //$NON-NLS-1$
 		XmlUtil.setIntAttr(defElem, "macroVarListFormat", getMacroVariableListFormat(), 2);  //$NON-NLS-1$
    	XmlUtil.setAttr(defElem, "macroVarListDelimiter", getMacroVariableListDelimiter()); //$NON-NLS-1$
    	XmlUtil.setAttr(defElem, "macroVarListQuote", getMacroVariableQuote()); //$NON-NLS-1$
 	}

	/**
	 * Configure the properties of the specified {@link SelectableDefinitionInterface}.  We do this by
 	* parsing the configOptionsMap and setting each property that is represented
 	* in the map.
 	*/
	public void configurePrompt(MutableSelectableDefinitionInterface def, Map configOptions, Map context) {
		// The maximum is applied before the minimum, and only keys present in the map are changed.
		if (configOptions.containsKey("maxValueCount")) { //$NON-NLS-1$
			def.setMaximumValueCount(PromptConfigurationFactory.getIntOption("maxValueCount", configOptions, context)); //$NON-NLS-1$
		}
		if (configOptions.containsKey("minValueCount")) { //$NON-NLS-1$
			def.setMinimumValueCount(PromptConfigurationFactory.getIntOption("minValueCount", configOptions, context)); //$NON-NLS-1$
		}
		if (configOptions.containsKey("selectionOrdered")) { //$NON-NLS-1$
			def.setSelectionOrdered(PromptConfigurationFactory.getBoolOption("selectionOrdered", configOptions, context)); //$NON-NLS-1$
		}
		if (configOptions.containsKey("macroVarListFormat")) { //$NON-NLS-1$
			def.setMacroVariableListFormat(PromptConfigurationFactory.getIntOption("macroVarListFormat", configOptions, context)); //$NON-NLS-1$
		}
		if (configOptions.containsKey("macroVarListDelimiter")) { //$NON-NLS-1$
			def.setMacroVariableListDelimiter(PromptConfigurationFactory.getStringOption("macroVarListDelimiter", configOptions, context)); //$NON-NLS-1$
		}
		if (configOptions.containsKey("macroVarListQuote")) { //$NON-NLS-1$
			def.setMacroVariableQuote(PromptConfigurationFactory.getStringOption("macroVarListQuote", configOptions, context)); //$NON-NLS-1$
		}
	}
	/**
     * Method getAttributeDescriptors.
     * @return List
     */
	@SuppressWarnings("rawtypes")
    public List getAttributeDescriptors(Locale myLocale) {
		List attributeList = new ArrayList();
		// Only the counts and ordering are described; macro variable list settings are not
		// included.
		attributeList.add(new AttributeDescriptor("maxValueCount", "maxValueCount", "int", getMaximumValueCount(), 1, true, true)); //$NON-NLS-1$
		attributeList.add(new AttributeDescriptor("minValueCount", "minValueCount", "int", getMinimumValueCount(), -1, true, true)); //$NON-NLS-1$
		attributeList.add(new AttributeDescriptor("selectionOrdered", "selectionOrdered", "boolean", isSelectionOrdered(), false, true, true)); //$NON-NLS-1$
		return attributeList;
	}

	/**
	 * Indicates whether or not the select values need to have order associated with them.
	 * This method will only return <code>true</code> if the prompt represents a
	 * multiple selection prompt and the prompt requires the list of selected values to be
	 * ordered.  That is the instances where the user will need to state a selection first, another
	 * second, etc.
	 * @return a <code>boolean</code>: <code>true</code> if the prompt requires ordered values and is a
	 *         multiple valued prompt, <code>false</code> otherwise.
	 */
	public boolean isSelectionOrdered() {
		// A stored ordered flag is ignored while the maximum is 1, so single selection is never
		// reported as ordered.
		if (maximumValueCount != 1) {
			return selectionOrdered;
		}
		return false;
	}

	/**
	 * Sets the ordered selection flag for use with a multiple selection prompt to indicate
	 * whether the user needs to determine the selection ordering of the prompt value.
	 * For a single selection prompt this has no effect on the type of selection the
	 * UI will allow for the prompt.
	 * @see #getSelectionType
	 * @param checked a <code>boolean</code> flag indicating whether or not the prompt
	 *                          requires the user to impose an ordering on the set of values for
	 *                          the prompt.  <code>true</code> indicates that an ordering is required and
	 *                          a <code>false</code> value indicates that the order is not necessary.
	 */
	public void setSelectionOrdered(boolean checked) {
		selectionOrdered = checked;
	}

	/**
	 *  This allows for a prompt to set MDS objects that this prompt uses
	 *  for selection in the prompt.
	 * @return a <code>List</code> list of paths used by this prompt to complete it.  This is guaranteed
	 *          to return an empty list, never a <code>null</code> value.
	 */
	public List getReferencedResources(Class objectClass, boolean searchRecursively) {
		// Always the shared immutable empty list, so callers must not add to it.
		return Collections.EMPTY_LIST;
	}

	void addConstraints(Map<String, String> constraintData, NumberFormat nf) {
		// Both limits are formatted with the supplied NumberFormat, so -1 appears in that format's
		// locale-specific form.
		constraintData.put("MAXIMUM_VALUE_COUNT", nf.format(getMaximumValueCount())); //$NON-NLS-1$
		constraintData.put("MINIMUM_VALUE_COUNT", nf.format(getMinimumValueCount())); //$NON-NLS-1$
	}

	private SelectableDefinitionInterface definition;

	/**
	 * Sees if the given value is valid to be set as being a part of the value set for
	 * this prompt.  This method is called for the prompt validating each individual
	 * value in a set of values for the prompt.  <b>Note:</b>  this method is <i>not</i>
	 * responsible for validating the complete value for the prompt based on the value
	 * count for the prompt.
	 * @param locale The {@link Locale} in which the value should be validated
	 * @param value the value to be checked.
	 * @return <code>true</code> if the given value is valid to be a part of this prompt's
	 *         value set.  <code>false</code> otherwise.
	 */
	public boolean validIndividualValue(Object value, Locale locale) {
		// Definitions that implement the V2 interface get the locale-aware check; others fall back
		// to the deprecated check without a locale.
		if (definition instanceof SelectableDefinitionV2Interface) {
			return ((SelectableDefinitionV2Interface)definition).validIndividualValue(value, locale);
		}
		return definition.validIndividualValue(value);
	}
}
