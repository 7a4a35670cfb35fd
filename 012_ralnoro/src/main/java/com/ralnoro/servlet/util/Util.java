package com.ralnoro.servlet.util;

import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.util.Sort;
import com.ralnoro.util.StringComparator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
This class encapsulates commonly-used and general-purpose methods for the TSR applets and servlets.
*/

public class Util
{

    /**
    Each {@link Rocf} object stored in your session is given a name.  This constant is the default name for the most common use of this class, the <i>only</i> {@link Rocf} and the <i>only</i> {@link Connection} for this client.  To save or retrieve this default {@link Rocf}, invoke the methods as follows:
    <ul><tt>Rocf rocfTemp = Util.getClassFactory(request);</tt>
    <p><tt>Util.setClassFactory(request,rocfTemp);</tt></ul>
    You can also give each {@link Rocf} object a name of your own choosing.
    */
    public final static String ROCF             = "com.ralnoro.servlet.Rocf";
    /**
    Each {@link Connection} object stored in your session is given a name.  This constant is the default name for the most common use of this class, the <i>only</i> {@link Connection} for this client.  To save or retrieve this default {@link Connection}, invoke the methods as follows:
    <ul><tt>Connection connTemp = Util.getConnection(request);</tt>
    <p><tt>Util.setConnection(request,connTemp);</tt></ul>
    You can also give each {@link Connection} object a name of your own choosing.
    */
    public final static String CONNECTION       = "com.ralnoro.servlet.Connection";

    /**
     * Holds objects shared by every session.  It stays null until a put method or
     * getGlobalObjectNames creates it, so the get methods return null or 0 before then instead of
     * creating it.
     */
    static ObjectPool globalPool = null;

    /*
    More internal items.
    */

    final static char[] b2c = BaseUtil.b2c;
    /**
     * Padding character for the BASE64 alphabet held in b2c and c2b.
     */
    final static char pad = '=';
    static byte[] c2b = BaseUtil.c2b;



    /*
    ------------------------------------------------------------------------------

    The ClassFactory methods.

    ------------------------------------------------------------------------------
    */

    /**
    Creates a new {@link Rocf}, if one has not already been created, and then saves it in the specified {@link HttpSession} attribute.  The same <tt>name</tt>, <tt>com.ralnoro.servlet.Rocf</tt>, is used as the attribute name to ensure that the default (<i>only</i>) one is always unique.  This method is <tt>synchronized</tt> to be safe.
    @param  req                 the {@link HttpSession}
    @return                     the {@link Rocf} just created and then saved in the {@link HttpSession}, or if one already exists, just return it
    @exception ServletException
    @exception IOException
    @see    #setClassFactory(HttpServletRequest,Rocf)
    @see    #getClassFactory(HttpServletRequest,boolean)
    @see    #getClassFactory(HttpServletRequest,boolean,String)
    */

    public static Rocf getClassFactory(HttpServletRequest req)
    throws ServletException, IOException
    {
        return getClassFactory(req,true);
    }
    /**
    Creates a new {@link Rocf}, if one has not already been created, or just return the current one if it exists.  The same <tt>name</tt>, <tt>com.ralnoro.servlet.Rocf</tt>, is used as the attribute name to ensure that the default (<i>only</i>) one is always unique.  This method is <tt>synchronized</tt> to be safe.
    @param  req                the {@link HttpSession}
    @param  create             if <tt>true</tt>, <i>and</i> an instance of {@link Rocf} cannot be found in the {@link HttpSession}, a new one is created.
    @return                    the {@link Rocf} either previously set in the {@link HttpSession} or newly created here
    @exception ServletException
    @exception IOException
    @see    #setClassFactory(HttpServletRequest,Rocf)
    @see    #getClassFactory(HttpServletRequest)
    @see    #getClassFactory(HttpServletRequest,boolean,String)
    */

    public static Rocf getClassFactory(HttpServletRequest req, boolean create)
    throws ServletException, IOException
    {
        return getClassFactory(req,create,ROCF);
    }
    /**
    Returns the {@link Rocf} object with this name in the {@link HttpSession} attribute, if it exists.  If not, and <tt>create</tt> is <tt>true</tt>, then a new {@link Rocf} is created and saved in the {@link HttpSession} with this name.  This method is <tt>synchronized</tt> to be safe.
    @param  req                the {@link HttpSession}
    @param  create             <tt>true</tt> if a new object is to be created if one does not already exist
    @param  name               the name of the {@link Rocf}, which is the name of the {@link HttpSession} attribute to which to save it
    @return                    the {@link Rocf} that was stored with this name in the {@link HttpSession}, or newly created.
    @exception ServletException
    @exception IOException
    @see    #getClassFactory(HttpServletRequest,boolean)
    */

    public static Rocf getClassFactory(HttpServletRequest req, boolean create,
           String name)
           throws ServletException, IOException
    {
        // Stays null when req is null, or when nothing is stored and create is false.
        Rocf rv = null;

        if (req != null)
        {
            // Holds the class-wide lock across the lookup and the store, so two requests in one
            // session cannot both find no entry and each create their own Rocf.
            synchronized (getLock())
            {
                // The session entry is a BoundRocf wrapper, not the Rocf itself.  Anything else
                // stored under this name makes the cast throw ClassCastException.
                final BoundRocf rocfT =
                (BoundRocf) getSessionObject(req,name);

                if (rocfT == null && create)
                {
                    rv = new Rocf();
                    // Passes the same name, so a later call with this name finds this instance.
                    setClassFactory(req,rv,name);
                }

                else
                    if (rocfT != null)
                        rv = rocfT.getRocf();
            }
        }

        return rv;
    }
    /**
     * Returns the Class object for Util, loaded on first use, as the monitor for the get and
     * create methods.  The check is not synchronized, so two threads may both load it, but
     * Class.forName returns the same Class object, so the lock stays one object.
     */
    public static Object getLock()
    {
        if (utilClass == null)
           utilClass = loadClass( "com.ralnoro.servlet.util.Util" ) ;
        return utilClass ;
    }
    /**
    Sets the current {@link Rocf}, using the default name (<tt>com.ralnoro.servlet.Rocf</tt>), as the current {@link HttpSession} attribute.
    @param  req                the {@link HttpSession}
    @param  classFactory       the {@link Rocf} to be saved as an {@link HttpSession} attribute under the default name
    @exception ServletException
    @exception IOException
    @see    #getClassFactory(HttpServletRequest)
    */

    public static void setClassFactory(HttpServletRequest req, Rocf classFactory)
    throws ServletException, IOException
    {
        setClassFactory(req,classFactory,ROCF);
    }

    /**
    Sets the specified {@link Rocf} as the current {@link HttpSession} attribute, with this name.
    @param  req                the {@link HttpSession}
    @param  classFactory       the {@link Rocf} to be saved as a {@link HttpSession} attribute with this name
    @param  name               the name of the {@link Rocf}, which is the name of the {@link HttpSession} attribute to which to save it
    @exception ServletException
    @exception IOException
    @see    #getClassFactory(HttpServletRequest)
    */

    public static void setClassFactory(HttpServletRequest req, Rocf classFactory, String name)
    throws ServletException, IOException
    {
        if (req != null)
        {
            // Wraps the Rocf before storing it.  The getters cast the entry back to BoundRocf, so
            // storing a bare Rocf under this name would break them.  A null classFactory is still
            // wrapped and stored, and a later get returns that null.
            BoundRocf rocfT = new BoundRocf(classFactory);

            // Replaces any earlier entry with this name.
            putSessionObject(req,name,rocfT);
        }
    }



    /*
    ------------------------------------------------------------------------------

    The Connection methods.

    ------------------------------------------------------------------------------
    */


    /**
    Creates a new {@link Connection}, if one has not already been created, and then saves it in the specified {@link HttpSession} attribute.  The same <tt>name</tt>, <tt>com.ralnoro.servlet.Connection</tt>, is used as the attribute name to ensure that the default (<i>only</i>) one is always unique.   This method is <tt>synchronized</tt> to be safe.
    @param  req                the {@link HttpSession}
    @return                    the {@link Connection} just created, or if one already exists, just return it
    @exception ServletException
    @exception IOException
    @see    #setConnection(HttpServletRequest,Connection)
    @see    #getConnection(HttpServletRequest,boolean)
    @see    #getConnection(HttpServletRequest,boolean,String)
    */

    public static Connection getConnection(HttpServletRequest req)
    throws ServletException, IOException
    {
        return getConnection(req,true);
    }
    /**
    Creates a new {@link Connection}, if one has not already been created, or just return the current one if it exists.  The same <tt>name</tt>, <tt>com.ralnoro.servlet.Connection</tt>, is used as the attribute name to ensure that the default (<i>only</i>) one is always unique.   This method is <tt>synchronized</tt> to be safe.
    @param  req                the {@link HttpSession}
    @param  create             if <tt>true</tt>, <i>and</i> an instance of {@link Connection} cannot be found in the {@link HttpSession}, a new one is created.
    @return                    the {@link Connection} either previously saved in the {@link HttpSession} or newly created here
    @exception ServletException
    @exception IOException
    @see    #setConnection(HttpServletRequest,Connection)
    @see    #getConnection(HttpServletRequest)
    @see    #getConnection(HttpServletRequest,boolean,String)
    */

    public static Connection getConnection(HttpServletRequest req, boolean create)
    throws ServletException, IOException
    {
        return getConnection(req,create,CONNECTION);
    }
    /**
    Returns the {@link Connection} object with the specified name from the {@link HttpSession} attribute, if it exists.  If not, and <tt>create</tt> is <tt>true</tt>, then a new {@link Connection} is created, and saved in the {@link HttpSession} with this name.   This method is <tt>synchronized</tt> to be safe.
    @param  req                the {@link HttpSession}
    @param  create             <tt>true</tt> if a new object is to be created if one does not already exist
    @return                    the {@link Connection} retrieved from the {@link HttpSession} attribute with this name, or newly created
    @exception ServletException
    @exception IOException
    @see    #getConnection(HttpServletRequest,boolean)
    */

    public static Connection getConnection(HttpServletRequest req, boolean create, String name)
    throws ServletException, IOException
    {
        Connection rv = null;

        if (req != null)
        {
            // Same lock as the Rocf methods, so lookup and creation of the Connection happen
            // together.
            synchronized (getLock())
            {
                // The session entry is a BoundConnection wrapper, and a value of another type
                // under this name throws ClassCastException.
                final BoundConnection connT =
                (BoundConnection) getSessionObject(req,name);

                if (connT == null && create)
                {
                    rv = new Connection();
                    setConnection(req,rv,name);
                }
                else
                    if (connT != null)
                        rv = connT.getConnection();
            }

        }

        return rv;
    }

    /**
    Saves the specified {@link Connection} as a {@link HttpSession} attribute, using the default name, <tt>com.ralnoro.servlet.Connection</tt>.
    @param  req                the {@link HttpSession}
    @param  connection         the {@link Connection} to save
    @exception ServletException
    @exception IOException
    @see    #getConnection(HttpServletRequest)
    */

    public static void setConnection(HttpServletRequest req,
                  Connection connection)
                  throws ServletException, IOException
    {
        setConnection(req,connection,CONNECTION);
    }

    /**
    Saves the specified {@link Connection} as a {@link HttpSession} attribute, with this name.
    @param  req                the {@link HttpSession}
    @param  connection         the {@link Connection} to save
    @param  name               the name by which to save this {@link Connection}
    @exception ServletException
    @exception IOException
    @see    #getConnection(HttpServletRequest)
    */

    public static void setConnection(HttpServletRequest req,
                       Connection connection, String name)
    throws ServletException, IOException
    {
        if (req != null)
        {
            // Wrapped to match the cast in getConnection.  A null connection is stored as a
            // wrapped null.
            BoundConnection connT = new BoundConnection(connection);

            putSessionObject(req,name,connT);
        }
    }

    /*
    ------------------------------------------------------------------------------

    Constructors and other methods.

    ------------------------------------------------------------------------------
    */

    /**
    Returns a new instance of the specified {@link Class}, based on the specified {@link HttpSession}.   This method is <tt>synchronized</tt> to be safe.
    <p>
    To begin, this method obtains the {@link HttpSession}'s current {@link Rocf} and {@link Connection}.  It then invokes this constructor on the specified {@link Rocf}:
    @see #newInstance(Rocf,Connection,Class)
    <p>
    passing in the specified {@link Class}, which is directly defined in your HTTP server.  It also passes in the {@link Rocf} and {@link Connection} found in this {@link HttpSession}.
    @param  req                the {@link HttpSession}
    @param  c                  the class for the new instance.
    @return                    the new instance
    @exception ServletException
    @exception IOException
    */
	public static Object newInstance(HttpServletRequest req, Class c)
    throws ServletException, IOException
    {
        Rocf rocfTemp = null;
        Connection connTemp = null;
        // Gets both objects under one lock hold, so the pair comes from the same session state.
        // The lock is reentrant, so the nested getters can take it again.
        synchronized (getLock())
        {
            rocfTemp = getClassFactory(req,true);
            connTemp = getConnection(req,true);
        }
        // Called outside the lock, so remote creation does not block other requests.  A null req
        // gives null rocfTemp, which fails in the next call.
        return newInstance(rocfTemp,connTemp,c);
    }
	/**
    Returns the real object for the supplied {@link Class}, based on the specified {@link Rocf}, {@link Connection}.
    @param  rocfTemp           the {@link Rocf}
    @param  connTemp           the {@link Connection}
    @param  c                  the class for the new instance.
    @return                    the new instance
    @exception ServletException
    @exception IOException
    @see #newInstance(HttpServletRequest,Class)
    */
    public static Object newInstance(Rocf rocfTemp, Connection connTemp, Class c)
    throws ServletException, IOException
    {
        Object obj = null;
        try
        {
            // A null rocfTemp raises NullPointerException here, and that is also turned into a
            // ServletException.
            obj = rocfTemp.newInstance(c,connTemp);
        } catch (Exception ex)
        {
            // The stack trace goes only to the log.  The ServletException carries just the class
            // name and message.
            ex.printStackTrace();
            throw new ServletException(ex.getClass().getName()+": "+ex.getMessage()+" (see log for additional information)");
        }
        return obj;
    }


    /**
    Finds and returns the object with the tag <tt>name</tt> in the {@link HttpSession}.
    @return                 the object with the tag <tt>name</tt> in the {@link HttpSession}.
    @param   req            a {@link HttpServletRequest}
    @param   name           a <tt>String</tt> to tag the object
    @see    #putSessionObject(HttpServletRequest,String,Object)
    */

    public static Object getSessionObject(HttpServletRequest req, String name)
    throws ServletException
    {
        return BaseUtil.getSessionObject(req,name);
    }

    /**
    Saves the object in the {@link HttpSession}, and tags it with the value of <tt>name</tt>.
    @param   req            a {@link HttpServletRequest}
    @param   name           a <tt>String</tt> tag for the object being stored
    @param   value          the object to be stored
    @see                    #getSessionObject(HttpServletRequest,String)
    */

    public static void putSessionObject(HttpServletRequest req, String name, Object value)
    throws ServletException
    {
        BaseUtil.putSessionObject(req,name,value);
    }
    /**
    Gets the object with this name.
    @param   name           the name to get
    @see                    #putGlobalObject(String,Object)
    @see                    #putGlobalObject(String,Object,long)
    */

    public static Object getGlobalObject(String name)
    {
        Object obj = null;

        if (globalPool != null)
            obj = globalPool.getObject(name);

        return obj;
    }


    /**
    Gets the last used time of the object with this name in the global pool. The value-time
    pair will not be in the pool if was stored with no time interval.
    @param   name           the name to check
    @return                 the last milliseconds used, or 0 if not in the global pool
    @see                    #putGlobalObject(String,Object)
    @see                    #putGlobalObject(String,Object,long)
    */

    public static long getGlobalObjectLastUsedMillis(String name)
    {
        long m = 0;

        if (globalPool != null)
            m = globalPool.getLastUsedMillis(name);

        return m;
    }


    /**
    Gets an <tt>Enumeration</tt> of all  names.
    @see                    #getGlobalObject(String)
    */

    public static Enumeration getGlobalObjectNames()
    {
        // Unlike getGlobalObject, this creates the pool, so the returned enumeration is never
        // null.
        if (globalPool == null)
        globalPool = new ObjectPool();

        return globalPool.getObjectNames();
    }

    /**
    Saves the object with this name in the global pool.
    @param   name           the tag
    @param   value          the value
    @see                    #getGlobalObject(String)
    */

    public static void putGlobalObject(String name, Object value)
    {
        // Creating the pool this way is not synchronized, so two threads at once could each create
        // a pool and one set of entries is lost.
        if (globalPool == null)
        globalPool = new ObjectPool();

        globalPool.putObject(name,value);
    }
    /**
    Saves the object with this name in the global pool for the specified number of seconds.
    @param   name           the tag
    @param   value          the value
    @param   seconds        the duration
    @see                    #getGlobalObject(String)
    */

    public static void putGlobalObject(String name, Object value, long seconds)
    {
        if (globalPool == null)
        globalPool = new ObjectPool();

        globalPool.putObject(name,value,seconds);
    }





    /**
    Creates a {@link StringCollection} (class <tt>com.ralnoro.collection.StringCollection</tt>) from the specified {@link StaticOrderedCollectionInterface} (interface <tt>com.ralnoro.collection.StaticOrderedCollectionInterface</tt>).
    <p>
    Each element of the specified {@link StaticOrderedCollectionInterface} is added as its <tt>String</tt> form.
    @see #createStringCollection(StaticOrderedCollectionInterface,boolean)
    @param  model              the {@link StaticOrderedCollectionInterface} from which to create the new {@link StringCollection}
    @return                    the new {@link StringCollection}
    */

    public static StringCollection createStringCollection(
        StaticOrderedCollectionInterface model)
    {
    	return createStringCollection(model,false);
    }

    /**
    Creates a {@link StringCollection} (class <tt>com.ralnoro.collection.StringCollection</tt>) from the specified {@link StaticOrderedCollectionInterface} (interface <tt>com.ralnoro.collection.StaticOrderedCollectionInterface</tt>).
    <p>
    Each element of the specified {@link StaticOrderedCollectionInterface} is added as its <tt>String</tt> form.
    @see #createStringCollection(StaticOrderedCollectionInterface)
    @param  model              the {@link StaticOrderedCollectionInterface} from which to create the new {@link StringCollection}
    @param  sort               if <tt>true</tt>, the finished collection is sorted
    @return                    the new {@link StringCollection}
    */

    public static StringCollection createStringCollection(
    StaticOrderedCollectionInterface model, boolean sort)
    {
    	StringCollection sc = new StringCollection();

    	if (model != null)
    	{
    		// Indices 0 to -1 ask for all items.
    		final Enumeration e = model.getItems(0,-1);
    		String s;

    		while (e.hasMoreElements())
    		{
        		// String concatenation turns a null element into "null" instead of throwing.
        		s = ""+e.nextElement();

        		sc.add(s);
    		}
    	}

    	if (sort)
    	{
    		// Sorts sc in place with the default string ordering.  The result is a sorted copy,
    		// and model is left unchanged.
    		final Sort sort2 = new Sort(sc,StringComparator.defaultInstance);
            sort2.sort();
        }

    	return sc;
    }




    /**
    Returns a list with one item for each parameter in the specified {@link HttpServletRequest}.
    <p>
    A parameter with a single value becomes a {@link StringItem} holding that value; a parameter with several values becomes a {@link ListItem} whose sub list holds one {@link StringItem} per value.  Each item is named after its parameter.
    @param   req   the {@link HttpServletRequest}
    */

    public static HListInterface getParametersAsList(HttpServletRequest req)
    {
        HList list = new HList();

        if (req != null)
        {
            String[] values;
            Enumeration names = req.getParameterNames();
            int length;
            HListItem node;
            HList node2;
            String value;

            while (names.hasMoreElements())
            {
                // get name and values
                value = (String) names.nextElement();

                // Skips names that report no values.
                values = req.getParameterValues(value);
                if (values == null)
                continue;

                node = null;

            	// An empty value array takes the else branch and gives a ListItem with an empty
            	// sub list.
            	length = values.length;
            	// node is either StringItem, or ListItem with sub list
            	if (length == 1)
            	{
            		// Takes the value first and the name second.  In the loop below, StringItems
            		// carry no name.
            		node = new StringItem(values[0],value);
            	}
            	else
            	{
                	node2 = new HList();

                	// line items are StringItems added to node2
            	    for (int i=0; i<length; i++)
                		node2.addItem(new StringItem(values[i]));

                	node = new ListItem(node2,value);
            	}

        	    list.addItem(node);
            }
        }

        return list;
    }


    /**
    Decodes the specified <tt>String</tt> from BASE64 to ASCII.
    @param   in         the input <tt>String</tt>.
    @return              the BASE64-decoded <tt>String</tt>.
    */

    public static String decodeBase64(String in)
    {
        return BaseUtil.decodeBase64(in);
    }

    /**
    This method is intended primarily for {@link BaseTag} implementations.  It is used to check the value of a property for a bean whose <tt>name</tt> is specified in the {@link ServletRequest}.   The whole purpose is to provide a default value for the property if either:
    <ul>It is the first time there has ever been a {@link ServletRequest}.</ul>
    <ul>A new bean has been specified in the {@link ServletRequest}.</ul>
    @param     bean         the bean whose properties are to be reset
    @param     req          the {@link ServletRequest}
    @param     prop         the property whose value is being checked
    @param     override     set to true to <i>always</i> reset the value
    @param     value        the default value, which may be null or zero-length
    */

    public static void resetBeanStringProperties(Object bean, ServletRequest req,
           String prop, boolean override, String value)
    throws ServletException
    {
        BaseUtil.resetBeanStringProperties(bean,req,prop,override,value);
    }



    /**
    Replaces instances of HTML special characters (ampersand, less-than, etc.) in the specified <tt>String</tt> with HTML character entities.  If there's a Unicode to Roman-8 character entity map, it is used by default.  Otherwise, ASCII is used.
    @param  inString    the value to be translated
    @param  type        the type of HTML character entity to search for (use the constants {@link BaseRenderTag#UNICODE_HTML} or {@link BaseRenderTag#ROMAN8}).
    @return             the converted <tt>String</tt>, which can be safely included in HTML
    */

    public static String replaceSpecialCharacters(String inString, int type)
    {
        return BaseUtil.replaceSpecialCharacters(inString,type);
    }


    /**
    Decodes the specified parameter using the specified character set name.  For example, if the parameter has the value <tt>Teb\u00F1a</tt>, and awsh5 is being used, the expected character set name is <tt>LATIN1</tt>, and {@link #decodeURLParameter(String,HttpServletResponse,HttpServletRequest)} first converts this to UTF8, <tt>Teb\u00C3\u00B1a</tt>, then this decode method converts it using Latin1 to get <tt>Teb\u00F1a</tt>.
    @param  p                 the parameter to decode
    @param  characterSetName  the character set name to use to decode the parameter
    @return                   the decoded parameter
    */

    public static String decodeURLParameter(String p, String characterSetName)
    {
        // A null or empty character set means there is nothing to re-decode, so p is returned
        // unchanged.
        if ((p == null) || (characterSetName == null) || (characterSetName.length() < 1))
            return p;

        try
        {
            byte[] bytes = p.getBytes("8859_1");
            String s = new String(bytes,characterSetName);

            return s;
        }

        catch (UnsupportedEncodingException uee)
        {
            // An unknown character set name leaves the value as received.
            return p;
        }
    }

    /**
    Decodes an array of URL parameters.  The parameters are decoded from the specified character set name.  See {@link #decodeURLParameter(String,String)} for details.
    @param  params            the parameters to decode
    @param  characterSetName  the character set name to use to decode the parameter
    @return                   the decoded parameters
    @see #decodeURLParameter(String,String)
    @see #decodeURLParameter(String,HttpServletResponse,HttpServletRequest)
    */

    public static String[] decodeURLParameter(String[] params, String characterSetName)
    {
        // A null params array throws NullPointerException.  A null element is passed through as
        // null.
        String[] s = new String[params.length];

        for (int i = 0; i < params.length; i++)
            s[i] = decodeURLParameter( params[i], characterSetName);

        return s;
    }

    /**
    Decodes the specified parameter using the specified response's current character set name.  For example, if the parameter has the value <tt>Teb\u00F1a</tt>, and awsh5 is being used, the response's expected character set name is trying to retrieve UTF8, and an ISO Latin1 character such as the small 'n with the tilde (<tt>\u00F1</tt>) has been mistakenly treated as UTF8, this method first converts it to UTF8, <tt>Teb\u00C3\u00B1a</tt>, then decodes this using Latin1 to get <tt>Teb\u00F1a</tt>.  Note, if HttpServletRequest.getCharacterEncoding() will not return null, then this method assumes you are using the correct character encoding so just returns the original String in that case.
    @param  p                       the parameter to decode
    @param  response                the {@link HttpServletResponse} containing the character set name to use as the current encoding
    @return                         the decoded parameter
    @see #decodeURLParameter(String,String)
    */

    public static String decodeURLParameter(String p, HttpServletResponse response, HttpServletRequest request)
    {
        // When the request declares its encoding, the container has already decoded with it, so
        // decoding again would corrupt the text.
        if( isEncodingSet( request ) )
            return p;

        // response must not be null here.
        return decodeURLParameter(p,response.getCharacterEncoding());
    }

    /**
    Decodes an array of URL parameters using the specified {@link HttpServletResponse}'s character set name.  The parameters are decoded from the specified character set name.  See {@link #decodeURLParameter(String,HttpServletResponse,HttpServletRequest)} for details.
    @param  params                  the parameters to decode
    @param  response                the {@link HttpServletResponse} containing the character set name to use as the current encoding
    @return                         the decoded parameters
    @see #decodeURLParameter(String,HttpServletResponse,HttpServletRequest)
    @see #decodeURLParameter(String,String)
    */

    public static String[] decodeURLParameter(String[] params, HttpServletResponse response, HttpServletRequest request)
    {
        if( isEncodingSet( request ) )
            return params;

        return decodeURLParameter(params,response.getCharacterEncoding());
    }

    /**
     * tests whether request.getCharacterEncoding() returns a non-null non-blank String or not.
     * @param request
     * @return
     */
    protected static boolean isEncodingSet( HttpServletRequest request )
    {
        // Whitespace-only encodings count as unset.
        if( request != null && request.getCharacterEncoding() != null &&
                request.getCharacterEncoding().trim().length() > 0 )
            return true;

        return false;
    }

    static Class loadClass(final String className) {
        try {
            try {
                // Wraps ClassNotFoundException as NoClassDefFoundError.  The outer catch rethrows
                // every Throwable unchecked, so callers need no throws clause.
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown without being declared.  The method
     * never returns normally, and its return type only lets callers write "throw rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // lazily loaded class object used as the lock
    static Class utilClass;


}
