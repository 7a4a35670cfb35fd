package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.ASelectResult;
import com.ralnoro.graphics.util.gtk.SelectEntry;

import java.util.Stack;
import java.util.Vector;

/**
  * Represents a selected object and its path through the scene graph.
  *
  **/


public class SelectResult extends ASelectResult {

  private Stack nameStack;

  public SelectResult() {
  }

  /**
   * The entry at entryStart holds its own length, followed by names pushed while traversing the
   * scene graph.
   */
  public SelectResult(Stack nameStack, int entryStart) {

    // Convert the name stack entry of a pick hit into a Vector
    // holding the path to the selected object.

    this.nameStack = nameStack;

    setRawDetail(nameStack, entryStart);

    // The first element of the entry holds its length; search the entry
    // from its end for the last SelectEntry.
    
    int entryLength = ((Integer)nameStack.elementAt(entryStart)).intValue();
    // The search starts at the last element of the entry; an entry of length 4 at index 10 starts
    // at index 13.
    int selectedIndex = entryStart + entryLength - 1;
    
    // If no SelectEntry is found, selectedIndex ends at entryStart and the path is empty.
    while (selectedIndex >= entryStart + 1) {
      if (nameStack.elementAt(selectedIndex)
                      instanceof SelectEntry) {
        setSelectEntry((SelectEntry)nameStack.elementAt(selectedIndex));
        break;
      }
      selectedIndex--;
    }

    // Add path to selected object.

    int pathLength = ( selectedIndex - entryStart );

    // Create and fill a vector with the names on the stack of names.
    Vector path = new Vector(pathLength);
    // The vector is sized up front so setElementAt can fill positions without an out of range
    // error.
    path.setSize(pathLength);

    // Copy the names following the length element up to the selected
    // index into the path.
    
    for (int nextEntry = entryStart + 1, nextEntryInResult = 0;  
         nextEntry <= selectedIndex;
         nextEntry++, nextEntryInResult++) {
      // Elements from just after the length up to and including the selected entry are copied;
      // this is pathLength elements.
      path.setElementAt(nameStack.elementAt(nextEntry), nextEntryInResult); 
    }
    setPath(path);
  }
}
