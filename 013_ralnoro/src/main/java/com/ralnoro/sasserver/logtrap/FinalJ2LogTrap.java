/*
 * Concrete J2 log trap: initialize starts redirection, and stop stops the delegate before the base
 * proxy.
 */
package com.ralnoro.sasserver.logtrap;

public class FinalJ2LogTrap extends _rprxJ2LogTrap
{

public FinalJ2LogTrap()
{
}

public void initialize()
{
    startLogTrap();
}

public void stop()
{
    LogTrapDelegate _lmh = ( LogTrapDelegate ) _getDelegate();
    _lmh.stop();
    super.stop();
}

}
