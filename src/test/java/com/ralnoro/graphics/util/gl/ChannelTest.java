/*
 * Checks that Channel.copyBuffer, asked to copy from source id -2, leaves the channel's back
 * buffer id at its initial 0.
 */
package com.ralnoro.graphics.util.gl;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;
import java.awt.Rectangle;

import org.junit.Test;

public class ChannelTest {

    @Test
    public void copyFromUnreadySourceKeepsTheTargetBuffer() {
        Channel ch = new Channel(new Canvas());
        ch.copyBuffer(new Rectangle(2, 2, 4, 4), -2);
        assertEquals(0, ch.getBackbufferId());
    }
}
