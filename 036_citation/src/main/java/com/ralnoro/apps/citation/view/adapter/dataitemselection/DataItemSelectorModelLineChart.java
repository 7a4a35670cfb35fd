/*
 * Sets up the selector for line charts. It replaces the inherited role list with seven roles, each
 * preloaded from the graph's current data settings, and gives the measure, line and matrix roles
 * line-chart labels and icons. Label lookup asks the parent class first, so the matrix and hidden
 * labels come from there. The category-only and measure-only lists built here feed the parent's
 * move-target filtering. Because the role names equal the parent's constants, the parent can find
 * these roles and write their contents back to the graph.
 */
package com.ralnoro.apps.citation.view.adapter.dataitemselection;

import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.dataselectors.dataitems.BaseDataItemSelectorModel;
import com.ralnoro.util.RoleInterface;

import java.util.ArrayList;
import java.util.List;

public class DataItemSelectorModelLineChart extends DataItemSelectorModelGraph
{  private static final String ROLE_MEASURE_AXIS = "MEASURES";//$NON-NLS-1$
   private static final String ROLE_RIGHT_MEASURE_AXIS = "RIGHT_MEASURES";//$NON-NLS-1$
   private static final String ROLE_LINES           = "CATEGORY";//$NON-NLS-1$
   private static final String ROLE_MULTIPLE_LINES  = "SUB_GROUP";//$NON-NLS-1$

   public DataItemSelectorModelLineChart(CitationGraph graph, 
                                         SessionScopeManager sessionScopeManager)
   {
      super(graph,sessionScopeManager);
   }

   protected void init()
   {
      // The parent init runs first and caches the data settings. The role list is then rebuilt
      // from scratch, and mapDataSource and setInitialItemSelection run only after all seven roles
      // have been added.
      super.init();
      // Clearing first drops any roles already in the list, so only the seven added below are
      // offered.
      getRolesAsList().clear();
      getRolesAsList().add(createMeasureAxisRole());
      getRolesAsList().add(createRightMeasureAxisRole());
      getRolesAsList().add(createLinesRole());
      getRolesAsList().add(createMultipleLinesRole());
      getRolesAsList().add(createHorizontalMatrixRole());
      getRolesAsList().add(createVerticalMatrixRole());
      getRolesAsList().add(createHiddenRole());

      mapDataSource();
      setInitialItemSelection();
   }

   protected String getRoleLabel(String role)
   {
      // Only names for which the parent returns null fall through to the line-chart labels below.
      // A name that neither level knows still yields null.
      String label = super.getRoleLabel(role);
      if(label!=null)
         return label;
      if(role.equalsIgnoreCase(ROLE_MEASURE_AXIS))
         return getResourceBundle().getString("dataItem.data.role.label.lineHeight.txt");//$NON-NLS-1$
      else if(role.equalsIgnoreCase(ROLE_RIGHT_MEASURE_AXIS))
         return getResourceBundle().getString("dataItem.data.role.label.lineHeightRight.txt");//$NON-NLS-1$
      else if(role.equalsIgnoreCase(ROLE_LINES))
         return getResourceBundle().getString("dataItem.data.role.label.lines.txt");//$NON-NLS-1$
      else if(role.equalsIgnoreCase(ROLE_MULTIPLE_LINES))
         return getResourceBundle().getString("dataItem.data.role.label.multipleLines.txt");//$NON-NLS-1$
      return null;
   }
   /**
    * The lines and multiple-lines roles take their detailed labels from the limit1 keys. Every
    * other role reuses its ordinary label, which may be null for an unknown name.
    */
   protected String getRoleDetailedLabel(String role)
   {
      if(role.equalsIgnoreCase(ROLE_LINES))
         return getResourceBundle().getString("dataItem.data.role.label.lines.limit1.txt");//$NON-NLS-1$
      else if(role.equalsIgnoreCase(ROLE_MULTIPLE_LINES))
          return getResourceBundle().getString("dataItem.data.role.label.multipleLines.limit1.txt");//$NON-NLS-1$
      return this.getRoleLabel(role);
   }
   
   /**
    * Roles that accept only categories. The parent removes all four from the move targets whenever
    * at least one measure is highlighted.
    */
   protected List getCategoryOnlyRoles()
   {  ArrayList roles = new ArrayList(4);
      roles.add(getRoleByName(ROLE_LINES));
      roles.add(getRoleByName(ROLE_MULTIPLE_LINES));
      roles.add(getRoleByName(ROLE_HORIZONTAL_MATRIX));
      roles.add(getRoleByName(ROLE_VERTICAL_MATRIX));
      return roles;
   }
   
   /**
    * Both measure axes accept only measures, so the parent removes them once any category is
    * highlighted. The list grows past its initial capacity of one when the second axis is added.
    */
   protected List getMeasureOnlyRoles()
   {  ArrayList roles = new ArrayList(1);
      roles.add(getRoleByName(ROLE_MEASURE_AXIS));
      roles.add(getRoleByName(ROLE_RIGHT_MEASURE_AXIS));
        return roles;
    }
   
   /**
    * The left measure axis differs from the right one in its first numeric argument (1 against 0)
    * and in its label. Both share the measure-axis description and the line-height icon.
    */
   protected RoleInterface createMeasureAxisRole()
   {
      BaseDataItemSelectorModel.Role measureAxisRole = new BaseDataItemSelectorModel.Role( this,
                                                                                           ROLE_MEASURE_AXIS,
                                                                                           getRoleLabel(ROLE_MEASURE_AXIS),
                                                                                           getResourceBundle().getString("dataItem.data.role.desc.measureAxis.txt"),//$NON-NLS-1$
                                                                                           1,
                                                                                           0);
      measureAxisRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_MEASURE_AXIS));
      measureAxisRole.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(),"wrs_Line_Line_Height"));//$NON-NLS-1$
      // Preloads every measure the graph currently has. The settings are read from the graph at
      // creation time rather than from the cached field.
      setRoleDataItemBeans(getGraph().getDataSettings().getMeasures(),measureAxisRole);
      return measureAxisRole;
   }


   protected RoleInterface createRightMeasureAxisRole()
   {
      BaseDataItemSelectorModel.Role rightMeasureAxisRole = new BaseDataItemSelectorModel.Role( this,
                                                                                           ROLE_RIGHT_MEASURE_AXIS,
                                                                                           getRoleLabel(ROLE_RIGHT_MEASURE_AXIS),
                                                                                           getResourceBundle().getString("dataItem.data.role.desc.measureAxis.txt"),//$NON-NLS-1$
                                                                                           0,
                                                                                           0);
      rightMeasureAxisRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_RIGHT_MEASURE_AXIS));
      rightMeasureAxisRole.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(),"wrs_Line_Line_Height"));//$NON-NLS-1$
      // Preloads the measures currently on the graph's right axis.
      setRoleDataItemBeans(getGraph().getDataSettings().getRightMeasures(),rightMeasureAxisRole);
      return rightMeasureAxisRole;
   }

   protected RoleInterface createLinesRole()
   {
      // Created with numeric arguments 1 and 1, where the multiple-lines role uses 0 and 1.
      BaseDataItemSelectorModel.Role linesRole = new BaseDataItemSelectorModel.Role( this,
                                                                                           ROLE_LINES,
                                                                                           getRoleLabel(ROLE_LINES),
                                                                                           getResourceBundle().getString("dataItem.data.role.desc.lines.txt"),//$NON-NLS-1$
                                                                                           1,
                                                                                           1);
      linesRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_LINES));
      linesRole.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(),"wrs_Line_Horizontal_Axis"));//$NON-NLS-1$
      // The category is one item, so it is added as a single bean rather than set from a list.
      addDataItemBeanToRole(getGraph().getDataSettings().getCategory(),linesRole);
      return linesRole;
   }
   protected RoleInterface createMultipleLinesRole()
   { BaseDataItemSelectorModel.Role multipleLinesRole = new BaseDataItemSelectorModel.Role( this,
                                                                                                 ROLE_MULTIPLE_LINES,
                                                                                                 getRoleLabel(ROLE_MULTIPLE_LINES),
                                                                                                 getResourceBundle().getString("dataItem.data.role.desc.multipleLines.txt"),//$NON-NLS-1$
                                                                                                 0,
                                                                                                 1);
      multipleLinesRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_MULTIPLE_LINES));
      multipleLinesRole.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(),"wrs_Line_Multiple_Lines"));//$NON-NLS-1$
      // Preloads the graph's single sub-group item in the same way the lines role takes the
      // category.
      addDataItemBeanToRole(getGraph().getDataSettings().getSubgroup(),multipleLinesRole);
      return multipleLinesRole;
   }
	/**
	 * Overrides the parent factory with the same name, label, description and numeric arguments.
	 * It also adds a line-chart icon and preloads the graph's horizontal-matrix items, which the
	 * parent version does not do.
	 */
	protected RoleInterface createHorizontalMatrixRole()
   {
      BaseDataItemSelectorModel.Role horizontalMatrixRole = new BaseDataItemSelectorModel.Role(
                                                                  this,
                                                                  ROLE_HORIZONTAL_MATRIX,
                                                                  getRoleLabel(ROLE_HORIZONTAL_MATRIX),
                                                                  getResourceBundle().getString("dataItem.data.role.desc.horizontalMatrix.txt"),//$NON-NLS-1$
                                                                  0,
                                                                  0
                                                                 );
      horizontalMatrixRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_HORIZONTAL_MATRIX));
      horizontalMatrixRole.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(),
                                                                               "wrs_Line_Horizontal_Matrix"));//$NON-NLS-1$
      setRoleDataItemBeans(this.getGraph().getDataSettings().getHorizontalMatrix(),
                           horizontalMatrixRole);
      return horizontalMatrixRole;
   }
	
   /**
    * The vertical counterpart of the horizontal matrix role, with its own icon and the graph's
    * vertical-matrix items preloaded.
    */
   protected RoleInterface createVerticalMatrixRole()
   {
      BaseDataItemSelectorModel.Role verticalMatrixRole = new BaseDataItemSelectorModel.Role(
                                                               this,
                                                               ROLE_VERTICAL_MATRIX,
                                                               getRoleLabel(ROLE_VERTICAL_MATRIX),
                                                               getResourceBundle().getString("dataItem.data.role.desc.verticalMatrix.txt"),//$NON-NLS-1$
                                                               0,
                                                               0
                                                             );
      verticalMatrixRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_VERTICAL_MATRIX));
      verticalMatrixRole.setRoleClosedIcon(ThemeUtils.getImageFileNameAndSubFolders(getSessionScopeManager(),
                                                                               "wrs_Line_Vertical_Matrix"));//$NON-NLS-1$
      setRoleDataItemBeans(this.getGraph().getDataSettings().getVerticalMatrix(),
                           verticalMatrixRole);
      return verticalMatrixRole;
   }
}
