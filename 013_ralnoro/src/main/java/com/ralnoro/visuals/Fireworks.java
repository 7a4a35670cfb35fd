package com.ralnoro.visuals;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * An animated fireworks view.
 *
 * @see AnimationIconView
 * @see FireworkIcon
 */
public class Fireworks extends AnimationIconView {

    /**
     * The RB key prefix for localization messages.
     */
    public static final String RB_KEY = "Fireworks" + '.';


    static final long serialVersionUID = -6470922073762846035L;

    /**
     * Called to get this object's bean metadata.
     * <p/>
     * <ul>
     * <li>The alarm property is expert.
     * <li>The animationIcon property is hidden.
     * <li>The icon property is hidden.
     * </ul>
     * 
     * @return ExtendedBeanInfo
     * @see #RB_KEY
     * @see ExtendedBeanInfo
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {

        // Each entry holds a property name followed by attribute/value pairs for that property.
        String[][][] propertyMetadata = {
                {{"Name", "alarm"}, {"Expert", "true"}},
                {{"Name", "animationIcon"}, {"Hidden", "true"}},
                {{"Name", "icon"}, {"Hidden", "true"}}
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
        ebi.defaultInputPropertyName = "running";
        ebi.defaultOutputPropertyName = "running";

        return ebi;
    }


    private static int defaultHeight = 124;
    private static int defaultWidth = 124;


    /**
     * The core animation object.
     *
     * @see FireworkIcon
     */
    protected FireworkIcon fireworkIcon;



    /**
     * Method that returns the initial height of the Fireworks view.
     * <p/>
     * If the height is not set explicitly, the default height is 124.
     * 
     * @return Integer. The initial height of Fireworks.
     * @see #setDefaultHeight
     */
    public static int getDefaultHeight() {
        return Fireworks.defaultHeight;
    }

    /**
     * Method that returns the initial width of the Fireworks view.
     * <p/>
     * If the width is not set explicitly, the default width is 124.
     * 
     * @return Integer. The initial width of Fireworks.
     * @see #setDefaultWidth
     */
    public static int getDefaultWidth() {
        return Fireworks.defaultWidth;
    }

    /**
     * This method sets the height of the Fireworks view.
     * <p/>
     * If you do not set the height explicitly, the default height is 124.
     * 
     * @param newHeight The height of the Fireworks view.
     * @see #getDefaultHeight
     */
    public static synchronized void setDefaultHeight(int newHeight) {
        Fireworks.defaultHeight = newHeight;
    }

    /**
     * Sets the width of the Fireworks view.
     * <p/>
     * If you do not set the width explicitly, the default width is 124.
     * 
     * @param newWidth The width of the Fireworks view.
     * @see #getDefaultWidth
     */
    public static synchronized void setDefaultWidth(int newWidth) {
        Fireworks.defaultWidth = newWidth;
    }


    /**
     * Add the object as a property change listener to the parent for "background" PropertyChangeEvent.
     * 
     * @see #removeNotify
     * @see #propertyChanged
     */
    public void addNotify() {

        super.addNotify();

        Container parent = getParent();
        if (parent != null) {
            // Registers on the parent so propertyChanged sees parent background changes.
            // removeNotify undoes the registration before the peer is released.
            Util.addPropertyChangeListener(getParent(), this);
            if (isTransparent()) {
                // A transparent view takes the parent's colour so the icon's fills blend into the
                // parent.
                setBackground(parent.getBackground());   // Sync back colors.
            }
        }
    }


    /**
     * Remove the object as a property change listener from the parent.
     * 
     * @see #addNotify
     * @see #propertyChanged
     */
    public void removeNotify() {
        if (getParent() != null) {
            Util.removePropertyChangeListener(getParent(), this);
        }
        super.removeNotify();
    }


    /**
     * Called when the "background" PropertyChangeEvent is fired from the parent, it updates the background color of this visual object.
     * Events from other sources are passed on to propertyChange.
     * 
     * @param e The firing property change.
     * @see #addNotify
     * @see #removeNotify
     * @see java.beans.PropertyChangeEvent
     */
    public void propertyChanged(final PropertyChangeEvent e) {
        Container parent = getParent();
        Object eSource = e.getSource();
        String name = e.getPropertyName();
        // Only background events from the current parent are handled here. Any other source is
        // forwarded to the superclass.
        if ((eSource == parent) && (parent != null)) {
            if ((name != null) && name.equals("background")) {
                if (isTransparent()) {
                    setBackground(parent.getBackground());
                }
            }
        }else{
            super.propertyChange(e);
        }
    }

    /**
     * Listener entry point; passes the event on to propertyChanged.
     * 
     * @param e The firing property change.
     * @see #propertyChanged
     */
    public void propertyChange(final PropertyChangeEvent e) {
        propertyChanged(e);
    }

    protected AnimationIconView createIconObject(AnimationIconView icon) {
        // The argument must be a Fireworks instance, or the cast throws ClassCastException. It
        // gets a fresh FireworkIcon with this view's settings, so the two views share no rockets.
        Fireworks clone = (Fireworks) icon;
        FireworkIcon newFireIcon = new FireworkIcon();
        newFireIcon.setGravity(getGravity());
        newFireIcon.setMaxRocketNumber(getMaxRocketNumber());
        newFireIcon.setMaxRocketExplosionEnergy(getMaxRocketExplosionEnergy());
        newFireIcon.setMaxRocketPatchNumber(getMaxRocketPatchNumber());
        newFireIcon.setMaxRocketPatchLength(getMaxRocketPatchLength());
        newFireIcon.setRocketStyleVariability(getRocketStyleVariability());
        // Size is set last because setPreferredSize rebuilds the rockets using the gravity and
        // count already copied.
        newFireIcon.setPreferredSize(getPreferredSize());

        clone.setAnimationIcon(newFireIcon);

        return clone;
    }


    /**
     * Getter method for gravity property of the Fireworks object.
     * 
     * @return gravity value of the gravity acting on the missiles.
     * @see #setGravity
     */
    public int getGravity() {
        return this.fireworkIcon.getGravity();
    }


    /**
     * Getter method for maxRocketNumber property of the Fireworks object.
     * 
     * @return maxRocketNumber value of maximum number of missiles in the air.
     * @see #setMaxRocketNumber
     */
    public int getMaxRocketNumber() {
        return this.fireworkIcon.getMaxRocketNumber();
    }

    /**
     * Getter method for maxRocketExplosionEnergy property of the Fireworks object.
     * 
     * @return maxRocketExplosionEnergy maximum missile explosion possible strength.
     * @see #setMaxRocketExplosionEnergy
     */
    public int getMaxRocketExplosionEnergy() {
        return this.fireworkIcon.getMaxRocketExplosionEnergy();
    }

    /**
     * Getter method for maxRocketPatchNumber property of the Fireworks object.
     * 
     * @return maxRocketPatchNumber maximum numbers of splits caused by an explosion.
     * @see #setMaxRocketPatchNumber
     */
    public int getMaxRocketPatchNumber() {
        return this.fireworkIcon.getMaxRocketPatchNumber();
    }

    /**
     * Getter method for maxRocketPatchLength property of the Fireworks object.
     * 
     * @return maxRocketPatchLength property of the Fireworks object.
     * @see #setMaxRocketPatchLength
     */
    public int getMaxRocketPatchLength() {
        return this.fireworkIcon.getMaxRocketPatchLength();
    }

    /**
     * Getter method for rocketStyleVariability property of the Fireworks object.
     * 
     * @return rocketStyleVariability chance of having a new missile style at each cycle in %.
     * @see #setRocketStyleVariability
     */
    public int getRocketStyleVariability() {
        return this.fireworkIcon.getRocketStyleVariability();
    }


    /**
     * This method is called to read the object from the ObjectInput stream.
     * 
     * @param s The stream from which the object is read.
     * @throws ClassNotFoundException when class cannot be found.
     * @throws IOException            when io problems occur while reading object.
     * @see java.io.ObjectInputStream
     * @see java.io.Serializable
     */
    private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
        // Read in the non transient bits.
        s.defaultReadObject();
        // The icon's width and height survive serialization, but its rockets are transient.
        // Setting the size rebuilds them to match the restored bounds.
        this.fireworkIcon.setPreferredSize(getSize());

    }


    /**
     * Moves and resizes this component. The new location of the top-left corner is specified by <code>x</code> and <code>y</code>, and the new size is specified by <code>width</code> and <code>height</code>.
     * 
     * @param x      The new x-coordinate for this component.
     * @param y      The new y-coordinate for this component.
     * @param width  The suggested width for this component.
     * @param height The suggested height for this component.
     */
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        // Every move or resize rebuilds the icon's rockets, which restarts the animation.
        this.fireworkIcon.setPreferredSize(new Dimension(width, height));
    }


    /**
     * Sets the default values of the object.
     */
    public void setDefaultValues() {
        super.setDefaultValues();
        setBackground(Color.black);
        // A new icon is created here, so any icon made earlier is replaced. The same object serves
        // as both the animation icon and the static icon.
        this.fireworkIcon = new FireworkIcon();
        setAnimationIcon(this.fireworkIcon);
        setIcon(this.fireworkIcon);
    }

    /**
     * Sets the gravity property of the Fireworks object. It means the gravity strength.
     * 
     * @param g Gravity to set.
     * @see #getGravity
     */
    public void setGravity(int g) {
        // No event fires when the value does not change. The old value is read before the icon is
        // updated, so the event carries the earlier value.
        if (g != this.fireworkIcon.getGravity()) {
            int oldG = this.fireworkIcon.getGravity();
            this.fireworkIcon.setGravity(g);
            firePropertyChange("gravity", new Integer(oldG), new Integer(g));
        }
    }


    /**
     * Sets the maxRocketNumber property of the Fireworks object. It means the maximum number of missiles in the air.
     * 
     * @param n Number of missiles desired.
     * @see #getMaxRocketNumber
     */
    public void setMaxRocketNumber(int n) {
        if (n != this.fireworkIcon.getMaxRocketNumber()) {
            int oldN = this.fireworkIcon.getMaxRocketNumber();
            this.fireworkIcon.setMaxRocketNumber(n);
            firePropertyChange("maxRocketNumber", new Integer(oldN), new Integer(n));
        }
    }


    /**
     * Sets the maxRocketExplosionEnergy property of the Fireworks object. It means the maximum missile explosion possible strength.
     * 
     * @param e Maximum missile explosion possible strength.
     * @see #getMaxRocketExplosionEnergy
     */
    public void setMaxRocketExplosionEnergy(int e) {
        if (e != this.fireworkIcon.getMaxRocketExplosionEnergy()) {
            int oldE = this.fireworkIcon.getMaxRocketExplosionEnergy();
            this.fireworkIcon.setMaxRocketExplosionEnergy(e);
            firePropertyChange("maxRocketExplosionEnergy", new Integer(oldE), new Integer(e));
        }

    }

    /**
     * Sets the maxRocketPatchNumber property of the Fireworks object. It means the maximum numbers of splits caused by an explosion.
     * 
     * @param p Maximum numbers of splits caused by an explosion.
     * @see #getMaxRocketPatchNumber
     */
    public void setMaxRocketPatchNumber(int p) {
        if (p != this.fireworkIcon.getMaxRocketPatchNumber()) {
            int oldP = this.fireworkIcon.getMaxRocketPatchNumber();
            this.fireworkIcon.setMaxRocketPatchNumber(p);
            firePropertyChange("maxRocketPatchNumber", new Integer(oldP), new Integer(p));
        }
    }


    /**
     * Sets the maxRocketPatchLength property of the Fireworks object. It means the maximum length of each split.
     * 
     * @param l Maximum length of each split.
     * @see #getMaxRocketPatchLength
     */
    public void setMaxRocketPatchLength(int l) {
        if (l != this.fireworkIcon.getMaxRocketPatchLength()) {
            int oldL = this.fireworkIcon.getMaxRocketPatchLength();
            this.fireworkIcon.setMaxRocketPatchLength(l);
            firePropertyChange("maxRocketPatchLength", new Integer(oldL), new Integer(l));
        }

    }


    /**
     * Sets the rocketStyleVariability property of the Fireworks object. It means the chance of having a new missile style at each cycle in %.
     * 
     * @param var Chance of having a new missile style at each cycle in %.
     * @see #getRocketStyleVariability
     */
    public void setRocketStyleVariability(int var) {
        if (var != this.fireworkIcon.getRocketStyleVariability()) {
            int oldVar = this.fireworkIcon.getRocketStyleVariability();
            this.fireworkIcon.setRocketStyleVariability(var);
            firePropertyChange("rocketStyleVariability", new Integer(oldVar), new Integer(var));
        }
    }

}
