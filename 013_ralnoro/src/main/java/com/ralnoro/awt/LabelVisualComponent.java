/*
 * An abstract AWT label that fulfils the component, model/view, property-link, property-change and
 * visual contracts by handing almost every call, with itself as argument, to static helper classes
 * such as ComponentInterfaceSupport, ViewInterfaceSupport, LinkPropertiesInterfaceSupport and
 * VisualInterfaceSupport. Each helper's per-instance state lives in one of four info fields held
 * by the label, most of them created lazily by their getters. Standard Label methods such as
 * paint, update, setBounds, getFont, isVisible and isEnabled are overridden to go through
 * VisualInterfaceSupport. The final super* methods reach the plain Label behaviour directly.
 * Cloning and deserialization run the component step first and then the visual step.
 */
package com.ralnoro.awt;

import com.ralnoro.ComponentInterface;
import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ComponentInterfaceSupportInfo;
import com.ralnoro.LinkPropertiesInfo;
import com.ralnoro.LinkPropertiesInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.ModelInterfaceSupport;
import com.ralnoro.MultipleValueEventSourceInterfaceSupport;
import com.ralnoro.PropertyChangeListenerSupport;
import com.ralnoro.PropertyLinkInfo;
import com.ralnoro.ViewInterface;
import com.ralnoro.ViewInterfaceSupport;
import com.ralnoro.ViewInterfaceSupportInfo;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * The same object is passed to VisualInterfaceSupport in every role it takes, which is why most
 * visual calls read (this, this, this).
 */
public abstract class LabelVisualComponent extends java.awt.Label implements
        ComponentInterface, VisualInterface, MultipleValueEventSourceInterface {
    /**
     * A fixed serialization id keeps stored instances readable; changing it makes earlier
     * serialized labels fail to load.
     */
    static final long serialVersionUID = 3284420548330715467L;

    public LabelVisualComponent() {
        super();
    }

    public LabelVisualComponent(String text) {
        super(text);
    }

    public LabelVisualComponent(String text, int alignment) {
        super(text, alignment);
    }

    /**
     * Static, so the bean description comes from VisualInterfaceSupport alone and does not depend
     * on any label instance.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        return VisualInterfaceSupport.getExtendedBeanInfo();
    }

    /**
     * Shallow copy first, then the component and visual helpers fill in the clone's state, and
     * only after that is the clone's model read. If the clone has a model and that model's
     * attachView returns false, cloning fails with a localized CloneNotSupportedException. A clone
     * with no model skips the attach step entirely.
     */
    public Object clone() throws CloneNotSupportedException {
        Object object = super.clone();
        ComponentInterfaceSupport.clone(this, (ComponentInterface) object);
        VisualInterfaceSupport.clone(this, (VisualInterface) object);
        if (((ViewInterface) object).getModelInterface() != null && !((ViewInterface) object).getModelInterface().attachView())
            throw new CloneNotSupportedException(com.ralnoro.RB
                    .getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
        return object;
    }

    /**
     * Holds the view and model state used by ViewInterfaceSupport; package-private so classes in
     * this package can reach it, and rebuilt by the getter whenever it is null.
     */
    ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;

    /**
     * Left empty, so this label sets up no event traps on an attached model; removeInterfaceTraps
     * below is the matching empty counterpart.
     */
    public void trapInterfaceEvents(ModelInterface model) {
    }

    public void removeInterfaceTraps(ModelInterface model) {
    }

    public Vector getRequiredInterfaces() {
        return ViewInterfaceSupport.getRequiredInterfaces(this);
    }

    public void setRequiredInterfaces(Vector interfaces) {
        ViewInterfaceSupport.setRequiredInterfaces(this, interfaces);
    }

    public void attachModel(ModelInterface model) {
        ViewInterfaceSupport.attachModel(this, model);
    }

    public void detachModel(ModelInterface model) {
        ViewInterfaceSupport.detachModel(this, model);
    }

    public void refresh(ModelInterface model) {
        ViewInterfaceSupport.refresh(this, model);
    }

    public boolean supportsRequiredInterfaces(ModelInterface model) {
        return ViewInterfaceSupport.supportsRequiredInterfaces(this, model);
    }

    public ModelInterface getModelInterface() {
        return ViewInterfaceSupport.getModelInterface(this);
    }

    /**
     * Locks on this instance while the model is swapped; getModelInterface does not lock, so a
     * reader on another thread is not excluded.
     */
    public synchronized void setModelInterface(ModelInterface model) {
        ViewInterfaceSupport.setModelInterface(this, model);
    }

    /**
     * Never returns null: a missing info object, including one cleared through the setter, is
     * replaced by a new empty one on the next call.
     */
    public ViewInterfaceSupportInfo getViewInterfaceSupportInfo() {
        if (m_ViewInterfaceSupportInfo == null)
            m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
        return m_ViewInterfaceSupportInfo;
    }

    public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo info) {
        m_ViewInterfaceSupportInfo = info;
    }

    /**
     * The boolean result reports whether attaching succeeded; clone relies on the same convention
     * when it attaches a copied view to its model.
     */
    public boolean attachView() {
        return ModelInterfaceSupport.attachView(this);
    }

    public void detachView() {
        ModelInterfaceSupport.detachView(this);
    }

    /**
     * Link state for LinkPropertiesInterfaceSupport, created on first access through getLinkInfo.
     */
    LinkPropertiesInfo linkInfo = null;

    public void addLink(String property, ComponentInterface linkedComponent, String linkedProperty) {
        LinkPropertiesInterfaceSupport.addLink(this, property, linkedComponent, linkedProperty);
    }

    public void removeLink(String property, ComponentInterface linkedComponent, String linkedProperty) {
        LinkPropertiesInterfaceSupport.removeLink(this, property, linkedComponent, linkedProperty);
    }

    public void removeAllLinks() {
        LinkPropertiesInterfaceSupport.removeAllLinks(this);
    }

    public PropertyLinkInfo[] queryLinks(String property) {
        return LinkPropertiesInterfaceSupport.queryLinks(this, property);
    }

    public PropertyLinkInfo[] queryLinks() {
        return LinkPropertiesInterfaceSupport.queryLinks(this);
    }

    public boolean isLinked(String property, ComponentInterface linkedComponent, String linkedProperty) {
        return LinkPropertiesInterfaceSupport.isLinked(this, property, linkedComponent, linkedProperty);
    }

    /**
     * Repairs both levels on every call. For example, after setLinkInfo(null) a fresh info object
     * with an empty Vector is returned, and an info object whose m_LinkInfoList is null gets a new
     * empty Vector, so helpers can add links without checking for null.
     */
    public LinkPropertiesInfo getLinkInfo() {
        if (linkInfo == null)
            linkInfo = new LinkPropertiesInfo();
        if (linkInfo.m_LinkInfoList == null)
            linkInfo.m_LinkInfoList = new Vector();
        return linkInfo;
    }

    public void setLinkInfo(LinkPropertiesInfo info) {
        linkInfo = info;
    }

    ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
    private static PropertyChangeSupport changes;

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        ComponentInterfaceSupport.addPropertyChangeListener(this, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        ComponentInterfaceSupport.removePropertyChangeListener(this, listener);
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName, oldValue, newValue);
    }

    public void firePropertyChange(PropertyChangeEvent event) {
        ComponentInterfaceSupport.firePropertyChange(this, event);
    }

    /**
     * The casts through Object let the test and the cast compile whatever the declared relation
     * between the two event classes is.
     */
    public void propertyChange(PropertyChangeEvent event) {
        // Only com.ralnoro.beans.PropertyChangeEvent carries what PropertyChangeListenerSupport needs.
        // Plain java.beans events are silently ignored.
        if ((Object) event instanceof com.ralnoro.beans.PropertyChangeEvent)
            PropertyChangeListenerSupport.propertyChange(this, (com.ralnoro.beans.PropertyChangeEvent) (Object) event);
    }

    public String getComponentDescription() {
        return ComponentInterfaceSupport.getComponentDescription(this);
    }

    public void setComponentDescription(String description) {
        ComponentInterfaceSupport.setComponentDescription(this, description);
    }

    public boolean isDesignTime() {
        return ComponentInterfaceSupport.isDesignTime(this);
    }

    public void dumpComponent() {
        ComponentInterfaceSupport.dumpComponent(this);
    }

    public void addVetoableChangeListener(VetoableChangeListener listener) {
        ComponentInterfaceSupport.addVetoableChangeListener(this, listener);
    }

    public void removeVetoableChangeListener(VetoableChangeListener listener) {
        ComponentInterfaceSupport.removeVetoableChangeListener(this, listener);
    }

    /**
     * When no vetoable listeners are registered the call returns at once, so no
     * PropertyVetoException can be thrown in that case.
     */
    public void fireVetoableChange(String propertyName, Object oldValue, Object newValue) throws PropertyVetoException {
        if (ComponentInterfaceSupport.anyVetoableChangeListeners(this))
            ComponentInterfaceSupport.fireVetoableChange(this, propertyName, oldValue, newValue);
    }

    public boolean anyPropertyChangeListeners() {
        return ComponentInterfaceSupport.anyPropertyChangeListeners(this);
    }

    public void initialize() {
        ComponentInterfaceSupport.initialize(this);
    }

    public void initializeComponent() {
        ComponentInterfaceSupport.initializeComponent(this);
    }

    /**
     * Defaults are set by the visual helper rather than the component helper, so the visual
     * properties are where the initial values come from.
     */
    public void setDefaultValues() {
        VisualInterfaceSupport.setDefaultValues(this, this, this);
    }

    /**
     * Called by Java serialization during deserialization. Both helpers read from the same stream
     * in turn, so the component-then-visual order must match the order in which that state was
     * written.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException,
            NotActiveException, InvalidObjectException {
        ComponentInterfaceSupport.readObject(this, stream);
        VisualInterfaceSupport.readObject(this, this, this, stream);
    }

    public void validateObject() {
        ComponentInterfaceSupport.validateObject(this);
    }

    /**
     * With createIfNecessary false a missing info object is returned as null rather than created;
     * for example a fresh label answers null to (false) and a new object to (true). Later calls
     * then return that same object.
     */
    public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean createIfNecessary) {
        if (m_ComponentInterfaceSupportInfo != null || !createIfNecessary)
            return m_ComponentInterfaceSupportInfo;
        m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();
        return m_ComponentInterfaceSupportInfo;
    }

    public void setComponentSupportInfo(ComponentInterfaceSupportInfo info) {
        m_ComponentInterfaceSupportInfo = info;
    }

    /**
     * The three event-source methods hand the queried listener interface or method to
     * MultipleValueEventSourceInterfaceSupport with this label as the source.
     */
    public boolean supportsListenerInterface(Class listenerInterface) {
        return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listenerInterface);
    }

    public Method getEventMethod(Method method) {
        return MultipleValueEventSourceInterfaceSupport.getEventMethod(this, method);
    }

    public String[] getEventValues(Method method) {
        return MultipleValueEventSourceInterfaceSupport.getEventValues(this, method);
    }

    /**
     * Visual state for VisualInterfaceSupport, created lazily by getVisualInterfaceSupportInfo.
     */
    VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;

    public Dimension computePreferredSize() {
        return VisualInterfaceSupport.computePreferredSize(this, this, this);
    }

    /**
     * Overrides the AWT preferred size, so layout managers asking this label get the size decided
     * by the visual helper; superGetPreferredSize gives the Label's own answer.
     */
    public Dimension getPreferredSize() {
        return VisualInterfaceSupport.getPreferredSize(this, this, this);
    }

    public void setPreferredSize(Dimension dimension) {
        VisualInterfaceSupport.setPreferredSize(this, this, this, dimension);
    }

    public PainterInterface getPrePainter() {
        return VisualInterfaceSupport.getPrePainter(this, this, this);
    }

    public void setPrePainter(PainterInterface painter) {
        VisualInterfaceSupport.setPrePainter(this, this, this, painter);
    }

    /**
     * Overrides Component.setBounds, so any AWT code placing or sizing this label, layout managers
     * included, goes through the visual helper.
     */
    public void setBounds(int x, int y, int width, int height) {
        VisualInterfaceSupport.setBounds(this, this, this, x, y, width, height);
    }

    public java.awt.Color getForegroundColor() {
        return VisualInterfaceSupport.getForegroundColor(this, this, this);
    }

    public void setForegroundColor(java.awt.Color color) {
        VisualInterfaceSupport.setForegroundColor(this, this, this, color);
    }

    public java.awt.Color getBackgroundColor() {
        return VisualInterfaceSupport.getBackgroundColor(this, this, this);
    }

    public void setBackgroundColor(java.awt.Color color) {
        VisualInterfaceSupport.setBackgroundColor(this, this, this, color);
    }

    /**
     * Overrides the AWT font getter and setter; superGetFont and superSetFont reach the Label font
     * directly.
     */
    public Font getFont() {
        return VisualInterfaceSupport.getFont(this, this, this);
    }

    public void setFont(Font font) {
        VisualInterfaceSupport.setFont(this, this, this, font);
    }

    /**
     * Overrides Component.getWidth and getHeight, so code measuring this label through those
     * methods gets the values reported by the visual helper.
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
        return VisualInterfaceSupport.getHorizontalPosition(this, this, this);
    }

    public void setHorizontalPosition(int horizontalPosition) {
        VisualInterfaceSupport.setHorizontalPosition(this, this, this, horizontalPosition);
    }

    public int getVerticalPosition() {
        return VisualInterfaceSupport.getVerticalPosition(this, this, this);
    }

    public void setVerticalPosition(int verticalPosition) {
        VisualInterfaceSupport.setVerticalPosition(this, this, this, verticalPosition);
    }

    public BorderInterface getBorder() {
        return VisualInterfaceSupport.getBorder(this, this, this);
    }

    public void setBorder(BorderInterface border) {
        VisualInterfaceSupport.setBorder(this, this, this, border);
    }

    /**
     * Overrides Component.isEnabled, and setEnabled below does the same for the setter;
     * superIsEnabled and superSetEnabled bypass the helper.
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
        VisualInterfaceSupport.setTransparent(this, this, this, transparent);
    }

    public boolean isFocus() {
        return VisualInterfaceSupport.isFocus(this, this, this);
    }

    public void setFocus(boolean focus) {
        VisualInterfaceSupport.setFocus(this, this, this, focus);
    }

    /**
     * Overrides Component.isVisible, so AWT visibility checks on this label are answered by the
     * visual helper; superIsVisible returns the Label's own flag.
     */
    public boolean isVisible() {
        return VisualInterfaceSupport.isVisible(this, this, this);
    }

    public void setVisible(boolean visible) {
        VisualInterfaceSupport.setVisible(this, this, this, visible);
    }

    /**
     * Minimum size also comes from the visual helper; superGetMinimumSize returns the Label's
     * value.
     */
    public Dimension getMinimumSize() {
        return VisualInterfaceSupport.getMinimumSize(this, this, this);
    }

    /**
     * Same lazy creation as the other info getters: a null field is replaced with a new empty
     * VisualInterfaceSupportInfo.
     */
    public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo() {
        if (visualInterfaceSupportInfo == null)
            visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();
        return visualInterfaceSupportInfo;
    }

    public void setVisualInterfaceSupportInfo(VisualInterfaceSupportInfo info) {
        visualInterfaceSupportInfo = info;
    }

    /**
     * Both repaint paths, update and paint, are routed to the visual helper, so drawing any
     * pre-painter or border happens there rather than in Label.
     */
    public void update(Graphics g) {
        VisualInterfaceSupport.update(this, this, this, g);
    }

    public void paint(Graphics g) {
        VisualInterfaceSupport.paint(this, this, this, g);
    }

    // The super* methods give direct access to the java.awt.Label behaviour,
    // bypassing VisualInterfaceSupport.
    public final Dimension superGetPreferredSize() {
        return super.getPreferredSize();
    }

    public final void superPaint(Graphics g) {
        super.paint(g);
    }

    public final void superUpdate(Graphics g) {
        super.update(g);
    }

    public final void superSetBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
    }

    public final Dimension superGetMinimumSize() {
        return super.getMinimumSize();
    }

    public final boolean superIsVisible() {
        return super.isVisible();
    }

    public final void superSetVisible(boolean visible) {
        super.setVisible(visible);
    }

    public final boolean superIsEnabled() {
        return super.isEnabled();
    }

    /**
     * Unlike most super* methods, superSetEnabled is not final and can be overridden by
     * subclasses.
     */
    public void superSetEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public final Font superGetFont() {
        return super.getFont();
    }

    /**
     * Also not final, so a subclass may change how the raw Label font is set.
     */
    public void superSetFont(Font font) {
        super.setFont(font);
    }

}
