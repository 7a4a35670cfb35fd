package MITI.sdk;

import MITI.MIRException;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Base of the objects of the model: what every object can do without knowing its meta class,
 * that is delete itself and be walked through with the objects it owns.
 */
public abstract class MIR_Object
{
    /**
     * An operation applied to the objects met in a depth traversal.
     */
    public interface MIRTraversalOperation
    {
        /** Tells whether the objects owned by this object are visited too. */
        boolean traverse(MIRObject object) throws MIRException;

        /**
         * Called when an object is reached, before the objects it owns.
         * @param isMain true the first time the object is reached in the traversal
         */
        void pre_process(MIRObject object, boolean isMain);

        /** Called after the objects owned by the object were visited. */
        void post_process(MIRObject object);
    }

    public abstract boolean delete();

    /** The objects owned by this object, the ones a depth traversal goes down to. */
    public abstract java.util.List<MIRObject> getOwnedObjects();

    /**
     * Visits this object and, depth first, every object it owns. Each object is visited once.
     */
    public void depthTraversal(MIRTraversalOperation operation) throws MIRException
    {
        depthTraversal(operation, new IdentityHashMap<MIRObject, Boolean>());
    }

    private void depthTraversal(MIRTraversalOperation operation, Map<MIRObject, Boolean> visited) throws MIRException
    {
        MIRObject self = (MIRObject)this;
        boolean first = visited.put(self, Boolean.TRUE) == null;
        operation.pre_process(self, first);
        if (first && operation.traverse(self))
        {
            for (MIRObject child : getOwnedObjects())
                ((MIR_Object)child).depthTraversal(operation, visited);
        }
        operation.post_process(self);
    }
}
