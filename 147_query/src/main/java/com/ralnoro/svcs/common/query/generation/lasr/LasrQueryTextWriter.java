/*
 * Turns query-model objects such as columns, constants, function calls, CASE expressions, value
 * lists, catalog, schema and table names, and predicates into query text appended to a
 * StringBuffer. The public varargs append is the hub: it dispatches each argument by runtime type,
 * writes the mapped alias in place of any BaseDtoInterface object found in the alias map, and
 * hands other DTOs to typed private overloads. Those overloads write their own punctuation and
 * call the hub again for nested parts, so a predicate tree or nested expression is written
 * depth-first in one pass. Plain text and dates end up in the inherited Append method.
 */
package com.ralnoro.svcs.common.query.generation.lasr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.core.BinaryPredicateDto;
import com.ralnoro.svcs.common.query.core.CompoundPredicateDto;
import com.ralnoro.svcs.common.query.core.ContainsDto;
import com.ralnoro.svcs.common.query.core.LikeDto;
import com.ralnoro.svcs.common.query.core.NotDto;
import com.ralnoro.svcs.common.query.core.NotLikeDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.core.TernaryPredicateDto;
import com.ralnoro.svcs.common.query.core.UnaryPredicateDto;
import com.ralnoro.svcs.common.query.model.BaseDtoInterface;
import com.ralnoro.svcs.common.query.model.CalculatedExpressionDto;
import com.ralnoro.svcs.common.query.model.CaseExpressionDto;
import com.ralnoro.svcs.common.query.model.CatalogDto;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.ExpressionDtoInterface;
import com.ralnoro.svcs.common.query.model.FunctionExpressionDto;
import com.ralnoro.svcs.common.query.model.OMRColumnDto;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.ralnoro.svcs.common.query.model.ParensDto;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.model.ValueDtoInterface;
import com.ralnoro.svcs.common.query.model.ValuesDto;
import com.ralnoro.svcs.common.query.util.AbstractTextWriter;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Text writer for LASR query generation.
 */
public class LasrQueryTextWriter extends AbstractTextWriter {
    /**
     * Create an instance.
     */
    public LasrQueryTextWriter() {
        super();
    }

    /**
     * Create an instance.
     *
     * @param maxLineWidth maximum width of a line of generated text
     * @param eoln         end-of-line character(s)
     * @param wrapText     string to be appended to generated text whenever a line wrap is added
     */
    public LasrQueryTextWriter(int maxLineWidth, String eoln, String wrapText) {
        super(maxLineWidth, eoln, wrapText);
    }

    /** {@inheritDoc} */
    public void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, Object... objects) throws ServiceException {
        // A null varargs array appends nothing. A null element inside it matches no branch and is
        // written as the text "null" by the final fallback.
        if (objects != null) {
            for (Object object : objects) {
                // Collection members are written with one space between them and none before the
                // first or after the last, so [a, b, c] gives "a b c". Each member is dispatched
                // again, so nested collections and DTOs are handled the same way.
                if (object instanceof Collection) {
                    String sep = "";
                    for (Object item : (Collection) object) {
                        append(code, aliases, sep, item);
                        sep = " ";
                    }
                } else if (object instanceof BaseDtoInterface) {
                    // The alias map is consulted only for BaseDtoInterface objects. An alias
                    // replaces the whole object, so none of its nested parts are written.
                    String alias = aliases == null ? null : aliases.get(object);
                    if (alias != null) {
                        // append using alias value
                        append(code, alias);
                    } else {
                        // append converted object
                        append(code, aliases, (BaseDtoInterface) object);
                    }
                } else if (object instanceof PredicateDto) {
                    // Reached only by predicates that are not BaseDtoInterface objects, so these
                    // are never replaced by an alias.
                    append(code, aliases, (PredicateDto) object);
                } else if (object instanceof String) {
                    append(code, (String) object);
                } else if (object instanceof Date) {
                    append(code, (Date) object);
                } else if (object instanceof Calendar) {
                    append(code, (Calendar) object);
                } else {
                    // Any other type, numbers and booleans included, is written in its
                    // String.valueOf form.
                    append(code, String.valueOf(object));
                }
            }
        }
    }

    /**
     * Append a string.
     *
     * @param code  buffer to contain the new code fragment
     * @param value the value to append.
     */
    private void append(StringBuffer code, String value) {
        this.Append(code, value);
    }

    /**
     * Append a date.
     *
     * @param code  buffer to contain the new code fragment
     * @param value the value to append.
     */
    private void append(StringBuffer code, Date value) {
        this.Append(code, value);
    }

    /**
     * Append a Calendar.
     *
     * @param code  buffer to contain the new code fragment
     * @param value the value to append.
     */
    private void append(StringBuffer code, Calendar value) {
        // The Calendar is reduced to its Date, so it is formatted exactly like a Date argument.
        this.Append(code, value.getTime());
    }

    /**
     * Append a DTO to the given code buffer, converting if necessary using Proc SQL syntax.  The DTO
     * may be quite arbitrary and may contain any number of other nested DTOs that are subsequently resolved
     * recursively.
     *
     * @param objectDto object to be converted
     * @throws com.ralnoro.services.ServiceException
     */
    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, BaseDtoInterface objectDto) throws ServiceException {
        // The checks run in this order and the first match wins. This matters for a DTO that
        // satisfies several of them: a ValuesDto, for example, is always written as a
        // parenthesised list even if it also matches a later check.
        if (objectDto instanceof ValuesDto) {
            append(code, aliases, (ValuesDto) objectDto);
        } else if (objectDto instanceof FunctionExpressionDto) {
            append(code, aliases, (FunctionExpressionDto) objectDto);
        } else if (objectDto instanceof ValueDtoInterface) {
            append(code, aliases, (ValueDtoInterface) objectDto);
        } else if (objectDto instanceof OperandDtoInterface) {
            append(code, aliases, (OperandDtoInterface) objectDto);
        } else if (objectDto instanceof ExpressionDtoInterface) {
            append(code, aliases, ((ExpressionDtoInterface) objectDto));
        } else if (objectDto instanceof PredicateDto) {
            append(code, aliases, ((PredicateDto) objectDto));
        } else if (objectDto instanceof CatalogDto) {
            // Catalog, schema and table names are written as getName returns them, without the
            // identifier escaping used for columns.
            append(code, ((CatalogDto) objectDto).getName());
        } else if (objectDto instanceof SchemaDto) {
            append(code, ((SchemaDto) objectDto).getName());
        } else if (objectDto instanceof TableDto) {
            append(code, ((TableDto) objectDto).getName());
        } else {
            // Among the dispatchers, only this one rejects an unrecognised DTO; the others fall
            // back to the object's string form.
            throw new ServiceException("Could not generate text for DTO object = [" + objectDto + "](" + objectDto.getClass().getName() + ")");
        }
    }

    /**
     * Writes "(CASE " and the optional value, then one "WHEN w THEN t" clause per WHEN entry and
     * an optional ELSE clause, and closes with "END) ". The wrap text follows the opening part and
     * each clause, so with value x and one pair (w, t) the text is "(CASE x", wrap, "WHEN w THEN
     * t", wrap, "END) ".
     */
    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, CaseExpressionDto caseExpressionDto) throws ServiceException {
        OperandDtoInterface value = caseExpressionDto.getValue();
        List<OperandDtoInterface> whenList = caseExpressionDto.getWhen();
        List<OperandDtoInterface> thenList = caseExpressionDto.getThen();
        ValueDtoInterface elseResult = caseExpressionDto.getElseResult();

        append(code, aliases, "(CASE ");
        // With no value operand this is a searched CASE, in which each WHEN operand is written as
        // a condition.
        if (value != null) {
            append(code, aliases, value, getWrapText());
        } else {
            append(code, aliases, getWrapText());
        }

        int count = 0;
        for (Iterator<OperandDtoInterface> iterator = whenList.iterator(); iterator.hasNext(); ) {
            OperandDtoInterface when = iterator.next();
            // WHEN and THEN entries are paired by position. thenList needs at least as many
            // entries as whenList, or get throws IndexOutOfBoundsException; extra THEN entries are
            // ignored.
            OperandDtoInterface then = thenList.get(count++);
            append(code, aliases, "WHEN ", when, " THEN ", then, getWrapText());
        }
        if (elseResult != null) {
            append(code, aliases, "ELSE ", elseResult, getWrapText());
        }

        append(code, aliases, "END) ");
    }

    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, FunctionExpressionDto functionExprDto) throws ServiceException {
        String functionName = functionExprDto.getFunctionName();
        append(code, aliases, functionName, "(");
        List<OperandDtoInterface> functionArgs = functionExprDto.getFunctionArgs();

        // With an empty argument list only the closing parenthesis follows, giving "name()".
        for (Iterator<OperandDtoInterface> iterator = functionArgs.iterator(); iterator.hasNext(); ) {
            OperandDtoInterface functionArg = iterator.next();
            // Each argument carries its own trailing punctuation: a comma, or ")" after the last.
            // For name f and arguments x and y the writes are "f(", "x,", "y)", giving "f(x,y)".
            append(code, aliases, functionArg, iterator.hasNext() ? "," : ")");
        }
        if (functionArgs.isEmpty()) {
            append(code, ")");
        }
    }

    /**
     * Writes a parenthesised, comma-separated list. The closing parenthesis is written with the
     * last value rather than after the loop, so values a, b, c give "(a,b,c)".
     */
    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, ValuesDto valuesDto) throws ServiceException {
        append(code, aliases, "(");
        Collection<ConstantExpressionDto> values = valuesDto.getValues();
        for (Iterator<ConstantExpressionDto> iterator = values.iterator(); iterator.hasNext(); ) {
            ConstantExpressionDto value = iterator.next();
            append(code, aliases, value, iterator.hasNext() ? "," : ")");
        }
    }

    /**
     * Handles DTOs typed only as ValueDtoInterface. Types not listed here are written by their
     * string form instead of raising an error.
     */
    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, ValueDtoInterface valueDto) throws ServiceException {
        if (valueDto instanceof ValuesDto) {
            append(code, aliases, (ValuesDto) valueDto);
        } else if (valueDto instanceof ColumnDto) {
            append(code, aliases, (ColumnDto) valueDto);
        } else if (valueDto instanceof ConstantExpressionDto) {
            append(code, aliases, (ConstantExpressionDto) valueDto);
        } else if (valueDto instanceof DataItemDto) {
            append(code, aliases, (DataItemDto) valueDto);
        } else {
            append(code, String.valueOf(valueDto));
        }
    }

    /**
     * A null operand writes nothing. CaseExpressionDto is tested first and ColumnDtoInterface
     * before FunctionExpressionDto, so a DTO matching more than one branch is written by the
     * earliest one.
     */
    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, OperandDtoInterface operand) throws ServiceException {
        if (operand != null) {
            if (operand instanceof CaseExpressionDto) {
                append(code, aliases, (CaseExpressionDto) operand);
            } else if (operand instanceof ValuesDto) {
                append(code, aliases, (ValuesDto) operand);
            } else if (operand instanceof DataItemDto) {
                append(code, aliases, (DataItemDto) operand);
            } else if (operand instanceof CalculatedExpressionDto) {
                append(code, aliases, (CalculatedExpressionDto) operand);
            } else if (operand instanceof ConstantExpressionDto) {
                append(code, aliases, (ConstantExpressionDto) operand);
            } else if (operand instanceof ColumnDtoInterface) {
                append(code, aliases, (ColumnDtoInterface) operand);
            } else if (operand instanceof FunctionExpressionDto) {
                append(code, aliases, (FunctionExpressionDto) operand);
            } else if (operand instanceof ExpressionDtoInterface) {
                append(code, aliases, ((ExpressionDtoInterface) operand));
            } else if (operand instanceof PredicateDto) {
                append(code, aliases, ((PredicateDto) operand));
            } else {
                append(code, String.valueOf(operand));
            }
        }
    }

    /**
     * Mirrors the operand dispatcher for expression-typed values, but has no value-list, data-item
     * or predicate branch.
     */
    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, ExpressionDtoInterface expressionDto) throws ServiceException {
        if (expressionDto instanceof CaseExpressionDto) {
            append(code, aliases, (CaseExpressionDto) expressionDto);
        } else if (expressionDto instanceof FunctionExpressionDto) {
            append(code, aliases, (FunctionExpressionDto) expressionDto);
        } else if (expressionDto instanceof CalculatedExpressionDto) {
            append(code, aliases, (CalculatedExpressionDto) expressionDto);
        } else if (expressionDto instanceof ConstantExpressionDto) {
            append(code, aliases, (ConstantExpressionDto) expressionDto);
        } else if (expressionDto instanceof ColumnDtoInterface) {
            append(code, aliases, (ColumnDtoInterface) expressionDto);
        } else {
            append(code, String.valueOf(expressionDto));
        }
    }

    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, ConstantExpressionDto constant) throws ServiceException {
        int expressionType = constant.getExpressionType();
        // Each literal kind gets its own quoting, and every quoted kind passes through
        // escapeQuotes. A type 3 value it's becomes 'it''s', and a type 4 value gets a d suffix
        // after the closing quote.
        switch (expressionType) {
            case 1:
                // Binary string, single-quotes and 'b' suffix
                append(code, "'" + escapeQuotes(constant.getValue()) + "'b");
                break;
            case 2:
            case 7:
            case 8:
                // Number, no quotes
                append(code, "(" + constant.getValue() + ")");
                break;
            case 3:
                // String, single-quotes
                append(code, "'" + escapeQuotes(constant.getValue()) + "'");
                break;
            case 4:
                // Date, single-quotes and 'd' suffix
                append(code, "'" + escapeQuotes(constant.getValue()) + "'d");
                break;
            case 5:
                // Time, single-quotes and 't' suffix
                append(code, "'" + escapeQuotes(constant.getValue()) + "'t");
                break;
            case 6:
                // Datetime, single-quotes and 'dt' suffix
                append(code, "'" + escapeQuotes(constant.getValue()) + "'dt");
                break;
            default:
                // Any other type code writes the raw value with no quotes, parentheses or
                // escaping.
                append(code, constant.getValue());
                break;
        }
    }

    /**
     * Double any single quotes so the value can be placed inside a single-quoted literal.
     *
     * @param value the literal content
     * @return the content with embedded single quotes doubled
     */
    private static String escapeQuotes(String value) {
        // Each single quote is doubled, so it's becomes it''s. A null value is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Always takes getName, with no OMRColumnDto special case, and passes it through
     * LasrUtil.generateEscapedIdentifier.
     */
    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, ColumnDto column) {
        String name = column.getName();
        append(code, LasrUtil.generateEscapedIdentifier(name));
    }

    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, ColumnDtoInterface column) throws ServiceException {
        String name;
        // OMR columns are written by their SAS name rather than getName; either name is then
        // escaped the same way.
        if (column instanceof OMRColumnDto) {
            name = ((OMRColumnDto) column).getSasName();
        } else {
            name = column.getName();
        }
        append(code, LasrUtil.generateEscapedIdentifier(name));
    }

    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, PredicateDto predicate) throws ServiceException {
        // Writes the operand, a space, then the operator, so operand x with operator IS NULL gives
        // "x IS NULL".
        if (predicate instanceof UnaryPredicateDto) {
            UnaryPredicateDto up = ((UnaryPredicateDto) predicate);
            append(code, aliases, (OperandDtoInterface) up.getOperand());
            append(code, " ");
            append(code, aliases, up.getOperator());
        } else if (predicate instanceof BinaryPredicateDto) {
            BinaryPredicateDto bp = ((BinaryPredicateDto) predicate);
            // A space is added only before the operator, so any space after it must come from the
            // operator text. For example, x with operator "= " and operand y gives "x = y".
            append(code, aliases, bp.getOperand1(), " ", bp.getOperator(), bp.getOperand2());
        } else if (predicate instanceof TernaryPredicateDto) {
            TernaryPredicateDto tp = ((TernaryPredicateDto) predicate);
            // No spaces are added around the operator, only the literal " AND " before the third
            // operand, giving the shape a<op>b AND c.
            append(code, aliases, tp.getOperand1(), tp.getOperator(), tp.getOperand2(), " AND ", tp.getOperand3());
        } else if (predicate instanceof CompoundPredicateDto) {
            CompoundPredicateDto cp = ((CompoundPredicateDto) predicate);
            append(code, "(");
            // Sub-predicates are joined by the compound operator with no added spaces, and the
            // whole group is parenthesised. p and q with operator " OR " give "(p OR q)"; a single
            // predicate gives "(p)".
            for (Iterator<PredicateDto> iter = cp.getPredicates().iterator(); iter.hasNext(); ) {
                PredicateDto p = iter.next();
                append(code, aliases, p);
                if (iter.hasNext()) {
                    append(code, aliases, cp.getCompoundOperator());
                }
            }
            append(code, ")");
        } else if (predicate instanceof LikeDto) {
            LikeDto like = (LikeDto) predicate;
            // The LIKE, NOT LIKE and CONTAINS forms are parenthesised, and no spaces are added
            // between operand, operator and pattern or value.
            append(code, "(");
            append(code, aliases, like.getOperand(), like.getOperator(), like.getPattern());
            append(code, ")");
        } else if (predicate instanceof NotLikeDto) {
            NotLikeDto notLike = (NotLikeDto) predicate;
            append(code, "(");
            append(code, aliases, notLike.getOperand(), notLike.getOperator(), notLike.getPattern());
            append(code, ")");
        } else if (predicate instanceof ContainsDto) {
            ContainsDto contains = (ContainsDto) predicate;
            append(code, "(");
            append(code, aliases, contains.getOperand(), contains.getOperator(), contains.getValue());
            append(code, ")");
        } else if (predicate instanceof NotDto) {
            NotDto not = (NotDto) predicate;
            // The negated predicate is written as "NOT (p) ", with a trailing space.
            append(code, aliases, "NOT (", not.getPredicate(), ") ");
        } else if (predicate instanceof ParensDto) {
            ParensDto parens = (ParensDto) predicate;
            // Here the parentheses come from the DTO's own open and close operators rather than
            // fixed text.
            append(code, aliases, parens.getOpenOperator(), parens.getOperand(), parens.getCloseOperator());
        } else {
            // Unknown predicate types are written by their string form through the varargs
            // overload.
            append(code, aliases, String.valueOf(predicate));
        }
    }

    /**
     * Writes only the item's expression; the data item adds no text of its own.
     */
    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, DataItemDto dataItem) throws ServiceException {
        // go through the generic overload so aliases are honoured
        append(code, aliases, new Object[]{dataItem.getExpression()});
    }

    /**
     * Writes an optional non-blank function name, then a parenthesised, comma-separated list of
     * values. Function SUM with values a and b gives "SUM(a,b)", a blank function gives "(a,b)",
     * and null values give "SUM()".
     */
    private void append(StringBuffer code, Map<BaseDtoInterface, String> aliases, CalculatedExpressionDto calc) throws ServiceException {
        String function = calc.getFunction();
        if ((function != null) && (function.trim().length() > 0)) {
            append(code, function);
        }

        append(code, "(");

        List<? extends ValueDtoInterface> values = calc.getValues();
        if (values != null) {
            String sep = "";
            for (ValueDtoInterface valueDto : values) {
                // sep is empty for the first value and a comma afterwards, so no leading or
                // trailing comma appears.
                append(code, aliases, sep, valueDto);
                sep = ",";
            }
        }

        append(code, ")");
    }
}
