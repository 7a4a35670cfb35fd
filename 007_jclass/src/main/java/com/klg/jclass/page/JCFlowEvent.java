package com.klg.jclass.page;

/**
An event class raised by the JCFlow class. It defines several events that log the progress of page layout. Generally these should not be used by users.
 *
*/

public class JCFlowEvent {

    public static final int PAGE_BEGIN = 1;
    public static final int PAGE_END = 2;
    public static final int PAGE_COMPLETE = 3;
    public static final int FRAME_BEGIN = 4;
    public static final int FRAME_END = 5;
    public static final int FRAME_COMPLETE = 6;

    protected JCFlow source;
    protected int eventId;
    protected PageArea currentPageArea;
    protected PageArea nextPageArea;
    protected String nextAreaName;

    /**
     * Constructs a JCFlowEvent object that informs listeners that they should
     * begin rendering the page or frame elements stored in the PageArea
     * passed as the third argument.
     * @param source -- the source of the event - the JCFlow object
     * @param eventId -- the id of the event.
     * @param currentPageArea -- the PageArea to be rendered.
     */
    public JCFlowEvent(JCFlow source, int eventId, PageArea currentPageArea) {

        // This form accepts begin and complete events only. PAGE_END and FRAME_END are accepted
        // only by the four-argument constructor.
        if (eventId != PAGE_BEGIN && eventId != FRAME_BEGIN
            && eventId != PAGE_COMPLETE && eventId != FRAME_COMPLETE)
            throw new IllegalArgumentException("invalid value for event_id");
        this.source = source;
        this.eventId = eventId;
        this.currentPageArea = currentPageArea;
        this.nextPageArea = null;
        this.nextAreaName = null;
    }

    /**
     * Constructs a JCFlowEvent object that informs listeners that they
     * have completed rendering the current page or frame elements.
     * @param source -- the source of the event - the JCFlow object
     * @param eventId -- the id of the event.
     * @param currentPageArea -- the PageArea that has been rendered.
     * @param nextPageArea -- the PageArea where the rendering will continue.
     * This can be the same as the current area.
     */
    public JCFlowEvent(JCFlow source, int eventId,
                       PageArea currentPageArea, PageArea nextPageArea) {
        if (eventId != PAGE_BEGIN && eventId != PAGE_END &&
            eventId != FRAME_BEGIN && eventId != FRAME_END &&
            eventId != PAGE_COMPLETE && eventId != FRAME_COMPLETE )
            throw new IllegalArgumentException("invalid value for event_id");
        this.source = source;
        this.eventId = eventId;
        this.currentPageArea = currentPageArea;
        this.nextPageArea = nextPageArea;
        // The name is captured here. setNextPageArea does not update it, so getNextElementName
        // keeps reporting the area given at construction.
        if (nextPageArea != null)
            this.nextAreaName = nextPageArea.getName();
        else this.nextAreaName = null;
    }

    /**
     * Returns the source of the event -- the JCFlow object.
     */
    public JCFlow getSource() {
        return this.source;
    }
    /**
     * Returns the area of the current page being parsed.
     */
    public PageArea getCurrentPageArea() {
        return this.currentPageArea;
    }
    /**
     * Returns the next page area passed when the event was created
     * or set via setNextPageArea.
     */
    public PageArea getNextPageArea() {
        return this.nextPageArea;
    }
    /**
     * Returns the name of the next page area passed when the event was
     * created, or null if no next area was given.
     */
    public String getNextElementName() {
        return this.nextAreaName;
    }
    /**
     * Sets the area currently being rendered into.
     * This may be called only in response to a PAGE_BEGIN
     * or FRAME_BEGIN event; for any other event an
     * IllegalArgumentException is thrown.
     */
    public void setNextPageArea(PageArea nextPageArea) {
        // Only PAGE_BEGIN and FRAME_BEGIN events let a listener redirect the flow. Every other
        // event id throws.
        if (this.eventId != PAGE_BEGIN && this.eventId != FRAME_BEGIN)
            throw new IllegalArgumentException("cannot set next page area in a begin call");
        this.nextPageArea = nextPageArea;
    }
}
