package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.report.models.Header;
import com.ralnoro.report.models.RepeatingBand;
import com.ralnoro.report.models.layout.GriddedLayout;

/**
 * The header of a section: a banner image, three text or image columns and a divider line, laid
 * out banner on top, then the text row, then the divider.
 */
public class CitationHeader extends CitationRepeatingBand {

    /**
     * Row order for displayOrder(): banner first and divider last.
     */
    private static final int[] DISPLAY_ORDER = { BANNER_ORDER, LEFT_ORDER, MIDDLE_ORDER, RIGHT_ORDER, DIVIDER_ORDER };

    /** A new header, not yet set on the section. */
    public CitationHeader(CitationSection section) {
        // Only the wrapping constructor sets a new header on the section; this one leaves it
        // unattached.
        this(section, null, false);
    }

    /** Wraps the section's header; a section without one gets a new one. */
    public CitationHeader(CitationSection section, Header header) {
        this(section, header, true);
    }

    private CitationHeader(CitationSection section, Header header, boolean attach) {
        super(section);
        if (header == null) {
            header = new Header();
            if (attach && section.getSection() != null)
                section.getSection().setHeader(header);
        }
        // The grid layout is in place before the band reads its pieces.
        createExtendedAttributes(header);
        setROMElement(header);
        // The band's pieces are read from the model's repeating band.
        if (getROMElement() instanceof RepeatingBand)
            initialize((RepeatingBand) getROMElement());
        // The wrapper starts without unsaved changes, whatever the set-up above marked.
        resetUnsavedChangesFlag();
    }

    /**
     * Gives the header the grid layout of three columns its pieces are placed in.
     */
    public static void createExtendedAttributes(Header header) {
        // A null header is ignored; an existing grid is kept whatever its column count.
        if (header != null && !(header.getLayout() instanceof GriddedLayout)) {
            GriddedLayout layout = new GriddedLayout();
            layout.setColumns(3);
            header.setLayout(layout);
        }
    }

    public Header getHeader() {
        return (Header) getROMElement();
    }

    protected int[] displayOrder() {
        return DISPLAY_ORDER;
    }

    /** Aligns the header's banner. */
    public void setAlignment(String alignment) {
        setBannerAlignment(alignment);
        // A banner alignment counts as a structure change.
        noteChange(1);
    }

    public String getAlignment() {
        return getBannerAlignment();
    }
}
