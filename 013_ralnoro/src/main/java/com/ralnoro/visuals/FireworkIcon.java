package com.ralnoro.visuals;

import com.ralnoro.awt.VisualInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

/**
 * Animation icon that paints fireworks.
 * @see Rocket
 */
public class FireworkIcon implements AnimationIconInterface, Serializable {

    static final long serialVersionUID = -7527701423042954758L;
    /**
     *Chance of having a new missile style at each cycle in % .
     */
    protected int rocketStyleVariability = 10;

    /**
     * Maximum number of missiles in the air.
     */
    protected int maxRocketNumber = 9;

    /**
     * Maximum missile explosion possible strength
     */
    protected int maxRocketExplosionEnergy = 850;


    /**
     * Maximum numbers of splits caused by an explosion.
     */
    protected int maxRocketPatchNumber = 90;

    /**
     * Maximum lengths of each split.
     */
    protected int maxRocketPatchLength = 68;

    /**
     * Strength of the gravity.
     */
    protected int gravity = 400;

    /**
     * Explosion energy of missiles in the air.
     * This value is chosen between 1/4 and all of the maximum missile explosion strength.
     * @see #maxRocketExplosionEnergy
     */
    protected transient int explosionEnergy;

    /**
     * Number of splits caused by explosion.
     * This value is chosen between 1/4 and all of the maximum number of splits caused by explosion.
     */
    protected transient int patchNumber;

    /**
     * Lengths of each split.
     */
    protected transient int patchLength;

    /**
     * Random seed for the shape of the rocket.
     */
    protected transient long seed;

    /**
     * Missiles array.
     */
    protected transient Rocket rocket[];

    /**
     * True if missiles are created.
     */
    protected transient boolean rocketsCreated = false;

    /**
     * Indicates refreshing operation.
     */
    protected transient boolean reset = false;

    protected int width;
    protected int height;


    /**
     * Method dedicated to missiles creation.
     */
    protected void createRockets() {
        // The array is built fully before it is published, so paintAnimation never sees a partly
        // filled array. maxRocketNumber must not be negative, or the allocation throws.
        Rocket[] tempRocket = new Rocket[maxRocketNumber];
        for (int i = 0; i < maxRocketNumber; i++) {
            tempRocket[i] = new Rocket(width, height, gravity);
        }
        rocket = tempRocket;
        rocketsCreated = true;
    }


    /**
     * Returns the gravity strength.
     * 
     * @return the gravity strength.
     */
    public int getGravity() {
        return this.gravity;
    }

    /**
     * Returns the insets.
     * 
     * @return the Insets value of the icon.
     */
    public Insets getInsets() {
        return new Insets(0, 0, 0, 0);
    }

    /**
     * Returns the maximum number of missiles in the air.
     * 
     * @return possible number of missiles in the air.
     */
    public int getMaxRocketNumber() {
        return this.maxRocketNumber;
    }


    /**
     * Returns the maximum missile explosion possible strength.
     * 
     * @return maximum explosion strength.
     */
    public int getMaxRocketExplosionEnergy() {
        return this.maxRocketExplosionEnergy;
    }

    /**
     * Returns the maximum number of splits caused by an explosion.
     * 
     * @return maximal value of splits caused by an explosion.
     */
    public int getMaxRocketPatchNumber() {
        return this.maxRocketPatchNumber;
    }


    /**
     * Returns the maximum length of each split.
     * 
     * @return maximum length of each split.
     */
    public int getMaxRocketPatchLength() {
        return this.maxRocketPatchLength;
    }

    /**
     * Returns the preferred size.
     * 
     * @return preferred size of the icon.
     */
    public Dimension getPreferredSize() {
        Dimension prefSize = new Dimension(width, height);
        return prefSize;
    }

    /**
     * Returns the probability of have a new missile style.
     * 
     * @return probability in % (integer)
     */
    public int getRocketStyleVariability() {
        return this.rocketStyleVariability;
    }


    /**
     * Method called during blink decrement.
     * 
     * @see AnimationIconInterface
     */
    public void decrement() {
        boolean sleep = true;
        for (int i = 0; i < maxRocketNumber; i++) {
            // A new style may only be chosen once every rocket is asleep, so rockets already in
            // the air keep the style they were launched with.
            sleep = sleep && (rocket[i].sleep);
        }
        // Each call has a rocketStyleVariability-percent chance; 0 never changes the style and 100
        // or more always does once all rockets sleep.
        if (sleep && (Math.random() * 100 < rocketStyleVariability)) {
            // Range is max/4 + 1 up to about max/4 + 3max/4 + 1. Example: with 850 the result
            // falls between 213 and 850.
            this.explosionEnergy = (int) (Math.random() * maxRocketExplosionEnergy * 3 / 4) + maxRocketExplosionEnergy / 4 + 1;
            this.patchNumber = (int) (Math.random() * maxRocketPatchNumber * 3 / 4) + maxRocketPatchNumber / 4 + 1;
            this.patchLength = (int) (Math.random() * maxRocketPatchLength * 3 / 4) + maxRocketPatchLength / 4 + 1;
            seed = (long) (Math.random() * 10000);
        }
    }


    /**
     * Method called during blink increment.
     * 
     * @see AnimationIconInterface
     */
    public void increment() {
        boolean sleep = true;
        for (int i = 0; i < maxRocketNumber; i++) {
            sleep = sleep && (rocket[i].sleep);
        }
        if (sleep && (Math.random() * 100 < rocketStyleVariability)) {
            this.explosionEnergy = (int) (Math.random() * maxRocketExplosionEnergy * 3 / 4) + maxRocketExplosionEnergy / 4 + 1;
            this.patchNumber = (int) (Math.random() * maxRocketPatchNumber * 3 / 4) + maxRocketPatchNumber / 4 + 1;
            this.patchLength = (int) (Math.random() * maxRocketPatchLength * 3 / 4) + maxRocketPatchLength / 4 + 1;
            seed = (long) (Math.random() * 10000);
        }
    }


    /**
     * Method called during painting operation.
     * 
     * @param com the Component to paint.
     * @param g   the graphics to use.
     * @param x   the x origin.
     * @param y   the y origin.
     * @param w   the expected width of the component.
     * @param h   the expected height of the component.
     */
    public void paint(Component com, Graphics g, int x, int y, int w, int h) {
        Color background = com.getBackground();
        if (background != null) {
            g.setColor(background);
        } else {
            g.setColor(Color.black);
        }
        if (!(com instanceof VisualInterface) || (((com instanceof VisualInterface) && (!((VisualInterface) com).isTransparent())))) {
            // The extra pixel in each direction covers the inclusive right and bottom edges. A
            // transparent VisualInterface component is left unfilled.
            g.fillRect(x, y, w + 1, h + 1);
        }
    }

    /**
     * Method called during animation painting operation.
     * 
     * @param com the Component to paint.
     * @param g   the graphics to use.
     * @param x   the x origin.
     * @param y   the y origin.
     * @param w   the expected width of the component.
     * @param h   the expected height of the component.
     */
    public void paintAnimation(Component com, Graphics g, int x, int y, int w, int h) {
        Color background = com.getBackground();
        // The area is cleared only once after reset(), so earlier frames otherwise stay visible.
        if (reset == true) {
            reset = false;
            if (background != null) {
                g.setColor(background);
            } else {
                g.setColor(Color.black);
            }
            if (!(com instanceof VisualInterface) || (((com instanceof VisualInterface) && (!((VisualInterface) com).isTransparent())))) {
                g.fillRect(x, y, w, h);
            }
        }
        if ((rocketsCreated) && (g != null)) {
            for (int i = 0; i < maxRocketNumber; i++) {
                Rocket r = rocket[i];
                // A sleeping rocket launches with a probability of about 1 / (maxRocketNumber *
                // patchLength) each frame. Example: with 9 rockets and length 40 that is 1 in 360.
                if ((r.sleep) && (Math.random() * maxRocketNumber * patchLength < 1)) {
                    r.init(this.explosionEnergy, this.patchNumber, this.patchLength, seed);
                    r.start();
                }
                if (background != null) {
                    g.setColor(background);
                } else {
                    g.setColor(Color.black);
                }
                if (rocketsCreated) {
                    r.showRocket(g);
                }
            }
        }
    }


    /**
     * Method called to initialize the animation.
     */
    public void reset() {
        // Draws the same ranges as decrement and increment, then rebuilds the rockets and flags
        // the next frame for a clear.
        this.explosionEnergy = (int) (Math.random() * maxRocketExplosionEnergy * 3 / 4) + maxRocketExplosionEnergy / 4 + 1;
        this.patchNumber = (int) (Math.random() * maxRocketPatchNumber * 3 / 4) + maxRocketPatchNumber / 4 + 1;
        this.patchLength = (int) (Math.random() * maxRocketPatchLength * 3 / 4) + maxRocketPatchLength / 4 + 1;
        seed = (long) (Math.random() * 10000);
        createRockets();
        this.reset = true;
    }


    /**
     * Sets the gravity strength.
     * 
     * @param g strength of the gravity.
     */
    public void setGravity(int g) {
        this.gravity = g;
        // Rockets take gravity and size when constructed, so changing either means building them
        // again.
        createRockets();
    }

    /**
     * Sets the maximump number of missiles in the air.
     * 
     * @param n possible number of missiles in the air.
     */
    public void setMaxRocketNumber(int n) {
        this.maxRocketNumber = n;
        createRockets();
    }

    /**
     * Sets the maximum missile explosion possible strength.
     * 
     * @param e maximum explosion strength.
     */
    public void setMaxRocketExplosionEnergy(int e) {
        // Takes effect only when decrement, increment or reset next chooses a new style.
        this.maxRocketExplosionEnergy = e;
    }

    /**
     * Sets the maximum number of splits caused by an explosion.
     * 
     * @param p maximal value of splits caused by an explosion.
     */
    public void setMaxRocketPatchNumber(int p) {
        this.maxRocketPatchNumber = p;
    }

    /**
     * Sets the maximum length of each split.
     * 
     * @param l maximum length of each split.
     */
    public void setMaxRocketPatchLength(int l) {
        this.maxRocketPatchLength = l;
    }

    /**
     * Sets the preferred size.
     * 
     * @param size for the icon.
     */
    public void setPreferredSize(Dimension size) {
        this.width = size.width;
        this.height = size.height;
        // The flag is cleared before the rockets are rebuilt; createRockets sets it again once the
        // new array is in place.
        rocketsCreated = false;
        createRockets();
    }

    /**
     * Sets the probability of have a new missile style.
     * 
     * @param var probability in % (integer)
     */
    public void setRocketStyleVariability(int var) {
        this.rocketStyleVariability = var;
    }



}
