/*
 * Checks that Overlay2.getHeightVariablesName(true) skips a height variable whose index is -1 and
 * keeps the other names in order.
 */
package com.ralnoro.graphics.util.visualize;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class Overlay2Test {

	@Test
	public void heightNamesLeaveOutAnUnsetVariable() {
		Overlay2 overlay = new Overlay2("Sales");
		DependentVariable2 sales = new DependentVariable2();
		sales.setName("Sales");
		DependentVariable2 none = new DependentVariable2();
		// This variable has no name, and its index of -1 marks it as unset.
		none.setIndex(-1);
		DependentVariable2 cost = new DependentVariable2();
		cost.setName("Cost");
		overlay.setHeightVariables(new DependentVariable2[] { sales, none, cost });
		assertArrayEquals(new String[] { "Sales", "Cost" }, overlay.getHeightVariablesName(true));
	}
}
