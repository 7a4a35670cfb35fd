/*
 * Declares one visit method per concrete node type. Each node's accept calls its matching method,
 * and the Expression returned lets a visitor replace that node in a rebuilt tree.
 */
package com.ralnoro.commons.expr;

import edu.umd.cs.findbugs.annotations.NonNull;

/**
 * Interface for expression visitors.
 *
 */
public interface ExpressionVisitor {

	Expression visitDottedName(@NonNull DottedName name);

	Expression visitFunction(@NonNull Function function);

	Expression visitSimpleName(@NonNull SimpleName name);

	Expression visitNumber(@NonNull NumberExpression number);

	Expression visitString(@NonNull StringExpression string);

	Expression visitBoolean(@NonNull BooleanExpression booleanExpression);

	Expression visitDate(DateExpression dateExpression);

	Expression visitDateTime(DateTimeExpression dateTimeExpression);

	Expression visitTime(TimeExpression timeExpression);


}
