/*
 * Holds the shared state and behaviour of a prompt definition: its name, id, localized label,
 * description, hint and inline hint, default value, display flags, user info, cascade and
 * attribute dependencies, scripts keyed by action, custom error message and UI configuration.
 * Subclasses supply the data type and the required flag, which default-value copying and
 * validation depend on. State arrives through the setters, through configureAttributes from an
 * options map, or through consumeAttributes followed by consumeRelatedObjects when reading XML.
 * writeDefinition emits the same attribute names, fallback values and related-object group names
 * that the readers expect. getVersion picks the persisted format level from the features in use.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.PublicClonable;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.prompts.AttributeDependencyInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.LabelPlacement;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptIdentifierFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.prompts.script.PromptAction;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.prompts.util.MapText;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.valueprovider.ValueProviderValueRetrievalInterface;
import com.ralnoro.uiconfig.UIConfigurationInterface;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.AttributeGroup;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.SimpleTemplate2;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.LocalizablePersistableString;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Abstract base for prompt definitions; concrete subclasses must implement getPromptDataType and
 * isRequired, and the default-value accessors call getPromptDataType, so a subclass must be able
 * to answer it before any default value is set or read.
 */
public abstract class PromptDefinition extends AbstractPersistence implements MutablePromptDefinitionV2Interface,
		Cloneable, PublicClonable, MultiLocaleProperties {

	/** Key used to look up properties of this class i.e. getStringResource(RB_KEY). */
	public static final String RB_KEY = "PromptDefinition.";

	/**
	 * String that will be stored in the defaultValue member in this class to indicate that a default value has NOT been
	 * assigned. The assumption here is that this object's value will never be used as a valid prompt value (which is
	 * correct and must be the case for the prompt framework to work).
	 */
	private static final String NO_DEFAULT_VALUE_SET = "NO_DEFAULT_VALUE_SET";

	/**
	 * The name of the prompt definition.
	 * 
	 * @see #getPromptName()
	 * @see #setPromptName(String)
	 */
	private String promptName;

	/** Localized labels of the prompt definition. */
	private LocalizableString promptLabel = new LocalizableString();

	/** Localized descriptions of the prompt definition. */
	private LocalizableString promptDescription = new LocalizableString();

	/** Localized hints associated with this prompt. May be null or empty. */
	private LocalizableString hint = new LocalizableString();

	/** Localized inlineHints associated with this prompt. May be null or empty. */
	private LocalizableString inlineHint = new LocalizableString();

	/**
	 * The prompt definition defaultValue, if assigned. If NO default value was assigned, then this member will be set
	 * to NO_DEFAULT_VALUE_SET.
	 */
	private Object defaultValue = NO_DEFAULT_VALUE_SET;

	/**
	 * Collection of prompt definitions that are used to handle additional cascading dependencies.
	 * 
	 * @see #getDependentPrompts(Locale, DynamicPromptValueContextInterface)
	 * @see #getAdditionalCascadeDependencies()
	 * @see #setAdditionalCascadeDependencies(Collection)
	 */
	private Collection<PromptDefinitionInterface> additionalCascadeDependencies;

	/**
	 * Script holders keyed by the action they handle, so each action has at most one script; null
	 * until the first setScript or getScript call creates the map.
	 */
	private Map<PromptAction, ScriptHolder> scripts;

	/** Whether or not to hide the prompt from the end user. */
	private boolean hidden = false;

	/** Whether or not this definition will be "fixed". */
	private boolean fixed = false;

	/** Whether the default value may be used as a sticky default. */
	private boolean stickyDefault = false;

	/** Whether or not the default value is displayed as blank. */
	private boolean displayDefaultValueAsBlank;

	/** Whether or not to clear the value for a modal choice group. */
	private boolean clearValueInModalChoiceGroup;

	/** placement of labels */
	private LabelPlacement labelPlacement;

	/** Allows for arbitrary user data storage to help with runtime creation/manipulation. */
	private MutableUserInfoInterface mutableUserInfo;

	/** The prompt id to uniquely identify the prompt instance. */
	private String promptID;

	/**
	 * Indicates how the content of this prompt shall be output to macro variables: 1 for no details, 2 for details.
	 * Defaults to 1.
	 **/
	private int outputLevel;

	/**
	 * Stores prompts that depend on an attribute of this prompt, such as how value providers depend on a prompt's value
	 * to get their own values.
	 */
	private List<AttributeDependencyInterface> attributeDependencies;

	/**
	 * Localized custom validation message whose text may contain '^'-marked substitutions filled
	 * from getConstraints; stays null until a message is set or read from XML, and
	 * getCustomErrorMessage returns an empty string while it is null.
	 */
	private LocalizablePersistableString customErrorMessage;

	/** Holds on to a <code>UIConfigurationInterface</code> object. Can be <code>null</code>. */
	private UIConfigurationInterface uiConfig;

	/**
	 * Constructor.
	 */
	public PromptDefinition() {
		// These starting values match the fallbacks that consumeAttributes and writeDefinition use
		// for the output level (1) and the modal choice group flag (true), so a new definition and
		// one read from XML without those attributes behave the same.
		this.outputLevel = 1;
		clearValueInModalChoiceGroup = true;
	}

	/**
	 * Constructor.
	 * 
	 * @param promptName
	 *            the name of the prompt
	 */
	public PromptDefinition(String promptName) {
		// Runs the no-argument constructor first so the output level and modal-choice default are
		// in place before the name is assigned.
		this();
		setPromptName(promptName);
	}

	/**
	 * Synchronized lazy creation: the first call asks PromptIdentifierFactory for an identifier
	 * with the "PromptDef" prefix and caches it, so later calls, writeDefinition and
	 * getAttributeDescriptors all see the same id.
	 */
	public synchronized String getPromptID() {
		if (promptID == null) {
			promptID = PromptIdentifierFactory.getPromptIdentifier("PromptDef");
		}
		return promptID;
	}

	/**
	 * An id is accepted only while none is assigned, so once getPromptID has generated one, or an
	 * id has been read from XML, later values are ignored. The reset marker string, compared by
	 * reference, clears the id so the next getPromptID call generates a fresh one.
	 */
	public synchronized void setPromptID(String promptID) {
		if (promptID == "_SAS_PROMPT_ID_RESET") {
			this.promptID = null;
		} else if (this.promptID == null) {
			this.promptID = promptID;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getPromptName() {
		return this.promptName;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setPromptName(String promptName) {
		this.promptName = promptName;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see PromptDefinition#getPromptLabels()
	 */
	public String getPromptLabel(Locale locale) {
		// Delegates locale lookup to LocalizableString; what is returned for a locale with no text
		// depends on that class.
		return promptLabel.getText(locale);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see PromptDefinition#setPromptLabels(LocalizableString)
	 */
	public void setPromptLabel(String promptLabel, Locale locale) {
		this.promptLabel.setText(promptLabel, locale);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see PromptDefinition#getPromptDescriptions()
	 */
	public String getPromptDescription(Locale locale) {
		return promptDescription.getText(locale);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see PromptDefinition#setPromptDescriptions(LocalizableString)
	 */
	public void setPromptDescription(String promptDescription, Locale locale) {
		this.promptDescription.setText(promptDescription, locale);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see PromptDefinition#setPromptLabel(String, Locale)
	 */
	public LocalizableString getPromptLabels() {
		// Returns a copy, so edits to the result do not change this definition; if cloning fails
		// the error is logged and null is returned.
		try {
			return (LocalizableString) this.promptLabel.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see PromptDefinition#setPromptLabel(String, Locale)
	 */
	public void setPromptLabels(LocalizableString labels) {
		// Stores a copy of the given labels so later changes by the caller are not seen here; if
		// cloning fails the error is logged and the previous labels are kept.
		try {
			this.promptLabel = (LocalizableString) labels.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
		}
	}

	/**
	 * * {@inheritDoc}
	 * 
	 * @see PromptDefinition#setPromptDescription(String, Locale)
	 */
	public LocalizableString getPromptDescriptions() {
		// Same copy-on-read pattern as getPromptLabels: the caller gets an independent copy, or
		// null after a logged clone failure.
		try {
			return (LocalizableString) this.promptDescription.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see PromptDefinition#setPromptDescription(String, Locale)
	 */
	public void setPromptDescriptions(LocalizableString descriptions) {
		// Stores a copy of the descriptions; a clone failure is logged and the old descriptions
		// remain.
		try {
			this.promptDescription = (LocalizableString) descriptions.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @throws IllegalStateException
	 *             if no default value has been assigned yet (or has been cleared).
	 */
	public Object getDefaultValue() {
		// null is a valid default value; only the marker means no default value is set
		if (defaultValue == NO_DEFAULT_VALUE_SET)
			throw new IllegalStateException(RB.getStringResource("PromptDefinition.noDefaultValue.log"));

		// Hands back a copy made by the subclass data type rather than the stored object, so a
		// caller altering a mutable default such as a Date cannot change the definition.
		return getPromptDataType().copyValue(defaultValue, Locale.getDefault());
	}

	/**
	 * {@inheritDoc}
	 */
	public void setDefaultValue(Object defaultValue) {
		// Stores a copy made by the data type, so the caller keeps ownership of the object passed
		// in; storing null is allowed and counts as a set default.
		this.defaultValue = getPromptDataType().copyValue(defaultValue, Locale.getDefault());
	}

	/**
	 * {@inheritDoc}
	 */
	public void clearDefaultValue() {
		// Resetting to the marker makes isDefaultValueSet return false and getDefaultValue throw
		// until a new default is set.
		this.defaultValue = NO_DEFAULT_VALUE_SET;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isDefaultValueSet() {
		// Compares by reference with the marker object, so only a reset through the field
		// initializer or clearDefaultValue counts as unset; null and any other value count as set.
		return (defaultValue == NO_DEFAULT_VALUE_SET) ? false : true;
	}

	/**
	 * {@inheritDoc}
	 */
	public abstract DataTypeInterface getPromptDataType();

	/**
	 * {@inheritDoc}
	 */
	public abstract boolean isRequired();

	/**
	 * {@inheritDoc}
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see #isHidden()
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<PromptDefinitionInterface> getDependentPrompts(Locale locale,
			DynamicPromptValueContextInterface dynamicValueContext) {
		// The base definition reports no dependent prompts for any locale or context.
		return Collections.emptyList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Deprecated
	public boolean isPromptValueValid(Object value) {
		// Validates against the JVM default locale.
		return isPromptValueValid(value, Locale.getDefault());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isPromptValueValid(Object value, Locale locale) {
		// if the value is null, it's only valid if the prompt is NOT required
		if (PromptUtil.isPromptValuesEqual(value, null))
			if (isRequired())
				return false;

		// The base check rejects only a null-equivalent value on a required prompt; every other
		// value is accepted here.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) {
		// if the value is null, it's only valid if the prompt is NOT required
		if (isRequired() && PromptUtil.isPromptValuesEqual(value, null)) {
			// A required prompt given a null-equivalent value gets one error with code 1 and a
			// localized message; otherwise an empty list is returned, so callers can treat an
			// empty result as valid.
			Collection<ValidationEntry> errors = PromptUtil.addError(null, 1L,
					RB.getStringResource(RB_KEY, "nullIsNotValidForRequired.txt", locale));
			return errors;
		}

		return new ArrayList<ValidationEntry>(1);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<ValidationEntry> validateDefinition(Locale locale) {
		// The definition is rejected when the user can never enter a value (hidden or fixed), a
		// value is required and there is no default. A value-provider definition escapes the error
		// only if its provider exists and implements ValueProviderValueRetrievalInterface.
		// Example: hidden=true, required, no default and not a value-provider definition gives one
		// error with code 33554432.
		Collection<ValidationEntry> errors = new ArrayList<ValidationEntry>();

		if ((isHidden() || isFixed()) && isRequired() && !isDefaultValueSet()) {
			if (this instanceof ValueProviderDefinitionInterface) {
				ValueProviderDefinitionInterface vpdi = (ValueProviderDefinitionInterface) this;
				if (vpdi.getValueProvider() == null
						|| !(vpdi.getValueProvider() instanceof ValueProviderValueRetrievalInterface))
					errors = PromptUtil
							.addError(
									errors,
									33554432L,
									RB.getStringResource(RB_KEY, "nonEditableRequiredWithNoDefaultNotAllowed.txt", locale));
			} else {
				// if we are an non"value provider" definition, we are flagrantly invalid
				// we cannot provide a run-time value for this prompt!!!
				errors = PromptUtil
						.addError(errors, 33554432L,
								RB.getStringResource(RB_KEY, "nonEditableRequiredWithNoDefaultNotAllowed.txt", locale));
			}
		}

		return errors;
	}

	/**
	 * {@inheritDoc}
	 */
	public MutableUserInfoInterface getMutableUserInfo() {
		// Returns the live object, creating an empty one on first use, so changes made through it
		// apply directly to this definition.
		if (mutableUserInfo == null) {
			this.mutableUserInfo = new UserInfo();
		}
		return (MutableUserInfoInterface) mutableUserInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	public UserInfoInterface getUserInfo() {
		// Unlike getMutableUserInfo, this returns a clone when the holder is a UserInfo, so
		// callers cannot change the stored entries. For other implementations, or after a logged
		// clone failure, the live object is returned.
		if (mutableUserInfo == null) {
			this.mutableUserInfo = new UserInfo();
		}
		if (mutableUserInfo instanceof UserInfo) {
			try {
				return (UserInfoInterface) ((UserInfo) mutableUserInfo).clone();
			} catch (CloneNotSupportedException e) {
				getLogger().error(e.getMessage(), e);
			}
		}
		return mutableUserInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setUserInfo(UserInfoInterface userInfo) {
		// Merges rather than replaces: each key from the argument is put into the stored user
		// info, overwriting matching keys and keeping keys the argument lacks. A null or empty
		// argument only ensures the holder exists.
		if (null == mutableUserInfo) {
			mutableUserInfo = new UserInfo();
		}

		if (null != userInfo && !userInfo.isEmpty()) {
			for (Iterator iter = userInfo.getKeys().iterator(); iter.hasNext();) {
				String key = (String) iter.next();
				String text = userInfo.get(key);
				mutableUserInfo.put(key, text);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addUserInfo(String key, String value) {
		// Creates the holder on first use so a key can be added before any user info exists.
		if (mutableUserInfo == null) {
			this.mutableUserInfo = new UserInfo();
		}
		this.mutableUserInfo.put(key, value);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeUserInfo(String key) {
		// Removing an absent key, or removing when no user info exists, does nothing.
		if (mutableUserInfo != null && mutableUserInfo.contains(key))
			mutableUserInfo.remove(key);
	}

	/**
	 * Returns the entries of the user info as MapText objects to be written, empty when there are none.
	 */
	protected List<PersistenceInterface> getUserInfoAsText(UserInfoInterface userInfo) {
		// Overload taking the read-only interface; writeDefinition passes the field typed as
		// MutableUserInfoInterface, so Java chooses the more specific final overload below and
		// this one is not used there.
		return MapText.convertUserInfoToMapTextList(userInfo);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isFixed() {
		return fixed;
	}

	/**
	 * Sets whether this definition is fixed.
	 */
	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isStickyDefaultAllowed() {
		return stickyDefault;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setStickyDefaultAllowed(boolean stickyDefault) {
		this.stickyDefault = stickyDefault;
	}

	/**
	 * {@inheritDoc}
	 */
	public List getReferencedResources(Class type, boolean recursive) {
		// The base definition references no resources of any type, recursive or not.
		return Collections.EMPTY_LIST;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<PromptDefinitionInterface> getAdditionalCascadeDependencies() {
		// Returns a read-only view of the stored collection; since the setter keeps the caller's
		// collection by reference, later changes the caller makes to it still show through this
		// view.
		if (additionalCascadeDependencies != null)
			return Collections.unmodifiableCollection(additionalCascadeDependencies);
		return Collections.emptyList();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAdditionalCascadeDependencies(Collection<PromptDefinitionInterface> dependencies) {
		// Keeps the given collection by reference without copying it; null is allowed and reads
		// back as an empty collection.
		this.additionalCascadeDependencies = dependencies;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getMacroVariableBaseName() {
		// The macro variable base name is the prompt name itself, so setting either one changes
		// both.
		return getPromptName();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMacroVariableBaseName(String baseName) {
		setPromptName(baseName);
	}

	/**
	 * {@inheritDoc}
	 */
	public int getMacroVariableOutputLevel() {
		// 1 means no details and 2 means details, as listed in the possible values offered by
		// getAttributeDescriptors.
		return this.outputLevel;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMacroVariableOutputLevel(int outputLevel) {
		this.outputLevel = outputLevel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Example: a subclass named TextPromptDefinition with name "region" gives its fully
		// qualified class name followed by " named: region".
		return getClass().getName() + " named: " + getPromptName();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Declared to throw CloneNotSupportedException because the copies of the localized
		// strings, user info, error message and script holders can each throw it.
		getLogger().debug("clone started.");
		// super.clone copies fields shallowly. Labels, descriptions, hints, inline hints, user info,
		// the custom error message and scripts are then copied deeply. Cascade and attribute
		// dependencies, the UI configuration and label placement stay shared with the original.
		PromptDefinition clone = (PromptDefinition) super.clone();
		clone.promptLabel = (LocalizableString) this.promptLabel.clone();
		clone.promptDescription = (LocalizableString) this.promptDescription.clone();
		clone.hint = (LocalizableString) this.hint.clone();
		clone.inlineHint = (LocalizableString) this.inlineHint.clone();

		// A Date default, and Date elements of an array default, get fresh copies so the clone can
		// change them independently. Other default objects, and non-Date array elements, stay
		// shared with the original; the unset marker is a String and is shared as is.
		if (defaultValue != null) {
			getLogger().debug("cloning default value.");
			if (defaultValue instanceof Date) {
				clone.defaultValue = (Date) ((Date) defaultValue).clone();
			} else if (defaultValue instanceof Object[]) {
				clone.defaultValue = (Object[]) ((Object[]) defaultValue).clone();
				Object[] cloneDefValueArray = (Object[]) clone.defaultValue;
				int n = cloneDefValueArray.length;
				for (int i = 0; i < n; i++) {
					if (cloneDefValueArray[i] instanceof Date) {
						cloneDefValueArray[i] = (Date) ((Date) cloneDefValueArray[i]).clone();
					}
				}
			}
		}
		// A UserInfo is cloned directly; any other implementation is copied key by key into a new
		// UserInfo, so the clone always ends up with a UserInfo instance.
		if (mutableUserInfo instanceof UserInfo) {
			clone.mutableUserInfo = (MutableUserInfoInterface) ((UserInfo) mutableUserInfo).clone();
		} else if (mutableUserInfo != null) {
			List<String> keys = mutableUserInfo.getKeys();
			UserInfo newUserInfo = new UserInfo();
			for (Iterator iter = keys.iterator(); iter.hasNext();) {
				String s = (String) iter.next();
				newUserInfo.put(s, mutableUserInfo.get(s));
			}
			clone.mutableUserInfo = newUserInfo;
		}
		if (null != customErrorMessage) {
			clone.customErrorMessage = (LocalizablePersistableString) customErrorMessage.clone();
		}
		// The scripts map is copied whenever it exists, so the clone never shares it with the
		// original.
		if (null != scripts) {
			getLogger().debug("cloning scripts.");
			// The copy is always a ConcurrentHashMap, whatever map type the original held, and
			// each holder is cloned so script edits on the clone do not reach the original.
			Map<PromptAction, ScriptHolder> clonedScripts = new ConcurrentHashMap<PromptAction, ScriptHolder>();
			for (Map.Entry<PromptAction, ScriptHolder> entry : scripts.entrySet()) {
				ScriptHolder holder = (ScriptHolder) entry.getValue().clone();
				clonedScripts.put(entry.getKey(), holder);
			}
			clone.scripts = clonedScripts;
		}
		return clone;
	}

	/** {@inheritDoc} */
	public String getHint(Locale locale) {
		// Returns the hint text for the locale as stored in the hint LocalizableString.
		return hint.getText(locale);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see PromptDefinition#getHints()
	 */
	public LocalizableString getHints() {
		// Copy-on-read like getPromptLabels; returns null only after a logged clone failure.
		try {
			return (LocalizableString) this.hint.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
			return null;
		}
	}

	/** {@inheritDoc} */
	public void setHint(String hint, Locale locale) {
		this.hint.setText(hint, locale);
	}

	/** {@inheritDoc} */
	public void setHints(LocalizableString hints) {
		try {
			// Stores a copy of the hints; a clone failure is logged and the previous hints are
			// kept.
			this.hint = (LocalizableString) hints.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
		}
	}

	/**
	 * Read by getVersion: a true value is one of the conditions that raises the format to 1.1.
	 */
	public boolean isDisplayDefaultValueAsBlank() {
		return displayDefaultValueAsBlank;
	}

	public void setDisplayDefaultValueAsBlank(boolean isBlank) {
		this.displayDefaultValueAsBlank = isBlank;
	}

	/**
	 * Defaults to true; a false value forces getVersion to report 2.0.
	 */
	public boolean isValueClearedForNonSelectedModalChoiceGroup() {
		return clearValueInModalChoiceGroup;
	}

	public void setValueClearedForNonSelectedModalChoiceGroup(boolean value) {
		clearValueInModalChoiceGroup = value;
	}

	/**
	 * Each fallback here equals the default passed to the matching XmlUtil call in
	 * writeDefinition, so the reader and writer agree on the value meant when an attribute is
	 * absent. The id goes through setPromptID, which ignores it if this definition already has
	 * one.
	 */
	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
		setPromptID(provider.consumeAttr("promptId"));
		setPromptName(provider.consumeAttr("name"));
		setHidden(provider.consumeBooleanAttr("hidden", false));
		setStickyDefaultAllowed(provider.consumeBooleanAttr("stickyDefault", false));
		setFixed(provider.consumeBooleanAttr("fixed", false));
		setMacroVariableOutputLevel(provider.consumeIntAttr("macroVarOutputLevel", 1));
		setDisplayDefaultValueAsBlank(provider.consumeBooleanAttr("displayDefaultValueAsBlank", false));
		setValueClearedForNonSelectedModalChoiceGroup(provider.consumeBooleanAttr("valueClearedForNonSelectedModalChoiceGroup", true));

		// Label placement is parsed by name only when present, so an absent attribute leaves the
		// current placement, usually null, unchanged.
		String lp = provider.consumeAttr("labelPlacement");
		// provider will return null if the attribute is not set.
		if (lp != null)
			setLabelPlacement(LabelPlacement.valueOf(lp));
		getLogger().debug("consumeAttributes ran for ", getPromptName());
	}

	/**
	 * Group names read here match the names used in writeDefinition. Labels, descriptions, hints
	 * and inline hints are applied one locale at a time and merge with existing text, while user
	 * info, cascades, attribute dependencies, the error message and the UI configuration replace
	 * what was held.
	 */
	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		super.consumeRelatedObjects(roHolder);

		// Reading the default value calls setDefaultValue, which asks the subclass for its data
		// type, so the subclass must be ready for that call by the time related objects are
		// consumed.
		List list = roHolder.consumeObjects("DefaultValue");
		consumeDefaultValue(list);

		List list2 = roHolder.consumeObjects("Label");
		if (!list2.isEmpty()) {
			getLogger().debug("consumeRelObjects, setPromptLabel() on", getPromptName());
			for (Iterator iter = list2.iterator(); iter.hasNext();) {
				LocalizedText text = (LocalizedText) iter.next();
				this.setPromptLabel(text.getText(), text.getLocale());
				getLogger().debug("consumeRelObjects, setting label to:", text.getText());
			}
		}

		List list3 = roHolder.consumeObjects("Description");
		if (!list3.isEmpty()) {
			getLogger().debug("consumeRelObjects, setPromptDescrp() on", getPromptName());
			for (Iterator iter = list3.iterator(); iter.hasNext();) {
				LocalizedText text = (LocalizedText) iter.next();
				this.setPromptDescription(text.getText(), text.getLocale());
				getLogger().debug("consumeRelObjects, setting descrip to:", text.getText());
			}
		}

		List hints = roHolder.consumeObjects("Hint");
		for (Iterator iter = hints.iterator(); iter.hasNext();) {
			LocalizedText text = (LocalizedText) iter.next();
			// Null entries in the hint list are skipped instead of failing the whole read.
			if (null != text)
				this.setHint(text.getText(), text.getLocale());
			getLogger().debug("consumeRelObjects, setHint() on ", getPromptName());
		}

		List inlineHints = roHolder.consumeObjects("InlineHint");
		for (Iterator iter = inlineHints.iterator(); iter.hasNext();) {
			LocalizedText text = (LocalizedText) iter.next();
			if (null != text)
				this.setInlineHint(text.getText(), text.getLocale());
			getLogger().debug("consumeRelObjects, setInlineHint() on ", getPromptName());
		}

		// When the converter returns a map, the user info is replaced wholesale rather than merged
		// as setUserInfo does.
		List userInfoList = roHolder.consumeObjects("UserInfo");
		Map map = MapText.convertMapTextListToMap(userInfoList);
		if (map != null) {
			mutableUserInfo = new UserInfo(map);
		}

		// The consumed list is stored directly as the cascade collection, so its elements must be
		// prompt definitions.
		List promptDefList = roHolder.consumeObjects("AdditionalCascades");
		if (promptDefList.size() != 0) {
			setAdditionalCascadeDependencies(promptDefList);
			getLogger().debug("consumeRelObjects, setAdditionalCascadeDependencies() has size:",
					Integer.toString(getAdditionalCascadeDependencies().size()));
		}

		List attrDependencyList = roHolder.consumeObjects("AttributeDependencies");
		if (attrDependencyList.size() != 0) {
			setDependentPromptsForAttributes(attrDependencyList);
			getLogger().debug("consumeRelObjects, setDependentPromptsForAttributes() has size:",
					Integer.toString(attrDependencyList.size()));
		}

		// Only the first message in the group is used; any further entries are ignored.
		List msgList = roHolder.consumeObjects("CustomErrorMessage");
		if (!msgList.isEmpty()) {
			LocalizablePersistableString ls = (LocalizablePersistableString) msgList.get(0);
			customErrorMessage = ls;
			getLogger().debug("consumeRelObjects, set a custom error message.");
		}

		List scriptList = roHolder.consumeObjects("Scripts");
		if (!scriptList.isEmpty()) {
			// Each holder gets this definition's logger factory and is stored under its action, so
			// two holders for one action leave only the later one.
			for (Iterator iter2 = scriptList.iterator(); iter2.hasNext();) {
				ScriptHolder holder = (ScriptHolder) iter2.next();
				attachLoggerFactoryToChild((ComponentLogFactoryInterface) holder);
				setScript(holder);
			}
			getLogger().debug("consumeRelObjects, set some scripts.");
		}

		List uiConfigList = roHolder.consumeObjects("UIConfig");
		if (!uiConfigList.isEmpty()) {
			// If several UI configurations are present, each replaces the previous one and the
			// last one wins.
			for (Iterator iter2 = uiConfigList.iterator(); iter2.hasNext();) {
				UIConfigurationInterface tempUIConfig = (UIConfigurationInterface) iter2.next();
				setUIConfiguration(tempUIConfig);
			}
			getLogger().debug("consumeRelObjects, set ui config");
		}

	}

	/**
	 * Only the first persisted value is used; an empty list leaves the default unset. Protected so
	 * subclasses can read multi-valued or special defaults differently.
	 */
	protected void consumeDefaultValue(List list) {
		if (!list.isEmpty()) {
			// there can be only one...sorta of
			@SuppressWarnings("unchecked")
			BasePersistedValue value = (BasePersistedValue) list.get(0);
			Object obj = value.getValue();
			setDefaultValue(obj);
		}
	}

	/**
	 * Applies only the keys present in options, leaving all other settings untouched. Label,
	 * description, hint and inline hint are set for the locale taken from context, and the default
	 * value is applied last, after everything else.
	 */
	public void configureAttributes(Map<String, ?> options, Map<String, ?> context) {
		Locale locale = PromptConfigurationFactory.getLocaleOption(context);
		if (options.containsKey("promptId"))
			setPromptID(PromptConfigurationFactory.getStringOption("promptId", options, context));
		if (options.containsKey("name"))
			setPromptName(PromptConfigurationFactory.getStringOption("name", options, context));
		if (options.containsKey("hidden"))
			setHidden(PromptConfigurationFactory.getBoolOption("hidden", options, context));
		if (options.containsKey("stickyDefault"))
			setStickyDefaultAllowed(PromptConfigurationFactory.getBoolOption("stickyDefault", options, context));
		if (options.containsKey("fixed"))
			setFixed(PromptConfigurationFactory.getBoolOption("fixed", options, context));
		if (options.containsKey("macroVarOutputLevel"))
			setMacroVariableOutputLevel(PromptConfigurationFactory.getIntOption("macroVarOutputLevel", options, context));
		if (options.containsKey("displayDefaultValueAsBlank"))
			setDisplayDefaultValueAsBlank(PromptConfigurationFactory.getBoolOption("displayDefaultValueAsBlank", options, context));
		if (options.containsKey("valueClearedForNonSelectedModalChoiceGroup"))
			setValueClearedForNonSelectedModalChoiceGroup(PromptConfigurationFactory.getBoolOption("valueClearedForNonSelectedModalChoiceGroup",
					options, context));
		if (options.containsKey("label"))
			setPromptLabel(PromptConfigurationFactory.getStringOption("label", options, context), locale);
		if (options.containsKey("description"))
			setPromptDescription(PromptConfigurationFactory.getStringOption("description", options, context), locale);
		if (options.containsKey("hint"))
			setHint(PromptConfigurationFactory.getStringOption("hint", options, context), locale);
		if (options.containsKey("inlineHint"))
			setInlineHint(PromptConfigurationFactory.getStringOption("inlineHint", options, context), locale);
		if (options.containsKey("UIConfig"))
			setUIConfiguration((UIConfigurationInterface) options.get("UIConfig"));
		// A present key with a null value clears the label placement; a non-null value is parsed
		// by name.
		if (options.containsKey("labelPlacement")) {
			String lp = (String) options.get("labelPlacement");
			setLabelPlacement(lp != null ? LabelPlacement.valueOf((String) options.get("labelPlacement")) : null);
		}
		if (options.containsKey("defaultValue"))
			setDefaultValue(options.get("defaultValue"));
		getLogger().debug("configurePrompt ran for ", getPromptID());
	}

	/**
	 * Returns at most one persistable value. A null default adds nothing, so the list is empty. If
	 * ValueUtil has no persistable form for the value, the failure is logged with the class name
	 * and the null result is still added.
	 */
	private List<PersistenceInterface> writeDefaultValue() {
		List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
		// just being a bit cautious.
		if (isDefaultValueSet()) {
			Object defValue = getDefaultValue();
			if (defValue != null) {
				PersistenceInterface value = ValueUtil.getPersistableValue(defValue);
				if (value == null) {
					getLogger().error(
							"writeDefaultValue(): " + "Unable to get persistable value for " + defValue,
							"class=" + defValue.getClass().getName());
					getLogger().error("writeDefaultValue(): " + getPromptName());
				}
				list.add(value);
			}
		}
		return list;

	}

	/**
	 * Attributes are written with the same fallback values consumeAttributes uses, and related
	 * objects are written under the group names it reads. Because getPromptID generates an id when
	 * none exists, writing always gives the definition an id.
	 */
	@Override
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		getLogger().debug("Writing to DOM for definition:", getPromptName());

		XmlUtil.setAttr(element, "promptId", getPromptID());
		XmlUtil.setAttr(element, "name", getPromptName());
		XmlUtil.setBooleanAttr(element, "hidden", isHidden(), false);
		XmlUtil.setBooleanAttr(element, "stickyDefault", isStickyDefaultAllowed(), false);
		XmlUtil.setBooleanAttr(element, "fixed", isFixed(), false);
		XmlUtil.setIntAttr(element, "macroVarOutputLevel", getMacroVariableOutputLevel(), 1);
		XmlUtil.setBooleanAttr(element, "displayDefaultValueAsBlank", isDisplayDefaultValueAsBlank(), false);
		XmlUtil.setBooleanAttr(element, "valueClearedForNonSelectedModalChoiceGroup", isValueClearedForNonSelectedModalChoiceGroup(), true);

		if (null != getLabelPlacement())
			XmlUtil.setAttr(element, "labelPlacement", getLabelPlacement().toString());

		// Localized texts are turned into one entry per locale; a text with no locales produces an
		// empty list and no group is written.
		List list = PersistHelper.getAllText(promptLabel, getLoggerFactory());
		if (!list.isEmpty()) {
			getLogger().debug("Writing labels.");
			writeRelatedObjects(list, element, writingContext, "Label");
		}

		list = PersistHelper.getAllText(promptDescription, getLoggerFactory());
		if (!list.isEmpty()) {
			getLogger().debug("Writing descriptions.");
			writeRelatedObjects(list, element, writingContext, "Description");
		}

		if (hint != null) {
			list = PersistHelper.getAllText(hint, getLoggerFactory());
			if (!list.isEmpty()) {
				getLogger().debug("Writing hint.");
				writeRelatedObjects(list, element, writingContext, "Hint");
			}
		}

		if (inlineHint != null) {
			list = PersistHelper.getAllText(inlineHint, getLoggerFactory());
			if (!list.isEmpty()) {
				getLogger().debug("Writing inline hint.");
				writeRelatedObjects(list, element, writingContext, "InlineHint");
			}
		}

		// The DefaultValue group is written only when a default is set, including a null default;
		// writeDefaultValue then decides which entries it holds.
		if (isDefaultValueSet()) {
			getLogger().debug("Writing defaultValue.");
			writeRelatedObjects(writeDefaultValue(), element, writingContext, "DefaultValue");
		}

		// The field's static type is MutableUserInfoInterface, so this call resolves to the final
		// overload that delegates to PromptUtil.
		list = getUserInfoAsText(mutableUserInfo);
		if (null != list && !list.isEmpty()) {
			getLogger().debug("Writing userInfo.");
			writeRelatedObjects(list, element, writingContext, "UserInfo");
		}

		if (!getAdditionalCascadeDependencies().isEmpty()) {
			List<PersistenceInterface> list0 = new ArrayList<PersistenceInterface>();
			list0.addAll(getAdditionalCascadeDependencies());
			writeRelatedObjects(list0, element, writingContext, "AdditionalCascades");
		}

		// getDependentPromptsForAttributes never returns null; it returns an empty list or a copy
		// of the stored list.
		if (getDependentPromptsForAttributes() != null && getDependentPromptsForAttributes().size() > 0) {
			List<PersistenceInterface> list0 = new ArrayList<PersistenceInterface>();
			list0.addAll(getDependentPromptsForAttributes());
			writeRelatedObjects(list0, element, writingContext, "AttributeDependencies");
		}

		if (null != customErrorMessage) {
			getLogger().debug("writing custom error message");
			List<PersistenceInterface> list0 = new ArrayList<PersistenceInterface>();
			((List) list0).add(customErrorMessage);
			writeRelatedObjects(list0, element, writingContext, "CustomErrorMessage");
		}

		if (null != scripts && !scripts.isEmpty()) {
			getLogger().debug("writing script holders.");
			List<PersistenceInterface> list0 = new ArrayList<PersistenceInterface>();
			// Holders are written in the map's iteration order; each carries its own action, which
			// consumeRelatedObjects uses to key it again when read.
			for (ScriptHolder sh : scripts.values()) {
				list0.add(sh);
			}
			writeRelatedObjects(list0, element, writingContext, "Scripts");
		}

		if (uiConfig != null) {
			List<PersistenceInterface> list0 = new ArrayList<PersistenceInterface>(1);
			// The configuration object is cast to PersistenceInterface, so any UI configuration
			// set on a definition that will be written must also implement that interface.
			list0.add((PersistenceInterface) uiConfig);
			writeRelatedObjects(list0, element, writingContext, "UIConfig");
		}
	}

	protected final List<PersistenceInterface> getUserInfoAsText(MutableUserInfoInterface uii) {
		return PromptUtil.getUserInfoAsText(uii);
	}

	/**
	 * Only the locales that have a label are reported; a locale that has just a description or
	 * hint is not listed.
	 */
	public Collection getLocales() {
		return promptLabel.getLocales();
	}

	/**
	 * Label and Description are always listed, even when their text is null. Hint and InlineHint
	 * are added only when non-null, and the custom error message only when non-empty;
	 * getCustomErrorMessage returns an empty string when none is set.
	 */
	public PropertyList getLocalizableProperties(Locale locale) {
		ValidateArg.notNull(locale, "locale");

		PropertyList propertyList = new PropertyList();
		propertyList.setLoggerFactory(getLoggerFactory());
		getLogger().debug("getLocalizableProperties for prompt", getPromptName());

		propertyList.addProperty("Label", this.getPromptLabel(locale));
		propertyList.addProperty("Description", this.getPromptDescription(locale));

		if (null != getHint(locale)) {
			getLogger().debug("adding hint to localizableProperties");
			propertyList.addProperty("Hint", getHint(locale));
		}
		if (null != getInlineHint(locale)) {
			getLogger().debug("adding inline hint to localizableProperties");
			propertyList.addProperty("InlineHint", getInlineHint(locale));
		}
		if (getCustomErrorMessage(locale).length() > 0) {
			getLogger().debug("adding custom error msg to localizableProperties");
			propertyList.addProperty("CustomErrorMessage", getCustomErrorMessage(locale));
		}

		return propertyList;
	}

	/**
	 * Only the properties present in the map are applied for the locale; texts for other locales
	 * and properties missing from the map keep their values.
	 */
	public void setLocalizableProperties(Locale locale, PropertyMap map) {
		ValidateArg.notNull(locale, "locale");
		ValidateArg.notNull(map, "property map");

		getLogger().debug("setLocalizableProperties on prompt:", getPromptName());

		if (map.containsProperty("Label"))
			this.setPromptLabel(map.getProperty("Label"), locale);

		if (map.containsProperty("Description"))
			this.setPromptDescription(map.getProperty("Description"), locale);

		if (map.containsProperty("Hint"))
			this.setHint(map.getProperty("Hint"), locale);

		if (map.containsProperty("InlineHint"))
			this.setInlineHint(map.getProperty("InlineHint"), locale);

		if (map.containsProperty("CustomErrorMessage")) {
			getLogger().debug("setting custom error msg from localizableProperties");
			this.setCustomErrorMessage(map.getProperty("CustomErrorMessage"), locale);
		}
	}

	/**
	 * Uses the JVM default locale.
	 */
	public PropertyList getLocalizableProperties() {
		return getLocalizableProperties(Locale.getDefault());
	}

	public void setLocalizableProperties(PropertyMap map) {
		setLocalizableProperties(Locale.getDefault(), map);
	}

	/**
	 * The base definition needs no setup or teardown around localization, so both hooks do
	 * nothing.
	 */
	public void beginLocalization() {
	}

	public void endLocalization() {
	}

	/**
	 * Builds attribute groups for editing. A null locale falls back to the JVM default. The result
	 * lists General, Presentation, then Value only when a default is set, and last the Hidden
	 * group, which is marked invisible. The id, sticky default, display-as-blank, modal-choice and
	 * output-level attributes go into the hidden group.
	 */
	@SuppressWarnings("unchecked")
	public List getAttributeDescriptors(Locale myLocale) {
		Locale locale = null;
		if (myLocale != null)
			locale = myLocale;
		else
			locale = Locale.getDefault();

		AttributeGroup general = new AttributeGroup("General");
		AttributeGroup hiddenGroup = new AttributeGroup("Hidden");
		hiddenGroup.setVisible(false);
		AttributeGroup presentation = new AttributeGroup("Presentation");
		AttributeGroup value = new AttributeGroup("Value");
		List attributeList = new ArrayList();

		general.getAttributes().add(
				new AttributeDescriptor("Label".toLowerCase(), "Label".toLowerCase(),
						"String", getPromptLabel(locale), null, true, true));
		general.getAttributes().add(
				new AttributeDescriptor("InlineHint".toLowerCase(), "InlineHint".toLowerCase(),
						"String", getInlineHint(locale), null, true, true));
		general.getAttributes().add(
				new AttributeDescriptor("Description".toLowerCase(), "Description"
						.toLowerCase(), "String", getPromptDescription(locale), null, true, true));

		hiddenGroup.getAttributes().add(
				new AttributeDescriptor("promptId", "promptId", "String",
						getPromptID(), null, false, false));
		general.getAttributes().add(
				new AttributeDescriptor("name", "name", "String",
						getPromptName(), null, true, true));
		general.getAttributes().add(
				new AttributeDescriptor("hidden", "hidden", "boolean",
						Boolean.valueOf(isHidden()), Boolean.valueOf(false), true, true));
		hiddenGroup.getAttributes().add(
				new AttributeDescriptor("stickyDefault", "stickyDefault",
						"boolean", Boolean.valueOf(isStickyDefaultAllowed()), Boolean.valueOf(false), true, true));
		general.getAttributes().add(
				new AttributeDescriptor("fixed", "fixed", "boolean", Boolean.valueOf(isFixed()),
						Boolean.valueOf(false), true, true));
		hiddenGroup.getAttributes()
				.add(new AttributeDescriptor("displayDefaultValueAsBlank", "displayDefaultValueAsBlank",
						"boolean", Boolean.valueOf(isDisplayDefaultValueAsBlank()), Boolean.valueOf(false), true, true));
		hiddenGroup.getAttributes().add(
				new AttributeDescriptor("valueClearedForNonSelectedModalChoiceGroup",
						"valueClearedForNonSelectedModalChoiceGroup",
						"boolean", Boolean.valueOf(isValueClearedForNonSelectedModalChoiceGroup()), Boolean.valueOf(true),
						true, true));

		// The output level offers two choices: 2 for details and 1 for no details, with 1 as the
		// default.
		AttributeDescriptor attribute = new AttributeDescriptor("macroVarOutputLevel",
				"macroVarOutputLevel", "int",
				Integer.valueOf(getMacroVariableOutputLevel()), Integer.valueOf(1),
				true, true);
		ArrayList possibleValues = new ArrayList();
		possibleValues.add(new ValueItem("outputLevelDetails",
				Integer.valueOf(2)));
		possibleValues
				.add(new ValueItem("outputLevelNoDetails", Integer.valueOf(1)));
		attribute.setPossibleValues(possibleValues);
		hiddenGroup.getAttributes().add(attribute);

		// getDefaultValue throws when no default is set, so the guard is needed before adding the
		// Value entry.
		if (isDefaultValueSet()) {
			value.getAttributes().add(
					new AttributeDescriptor("DefaultValue", "DefaultValue",
							"Object", getDefaultValue(), null, true, true));
		}

		// Lower-cases only the first character: "Hint" becomes "hint", the same key style as the
		// other attributes.
		String hintString = Character.toLowerCase("Hint".charAt(0)) + "Hint".substring(1);
		general.getAttributes().add(
				new AttributeDescriptor(hintString, hintString, "String", getHint(locale),
						null, true, true));

		// label placement
		presentation.getAttributes().add(
				new AttributeDescriptor("labelPlacement", "labelPlacement",
						"String", getLabelPlacement() != null ? getLabelPlacement().toString()
								: null, null, true, true));

		attributeList.add(general);
		attributeList.add(presentation);
		if (!value.getAttributes().isEmpty())
			attributeList.add(value);

		attributeList.add(hiddenGroup);

		return attributeList;
	}

	/**
	 * Returns a copy, so callers may modify the result without affecting this definition; with no
	 * dependencies an empty list is returned.
	 */
	public List<AttributeDependencyInterface> getDependentPromptsForAttributes() {
		if (attributeDependencies == null)
			return Collections.emptyList();
		else
			return new CopyOnWriteArrayList<AttributeDependencyInterface>(attributeDependencies);
	}

	/**
	 * Stores the caller's list by reference; reads hand out copies of it.
	 */
	public void setDependentPromptsForAttributes(List<AttributeDependencyInterface> dependencies) {
		attributeDependencies = dependencies;
	}

	/**
	 * <p>
	 * Gets a hash table with constraints defined for localized strings.
	 * </p>
	 * 
	 * @param locale
	 * 
	 * @return <code>HashMap</code>
	 */
	protected Map<String, String> getConstraints(Locale locale) {
		Map<String, String> retVal = new HashMap<String, String>();
		retVal.put("NAME", getPromptName());
		retVal.put("LABEL", getPromptLabel(locale));

		return retVal;
	}

	/**
	 * Returns an empty string when no custom message is set. Otherwise the locale must be
	 * non-null, and the stored text for that locale is run through SimpleTemplate2 with the
	 * constraint values, so markers naming NAME or LABEL are filled in.
	 */
	public String getCustomErrorMessage(Locale locale) {
		String retVal = "";
		if (null != customErrorMessage) {
			ValidateArg.notNull(locale, "locale");
			String msg = customErrorMessage.getText(locale);
			SimpleTemplate2 template = new SimpleTemplate2(msg, getConstraints(locale));
			// substitution markers in custom error messages use '^'
			template.setMarker('^');

			retVal = template.format();
		}

		getLogger().debug("getCustomErrorMessage() returns:", retVal);
		return retVal;
	}

	/**
	 * The locale must be non-null. The message holder is created on first use; a null message
	 * clears the text for that locale before setText is called.
	 */
	public void setCustomErrorMessage(String errorMessage, @NotNull Locale locale) {
		ValidateArg.notNull(locale, "locale");

		if (null == customErrorMessage)
			customErrorMessage = new LocalizablePersistableString();

		if (null == errorMessage) {
			customErrorMessage.clearText(locale);
		}
		customErrorMessage.setText(errorMessage, locale);
	}

	/**
	 * The action must be non-null. The map is created lazily when absent, and null is returned
	 * when no script is registered for the action.
	 */
	public ScriptHolder getScript(PromptAction promptAction) {
		ValidateArg.notNull(promptAction, "promptAction");

		if (null == scripts) {
			scripts = new HashMap<PromptAction, ScriptHolder>();
		}
		return scripts.get(promptAction);
	}

	/**
	 * Action and type must both be non-null. The holder receives this definition's logger factory,
	 * the map is created on first use, and any existing holder for the same action is replaced.
	 */
	public void setScript(ScriptHolder scriptHolder) {
		ValidateArg.notNull(scriptHolder, "scriptHolder");
		ValidateArg.notNull(scriptHolder.getAction(), "scriptHolder.getAction()");
		ValidateArg.notNull(scriptHolder.getType(), "scriptHolder.getType()");
		if (scriptHolder instanceof ComponentLogFactoryInterface)
			attachLoggerFactoryToChild((ComponentLogFactoryInterface) scriptHolder);

		if (null == scripts) {
			scripts = new ConcurrentHashMap<PromptAction, ScriptHolder>();
		}
		scripts.put(scriptHolder.getAction(), scriptHolder);
	}

	/**
	 * Removing when no scripts exist, or for an action without a script, does nothing.
	 */
	public void removeScript(PromptAction promptAction) {
		if (null != scripts)
			scripts.remove(promptAction);
	}

	/**
	 * Returns a read-only view of the map's values, so scripts set or removed later show through
	 * it.
	 */
	public Collection<ScriptHolder> getScripts() {
		if (null != scripts)
			return Collections.unmodifiableCollection(scripts.values());

		return Collections.emptyList();
	}

	public UIConfigurationInterface getUIConfiguration() {
		return uiConfig;
	}

	public void setUIConfiguration(UIConfigurationInterface uiConfig) {
		this.uiConfig = uiConfig;
	}

	/** {@inheritDoc} */
	public String getInlineHint(Locale locale) {
		// Returns the inline hint text for the locale as stored.
		return inlineHint.getText(locale);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see PromptDefinition#getInlineHints()
	 */
	public LocalizableString getInlineHints() {
		// Copy-on-read; getVersion relies on the copy's locales to tell whether any inline hint
		// exists.
		try {
			return (LocalizableString) this.inlineHint.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
			return null;
		}
	}

	/** {@inheritDoc} */
	public void setInlineHint(String inlineHint, Locale locale) {
		this.inlineHint.setText(inlineHint, locale);
	}

	/** {@inheritDoc} */
	public void setInlineHints(LocalizableString inlineHint) {
		// Stores a copy; a clone failure is logged and the previous inline hints are kept.
		try {
			this.inlineHint = (LocalizableString) inlineHint.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
		}
	}

	/** {@inheritDoc} */
	public LabelPlacement getLabelPlacement() {
		return labelPlacement;
	}

	/** {@inheritDoc} */
	public void setLabelPlacement(LabelPlacement labelPlacement) {
		this.labelPlacement = labelPlacement;
	}

	/**
	 * Version rules: any script, a UI configuration, any attribute dependency, or the modal-choice
	 * flag set to false makes the result "2.0". Otherwise a custom error message, an inline hint
	 * in any locale, or display-as-blank gives "1.1". With none of these, the parent's version is
	 * kept. Example: only an inline hint set gives "1.1"; adding one script gives "2.0".
	 */
	@Override
	public String getVersion() {
		String tempVersion = super.getVersion();
		getLogger().debug("super's version is", tempVersion);

		// custom error message is not available in 1.0
		if (getScripts().isEmpty() && null == getUIConfiguration() && getDependentPromptsForAttributes().isEmpty()
				&& isValueClearedForNonSelectedModalChoiceGroup()) {
			if (null != this.customErrorMessage || !getInlineHints().getLocales().isEmpty() || isDisplayDefaultValueAsBlank())
				tempVersion = "1.1";
		} else {
			tempVersion = "2.0";
		}
		getLogger().debug("version is", tempVersion);
		return tempVersion;
	}

}
