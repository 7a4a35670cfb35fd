/*
 * Presents a three-column picker over a remote metabase list: choosing a library loads its
 * catalogs, choosing a catalog loads its entries, and the chosen entry is resolved to a location
 * string. The metabase list proxy is made in createRemoteObjects and cleared in
 * disposeRemoteObjects, and initialize, itemStateChanged and getEISEntry all guard against it
 * being null. Entries are shown in a short NAME.TYPE form and rebuilt into a full four-part name
 * from the selected catalog before lookup. An initial four-part entry passed to the constructor is
 * upper-cased and used to preselect the lists.
 */
package com.ralnoro.sasserver;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.Panel;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class EISSelectorDialog extends RemoteObjectSelectorDialog
implements ItemListener{
  public  final static String RB_KEY                          = "EISSelectorDialog.";

  /**
   * Shared single-item list holding the localized no-entries text; the entry list shows it when a
   * catalog yields no usable entries, and getEISEntry excludes it.
   */
  private final static OrderedCollection NO_ENTRIES_OC        = new OrderedCollection();
  /**
   * Shared empty model used to clear the entry list when a new library is picked.
   */
  private final static OrderedCollection EMPTY_OC             = new OrderedCollection();
  private final static String            NO_ENTRIES           = RB.getStringResource(RB_KEY, "noEntries.txt");
  private final static char              DOT                  = '.';

  static{
    // Filled once at class load, so every dialog shows the same placeholder instance.
    NO_ENTRIES_OC.add(NO_ENTRIES);
  }

  protected MetabaseListInterface metabaseList;
  protected ListBox               libraryListBox;
  protected ListBox               catalogListBox;
  protected ListBox               catalogEntryListBox;
  /**
   * Initial selection, upper-cased in the constructor; it stays null when none is given, which
   * turns off preselection in initialize.
   */
  private   String                eisEntry;

  public EISSelectorDialog(Frame parent, Connection connection, Rocf rocf, String eisEntry){
    this(parent, parent, connection, rocf, eisEntry);
  }
  public EISSelectorDialog(Frame parent, Component owner, Connection connection, Rocf rocf, String eisEntry){
    this(parent, owner, connection, true, rocf, eisEntry);
  }
  public EISSelectorDialog(Frame parent, Component owner, Connection connection, boolean cloneConnection,
                           Rocf rocf, String eisEntry){
    super(parent, owner, connection, cloneConnection, rocf,
          RB.getStringResource(RB_KEY, "dialogTitle.txt"));
    if(eisEntry!=null)
      this.eisEntry = eisEntry.toUpperCase();
  }

  /**
   * Resolves the selected short entry to its full LIB.CAT.NAME.TYPE name via getFullEntryName,
   * then asks the metabase list for its location. Returns null when nothing is selected, when the
   * placeholder is selected, or when there is no remote list.
   */
  public String getEISEntry(){
    String catalogEntryValue = catalogEntryListBox.getSelectedItem();
    if(catalogEntryValue != null && catalogEntryValue != NO_ENTRIES && metabaseList!=null)
      return metabaseList.getApplicationLocation(getFullEntryName(catalogEntryValue));
    return null;
  }
  /**
   * Derives library names by cutting each LIB.CAT catalog name at its first dot. Only adjacent
   * repeats are dropped, so [A.X, A.Y, B.Z] gives [A, B], but a library whose catalogs are not
   * consecutive appears more than once.
   */
  private OrderedCollection getApplicationLibraries(){
    if(metabaseList==null)
      return null;
    String[] array = metabaseList.getApplicationCatalogs(new String[0]);
    if(array==null)
      return null;
    OrderedCollection oc = new OrderedCollection();
    String lastLibrary = null;
    for(int i = 0, cnt = array.length; i<cnt; i++){
      String library = getLibrary(array[i]);
      if(!Util.equal(library,lastLibrary)){
        oc.add(library);
        lastLibrary = library;
      }
    }
    return (oc);
  }
  /**
   * Returns the text before the first dot, or null if the name has no dot.
   */
  private String getLibrary(String twoLevelName){
    for(int i = 0, cnt = twoLevelName.length(); i<cnt; i++)
      if(twoLevelName.charAt(i) == '.')
        return (twoLevelName.substring(0, i));
    return (null);
  }
  /**
   * Lists the entries of one catalog, passing the MULTI and GRAPHS filters to the remote call; a
   * null reply becomes the shared placeholder list.
   */
  private OrderedCollection getApplicationEntries(String catalogName){
    if(metabaseList==null)
      return null;
    String [] filters = new String[]{"MULTI", "GRAPHS"};
    String[] array = metabaseList.getApplicationNames(catalogName, filters);
    if(array==null)
      return NO_ENTRIES_OC;
    return new OrderedCollection(array);
  }


  /**
   * Keeps only four-part names (exactly three dots) and strips the library and catalog parts, so
   * lib.cat.sales.multi becomes SALES.MULTI. If none qualify, the placeholder list is returned
   * instead of an empty one.
   */
  private OrderedCollection getShortApplicationEntries(String catalogName){
    OrderedCollection apps = getApplicationEntries(catalogName);
    OrderedCollection returnApps = new OrderedCollection();
    String eisEntry;
    int cnt, dotcount, dotpos;

    for (int i=0; i<apps.count(); i++){
      eisEntry = (String)apps.get(i);
      if(eisEntry != null && eisEntry.length() > 0){
        dotcount = 0;

        for(cnt = eisEntry.length(), dotpos=0; dotpos<cnt; dotpos++)
          if(eisEntry.charAt(dotpos) == DOT)
            dotcount++;

        if(dotcount == 3){
          dotpos = eisEntry.indexOf(DOT);
          dotpos = eisEntry.indexOf(DOT, dotpos+1);
          returnApps.add(eisEntry.substring(dotpos+1, eisEntry.length()).toUpperCase());
        }
      }
    }
    return (returnApps.count()>0) ? returnApps : NO_ENTRIES_OC;
  }

  /**
   * Rebuilds a full name for a short entry. A name with exactly one dot is prefixed with the
   * selected catalog, so SALES.MULTI under LIB.CAT becomes LIB.CAT.SALES.MULTI; any other name,
   * including null or empty, is returned unchanged.
   */
  private String getFullEntryName(String eisEntry){

    if(eisEntry != null && eisEntry.length() > 0){
      int dotcount = 0;

      for(int i = 0, cnt = eisEntry.length(); i<cnt; i++)
        if(eisEntry.charAt(i) == DOT)
          dotcount++;

      if(dotcount == 1){
        String s = catalogListBox.getSelectedItem();
        eisEntry = new StringBuffer().append(s).append(DOT).append(eisEntry).toString();
      }
    }
    return (eisEntry);
  }

  public void initialize(){
    super.initialize();
    Panel panel = getMainPanel();
    // Two rows of three columns: the labels fill the first row and the three list boxes fill the
    // second, in the order they are added.
    panel.setLayout(new AutoSizingGridLayout(2, 3, 5, 5, true, true, true));
    panel.setInsets(10, 10, 10, 10); //top, left, bottom, right

    Label libraryLabel = new Label(RB.getStringResource(RB_KEY, "libraryListTitle.txt"));
    panel.add(libraryLabel);

    Label catalogLabel = new Label(RB.getStringResource(RB_KEY, "catalogListTitle.txt"));
    panel.add(catalogLabel);

    Label catalogEntryLabel = new Label(RB.getStringResource(RB_KEY, "catalogEntryListTitle.txt"));
    panel.add(catalogEntryLabel);

    libraryListBox = new ListBox();
    libraryListBox.addItemListener(this);
    panel.add(libraryListBox);

    catalogListBox = new ListBox();
    catalogListBox.addItemListener(this);
    panel.add(catalogListBox);

    catalogEntryListBox = new ListBox();
    // The entry list has no item listener; only getEISEntry reads its selection.
    panel.add(catalogEntryListBox);

    // If remote setup was cancelled or failed, the empty lists are still laid out but no remote
    // calls are made.
    if(wasCancelled() || wasExceptionThrown() || metabaseList==null)
      return;

    libraryListBox.setModelInterface(getApplicationLibraries());

    if (eisEntry != null && eisEntry.length() > 0){
      int dotcount = 0;
      int dotpos;
      int cnt;

      for (cnt = eisEntry.length(), dotpos = 0; dotpos<cnt; dotpos++)
        if(eisEntry.charAt(dotpos) == DOT){
          dotcount++;
        }

      // For LIB.CAT.NAME.TYPE, the first dot gives library LIB, the second gives catalog LIB.CAT,
      // and the rest, NAME.TYPE, is the short entry to select. Each list is filled before its item
      // is selected so the selection can match.
      if(dotcount == 3){
        dotpos = eisEntry.indexOf(DOT);
        // A leading dot (index 0) skips the library step; the catalog and entry steps still run.
        if (dotpos > 0){
          String libraryName = eisEntry.substring(0, dotpos).toUpperCase();
          String [] array = metabaseList.getApplicationCatalogs(libraryName);
          OrderedCollection oc = new OrderedCollection(array);
          catalogListBox.setModelInterface(oc);
          libraryListBox.setSelectedItem(libraryName);
        }

        int dotpos2 = eisEntry.indexOf(DOT, dotpos+1);

        if(dotpos2 > 0){
          String catalogName = eisEntry.substring(0, dotpos2).toUpperCase();
          catalogEntryListBox.setModelInterface(getShortApplicationEntries(catalogName));
          catalogListBox.setSelectedItem(catalogName);
        }

        String eisEntryName = eisEntry.substring(dotpos2+1, eisEntry.length()).toUpperCase();
        catalogEntryListBox.setSelectedItem(eisEntryName);
      }
    }
  }

  /**
   * Creates the metabase list proxy through the object factory on the dialog's connection, and
   * registers it with the base class when it is a RemoteBaseClient.
   */
  protected void createRemoteObjects() throws Exception{
    super.createRemoteObjects();
    metabaseList = (MetabaseListInterface) rocf.newInstance
      (GlobalInfoTable.loadClass("com.ralnoro.sasserver.metabaselist.MetabaseListInterface"),
       connection);

    if(metabaseList instanceof RemoteBaseClient)
      registerRemoteBaseClient((RemoteBaseClient)metabaseList);

  }
  /**
   * Drops the proxy reference before the base class disposes, so the null guards in the other
   * methods skip remote work afterwards.
   */
  protected void disposeRemoteObjects(){
    metabaseList = null;
    super.disposeRemoteObjects();
  }

  /**
   * Only SELECTED events act. Picking a library reloads its catalogs and empties the entry list,
   * since the old entries belong to another catalog; picking a catalog loads its short entries.
   */
  public void itemStateChanged(ItemEvent event){
    Object source = event.getSource();
    if(event.getStateChange() == ItemEvent.SELECTED){
      if(source == libraryListBox){
        String s = libraryListBox.getSelectedItem();

        if(metabaseList != null){
          OrderedCollection oc = new OrderedCollection(metabaseList.getApplicationCatalogs(s));
          catalogListBox.setModelInterface(oc);
        }
        catalogEntryListBox.setModelInterface(EMPTY_OC);
      }else if(source == catalogListBox){
        String s = catalogListBox.getSelectedItem();
        if(metabaseList != null)
          catalogEntryListBox.setModelInterface(getShortApplicationEntries(s));
      }
    }
  }
}
