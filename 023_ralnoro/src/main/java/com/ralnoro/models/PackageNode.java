package com.ralnoro.models;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.util.PredicateInterface;
import com.ralnoro.util.StringComparator;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Tree node for one package path on a class path; its children are found lazily by scanning every
 * class path entry, then cached and sorted.
 */
class PackageNode
extends Node
{

  /**
   * <p>Constructs a new instance of this PackageNode class. This constructor
   * creates a new instance and then sets its properties to the passed-in
   * arguments. The package name is also used as the node text.</p>
   *
   * @parm PackageName The name of this package, with "/" as separator
   * @parm ClassPath The semi-colon delimited class path to search
   * @parm ArchiveFilesSearched True if zip and jar files should be searched 
   *       for classes - false otherwise
   * @parm ClassFilter The PredicateInterface implementation used to determine
   *       which Java classes are included as child nodes
   * @parm OnlyContainPackages True if this PackageNode is only supposed to
   *       diplay PackageNode children
   */
  public PackageNode(String packageName, String classPath, boolean archiveFilesSearched, PredicateInterface classFilter, boolean onlyContainPackages) {
    // The full "/"-separated name is the stored node text; getNodeText trims it to the last
    // segment for display.
    super(packageName);
    this.packageName = packageName;
    this.classPath = classPath;
    this.archiveFilesSearched = archiveFilesSearched;
    this.classFilter = classFilter;
    this.onlyContainPackages = onlyContainPackages;
  }

  protected OrderedCollection children;
  protected String packageName;
  protected String classPath;
  protected boolean archiveFilesSearched;
  protected PredicateInterface classFilter;
  protected boolean onlyContainPackages;

  public String getNodeText() {
    String nodeText = super.getNodeText();
    // Uses index > 0 rather than >= 0, so a name starting with "/" is shown whole.
    int index = nodeText.lastIndexOf("/");
    if (index > 0)
      nodeText = nodeText.substring(index + 1, nodeText.length());
    return nodeText;
  }

  /**
   * The filter receives three strings in this order: partial name, full class name, file name. A
   * null filter includes every class.
   */
  protected boolean isNodeIncluded(String partialName, String fullName, String fullFileName) {
    if (classFilter != null) {
      //Use the filter to exclude some children
      return classFilter.predicate(new String[] { partialName, fullName, fullFileName });
    }
    else
      return true;
  }

  protected NodeInterface createClassNode(String text, String className, String fileName, String directoryName, String zipFileName) {
    ClassNode node = new ClassNode(text, className, fileName, directoryName, zipFileName);
    return node;
  }

  /**
   * The first call does the full class path scan and caches the result; later calls return the
   * cached collection, so files added afterwards are not seen.
   */
  public OrderedCollection getChildren() {
    //If we've already got children, return them...
    if (children != null) {
      return children;
    }
    //Create a new cache for child Nodes
    OrderedCollection children = new OrderedCollection();
    children.initialize();

    //Build a list of all of the child package names
    Hashtable subpackages = new Hashtable();

    //Start searching the classPath...
    //Break the classPath up into its constituent semi-colon delimited components
    StringTokenizer classPathParts = new StringTokenizer(classPath, ";");
    //For each such component...
    while (classPathParts.hasMoreElements()) {
      // A component that cannot be made canonical keeps its raw text and is still searched.
      String fileName = (String)classPathParts.nextElement();
      try {
        File file = new File(fileName);
        fileName = file.getCanonicalPath();
      }
      catch (IOException e) {
      }

      // A ".cab" entry counts as an archive even when archive searching is off, so it is never
      // opened as a directory.
      boolean isArchiveFile = false;
      //Determine if this component if a path to a "pack" file
      //or a regular directory
      if (fileName.endsWith(".zip") || fileName.endsWith(".jar") || fileName.endsWith(".cab"))
        isArchiveFile = true;
      //If zip and jar file entries should be examined...
      if (archiveFilesSearched && (fileName.endsWith(".zip") || fileName.endsWith(".jar"))) {
        ZipFile zipFile;
        try {
          //Attempt the open and read the contents of this file
          zipFile = new ZipFile(fileName);
          Enumeration entries = zipFile.entries();
          //For each file in this zip/jar file...
          while (entries.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry)entries.nextElement();
            String zipEntryName = zipEntry.getName();
            //Create a nodeText that is equal to the name of the zip entry, 
            //minus the text of the currently selected node (the node's name)
            //Only consider this zip entry if it begins with the name of the 
            //"packageName" variable
            if (packageName.length() == 0 || zipEntryName.startsWith(packageName + "/")) {
              //Extract the "expanded text" from the zip file entry name...
              int offset = packageName.length();
              // Skipping the separator only applies to a non-empty package; the root package
              // (length 0) starts at offset 0. Example: package "com/ralnoro" (7) gives offset 8.
              if (offset > 0)
                //Make sure we don't include the slash in the child text...
                offset++;
              //Make sure the package name isn't the same length as the 
              //current zip file entry name...
              //If this is the case, then this entry does not represent a
              //child of the current node
              if (offset >= zipEntryName.length())
                continue;  //This is a perfect package/classname...
              //Extract a "partial name" from the full zip file entry name
              String partialName = "";
              try {
                partialName = zipEntryName.substring(offset, zipEntryName.length());
              }
              catch (IndexOutOfBoundsException e) {
                System.out.println("packageName = " + packageName + "|");
                System.out.println("zipEntryName = " + zipEntryName + "|");
                System.out.println("offset = " + offset);
                System.out.println("zipEntryName.length() = " + zipEntryName.length());
                throw e;
              }
              //See if this zip /jar file entry represents a subpackage 
              int separatorIndex = partialName.indexOf('/');
              // Any "/" left in the remainder means the entry lies deeper, so only the first
              // segment is kept as a subpackage. The Hashtable key removes duplicates across
              // entries and class path components.
              if (separatorIndex >= 0) {
                //Extract the subpackage name from the partial name...
                String partialPackage = partialName.substring(0, separatorIndex);
                //Create the full package name to be used later
                String subpackageName = partialPackage;
                // This is a reference comparison, not equals(), so a non-literal empty name is not
                // treated as the root.
                if (this.packageName != "")
                  //The existing packageName + "/" + partialPackage is the
                  //full name of this new subPackage...
                  subpackageName = this.packageName + "/" + partialPackage;
                //Add this partial name to the list of names we're going to
                //create a PackageNode for...
                subpackages.put(subpackageName, "");
                continue;
              }
              else if (partialName.endsWith(".class")) {
                //This entry represents a classname that is a direct child of this
                //current package
                String partialNameWithoutDotClass = partialName.substring(0, partialName.length() - 6);
                // Zip entry names already use "/", so fileNameToClassName on the whole entry gives
                // the dotted class name.
                if (onlyContainPackages == false && isNodeIncluded(partialNameWithoutDotClass, fileNameToClassName(zipEntryName), zipEntryName)) {
                  //Create a new node...
                  NodeInterface newNode = createClassNode(partialNameWithoutDotClass, fileNameToClassName(zipEntryName), zipEntryName, null, fileName);
                  //Add it to this node's children list
                  addChild(children, newNode);
                }
              }
            }
          }
          // If an entry throws first, close is never reached; the catch below swallows every
          // failure so the remaining class path entries are still scanned.
          zipFile.close();
        }
        catch (Exception e) {
        } //Do NOT remove this - we must try to continue
      }
      else if ((archiveFilesSearched && fileName.endsWith(".cab")) || isArchiveFile) {
      } //Don't do anything...can't search a cab file
      else  //This is a regular directory entry on the class path...
        {
        String directoryName = fileName;
        // Reference comparison with "" again; a package "a/b" becomes "<entry>/a/b" on the file
        // system.
        if (this.packageName != "")
          directoryName = fileName + File.separator + packageName;
        File directory = new File(directoryName);
        File classPathDirectory = new File(fileName);
        String directoryCanonicalPath = directoryName;
        try {
          // This canonicalises the class path root, not the package directory, and that root is
          // what class nodes receive as their directory.
          directoryCanonicalPath = classPathDirectory.getCanonicalPath();
        }
        catch (IOException e) {
        }
        //Get all of the names for all of the files in the current directory...
        String[] files = directory.list();
        // list() returns null when the directory is missing or unreadable, which is common because
        // not every class path entry contains every package.
        if (files != null) {
          //For each such file...
          for (int i = 0; i < files.length; i++) {
            //Determine if this file is a class or a subpackage
            String innerFileName = files[i];
            if (innerFileName.endsWith(".class")) {
              String fullFileName = directoryName + File.separator + innerFileName;
              try {
                File file = new File(fullFileName);
                fullFileName = file.getCanonicalPath();
              }
              catch (IOException e) {
              }
              //This entry represents a classname that is a direct child of this
              //current package
              String className = files[i];
              // Strips ".class" (6 characters). Example: "Foo.class" gives "Foo".
              String partialNameWithoutDotClass = className.substring(0, className.length() - 6);
              if (onlyContainPackages == false && isNodeIncluded(partialNameWithoutDotClass, fileNameToClassName(packageName.length() == 0 ? partialNameWithoutDotClass : packageName + "." + partialNameWithoutDotClass), fullFileName)) {
                //Create a new node...
                String fullClassName;
                // Root-package classes get no prefix; otherwise "com/ralnoro" + "." + "Foo" becomes
                // "com.ralnoro.Foo" after separator conversion.
                if (packageName.length() == 0)
                  fullClassName = partialNameWithoutDotClass;
                else
                  fullClassName = packageName + "." + partialNameWithoutDotClass;
                NodeInterface newNode = createClassNode(partialNameWithoutDotClass, fileNameToClassName(fullClassName), fullFileName, directoryCanonicalPath, null);
                //Add it to this node's children list
                addChild(children, newNode);
              }
            }
            else {
              //Construct the name of this new directory...
              String innerDirectoryName = directoryName + "/" + innerFileName;
              //Is this a subdirectory?
              File innerFile = new File(innerDirectoryName);
              // Anything that is neither a ".class" file nor a directory is ignored.
              if (innerFile.isDirectory()) {
                String newPackageNodeName = innerFileName;
                if (packageName != "")
                  newPackageNodeName = packageName + "/" + innerFileName;
                subpackages.put(newPackageNodeName, "");
              }
            }
          }
        }
      }
    }
    //Now that we've got the list of subpackages, create them...
    Enumeration subpackageEnum = subpackages.keys();
    while (subpackageEnum.hasMoreElements()) {
      String subpackageName = (String)subpackageEnum.nextElement();
      // Each subpackage becomes a new, uncached node. The isLeafNode check below scans it right
      // away, and when archives are off that scan recurses through every package beneath it.
      PackageNode subPackageNode = new PackageNode(subpackageName, classPath, archiveFilesSearched, classFilter, onlyContainPackages);
      //Add this node to the children list of this node...
      //But don't bother adding it if it is empty ie. a leaf node
      if (!subPackageNode.isLeafNode())
        children.add(subPackageNode);
    }
    //Copy the original children array so we can sort it
    OrderedCollection orderedChildren = new OrderedCollection();
    // The sorted copy, not the working collection, becomes the cache, so later getChildren calls
    // return it already ordered.
    orderedChildren.initialize();
    orderedChildren.addItems(children.getItems());
    //Order the child nodes alphabetically
    orderedChildren.sort(StringComparator.defaultInstance);
    //Reset the children array to the new array...
    this.children = orderedChildren;
    //Finally, return the list...
    return orderedChildren;
  }
				     
  /**
   * Removes duplicates by display text, so a class found in several class path entries shows up
   * once, and only the first found is kept.
   */
  protected void addChild(OrderedCollection children, NodeInterface child) {
    //Before adding the new child to the collection,
    //make sure the entry isn't already in the collection...
    Enumeration childrenEnum = children.getItems();
    while (childrenEnum.hasMoreElements()) {
      NodeInterface node = (NodeInterface)childrenEnum.nextElement();
      if (node.getNodeText().equals(child.getNodeText()))
        //node already in the children list - don't add it again
        return;
    }
    //If we've gotten here, then this is a new child
    children.add(child);
  }

  /**
   * With archive searching on, this always reports false and never scans, so empty subpackages
   * found in archives still appear.
   */
  public boolean isLeafNode() {
    //Don't bother inspecting the kids if archive files are searched
    if (archiveFilesSearched)
      return false;
    OrderedCollection children = getChildren();
    Enumeration childrenEnum = children.getItems();
    while (childrenEnum.hasMoreElements()) {
      Object child = childrenEnum.nextElement();
      //If any of the children is a ClassNode, this is not a leaf node...
      if (child instanceof ClassNode)
        return false;
      else if (child instanceof PackageNode) {
        // The recursive check means a package with only empty subpackages counts as a leaf and is
        // dropped by its parent.
        boolean childIsLeafNode = ((PackageNode)child).isLeafNode();
        if (childIsLeafNode == false)
          return false;
      }
    }
    return true;
  }

  /**
   * Clamps to maxCount, but still triggers the full child scan.
   */
  public int countNodeChildren(int maxCount) {
    int count = getNodeChildCount();
    if (count > maxCount)
      count = maxCount;
    return count;
  }

  public int getNodeChildCount() {
    OrderedCollection children = getChildren();
    return children.count();
  }

  public SimpleNodeInterface getNodeChild(int index) {
    OrderedCollection children = getChildren();
    return (SimpleNodeInterface)children.get(index);
  }

  public SimpleNodeInterface [] getNodeChildren(int index, int count) {
    OrderedCollection children = getChildren();
    // Also rejects a range that runs past the end; negative arguments are not checked here.
    if (index + count > children.count()) {
      System.out.println("Index = " + index);
      System.out.println("Count = " + count);
      System.out.println("Child count = " + children.count());
      throw new IllegalArgumentException("Index + count exceeds number of children");
    }
    SimpleNodeInterface [] childArray = new SimpleNodeInterface[count];
    Enumeration childEnum = children.getItems(index, count);
    int i = 0;
    while (childEnum.hasMoreElements())
      childArray[i++] = (SimpleNodeInterface)childEnum.nextElement();
    return childArray;
  }

  protected String fileNameToClassName(String fileName) {
    StringBuffer fileNameBuffer = new StringBuffer(fileName);
    //Turn path separators into package separators
    for (int i = 0; i < fileNameBuffer.length(); i++) {
      // Both separators are converted so that Windows-style and zip-style paths give the same
      // dotted name.
      if (fileNameBuffer.charAt(i) == '/' || fileNameBuffer.charAt(i) == '\\')
        fileNameBuffer.setCharAt(i, '.');
    }
    fileName = fileNameBuffer.toString();
    //If the name ends with .class, strip it off...
    if (fileName.endsWith(".class"))
      fileName = fileName.substring(0, fileName.length() - 6);
    return fileName;
  }

}
