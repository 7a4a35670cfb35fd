/*
 * Maps each data index to a single integer category that combines every variable's own category in
 * mixed radix. Each variable is one digit, and its base is that variable's unique value count.
 * init must run before getValue because it fills uniqueValueCount. If linked, the counts and
 * per-variable lookup tables come from another Categorizer, so both number their categories the
 * same way.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.ReusableDouble;

import java.util.Map;
import java.util.Vector;

/**
 * @exclude
 */
public class Categorizer extends PropertyContainer implements IntegerPipe {
	
	public final IntegerPipe category = this;
	private Vector  variables = new Vector();
	private int[]   uniqueValueCount;
	private Categorizer   link = null;
	private Map[]   categoryTable;


	public int getVariableCount() {
		return variables.size();
	}

	public Variable getVariableAt(int i) {
		return(Variable) variables.elementAt(i);
	}

	public void addVariable(Variable variable) {
		variables.addElement(variable);
		setModified();
	}

	public void removeVariable(Variable variable) {
		variables.removeElement(variable);
		setModified();
	}

	public void removeAllVariables() {
		variables.removeAllElements();
		setModified();
	}

	public Variable[] getVariables() {
		int n = variables.size();
		Variable[] list = new Variable[n];
		for (int i = 0; i < n; i++) {
			list[i] = (Variable) variables.elementAt(i);
		}
		return list;
	}
	
	
	/**
	 * Example with counts {2, 3, 4} and variable categories {1, 2, 3}: 1*12 + 2*4 + 3*1 = 23. With
	 * no variables the result is 0.
	 */
	public int getValue(int valueIndex) throws MissingValueException {
		int category = 0;
		int n = variables.size();
		// One ReusableDouble serves as the numeric lookup key for every numeric variable in this
		// call. Its value is overwritten before each lookup.
		ReusableDouble rd = new ReusableDouble();
		for (int i = 0; i < n; i++) {
			Variable variable = (Variable) variables.elementAt(i);
			int c;
			if (link == null) {
			     IntegerPipe categoryPipe = variable.getCategory();
			     c = categoryPipe.getValue(valueIndex);
			} else {
			     Object key;
			     if (variable instanceof NumericVariable) {
			        NumericVariable nv = (NumericVariable) variable;
			        rd.value = nv.value.getValue(valueIndex);
			        key = rd;
			     } else {
			        StringVariable sv = (StringVariable) variable;
			        key = sv.value.getValue(valueIndex);
			     }
			     // The table at position i belongs to variable i of the linked categorizer, so
			     // both must list their variables in the same order; only the counts are checked.
			     Integer io = (Integer) categoryTable[i].get(key);
			     if (io == null) {
			        // no value found if not in table  etc.
			        throw MissingValueException.getDefaultMissingValueExeption();
			     } else {
			        c = io.intValue();
			     }
			}
			  // k is a multiplier used to get category number
			int k = 1;
			// k is the product of the unique value counts of all later variables, which gives
			// variable i its place value.
			for (int j = i + 1; j < n; j++) {
				k *= uniqueValueCount[j];
			}
			category += c * k;
		}
		return category;
	}

	public void init(AInitAction initAction) {
		int n = variables.size();
		for (int i = 0; i < n; i++) {
			Variable v = (Variable) variables.elementAt(i);
			// Each variable's category pipe is initialized even when this container has already
			// been initialized.
			v.getCategory().init(initAction);
		}
		if (initAction.beenInitialized(this)) {
			return;
		}
		if (link != null) {
		      Object[] info = link.getCategoryInfo();
		      // The array comes from the linked categorizer's own uniqueValueCount, so both
		      // categorizers share one array.
		      uniqueValueCount = (int[]) (int[]) info[0];
		      categoryTable = (Map[]) info[1];
		      if (uniqueValueCount.length != variables.size() ||
		          categoryTable.length != variables.size()
		          ) {
		          throw new RuntimeException("Categorizer: Can't link to a Categorizer with a different number of variables.");
		      }
		} else {
		    uniqueValueCount = new int[variables.size()];
			for (int i = 0; i < n; i++) {
			    Variable v = (Variable) variables.elementAt(i);
			    uniqueValueCount[i] = v.getUniqueValueCount();
			}
		}
	}
	
	public void linkTo(Categorizer categorizer) {
	    link = categorizer;
	    setModified();
	}
	
	public boolean isLinked() {
	    return link != null;
	}
	
	/**
	 * Initializes this categorizer with a fresh AInitAction, then collects each variable's
	 * category table. It returns {uniqueValueCount, tables} for a linking categorizer.
	 */
	private Object[] getCategoryInfo() {
	    AInitAction ia = new AInitAction();
	    init(ia);
	    Map[] ct = new Map[variables.size()];
	    for (int i = 0; i < ct.length; i++) {
	        Variable v = (Variable) variables.elementAt(i);
	            ct[i] = v.getCategoryHashtable();
        }
        Object[] info = new Object[2];
        info[0] = uniqueValueCount;
        info[1] = ct;
        return info;
	}

	@Override
	public void reset(AResetAction resetAction) {
		
	}

	@Override
	public Formatter getFormatter() {
		return Formatter.defaultFormatter;
	}

}
