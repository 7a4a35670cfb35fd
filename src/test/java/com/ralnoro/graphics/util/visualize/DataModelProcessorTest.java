/*
 * Runs DataModelProcessor over a four-row table, grouped by region with sales as the analysed
 * value, and checks the rows it returns. Each test chooses its variables on the shared model,
 * processes it, and reads every output row back through summary. JUnit builds a new instance for
 * each test, so choices made in one test do not carry into the other.
 */
package com.ralnoro.graphics.util.visualize;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataModelProcessorTest {
	/**
	 * The fourth row has a null region, so it is the row that grouping either drops or keeps under
	 * the missing symbol.
	 */
	private final DataModel dm = new DataModel(new SimpleDataTable(
			new String[][] { { "", "East", "10" }, { "", "West", "5" }, { "", "East", "30" }, { "", null, "7" } },
			new String[] { "", "Region", "Sales" }, new int[] { 0, 1, 4 }));
	private final IndependentVariable region = new IndependentVariable();
	private final DependentVariable sales = new DependentVariable();

	/**
	 * Moves the output model's current row with setRow before each read, and joins region=sales
	 * pairs with spaces; trim removes the trailing one.
	 */
	private String summary(DataModel out) {
		StringBuilder sb = new StringBuilder();
		for (int r = 0; r < out.getRowCount(); r++) {
			out.setRow(r);
			sb.append(out.getString(region)).append('=').append(out.getString(sales)).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void summarisesByCategoryAndDropsMissingCategory() {
		dm.chooseVariable(region, 2, true);
		dm.chooseVariable(sales, 1);
		sales.setStatistic(2);
		DataModel out = new DataModelProcessor(dm).process(new IndependentVariable[] { region },
				new DependentVariable[] { sales });
		// East is (10+30)/2 = 20 and West is 5. The null-region row with sales 7 is left out and
		// counted once as unknown.
		assertEquals("East=20 West=5", summary(out));
		assertEquals(1, out.unknownRowCount);
	}

	@Test
	public void percentOfSumKeepsMissingCategoryWhenRetained() {
		dm.chooseVariable(region, 2, true);
		dm.chooseVariable(sales, 1);
		sales.setStatistic(8);
		DataModelProcessor p = new DataModelProcessor(dm);
		p.missingRetained = true;
		p.missingSymbol = "?";
		p.showStatistic = true;
		DataModel out = p.process(new IndependentVariable[] { region }, new DependentVariable[] { sales });
		// Sales total 10+5+30+7 = 52, so East is 40/52 = 76.9231%, West 5/52 = 9.6154% and the
		// retained missing group 7/52 = 13.4615%, shown last under the "?" symbol.
		assertEquals("East=76.9231 West=9.6154 ?=13.4615", summary(out));
		assertEquals("Percent Sum of Sales", out.getLabel(sales));
	}
}
