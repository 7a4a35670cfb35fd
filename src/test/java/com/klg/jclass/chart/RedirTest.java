package com.klg.jclass.chart;

import static org.junit.Assert.*;

import org.junit.Test;

public class RedirTest {

    /** Without a verifiable licence the chart is not licensed and says why. */
    @Test
    public void unlicensedWithoutLicenceFile() {
        // The test environment has no licence file.
        assertFalse(Redir.isValid());
        assertNotNull(Redir.getLicenseExceptionMessage()[0]);
    }
}
