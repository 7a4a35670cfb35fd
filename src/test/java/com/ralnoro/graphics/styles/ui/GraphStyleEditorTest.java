/*
 * Tests style editing against the predefined default style. The editor must work on a copy,
 * copyInto must accept a target lacking contexts, and the dialog's save action must write the
 * style file plus a code file at the same path with .sas appended.
 */
package com.ralnoro.graphics.styles.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ralnoro.graphics.styles.PredefinedStyles;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleCollection;
import java.awt.Color;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class GraphStyleEditorTest {

    /** The style editor of GraphStyleEditorDialog works on a copy of the predefined style, so the original keeps its colours. */
    @Test
    public void editsACopyOfThePredefinedStyle() {
        // The test expects this returned style to keep its data colour after the edit made through
        // the editor below.
        Style predefined = PredefinedStyles.getPredefinedStyle("default");
        GraphStyleEditor editor = new GraphStyleEditor();
        editor.setStyle(predefined);
        Style edited = editor.getStyle();
        assertNotSame(predefined, edited);
        // The copy keeps the predefined style's name, in upper case.
        assertEquals("DEFAULT", edited.getStyleName());
        edited.getStyleElement("GraphDataStyle1").setAttribute("color", "gold");
        // This is the colour the predefined style gave GraphDataStyle1 before the copy was edited.
        assertEquals(new Color(70, 130, 180), predefined.getStyleElement("GraphDataStyle1").getColorAttribute("color", null));
    }

    /** Copying into a style that lacks the source's contexts skips them instead of failing. */
    @Test
    public void copiesIntoAStyleWithoutContexts() {
        // A new Style("empty") has none of the default style's contexts, and copyInto is expected
        // to return true rather than throw.
        assertTrue(PredefinedStyles.getPredefinedStyle("default").copyInto(new Style("empty")));
    }

    /** Saving a style whose file lacks the ".sty" ending writes its code beside it, leaving the style file whole. */
    @Test
    public void saveKeepsTheStyleFileWhole() throws Exception {
        // An empty suffix leaves the temporary file's name without the .sty ending, which is the
        // case under test.
        File file = File.createTempFile("blue", "");
        // The code file is expected beside the style file, at its path with .sas appended.
        File code = new File(file.getPath() + ".sas");
        // Both files are removed when the JVM exits.
        file.deleteOnExit();
        code.deleteOnExit();
        StyleCollection styles = new StyleCollection(true);
        Style style = new Style(PredefinedStyles.getPredefinedStyle("default"));
        // Registers the style together with its file, so the save action has somewhere to write.
        styles.addStyle(style, file);
        GraphStyleEditorDialog dialog = new GraphStyleEditorDialog(styles, (Frame) null);
        dialog.setSelectedStyle(style);
        // The save action runs directly with a null event, without showing the dialog.
        dialog.getSaveAction().actionPerformed(null);
        dialog.dispose();
        // The style file must still end with the closing scheme tag, which shows the code was not
        // written over it.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").trim().endsWith("</style:Scheme>"));
        assertTrue(code.length() > 0);
    }
}
