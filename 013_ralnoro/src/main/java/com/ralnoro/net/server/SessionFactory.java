/*
 * Creates SessionInterface objects by reflection from a Properties object. getNewSession blocks
 * the caller, while requestNewSession works on a new thread that reports to a callback. The class
 * is taken from the implClassName property when that class loads; otherwise it is JDBCSession when
 * jdbcDriverUrl is non-empty, else WQSession. The chosen class must have a public constructor
 * taking one Properties. The Properties class and the two default classes are loaded once and kept
 * in static fields.
 */
package com.ralnoro.net.server;

import com.ralnoro.security.BaseSecuritySupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

public class SessionFactory implements Runnable {
    private Properties properties = null;
    private Class implClass = null;
    private SessionFactoryNotificationInterface callback = null;

    private SessionFactory( Properties properties,
            Class implClass,
            SessionFactoryNotificationInterface callback ) {
        this.properties = properties;
        this.implClass = implClass;
        this.callback = callback;
    }

    /**
     * Calls exactly one callback on success or on RemoteSasException. On ThreadDeath it returns
     * without calling either, and other runtime exceptions or errors leave run uncaught.
     */
    public void run() {
        try {
            SessionInterface session = newInstance( properties, implClass );
            callback.sessionReady( session );
        }
        catch ( RemoteSasException e ) {
            callback.sessionCreationFailed( e );
        }
        catch ( ThreadDeath d ) {
            return;
        }
    }

    public static SessionInterface getNewSession( Properties properties ) throws RemoteSasException {
        Class implClass = determineImplClass( properties );
        return newInstance( properties, implClass );
    }

    /**
     * The class is chosen on the caller's thread, so a NoClassDefFoundError from loadClass reaches
     * the caller before any thread starts; the returned thread is already running.
     */
    public static Thread requestNewSession( Properties properties, SessionFactoryNotificationInterface callback ) {
        Class implClass = determineImplClass( properties );
        SessionFactory factory = new SessionFactory( properties, implClass, callback );
        BaseSecuritySupport securitySupport = BaseSecuritySupport.securitySupport;
        Thread factoryThread = securitySupport.createThread( factory );
        factoryThread.start();
        return factoryThread;
    }

    private static SessionInterface newInstance( Properties properties, Class implClass ) throws RemoteSasException {
        SessionInterface iSession = null;
        Constructor c = null;
        try {
            Class[] argt = new Class[1];
            argt[0] = (propertiesClass == null) ? (propertiesClass = loadClass( "java.util.Properties" )) : propertiesClass;
            // getConstructor finds only a public constructor with exactly one Properties
            // parameter; if there is none, the NoSuchMethodException becomes a RemoteSasException.
            c = implClass.getConstructor( argt );
        }
        catch ( NoSuchMethodException e ) {
            throw new RemoteSasException( e );
        }

        try {
            Object[] argv = new Object[1];
            argv[0] = properties;
            iSession = (SessionInterface) c.newInstance( argv );
        }
        catch ( IllegalAccessException e ) {
            throw new RemoteSasException( e );
        }
        catch ( InstantiationException e ) {
            throw new RemoteSasException( e );
        }
        catch ( InvocationTargetException e ) {
            // Unwraps the constructor's own exception: unchecked ones and RemoteSasException are
            // rethrown as they are, and any other checked exception, such as an IOException, is
            // wrapped.
            Throwable t = e.getTargetException();
            if ( t instanceof RuntimeException ) throw (RuntimeException) t;
            if ( t instanceof Error ) throw (Error) t;
            if ( t instanceof RemoteSasException ) throw (RemoteSasException) t;
            throw new RemoteSasException( t );
        }
        return iSession;
    }

    private static Class determineImplClass( Properties properties ) {
        // Example: an implClassName naming an unknown class prints a stack trace and falls
        // through; with jdbcDriverUrl empty or absent, the result is WQSession.
        String implClassName = properties.getProperty( "implClassName" );
        if ( implClassName != null && implClassName.length() > 0 ) {
            try {
                return Class.forName( implClassName );
            }
            catch ( ClassNotFoundException e ) {
                e.printStackTrace();
            }
        }
        Class implClass = null;
        String jdbcDriverUrl = properties.getProperty( "jdbcDriverUrl" );
        if ( jdbcDriverUrl != null && jdbcDriverUrl.length() > 0 ) {
            implClass = (jdbcSessionClass == null) ? (jdbcSessionClass = loadClass( "com.ralnoro.net.server.jdbc.JDBCSession" )) : jdbcSessionClass;
        }
        else {
            implClass = (wqSessionClass == null) ? (wqSessionClass = loadClass( "com.ralnoro.net.server.wq.WQSession" )) : wqSessionClass;
        }
        return implClass;
    }

    static private Class propertiesClass;
    static private Class jdbcSessionClass;
    static private Class wqSessionClass;

    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError with the original as its
     * cause, so callers need no catch clause.
     */
    static Class loadClass( String name ) {
        try {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException ex ) {
            NoClassDefFoundError ncdfe = new NoClassDefFoundError();
            ncdfe.initCause( ex );
            throw ncdfe;
        }
    }
}
