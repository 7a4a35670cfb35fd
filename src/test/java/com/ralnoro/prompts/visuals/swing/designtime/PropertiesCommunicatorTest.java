/*
 * Checks that PropertiesCommunicator accepts -1 as its allowed data source types after a data
 * source of type 2 has been set.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.models.datasources.BaseDataSource;
import org.junit.Test;

public class PropertiesCommunicatorTest {

    /** -1 allows every data source type, also once a data source of one type is set. */
    @Test
    public void allTypesAcceptedAfterDataSourceIsSet() {
        PropertiesCommunicator communicator = new PropertiesCommunicator();
        // The data source is set first, so the type restriction is changed after a type is already
        // in use.
        communicator.setDataSource(new BaseDataSource(2, "/Shared Data/Sales"));

        // Both the returned flag and the stored value are checked.
        assertTrue(communicator.setAllowedDataSourceTypes(-1));
        assertEquals(-1, communicator.getAllowedDataSourceTypes());
    }
}
