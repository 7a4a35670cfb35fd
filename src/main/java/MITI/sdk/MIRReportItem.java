package MITI.sdk;

/**
 * Model class MIRReportItem. Element type 31.
 */
public class MIRReportItem extends MIRModelObject
{
    public MIRReportItem()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRReportItem(MIRReportItem other)
    {
        super(other);
    }

    /**
     * Position is a short, so it holds values from -32768 to 32767 only.
     */
    public short getPosition()
    {
        return getShort(MIRMetaModel.A_MIRReportItem_Position);
    }

    public boolean setPosition(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRReportItem_Position, value);
    }
}
