package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.report.models.Footer;
import com.ralnoro.report.models.RepeatingBand;
import com.ralnoro.report.models.layout.GriddedLayout;

/**
 * The footer of a section: a banner image, three text or image columns and a divider line, laid
 * out divider on top, then the text row, then the banner.
 */
public class CitationFooter extends CitationRepeatingBand {

    /**
     * Row order for displayOrder(): divider first and banner last, the reverse of the header's
     * order.
     */
    private static final int[] DISPLAY_ORDER = { DIVIDER_ORDER, LEFT_ORDER, MIDDLE_ORDER, RIGHT_ORDER, BANNER_ORDER };

    /** A new footer, not yet set on the section. */
    public CitationFooter(CitationSection section) {
        // Only the wrapping constructor sets a new footer on the section; this one leaves it
        // unattached.
        this(section, null, false);
    }

    /** Wraps the section's footer; a section without one gets a new one. */
    public CitationFooter(CitationSection section, Footer footer) {
        this(section, footer, true);
    }

    private CitationFooter(CitationSection section, Footer footer, boolean attach) {
        super(section);
        if (footer == null) {
            footer = new Footer();
            if (attach && section.getSection() != null)
                section.getSection().setFooter(footer);
        }
        // A layout that is not a grid is replaced by a three-column grid, one column per text or
        // image column.
        if (!(footer.getLayout() instanceof GriddedLayout)) {
            GriddedLayout layout = new GriddedLayout();
            layout.setColumns(3);
            footer.setLayout(layout);
        }
        setROMElement(footer);
        // The band's pieces are read from the model's repeating band.
        if (getROMElement() instanceof RepeatingBand)
            initialize((RepeatingBand) getROMElement());
        // The wrapper starts without unsaved changes, whatever the set-up above marked.
        resetUnsavedChangesFlag();
    }

    public Footer getFooter() {
        return (Footer) getROMElement();
    }

    protected int[] displayOrder() {
        return DISPLAY_ORDER;
    }

    /** Aligns the footer's banner. */
    public void setAlignment(String alignment) {
        setBannerAlignment(alignment);
        // A banner alignment counts as a structure change.
        noteChange(1);
    }

    public String getAlignment() {
        return getBannerAlignment();
    }
}
