package com.ralnoro.graphics;

import com.ralnoro.DesignTimeDropResult;
import com.ralnoro.idesupport.IDEInfoEvent;
import com.ralnoro.idesupport.IDEInfoListener;
import com.ralnoro.idesupport.IDEInfoListenerList;

import java.awt.Component;
import java.awt.Frame;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Forwards design-time requests (adding, removing and linking components,
 * suspending and resuming, help and resources) to the registered IDE info
 * listeners as IDEInfoEvents.
 */
public class IDEDnDManager
{
	private static Component savedTarget = null;
	private static Vector targets = null;
	private static Vector linkTargets = null;
	private static Vector barrier = null;
    private static Hashtable delegates = null;
	/**
	 * Mouse-button and modifier flags are distinct powers of two so they can be OR-ed together,
	 * e.g. LMB | SHIFT = 5.
	 */
	public static final int LMB = 1;
	public static final int RMB = 2;
	public static final int SHIFT = 4;
	public static final int CONTROL = 8;
	public static final int MMB = 16;
	private String menuName;
    private static PrivateHandler privateHandler = null;
	
	public static void registerTarget(Component c)
	{
	}
	
	public static void registerLinkTarget(Component c)
	{
	}
	
	public static void unRegisterTarget(Component c)
	{
	}
	
	public static void unRegisterLinkTarget(Component c)
	{
	}
	
	public static void registerDnDBarrier(Component c)
	{
	}
	
	public static void unRegisterBarrier(Component c)
	{
	}

	/**
	 * Returns null until setInstanceNameHandler has been called at least once.
	 */
	public static InstanceNameInterface getInstanceNameHandler(){
         return privateHandler;
    }

    /**
     * The wrapper is created on the first call and kept afterwards; later calls only swap its
     * delegate. Passing null keeps the wrapper, which then answers "" for every component.
     */
    public static void setInstanceNameHandler(InstanceNameInterface in){
        if(privateHandler==null)
            privateHandler = new PrivateHandler();
        privateHandler.setInstanceHandler(in);
    }

    /**
     * Event type 5 carries both ends of the link: source object and property, destination object
     * and property.
     */
    public static void linkProperties( Object frame, Object src, String srcProperty, Object dest, String destProperty ) {
        notifyLinkProperties( new IDEInfoEvent( 5, frame, src, srcProperty, dest, destProperty ) );
    }
	
    /*
     * Adds the source component into the design.
     *@param frame The source parent component, which will own the new child.
     *@param data Helper object which creates the new component.
     *@param className Class name of the new component.
     */
    public static void addComponentAsIfDrop( Frame frame, DesignTimeDropResult data, String className ) {
        // Type 0 is shared by add, insert, register, insert-interface and event-manager events.
        // Listeners tell them apart only by which callback receives the event.
        notifyAddNewComponent( new IDEInfoEvent( 0, frame, data, className ) );
    }
    /*
     * Adds the source component into the design.
     *@param frame The source parent component, which will own the new child.
     *@param data Helper object which creates the new component.
     *@param className Class name of the new component.
     *@param dropEffect The drop effect.
     */
    public static void addComponentAsIfDrop( Frame frame, DesignTimeDropResult data, String className, int dropEffect ) {
        notifyAddNewComponent( new IDEInfoEvent( 0, frame, data, className, dropEffect ) );
    }
    /*
     * Inserts the source component into the design.
     *@param frame The source parent component, which will own the new child.
     *@param comp the new control object
     */
    public static void insertNewComponent(Object frame, Object comp)
    {
        // An empty class name is passed because the component object itself is supplied, not a
        // factory.
        notifyInsertNewComponent(new IDEInfoEvent(0, frame, comp, ""));
    }
    /*
     * Registers the source component with the design.
     *@param parent The source parent component, which will own the new child.
     *@param comp the new control object
     */
    public static void registerNewComponent(Component parent, Object comp)
    {
        notifyRegisterNewComponent(new IDEInfoEvent(0, parent, comp, ""));
    }
    /*
     * Inserts the source component into the design.
     *@param frame The source parent component, which will own the new child.
     *@param comp the new control object
     *@param iClass the interface class
     */
    public static void insertNewInterface(Frame frame, Object comp, Class iClass)
    {
        // The interface class must be set before notifying, since listeners read it from the event
        // during the callback.
        IDEInfoEvent e = new IDEInfoEvent(0, frame, comp, "");
        e.setInterface(iClass);
        notifyInsertNewInterface(e);
    }
    /*
     * Removes component from the IDE.
     * @param comp Component which is removed.
     */
    public static void removeComponentFromIDE( Frame frame, Object comp ) {
        // Type 2 marks a delete; the frame gives listeners the owning container.
        notifyDeleteComponent( new IDEInfoEvent( 2, frame, comp, "" ) );
    }
    /**
     * Opens a batch with type 6, to be closed by endRemovingMultipleComponentsFromIDE (type 7).
     * Nothing here enforces that the two calls are paired.
     */
    public static void beginRemovingMultipleComponentsFromIDE(Object source)
    {
        notifyBeginRemoveComponent( new IDEInfoEvent(6, source) );
    }
    public static void endRemovingMultipleComponentsFromIDE(Object source)
    {
        notifyEndRemoveComponent( new IDEInfoEvent(7, source) );
    }
    /**
     * Goes only to the event-manager listener list, not to the general IDE info listeners.
     */
    public static void invokeEventManager( Frame frame, DesignTimeDropResult data, String className )
    {
        notifyInvokeEventManager( new IDEInfoEvent( 0, frame, data, className ) );
    }

    // Notify listeners
    protected static void notifyAddNewComponent(IDEInfoEvent event) {
        // With no listener ever added this is a no-op. Otherwise each listener is called in turn
        // from the array returned by getListeners. An exception thrown by one listener stops
        // delivery to the rest.
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.addNewComponent( event );
        }
    }
    // insert new component
    protected static void notifyInsertNewComponent(IDEInfoEvent event) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.insertNewComponent( event );
        }
    }
    // register new component
    protected static void notifyRegisterNewComponent(IDEInfoEvent event) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.registerNewComponent( event );
        }
    }
    // Notify listeners
    protected static void notifyInsertNewInterface(IDEInfoEvent event) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.insertNewInterface( event );
        }
    }
    // Notify listeners
    protected static void notifyDeleteComponent(IDEInfoEvent event) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.deleteComponent( event );
        }
    }
    // Notify listeners
    protected static void notifyBeginRemoveComponent(IDEInfoEvent event) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.beginComponentDelete( event );
        }
    }
    // Notify listeners
    protected static void notifyEndRemoveComponent(IDEInfoEvent event) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.endComponentDelete( event );
        }
    }
    /*
     * Link properties between two components. Establish a variable that takes on the
     * value of source.property
     */
    protected static void notifyLinkProperties( IDEInfoEvent event ) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.linkProperties( event );
        }
    }
    // Listeners notified of all IDE info events except invokeEventManager
    private static IDEInfoListenerList allIDEInfoListeners;
    public static void addIDEInfoListener( IDEInfoListener listener ) {
        if ( allIDEInfoListeners==null ) allIDEInfoListeners = new IDEInfoListenerList();
        allIDEInfoListeners.add( listener );
    }
    public static void removeIDEInfoListener( IDEInfoListener listener ) {
        if ( allIDEInfoListeners!=null ) allIDEInfoListeners.remove( listener );
    }
    // Notify listeners of a suspension
    protected static void notifyIDEInfoEventSuspension( IDEInfoEvent event ) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.eventSuspension( event );
        }
    }
    protected static void notifyIDEInfoEventResumption( IDEInfoEvent event ) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.eventResumption( event );
        }
    }
    protected static void notifyIDEInfoEventInvokeHelp( IDEInfoEvent event ) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.invokeHelp( event );
        }
    }
    protected static void notifyIDEInfoEventResourceModified( IDEInfoEvent event ) {
        if ( allIDEInfoListeners==null ) return;
        IDEInfoListener [] listenerList = allIDEInfoListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.resourceModified( event );
        }
    }
    // Listeners notified by invokeEventManager
    private static IDEInfoListenerList allInvokeEventManagerListeners;
    public static void addInvokeEventManagerListener( IDEInfoListener listener ) {
        if ( allInvokeEventManagerListeners==null ) allInvokeEventManagerListeners=new IDEInfoListenerList();
        allInvokeEventManagerListeners.add( listener );
    }
    public static void removeInvokeEventManagerListener( IDEInfoListener listener ) {
        if ( allInvokeEventManagerListeners!=null ) allInvokeEventManagerListeners.remove( listener );
    }
    // Notify listeners
    protected static void notifyInvokeEventManager(IDEInfoEvent event) {
        if ( allInvokeEventManagerListeners==null ) return;
        IDEInfoListener[] listenerList = allInvokeEventManagerListeners.getListeners();
        final int n = listenerList.length;
        for ( int i=0;i<n;i++) {
            IDEInfoListener listener = listenerList[i];
            listener.invokeEventManager( event );
        }
    }
    /**
     * Overload for an arbitrary component object and its name rather than a drop helper and class
     * name.
     */
    public static void invokeEventManager( Frame frame, Object compObj, String compName ) {
        notifyInvokeEventManager( new IDEInfoEvent( 0, frame, compObj, compName ) );
    }



    // Suspends the event manager
    public static void suspend( Frame frame ) {
        // Suspend and resume both use type 1, with null data and an empty class name. Only the
        // callback (eventSuspension or eventResumption) distinguishes them.
        notifyIDEInfoEventSuspension( new IDEInfoEvent( 1, frame, null, "" ) );
    }
    public static void suspend( Frame frame, DesignTimeDropResult data, String className ) {
        notifyIDEInfoEventSuspension( new IDEInfoEvent( 1, frame, data, className ) );
    }
    // Resumes the event manager
    public static void resume( Frame frame ) {
        notifyIDEInfoEventResumption( new IDEInfoEvent( 1, frame, null, "" ) );
    }
    public static void resume( Frame frame, DesignTimeDropResult data, String className ) {
        notifyIDEInfoEventResumption( new IDEInfoEvent( 1, frame, data, className ) );
    }
    public static void showHelp( Frame frame, String strHelpName ) {
        // Type 3; the help name travels in the class-name slot of the event.
        notifyIDEInfoEventInvokeHelp( new IDEInfoEvent( 3, frame, null, strHelpName ) );
    }
    /*
     * Links the component to the rb-file and to a key represented by
     * strEntry. strProperty is the property of the component to be linked. IE: the key.
     */
    public static void linkResource( Object comp, String strProperty, String strEntry, String strBundle ) {
        // Type 4 event carrying the component, its property, the bundle key and the bundle name.
        notifyIDEInfoEventResourceModified( new IDEInfoEvent( 4,
                                                                                comp, strProperty, strEntry, strBundle ) );
    }
}
