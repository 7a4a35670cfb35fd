package com.ralnoro.io;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Comparator;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * File provides a JavaBeans implementation of the Java standard File class.
 * A few methods have been added that allow for
 * files to be deleted recursively.
 * @see FileComponent
 * @see FileSystem
 */
public class File extends FileComponent implements StaticOrderedCollectionInterface, NodeIconInterface {

  static final long serialVersionUID = -2032478753213074760L;

/*
 * @sas.bean.extendsref com.ralnoro.io.FileComponent
 */  
  
  /**
   * Returns a Metadata object that describes the properties, methods and events
   * for this class.
   * @return the extended bean information for this class.
   * @see com.ralnoro.beans.ExtendedBeanInfo
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // Each property row is a list of name and value pairs. Two of the descriptions are looked up
    // without RB_KEY, so their resource keys lack the "File." prefix.
    String[][][] propertyMetadata = {
/*{{@sas.bean.eprop name="children"
 *           hidden="true"
 *           description="The directory listing (files, etc) for this directory, {@sas.bean.prop.desc.ben}"
 *  }}*/
      { { "Name","children" },  { "Hidden","true" }, { "Description", RB.getStringResource( "children.pd.txt" ) } },
/*{{@sas.bean.eprop name="text" 
 *         hidden="true"
 *           description="The node text associated with this file/directory, {@sas.bean.prop.desc.ben}" 
 * }}*/
      { { "Name","text" }, { "Hidden","true" }, { "Description", RB.getStringResource(RB_KEY,"text.pd.txt") } },
/*{{@sas.bean.eprop name="nodeExpandedText" 
 *           hidden="true"
 *           description="The expanded node text, {@sas.bean.prop.desc.ben}" 
 * }}*/
      { { "Name","nodeExpandedText" }, { "Hidden","true" }, { "Description", RB.getStringResource(RB_KEY,"nodeExpandedText.pd.txt") } },
/*{{@sas.bean.eprop name="nodeType" 
 *           hidden="true"
 *           description="The type of the java.io.File object, {@sas.bean.prop.desc.ben}" 
 * }}*/
      { { "Name","nodeType" }, { "Hidden","true" }, { "Description", RB.getStringResource("nodeType.pd.txt") } }
    };
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.propertyMetadata = propertyMetadata;
/*{{@sas.bean.descr="A JavaBeans implementation of the standard Java File class. {@sas.bean.desc.ben}"}}*/
    ebi.shortDescription = RB.getStringResource(RB_KEY,"description.txt");
    return ebi;
  }
  
/**
 * Filled lazily by initializeChildren while need_refresh is true. Every collection method below
 * refreshes it before delegating.
 */
protected OrderedCollection children;           
  private boolean leafNode;
/** "nodeText" description {@sas.bean.eprop.desc.ben} */
  protected String nodeText;
/** "nodeType" description {@sas.bean.eprop.desc.ben} */
  protected String nodeType;
/** "nodeExpandedText" description {@sas.bean.eprop.desc.ben} */
  protected String nodeExpandedText;
/**
 * Transient, and init sets it again after deserialization, so a restored File always lists its
 * directory again on first use.
 */
protected transient boolean need_refresh; 
  
 /**
  * Constructs a new <code>File</code> instance with an empty path.
  */
  public File() {
    super();
    // The no-argument constructor skips init, so node text, node type and leaf state stay unset
    // until setDefaultValues runs.
    need_refresh = true;
    children = new OrderedCollection();
  }
  
  /**
   * Creates a new <code>File</code> instance based on a parent abstract pathname
   * and a child pathname string.
   * @param directory The parent abstract pathname.
   * @param name The child pathname string.
   */  
  public File(File directory,String name) {
    super(directory,name);
    init();
  }
  
  /**
   * Creates a new <code>File</code> instance based on a File system, a parent abstract pathname
   * and a child pathname string.
   * @param fs The File system
   * @param dir The parent abstract pathname.
   * @param name The child pathname string.
   */  
  public File(FileSystem fs, File dir,String name) {
    // The root directory name and dir's name are joined with no separator. For example, root "C:\"
    // and dir "data" give the parent "C:\data".
    super(fs.getRootDirectory().getName().concat(dir.getName()), name);
    init();
  }
  
  /**
   * Creates a new <code>File</code> instance based on a pathname string.
   * @param path The pathname string
   */
  public File(String path) {
    super(path);
    init();
  }
  /**
   * Creates a new <code>File</code> instance based on a parent pathname
   * string and a child pathname string.
   *@param parent The parent pathname string.
   * @param name The child pathname string.
   */
  public File(String parent, String name) {
    super(parent,name);
    init();
  }
  /**
   * sets all beans attributes to default values.
   * @BeanProperty
   */
  public void setDefaultValues() {
    super.setDefaultValues();
    init();
  }
  /**
   * The call count() in _setLeafNode lists the directory, so every File built with a path reads
   * the disk once, including each child that initializeChildren creates.
   */
  private void init() {
    children = new OrderedCollection();
    _setNodeText();         //sets the Node text
    _setNodeExpandedText();
    _setNodeType();
    _setLeafNode();
    need_refresh = true;
  }
  /**
   * @ejb.interface-method
   */
  public static boolean delete(String path,String flag) {
    File d = new File(path);
    return d.delete(flag);
  }
  
  private transient ContentsChangedListenerList allContentsChangedListeners;
  
  /**
   * Adds the specified <code>ContentsChangedListener</code> to receive
   * <code>ContentsChangedEvent</code> events from this bean.
   *
   * @param listener the <code>ContentsChangedListener</code> used for receiving<code>ContentsChangedEvent</code> objects fired from this bean
   * @BeanProperty
   */
  public void addContentsChangedListener(ContentsChangedListener listener) {
    if (allContentsChangedListeners == null) {
      allContentsChangedListeners = new ContentsChangedListenerList();
    }
    allContentsChangedListeners.add(listener);
  }
  
  /**
   * Removes the specified <code>ContentsChangedListener</code> so that it no
   * longer receives <code>ContentsChangedEvent</code> events from this bean.
   *
   * @param listener the <code>ContentsChangedListener</code> used for managing<code>ContentsChangedEvent</code> objects fired from this bean
   * @BeanProperty
   */
  public void removeContentsChangedListener(ContentsChangedListener listener ) {
    if (allContentsChangedListeners != null) {
      allContentsChangedListeners.remove(listener);
    }
  }
  
  /**
   * Creates and returns a copy of this object.
   * @exception CloneNotSupportedException If this class.does not implement Cloneable.
   * @see java.lang.Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    File newData = (File)super.clone();
    // The clone shares the listener list field from super.clone, so it is cleared. Listeners of
    // the original are then not told about changes to the copy.
    newData.allContentsChangedListeners = null;
    return newData;
  }
  
  /**
   * Notifies all registered listeners of the given <code>ContentsChangedEvent</code> event.
   *
   * @param event the <code>ContentsChangedEvent</code> used for indicating that changes were made to this bean
   */
  public void fireContentsChanged(ContentsChangedEvent event) {
    if (allContentsChangedListeners != null) {
      // The loop walks the array the listener list returns, not the live list itself.
      ContentsChangedListener[] listenerList = allContentsChangedListeners.getListeners();
      int n = listenerList.length;
      for (int i=0; i < n; i++) {
        ContentsChangedListener listener = listenerList[i];
        listener.contentsChanged(event);
      }
    }
  }
  
  /**
   * Copies the contents of the file to the file that
   * is passed as the path to the target file.
   * @ejb.interface-method 
   * @BeanProperty.method
   */
  public synchronized boolean copyTo(File dir){
    // Only a source directory creates the target directory tree. A source file relies on its
    // target's parent already existing.
    if(isDirectory() && !dir.exists()) {
      dir.mkdirs();
    }
    if(isDirectory() && dir.isDirectory()){
      
      return copyDirectory(dir);
    } else if(isFile()) {
      // This branch is reached for a file even when dir is an existing directory. The directory
      // path is then opened as an output file.
      return copyFile(dir);
      
    } else {
      return false;
    }
  }
  /**
   * Copies one directory to another.  If the
   * target directory doesn't exist, then it is created.
   * @BeanProperty.method
   */
  private synchronized boolean copyDirectory(File directory){
    if(!exists()) return false;
    
    if(!directory.exists()) directory.mkdirs();
    
    Enumeration enumer = getItems();
    
    File f, nf;
    
    while(enumer.hasMoreElements()) {
      f = (File)enumer.nextElement();
      
      // Each child target is named directory path + separator + child name. The recursive copyTo
      // decides between a file copy and a directory copy.
      nf = new File(new StringBuffer().append(directory.getPath()).append(separator).append(f.getName()).toString());
      // The copy stops at the first failing child. Children already copied are left in place.
      if(!f.copyTo(nf))
        return false;
    }
    return true;
  }
  /**
   * Copies one file to another.  If the
   * target does not exist, then it is created.
   * If it does exist and it is a file, then it
   * is over written.
   * @BeanProperty.method
   */
  private synchronized boolean copyFile(File file){
    try {
      FileInputStream fi = new FileInputStream(this);
      FileOutputStream fo = new FileOutputStream(file);
      
      // The whole file is read into one buffer sized from length() cast to int. Lengths of 2^31
      // bytes or more do not fit in an int.
      int len = new java.lang.Long(length()).intValue();
      
      byte [] buffer = new byte[len];
      
      // The result of read is ignored. A short read leaves the rest of the buffer as zeros, and
      // those zeros are still written.
      fi.read(buffer,0,len);
      fo.write(buffer,0,len);
      
      // Close the files
      fi.close();
      fo.close();
      return true;
    } catch(java.io.IOException ie){
      // If an IOException is thrown, the close calls above are skipped.
      return false;
    }
  }
  
  /**
   * Copies the content of the file to the file that
   * is passed as the path to the target file.
   * @ejb.interface-method 
   * @BeanProperty.method
   */
  public boolean copyTo(String path) {
    return copyTo(new File(path));
  }
  
  /**
   * Counts the number of files in a given directory.
   * @BeanProperty.method
   */
  public synchronized int count(){
    String[] files = list();
    // list() returns null when this path is not a directory or cannot be read. That case returns
    // -1, which is kept apart from 0 for an empty directory.
    return files!=null?files.length:-1;
  }
  private int r = 0;
  private int f = 0;
  
  /**
   * Deletes a file.  You can delete files <b>r</b>ecursively,
   * and/or <b>f</b>orce them deleted, even if you do not
   * have file permission.  The syntax for this method is
   * delete("r,f") or delete("f").
   * @param flag A string that specifies the type of delete
   * to be done.  You can specify <b>r</b> for recursive,
   * <b>f</b> for force, or you can pass <b>r,f</b> for
   * both.  To only delete a file (and not try to force it, etc)
   * you should use delete().
   * @return true if the file (or directory) was deleted.
   * This method doesn't guarantee to delete the file, but
   * it will attempt to for you.
   * @BeanProperty.method
   */
  public synchronized boolean delete(String flag){
    int deleteFlag = 0;
    // Tokens may be separated by commas, semicolons or spaces and are matched ignoring case. For
    // example, "R; f" gives 0x03. Unknown tokens are ignored.
    StringTokenizer st = new StringTokenizer(flag,",; ");
    String s;
    while(st.hasMoreElements()){
      s = st.nextToken();
      if(s.equalsIgnoreCase("r")) deleteFlag |= 0x01;
      else if(s.equalsIgnoreCase("f")) deleteFlag |= 0x02;
    }
    // Bit 0x01 means recursive and bit 0x02 means force. A flag with neither bit deletes nothing
    // and returns false.
    if(deleteFlag == 0x03){
      return rfDelete(deleteFlag);
    } else if(deleteFlag == 0x01){
      return recursiveDelete(deleteFlag);
    } else if(deleteFlag == 0x02){
      return forceDelete(deleteFlag);
    } else return false;
  }
  
  /**
   * Depth first: every child must be deleted before delete() removes this now-empty directory. The
   * first child that fails stops the walk.
   */
  private boolean recursiveDelete(int deleteFlag){
    boolean rc = true;
    if(isDirectory() && exists()){
      String [] files = list();
      if(files == null) return false;
      for(int i=0;i<files.length;i++){
        File f = new File(getPath(),files[i]);
        // Only reached from forceDelete with 0x02 is false here, because forceDelete passes 0x01
        // in that case. So this branch runs only if recursiveDelete is called directly with 0x02.
        if(deleteFlag == 0x02) rc = f.forceDelete(deleteFlag);
        else rc = f.recursiveDelete(deleteFlag);
        if(!rc){
          return rc;
        }
      }
      return delete();
    } else {
      return delete();
    }
  }
  /**
   * Tries to change the permissions for a file through the
   * platform file system peer.
   * @param flag A binary flag with possible values:
   * 1 = read
   * 2 = write
   * @return true if successful
   */
  public boolean chmod(int flag){
    FileSystemPeer fsp = FileSystem.getFileSystem();    
    return fsp.chmod(this, flag);
  }
  
  /**
   * The plain delete is tried first. Permissions are changed only when it fails, and are put back
   * if the forced attempt also fails.
   */
  private boolean forceDelete(int deleteFlag){
    if(!delete()){
      boolean read, write, rc=false;
      read = canRead();
      write = canWrite();
      // 3 is read (1) plus write (2), as in chmod's flag.
      if(!read || !write) chmod(3);  // attempt to force
      if(deleteFlag == 0x01) rc=recursiveDelete(deleteFlag);
      else rc=delete();
      if(!rc){
        // Only the permissions this call itself added are taken back.
        if(!read && canRead()) chmod(0x01);
        if(!write && canWrite()) chmod(0x02);
        return false;
      } else return rc;      
    } else return true;
  }
  
  /**
   * Unlike recursiveDelete, a failing child does not stop the walk. Every entry is tried, then the
   * directory itself is force-deleted, and that result alone is returned.
   */
  private boolean rfDelete(int deleteFlag){
    if(isFile() && exists()){
      return forceDelete(deleteFlag);
    } else if(isDirectory() && exists()){
      String [] files = list();
      if(files == null) return false;
      for(int i=0;i<files.length;i++){
        File f = new File(getPath(),files[i]);
        f.rfDelete(deleteFlag);
      }
    }
    return forceDelete(deleteFlag);
  }
  
/**
* @BeanProperty.method
*/
  public SimpleNodeInterface[] getNodeChildren (int startIndex, int count) {
    initializeChildren();
    int cnt = getNodeChildCount();
    if (count > 0) {
      // The array always has count slots. Slots past the end of the listing stay null, and a count
      // of zero or less returns null.
      SimpleNodeInterface[] sni = new SimpleNodeInterface[count];
      int index = startIndex;
      int i = 0;
      while (index < cnt && i < count) 
        sni[i++] = (SimpleNodeInterface) children.get(index++);
      return sni;
    }
    return null;
  }
  
/**
* @BeanProperty.method
*/
  public SimpleNodeInterface getNodeChild (int index) {
    initializeChildren();
    // If index is past the end, the single slot is null and null is returned.
    return getNodeChildren (index, 1)[0];
  }
  
/**
* @BeanProperty.method
*/
  public int getNodeChildCount () {
    initializeChildren();
    return children.count();
  }
  
/**
* @BeanProperty.method
*/
  public int countNodeChildren (int maximumChildCount) {
    initializeChildren();
    // maximumChildCount is not used. The full child count is returned.
    return children.count ();
  }
  
/**
* @BeanProperty.prop method name="nodeExpandedText" 
* type="String" readOnly="true"
* @BeanProperty.method
*/
  public String getNodeExpandedText () {
    return nodeExpandedText;
  }
  
/**
* @BeanProperty.method
*/
  public boolean isLeafNode () {
    return leafNode;
  }
  
/**
* @BeanProperty.prop method name="nodeText"
* type="String" readOnly="true"
* @BeanProperty.method
*/
  public String getNodeText () {
    return nodeText;
  }
  
/**
* @BeanProperty.prop method name="nodeType"
* type="String" readOnly="true"
* @BeanProperty.method
*/
  public String getNodeType () {
    return nodeType;
  }
  
/**
* Returns an Enumeration containing the elements of the collection.
* @BeanProperty.method
*/
  public synchronized Enumeration getItems () {
    // At design time the listing is not read, so whatever children already holds is returned.
    if (isDesignTime ())
      return children.getItems ();
    else {
      initializeChildren();
      return children.getItems ();
    }
  }
  
  protected void initializeChildren() {
    if (need_refresh) {
      File t = this;
      // The list is read through a path ending in the separator, so a drive root such as "C:"
      // lists its root directory. The child Files are still built from the path without the
      // separator.
      if(!getPath().endsWith(separator))
        t = new File(new StringBuffer().append(getPath()).append(separator).toString());
      children.removeAll();
      String[] files = t.list();
      
      if (files != null) {
        for (int i=0; i < files.length; i++) {
          children.add(new File(getPath(), files[i]));
        }
      }
      // Cleared once after the first listing. Later changes on disk are not seen while this
      // instance lives, because nothing shown sets it back to true.
      need_refresh = false;
    }
  }
  
  /**
   * Returns this pathname's parent, as a <code>File</code>
   * instance option or null if this pathname does not name a parent directory.
   *@ejb.interface-method 
   * @BeanProperty.method
   */
  public File getParentDir(){
    String name = getParent();
    return (name == null)?null:new File(name);
  }
  /**
   * Creates a subdirectory with the name passed
   * as a parameter.  This method will throw
   * a FileNotFoundException if the current
   * directory object is not pointing to a valid
   * file or directory.  Attempting to create a directory or
   * subdirectory where one already exists will not cause
   * an exception, but will return false.
   * @BeanProperty.method
   */
  public synchronized boolean mkdir(String subdirectoryName) throws FileNotFoundException {
    // Only checks that this path exists, not that it is a directory.
    if(!exists()) throw new FileNotFoundException();
    
    File d = new File(new StringBuffer().append(getPath()).append(separator).append(subdirectoryName).toString());
    return d.mkdir();
  }
  
  /**
   * Creates a subdirectory (with subdirectories)
   * as a parameter.  This method will throw
   * a FileNotFoundException if the current
   * directory object is not pointing to a valid
   * file or directory.  Although this method will create
   * the subdirectory structure passed in, it will not create
   * the parent.  Attempting to create a directory or
   * subdirectory where one already exists will not cause
   * an exception, but will return false.
   * @BeanProperty.method
   */
  public synchronized boolean mkdirs(String subdirectoryPath) throws FileNotFoundException {
    if(!exists()) throw new FileNotFoundException();
    
    File d = new File(new StringBuffer().append(getPath()).append(separator).append(subdirectoryPath).toString());
    return d.mkdirs();
  }
  
  
  
  
  /**
   * Moves the current File to the directory passed
   * as a File parameter.  This is a destructive
   * move, based on the delete() method, and should
   * be used with caution.  If the directory the file
   * is being moved to does not exist, false is returned.
   * @param parentdir The path of the parent dir.
   * @return true if successful.
   * @see com.ralnoro.io.File#delete()
   * @BeanProperty.method
   */
  public synchronized boolean moveTo(java.io.File parentdir){
    if( !parentdir.exists()) return false;
    String s = getName();
    // One trailing separator is trimmed from the name, and one is added to the target directory's
    // path, so exactly one separator joins them.
    if(s.endsWith(separator)) s = s.substring(0,s.length()-1);
    
    String t = parentdir.getPath();
    if(!t.endsWith(separator)) t = new StringBuffer().append(t).append(separator).toString();
    boolean rc = copyTo( new StringBuffer().append(t).append(s).toString());
    // The source is deleted recursively only after a successful copy, and the delete result is not
    // checked. A failed delete leaves both copies and still returns true.
    if( rc) delete(getPath(),"r");
    return rc;
  }
  
  /**
   * Moves the current File to the directory path passed
   * as a parameter.  This is a destructive
   * move, based on the delete() method, and should
   * be used with caution.  If the directory the file
   * is being moved to does not exist, false is returned.
   * @param parentpath The path of the parent dir.
   * @return true if successful.
   * @BeanProperty.method
   */
  public boolean moveTo(String parentpath) {
    return moveTo(new File(parentpath));
  }
  
  /**
   * Renames the file, replacing the name passed
   * as a parameter.
   *@ejb.interface-method BeanProperty.method
   */
  public synchronized boolean renameTo(String newName) {
    // newName is taken as a full path, not resolved against this file's parent.
    return renameTo(new File(newName));
  }
  
  private synchronized void _setNodeExpandedText() {
    nodeExpandedText=getPath();
  }
  
  private synchronized void _setLeafNode() {
    // count() is -1 for a file, so a file is a leaf, and so is an empty or unreadable directory.
    if (count()>0)
      leafNode=false;
    else
      leafNode=true;
  }
  
  /**
   * Sets the NodeType value.
   * @BeanProperty.method
   */
  protected synchronized void _setNodeType() {
    if (isDirectory())
      nodeType="Directory";
    else if (isFile())
      nodeType="File";
    else
      nodeType="Drive";
  }
  
  private synchronized void _setNodeText() {
    String p = getPath();
    // A path ending in the separator, as drive roots do, shows the whole path, because getName()
    // would give an empty name.
    if (p.endsWith(separator))
      nodeText = p;
    else
      nodeText = getName();
  }
  protected synchronized void setNodeText(String name) {
    nodeText=name;
  }
  /** set the hasChildren value for this node
   * @param hasChildren The hasChildren hint value.
   * @ejb.interface-method BeanProperty.method
   */
  public synchronized void setHasChildren(boolean hasChildren) {
    // Same as supressChildren: hasChildren true makes isLeafNode return false.
    supressChildren(hasChildren);
  }
  /** supress the query for the number of children.
   * Sets the hint returned by isLeafNode() to the
   * opposite of the value passed in.
   * @param hasChildren The hasChildren hint value.
   * @ejb.interface-method BeanProperty.method
   */
  public synchronized void supressChildren(boolean hasChildren) {
    leafNode=!hasChildren;
  }
  
/**
* @BeanProperty.method
*/
  public boolean equals (StaticOrderedCollectionInterface orderedCollection) {
    initializeChildren();
    return children.equals (orderedCollection);
  }
  
/**
* @BeanProperty.method
*/
  public Object get (int index) {
    initializeChildren();
    return children.get (index);
  }
  
/**
* Returns the index of the first occurrence of the element in this collection that is greater than or
* equal to the specified start index.
* @param element the element
* @param startIndex positive integer representing the start index
* @returns if the element exists in the collection, the index of the first occurrence of the element in
* this collection at or after the specified start index; -1 otherwise
* @BeanProperty.method 
*/
  public int getIndex (Object element, int startIndex) {
    initializeChildren();
    return children.getIndex (element, startIndex);
  }
  
/**
* Returns an Enumeration containing the elements of the collection, between the specified start and end.
* @param start the start
* @param end the end
* @BeanProperty.method
*/
  public Enumeration getItems(int start, int end) {
    initializeChildren();
    return children.getItems (start, end);
  }
  
/**
* Returns the index of the last occurrence of the element in this collection that is less than or
* equal to the specified start index.
* @param element the element
* @param startIndex positive integer representing the start index
* @returns if the element exists in the collection, the index of the last occurrence of the element at
* this collection at or before the specified start index; -1 otherwise
* @BeanProperty.method 
*/
  public int getLastIndex (Object element, int startIndex) {
    initializeChildren();
    return children.getLastIndex (element, startIndex);
  }
  
/**
* @BeanProperty.method
*/
  public boolean contains (Object element) {
    initializeChildren();
    return children.contains (element);
  }
  
/**
* @BeanProperty.method
*/
  public void apply (ApplyInterface action) {
    initializeChildren();
    children.apply (action);
  }
  
/**
* @BeanProperty.method
*/
public void sort(Comparator comparator, int start, int end) {
  initializeChildren();
  children.sort (comparator, start, end);
}

/**
* @BeanProperty.method
*/
public void sort(Comparator comparator) {
  initializeChildren();
  children.sort (comparator);
}

  private void readObject (ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject ();
    // init runs after the default fields are read. It rebuilds the transient state and replaces
    // the serialized children, node text and leaf state with values taken from the disk now.
    init ();
  }
  
  
  /**
   * Shared by every File and created lazily on first request. The check-then-create is not
   * synchronized, so two threads may each build an icon, and the last one stored wins.
   */
  protected static IconInterface FOLDER_ICON;
  protected static IconInterface FILE_ICON;
  protected static IconInterface DRIVE_ICON;
  protected static IconInterface FOLDER_OPEN_ICON;
  
/**{{@sas.bean.definerb rb="com.ralnoro.io.FileRB" key="File."}}*/
  public static final String RB_KEY = "File.";
  
/**
 * Returns the default icon to be displayed, usually when the node is not expanded.
 * @BeanProperty.method
 * @ejb.interface-method
 */
  public IconInterface getDefaultIcon () {
    if (isDirectory ()) {
      if (FOLDER_ICON == null) {
        FOLDER_ICON = new com.ralnoro.visuals.ImageView (Resources.getImage ("Folder"));
      }
      return FOLDER_ICON;
    }
    else if (isFile ()) {
      if (FILE_ICON == null) {
        FILE_ICON = new com.ralnoro.visuals.ImageView (Resources.getImage ("Chapter"));
      }
      return FILE_ICON;
    }
    else {
      if (DRIVE_ICON == null) {
        DRIVE_ICON = new com.ralnoro.visuals.ImageView (Resources.getImage ("Drive"));
      }
      return DRIVE_ICON;
    }
  }
  
/**
 * Returns the expanded icon to be displayed, usually used when the node is expanded.
 * @BeanProperty.method
 * @ejb.interface-method
*/
  public IconInterface getExpandedIcon () {
    if (isDirectory ()) {
      if (FOLDER_OPEN_ICON == null) {
        FOLDER_OPEN_ICON = new com.ralnoro.visuals.ImageView (Resources.getImage ("FolderOpen"));
      }
      return FOLDER_OPEN_ICON; 
    }
    else
      return getDefaultIcon ();
  }
  
/**
 * Returns the selected icon to be displayed, usually 
 * used when not expanded, but selected.
 * @BeanProperty.method
 * @ejb.interface-method
 */
  public IconInterface getSelectedIcon () {
    return getDefaultIcon (); 
  }
  
/**
 * Returns the expanded/selected icon to be displayed.  
 * @BeanProperty.method
 * @ejb.interface-method
 */
  public IconInterface getExpandedSelectedIcon () {
    // No expanded-selected icon is given. The caller decides what to show for null.
    return null; 
  }
  
}
