package com.klg.jclass.util.formulae;

import java.util.Comparator;
import java.util.Iterator;

/**
 * General Median operator. The Median is an order based statistic, and thus is
 * not possible to define on vector or matrix values. Only real valued scalars
 * are accepted for Median - although it is possible to achieve a Median on a
 * Collection of vectors or matricies if they are embedded in an operation
 * returning a primitive scalar value.
 */
public class Median extends Operation {
  /**
   * Constructor accepting MathValue Operand as operand
   * 
   * @param arg Operand to accept into this operation.
   */
  public Median(Expression arg) {
    super(arg);
  }

  /**
   * Constructor accepting two MathValue Operands as operands
   * 
   * @param arg1, arg2 Operands to accept into this operation.
   */
  public Median(Expression arg1, Expression arg2) {
    super(arg1, arg2);
  }

  /**
   * Calculate the median of the operands. All scalar values of the operands
   * are collected into one list, and the (l+1)/2-th smallest value is
   * determined recursively.
   * 
   * @return the median value; an IllegalArgumentException is thrown if no
   *         operands were supplied or an operand is a vector or matrix.
   */
  public Result evaluate() {
    if ((leftOperand == null) && (rightOperand == null))
      throw new IllegalArgumentException("Median is not defined on zero operands");

    MathExpressionList masterList = new MathExpressionList();

    if (leftOperand != null)
      addElements(masterList, leftOperand);
    if (rightOperand != null)
      addElements(masterList, rightOperand);
    // Zero-based index of the (l+1)/2-th value
    int medianIndex = (masterList.size() + 1) / 2 - 1;

    // For n collected values the index is (n+1)/2-1: n=5 gives 2, the middle value, and n=4 gives
    // 1, the lower of the two middle values. With no values the index is 0 and get fails.
    return findLocation(masterList, medianIndex);
  }

  /**
   * Attempt to add values to the total list, based on the accepted items in the
   * method call. This method is called recursively on operands, if they are not
   * scalars.
   */
  private void addElements(ExpressionList el, Expression arg) {
    if (arg instanceof MathValue) {
      if (arg instanceof MathVector || arg instanceof MathMatrix) {
        throw new IllegalArgumentException("Median:  No ordering defined for vectors or matrices");
      } else {
        el.add(arg);
      }
    } else {
      // Evaluated results are passed through this method again, so they receive the same checks
      // as the operands above.
      if (arg instanceof Operation || arg instanceof ExpressionReference) {
        // The result may be a value, a list or another operation
        addElements(el, (Expression) arg.evaluate());
      } else {
        if (arg instanceof ExpressionList) {
          Iterator iter = ((ExpressionList) arg).iterator();
          while (iter.hasNext()) {
            Expression o1 = (Expression) iter.next();
            addElements(el, o1);
          }
        } else {
          throw new IllegalArgumentException("Median:  Unrecognised math type in ExpressionList");
        }
      }
    }
  }

  /*
   * Works like quickselect. It breaks the incomming list into sub lists which
   * are either lower than the pivot, higher than the pivot or equal to the
   * pivot, and recurses into the one holding the requested index.
   */
  private MathValue findLocation(ExpressionList el, int index) {
    int startIndex = index;
    // The pivot is the element at the requested index. For values 5, 1, 3 and index 1, pivot 1
    // gives lower {}, equal {1}, higher {5,3}. The index becomes 0 in higher with pivot 5 and
    // lower {3}, so the answer is 3.
    MathValue pivot = (MathValue) el.get(startIndex);
    Iterator iter = el.iterator();
    Comparator c = new RealComparator(); // Defaults to real values!
    ExpressionList lowerList = new MathExpressionList();
    ExpressionList higherList = new MathExpressionList();
    ExpressionList equalList = new MathExpressionList();
    while (iter.hasNext()) {
      MathValue toCheck = (MathValue) iter.next();
      if (c.compare(toCheck, pivot) < 0) {
        lowerList.add(toCheck);
      } else {
        if (c.compare(toCheck, pivot) > 0) {
          higherList.add(toCheck);
        } else {
          equalList.add(toCheck);
        }
      }
    }
    // Important check here, quick exit if possible.
    if (lowerList.size() >= startIndex + 1) {
      // At least index+1 values are smaller than the pivot, so the answer lies among them at the
      // same index.
      return findLocation(lowerList, startIndex);
    } else {
      int newStartIndex = startIndex - lowerList.size();
      if (equalList.size() >= newStartIndex + 1) {
        return pivot;
      } else {
        newStartIndex = newStartIndex - equalList.size();
        if (higherList.size() >= newStartIndex + 1) {
          return findLocation(higherList, newStartIndex);
        } else {
          // Every element lands in exactly one of the three lists, so their sizes sum to the list
          // size. This branch is reached only with an index beyond the list.
          throw new IllegalArgumentException("Median:  invalid MathValues in list");
        }
      }
    }
  }
}
