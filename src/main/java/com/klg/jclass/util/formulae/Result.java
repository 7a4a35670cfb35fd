package com.klg.jclass.util.formulae;

/**
 * What an expression evaluates to: a value (MathValue) or a list of expressions
 * (ExpressionList). A result is itself an expression, and evaluating it returns it.
 */
public interface Result extends Expression {
}
