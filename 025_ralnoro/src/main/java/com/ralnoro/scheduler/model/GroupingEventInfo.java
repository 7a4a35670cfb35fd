package com.ralnoro.scheduler.model;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p/>
 * This class is used to handle grouping requirements on a job or a flow. This
 * grouping combines its dependencies with an 'AND' or 'OR' condition, and
 * dependencies may themselves be further groupings.
 */
public class GroupingEventInfo extends DisplayInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final ResourceBundle m_bundle = ResourceBundle.getBundle(GroupingEventInfo.class
            .getName().substring(0, GroupingEventInfo.class.getName().lastIndexOf('.')) +
            ".PropertyBundle", Locale.getDefault());
    /**
     * The image name for the grouping.
     */
    public static final String IconName = m_bundle.getString("Grouping.image");
    // grouping constants.
    /**
     * The AND grouping condition when multiple events are used.
     */
    public static final int AND = 0;
    /**
     * The OR grouping condition when multiple events are used.
     */
    public static final int OR = 1;
    /**
     * The <code>JobInfo</code> or <code>FlowInfo</code> object that this event
     * is attached to.
     */
    private DisplayInfo m_target;
    // the type of grouping.
    private int m_condition = -1;
    // the objects combined by this grouping, which may also be further
    // grouping events.
    private Vector m_objects = new Vector(2);

    /**
     * Class constructor when the grouping event will attach to a job.
     *
     * @param target The job to attach this group to.
     */
    public GroupingEventInfo(JobInfo target) {
        // The id comes from the identity-based hashCode at construction time. It is not stable
        // across runs or serialisation, and two groupings may share it.
        super("", null, IconName);
        // m_condition stays -1 until setEventType succeeds, and toString shows the OR text for it.
        setId(String.valueOf(hashCode()));
        m_target = target;
    }

    /**
     * Class constructor when the grouping event will attach to a flow.
     *
     * @param target The flow to attach this group to.
     */
    public GroupingEventInfo(FlowInfo target) {
        super("", null, IconName);
        setId(String.valueOf(hashCode()));
        m_target = target;
    }

    /**
     * Class constructor to initialize this object and the type of grouping
     * required.
     *
     * @param target    The job to attach this group to.
     * @param condition The condition that this grouping is for
     * @see #setEventType(int)
     */
    public GroupingEventInfo(JobInfo target, int condition) {
        this(target);
        // An invalid condition is silently ignored here, because the boolean result is dropped, so
        // m_condition stays -1.
        setEventType(condition);
    }

    /**
     * Add a dependency to this grouping event. There is no check that an
     * infinite loop of grouping events does not occur.
     *
     * @param object The display info object to add as part of this grouping
     * @return True if successful
     */
    public boolean addDependency(DisplayInfo object) {
        // Duplicates and null are accepted. A grouping that contains itself makes removeDependency
        // and writeObject recurse without end.
        return m_objects.add(object);
    }

    /**
     * Removes the dependency from this grouping event or from one of its
     * nested grouping events.
     * <p/>
     *
     * @param object The display info object to remove from this list
     * @return true if this item was removed from the list of dependencies.
     */
    public boolean removeDependency(DisplayInfo object) {
        // The direct list is tried first, and only one occurrence is removed, found by equals.
        if (m_objects.remove(object)) {
            return true;
        }
        // may be on another grouping event
        boolean rc = false;
        Iterator i = m_objects.iterator();
        // The search stops at the first nested grouping that removes the object. Groupings later
        // in the list are not searched.
        while (i.hasNext() && !rc) {
            final DisplayInfo obj = (DisplayInfo) i.next();
            if (obj instanceof GroupingEventInfo) {
                rc = ((GroupingEventInfo) obj).removeDependency(object);
            }
        }
        return rc;
    }

    /**
     * Return all the dependencies of this object. These may be another
     * grouping, or display info objects.
     * <p/>
     *
     * @return List of DisplayInfo objects
     */
    public List getDependencies() {
        // This returns the live internal Vector, so changes made by the caller alter this
        // grouping.
        return m_objects;
    }

    /**
     * Set the dependencies of this object. These may be another grouping, or
     * display info objects.
     * <p/>
     *
     * @param objects The new list of objects this grouping is to consider
     * @return true if operation was successful
     */
    public boolean setDependencies(List objects) {
        // The list is cleared before copying, so passing this grouping's own list (from
        // getDependencies) leaves it empty. A null list throws after the clear, which also leaves
        // it empty.
        m_objects.clear();
        return m_objects.addAll(objects);
    }

    /**
     * Get the string representation of this object based upon its grouping
     * condition.
     * <p/>
     *
     * @return The string representation of this condition
     */
    public String toString() {
        return toString(Locale.getDefault());
    }

    /**
     * Get the string representation of this object based upon its grouping
     * condition.
     * <p/>
     *
     * @param locale The locale that the String should be translated for.
     * @return The string representation of this condition
     */
    public String toString(Locale locale) {
        return toString(m_condition, locale);
    }

    /**
     * Get the string representation of a grouping condition.
     * <p/>
     *
     * @param condition The condition we want the string representation of. This
     *                  should be AND or OR.
     * @param locale    The locale that the String should be translated for.
     * @return The text for AND, or the text for OR for any other condition.
     */
    public static String toString(int condition, Locale locale) {
        // Only AND is tested, so -1 and any other value produce the OR text.
        if (condition == AND) {
            return m_bundle.getString("GroupingEventInfo.Condition.And.txt");
        }
        return m_bundle.getString("GroupingEventInfo.Condition.Or.txt");
    }

    /**
     * Get the event type (grouping condition that is defined in this class as a
     * public final constant).
     * <p/>
     *
     * @return Value of m_condition.
     */
    public int getEventType() {
        return m_condition;
    }

    /**
     * Get the flow or job this grouping is attached to.
     * <p/>
     *
     * @return Value of m_target.
     */
    public DisplayInfo getTarget() {
        return (m_target);
    }

    /**
     * Set the job this grouping is assigned to.
     * <p/>
     *
     * @param f The job this object is attached to.
     * @return Always true.
     */
    public boolean setTarget(JobInfo f) {
        m_target = f;
        return true;
    }

    /**
     * Set the flow this grouping is assigned to.
     * <p/>
     *
     * @param f The flow this object is attached to.
     * @return Always true.
     */
    public boolean setTarget(FlowInfo f) {
        m_target = f;
        return true;
    }

    /**
     * Set m_condition .
     * <p/>
     *
     * @param condition the new m_condition value
     * @return True if the condition is AND or OR and has been set
     */
    public boolean setEventType(int condition) {
        // Only 0 (AND) and 1 (OR) are accepted. On false the old condition is kept.
        if (condition != AND && condition != OR) {
            return false;
        }
        m_condition = condition;
        return true;
    }

    /**
     * Writes the objects that this grouping references to this stream, nested
     * groupings indented by an additional tab.
     * <p/>
     *
     * @param output The stream we are to write to
     * @param indent The string to indent the text with
     * @throws IOException If a problem occurs writing to the stream.
     */
    public void writeObject(OutputStream output, String indent)
            throws IOException {
        byte[] b = null;
        // The text is encoded with the platform default charset, so the bytes written depend on
        // the JVM's encoding.
        final byte[] newline = "\n".getBytes();
        String s = null;
        // write the objects this grouping applies to
        final int num = (m_objects == null ? 0 : m_objects.size());
        // Each nested grouping is written right after its own line with one more tab. For example,
        // "\t" becomes "\t\t", so depth shows as indentation.
        for (int i = 0; i < num; i++) {
            final DisplayInfo obj = (DisplayInfo) m_objects.get(i);
            output.write(indent.getBytes());
            // A null dependency throws NullPointerException here, after the earlier lines are
            // already written.
            s = "Object: " + obj.getId() + ":" + obj.toString();
            b = s.getBytes();
            output.write(b);
            output.write(newline);
            if (obj instanceof GroupingEventInfo) {
                final String newprefix = indent + "\t";
                ((GroupingEventInfo) obj).writeObject(output, newprefix);
            }
        }
    }
}
