package com.ralnoro.servlet.tbeans.olaptableview.html.features;

import com.ralnoro.servlet.tbeans.features.DnDFeature;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Drag and drop on a crosstab: headers are dragged between the row, column and measure zones of
 * the table. Each zone takes its own set of drag types.
 */
public class OLAPTableDnDFeature extends DnDFeature
{
    /** The zones of the crosstab, by name ("Rows", "Columns", "Measures"). */
    private final Map dropZones = new LinkedHashMap();

    /**
     * False unless set, so by default the only item on an axis may not be dragged off it.
     */
    private boolean singleItemOnAxisDraggable;

    public OLAPTableDnDFeature(OLAPTableView tableView)
    {
        super(tableView);
        // The zones take no types until initializeTypes or setAcceptedTypes is called; insertion
        // order fixes the order they are written in.
        dropZones.put("Rows", new DropZone());
        dropZones.put("Columns", new DropZone());
        dropZones.put("Measures", new DropZone());
    }

    /** @param draggable whether the only item on an axis may be dragged off it */
    public void setSingleItemOnAxisDraggable(boolean draggable)
    {
        this.singleItemOnAxisDraggable = draggable;
    }

    /**
     * Sets the drag types of the table's own items from a prefix: its category items are
     * dragged as <code>prefix_dataitem</code> and its measures as <code>prefix_measure</code>.
     * Rows and columns take both, the measure zone only measures.
     */
    public void initializeTypes(String prefix)
    {
        String dataItem = prefix + "_dataitem";
        String measure = prefix + "_measure";
        // A prefix "t" gives "t_dataitem" and "t_measure".
        getDropZone("Rows").setAcceptedTypes(new String[] { dataItem, measure });
        getDropZone("Columns").setAcceptedTypes(new String[] { dataItem, measure });
        // The measure zone refuses category items.
        getDropZone("Measures").setAcceptedTypes(new String[] { measure });
    }

    /** @return the zone of that name, or null when the crosstab has no such zone */
    public DropZone getDropZone(String name)
    {
        // Any other name gives null, and calling setAcceptedTypes on that throws a
        // NullPointerException.
        return (DropZone) dropZones.get(name);
    }

    protected String getKind()
    {
        return "olaptable";
    }

    protected void writeProperties(StringBuffer sb)
    {
        // Starts with ", " because it is appended after the base properties; the zones follow in
        // the order Rows, Columns, Measures.
        sb.append(", singleItemOnAxisDraggable: ").append(singleItemOnAxisDraggable);
        sb.append(", dropZones: {");
        boolean first = true;
        for (Iterator it = dropZones.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            // The first zone is preceded by a space, the others by ", ".
            sb.append(first ? " " : ", ").append(e.getKey()).append(": ")
                .append(array(((DropZone) e.getValue()).acceptedTypes));
            first = false;
        }
        sb.append(" }");
    }

    /** One zone of the crosstab that items can be dropped into. */
    public static class DropZone
    {
        private String[] acceptedTypes;

        /** @param acceptedTypes the drag types the zone takes */
        public void setAcceptedTypes(String[] acceptedTypes)
        {
            // The array is stored as given, not copied, so later changes to it are written too.
            this.acceptedTypes = acceptedTypes;
        }
    }
}
