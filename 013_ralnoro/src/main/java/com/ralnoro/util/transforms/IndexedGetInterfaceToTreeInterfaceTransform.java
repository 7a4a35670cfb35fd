/*
 * Builds a Tree whose root node gets one child per element of an IndexedGetInterface, read in
 * index order from 0 to count()-1. Each child is made by createNodeInterface, which hands the
 * element to the shared ObjectToNodeInterfaceTransform instance.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.Tree;
import com.ralnoro.util.IndexedGetInterface;

public class IndexedGetInterfaceToTreeInterfaceTransform
    implements TransformInterface
{
    public static final IndexedGetInterfaceToTreeInterfaceTransform defaultInstance = 
        new IndexedGetInterfaceToTreeInterfaceTransform();

    public Object transform(Object object)
    {
        return transform(object, null);
    }

    public Object transform(Object object, String rootName)
    {
        if (object instanceof IndexedGetInterface)
        {
            IndexedGetInterface igi = (IndexedGetInterface)object;

            // With a null rootName the root is labelled "IndexedGetInterface". Input that is not
            // of that type skips this block and reaches the IllegalArgumentException below.
            NodeIcon root = new NodeIcon((rootName==null)?"IndexedGetInterface":rootName);

            int cnt = igi.count();
            
            for(int i=0;i<cnt;i++)
            {
            	root.addNodeChild(createNodeInterface(igi.get(i)));
            }
            
            return new Tree(root);
        }

        throw new IllegalArgumentException("object is not an instance of IndexedGetInterface");
    }
    
    /**
     * Subclasses can override this to change how each element becomes a node.
     */
    protected NodeInterface createNodeInterface(Object o)
    {
       return (NodeInterface)ObjectToNodeInterfaceTransform.defaultInstance.transform(o);
    }
}
