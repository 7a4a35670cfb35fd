/*
 * Turns any object into a NodeIcon. The label is the text from ObjectToStringTransform, and the
 * node's object data is the object itself, so tree builders can get the original back from the
 * node.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.models.NodeIcon;

public class ObjectToNodeInterfaceTransform
    implements TransformInterface
{
    static final long serialVersionUID = -7144448130666499883L;

    public static final ObjectToNodeInterfaceTransform defaultInstance = 
        new ObjectToNodeInterfaceTransform();

    //-----------------------TransformInterface (concrete)------------------------

    public Object transform(Object object)
    {
        String text = (String)(ObjectToStringTransform.defaultInstance.transform(object));
        NodeIcon node = new NodeIcon(text);
        node.setObjectData(object);
        return node;
    }

}
