package com.ralnoro.util;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SimpleTemplate2Test {

    @Test
    public void textAroundVariablesAndClausesIsWrittenOnce() {
        Map values = new HashMap();
        values.put("name", "Ann");
        assertEquals("<p>Hi Ann!</p>", SimpleTemplate2.format("<p>Hi %name!</p>", values));
        // A clause %name(a,b) gives its first part when name has a value and its second part when
        // it does not.
        assertEquals("a:yes no", SimpleTemplate2.format("a:%name(yes) %other(x,no)", values));
    }
}
