package com.ralnoro.apps.citation.view.adapter.dataitemselection;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.dataselectors.dataitems.BaseDataItemSelectorModel;
import com.ralnoro.dataselectors.dataitems.DataItemTreeNodeInfo;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.swing.visuals.dataselectors.dataitems.DisabledNode;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class DataItemSelectorModel extends BaseDataItemSelectorModel
{ 
  private List _rolesList;
  private List _allDataItemsList;
  private CitationVisualElement _reportElement;
  private SessionScopeManager _smgr = null;
  public static final String ROLE_HIDDEN = "ROLE_HIDDEN";
  public static final String ROLE_UNUSED = "ROLE_UNUSED";

  /**
   * DataItemSelectorModel constructor
   * 
   * @param reportElement
   * @param sessionScopeManager
   */
  protected DataItemSelectorModel( CitationVisualElement reportElement, SessionScopeManager sessionScopeManager )
  {
    _reportElement = reportElement;
    _smgr = sessionScopeManager;
    // init() runs at the end of the constructor, after both fields are set. It reads the report
    // element and may log through _smgr, so moving it above those assignments would load and log
    // against null fields.
    init();
  }

  /**
   * Checks whether any role holds fewer data items than its minimum
   * role item count. If so, the message for the given bundle key is
   * returned, otherwise null.
   */

  public String getStatusMessage( String bundleStringName )
  {
    Iterator roleItor = getRolesAsList().iterator();
    while( roleItor.hasNext() )
    {
      RoleInterface role = (RoleInterface)roleItor.next();
      List roleItems = role.getRoleItems();
      int minItemCount = role.getMinRoleItemCount();
      // A minimum of 0 marks an optional role and is never reported. The first required role that
      // has too few items ends the scan, so only one message comes back however many roles fall
      // short.
      if ( minItemCount != 0 && roleItems.size() < minItemCount )
      {
        return( getResourceBundle().getString( bundleStringName ) );
      }
    }
    return( null );
  }

  protected int numberOfHighlightedCategories()
  {
    String[] highlightedItems = getSelectedItems();
    int count = 0;
    Object item;
    for( int i=0; i<highlightedItems.length; i++ )
    {
      item = getItemFromItemMap( highlightedItems[i] );
      if ( item != null )
      {
        if ( !isMeasure( item ) )
        {
          ++count;
        }
      }
    }
    return( count );
  }

  protected int numberOfHighlightedMeasures()
  {
    String[] highlightedItems = getSelectedItems();
    int count = 0;
    Object item;
    for( int i=0; i<highlightedItems.length; i++ )
    {
      item = getItemFromItemMap( highlightedItems[i] );
      if ( item != null )
      {
        if ( isMeasure( item ) )
        {
          ++count;
        }
      }
    }
    return( count );
  }

  /**
   * This method finds the role to which the highlighted selection is associated.  If
   * the selection is in multiple roles, it will return null
   */
  protected RoleInterface findSingleHighlightedRole()
  {
    String[] highlightedItems = getSelectedItems();
    Object item;
    RoleInterface currentRole = null;
    for( int i=0; i<highlightedItems.length; i++ )
    {
      item = getItemFromItemMap( highlightedItems[i] );
      if ( item != null )
      {
        // The first item found in the map fixes the candidate role. If a later item maps to a
        // different role, the scan stops with null, so mixed selections never report a role. If
        // findRoleForItem returns null for the first item, the next item takes its place as the
        // candidate.
        if ( currentRole == null )
        {
          currentRole = findRoleForItem( item );
        }
        else
        {
          // currentRole is never null here, so equals is called on a known role. A null role from
          // findRoleForItem for a later item counts as a mismatch.
          if ( !currentRole.equals( findRoleForItem( item ) ) )
          {
            currentRole = null;
            break;
          }
        }
      }
    }
    return( currentRole );
  }

  protected void forbidGroupBreakAndInappropriateRelativeTimeItems( List outRoleList, String[] highlightedItems, CitationVisualElement visualElement, boolean okayRelativeTime )
  {
    for( int i=0; i<highlightedItems.length; i++ )
    {
      Object item = getItemFromItemMap( highlightedItems[i] );
      if ( item != null )
      {
        // findRoleForItem must not return null for a mapped item, because getRoleName() is called
        // on its result.
        RoleInterface currentRole = findRoleForItem( item );

        // Only items that sit in the hidden role are checked. A forbidden item in any other role
        // leaves outRoleList unchanged.
        if ( currentRole.getRoleName().equals( "ROLE_HIDDEN" ) )
        {
          DataItemBean di = (DataItemBean)item;
          if ( this.isForbiddenItem( visualElement, di, okayRelativeTime ) )
          {
            // 'hide' the rest of the roles from the selector popup menu by removing them
            // from the role list that is passed in
            int count = outRoleList.size();
            // Walking backward keeps the indexes of unvisited entries stable while entries are
            // removed. Only the hidden role is left, so the popup can offer no other destination.
            for( int j=count-1; j>=0; --j )
            {
              currentRole = (RoleInterface)outRoleList.get(j);
              if ( !currentRole.getRoleName().equals( "ROLE_HIDDEN" ) )
              {
                outRoleList.remove(currentRole);
              }
            }
            // One forbidden item is enough to restrict the whole selection, so the scan stops at
            // the first match.
            return;
          }
        }
      }
    }    
  }

  /**
   * <p>
   * The init() method initializes the selector.
   * </p>
   */
  protected void init()
  {
    try
    {
      DataItemBean[] assignedItemsArray = getReportElement().getResultSetDataItems();
      List assignedItems = Arrays.asList( assignedItemsArray );
      // The candidate list is rebuilt from the items already in the result set. A list from
      // ListFactory then replaces it, so later edits to _allDataItemsList leave the report
      // element's list untouched.
      _allDataItemsList = getReportElement().getResultItemCandidates( assignedItems );
      _allDataItemsList = ListFactory.newList( _allDataItemsList );
    }
    catch( CitationReportException e )
    {
      // On failure the model falls back to an empty item list rather than null. Because of this,
      // getRoleItems() and getMoveTargetRoles() always see a list.
      _allDataItemsList = ListFactory.newList( 0 );
      
      Log log = getLog();
      log.log( 30000, 
               getResourceBundle().getString( "dataItem.data.error.resultSet.dataItems.txt" ), 
               e 
      );
    }
  }

  protected CitationVisualElement getReportElement()
  {
    return( _reportElement );
  }

  // Roles List
  /**
   * Get the roles
   */
  protected List getRolesAsList()
  {
    if (_rolesList == null)
    {
      _rolesList = new LinkedList();
    }
    return _rolesList;
  }

  public RoleInterface[] getRoles()
  {
    // The array is typed as BaseDataItemSelectorModel.Role[]. toArray throws ArrayStoreException
    // if the role list holds a RoleInterface that is not a Role.
    return( (RoleInterface[])getRolesAsList().toArray( new BaseDataItemSelectorModel.Role[getRolesAsList().size()] ) );
  }

  // Return the list of items that are managed by this selector.
  public List getRoleItems()
  {
    // Each call hands back a new list built from the candidates, so callers may change the result
    // without touching the model's own list.
    return( ListFactory.newList( _allDataItemsList ) );
  }
  
  /**
   * Called when the component using this model is being destroyed.
   * @param mode
   */
  public void cleanUp( String mode )
  {
    
  }
    
  /**
   * <p>
   * The getMoveTargetRoles returns the list of role interfaces of roles that the
   * currently highlighted items can be moved to. Null is returned by
   * this method if there are no items in this selector or nothing has been
   * highlighted.
   * </p>
   * 
   * @return Returns a list of RoleInterface objects representing the roles
   *         that currently highlighted items can be moved to, or null if
   *         moving is not possible.
   * @see RoleInterface
   */
  public List getMoveTargetRoles()
  {
    // Both empty cases give null, not an empty list. Callers, including getDropTargetRoles, must
    // cope with null.
    if( CommonUtils.isEmpty( getRoleItems() ) )
    {
      return( null );
    }
    String[] highlightedItems = getSelectedItems();
    if( highlightedItems == null )
    {
      return( null );
    }
    // now return those roles that will hold any size variant
    return( CommonUtils.getSizeVariantList( getRoles() ) );
  }

  /**
   * <p>
   * The getDropTargetRoles returns the list of role interfaces of roles that the
   * currently selected items can be dropped into. This is the list of move
   * target roles plus the role that holds the first selected item.
   * </p>
   * 
   * @return Returns a list of RoleInterface objects representing the roles
   *         that currently selected items can be dropped into.
   * @see RoleInterface
   */
  public List getDropTargetRoles()
  {
    List targetRoles = getMoveTargetRoles();
    // Only the first selected id is looked at. An empty, non-null selection array would throw
    // here.
    String firstItem = ( getSelectedItems() == null ) ? null : getSelectedItems()[0];
    if( firstItem != null )
    {
      // the current drop under logic just uses the first of the selected items
      // if it lies in a role then that role is a drop target, so add to the list of drop targets, if not there
      Object item = getItemFromItemMap( firstItem );
      if( item != null )
      {
        RoleInterface role = findRoleForItem( item );
        // targetRoles is null when getMoveTargetRoles found no items or no selection. In that
        // case, a new list is started for the role of the first item.
        if( role != null && ( targetRoles == null || !targetRoles.contains( role ) ) )
        {
          targetRoles = CommonUtils.nonNull( targetRoles );
          targetRoles.add( role );
        }
      }
    }
    return( targetRoles );
  }


  protected List getAvailableRoleItems( RoleInterface targetRole )
  {
    return( getRoleItems() );
  }

  /**
   * <p>
   * Create the tree root node. This builds a DefaultMutableTreeNode
   * representing the role passed. The role items are set as children of
   * the node. If there are no items in the role then a single
   * placeholder item is set as the child.
   * <p>
   * 
   * @param targetRole
   * @param transform
   * @param selectedRole
   * @return TreeNode
   * @see TransformInterface
   */
  protected TreeNode getSelectedTreeNode( RoleInterface targetRole, TransformInterface transform, String selectedRole )
  {
    
    String roleLabel = targetRole.getRoleDetailedLabel();
    String roleName = targetRole.getRoleName();
    
    List selectedItems = targetRole.getRoleItems();
      
    // Create the role object node.
    
    DataItemTreeNodeInfo rootinfo = new DataItemTreeNodeInfo( roleName, roleLabel, roleLabel );
    // The role whose name matches selectedRole, ignoring case, starts out expanded. All other
    // roles start collapsed.
    if (roleName.equalsIgnoreCase( selectedRole ))
    {
    
      rootinfo.setExpanded( true );
    }
    DefaultMutableTreeNode rolenode = new DisabledNode( rootinfo );
    rolenode.setAllowsChildren( true );
    // If a transform  was passed in then call the clients transform.
    if( transform != null )
    {
      // Create a temporary node that has the role itself as the user object.
      DataItemTreeNodeInfo treeNodeInfo = new DataItemTreeNodeInfo( null, null,
                                                            null, true, true );
      treeNodeInfo.setItemId( roleName );
      treeNodeInfo.setItemText( roleLabel );
      treeNodeInfo.setItemDescription( targetRole.getRoleDescription() );
      treeNodeInfo.setDefaultImage( targetRole.getRoleClosedIcon() );
      treeNodeInfo.setDisabledImage( targetRole.getRoleClosedIcon() );
      treeNodeInfo.setEnabled( false );
      
      // The role node is given a fresh info object with the role's own id, text and icon before
      // transforming. The root info built above is therefore replaced whenever a transform is
      // supplied.
      rolenode.setUserObject( treeNodeInfo );  
      // Get the tree node that the client returns.
      rolenode = _transformNode( transform, (DisabledNode)rolenode );
      //  set the style (if this a web-based model) based on the minRoleItemcount 
      if( targetRole.getMinRoleItemCount() != 0 )
      {
         //  required item (apply required style) 
         if ( (Object)rolenode instanceof com.ralnoro.servlet.tbeans.models.TreeNode )
         {
           com.ralnoro.servlet.tbeans.models.TreeNode tbeanTreeNode = (com.ralnoro.servlet.tbeans.models.TreeNode)(Object)rolenode;
           Map styleMap  = tbeanTreeNode.getStyleMap();
           styleMap.put( "TREEVIEW_DISABLED",new ImmutableStyleInfo( "requiredTreeText" ) );
         }
      }
      else
      {
        
        //  optional item (Apply optional style)
        if ( (Object)rolenode instanceof com.ralnoro.servlet.tbeans.models.TreeNode )
        {
          com.ralnoro.servlet.tbeans.models.TreeNode tbeanTreeNode = (com.ralnoro.servlet.tbeans.models.TreeNode)(Object)rolenode;
          Map styleMap  = tbeanTreeNode.getStyleMap();
          styleMap.put( "TREEVIEW_DISABLED",new ImmutableStyleInfo( "optionalTreeText" ) );          
        }
        
      }
    }
    
    // The highlighted ids are read once per role node. Below, each role item is compared against
    // the item each id maps to.
    String[] highlightedItems = getSelectedItems();
    
    // Now, finally process the role items
    int numItems = selectedItems.size();
    for (int j = 0; j < numItems; j++)
    {
      
      DataItemBean dib = (DataItemBean)selectedItems.get( j );
      
     String thisid = null;
      thisid = getItemID( dib );
      
      DataItemTreeNodeInfo iteminfo = new DataItemTreeNodeInfo( thisid, getItemLabel( dib ), getItemLabel( dib ) );
      iteminfo.setCategory( getItemCategory( dib ) );
      iteminfo.setItemDescription( getItemDescription( dib ) );
      iteminfo.setEnabled( true );
      iteminfo.setExpanded( false );
      iteminfo.setDefaultImage( getItemDefaultImage( dib ) );
      iteminfo.setDisabledImage( getItemDisabledImage( dib ) );
  
      // If the item is currently highlighted, then mark the node as expanded
      for( int i = 0; i < highlightedItems.length; i++ )
      {
        Object item = getItemFromItemMap( highlightedItems[i] );
        // dib is never null here, so an id that maps to nothing simply fails to match. An item
        // that is highlighted opens expanded.
        if( dib.equals( item ) )
        {
          iteminfo.setExpanded( true );
          break;
        }
      }
      
      DefaultMutableTreeNode newNode = new DisabledNode( iteminfo );
      // If a transform is present
      if( transform != null )
      {
        // _transformNode returns null when the transform fails or yields something that is not a
        // DefaultMutableTreeNode. The setAllowsChildren call below then throws.
        newNode = _transformNode( transform, (DisabledNode)newNode );
      }          
      // Add the item to the menu node
      newNode.setAllowsChildren( false );
      rolenode.add( newNode );
    }
    
    // insert a disabled placeholder item when there aren't any others present.
    if ( numItems == 0 )
    {
      List measureOnlyRoles = getMeasureOnlyRoles();
      List categoryOnlyRoles = getCategoryOnlyRoles();
      boolean measureOnlyRole = measureOnlyRoles != null && measureOnlyRoles.contains( targetRole );
      boolean categoryOnlyRole = categoryOnlyRoles != null && categoryOnlyRoles.contains( targetRole );
      String label;
      if( targetRole.getMinRoleItemCount() != 0 ){     
       label = getResourceBundle().getString( "dataItem.data.placeholder.required.txt" );
      }
      else {
      
       label = getResourceBundle().getString( "dataItem.data.placeholder.optional.txt" );
      }
      // A role found in the measure-only list gets the measure placeholder. Otherwise, a
      // category-only role gets the category one, and any other role gets the combined icon.
      // Measure-only is checked first, so a role in both lists shows the measure icon.
      String icon = measureOnlyRole ? ThemeUtils.getImageFileNameAndSubFolders( _smgr, "wrs_Placeholder_Measure" ) : 
                      categoryOnlyRole ? ThemeUtils.getImageFileNameAndSubFolders( _smgr, "wrs_Placeholder_Category" ) : 
                                         ThemeUtils.getImageFileNameAndSubFolders( _smgr, "wrs_Placeholder_Both" );
      DataItemTreeNodeInfo iteminfo = new DataItemTreeNodeInfo( "", label, label );
      iteminfo.setCategory( "" );
      iteminfo.setItemDescription( "" );
      iteminfo.setEnabled( false );
      iteminfo.setDefaultImage( icon );
      iteminfo.setDisabledImage( icon );
      DefaultMutableTreeNode newNode = new DisabledNode( iteminfo );
      newNode.setAllowsChildren( false );

      // If a transform is present
      if( transform != null )
      {
        newNode = _transformNode( transform, (DisabledNode)newNode );
      }
      // Add the item to the menu node
      newNode.setAllowsChildren( false );
      rolenode.add( newNode );
    }
   
    // Finally return the newly constructed rolenode
    return( rolenode );
  }

  protected String getItemID( Object item )
  {
    DataItemBean dib = (DataItemBean)item;
    try
    {
      return( dib.getDataItem().getID() );
    }
    catch( Exception e )
    {
      Log log = getLog();
      log.log( 30000, 
               getResourceBundle().getString( "dataItem.data.error.getID.txt" ), 
               e 
      );
      return( null );
    }
  }

  protected String getItemLabel( Object item )
  {
    DataItemBean dib = (DataItemBean)item;
    return( dib.getDataItem().getLabel() );
  }

  protected String getItemDescription( Object item )
  {
    DataItemBean dib = (DataItemBean)item;
    return( dib.getDataItem().getDescription() );
  }

  protected String getItemCategory( Object item )
  {
    return "Category";
  }

  protected String getItemDefaultImage( Object item )
  {
    String image = "";
    DataItemBean dib = (DataItemBean)item;
    // A null item gives an empty image name. A CitationIQException during the image lookup also
    // leaves the image empty.
    if( dib == null )
    {
      return image;
    }
    try
    {
      image = ViewUtils.getDataItemImage( dib.getDataItem(), _smgr );
    }
    catch( CitationIQException e )
    {
      // do nothing
    }
    return image;
  }

  protected String getItemDisabledImage( Object item )
  {
    return getItemDefaultImage( item );
  }

  protected boolean isCalculatedItem( Object item )
  {
    DataItemBean dib = (DataItemBean)item;
    return( dib.getDataItem().isCalculatedItem() );
  }

  protected boolean isDetailUsageSupported( Object item )
  {
    DataItemBean dib = (DataItemBean)item;
    return( dib.isDetailUsageAllowed() );
  }


  /**
   * <p>
   * The _transformNode method simply runs the passed tree node through the
   * passed in Transform interface and returns the resulting DefaultMutableTree
   * node.
   * </p>
   * 
   * <p>
   * Occassionally for some application (like the Web tier) the client may want
   * to return a new node (such as a TreeNode) for a given Node in the model.
   * This only occurs if a transform is passed in.
   * </p>
   * 
   * <p>
   * If the passed in transform is null then the node passed in is returned.
   * </p>
   * 
   * <p>
   * If the passed in node is null then null is returned. Also, null is
   * returned for an error or if the result is not a DefaultMutableTreeNode.
   * </p>
   * 
   * 
   * @param transform
   * @param oldNode
   * @return DefaultMutableTreeNode
   */
  protected DefaultMutableTreeNode _transformNode( TransformInterface transform,
                                                   DisabledNode oldNode )
  {
    // Nothing to transform.
    if( oldNode == null )
      return( null );
    
    // "Null" is the same as no transform.
    Object node = oldNode;
    if( transform != null )
    {
      try
      {
        node = transform.transform( oldNode );
      }
      catch( TransformException e )
      {
        Log log = getLog();
        log.log( 30000, 
                 getResourceBundle().processFormat( "dataItem.data.error.node.transform.fmt.txt",
                              oldNode 
                 ),
                 e 
        );
        return( null );
      }
    }
    
    if( node instanceof DefaultMutableTreeNode )
      return( (DefaultMutableTreeNode)node );
    else
      return( null );
  }

  protected String getRoleDetailedLabel( String targetRole )
  {
    return( getRoleLabel( targetRole ) );
  }

  protected boolean isItemAReference( Object item )
  {
    DataItemBean dib = (DataItemBean)item;
    return( (dib.getDataItem() instanceof DataItemReference ) );
  }

  protected boolean isQueryActionSupported()
  {
    return( getReportElement().getSection().getDataSelection().isActionSupported( BusinessQueryActionType.RESULT_ITEM ) );
  }

  public boolean isQueryValid()
  {
    return( getReportElement().getSection().getDataSelection().isValid() );
  }

  public List getReasonsQueryNotValid()
  {
    return( getReportElement().getSection().getDataSelection().getReasonsNotValid() );
  }

  protected SessionScopeManager getSessionScopeManager()
  {
    return( _smgr );
  }

  protected boolean isMeasure( Object object )
  {
    if( !( object instanceof DataItemBean ) )
    {
      return( false );
    }
    DataItemBean dataItemBean = (DataItemBean)object;
    return( dataItemBean.isMeasure() );
  }

  protected boolean isHierarchy( Object object )
  {
    if( !( object instanceof DataItemBean ) )
    {
      return( false );
    }
    DataItemBean dataItemBean = (DataItemBean)object;
    if( dataItemBean.isHierarchy() )
    {
      List levels = DataItemBean.getHierarchyLevels( dataItemBean.getDataItem() );
      // A hierarchy counts only when it has more than one level. A single-level hierarchy is
      // treated like a plain item.
      return( levels.size() > 1 );
    }
    else
    {
      return( false );
    }
  }

  protected Object getItemFromReference( Object object )
  {
    return( (object) );
  }

  protected List createAddItemsList( Vector itemVector, Map itemmap )
  {
    Collection valueSet = itemmap.values();
    
    ArrayList itemsList = new ArrayList();
    int numItems = itemVector.size();
    for( int i = 0; i < numItems; i++ )
    {
      String itemid = (String)itemVector.get( i );
      
      //  strip a leading underscore from the item id
      if ( itemid.substring(0, 1).equalsIgnoreCase( "_" ) )
      {
        itemid = itemid.substring( 1 );
      }
      //  first look for the item in the map passed (using the raw item id)
      Object addItem = itemmap.get( itemid );   
      // When the direct key lookup misses, each map value is matched by the ID of its referenced
      // item. The scan does not stop at a match, so the last match wins.
      if ( addItem == null ) //  not found in the map
      {
        //  compare against the ids of the data items in the map
        Iterator iter2 = valueSet.iterator();
        while( iter2.hasNext() )
        {
          DataItemBean item = (DataItemBean)iter2.next();
          DataItemBean parentItem = (DataItemBean)getItemFromReference( item );
          try
          {
            if( itemid.equals( parentItem.getDataItem().getID() ) )
            {
              addItem = item;
            }
          }
          catch( InvalidIDException e )
          {
            Log log = getLog();
            log.log( 30000, 
                     getResourceBundle().getString( "dataItem.data.error.getID.txt" ),
                     e 
            );
          }       
        }
      }
      // An id that matches nothing is still added as null. This keeps the result the same length
      // and order as itemVector.
      itemsList.add( addItem );
    }
    return( itemsList );
  }
  
  @Override
  protected void moveItemsToRole(List items, RoleInterface targetRole)
  {
    
    // getRoleByName returns null if no role is named ROLE_HIDDEN. The bump below calls addRoleItem
    // on hiddenRole without checking for that.
    RoleInterface hiddenRole = getRoleByName( "ROLE_HIDDEN" );
    // When a time category is moved to the "Hidden" role, the
    // relative time items of the other roles are moved along with it.
    if ( this.action.equals( "moveitems" ) )
    {
      // check if target role is "Hidden" 
      if ( targetRole.equals( hiddenRole ) )
      {
        // Moving a time category into the hidden role also carries every relative time item from
        // the other roles. items is changed in place and must be a list that supports add.
        if ( listOfDataItemBeansContainsTimeCategory( items ) )
        {
          Iterator iter = _rolesList.iterator();
          while( iter.hasNext() )
          {
            Role role = (Role)iter.next();
            if ( role.equals( hiddenRole ) )   
            {
              continue;    // no need to scan the 'Hidden'  role.
            }

            Iterator itemIter = role.getRoleItems().iterator();
            while( itemIter.hasNext() )
            {
              DataItemBean dib = (DataItemBean)itemIter.next();
              if ( dib.isRelativeTimeItem() )
              {
                // found a relative time  item
                if ( !items.contains( dib ) )
                {
                  // The contains check stops an item from being added twice when it is already
                  // part of the move.
                  items.add( dib );
                }
              }
            }
          
          }
        }
      }
    }
    
    int numItems = items.size(); 

    // Special treatment for roles where only one occurence is allowed 
    // Such roles we call limit one roles, since their maxRoleItemCount is set to be one
    if ( numItems > 0 )  // we are possibly moving something into a limit one role
    {
      // For a role that holds at most one item, the item already there is first moved to hidden,
      // so the incoming item never pushes the role past its limit.
      if ( targetRole.getMaxRoleItemCount() == 1 )
      {
        List targetItems = targetRole.getRoleItems();
        if ( targetItems != null && targetItems.size() == 1 )
        {
          // bump the target role item into 'hidden'
          Object bumpedItem = targetItems.get( 0 );
          targetRole.removeRoleItem( bumpedItem );
          hiddenRole.addRoleItem( bumpedItem );
          DataItemBean dibBumped = (DataItemBean)bumpedItem;
          // Once the bumped item, a time dimension, leaves the role, relative time items elsewhere
          // have no time category left to relate to. They are moved into hidden as well.
          if ( dibBumped.isTimeDimension() )
          {
            // remove relative time items from all roles into the 'hidden' role
            Iterator iter = _rolesList.iterator();
            while( iter.hasNext() )
            {
              Role role = (Role)iter.next();
              if ( role.equals( hiddenRole ) )   
              {
                continue;    // no need to scan the 'Hidden'  role.
              }

              Iterator itemIter = role.getRoleItems().iterator();
              while( itemIter.hasNext() )
              {
                DataItemBean dib = (DataItemBean)itemIter.next();
                if ( dib.isRelativeTimeItem() )
                {
                  // found a relative time  item
                  role.removeRoleItem( dib );
                  hiddenRole.addRoleItem( dib );
                }
              }
            
            }                         
          }          
        }
      }
    }
    
    // The base move runs last, so both the added relative time items and the already-bumped target
    // role are in their final state before it runs.
    super.moveItemsToRole(items,targetRole);
    
    
  }
  
  protected RoleInterface createHiddenRole()
  {
    // The hidden role is created with minimum and maximum item counts of 0. A minimum of 0 makes
    // it optional, so getStatusMessage never reports it.
    Role hiddenRole = new Role( this, ROLE_HIDDEN, getRoleLabel( ROLE_HIDDEN ), getResourceBundle().getString( "dataItem.data.role.desc.hidden.txt" ), 0, 0 );
    hiddenRole.setRoleDetailedLabel( getRoleDetailedLabel( ROLE_HIDDEN ) );
    hiddenRole.setRoleClosedIcon( ThemeUtils.getImageFileNameAndSubFolders( _smgr, "wrs_Hidden" ) );
    List hiddenItems = determineHiddenItems();
    setRoleDataItemBeans( hiddenItems, hiddenRole );
    return( hiddenRole );
  } 

  protected List getCategoryOnlyRoles()
  {
    return( new ArrayList( 0 ) );
  }
  
  protected List getMeasureOnlyRoles()
  {
    return( new ArrayList( 0 ) );
  }
  
  /**
   * Limit One Roles are Roles where having more than one item is illegal,
   * i.e. roles whose maximum role item count is one.
   * 
   * @return List of limit one roles, or null if there are none.
   */
  protected List getLimitOneRoles()
  {
     
     List outList = null;
    
      // iterate over the roles to find those that have max count of one
      Iterator roleItor = getRolesAsList().iterator();
      while( roleItor.hasNext() )
      {
         RoleInterface roleCandidate = (RoleInterface)roleItor.next();  
         if ( roleCandidate.getMaxRoleItemCount() == 1 )
         {
           // these roles are limit one roles 
           outList = CommonUtils.nonNull( outList );
           outList.add( roleCandidate );
         }                 
      }

     return( outList );
     
  }
  /**
   * This method scans for a match of a role name
   * against the roles known to the role list.
   * 
   * @param name
   * @return role with matching name or null if not found
   */
  protected RoleInterface getRoleByName( String name )
  {
      // iterate over the roles to match on name
      Iterator roleItor = getRolesAsList().iterator();
      while( roleItor.hasNext() )
      {
         RoleInterface roleCandidate = (RoleInterface)roleItor.next();  
         if ( CommonUtils.equalsConsiderNull( roleCandidate.getRoleName(), name ) )
         {
            // found the role we were after
            return( roleCandidate );
         }                 
      }
      // did not find the role we were after
      return( null );
  }
  
  /**
   * This method returns the number of measures contained in the given
   * role's data items collection.
   * 
   * @param targetRole
   * 
   * @return number of measures found
   */
  
  protected int  getMeasureCountInRole( RoleInterface targetRole )
  {
      if ( targetRole == null )
      {
         return( 0 );
      }
      
      // prepare for loop 
      List roleItems = targetRole.getRoleItems(); 
      int size = roleItems.size();
      int count = 0;

      // find the number of measures
      for ( int i = 0; i < size; i++ )
      {
         if ( isMeasure( roleItems.get( i ) ) )
         {
            count++;
         }
      }
      
      return( count );
  }
  /**
   * This method returns the number of category items contained in the
   * given role's data items collection.
   * 
   * @param targetRole
   * 
   * @return number of categories found
   */
  
  protected int  getCategoryCountInRole( RoleInterface targetRole )
  {
      if ( targetRole == null )
      {
         return( 0 );
      }
      
      // prepare for loop 
      List roleItems = targetRole.getRoleItems(); 
      int size = roleItems.size();
      int count = 0;
      
      // find the number of categories
      for ( int i = 0; i < size; i++ )
      {
         if ( !isMeasure( roleItems.get( i ) ) )
         {
            count++;
         }
      }
      
      return( count );
  }
  
  /**
   * Adds the item to the destination role, ignoring null items.
   * 
   * @param item
   * @param destinationRole
   */
  protected void addDataItemBeanToRole( DataItemBean item,
                                        BaseDataItemSelectorModel.Role destinationRole )
  {
    if( item == null )
    {
      return;
    }

    // need to add this item to the destination role
    destinationRole.addRoleItem( item );
  }
  
    
  /**
   * Replaces the items of the role with the given items.
   * 
   * @param items
   * @param role
   */
  protected void setRoleDataItemBeans( List items,
                                       BaseDataItemSelectorModel.Role role )
  {
    // The old items are cleared first, so a null list leaves the role empty.
    role.removeAllRoleItems();
    if( items == null ){
      return;  
    }  
    // The iteration holds the lock on the list itself, so code that also locks on it cannot change
    // it during the copy. Null entries are skipped by addDataItemBeanToRole.
    synchronized( items )
    {
      for( Iterator dibItor = items.iterator(); dibItor.hasNext(); )
      {
        DataItemBean dib = (DataItemBean)dibItor.next();
        addDataItemBeanToRole( dib, role );
      }
    }
  }
  
  protected List determineUnassignedItems()
  {
    List outList = null;
    
    // lock the report element for the duration
    synchronized( getReportElement() )
    {

      // call the method on the report element to obtain this data from the object model
      DataItemBean[] assignedItemsArray = getReportElement().getResultSetDataItems();
      List assignedItems = Arrays.asList( assignedItemsArray );
      
      // go through all the data items known to this model
      // and refer to the assigned items list to determine which
      // items are unassigned
      List allItems = getRoleItems();
      Iterator iter = allItems.iterator();
      while( iter.hasNext() )
      {
        DataItemBean dib = (DataItemBean)iter.next();
        if ( !assignedItems.contains( dib ) )
        {
          // item is not in the list of assigned items,
          // so it must be unassigned
          outList = CommonUtils.nonNull( outList );
          outList.add( dib );
        }
        
      }
    }
    
    // The result is never null. It is an empty list with capacity 0 when every item is assigned.
    return( CommonUtils.nonNull( outList, 0 ) ); 
  }
  
  protected List determineHiddenItems()
  {
    return( new ArrayList( 0 ) );
  }
  
  protected void setInitialItemSelection()
  {
    Iterator roleItor = getRolesAsList().iterator();
    while( roleItor.hasNext() )
    {
       RoleInterface role = (RoleInterface)roleItor.next();
       List roleItems = role.getRoleItems();
       if ( roleItems != null && roleItems.size() > 0 )
       {
          // Only the first item of the first non-empty role, in role-list order, is selected. If
          // every role is empty, the current selection is left as it was.
          String[] selectedItems = new String[1];
          selectedItems[0] = this.getItemID( roleItems.get( 0 ) );
          setSelectedItems( selectedItems );  // this method expects an array of item IDs
          break;
       }
    }
  }
  /**
   * <p>
   * The isForbiddenItem method is used when deciding whether to short-circuit the
   * processing of a particular selection because something in it is forbidden.
   * Overriding this method allows you to logically represent an
   * item in a selection that causes the popup menu items for that selection to hide.
   * </p> 
   * 
   * @param visualElement
   * @param di
   * @param okayRelativeTime
   * @return true if the item is a reference to a group break item, or a relative
   *         time item when relative time items are not allowed
   */
  public boolean isForbiddenItem( CitationVisualElement visualElement, DataItemBean di, boolean okayRelativeTime )
  {
    // forbid all old groupbreak items, and relative time items unless they are allowed
    if ( visualElement.isReferenceToGroupBreakItem( di ) )
    {
      return( true );
    }
    else if ( !okayRelativeTime && di.isRelativeTimeItem() )
    {
      return( true );
    }
    else
    {
      return( false );
    }
  }
  
  boolean containsTimeCategory( String[] items )
  {
    for( int i = 0; i < items.length; i++ )
    {
      Object item = getItemFromItemMap( items[i] );
      // Every id must map to a DataItemBean. An id missing from the map gives null here, and the
      // next line then throws.
      DataItemBean dib = (DataItemBean)item;
      if ( dib.isTimeDimension() ) 
      {
         return( true );
      }
    }    
    return( false );
  }


  boolean containsTimeCategory( RoleInterface targetRole )
  {
    
    if ( targetRole  == null )
    {
       // A null role counts as having no time category.
       return( false ); // by definition can't have time category in undefined role
    }
    return( listOfDataItemBeansContainsTimeCategory( targetRole.getRoleItems() ) ); 
  }  
  
  static boolean listOfDataItemBeansContainsTimeCategory( List items )
  {
    int len = items.size();
    for( int n = 0; n < len; n++ )
    {
      DataItemBean dib = (DataItemBean)items.get( n );
      if ( dib.isTimeDimension() ) 
      {
         return( true );
      }
    }    
    return( false );  
  }
  
  protected Log getLog()
  { 
    // With no session scope manager the log comes from the session-less lookup for this object.
    // This lets init() log a failure even when the model is built without a session.
    return( _smgr == null? SessionScopeManager.getLogWOSession( this ) : _smgr.getLog( this ) );
  }

  protected L10N getResourceBundle()
  {
    // Without a session the thread's bundle is used. Every message key in this class resolves
    // through this method, so it must return a bundle even when _smgr is null.
    return( _smgr == null ? L10N.getThreadL10N() : _smgr.getL10N() );
  }

}
