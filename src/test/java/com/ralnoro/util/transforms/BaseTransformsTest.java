/*
 * Checks that BaseTransforms reports a pair of bean properties as not transformable when either
 * side names a property the bean lacks.
 */
package com.ralnoro.util.transforms;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class BaseTransformsTest {

    /**
     * Has only the read/write property "name", so "nickname" is missing on both source and target.
     */
    public static class Bean {
        private String name;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    @Test
    public void missingPropertyIsNotTransformable() {
        // Both argument orders are checked, so a missing source property and a missing target
        // property each give false.
        assertFalse(BaseTransforms.defaultInstance.isTransformable(new Bean(), "nickname", new Bean(), "name"));
        assertFalse(BaseTransforms.defaultInstance.isTransformable(new Bean(), "name", new Bean(), "nickname"));
    }
}
