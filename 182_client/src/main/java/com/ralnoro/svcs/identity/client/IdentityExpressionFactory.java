package com.ralnoro.svcs.identity.client;

import com.ralnoro.commons.expr.Expression;
import com.ralnoro.commons.expr.parser.ExprParser;

import java.util.Set;

import org.springframework.util.Assert;

/**
 * Helper for creating CommonQuery expressions.
 */
public class IdentityExpressionFactory
{
    /**
     * Defines the supported common query expression operators.
     */
    public enum ExpressionOperator
    {
        /**
         * Each value is the function name written into query text, for example CONTAINS gives
         * contains(name,"x"). Changing a value changes the generated query syntax.
         */
        EQUALS("eq"),
        NOT_EQUALS("ne"),
        CONTAINS("contains"),
        STARTS_WITH("startsWith"),
        ENDS_WITH("endsWith"),
        LESS_THAN("lt"),
        GREATER_THAN("gt"),
        LESS_THAN_OR_EQUAL("le"),
        GREATER_THAN_OR_EQUAL("ge");

        private String value;

        ExpressionOperator(String value)
        {
            this.value = value;
        }

        public String value()
        {
            return value;
        }
    }

    /**
     * Creates an expression that matches any string.
     */
    public static Expression createAllExpression()
    {
        //match(property, regular expr) must be constant string, so just pick the id property
        //wildcard '*' is not supported; you must specify '.*'
        return parseExpression("match(id,\".*\")");
    }

    /**
     * Creates an expression that matches identities with any of the specified ids.
     * 
     * @param ids The identity ids.
     * @return The created expression.
     */
    public static Expression createIdExpression(Set<String> ids)
    {
        return createInExpression("id", ids);
    }

    /**
     * Creates an expression that matches identities with any of the specified display names.
     * 
     * @param names The display names.
     * @return The created expression.
     */
    public static Expression createDisplayNameExpression(Set<String> names)
    {
        return createInExpression("name", names);
    }
    
    /**
     * Creates an expression that matches identities with the specified display name.
     * 
     * @param displayName The display name.
     * @param operator The operator for the name property.
     * @return The created expression.
     */
    public static Expression createDisplayNameExpression(String displayName, ExpressionOperator operator)
    {
        // The name is placed between quotes with backslashes and quotes escaped.
        // For example "ab" with STARTS_WITH gives startsWith(name,"ab").
        StringBuilder sb = new StringBuilder();
        sb.append(operator.value());
        sb.append("(");
        sb.append("name");
        sb.append(",");
        sb.append(quote(displayName)).append(")");
        return parseExpression(sb.toString());
    }

    private static Expression createInExpression(String attributeName, Set<String> values)
    {
        // A null set fails here. An empty set produces in(id,) before parsing, and the parser
        // decides whether that is accepted.
        Assert.notNull(values);

        StringBuilder sb = new StringBuilder();
        sb.append("in(").append(attributeName).append(",");
        int counter = 0;
        for (String value : values)
        {
            // Puts a comma before every value except the first. For example ids {a,b} give
            // in(id,"a","b").
            if (counter > 0)
            {
                sb.append(",");
            }
            sb.append(quote(value));
            counter++;
        }
        sb.append(")");

        return parseExpression(sb.toString());
    }

    private static String quote(String value)
    {
        String text = String.valueOf(value);
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * Parses a query and returns an expression object.
     */
    private static Expression parseExpression(String query)
    {
        try
        {
            ExprParser parser = ExprParser.from(query);
            return parser.parse();
        }
        catch (Exception e)
        {
            // Any parser failure is reported as a malformed filter, error code 1200, with the
            // parser message and the original cause kept.
            throw new InvalidRequestException(e.getMessage(), ErrorCodes.MALFORMED_FILTER_PARAMETER, e);
        }
    }
}
