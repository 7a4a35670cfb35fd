/*
 * An HttpSession held entirely in memory. Attributes sit in a Hashtable, while the id, the times,
 * the root host, the root session id and the servlet context are all set from outside through
 * setters. Attribute calls stamp the last accessed time, and setAttribute and removeAttribute send
 * binding events to the listener that SessionUtil.createListener returns for a value, if it
 * returns one. invalidate passes the root host and root session id to SessionFactory and then
 * clears the validity flag, which isValid exposes inside the package. There is no timeout.
 */
package com.ralnoro.webapp.remote.session;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionContext;

/**
 * HttpSession backed by a local attribute table and tied to a root session.
 */
public class RemoteHttpSession implements HttpSession
{
    private long _createTime;
    private long _lastAccessedTime;
    private String _rootSessionId; 
    private String _rootHost;
    private String _id; 
    
    /**
     * Hashtable rejects null keys, so a null attribute name throws NullPointerException. Null
     * values never reach put because setAttribute turns them into a removal.
     */
    private Hashtable _attributes = new Hashtable();
    private ServletContext _servletContext;
    /**
     * Starts true and is cleared only by invalidate.
     */
    private boolean _isValid = true;
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getCreationTime()
     */
    public long getCreationTime(){
        return _createTime;
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getId()
     */
    public String getId(){
        return _id;
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getLastAccessedTime()
     */
    public long getLastAccessedTime(){
        return _lastAccessedTime;
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getServletContext()
     */
    public ServletContext getServletContext(){
        return _servletContext;
    }
    
    /**
     * Provided to match the FROM servlet's Context
     * @param context - the app's servletContext
     */
    public void setServletContext(ServletContext context){
        _servletContext = context;
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#setMaxInactiveInterval(int)
     */
    public void setMaxInactiveInterval(int arg0){
        //intentionally left blank
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getMaxInactiveInterval()
     */
    public int getMaxInactiveInterval(){
        // A negative interval means the session never times out, which matches
        // setMaxInactiveInterval ignoring its argument.
        return -1;//no max
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getSessionContext()
     */
    public HttpSessionContext getSessionContext(){
        return null;
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getAttribute(java.lang.String)
     */
    public Object getAttribute(String key){
        _lastAccessedTime = System.currentTimeMillis();
        return _attributes.get(key);
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getValue(java.lang.String)
     */
    public Object getValue(String key){
        _lastAccessedTime = System.currentTimeMillis();
        return getAttribute(key);
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getAttributeNames()
     */
    public Enumeration getAttributeNames(){
        _lastAccessedTime = System.currentTimeMillis();
        return _attributes.keys();
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#getValueNames()
     */
    public String[] getValueNames(){
        _lastAccessedTime = System.currentTimeMillis();
        String[] retval = null;
        Set keys = _attributes.keySet();
        // With no attributes this returns null, not an empty array.
        if(keys!=null && keys.size()>0){
            retval = new String[keys.size()];
            int x=0;
            Iterator iter = keys.iterator();
            while(iter.hasNext()){
                retval[x] = (String)iter.next();
                x++;
            }
        }
        return retval;
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#setAttribute(java.lang.String, java.lang.Object)
     */
    public void setAttribute(String key, Object value){
        _lastAccessedTime = System.currentTimeMillis();
        // Four cases follow. A null value removes the key along with any unbind event. A value
        // without a listener is stored with a plain put, so no event is sent, not even for the
        // value it replaces. A value with a listener either replaces an existing key, with the old
        // listener unbound first and the new one then bound, or is added with a bound event.
        HttpSessionBindingListener listener = SessionUtil.createListener(value);
        
        //no value, so remove
        if(value==null)
            removeAttribute(key);
        //no listener for the value, so just put
        else if(listener==null)
            _attributes.put(key, value);
        //the following two cases have a listener
        //this key has a value, so we replace
        else if(_attributes.containsKey(key)){
            Object previousValue = _attributes.get(key);
            HttpSessionBindingListener previousListener = SessionUtil.createListener(previousValue);
            replaceAttributeWithEvent(key, value, previousValue, listener, previousListener);
                
            
        //there is no value, so this is an add
        }else{
            addAttributeWithEvent(key, value, listener);
        }
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#putValue(java.lang.String, java.lang.Object)
     */
    public void putValue(String key, Object value){
        _lastAccessedTime = System.currentTimeMillis();
        setAttribute(key, value);
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#removeAttribute(java.lang.String)
     */
    public void removeAttribute(String key){
        _lastAccessedTime = System.currentTimeMillis();
        Object value = _attributes.get(key);
        HttpSessionBindingListener listener = SessionUtil.createListener(value);
        // Only values that yield a listener go through removeAttributeWithEvent; others are
        // dropped from the table with no event.
        if(listener!=null){
            removeAttributeWithEvent(key, value, listener);
        }else{
            _attributes.remove(key);
        }
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#removeValue(java.lang.String)
     */
    public void removeValue(String key){
        _lastAccessedTime = System.currentTimeMillis();
        removeAttribute(key);
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#invalidate()
     */
    public void invalidate(){
        // The root session is invalidated through SessionFactory before the local flag is cleared,
        // so if that call throws, isValid still reports true.
        SessionFactory.getInstance().invalidateSession(getRootHost(), getRootSessionId());
        _isValid=false;
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSession#isNew()
     */
    public boolean isNew(){
        // Holds while the two times are equal, as after setCreateTime(t) and
        // setLastAccessedTime(t). Any attribute call stamps the current time, so the session
        // normally stops being new.
        return _lastAccessedTime==_createTime;//if has not been accessed before, will equals creationtime
    }
    
    public long getCreateTime(){
        return _createTime;
    }

    public void setCreateTime(long l){
        _createTime = l;
    }

    public void setId(String string){
        _id = string;
    }

    public void setLastAccessedTime(long l){
        _lastAccessedTime = l;
    }

    public String getRootHost(){
        return _rootHost;
    }

    public String getRootSessionId(){
        return _rootSessionId;
    }

    public void setRootHost(String host){
        _rootHost = host;
    }

    public void setRootSessionId(String rootSessionId){
        _rootSessionId = rootSessionId;
    }
    
    boolean isValid(){
        return _isValid;
    }
    
    //private methods
    
    private void removeAttributeWithEvent(String key, Object value, HttpSessionBindingListener listener){
        // The entry leaves the table before valueUnbound runs, so the listener sees the session
        // without it.
        _attributes.remove(key);
        HttpSessionBindingEvent event = new HttpSessionBindingEvent(this, key, value);
        if(listener!=null){
            listener.valueUnbound(event);
        }
    }
    
    private void addAttributeWithEvent(String key, Object value, HttpSessionBindingListener listener){
        _attributes.put(key, value);
        HttpSessionBindingEvent event = new HttpSessionBindingEvent(this, key, value);
        if(listener!=null)
            listener.valueBound(event);
    }
    
    private void replaceAttributeWithEvent(String key, Object value, Object previousValue, HttpSessionBindingListener listener, HttpSessionBindingListener previousListener)
    {
        // The table already holds the new value when either event fires. The unbound event carries
        // the old value and the bound event the new one.
        _attributes.put(key, value);
        HttpSessionBindingEvent replaceEvent = new HttpSessionBindingEvent(this, key, previousValue);
        HttpSessionBindingEvent addEvent = new HttpSessionBindingEvent(this, key, value);
        
        if(previousListener!=null)
            previousListener.valueUnbound(replaceEvent);
        if(listener!=null)
            listener.valueBound(addEvent);        
    }
}
