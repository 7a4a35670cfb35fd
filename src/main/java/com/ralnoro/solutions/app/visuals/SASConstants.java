package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.util.SASLegalNotices;

import java.awt.Color;

/**
 * Look and text shared by the application frames: the banner's brand blue and the legal statement
 * of the about and legal notices dialogs.
 */
public final class SASConstants {

    /** The brand blue of the banner and about box. */
    public static final Color SAS_BLUE = new Color(0, 102, 204);

    /**
     * Holds constants only and is never instantiated.
     */
    private SASConstants() {
    }

    /**
     * The legal statement for a copyright from {@code firstYear} (to {@code lastYear}, if given and
     * different), followed by the third-party notices when there are any.
     */
    public static String getLegalStatement(String firstYear, String lastYear, String thirdPartyInfo) {
        // Only delegates to SASLegalNotices, so the dialogs and that class give the same text.
        return SASLegalNotices.getLegalStatement(firstYear, lastYear, thirdPartyInfo);
    }
}
