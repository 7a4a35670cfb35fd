package com.ralnoro.visuals;

/**
 * This interface is used by the developers of the look and feels classes to get
 * the default information about border types.
 */
public interface VisualAspects 
{
      /** 
      * Bordertype is none.  
      */
      public final static int BDR_NONE = -1;
      /** 
      * Bordertype is raised outer.  
      */
      public final static int BDR_RAISED_OUTER = 0;
      /** 
      * Bordertype is raised inner.  
      */
      public final static int BDR_RAISED_INNER = 1;
      /** 
      * Bordertype is sunken outer.  
      */
      public final static int BDR_SUNKEN_OUTER = 2;
      /** 
      * Bordertype is sunken inner.  
      */
      public final static int BDR_SUNKEN_INNER = 3;
      /** 
      * Bordertype is window border.  
      */
      public final static int BDR_WINDOW_BORDER = 4;
      /** 
      * Bordertype is button normal.
      */
      public final static int BDR_BUTTON_NORMAL = 5;
      /** 
      * Bordertype is button selected.  
      */
      public final static int BDR_BUTTON_SELECTED = 6;
      /** 
      * Bordertype is button pressed.  
      */
      public final static int BDR_BUTTON_PRESSED = 7;
      /** 
      * Bordertype is field border.  
      */
      public final static int BDR_FIELD_BORDER = 8;
      /** 
      * Bordertype is group border.
      */
      public final static int BDR_GROUP_BORDER = 9;
      /** 
      * Bordertype is flat border.  
      */
      public final static int BDR_FLAT_BORDER = 10;
      /** 
      * Bordertype is flat.
      */
      public final static int BDR_FLAT = 10;
      /** 
      * Bordertype is dip.  
      */
      public final static int BDR_DIP = 11;
      /** 
      * Bordertype is bump.  
      */
      public final static int BDR_BUMP = 12;
      /** 
      * Bordertype is raised.  
      */
      public final static int BDR_RAISED = 13;
      /** 
      * Bordertype is sunken.  
      */
      public final static int BDR_SUNKEN = 14;
      /** 
      * Bordertype is status field border.  
      */
      public final static int BDR_STATUSFIELD_BORDER = 15;
      /** 
      * Button state is none.  
      */
      public final static int BS_NONE = -1;
      /** 
      * Button state is normal. 
      */
      public final static int BS_NORMAL = 0;
      /** 
      * Button state is selected.  
      */
      public final static int BS_SELECTED = 1;
      /** 
      * Button state is pressed.  
      */
      public final static int BS_PRESSED = 2;
      /** 
      * Button state is rounded and normal.  */
      public final static int BS_ROUND_NORMAL = 3;
      /** 
      * Button state is rounded and selected.  
      */
      public final static int BS_ROUND_SELECTED = 4;
      /** 
      * Button state is rounded and pressed.  
      */
      public final static int BS_ROUND_PRESSED = 5;
      /** 
      * Button state is rounded edge and normal.  
      */
      public final static int BS_ROUNDEDGE_NORMAL = 6;
      /** 
      * Button state is rounded edge and selected. 
      */
      public final static int BS_ROUNDEDGE_SELECTED = 7;
      /** 
      * Button state is rounded edge and pressed.  
      */
      public final static int BS_ROUNDEDGE_PRESSED = 8;
      /** 
      * Text layout is right. 
      */
      public final static int DT_RIGHT = 2;
      /** 
      * Text layout is left.  
      */
      public final static int DT_LEFT = 4;
      /** 
      * Text layout is centered.  
      */
      public final static int DT_CENTER = 8; 
      /** 
      * Text layout is underlined.  
      */
      public final static int DT_UNDERLINE = 0x10;
      /** 
      * Text layout is opaque.  
      */
      public final static int DT_OPAQUE  = 0x20;
      /** 
      * The component layout is horizontal.  
      */
      public final static int HORIZONTAL = 1;
      /** 
      * The component layout is vertical.  
      */
      public final static int VERTICAL = 2;
      /** 
      * The center of the layout.  
      */
      public final static int CENTER     = 1;
      /** 
      * The component cardinality is north.  
      */
      public final static int NORTH      = 2;
      /** 
      * The component cardinality is south.  
      */
      public final static int SOUTH      = 3;
      /** 
      * The component cardinality is east. 
      */
      public final static int EAST       = 4;
      /** 
      * The component cardinality is west.  
      */
      public final static int WEST       = 5;
      /** 
      * The component cardinality is northwest.  
      */
      public final static int NORTH_WEST = 6;
      /** 
      * The component cardinality is northeast.  
      */
      public final static int NORTH_EAST = 7;
      /** 
      * The component cardinality is southwest.  
      */
      public final static int SOUTH_WEST = 8;
      /** 
      * The component cardinality is southeast.  
      */
      public final static int SOUTH_EAST = 9;
      /** 
      * Neither text nor image is shown.   
      */
      public final static int SHOW_NONE = 8;
      
      /**
       * SHOW_TEXT and SHOW_IMAGE are distinct bits, so they can be combined. SHOW_NONE is 8, the
       * same number as DT_CENTER, so the two groups must not be mixed.
       */
      public final static int SHOW_TEXT = 16;
     
      public final static int SHOW_IMAGE = 32;
     
      /**
       * The four TEXT_ sides are separate bits: 1, 2, 4 and 8.
       */
      public final static int TEXT_NORTH = 1;
     
      public final static int TEXT_SOUTH = 0x2;
     
      public final static int TEXT_EAST = 0x4;
     
      public final static int TEXT_WEST = 0x8;
     
      /**
       * The CONTENTS_ values use bits 16, 32 and 64, above the side bits, so a side and a contents
       * position can be combined in one int.
       */
      public final static int CONTENTS_LEFT = 16;
     
      public final static int CONTENTS_RIGHT = 32;
     
      public final static int CONTENTS_CENTER = 64;
     
      /**
       * The TEXT_ alignments use bits 128, 256 and 512, so they do not overlap any of the flags
       * above.
       */
      public final static int TEXT_LEFT = 128;
     
      public final static int TEXT_RIGHT = 256;
     
      public final static int TEXT_CENTER = 512;

      public final static boolean DEVELOPMENT = true;

      public final static boolean DOUBLE_BUFFERED = true;
}
