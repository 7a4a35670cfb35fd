/*
 * Bean component that evaluates one of sixteen two-input boolean functions, each stored as a 4-bit
 * truth table. Setting an operand or the function first records the old result, then applies the
 * change and fires the property, and fires "result" only when the output flips. Equality and
 * hashing depend on the function alone, not on the current operands.
 */
package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.ComponentInterfaceSupport;

/**
 * Represents a boolean infix operator.
 */

public class BooleanOperator extends Component {
	static final long serialVersionUID = -3690860263006631309L;

	private boolean leftOperand, rightOperand;

	// Documented constants for functions defined in terms of two boolean
	// parameters a and b. Function is represented as 4 bit integer;
	// each truth
	// value in table corresponds to a bit within the integer: a, then b.

	// Logical false
	public static final int FALSE = 00;

	// !(a|b)
	public static final int NOR = 01;

	// !a&b
	public static final int NOTA_AND_B = 02;

	// !a
	public static final int NOTA = 03;

	// a&!b
	public static final int A_AND_NOTB = 04;

	// !b
	public static final int NOTB = 05;

	// a^b
	public static final int XOR = 06;

	// !(a&b)
	public static final int NAND = 07;

	// a&b
	public static final int AND = 010;

	// !(a^b)
	public static final int XNOR = 011;

	// b
	public static final int B = 012;

	// !a|b
	public static final int NOTA_OR_B = 013;

	// a
	public static final int A = 014;

	// a|!b
	public static final int A_OR_NOTB = 015;

	// a|b
	public static final int OR = 016;

	// logical true
	public static final int TRUE = 017;

	/**
	 * Same as NOTA.
	 */
	public static final int NOT = NOTA;

	public BooleanOperator(int function) {
		super();
		setFunction(function);
	}

	public BooleanOperator() {
		// With no function given, the operator is OR (octal 016, binary 1110).
		this(OR);
	}

	public void setLeftOperand(boolean leftOp) {
		final boolean oldLeftOperand = getLeftOperand();
		if (oldLeftOperand == leftOp)
			return;

		// The result is captured before the field changes, so maybeFireResult can compare the old
		// output with the new one.
		final boolean oldResult = getResult();
		leftOperand = leftOp;
		firePropertyChanges("leftOperand", oldLeftOperand, getLeftOperand(),
				oldResult);
	}

	public boolean getLeftOperand() {
		return leftOperand;
	}

	public void setRightOperand(boolean rightOp) {
		final boolean oldRightOperand = getRightOperand();
		if (oldRightOperand == rightOp)
			return;

		final boolean oldResult = getResult();
		rightOperand = rightOp;
		firePropertyChanges("rightOperand", oldRightOperand,
				getRightOperand(), oldResult);
	}

	public boolean getRightOperand() {
		return rightOperand;
	}

	public boolean getResult() {
		return getResult(getLeftOperand(), getRightOperand());
	}

	public boolean getResult(boolean a, boolean b) {
		// The bit index is 2 for a plus 1 for b. AND is octal 010, binary 1000, so a=b=true picks
		// bit 3 and gives true, while a=true, b=false picks bit 2 and gives false.
		int shift = 0;
		if (a)
			shift += 2;
		if (b)
			shift += 1;
		return (((function >> shift) & 1) == 1);
	}

	protected void firePropertyChanges(String propertyName,
			boolean oldValue, boolean newValue, boolean oldResult) {
		if (oldValue != newValue)
			ComponentInterfaceSupport.firePropertyChange(this, propertyName,
					newValue);
		maybeFireResult(oldResult);
	}

	protected void maybeFireResult(boolean oldResult) {
		final boolean newResult = getResult();
		// Stays silent when the output is unchanged; for example, AND with a false right operand
		// ignores changes to the left.
		if (oldResult != newResult)
			ComponentInterfaceSupport.firePropertyChange(this, "result",
					newResult);
	}

	public void setFunction(int functionID) {
		final int oldFunction = getFunction();
		if (oldFunction == functionID)
			return;

		final boolean oldResult = getResult();
		// Only the low four bits are kept, so 0x1E is stored as 0xE, which is OR.
		function = (byte) (functionID & 0xF);
		firePropertyChange("function", new Integer(oldFunction),
				new Integer(getFunction()));
		maybeFireResult(oldResult);
	}

	public int getFunction() {
		return function;
	}

	public int hashCode() {
		return getFunction();
	}

	public boolean equals(BooleanOperator other) {
		if (other == null)
			return false;
		else
			return other.getFunction() == getFunction();
	}

	public boolean equals(Object object) {
		return (object instanceof BooleanOperator && equals((BooleanOperator) object));
	}

	public String toString(boolean logicalName) {
		// names has an entry for each of the sixteen codes, so a logical name is always found;
		// passing false builds the truth table instead.
		String string = (logicalName) ? names[0xF & getFunction()] : null;
		if (string == null) {
			// The order is (a,b) = TT, TF, FT, FF, so AND prints {true,false,false,false}.
			StringBuffer buffer = new StringBuffer();
			buffer.append("{");
			buffer.append(getResult(true, true));
			buffer.append(",");
			buffer.append(getResult(true, false));
			buffer.append(",");
			buffer.append(getResult(false, true));
			buffer.append(",");
			buffer.append(getResult(false, false));
			buffer.append("}");
			string = buffer.toString();
		}
		return string;
	}

	public String toString() {
		return toString(true);
	}

	/**
	 * Holds 0 to 15 once set through setFunction; it is zero, FALSE, until the constructor sets
	 * it.
	 */
	private byte function;

	/**
	 * Indexed by function code, in the same order as the constants above.
	 */
	static String[] names = { "false", "!(a|b)", "!a&b", "!a", "a&!b", "!b",
			"a^b", "!(a&b)", "a&b", "!(a^b)", "b", "!a|b", "a", "a|!b",
			"a|b", "true" };
}
