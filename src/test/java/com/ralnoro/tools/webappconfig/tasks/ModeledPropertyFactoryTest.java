/*
 * Loads a ModeledPropertyInterface by class name, destroys a factory, and checks that getInstance
 * still returns an object afterwards.
 */
package com.ralnoro.tools.webappconfig.tasks;

import static org.junit.Assert.assertNotNull;

import com.ralnoro.metadata.remote.Root;

import java.util.Properties;

import org.junit.Test;

public class ModeledPropertyFactoryTest {

    /**
     * Public and static with a no-argument constructor, so the factory can create it from its
     * name.
     */
    public static class Ports implements ModeledPropertyInterface {
        public Properties getModeledProperties(Root root) {
            return new Properties();
        }
    }

    @Test
    public void classesLoadAgainAfterAFactoryIsDestroyed() {
        assertNotNull(ModeledPropertyFactory.getInstance(Ports.class.getName()));
        new ModeledPropertyFactory().destroy();
        assertNotNull(ModeledPropertyFactory.getInstance(Ports.class.getName()));
    }
}
