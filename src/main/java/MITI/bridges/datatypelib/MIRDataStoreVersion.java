/*
 * Holds the kind of a data store and a three-part version, read from a system type by parse. The
 * fields are final, so a version never changes once built. toString writes it as "TYPE
 * major.minor.release".
 */
package MITI.bridges.datatypelib;

/**
 * A kind of data store and its version, such as ORACLE 11.2.0.
 */
public class MIRDataStoreVersion
{
    private final String dataStoreType;
    private final int major;
    private final int minor;
    private final int release;

    public MIRDataStoreVersion(String dataStoreType, int major, int minor, int release)
    {
        // A null type becomes "", so getDataStoreType and toString never give "null".
        this.dataStoreType = dataStoreType != null ? dataStoreType : "";
        this.major = major;
        this.minor = minor;
        this.release = release;
    }

    /**
     * Reads a system type such as "Oracle 11.2" or "ODBC": the first word is the data store type
     * (in upper case), the numbers after it the version.
     */
    public static MIRDataStoreVersion parse(String systemType)
    {
        String t = systemType == null ? "" : systemType.trim();
        // Every word before the first one that starts with a digit becomes part of the type. For
        // example, "Microsoft SQL Server 2008" gives the type "MICROSOFT SQL SERVER" and the
        // version 2008.0.0.
        String[] words = t.split("\\s+");
        StringBuilder type = new StringBuilder();
        int[] v = new int[3];
        for (String w : words)
        {
            if (!w.isEmpty() && Character.isDigit(w.charAt(0)))
            {
                String[] parts = w.split("\\.");
                for (int i = 0; i < parts.length && i < 3; i++)
                {
                    try
                    {
                        // Everything from the first non-digit on is dropped, so "12c" gives 12. An
                        // empty part, as in "11..2", fails to parse and gives 0. Parts past the
                        // third are ignored.
                        v[i] = Integer.parseInt(parts[i].replaceAll("[^0-9].*", ""));
                    }
                    catch (NumberFormatException e)
                    {
                        v[i] = 0;
                    }
                }
                // Only the first numeric word is read. For example, "Oracle 11.2" gives ORACLE
                // 11.2.0, and words after the version are skipped.
                break;
            }
            if (type.length() > 0)
                type.append(' ');
            type.append(w.toUpperCase());
        }
        return new MIRDataStoreVersion(type.toString(), v[0], v[1], v[2]);
    }

    public String getDataStoreType()
    {
        return dataStoreType;
    }

    public int getMajorVersion()
    {
        return major;
    }

    public int getMinorVersion()
    {
        return minor;
    }

    public int getReleaseVersion()
    {
        return release;
    }

    @Override
    public String toString()
    {
        return dataStoreType + " " + major + "." + minor + "." + release;
    }
}
