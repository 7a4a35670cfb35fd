package MITI.sdk.collections;

/**
 * Kinds of the collections of objects of the model, by how the names of their objects are used.
 */
public final class MIRSdkCollection
{
    private MIRSdkCollection()
    {
    }

    public enum Type
    {
        /** Any name, names may repeat. */
        OBJECT,
        /** Names are unique. */
        NAME,
        /** Names are unique, but several objects may have no name. */
        OPTIONAL_NAME,
        /** Physical names (else names) are unique. */
        PHYSICAL_NAME,
        /** Names (or, for unnamed type values, values) are unique. */
        NAME_VALUE
    }
}
