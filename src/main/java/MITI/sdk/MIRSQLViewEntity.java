/*
 * Extends the classifier model with an SQL view statement, kept as a string attribute, and a
 * many-valued link to the SQL view associations whose destination is this entity. All members
 * delegate to the inherited attribute and link helpers under MIRMetaModel constants, so the entity
 * keeps no fields of its own.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRSQLViewEntity. Element type 16.
 */
public class MIRSQLViewEntity extends MIRClassifier
{
    public MIRSQLViewEntity()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRSQLViewEntity(MIRSQLViewEntity other)
    {
        super(other);
    }

    public String getViewStatement()
    {
        return getString(MIRMetaModel.A_MIRSQLViewEntity_ViewStatement);
    }

    public boolean setViewStatement(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRSQLViewEntity_ViewStatement, value);
    }

    /**
     * Links an association under the DestinationOfSQLViewAssociation constant. An association's
     * own addDestinationSQLViewEntity works under a different constant, so the two are separate
     * link operations.
     */
    public boolean addDestinationOfSQLViewAssociation(MIRSQLViewAssociation value)
    {
        return linkAdd(MIRMetaModel.L_MIRSQLViewEntity_DestinationOfSQLViewAssociation, value);
    }

    public boolean removeDestinationOfSQLViewAssociation(MIRSQLViewAssociation value)
    {
        return linkRemove(MIRMetaModel.L_MIRSQLViewEntity_DestinationOfSQLViewAssociation, value);
    }

    /**
     * Unlinks every such association at once instead of one removeDestinationOfSQLViewAssociation
     * call per element.
     */
    public boolean removeDestinationOfSQLViewAssociations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRSQLViewEntity_DestinationOfSQLViewAssociation);
    }

    public boolean containsDestinationOfSQLViewAssociation(MIRSQLViewAssociation value)
    {
        return linkContains(MIRMetaModel.L_MIRSQLViewEntity_DestinationOfSQLViewAssociation, value);
    }

    public int getDestinationOfSQLViewAssociationCount()
    {
        return linkCount(MIRMetaModel.L_MIRSQLViewEntity_DestinationOfSQLViewAssociation);
    }

    public SortedSet<MIRSQLViewAssociation> getDestinationOfSQLViewAssociations()
    {
        return linkSet(MIRMetaModel.L_MIRSQLViewEntity_DestinationOfSQLViewAssociation);
    }

    public Iterator<MIRSQLViewAssociation> getDestinationOfSQLViewAssociationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRSQLViewEntity_DestinationOfSQLViewAssociation);
    }
}
