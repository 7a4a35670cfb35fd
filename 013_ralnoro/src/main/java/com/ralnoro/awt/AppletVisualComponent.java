/*
 * Abstract applet base that gives an AWT applet the framework's component, view, model,
 * property-link, visual and event-source behavior by forwarding nearly every method to static
 * helper classes with this object as subject. Per-instance state lives in four holder objects
 * reached through getter and setter pairs, three of which create their holder on first use. AWT
 * methods such as paint, setBounds, getFont and isVisible are overridden to run through
 * VisualInterfaceSupport. The super-prefixed methods at the end let helpers reach the inherited
 * AWT behavior without re-entering those overrides.
 */
package com.ralnoro.awt;

public abstract class AppletVisualComponent extends java.applet.Applet
        implements com.ralnoro.ComponentInterface, com.ralnoro.awt.VisualInterface,
        com.ralnoro.visuals.MultipleValueEventSourceInterface {
    /**
     * A fixed stream version keeps serialized instances readable after recompiling, as long as the
     * serialized form stays compatible.
     */
    static final long serialVersionUID = 7971742320269776143L;

    /**
     * Static, so it is hidden rather than overridden: Applet declares its own, and which one runs
     * depends on the class named in the call.
     */
    public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
        return VisualInterfaceSupport.getExtendedBeanInfo();
    }

    /**
     * Order matters: the field copy comes first, then component and visual helper state is copied
     * from this into the clone, and only then is the clone's model asked to attach a view. If
     * attachView returns false, the clone is discarded and a CloneNotSupportedException with a
     * localized message is thrown.
     */
    public Object clone() throws CloneNotSupportedException {
        Object componentClone;
        componentClone = super.clone();
        com.ralnoro.ComponentInterfaceSupport.clone(this, (com.ralnoro.ComponentInterface) componentClone);
        VisualInterfaceSupport.clone(this, (VisualInterface) componentClone);
        if (((com.ralnoro.ViewInterface) componentClone).getModelInterface() != null) {
            if (!((com.ralnoro.ViewInterface) componentClone).getModelInterface().attachView())
                throw new java.lang.CloneNotSupportedException(com.ralnoro.RB
                        .getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
        }
        return componentClone;
    }

    /**
     * Empty by default, so a model's events are not trapped unless a subclass overrides this and
     * removeInterfaceTraps.
     */
    public void trapInterfaceEvents(com.ralnoro.ModelInterface modelInterface) {
    }

    public void removeInterfaceTraps(com.ralnoro.ModelInterface modelInterface) {
    }

    /**
     * Per-instance view state, null until getViewInterfaceSupportInfo first runs.
     */
    com.ralnoro.ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;

    /**
     * The view methods below pass this object to ViewInterfaceSupport, which can reach this
     * instance's view state through getViewInterfaceSupportInfo.
     */
    public java.util.Vector getRequiredInterfaces() {
        return com.ralnoro.ViewInterfaceSupport.getRequiredInterfaces(this);
    }

    public void setRequiredInterfaces(java.util.Vector requiredInterfaces) {
        com.ralnoro.ViewInterfaceSupport.setRequiredInterfaces(this,
                requiredInterfaces);
    }

    public void attachModel(com.ralnoro.ModelInterface modelInterface) {
        com.ralnoro.ViewInterfaceSupport.attachModel(this, modelInterface);
    }

    public void detachModel(com.ralnoro.ModelInterface modelInterface) {
        com.ralnoro.ViewInterfaceSupport.detachModel(this, modelInterface);
    }

    public void refresh(com.ralnoro.ModelInterface modelInterface) {
        com.ralnoro.ViewInterfaceSupport.refresh(this, modelInterface);
    }

    public boolean supportsRequiredInterfaces(
            com.ralnoro.ModelInterface modelInterface) {
        return com.ralnoro.ViewInterfaceSupport.supportsRequiredInterfaces(this,
                modelInterface);
    }

    public com.ralnoro.ModelInterface getModelInterface() {
        return com.ralnoro.ViewInterfaceSupport.getModelInterface(this);
    }

    /**
     * Synchronized on this instance, so two concurrent setModelInterface calls run one after the
     * other; getModelInterface does not take the lock.
     */
    public synchronized void setModelInterface(
            com.ralnoro.ModelInterface modelInterface) {
        com.ralnoro.ViewInterfaceSupport.setModelInterface(this, modelInterface);
    }

    public com.ralnoro.ViewInterfaceSupportInfo getViewInterfaceSupportInfo() {
        // Never returns null: after setViewInterfaceSupportInfo(null), the next call creates a
        // fresh empty holder.
        if (m_ViewInterfaceSupportInfo == null) {
            m_ViewInterfaceSupportInfo = new com.ralnoro.ViewInterfaceSupportInfo();
        }
        return m_ViewInterfaceSupportInfo;
    }

    public void setViewInterfaceSupportInfo(
            com.ralnoro.ViewInterfaceSupportInfo viewInterfaceSupportInfo) {
        m_ViewInterfaceSupportInfo = viewInterfaceSupportInfo;
    }

    /**
     * Lets this object also act as a model through ModelInterfaceSupport; clone relies on
     * attachView returning true.
     */
    public boolean attachView() {
        return com.ralnoro.ModelInterfaceSupport.attachView(this);
    }

    public void detachView() {
        com.ralnoro.ModelInterfaceSupport.detachView(this);
    }

    /**
     * Holder for property links, created lazily by getLinkInfo.
     */
    com.ralnoro.LinkPropertiesInfo linkInfo = null;

    public void addLink(String propertyName,
            com.ralnoro.ComponentInterface linkedComponent,
            String linkedPropertyName) {
        com.ralnoro.LinkPropertiesInterfaceSupport.addLink(this, propertyName,
                linkedComponent, linkedPropertyName);
    }

    public void removeLink(String propertyName,
            com.ralnoro.ComponentInterface linkedComponent,
            String linkedPropertyName) {
        com.ralnoro.LinkPropertiesInterfaceSupport.removeLink(this, propertyName,
                linkedComponent, linkedPropertyName);
    }

    public void removeAllLinks() {
        com.ralnoro.LinkPropertiesInterfaceSupport.removeAllLinks(this);
    }

    public com.ralnoro.PropertyLinkInfo[] queryLinks(String propertyName) {
        return com.ralnoro.LinkPropertiesInterfaceSupport.queryLinks(this,
                propertyName);
    }

    public com.ralnoro.PropertyLinkInfo[] queryLinks() {
        return com.ralnoro.LinkPropertiesInterfaceSupport.queryLinks(this);
    }

    public boolean isLinked(String propertyName,
            com.ralnoro.ComponentInterface linked, String linkedPropertyName) {
        return com.ralnoro.LinkPropertiesInterfaceSupport.isLinked(this,
                propertyName, linked, linkedPropertyName);
    }

    public com.ralnoro.LinkPropertiesInfo getLinkInfo() {
        // Both the holder and its list are made non-null, which also repairs a holder set through
        // setLinkInfo whose m_LinkInfoList is null; it then gets an empty Vector.
        if (linkInfo == null) {
            linkInfo = new com.ralnoro.LinkPropertiesInfo();
        }
        if (linkInfo.m_LinkInfoList == null) {
            linkInfo.m_LinkInfoList = new java.util.Vector();
        }
        return linkInfo;
    }

    public void setLinkInfo(com.ralnoro.LinkPropertiesInfo linkInfo) {
        this.linkInfo = linkInfo;
    }

    /**
     * Created only when getComponentSupportInfo is called with true.
     */
    com.ralnoro.ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;

    public void addPropertyChangeListener(java.beans.PropertyChangeListener l) {
        com.ralnoro.ComponentInterfaceSupport.addPropertyChangeListener(this, l);
    }

    public void removePropertyChangeListener(
            java.beans.PropertyChangeListener l) {
        com.ralnoro.ComponentInterfaceSupport.removePropertyChangeListener(this, l);
    }

    public void firePropertyChange(String propertyName, Object oldValue,
            Object newValue) {
        com.ralnoro.ComponentInterfaceSupport.firePropertyChange(this,
                propertyName, oldValue, newValue);
    }

    public void firePropertyChange(
            java.beans.PropertyChangeEvent propertyChangeEvent) {
        com.ralnoro.ComponentInterfaceSupport.firePropertyChange(this,
                propertyChangeEvent);
    }

    private static java.beans.PropertyChangeSupport changes;

    /**
     * Only the com.ralnoro subtype of PropertyChangeEvent is forwarded; plain java.beans events are
     * ignored here.
     */
    public void propertyChange(java.beans.PropertyChangeEvent event) {
        if (event instanceof com.ralnoro.beans.PropertyChangeEvent) {
            com.ralnoro.PropertyChangeListenerSupport.propertyChange(this,
                    (com.ralnoro.beans.PropertyChangeEvent) event);
        }
    }

    public String getComponentDescription() {
        return com.ralnoro.ComponentInterfaceSupport.getComponentDescription(this);
    }

    public void setComponentDescription(String componentDescription) {
        com.ralnoro.ComponentInterfaceSupport.setComponentDescription(this,
                componentDescription);
    }

    public boolean isDesignTime() {
        return com.ralnoro.ComponentInterfaceSupport.isDesignTime(this);
    }

    public void dumpComponent() {
        com.ralnoro.ComponentInterfaceSupport.dumpComponent(this);
    }

    public void addVetoableChangeListener(java.beans.VetoableChangeListener l) {
        com.ralnoro.ComponentInterfaceSupport.addVetoableChangeListener(this, l);
    }

    public void removeVetoableChangeListener(
            java.beans.VetoableChangeListener l) {
        com.ralnoro.ComponentInterfaceSupport.removeVetoableChangeListener(this, l);
    }

    public void fireVetoableChange(String propertyName, Object oldValue,
            Object newValue) throws java.beans.PropertyVetoException {
        // With no vetoable listeners, nothing is fired and the call returns normally; otherwise a
        // listener's veto propagates as PropertyVetoException.
        if (com.ralnoro.ComponentInterfaceSupport
                .anyVetoableChangeListeners(this)) {
            com.ralnoro.ComponentInterfaceSupport.fireVetoableChange(this,
                    propertyName, oldValue, newValue);
        }
    }

    public boolean anyPropertyChangeListeners() {
        return com.ralnoro.ComponentInterfaceSupport.anyPropertyChangeListeners(this);
    }

    public void initialize() {
        com.ralnoro.ComponentInterfaceSupport.initialize(this);
    }

    public void initializeComponent() {
        com.ralnoro.ComponentInterfaceSupport.initializeComponent(this);
    }

    public void setDefaultValues() {
        // VisualInterfaceSupport receives this for all three object arguments, as in every visual
        // method below.
        VisualInterfaceSupport.setDefaultValues(this, this, this);
    }

    /**
     * Java serialization calls this private hook for this class's fields. Both helpers read from
     * the same stream in this order, so it has to stay in step with how the data was written.
     */
    private void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException,
            java.io.NotActiveException, java.io.InvalidObjectException {
        com.ralnoro.ComponentInterfaceSupport.readObject(this, s);
        VisualInterfaceSupport.readObject(this, this, this, s);
    }

    public void validateObject() {
        com.ralnoro.ComponentInterfaceSupport.validateObject(this);
    }

    public com.ralnoro.ComponentInterfaceSupportInfo getComponentSupportInfo(
            boolean createIfNecessary) {
        // May return null: with false and no holder yet, nothing is created, while a call with
        // true creates the holder and later calls with false return it.
        if (m_ComponentInterfaceSupportInfo == null && createIfNecessary) {
            m_ComponentInterfaceSupportInfo = new com.ralnoro.ComponentInterfaceSupportInfo();
        }
        return m_ComponentInterfaceSupportInfo;
    }

    public void setComponentSupportInfo(
            com.ralnoro.ComponentInterfaceSupportInfo componentSupportInfo) {
        m_ComponentInterfaceSupportInfo = componentSupportInfo;
    }

    /**
     * Event-source queries are answered by MultipleValueEventSourceInterfaceSupport from this
     * object.
     */
    public boolean supportsListenerInterface(Class listenerInterfaceClass) {
        return com.ralnoro.MultipleValueEventSourceInterfaceSupport
                .supportsListenerInterface(this, listenerInterfaceClass);
    }

    public java.lang.reflect.Method getEventMethod(java.lang.reflect.Method m) {
        return com.ralnoro.MultipleValueEventSourceInterfaceSupport
                .getEventMethod(this, m);
    }

    public String[] getEventValues(java.lang.reflect.Method m) {
        return com.ralnoro.MultipleValueEventSourceInterfaceSupport
                .getEventValues(this, m);
    }

    /**
     * Visual state holder, created lazily by getVisualInterfaceSupportInfo.
     */
    VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;

    public java.awt.Dimension computePreferredSize() {
        return VisualInterfaceSupport.computePreferredSize(this, this,
                this);
    }

    /**
     * Overrides the AWT preferred size with the helper's value; superGetPreferredSize still yields
     * the inherited AWT result.
     */
    public java.awt.Dimension getPreferredSize() {
        return VisualInterfaceSupport.getPreferredSize(this, this, this);
    }

    public void setPreferredSize(java.awt.Dimension preferredSize) {
        VisualInterfaceSupport.setPreferredSize(this, this, this,
                preferredSize);
    }

    public com.ralnoro.visuals.PainterInterface getPrePainter() {
        return VisualInterfaceSupport.getPrePainter(this, this, this);
    }

    public void setPrePainter(com.ralnoro.visuals.PainterInterface prePainter) {
        VisualInterfaceSupport.setPrePainter(this, this, this,
                prePainter);
    }

    /**
     * Any caller of setBounds on this object, AWT layout included, goes to the helper. Helper code
     * that needs AWT's own bounds change must use superSetBounds, since calling setBounds here
     * re-enters the helper.
     */
    public void setBounds(int x, int y, int width, int height) {
        VisualInterfaceSupport.setBounds(this, this, this, x, y, width,
                height);
    }

    public java.awt.Color getForegroundColor() {
        return VisualInterfaceSupport.getForegroundColor(this, this,
                this);
    }

    public void setForegroundColor(java.awt.Color foregroundColor) {
        VisualInterfaceSupport.setForegroundColor(this, this, this,
                foregroundColor);
    }

    public java.awt.Color getBackgroundColor() {
        return VisualInterfaceSupport.getBackgroundColor(this, this,
                this);
    }

    public void setBackgroundColor(java.awt.Color backgroundColor) {
        VisualInterfaceSupport.setBackgroundColor(this, this, this,
                backgroundColor);
    }

    /**
     * Font reads and writes go through the helper; superGetFont and superSetFont reach the AWT
     * font.
     */
    public java.awt.Font getFont() {
        return VisualInterfaceSupport.getFont(this, this, this);
    }

    public void setFont(java.awt.Font font) {
        VisualInterfaceSupport.setFont(this, this, this, font);
    }

    /**
     * Overrides Component.getWidth and getHeight, so calls through this object get the helper's
     * value instead of AWT's.
     */
    public int getWidth() {
        return VisualInterfaceSupport.getWidth(this, this, this);
    }

    public void setWidth(int width) {
        VisualInterfaceSupport.setWidth(this, this, this, width);
    }

    public int getHeight() {
        return VisualInterfaceSupport.getHeight(this, this, this);
    }

    public void setHeight(int height) {
        VisualInterfaceSupport.setHeight(this, this, this, height);
    }

    public int getHorizontalPosition() {
        return VisualInterfaceSupport.getHorizontalPosition(this, this,
                this);
    }

    public void setHorizontalPosition(int horizontalPosition) {
        VisualInterfaceSupport.setHorizontalPosition(this, this, this,
                horizontalPosition);
    }

    public int getVerticalPosition() {
        return VisualInterfaceSupport.getVerticalPosition(this, this,
                this);
    }

    public void setVerticalPosition(int verticalPosition) {
        VisualInterfaceSupport.setVerticalPosition(this, this, this,
                verticalPosition);
    }

    public com.ralnoro.visuals.BorderInterface getBorder() {
        return VisualInterfaceSupport.getBorder(this, this, this);
    }

    public void setBorder(com.ralnoro.visuals.BorderInterface border) {
        VisualInterfaceSupport.setBorder(this, this, this, border);
    }

    /**
     * isEnabled, isVisible and getMinimumSize are overridden the same way; their super-prefixed
     * counterparts return the inherited AWT answer.
     */
    public boolean isEnabled() {
        return VisualInterfaceSupport.isEnabled(this, this, this);
    }

    public void setEnabled(boolean enabled) {
        VisualInterfaceSupport.setEnabled(this, this, this, enabled);
    }

    public boolean isTransparent() {
        return VisualInterfaceSupport.isTransparent(this, this, this);
    }

    public void setTransparent(boolean transparent) {
        VisualInterfaceSupport.setTransparent(this, this, this,
                transparent);
    }

    public boolean isFocus() {
        return VisualInterfaceSupport.isFocus(this, this, this);
    }

    public void setFocus(boolean focus) {
        VisualInterfaceSupport.setFocus(this, this, this, focus);
    }

    public boolean isVisible() {
        return VisualInterfaceSupport.isVisible(this, this, this);
    }

    public void setVisible(boolean visible) {
        VisualInterfaceSupport.setVisible(this, this, this, visible);
    }

    public java.awt.Dimension getMinimumSize() {
        return VisualInterfaceSupport.getMinimumSize(this, this, this);
    }

    public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo() {
        // Never returns null; a null passed to the setter makes the next call build a new holder.
        if (visualInterfaceSupportInfo == null) {
            visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();
        }
        return visualInterfaceSupportInfo;
    }

    public void setVisualInterfaceSupportInfo(
            VisualInterfaceSupportInfo visualInterfaceSupportInfo) {
        this.visualInterfaceSupportInfo = visualInterfaceSupportInfo;
    }

    public void update(java.awt.Graphics g) {
        // AWT repaint requests arrive here and in paint and are routed to the helper; superUpdate
        // and superPaint run the inherited AWT drawing.
        VisualInterfaceSupport.update(this, this, this, g);
    }

    public void paint(java.awt.Graphics g) {
        VisualInterfaceSupport.paint(this, this, this, g);
    }

    /**
     * These accessors call the superclass version directly, bypassing the overrides above. All are
     * final except superSetEnabled and superSetFont, which subclasses may override.
     */
    public final java.awt.Dimension superGetPreferredSize() {
        return super.getPreferredSize();
    }

    public final void superPaint(java.awt.Graphics g) {
        super.paint(g);
    }

    public final void superUpdate(java.awt.Graphics g) {
        super.update(g);
    }

    public final void superSetBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
    }

    public final java.awt.Dimension superGetMinimumSize() {
        return super.getMinimumSize();
    }

    public final boolean superIsVisible() {
        return super.isVisible();
    }

    public final void superSetVisible(boolean b) {
        super.setVisible(b);
    }

    public final boolean superIsEnabled() {
        return super.isEnabled();
    }

    public void superSetEnabled(boolean b) {
        super.setEnabled(b);
    }

    public final java.awt.Font superGetFont() {
        return super.getFont();
    }

    public void superSetFont(java.awt.Font f) {
        super.setFont(f);
    }
}
