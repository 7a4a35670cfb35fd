package MITI.bridges.profiles;

/**
 * IDs of the profiles a model's metadata origin may tell (what made the model).
 */
public final class ProfileIds
{
    private ProfileIds()
    {
    }

    /**
     * Each constant must keep a value of its own, since the profiles are told apart by value
     * alone.
     */
    public static final int META_INTEGRATION = 1;
    public static final int META_INTEGRATION_ETL_SUMMARY__DATA_STORE = 2;
    public static final int META_INTEGRATION_ETL_SUMMARY__RUNTIME_SUMMARY = 3;
    public static final int META_INTEGRATION_ETL_SUMMARY__REPOSITORY = 4;
}
