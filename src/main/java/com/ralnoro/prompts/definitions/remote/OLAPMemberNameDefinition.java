/*
 * Defines a prompt whose values are members of an OLAP hierarchy. It hands selection rules,
 * value-provider settings and special values to three helper objects built in init, and keeps its
 * own data source, hierarchy name and data item. Validation runs the superclass checks, then the
 * selection helper, then a per-value bit mask from validateIndividualValue, which
 * populateMapWithErrors turns into localized messages. XML reading goes through consumeAttributes
 * and consumeRelatedObjects, and writing goes through writeDefinition. Each of these passes the
 * element or holder on to the same three helpers before or after handling the hierarchy name and
 * data source itself.
 */
package com.ralnoro.prompts.definitions.remote;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.OLAPMemberNameType;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.prompts.definitions.MutableOLAPMemberNameDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.RB;
import com.ralnoro.prompts.definitions.SelectableDefinitionSupport;
import com.ralnoro.prompts.definitions.SupportedSpecialValuesDefinitionSupport;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionSupport;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Prompt definition whose values are members of an OLAP hierarchy (OLAPMemberName). It names the
 * OLAP data source and the hierarchy the members come from, and optionally the data item that
 * offers them. A value is valid when it is a member (or a supported special value) and, when the
 * definition has a data source, the member's data source is that one or unset.
 */
public class OLAPMemberNameDefinition extends PromptDefinition
    implements MutableOLAPMemberNameDefinitionInterface, MutableValueProviderDefinitionInterface {

    /**
     * Class prefix passed with each message key to RB.getStringResource when the validation
     * messages are built in populateMapWithErrors.
     */
    private static final String RB_KEY = "OLAPMemberNameDefinition.";

    /**
     * Name of the related-object list that writeDefinition writes the data source under and
     * consumeRelatedObjects reads it back from, so both sides must use this one constant.
     */
    private static final String DATA_SOURCE = "DataSource";

    /**
     * When null, members from any data source are accepted by validateIndividualValue.
     */
    private DataSourceInterface dataSource;

    private String uniqueHierarchyName;

    /**
     * Only held in memory; writeDefinition and the consume methods here neither write nor read it.
     */
    private Object dataItem;

    /**
     * Holds the selection type and the minimum, maximum, ordering and macro-variable settings that
     * the getters and setters below forward to.
     */
    private SelectableDefinitionSupport selectableSupport;

    /**
     * Holds the value provider, the page size and whether user values are allowed.
     */
    private ValueProviderDefinitionSupport valueProviderSupport;

    /**
     * Holds the supported special values; its allow-missing flag is kept in step with the kind of
     * value provider set.
     */
    private SupportedSpecialValuesDefinitionSupport specialValueSupport;

    /**
     * Both constructors call init so the helpers exist before any setter or consume method
     * forwards to them.
     */
    public OLAPMemberNameDefinition() {
        init();
    }

    public OLAPMemberNameDefinition(String promptName) {
        super(promptName);
        init();
    }

    private void init() {
        // The selection helper is given this definition as its owner; the other two helpers stand
        // alone.
        selectableSupport = new SelectableDefinitionSupport(this);
        valueProviderSupport = new ValueProviderDefinitionSupport();
        specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
    }

    public String getDefinitionElementName() {
        return "OLAPMemberNameDefinition";
    }

    public DataTypeInterface getPromptDataType() {
        // 300 is the single-selection type; any other yields a collection of members.
        if (getSelectionType() == 300) {
            return OLAPMemberNameType.DEFAULT_INSTANCE;
        }
        return CollectionType.DEFAULT_INSTANCE_OLAPMEMBER;
    }

    public DataSourceInterface getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSourceInterface dataSource) {
        this.dataSource = dataSource;
    }

    public String getUniqueHierarchyName() {
        return uniqueHierarchyName;
    }

    public void setUniqueHierarchyName(String hierarchy) {
        this.uniqueHierarchyName = hierarchy;
    }

    public Object getDataItem() {
        return dataItem;
    }

    public void setDataItem(Object dataItem) {
        this.dataItem = dataItem;
    }

    /**
     * Bit mask of problems for one value; 0 means valid. 1: neither a member nor a supported
     * special value; 0x20000000: the member belongs to another data source.
     */
    private long validateIndividualValue(Object value) {
        // A null entry counts as valid here; whether a value must be given is left to the
        // selection helper, which also answers isRequired.
        if (value == null) {
            return 0;
        }
        // A non-member, such as a special value, is valid only when PromptUtil.isValueSupported
        // accepts it for this definition; otherwise bit 1 is set.
        if (!(value instanceof OLAPMemberNameInterface)) {
            return PromptUtil.isValueSupported(this, value) ? 0 : 1L;
        }
        DataSourceInterface memberSource = ((OLAPMemberNameInterface) value).getDataSource();
        // The check is skipped when either side is null, so a member without a data source passes
        // any definition, and any member passes a definition without one.
        if (dataSource != null && memberSource != null && !dataSource.equals(memberSource)) {
            return 0x20000000L;
        }
        return 0;
    }

    private long validateValue(Object value) {
        long returnValue = 0;
        // For a collection, the bits of all elements are ORed, so each kind of problem is reported
        // once however many elements have it. For example, one non-member (1) and one foreign
        // member (0x20000000) give 0x20000001.
        if (value instanceof Collection) {
            for (Iterator iter = ((Collection) value).iterator(); iter.hasNext();) {
                returnValue |= validateIndividualValue(iter.next());
            }
        } else {
            returnValue = validateIndividualValue(value);
        }
        return returnValue;
    }

    public boolean validIndividualValue(Object value) {
        return validateIndividualValue(value) == 0;
    }

    public Collection getIndivdualPromptValueValidationErrors(Object value, Locale locale) {
        // Starts from no earlier errors; false selects the message wording for a user value rather
        // than a default.
        return populateMapWithErrors(null, validateIndividualValue(value), value, false, locale);
    }

    public boolean isPromptValueValid(Object value) {
        // Short-circuits: the member checks run only after the superclass and selection checks
        // have passed.
        return super.isPromptValueValid(value)
            && selectableSupport.isPromptValueValid(value)
            && validateValue(value) == 0;
    }

    public Collection getPromptValueValidationErrors(Object value, Locale locale) {
        // Unlike isPromptValueValid, errors from all three sources are gathered, so every problem
        // is reported at once.
        Collection errors = super.getPromptValueValidationErrors(value, locale);
        errors = PromptUtil.addErrors(errors, selectableSupport.getPromptValueValidationErrors(value, locale));
        return populateMapWithErrors(errors, validateValue(value), value, false, locale);
    }

    public Collection validateDefinition(Locale locale) {
        Collection errors = super.validateDefinition(locale);
        // A default is checked only when one is set; otherwise null goes through the checks, and
        // validateIndividualValue treats null as valid.
        Object dv = isDefaultValueSet() ? getDefaultValue() : null;
        errors = PromptUtil.addErrors(errors, selectableSupport.validateDefinition(dv, locale));
        errors = PromptUtil.addErrors(errors, specialValueSupport.validateDefinition(dv, locale));
        errors = PromptUtil.addErrors(errors, valueProviderSupport.validateDefinition(this, null, locale));
        // true selects the default-value wording of the messages.
        return populateMapWithErrors(errors, validateValue(dv), dv, true, locale);
    }

    private Collection populateMapWithErrors(Collection errors, long errorCode, Object value,
        boolean defaultValue, Locale locale) {
        // Each bit adds at most one message, keyed by the bit itself and formatted with the whole
        // value, which is the full collection when a list was checked.
        if ((errorCode & 1L) == 1L) {
            errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY,
                defaultValue ? "defaultValueNotAnOLAPMember.fmt.txt" : "notAnOLAPMember.fmt.txt", locale), value));
        }
        if ((errorCode & 0x20000000L) == 0x20000000L) {
            errors = PromptUtil.addError(errors, 0x20000000L, Message.format(RB.getStringResource(RB_KEY,
                defaultValue ? "defaultValueContainsUnavailableDataSource.fmt.txt"
                    : "containsUnavailableDataSource.fmt.txt", locale), value));
        }
        return errors;
    }

    public boolean isRequired() {
        return selectableSupport.isRequired();
    }

    public int getMaximumValueCount() {
        return selectableSupport.getMaximumValueCount();
    }

    public int getMinimumValueCount() {
        return selectableSupport.getMinimumValueCount();
    }

    public int getSelectionType() {
        return selectableSupport.getSelectionType();
    }

    public boolean isSelectionOrdered() {
        return selectableSupport.isSelectionOrdered();
    }

    public void setMaximumValueCount(int maximumValueCount) {
        selectableSupport.setMaximumValueCount(maximumValueCount);
    }

    public void setMinimumValueCount(int minimumValueCount) {
        selectableSupport.setMinimumValueCount(minimumValueCount);
    }

    public void setSelectionOrdered(boolean selectionOrdered) {
        selectableSupport.setSelectionOrdered(selectionOrdered);
    }

    public int getMacroVariableListFormat() {
        return selectableSupport.getMacroVariableListFormat();
    }

    public String getMacroVariableQuote() {
        return selectableSupport.getMacroVariableQuote();
    }

    public String getMacroVariableListDelimiter() {
        return selectableSupport.getMacroVariableListDelimiter();
    }

    public void setMacroVariableListFormat(int listFormat) {
        selectableSupport.setMacroVariableListFormat(listFormat);
    }

    public void setMacroVariableQuote(String quote) {
        selectableSupport.setMacroVariableQuote(quote);
    }

    public void setMacroVariableListDelimiter(String delimiter) {
        selectableSupport.setMacroVariableListDelimiter(delimiter);
    }

    public ValueProviderInterface getValueProvider() {
        return valueProviderSupport.getValueProvider();
    }

    public void setValueProvider(ValueProviderInterface valueProvider) {
        valueProviderSupport.setValueProvider(valueProvider);
        // Missing values can only come from a dynamic provider.
        specialValueSupport.setAllowMissing(!(valueProvider == null || valueProvider instanceof StaticValueProvider));
        // A provider that accepts a logger factory is attached to this definition as a child.
        if (valueProvider instanceof ComponentLogFactoryInterface) {
            attachLoggerFactoryToChild((ComponentLogFactoryInterface) valueProvider);
        }
    }

    public boolean isAllowUserValues() {
        return valueProviderSupport.isAllowUserValues();
    }

    public void setAllowUserValues(boolean allowValues) {
        valueProviderSupport.setAllowUserValues(allowValues);
    }

    public int getPageSize() {
        return valueProviderSupport.getPageSize();
    }

    public void setPageSize(int pageSize) {
        valueProviderSupport.setPageSize(pageSize);
    }

    public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext) {
        // Only a dynamic provider can name the prompts its values depend on; a static or absent
        // provider yields the empty list.
        try {
            if (valueProviderSupport.getValueProvider() instanceof DynamicValueProviderInterface) {
                return ((DynamicValueProviderInterface) valueProviderSupport.getValueProvider())
                    .getDependentPrompts(locale, dynamicValueContext);
            }
        } catch (ValueProviderException ve) {
            // Treated as having no dependent prompts.
        }
        return Collections.EMPTY_LIST;
    }

    public SupportedSpecialValues getSupportedSpecialValues() {
        return specialValueSupport.getSupportedSpecialValues();
    }

    public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported) {
        specialValueSupport.setSupportedSpecialValues(specialValuesSupported);
    }

    /**
     * Forwarded to the value-provider and special-value helpers; the selection helper is not given
     * one here.
     */
    public void setLoggerFactory(LoggerFactoryInterface factory) {
        super.setLoggerFactory(factory);
        valueProviderSupport.setLoggerFactory(factory);
        specialValueSupport.setLoggerFactory(factory);
    }

    public List getReferencedResources(Class type, boolean recursive) {
        // The definition's own resources come first, then the value provider's.
        List list = super.getReferencedResources(type, recursive);
        List list2 = valueProviderSupport.getReferencedResources(type, recursive);
        // When both lists are empty, the shared immutable empty list is returned, so callers must
        // not add to the result.
        if (list.isEmpty() && list2.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        List all = new ArrayList(list.size() + list2.size());
        all.addAll(list);
        all.addAll(list2);
        return all;
    }

    /**
     * Reading does not go through setValueProvider, so the allow-missing flag is recomputed by
     * hand below. It must come after the value-provider helper has read its provider, because the
     * flag depends on that provider.
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
        super.consumeRelatedObjects(roHolder);
        valueProviderSupport.consumeRelatedObjects(roHolder);
        selectableSupport.consumeRelatedObjects(roHolder);
        specialValueSupport.consumeRelatedObjects(roHolder);
        ValueProviderInterface valueProvider = valueProviderSupport.getValueProvider();
        specialValueSupport.setAllowMissing(!(valueProvider == null || valueProvider instanceof StaticValueProvider));
        // Only the first persisted data source is used; the value of its wrapper is cast to
        // DataSourceInterface.
        List list = roHolder.consumeObjects(DATA_SOURCE);
        if (!list.isEmpty()) {
            setDataSource((DataSourceInterface) ((BasePersistedValue) list.get(0)).getValue());
        }
    }

    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        valueProviderSupport.consumeAttributes(provider);
        selectableSupport.consumeAttributes(provider);
        specialValueSupport.consumeAttributes(provider);
        // The hierarchy name is this class's only own attribute; the data source is read as a
        // related object instead.
        setUniqueHierarchyName(provider.consumeAttr("uniqueHierarchyName"));
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
        throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        // Written under the same attribute name that consumeAttributes reads.
        XmlUtil.setAttr(element, "uniqueHierarchyName", getUniqueHierarchyName());
        // Goes through the overridable writeValueProvider, so a subclass can change how the
        // provider is written without redoing the rest.
        writeValueProvider(element, writingContext);
        selectableSupport.writeDefinition(element, writingContext);
        specialValueSupport.writeDefinition(element, writingContext);
        // The data source is wrapped by ValueUtil.getPersistableValue and written under
        // DATA_SOURCE, the list that consumeRelatedObjects reads back. Nothing is written when it
        // is null.
        if (dataSource != null) {
            List list = new ArrayList(1);
            list.add(ValueUtil.getPersistableValue(dataSource));
            writeRelatedObjects(list, element, writingContext, DATA_SOURCE);
        }
    }

    /**
     * By default, hands the element to the value-provider helper, the same helper that
     * consumeAttributes and consumeRelatedObjects use when reading.
     */
    protected void writeValueProvider(Element element, PromptsWritingContext writingContext)
        throws BackingStoreException {
        valueProviderSupport.writeDefinition(element, writingContext);
    }
}
