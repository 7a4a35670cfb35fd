/*
 * Checks that a tag given the id chart declares a scripting variable named chart whose class name
 * loads as Object.
 */
package com.ralnoro.taglib;

import static org.junit.Assert.assertEquals;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.VariableInfo;

import org.junit.Test;

public class BaseTagExtraInfoTest {

    /** A tag with an id declares its scripting variable with a type the page's code can name. */
    @Test
    public void idDeclaresAVariableOfALoadableType() throws Exception {
        VariableInfo[] info = new BaseTagExtraInfo().getVariableInfo(new TagData(new Object[][] { { "id", "chart" } }));
        assertEquals("chart", info[0].getVarName());
        // Class.forName has to resolve the name, so it must be a fully qualified class name and
        // not just a simple one.
        assertEquals(Object.class, Class.forName(info[0].getClassName()));
    }
}
