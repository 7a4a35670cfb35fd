package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.CalendarUtil;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Default implementation of AttributesProvider.
 * <p>
 * User should use XmlHandler2's createAttributesProvider() method.
 * <p>
 *
 * This is also the default implementation of PromptAttributesProviderInterface.
 */

class DefaultAttributesProvider implements AttributesProvider,
        ComponentLogFactoryInterface {

    // These three are a triple (in that the array has to have at least the
    // length of Attributes object)
    private Attributes _saxAttrs;

    /**
     * Holds the snapshot of qualified names; a slot is set to null once that attribute is
     * consumed, so only indexes below _attrCount are meaningful.
     */
    private String[] _attrNames;

    /**
     * Fixed when reinitialized; the array may be longer than this, and stale names beyond it are
     * never read.
     */
    private int _attrCount;

    // This is a counter of the number of items in the array that have not
    // yet been consumed.
    private int _attrCountRemaining;

    /**
     * When true, matching uses reference equality only, so lookup names must be interned as well
     * or every lookup falls back to the default.
     */
    private boolean _parserIsInterningStrings = false;

    private PromptsReadingContext readingContext;

    private String datePattern;

    // Conversion to boolean

    private static final String BOOLEAN_FALSE = "false";

    private static final String BOOLEAN_TRUE = "true";

    /**
     * Package private constructor
     * <p>
     * 
     * @param readingContext
     *            the context this is working under.
     * @param initialCapacity
     *            the initial size of the internal array of attribute names;
     *            it grows if more attributes are encountered.
     * @param pattern
     *            an anticipated value of the default timestamp pattern to be
     *            used in the parsing of date strings
     * 
     */
    DefaultAttributesProvider(PromptsReadingContext readingContext,
            int initialCapacity, String pattern) {
        setReadingContext(readingContext);

        _attrNames = new String[initialCapacity];

        if (null == pattern) {
            // The quoted separators and the literal 'Z' match text such as 2020-01-31T12:00:00Z;
            // the Z is matched as a character, not parsed as a zone offset.
            pattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'Z'";
        }

        datePattern = pattern;

    }

    /**
     * Reinitializes the instance for consumption of a new set of XML
     * attributes.
     * 
     * @param saxAttrs The SAX Attributes object.
     * 
     */
    public final void reinitializeForConsumptionOfAttributes(
            Attributes saxAttrs) throws SAXException {
        _saxAttrs = saxAttrs;
        // Copy the stuff we need instead of accessing it on the fly.
        _attrCount = _saxAttrs.getLength();
        // Every snapshotted name starts out unconsumed, including null names, which can never be
        // matched and so keep this count above zero.
        _attrCountRemaining = _attrCount;

        getLogger().debug("Reinitializing for consuming attrs:",
                Integer.toString(_attrCount));

        // Make Sure array is big enough.
        if (_attrNames.length < _attrCount) {
            // The array only grows, never shrinks; a larger earlier element keeps its bigger
            // array, and leftover slots are ignored.
            _attrNames = new String[_attrCount];
        }

        // Snapshot attribute names.
        for (int i = 0; i < _attrCount; i++) {
            String attrName = _saxAttrs.getQName(i);

            // The name is stored before validation, so if the check throws, the snapshot is left
            // partly filled for the new attributes.
            _attrNames[i] = attrName;

            // No attribute names may start with an upper case character.
            if ((attrName != null) && (attrName.length() > 0)) {
                char firstChar = attrName.charAt(0);

                // Only ASCII a to z passes; a leading digit, underscore or non-ASCII letter is
                // rejected just like an upper case letter. Empty and null names are skipped by
                // this check.
                if ((firstChar < 'a') || (firstChar > 'z')) {
                    throw new SAXException("Attribute name \"" + attrName
                            + "\" does not start"
                            + " with a lower case character"
                            + " (an industry standard)");
                }
            }
        }
    }

    /**
     * Allows derived class to tell us whether the parser interns strings.
     * 
     * @param parserIsInterningStrings
     */
    void setParserIsInterningStrings(boolean parserIsInterningStrings) {
        _parserIsInterningStrings = parserIsInterningStrings;
    }

    /**
     * Consumes the specified attribute name, returning its value or the
     * default value if no such attribute was found.
     * 
     * @param attrName
     *            The name of the attribute to look for.
     * 
     * @param defaultValue
     *            The default value to return if we can't find the attribute.
     * 
     * @return The value of the attribute or the default value, if there is some
     *         problem finding it.
     * 
     */
    protected String consumeAttr(String attrName, String defaultValue) {
        // A missing attribute, one already consumed, or a call with nothing left to consume all
        // return defaultValue.
        String outValue = defaultValue;

        if (_attrCountRemaining > 0) {
            // We've got at least one unconsumed attribute.
            // We need to not consume the same attribute more than once,
            // so we keep a snapshot of the names (values are cheaply
            // retrieved by index).

            for (int i = 0; i < _attrCount; i++) {
                String slotName = _attrNames[i];

                // The identity test also lets a null attrName match a null slot, and consumed
                // slots are null; in practice _attrCountRemaining usually stops that, but a null
                // lookup name can still "consume" an already consumed slot while others remain.
                if ((slotName == attrName)
                        || ((slotName != null) && (!_parserIsInterningStrings) && (slotName
                                .equals(attrName)))) {

                    // We found it!
                    outValue = _saxAttrs.getValue(i);
                    // Clearing the slot makes a second request for the same name miss and return
                    // the default, even though SAX still holds the value.
                    _attrNames[i] = null; // prevent multiple consumption of
                                          // this attr
                    _attrCountRemaining--;
                    // Only the first matching slot is consumed; a duplicate name would stay in the
                    // snapshot for a later call.
                    break;
                }
            }
        }

        return outValue;
    }

    /**
     * Gets the list of attribute names that are unconsumed.
     * 
     * @return The list of attribute names which have not yet been consumed.
     * 
     */
    public final List getUnconsumedAttrNames() {
        // The shared immutable empty list is returned when nothing remains; callers must not add
        // to the result.
        List out = Collections.EMPTY_LIST;

        if (_attrCountRemaining > 0) {
            // We've got at least one unconsumed attribute.
            // So we have to create the list
            out = new ArrayList();

            for (int i = 0; i < _attrCount; i++) {
                if (_attrNames[i] != null) {
                    // we found one!
                    out.add(_attrNames[i]);
                    getLogger().debug("unconsumed attr name is", _attrNames[i]);
                }
            }
        }

        return out;
    }

    /**
     * Tests whether any attributes have not yet been consumed.
     * 
     * @return true if there are unconsumed attributes remaining.
     * 
     */
    public final boolean hasAttrsRemainingToBeConsumed() {
        return _attrCountRemaining > 0;
    }

    /**
     * Gets the value for the specified Attribute name.
     * 
     * @param attrName The name of the Attribute whose value is desired.
     * 
     * @return The value of the named attribute.
     * 
     */
    public String consumeAttr(String attrName) {
        return consumeAttr(attrName, null);
    }

    /**
     * Gets the value for the specified Attribute name, returning an empty
     * string by default and having an empty string in the XML interpreted as a
     * null.
     * 
     * 
     * @param attrName The name of the Attribute whose value is desired.
     * 
     * @return The value of the named attribute.
     * 
     */
    public String consumeAttrEmptyDefault(String attrName) {
        // The mapping is deliberately reversed: absent becomes "" and an explicitly empty value
        // becomes null.
        String out = consumeAttr(attrName, null);

        if (out == null) {
            out = ""; // equals empty string
        } else if (out.length() == 0) {
            out = null;
        }

        getLogger().debug("consume attr empty default:", out);

        return out;
    }

    /**
     * Gets the value for the specified Attribute name, returning the specified
     * default value if this attribute is not found.
     * 
     * 
     * @param attrName The name of the Attribute whose value is desired.
     * 
     * @param defaultValue
     *            The value to use if the attribute was not found.
     * 
     * @return The value of the named attribute.
     * 
     * @throws IllegalArgumentException
     *             if the value is neither "true" nor "false".
     * 
     */
    public boolean consumeBooleanAttr(String attrName, boolean defaultValue) {

        String value = consumeAttr(attrName);

        boolean out;

        if (value == null) {
            out = defaultValue;
        } else {
            // Matching ignores case, so "TRUE" and "False" are accepted; any other text, including
            // "", throws rather than using the default.
            if (BOOLEAN_TRUE.equalsIgnoreCase(value)) {
                out = true;
            } else if (BOOLEAN_FALSE.equalsIgnoreCase(value)) {
                out = false;
            } else {
                throw new IllegalArgumentException("Invalid boolean value:"
                        + value);
            }
        }

        return out;
    }

    /**
     * Gets the value for the specified Attribute name, returning the specified
     * default value if this attribute is not found.
     * 
     * 
     * @param attrName The name of the Attribute whose value is desired.
     * 
     * @param defaultValue
     *            The value to use if the attribute was not found.
     * 
     * @return The value of the named attribute.
     * 
     */
    public int consumeIntAttr(String attrName, int defaultValue) {
        String value = consumeAttr(attrName);
        int out;

        if (value == null) {
            out = defaultValue;
        } else {
            // Non-numeric or out-of-range text throws NumberFormatException; only an absent
            // attribute falls back to the default.
            out = Integer.parseInt(value);
        }

        return out;
    }

    /**
     * Looks for the specified attribute, returning the default value if the
     * attribute is not found.
     * 
     * @param attrName
     * @param defaultValue
     * 
     * @return The double represented in this attribute, or the default value if
     *         the attribute was not found.
     */
    public Double consumeDoubleAttr(String attrName, Double defaultValue) {
        String value = consumeAttr(attrName);
        Double out;

        if (value == null) {
            out = defaultValue;
        } else {
            // Double.valueOf trims surrounding whitespace and accepts forms such as "NaN" and
            // "1e3"; bad text throws NumberFormatException.
            out = Double.valueOf(value);
        }

        return out;
    }

    /**
     * Looks for the specified attribute, returning the default value if the
     * attribute is not found.
     * 
     * @param attrName
     * @param defaultValue
     * 
     * @return The long represented in this attribute, or the default value if
     *         the attribute was not found.
     */
    public Long consumeLongAttr(String attrName, Long defaultValue) {
        String value = consumeAttr(attrName);
        Long out;

        if (value == null) {
            out = defaultValue;
        } else {
            // Unlike Double.valueOf, this does not trim whitespace, so " 5" throws
            // NumberFormatException.
            out = Long.valueOf(value);
        }

        return out;
    }

    /**
     * Looks for the specified attribute, returning the default value if the
     * attribute is not found.
     * 
     * @param attrName
     * @param defaultValue
     * 
     * @return The Date represented in this attribute, or the default value if
     *         the attribute was not found.
     * 
     * @throws SAXException if the Date string can't be parsed
     */
    public Date consumeTimestampAttr(String attrName, Date defaultValue)
            throws SAXException {
        String value = consumeAttr(attrName);
        Date out;

        if (value == null) {
            out = defaultValue;
        } else {
            try {
                out = CalendarUtil.parseDateString(value, datePattern);
            } catch (ParseException e) {
                // The unparsable text becomes the exception message so the failing value shows in
                // the report.
                SAXException se = new SAXException(value, e);
                throw se;
            }

        }

        return out;
    }

    /**
     * A setter for the factory to be used for loggers.
     * 
     * @param factory
     *            The factory to create log loggers.
     */
    public final void setLoggerFactory(LoggerFactoryInterface factory) {
        this.factory = factory;
    }

    /**
     * The LoggerFactoryInterface which should be used to initialize loggers for
     * this java bean.
     */
    private LoggerFactoryInterface factory = null;

    /**
     * The SAS logger to use for this class.
     */
    private CommonLoggerInterface logger = null;

    /**
     * Get the logger associated with this element to use for logging errors. If
     * there isn't one, create one.
     * 
     * @return CommonLoggerInterface the logger
     */
    private CommonLoggerInterface getLogger() {
        if (null == logger) {
            // Created lazily with whatever factory is set at first use; a later setLoggerFactory
            // call does not replace an already created logger.
            logger = LoggerRepository.getLogger(this.getClass().getName(),
                    this.factory);
        }

        return logger;
    }

    /**
     * Gets the Reading Context that is associated with the reading operation.
     * 
     */
    public final PromptsReadingContext getReadingContext() {
        return readingContext;
    }

    /**
     * Sets the Reading Context.
     * 
     * @param readingContext
     *            the reading context.
     * 
     */
    public final void setReadingContext(PromptsReadingContext readingContext) {
        this.readingContext = readingContext;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.util.log.ComponentLogFactoryInterface#getLoggerFactory()
     */
    public LoggerFactoryInterface getLoggerFactory() {
        return factory;
    }

}
