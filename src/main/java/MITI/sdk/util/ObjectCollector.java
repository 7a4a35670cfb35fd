package MITI.sdk.util;

import MITI.MIRException;
import MITI.sdk.MIRObject;
import MITI.sdk.MIR_Object;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the objects of the given element types (or of their sub classes) met in a depth
 * traversal of a model.
 */
public class ObjectCollector implements MIR_Object.MIRTraversalOperation
{
    private final short[] elementTypes;
    private final Set<MIRObject> objects = new LinkedHashSet<MIRObject>();

    public ObjectCollector(short[] elementTypes)
    {
        this.elementTypes = elementTypes != null ? elementTypes.clone() : new short[0];
    }

    /** Collects from the root and every object it owns, at any depth. */
    public void collect(MIRObject root)
    {
        if (root == null)
            return;
        try
        {
            root.depthTraversal(this);
        }
        catch (MIRException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The objects collected so far, in the order they were met. */
    public Set<MIRObject> getObjects()
    {
        return objects;
    }

    public void clear()
    {
        objects.clear();
    }

    @Override
    public boolean traverse(MIRObject object)
    {
        return true;
    }

    @Override
    public void pre_process(MIRObject object, boolean isMain)
    {
        if (!isMain)
            return;
        for (short type : elementTypes)
        {
            if (object.isInstanceOf(type))
            {
                objects.add(object);
                return;
            }
        }
    }

    @Override
    public void post_process(MIRObject object)
    {
    }
}
