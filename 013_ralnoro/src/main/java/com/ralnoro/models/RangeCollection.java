/*
 * Keeps an ordered list of range segments, each with a minimum, a maximum and a COLOR entry, and
 * maps a number to the segment or color whose range holds it. In contiguous mode, segments are
 * added only into an empty list or at an end whose bound they meet, and are removed only from
 * either end. Values beyond the outer bounds clamp to the end segment. Changes to the inner
 * collection come back through contentsChanged and go out to this object's listeners as one event,
 * unless disableEvents has closed the gate. As a data monitor, it parses string values and colors
 * a visual component's foreground by the result.
 */
package com.ralnoro.models;

import com.ralnoro.Component;
import com.ralnoro.ComponentException;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.awt.VisualInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.text.Message;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.datamonitors.DataMonitorInterface;

import java.awt.Color;
import java.io.Serializable;
import java.util.Enumeration;

/** Class to collect RangeSegment objects.
  * 
  */
public class RangeCollection extends Component implements RangeCollectionInterface, DataMonitorInterface,
   ContentsChangedListener, ContentsChangedSource, EventGateInterface, Serializable {

    public static final String RB_KEY = "RangeCollection.";
    static final long serialVersionUID = -547193798215671377L;
    /**
     * Holds the segments in range order; in contiguous mode, the first segment's minimum is the
     * lowest bound and the last segment's maximum is the highest.
     */
    protected OrderedCollection segments;
    /**
     * Number of disableEvents calls not yet matched by enableEvents; while it is above zero,
     * change events are dropped.
     */
    protected int pendingEventGateCount;
    protected boolean contiguousSegmentsRequired;
    // events
    protected transient ContentsChangedListenerList allContentsChangedListeners;

    public static ExtendedBeanInfo getExtendedBeanInfo() {
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // Chained assignment, so the default input and output properties are both named text.
        ebi.defaultInputPropertyName =
        ebi.defaultOutputPropertyName = "text";
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
        return ebi;
    }

    /**
     * The default ranges share their bounds: 0 to 33 red, 33 to 67 yellow, 67 to 100 green.
     */
    public RangeCollection() {
        this(new RangeSegment[] {
            new RangeSegment(new Double(0), new Double(33), Color.red),
            new RangeSegment(new Double(33), new Double(67), Color.yellow),
            new RangeSegment(new Double(67), new Double(100), Color.green)
        });
    }
    public RangeCollection(RangeSegmentInterface[] rangeSegments) {
        segments = new OrderedCollection(rangeSegments.length);
        for(int i = 0 ; i < rangeSegments.length ; i++) segments.add((Object)rangeSegments[i]);

        // Listening to the inner collection is what lets each segment change reach this object's
        // own listeners through contentsChanged.
        segments.addContentsChangedListener(this);
    }

    public void setDefaultValues() {
        super.setDefaultValues();
        contiguousSegmentsRequired = true;
    }

    // RangeCollection implementation
    public boolean isContiguousSegmentsRequired() { return contiguousSegmentsRequired; }
    public void setContiguousSegmentsRequired(boolean contiguousSegmentsRequired) {
        this.contiguousSegmentsRequired = contiguousSegmentsRequired;
    }
    public int getSegmentCount() { return segments.count(); }
    public Enumeration getSegments() { return segments.getItems(); }
    public RangeSegmentInterface getSegment(int index) {
        // On an empty collection any index returns null, because this is checked before the bounds
        // test that would otherwise throw.
        if (segments.count() == 0 ) return null;
        if ((index < 0) || (index >= segments.count())) {
            throw new IndexOutOfBoundsException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
        } else {
            return (RangeSegmentInterface)segments.get(index);
        }
    }
    public RangeSegmentInterface getSegment(double value) {
        if (segments.count() == 0 ) return null;

        RangeSegmentInterface tempSeg = null;

        // Out-of-range values clamp to an end segment. With the default ranges, -5 returns the red
        // segment, and 100 or 150 returns the green one.
        if (isContiguousSegmentsRequired()) {
            tempSeg = (RangeSegmentInterface)segments.get(0);
            if (value < tempSeg.getMinimumNumber().doubleValue()) return tempSeg;
            tempSeg = (RangeSegmentInterface)segments.get(segments.count() - 1);
            if (value >= tempSeg.getMaximumNumber().doubleValue()) return tempSeg;
        }

        for (int i = 0; i < segments.count(); i++) {
            RangeSegmentInterface loopSeg = (RangeSegmentInterface)segments.get(i);
            // Both bounds are inclusive and the first match wins, so a shared bound such as 33
            // belongs to the earlier segment, red. A value that falls in no range returns null.
            if (value >= loopSeg.getMinimumNumber().doubleValue() &&
                 value <= loopSeg.getMaximumNumber().doubleValue()) {
                tempSeg = loopSeg;
                break;
            }
        }
        
        return tempSeg;
    }
    public void addSegment(RangeSegmentInterface segment) {
        // The new segment is prepended if its maximum equals the first minimum, appended if its
        // minimum equals the last maximum, and otherwise ignored. With the defaults, a 100 to 120
        // segment is appended and a 110 to 120 one is dropped. Bounds are compared by exact double
        // equality.
        if (isContiguousSegmentsRequired()) {
            if (segments.count() == 0 ) {
                segments.add(segment, 0);
            } else if (segment.getMaximumNumber().doubleValue() == ((RangeSegmentInterface)segments.get(0)).getMinimumNumber().doubleValue() ) {
                segments.add(segment, 0);
            } else if (segment.getMinimumNumber().doubleValue() == ((RangeSegmentInterface)segments.get(segments.count() - 1)).getMaximumNumber().doubleValue() ) {
                segments.add(segment, segments.count());
            }
        } else {
            segments.add(segment, segments.count());
        }
    }
    public void removeSegment(RangeSegmentInterface segment) {
        if (segments.count() == 0 ) return;
        if (isContiguousSegmentsRequired()) {
            // Compared by identity, and only the first or last segment is removed, so a middle
            // segment stays in place.
            if (segment  == ((RangeSegmentInterface)segments.get(0)) ) {
                segments.removeAt(0);
            } else if (segment  == ((RangeSegmentInterface)segments.get(segments.count() - 1)) ) {
                segments.removeAt(segments.count() - 1);
            }
        } else {
            segments.remove(segment);
        }
    }
    public void removeSegment(int index) {
        if (segments.count() == 0 ) return;
        if (isContiguousSegmentsRequired()) {
            // The same end-only rule applies by position: a middle index is ignored in contiguous
            // mode.
            if (index == 0 || index == segments.count() - 1 ) {
                segments.removeAt(index);
            }
        } else {
            segments.removeAt(index);
        }
    }
    public void removeAllSegments() {
        segments.removeAll();
    }
    public Color getColor(double value) {
        // Returns black for an empty collection, but null further down when segments exist and
        // none holds the value.
        if (segments.count() == 0 ) return Color.black;

        RangeSegmentInterface segment = null;

        if (isContiguousSegmentsRequired()) {
            segment = (RangeSegmentInterface)segments.get(0);
            // A value below the first minimum gets the first color, and one above the last maximum
            // gets the last color; the color is read from the segment's COLOR entry.
            if (value < segment.getMinimumNumber().doubleValue())
                 return (Color)segment.get("COLOR");

            segment = (RangeSegmentInterface)segments.get(segments.count() - 1);
            if (value > segment.getMaximumNumber().doubleValue())
                return (Color)segment.get("COLOR");
        }

        for (int i = 0; i < segments.count(); i++) {
            RangeSegmentInterface tempSegment = (RangeSegmentInterface)segments.get(i);
            if (value >= tempSegment.getMinimumNumber().doubleValue() && value <=
                 tempSegment.getMaximumNumber().doubleValue()) {
                segment = tempSegment;
                break;
            }
        }

        if (segment != null) return (Color)segment.get("COLOR");

        return null;
    }
    // ContentsChangedListener implementation
    public void contentsChanged(ContentsChangedEvent cev) {
        // Re-fires with this object as the source, so listeners see the RangeCollection rather
        // than the inner collection.
        fireContentsChanged(new ContentsChangedEvent(this));
    }

    // ContentsChangedSource implementation
    public void addContentsChangedListener(ContentsChangedListener listener) {
        if (allContentsChangedListeners == null)
            allContentsChangedListeners = new ContentsChangedListenerList();
        allContentsChangedListeners.add(listener);
    }
    public void removeContentsChangedListener(ContentsChangedListener listener) {
        if (allContentsChangedListeners != null)
            allContentsChangedListeners.remove(listener);
    }
    protected void fireContentsChanged(ContentsChangedEvent event) {
        // Events raised while the gate is closed are discarded, not queued; enableEvents makes up
        // for them with a single event.
        if (pendingEventGateCount > 0) return;

        if (allContentsChangedListeners != null) {
            ContentsChangedListener[] listenerList = allContentsChangedListeners.getListeners();
            int n = listenerList.length;
            for (int i = 0; i < n; i++) {
                ContentsChangedListener listener = listenerList[i];
                listener.contentsChanged(event);
            }
        }
    }
    // EventGateInterface
    public void disableEvents() { pendingEventGateCount++; }
    public synchronized void enableEvents() {
        // Counts nest. After two disableEvents calls, the first enableEvents leaves the count at 1
        // and fires nothing, and the second reaches 0 and fires once. The check on the count stops
        // an extra call from going below zero.
        if (pendingEventGateCount > 0 && --pendingEventGateCount == 0) {
           // fire a single full-on change
            fireContentsChanged(new ContentsChangedEvent(this));
        }
    }
    // DataMonitorInterface
    public void monitorData(Object component, Object value) {
        // For example, " 50 " trims to 50 and parses to 50.0, and with the default ranges this
        // sets a yellow foreground. Blank text returns with no change, unparsable text throws a
        // ComponentException built from the text, and a value that is not a string throws one as
        // well.
        if (value instanceof String) {
            String valueString = (String)value;
            valueString = valueString.trim();

            // return if nothing, blank, null or no length
            if (valueString == null || valueString.length() == 0) return;

            try {
                double valueDouble = Double.valueOf(valueString).doubleValue();
                Color valueColor = getColor(valueDouble);

                // Components of other types get no color, though the value is still parsed and
                // looked up.
                if (component instanceof VisualInterface) {
                    VisualInterface visualComponent = (VisualInterface)component;
                    visualComponent.setForegroundColor(valueColor);
                }
            } catch (NumberFormatException e) {
                throw new ComponentException(Message.format(RB.getStringResource("stringToDouble.ex.txt"), valueString));
            }
        } else {
            throw new ComponentException(RB.getStringResource(RB_KEY, "monitor.ex.txt"));
        }
    }

    public Object clone() throws CloneNotSupportedException {
        RangeCollection rc = (RangeCollection)super.clone();
        // Gives the copy its own segments collection and registers the copy as its listener, so
        // the copy's contentsChanged relays that collection's changes.
        rc.segments = (OrderedCollection)segments.clone();
        rc.segments.addContentsChangedListener(rc);
        // Resetting the gate count means the copy starts with events enabled, even if the original
        // was between disableEvents and enableEvents.
        rc.reset();
        return rc;
    }
    private void reset() {
        pendingEventGateCount = 0;
    }
    // Segments are copied only when deeply is set
    public Object clone(DeepCloneSupport support, boolean deeply) throws CloneNotSupportedException {
       synchronized(this) {
           RangeCollection clone = (RangeCollection)super.clone();
           clone.reset();
           // The original-to-copy pair is registered with support before the segments are copied.
           if (support != null) support.register(this, clone);
           // When deeply is false, segments is left as super.clone set it, and the copy is not
           // added as a listener.
           if (deeply) {
              try {
                 if (support == null) clone.segments = (OrderedCollection)segments.clone();
                 else                 clone.segments = (OrderedCollection)segments.clone(support, deeply);
                 clone.segments.addContentsChangedListener(clone);
              } catch (NullPointerException e) {
                 throw new CloneNotSupportedException("support == null");
              }
           }
           return clone;
       }
    }
}
