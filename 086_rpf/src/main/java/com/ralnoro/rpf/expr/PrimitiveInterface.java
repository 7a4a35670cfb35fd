package com.ralnoro.rpf.expr;

/**
 * <CODE>PrimitiveInterface</CODE> represents elements of rule expressions, and
 * implement a type that contains simple data which can be value in math
 * operations or comparisons.
 * 
 * <P>The following simple data elements can be typed:
 * <UL>
 * <LI>Number</LI>
 * <LI>String</LI>
 * <LI>A structural Variable</LI>
 * <LI>Missing Value</LI>
 * </UL>
 */
public interface PrimitiveInterface extends ExpressionElementInterface
{
}
