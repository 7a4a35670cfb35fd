package com.ralnoro.solutions;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The framework's version program prints its copyright line from the year it starts at. */
public class VersionTest {

    @Test
    public void printsCopyrightLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            // It is run with no arguments. Standard output is restored in finally even if main
            // throws.
            Version.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(buffer.toString(), buffer.toString().contains("Copyright (c) 2003 Ralnoro Institute Inc. All rights reserved."));
    }
}
