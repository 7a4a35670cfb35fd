package com.ralnoro.prompts.definitions;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.text.Message;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.PersistableSupportedSpecialValues;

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
 * Supports adding SupportedSpecialValues support (allowed, regular, missing
 * values) to a prompt definition.
 *
 */
public class SupportedSpecialValuesDefinitionSupport extends AbstractPersistence {
	/** RB_KEY */
	public final static String RB_KEY = "SupportedSpecialValuesDefinitionSupport.";

	private SupportedSpecialValues supportedSpecialValues;
	private boolean allowMissing;

	/**
	 * Default Constructor.
	 */
	public SupportedSpecialValuesDefinitionSupport() {
		init();
	}

	private void init() {
		supportedSpecialValues = new SupportedSpecialValues();
	}

	/**
	 * Determines whether or not a prompt value is valid with respect to the
	 * supported special values.
	 *
	 * @param value The prompt value being validated. It can be a single value,
	 *        an array or a collection of values.
	 * @return boolean
	 */
	public boolean isPromptValueValid(Object value) {
		// check the error code
		if (valueValid(value) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns 0 when the value is valid, 1 for a value that is not allowed, 134217728 (0x8000000)
	 * when more than one special value appears, and 67108864 (0x4000000) when a special value is
	 * mixed with regular ones. The first error found returns at once, so only one code is ever
	 * set.
	 */
	private long valueValid(Object value) {
		boolean specialValuePresent = false;
		boolean regularValuePresent = false;
		// Check the values if it is an array or a collection
		if (value instanceof Object[]) {
			Object[] array = (Object[])value;
			for (int i = 0; i < array.length; i++) {
				// A null element skips the allowed check but still counts as a regular value, so
				// [null, special] is reported as mixed.
				if (array[i] != null && !validIndividualValue(array[i])) {
					return 1L;
				}
				// A second special value fails at once, even if the two are equal.
				if (array[i] instanceof SpecialValues) {
					if (specialValuePresent) {
						return 134217728L;
					} else {
						specialValuePresent = true;
					}
				} else {
					regularValuePresent = true;
				}

			}
		} else if (value instanceof Collection) {
			Collection collection = (Collection)value;
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				Object element = iter.next();
				if (element != null && !validIndividualValue(element)) {
					return 1L;
				}
				if (element instanceof SpecialValues) {
					if (!specialValuePresent) {
						specialValuePresent = true;
					} else {
						return 134217728L;
					}
				} else {
					regularValuePresent = true;
				}
			}
		} else {
			// A single value is checked only for being allowed. It can never be reported as mixed
			// or as a duplicate special value, and null is not exempt here, unlike inside arrays
			// and collections.
			if (!validIndividualValue(value)) {
				return 1L;
			}
		}

		// all the values are valid; a special value may not be mixed with regular values
		if (specialValuePresent && regularValuePresent) {
			return 67108864L;
		}

		// no error codes to set
		return 0;
	}

	/**
	 * A MissingValues instance passes when allowMissing is set, even if the SupportedSpecialValues
	 * do not support missing values.
	 */
	protected boolean validIndividualValue(Object value) {
		if ((value instanceof MissingValues && allowMissing)
			|| PromptUtil.isValueAllowedIfSpecial(supportedSpecialValues, value)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This method returns a List of ValidationEntry objects, with each one
	 * describing a problem with the value. If the List returned is
	 * empty, then there is no problem with the value.
	 *
	 * @param value A value for which the errors in that value are to be returned.
	 * @param locale the locale
	 *
	 * @return Collection<ValidationEntry> List of ValidationEntry objects - one
	 *         for each error in the value
	 */
	public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) {
		Collection<ValidationEntry> errors = new ArrayList<ValidationEntry>();
		long returnValue = valueValid(value);
		errors = populateMapWithErrors(errors, returnValue, value, false, locale);
		return errors;
	}

	/**
	 *
	 * This method returns a List of ValidationEntry objects. Each entry taken from
	 * the list describes a problem with the definition.
	 *
	 * @param dv holds the actual default value or an appropriate stand-in
	 *
	 * @param locale value
	 */
	public Collection<ValidationEntry> validateDefinition(Object dv, Locale locale) {
		// The error count only grows inside populateMapWithErrors, so the immutable empty list
		// depends on PromptUtil.addError returning a new collection rather than adding to the one
		// it is given.
		Collection<ValidationEntry> errors = Collections.emptyList();
		long returnValue = 0;
		if (returnValue == 0) {
			returnValue |= valueValid(dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}
		return errors;
	}

	/** helper method for loading messages into the validation error map */
	private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode,
		Object value, boolean defaultValue, Locale locale) {
		if ((errorCode & 1L) == 1L) {
			if (defaultValue) {
				errors =
					PromptUtil.addError(errors, 1L, Message.format(
						RB.getStringResource(RB_KEY + "defaultSpecialValueNotSupported.fmt.txt", locale),
						getUnsupportedSpecialValue(value, locale)));
			} else {
				errors =
					PromptUtil.addError(errors, 1L, Message.format(
						RB.getStringResource(RB_KEY + "specialValueNotSupported.fmt.txt", locale),
						getUnsupportedSpecialValue(value, locale)));
			}
		}
		if ((errorCode & 0x4000000L) == 67108864L) {
			if (defaultValue) {
				errors =
					PromptUtil.addError(errors, 67108864L,
						RB.getStringResource(RB_KEY + "defaultSpecialValueMixed.txt", locale));
			} else {
				errors =
					PromptUtil.addError(errors, 67108864L,
						RB.getStringResource(RB_KEY + "specialValueMixed.txt", locale));
			}
		}
		if ((errorCode & 0x8000000L) == 134217728L) {
			if (defaultValue) {
				errors =
					PromptUtil.addError(errors, 134217728L,
						RB.getStringResource(RB_KEY + "moreThanOneSpecialValueSpecifiedForDefault.txt", locale));
			} else {
				errors =
					PromptUtil.addError(errors, 134217728L,
						RB.getStringResource(RB_KEY + "moreThanOneSpecialValueSpecified.txt", locale));
			}
		}
		return errors;
	}

	/** return the string value which is not a supported special value */
	private Object getUnsupportedSpecialValue(Object value, Locale locale) {
		// Returns the first element that fails the supported-special check, using display text for
		// missing and special values. Nulls are not skipped here, so a null element can be what
		// gets reported.
		if (value instanceof Object[]) {
			Object[] array = (Object[])value;
			for (int i = 0; i < array.length; i++) {
				if (!PromptUtil.isValueAllowedIfSpecial(supportedSpecialValues, array[i])) {
					return getStringValueFor(array[i], locale);
				}
			}
		} else if (value instanceof Collection) {
			Collection collection = (Collection)value;
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				Object element = iter.next();
				if (!PromptUtil.isValueAllowedIfSpecial(supportedSpecialValues, element)) {
					return getStringValueFor(element, locale);
				}
			}
		} else {
			if (!PromptUtil.isValueAllowedIfSpecial(supportedSpecialValues, value)) {
				return getStringValueFor(value, locale);
			}
		}
		return null;
	}

	/** return an appropriate String for display when we receive a Object */
	private String getStringValueFor(Object value, Locale locale) {
		if (value == null) {
			return null;
		}
		if (value instanceof MissingValues) {
			return MissingValues.toDisplayString((MissingValues)value, locale);
		}
		if (value instanceof SpecialValues) {
			return SpecialValues.toDisplayString((SpecialValues)value, locale);
		}
		return value.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SAXException
	 */
	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
		throws SAXException {
		super.consumeRelatedObjects(roHolder);
		// Only the first SupportedSpecialValues related object is used. Any later ones are
		// consumed and ignored, and an empty list keeps the current settings.
		List list = roHolder.consumeObjects("SupportedSpecialValues");
		if (!list.isEmpty()) {
			getLogger().debug("consumeRelObjects, setSupportedSpecialValues() ");
			SupportedSpecialValues ssv = (SupportedSpecialValues)list.get(0);
			setSupportedSpecialValues(ssv);
		}
	}

	@Override
	public void writeDefinition(Element element, PromptsWritingContext writingContext)
		throws BackingStoreException {
		super.writeDefinition(element, writingContext);

		// The related element is written only when at least one of the four flags is set. The
		// hidden-if-supported flag on its own writes nothing.
		if (null != supportedSpecialValues && (
				supportedSpecialValues.isAllSupported() || supportedSpecialValues.isNoneSupported()
					|| supportedSpecialValues.isOtherSupported() || supportedSpecialValues.isMissingValuesSupported())) {
			PersistableSupportedSpecialValues pssv = new PersistableSupportedSpecialValues();
			pssv.setAllSupported(supportedSpecialValues.isAllSupported());
			pssv.setNoneSupported(supportedSpecialValues.isNoneSupported());
			pssv.setOtherSupported(supportedSpecialValues.isOtherSupported());
			pssv.setMissingValuesSupported(supportedSpecialValues.isMissingValuesSupported());
			pssv.setMissingValuesHiddenIfSupported(supportedSpecialValues.isMissingValuesHiddenIfSupported());

			List list = new ArrayList();
			list.add(pssv);
			getLogger().debug("Writing supported special values element.");
			writeRelatedObjects(list, element, writingContext, "SupportedSpecialValues");
		}
	}

	/**
	 * Sets the supported special values from the configuration data.
	 *
	 * @param prompt the prompt being configured.
	 * @param options the options
	 * @param context the context
	 */
	@SuppressWarnings("unchecked")
	public void configurePrompt(MutableSupportedSpecialValuesInterface prompt, Map options, Map context) {
		boolean allSupported = false;
		boolean otherSupported = false;
		boolean missingSupported = false;
		boolean missingValuesHiddenIfSupported = false;
		// Absent options default to false, and the resulting object replaces the whole previous
		// setting rather than merging with it. noneSupported is never set here.
		if (options.containsKey("allSupported")) {
			allSupported = PromptConfigurationFactory.getBoolOption("allSupported", options, context);
		}
		if (options.containsKey("otherSupported")) {
			otherSupported = PromptConfigurationFactory.getBoolOption("otherSupported", options, context);
		}
		if (options.containsKey("missingSupported")) {
			missingSupported = PromptConfigurationFactory.getBoolOption("missingSupported", options, context);
		}
		if (options.containsKey("missingHiddenIfSupported")) {
			missingValuesHiddenIfSupported =
				PromptConfigurationFactory.getBoolOption("missingHiddenIfSupported", options, context);
		}
		SupportedSpecialValues ssv = new SupportedSpecialValues();
		ssv.setAllSupported(allSupported);
		ssv.setOtherSupported(otherSupported);
		ssv.setMissingValuesSupported(missingSupported);
		ssv.setMissingValuesHiddenIfSupported(missingValuesHiddenIfSupported);
		setSupportedSpecialValues(ssv);
	}

	/**
	 * Returns a new SupportedSpecialValues object that contains the allowed special
	 * values settings for this definition.
	 *
	 * @return The SupportSpecialValues object
	 */
	public SupportedSpecialValues getSupportedSpecialValues() {
		// A clone is returned so callers cannot change this definition's settings. The setter
		// clones too, which means passing null fails with a NullPointerException.
		return (SupportedSpecialValues)supportedSpecialValues.clone();
	}

	/**
	 * Sets the allowed special values for this prompt
	 *
	 * @param supportedSpecialValues an SupportedSpecialValues object describing the
	 *        new allowed special values
	 */
	public void setSupportedSpecialValues(SupportedSpecialValues supportedSpecialValues) {
		this.supportedSpecialValues = (SupportedSpecialValues)supportedSpecialValues.clone();
	}

	/**
	 * Sets whether missing values are accepted as valid values.
	 *
	 * @param allowMissing
	 */
	public void setAllowMissing(boolean allowMissing) {
		if (this.allowMissing != allowMissing) {
			this.allowMissing = allowMissing;
		}
	}

}
