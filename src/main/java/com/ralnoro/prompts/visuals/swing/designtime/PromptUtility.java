package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinitionInterface;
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
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;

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
        if (!(prompt instanceof MutablePromptDefinitionInterface)) {
            throw new IllegalArgumentException(elementName);
        }
        MutablePromptDefinitionInterface definition = (MutablePromptDefinitionInterface) prompt;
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
            prompt = PromptObjectFactory.getInstance().newObject(elementName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(elementName + ": " + e); //$NON-NLS-1$
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(elementName + ": " + e); //$NON-NLS-1$
        }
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
        if (parent == excluded) {
            return;
        }
        items.add(new ValueItem(parent.getPromptGroupLabel(locale), parent));
        if (parent instanceof SharedPromptGroupInterface) {
            return;
        }
        List subgroups = parent.getPromptSubgroups(false);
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
        if (prompt == null) {
            return;
        }
        Map properties = communicator.getPromptProperties();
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
        SupportedSpecialValues refined = (SupportedSpecialValues) supportedSpecialValues.clone();
        refined.setOtherSupported(false);
        return refined;
    }

    /**
     * True if the two prompt names clash: prompt names are macro variable names, so case does
     * not count. A null name clashes with nothing.
     */
    static boolean hasNameConflict(String name, String otherName) {
        return name != null && otherName != null && name.trim().equalsIgnoreCase(otherName.trim());
    }

    /**
     * True if the group, or a group it is in below the root, is a shared group (which can't be
     * changed here).
     */
    static boolean hasAncestorSharedGroup(PromptGroupInterface rootPromptGroup, PromptGroupInterface group) {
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

    static void configurePromptValuesForHint(PromptValuesInterface values, PromptDefinitionInterface prompt,
            PromptDefinitionInterface hint, PropertiesCommunicator communicator, Locale locale) {
        if (prompt instanceof HintableDefinitionInterface) {
            String text = ((HintableDefinitionInterface) prompt).getHint(locale);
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
        if (saved instanceof String) {
            setValue(values, defaultValue, saved, null, communicator);
        }
    }

    static void configureIntegerDefaultValueNoValueProvider(PromptValuesInterface values, PromptDefinitionInterface defaultValue,
            PropertiesCommunicator communicator, Locale locale) {
        Object saved = savedDefaultValue(communicator);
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
            setValue(values, defaultValue, new Double(((Number) saved).doubleValue()), locale, communicator);
        }
    }

    static void configureIntegerRangeDefaultValueNoValueProvider(PromptValuesInterface values,
            PromptDefinitionInterface defaultValue, PropertiesCommunicator communicator, Locale locale) {
        Object saved = savedDefaultValue(communicator);
        if (saved != null && !(saved instanceof Number) && !(saved instanceof String)) {
            // a range; the field refuses (and the log says) one of another kind
            setValue(values, defaultValue, saved, locale, communicator);
        }
    }

    static void configureDateDefaultValueNoValueProvider(PromptValuesInterface values, PromptDefinitionInterface defaultValue,
            DateTypes dateType, PropertiesCommunicator communicator, Locale locale) {
        Object saved = savedDefaultValue(communicator);
        if (saved != null && !(saved instanceof Number) && !(saved instanceof String)) {
            // a date (or a relative date); the field refuses one of another date type
            setValue(values, defaultValue, saved, locale, communicator);
        }
    }

    static void configureDoubleRangeDefaultValueNoValueProvider(PromptValuesInterface values,
            PromptDefinitionInterface defaultValue, PropertiesCommunicator communicator, Locale locale) {
        configureIntegerRangeDefaultValueNoValueProvider(values, defaultValue, communicator, locale);
    }

    private static Object savedDefaultValue(PropertiesCommunicator communicator) {
        Map properties = communicator.getPromptProperties();
        return properties.isEmpty() ? null : properties.get(DEFAULT_VALUE);
    }

    private static void setValue(PromptValuesInterface values, PromptDefinitionInterface field, Object value,
            Locale locale, PropertiesCommunicator communicator) {
        try {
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
}
