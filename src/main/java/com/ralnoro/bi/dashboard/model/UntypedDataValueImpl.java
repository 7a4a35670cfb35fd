package com.ralnoro.bi.dashboard.model;

/**
 * A provider value whose type is not resolved yet. It keeps the raw object, the labels, the meta
 * name and the provider's type reference until the TypeManager replaces it with a typed value.
 */
public class UntypedDataValueImpl extends AbstractDataValueImpl implements UntypedValue
{
    private static final long serialVersionUID = 1L;

    public UntypedDataValueImpl(String id, Object obj, String nameLabel, String valueLabel, String metaName,
            String typeRef, String hyperlinkUrl) throws TypeNotSupportedException
    {
        super(id, obj, nameLabel, valueLabel, metaName, hyperlinkUrl);
        // The provider's type hint is kept so the TypeManager can read it through getType.
        setTypeReference(typeRef);
    }

    /**
     * The provider's type reference; null when the provider gave none.
     */
    public String getType()
    {
        return getTypeReference();
    }

    /**
     * Untyped values have no ordering until their type is resolved.
     */
    public int compareTo(Object other) throws CompareNotPossibleException
    {
        // This always throws, so sorting or comparing a point's values fails while any of them is
        // still untyped.
        throw new CompareNotPossibleException("The value of " + getId() + " is not typed yet");
    }

    public String toString()
    {
        Object val = getValueObject();
        // A null raw object gives null, not the text "null".
        return val == null ? null : val.toString();
    }
}
