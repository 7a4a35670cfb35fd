/*
 * Abstract base for prompt definitions: it holds the name, per-locale label and description, a
 * default value, hidden/fixed/sticky flags, free-form user info, a lazily made id and a macro
 * variable output level. Subclasses supply the data type and the required flag, and the default
 * value, validation and cloning logic here depend on them. Reading from XML runs through
 * consumeAttributes and then consumeRelatedObjects. Writing runs through writeDefinition, which
 * uses the same attribute names, defaults and related-object names ("Label", "Description",
 * "DefaultValue", "UserInfo"), so a definition round-trips. Label and description text is also
 * exposed per locale through the MultiLocaleProperties methods.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.PublicClonable;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.PromptIdentifierFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.prompts.util.MapText;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.valueprovider.ValueProviderValueRetrievalInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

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

public abstract class PromptDefinition extends AbstractPersistence implements
      MutablePromptDefinitionInterface, Cloneable, PublicClonable, MultiLocaleProperties {

   /**
    * Resource bundle key for this class.
    */
   public static final String RB_KEY = "PromptDefinition.";

   /** Internal state identifier for when a default is NOT set yet */
   private static final String NO_DEFAULT_VALUE_SET = "NO_DEFAULT_VALUE_SET";

   /**
    * The name of the prompt.
    */

   private String promptName;

   /**
    * Localizable label
    */

   private LocalizableString promptLabel;

   /**
    * Localizable description
    */

   private LocalizableString promptDescription;

   /**
    * The default Value.
    */
   private Object defaultValue;

   /**
    * Additional cascade dependencies of this prompt.
    */
   private Collection additionalCascadeDependencies;

   /**
    * Hidden attribute, true if prompt is not shown (hidden) to the user.
    */
   private boolean hidden = false;

   /**
    * Fixed attribute, true if the prompt value is fixed.
    */
   private boolean fixed = false;

   /**
    * Whether a sticky default is allowed for the prompt. <br>
    * default = false
    */
   private boolean stickyDefault = false;

   /**
    * POJO to support obtaining user info on this prompt.
    */
   private MutableUserInfoInterface mutableUserInfo;

   /**
    * Identifier of this prompt definition, created lazily.
    */
   private String promptID;

   /**
    * Chosen level preference for macro variable creation.
    */

   private int outputLevel;

   /**
    * Constructor. Initializes the label and description.
    */
   public PromptDefinition() {
      promptLabel = new LocalizableString();
      promptDescription = new LocalizableString();
      // The default starts as a private sentinel that is compared by identity, so "no default set"
      // stays distinct from a default that was set to null. An output level of 1 matches the
      // fallback used when reading and writing the macroVarOutputLevel attribute.
      defaultValue = NO_DEFAULT_VALUE_SET;
      outputLevel = 1;
   }

   /**
    * Constructor.
    * 
    * @param aName the name of the prompt definition
    */
   public PromptDefinition(String aName) {
      this();

      // Goes through setPromptName so that subclasses overriding the setter see the name as well.
      setPromptName(aName);

   }

   public synchronized String getPromptID() {
      // The id is generated on first request, and synchronization keeps two threads from each
      // generating one. Once it exists, setPromptID ignores new values unless it gets the reset
      // token.
      if (promptID == null) {
         promptID = PromptIdentifierFactory.getPromptIdentifier("PromptDef");
      }
      return promptID;
   }

   /**
    * Tests for the magic word "_SAS_PROMPT_ID_RESET", which clears the id. Otherwise the id is
    * only set if it has not been set yet.
    * 
    * @param aPromptID the new prompt id, or the reset signal
    */
   public synchronized void setPromptID(final String aPromptID) {
      // The reset token clears the id, so the next getPromptID generates a fresh one. Any other
      // value is kept only while no id exists. For example, if getPromptID was called before
      // consumeAttributes, the "promptId" attribute read later is ignored. Passing null while
      // unset leaves the id unset.
      if (aPromptID == "_SAS_PROMPT_ID_RESET") {
         promptID = null;
      } else if (promptID == null) {
         promptID = aPromptID;
      }
   }

   public String getPromptName() {
      return promptName;
   }

   public void setPromptName(String aName) {
      promptName = aName;
   }

   public String getPromptLabel(Locale locale) {
      return promptLabel.getText(locale);
   }

   public void setPromptLabel(String label, Locale locale) {
      promptLabel.setText(label, locale);
   }

   public String getPromptDescription(Locale locale) {
      return promptDescription.getText(locale);
   }

   public void setPromptDescription(String description, Locale locale) {
      promptDescription.setText(description, locale);
   }

   public LocalizableString getPromptLabels() {
      try {
         // Returns a clone, so callers cannot change this definition's labels through the result.
         // If cloning fails, the error is logged and null is returned.
         return (LocalizableString) promptLabel.clone();
      } catch (CloneNotSupportedException cne) {
         getLogger().error(cne.getMessage(), cne);
         return null;
      }
   }

   public void setPromptLabels(LocalizableString labels) {
      try {
         // Stores a clone of the argument, so later edits to it do not leak in. If cloning fails,
         // the previous labels stay in place.
         promptLabel = (LocalizableString) labels.clone();
      } catch (CloneNotSupportedException cne) {
         getLogger().error(cne.getMessage(), cne);
      }
   }

   public LocalizableString getPromptDescriptions() {
      // Same copy-out rule as getPromptLabels, applied to descriptions.
      try {
         return (LocalizableString) promptDescription.clone();
      } catch (CloneNotSupportedException cne) {
         getLogger().error(cne.getMessage(), cne);
         return null;
      }
   }

   public void setPromptDescriptions(LocalizableString descriptions) {
      try {
         promptDescription = (LocalizableString) descriptions.clone();
      } catch (CloneNotSupportedException cne) {
         getLogger().error(cne.getMessage(), cne);
      }
   }

   public Object getDefaultValue() {
      // Callers must check isDefaultValueSet first. The value returned is a copy made by the
      // subclass's data type with the default locale, so editing it does not change the stored
      // default.
      if (defaultValue == NO_DEFAULT_VALUE_SET) {
         throw new IllegalStateException(RB.getStringResource("PromptDefinition.noDefaultValue.log"));
      }

      return getPromptDataType().copyValue(defaultValue, Locale.getDefault());
   }

   public void setDefaultValue(Object value) {
      // The value is copied on the way in as well, using the subclass's data type. Storing null
      // still counts as a set default, because only the sentinel means unset.
      defaultValue = getPromptDataType().copyValue(value, Locale.getDefault());
   }

   public void clearDefaultValue() {
      // Restoring the sentinel makes isDefaultValueSet false and getDefaultValue throw again.
      defaultValue = NO_DEFAULT_VALUE_SET;
   }

   public boolean isDefaultValueSet() {
      return (defaultValue != NO_DEFAULT_VALUE_SET);
   }

   public abstract DataTypeInterface getPromptDataType();

   public abstract boolean isRequired();

   public boolean isHidden() {
      return hidden;
   }

   public void setHidden(boolean b) {
      hidden = b;
   }

   public Collection getDependentPrompts(Locale locale,
         DynamicPromptValueContextInterface context) {
      return Collections.EMPTY_LIST;
   }

   public boolean isPromptValueValid(Object value) {
      // not yet checking types, just checking against prompt's required constraint

      if (PromptUtil.isPromptValuesEqual(value, null) && isRequired()) {
         return false;
      }
      return true;
   }

   public Collection getPromptValueValidationErrors(Object value, Locale locale) {

      // This is the same test as isPromptValueValid, but it reports the failure as an error entry
      // with code 1 and the localized "nullIsNotValidForRequired" message. Otherwise it returns
      // the immutable empty list.
      if (isRequired() && (PromptUtil.isPromptValuesEqual(value, null))) {
         Collection errors = PromptUtil.addError(null,
               1L,
               RB.getStringResource(RB_KEY, "nullIsNotValidForRequired.txt", locale));
         return errors;
      }
      return Collections.EMPTY_LIST;
   }

   public Collection validateDefinition(Locale locale) {

      Collection errors = Collections.EMPTY_LIST;

      // A hidden or fixed prompt cannot be edited by the user, so a required one with no default
      // needs another source for its value. It passes only when it is a value provider definition
      // whose provider implements ValueProviderValueRetrievalInterface. For example, hidden plus
      // required plus no default with a null provider gives one error, while the same prompt with
      // a retrieving provider gives none.
      if ((isHidden() || isFixed())
            && (isRequired() && !isDefaultValueSet())) {
         // a value provider that can retrieve values may still supply one
         if (this instanceof ValueProviderDefinitionInterface) {
            ValueProviderDefinitionInterface vpdi = (ValueProviderDefinitionInterface) this;
            if (vpdi.getValueProvider() != null) {
               if (!(vpdi.getValueProvider() instanceof ValueProviderValueRetrievalInterface)) {
                  errors = PromptUtil.addError(errors,
                        33554432L,
                        RB.getStringResource(RB_KEY,
                              "nonEditableRequiredWithNoDefaultNotAllowed.txt", locale));
               }
            } else {
               errors = PromptUtil.addError(errors,
                     33554432L,
                     RB.getStringResource(RB_KEY,
                           "nonEditableRequiredWithNoDefaultNotAllowed.txt", locale));
            }
         } else {
            // not a VPD at all
            errors = PromptUtil.addError(errors,
                  33554432L,
                  RB.getStringResource(RB_KEY,
                        "nonEditableRequiredWithNoDefaultNotAllowed.txt", locale));
         }
      }
      return errors;
   }

   public MutableUserInfoInterface getMutableUserInfo() {
      // The user info is created empty on first use, so callers never get null.
      if (mutableUserInfo == null) {
         mutableUserInfo = new UserInfo();
      }
      return mutableUserInfo;
   }

   public UserInfoInterface getUserInfo() {
      if (mutableUserInfo == null) {
         mutableUserInfo = new UserInfo();
      }
      // Hands out a copy when the stored object is a UserInfo. For other implementations, or if
      // cloning fails, the live object is returned.
      if (mutableUserInfo instanceof UserInfo) {
         try {
            return (UserInfoInterface)((UserInfo)mutableUserInfo).clone();
         } catch (CloneNotSupportedException cne) {
            getLogger().error(cne.getMessage(), cne);
         }
      }
      return mutableUserInfo;
   }
   
   public void setUserInfo(UserInfoInterface userInfo) {
      if (null == mutableUserInfo) {
         mutableUserInfo = new UserInfo();
      }
      // Merges rather than replaces. A key in the argument overwrites the stored entry, keys
      // absent from the argument are kept, and a null or empty argument changes nothing.
      if (null != userInfo && !userInfo.isEmpty()) {
         Iterator iter = userInfo.getKeys().iterator();
         String key, text;
         while (iter.hasNext()) {
            key = (String) iter.next();
            text = userInfo.get(key);
            mutableUserInfo.put(key, text);
         }
      }
   }

   public void addUserInfo(String key, String text) {
      if (mutableUserInfo == null) {
         mutableUserInfo = new UserInfo();
      }
      mutableUserInfo.put(key, text);
   }

   public void removeUserInfo(String key) {
      // Removing a key that is not present, or removing before any user info exists, does nothing.
      if (mutableUserInfo != null && mutableUserInfo.contains(key)) {
         mutableUserInfo.remove(key);
      }
   }

   public boolean isFixed() {
      return fixed;
   }

   public void setFixed(boolean b) {
      fixed = b;
   }

   public boolean isStickyDefaultAllowed() {
      return stickyDefault;
   }

   /**
    * setter for sticky-member to the definition
    * 
    * @param b boolean for the default
    */
   public void setStickyDefaultAllowed(boolean b) {
      stickyDefault = b;
   }

   public List getReferencedResources(Class responsibleType, boolean inThisAndAllChildScopes) {
      return Collections.EMPTY_LIST;
   }

   public Collection getAdditionalCascadeDependencies() {
      // Returns the stored collection itself, not a copy. When none was set, it returns the
      // immutable empty list.
      if (additionalCascadeDependencies != null) {
         return additionalCascadeDependencies;
      }
      return Collections.EMPTY_LIST;
   }

   public void setAdditionalCascadeDependencies(Collection dependencies) {
      additionalCascadeDependencies = dependencies;
   }

   public String getMacroVariableBaseName() {
      // The macro variable base name is the prompt name, so setMacroVariableBaseName renames the
      // prompt.
      return getPromptName();
   }

   /** specifies the base portion of the macro variable created by this prompt. */
   public void setMacroVariableBaseName(String macroVariableBaseName) {
      setPromptName(macroVariableBaseName);
   }

   public int getMacroVariableOutputLevel() {
      return outputLevel;
   }

   public void setMacroVariableOutputLevel(int outputLevel) {
      this.outputLevel = outputLevel;
   }

   public String toString() {
      // A definition named "region" prints as its class name followed by " named: region".
      return new StringBuffer().append(this.getClass().getName()).append(" named: ").append(getPromptName()).toString();
   }

   public Object clone() throws CloneNotSupportedException {
      // After the superclass copy, the label and description are cloned so the copy can be
      // relocalized independently.
      PromptDefinition clone = (PromptDefinition) super.clone();

      clone.promptLabel = (LocalizableString) promptLabel.clone();
      clone.promptDescription = (LocalizableString) promptDescription.clone();

      // Dates are mutable, so they are cloned. Arrays are copied one level deep, and their Date
      // elements are cloned. Any other value, including the unset sentinel, is shared, so the
      // clone reports isDefaultValueSet the same way as the original.
      if (defaultValue != null) {
         if (defaultValue instanceof java.util.Date) {
            clone.defaultValue = ((java.util.Date) defaultValue).clone();
         } else if (defaultValue instanceof Object[]) {
            clone.defaultValue = ((Object[]) defaultValue).clone();
            // note we just made a shallow copy of the array. So we need to clone any of its elements that 
            // can be cloned.
            Object[] cloneDefValueArray = (Object[]) clone.defaultValue;
            int n = cloneDefValueArray.length;
            for (int i=0; i < n; i++) {
               if (cloneDefValueArray[i] instanceof java.util.Date) {
                  cloneDefValueArray[i] = ((java.util.Date) cloneDefValueArray[i]).clone();
               }
            }
         }

      }

      // A UserInfo is cloned directly. Any other implementation is copied key by key into a new
      // UserInfo, so the clone never shares the original's user info.
      if (mutableUserInfo instanceof UserInfo) {
         clone.mutableUserInfo = (MutableUserInfoInterface) ((UserInfo)mutableUserInfo).clone();
      } else if (mutableUserInfo != null) {
         List keys = mutableUserInfo.getKeys();
         UserInfo newUserInfo = new UserInfo();
         Iterator iter = keys.iterator();
         String key;
         while (iter.hasNext()) {
            key = (String) iter.next();
            newUserInfo.put(key, mutableUserInfo.get(key));
         }
         clone.mutableUserInfo = newUserInfo;
      }
      return clone;
   }

   public void consumeAttributes(AttributesProvider attributeProvider) {
      super.consumeAttributes(attributeProvider);
      // The fallbacks (false for the three flags and 1 for the output level) are the same defaults
      // writeDefinition passes, so attributes left out when writing read back unchanged.
      setPromptID(attributeProvider.consumeAttr("promptId"));
      setPromptName(attributeProvider.consumeAttr("name"));
      setHidden(attributeProvider.consumeBooleanAttr("hidden", false));
      setStickyDefaultAllowed(attributeProvider.consumeBooleanAttr("stickyDefault", false));
      setFixed(attributeProvider.consumeBooleanAttr("fixed", false));
      setMacroVariableOutputLevel(attributeProvider.consumeIntAttr("macroVarOutputLevel",
            1));

      getLogger().debug("consumeAttributes ran for ", getPromptName());
   }

   public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
      super.consumeRelatedObjects(roHolder);

      // defaultvalue
      List list = roHolder.consumeObjects("DefaultValue");
      // The default value is read before labels, and storing it calls getPromptDataType, so the
      // subclass must be able to report its data type by this point.
      consumeDefaultValue(list);
      // Label
      List promptLabels = roHolder.consumeObjects("Label");
      
      // Each LocalizedText sets the text for one locale. Locales already present and not in the
      // list keep their text.
      if (!promptLabels.isEmpty()) {
         LocalizedText lt;
         Iterator iter = promptLabels.iterator();
         getLogger().debug("consumeRelObjects, setPromptLabel() on", getPromptName());
         
         while (iter.hasNext()) {
            lt = (LocalizedText) iter.next();
            setPromptLabel(lt.getText(), lt.getLocale());
            getLogger().debug("consumeRelObjects, setting label to:", lt.getText());
         }
      }
      // Description
      promptLabels = roHolder.consumeObjects("Description");
      if (!promptLabels.isEmpty()) {
         LocalizedText lt;
         Iterator iter = promptLabels.iterator();
         getLogger().debug("consumeRelObjects, setPromptDescrp() on", getPromptName());
         while (iter.hasNext()) {
            lt = (LocalizedText) iter.next();
            setPromptDescription(lt.getText(), lt.getLocale());
            getLogger().debug("consumeRelObjects, setting descrip to:", lt.getText());
         }

      }

      List userInfoList = roHolder.consumeObjects("UserInfo");

      // When the user info list converts to a map, it replaces any existing user info instead of
      // merging into it.
      Map map = MapText.convertMapTextListToMap(userInfoList);
      if (map != null) {
         mutableUserInfo = new UserInfo(map);
      }
   }

   protected void consumeDefaultValue(List list) {
      // Only the first persisted value is used. An empty list leaves the default as it was.
      if (!list.isEmpty()) {
         BasePersistedValue value = (BasePersistedValue) list.get(0);
         Object oVal = value.getValue();

         setDefaultValue(oVal);
      }
   }

   /**
    * Returns a list holding the persistable form of the default value, empty if none is set.
    */
   protected List writeDefaultValue() {
      List list = new ArrayList();
      // A default that was set to null produces an empty list, so nothing is written for it.
      if (isDefaultValueSet()) {
         Object defValue = getDefaultValue();
         if (defValue != null) {
            PersistenceInterface value = ValueUtil.getPersistableValue(defValue);
            // Logs the value and its class name when ValueUtil finds no persistable form, then
            // logs the prompt name.
            if (value == null) {
               getLogger().error(
                     new StringBuffer().append("Unable to get persistable value for ").append(defValue).toString(),
                     new StringBuffer().append("class=").append(defValue.getClass().getName()).toString());
               getLogger().error(getPromptName());
            }
            list.add(value);
         }
      }
      return list;
   }

   protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
      super.writeDefinition(element, writingContext);
      List list;
      getLogger().debug("Writing to DOM for definition:", getPromptName());
      // These attribute names and defaults mirror the ones read in consumeAttributes.
      XmlUtil.setAttr(element, "promptId", getPromptID());
      XmlUtil.setAttr(element, "name", getPromptName());
      XmlUtil.setBooleanAttr(element, "hidden", isHidden(), false);
      XmlUtil.setBooleanAttr(element, "stickyDefault", isStickyDefaultAllowed(), false);
      XmlUtil.setBooleanAttr(element, "fixed", isFixed(), false);
      XmlUtil.setIntAttr(element, "macroVarOutputLevel", getMacroVariableOutputLevel(),
            1);

      // Related lists are written in the order Label, Description, DefaultValue, UserInfo, and
      // each list is written only if it has entries.
      list = PersistHelper.getAllText(promptLabel, getLoggerFactory());
      if (!list.isEmpty()) {
         getLogger().debug("Writing labels.");
         writeRelatedObjects(list, element, writingContext, "Label");
      }
      list = PersistHelper.getAllText(promptDescription, getLoggerFactory());
      if (!list.isEmpty()) {
         getLogger().debug("Writing descriptions.");
         writeRelatedObjects(list, element, writingContext, "Description");
      }

      list = writeDefaultValue();
      if (!list.isEmpty()) {
         getLogger().debug("Writing defaultValue.");
         writeRelatedObjects(list, element, writingContext, "DefaultValue");
      }

      
      // Each user info entry becomes a MapText, which consumeRelatedObjects turns back into a map.
      list = getUserInfoAsText();
      if (null != list && !list.isEmpty()) {
         getLogger().debug("Writing userInfo.");
         writeRelatedObjects(list, element, writingContext, "UserInfo");
      }
   }

   private List getUserInfoAsText() {
      List list = new ArrayList();
      // Builds one MapText per key. Missing or empty user info gives an empty list.
      if (null != mutableUserInfo && !mutableUserInfo.isEmpty()) {
         MapText t;
         Iterator iter = mutableUserInfo.getKeys().iterator();
         String key, text;
         while (iter.hasNext()) {
            key = (String) iter.next();
            text = mutableUserInfo.get(key);
            t = new MapText();
            t.setKey(key);
            t.setText(text);
            list.add(t);
         }
      }
      return list;
   }

   // ====================
   // MultiLocaleProperties
   // ====================

   public Collection getLocales() {
      // Locales come from the labels only, so a locale that has only a description is not
      // reported.
      return promptLabel.getLocales();
   }

   public PropertyList getLocalizableProperties(Locale locale) {
      ValidateArg.notNull(locale, "locale");
      PropertyList propertyList = new PropertyList();
      propertyList.setLoggerFactory(getLoggerFactory());
      getLogger().debug("getLocalizableProperties for prompt", getPromptName());
      // The property keys "Label" and "Description" are the ones setLocalizableProperties looks
      // for.
      propertyList.addProperty("Label", getPromptLabel(locale));
      propertyList.addProperty("Description", getPromptDescription(locale));

      return propertyList;
   }

   public void setLocalizableProperties(Locale locale, PropertyMap propertyList) {
      ValidateArg.notNull(locale, "locale");
      ValidateArg.notNull(propertyList, "property map");
      getLogger().debug("setLocalizableProperties on prompt:", getPromptName());

      // Only the keys present in the map are applied. A missing key leaves that text unchanged for
      // this locale.
      if (propertyList.containsProperty("Label")) {
         setPromptLabel(propertyList.getProperty("Label"), locale);
      }

      if (propertyList.containsProperty("Description")) {
         setPromptDescription(propertyList.getProperty("Description"), locale);
      }
   }

   /**
    * Localization needs no setup or teardown here; these hooks do nothing.
    */
   public void beginLocalization() {
   }

   public void endLocalization() {
   }

   public PropertyList getLocalizableProperties() {
      // The versions without a locale argument work on Locale.getDefault().
      return getLocalizableProperties(Locale.getDefault());
   }

   public void setLocalizableProperties(PropertyMap propertyList) {
      setLocalizableProperties(Locale.getDefault(), propertyList);
   }
}
