package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseExpandCollapse;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.BaseTextEntry;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.ExpandCollapse;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileSearch;
import com.ralnoro.servlet.tbeans.remotefileselector2.RemoteFileSearchFieldsAttributes;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsNoRowsRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchModelInterface;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.Map;

/**
 * The search pane of the version 2 remote file selector: the search fields (text to find, the
 * folder searched from, whether subfolders are searched, the search button) and the table of
 * search results, named "RFS_SEARCHRESULTS_DETAILVIEW". The selector gives this composite its
 * fields template when it is set as the selector's "RFS_SEARCH" component. The fields show the
 * values of the search fields attributes, which the search command fills from the request.
 */
public class RemoteFileSearch extends BaseRemoteFileSearch
{
    /** prefix for the keys in the resource bundle */
    public static final String RB_KEY = "RemoteFileSearch.";

    /** Constructs a search with no model; a subclass or caller sets one later. */
    public RemoteFileSearch()
    {
        // Null model and locale: no model is set and the default locale is kept.
        this(null, null);
    }

    /**
     * Constructs a search on the model, with its labels in the locale (the default locale when
     * null).
     */
    public RemoteFileSearch(RemoteFileSearchModelInterface model, Locale locale)
    {
        // The child ids below are built from this id, so it must be set before the components are
        // created.
        setId(Util.getName("rfsrch"));
        // Set before the labels are built, since they read their texts in getLocale.
        if (locale != null) {
            setLocale(locale);
        }
        // getActionFilter builds the search button's filter under this type.
        setActionSupportType("REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT");
        setVisible(true);
        if (model != null) {
            setModel(model);
        }
        // A fresh attributes object with no search text yet, so the subfolders box keeps its
        // initial check.
        setSearchFieldsAttributes(new RemoteFileSearchFieldsAttributes());

        setComponent("RFS_SEARCH_TEXT_LABEL", createDefaultLabel("_searchTextLabel", "searchTextLabel.txt"));
        setComponent("RFS_SEARCH_TEXT", createDefaultSearchText());
        setComponent("RFS_SEARCH_LOCATION_LABEL", createDefaultLabel("_locationLabel", "searchWhereLabel.txt"));
        // Starts empty; populateStartingLocationComponent fills it.
        setComponent("RFS_SEARCH_LOCATION", createDefaultLabel("_location", null));
        setComponent("RFS_SEARCH_SUBFOLDERS", createDefaultSubfolders());
        // START_SEARCH_ACTION is the name getActionFilter turns into the search filter.
        setComponent("RFS_SEARCH_BUTTON", createDefaultSearchButton(), "START_SEARCH_ACTION");
        setComponent("RFS_SEARCHRESULTS_DETAILVIEW", createDefaultResultsView());
        ((BaseLabel) getComponent("RFS_SEARCH_TEXT_LABEL")).setFor(getComponent("RFS_SEARCH_TEXT").getId());
    }

    /**
     * Writes the search pane when visible: the fields first take the current search values, and
     * when the expand/collapse button is shown the fields go inside it.
     */
    public void write(PrintWriter out) throws IOException
    {
        // An invisible search writes nothing but still cleans up below.
        if (isVisible()) {
            super.write(out);
            JavaScriptIncludeHandler.writeIncludes(out, RemoteFileSelector.class, getRequest());
            // The fields take their values before the template is applied, so the HTML shows the
            // current search.
            prepareToWriteSearch();
            out.println(applyTemplate(this));
        }
        cleanUpResources();
    }

    /** Copies the search fields attributes into the fields. */
    protected void prepareToWriteSearch()
    {
        RemoteFileSearchFieldsAttributes attributes = getSearchFieldsAttributes();
        // Without attributes the fields keep whatever they showed before.
        if (attributes == null) {
            return;
        }
        BaseTextEntry text = (BaseTextEntry) getComponent("RFS_SEARCH_TEXT");
        if (text != null) {
            // A null search text is shown as an empty field.
            text.setText(attributes.getSearchText() == null ? "" : attributes.getSearchText());
        }
        BaseCheckBox subfolders = (BaseCheckBox) getComponent("RFS_SEARCH_SUBFOLDERS");
        // before any search the subfolders are searched, as the box starts checked
        if (subfolders != null && attributes.getSearchText() != null) {
            subfolders.setSelected(attributes.getRecursive());
        }
        BaseExpandCollapse expandCollapse = getExpandCollapseComponent();
        // Set only when the button is shown; otherwise any earlier one is removed so it is not
        // written.
        if (isExpandCollapseVisible() && expandCollapse != null) {
            expandCollapse.setTitle(RB.getStringResource(RB_KEY, "searchTitle.txt", getLocale()));
            setComponent("RFS_SEARCH_EXPANDCOLLAPSE", expandCollapse);
        } else if (getComponent("RFS_SEARCH_EXPANDCOLLAPSE") != null) {
            removeComponent("RFS_SEARCH_EXPANDCOLLAPSE");
        }
    }

    /** Shows the text of the starting location; its URL is kept by the base class. */
    protected void populateStartingLocationComponent(String startingLocationUrl, String startingLocationText)
    {
        BaseLabel location = (BaseLabel) getComponent("RFS_SEARCH_LOCATION");
        if (location != null) {
            // Without a text, the URL itself is shown.
            location.setText(startingLocationText == null ? startingLocationUrl : startingLocationText);
        }
        RemoteFileSearchFieldsAttributes attributes = getSearchFieldsAttributes();
        // Only a missing starting location is filled; one already set is kept.
        if (attributes != null && attributes.getStartingLocation() == null) {
            attributes.setStartingLocation(startingLocationUrl);
        }
    }

    protected BaseExpandCollapse getDefaultExpandCollapseComponent()
    {
        ExpandCollapse expandCollapse = new ExpandCollapse(getId() + "_expandCollapse");
        // Starts expanded so the search fields are visible at first.
        expandCollapse.setExpanded(true);
        return expandCollapse;
    }

    /**
     * The search button runs the search action of the search button area, on this search's model
     * and search fields attributes.
     */
    protected ActionSupportFilter getActionFilter(String actionName)
    {
        // Every other action name is left to the base class.
        if ("START_SEARCH_ACTION".equals(actionName)) {
            ActionSupportFilter asf = new ActionSupportFilter(getActionSupportType(), "SEARCH_BUTTON_AREA", this);
            try {
                asf.setAttribute("remoteModel", getModel());
                asf.setAttribute("searchAttributes", getSearchFieldsAttributes());
                asf.setAttribute("viewer", this);
            } catch (AttributeSetException e) {
            }
            return asf;
        }
        return super.getActionFilter(actionName);
    }

    /** Re-reads the labels' texts for the new locale. */
    protected void setLocaleDependentProperties(Locale locale)
    {
        // The location label is not re-read: its text is the starting location, not a resource.
        super.setLocaleDependentProperties(locale);
        setLabelText("RFS_SEARCH_TEXT_LABEL", "searchTextLabel.txt", locale);
        setLabelText("RFS_SEARCH_LOCATION_LABEL", "searchWhereLabel.txt", locale);
        BaseCheckBox subfolders = (BaseCheckBox) getComponent("RFS_SEARCH_SUBFOLDERS");
        if (subfolders != null) {
            subfolders.setText(RB.getStringResource(RB_KEY, "searchSubfolders.txt", locale));
        }
        BaseButton button = (BaseButton) getComponent("RFS_SEARCH_BUTTON");
        if (button != null) {
            button.setLabel(RB.getStringResource(RB_KEY, "searchButton.txt", locale));
        }
    }

    private void setLabelText(String name, String key, Locale locale)
    {
        BaseLabel label = (BaseLabel) getComponent(name);
        if (label != null) {
            label.setText(RB.getStringResource(RB_KEY, key, locale));
        }
    }

    protected BaseLabel createDefaultLabel(String idSuffix, String key)
    {
        // A null key gives an empty label, as for the location.
        BaseLabel label = new Label(key == null ? "" : RB.getStringResource(RB_KEY, key, getLocale()));
        label.setStyleInfo(new StyleInfo("rfs_SearchLabel"));
        label.setId(getId() + idSuffix);
        return label;
    }

    protected BaseTextEntry createDefaultSearchText()
    {
        BaseTextEntry entry = new TextEntry();
        entry.setStyleClass("rfs_SearchText");
        entry.setId(getId() + "_searchFor");
        return entry;
    }

    /** The box is checked at first and submits "false" when unchecked. */
    protected BaseCheckBox createDefaultSubfolders()
    {
        CheckBox subfolders = new CheckBox();
        subfolders.setStyleClass("rfs_SearchSubfolders");
        subfolders.setId(getId() + "_searchSubfolders");
        subfolders.setText(RB.getStringResource(RB_KEY, "searchSubfolders.txt", getLocale()));
        subfolders.setSelected(true);
        // Checked submits "true" and unchecked submits "false", so the request always carries the
        // field.
        subfolders.setValue("true");
        subfolders.setSubmitUncheckedValue(true);
        subfolders.setUncheckedValue("false");
        return subfolders;
    }

    protected BaseButton createDefaultSearchButton()
    {
        Button searchButton = new Button(RB.getStringResource(RB_KEY, "searchButton.txt", getLocale()));
        searchButton.setId(getId() + "_searchButton");
        // Prefix of the button's style classes.
        searchButton.setStyleClassPrefix("rfs_Search_");
        return searchButton;
    }

    /** The results table, styled and striped like the selector's file table. */
    protected BaseTableView createDefaultResultsView()
    {
        BaseTableView detailView = new TableView();
        detailView.setId(getId() + "_SearchResultsView");
        detailView.setRowHeaderVisible(false);
        detailView.setColumnHeaderVisible(true);
        detailView.setCellPadding(0);
        detailView.setCellSpacing(0);

        DefaultTableRowRenderer oddRenderer = new DefaultTableRowRenderer();
        DefaultTableRowRenderer evenRenderer = new DefaultTableRowRenderer();
        oddRenderer.setStyleInfo(new StyleInfo("rfs_DetailViewOddRow"));
        evenRenderer.setStyleInfo(new StyleInfo("rfs_DetailViewEvenRow"));
        // odd rows start at 1, even rows at 2, each repeating every 2 rows
        detailView.setRowRenderer(1, -1, 2, oddRenderer);
        detailView.setRowRenderer(2, -1, 2, evenRenderer);
        // The results table's actions are looked up under the selector's support type.
        detailView.setActionSupportType("REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT");

        Map detailViewStyles = detailView.getStyleMap();
        detailViewStyles.put("TABLEVIEW_STYLE", new StyleInfo("rfs_SearchDetailView"));
        // The header and data styles are the file table's, so both tables look alike.
        detailViewStyles.put("TABLEVIEW_COLUMN_HEADER_STYLE", new StyleInfo("rfs_FileDetailViewColumnHeader"));
        detailViewStyles.put("TABLEVIEW_DATA_STYLE", new StyleInfo("rfs_FileDetailViewData"));

        // The cast requires the table's no-rows renderer to be a CellContentsNoRowsRenderer; any
        // other throws a ClassCastException.
        CellContentsNoRowsRenderer noRowsRenderer = (CellContentsNoRowsRenderer) detailView.getNoRowsRenderer();
        noRowsRenderer.setText(RB.getStringResource(RB_KEY, "noResults.txt", getLocale()));
        return detailView;
    }
}
