/*
 * Holds a grid layout for a prompt group: row and column counts, where -1 means unset, and span
 * records keyed by the prompt definition or subgroup they apply to. The records are kept in a
 * LinkedHashMap in insertion order. Every span setter goes through updateSpan, which creates a
 * record defaulting to a span of 1 or changes only the dimension it is given. The span getters
 * report 1 for items that have no record. Rows and columns are persisted as attributes and the
 * records as "LayoutInfos" related objects; on reading, each record is re-keyed by its own
 * getObject().
 */
package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PromptGroupGridLayout extends AbstractPersistence implements PromptGroupLayoutInterface
{

    public String getDefinitionElementName()
    {
        return "GridLayout";
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);

        // Passes -1, the same unset value the fields start with and consumeAttributes falls back
        // to.
        XmlUtil.setIntAttr(element, "rows", rows, -1);
        XmlUtil.setIntAttr(element, "columns", columns, -1);

        // The LayoutInfos section is written only when at least one span record exists, copied in
        // map insertion order.
        if (!spans.isEmpty())
        {
            getLogger().debug("Writing LayoutInfos.");
            List list = new ArrayList(spans.values());
            writeRelatedObjects(list, element, writingContext, "LayoutInfos");
        }
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
    {
        super.consumeRelatedObjects(roHolder);
        // Records read from persistence are added to any existing ones without clearing first. A
        // later record for the same object replaces the earlier one.
        List list = roHolder.consumeObjects("LayoutInfos");
        if (!list.isEmpty())
        {
            Iterator iter = list.iterator();
            while (iter.hasNext())
            {
                PromptGroupGridLayoutInfo info = (PromptGroupGridLayoutInfo)iter.next();
                spans.put(info.getObject(), info);
            }
        }
    }

    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);
        // Missing attributes leave rows or columns at -1.
        setRows(provider.consumeIntAttr("rows", -1));
        setColumns(provider.consumeIntAttr("columns", -1));
    }



    private int columns = -1;
    public int getColumns()
    {
        return(columns);
    }

    private int rows = -1;
    public int getRows()
    {
        return(rows);
    }

    /**
     * Sets the number of columns of the grid.
     * @param cols
     */
    public void setColumns(int cols)
    {
        columns = cols;
    }

    /**
     * Sets the number of rows of the grid.
     * @param rows
     */
    public void setRows(int rows)
    {
        this.rows = rows;
    }

    private Map<Object, PromptGroupGridLayoutInfo> spans = new LinkedHashMap<Object, PromptGroupGridLayoutInfo>();
    /**
     * A null key is ignored, and a null span argument leaves that dimension as it was. For
     * example, setPromptRowSpan(p, 2) on a new p gives row 2, column 1. A later
     * setPromptColumnSpan(p, 3) keeps row 2 and sets column 3.
     */
    private void updateSpan(Object o, Integer rowSpan, Integer colSpan)
    {
        if (o != null)
        {
            if (spans.containsKey(o))
            {
                PromptGroupGridLayoutInfo info = spans.get(o);
                if (rowSpan != null)
                    info.setRowSpan(rowSpan);
                if (colSpan != null)
                    info.setColumnSpan(colSpan);
                // The record was already changed in place. Putting it back under the same key does
                // not move it, because a LinkedHashMap keeps the original insertion position on
                // reinsert.
                spans.put(o, info);
            }
            else
                spans.put(o, new PromptGroupGridLayoutInfo(o, rowSpan != null ? rowSpan : 1, colSpan != null ? colSpan : 1));
        }
    }


    /**
     * The int is autoboxed to a non-null Integer, so only the column span is left unchanged.
     */
    public void setPromptRowSpan(PromptDefinitionInterface promptDefinition, int rowSpan)
    {
        updateSpan(promptDefinition, rowSpan, null);
    }

    public void setPromptColumnSpan(PromptDefinitionInterface promptDefinition, int colSpan)
    {
        updateSpan(promptDefinition, null, colSpan);
    }

    public void setPromptSpan(PromptDefinitionInterface promptDefinition, int rowSpan, int colSpan)
    {
        updateSpan(promptDefinition, rowSpan, colSpan);
    }



    public void setPromptGroupRowSpan(PromptGroupInterface promptGroup, int rowSpan)
    {
        updateSpan(promptGroup, rowSpan, null);
    }

    public void setPromptGroupColumnSpan(PromptGroupInterface promptGroup, int colSpan)
    {
        updateSpan(promptGroup, null, colSpan);
    }

    public void setPromptGroupSpan(PromptGroupInterface promptGroup, int rowSpan, int colSpan)
    {
        updateSpan(promptGroup, rowSpan, colSpan);
    }


    /**
     * Items without a record report a span of 1, the same default updateSpan uses.
     */
    public int getPromptRowSpan(PromptDefinitionInterface promptDefinition)
    {
        if (spans.containsKey(promptDefinition))
        {
            return(spans.get(promptDefinition).getRowSpan());
        }

        return(1);
    }

    public int getPromptColumnSpan(PromptDefinitionInterface promptDefinition)
    {
        if (spans.containsKey(promptDefinition))
        {
            return(spans.get(promptDefinition).getColumnSpan());
        }

        return(1);
    }



    public int getPromptGroupRowSpan(PromptGroupInterface promptGroup)
    {
        if (spans.containsKey(promptGroup))
        {
            return(spans.get(promptGroup).getRowSpan());
        }

        return(1);
    }

    public int getPromptGroupColumnSpan(PromptGroupInterface promptGroup)
    {
        if (spans.containsKey(promptGroup))
        {
            return(spans.get(promptGroup).getColumnSpan());
        }

        return(1);
    }



    public boolean containsLayoutInfoFor(Object obj)
    {
        return(spans.containsKey(obj));
    }

    /**
     * Returns null when no record exists, unlike the span getters, which fall back to 1.
     */
    public PromptGroupGridLayoutInfo getLayoutInfoFor(Object obj)
    {
        if (spans.containsKey(obj))
        {
            return(spans.get(obj));
        }

        return(null);
    }

    public Collection<PromptGroupGridLayoutInfo> getLayoutInfo()
    {
        // Returns the map's live values view, so removing from it also removes records from this
        // layout.
        return(spans.values());
    }

    public void setLayoutInfo(Collection<PromptGroupGridLayoutInfo> infos)
    {
        // All existing records are dropped first. Each incoming record is then keyed by its own
        // getObject(), so for duplicate objects the last one wins.
        spans.clear();
        Iterator<PromptGroupGridLayoutInfo> iterator = infos.iterator();
        while (iterator.hasNext())
        {
            PromptGroupGridLayoutInfo info = iterator.next();
            spans.put(info.getObject(), info);
        }
    }
}
