/*
 * Tree node for one directory: it holds a display text, a full-path expanded text and the type
 * "Directory", and supplies the image icons the tree draws for it. Each node loads four images
 * when it is built. The string setters switch a node to the computer or drive image, which
 * DirectoryList does for its root and drive nodes.
 */
package com.ralnoro.visuals;

import com.ralnoro.models.Node;
import com.ralnoro.models.NodeIconInterface;

class DirNode extends Node implements NodeIconInterface
   {
   protected ImageView _defaultIcon =
      new ImageView(Resources.getImage("res/Folder.gif"));

   protected ImageView _expandedIcon =
         new ImageView(Resources.getImage("res/FolderOpen.gif"));

   protected ImageView _myComputerIcon =
      new ImageView(Resources.getImage("res/MyComputer.gif"));

   protected ImageView _driveIcon =
      new ImageView(Resources.getImage("res/Drive.gif"));

   public DirNode(String text, String expandedText)
      {
      super(text);
      setNodeExpandedText(expandedText);
      setNodeType("Directory");

      }
   @Override
   public IconInterface getDefaultIcon()
      {
      return _defaultIcon;
      }

   @Override
   public IconInterface getExpandedIcon()
      {
      return _expandedIcon;
      }

   public void setDefaultIcon(IconInterface newIcon)
      {
      // Accepts only ImageView instances; any other IconInterface implementation throws
      // ClassCastException here.
      _defaultIcon = (ImageView)newIcon;
      }

   public void setExpandedIcon(IconInterface newIcon)
      {
      _expandedIcon = (ImageView)newIcon;
      }

   public void setDefaultIcon(String icon)
      {

      if(icon.equals("MyComputer"))
         _defaultIcon = _myComputerIcon;
      else if(icon.equals("Drive"))
         _defaultIcon = _driveIcon;
      else
         _defaultIcon = _defaultIcon;

      }
   /**
    * Any name other than the two known ones sets the expanded icon to the current default icon.
    * Calling setDefaultIcon first therefore carries a computer or drive image over to the expanded
    * state.
    */
   public void setExpandedIcon(String icon)
      {

      if(icon.equals("MyComputer"))
         _expandedIcon = _myComputerIcon;
      else if(icon.equals("Drive"))
         _expandedIcon = _driveIcon;
      else
         _expandedIcon = _defaultIcon;

      }

       @Override
   public IconInterface getSelectedIcon()
      {
      // No separate selected images exist, so both selected getters return null.
      return null;
      }
       @Override
   public IconInterface getExpandedSelectedIcon()
      {
      return null;
      }
   }
