/*
 * Describes one function implementation for a target. Beyond the name, argument count and target
 * types held by the parent, it keeps a second name, a lookup flag, and either a return type or the
 * argument positions that type is taken from. It also keeps a return length and per-position
 * argument flags. The loader fills the argument list through addArgument and setLookupFunction,
 * and the query methods then scan that list by position, matching with Argc.compareTo.
 */
package MITI.expression.functions;

import java.util.ArrayList;

public class FunctionImplementation extends Function {
	private String mirName;
	private boolean isLookup;
	private String returnType = "";
	private ArrayList<Argc> returnTypeArgs;
	private String returnLength = "";
	private ArrayList<Argument> args;

	public FunctionImplementation(String mirName, String name, String argc, int dbType, int toolType, String returnType,
			String returnLength) {
		super(name, argc, dbType, toolType);
		this.mirName = mirName;
		args = new ArrayList<FunctionImplementation.Argument>();
		returnTypeArgs = new ArrayList<Argc>();

		if (returnType != null) {
			// "$n,$m" refers to the arguments the return type is taken from
			if (returnType.startsWith("$")) {
				// For "$1,$2" the pieces "1" and "2" become Argc entries and returnType stays
				// empty; any value without a leading "$" is kept as returnType, so only one of the
				// two forms is set.
				for (String p : returnType.split(",")) {
					returnTypeArgs.add(new Argc(p.substring(1)));
				}
			} else {
				this.returnType = returnType;
			}
		}

		if (returnLength != null) {
			this.returnLength = returnLength;
		}
	}

	public String getMirName() {
		return mirName;
	}

	public String getReturnType() {
		return returnType;
	}

	public String getReturnLength() {
		return returnLength;
	}

	public boolean isLookupFunction() {
		return isLookup;
	}

	/**
	 * The first argument entry whose position compares equal decides the answer; a position with
	 * no entry counts as data.
	 */
	public boolean isDataArgument(int i) {
		Argc c = new Argc(i);
		for (Argument arg : args) {
			if (c.compareTo(arg.getPosition()) == 0) {
				return arg.isData();
			}
		}
		return true;
	}

	public boolean isConditionArgument(int i) {
		Argc c = new Argc(i);
		for (Argument arg : args) {
			if (c.compareTo(arg.getPosition()) == 0) {
				return arg.isCondition();
			}
		}
		// A position with no entry is not a condition.
		return false;
	}

	public boolean isReturnTypeArgument(int i) {
		if (!returnTypeArgs.isEmpty()) {
			Argc c = new Argc(i);
			for (Argc r : returnTypeArgs) {
				if (c.compareTo(r) == 0) {
					return true;
				}
			}
		}
		return false;
	}

	public short getArgumentElementType(int i) {
		Argc c = new Argc(i);
		for (Argument arg : args) {
			if (c.compareTo(arg.getPosition()) == 0) {
				return arg.getElementType();
			}
		}

		// A position with no entry yields 0, unlike the loader's default of 77 for an entry that
		// has no elementType.
		return 0;
	}

	protected void setLookupFunction(boolean isLookup) {
		this.isLookup = isLookup;
	}

	/**
	 * Entries are appended without checking for a repeated position, so a later entry for the same
	 * position is shadowed by the earlier one in every lookup.
	 */
	protected void addArgument(String position, boolean isData, boolean isConditional, short elementType) {
		Argument arg = new Argument(position, isData, isConditional, elementType);
		args.add(arg);
	}

	private class Argument {
		private Argc pos;
		private boolean data;
		private boolean conditional;
		private short elementType;

		public Argument(String position, boolean isData, boolean isConditional, short elementType) {
			pos = new Argc(position);
			data = isData;
			conditional = isConditional;
			this.elementType = elementType;
		}

		public Argc getPosition() {
			return pos;
		}

		public boolean isData() {
			return data;
		}

		public boolean isCondition() {
			return conditional;
		}

		public short getElementType() {
			return elementType;
		}
	}
}
