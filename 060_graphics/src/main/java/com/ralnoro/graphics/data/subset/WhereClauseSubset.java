/*
 * Selects observations with a where expression evaluated by a VariableProcessor. getPassedObs
 * wraps each filter variable, as numeric or string by its type, and adds it to the processor. It
 * then sets the clause and returns one processor index per value of the first variable.
 * getNonPassedObs runs getPassedObs and returns the indices it did not report.
 */
package com.ralnoro.graphics.data.subset;

import com.ralnoro.graphics.data.GTKNumericDataFilterVariable;
import com.ralnoro.graphics.data.GTKStringDataFilterVariable;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.DynamicIntArray;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.VariableProcessor;

import java.util.BitSet;

/**
 * A subsetter that takes a where clause.  This is for advanced users only
 * (It relies on gtk's messy where language).
 */
public class WhereClauseSubset implements SubsetInterface {
  private String clause = null;
  public WhereClauseSubset(String whereClause) {
    clause = whereClause;
  }

  public int[] getNonPassedObs(DataFilterReadInterface filter) {
    if (filter == null) {
      return null;
    }
    int[] passed = getPassedObs(filter);
    if (passed == null) {
      return null;
    }
    int numObs = filter.getNumberObservations(-1);
    BitSet bits = new BitSet(numObs);
    for (int i=0;i<passed.length;i++) {
      bits.set(passed[i]);
    }
    DynamicIntArray dia = new DynamicIntArray();
    // nextClearBit walks the unmarked indices below the observation count, so the failures come
    // out in ascending order. For example, 5 observations with passes {1,3} give {0,2,4}.
    for (int i = bits.nextClearBit(0); i < numObs; i = bits.nextClearBit(i+1)) {
      dia.add(i);
    }
    return dia.getElements();
  }


  public int[] getPassedObs(DataFilterReadInterface filter) {
    if (filter == null) {
      return null;
    }
    VariableProcessor vp = new VariableProcessor();
    // Holds the first variable added. Its value count sets the length of the result.
    Variable referenceVariable = null;
    for (int i=0;i<filter.getNumberVariables();i++) {
      Variable var = null;
      if (filter.isNumericVariable(i)) {
        var = new GTKNumericDataFilterVariable();
        ((GTKNumericDataFilterVariable)var).connectFrom(filter, i);
      } else {
        var = new GTKStringDataFilterVariable();
        ((GTKStringDataFilterVariable)var).connectFrom(filter, i);
      }
      vp.addVariable(var);
      if (referenceVariable==null) {
        referenceVariable = var;
      }
    }
    vp.setWhereExpression(clause);
    // A clause that does not parse prints the parse error and yields null, which getNonPassedObs
    // passes on.
    if (!vp.isWhereExpressionValid()) {
      System.out.println(vp.getWhereExpressionParseError());
      return null;
    }
    int obsCount = referenceVariable.getValueCount();
    int[] rc = new int[obsCount];
    for (int i=0;i<obsCount;i++) {
      rc[i] = vp.getIndexWithoutWhereProcessing(i);
    }
    return rc;
  }
}
