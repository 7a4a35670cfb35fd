/*
 * Holds the ETL bridge library's message literals as static constants, each built from a code, a
 * text with numbered placeholders in braces and a MessageLevel. The class keeps no state that
 * changes: callers read the fields and the prefix directly and never make an instance.
 */
package MITI.messages.MIREtlBridgeLib;

import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;

/**
 * Messages of the ETL bridge library. Codes are "ETLLIB_" plus the level letter (E, W, I, D) and
 * a number that is never reused.
 */
public final class ETLLIB
{
    /**
     * Private and empty, so no instance can be made from outside and only the static members are
     * used.
     */
    private ETLLIB()
    {
    }

    /**
     * Gives the name of this message set, which is a separate string from the "ETLLIB_" that
     * starts every code below, so changing one leaves the other as it is.
     */
    public static String prefix()
    {
        return "EtlBridgeLib";
    }

    public final static MessageLiteral ERR_EMBEDING_PROCESS = new MessageLiteral("ETLLIB_E0001", "Failed to process the embedding '{0}': {1}", MessageLevel.ERROR);
    public final static MessageLiteral ERR_ENCOUNTERED_EXCEPTION = new MessageLiteral("ETLLIB_E0002", "Encountered an exception: {0}", MessageLevel.ERROR);
    /**
     * The text uses {1} and {2} before {0}, so the first argument is the failure text shown last,
     * while the second and third are the values shown after "runtime" and in the parentheses.
     */
    public final static MessageLiteral ERR_RUNTIME_PROCESS = new MessageLiteral("ETLLIB_E0003", "Failed to process the runtime '{1}' ({2}): {0}", MessageLevel.ERROR);
    public final static MessageLiteral ERR_UNSUPPORTED_EMBEDDING = new MessageLiteral("ETLLIB_E0004", "The embedding '{0}' is not supported.", MessageLevel.ERROR);
    public final static MessageLiteral ERR_UNSUPPORTED_MODEL_TYPE = new MessageLiteral("ETLLIB_E0005", "The model of the content '{0}' is not of a supported type.", MessageLevel.ERROR);
    public final static MessageLiteral ERR_UNSUPPORTED_OPERATION_IN_TRANSFORMATION = new MessageLiteral("ETLLIB_E0006", "The transformation '{0}' holds an operation that is not supported.", MessageLevel.ERROR);
    public final static MessageLiteral ERR_UNSUPPORTED_STORE_CONNECTION_TYPE = new MessageLiteral("ETLLIB_E0007", "The store connection '{0}' is not of a supported type.", MessageLevel.ERROR);
    public final static MessageLiteral LOADING_CONNECTION_MODELS = new MessageLiteral("ETLLIB_I0008", "Loading the connection models.", MessageLevel.INFO);
    public final static MessageLiteral MSG_CONNECTION_DETAILS = new MessageLiteral("ETLLIB_I0009", "Connection '{0}': store type {1}, system '{2}'.", MessageLevel.INFO);
    /**
     * Its whole text is {0}, so the message is just its single argument, with nothing added around
     * it.
     */
    public final static MessageLiteral MSG_DBG = new MessageLiteral("ETLLIB_D0010", "{0}", MessageLevel.DEBUG);
    public final static MessageLiteral MSG_EMPTY_DESIGN_VARIABLE_VALUE = new MessageLiteral("ETLLIB_I0011", "The design variable '{0}' has an empty value.", MessageLevel.INFO);
    public final static MessageLiteral MSG_EMPTY_VARIABLE_VALUE = new MessageLiteral("ETLLIB_I0012", "The variable '{0}' has an empty value.", MessageLevel.INFO);
    public final static MessageLiteral MSG_GENERATE_RT_TREE = new MessageLiteral("ETLLIB_I0013", "Generating the runtime tree.", MessageLevel.INFO);
    /**
     * Debug level like MSG_DBG, with the expression text as its only argument.
     */
    public final static MessageLiteral MSG_ORIGINAL_EXPRESSION_TEXT = new MessageLiteral("ETLLIB_D0014", "Original expression text: {0}", MessageLevel.DEBUG);
    public final static MessageLiteral MSG_PROCESS_ACTIVITY_TASK = new MessageLiteral("ETLLIB_I0015", "Processing the activity '{0}'.", MessageLevel.INFO);
    public final static MessageLiteral MSG_PROCESS_DESIGN_TASK = new MessageLiteral("ETLLIB_I0016", "Processing the design '{0}'.", MessageLevel.INFO);
    public final static MessageLiteral MSG_PROCESS_EMBEDDING_TASK = new MessageLiteral("ETLLIB_I0017", "Processing the embedding '{0}' of '{1}'.", MessageLevel.INFO);
    public final static MessageLiteral MSG_PROCESS_RT_TASK = new MessageLiteral("ETLLIB_I0018", "Processing the runtime '{0}' ({1}).", MessageLevel.INFO);
    public final static MessageLiteral MSG_PROCESS_TRANSFORMATION_TASKS = new MessageLiteral("ETLLIB_I0019", "Processing the transformation tasks.", MessageLevel.INFO);
    public final static MessageLiteral MSG_REUSE_RUNTIME = new MessageLiteral("ETLLIB_I0020", "Reusing for '{0}' the runtime '{1}'.", MessageLevel.INFO);
    public final static MessageLiteral MSG_SAVE_CONNECTION_MODELS = new MessageLiteral("ETLLIB_I0021", "Saving the connection models.", MessageLevel.INFO);
    public final static MessageLiteral MSG_STARTED_POST_PROCESSOR = new MessageLiteral("ETLLIB_I0022", "Started the post processor.", MessageLevel.INFO);
    public final static MessageLiteral MSG_SUMMARIZE_ACTIVITIES = new MessageLiteral("ETLLIB_I0023", "Summarizing the activities.", MessageLevel.INFO);
    public final static MessageLiteral MSG_UNDEFINED_VARIABLE = new MessageLiteral("ETLLIB_I0024", "The variable '{0}' is not defined.", MessageLevel.INFO);
    /**
     * Takes one argument, the place whose variables are undefined; the text ends with a colon and
     * names no variable itself, while MSG_UNDEFINED_VARIABLE takes a single variable name.
     */
    public final static MessageLiteral MSG_UNDEFINED_VARIABLES = new MessageLiteral("ETLLIB_I0025", "Undefined variables in '{0}':", MessageLevel.INFO);
    public final static MessageLiteral WRN_BY_NAME_AND_POSITION = new MessageLiteral("ETLLIB_W0026", "The feature '{0}' is matched by name and by position.", MessageLevel.WARNING);
    public final static MessageLiteral WRN_CANT_PARSE_EMPTY_PARAM = new MessageLiteral("ETLLIB_W0027", "Can't parse the parameter '{0}': its value is empty.", MessageLevel.WARNING);
    public final static MessageLiteral WRN_CLASSIFIER_NAME_EMPTY = new MessageLiteral("ETLLIB_W0028", "The classifier name is empty in '{0}' for the operation '{1}'.", MessageLevel.WARNING);
    public final static MessageLiteral WRN_MULTISTATEMENT_QUERY = new MessageLiteral("ETLLIB_W0029", "The query of '{0}' has several statements: '{1}'.", MessageLevel.WARNING);
    public final static MessageLiteral WRN_NO_POSITION = new MessageLiteral("ETLLIB_W0030", "The feature '{0}' has no position.", MessageLevel.WARNING);
    public final static MessageLiteral WRN_UNSUPPORTED_DB_TYPE_DEFAULT_APPLY = new MessageLiteral("ETLLIB_W0031", "The database type '{0}' is not supported, the default types are used.", MessageLevel.WARNING);
    /**
     * Takes five arguments, {0} to {4}, with the expression text last. Code 0033 is declared
     * before 0032, so the order of the fields is not the order of the codes.
     */
    public final static MessageLiteral WRN_FAILED_TO_PARSE_DESIGN_EXPRESSION = new MessageLiteral("ETLLIB_W0033", "Failed to parse the expression of '{0}': {1} {2} {3}. Expression: '{4}'", MessageLevel.WARNING);
    public final static MessageLiteral WRN_UNSUPPORTED_SOURCE_COLUMN = new MessageLiteral("ETLLIB_W0032", "The source column '{0}' of '{1}' is not supported.", MessageLevel.WARNING);
}
