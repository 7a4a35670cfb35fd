/*
 * Connects a graph report element to the data-item selector. It labels the graph roles, decides
 * which roles highlighted items may move into, and writes the final role contents back to the
 * graph. init caches the graph's current data settings, and determineHiddenItems reads from that
 * cache. getMoveTargetRoles starts from the inherited candidate list and removes roles that the
 * highlighted measures or categories may not enter. addResultItemsToQuery fills new data settings
 * from the roles in use and passes them to the graph together with its existing properties.
 */
package com.ralnoro.apps.citation.view.adapter.dataitemselection;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphDataSettings;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.dataselectors.dataitems.BaseDataItemSelectorModel;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.RoleInterface;

import java.util.List;

public class DataItemSelectorModelGraph extends DataItemSelectorModelGraphElement
{  public static final String ROLE_TYPE_MEASURES = "MEASURES";//$NON-NLS-1$
   public static final String ROLE_TYPE_RIGHT_MEASURES = "RIGHT_MEASURES";//$NON-NLS-1$
   public static final String ROLE_TYPE_CATEGORY = "CATEGORY";//$NON-NLS-1$
   public static final String ROLE_TYPE_SUB_GROUP = "SUB_GROUP";//$NON-NLS-1$
   public static final String ROLE_TYPE_HORIZONTAL_MATRIX = "HORIZONTAL_MATRIX";//$NON-NLS-1$
   public static final String ROLE_TYPE_VERTICAL_MATRIX = "VERTICAL_MATRIX";//$NON-NLS-1$
   public static final String ROLE_TYPE_MARKER_SIZE = "MARKER_SIZE";//$NON-NLS-1$
   public static final String ROLE_HORIZONTAL_MATRIX = "HORIZONTAL_MATRIX";//$NON-NLS-1$
   public static final String ROLE_VERTICAL_MATRIX = "VERTICAL_MATRIX";//$NON-NLS-1$
   /**
    * Set in init and null until then. determineHiddenItems depends on it.
    */
   GraphDataSettings _dataSettings;

   protected DataItemSelectorModelGraph(CitationGraph graph,
                                        SessionScopeManager sessionScopeManager)
   {
      super(graph,sessionScopeManager);
   }

   protected void init()
   {
      super.init();
      _dataSettings = getGraph().getDataSettings();
   }
   protected CitationGraph getGraph()
   {
      // The cast assumes the inherited element is the graph passed to the constructor.
      return (CitationGraph)getGraphElement();
   }
   /**
    * Matches names case-insensitively and gives labels only for the two matrix roles and the
    * hidden role. Any other name returns null, so an overriding subclass can try its own labels
    * after calling this.
    */
   protected String getRoleLabel(String targetRole)
   {  if(targetRole.equalsIgnoreCase(ROLE_HORIZONTAL_MATRIX))
         return getResourceBundle().getString("dataItem.data.role.label.horizontalMatrix.txt");//$NON-NLS-1$
      else if(targetRole.equalsIgnoreCase(ROLE_VERTICAL_MATRIX))
         return getResourceBundle().getString("dataItem.data.role.label.verticalMatrix.txt");//$NON-NLS-1$
      else if(targetRole.equalsIgnoreCase("ROLE_HIDDEN"))//$NON-NLS-1$
         return getResourceBundle().getString("dataItem.data.role.label.hidden.txt");//$NON-NLS-1$
      return null;
   }
   public String getStatusMessage()
   { return getStatusMessage("dataItem.data.status.message.graph.txt");//$NON-NLS-1$
   }

   protected List determineHiddenItems()
   {  getGraph();
      // Reads the hidden items from the settings cached in init and wraps them with
      // ListFactory.newList.
      return ListFactory.newList(_dataSettings.getHiddenItems());
   }

   /**
    * Builds the matrix role with only a label, a detailed label and a description. The line-chart
    * subclass overrides both this factory and getRoleDetailedLabel.
    */
   protected RoleInterface createHorizontalMatrixRole()
   {  BaseDataItemSelectorModel.Role horizontalMatrixRole = new BaseDataItemSelectorModel.Role(
                                                                  this,
                                                                  ROLE_HORIZONTAL_MATRIX,
                                                                  getRoleLabel(ROLE_HORIZONTAL_MATRIX),
                                                                  getResourceBundle().getString("dataItem.data.role.desc.horizontalMatrix.txt"),//$NON-NLS-1$
                                                                  0,
                                                                  0
                                                                 );
      horizontalMatrixRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_HORIZONTAL_MATRIX));
      return horizontalMatrixRole;
   }
	
   protected RoleInterface createVerticalMatrixRole()
   {  BaseDataItemSelectorModel.Role verticalMatrixRole = new BaseDataItemSelectorModel.Role(
                                                               this,
                                                               ROLE_VERTICAL_MATRIX,
                                                               getRoleLabel(ROLE_VERTICAL_MATRIX),
                                                               getResourceBundle().getString("dataItem.data.role.desc.verticalMatrix.txt"),//$NON-NLS-1$
                                                               0,
                                                               0
                                                             );
      verticalMatrixRole.setRoleDetailedLabel(getRoleDetailedLabel(ROLE_VERTICAL_MATRIX));
      return verticalMatrixRole;
   }

   /**
    * Narrows the inherited move targets for the highlighted items. A null or empty list is
    * returned without any changes.
    */
   public List getMoveTargetRoles()
   { List outRoleList = super.getMoveTargetRoles();
      if(outRoleList != null && !outRoleList.isEmpty())
      {  String highlightedItems[] = this.getSelectedItems();
         int highlightedCategoryCount = numberOfHighlightedCategories();
         int highlightedMeasureCount = numberOfHighlightedMeasures();
         // A highlighted category may not go into the sub-group once the measures role holds more
         // than one measure or the right axis holds any. For example, two measures in MEASURES
         // remove SUB_GROUP from the list.
         if(highlightedCategoryCount>0)
         {  RoleInterface measuresRole = this.getRoleByName(ROLE_TYPE_MEASURES);
            RoleInterface rightMeasuresRole = this.getRoleByName(ROLE_TYPE_RIGHT_MEASURES);
            int measureCount = this.getMeasureCountInRole(measuresRole);
            int rightMeasureCount = this.getMeasureCountInRole(rightMeasuresRole);
            if (measureCount>1||rightMeasureCount>0)
            {  RoleInterface subgroupRole = this.getRoleByName(ROLE_TYPE_SUB_GROUP);
               if (subgroupRole!=null)
               {  outRoleList.remove(subgroupRole);
               }
            }
         }
         // When the sub-group already holds a category, the measures role may end up with only one
         // measure. One highlighted measure plus one already present gives 2 > 1, so MEASURES is
         // removed. A measures role that is in the limit-one list is skipped by this check.
         if(highlightedMeasureCount>0)
         {  RoleInterface subgroupRole = this.getRoleByName(ROLE_TYPE_SUB_GROUP);
            if(subgroupRole!=null)
            {  int categoryCount = this.getCategoryCountInRole(subgroupRole);
               if(categoryCount>0)
               {  RoleInterface measuresRole = this.getRoleByName(ROLE_TYPE_MEASURES);
                  if(measuresRole!=null&&!this.getLimitOneRoles().contains(measuresRole))
                  {  if(highlightedMeasureCount+this.getMeasureCountInRole(measuresRole)>1)
                     {  outRoleList.remove(measuresRole);
                     }
                  }
               }
            }
         }
         // Measures never go into category-only roles, and two or more measures never go into
         // limit-one roles. The next block applies the same rules to categories and measure-only
         // roles.
         if(highlightedMeasureCount>=1)
         {  outRoleList.removeAll(getCategoryOnlyRoles());
            if(highlightedMeasureCount>1)
               outRoleList.removeAll(getLimitOneRoles());
         }
         if(highlightedCategoryCount>=1)
         {  outRoleList.removeAll(getMeasureOnlyRoles());
            if(highlightedCategoryCount>1)
               outRoleList.removeAll(getLimitOneRoles());
         }
         // Removes the role the highlighted items share, when the helper finds one, so no item is
         // offered a move back onto its own role.
         RoleInterface currentRole = this.findSingleHighlightedRole();
         if(currentRole!=null)
            outRoleList.remove(currentRole);
         CitationVisualElement visualElement = this.getReportElement();
         // The flag is true when a time category sits in any of the four category-style roles. The
         // last call receives the same list object that this method returns.
         boolean okayRelativeTime = containsTimeCategory(getRoleByName(ROLE_TYPE_CATEGORY))||
                                    containsTimeCategory(getRoleByName(ROLE_TYPE_SUB_GROUP))||
                                    containsTimeCategory(getRoleByName(ROLE_TYPE_HORIZONTAL_MATRIX))||
                                    containsTimeCategory(getRoleByName(ROLE_TYPE_VERTICAL_MATRIX));
         this.forbidGroupBreakAndInappropriateRelativeTimeItems(outRoleList,highlightedItems,visualElement,okayRelativeTime);
      }
      return outRoleList;
   }

   protected void addResultItemsToQuery(RoleInterface[] rolesUsed, String queryType) throws CitationReportException
   {
      CitationGraph graph = (CitationGraph)this.getReportElement();
      // The settings object is new, so any role missing from rolesUsed, or whose item list is
      // null, leaves its setting at the new object's default instead of the graph's current value.
      GraphDataSettings dataSettings = new GraphDataSettings();
      RoleInterface hiddenRole = null;
      int count = rolesUsed.length;

      for (int i = 0; i < count; i++)
      {  RoleInterface role = rolesUsed[i];
         List roleItems = role.getRoleItems();
         if (roleItems != null)
         {  DataItemBean firstRoleItem = null;
            // Category, sub-group and marker size take only the first item. An empty list leaves
            // firstRoleItem null, so the setting becomes null.
            if (roleItems.size() > 0) firstRoleItem = (DataItemBean)roleItems.get(0);
            String roleName = rolesUsed[i].getRoleName();
            if (CommonUtils.equalsConsiderNull(ROLE_TYPE_MEASURES, roleName))
            {  dataSettings.setMeasures(roleItems);
            } else if (CommonUtils.equalsConsiderNull(ROLE_TYPE_RIGHT_MEASURES, roleName)) {
               dataSettings.setRightMeasures(roleItems);
            } else if (CommonUtils.equalsConsiderNull(ROLE_TYPE_CATEGORY, roleName)) {
               dataSettings.setCategory(firstRoleItem);
            } else if (CommonUtils.equalsConsiderNull(ROLE_TYPE_SUB_GROUP, roleName)) {
               dataSettings.setSubgroup(firstRoleItem);
            } else if (CommonUtils.equalsConsiderNull(ROLE_TYPE_HORIZONTAL_MATRIX, roleName)) {
               dataSettings.setHorizontalMatrix(roleItems);
            } else if (CommonUtils.equalsConsiderNull(ROLE_TYPE_VERTICAL_MATRIX, roleName)) {
               dataSettings.setVerticalMatrix(roleItems);
            } else if (CommonUtils.equalsConsiderNull(ROLE_TYPE_MARKER_SIZE, roleName)) {
               dataSettings.setMarkerSize(firstRoleItem);
            } else if (CommonUtils.equalsConsiderNull("ROLE_HIDDEN", roleName)) {//$NON-NLS-1$
               hiddenRole = role;
            }
         }
      }

      try
      {
         // Hidden items are appended after the loop into the new settings' own hidden list,
         // whatever position the hidden role has in rolesUsed.
         if(hiddenRole!=null)
         {  List hiddenRoleItems = hiddenRole.getRoleItems();
            if(hiddenRoleItems!=null)
               dataSettings.getHiddenItems().addAll(hiddenRoleItems);
         }
         // Keeps the graph's current properties and replaces only its data settings.
         graph.updateGraph(graph.getGraphProperties(), dataSettings);
      } catch (CitationReportException exception) {
         // Logs a formatted message that names the graph, then rethrows so the caller still
         // receives the failure.
         getLog().log(30000,
                      getResourceBundle().processFormat("dataItem.data.error.graph.update.fmt.txt",graph),//$NON-NLS-1$
                      exception
                     );
         throw exception;
      }
   }


}
