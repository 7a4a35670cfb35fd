package MITI.sdk;

/**
 * Model class MIRRepositoryObject. Element type 58.
 */
public abstract class MIRRepositoryObject extends MIRElement
{
    protected MIRRepositoryObject()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRRepositoryObject(MIRRepositoryObject other)
    {
        super(other);
        // Only the reference is copied, so both objects share the same MIRDate instance.
        lastModificationTime = other.lastModificationTime;
    }

    /**
     * A plain field, not a meta-model attribute. The setter accepts null and always returns true.
     */
    private MIRDate lastModificationTime;

    public MIRDate getLastModificationTime()
    {
        return lastModificationTime;
    }

    public boolean setLastModificationTime(MIRDate time)
    {
        lastModificationTime = time;
        return true;
    }
}
