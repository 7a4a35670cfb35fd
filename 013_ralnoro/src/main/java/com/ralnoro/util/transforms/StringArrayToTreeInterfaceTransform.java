/*
 * Builds a Tree from a String[]. The root, labelled with rootName or with "String[]" when that is
 * null, gets one child per string in array order.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.Tree;

public class StringArrayToTreeInterfaceTransform
    implements TransformInterface
{
    static final long serialVersionUID = 6705275670775596930L;

    public static final StringArrayToTreeInterfaceTransform defaultInstance = 
        new StringArrayToTreeInterfaceTransform();

    public Object transform(Object object)
    {
        return transform(object, null);
    }

    public Object transform(Object object, String rootName)
    {
        // Any input that is not a String[], null included, throws IllegalArgumentException. An
        // empty array gives a childless root.
        if (object instanceof String[])
        {
            String[] array = (String[])object;

            NodeIcon root = new NodeIcon((rootName==null)?"String[]":rootName);

            int cnt = array.length;
            
            for(int i=0;i<cnt;i++)
            	root.addNodeChild(createNodeInterface(array[i]));
            
            return new Tree(root);
        }

        throw new IllegalArgumentException("object is not an instance of IndexedGetInterface");
    }
    
    /**
     * The string becomes the node's object data, and the label comes from ObjectToStringTransform.
     * Override this to build nodes differently.
     */
    protected NodeInterface createNodeInterface(String text)
    {
       return (NodeInterface)ObjectToNodeInterfaceTransform.defaultInstance.transform(text);
    }
}
