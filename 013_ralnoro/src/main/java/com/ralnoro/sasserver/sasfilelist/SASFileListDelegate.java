package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.Node;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.SASListNodeDelegate;
import com.ralnoro.sasserver.catalogentrylist.SASCatalogEntryListNode;
import com.ralnoro.sasserver.dataset.SASDataSetNode;
import com.ralnoro.sasserver.sclfuncs.SclfuncsV2Interface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SystemLog;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

/**
 *     An internal class. The behavior of SASFileListInterface for the display of 
 *     SAS datasets and catalogs in a library.   
 *
 * <EM>This AutoDoc property or method is not for public use.</EM>
 */
public class SASFileListDelegate extends SASListNodeDelegate {

  private transient SASFileListInterface m_remoteObject;
  private transient SclfuncsV2Interface sclfuncs;

  /***** following property variables are from interface ****/
  protected transient String rootText;  // used as node root text for library name
  protected transient String library;
  protected transient String pendingLibrary;
  protected transient String typeFilter;
  protected transient int levelCount;
  protected transient boolean SASFileDisplayed;
  protected transient boolean labelDisplayed;
  protected transient boolean typeDisplayed;
  boolean leafNode; // true if this node is always treated as a leaf
  protected transient boolean dataSetColumnsDisplayed;
  protected transient boolean catalogEntriesDisplayed;

  /**
   * Remote handle is received from factory.
   */
   public void _setRemoteHandle( Object ro ) {
     super._setRemoteHandle( ro );
     // Cached with the local interface type so the RDS calls need no cast each time.
     m_remoteObject = (SASFileListInterface)remoteObject();
   }

   /**
  * Get the file label associated to the SAS file
  * @param sasFile the name of the file, ending with a dot
  * @return the label of the file, or null if the remote functions are unavailable
  */  
  private String getLabel(String sasFile) {
        // The remote function object is created lazily, once, and reused by later calls; if
        // creation fails null is returned and a later call tries again.
        if (sclfuncs == null) { // first time in this method
            RemoteBaseClient rbc = (RemoteBaseClient)m_remoteObject;
            Connection rocfContext = 
                rbc._RemoteObject_getContext();
            Rocf classFactory =
                rbc._RemoteObject_getClassFactory();
            try {
               sclfuncs = (SclfuncsV2Interface) classFactory.getInstance(
                          SclfuncsV2Interface.class,
                          rocfContext);
            
            } catch(Exception ex) {
              ex.printStackTrace();
              return null;
            }
        }
        String desc = "";
        String fileName = sasFile;

        // The name ends with a dot, which is cut off before opening, so "LIB.MEM." opens
        // "LIB.MEM"; an empty name gives an empty label.
        int fileNameLength = fileName.length();
        if (fileNameLength > 0) {
          int tableId = sclfuncs.open(fileName.substring(0,fileNameLength-1),"I");
          // The table is opened in input mode only to read its label attribute, and is always
          // closed afterward.
          desc = sclfuncs.attrc(tableId, RemoteSASFileListInterface.LABEL);
          sclfuncs.close(tableId);
        }
        return desc;
  }

  /**
   * Builds the display string for one member of the list.
   * @param membersList the list of members
   * @param i index of the member
   * @param SASFileDisplayed whether the SAS file name is shown
   * @param labelDisplayed whether the label is shown
   * @param typeDisplayed whether the type is shown
   * @param levelCount number of levels of the SAS file name shown
   * @return string showing the library and file name
   */  
  protected synchronized String parseItem(HListInterface membersList, int i, 
                                          boolean SASFileDisplayed, boolean labelDisplayed,
                                          boolean typeDisplayed, int levelCount) {
      
      HListInterface pvl = membersList.getList(i);
      String next = "";
      String libNameNoBlanks = pvl.getString(RemoteSASFileListInterface.LIBRARY);
      String memNameNoBlanks = pvl.getString(RemoteSASFileListInterface.MEMBER);
      // Library and member names may carry padding, so both are trimmed; the trailing dot is what
      // getLabel expects.
      String libMemName = libNameNoBlanks.trim() + "." + memNameNoBlanks.trim() + ".";
      if(SASFileDisplayed) {
            String sasFile = "";
            String memType = pvl.getString(RemoteSASFileListInterface.MEMBER_TYPE);
            // Parts are added in the order library, member, type, each followed by a dot; level 2
            // gives "LIB.MEM." and level 3 gives "LIB.MEM.DATA.". Level 4 shows the same as level
            // 3.
            if (levelCount >= 2)
                sasFile += libNameNoBlanks.trim() + ".";
            if (levelCount >= 1)
                sasFile += memNameNoBlanks.trim() + ".";
            if (levelCount >= 3)
                sasFile += memType.trim() + ".";
            // Removes the final dot and adds a space, so "LIB.MEM." becomes "LIB.MEM ".
            int sasFileNameLength = sasFile.length();
            if (sasFileNameLength > 0)
                next += sasFile.substring(0,sasFileNameLength-1) + " ";        
      }
      String memType = pvl.getString(RemoteSASFileListInterface.MEMBER_TYPE);
      // Labels are shown only for DATA and VIEW members, since only those are opened by getLabel.
      if (labelDisplayed && 
         (memType.equals("DATA") || memType.equals("VIEW"))) {
            String desc = "";

            // When the server already sent a LABEL field, its value is used and no remote open is
            // needed.
            if (pvl.find(RemoteSASFileListInterface.LABEL,1,0) != -1) { // avoid overhead of getLabel if possible
                desc = pvl.getString(RemoteSASFileListInterface.LABEL);
            } else {
                desc = getLabel(libMemName);
            }
            next += desc + " ";
      }
      if (typeDisplayed) {
        next += pvl.getString(RemoteSASFileListInterface.TYPE) + " ";        
      }      
      // Every part ends with a space, so the trailing one is trimmed; a member with nothing shown
      // gives "".
      next = next.trim(); 
      return next;
  }
  /**
   * Fills the parsed list with the display strings of all members.
   * @param membersList the list of members
   * @param parsedList the collection receiving the display strings
   */
  protected synchronized void parseList(HListInterface membersList, OrderedCollectionInterface parsedList) {
      // Locks the target list so readers never see it half rebuilt between removeAll and the last
      // add.
      synchronized (parsedList) {
         parsedList.removeAll();
         // Display settings are read once so every item in one pass uses the same settings.
         boolean SASFileDisplayed = isSASFileDisplayed();
         boolean labelDisplayed = isLabelDisplayed();
         boolean typeDisplayed = isTypeDisplayed();
         int levelCount = getLevelCount();
         int count = membersList.count();
          for (int i = 0; i < count; i++) {
                parsedList.add(parseItem(membersList, i, SASFileDisplayed,  labelDisplayed, typeDisplayed, levelCount));
          }      
      }
  }
  public synchronized String getLibrary() {
    return library; 
  }

  /**
   * Set the library.
   * @param library see interface.
   */
  public synchronized void setLibrary(String library) {
    String previousLibrary = getLibrary();
    // Null and empty count as the same empty library, so changing one to the other does nothing.
    if ( ( previousLibrary == null || previousLibrary.length() == 0 ) &&
         ( library  == null || library.length() == 0 ) )
    {
      return;
    }
    if( !Util.equal(library, previousLibrary) )
    {
        int rc = m_remoteObject._setLibrary(library); // ** RDS interface **
        // Zero means success and -70008 means the library does not exist; any other code leaves
        // the current library unchanged.
        if (rc != 0 && rc != -70008) {
             String message = RB.getStringResource( "SASFileListDelegate.invalidLibrary.ex.txt" );
             throw new IllegalArgumentException(Message.format(message, library));
        }       
        if (rc == -70008) {
             SystemLog.logNote( "Library " + library + " does not exist");             
             libExists = false;
        } else {
             libExists = true;
        }
        // Set only after the remote call has been accepted, so a rejected name never becomes the
        // current library.
        this.library = library; // don't set unless change is successful
        // Keeps the pending name in step, so getNodeChildCount does not apply the same library
        // again.
        pendingLibrary = library;
        fireContentsChanged();
        firePropertyChange( "library", previousLibrary, library );
    }
  }

  /** 
   * set the pending library so the "isLeafNode()" knows whether the library exists or not at addTime.
   * @param library a String containing the library name
   */
  public synchronized void setPendingLibrary(String library) {
    pendingLibrary = library;
  }



  /**
   * Returns the type filter in use.
   * @return the type filter.
   */
  public synchronized String getTypeFilter() {
    return typeFilter; 
  }


  /**
   * Set the typeFilter.
   * @param typeFilter the type filter to set.
   */
  public synchronized void setTypeFilter(String typeFilter) {
    String previousTypeFilter = getTypeFilter();
    if( !Util.equal( typeFilter, previousTypeFilter ) )
    {
        this.typeFilter = typeFilter;
        // The server receives only the member type part of the filter; the catalog entry part is
        // passed later to catalog child nodes.
        m_remoteObject._setTypeFilter(getCatalogTypeFilter(typeFilter)); // ** RDS interface **
        fireContentsChanged();
        firePropertyChange( "typeFilter", previousTypeFilter, typeFilter );
    }
  }
    /**
   * Returns the part of the filter before any parenthesized catalog entry types.
   * @param typeFilter the type filter
   * @return the file type filter
   */
  private String getCatalogTypeFilter(String typeFilter) {
        String catalogTypeFilter;
        
        // For "CATALOG(FRAME)", this returns "CATALOG"; a filter with no "(" is returned whole.
        int parenIndex = (typeFilter == null) ? -1 : typeFilter.indexOf('(');
        if (parenIndex == -1) // just set it to the whole filter
            return typeFilter;
        // they are specifying specific catalog entries
        catalogTypeFilter = typeFilter.substring(0,parenIndex);
        return catalogTypeFilter;
  }
    /**
   * Returns the catalog entry types given in parentheses in the filter.
   * @param typeFilter the type filter
   * @return the catalog entry type filter, or null if none is specified
   */
  private String getCatalogEntryTypeFilter(String typeFilter) {
        String catalogEntryTypeFilter;
        
        // For "CATALOG(FRAME SCL)", this returns "FRAME SCL"; with no ")" the rest of the string
        // after "(" is returned.
        int parenIndex = typeFilter.indexOf('(');
        if (parenIndex == -1) // they aren't specifying specific catalog entries
            return null;
        // they are specifying specific catalog entries
        catalogEntryTypeFilter = typeFilter.substring(parenIndex + 1,typeFilter.length());
        int closingParenIndex = catalogEntryTypeFilter.indexOf(')');
        if (closingParenIndex != -1)
            catalogEntryTypeFilter = catalogEntryTypeFilter.substring(0,closingParenIndex);
        return catalogEntryTypeFilter;
  }
  /**
   * Returns the number of levels of the SAS file name shown.
   * @return levelCount.
   */
  public synchronized int getLevelCount() {
    return levelCount; 
  }


  /**
   * Set the number of levels of the SAS file name shown for the item.
   * @param levelCount levelCount to be set.
   */
  public synchronized void setLevelCount(int levelCount) {
    int previousLevelCount = getLevelCount();

    if( previousLevelCount != levelCount )
    {
       // Only checked when the value changes, so an unchanged out-of-range value raises nothing.
       if ((levelCount < 1) || (levelCount > 4))
            throw new IllegalArgumentException( Util.getCommonStringResource("InvalidLevelCount.ex.txt") );
        this.levelCount = levelCount;
        fireContentsChanged(); // All contents changed
        firePropertyChange( "levelCount", new Integer(previousLevelCount), new Integer(levelCount) );
    }
  }

  /**
   * Returns true if libMemberName visible.
   * @return SASFileDisplayed.
   */
  public synchronized boolean isSASFileDisplayed() {
    return SASFileDisplayed; 
  }


  /**
   * Set whether the libraryName.MemberName is visible.
   * @param SASFileDisplayed SASFileDisplayed to be set.
   */
  public synchronized void setSASFileDisplayed(boolean SASFileDisplayed) {

    if( !(isSASFileDisplayed() == SASFileDisplayed) )
    {
        this.SASFileDisplayed = SASFileDisplayed;
        fireContentsChanged(); // All contents changed
        // The old value is always the opposite of the new one, because equal values return early.
        firePropertyChange( "SASFileDisplayed", SASFileDisplayed ? Boolean.FALSE : Boolean.TRUE,
                            SASFileDisplayed ? Boolean.TRUE : Boolean.FALSE );
    }
  }


    /**
   * Returns String showing the SASFile at position i.
   * @param i position in collection of the item
   * @param levelCount number of levels of the SAS file name shown
   * @return the SAS file name.
   */
  public synchronized String getSASFile(int i, int levelCount) {
    // The query is run again first so index i refers to the current member list.
    resubmitQuery();
    return parseItem(membersList, i, true, false, false, levelCount);
  }





  /**
   * Returns true if label for data is shown.
   * @return labelDisplayed.
   */
  public synchronized boolean isLabelDisplayed() {
    return labelDisplayed; 
  }


  /**
   * Set whether the labelDisplayed is visible.
   * @param labelDisplayed labelDisplayed to be set.
   */
  public synchronized void setLabelDisplayed(boolean labelDisplayed) {

    if( !(isLabelDisplayed() == labelDisplayed) )
    {
        this.labelDisplayed = labelDisplayed;
        fireContentsChanged(); // All contents changed
        firePropertyChange( "labelDisplayed", labelDisplayed ? Boolean.FALSE : Boolean.TRUE,
                            labelDisplayed ? Boolean.TRUE : Boolean.FALSE );
    }
  }


  /**
   * Returns the label of the data set or view at the ith element of membersList.
   * @param i the index at ith element.
   * @return label from membersList at ith element
   */
  public synchronized String getLabel(int i) {
    resubmitQuery();
    // Only the label is produced; the level count is not used because the file name is off.
    return parseItem(membersList, i, false, true, false, 0);
  }


  /**
   * Returns true if the type is shown.
   * @return typeDisplayed.
   */
  public synchronized boolean isTypeDisplayed() {
    return typeDisplayed; 
  }


  /**
   * Set whether the typeDisplayed is visible.
   * @param typeDisplayed typeDisplayed to be set.
   */
  public synchronized void setTypeDisplayed(boolean typeDisplayed) {

    if( !(isTypeDisplayed() == typeDisplayed) )
    {
        this.typeDisplayed = typeDisplayed;
        fireContentsChanged(); // All contents changed
        firePropertyChange( "typeDisplayed", typeDisplayed ? Boolean.FALSE : Boolean.TRUE,
                            typeDisplayed ? Boolean.TRUE : Boolean.FALSE );
    }
  }


  /**
   * Returns ith item type of library
   * @param i index of item of interest
   * @return type.
   */
  public synchronized String getType(int i) {
    resubmitQuery();
    return parseItem(membersList, i, false, false, true, 0);
  }


  /**
   * Returns numChildren containing number of children of Node
   * @return the numChildren int.
   */
  public synchronized int getNodeChildCount() {
    // A pending library differing only in letter case is treated as the same, so no new remote
    // query runs.
    if ((pendingLibrary != null) &&
        (!pendingLibrary.equalsIgnoreCase(getLibrary()))) {
       setLibrary(pendingLibrary);
    } 

    int numChildren = count();
    // An empty library makes this node a leaf, and the change is announced once.
    if (numChildren == 0 && hasChildren) {
        hasChildren = false;
        firePropertyChange( "leafNode", Boolean.FALSE, Boolean.TRUE );
    }
    return numChildren;
  }


  /**
   * Returns array of NodeInterface implementors containing information about count nodes
   * starting at startIndex within its array of child Nodes.
   * Available as a Property but should be rarely needed.
   * @param startIndex the index of the first node to be returned
   * @param count number of nodes to be returned
   * @return array of NodeInterface implementors with info about nodes
   */
  public synchronized SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
    int numChildren = getNodeChildCount();
    // The array always has count slots; slots past the last child stay null.
    SimpleNodeInterface[] children = new SimpleNodeInterface[count];
    if (numChildren == 0)
       return children;
    RemoteBaseClient rbc = (RemoteBaseClient)m_remoteObject;
    Connection rocfContext = rbc._RemoteObject_getContext();
    Rocf classFactory = rbc._RemoteObject_getClassFactory();
    for(int i = startIndex; i < startIndex + count && i < numChildren; i++) {
        // The three-level name ends with the member type, so its suffix decides which kind of node
        // to create.
        String sasFileName = getSASFile(i, 3);
        int dspos = -1;
        if (sasFileName.endsWith(".DATA"))
            dspos = sasFileName.lastIndexOf(".DATA");
        int vspos = -1;
        if (sasFileName.endsWith(".VIEW"))
            vspos = sasFileName.lastIndexOf(".VIEW");
        int csPos = -1;
        if (sasFileName.endsWith(".CATALOG"))
            csPos = sasFileName.lastIndexOf(".CATALOG");
        // The position must be above zero, so a name made only of the type suffix becomes a plain
        // node.
        if (dspos > 0) {
           SASDataSetNode dataSet = new SASDataSetNode((String)get(i), getSASFile(i, 2), null); 
           dataSet.setRocfInfo(rocfContext,classFactory);
           dataSet.setLeafNode(!dataSetColumnsDisplayed);
           children[i - startIndex] = dataSet;
        } else if (vspos > 0) {
           SASDataSetNode dataSet = new SASDataSetNode((String)get(i), getSASFile(i, 2), null); 
           dataSet.setRocfInfo(rocfContext,classFactory);
           dataSet.setLeafNode(!dataSetColumnsDisplayed);
           children[i - startIndex] = dataSet;
        } else if (csPos > 0) {
           SASCatalogEntryListNode catalogEntryList = new SASCatalogEntryListNode((String)get(i), getSASFile(i, 2), null); 
           catalogEntryList.setRocfInfo(rocfContext,classFactory);
           catalogEntryList.setLeafNode(!catalogEntriesDisplayed);
           // Catalog entry nodes get only the part of the filter inside the parentheses, or null
           // if there is none.
           if (typeFilter != null && typeFilter.length() > 0)
                catalogEntryList.setTypeFilter(getCatalogEntryTypeFilter(typeFilter));
           children[i - startIndex] = catalogEntryList;
        } else {
           // Strips the member type, so "LIB.MEM.TYPE" is shown as "LIB.MEM".
           int pos = sasFileName.lastIndexOf('.');
           Node simpleChild = new Node((String)get(i));
           simpleChild.setNodeExpandedText(sasFileName.substring(0,pos));
           children[i - startIndex] = simpleChild;
        }
    }
    return children;
  }


  /**
   * Returns true if Node is a leaf--typically leaf nodes are displayed different than nodes with
   * children, but this is dependent upon the implementation.
   * @return true if Node leaf 
   */
  public synchronized boolean isLeafNode() {
    // A forced leaf skips every library check.
    if (leafNode)
        return true;
    // A pending library not yet applied is checked first, so a node added with a blank library
    // shows as a leaf before any query runs.
    if ((pendingLibrary != null) &&
       (!pendingLibrary.equalsIgnoreCase(getLibrary())) ) {
       if (pendingLibrary.trim().length() == 0)
            hasChildren = false;
    } else {
      if (getLibrary() == null || getLibrary().trim().length() == 0)
        hasChildren = false;
    } 
    return (!hasChildren);
  }


  public void setLeafNode(boolean leafNode) {
    this.leafNode = leafNode;
  }


  /**
   * Returns the text that is displayed by the Node.
   * @return Text to be used when representing Node.
   */
  public synchronized  String getNodeText() {
    // Without root text the pending library name is shown, which may be set before the library
    // itself.
    if (rootText == null)
        return pendingLibrary;
    return rootText;
  }


  /**
   * Returns the icon image to be shown before the nodetext.
   * @return NodeIcon for node image
   */
  public synchronized IconInterface getDefaultIcon() {
    return new ImageView(Resources.getImage("Library"));
  }


  /**
   * Returns the icon image to be shown before the nodetext if the node is expanded.  
   *    This can be used to help a user know that the tree can now be contracted.
   * @return NodeIcon for node icon if node is expanded
   */
  public synchronized IconInterface getExpandedIcon() {
    return new ImageView(Resources.getImage("LibraryExpanded"));
  }


  /**
   * Initialize the default values of the component's properties.
   */
  public void setDefaultValues()
  {
    super.setDefaultValues();

    // Fields are set directly here, so no change events fire and no remote call is made while
    // defaults are applied.
    SASFileDisplayed = true;
    levelCount = 2;
    dataSetColumnsDisplayed = true;
    catalogEntriesDisplayed = true; 

  }

  /**
   * Set whether data set nodes can be expanded to show their columns.
   * @param dataSetColumnsDisplayed false if data set nodes are leaf nodes
   */
  public synchronized void setDataSetColumnsDisplayed(boolean dataSetColumnsDisplayed) {
    this.dataSetColumnsDisplayed = dataSetColumnsDisplayed; 
  }
    /**
   * Set whether catalog nodes can be expanded to show their entries.
   * @param catalogEntriesDisplayed false if catalog nodes are leaf nodes
   */
  public synchronized void setCatalogEntriesDisplayed(boolean catalogEntriesDisplayed) {
    this.catalogEntriesDisplayed = catalogEntriesDisplayed; 
  }

  /** 
   * Set the root text of the node.
   * @param text material to be painted on the root text
   */
  public synchronized void setRootText(String text) {
      String oldRootText = rootText;
      if( !Util.equal(oldRootText, text) )
      {
        rootText = text;
        firePropertyChange( "rootText", oldRootText, text );
      }        
  }
}
