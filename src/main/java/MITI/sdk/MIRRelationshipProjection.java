package MITI.sdk;

/**
 * Model class MIRRelationshipProjection. Element type 48.
 */
public class MIRRelationshipProjection extends MIRPresentationElement
{
    public MIRRelationshipProjection()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRRelationshipProjection(MIRRelationshipProjection other)
    {
        super(other);
    }

    public String getLinePoints()
    {
        // Line points are kept as one string. This class neither parses nor checks their format.
        return getString(MIRMetaModel.A_MIRRelationshipProjection_LinePoints);
    }

    public boolean setLinePoints(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRRelationshipProjection_LinePoints, value);
    }
}
