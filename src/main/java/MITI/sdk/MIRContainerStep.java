package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRContainerStep. Element type 315.
 */
public class MIRContainerStep extends MIRActivityStep
{
    public MIRContainerStep()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRContainerStep(MIRContainerStep other)
    {
        super(other);
    }

    public boolean addActivityStep(MIRActivityStep value)
    {
        // Every ActivityStep method uses this one link key. A container step is itself an activity
        // step, so steps can nest.
        return linkAdd(MIRMetaModel.L_MIRContainerStep_ActivityStep, value);
    }

    public boolean removeActivityStep(MIRActivityStep value)
    {
        return linkRemove(MIRMetaModel.L_MIRContainerStep_ActivityStep, value);
    }

    public boolean removeActivitySteps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRContainerStep_ActivityStep);
    }

    public boolean containsActivityStep(MIRActivityStep value)
    {
        return linkContains(MIRMetaModel.L_MIRContainerStep_ActivityStep, value);
    }

    public int getActivityStepCount()
    {
        return linkCount(MIRMetaModel.L_MIRContainerStep_ActivityStep);
    }

    public SortedSet<MIRActivityStep> getActivitySteps()
    {
        return linkSet(MIRMetaModel.L_MIRContainerStep_ActivityStep);
    }

    public Iterator<MIRActivityStep> getActivityStepIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRContainerStep_ActivityStep);
    }

    /** The first ActivityStep with the given name, or the first one for a null name. */
    public MIRActivityStep getActivityStep(String name)
    {
        // The first match in the order of the sorted set. A null name returns the first step; an
        // empty set or no match returns null.
        for (MIRActivityStep value : getActivitySteps())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
