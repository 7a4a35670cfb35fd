package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p/>
 * A condition on a file: whether the file exists (FILE_EXIST), its size
 * (FILE_SIZE), when it arrives (FILE_ARRIVES) or its age (FILE_AGE).
 * <p/>
 * The file itself is specified with m_filename, the type of test is defined
 * with m_type. The operator is specified in the m_operator field, and the value
 * for the test is specified in the m_value field. The value is interpreted
 * according to the type. For the FILE_EXIST type, the value is either VAL_TRUE
 * or VAL_FALSE: VAL_TRUE tests for existence of the file, otherwise it tests
 * for non-existence.
 * </p>
 */
public class FileEventInfo extends DisplayInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The bundle name is this class's package plus ".PropertyBundle", so every model class in the
     * package shares one property file. It loads once with the default locale at class
     * initialisation, and a missing bundle or key fails class loading.
     */
    private static final ResourceBundle m_bundle = ResourceBundle.getBundle(
            FileEventInfo.class.getName().substring(
                    0,
                    FileEventInfo.class.getName().lastIndexOf('.')) +
                    ".PropertyBundle", Locale.getDefault());
    /**
     * The scheduler that this event is to be submitted to.
     */
    private SchedulerServerInfo m_scheduler = null;
    // the filename this event is for
    private String m_filename = null;
    // the type of this event (exists, size, arrives or age)
    private int m_type = -1;
    /**
     * The operator type of the event.
     */
    private int m_operator = -1;
    // the value that we are testing against, time or size, etc.
    private long m_value = 0;
    /**
     * The image that represents this object.
     */
    public static final String IconName = m_bundle.getString("FileEvent.image");
    /**
     * The minimum type of an event in this class.
     */
    public static final int FILE_MIN = 0;
    /**
     * The type following the minimum type of an event in this class.
     */
    public static final int FILE_LOW = FILE_MIN + 1;
    /**
     * The maximum type of an event in this class.
     */
    public static final int FILE_MAX = 3;
    /**
     * The unknown event type.
     */
    public static final int FILE_Unknown = -1;

    /**
     * The event corresponding to a file existing.
     */
    public static final int FILE_EXIST = FILE_MIN;
    /**
     * The event corresponding to a file's size.
     */
    public static final int FILE_SIZE = FILE_MIN + 1;
    /**
     * The event corresponding to a file's arrival.
     */
    public static final int FILE_ARRIVES = FILE_MIN + 2;
    /**
     * The event corresponding to a file's age.
     */
    public static final int FILE_AGE = FILE_MIN + 3;

    /*
     * to determine if the operator is greater than, equal to, or something else
     */
    /**
     * The minimum operator type of an event.
     */
    public static final int OP_MIN = 21;
    /**
     * The maximum operator type of an event.
     */
    public static final int OP_MAX = 27;
    /**
     * NO_OP lies outside OP_MIN..OP_MAX. Only the four-argument constructor accepts it, and only
     * for FILE_EXIST and FILE_ARRIVES. setOperator always rejects it.
     */
    public static final int NO_OP = -1;
    /**
     * Operator codes run 21 to 27: EQ 21, NE 22, GT 23, GTE 24, LT 25, LTE 26, NEGATION 27. The
     * declaration order differs from the numeric order, so a new operator must not reuse any of
     * these offsets.
     */
    public static final int OP_EQ = OP_MIN;
    public static final int OP_GT = OP_MIN + 2;
    public static final int OP_GTE = OP_MIN + 3;
    public static final int OP_LT = OP_MIN + 4;
    public static final int OP_LTE = OP_MIN + 5;
    public static final int OP_NE = OP_MIN + 1;
    public static final int OP_NEGATION = OP_MAX;

    /*
     * to determine what the file should be or have
     */
    public static final long VAL_NONE = 0;
    /**
     * VAL_FALSE and VAL_NONE are both 0, so a FILE_EXIST event whose value was never set reads as
     * a test for non-existence.
     */
    public static final long VAL_TRUE = 1;
    public static final long VAL_FALSE = 0;

    /**
     * Creates an empty file event.
     */
    public FileEventInfo() {
        // The empty constructor performs no validation, so m_type and m_operator stay -1 until the
        // setters are called.
        super("", null, IconName);
    }

    /**
     * Initializes the file event based upon the file name, event type, operator
     * and value. An invalid type or operator throws an
     * InvalidParameterException. NO_OP is only accepted for FILE_EXIST and
     * FILE_ARRIVES.
     * <p/>
     *
     * @param filename   The filename that this event is for
     * @param eventType  Determines what the event is
     * @param comparison The operator used for the comparison
     * @param value      The value that we are comparing against
     */
    public FileEventInfo(String filename, int eventType, int comparison,
                         long value) {
        // initial the parent object.
        super(filename, toString(filename, eventType, comparison, value,
                Locale.getDefault()), IconName);
        // make sure we can do what's being asked of us.
        if (eventType < FILE_EXIST || eventType > FILE_AGE) {
            // This array's only element is replaced on the next line. MessageFormat receives a
            // single String argument for the {0} placeholder.
            Object[] args = {(new Object[1])};
            args[0] = String.valueOf(eventType);
            final String message = MessageFormat.format(
                    m_bundle.getString("FileEventInfo.InvalidType.fmt"),
                    args);
            // Validation runs after super() has already built the display text. That text is built
            // from the same unchecked arguments, so toString must tolerate any type or operator.
            final InvalidParameterException ex = new InvalidParameterException(
                    message);
            throw ex;
        } else if (!(comparison >= OP_MIN && comparison <= OP_MAX) &&
                !(comparison == NO_OP && (eventType == FILE_EXIST || eventType == FILE_ARRIVES))) {
            // The event type is already known to be valid here. This branch rejects operators
            // outside 21..27, except NO_OP paired with FILE_EXIST or FILE_ARRIVES.
            Object[] args = {(new Object[1])};
            // The operator text for the message comes from JobEventInfo's table, not from this
            // class.
            args[0] = JobEventInfo.getOperatorString(comparison);
            final String message = MessageFormat
                    .format(
                            m_bundle
                                    .getString("FileEventInfo.InvalidOperator.fmt"),
                            args);
            final InvalidParameterException ex = new InvalidParameterException(
                    message);
            throw ex;
        } else {
            // The fields are assigned only after both checks pass, so a thrown exception leaves no
            // partial state in them.
            m_filename = filename;
            m_type = eventType;
            m_operator = comparison;
            m_value = value;
        }
    }

    /**
     * Initializes the file event together with the scheduler it is to be
     * submitted to.
     * <p/>
     *
     * @param scheduler  The scheduler that this object and job are to be submitted to
     * @param filename   The filename that this event is for
     * @param eventType  Determines what the event is. This can be:
     *                   <ul>
     *                   <li>FILE_EXIST</li>
     *                   <li>FILE_SIZE</li>
     *                   <li>FILE_ARRIVES</li>
     *                   <li>FILE_AGE</li>
     *                   </ul>
     * @param comparison The operator used for the comparison
     * @param value      The value that we are comparing against
     */
    public FileEventInfo(SchedulerServerInfo scheduler, String filename,
                         int eventType, int comparison, long value) {
        // Validation happens in the delegated constructor, so an invalid type or operator throws
        // before the scheduler is stored. The scheduler itself may be null.
        this(filename, eventType, comparison, value);
        // initialize the scheduler
        m_scheduler = scheduler;
    }

    /**
     * Returns the typing information on this object.
     * <p/>
     *
     * @return The type name of a file event
     */
    public String getType() {
        // This literal identifies the object kind to callers. It is not translated, unlike the
        // display strings.
        return "FileEvent";
    }

    /**
     * String representation of this object.
     * <p/>
     *
     * @return A string representing this object
     */
    public String toString() {
        return toString(Locale.getDefault());
    }

    /**
     * String representation of this object.
     * <p/>
     *
     * @param locale The locale that the String should be translated for.
     * @return A string representing this object
     */
    public String toString(Locale locale) {
        // The object's current fields are used, so text built after a setter call may differ from
        // the name captured in the constructor.
        return toString(m_filename, m_type, m_operator, m_value, locale);
    }

    /**
     * General function to get the file event text.
     * <p/>
     *
     * @param filename   The filename that this event is for
     * @param eventType  Determines what the event is
     * @param comparison The operator used for the comparison
     * @param value      The value that we are comparing against
     * @param locale     The locale that the String should be translated for.
     * @return The description, or an empty string if the filename is null
     */
    public static String toString(String filename, int eventType,
                                  int comparison, long value, Locale locale) {
        // A null filename yields "" rather than null. Any other filename goes through
        // MessageFormat.
        String toReturn = null;
        if (filename != null) {
            toReturn = "";
            String msg = "";
            switch (eventType) {
                case FILE_EXIST: // File event information for Exists.
                    // Only exactly VAL_TRUE selects the "exists" format. Any other value,
                    // including 2 or -1, selects "not exists".
                    if (value == VAL_TRUE) {
                        msg = m_bundle
                                .getString("FileEventInfo.toString.Exists.fmt");
                    } else {
                        msg = m_bundle
                                .getString("FileEventInfo.toString.NotExists.fmt");
                    }
                    break;
                case FILE_SIZE: // File event information for Size
                    msg = m_bundle.getString("FileEventInfo.toString.Size.fmt");
                    break;
                case FILE_ARRIVES: // File event information for arrives at time x
                    msg = m_bundle
                            .getString("FileEventInfo.toString.Arrives.fmt");
                    break;
                case FILE_AGE: // File event information for Age
                    msg = m_bundle.getString("FileEventInfo.toString.Ages.fmt");
                    break;
                // For an unknown event type, msg stays "", so the result is "" even for a non-null
                // filename.
                default:
                    break;
            }
            // Every format gets the same three arguments: {0} filename, {1} operator text, {2}
            // value. Each bundle pattern picks the placeholders it needs. The value is passed as a
            // String so MessageFormat adds no locale grouping. For example, 1048576 stays
            // "1048576" rather than "1,048,576".
            Object[] args = {filename, getOperatorString(comparison),
                    String.valueOf(value)};
            toReturn = MessageFormat.format(msg, args);
        } else {
            toReturn = "";
        }
        return toReturn;
    }

    /**
     * The scheduler that this event is to be submitted to.
     */
    public SchedulerServerInfo getScheduler() {
        return (m_scheduler);
    }

    /**
     * The scheduler that this event is to be submitted to.
     * <p/>
     *
     * @param scheduler the new scheduler value
     * @return Always true
     */
    public boolean setScheduler(SchedulerServerInfo scheduler) {
        m_scheduler = scheduler;
        // There is no validation, so the result is always true and null is stored as given.
        return (true);
    }

    /**
     * Get m_filename .
     * <p/>
     *
     * @return Value of m_filename.
     */
    public String getFileName() {
        return m_filename;
    }

    /**
     * Set m_filename .
     * <p/>
     *
     * @param filename the new m_filename value
     * @return Always true
     */
    public boolean setFileName(String filename) {
        // The display name given to the superclass is not updated here.
        m_filename = filename;
        return true;
    }

    /**
     * Get m_type .
     * <p/>
     *
     * @return Value of m_type.
     */
    public int getEventType() {
        return m_type;
    }

    /**
     * Set m_type .
     * <p/>
     *
     * @param eventType the new m_type value
     * @return True if the event type was valid and has been set
     */
    public boolean setEventType(int eventType) {
        // The range is 0..3, identical to FILE_EXIST..FILE_AGE. The operator is not rechecked, so
        // an existing NO_OP may now sit beside FILE_SIZE or FILE_AGE.
        if (eventType >= FILE_MIN && eventType <= FILE_MAX) {
            m_type = eventType;
            return true;
        }
        return false;
    }

    /**
     * Get the operator we use for comparing type and value m_operator.
     * <p/>
     *
     * @return Value of m_operator.
     */
    public int getOperator() {
        return (m_operator);
    }

    /**
     * Set m_operator .
     * <p/>
     *
     * @param operator the new m_operator value
     * @return True if the operator was valid and has been set
     */
    public boolean setOperator(int operator) {
        // Accepts 21..27 only. NO_OP returns false and leaves the old operator in place.
        if (!(operator >= OP_MIN && operator <= OP_MAX)) {
            return false;
        }
        m_operator = operator;
        return true;
    }

    /**
     * Get the value that is tested against, m_value.
     * <p/>
     *
     * @return Value of m_value.
     */
    public long getValue() {
        return m_value;
    }

    /**
     * Set m_value .
     * <p/>
     *
     * @param value the new m_value value
     * @return Always true
     */
    public boolean setValue(long value) {
        // No check against the event type. For FILE_EXIST, only VAL_TRUE means "exists".
        m_value = value;
        return true;
    }

    /**
     * Get the type string representation of the file type.
     * <p/>
     *
     * @param eventType  The type int to convert
     * @param value The secondary value of the type required to convert the type to the string value
     * @return The string representation.
     */
    public static String getTypeString(int eventType, long value) {
        String typeStr = null;
        switch (eventType) {
            case FILE_EXIST:
                // A value of VAL_TRUE selects the "exist" text, and any other value selects
                // "notexist". getFileValueFromConditionString reads a FILE_EXIST condition with
                // "!" as VAL_FALSE, so these two methods must change together.
                if (value == VAL_TRUE) {
                    typeStr = m_bundle.getString("FileEventInfo.exist.txt");
                } else {
                    typeStr = m_bundle.getString("FileEventInfo.notexist.txt");
                }
                break;
            case FILE_SIZE:
                typeStr = m_bundle.getString("FileEventInfo.size.txt");
                break;
            case FILE_ARRIVES:
                typeStr = m_bundle.getString("FileEventInfo.arrives.txt");
                break;
            case FILE_AGE:
                typeStr = m_bundle.getString("FileEventInfo.age.txt");
                break;
            default:
                // An unknown type is returned as its number, so callers never get null.
                typeStr = String.valueOf(eventType);
                break;
        }
        return typeStr;
    }

    /**
     * Get the file type based upon the condition string, using the text up to
     * its first space.
     * <p/>
     *
     * @param condition The condition string
     * @return The file type constant, or FILE_Unknown if the condition is not
     *         recognized.
     */
    public static int getFileTypeFromConditionString(String condition) {
        // Keywords are looked up in every call, so they follow the bundle's locale. Each
        // comparison is exact and case-sensitive.
        String age = m_bundle.getString("FileEventInfo.age.txt");
        String arrives = m_bundle.getString("FileEventInfo.arrives.txt");
        String notexist = m_bundle.getString("FileEventInfo.notexist.txt");
        String exist = m_bundle.getString("FileEventInfo.exist.txt");
        String size = m_bundle.getString("FileEventInfo.size.txt");
        try {
            // A condition with no space gives indexOf -1, and substring then throws. The catch
            // below turns that, and a null condition, into FILE_Unknown. For example, "age" alone
            // returns FILE_Unknown, while "age > 5" tests "age".
            String testCondition = condition.substring(0, condition
                    .indexOf(' ')); // upto first space
            if (testCondition.compareTo(age) == 0) {
                return FILE_AGE;
            }
            if (testCondition.compareTo(arrives) == 0) {
                return FILE_ARRIVES;
            }
            if (testCondition.compareTo(exist) == 0) {
                return FILE_EXIST;
            }
            if (testCondition.compareTo(size) == 0) {
                return FILE_SIZE;
            }
            // The "notexist" keyword maps to the same type as "exist". The negation is carried by
            // the value, not the type.
            if (testCondition.compareTo(notexist) == 0) {
                return FILE_EXIST; // not existing is also an existence test
            }
            return FILE_Unknown;
        } catch (RuntimeException e) {
            return FILE_Unknown;
        }
    }

    /**
     * Get the file operator based upon the condition string.
     * <p/>
     *
     * @param condition The condition string
     * @return The operator constant, or NO_OP if no operator is recognized.
     */
    public static int getFileOperatorFromConditionString(String condition) {
        // "> 0" means a symbol at index 0 is not matched, because an operator must follow some
        // text. Only the negation check below accepts position 0. The first symbol found wins, in
        // the order of these checks. A null condition throws NullPointerException here, because
        // there is no catch.
        if (condition.indexOf(FlowInfo.ArithmeticOperator_Equal_Symbol) > 0) {
            return OP_EQ;
        } else if (condition.indexOf(FlowInfo.ArithmeticOperator_GreaterThan_Symbol) > 0) {
            return OP_GT;
        } else if (condition.indexOf(FlowInfo.ArithmeticOperator_GreaterThanEqual_Symbol) > 0) {
            return OP_GTE;
        } else if (condition.indexOf(FlowInfo.ArithmeticOperator_LessThan_Symbol) > 0) {
            return OP_LT;
        } else if (condition.indexOf(FlowInfo.ArithmeticOperator_LessThanEqual_Symbol) > 0) {
            return OP_LTE;
        } else if (condition.indexOf(FlowInfo.ArithmeticOperator_NotEqual_Symbol) > 0) {
            return OP_NE;
        } else if (condition.indexOf(FlowInfo.ArithmeticOperator_Negation_Symbol) >= 0) {
            return OP_NEGATION;
        }
        return NO_OP;
    }

    /**
     * Get the file value based upon the condition string. The value is the
     * number following the operator; for an existence test without operator it
     * is VAL_FALSE if the condition contains "!" and VAL_TRUE otherwise.
     * <p/>
     *
     * @param condition The condition string
     * @return The value represented, or VAL_FALSE if it cannot be parsed.
     */
    public static long getFileValueFromConditionString(String condition) {
        try {
            String parsedValue = null;
            int loc = -1;
            // the value starts two characters after the operator symbol
            if ((loc = condition.indexOf(FlowInfo.ArithmeticOperator_Equal_Symbol)) > 0) {
                parsedValue = condition.substring(loc + 2);
            } else if ((loc = condition
                    .indexOf(FlowInfo.ArithmeticOperator_GreaterThan_Symbol)) > 0) {
                parsedValue = condition.substring(loc + 2);
            } else if ((loc = condition
                    .indexOf(FlowInfo.ArithmeticOperator_GreaterThanEqual_Symbol)) > 0) {
                parsedValue = condition.substring(loc + 2);
            } else if ((loc = condition
                    .indexOf(FlowInfo.ArithmeticOperator_LessThan_Symbol)) > 0) {
                parsedValue = condition.substring(loc + 2);
            } else if ((loc = condition
                    .indexOf(FlowInfo.ArithmeticOperator_LessThanEqual_Symbol)) > 0) {
                parsedValue = condition.substring(loc + 2);
            } else if ((loc = condition
                    .indexOf(FlowInfo.ArithmeticOperator_NotEqual_Symbol)) > 0) {
                parsedValue = condition.substring(loc + 2);
            } else {
                // With no comparison symbol, only existence tests carry a value. They get it from
                // the presence of "!" anywhere in the text.
                int typevalue = getFileTypeFromConditionString(condition);
                switch (typevalue) {
                    case FILE_EXIST:
                        if (condition.indexOf("!") >= 0) {
                            return VAL_FALSE; // not exists is false
                        } else {
                            return VAL_TRUE; // exists is true
                        }
                    default:
                        return VAL_FALSE;
                }
            }
            // The value is parsed as a long. A number outside the long range, trailing text, or an
            // empty remainder throws, and the method returns VAL_FALSE
            // (0). Callers therefore cannot tell a failed parse from a real 0.
            long value = Long.parseLong(parsedValue);
            return value;
        } catch (RuntimeException e) {
            return VAL_FALSE; // False
        }
    }
}
