/*
 * Builds a DataModel over a two-row table, runs DataModelProcessor with Region as the category and
 * Sales as the response with showStatistic on, and checks that the output column can be found by
 * its label alone.
 */
package com.ralnoro.graphics.util.visualize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataModelTest {

    @Test
    public void variableChosenByColumnLabelFindsItsColumn() {
        // The sales values 10 and 30 sum to 40, so the first row's share is 10 / 40 = 25 percent.
        DataModel dm = new DataModel(new SimpleDataTable(new String[][] { { "", "East", "10" }, { "", "West", "30" } },
                new String[] { "", "Region", "Sales" }, new int[] { 0, 1, 4 }));
        IndependentVariable region = new IndependentVariable();
        DependentVariable sales = new DependentVariable();
        dm.chooseVariable(region, 2, true);
        dm.chooseVariable(sales, 1);
        sales.setStatistic(8);
        DataModelProcessor p = new DataModelProcessor(dm);
        p.showStatistic = true;
        DataModel out = p.process(new IndependentVariable[] { region }, new DependentVariable[] { sales });
        DependentVariable byLabel = new DependentVariable();
        byLabel.setLabel("Percent Sum of Sales");
        // byLabel has no column set, so only its label can match the output column.
        assertTrue(out.chooseVariable(byLabel, 1));
        assertEquals("25", out.getString(byLabel, 0));
    }
}
