package com.ralnoro.mdtable;

import com.ralnoro.table.TableException;

/**
  Partial implementation of a NodeInterface as a mix in for the
  Node interface groups in a multidimensional table.
 **/
public abstract class AbstractNode implements NodeInterface {

   /**
           Returns the expanded text of this node, which is its label.  If the label cannot be
           obtained, the node text is returned instead.

              @return the label of this node
    */
   public final String getNodeExpandedText() {
      // Falls back to the name-based text when the label cannot be read from the table.
      try {
         return getLabel();
      } catch (TableException tex) {
         return getNodeText();
      }
   }

   /**
      Returns the text of this node, which is its name.  If the name cannot be obtained,
             the node type is returned instead.

             @return the name of this node

      @see com.ralnoro.mdtable.NodeInterface#getNodeText()
   **/
   public final String getNodeText() {
      // Falls back to the node type, such as "level" or "member", when the name cannot be read, so
      // the text is never taken from a failed lookup.
      try {
         return getName();
      } catch (TableException tex) {
         return getNodeType();
      }
   }
}
