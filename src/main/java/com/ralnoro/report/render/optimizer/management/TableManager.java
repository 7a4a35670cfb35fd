package com.ralnoro.report.render.optimizer.management;

import com.ralnoro.services.session.SessionContextInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the optimizer's tables in the WORK library of the session set by setSessionContext. Names
 * are OPT1, OPT2, ... and each stays registered until released.
 */
public class TableManager implements TableManagerInterface
{
    /**
     * This is static, so every TableManager and optimizer shares it and the last session set wins.
     */
    private static SessionContextInterface _sessionContext;

    /**
     * The counter is never reset, so a name is not handed out twice while the process runs.
     */
    private static int _counter = 0;

    private static final Set _registered = new HashSet();

    /**
     * @param sessionContext the session whose tables the optimizer uses
     */
    public static void setSessionContext( SessionContextInterface sessionContext )
    {
        _sessionContext = sessionContext;
    }

    public static SessionContextInterface getSessionContext()
    {
        return _sessionContext;
    }

    public String getLibref()
    {
        return "WORK";
    }

    public String generateTableName()
    {
        // The lock on the set also guards the counter.
        synchronized ( _registered )
        {
            String name = "OPT" + ( ++_counter );
            _registered.add( name );
            return name;
        }
    }

    public void deregisterTable( SessionContextInterface sessionContext, String tableName ) throws ManagementException
    {
        synchronized ( _registered )
        {
            // Releasing a name twice, or a name never generated, throws. The session argument is
            // not used here.
            if ( !_registered.remove( tableName ) )
                throw new ManagementException( "No optimizer table " + tableName + " is registered" );
        }
    }
}
