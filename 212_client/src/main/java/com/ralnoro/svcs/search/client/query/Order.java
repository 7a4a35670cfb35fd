package com.ralnoro.svcs.search.client.query;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A single sort key; several may be combined in a Query in the order they are added.
 */
public class Order implements Serializable {

	private static final long serialVersionUID = 1L;

	private String operand;
	/**
	 * Descending is the default, so new Order(operand) sorts descending, while Orders.ascending is
	 * needed for ascending.
	 */
	private boolean ascending = false;
	/**
	 * Case-sensitive by default; use caseInsensitive() or the three-argument constructor to change
	 * this.
	 */
	private boolean caseSensitive = true;

    /** Empty constructor for serialization */
    public Order() {
    }

    /**
     * Constructs an order for an operand. By default this will sort in descending order and is case sensitive.
     *
     * @param operand the operand to order results on.
     */
    public Order(String operand) {
        this.operand = operand;
    }

    /**
	 * Constructs an order for an operand. By default this is case sensitive.
	 *
	 * @param operand the operand to order results on.
	 * @param ascending whether to sort in ascending order.
	 */
	public Order(String operand, boolean ascending) {
		this.operand = operand;
        this.ascending = ascending;
	}

	/**
	 * Constructs an order for an operand.
	 *
	 * @param operand the operand to order results on.
	 * @param ascending whether to sort in ascending order.
	 * @param caseSensitive whether the ordering is case sensitive.
	 */
	public Order(String operand, boolean ascending, boolean caseSensitive) {
		this.operand = operand;
        this.ascending = ascending;
		this.caseSensitive = caseSensitive;
	}

    /**
     * Retrieves the operand which the order will be decided on.
     *
     * @return the field to sort the results on.
     */
    public String getOperand() {
		return operand;
	}

	/**
	 * Sets the operand which the order will be decided on.
	 *
	 * @param operand the field where the sort will be performed on.
	 */
	public void setOperand(String operand) {
		this.operand = operand;
	}


    /**
	 * Sets the ascending flag for the ordering. Sending a true value will
	 * indicate that the ordering should be performed in ascending order;
	 * otherwise it is performed in descending order.
	 *
	 * @param ascending a boolean that determines the ordering.
	 */
	public void setAscending(boolean ascending) {
		this.ascending = ascending;
	}

	/**
	 * Retrieves the ascending flag for the ordering. A true value will
	 * indicate that the ordering was performed in ascending order;
	 * otherwise it will be performed in descending order.
	 *
	 * @return a boolean that represents whether the ordering was made in ascending order.
	 */
	public boolean getAscending() {
		return ascending;
	}

	/**
	 * Returns true if this order was performed in descending order.
	 *
	 * @return true if the order is in descending order, false if the order is in ascending order.
	 */
	public boolean isDescending() {
		// Always the inverse of isAscending; there is no third "unspecified" state.
		return !ascending;
	}

	/**
	 * Returns true if this order was performed in ascending order.
	 *
	 * @return true if the order is in ascending order, false if the order is in descending order.
	 */
	public boolean isAscending() {
		return ascending;
	}

	/**
	 * Indicates whether this ordering was performed using case sensitivity.
	 *
	 * @return true if the ordering was performed with case sensitivity enabled, false otherwise.
	 */
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	/**
	 * Sets whether this ordering should be performed using case sensitivity.
	 *
	 * @param caseSensitive a boolean value to determine whether ordering will be performed with case sensitivity.
	 */
	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	/**
	 * Sets the ascending parameter to true.
	 *
	 * @return this order that has been set to ascending.
	 */
	public Order ascending() {
		// The fluent methods mutate and return this same instance rather than a copy, so a shared
		// Order changes for every holder.
		setAscending(true);
		return this;
	}

	/**
	 * Sets the ascending parameter to false.
	 *
	 * @return this order that has been set to descending.
	 */
	public Order descending() {
		setAscending(false);
		return this;
	}

	/**
	 * Sets the caseSensitive parameter to true.
	 *
	 * @return this order that has been set to case sensitive.
	 */
	public Order caseSensitive() {
		setCaseSensitive(true);
		return this;
	}

    /**
     * Sets the caseSensitive parameter to false.
     *
     * @return this order that has been set to not be case sensitive.
     */
    public Order caseInsensitive() {
        setCaseSensitive(false);
        return this;
    }

	/**
	 * Sets the operand parameter to the provided value.
	 *
	 * @param operand the operand to order results on.
	 * @return the order object with the operand attribute set.
	 */
	public Order operand(String operand) {
		setOperand(operand);
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.appendSuper(super.toString());
		sb.append("operand", operand);
		sb.append("ascending", ascending);
		sb.append("caseSensitive", caseSensitive);
		return sb.toString();
	}
}
