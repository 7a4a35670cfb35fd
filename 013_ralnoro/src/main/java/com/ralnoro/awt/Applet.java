/*
 * Concrete applet component that adds state-change notification on top of AppletVisualComponent.
 * Listeners go into a list created on first registration. setState stores a new state and, only
 * when it differs, builds an event and hands it to each listener, calling one of four callbacks
 * chosen by the event's type.
 */
package com.ralnoro.awt;

public class Applet extends AppletVisualComponent implements
        AppletStateChangedSource {
    static final long serialVersionUID = -4750729260113286040L;
    private AppletStateChangedListenerList allAppletStateChangedListeners;
    /**
     * Package-private and starts at the int default 0, which setState compares against.
     */
    int state;

    /**
     * Describes two bean properties as name/value pairs: transparent is hidden, and name is marked
     * expert with a description from the resource bundle. Default input and output property names
     * are left empty.
     */
    public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = {
                // transparent
                {
                        {
                                "Name",
                                "transparent" },
                        {
                                "Hidden",
                                "true" } },
                // name
                {
                        {
                                "Name",
                                "name" },
                        {
                                "Description",
                                RB
                                        .getStringResource("Component.name.pd.txt") },
                        {
                                "Expert",
                                "true" } },
        };
        com.ralnoro.beans.ExtendedBeanInfo ebi = new com.ralnoro.beans.ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    public Applet() {
        super();
        // Runs the shared component setup once the AWT applet constructor has finished.
        initializeComponent();
    }

    public void addAppletStateChangedListener(AppletStateChangedListener l) {
        // The list is created on the first add, so an applet that nobody listens to never
        // allocates it.
        if (allAppletStateChangedListeners == null) {
            allAppletStateChangedListeners = new AppletStateChangedListenerList();
        }
        allAppletStateChangedListeners.add(l);
    }

    public void removeAppletStateChangedListener(AppletStateChangedListener l) {
        // Before any listener was added the list is still null, so removing is a no-op.
        if (allAppletStateChangedListeners != null) {
            allAppletStateChangedListeners.remove(l);
        }
    }

    public void setState(int state) {
        // Events fire only on a real change: on a new instance state is 0, so setState(0) notifies
        // nobody, while setState(1) stores 1 and notifies every listener once.
        if (this.state != state) {
            this.state = state;
            AppletStateChangedEvent appletStateChangedEvent = new AppletStateChangedEvent(
                    this, state);
            notifyAppletStateChangedEvent(appletStateChangedEvent);
        }
    }

    /**
     * Returns at once while no listener was ever added. Otherwise each listener gets exactly one
     * callback for types 1 to 4; any other type calls nothing.
     */
    protected void notifyAppletStateChangedEvent(AppletStateChangedEvent event) {
        if (allAppletStateChangedListeners == null) {
            return;
        }
        AppletStateChangedListener[] allListeners = allAppletStateChangedListeners
                .getListeners();
        int n = allListeners.length;
        for (int i = 0; i < n; i++) {
            AppletStateChangedListener l = allListeners[i];
            switch (event.getType()) {
            case 1:
                l.appletStart(event);
                break;
            case 2:
                l.appletStop(event);
                break;
            case 3:
                l.appletInit(event);
                break;
            case 4:
                l.appletDestroy(event);
                break;
            }
        }
    }
}
