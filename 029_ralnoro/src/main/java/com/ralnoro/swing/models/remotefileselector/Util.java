package com.ralnoro.swing.models.remotefileselector;

import java.util.List;

/**
 * This is the class which has utility methods for the remotefileselector so it is
 * standalone and easier to test.
 *
 */
public abstract class Util
{
   /**
    * Method to check if this current file has this base path in it and if it does then strip
    * it off.
    * @return String the new stripped path
    */
   public static String stripBasePath(String path, String basePath)
   {
      // Throws NullPointerException for a null path or basePath.
      String outString = new String(path);
      if (!basePath.equals(""))
      {
         int basePathLength = basePath.length();
         if (basePathLength > 0)
         {
            // Strips only a literal leading match. A base of "/a" turns "/ab" into "b".
            if (path.startsWith(basePath))
            {
               outString = path.substring(basePathLength);
            }
         }
      }
      return outString;
   }

  /**
    * Method to parse a String directory pathway into elements.  The folderNames
    * list gets the parsed pieces and the listOfPaths list gets the path up to each piece.
    * @param path is the path to split.
    * @param model the model used to split the path.
    * @param folderNames the list of the pieces.
    * @param listOfPaths the list of the paths that correspond to the name pieces, may be null.
    */
   public static void parseIntoFoldersAndPaths(String path, RemoteFileServerModelInterface model, List folderNames, List listOfPaths)
   {
      String fileName = null;
      // Collects last-element first, like RemoteFileServerModel.parseIntoPathElements, with the
      // same "." stop.
      while (path != null && !path.equals(""))
      {
         String[] stringArray = model.splitDirectoryPathAndFileName(path);
         path = stringArray[1];
         fileName = stringArray[0];
         if (fileName.equals(""))
         {
            if (!path.equals(""))
            {
               folderNames.add(path);
               if (listOfPaths != null)
               {
                  // The root element has no parent path, so an empty string keeps both lists the
                  // same length.
                  listOfPaths.add("");
               }
            }
            path = null;
         }
         else
         {
            folderNames.add(fileName);
            if (listOfPaths != null)
            {
               // Each name is paired with the directory that contains it.
               listOfPaths.add(path);
            }
            if (path.equals("."))
               path = null;
         }
      }
   }
}
