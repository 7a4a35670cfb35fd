package com.ralnoro.svcs.search.client.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Serializable query: scope, a single root constraint, and an ordered list of sort keys.
 */
public class Query implements Serializable {

	private static final long serialVersionUID = 1L;

	private Scope scope;
	private Constraint constraint = null;
	/**
	 * Starts as an empty mutable list so order(Order) can append without a null check.
	 */
	private List<Order> order = new ArrayList<Order>();

	/** Empty constructor for serialization */
	public Query() {
	}

	/**
	 * Constructs a new Query object that is the starting point to construct a query.
	 * @param constraint the initial constraint which is the most common way to start a predicate.
	 */
	public Query(Constraint constraint) {
		this.constraint = constraint;
	}

    /**
     * Constructs a new Query object that is the starting point to construct a query. The query
     * will also be constructed with some ordering criterion as well.
     * @param constraint the initial constraint which is the most common way to start a predicate.
     * @param orders the orders to add to this query.
     */
    public Query(Constraint constraint, Order... orders) {
        this.constraint = constraint;
        // Passing a null array here throws NullPointerException; null elements are added as they
        // are.
        for(Order o: orders) {
            order.add(o);
        }
    }
    
	/**
	 * Returns the constraint that will be used to filter results with.
	 *
	 * @return the constraint to use.
	 */
	public Constraint getConstraint() {
		return constraint;
	}

	/**
	 * Sets the constraint that will be used to filter results with.
	 *
	 * @param constraint the constraint to use.
	 */
	public void setConstraint(Constraint constraint) {
		this.constraint = constraint;
	}

	/**
	 * Returns the scope of this search. This scope is set of areas to query against.
     *
     *@return the scope, if one has been set already, otherwise null.
	 */
	public Scope getScope() {
		return scope;
	}

	/**
	 * Sets the scope of this search. This scope is set of areas to query against.
	 *
	 * @param scope the scope to set.
	 */
	public void setScope(Scope scope) {
		this.scope = scope;
	}

	/**
	 * Returns the order list of this query.
	 *
	 * @return the list of orders by which to filter results.
	 */
	public List<Order> getOrder() {
		return order;
	}

	/**
	 * Sets the ordering information for this query.
	 *
	 * @param order a list of ordering objects to order results in.
	 */
	public void setOrder(List<Order> order) {
		// Replaces the list outright; a null argument makes a later order(Order) call throw
		// NullPointerException.
		this.order = order;
	}

	/**
	 * Sets the constraint of this query. This will override any existing constraints.
	 *
	 * @param constraint the constraint to apply to this query.
	 * @return the query with the newly defined constraint added to it.
	 */
	public Query constrain(Constraint constraint) {
		this.constraint = constraint;
		return this;
	}

	/**
	 * Sets the scope of this query. Any existing scope will be overridden.
	 *
	 * @param scope the scope to set to
	 * @return the query with the newly defined scope added to it.
	 */
	public Query scope(Scope scope) {
		this.scope = scope;
		return this;
	}

	/**
	 * Sets the list of ordering objects for this query. This will override
	 * all the previous order information set on the Query object.
	 *
	 * @param order the list of Orders to use to "filter" results with.
     * @return the query with the newly defined order added to it.
	 */
	public Query order(List<Order> order) {
		// The list is stored by reference; if it is fixed-size, as from Arrays.asList, a later
		// order(Order) throws UnsupportedOperationException.
		this.order = order;
		return this;
	}

	/**
	 * Sets an ordering object for this query. This will append a single
	 * ordering object to any other previous orders set on the Query object.
	 *
	 * @param order the order to use to "filter" results with
	 * @return the query with the newly defined order added to it.
	 */
	public Query order(Order order) {
		// Appends, so the earlier orders keep priority over this one.
		this.order.add(order);
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.appendSuper(super.toString());
		sb.append("scope", scope);
		sb.append("constraint", constraint);
		sb.append("order", order);
		return sb.toString();
	}
}
