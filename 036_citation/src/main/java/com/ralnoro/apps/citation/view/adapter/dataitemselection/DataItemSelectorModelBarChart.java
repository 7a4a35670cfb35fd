/*
 * Builds the data item selector model for a bar chart. It has a fixed set of roles: bar height,
 * right bar height, bars, bar subgroup, two matrix roles and a hidden role, each filled from the
 * graph's current data settings. The constructor reads the graph orientation once, and every role
 * creation method then picks the horizontal or vertical icon from that flag. init discards the
 * roles the superclass set up and adds these, then maps the data source and sets the initial
 * selection. Label lookups defer to the superclass first, and the category-only and measure-only
 * lists find roles by the same names used to create them.
 */
package com.ralnoro.apps.citation.view.adapter.dataitemselection;

import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.dataselectors.dataitems.BaseDataItemSelectorModel;
import com.ralnoro.util.RoleInterface;

import java.util.ArrayList;
import java.util.List;

public class DataItemSelectorModelBarChart extends DataItemSelectorModelGraph
{
    // ROLE NAMES
    private static final String ROLE_BAR_HEIGHT = "MEASURES";
    /**
     * Role names double as lookup keys: getRoleByName in the category-only and measure-only lists
     * uses these same strings, and the label methods match them ignoring case.
     */
    private static final String ROLE_RIGHT_BAR_HEIGHT = "RIGHT_MEASURES";
    private static final String ROLE_BARS = "CATEGORY";
    private static final String ROLE_BAR_SUBGROUP = "SUB_GROUP";

    /**
     * Decided once per model and read by every role creation method to choose between the
     * horizontal and vertical icon names.
     */
    private boolean _hOrientation;

    /**
     * Constructor
     */
    public DataItemSelectorModelBarChart(CitationGraph graph,
                                           SessionScopeManager sessionScopeManager)
    {
        super(graph, sessionScopeManager);
        String graphOrientation = graph.getGraphProperties().getOrientation();
        // A null orientation skips the test and leaves the field at its default false, so vertical
        // icons are used. "horizontal" in any letter case counts as horizontal, and any other
        // value gives false.
        if(graphOrientation != null)
        {
            _hOrientation = graphOrientation.equalsIgnoreCase("Horizontal");
        }
    }

     /**
     * Get Role Label Portion
     */
    protected String getRoleLabel(String role)
    {
        // The superclass label takes priority, so a name it knows keeps that label. Only when it
        // returns null are the bar chart's own names tried, ignoring case. role must not be null,
        // since equalsIgnoreCase is called on it.
        String graphSpecificRoleLabel = super.getRoleLabel(role);
        if(graphSpecificRoleLabel != null)
        {
            return graphSpecificRoleLabel;
        }

        // Labels for the roles
        if(role.equalsIgnoreCase(ROLE_BAR_HEIGHT))
        {
            return getResourceBundle().getString("dataItem.data.role.label.barHeight.txt");
        }
        else if(role.equalsIgnoreCase(ROLE_RIGHT_BAR_HEIGHT))
        {
            return getResourceBundle().getString("dataItem.data.role.label.barHeightRight.txt");
        }
        else if(role.equalsIgnoreCase(ROLE_BARS))
        {
            return getResourceBundle().getString("dataItem.data.role.label.bars.txt");
        }
        else if(role.equalsIgnoreCase(ROLE_BAR_SUBGROUP))
        {
            return getResourceBundle().getString("dataItem.data.role.label.barSubgroup.txt");
        }

        // Names not listed above, the matrix roles included, yield null unless the superclass
        // already supplied a label.
        return null;
    }

    /**
     * Only the bars and subgroup roles get their own limit1 texts. Every other name falls back to
     * getRoleLabel, so its detailed label may come from the superclass or be null.
     */
    protected String getRoleDetailedLabel(String role)
    {
        if(role.equalsIgnoreCase(ROLE_BARS))
        {
            return getResourceBundle().getString("dataItem.data.role.label.bars.limit1.txt");
        }
        else if(role.equalsIgnoreCase(ROLE_BAR_SUBGROUP))
        {
            return getResourceBundle().getString("dataItem.data.role.label.barSubgroup.limit1.txt");
        }
        else
        {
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
        // The two matrix names are literals and must stay equal to the names passed to the Role
        // constructors in the matrix creation methods, or these lookups will not match those
        // roles.
        List categoryOnlyRoles = new ArrayList(4);
        categoryOnlyRoles.add(getRoleByName(ROLE_BARS));
        categoryOnlyRoles.add(getRoleByName(ROLE_BAR_SUBGROUP));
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
        // Both height roles, left and right, are restricted to measures.
        List measureOnlyRoles = new ArrayList(1);
        measureOnlyRoles.add(getRoleByName(ROLE_BAR_HEIGHT));
        measureOnlyRoles.add(getRoleByName(ROLE_RIGHT_BAR_HEIGHT));
        return measureOnlyRoles;
    }

    /**
     * Init method which is invoked to setup this model.
     *
     */
    protected void init()
    {
        // The superclass init runs first and its default roles are then cleared, so only the roles
        // added below remain in the list.
        super.init();

        // Remove the default rolesAsList
        getRolesAsList().clear();

        // Add the graph rolesAsList
        getRolesAsList().add(createBarHeightRole());
        // The add order here is the order the roles take in the list.
        getRolesAsList().add(createRightBarHeightRole());
        getRolesAsList().add(createBarsRole());
        getRolesAsList().add(createBarSubgroupRole());
        getRolesAsList().add(createHorizontalMatrixRole());
        getRolesAsList().add(createVerticalMatrixRole());

        // add the hidden role
        getRolesAsList().add(createHiddenRole());
        
        // Mapping the data source and setting the initial selection run only after every role, the
        // hidden one included, is in the list.
        mapDataSource();
        setInitialItemSelection();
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
        // Horizontal charts show the measure axis icon, and vertical ones the bar height icon.
        barHeightRole.setRoleClosedIcon(_hOrientation
                ? ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Hbar_Measure_Axis")
                : ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Bar_Bar_Height"));
        // Add the available data items to this role
        setRoleDataItemBeans(getGraph().getDataSettings().getMeasures(), barHeightRole);
        return barHeightRole;
    }

    /**
     * Protected role creation method.
     */
    protected RoleInterface createRightBarHeightRole()
    {
        // Shares the bar height description key and both icons with createBarHeightRole. Only its
        // name, its label and its data source differ; its items come from the right measures.
        BaseDataItemSelectorModel.Role roleRightBar = new BaseDataItemSelectorModel.Role(this, ROLE_RIGHT_BAR_HEIGHT, getRoleLabel(ROLE_RIGHT_BAR_HEIGHT),
                                getResourceBundle().getString("dataItem.data.role.desc.barHeight.txt"),
                                0, 0);
        roleRightBar.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_RIGHT_BAR_HEIGHT));
        roleRightBar.setRoleClosedIcon(_hOrientation
                ? ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Hbar_Measure_Axis")
                : ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Bar_Bar_Height"));
         // Add the available data items to this role
        setRoleDataItemBeans(getGraph().getDataSettings().getRightMeasures(), roleRightBar);
        return roleRightBar;
    }

    /**
     * Protected role creation method.
     */
    protected RoleInterface createBarsRole()
    {
        // Filled with addDataItemBeanToRole from getCategory, a single add, while the height and
        // matrix roles set a collection through setRoleDataItemBeans.
        BaseDataItemSelectorModel.Role barsRole = new BaseDataItemSelectorModel.Role(this, ROLE_BARS, getRoleLabel(ROLE_BARS),
                            getResourceBundle().getString("dataItem.data.role.desc.bars.txt"),
                            1, 1);
         // Add the available data items to this role
        addDataItemBeanToRole(getGraph().getDataSettings().getCategory(), barsRole);

        barsRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_BARS));
        barsRole.setRoleClosedIcon(_hOrientation
                ? ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Hbar_Bars")
                : ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Bar_Bars"));
        return barsRole;
    }

    /**
     * Protected role creation method.
     */
    protected RoleInterface createBarSubgroupRole()
    {
        // Filled the same single-add way as the bars role, from the graph's subgroup setting.
        BaseDataItemSelectorModel.Role barSubgroupRole = new BaseDataItemSelectorModel.Role(this, ROLE_BAR_SUBGROUP, getRoleLabel(ROLE_BAR_SUBGROUP),
                            getResourceBundle().getString("dataItem.data.role.desc.barSubgroup.txt"),
                            0, 1);
         // Add the available data items to this role
        addDataItemBeanToRole(getGraph().getDataSettings().getSubgroup(), barSubgroupRole);
        barSubgroupRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_BAR_SUBGROUP));
        barSubgroupRole.setRoleClosedIcon(_hOrientation
                ? ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Hbar_Bar_Subgroups")
                : ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Bar_Bar_Subgroup"));
         return barSubgroupRole;
    }

    /**
     * @see com.ralnoro.apps.citation.view.adapter.dataitemselection.DataItemSelectorModelGraph#createHorizontalMatrixRole()
     */
    protected RoleInterface createHorizontalMatrixRole()
    {
        // This literal role name is also looked up in getCategoryOnlyRoles, so the two must change
        // together.
        BaseDataItemSelectorModel.Role horizontalMatrix = new BaseDataItemSelectorModel.Role(this, "HORIZONTAL_MATRIX", getRoleLabel("HORIZONTAL_MATRIX"),
                                    getResourceBundle().getString("dataItem.data.role.desc.horizontalMatrix.txt"),
                                    0, 0);
        // Add the available data items to this role
        setRoleDataItemBeans(getGraph().getDataSettings().getHorizontalMatrix(), horizontalMatrix);
        horizontalMatrix.setRoleDetailedLabel(getRoleDetailedLabel("HORIZONTAL_MATRIX"));
        horizontalMatrix.setRoleClosedIcon(_hOrientation
                ? ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Hbar_Horizontal_Matrix")
                : ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Bar_Horizontal_Matrix"));
        return horizontalMatrix;
    }

    /**
     * @see com.ralnoro.apps.citation.view.adapter.dataitemselection.DataItemSelectorModelGraph#createVerticalMatrixRole()
     */
    protected RoleInterface createVerticalMatrixRole()
    {
        // Same pattern as the horizontal matrix role, filled from the vertical matrix setting with
        // its own pair of icons.
        BaseDataItemSelectorModel.Role verticalMatrix = new BaseDataItemSelectorModel.Role(this, "VERTICAL_MATRIX", getRoleLabel("VERTICAL_MATRIX"),
                                    getResourceBundle().getString("dataItem.data.role.desc.verticalMatrix.txt"),
                                    0, 0);
        // Add the available data items to this role
        setRoleDataItemBeans(getGraph().getDataSettings().getVerticalMatrix(), verticalMatrix);
        verticalMatrix.setRoleDetailedLabel(getRoleDetailedLabel("VERTICAL_MATRIX"));
        verticalMatrix.setRoleClosedIcon(_hOrientation
                ? ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Hbar_Vertical_Matrix")
                : ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(), "wrs_Bar_Vertical_Matrix"));
        return verticalMatrix;
    }
}
