/*
 * Checks that MultipleLocationsToTreeModelAdapter built from one Location gives its root one
 * child, so the root is not a leaf.
 */
package com.ralnoro.swing.models.remotefileselector2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;

import org.junit.Test;

public class MultipleLocationsToTreeModelAdapterTest {

	@Test
	public void rootWithLocationsIsNotLeaf() {
		Location location = new Location(Collections.singletonList(new LocationNode("Reports", "SBIP://Foundation/Reports")));
		MultipleLocationsToTreeModelAdapter model = new MultipleLocationsToTreeModelAdapter(Collections.singletonList(location));
		// The count is of locations: one Location in the list gives 1.
		assertEquals(1, model.getChildCount(model.getRoot()));
		assertFalse(model.isLeaf(model.getRoot()));
	}
}
