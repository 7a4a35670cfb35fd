/*
 * Evaluates a parsed expression as a numeric pipe over six numeric operands and two string
 * operands, each registered under its field name. The no-argument constructor registers the
 * operands, and the one-argument constructor then parses the expression. getValue evaluates the
 * expression at a given index and returns only the double part of the result.
 */
package com.ralnoro.graphics.util.gtk;

public class Calculator extends Expression implements NumericPipe {

    @SuppressWarnings("hiding")
    public final NumericProperty  inA = new NumericProperty(this, true);
    @SuppressWarnings("hiding")
    public final NumericProperty  inB = new NumericProperty(this, true);
    @SuppressWarnings("hiding")
    public final NumericProperty  inC = new NumericProperty(this, true);
    @SuppressWarnings("hiding")
    public final NumericProperty  inD = new NumericProperty(this, true);
    @SuppressWarnings("hiding")
    public final NumericProperty  inE = new NumericProperty(this, true);
    @SuppressWarnings("hiding")
    public final NumericProperty  inF = new NumericProperty(this, true);
    
    @SuppressWarnings("hiding")
    public final StringProperty  str1 = new StringProperty(this, true);
    @SuppressWarnings("hiding")
    public final StringProperty  str2 = new StringProperty(this, true);
    
    public final NumericPipe  value = this;
	
	public Calculator(String anExpression) {
		this();
		setExpression(anExpression);
	}
		
	public Calculator() {
		super();
		addOperand("inA", inA, true);
		addOperand("inB", inB, true);
		addOperand("inC", inC, true);
		addOperand("inD", inD, true);
		addOperand("inE", inE, true);
		addOperand("inF", inF, true);
		addOperand("str1", str1, true);
		addOperand("str2", str2, true);
	}

	public void init(AInitAction initAction) {
		super.init(initAction);
		// The cache is cleared on every init, before the already-initialized check, so each new
		// init pass also discards earlier results.
		clearCache();
		if (initAction.beenInitialized(this)) {
			return;
		}
	}


	public double getValue(int index) throws MissingValueException {
		MultiTypedValue result = evaluate(index);
		return result.doubleValue;
	}

	public void setExpression(String expression) {
		super.setExpression(expression);
		// The parse has to run before getEvaluationType so the type reflects the new text; a
		// non-numeric expression throws only after super.setExpression has already been called.
		parse();
		// evaluation type 0 is numeric
		if (getEvaluationType() != 0) {
			throw new RuntimeException("Calculator: Expression must yield numeric.");
		}
	}

}
