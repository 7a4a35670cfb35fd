/*
 * Checks that ListActionPanel keeps a filter added in the view once moveDataToStore has run, so
 * the view rebuilt from the store still shows it.
 */
package com.ralnoro.services.plugins.publish.subscriber;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ListActionPanelTest
{
    /** A filter added in the view is kept by moveDataToStore, so the next refresh shows it. */
    @Test
    public void storedEditsSurviveTheNextRefresh()
    {
        final ListActionPanel panel = new ListActionPanel(null, null, null, null);
        panel.setList(new ArrayList(Arrays.asList(new String[] { "text/html" })));
        // The stored list is copied into the view before the filter is added to it.
        panel.moveDataToView();
        panel.addFilter("text/plain");

        panel.moveDataToStore();
        // The view is rebuilt from the store, so text/plain appears only if the store kept it,
        // after text/html.
        panel.moveDataToView();

        final List expected = Arrays.asList(new String[] { "text/html", "text/plain" });
        assertEquals(expected, panel.getListItems());
    }
}
