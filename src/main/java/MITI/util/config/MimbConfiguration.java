package MITI.util.config;

import java.io.File;

/**
 * Where the bridges are installed. The home folder is told by the system property "mimb.home",
 * else by the environment variable MIMB_HOME, else it is the working folder.
 */
public final class MimbConfiguration
{
    private MimbConfiguration()
    {
    }

    public static File getMimbHome()
    {
        String home = System.getProperty("mimb.home");
        // An empty value counts as unset, so it falls through like a missing one.
        if (home == null || home.isEmpty())
            home = System.getenv("MIMB_HOME");
        if (home == null || home.isEmpty())
            home = System.getProperty("user.dir", ".");
        return new File(home);
    }
}
