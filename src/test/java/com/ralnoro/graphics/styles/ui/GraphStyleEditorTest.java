package com.ralnoro.graphics.styles.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.ralnoro.graphics.styles.PredefinedStyles;
import com.ralnoro.graphics.styles.Style;
import java.awt.Color;
import org.junit.Test;

public class GraphStyleEditorTest {

    /** The style editor of GraphStyleEditorDialog works on a copy of the predefined style, so the original keeps its colours. */
    @Test
    public void editsACopyOfThePredefinedStyle() {
        Style predefined = PredefinedStyles.getPredefinedStyle("default");
        GraphStyleEditor editor = new GraphStyleEditor();
        editor.setStyle(predefined);
        Style edited = editor.getStyle();
        // The editor hands back its own copy, not the style given to setStyle, and the copy keeps
        // the predefined style's name in upper case.
        assertNotSame(predefined, edited);
        assertEquals("DEFAULT", edited.getStyleName());
        edited.getStyleElement("GraphDataStyle1").setAttribute("color", "gold");
        // Changing the copy's colour must leave the predefined element at RGB 70, 130, 180.
        assertEquals(new Color(70, 130, 180), predefined.getStyleElement("GraphDataStyle1").getColorAttribute("color", null));
    }
}
