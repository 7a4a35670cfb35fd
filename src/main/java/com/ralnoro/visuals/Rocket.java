package com.ralnoro.visuals;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

/**
 * One firework of a {@link FireworkIcon}: asleep until launched, it then bursts from a point of
 * the upper part of the area into patches (sparks) thrown outwards with the explosion energy and
 * pulled down by gravity, each drawn as a short trail. After patchLength frames it goes out and
 * sleeps again. {@link #showRocket} draws one frame: the Graphics' current color is the
 * background, which erases the previous frame before the sparks are drawn in the rocket's color.
 */
class Rocket
{
    /** True while the rocket is not flying. */
    boolean sleep = true;

    private final int width;
    private final int height;
    private final double gravity;

    private int energy;
    private int patchNumber;
    private int patchLength;
    private Random random;

    private int frame;
    private double originX;
    private double originY;
    private double[] vx;
    private double[] vy;
    private int[] lastX;
    private int[] lastY;
    private Color color;

    /**
     * @param width width of the area the rocket flies in
     * @param height height of the area
     * @param gravity strength of the pull down, in hundredths of a pixel per frame squared
     */
    Rocket(int width, int height, int gravity)
    {
        this.width = width;
        this.height = height;
        // Example: 50 gives 0.5 pixel per frame squared.
        this.gravity = gravity / 100.0;
    }

    /**
     * Prepares the next flight.
     * @param energy explosion energy: the sparks' speed grows with its square root
     * @param patchNumber how many sparks
     * @param patchLength how many frames the flight lasts
     * @param seed seed of the flight's random shape
     */
    void init(int energy, int patchNumber, int patchLength, long seed)
    {
        // Each value is clamped to at least 1, so there is always one spark and the flight lasts
        // at least one frame.
        this.energy = Math.max(1, energy);
        this.patchNumber = Math.max(1, patchNumber);
        this.patchLength = Math.max(1, patchLength);
        // The same seed gives the same burst point, sparks and color.
        this.random = new Random(seed);
    }

    /** Launches the rocket prepared by init. */
    void start()
    {
        // When init was never called, defaults apply: energy 400, 30 sparks, 30 frames, and a
        // time-based seed.
        if (random == null)
            init(400, 30, 30, System.currentTimeMillis());
        // The burst point lies within 20% to 80% of the width and 15% to 50% of the height from
        // the top.
        originX = width * (0.2 + 0.6 * random.nextDouble());
        originY = height * (0.15 + 0.35 * random.nextDouble());
        // Example: energy 400 gives 2 pixels per frame; each spark gets 30% to 100% of that, so
        // 0.6 to 2.
        double speed = Math.sqrt(energy) / 10.0;
        vx = new double[patchNumber];
        vy = new double[patchNumber];
        lastX = new int[patchNumber];
        lastY = new int[patchNumber];
        for (int i = 0; i < patchNumber; i++)
        {
            double angle = 2 * Math.PI * random.nextDouble();
            double v = speed * (0.3 + 0.7 * random.nextDouble());
            vx[i] = v * Math.cos(angle);
            vy[i] = v * Math.sin(angle);
            lastX[i] = (int) originX;
            lastY[i] = (int) originY;
        }
        // The hue is random; saturation and brightness are fixed so every rocket is bright.
        color = Color.getHSBColor(random.nextFloat(), 0.8f, 1.0f);
        frame = 0;
        sleep = false;
    }

    /** Draws one frame of the flight, or nothing while asleep. */
    void showRocket(Graphics g)
    {
        if (sleep)
            return;
        // The caller's color is taken as the background, and the same color is set back at the
        // end.
        Color background = g.getColor();
        frame++;
        int[] x = new int[patchNumber];
        int[] y = new int[patchNumber];
        for (int i = 0; i < patchNumber; i++)
        {
            x[i] = (int) (originX + vx[i] * frame);
            // Position at frame t is origin + v*t, plus gravity*t*t/2 downward (y grows down).
            // Example: with gravity 0.5 at frame 4, that adds 4 pixels.
            y[i] = (int) (originY + vy[i] * frame + gravity * frame * frame / 2);
        }
        // Once frame reaches patchLength, this is the last frame drawn; after it the rocket sleeps
        // until start.
        boolean last = frame >= patchLength;
        for (int i = 0; i < patchNumber; i++)
        {
            g.setColor(background);
            g.drawLine(lastX[i], lastY[i], lastX[i], lastY[i]);
            if (!last)
            {
                g.setColor(color);
                g.drawLine(lastX[i], lastY[i], x[i], y[i]);
                g.setColor(background);
                g.drawLine(lastX[i], lastY[i], lastX[i], lastY[i]);
            }
            else
            {
                g.drawLine(lastX[i], lastY[i], x[i], y[i]);
            }
        }
        // New arrays are made each frame, so keeping references here is enough for the next frame.
        lastX = x;
        lastY = y;
        g.setColor(background);
        if (last)
            sleep = true;
    }
}
