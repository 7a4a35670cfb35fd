/*
 * Builds the data item selector model for a combined bar and line chart. Its roles are bar height,
 * line height, the shared category axis, two matrix roles and a hidden role, each filled from the
 * graph's data settings. Unlike the bar chart model it reads no orientation, so each role has one
 * fixed icon. init replaces the superclass's default roles with these, then maps the data source
 * and sets the initial selection. The line height role reuses the right measures role name and
 * reads the graph's right measures.
 */
package com.ralnoro.apps.citation.view.adapter.dataitemselection;

import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.dataselectors.dataitems.BaseDataItemSelectorModel;
import com.ralnoro.util.RoleInterface;

import java.util.ArrayList;
import java.util.List;

public class DataItemSelectorModelBarLineChart extends DataItemSelectorModelGraph
{
    // ROLE NAMES
    private static final String ROLE_BAR_HEIGHT = "MEASURES";
    /**
     * Because the line values use the right measures name, labels, role lookups and data settings
     * all treat the line as the right-hand measure set.
     */
    private static final String ROLE_LINE_HEIGHT = "RIGHT_MEASURES";
    private static final String ROLE_BARS = "CATEGORY";

    /**
     * Constructor
     */
    public DataItemSelectorModelBarLineChart(CitationGraph graph,
                                           SessionScopeManager sessionScopeManager)
    {
        super(graph, sessionScopeManager);
    }

    /**
     * Init method which is invoked to setup this model.
     *
     */
    protected void init()
    {
        // The superclass init runs first, and its roles are then cleared and replaced. Mapping and
        // initial selection wait until the full list, hidden role included, exists.
        super.init();

        // Remove the default rolesAsList
        getRolesAsList().clear();

        // Add the graph rolesAsList
        getRolesAsList().add(createBarHeightRole());
        getRolesAsList().add(createLineHeightRole());
        getRolesAsList().add(createBarsRole());
        getRolesAsList().add(createHorizontalMatrixRole());
        getRolesAsList().add(createVerticalMatrixRole());

        // add the hidden role
        getRolesAsList().add(createHiddenRole());
        mapDataSource();
        setInitialItemSelection();
    }

     /**
     * Get Role Label Portion
     */
    protected String getRoleLabel(String role)
    {
        // The superclass label wins. Otherwise the three names here are matched ignoring case, and
        // anything else, the matrix roles included, returns null.
        String graphSpecificRoleLabel = super.getRoleLabel(role);
        if(graphSpecificRoleLabel != null)
        {
            return graphSpecificRoleLabel;
        }

        if(role.equalsIgnoreCase(ROLE_BAR_HEIGHT))
        {
            return getResourceBundle().getString("dataItem.data.role.label.barHeight.txt");
        }
        else if(role.equalsIgnoreCase(ROLE_LINE_HEIGHT))
        {
            return getResourceBundle().getString("dataItem.data.role.label.lineHeightRight.txt");
        }
        else if(role.equalsIgnoreCase(ROLE_BARS))
        {
            return getResourceBundle().getString("dataItem.data.role.label.barandline.txt");
        }
        else
        {
            return null;
        }
    }

    /**
     * @see com.ralnoro.apps.citation.view.adapter.dataitemselection.DataItemSelectorModelGraph#getRoleDetailedLabel(java.lang.String)
     */
    protected String getRoleDetailedLabel(String role)
    {
        // Unlike getRoleLabel, the two height roles return their bundle texts directly without
        // asking the superclass, so a superclass label for those names is not used here. The
        // category role gets its own limit1 text.
        if(role.equalsIgnoreCase(ROLE_BAR_HEIGHT))
        {
            return getResourceBundle().getString("dataItem.data.role.label.barHeight.txt");
        }
        else if(role.equalsIgnoreCase(ROLE_LINE_HEIGHT))
        {
            return getResourceBundle().getString("dataItem.data.role.label.lineHeightRight.txt");
        }
        else if(role.equalsIgnoreCase(ROLE_BARS))
        {
            return getResourceBundle().getString("dataItem.data.role.label.category.limit1.txt");
        }
        else
        {
            // Matrix and hidden role names fall back to getRoleLabel, which may return null.
            return getRoleLabel(role);
        }
    }
    /**
    * Get roles that only allow category data items
    *
    * @return List - List containing roles which accept only category data items.
    */
    protected List getCategoryOnlyRoles()
    {
        // This chart has no subgroup role, so only the category role and the two matrix roles are
        // category-only. The literal names must match those in the matrix creation methods.
        List categoryOnlyRoles = new ArrayList(3);
        categoryOnlyRoles.add(getRoleByName(ROLE_BARS));
        categoryOnlyRoles.add(getRoleByName("HORIZONTAL_MATRIX"));
        categoryOnlyRoles.add(getRoleByName("VERTICAL_MATRIX"));

        return categoryOnlyRoles;
    }

    /**
    * Get roles that only allow measure data items
    *
    * @return List - List containing roles which accept only measure data items.
    */
    protected List getMeasureOnlyRoles()
    {
        // The bar and line heights both accept only measures.
        List measureOnlyRoles = new ArrayList(2);
        measureOnlyRoles.add(getRoleByName(ROLE_BAR_HEIGHT));
        measureOnlyRoles.add(getRoleByName(ROLE_LINE_HEIGHT));

        return measureOnlyRoles;
    }

    /**
     * Protected role creation method.
     */
    protected RoleInterface createBarHeightRole()
    {
        BaseDataItemSelectorModel.Role barHeightRole = new BaseDataItemSelectorModel.Role(this, ROLE_BAR_HEIGHT, getRoleLabel(ROLE_BAR_HEIGHT),
                                    getResourceBundle().getString("dataItem.data.role.desc.barHeight.txt"),
                                    1, 0);
        barHeightRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_BAR_HEIGHT));
        barHeightRole.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Barline_Bar_Height"));
         // Add the available data items to this role
        setRoleDataItemBeans(getGraph().getDataSettings().getMeasures(), barHeightRole);

        return barHeightRole;
    }

    /**
     * Protected role creation method.
     */
    protected RoleInterface createBarsRole()
    {
        BaseDataItemSelectorModel.Role barsRole = new BaseDataItemSelectorModel.Role(this, ROLE_BARS, getRoleLabel(ROLE_BARS),
                                    getResourceBundle().getString("dataItem.data.role.desc.bars.txt"),
                                    1, 1);
        barsRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_BARS));
        barsRole.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Barline_Horizontal_Axis"));
        // The category is added as a single bean, unlike the collection-based setRoleDataItemBeans
        // used by the height and matrix roles.
        addDataItemBeanToRole(getGraph().getDataSettings().getCategory(), barsRole);
        return barsRole;
    }



    /**
     * Protected role creation method.
     */
    protected RoleInterface createLineHeightRole()
    {
        // Uses its own lineHeight description key, whereas the bar chart's right height role
        // reuses the bar height description.
        BaseDataItemSelectorModel.Role lineHeightRole = new BaseDataItemSelectorModel.Role(this, ROLE_LINE_HEIGHT, getRoleLabel(ROLE_LINE_HEIGHT),
                                    getResourceBundle().getString("dataItem.data.role.desc.lineHeight.txt"),
                                    1, 0);
        lineHeightRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_LINE_HEIGHT));
        lineHeightRole.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Barline_Line_Height"));

        setRoleDataItemBeans(getGraph().getDataSettings().getRightMeasures(), lineHeightRole);

        return lineHeightRole;
    }

    /**
     * @see com.ralnoro.apps.citation.view.adapter.dataitemselection.DataItemSelectorModelGraph#createHorizontalMatrixRole()
     */
    protected RoleInterface createHorizontalMatrixRole()
    {
        // Keeps the literal name looked up in getCategoryOnlyRoles. Its label comes only from the
        // superclass lookup in getRoleLabel, or is null.
        BaseDataItemSelectorModel.Role horizontalMatrix = new BaseDataItemSelectorModel.Role(this, "HORIZONTAL_MATRIX", getRoleLabel("HORIZONTAL_MATRIX"),
                                    getResourceBundle().getString("dataItem.data.role.desc.horizontalMatrix.txt"),
                                    0, 0);
        horizontalMatrix.setRoleDetailedLabel(getRoleDetailedLabel("HORIZONTAL_MATRIX"));
        horizontalMatrix.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Barline_Horizontal_Matrix"));
        // Add the available data items to this role
        setRoleDataItemBeans(getGraph().getDataSettings().getHorizontalMatrix(), horizontalMatrix);
        return horizontalMatrix;
    }

    /**
     * @see com.ralnoro.apps.citation.view.adapter.dataitemselection.DataItemSelectorModelGraph#createVerticalMatrixRole()
     */
    protected RoleInterface createVerticalMatrixRole()
    {
        // Same pattern as the horizontal matrix role, with its own fixed icon and the vertical
        // matrix setting.
        BaseDataItemSelectorModel.Role verticalMatrix = new BaseDataItemSelectorModel.Role(this, "VERTICAL_MATRIX", getRoleLabel("VERTICAL_MATRIX"),
                                    getResourceBundle().getString("dataItem.data.role.desc.verticalMatrix.txt"),
                                    0, 0);
        verticalMatrix.setRoleDetailedLabel(getRoleDetailedLabel("VERTICAL_MATRIX"));
        verticalMatrix.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Barline_Vertical_Matrix"));
        // Add the available data items to this role
        setRoleDataItemBeans(getGraph().getDataSettings().getVerticalMatrix(), verticalMatrix);

        return verticalMatrix;
    }
}
