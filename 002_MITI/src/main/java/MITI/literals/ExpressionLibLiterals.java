/*
 * Defines the expression library's user-facing messages as one TextLiteralCollection named
 * ExpressionLib, and each literal pairs a lookup key with a default English template. Literals are
 * built through COLLECTION.new, which binds every TextLiteral to the single instance made here.
 * Positional placeholders such as {0} are filled by the callers that report them.
 */
package MITI.literals;

import MITI.util.text.TextLiteralCollection;

public class ExpressionLibLiterals extends TextLiteralCollection {

    private ExpressionLibLiterals() {
        // The string passed here is the collection name under which all keys below are grouped.
        super("ExpressionLib");
    }

    /**
     * Must stay above the literal fields: static initializers run in text order, and moving it
     * down would leave it null when COLLECTION.new runs, so class loading would fail.
     */
    private static TextLiteralCollection COLLECTION = new ExpressionLibLiterals();

    public static final TextLiteral WRN_EXPRESSION_PARSING_ERROR = COLLECTION.new TextLiteral("wrn_expression_parsing_error", "Expression syntax not recognized (or not supported) for '{0}'. Some lineage metadata will not be available.");

    /**
     * Takes six arguments in a fixed order: message, context, location, tool type, database type
     * and expression text, each printed on its own line.
     */
    public static final TextLiteral DBG_EXPRESSION_PARSING_ERROR_DETAILED = COLLECTION.new TextLiteral("dbg_expression_parsing_error_detailed", "Message: '{0}'\nContext: '{1}'\nLocation: '{2}'\nExpression tool type: '{3}'\nExpression database type: '{4}'\nExpression text: '{5}'");

    public static final TextLiteral ERR_INVALID_MAP = COLLECTION.new TextLiteral("err_invalid_map",
    		"The map '{0}' has already been parsed.");

    public static final TextLiteral FILE_NOT_FOUND = COLLECTION.new TextLiteral("file_not_found",
    		"Could not load the function mapping file from '{0}'. Function mapping will not be available.");

    /**
     * Takes four arguments: function name, its argument list shown inside the parentheses, tool,
     * then database; FUNC_NOT_FOUND uses the same order.
     */
    public static final TextLiteral IMPL_NOT_FOUND = COLLECTION.new TextLiteral("impl_not_found",
    		"Could not find neutral function for implementation '{0}({1})' in Tool '{2}' or Database '{3}'");

    public static final TextLiteral FUNC_NOT_FOUND = COLLECTION.new TextLiteral("func_not_found",
    		"Could not find implementation for neutral function '{0}({1})' in Tool '{2}' or Database '{3}'");

    public static final TextLiteral INVALID_TARGET = COLLECTION.new TextLiteral("invalid_target",
    		"The function '{0}' contains an invalid target '{1}'");

    /**
     * Takes four arguments, while CANNOT_BUILD_FORMAT takes three and leaves out the argument
     * list.
     */
    public static final TextLiteral CANNOT_BUILD_IMPLEMENTATION = COLLECTION.new TextLiteral("cannot_build_implementation",
    		"Cannot build the implementation of function '{0}' in '{1}' for '{2}({3})'");

    public static final TextLiteral CANNOT_BUILD_FORMAT = COLLECTION.new TextLiteral("cannot_build_format",
    		"Cannot build the format of function '{0}' in '{1}' for '{2}'");

    public static final TextLiteral NO_IMPLEMENTATION = COLLECTION.new TextLiteral("no_implementation",
    		"The function '{0}' has no implementation");

    public static final TextLiteral TARGET_IGNORED = COLLECTION.new TextLiteral("target_ignored",
    		"The function '{0}' in '{1}' has no implementation and no format");

    public static final TextLiteral RES_IGNORED = COLLECTION.new TextLiteral("res_ignored",
    		"The result is ignored for function '{0}' in '{1}' for '{2}': no implementation");

    public static final TextLiteral ARG_IGNORED = COLLECTION.new TextLiteral("arg_ignored",
    		"The argument is ignored for function '{0}' in '{1}' for '{2}': no implementation");

    public static final TextLiteral MISSING_ARGC = COLLECTION.new TextLiteral("missing_argc",
    		"The implementation for function '{0}' is missing the argc definition");

    public static final TextLiteral PREVIOUS_IMPLEMENTATION = COLLECTION.new TextLiteral("previous_implementation",
    		"There exists a previous implementation in '{0}'");

    public static final TextLiteral PREVIOUS_FORMAT = COLLECTION.new TextLiteral("previous_format",
    		"There exists a previous format in '{0}'");
    
    public static final TextLiteral WRN_CANNOT_FIND_SRC_CLASSIFIER = COLLECTION.new TextLiteral("wrn_cannot_find_src_classifier",
            "Cannot find source classifier '{0}'.");

    public static final TextLiteral DBG_CANNOT_FIND_SRC_OPERATION = COLLECTION.new TextLiteral("dbg_cannot_find_src_operation",
            "Cannot find source operation '{0}'.");

    /**
     * The only literal without placeholders, so it needs no arguments.
     */
    public static final TextLiteral WRN_EXPRESSION_TREE_LOOP = COLLECTION.new TextLiteral("wrn_expression_tree_loop",
            "Something went wrong. There is a loop in the expression tree detected.");

}
