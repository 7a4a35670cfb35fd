package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.vtk.ASelectResult;
import com.ralnoro.graphics.util.vtk.SelectEntry;

import java.util.Stack;
import java.util.Vector;

/**
 * Hit detection result.
 */
public class SelectResult extends ASelectResult {

    private Stack nameStack;

    /**
     * Construct a SelectResult from a portion of the name stack.
     * 
     * @param aNameStack The JXD name stack.
     * @param entryStart The start index in the name stack.
     */
    public SelectResult(Stack aNameStack, int entryStart) {
        nameStack = aNameStack;

        setRawDetail(nameStack, entryStart);

        // Each entry starts with its own length, followed by the path names; a null ends the path
        // early.
        int entryLength = (Integer) nameStack.elementAt(entryStart);

        int selectedIndex;
        // This scan stops at the first null or at the entry's second-to-last slot.
        for (selectedIndex = entryStart + 1; selectedIndex < entryStart + entryLength - 1 && nameStack.elementAt(selectedIndex) != null; selectedIndex++)
            ;
        // selectedIndex now points at the last non-null element, which is the selected
        // SelectEntry. The path holds the elements before it and after the length slot.
        selectedIndex--;
        setSelectEntry((SelectEntry) nameStack.elementAt(selectedIndex));

        int pathLength = selectedIndex - entryStart;
        Vector path = new Vector(pathLength);
        path.setSize(pathLength);
        for (int i = 0, pathIndex = entryStart + 1; i < pathLength; pathIndex++, i++) {
            path.setElementAt(nameStack.elementAt(pathIndex), i);
        }
        setPath(path);
    }
}
