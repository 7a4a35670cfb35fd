package MITI.sdk;

/**
 * A data set, such as the result or the parameters of a stored procedure. Element type 14.
 */
public class MIRDataSet extends MIRClassifier
{
    public MIRDataSet()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDataSet(MIRDataSet other)
    {
        super(other);
    }

    /**
     * Reads one procedure and casts it, so a link holding another type throws ClassCastException.
     */
    public MIRStoredProcedure getResultOfStoredProcedure()
    {
        return (MIRStoredProcedure)linkGet(MIRMetaModel.L_MIRDataSet_ResultOfStoredProcedure);
    }

    public boolean addResultOfStoredProcedure(MIRStoredProcedure value)
    {
        return linkAdd(MIRMetaModel.L_MIRDataSet_ResultOfStoredProcedure, value);
    }

    /**
     * Takes no value and drops whatever the ResultOfStoredProcedure link holds.
     */
    public boolean removeResultOfStoredProcedure()
    {
        return linkRemove(MIRMetaModel.L_MIRDataSet_ResultOfStoredProcedure);
    }

    /**
     * Kept under its own key, apart from the result link. Nothing in this class stops one
     * procedure being set on both.
     */
    public MIRStoredProcedure getParametersOfStoredProcedure()
    {
        return (MIRStoredProcedure)linkGet(MIRMetaModel.L_MIRDataSet_ParametersOfStoredProcedure);
    }

    public boolean addParametersOfStoredProcedure(MIRStoredProcedure value)
    {
        return linkAdd(MIRMetaModel.L_MIRDataSet_ParametersOfStoredProcedure, value);
    }

    public boolean removeParametersOfStoredProcedure()
    {
        return linkRemove(MIRMetaModel.L_MIRDataSet_ParametersOfStoredProcedure);
    }
}
