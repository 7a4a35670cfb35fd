/*
 * Returns the name that RunningObjectTable has registered for an object. When showSelectionGroup
 * is on and the object is a SelectableInterface with a group, a note about that group is appended.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.RunningObjectTable;
import com.ralnoro.visuals.SelectableInterface;
import com.ralnoro.visuals.SelectionGroupInterface;

public class SelectableItemToNameTransform
    implements TransformInterface
{
    public static final SelectableItemToNameTransform defaultInstance =
        new SelectableItemToNameTransform();

    /**
     * False until setSelectionGroupShown(true) is called. It is read on each transform call.
     */
    protected boolean showSelectionGroup;

    public Object transform(Object o)
    {
        if (o == null)
           return null;
        
        String name = RunningObjectTable.lookupComponentName(o);

        if (o instanceof SelectableInterface && showSelectionGroup)
        {
            SelectionGroupInterface sGroup = ((SelectableInterface)o).getSelectionGroup();

            if (sGroup != null)
            {
                
                String sGrpName = RunningObjectTable.lookupComponentName(sGroup);
                
                // A group with a registered name adds "[ member of <name> ]"; a group with no name
                // adds the generic interface note.
                if (sGrpName != null)
                    name += "[ member of " + sGrpName + " ]";
                else if (sGrpName == null)
                    name += "[ instance of com.ralnoro.visuals.SelectionGroupInterface ]";
            }
        }

        return name;
    }

    public void setSelectionGroupShown(boolean b)
    {
        showSelectionGroup = b;
    }

    public boolean isSelectionGroupShown()
    {
        return showSelectionGroup;
    }
}
