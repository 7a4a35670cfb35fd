package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.datatypes.MonthType;
import com.ralnoro.datatypes.QuarterType;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.datatypes.WeekType;
import com.ralnoro.datatypes.YearType;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.ColorDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceDefinitionInterface;
import com.ralnoro.prompts.definitions.InputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.OLAPMemberNameDefinitionInterface;
import com.ralnoro.prompts.definitions.OutputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinitionInterface;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.HintableDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.StringRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;

import com.ralnoro.PublicClonable;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.DynamicPromptValueContext;
import com.ralnoro.prompts.definitions.MutableHintableDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectionTypes;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.DataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.prompts.visuals.swing.PromptEditorFactory;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.swing.visuals.DataSourceUtil;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import javax.swing.DefaultComboBoxModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Helpers shared by the panels of the prompt editor (design time): they build the new prompt
 * definition a panel returns, carry a prompt's properties over when the user changes the prompt's
 * type (through the communicator's saved properties), and fill the panels' property fields from
 * the prompt being edited.
 * <p>
 * The saved properties are kept under the keys {@link #VALUE_PROVIDER}, {@link #DEFAULT_VALUE},
 * {@link #SUPPORTED_SPECIAL_VALUES}, {@link #ALLOW_MULTIPLE_DATA_SOURCES} and
 * {@link #DATA_SOURCES}, the keys the panels read them with.
 */
final class PromptUtility {

    /**
     * The panels read the saved properties back under these same keys; renaming one here alone
     * silently stops the carry-over when the prompt type changes.
     */
    static final String VALUE_PROVIDER = "ValueProvider"; //$NON-NLS-1$
    static final String DEFAULT_VALUE = "DefaultValue"; //$NON-NLS-1$
    static final String SUPPORTED_SPECIAL_VALUES = "SupportedSpecialValues"; //$NON-NLS-1$
    static final String ALLOW_MULTIPLE_DATA_SOURCES = "allowMultipleDataSources"; //$NON-NLS-1$
    static final String DATA_SOURCES = "DataSources"; //$NON-NLS-1$

    private PromptUtility() {
    }

    /**
     * Fits a properties panel into an editor panel: no borders of its own, and a transparent
     * group panel, so that it takes the look of the panel it is put in.
     */
    static void configurePropertiesPanel(PromptPropertiesPanel panel) {
        panel.applyStyle(PromptPropertiesPanel.GROUP_PANEL_BORDER, BorderFactory.createEmptyBorder());
        panel.applyStyle(PromptPropertiesPanel.GROUP_PANEL_SCROLLER_BORDER, BorderFactory.createEmptyBorder());
        panel.removeStyleValue(PromptPropertiesPanel.GROUP_PANEL_BACKGROUND_COLOR);
        // Not opaque, so the background of the panel it is put in shows through.
        panel.setOpaque(false);
    }

    /**
     * Makes a new prompt definition of the given kind (its XML element name, for instance
     * "TextDefinition"), with the name set in the communicator and the communicator's logger
     * factory.
     *
     * @throws IllegalArgumentException if there is no prompt definition of that kind
     */
    static MutablePromptDefinitionInterface newConfiguredPrompt(PropertiesCommunicator communicator, String elementName) {
        Object prompt = newPrompt(elementName, communicator.getLoggerFactory());
        // An object the factory makes that is not a mutable prompt definition, such as a group, is
        // refused like an unknown kind.
        if (!(prompt instanceof MutablePromptDefinitionInterface)) {
            throw new IllegalArgumentException(elementName);
        }
        MutablePromptDefinitionInterface definition = (MutablePromptDefinitionInterface) prompt;
        // A null name leaves the name the new definition has.
        if (communicator.getPromptName() != null) {
            definition.setPromptName(communicator.getPromptName());
        }
        return definition;
    }

    /**
     * Makes a new, empty prompt object (a definition or a group) of the given kind (its XML
     * element name), with the logger factory when there is one.
     *
     * @throws IllegalArgumentException if there is no prompt object of that kind
     */
    static Object newPrompt(String elementName, LoggerFactoryInterface loggerFactory) {
        Object prompt;
        try {
            // The three reflective failures become one unchecked IllegalArgumentException, so
            // callers need no checked catch.
            prompt = PromptObjectFactory.getInstance().newObject(elementName);
        } catch (ClassNotFoundException e) {
            // An unknown kind carries only the factory's message; the other two failures name the
            // element.
            throw new IllegalArgumentException(e.getMessage());
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(elementName + ": " + e); //$NON-NLS-1$
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(elementName + ": " + e); //$NON-NLS-1$
        }
        // The logger factory is set only when there is one and the object takes it.
        if (loggerFactory != null && prompt instanceof ComponentLogFactoryInterface) {
            ((ComponentLogFactoryInterface) prompt).setLoggerFactory(loggerFactory);
        }
        return prompt;
    }

    /**
     * The groups a prompt can be placed in, for the location list: the root group and every
     * group in it, each as a {@link ValueItem} of its label and the group; the groups inside a
     * shared group are left out (a shared group can't be changed here).
     */
    static List createListModel(PromptGroupInterface rootPromptGroup, PromptDefinitionInterface prompt, Locale locale) {
        // A prompt can go in any group, so no group is excluded for it.
        return createListModel(rootPromptGroup, (PromptGroupInterface) null, locale);
    }

    /**
     * The groups a group can be placed in, for the location list: as for a prompt, less the
     * group itself and the groups in it (a group can't be placed inside itself).
     */
    static List createListModel(PromptGroupInterface rootPromptGroup, PromptGroupInterface group, Locale locale) {
        List items = new ArrayList();
        if (rootPromptGroup != null) {
            addGroups(items, rootPromptGroup, group, locale);
        }
        return items;
    }

    private static void addGroups(List items, PromptGroupInterface parent, PromptGroupInterface excluded, Locale locale) {
        // Compared by identity. Returning here skips the excluded group and its whole subtree, so
        // a group is never offered a place inside itself.
        if (parent == excluded) {
            return;
        }
        // A shared group is listed itself, but the groups inside it are not walked.
        items.add(new ValueItem(parent.getPromptGroupLabel(locale), parent));
        if (parent instanceof SharedPromptGroupInterface) {
            return;
        }
        List subgroups = parent.getPromptSubgroups(false);
        // A null subgroup list counts as none.
        for (int i = 0; subgroups != null && i < subgroups.size(); i++) {
            addGroups(items, (PromptGroupInterface) subgroups.get(i), excluded, locale);
        }
    }

    /**
     * Saves the properties of the prompt built so far that a panel of another prompt type can
     * take over (value provider, default value, special values, data sources) in the
     * communicator's saved properties. A null prompt saves nothing.
     */
    static void copyPropertiesToCommunicator(PropertiesCommunicator communicator, PromptDefinitionInterface prompt) {
        // A null prompt saves nothing.
        if (prompt == null) {
            return;
        }
        Map properties = communicator.getPromptProperties();
        // Only values that are set are put. A key saved from an earlier prompt type stays when
        // this prompt has no such value, since nothing is removed.
        if (prompt instanceof ValueProviderDefinitionInterface
                && ((ValueProviderDefinitionInterface) prompt).getValueProvider() != null) {
            properties.put(VALUE_PROVIDER, ((ValueProviderDefinitionInterface) prompt).getValueProvider());
        }
        if (prompt.isDefaultValueSet()) {
            properties.put(DEFAULT_VALUE, prompt.getDefaultValue());
        }
        if (prompt instanceof SupportedSpecialValuesInterface
                && ((SupportedSpecialValuesInterface) prompt).getSupportedSpecialValues() != null) {
            properties.put(SUPPORTED_SPECIAL_VALUES, ((SupportedSpecialValuesInterface) prompt).getSupportedSpecialValues());
        }
        if (prompt instanceof DataSourceColumnDefinitionInterface) {
            DataSourceColumnDefinitionInterface columnPrompt = (DataSourceColumnDefinitionInterface) prompt;
            // Always saved for a column prompt, false included. Its data sources are saved only
            // when they are not null.
            properties.put(ALLOW_MULTIPLE_DATA_SOURCES, Boolean.valueOf(columnPrompt.isAllowMultipleDataSources()));
            if (columnPrompt.getDataSources() != null) {
                properties.put(DATA_SOURCES, columnPrompt.getDataSources());
            }
        }
    }

    /**
     * The special values a default value field accepts: those of the prompt less "other", which
     * can't be a default (no value can be made from it). Returns a copy; null for null.
     */
    static SupportedSpecialValues refineSpecialValues(SupportedSpecialValues supportedSpecialValues) {
        if (supportedSpecialValues == null) {
            return null;
        }
        // Cloned, so clearing "other" leaves the prompt's own special values unchanged.
        SupportedSpecialValues refined = (SupportedSpecialValues) supportedSpecialValues.clone();
        refined.setOtherSupported(false);
        return refined;
    }

    /**
     * True if the two prompt names clash: prompt names are macro variable names, so case does
     * not count. A null name clashes with nothing.
     */
    static boolean hasNameConflict(String name, String otherName) {
        // The names are trimmed and compared ignoring case, so "Region " and "region" clash.
        return name != null && otherName != null && name.trim().equalsIgnoreCase(otherName.trim());
    }

    /**
     * True if the group, or a group it is in below the root, is a shared group (which can't be
     * changed here).
     */
    static boolean hasAncestorSharedGroup(PromptGroupInterface rootPromptGroup, PromptGroupInterface group) {
        // The path is walked from index 1, so the first element, the root, never counts as a
        // shared ancestor.
        List path = PromptUtil.getPathToPromptGroup(rootPromptGroup, group);
        for (int i = 1; i < path.size(); i++) {
            if (path.get(i) instanceof SharedPromptGroupInterface) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if neither the group nor a group it is in below the root is a shared group.
     */
    static boolean isPromptNotInSharedGroup(PromptGroupInterface rootPromptGroup, PromptGroupInterface group) {
        return !hasAncestorSharedGroup(rootPromptGroup, group);
    }

    // ----------------------------------------------------------------------------------------
    // Filling property fields from the prompt being edited (null for a new prompt, which leaves
    // them empty). Constraints the prompt does not set (the definitions' defaults) leave their
    // field empty too, and so does a prompt without the constraint. A value a field refuses is
    // logged.

    static void configurePromptValuesForMinMaxLength(PromptValuesInterface values, PromptDefinitionInterface prompt,
            PromptDefinitionInterface minLength, PromptDefinitionInterface maxLength, PropertiesCommunicator communicator) {
        // The -1 starting values mean that a prompt of any other kind, or null, sets no field.
        int min = -1;
        int max = -1;
        if (prompt instanceof TextDefinitionInterface) {
            min = ((TextDefinitionInterface) prompt).getMinimumLength();
            max = ((TextDefinitionInterface) prompt).getMaximumLength();
        } else if (prompt instanceof StringRangeDefinitionInterface) {
            min = ((StringRangeDefinitionInterface) prompt).getMinimumLength();
            max = ((StringRangeDefinitionInterface) prompt).getMaximumLength();
        }
        // a negative length is no constraint
        if (min >= 0) {
            setValue(values, minLength, new Integer(min), null, communicator);
        }
        if (max >= 0) {
            setValue(values, maxLength, new Integer(max), null, communicator);
        }
    }

    static void configurePromptValuesForMinMaxDecimalPlaces(PromptValuesInterface values, PromptDefinitionInterface prompt,
            PromptDefinitionInterface minPlaces, PromptDefinitionInterface maxPlaces, PropertiesCommunicator communicator) {
        // The minimum starts at 0, which is skipped below, so a minimum of 0 places leaves its
        // field empty just like no prompt does.
        int min = 0;
        int max = -1;
        if (prompt instanceof DoubleDefinitionInterface) {
            min = ((DoubleDefinitionInterface) prompt).getMinimumDecimalPlaces();
            max = ((DoubleDefinitionInterface) prompt).getMaximumDecimalPlaces();
        } else if (prompt instanceof DoubleRangeDefinitionInterface) {
            min = ((DoubleRangeDefinitionInterface) prompt).getMinimumDecimalPlaces();
            max = ((DoubleRangeDefinitionInterface) prompt).getMaximumDecimalPlaces();
        }
        // no minimum is 0 places, no maximum a negative count
        if (min > 0) {
            setValue(values, minPlaces, new Integer(min), null, communicator);
        }
        if (max >= 0) {
            setValue(values, maxPlaces, new Integer(max), null, communicator);
        }
    }

    static void configurePromptValuesForIntegerMinMaxValue(PromptValuesInterface values, PromptDefinitionInterface prompt,
            PromptDefinitionInterface minValue, PromptDefinitionInterface maxValue, PropertiesCommunicator communicator,
            Locale locale) {
        // The int extremes stand for "no bound". A prompt bounded exactly at Integer.MIN_VALUE or
        // MAX_VALUE shows an empty field.
        int min = Integer.MIN_VALUE;
        int max = Integer.MAX_VALUE;
        if (prompt instanceof IntegerDefinitionInterface) {
            min = ((IntegerDefinitionInterface) prompt).getMinimum();
            max = ((IntegerDefinitionInterface) prompt).getMaximum();
        } else if (prompt instanceof IntegerRangeDefinitionInterface) {
            min = ((IntegerRangeDefinitionInterface) prompt).getMinimum();
            max = ((IntegerRangeDefinitionInterface) prompt).getMaximum();
        }
        // the full int range is no constraint
        if (min != Integer.MIN_VALUE) {
            setValue(values, minValue, new Integer(min), locale, communicator);
        }
        if (max != Integer.MAX_VALUE) {
            setValue(values, maxValue, new Integer(max), locale, communicator);
        }
    }

    static void configurePromptValuesForDoubleMinMaxValue(PromptValuesInterface values, PromptDefinitionInterface prompt,
            PromptDefinitionInterface minValue, PromptDefinitionInterface maxValue, PropertiesCommunicator communicator) {
        // -Double.MAX_VALUE is the lowest finite double (Double.MIN_VALUE is the smallest positive
        // one), so it is the "no minimum" mark.
        double min = -Double.MAX_VALUE;
        double max = Double.MAX_VALUE;
        if (prompt instanceof DoubleDefinitionInterface) {
            min = ((DoubleDefinitionInterface) prompt).getMinimum();
            max = ((DoubleDefinitionInterface) prompt).getMaximum();
        } else if (prompt instanceof DoubleRangeDefinitionInterface) {
            min = ((DoubleRangeDefinitionInterface) prompt).getMinimum();
            max = ((DoubleRangeDefinitionInterface) prompt).getMaximum();
        }
        // the full double range is no constraint
        if (min != -Double.MAX_VALUE) {
            setValue(values, minValue, new Double(min), null, communicator);
        }
        if (max != Double.MAX_VALUE) {
            setValue(values, maxValue, new Double(max), null, communicator);
        }
    }

    static void configurePromptValuesForDates(PromptValuesInterface values, PromptDefinitionInterface prompt,
            PromptDefinitionInterface minValue, PromptDefinitionInterface maxValue, PropertiesCommunicator communicator,
            DateTypes dateType, Locale locale) {
        // A null date is no bound, and its field stays empty.
        Date min = null;
        Date max = null;
        if (prompt instanceof DateDefinitionInterface) {
            min = ((DateDefinitionInterface) prompt).getMinimum();
            max = ((DateDefinitionInterface) prompt).getMaximum();
        } else if (prompt instanceof DateRangeDefinitionInterface) {
            min = ((DateRangeDefinitionInterface) prompt).getMinimum();
            max = ((DateRangeDefinitionInterface) prompt).getMaximum();
        }
        if (min != null) {
            setValue(values, minValue, min, locale, communicator);
        }
        if (max != null) {
            setValue(values, maxValue, max, locale, communicator);
        }
    }

    static void configurePromptValuesForMinMaxCount(PromptValuesInterface values, PromptDefinitionInterface prompt,
            PromptDefinitionInterface minCount, PromptDefinitionInterface maxCount, PropertiesCommunicator communicator) {
        // Only selectable prompts have value counts; for any other prompt both fields stay empty.
        if (prompt instanceof SelectableDefinitionInterface) {
            int min = ((SelectableDefinitionInterface) prompt).getMinimumValueCount();
            int max = ((SelectableDefinitionInterface) prompt).getMaximumValueCount();
            // a negative minimum is none; a maximum of 0 or less, or the largest int, is no limit
            if (min >= 0) {
                setValue(values, minCount, new Integer(min), null, communicator);
            }
            if (max > 0 && max != Integer.MAX_VALUE) {
                setValue(values, maxCount, new Integer(max), null, communicator);
            }
        }
    }

    /**
     * A new prompt of several values that the communicator says is required needs at least one
     * value: its minimum count field starts at 1 (else it stays empty).
     */
    static void configureRequiredState(PromptValuesInterface values, PromptDefinitionInterface minCount,
            PropertiesCommunicator communicator) {
        // Sets 1 whatever the prompt is; callers use it for a new prompt. A minimum the field
        // refuses is only logged.
        if (communicator.isRequired()) {
            setValue(values, minCount, new Integer(1), null, communicator);
        }
    }

    /** The field of the number of values shown at a time takes the prompt's page size, if set. */
    static void configurePromptValuesForMaximumDisplayValue(PromptValuesInterface values, PromptDefinitionInterface prompt,
            PromptDefinitionInterface maxDisplay, PropertiesCommunicator communicator) {
        if (prompt instanceof ValueProviderDefinitionInterface) {
            int pageSize = ((ValueProviderDefinitionInterface) prompt).getPageSize();
            // a page size of 0 or less is no limit
            if (pageSize > 0) {
                setValue(values, maxDisplay, new Integer(pageSize), null, communicator);
            }
        }
    }

    /** The "allow custom values" check box shows whether the prompt accepts values not in its list. */
    static void configureCustomValuesCheckBox(PromptDefinitionInterface prompt, JCheckBox checkBox,
            PropertiesCommunicator communicator) {
        // A null prompt, or one without a value provider, leaves the box unchecked.
        checkBox.setSelected(prompt instanceof ValueProviderDefinitionInterface
                && ((ValueProviderDefinitionInterface) prompt).isAllowUserValues());
    }

    static void configurePromptValuesForHint(PromptValuesInterface values, PromptDefinitionInterface prompt,
            PromptDefinitionInterface hint, PropertiesCommunicator communicator, Locale locale) {
        if (prompt instanceof HintableDefinitionInterface) {
            String text = ((HintableDefinitionInterface) prompt).getHint(locale);
            // A null or empty hint leaves the field empty.
            if (text != null && text.length() > 0) {
                setValue(values, hint, text, locale, communicator);
            }
        }
    }

    // ----------------------------------------------------------------------------------------
    // Default value fields of a new prompt (no prompt edited, no value provider): they take the
    // default value saved when the user changed the prompt's type, made into the field's type.

    static void configureTextDefaultValueNoValueProvider(PromptValuesInterface values, PromptDefinitionInterface defaultValue,
            PropertiesCommunicator communicator) {
        Object saved = savedDefaultValue(communicator);
        // Only a saved text carries over to a text field. A saved Integer 5, for instance, is not
        // shown.
        if (saved instanceof String) {
            setValue(values, defaultValue, saved, null, communicator);
        }
    }

    static void configureIntegerDefaultValueNoValueProvider(PromptValuesInterface values, PromptDefinitionInterface defaultValue,
            PropertiesCommunicator communicator, Locale locale) {
        Object saved = savedDefaultValue(communicator);
        // Any Number is taken as a double first. For example, 3.0 becomes 3, while 3.5 or 3e10
        // leaves the field empty.
        if (saved instanceof Number) {
            double number = ((Number) saved).doubleValue();
            // a number with a fraction or out of range is no integer default
            if (number == Math.rint(number) && number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                setValue(values, defaultValue, new Integer((int) number), locale, communicator);
            }
        }
    }

    static void configureDoubleDefaultValueNoValueProvider(PromptValuesInterface values, PromptDefinitionInterface defaultValue,
            PropertiesCommunicator communicator, Locale locale) {
        Object saved = savedDefaultValue(communicator);
        if (saved instanceof Number) {
            // Any Number is widened to a Double; for example, a saved Integer 7 shows as 7.0.
            setValue(values, defaultValue, new Double(((Number) saved).doubleValue()), locale, communicator);
        }
    }

    static void configureIntegerRangeDefaultValueNoValueProvider(PromptValuesInterface values,
            PromptDefinitionInterface defaultValue, PropertiesCommunicator communicator, Locale locale) {
        Object saved = savedDefaultValue(communicator);
        // Numbers and texts are the defaults of one-value prompts, so they are not offered to a
        // range field.
        if (saved != null && !(saved instanceof Number) && !(saved instanceof String)) {
            // a range; the field refuses (and the log says) one of another kind
            setValue(values, defaultValue, saved, locale, communicator);
        }
    }

    static void configureDateDefaultValueNoValueProvider(PromptValuesInterface values, PromptDefinitionInterface defaultValue,
            DateTypes dateType, PropertiesCommunicator communicator, Locale locale) {
        Object saved = savedDefaultValue(communicator);
        // Numbers and texts can't be dates, so they are left out before the field is asked.
        if (saved != null && !(saved instanceof Number) && !(saved instanceof String)) {
            // a date (or a relative date); the field refuses one of another date type
            setValue(values, defaultValue, saved, locale, communicator);
        }
    }

    static void configureDoubleRangeDefaultValueNoValueProvider(PromptValuesInterface values,
            PromptDefinitionInterface defaultValue, PropertiesCommunicator communicator, Locale locale) {
        // A double range takes its saved default by the same rule as an integer range.
        configureIntegerRangeDefaultValueNoValueProvider(values, defaultValue, communicator, locale);
    }

    private static Object savedDefaultValue(PropertiesCommunicator communicator) {
        Map properties = communicator.getPromptProperties();
        // No saved properties, as when the prompt type was never changed, gives null, and so an
        // empty field.
        return properties.isEmpty() ? null : properties.get(DEFAULT_VALUE);
    }

    private static void setValue(PromptValuesInterface values, PromptDefinitionInterface field, Object value,
            Locale locale, PropertiesCommunicator communicator) {
        try {
            // A null locale uses the setter without a locale, as for lengths, counts and doubles.
            if (locale == null) {
                values.setPromptValue(field, value);
            } else {
                values.setPromptValue(field, value, locale);
            }
        } catch (InvalidPromptValueException e) {
            LoggerRepository.getLogger(PromptUtility.class.getName(), communicator.getLoggerFactory())
                    .error(e.getMessage(), e);
        }
    }

    // ----------------------------------------------------------------------------------------
    // Panels' shared answers.

    /**
     * The frame to own a message shown for the component: the frame the component is in, else
     * the communicator's default parent frame (null when there is none).
     */
    static Frame getParentFrame(PropertiesCommunicator communicator, Component component) {
        // A null component, or one not yet in a window, falls back to the communicator.
        Window window = component == null ? null : SwingUtilities.getWindowAncestor(component);
        // Climbs past dialogs to their owners. For a dialog owned by a frame, that frame owns the
        // message.
        while (window != null && !(window instanceof Frame)) {
            window = window.getOwner();
        }
        if (window != null) {
            return (Frame) window;
        }
        // A null communicator gives null.
        return communicator == null ? null : communicator.getDefaultParentFrame();
    }

    /** True if the communicator has a user context (needed to read data sources and choices). */
    static boolean isUserContextAvailable(PropertiesCommunicator communicator) {
        return communicator != null && communicator.getUserContext() != null;
    }

    /**
     * True if the prompt's values can stand as an operand of a dependency's condition: a prompt
     * of one text, integer, numeric or date value (a range, a data source, a file or a color
     * gives no value a column can be compared with).
     */
    static boolean isPromptTypeValidForPromptValueOperand(PromptDefinitionInterface prompt) {
        // Decided by the definition's kind. A date definition counts whatever its unit.
        return prompt instanceof TextDefinitionInterface || prompt instanceof IntegerDefinitionInterface
                || prompt instanceof DoubleDefinitionInterface || prompt instanceof DateDefinitionInterface;
    }

    /** The group type of a group for the group type list: its element name, shared or not. */
    static String getGroupTypeID(PromptGroupInterface group) {
        String type = group.getDefinitionElementName();
        // The "Shared" prefix is cut, so "Shared" followed by a type id gives that type id, and
        // shared and plain groups of one type match.
        return type != null && type.startsWith(SHARED) ? type.substring(SHARED.length()) : type;
    }

    static boolean isStandardGroup(PromptGroupInterface group) {
        return PromptPanelConstantsInterface.STANDARD_GROUP_ID.equals(getGroupTypeID(group));
    }

    static boolean isTransparentGroup(PromptGroupInterface group) {
        return PromptPanelConstantsInterface.TRANSPARENT_GROUP_ID.equals(getGroupTypeID(group));
    }

    static ValueItem newStandardGroupValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.STANDARD_GROUP, PromptPanelConstantsInterface.STANDARD_GROUP_ID);
    }

    static ValueItem newTransparentGroupValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.TRANSPARENT_GROUP, PromptPanelConstantsInterface.TRANSPARENT_GROUP_ID);
    }

    static ValueItem newModalGroupValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.MODAL_GROUP, PromptPanelConstantsInterface.MODAL_GROUP_ID);
    }

    static ValueItem newModalChoiceGroupValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.MODAL_CHOICE_GROUP, PromptPanelConstantsInterface.MODAL_CHOICE_GROUP_ID);
    }

    /** The prompt type list's entry for a prompt of no type the editor knows. */
    static ValueItem newUnknownPromptValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.UNKNOWN_PROMPT_TYPE, PromptPanelConstantsInterface.UNKNOWN_PROMPT_TYPE_ID);
    }

    // The date unit list's entries: the unit's label and its id (the panels turn the id into a
    // DateTypes).

    static ValueItem newDayValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.DAY, PromptPanelConstantsInterface.DAY_ID);
    }

    static ValueItem newWeekValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.WEEK, PromptPanelConstantsInterface.WEEK_ID);
    }

    static ValueItem newMonthValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.MONTH, PromptPanelConstantsInterface.MONTH_ID);
    }

    static ValueItem newQuarterValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.QUARTER, PromptPanelConstantsInterface.QUARTER_ID);
    }

    static ValueItem newYearValueItem() {
        return new ValueItem(PromptPanelConstantsInterface.YEAR, PromptPanelConstantsInterface.YEAR_ID);
    }

    // Default value list entries. Each call makes an equal item (same label and value), so an
    // entry added again is found by the one kept.

    /** "None": no default value. */
    static ValueItem newNoneValueItem() {
        // The value is null. This item and the "no data items" item differ only in their labels.
        return new ValueItem(RB.getStringResource("none.txt"), null); //$NON-NLS-1$
    }

    /** The entry shown when the data source has no data items to choose from. */
    static ValueItem newNoDataItemsValueItem() {
        return new ValueItem(RB.getStringResource("noDataItems.txt"), null); //$NON-NLS-1$
    }

    /** The special value "all values". */
    static ValueItem newAllSpecialValuesValueItem(Locale locale) {
        // The item's value is the special value itself, and its label is that value's display text
        // in the locale.
        return new ValueItem(SpecialValues.toDisplayString(SpecialValues.ALL, locale), SpecialValues.ALL);
    }

    /** The special value "other values" (those not in the list). */
    static ValueItem newOtherSpecialValuesValueItem(Locale locale) {
        return new ValueItem(SpecialValues.toDisplayString(SpecialValues.OTHER, locale), SpecialValues.OTHER);
    }

    /** The missing value (the standard missing value "."). */
    static ValueItem newMissingValuesValueItem(Locale locale) {
        return new ValueItem(RB.getStringResource("missingValues.txt", locale), MissingValues.Dot); //$NON-NLS-1$
    }

    /** True if two of the values (value items, else any objects) have the same label. */
    static boolean hasDuplicateLabels(List values) {
        java.util.Set labels = new java.util.HashSet();
        for (int i = 0; values != null && i < values.size(); i++) {
            Object value = values.get(i);
            // Items without a label type are compared by String.valueOf, so a null element counts
            // as "null".
            String label = value instanceof ValueItem ? ((ValueItem) value).getLabel() : String.valueOf(value);
            // Set.add returns false for a label already seen, so the first repeated label ends the
            // scan.
            if (!labels.add(label)) {
                return true;
            }
        }
        return false;
    }

    /** How many elements of the list equal the value. */
    static int countOccurences(List list, Object value) {
        int count = 0;
        for (int i = 0; list != null && i < list.size(); i++) {
            Object element = list.get(i);
            // Null-safe, so null elements count when the value is null. A null list gives 0.
            if (element == null ? value == null : element.equals(value)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The prefix of a shared group's element name, cut by getGroupTypeID.
     */
    private static final String SHARED = "Shared"; //$NON-NLS-1$

    // ----------------------------------------------------------------------------------------
    // Data types. A prompt's data type as a number (PromptDefinitionEnum.getDataType) and a
    // physical column's type are the same flags: 1 character, 2 numeric, 4 date, 8 time,
    // 16 timestamp; 0 is unknown.

    /**
     * The data type of the values of a prompt type (its id, for instance "Numeric"), or of a
     * date unit (for instance "Month"); null for a type without one value type (a data source,
     * a file, a color).
     */
    static DataTypeInterface getDataType(String promptType) {
        if (PromptPanelConstantsInterface.TEXT_PROMPT_ID.equals(promptType)) {
            return StringType.DEFAULT_INSTANCE;
        } else if (PromptPanelConstantsInterface.NUMERIC_PROMPT_ID.equals(promptType)) {
            return DoubleType.DEFAULT_INSTANCE;
        } else if (PromptPanelConstantsInterface.INTEGER_PROMPT_ID.equals(promptType)) {
            return IntegerType.DEFAULT_INSTANCE;
        } else if (PromptPanelConstantsInterface.DATE_PROMPT_ID.equals(promptType)) {
            return DateType.DEFAULT_INSTANCE;
        } else if (PromptPanelConstantsInterface.TIME_PROMPT_ID.equals(promptType)) {
            return TimeType.DEFAULT_INSTANCE;
        } else if (PromptPanelConstantsInterface.TIMESTAMP_PROMPT_ID.equals(promptType)) {
            return TimeStampType.DEFAULT_INSTANCE;
        } else if (PromptPanelConstantsInterface.WEEK_ID.equals(promptType)) {
            return WeekType.DEFAULT_INSTANCE;
        } else if (PromptPanelConstantsInterface.MONTH_ID.equals(promptType)) {
            return MonthType.DEFAULT_INSTANCE;
        } else if (PromptPanelConstantsInterface.QUARTER_ID.equals(promptType)) {
            return QuarterType.DEFAULT_INSTANCE;
        } else if (PromptPanelConstantsInterface.YEAR_ID.equals(promptType)) {
            return YearType.DEFAULT_INSTANCE;
        }
        return null;
    }

    /**
     * The data type of a list of values of a prompt type (for a prompt taking several values);
     * null as for {@link #getDataType(String)}.
     */
    static DataTypeInterface getCollectionDataType(String promptType) {
        DataTypeInterface dataType = getDataType(promptType);
        return dataType == null ? null : new CollectionType(dataType);
    }

    /**
     * True if a physical column of the type can give values to a prompt of the data type (they
     * share a type flag); an unknown type matches nothing.
     */
    static boolean isColumnValidForPromptDataType(long promptDataType, long columnType) {
        // A bitwise test of the flags. For example, 2 & 3 = 2 matches, while a type of 0 matches
        // nothing.
        return (promptDataType & columnType) != 0;
    }

    /**
     * True if a data item of the expression type (an ExpressionInterface TYPE_ constant) can
     * give values to a prompt of the data type.
     */
    static boolean isDataItemValidForPromptDataType(long promptDataType, long expressionType) {
        // Unlike the column test, this takes exactly one flag. A combined value such as 3, or 0,
        // is never valid.
        if (promptDataType == 1L) {
            return expressionType == ExpressionInterface.TYPE_CHARACTER;
        } else if (promptDataType == 2L) {
            return expressionType == ExpressionInterface.TYPE_NUMERIC;
        } else if (promptDataType == 4L) {
            return expressionType == ExpressionInterface.TYPE_DATE;
        } else if (promptDataType == 8L) {
            return expressionType == ExpressionInterface.TYPE_TIME;
        } else if (promptDataType == 16L) {
            return expressionType == ExpressionInterface.TYPE_TIMESTAMP;
        }
        return false;
    }

    // ----------------------------------------------------------------------------------------
    // Type labels, for the prompt tree's type column.

    /**
     * The type label of a prompt object: for a prompt, the label the communicator's prompt types
     * give its type, else the label of its kind of definition; for a group, its group type.
     */
    static String getTypeLabelForPromptObject(Object promptObject, PropertiesCommunicator communicator, Locale locale) {
        // The label the prompt types provider gives is preferred. Without a provider, or when it
        // does not know the prompt, the label comes from the definition's kind.
        if (promptObject instanceof PromptDefinitionInterface && communicator != null
                && communicator.getPromptTypesProvider() != null) {
            PromptTypeInfoInterface info = communicator.getPromptTypesProvider()
                    .getPromptType((PromptDefinitionInterface) promptObject);
            if (info != null) {
                return info.getLabel(locale);
            }
        }
        return getTypeLabelForPromptObject(promptObject);
    }

    /**
     * The type label of a prompt object: a group's group type, a prompt's kind of definition
     * (a shared one is labelled as its kind); "" for anything else.
     */
    static String getTypeLabelForPromptObject(Object promptObject) {
        if (promptObject instanceof PromptGroupInterface) {
            String type = getGroupTypeID((PromptGroupInterface) promptObject);
            if (PromptPanelConstantsInterface.TRANSPARENT_GROUP_ID.equals(type)) {
                return PromptPanelConstantsInterface.TRANSPARENT_GROUP;
            } else if (PromptPanelConstantsInterface.MODAL_GROUP_ID.equals(type)) {
                return PromptPanelConstantsInterface.MODAL_GROUP;
            } else if (PromptPanelConstantsInterface.MODAL_CHOICE_GROUP_ID.equals(type)) {
                return PromptPanelConstantsInterface.MODAL_CHOICE_GROUP;
            }
            // Any other group type, an unknown one included, is labelled a standard group.
            return PromptPanelConstantsInterface.STANDARD_GROUP;
        }
        // The order of the tests matters: the first matching interface decides the label.
        if (promptObject instanceof TextDefinitionInterface) {
            return PromptPanelConstantsInterface.TEXT_PROMPT;
        } else if (promptObject instanceof StringRangeDefinitionInterface) {
            return PromptPanelConstantsInterface.TEXT_RANGE_PROMPT;
        } else if (promptObject instanceof IntegerDefinitionInterface) {
            return PromptPanelConstantsInterface.INTEGER_PROMPT;
        } else if (promptObject instanceof DoubleDefinitionInterface) {
            return PromptPanelConstantsInterface.NUMERIC_PROMPT;
        } else if (promptObject instanceof IntegerRangeDefinitionInterface
                || promptObject instanceof DoubleRangeDefinitionInterface) {
            return PromptPanelConstantsInterface.NUMERIC_RANGE_PROMPT;
        } else if (promptObject instanceof DateDefinitionInterface) {
            DateTypes dateType = ((DateDefinitionInterface) promptObject).getDateType();
            // Only time and timestamp get their own labels. Week, month, quarter and year prompts
            // are labelled as date prompts.
            return dateType == DateTypes.TIME ? PromptPanelConstantsInterface.TIME_PROMPT
                    : dateType == DateTypes.TIMESTAMP ? PromptPanelConstantsInterface.TIMESTAMP_PROMPT
                    : PromptPanelConstantsInterface.DATE_PROMPT;
        } else if (promptObject instanceof DateRangeDefinitionInterface) {
            DateTypes dateType = ((DateRangeDefinitionInterface) promptObject).getDateType();
            return dateType == DateTypes.TIME ? PromptPanelConstantsInterface.TIME_RANGE_PROMPT
                    : dateType == DateTypes.TIMESTAMP ? PromptPanelConstantsInterface.TIMESTAMP_RANGE_PROMPT
                    : PromptPanelConstantsInterface.DATE_RANGE_PROMPT;
        } else if (promptObject instanceof DataSourceColumnDefinitionInterface) {
            return PromptPanelConstantsInterface.DATASOURCE_COLUMN_PROMPT;
        } else if (promptObject instanceof DataSourceDefinitionInterface) {
            return PromptPanelConstantsInterface.DATASOURCE_PROMPT;
        } else if (promptObject instanceof InputFileDefinitionInterface
                || promptObject instanceof OutputFileDefinitionInterface) {
            return PromptPanelConstantsInterface.FILENAME_PROMPT;
        } else if (promptObject instanceof ColorDefinitionInterface) {
            return PromptPanelConstantsInterface.COLOR_PROMPT;
        } else if (promptObject instanceof OLAPMemberNameDefinitionInterface) {
            return PromptPanelConstantsInterface.OLAP_MEMBER_NAME_PROMPT;
        } else if (promptObject instanceof SASLibraryDefinitionInterface) {
            return PromptPanelConstantsInterface.SAS_LIBRARY_PROMPT;
        } else if (promptObject instanceof PromptDefinitionInterface) {
            // A definition of a kind not listed above gets the unknown type label.
            return PromptPanelConstantsInterface.UNKNOWN_PROMPT_TYPE;
        }
        // Anything that is neither a group nor a prompt, null included, gives the empty label.
        return ""; //$NON-NLS-1$
    }

    // ----------------------------------------------------------------------------------------
    // Static value lists: a table of value, label and default flag.

    /**
     * The headers of a static value list's columns: value, label, and the default flag ("default
     * value" for a prompt of one value, "default values" for one of several).
     */
    static String[] getStaticListColumnHeadersForSelectionType(String selectionType) {
        // Any selection type other than a single value, null included, gets the plural header.
        String defaultHeader = PromptPanelConstantsInterface.SINGLE_VALUE_ID.equals(selectionType)
                ? RB.getStringResource("defaultValue.txt") : RB.getStringResource("defaultValues.txt"); //$NON-NLS-1$ //$NON-NLS-2$
        return new String[] { RB.getStringResource("value.txt"), RB.getStringResource("label.txt"), defaultHeader }; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * The label a static list's row shows for a value: the item's own label, or null when the
     * label only repeats the value (its display text, testLabel, or the value as text), so that
     * the value is labelled by its formatting.
     */
    static String getLabelForVector(DataTypeInterface dataType, String label, String testLabel, Object value, Locale locale) {
        // For example, a value 5 labelled "5" shows no label of its own, and neither does a null
        // label.
        if (label == null || label.equals(testLabel) || (value != null && label.equals(value.toString()))) {
            return null;
        }
        if (dataType != null && value != null) {
            try {
                // A label that equals the value's formatted display text is also dropped, so the
                // formatting alone labels the row.
                if (label.equals(dataType.getDisplayString(dataType.coerceValue(value, locale), locale))) {
                    return null;
                }
            } catch (IllegalArgumentException e) {
                // not a value of the data type: the label stands
            }
        }
        return label;
    }

    // ----------------------------------------------------------------------------------------
    // What a prompt type offers. Only the prompts of one text, integer, numeric or date (time,
    // timestamp) value take their values from a list (a dynamic one from a data source) and can
    // take several values; ranges, data sources, files, colors and libraries can't.

    /** True if prompts of the type (its id, for instance "Text") can get values from a data source. */
    static boolean promptTypeSupportsDynamicValues(String promptType) {
        return isValueListPromptType(promptType);
    }

    /** True if the prompt can get values from a data source. */
    static boolean promptSupportsDynamicValues(PromptDefinitionInterface prompt) {
        // Decided by the prompt's kind: a text, integer, numeric or date definition.
        return isPromptTypeValidForPromptValueOperand(prompt);
    }

    /** True if prompts of the type (its id) can take several values. */
    static boolean promptSupportsMultipleValues(String promptType) {
        return isValueListPromptType(promptType);
    }

    private static boolean isValueListPromptType(String promptType) {
        // Date unit ids such as "Month" are not in this list, so they give false here.
        return PromptPanelConstantsInterface.TEXT_PROMPT_ID.equals(promptType)
                || PromptPanelConstantsInterface.NUMERIC_PROMPT_ID.equals(promptType)
                || PromptPanelConstantsInterface.INTEGER_PROMPT_ID.equals(promptType)
                || PromptPanelConstantsInterface.DATE_PROMPT_ID.equals(promptType)
                || PromptPanelConstantsInterface.TIME_PROMPT_ID.equals(promptType)
                || PromptPanelConstantsInterface.TIMESTAMP_PROMPT_ID.equals(promptType);
    }

    /**
     * Runs the communicator's prompt validator (if any) on the prompt a panel built. Errors mark
     * the panel's contents invalid and, unless suppressed, each is shown through the panel's
     * error handler.
     */
    static void validatePrompt(BasePanel panel, ValidatePromptInterface validator, PromptDefinitionInterface prompt,
            boolean suppressErrors, Locale locale) {
        // Nothing happens without a validator or a prompt.
        if (validator == null || prompt == null) {
            return;
        }
        java.util.Collection errors = validator.validatePrompt(prompt, locale);
        if (errors == null || errors.isEmpty()) {
            return;
        }
        // A panel that is not a PanelInterface keeps its validity; its errors are still shown.
        if (panel instanceof PanelInterface) {
            ((PanelInterface) panel).setContentsValid(false);
        }
        GenericErrorHandlerInterface handler = panel.getGenericErrorHandler();
        // With errors suppressed or no handler, the panel is still marked invalid, but nothing is
        // shown.
        if (suppressErrors || handler == null) {
            return;
        }
        for (java.util.Iterator i = errors.iterator(); i.hasNext();) {
            // Each error is shown in its own message, using its String.valueOf text.
            handler.handleError(getParentFrame(panel.communicator, panel), new Message(String.valueOf(i.next())), null);
        }
    }

    /**
     * Reads a static value list's table (value, label, default flag) into two lists: index 0
     * the list's values as value items (label, value), the label being the value's display text
     * when the row has none; index 1 the values flagged as default. Rows without a value are
     * left out; values are made into the prompt's data type.
     *
     * @throws IllegalArgumentException if a value is not one of the prompt's data type
     */
    static List createStaticValues(DefaultTableModel tableModel, PromptDefinitionInterface prompt, Locale locale) {
        // The prompt's own data type decides how the values are made.
        return createStaticValues(tableModel, prompt.getPromptDataType(), locale);
    }

    /**
     * As {@link #createStaticValues(DefaultTableModel, PromptDefinitionInterface, Locale)}, with
     * the values' data type given (the selection type does not change how the rows are read).
     */
    static List createStaticValues(DefaultTableModel tableModel, DataTypeInterface dataType, int selectionType, Locale locale) {
        return createStaticValues(tableModel, dataType, locale);
    }

    private static List createStaticValues(DefaultTableModel tableModel, DataTypeInterface dataType, Locale locale) {
        List staticValues = new ArrayList();
        List defaultValues = new ArrayList();
        int columns = tableModel.getColumnCount();
        for (int row = 0; row < tableModel.getRowCount(); row++) {
            Object value = tableModel.getValueAt(row, 0);
            // Only null or the exact empty string skips a row. A value of " " is kept and coerced.
            if (value == null || "".equals(value)) {
                continue;
            }
            if (dataType != null) {
                // A value that is not of the type throws IllegalArgumentException, which ends the
                // whole read with no partial result.
                value = dataType.coerceValue(value, locale);
            }
            Object label = columns > 1 ? tableModel.getValueAt(row, 1) : null;
            // A label that is blank after trimming is replaced by the value's display text, so
            // every item has a label.
            if (label == null || "".equals(label.toString().trim())) {
                label = dataType != null ? dataType.getDisplayString(value, locale) : value.toString();
            }
            staticValues.add(new ValueItem(label.toString(), value));
            // Only Boolean.TRUE flags a default. The defaults hold the coerced values, not the
            // table's.
            if (columns > 2 && Boolean.TRUE.equals(tableModel.getValueAt(row, 2))) {
                defaultValues.add(value);
            }
        }
        // The result always has two elements, index 0 the items and index 1 the defaults, even
        // when both are empty.
        List result = new ArrayList(2);
        result.add(staticValues);
        result.add(defaultValues);
        return result;
    }

    /**
     * The prompt type id of a prompt of one value type, as the value list editors take it: "Text",
     * "Integer", "Numeric", or for a date prompt its unit ("Date", "Week", "Month", "Quarter",
     * "Year", "Time", "Timestamp"); "Text" for any other prompt.
     */
    static String getPromptType(PromptDefinitionInterface prompt) {
        // A null prompt, or any prompt other than integer, numeric or date, gives "Text".
        if (prompt instanceof IntegerDefinitionInterface) {
            return PromptPanelConstantsInterface.INTEGER_PROMPT_ID;
        } else if (prompt instanceof DoubleDefinitionInterface) {
            return PromptPanelConstantsInterface.NUMERIC_PROMPT_ID;
        } else if (prompt instanceof DateDefinitionInterface) {
            DateTypes dateType = ((DateDefinitionInterface) prompt).getDateType();
            if (dateType == DateTypes.WEEK) {
                return PromptPanelConstantsInterface.WEEK_ID;
            } else if (dateType == DateTypes.MONTH) {
                return PromptPanelConstantsInterface.MONTH_ID;
            } else if (dateType == DateTypes.QUARTER) {
                return PromptPanelConstantsInterface.QUARTER_ID;
            } else if (dateType == DateTypes.YEAR) {
                return PromptPanelConstantsInterface.YEAR_ID;
            } else if (dateType == DateTypes.TIME) {
                return PromptPanelConstantsInterface.TIME_PROMPT_ID;
            } else if (dateType == DateTypes.TIMESTAMP) {
                return PromptPanelConstantsInterface.TIMESTAMP_PROMPT_ID;
            }
            return PromptPanelConstantsInterface.DATE_PROMPT_ID;
        }
        return PromptPanelConstantsInterface.TEXT_PROMPT_ID;
    }

    /** The label of the kind of values a prompt takes, for messages (for instance "Numeric"). */
    static String getDataTypeLabel(PromptDefinitionInterface prompt) {
        return getTypeLabelForPromptObject(prompt);
    }

    // ----------------------------------------------------------------------------------------
    // Date fields of the min/max properties. The relative choices they offer are kept in the
    // field's user info under PromptEditorFactory._RELATIVE_VALUES, as day offsets from today
    // separated by colons: a minimum is offered today and past days, a maximum today and days
    // to come.

    private static final String MIN_RELATIVE_OPTIONS = "0:-1:-7:-30:-365"; //$NON-NLS-1$
    private static final String MAX_RELATIVE_OPTIONS = "0:1:7:30:365"; //$NON-NLS-1$

    static void setMinRelativeOptions(MutablePromptDefinitionInterface minValue) {
        minValue.addUserInfo(PromptEditorFactory._RELATIVE_VALUES, MIN_RELATIVE_OPTIONS);
    }

    static void setMaxRelativeOptions(MutablePromptDefinitionInterface maxValue) {
        maxValue.addUserInfo(PromptEditorFactory._RELATIVE_VALUES, MAX_RELATIVE_OPTIONS);
    }

    /** The prompt type (its id) of a date prompt of the date type, for instance "Month". */
    static String getDatePromptTypeForDataType(DateTypes dateType) {
        if (dateType == DateTypes.WEEK) {
            return PromptPanelConstantsInterface.WEEK_ID;
        } else if (dateType == DateTypes.MONTH) {
            return PromptPanelConstantsInterface.MONTH_ID;
        } else if (dateType == DateTypes.QUARTER) {
            return PromptPanelConstantsInterface.QUARTER_ID;
        } else if (dateType == DateTypes.YEAR) {
            return PromptPanelConstantsInterface.YEAR_ID;
        } else if (dateType == DateTypes.TIME) {
            return PromptPanelConstantsInterface.TIME_PROMPT_ID;
        } else if (dateType == DateTypes.TIMESTAMP) {
            return PromptPanelConstantsInterface.TIMESTAMP_PROMPT_ID;
        }
        return PromptPanelConstantsInterface.DATE_PROMPT_ID;
    }

    /** Default value fields of a new range prompt: a saved range (not a number or a text). */
    static void configureDateRangeDefaultValueNoValueProvider(PromptValuesInterface values,
            PromptDefinitionInterface defaultValue, PropertiesCommunicator communicator, Locale locale, DateTypes dateType) {
        Object saved = savedDefaultValue(communicator);
        // Numbers and texts are one-value defaults, so they are not offered to a range field.
        if (saved != null && !(saved instanceof Number) && !(saved instanceof String)) {
            // the field refuses (and the log says) a range of another date type
            setValue(values, defaultValue, saved, locale, communicator);
        }
    }

    // ----------------------------------------------------------------------------------------
    // Selection types: the text of the selection type list and the definition's number
    // (SelectionTypes).

    /** The selection type number of a selection type text; an unknown text is a single value. */
    static int convertSelectionType(String selectionType) {
        // A null or unknown text gives a single selection.
        if (PromptPanelConstantsInterface.MULTIPLE_VALUES_ID.equals(selectionType)) {
            return SelectionTypes.MULTIPLE_SELECTION;
        } else if (PromptPanelConstantsInterface.MULTIPLE_ORDERED_VALUES_ID.equals(selectionType)) {
            return SelectionTypes.ORDERED_MULTIPLE_SELECTION;
        }
        return SelectionTypes.SINGLE_SELECTION;
    }

    /** The selection type text of a prompt, for the selection type list. */
    static String getSelectionTypeForPrompt(SelectableDefinitionInterface prompt) {
        int selectionType = prompt.getSelectionType();
        if (selectionType == SelectionTypes.MULTIPLE_SELECTION) {
            return PromptPanelConstantsInterface.MULTIPLE_VALUES_ID;
        } else if (selectionType == SelectionTypes.ORDERED_MULTIPLE_SELECTION) {
            return PromptPanelConstantsInterface.MULTIPLE_ORDERED_VALUES_ID;
        }
        // Any other number gives a single value.
        return PromptPanelConstantsInterface.SINGLE_VALUE_ID;
    }

    /**
     * Which special value check boxes a panel of a data item's values shows
     * (BaseSpecialValuesPanel's types): 0 (with missing values) for a data item whose values
     * are listed one by one, 1 (without) for an aggregated item or none.
     */
    static int getSpecialValuesConstant(DataItem dataItem) {
        // A null data item is treated like an aggregated one: no missing values check box.
        if (dataItem == null || dataItem.getUsage() == DataItemActionType.USAGE_AGGREGATE) {
            return 1;
        }
        return 0;
    }

    /**
     * The prompt types offered when no prompt types provider is given: the value types first,
     * then their ranges, the color, and, with a user context (they read the server), the data
     * source, column, file, OLAP member and library types.
     */
    static DefaultComboBoxModel newComboModel(PropertiesCommunicator communicator) {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // This order is the order of the type list.
        model.addElement(new ValueItem(PromptPanelConstantsInterface.TEXT_PROMPT, PromptPanelConstantsInterface.TEXT_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.NUMERIC_PROMPT, PromptPanelConstantsInterface.NUMERIC_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.DATE_PROMPT, PromptPanelConstantsInterface.DATE_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.TIME_PROMPT, PromptPanelConstantsInterface.TIME_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.TIMESTAMP_PROMPT, PromptPanelConstantsInterface.TIMESTAMP_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.TEXT_RANGE_PROMPT, PromptPanelConstantsInterface.TEXT_RANGE_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.NUMERIC_RANGE_PROMPT, PromptPanelConstantsInterface.NUMERIC_RANGE_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.DATE_RANGE_PROMPT, PromptPanelConstantsInterface.DATE_RANGE_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.TIME_RANGE_PROMPT, PromptPanelConstantsInterface.TIME_RANGE_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.TIMESTAMP_RANGE_PROMPT, PromptPanelConstantsInterface.TIMESTAMP_RANGE_PROMPT_ID));
        model.addElement(new ValueItem(PromptPanelConstantsInterface.COLOR_PROMPT, PromptPanelConstantsInterface.COLOR_PROMPT_ID));
        // These types read the server, so they are offered only when a user context exists.
        if (isUserContextAvailable(communicator)) {
            model.addElement(new ValueItem(PromptPanelConstantsInterface.DATASOURCE_PROMPT, PromptPanelConstantsInterface.DATASOURCE_PROMPT_ID));
            model.addElement(new ValueItem(PromptPanelConstantsInterface.DATASOURCE_COLUMN_PROMPT, PromptPanelConstantsInterface.DATASOURCE_COLUMN_PROMPT_ID));
            model.addElement(new ValueItem(PromptPanelConstantsInterface.FILENAME_PROMPT, PromptPanelConstantsInterface.INPUT_FILENAME_PROMPT_ID));
            model.addElement(new ValueItem(PromptPanelConstantsInterface.OLAP_MEMBER_NAME_PROMPT, PromptPanelConstantsInterface.OLAP_MEMBER_NAME_PROMPT_ID));
            model.addElement(new ValueItem(PromptPanelConstantsInterface.SAS_LIBRARY_PROMPT, PromptPanelConstantsInterface.SAS_LIBRARY_PROMPT_ID));
        }
        return model;
    }

    // ----------------------------------------------------------------------------------------
    // Group locations. The entries are the location list's ValueItems (label, group).

    /**
     * The locations a group of the type (its id, for instance "ModalChoiceGroup") may be placed
     * in: a selection-dependent group only in a modal group, any other group anywhere but in a
     * modal group (which holds only selection-dependent groups). Shared groups can't take a
     * group.
     */
    static List pruneListForGroupType(List locations, String groupType) {
        // A modal choice group may go only in a modal group; any other type may go anywhere except
        // a modal group.
        boolean choiceGroup = PromptPanelConstantsInterface.MODAL_CHOICE_GROUP_ID.equals(groupType);
        List pruned = new ArrayList();
        for (int i = 0; i < locations.size(); i++) {
            Object group = ((ValueItem) locations.get(i)).getValue();
            // Entries whose value is not a group, and shared groups, are always dropped.
            if (!(group instanceof PromptGroupInterface) || group instanceof SharedPromptGroupInterface) {
                continue;
            }
            boolean modalGroup = PromptPanelConstantsInterface.MODAL_GROUP_ID.equals(getGroupTypeID((PromptGroupInterface) group));
            // For example, a modal choice group keeps only the modal group locations, and a
            // standard group keeps every location that is not a modal group.
            if (modalGroup == choiceGroup) {
                pruned.add(locations.get(i));
            }
        }
        return pruned;
    }

    /**
     * The locations the group may be moved to: as for its type, less the group itself and the
     * groups in it. A null group is a new standard group.
     */
    static List pruneList(List locations, PromptGroupInterface group) {
        List pruned = pruneListForGroupType(locations,
                group == null ? PromptPanelConstantsInterface.STANDARD_GROUP_ID : getGroupTypeID(group));
        if (group != null) {
            // Walks backwards, so remove(i) does not shift entries not yet visited.
            for (int i = pruned.size() - 1; i >= 0; i--) {
                PromptGroupInterface location = (PromptGroupInterface) ((ValueItem) pruned.get(i)).getValue();
                // The group itself and the groups it contains are removed, so a move can't make a
                // cycle.
                if (location == group || group.containsSubgroup(location, true)) {
                    pruned.remove(i);
                }
            }
        }
        return pruned;
    }

    // ----------------------------------------------------------------------------------------
    // Data sources the prompts refer to: the ones a definition holds (a data source column's,
    // an OLAP member's) and the ones its dynamic values are read from (an information map or
    // a table, found through the user context).

    /**
     * The data sources of the allowed types (a DataSourceInterface type mask, -1 for all) that
     * the prompts of the group refer to, each once; for the data source pickers' first choices.
     */
    static List getReferencedDataSources(PromptGroupInterface rootPromptGroup, long allowedTypes,
            UserContextInterface userContext, PromptDataProviderInterface dataProvider) {
        List dataSources = new ArrayList();
        if (rootPromptGroup == null) {
            return dataSources;
        }
        // Every prompt under the root, including those in subgroups, is checked.
        List prompts = rootPromptGroup.getPromptDefinitions(true);
        for (int i = 0; i < prompts.size(); i++) {
            List referenced = getDataSources((PromptDefinitionInterface) prompts.get(i), userContext);
            for (int j = 0; j < referenced.size(); j++) {
                DataSourceInterface dataSource = (DataSourceInterface) referenced.get(j);
                // -1 allows every type. contains uses equals, so a data source referred to by
                // several prompts is listed once.
                if ((allowedTypes == -1L || DataSourceUtil.isDataSourceTypeAllowed(dataSource.getDataSourceType(), allowedTypes))
                        && !dataSources.contains(dataSource)) {
                    dataSources.add(dataSource);
                }
            }
        }
        return dataSources;
    }

    /** As the above without a user context: only the data sources the definitions hold. */
    static List getReferencedDataSources(PromptGroupInterface rootPromptGroup, long allowedTypes) {
        return getReferencedDataSources(rootPromptGroup, allowedTypes, null, null);
    }

    /**
     * True if every data source the prompt refers to can still be found on the server (a table
     * through the data provider when there is one); a prompt referring to none is valid.
     * Without a user context a referenced data source can't be checked and isn't valid.
     */
    static boolean isDataSourceValid(PromptDefinitionInterface prompt, UserContextInterface userContext,
            PromptDataProviderInterface dataProvider) {
        List locations = getDataSourceLocations(prompt);
        for (int i = 0; i < locations.size(); i++) {
            String location = (String) locations.get(i);
            try {
                // A table is checked through the data provider only when there is one; otherwise
                // it is looked up through the user context, like any location.
                if (dataProvider != null && isTableLocation(prompt, location)) {
                    if (dataProvider.getPhysicalTable(location) == null) {
                        return false;
                    }
                } else if (DataSourceUtil.getDataSource(userContext, location) == null) {
                    return false;
                }
            } catch (Exception e) {
                // a data source that can't be read is no valid one
                return false;
            }
        }
        return true;
    }

    /** True if the data sources of every prompt in the group (and its subgroups) are valid. */
    static boolean areDataSourcesValid(PromptGroupInterface group, UserContextInterface userContext,
            PromptDataProviderInterface dataProvider) {
        // The first invalid prompt ends the check.
        List prompts = group.getPromptDefinitions(true);
        for (int i = 0; i < prompts.size(); i++) {
            if (!isDataSourceValid((PromptDefinitionInterface) prompts.get(i), userContext, dataProvider)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isTableLocation(PromptDefinitionInterface prompt, String location) {
        return prompt instanceof ValueProviderDefinitionInterface
                && ((ValueProviderDefinitionInterface) prompt).getValueProvider() instanceof PromptColumnValueProvider
                && location.equals(((PromptColumnValueProvider) ((ValueProviderDefinitionInterface) prompt).getValueProvider()).getTableUrl());
    }

    private static List getDataSources(PromptDefinitionInterface prompt, UserContextInterface userContext) {
        List dataSources = new ArrayList();
        addHeldDataSources(dataSources, prompt);
        String location = getValueProviderLocation(prompt);
        // The data source of the value provider is looked up only with a user context. Without
        // one, only the data sources the definition holds are returned.
        if (location != null && userContext != null) {
            try {
                DataSourceInterface dataSource = DataSourceUtil.getDataSource(userContext, location);
                if (dataSource != null) {
                    dataSources.add(dataSource);
                }
            } catch (Exception e) {
                // a data source that can't be read is left out
            }
        }
        return dataSources;
    }

    private static List getDataSourceLocations(PromptDefinitionInterface prompt) {
        List dataSources = new ArrayList();
        addHeldDataSources(dataSources, prompt);
        List locations = new ArrayList();
        for (int i = 0; i < dataSources.size(); i++) {
            String location = ((DataSourceInterface) dataSources.get(i)).getDataSourceLocation();
            // A held data source without a location is left out, since it can't be looked up.
            if (location != null) {
                locations.add(location);
            }
        }
        String location = getValueProviderLocation(prompt);
        if (location != null) {
            locations.add(location);
        }
        return locations;
    }

    private static void addHeldDataSources(List dataSources, PromptDefinitionInterface prompt) {
        if (prompt instanceof DataSourceColumnDefinitionInterface) {
            List held = ((DataSourceColumnDefinitionInterface) prompt).getDataSources();
            if (held != null) {
                dataSources.addAll(held);
            }
        } else if (prompt instanceof OLAPMemberNameDefinitionInterface) {
            DataSourceInterface dataSource = ((OLAPMemberNameDefinitionInterface) prompt).getDataSource();
            if (dataSource != null) {
                dataSources.add(dataSource);
            }
        }
    }

    /** The location (information map or table) the prompt's dynamic values are read from, or null. */
    private static String getValueProviderLocation(PromptDefinitionInterface prompt) {
        if (!(prompt instanceof ValueProviderDefinitionInterface)) {
            return null;
        }
        Object valueProvider = ((ValueProviderDefinitionInterface) prompt).getValueProvider();
        // This also matches RelationalDataItemValueProvider, which the relational panel treats as
        // a DataItemValueProvider.
        if (valueProvider instanceof DataItemValueProvider) {
            return ((DataItemValueProvider) valueProvider).getInfoMapUrl();
        } else if (valueProvider instanceof PromptColumnValueProvider) {
            return ((PromptColumnValueProvider) valueProvider).getTableUrl();
        }
        return null;
    }

    // ----------------------------------------------------------------------------------------
    // Copying a prompt and the prompts that take their values from it.

    /**
     * Copies the properties of one prompt onto another of the same kind and returns the copy:
     * name, labels, descriptions, hidden, fixed and user info; the default value; for a prompt
     * of several values the value counts and the order; the value provider, user values and
     * page size; the supported special values; the hint of the locale. With makeCopies the
     * default value list, special values and value provider given the target are copies, so
     * that editing the copy leaves the source as it was (the editor edits such a copy);
     * without, the target takes the source's own objects.
     */
    static PromptDefinitionInterface copyPromptProperties(MutablePromptDefinitionInterface target,
            MutablePromptDefinitionInterface source, Locale locale, boolean makeCopies, PropertiesCommunicator communicator) {
        try {
            // (the definitions keep copies of the labels, descriptions and user info given them)
            target.setPromptName(source.getPromptName());
            target.setPromptLabels(source.getPromptLabels());
            target.setPromptDescriptions(source.getPromptDescriptions());
            target.setHidden(source.isHidden());
            target.setFixed(source.isFixed());
            target.setUserInfo(source.getUserInfo());
            if (target instanceof MutableSelectableDefinitionInterface && source instanceof SelectableDefinitionInterface) {
                MutableSelectableDefinitionInterface selectable = (MutableSelectableDefinitionInterface) target;
                SelectableDefinitionInterface from = (SelectableDefinitionInterface) source;
                selectable.setMinimumValueCount(from.getMinimumValueCount());
                selectable.setMaximumValueCount(from.getMaximumValueCount());
                selectable.setSelectionOrdered(from.isSelectionOrdered());
            }
            if (target instanceof MutableValueProviderDefinitionInterface && source instanceof ValueProviderDefinitionInterface) {
                MutableValueProviderDefinitionInterface provided = (MutableValueProviderDefinitionInterface) target;
                ValueProviderDefinitionInterface from = (ValueProviderDefinitionInterface) source;
                ValueProviderInterface valueProvider = from.getValueProvider();
                // Only a PublicClonable provider is cloned. Any other provider is shared with the
                // source even when makeCopies is set.
                if (makeCopies && valueProvider instanceof PublicClonable) {
                    valueProvider = (ValueProviderInterface) ((PublicClonable) valueProvider).clone();
                }
                provided.setValueProvider(valueProvider);
                provided.setAllowUserValues(from.isAllowUserValues());
                provided.setPageSize(from.getPageSize());
            }
            if (target instanceof MutableSupportedSpecialValuesInterface && source instanceof SupportedSpecialValuesInterface) {
                SupportedSpecialValues specialValues = ((SupportedSpecialValuesInterface) source).getSupportedSpecialValues();
                ((MutableSupportedSpecialValuesInterface) target).setSupportedSpecialValues(
                        makeCopies && specialValues != null ? (SupportedSpecialValues) specialValues.clone() : specialValues);
            }
            if (target instanceof MutableHintableDefinitionInterface && source instanceof HintableDefinitionInterface) {
                ((MutableHintableDefinitionInterface) target).setHint(((HintableDefinitionInterface) source).getHint(locale), locale);
            }
        } catch (CloneNotSupportedException e) {
            LoggerRepository.getLogger(PromptUtility.class.getName(), communicator.getLoggerFactory()).error(e.getMessage(), e);
        }
        // the default value is set last: it is checked against the properties copied above
        if (source.isDefaultValueSet()) {
            Object defaultValue = source.getDefaultValue();
            // With makeCopies the list is copied, but its elements stay shared with the source.
            target.setDefaultValue(makeCopies && defaultValue instanceof List ? new ArrayList((List) defaultValue) : defaultValue);
        } else if (target.isDefaultValueSet() && target instanceof MutableSelectableDefinitionInterface) {
            ((MutableSelectableDefinitionInterface) target).clearDefaultValue();
        }
        return target;
    }

    /**
     * The prompts of the root group that take their values from the prompt (their dynamic
     * values depend on its value), each mapped to its label; in the group's order.
     */
    static Map getListOfDependentPrompts(PromptDefinitionInterface prompt, DynamicPromptValueContext dynamicValueContext,
            PropertiesCommunicator communicator, Locale locale) {
        Map dependents = new LinkedHashMap();
        PromptGroupInterface root = communicator.getRootPromptGroup();
        if (root == null) {
            return dependents;
        }
        List prompts = root.getPromptDefinitions(true);
        for (int i = 0; i < prompts.size(); i++) {
            PromptDefinitionInterface other = (PromptDefinitionInterface) prompts.get(i);
            // Compared by identity, so the prompt itself is never its own dependent.
            if (other != prompt) {
                Collection dependencies = other.getDependentPrompts(locale, dynamicValueContext);
                // A LinkedHashMap keeps the dependents in the root group's order.
                if (dependencies != null && dependencies.contains(prompt)) {
                    dependents.put(other, other.getPromptLabel(locale));
                }
            }
        }
        return dependents;
    }

    /**
     * Cuts the prompts that took their values from a changed prompt loose from it: each gets an
     * empty static list of values in place of its dynamic one, and loses its default value
     * (which came from the old list).
     */
    static void reworkDependencies(Map dependentPrompts, PropertiesCommunicator communicator) {
        // Only the keys are used; the labels in the map are ignored.
        for (Iterator iter = dependentPrompts.keySet().iterator(); iter.hasNext();) {
            Object prompt = iter.next();
            // Prompts without a value provider are left unchanged.
            if (prompt instanceof MutableValueProviderDefinitionInterface) {
                StaticValueProvider staticValues = new StaticValueProvider();
                // The empty static list is given the prompt's own data type.
                staticValues.setDataType(((PromptDefinitionInterface) prompt).getPromptDataType());
                ((MutableValueProviderDefinitionInterface) prompt).setValueProvider(staticValues);
                if (prompt instanceof MutableSelectableDefinitionInterface) {
                    ((MutableSelectableDefinitionInterface) prompt).clearDefaultValue();
                }
            }
        }
    }
}
