/*
 * Checks that a cloned StaticValueProvider does not share its value list with the original, and
 * that a provider built with no values reports no locales.
 */
package com.ralnoro.storage.valueprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.util.ValueItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class StaticValueProviderTest {

    @Test
    public void aCloneKeepsTheValuesAndChangesApart() throws Exception {
        List values = new ArrayList();
        values.add(new ValueItem("North", "N"));
        StaticValueProvider provider = new StaticValueProvider(values, Locale.US);

        StaticValueProvider copy = (StaticValueProvider) provider.clone();
        // Adding South to the copy must give it two values while the original keeps one, so clone
        // must not leave both holding the same list.
        copy.setValueForLabel("S", "South", Locale.US);

        assertEquals(2, ((List) copy.getValues(Locale.US)).size());
        assertEquals(1, ((List) provider.getValues(Locale.US)).size());
    }

    @Test
    public void aProviderWithoutValuesHasNoLocales() {
        assertTrue(new StaticValueProvider().getLocales().isEmpty());
    }
}
