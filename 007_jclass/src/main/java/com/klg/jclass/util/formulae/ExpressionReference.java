package com.klg.jclass.util.formulae;

/**
 *  <p> This is the interface to objects that need values, but whose actual values
 * 	are not known until all pending inter-cell calculations get completed.</p>
 */
public interface ExpressionReference extends Expression {
 
} // ExpressionReference
