/*
 * Builds DirectoryDialog's tree model from a path: one DirNode per path segment, each chained
 * under the previous one, and optionally one child per subdirectory of the last existing
 * directory. On Windows, a first segment containing a colon gets a "My Computer" root whose
 * children are the drives from FileSystemList. On other systems the first segment itself becomes
 * the root. The dialog reads the result through getRoot and getLastDirectoryName.
 */
package com.ralnoro.visuals;

import com.ralnoro.Component;
import com.ralnoro.io.FileSystemList;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

class DirectoryList extends Component implements TreeInterface
   {
   protected DirNode _root;
   /**
    * Deepest node made by the last load: the last listed subdirectory, else the last segment or
    * matched drive.
    */
   protected DirNode _lastDirectoryNode;

   /*************************************************************************/
   public void setStartingDirectory(String directory, boolean includeChildren, boolean isDrive)
      {
      DirNode currentNode=null;
      DirNode  node      =null;
      // Empty segments are dropped, so "/usr//lib" yields "usr" and "lib". A leading separator is
      // kept in path so absolute Unix paths stay absolute.
      StringTokenizer st = new StringTokenizer(directory, File.separator);
      StringBuffer    path = new StringBuffer(directory.startsWith(File.separator) ? File.separator : "");
      File            file = null;

      // Parse the directory string and create a node for each directory
      int numTokens = st.countTokens();
      for(int i = 0; i < numTokens; i++)
         {
        String s = st.nextToken();
        path.append(s);
         // Expanded text is the cumulative path, e.g. "C:\Temp\x" gives nodes "C:", "C:\Temp" and
         // "C:\Temp\x".
         node = new DirNode(s, path.toString());
         path.append(File.separator);

         if(i == 0)
            {

            if(System.getProperty("os.name").toLowerCase().indexOf("windows")>= 0)
               {
               if(s.indexOf(":")!= -1 )
               {
               _root = new DirNode("My Computer", "My Computer");
               _root.setDefaultIcon("MyComputer");
               _root.setExpandedIcon("MyComputer");
               currentNode = _root;
               DirNode startPath=null;
               FileSystemList fsl=new FileSystemList();
               Enumeration enumer = fsl.getItems();
               while (enumer.hasMoreElements())
               {
                   String temp = new String((String)enumer.nextElement());
                   DirNode nodeTemp = new DirNode(temp,(temp+File.separator) );
                   nodeTemp.setDefaultIcon("Drive");
                   nodeTemp.setExpandedIcon("Drive");
                   currentNode.addNodeChild(nodeTemp,i);

                   // The match ignores case and surrounding spaces; the matching drive node
                   // becomes the parent of the later segments.
                   if (s.trim().toUpperCase().equals(temp.trim().toUpperCase())){
                        startPath = nodeTemp;

                   }
                   // The loop index also serves as the child position, so numTokens grows in step
                   // to keep the rest of the path. With three drives and "C:\Temp", i ends at 3
                   // and numTokens at 5, so after the for increment one iteration remains, for
                   // "Temp".
                   i++;
                   numTokens++;
               }
               if(startPath   !=null){
                     node=startPath;
               } else {
                     // With no matching drive, later segments hang directly off the computer root.
                     node=currentNode;
               }
               }

               }
            else //non windows
               {
               // The first segment becomes the root and is shown with a trailing separator, e.g.
               // "usr/".
               _root = node;
               _root.setNodeText(_root.getNodeText() +
                                 File.separator);
               }
            }
         else
            {
            // Each later segment is inserted at index 0 under the node reached so far.
            currentNode.addNodeChild(node, 0);
            currentNode.setNodeType("Directory");
            }


         // Bail out when we reach the end of the list...particularly
         // when given a nonexistent path. For example...
         // the user typed C:\dont\exist.

         file = new File(path.toString());

         // A segment that is not an existing directory ends the chain, but its node stays in the
         // tree. file steps back to the parent so children are listed from the last real
         // directory, which currentNode still holds.
         if(file.isDirectory() == false)
            {
            if(file.getParentFile() != null && currentNode != null)
               file = file.getParentFile();
            break;
            }

         currentNode = node;
         }

     // file is null only when the path had no tokens, such as an empty string or only separators.
     if (file==null) return;
      // List the subdirectories of the last directory reached.
      if ((includeChildren==true) || (isDrive==true)) {
          // list returns null when the path cannot be read as a directory; then no children are
          // added.
          String dirlist[] = file.list();
          if(dirlist == null)
              return;

          int dirCount = 0;
          for(int i = 0; i < dirlist.length; i++)
          {

              File tfile;
              if (isDrive==true) {
                    // In drive mode, names are appended without a separator, relying on the
                    // absolute path already ending in one, as a root such as "C:\" does.
                    tfile = new File(file.getAbsolutePath() + dirlist[i]);
              } else {
                  tfile = new File(file.getAbsolutePath() +File.separator +
                        dirlist[i]);
              }
              if(tfile.isDirectory() != true)
                  continue;

              node = new DirNode(dirlist[i],
                      tfile.getAbsolutePath());
              // Only subdirectories become children, numbered in listing order.
              currentNode.addNodeChild(node, dirCount++);
          }
      }
      _lastDirectoryNode = node;



      }

   /*************************************************************************/
   public NodeInterface getRoot()
      {
      // A root without children is treated as no root.
      if (_root!= null)
      {
      // A childless root is discarded, so later calls also return null until another load builds
      // one.
      if (_root.getNodeChildCount() == 0)
         _root = null;
      }
      return _root;
      }

   /*************************************************************************/
   public String getRootText()
      {
      NodeInterface root = getRoot();
      if(root != null)
         {
         return ((DirNode)root).getNodeExpandedText();
         }
      else
         {
         return "";
         }
      }

   /*************************************************************************/
   public String getLastDirectoryName()
      {
      // Empty when no load has yet created a node.
      return (_lastDirectoryNode != null) ?
         _lastDirectoryNode.getNodeExpandedText() : "";
      }
   }
