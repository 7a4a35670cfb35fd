package com.ralnoro.report.render.view.html.adapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.report.models.Band;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.VisualContainerInterface;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.report.render.view.html.adapters.band.BodyAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.report.render.view.html.adapters.table.TableAdapter;
import com.ralnoro.report.render.view.html.adapters.text.TextAdapter;

/**
 * Makes the adapters of a section's body and keeps them by id. Tables and graphs whose data is
 * multidimensional ("MD") get the OLAP adapters; the elements of a container are laid out in the
 * body in order, and those of a linked container are remembered as one group.
 */
public class AdapterManager implements AdapterManagerInterface
{
    /**
     * Insertion-ordered, so getAdapters lists the body first and then the elements in the order
     * they are laid out.
     */
    private final Map _adaptersById = new LinkedHashMap();
    /**
     * Each adapter id of a linked container maps to the same list object, which holds the whole
     * group.
     */
    private final Map _linkedGroupById = new HashMap();
    private final List _visible = new ArrayList();
    private int _nextId;

    /**
     * Drops the adapters of the previous page and makes those of the given body. The ids are
     * counted from the start at each build, so that a body built again gives its elements the
     * ids the page drawn before names.
     *
     * @return the adapter of the body, or null if there is no body
     */
    public synchronized BodyAdapter buildAdapters(Band body, ReportSession session)
    {
        // All state is cleared under the same lock that readers take, so no caller sees adapters
        // of two pages at once.
        _adaptersById.clear();
        _linkedGroupById.clear();
        _visible.clear();
        // Restarting at 0 makes a rebuilt body give the same elements the same ids, e.g. the body
        // "adapter0" and its first element "adapter1".
        _nextId = 0;
        if (body == null)
        {
            return null;
        }
        // The body always takes the first id, since it is made first after the reset.
        final BodyAdapter bodyAdapter = new BodyAdapter(newId(), body);
        register(bodyAdapter);
        addElements(bodyAdapter, body.getVisualElements(), null, session);
        return bodyAdapter;
    }

    private void addElements(BodyAdapter bodyAdapter, List elements, List linkedGroup,
                             ReportSession session)
    {
        // A body or container without a list of elements adds nothing.
        if (elements == null)
        {
            return;
        }
        for (Iterator it = elements.iterator(); it.hasNext();)
        {
            final Object element = it.next();
            if (element instanceof VisualContainerInterface)
            {
                // A linked container starts a new group. A plain container passes on the group it
                // lies in, so its elements still join an enclosing linked container. A linked
                // container inside another starts its own, separate group.
                final List group = element instanceof LinkedContainer ? new ArrayList() : linkedGroup;
                addElements(bodyAdapter, ((VisualContainerInterface) element).getVisualElements(),
                            group, session);
                continue;
            }
            // Only text, tables and graphs get adapters. Other elements are skipped and use no id,
            // so ids stay consecutive.
            final VisualAdapterInterface adapter = newAdapter(element, session);
            if (adapter == null)
            {
                continue;
            }
            bodyAdapter.addElement(adapter);
            _adaptersById.put(adapter.getAdapterId(), adapter);
            if (linkedGroup != null)
            {
                // The group list is shared, so adapters added later show up for every id already
                // mapped to it.
                linkedGroup.add(adapter);
                _linkedGroupById.put(adapter.getAdapterId(), linkedGroup);
            }
        }
    }

    private VisualAdapterInterface newAdapter(Object element, ReportSession session)
    {
        if (element instanceof Text)
        {
            return new TextAdapter(newId(), (Text) element);
        }
        if (element instanceof Table)
        {
            // data saved without a type (the data explorer's OLAP data) is of the table's default type
            return "MD".equals(((Table) element).determineTableType())
                ? (VisualAdapterInterface) new MDTableAdapter(newId(), (Table) element, session)
                : new TableAdapter(newId(), (Table) element, session);
        }
        if (element instanceof Graph)
        {
            return isMultidimensional((Graph) element)
                ? (VisualAdapterInterface) new OLAPGraphAdapter(newId(), (Graph) element, session)
                : new GraphAdapter(newId(), (Graph) element, session);
        }
        return null;
    }

    static boolean isMultidimensional(VisualElement element)
    {
        final DataElement data = element.getEffectiveData();
        // Only untyped data with at least one business query is examined. Typed data is decided by
        // its type below.
        if (data instanceof IQData && ((IQData) data).getDataType() == null && ((IQData) data).getBusinessQueryCount() > 0)
        {
            // data saved without a type (the data explorer's) is multidimensional when its query reads a cube
            try
            {
                // Only the first business query is looked at. Its model counts as multidimensional
                // if it holds at least one cube.
                return !((IQData) data).getBusinessQuery(0).getBusinessModel().getObjects(true, DataSourceCube.class).isEmpty();
            }
            catch (MetadataException e)
            {
                // Metadata that cannot be read makes the graph relational rather than failing the
                // build.
                return false;
            }
        }
        return data instanceof IQData && "MD".equals(((IQData) data).getDataType());
    }

    private String newId()
    {
        // Post-increment: the first call after a reset gives "adapter0", the next "adapter1".
        return "adapter" + (_nextId++);
    }

    private void register(VisualAdapterInterface adapter)
    {
        _adaptersById.put(adapter.getAdapterId(), adapter);
        _visible.add(adapter);
    }

    public synchronized VisualAdapterInterface getAdapterById(String adapterId)
    {
        return (VisualAdapterInterface) _adaptersById.get(adapterId);
    }

    public synchronized List getCurrentlyVisibleAdapters()
    {
        // A copy, so callers may change it without touching the manager's list.
        return new ArrayList(_visible);
    }

    /** @return all adapters of the current page, the body's first */
    public synchronized List getAdapters()
    {
        // A copy in the map's order, taken under the lock.
        return new ArrayList(_adaptersById.values());
    }

    public synchronized boolean inLinkedContainer(String adapterId)
    {
        return _linkedGroupById.containsKey(adapterId);
    }

    public synchronized List getLinkedContainerAndContent(String adapterId)
    {
        final List group = (List) _linkedGroupById.get(adapterId);
        if (group == null)
        {
            return null;
        }
        // A copy, so removing the adapter itself leaves the shared group intact. A group of one
        // gives an empty list.
        final List others = new ArrayList(group);
        others.remove(_adaptersById.get(adapterId));
        return others;
    }
}
