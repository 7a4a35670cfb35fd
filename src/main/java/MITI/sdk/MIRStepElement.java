/*
 * Abstract base for elements that take part in step ordering. It keeps two many-valued links to
 * step references: one for references where this element is the predecessor and one where it is
 * the successor. Each link has the same seven members (add, remove one, remove all, contains,
 * count, sorted set and iterator), each passing its MIRMetaModel constant to the inherited link
 * helpers.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRStepElement. Element type 41.
 */
public abstract class MIRStepElement extends MIRElement
{
    protected MIRStepElement()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRStepElement(MIRStepElement other)
    {
        super(other);
    }

    /**
     * Records the reference under this element's PredecessorOfStepReference constant; a
     * reference's addPredecessorStepElement works under a separate constant.
     */
    public boolean addPredecessorOfStepReference(MIRStepReference value)
    {
        return linkAdd(MIRMetaModel.L_MIRStepElement_PredecessorOfStepReference, value);
    }

    public boolean removePredecessorOfStepReference(MIRStepReference value)
    {
        return linkRemove(MIRMetaModel.L_MIRStepElement_PredecessorOfStepReference, value);
    }

    /**
     * Empties the whole predecessor link in one call; the successor link is left as it is.
     */
    public boolean removePredecessorOfStepReferences()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStepElement_PredecessorOfStepReference);
    }

    public boolean containsPredecessorOfStepReference(MIRStepReference value)
    {
        return linkContains(MIRMetaModel.L_MIRStepElement_PredecessorOfStepReference, value);
    }

    public int getPredecessorOfStepReferenceCount()
    {
        return linkCount(MIRMetaModel.L_MIRStepElement_PredecessorOfStepReference);
    }

    public SortedSet<MIRStepReference> getPredecessorOfStepReferences()
    {
        return linkSet(MIRMetaModel.L_MIRStepElement_PredecessorOfStepReference);
    }

    public Iterator<MIRStepReference> getPredecessorOfStepReferenceIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStepElement_PredecessorOfStepReference);
    }

    public boolean addSuccessorOfStepReference(MIRStepReference value)
    {
        return linkAdd(MIRMetaModel.L_MIRStepElement_SuccessorOfStepReference, value);
    }

    public boolean removeSuccessorOfStepReference(MIRStepReference value)
    {
        return linkRemove(MIRMetaModel.L_MIRStepElement_SuccessorOfStepReference, value);
    }

    /**
     * Mirror of removePredecessorOfStepReferences, for the successor link only.
     */
    public boolean removeSuccessorOfStepReferences()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStepElement_SuccessorOfStepReference);
    }

    public boolean containsSuccessorOfStepReference(MIRStepReference value)
    {
        return linkContains(MIRMetaModel.L_MIRStepElement_SuccessorOfStepReference, value);
    }

    public int getSuccessorOfStepReferenceCount()
    {
        return linkCount(MIRMetaModel.L_MIRStepElement_SuccessorOfStepReference);
    }

    /**
     * No lookup by name is offered for either link, so callers filter the returned set themselves.
     */
    public SortedSet<MIRStepReference> getSuccessorOfStepReferences()
    {
        return linkSet(MIRMetaModel.L_MIRStepElement_SuccessorOfStepReference);
    }

    public Iterator<MIRStepReference> getSuccessorOfStepReferenceIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStepElement_SuccessorOfStepReference);
    }
}
