package com.ralnoro.visuals.image;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <font color="FFFF00">CAVEAT: This cache is experimental.</font>
 * <p>
 * This is a naive cache that keeps images in memory based on how recently they
 * were used by clients of the cache. Derived images are stored per source
 * image and image state.
 * </p>
 * <p>
 * Two thresholds are maintained; the max threshold for the number of images
 * before paring the cache and the minimum number of images left in the cache
 * after paring.
 * </p>
 * <p>
 * Disabling the cache clears it. All access is through static methods; a
 * static singleton reference is kept here.
 * </p>
 */
public class ImageCache {

    /**
     * Constant for the normal image state.
     */
    public static final String NORMAL = "normal";

    /**
     * Constant for an image state of a disabled sink type icon.
     */
    public static final String DISABLED_SINK = "disabled sink";

    /**
     * Constant for an image state of a disabled grey type icon.
     */
    public static final String DISABLED_GREY = "disabled grey";

    /**
     * The American spelling for the disabled grey type icon image state.
     */
    public static final String DISABLED_GRAY = "disabled grey";

    /**
     * Constant for a mixed image state.
     */
    public static final String MIXED = "mixed";

    /**
     * Constant for an image state for a transparent type icon.
     */
    public static final String TRANSPARENT = "transparent";

    /**
     * Table for the images in the cache.
     */
    protected static Hashtable _table = new Hashtable();

    /**
     * Approximate maximum number of images we can hold in the cache before we
     * start to pare the cache.
     */
    protected static Integer _max = new Integer(10);

    /**
     * Minimum number of images we will leave in the cache.
     */
    protected static Integer _min = new Integer(5);

    /**
     * Index into the Image table for all of the recently used images.
     */
    protected static Vector _frequent = new Vector();

    /**
     * Flag to enable or disable the cache.
     */
    protected static Boolean _enabled = new Boolean(true);

    /**
     * Cached instance to this singleton.
     */
    protected static ImageCache _cache = new ImageCache();

    /**
     * Protected constructor since this is a singleton.
     */
    protected ImageCache() {
        super();
    }

    /**
     * Return an instance of the cache.
     */
    public static ImageCache instance() {
        return _cache;
    }

    /**
     * Add an image for the specified image state.
     * 
     * @param source
     *        The source image for all derived states
     * @param derived
     *        The derived image to add
     * @param which
     *        The state of the derived image
     */
    public static void addImage(Image source, Image derived, String which) {
        if (isEnabled()) {
            ImageGroup group = null;
            synchronized (_table) {
                // Keys are the source images themselves, so lookups depend on the equals and
                // hashCode of Image.
                group = (ImageGroup)_table.get(source);
            }
            if (group == null) {
                // An ImageGroup is an inner class, so it is created through the singleton
                // instance.
                group = instance().new ImageGroup(source);
                // The group's normal slot starts as the source, so getImage(source, NORMAL)
                // returns it after any add.
                group.setImage(derived, which);

                synchronized (_table) {
                    _table.put(source, group);
                }
            } else {
                group.setImage(derived, which);
            }
            // Moves the source to the most-recent end of _frequent. When the source is at index 0
            // it is not removed, and a second entry is appended.
            if (_frequent.indexOf(source) != 0) {
                _frequent.removeElement(source);
            }
            _frequent.addElement(source);
            // Paring can drop the entry that was just added only when the minimum is zero or less.
            pareImageCache();
        }
    }

    /**
     * Lookup a cached image. If the image and state wasn't found the method
     * returns null. Call addImage() to cache the image if it wasn't found.
     * 
     * @param source
     *        The source image for all derived states
     * @param which
     *        The state of the derived image
     */
    public static Image getImage(Image source, String which) {
        Image derived = null;
        if (isEnabled()) {
            ImageGroup group = null;
            synchronized (_table) {
                group = (ImageGroup)_table.get(source);
            
            }

            if (group != null) {
                derived = group.getImage(which);
                if (_frequent.indexOf(source) != 0) {
                    _frequent.removeElement(source);
                }
                _frequent.addElement(source); // move it to the most recent end
            }
        }
        return derived;
    }

    /**
     * Keep the size of the cache near a certain size. The tradeoff between
     * expensive copying/cloning of the table and a decent replacement algorithm
     * is not extensively tuned.
     */
    protected static void pareImageCache() {
        int minImages = getMinImages();
        int maxImages = getMaxImages();
        // Counts source groups, not derived images. The table may grow between this check and the
        // lock.
        if (getCacheSize() > maxImages) { // slight window here...
            synchronized (_table) {
                Hashtable table2 = new Hashtable();
                synchronized (_frequent) {
                    int n = _frequent.size();
                    // keep only the most recently used images
                    for (int i = Math.max(n - minImages, 0); i < n; i++) {
                        Object line = _frequent.elementAt(i);
                        table2.put(line, _table.get(line));
                    }
                    // Recency history is reset after paring, so later paring counts only accesses
                    // made after this point.
                    _frequent = new Vector();
                    _table = table2;
                }
            }
        }
    }

    /**
     * Returns whether the cache is enabled.
     */
    public static boolean isEnabled() {
        boolean ret = false;
        synchronized (_enabled) {
            ret = _enabled.booleanValue();
        }
        
        return ret;
    }

    /**
     * Call with true to enable or with false to disable. Disabling the cache
     * clears it.
     */
    public static void setEnabled(boolean enabled) {
        synchronized (_enabled) {
            if (_enabled.booleanValue() != enabled) {
                _enabled = new Boolean(enabled);
                // Re-enabling starts with an empty cache; nothing from before the disable
                // survives.
                if (!enabled) {
                    synchronized (_table) {
                        _table = new Hashtable();
                    }
                    synchronized (_frequent) {
                        _frequent = new Vector();
                    }
                }
            }
        }
    }

    /**
     * Return the target minimum number of images in the cache after it was
     * pared.
     */
    public static int getMinImages() {
        int ret = -1;
        synchronized (_min) {
            ret = _min.intValue();
        }
        
        return ret;
    }

    /**
     * Return the maximum number of images that should be in the cache at any
     * time.
     */
    public static int getMaxImages() {
        int ret = -1;
        synchronized (_max) {
            ret = _max.intValue();
        }
        
        return ret;
    }

    /**
     * Set the target minimum number of images in the cache after it was pared.
     */
    public static void setMinImages(int min) {
        synchronized (_min) {
            _min = new Integer(min);
        }
    }

    /**
     * Set the maximum number of images that should be in the cache at any time.
     */
    public static void setMaxImages(int max) {
        synchronized (_max) {
            _max = new Integer(max);
        }
    }

    /**
     * Return the current number of images in the cache.
     */
    public static int getCacheSize() {
        int ret = -1;
        synchronized (_table) {
            ret = _table.size();
        }
        
        return ret;
    }


    /**
     * Class to store the cached image icons. Methods to get one or set one image
     * are provided.
     */
    class ImageGroup {
        protected Image _disabledSink;

        protected Image _disabledGrey;

        protected Image _mixed;

        protected Image _transparent;

        protected Image _normal;

        public ImageGroup(Image baseImage) {
            _normal = baseImage;
            _disabledGrey = null;
            _disabledSink = null;
            _mixed = null;
            _transparent = null;
        }

        /**
         * Return the image needed for the specified state or null.
         */
        public Image getImage(String type) {
            Image image = null;

            // Matching ignores case, and a state that matches nothing returns null.
            if (NORMAL.equalsIgnoreCase(type)) {
                image = _normal;
            } else if (DISABLED_SINK.equalsIgnoreCase(type)) {
                image = _disabledSink;
            } else if (DISABLED_GREY.equalsIgnoreCase(type)) {
                image = _disabledGrey;
            } else if (MIXED.equalsIgnoreCase(type)) {
                image = _mixed;
            }

            // This is a separate test, not part of the else-if chain. A transparent request is
            // checked even when no earlier branch matched.
            if (TRANSPARENT.equalsIgnoreCase(type)) {
                image = _transparent;
            }
            
            return image;
        }

        /**
         * Store the specified image according to the specified state.
         */
        public void setImage(Image img, String type) {
            // Storing null under NORMAL clears the normal slot, and equals then falls back to
            // identity.
            if (NORMAL.equalsIgnoreCase(type)) {
                _normal = img;
            }
            if (DISABLED_SINK.equalsIgnoreCase(type)) {
                _disabledSink = img;
            } else if (DISABLED_GREY.equalsIgnoreCase(type)) {
                _disabledGrey = img;
            } else if (MIXED.equalsIgnoreCase(type)) {
                _mixed = img;
            }

            if (TRANSPARENT.equalsIgnoreCase(type)) {
                _transparent = img;
            }
        }

        /**
         * Groups compare equal by their normal image. hashCode is not overridden, so equal groups
         * need not hash alike.
         */
        public boolean equals(Object obj) {
            if (obj instanceof ImageGroup) {
                Image image = ((ImageGroup)obj).getImage(ImageCache.NORMAL);
                if (image != null) {
                    return image.equals(_normal);
                } else {
                    return super.equals(obj);
                }
            } else {
                return super.equals(obj);
            }
        }

    } // class ImageGroup

} // class ImageCache
