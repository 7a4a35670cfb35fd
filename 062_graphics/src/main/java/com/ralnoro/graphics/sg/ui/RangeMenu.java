package com.ralnoro.graphics.sg.ui;

import javax.swing.JComboBox;

/**
 * Combo box listing named Unicode blocks; the selected item maps by index to an inclusive code
 * point range through getSelectedRange.
 */
public final class RangeMenu extends JComboBox {

  public static final String RB_KEY = "RangeMenu."; //$NON-NLS-1$

  /**
   * Each row is {first, last}, both inclusive, so a block's size is last - first + 1, e.g. Basic
   * Latin {0x0000, 0x007f} holds 128 code points. Rows line up by index with UNICODE_RANGE_NAMES,
   * so adding, removing or reordering a row here needs the same change there, or the menu shows
   * one block's name and returns another's range.
   */
  private final int[][] UNICODE_RANGES = {                          // Unicode range, inclusive
    {0x0370, 0x03ff},  // Greek
    {0x1f00, 0x1fff},  // Greek Extended
    {0x0000, 0x007f},  // Basic Latin
    {0x0080, 0x00ff},  // Latin Supplement       
    {0x0100, 0x017f},  // Latin Extended-A
    {0x0180, 0x024f},  // Latin Extended-B
    {0x1e00, 0x1eff},  // Latin Extended Additional
    {0x2200, 0x22ff},  // Mathematical Operators
    {0x20a0, 0x20cf},  // Currency Symbols
    {0xfb00, 0xfb4f},  // Alphabetic Presentation Forms
    {0x0600, 0x06ff},  // Arabic
    {0xfb50, 0xfdff},  // Arabic Presentation Forms-A
    {0xfe70, 0xfeff},  // Arabic Presentation Forms-B
    {0x0530, 0x058f},  // Armenian
    {0x2190, 0x21ff},  // Arrows
    {0x0980, 0x09ff},  // Bengali
    {0x2580, 0x259f},  // Block Elements
    {0x3100, 0x312f},  // Bopomofo
    {0x31a0, 0x31bf},  // Bopomofo Extended
    {0x2500, 0x257f},  // Box Drawing
    {0x2800, 0x28ff},  // Braille Patterns
    {0x1400, 0x167f},  // Canadian Aboriginal Syllabics
    {0x13a0, 0x13ff},  // Cherokee
    {0x3300, 0x33ff},  // CJK Compatibility
    {0xfe30, 0xfe4f},  // CJK Compatibility Forms
    {0xf900, 0xfaff},  // CJK Compatibility Ideographs
    {0x2e80, 0x2fdf},  // CJK and KangXi Radicals
    {0x3000, 0x303f},  // CJK Symbols and Punctuations
    {0x4e00, 0x9faf},  // CJK Unified Ideographs
    {0x3400, 0x4dbf},  // CJK Unified Ideographs Extension A
    {0x0300, 0x036f},  // Combining Diacritical Marks
    {0xfe20, 0xfe2f},  // Combining Half Marks
    {0x20d0, 0x20ff},  // Combining Marks for Symbols
    {0x2400, 0x243f},  // Control Pictures
    {0x0400, 0x04ff},  // Cyrillic
    {0x0900, 0x097f},  // Devanagri
    {0x2700, 0x27bf},  // Dingbats
    {0x2460, 0x24ff},  // Enclosed Alphanumerics
    {0x3200, 0x32ff},  // Enclosed CJK Letters and Months
    {0x1200, 0x137f},  // Ethiopic
    {0x2000, 0x206f},  // General Punctuation
    {0x25a0, 0x25ff},  // Geometric Shapes
    {0x10a0, 0x10ff},  // Georgian
    {0x0a80, 0x0aff},  // Gujrati
    {0x0a00, 0x0a7f},  // Gurmukhi
    {0xff00, 0xffef},  // Halfwidth and Fullwidth Forms
    {0x3130, 0x318f},  // Hangul Compatibility Jamo
    {0x1100, 0x11ff},  // Hangul Jamo
    {0xac00, 0xd7af},  // Hangul Syllables
    {0x0590, 0x05ff},  // Hebrew
    {0x3040, 0x309f},  // Hiragana
    {0x2ff0, 0x2fff},  // Ideographic Description Characters
    {0x0250, 0x02af},  // IPA Extensions
    {0x3190, 0x319f},  // Kanbun
    {0x0c80, 0x0cff},  // Kannada
    {0x30a0, 0x30ff},  // Katakana
    {0x1780, 0x17ff},  // Khmer
    {0x0e80, 0x0eff},  // Lao
    {0x2100, 0x214f},  // Letterlike Symbols
    {0x0d00, 0x0d7f},  // Malayalam
    {0x2600, 0x26ff},  // Miscellaneous Symbols
    {0x2300, 0x23ff},  // Miscellaneous Technical
    {0x1800, 0x18af},  // Mongolian
    {0x1000, 0x109f},  // Myanmar
    {0x2150, 0x218f},  // Number Forms
    {0x1680, 0x169f},  // Ogham
    {0x2440, 0x245f},  // Optical Character Recognition
    {0x0b00, 0x0b7f},  // Oriya
    {0x16a0, 0x16f0},  // Runic
    {0x0d80, 0x0dff},  // Sinhala
    {0xfe50, 0xfe6f},  // Small Form Variants
    {0x02b0, 0x02ff},  // Spacing Modifier Letters
    {0xfff0, 0xffff},  // Specials
    {0x2070, 0x209f},  // Super / Subscripts
    {0x0700, 0x074f},  // Syriac
    {0x0b80, 0x0bff},  // Tamil
    {0x0c00, 0x0c7f},  // Telagu
    {0x0780, 0x07bf},  // Thaana
    {0x0e00, 0x0e7f},  // Thai
    {0x0f00, 0x0fbf},  // Tibetan
    {0xa000, 0xa48f},  // Yi
    {0xe000, 0xf8ff},  // Private Use Area
  };

  /**
   * Display names, one per row of UNICODE_RANGES and in the same order; the menu items are added
   * from this array, so its length sets how many indices the user can pick. Each name is looked up
   * under the RB_KEY prefix when the instance is built, so every key needs a matching resource
   * entry.
   */
  private final String[] UNICODE_RANGE_NAMES = {
    RB.getStringResource(RB_KEY, "greek.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "greekExt.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "basicLatin.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "latinSup.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "latinExtA.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "latinExtB.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "latinExtAdd.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "mathematicalOps.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "currencySymbols.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "alphabeticPresentationForms.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "arabic.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "arabicPresentationFormsA.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "arabicPresentationFormsB.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "armenian.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "arrows.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "bengali.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "blockElements.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "bopomofo.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "bopomofoExt.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "boxDrawing.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "braille.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "canadianAS.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cherokee.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cjkCompatibility.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cjkCompatibilityForms.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cjkCompatibilityIdeographs.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cjkAndKangXi.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cjkSymbolsAndPunctuations.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cjkUnified.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cjkUnifiedExtA.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cdm.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "combiningHalfMarks.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "combiningMarksForSymbols.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "controlPics.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "cyrillic.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "devanagri.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "dingbats.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "enclosedAlphanumerics.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "enclosedCJKLettersAndMonths.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "ethiopic.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "generalPunctiation.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "geometicShapes.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "georgian.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "gujrati.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "gurmukhi.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "halfwidthAndFullwidth.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "hangul.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "hangulJamo.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "hangulSyllables.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "hebrew.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "hiragana.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "ideographicDescription.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "ipaExt.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "kanbum.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "kannada.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "katakana.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "khmer.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "lao.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "letterlikeSymbols.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "malayalam.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "miscSymbols.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "misc.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "mongolian.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "myanmar.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "numberForms.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "ogham.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "ocr.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "oriya.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "runic.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "sinhala.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "smallFormVariants.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "sml.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "specials.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "supsAndSubs.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "syriac.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "tamil.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "telagu.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "thaana.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "thai.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "tibetan.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "yi.txt"), //$NON-NLS-1$
    RB.getStringResource(RB_KEY, "privateUseArea.txt"), //$NON-NLS-1$
  };

  /**
   * Fills the menu from UNICODE_RANGE_NAMES in array order, so item index i always corresponds to
   * UNICODE_RANGES[i].
   */
  public RangeMenu() {
    super();

    for (int i = 0; i < UNICODE_RANGE_NAMES.length; i++) {
      addItem(UNICODE_RANGE_NAMES[i]);
    }

    // Starts with the first block selected so getSelectedRange has a valid index right after
    // construction instead of -1.
    this.setSelectedIndex(0);
  }

  /**
   * Returns the {first, last} inclusive pair for the selected item. The array row itself is
   * returned, so a caller that writes into it changes the table for this menu. With no selection
   * the index is -1 and the lookup throws ArrayIndexOutOfBoundsException.
   */
  public int[] getSelectedRange() {
    return UNICODE_RANGES[getSelectedIndex()];
  }
}
