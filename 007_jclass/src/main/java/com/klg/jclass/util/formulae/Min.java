package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
 * General Min operator. Takes 0, 1, or 2 Operand's and calculates the minimum.
 * An IllegalArgumentException is thrown when no operands are supplied. If one
 * operand is supplied, its evaluated value is returned. If two operands are
 * supplied, the minimum of the two is calculated.
 * An IllegalArgumentException is thrown if a min is required and
 * one or more of the operands returns a matrix or a vector.
 */
public class Min extends Operation {

	/**
	* Constructor accepting MathValue Operand as operand
	* @param arg Operand to accept into this operation.
	*/	
	public Min(Expression arg) {
		super(arg);
	}

	/**
	* Constructor accepting two MathValue Operands as operands
	* @param arg1, arg2 Operands to accept into this operation.
	*/	
	public Min(Expression arg1, Expression arg2) {
		super(arg1, arg2);
	}

	/**
	* Constructor accepting Expression and Number operands
	* @param arg1 Expression operand to accept into this operation
	* @param arg2 Number operand to accept into this operation.
	*/	
	public Min(Expression arg1, Number arg2) {
		super(arg1, arg2);
	}

	/**
	* Constructor accepting Number and Expression operands
	* @param arg1 Number operand to accept into this operation.
	* @param arg2 Expression operand to accept into this operation
	*/	
	public Min(Number arg1, Expression arg2) {
		super(arg1, arg2);
	}

	/**
	* Constructor accepting two Number operands as operands
	* @param arg1, arg2 Numbers to accept into this operation.
	*/	
	public Min(Number arg1, Number arg2) {
		super(arg1, arg2);
	}

	/**
	* Calculate the min of the one or two operands supplied.
	* @return	a) the minimum of the two Operands
	*		   	b) if only operand was supplied, then that Operand
	*		   	or c) an IllegalArgumentException if the operators are
	*          vectors or matrices.
	*/
	public Result evaluate() {
		// Throw an exception if both args null
		if (leftOperand==null && rightOperand==null) 
		throw new IllegalArgumentException(
				"Min is not defined on zero operands");
		// Resolve operands where necessary
		MathValue o1 = null;
		MathValue o2 = null;
		// Resolve the left operand if it is not null
		if (leftOperand!=null) {
			o1 = evaluateOperand(leftOperand);
		}
		// Resolve the right operand if it is not null
		if (rightOperand!=null) {
			o2 = evaluateOperand(rightOperand);
		}
		// Only operand was right hand operand so return that
		if (leftOperand==null) {
			// A lone operand is returned as evaluated without going through doMin, so a vector or
			// matrix passes through here unchecked.
			return o2;
		} else {
			// Only operand was left hand operand so return that
			if (rightOperand==null) {
				return o1;
			} else {
				// Two operands, so test them for min.
				return doMin(o1, o2);
			}
		}
	}

	/*
	* Method called recursively on opererands. Do appropriate type checking here
	* to make sure that this method can deal with them, and flag errors of any
	* sort at this point.
	*/
	private MathValue evaluateOperand(Expression o) {
		/******************************************************************************
		* Store the result of each iteration.
		* This will be the one and only one MathValue at the end of the 
		* execution of this method.
		*/
		MathValue result = null;

		if (o instanceof MathValue) {
			result = (MathValue) o;
		} else {
			if (o instanceof Operation || o instanceof ExpressionReference) {
				// An evaluated Operation or reference may yield another Operation or a list, so
				// its result is resolved again until a MathValue remains.
				result = evaluateOperand(o.evaluate());
			} else {
				if (o instanceof ExpressionList) {
					Iterator iter = ((ExpressionList)o).iterator();
					while (iter.hasNext()) {
						Expression op = (Expression)iter.next();
						MathValue tempVal = evaluateOperand(op);
						// List elements are folded pairwise from left to right. An empty list
						// leaves result null.
						if (result == null) {
							result = tempVal;
						} else {
							result = doMin(result, tempVal);
						}
					}
				} else {
					throw  new IllegalArgumentException(
						"Unrecognized operand type to Min");
				}
			}
		}
		return result;
	
	}

	/*
	* Perform the min of these two operands, vector and matrix orders are not 
	* defined for min.
	* Otherwise use the java lang Min function.
	*/
	private MathValue doMin(MathValue o1, MathValue o2) {
		MathValue retVal;

		// See if we are dealing with any vectors or matrices here.
		if (o1 instanceof MathVector || o1 instanceof MathMatrix || 
			o2 instanceof MathVector || o2 instanceof MathMatrix) {
			throw new IllegalArgumentException(
			"Cannot determine min of a vector or matrix.");
		}
		
		// Cast to a scalar tag
		MathScalar sc1 = (MathScalar) o1;
		// Only vectors and matrices are rejected above; any other MathValue that is not a
		// MathScalar fails these casts with ClassCastException.
		MathScalar sc2 = (MathScalar) o2;
		
		Number tempNum = minSimple(sc1.realValue, sc2.realValue);
		retVal = new MathScalar(tempNum);
		return retVal;
	}

	/*
	* Use numeric typing and the Java Math.min method to return the min of 
	* the two arguements.
	* The result is a Double if either argument is a Double, otherwise an Integer.
	*/	
	private Number minSimple(Number a1, Number a2) {
		Number result;
		// MathScalar stores only Integer or Double, so the int branch only sees Integers. Mixed
		// types widen: min(2, 2.5) gives the Double 2.0.
		if (a1 instanceof Double || a2 instanceof Double) {
			result = new Double(Math.min(a1.doubleValue(), a2.doubleValue()));
		} else {
			result = new Integer(Math.min(a1.intValue(), a2.intValue()));
		}
		return result;
	}

}
