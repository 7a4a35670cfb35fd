/*
 * Checks that EventSubscriberFilter and ContentSubscriberFilter, each given only a person, build
 * the same select, which finds ProfileOwner by the person's repository ID.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Subscriber filters limited to one person. */
public class EventSubscriberFilterTest {

    @Test
    public void personAloneRestrictsTheSelect() throws Exception {
        Map<String, Object> values = new HashMap<String, Object>();
        // The only method the person must answer is getReposId, and its value appears as the Id in
        // the expected select.
        values.put("getReposId", "A5X.P1");
        PersonInterface ann = OMRGridServerTest.object(PersonInterface.class, values);
        EventSubscriberFilter events = new EventSubscriberFilter();
        events.setPerson(ann);
        ContentSubscriberFilter contents = new ContentSubscriberFilter();
        contents.setPerson(ann);
        String select = "<XMLSelect Search=\"*[ProfileOwner/*[@Id='A5X.P1']]\" />";
        assertEquals(select, events.getXMLSelectString());
        assertEquals(select, contents.getXMLSelectString());
    }
}
