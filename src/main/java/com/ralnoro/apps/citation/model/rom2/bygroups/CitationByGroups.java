package com.ralnoro.apps.citation.model.rom2.bygroups;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.RootDataSelectionModel;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.report.models.ByGroupSection;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The group breaks of a section. In the report model they are a chain of nested by-group sections
 * below the section, outermost level first; the innermost one holds the section's body.
 */
public class CitationByGroups {

    private final CitationSection _section;

    public CitationByGroups(CitationSection section) {
        _section = section;
    }

    /** @return the by-group sections below the ROM section, outermost first */
    static List getByGroupSections(Section section) {
        List levels = new ArrayList();
        Section current = section;
        // Only the first nested section is followed at each step. Sections in the chain that are
        // not by-group sections are walked through but not listed.
        while (current != null && !current.getSections().isEmpty()) {
            current = (Section) current.getSections().get(0);
            if (current instanceof ByGroupSection)
                levels.add(current);
        }
        return levels;
    }

    /**
     * The chain is walked again on every call, so indices shift once a level is removed.
     */
    private List levels() {
        Section section = _section.getSection();
        // Without a model section there are no levels.
        return section == null ? Collections.EMPTY_LIST : getByGroupSections(section);
    }

    public int getByGroupCount() {
        return levels().size();
    }

    public ByGroupSection getByGroup(int index) {
        // An index outside the levels throws IndexOutOfBoundsException.
        return (ByGroupSection) levels().get(index);
    }

    /** @return the level grouping by the data item with the id, or null */
    public ByGroupSection getByGroup(String id) {
        for (Iterator it = levels().iterator(); it.hasNext();) {
            ByGroupSection level = (ByGroupSection) it.next();
            // A null id never matches.
            if (id != null && id.equals(level.getVariable()))
                return level;
        }
        return null;
    }

    /** @return the id of the data item of the level */
    public String getByGroupId(int index) {
        return getByGroup(index).getVariable();
    }

    public CitationByGroup getCitationByGroup(int index) {
        DataItem item = null;
        try {
            // If the item is missing, it stays null and the level is matched by id alone.
            item = getByGroupDataItem(index);
        } catch (CitationReportException e) {
            // the level's item is no longer in the data: it can be matched by id only
        }
        return new CitationByGroup(_section, getByGroup(index), item);
    }

    /**
     * @return the data item of the level
     * @throws CitationReportException if the section's data has no such item
     */
    public DataItem getByGroupDataItem(int index) throws CitationReportException {
        DataItem item = findDataItem(_section.getDataSelection(), getByGroupId(index));
        if (item == null)
            throw new CitationReportException("The group break item " + getByGroupId(index) + " is not in the section's data");
        return item;
    }

    /** @return the label of the level's data item, or its id when it is not in the data */
    public String getByGroupLabel(int index) {
        try {
            return getByGroupDataItem(index).getLabel();
        } catch (CitationReportException e) {
            return getByGroupId(index);
        }
    }

    /**
     * @return the levels of the hierarchy the level's item stands for, empty for an item of a table
     */
    public List getByGroupLevels(int index) throws CitationReportException {
        Object expression = getByGroupDataItem(index).getExpression();
        if (!(expression instanceof Hierarchy))
            return Collections.EMPTY_LIST;
        try {
            return ((Hierarchy) expression).getLevels();
        } catch (MetadataException e) {
            throw new CitationReportException(e, e.getMessage());
        }
    }

    /** @return "no" if the level's groups do not start on a new page, else "yes" */
    public String getPageBreakSetting(int index) {
        Style style = getByGroup(index).getInlineStyle();
        String pageBreak = style == null ? null : style.getProperty("pageBreakAfter");
        // Both an absent setting and "always" mean "yes". Any other value means "no".
        return pageBreak == null || "always".equals(pageBreak) ? "yes" : "no";
    }

    /** @return true if the item is the item of one of the levels */
    public boolean isDataItemInUseByGroupBreak(DataItemBean item) {
        return item != null && getByGroup(item.getInterModelId()) != null;
    }

    /** Removes the levels whose data item is no longer a result item of the section's data. */
    public void removeOrphanedByGroups(RootDataSelectionModel model) throws CitationReportException {
        // With no model, or no items, the id list is empty and every level is removed.
        DataItemBean[] items = model == null ? null : model.getResultSetDataItems();
        List ids = new ArrayList();
        for (int i = 0; items != null && i < items.length; i++)
            ids.add(items[i].getInterModelId());
        // The loop walks a separate list that removeLevel does not change, so removal here is
        // safe.
        for (Iterator it = levels().iterator(); it.hasNext();) {
            ByGroupSection level = (ByGroupSection) it.next();
            if (!ids.contains(level.getVariable()))
                removeLevel(level);
        }
    }

    /** Removes every level: the section holds its body itself again. */
    public void clearByGroups() throws CitationReportException {
        List levels = levels();
        // Levels are removed innermost first. Each removal moves the body up one level, until the
        // section holds it again.
        for (int i = levels.size() - 1; i >= 0; i--)
            removeLevel((ByGroupSection) levels.get(i));
    }

    /** Takes one level out of the chain; its nested sections or its body go to its parent. */
    private void removeLevel(ByGroupSection level) throws CitationReportException {
        Object parentObject = level.getParent();
        // A level with no section above it cannot be taken out of the chain.
        if (!(parentObject instanceof Section))
            throw new CitationReportException("The group break level " + level.getVariable() + " has no section above it");
        Section parent = (Section) parentObject;
        // The index is taken before removal so the nested sections go back in the level's place.
        // An index of -1 becomes 0.
        int index = parent.getSections().indexOf(level);
        parent.getSections().remove(level);
        if (!level.getSections().isEmpty()) {
            List nested = new ArrayList(level.getSections());
            // The level's list is cleared before the sections move, so no section stays listed
            // under two parents.
            level.getSections().clear();
            parent.getSections().addAll(Math.max(0, index), nested);
            for (Iterator it = nested.iterator(); it.hasNext();)
                ((Section) it.next()).setParent(parent);
        } else {
            // The innermost level hands its body up. The parent keeps its own data if it has any,
            // else it takes the level's data.
            parent.setBody(level.getBody());
            if (parent.getData() == null)
                parent.setData(level.getData());
        }
    }

    /** @return the group break items of the ROM section, outermost level first */
    public static DataItem[] getByGroupDataItems(Section section) throws CitationReportException {
        DataSelection selection;
        try {
            // The items are looked up in the data of the innermost section, which holds the body.
            selection = CitationReport.getDataSelection(CitationSection.getInnermostSection(section).getData());
        } catch (MetadataException e) {
            throw new CitationReportException(e, e.getMessage());
        }
        List levels = getByGroupSections(section);
        List items = new ArrayList();
        for (Iterator it = levels.iterator(); it.hasNext();) {
            DataItem item = findDataItem(selection, ((ByGroupSection) it.next()).getVariable());
            // Levels whose item is missing are skipped, so the array can be shorter than the level
            // count.
            if (item != null)
                items.add(item);
        }
        return (DataItem[]) items.toArray(new DataItem[items.size()]);
    }

    /**
     * @return the labels of the group break items of the ROM section, outermost level first; a
     *         level whose item cannot be read is named by the item's id
     */
    public static String[] getByGroupDataItemNames(Section section) {
        DataSelection selection;
        try {
            selection = CitationReport.getDataSelection(CitationSection.getInnermostSection(section).getData());
        } catch (MetadataException e) {
            // If the data cannot be read, every level is named by its id.
            selection = null;
        }
        List levels = getByGroupSections(section);
        String[] names = new String[levels.size()];
        for (int i = 0; i < names.length; i++) {
            String id = ((ByGroupSection) levels.get(i)).getVariable();
            DataItem item = findDataItem(selection, id);
            names[i] = item != null ? item.getLabel() : id;
        }
        return names;
    }

    private static DataItem findDataItem(DataSelection selection, String id) {
        if (selection == null || id == null)
            return null;
        // Only the result items of the selection are searched.
        for (Iterator it = selection.getResultItems().iterator(); it.hasNext();) {
            Object candidate = it.next();
            if (candidate instanceof DataItem) {
                try {
                    if (id.equals(((DataItem) candidate).getID()))
                        return (DataItem) candidate;
                } catch (MetadataException e) {
                    // an item whose id cannot be read cannot be the one asked for
                }
            }
        }
        return null;
    }
}
