/*
 * Writes a ChartContainer through Java serialization into memory and reads it back from those
 * bytes.
 */
package com.ralnoro.graphics.chart.bean;

import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class ChartContainerTest {

    /** The default contents style survives a save and load of the container. */
    @Test
    public void theDefaultContentsStyleIsKeptBySerialization() throws Exception {
        ChartContainer container = new ChartContainer();
        container.setDefaultContentsStyle(new ContentsStyle());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(container);
        // Closing flushes the object stream, so the byte array holds the whole container before it
        // is read back.
        out.close();
        ChartContainer copy = (ChartContainer) new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();

        // A null here would mean the style was not written or not restored.
        assertNotNull(copy.getDefaultContentsStyle());
    }
}
