package com.ralnoro.services.connection;

import java.util.List;

/**
 * This is the public view of a connection factory that shells expose. Each method reaches the
 * kernel the shell is attached to, so shells sharing a kernel share its listeners, domains and
 * admin interface.
 */
public interface ConnectionFactoryShellInterface {


/**
 * The add and remove methods take effect for every shell attached to the same kernel, not only the
 * one they are called on.
 */
public void addConnectionFactoryEventListener(ConnectionFactoryEventListener listener);

public void removeConnectionFactoryEventListener(ConnectionFactoryEventListener listener);

/*
NAME
addConnectionFactoryEventListener - Add a listener.
SYNOPSIS
public void addConnectionFactoryEventListener(ConnectionFactoryEventListener listener)
PARAMS
listener - the listener
DESCRIPTION
Add the listener for this connection factory.
*/

/*
NAME
removeConnectionFactoryEventListener - Remove a listener.
SYNOPSIS
public void removeConnectionFactoryEventListener(ConnectionFactoryEventListener listener)
PARAMS
listener - the listener
DESCRIPTION
Remove the listener.
*/


public List getDomains();

/*
NAME
getDomains - Get a list of user domains.
SYNOPSIS
public java.util.List getDomains()
RETURNS
The list of domains.
DESCRIPTION
Get the list of domains that are currently defined for this connection factory.
*/


public ConnectionInterface getConnection(Credential userLogin) throws ConnectionFactoryException;

/*
NAME
getConnection - Get a connection.
SYNOPSIS
public ConnectionInterface getConnection(Credential userLogin)
 throws ConnectionFactoryException
PARAMS
userLogin - a user credential
RETURNS
The connection.
EXCEPTIONS
ConnectionFactoryException - If there is a problem getting the connection,
including a userLogin that is rejected.
DESCRIPTION
Use credential in userLogin to allocate a connection.
*/

public ConnectionInterface getConnection(Credential userLogin, long waitMilliseconds) throws ConnectionFactoryException;

/*
NAME
getConnection - Get a connection, optionally waiting a period of time.
SYNOPSIS
public ConnectionInterface getConnection(Credential userLogin,
 long waitMilliseconds)
 throws ConnectionFactoryException
PARAMS
userLogin - a user credential
waitMilliseconds - The number of milliseconds to wait if no connection is available.
RETURNS
The connection.
EXCEPTIONS
ConnectionFactoryException - If there is a problem getting the connection,
including a userLogin that is rejected.
DESCRIPTION
Use credential in userLogin to allocate a connection waiting for waitMilliseconds
if no connection is available.
*/

public ConnectionFactoryAdminInterface getAdminInterface(Credential adminLogin) throws ConnectionFactoryException;

/*
NAME
getAdminInterface - Get the administration interface with login.
SYNOPSIS
public ConnectionFactoryAdminInterface getAdminInterface(Credential adminLogin)
 throws ConnectionFactoryException
PARAMS
adminLogin - the login credential
RETURNS
An administrator interface to the connection factory.
EXCEPTIONS
ConnectionFactoryException - If there is a problem getting the administration interface,
including a adminLogin that is rejected.
*/


}
