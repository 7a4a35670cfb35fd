package com.ralnoro.sasserver.mdtable;

import static org.junit.Assert.fail;

import org.junit.Test;

import com.ralnoro.table.TableException;

public class MultidimensionalTableDelegateTest {

    /** An application id that ends in a dot is counted once and refused, not searched forever. */
    @Test(timeout = 5000)
    public void applicationIdEndingInDotIsRefused() {
        MultidimensionalTableDelegate delegate = new MultidimensionalTableDelegate();
        try {
            delegate.setApplication("LIB.CUBES.SALES.");
            fail("an id without the application suffix was taken");
        } catch (TableException expected) {
        }
    }
}
