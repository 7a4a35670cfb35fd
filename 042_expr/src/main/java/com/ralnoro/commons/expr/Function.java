package com.ralnoro.commons.expr;

import com.ralnoro.commons.lang.NullArgumentException;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * A function call, with a name and arguments.
 */
public class Function extends AbstractExpression {

	private static final long serialVersionUID = 1L;

	@NonNull
	private final SimpleName name;

	@NonNull
	private final List<Expression> arguments;

	/**
	 * Creates a new Function with the specified parameters.
	 * @param fnName the name of the Function
	 * @param args the arguments of the Function
	 * @throws NullArgumentException if fnName is null.
	 */
	public Function(@NonNull SimpleName fnName, @NonNull List<Expression> args)
		throws NullArgumentException
	{
		NullArgumentException.throwIfNull(fnName, "fnName");
		this.name = fnName;
		// The list is stored as given, not copied; callers and getArguments share it.
		this.arguments = args;
	}

	
	/**
	 * Creates a new Function with the specified parameters.
	 * @param fnName the name of the Function
	 * @param args the arguments of the Function
	 * @throws NullArgumentException if fnName is null.
	 */
	public Function(@NonNull SimpleName fnName, @NonNull Expression... args)
	{
		// Arrays.asList is fixed size, so adding through getArguments throws for Functions built
		// this way.
		this(fnName, Arrays.asList(args));
	}

	/**
	 * Creates a new Function with the specified parameters.
	 * @param fnName the name of the Function
	 * @param args the arguments of the Function
	 */
	public Function(@NonNull String fnName, @NonNull Expression... args)
	{
		// Wraps the text in a SimpleName, so a null fnName fails inside SimpleName, not with
		// NullArgumentException.
		this(new SimpleName(fnName), Arrays.asList(args));
	}


	@Override
	public Expression accept(ExpressionVisitor visitor) {
		return visitor.visitFunction(this);
	}

	/**
	 * Returns the modifiable arguments of this Function.
	 * The changes to this list will be reflected on this Function.
	 * @return the Expressions that are arguments to this function.
	 */
	@NonNull
	public List<Expression> getArguments() {
		return arguments;
	}

	/**
	 * Convenience method which returns <code>getName().getText()</code>.
	 * @return the function name part of this Function.
	 */
	@NonNull
	public String getFunctionName() {
		return name.getText();
	}
	/**
	 * @return a SimpleName for the function name.
	 */
	@NonNull
	public SimpleName getName() {
		return name;
	}


	@Override
	public StringBuilder toString(StringBuilder s) {
		if ( s == null ) {
			s = new StringBuilder();
		}

		s.append(getFunctionName());
		s.append('(');

		String delim = "";
		for (Expression arg : getArguments()) {
			s.append(delim);
			arg.toString(s);
			// Arguments are joined by a comma with no space, e.g. f(1,x).
			delim = ",";
		}
		s.append(')');
		return s;
	}
	
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Function)) {
			return false;
		}
		
		Function that = (Function)other;
		// Name equality uses SimpleName.equals, which compares text case-sensitively.
		if (!that.getName().equals(getName())) {
			return false;
		}
		return getArguments().equals(that.getArguments());
	}

	@Override
	public int hashCode() {
		// Mixes the name's text hash with each argument in order, matching equals on name plus
		// ordered arguments.
		int h = getName().getText().hashCode();
		for (Expression arg : getArguments()) {
			h = h*17 + arg.hashCode();
		}
		return h;
	}

}
