package MITI.sdk;

/**
 * Settings shared by the collections of the model.
 */
public final class MIRObjectCollections
{
    /**
     * Volatile so that a change made on one thread is seen by readers on others. Starts true.
     */
    private static volatile boolean sdkCaseSensitive = true;

    private MIRObjectCollections()
    {
    }

    /** True when names are compared with their case in the collections of the model. */
    public static boolean __getSdkCaseSensitive()
    {
        return sdkCaseSensitive;
    }

    public static void __setSdkCaseSensitive(boolean caseSensitive)
    {
        sdkCaseSensitive = caseSensitive;
    }
}
