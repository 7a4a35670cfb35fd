/*
 * Builds expression trees in code as an alternative to parsing text. The factory methods return
 * Primitive leaves, and the combining methods wrap them in new Expression nodes that carry a token
 * type. Comparisons take two primitives, while and, or, not and paren take expressions, so
 * comparisons must be built before they can be combined. Most combining methods check that each
 * argument is this package's own Expression or Primitive class, because the new node is made from
 * their ASTs, and they throw IncompatibleExpressionElementsException otherwise.
 */
package com.ralnoro.rpf.expr;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of the ExpressionBuilderInterface.
 */
public class ASTExpressionBuilder implements ExpressionBuilderInterface {

    public ExpressionInterface and(ExpressionInterface leftExpression, ExpressionInterface rightExpression) {
        // The check needs the concrete Expression class and not just the interface, because only
        // that class holds an AST the new node can take as a child.
        if (!(leftExpression instanceof Expression && rightExpression instanceof Expression)) {
            throw new IncompatibleExpressionElementsException(
                    RB.getStringResource("ASTExpressionBuilder.WrongType.txt"));
        }

        // The node gets token type 13 and its text from ExpressionTokens.getTokenString(13), with
        // the left operand as first child and the right as second; or below does the same with
        // type 12.
        return new Expression((Expression) leftExpression, (Expression) rightExpression, 13);
    }

    public ExpressionInterface or(ExpressionInterface leftExpression, ExpressionInterface rightExpression) {
        if (!(leftExpression instanceof Expression && rightExpression instanceof Expression)) {
            throw new IncompatibleExpressionElementsException(
                    RB.getStringResource("ASTExpressionBuilder.WrongType.txt"));
        }

        return new Expression((Expression) leftExpression, (Expression) rightExpression, 12);
    }

    public ExpressionInterface not(ExpressionInterface expression) {
        if (!(expression instanceof Expression)) {
            throw new IncompatibleExpressionElementsException(
                    RB.getStringResource("ASTExpressionBuilder.WrongType.txt"));
        }

        // The result has type 14 and the operand as its only child, so there is no second child to
        // read as a right operand; paren below builds the same shape with type 10.
        return new Expression((Expression) expression, 14);
    }

    public ExpressionInterface eq(PrimitiveInterface leftPrimitive, PrimitiveInterface rightPrimitive) {
        if (!(leftPrimitive instanceof Primitive && rightPrimitive instanceof Primitive)) {
            throw new IncompatibleExpressionElementsException(
                    RB.getStringResource("ASTExpressionBuilder.WrongType.txt"));
        }

        // Each comparison yields a node whose two children are the primitives' nodes; eq, lt, le,
        // gt, ge and ne differ only in the type passed, 4 through 9.
        return new Expression((Primitive) leftPrimitive, (Primitive) rightPrimitive, 4);
    }

    public ExpressionInterface lt(PrimitiveInterface leftExpression, PrimitiveInterface rightExpression) {
        // May need to add some exception handling here
        return new Expression((Primitive) leftExpression, (Primitive) rightExpression, 5);
    }

    public ExpressionInterface le(PrimitiveInterface leftPrimitive, PrimitiveInterface rightPrimitive) {
        if (!(leftPrimitive instanceof Primitive && rightPrimitive instanceof Primitive)) {
            throw new IncompatibleExpressionElementsException(
                    RB.getStringResource("ASTExpressionBuilder.WrongType.txt"));
        }

        return new Expression((Primitive) leftPrimitive, (Primitive) rightPrimitive, 6);
    }

    public ExpressionInterface gt(PrimitiveInterface leftPrimitive, PrimitiveInterface rightPrimitive) {
        if (!(leftPrimitive instanceof Primitive && rightPrimitive instanceof Primitive)) {
            throw new IncompatibleExpressionElementsException(
                    RB.getStringResource("ASTExpressionBuilder.WrongType.txt"));
        }

        return new Expression((Primitive) leftPrimitive, (Primitive) rightPrimitive, 7);
    }

    public ExpressionInterface ge(PrimitiveInterface leftPrimitive, PrimitiveInterface rightPrimitive) {
        if (!(leftPrimitive instanceof Primitive && rightPrimitive instanceof Primitive)) {
            throw new IncompatibleExpressionElementsException(
                    RB.getStringResource("ASTExpressionBuilder.WrongType.txt"));
        }

        return new Expression((Primitive) leftPrimitive, (Primitive) rightPrimitive, 8);
    }

    public ExpressionInterface ne(PrimitiveInterface leftPrimitive, PrimitiveInterface rightPrimitive) {
        if (!(leftPrimitive instanceof Primitive && rightPrimitive instanceof Primitive)) {
            throw new IncompatibleExpressionElementsException(
                    RB.getStringResource("ASTExpressionBuilder.WrongType.txt"));
        }

        return new Expression((Primitive) leftPrimitive, (Primitive) rightPrimitive, 9);
    }

    public ExpressionInterface paren(ExpressionInterface expression) {
        if (!(expression instanceof Expression)) {
            throw new IncompatibleExpressionElementsException(
                    RB.getStringResource("ASTExpressionBuilder.WrongType.txt"));
        }

        return new Expression((Expression) expression, 10);
    }

    /**
     * The empty list gives a variable node of type 18 with no level children. The two-argument
     * form adds one "." child per Level in the list and, like this one, adds none for null.
     */
    public PrimitiveInterface newVariable(String variableName) {
        return Primitive.createVariable(variableName, Collections.EMPTY_LIST);
    }

    public PrimitiveInterface newVariable(String variableName, List levels) {
        return Primitive.createVariable(variableName, levels);
    }

    /**
     * The result is a node of type 17 with text "formatted" whose only child is the type 18
     * variable node carrying the levels; ASTExpressionUtil reads the name and levels through that
     * child.
     */
    public PrimitiveInterface newFormattedVariable(String variableName, List levels) {
        return Primitive.createFormattedVariable(variableName, levels);
    }

    public PrimitiveInterface newFormattedVariable(String variableName) {
        return Primitive.createFormattedVariable(variableName, Collections.EMPTY_LIST);
    }

    /**
     * The value is stored as text in US format with no grouping and up to 20 fraction digits, so
     * 1234.5 becomes "1234.5" and 3.0 becomes "3".
     */
    public PrimitiveInterface newNumber(double value) {
        return Primitive.createNumber(value);
    }

    public PrimitiveInterface newCharacter(String value) {
        return Primitive.createCharacterValue(value);
    }

    /**
     * The missing value is a leaf of type 16 with the text "missing".
     */
    public PrimitiveInterface newMissing() {
        return Primitive.createMissingValue();
    }
}
