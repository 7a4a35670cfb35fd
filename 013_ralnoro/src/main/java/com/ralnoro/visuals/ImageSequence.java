package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmListener;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An ImageSequence wraps a sequence of images similar to Imageview
 * and produces a " flipbook animation".
 * <ul>
 * <li>Sequence - The list of image files that can optionally
 * be stored into a StringCollection model
 * <li>Alarm - An alarm object contains the interval between
 * frames, which can be typically about 1000 for one second
 * </ul>
 */
public class ImageSequence extends ImageView 
	implements AlarmListener, PropertyChangeListener, ContentsChangedListener
{

    /**
     * Serialization identifier; the image vector, count and index are transient and are rebuilt in
     * readObject.
     */
    static final long serialVersionUID = 353809234376815640L;

    static final String [] requiredInterfacesString = {"com.ralnoro.collection.StaticOrderedCollectionInterface"};

    /**
     * Return ExendedBeanInfo even if called statically.
     * @return ExtendedBeanInfo
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String propertyMetadata[][][] = {
            {{"Name", "alarm"}, {"Short description", "Alarm object to fire events when image should change."}},
            {{"Name", "sequence"}, {"Short description", "Source strings for the sequence of images to display."}}
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "sequence";
        ebi.defaultOutputPropertyName = "sequence";
        ebi.shortDescription = "Image view with sequential display of images";
        ebi.propertyMetadata = propertyMetadata;

        return ebi;
    }
   
    transient Vector images;	    // Images in the sequence
    /**
     * A value of -1 means no sequence has been set, which is different from an empty sequence of
     * 0.
     */
    transient int nImages = -1;	// Number of Images in the Sequence
    transient int count = 0;	// Index of current image

    // a reference to the alarm that controls the animation frame rate
    Alarm frameAlarm;

    // storage for non-model property
    String imageSources[];

    /**
     * Constructs an ImageSequence with its own alarm firing every 500 milliseconds.
    */
    public ImageSequence() {
        setResizeToFit(false);

	// create the alarm and its listeners
	frameAlarm = new Alarm();
	frameAlarm.addAlarmListener(this);
        frameAlarm.setInterval(500L);

	// listen to changes in the alarm
	frameAlarm.addPropertyChangeListener(this);

	// create the vector for the sequence
	images = new Vector();
    }

    /**
     * Constructs an ImageSequence and uses alarm as the animation fram rate timer
    */
    public ImageSequence(Alarm alarm) {
        setResizeToFit(false);

	// create the alarm and its listeners
	frameAlarm = alarm;
	frameAlarm.addAlarmListener(this);

	// listen to changes in the alarm
	frameAlarm.addPropertyChangeListener(this);

	// create the vector for the sequence
	images = new Vector();
    }

    /**
     * Constructs an ImageSequence and loads the set of images
    */
    public ImageSequence(String[] sources) {
        this();

        // load the sequence
        setSequence(sources);
    }

    /**
     * Constructs an ImageSequence, loads the set of images and uses alarm as the
     * animation rate timer.
    */
    public ImageSequence(Alarm alarm, String[] sources) {
        this(alarm);

        // load the sequence
        setSequence(sources);
    }

    /**
     * A method called when the StringCollection holding the image sequence contents
     * is changed.
     * @param ContentsChangedEvent 
     */
    public void contentsChanged(ContentsChangedEvent evt) {
        StaticOrderedCollectionInterface model = (StaticOrderedCollectionInterface)evt.getSource();
        if (model != null)
            refreshSequence(model);
    }

    /**
     * Called by the Alarm. Change image according to the time elapsed 
     */
    public void fireAlarm(AlarmEvent evt) {
        // Can only apply alarm event to this component, since can have multiple sources 
	// to this class
	if (evt.getSource() != frameAlarm) return;

        // The index runs over nImages, the number of sources, but images skips null loads. If any
        // load returned null, elementAt can go past the end of the vector.
        if (count < nImages) {
            Image img = (Image)images.elementAt(count);
            // show the image that was loaded at index count 
            setImage(img);

            // restart the count at the first image
            if (count == (nImages-1))
                count = 0;
            else 
                count++;

        }
    }

    /**
     * @return Alarm  
     */
    public Alarm getAlarm() {
        return frameAlarm;
    }

    /*
     * @return a Vector with the required interfaces
     */
    public Vector getRequiredInterfaces() {
        // The vector holds one element, which is the whole String array, not its individual
        // entries.
        Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    /**
     * @return a list of image sources
     */
    public String[] getSequence() {
        // The sources are returned as a copy, so callers cannot change the stored array.
        if (nImages <= 0) {
            return null;
	} else {
            String[] list = new String[nImages];
            System.arraycopy(imageSources, 0, list, 0, nImages);
            return list;
	}
    }

    /**
     * Default a StringCollection and listen to it for contents changes. 
     */
    public void initialize() {
        // A model is created only if none exists. It is seeded with the current sources so that
        // earlier setSequence calls are kept.
        if (this.getModelInterface() == null) {
            StringCollection sequence = new StringCollection();
            if (imageSources != null)
                sequence = new StringCollection(imageSources);
    
            sequence.initialize();
            this.setModelInterface(sequence); 
        }
    }
  
    /**
     * Called by the alarm. Propagate the event to the listeners
     */
    public void propertyChange(PropertyChangeEvent event) {
	super.propertyChange(event);
        // Changes on the alarm are re-sent as an "alarm" property change from this object.
        if (event.getSource() == frameAlarm)
           firePropertyChange("alarm", null, frameAlarm);
    }

    // Deserialize by recreating all the transients
    private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        images = new Vector();
        if (imageSources != null) {
            // re-load the sequence
            loadSequence(imageSources);
        }
        // The frame index restarts at zero, because count is transient.
        count = 0;

        // Listen to the frameAlarm
	frameAlarm.addAlarmListener(this);
	// The alarm is serialized with this object, but the listeners must be registered on it again.
	Util.addPropertyChangeListener(frameAlarm, this);
    }

    /**
     * Listens to the model for contents changes and reloads the sequence from it.
     * @param ModelInterface
     */
    public void refresh(ModelInterface model) {
        if (model != null) {
            if (model instanceof OrderedCollectionInterface) {
                ((OrderedCollectionInterface) model).addContentsChangedListener(this);
            }
            // A model that is not an ordered collection interface will throw ClassCastException
            // here.
            refreshSequence((StaticOrderedCollectionInterface)model);
        }
    }

    protected void refreshSequence(StaticOrderedCollectionInterface model) {
        int i=0;
        int nItems = model.count();
        // Each item in the model must be a String, or the cast in the loop below fails.
        imageSources = new String[nItems];

        for (Enumeration e = model.getItems(); e.hasMoreElements(); )
            imageSources[i++] = (String)e.nextElement();
        loadSequence(imageSources);
    }

    /**
     * Sets the alarm controlling the image change rate.
     * @param Alarm 
    */
    public void setAlarm(Alarm newAlarm) {
	// If the new alarm equals the current one, nothing changes and no event is fired.
	if(!com.ralnoro.util.Util.equal(frameAlarm, newAlarm)) {
	    Alarm oldAlarm = frameAlarm;

	    // stop listening to the old alarm
	    frameAlarm.removeAlarmListener(this);

	    frameAlarm = newAlarm;

	    // listen to the new alarm
	    frameAlarm.addAlarmListener(this);
	    Util.addPropertyChangeListener(frameAlarm, this);

	    firePropertyChange("alarm", oldAlarm, frameAlarm);
	}
    }

    /**
     * Accepts a Sequence of ImageSources to display. A StringCollection/StaticOrderedCollection
     * will be populated with the sources or operate on the image files directly.
     * @param String sources
     */
    public synchronized void setSequence(String[] sources) {
        ModelInterface model = this.getModelInterface();
        // With an ordered model, the sources go through the model, and its contents-changed event
        // reloads them. A model of any other type causes the call to be ignored.
        if (model != null && model instanceof OrderedCollectionInterface) {
            StringCollection sequence = new StringCollection(sources);
            ((OrderedCollectionInterface)model).removeAll();
            ((OrderedCollectionInterface)model).addItems(sequence.getItems());
        } else if (model == null) {
            // With no model, a null sources array throws NullPointerException here.
            imageSources = new String[sources.length];
            System.arraycopy(sources, 0, imageSources, 0, sources.length);
            loadSequence(imageSources);
        }
    }

    private void loadSequence(String[] sources) {
        if (sources == null) {
            nImages = -1;
            return;
        }

        // The count is the number of sources, including any entry whose load returned null.
        nImages = sources.length;
        if (count >= nImages)
            count = 0;

        // erase everything from the old vector
        images.removeAllElements();

        // load the new sequence
        for (int i = 0; i < nImages; i++) {
            // the java interpreter loads images lazily.  Therefore, when setImage is
            // called on the actual image, it is loaded at the current index and not before.
            Image img = loadImage(sources[i]);

            if (img != null)
                // load the image into the Image Vector
                images.addElement(img);
        }

        // inform models that an important property changed
        firePropertyChange("sequence", null, null);
    }
 
    private Image loadImage(String source) {
        URL imageURL = null;
        Image img = null;

        try {
            // A source is tried as a URL first and falls back to a file name when it cannot be
            // parsed as a URL.
            imageURL = new URL(source);
            img = getToolkit().getImage(imageURL);
        }
        catch (MalformedURLException e)
        {
            img = getToolkit().getImage(source);
            com.ralnoro.util.Util.println("Source is not a URL: doesn't have to be, can also be a file name");
            com.ralnoro.util.Util.println("MalformedURLException thrown in ImageSequence::"
            + "setSequence(String []src) " + " source = " + source);
        }

        return img;
    }

    /**
     * Start the alarm clock for the frame rate
     */
    public void start() {
        frameAlarm.start();
    }

    /**
     * Stop the alarm clock for the frame rate
     */
    public void stop() {
        frameAlarm.stop();
    }

}
