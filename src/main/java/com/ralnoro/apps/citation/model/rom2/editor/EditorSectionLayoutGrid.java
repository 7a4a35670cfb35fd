package com.ralnoro.apps.citation.model.rom2.editor;

import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.report.models.layout.GriddedLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of a section as the report editor shows it. Besides the cells holding elements, the
 * grid may have empty cells an element can be dropped into: its special drop zones.
 */
public class EditorSectionLayoutGrid {

    /**
     * The section whose grid is read; the grid is looked up again on every call, so it always
     * reflects the current elements.
     */
    private final CitationSection _section;

    public EditorSectionLayoutGrid(CitationSection section) {
        _section = section;
    }

    /** @return the empty cells of the section's grid, each as {row, column}, row by row */
    public List getSpecialDropZones() {
        List zones = new ArrayList();
        SectionLayoutManager manager = _section.getLayoutManager();
        GriddedLayout layout = manager == null ? null : manager.getLayout(false);
        if (layout == null)
            return zones;
        // A grid with zero columns is treated as one column, so each of its rows still offers one
        // drop cell; zero rows give no zones.
        int rows = layout.getRows(), columns = Math.max(1, layout.getColumns());
        // Indexed from 1, like the grid's rows and columns; row 0 and column 0 are never read.
        boolean[][] used = manager.occupancy(rows, columns);
        for (int r = 1; r <= rows; r++)
            for (int c = 1; c <= columns; c++)
                if (!used[r][c])
                    zones.add(new int[] { r, c });
        return zones;
    }
}
