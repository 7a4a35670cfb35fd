/*
 * A URL whose last property value ends in a backslash must leave that value intact in the caller's
 * Properties. The SQLException raised because no port is given is ignored, since only the parsed
 * properties are checked.
 */
package com.ralnoro.net.sharenet;

import static org.junit.Assert.assertEquals;

import java.sql.SQLException;
import java.util.Properties;

import org.junit.Test;

public class ShareNetDriverTest {

    /** A last URL property ending in a backslash, such as a directory, keeps its value. */
    @Test
    public void trailingBackslashOnLastPropertyIsKept() throws Exception {
        Properties info = new Properties();
        try {
            new ShareNetDriver().connect("jdbc:sharenet://server?logdir=C:\\logs\\", info);
        } catch (SQLException noPortGiven) {
        }
        assertEquals("C:\\logs\\", info.getProperty("logdir"));
    }
}
