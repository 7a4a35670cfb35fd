/*
 * An identity visitor over the expression tree. Leaf nodes come back unchanged. A Function is
 * rebuilt with each argument visited, so a subclass that overrides one visit method has it applied
 * to nested function arguments as well.
 */
package com.ralnoro.commons.expr;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BaseVisitor implements ExpressionVisitor {

	public Expression visitDottedName(@NonNull DottedName name) {
		return name;
	}


	public Expression visitFunction(@NonNull Function function) {
		SimpleName name = function.getName();
		List<Expression> args = function.getArguments();
		int len = args.size();
		List<Expression> newArgs = new ArrayList<Expression>(len);
		for (int i=0; i<len; i++) {
			// Dispatch goes through accept(this), so when this is a subclass its overrides handle
			// each argument, including nested functions.
			newArgs.add(args.get(i).accept(this));
		}
		// A new Function is always built over a fresh list, even when every argument comes back
		// unchanged. For example, f(a,g(b)) yields a new f holding a and a new g(b).
		return new Function(name, newArgs);
	}


	public Expression visitSimpleName(@NonNull SimpleName name) {
		return name;
	}


	@Override
	public Expression visitNumber(@NonNull NumberExpression number) {
		return number;
	}

	@Override
	public Expression visitString(@NonNull StringExpression string) {
		return string;
	}


	@Override
	public Expression visitBoolean(@NonNull BooleanExpression booleanExpression) {
		return booleanExpression;
	}


	@Override
	public Expression visitDate(DateExpression dateExpression) {
		return dateExpression;
	}


	@Override
	public Expression visitDateTime(DateTimeExpression dateTimeExpression) {
		return dateTimeExpression;
	}


	@Override
	public Expression visitTime(TimeExpression timeExpression) {
		return timeExpression;
	}


}
