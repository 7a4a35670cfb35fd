/*
 * Wraps an Object[] as a Tree. The root gets one child per array slot, in array order, and each
 * child is built by the shared ObjectToNodeInterfaceTransform through createNodeInterface.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.Tree;

public class ObjectArrayToTreeInterfaceTransform
    implements TransformInterface
{
    static final long serialVersionUID = -4265726230624001845L;

    public static final ObjectArrayToTreeInterfaceTransform defaultInstance = 
        new ObjectArrayToTreeInterfaceTransform();

    public Object transform(Object object)
    {
        return transform(object, null);
    }

    public Object transform(Object object, String rootName)
    {
        if (object instanceof Object[])
        {
            Object[] array = (Object[])object;

            // The root label defaults to "Object[]" when rootName is null. An empty array yields a
            // root with no children, and any non-array input, null included, throws.
            NodeIcon root = new NodeIcon((rootName==null)?"Object[]":rootName);

            int cnt = array.length;
            
            for(int i=0;i<cnt;i++)
            	root.addNodeChild(createNodeInterface(array[i]));
            
            return new Tree(root);
        }

        throw new IllegalArgumentException("object is not an instance of IndexedGetInterface");
    }
    
    /**
     * Elements are passed on as they are, null ones included. Override this to build child nodes
     * differently.
     */
    protected NodeInterface createNodeInterface(Object o)
    {
       return (NodeInterface)ObjectToNodeInterfaceTransform.defaultInstance.transform(o);
    }
}
