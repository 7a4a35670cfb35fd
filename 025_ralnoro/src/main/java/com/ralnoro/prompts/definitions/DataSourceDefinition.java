/*
 * Defines a prompt whose value is a single data source, limited by a bit mask of allowed data
 * source types and a required flag kept in this class. validateValue sets bit 1 for a value that
 * is not a data source and bit 0x40000000 for a disallowed type. populateMapWithErrors turns those
 * bits into localized messages, with separate wording for the default value. Both settings are
 * read from and written to XML attributes with matching defaults.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataSourceType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class DataSourceDefinition extends PromptDefinition implements MutableDataSourceDefinitionInterface {
	private static final String RB_KEY = "DataSourceDefinition.";
	
	/**
	 * Kept here rather than in a selection helper and persisted as the "required" attribute,
	 * default false.
	 */
	private boolean required;
	/**
	 * -1, the default, allows every type; unlike the column definition, no type is rejected
	 * outright.
	 */
	private long allowedDataSourceTypes;

	public DataSourceDefinition() {
		init();
	}
	
	public DataSourceDefinition(String promptName) {
		super(promptName);
		init();
	}

	private void init() {
		required = false;
		allowedDataSourceTypes = -1L;
	}
	
	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	/**
	 * Null yields 0, and the type check runs only for a data source, so at most one bit is ever
	 * set.
	 */
	private long validateValue(Object value) {
		long returnValue = 0;
		if (value != null && !(value instanceof DataSourceInterface)) {
			returnValue |= 1L;
		}
		else if (value != null && !isDataSourceTypeAllowed(((DataSourceInterface)value).getDataSourceType())) {
			returnValue |= 0x40000000L;
		}
		return returnValue;
	}
	
	/**
	 * Returns false without checking the type when the base check fails.
	 */
	public boolean isPromptValueValid(Object value) {
		if (super.isPromptValueValid(value)) {
			long returnValue = validateValue(value);
			if (returnValue == 0) {
				return true;
			}
		}
		return false;
	}
	
	public Collection getPromptValueValidationErrors(Object value, Locale locale) {
		Collection errors = super.getPromptValueValidationErrors(value, locale);
		long returnValue = validateValue(value);
		
		errors = populateMapWithErrors(errors, returnValue, value, false, locale);
		
		return errors;
	}

	public Collection validateDefinition(Locale locale) {
		Collection errors = super.validateDefinition(locale);
		// An unset default is checked as null, which this class's checks accept.
		Object dv = isDefaultValueSet() ? getDefaultValue() : null;

		long returnValue = 0;
		if (returnValue == 0) {
			returnValue = validateValue(dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}
		return errors;
	}

	/**
	 * Adds at most one message, since validateValue sets at most one bit; the flag selects the
	 * default-value wording.
	 */
	@SuppressWarnings("unchecked")
	private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
		if ((errorCode & 1L) == 1L) {
			if (defaultValue) {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 1L, 
					Message.format(RB.getStringResource(RB_KEY, "defaultValueNotADataSource.fmt.txt", locale), value));
			} else {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 1L,
					Message.format(RB.getStringResource(RB_KEY, "notADataSource.fmt.txt", locale), value));
			}
		}
		if ((errorCode & 0x40000000L) == 0x40000000L) {
			if (defaultValue) {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x40000000L, 
						Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsDisallowedDataSourceType.txt", locale), value));
			} else {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x40000000L, 
						Message.format(RB.getStringResource(RB_KEY, "dataSourcesContainsDisallowedType.txt", locale), value));
			}
		}
		return errors;
	}

	public DataTypeInterface getPromptDataType() {
		return DataSourceType.DEFAULT_INSTANCE;
	}

	/**
	 * @param allowedDataSourceTypes The allowedDataSourceTypes to set.
	 */
	public void setAllowedDataSourceTypes(long allowedDataSourceTypes) {
		if (this.allowedDataSourceTypes != allowedDataSourceTypes) {
			this.allowedDataSourceTypes = allowedDataSourceTypes;
		}
	}

	/**
	 * Checks to see if the given type of DataSource is allowed by this Definition
	 * @param dataSourceType
	 * @return true if the Data Source Type is allowed; otherwise false
	 */
	public boolean isDataSourceTypeAllowed(long dataSourceType) {
		// A type passes only if all its bits are in the mask: with mask 12 (1100), type 4 passes
		// since 12 & 4 = 4, and type 6 fails since 12 & 6 = 4.
		if (allowedDataSourceTypes == -1L) {
			return true;
		}

		return (allowedDataSourceTypes & dataSourceType) == dataSourceType;
	}

	public long getAllowedDataSourceTypes() {
		return allowedDataSourceTypes;
	}

	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
		setRequired(provider.consumeBooleanAttr("required", false));
		// Defaults false and -1 match init and the defaults passed in writeDefinition.
		setAllowedDataSourceTypes(provider.consumeLongAttr("allowedDataSources", new Long(-1L)));
	}

	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		XmlUtil.setBooleanAttr(element, "required", isRequired(), false);
		XmlUtil.setLongAttr(element, "allowedDataSources", getAllowedDataSourceTypes(), -1L);
	}

	public String getDefinitionElementName() {
		return "DataSourceDefinition";
	}


}
