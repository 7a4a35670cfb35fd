/*
 * Writes a minimal config file with an empty root element, loads it, and places alternate header
 * text at row 3, column 3. It then calls the private static addElementsToBand by reflection on a
 * Header band. The first element's gridded constraint must come out at row 1, column 1, because
 * the empty rows and columns before the text are removed.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.ralnoro.report.models.Band;
import com.ralnoro.report.models.Header;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;

import org.junit.Test;

public class VisualDataExplorerPrintToROMAdapterTest {

    /** Header text placed only in row 3, column 3 moves up and left into the first cell. */
    @Test
    public void emptyLeadingRowsAndColumnsAreRemoved() throws Exception {
        File file = File.createTempFile("vdeConfig", ".xml");
        file.deleteOnExit();
        // The config is read from a path, so a real file with an empty root element is written
        // first.
        Files.write(file.toPath(), "<WebOLAPViewerConfig/>".getBytes(StandardCharsets.UTF_8));
        VisualDataExplorerConfig config = new VisualDataExplorerConfig(file.getPath());
        config.setAlternateHeaderText("Sales");
        config.setAlternateHeaderTextRow(3);
        config.setAlternateHeaderTextColumn(3);
        // The method is private and found by its exact parameter types, so renaming it or changing
        // its signature makes this lookup throw NoSuchMethodException.
        Method add = VisualDataExplorerPrintToROMAdapter.class.getDeclaredMethod("addElementsToBand",
                Band.class, String.class, VisualDataExplorerConfig.class, String.class);
        add.setAccessible(true);
        Header band = new Header();
        // The receiver is null because the method is static.
        add.invoke(null, band, "", config, null);
        // The header text is the only element in the band, so index 0 is the one whose position is
        // checked.
        GriddedConstraint constraint = (GriddedConstraint) ((VisualElement) band.getVisualElements().get(0)).getConstraint();
        assertEquals(1, constraint.getRow());
        assertEquals(1, constraint.getColumn());
    }
}
