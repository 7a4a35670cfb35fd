/*
 * Checks that ExpressionParser.tokenizeString replaces each standalone column name with its index
 * in brackets and marks that name as used.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ExpressionParserTest {

	/** A column name that first shows inside a longer name is still found where it stands alone. */
	@Test
	public void nameInsideLongerNameDoesNotHideItsLaterUse() throws Exception {
		List names = Arrays.asList(new Object[] {"price"});
		// used runs parallel to names and must be mutable, because the parser sets entry 0 to TRUE
		// when price is matched.
		List used = new ArrayList(Arrays.asList(new Object[] {Boolean.FALSE}));
		String tokens = ExpressionParser.tokenizeString("unit_price * 2 + price", names, used, false);
		// unit_price stays as text because the price inside it is not a standalone name, and the
		// later price becomes [0].
		assertEquals("unit_price * 2 + [0]", tokens);
		assertEquals(Boolean.TRUE, used.get(0));
	}
}
