/*
 * Checks that isCheckedOut is true for a RootImpl whose change state is the empty string while
 * LockedBy holds an id.
 */
package com.ralnoro.metadata.remote.impl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MdObjectBaseUtilImplTest
{
    /** Just after a check out the change state is empty while the object is locked. */
    @Test
    public void lockedObjectWithEmptyChangeStateIsCheckedOut() throws Exception
    {
        RootImpl root = new RootImpl();
        root.setChangeState("");
        root.setLockedBy("A5XXXXXX.AB000001");
        assertTrue(root.isCheckedOut());
    }
}
