/*
 * Checks that DiscreteMapper.getValueLabels lists five distinct added strings in the order in
 * which they were added.
 */
package com.ralnoro.graphics.util.visualize;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class DiscreteMapperTest {

	@Test
	public void labelsFollowTheMappedValues() {
		DiscreteMapper m = new DiscreteMapper(0.0f);
		String[] regions = { "West", "East", "North", "South", "Central" };
		for (int i = 0; i < regions.length; i++)
			m.addValue(regions[i]);
		// label i names the value mapped to i, as the axes place them
		assertArrayEquals(regions, m.getValueLabels());
	}
}
