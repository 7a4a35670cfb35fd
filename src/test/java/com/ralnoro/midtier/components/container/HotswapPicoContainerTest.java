/*
 * After a DefaultPicoContainer is set as its target, the hot-swap container must answer a lookup
 * by ArrayList.class with an ArrayList instance registered under that class.
 */
package com.ralnoro.midtier.components.container;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.picocontainer.defaults.DefaultPicoContainer;

public class HotswapPicoContainerTest {

    /** A component registered under its class is found by that class. */
    @Test
    public void classKeyFindsItsComponent() {
        HotswapPicoContainer container = new HotswapPicoContainer();
        container.setTarget(new DefaultPicoContainer());
        container.registerComponentImplementation(ArrayList.class);
        assertTrue(container.getComponentInstance(ArrayList.class) instanceof ArrayList);
    }
}
