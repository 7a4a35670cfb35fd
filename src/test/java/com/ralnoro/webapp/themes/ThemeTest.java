/*
 * Builds a Theme from a map of its parts and checks that its style sheets for one media type come
 * back as full paths, sorted by order number.
 */
package com.ralnoro.webapp.themes;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A theme's style sheets for a media type, in the order of their order numbers.
 */
public class ThemeTest {

    @Test
    public void listsStyleSheetsByOrderNumber() {
        Map styles = new HashMap();
        // Each entry holds five strings: the third is the order number, the fourth the media type
        // and the fifth the file name.
        styles.put("late", new String[] {"late", "", "10", "SCREEN", "late.css"});
        styles.put("early", new String[] {"early", "", "2", "SCREEN", "early.css"});
        Map directories = new HashMap();
        directories.put("STYLE", "css");
        Map map = new HashMap();
        map.put("name", "blue");
        map.put("uripath", "/t/blue");
        map.put("directories", directories);
        map.put("imageMap", new HashMap());
        map.put("styleMap", styles);
        map.put("templateMap", new HashMap());
        // Order numbers 2 and 10 must sort as numbers, because as strings "10" would come before
        // "2". Each path joins the uripath, the STYLE directory and the file: "/t/blue" + "/css/"
        // + "early.css".
        assertEquals(Arrays.asList("/t/blue/css/early.css", "/t/blue/css/late.css"),
            new ArrayList(new Theme(map).getStyleSheets("SCREEN")));
    }
}
