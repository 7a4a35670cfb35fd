/*
 * Checks that a ParentChildDelegate whose initializeCalled field is set directly, skipping
 * initialization, answers getRoot with null when no variables are set.
 */
package com.ralnoro.sasserver.parentchild;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ParentChildDelegateTest {

    /** Once initialized, getRoot answers null while the parent, child and text variables are unset. */
    @Test
    public void getRootWithoutVariablesIsNull() {
        ParentChildDelegate delegate = new ParentChildDelegate();
        delegate.initializeCalled = true;
        assertNull(delegate.getRoot());
    }
}
