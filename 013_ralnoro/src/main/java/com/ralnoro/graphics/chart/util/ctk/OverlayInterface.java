package com.ralnoro.graphics.chart.util.ctk;

/**
 *  Axis binding methods and identifying constants for overlays.
 *
 *
 */
public interface OverlayInterface extends ChartComponentInterface {
// Constants

    /**
     * Identifier used to bind an axis to a group that depends on the data index.
     *
     */
    public final static int                     DATA_VALUE = Integer.MIN_VALUE;

    /** Variable roles for overlays. */
    interface                               VariableRoles {
        /**
        * Identifier which indicates that data axis is bound to the value associated with an Overlay.
        * <p>
        *
        * @see Overlay
        * @see OverlayInterface
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        int                                     VALUE = -1;

        /**
        * Identifier which indicates that data axis is bound to byset group values associated with an overlay.
        * <p>
        *
        * @see #SERIES
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        Integer                                 BYGROUP = new Integer(0);
        /**
        * Identifier which indicates that data axis is bound to group values associated with an overlay.
        * <p>
        *
        * @see #SERIES
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        Integer                                 GROUP = new Integer(1);
        /**
        * Identifier which indicates that axis is bound to the categorical value associated with an Overlay.
        * <p>
        *
        * @see Overlay
        * @see OverlayInterface
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        Integer                                 CATEGORY = new Integer(2);
        /**
        * Identifier which indicates that data axis is bound to subgroup values associated with an overlay.
        * <p>
        *
        * @see #SERIES
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        Integer                                 SUBGROUP = new Integer(3);
        /**
        * Identifier which indicates that data axis is bound to series values associated with an overlay.
        * <p>
        *
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        Integer                                 SERIES = new Integer(4);
        /**
        * Identifier which indicates that axis is bound to the response value associated with an Overlay.
        * <p>
        *
        * @see Overlay
        * @see OverlayInterface
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        Integer                                 RESPONSE = new Integer(100);
        /**
        * Identifier which indicates that axis is bound to the x value associated with an Overlay.
        * <p>
        *
        * @see Overlay
        * @see OverlayInterface
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        Integer                                 X = new Integer(101);
        /**
        * Identifier which indicates that axis is bound to the y value associated with an Overlay.
        * <p>
        *
        * @see Overlay
        * @see OverlayInterface
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        Integer                                 Y = new Integer(102);
        /**
        * Identifier which indicates that axis is bound to the z value associated with an Overlay.
        * <p>
        *
        * @see Overlay
        * @see OverlayInterface
        * @see OverlayInterface#setAxis(java.lang.Object, com.ralnoro.graphics.chart.util.ctk.AxisInterface)
        * @see OverlayInterface#getAxis(java.lang.Object)
        */
        Integer                                 Z = new Integer(103);

        // Statistical
        /** Normal "minimum" variable role. */
        Integer                                 MIN = new Integer(110);
        /** Normal "maximum" variable role. */
        Integer                                 MAX = new Integer(111);
        /** Normal "mean" variable role. */
        Integer                                 MEAN = new Integer(112);
        /** Normal "median" variable role. */
        Integer                                 MEDIAN = new Integer(113);
        /** Normal "lower quartile" variable role. */
        Integer                                 LOWERQUARTILE = new Integer(114);
        /** Normal "upper quartile" variable role. */
        Integer                                 UPPERQUARTILE = new Integer(115);
        /** Normal "upper notch" variable role. */
        Integer                                 UPPERNOTCH = new Integer(116);
        /** Normal "lower notch" variable role. */
        Integer                                 LOWERNOTCH = new Integer(117);

        /** Normal "color" variable role. */
        Integer                                 COLOR = new Integer(120);
        /** Normal "size" variable role. */
        Integer                                 SIZE = new Integer(121);
        /** Response variables start flag. */
        int                                     RESPONSE_START = 201;
        /** Response variables end flag. */
        int                                     RESPONSE_END = 233;
        /** Normal "response" variable role 1. */
        Integer                                 RESPONSE1 = new Integer(201);
        /** Normal "response" variable role 2. */
        Integer                                 RESPONSE2 = new Integer(202);
        /** Normal "response" variable role 3. */
        Integer                                 RESPONSE3 = new Integer(203);
        /** Normal "response" variable role 4. */
        Integer                                 RESPONSE4 = new Integer(204);
        /** Normal "response" variable role 5. */
        Integer                                 RESPONSE5 = new Integer(205);
        /** Normal "response" variable role 6. */
        Integer                                 RESPONSE6 = new Integer(206);
        /** Normal "response" variable role 7. */
        Integer                                 RESPONSE7 = new Integer(207);
        /** Normal "response" variable role 8. */
        Integer                                 RESPONSE8 = new Integer(208);
        /** Normal "response" variable role 9. */
        Integer                                 RESPONSE9 = new Integer(209);
        /** Normal "response" variable role 10. */
        Integer                                 RESPONSE10 = new Integer(210);
        /** Normal "response" variable role 11. */
        Integer                                 RESPONSE11 = new Integer(211);
        /** Normal "response" variable role 12. */
        Integer                                 RESPONSE12 = new Integer(212);
        /** Normal "response" variable role 13. */
        Integer                                 RESPONSE13 = new Integer(213);
        /** Normal "response" variable role 14. */
        Integer                                 RESPONSE14 = new Integer(214);
        /** Normal "response" variable role 15. */
        Integer                                 RESPONSE15 = new Integer(215);
        /** Normal "response" variable role 16. */
        Integer                                 RESPONSE16 = new Integer(216);
        /** Normal "response" variable role 17. */
        Integer                                 RESPONSE17 = new Integer(217);
        /** Normal "response" variable role 18. */
        Integer                                 RESPONSE18 = new Integer(218);
        /** Normal "response" variable role 19. */
        Integer                                 RESPONSE19 = new Integer(219);
        /** Normal "response" variable role 20. */
        Integer                                 RESPONSE20 = new Integer(220);
        /** Normal "response" variable role 21. */
        Integer                                 RESPONSE21 = new Integer(221);
        /** Normal "response" variable role 22. */
        Integer                                 RESPONSE22 = new Integer(222);
        /** Normal "response" variable role 23. */
        Integer                                 RESPONSE23 = new Integer(223);
        /** Normal "response" variable role 24. */
        Integer                                 RESPONSE24 = new Integer(224);
        /** Normal "response" variable role 25. */
        Integer                                 RESPONSE25 = new Integer(225);
        /** Normal "response" variable role 26. */
        Integer                                 RESPONSE26 = new Integer(226);
        /** Normal "response" variable role 27. */
        Integer                                 RESPONSE27 = new Integer(227);
        /** Normal "response" variable role 28. */
        Integer                                 RESPONSE28 = new Integer(228);
        /** Normal "response" variable role 29. */
        Integer                                 RESPONSE29 = new Integer(229);
        /** Normal "response" variable role 30. */
        Integer                                 RESPONSE30 = new Integer(230);
        /** Normal "response" variable role 31. */
        Integer                                 RESPONSE31 = new Integer(231);
        /** Normal "response" variable role 32. */
        Integer                                 RESPONSE32 = new Integer(232);
        /** Color variables start flag. */
        int                                     COLOR_START = 701;
        /** Color variables end flag. */
        int                                     COLOR_END = 733;
        /** Normal "color1 " variable role. */
        Integer                                 COLOR1 = new Integer(701);
        /** Normal "color2 " variable role. */
        Integer                                 COLOR2 = new Integer(702);
        /** Normal "color3 " variable role. */
        Integer                                 COLOR3 = new Integer(703);
        /** Normal "color4 " variable role. */
        Integer                                 COLOR4 = new Integer(704);
        /** Normal "color5 " variable role. */
        Integer                                 COLOR5 = new Integer(705);
        /** Normal "color6 " variable role. */
        Integer                                 COLOR6 = new Integer(706);
        /** Normal "color7 " variable role. */
        Integer                                 COLOR7 = new Integer(707);
        /** Normal "color8 " variable role. */
        Integer                                 COLOR8 = new Integer(708);
        /** Normal "color9 " variable role. */
        Integer                                 COLOR9 = new Integer(709);
        /** Normal "color10 " variable role. */
        Integer                                 COLOR10 = new Integer(710);
        /** Normal "color11 " variable role. */
        Integer                                 COLOR11 = new Integer(711);
        /** Normal "color12 " variable role. */
        Integer                                 COLOR12 = new Integer(712);
        /** Normal "color13 " variable role. */
        Integer                                 COLOR13 = new Integer(713);
        /** Normal "color14 " variable role. */
        Integer                                 COLOR14 = new Integer(714);
        /** Normal "color15 " variable role. */
        Integer                                 COLOR15 = new Integer(715);
        /** Normal "color16 " variable role. */
        Integer                                 COLOR16 = new Integer(716);
        /** Normal "color17 " variable role. */
        Integer                                 COLOR17 = new Integer(717);
        /** Normal "color18 " variable role. */
        Integer                                 COLOR18 = new Integer(718);
        /** Normal "color19 " variable role. */
        Integer                                 COLOR19 = new Integer(719);
        /** Normal "color20 " variable role. */
        Integer                                 COLOR20 = new Integer(720);
        /** Normal "color21 " variable role. */
        Integer                                 COLOR21 = new Integer(721);
        /** Normal "color22 " variable role. */
        Integer                                 COLOR22 = new Integer(722);
        /** Normal "color23 " variable role. */
        Integer                                 COLOR23 = new Integer(723);
        /** Normal "color24 " variable role. */
        Integer                                 COLOR24 = new Integer(724);
        /** Normal "color25 " variable role. */
        Integer                                 COLOR25 = new Integer(725);
        /** Normal "color26 " variable role. */
        Integer                                 COLOR26 = new Integer(726);
        /** Normal "color27 " variable role. */
        Integer                                 COLOR27 = new Integer(727);
        /** Normal "color28 " variable role. */
        Integer                                 COLOR28 = new Integer(728);
        /** Normal "color29 " variable role. */
        Integer                                 COLOR29 = new Integer(729);
        /** Normal "color30 " variable role. */
        Integer                                 COLOR30 = new Integer(730);
        /** Normal "color31 " variable role. */
        Integer                                 COLOR31 = new Integer(731);
        /** Normal "color32 " variable role. */
        Integer                                 COLOR32 = new Integer(732);
        /** ID variables start flag. */
        int                                     ID_START = 401;
        /** ID variables end flag. */
        int                                     ID_END = 433;
        /** Normal "segment" variable role. */
        Integer                                 SEGMENT = new Integer(400);

        /** Normal "identifier 1 " variable role. */
        Integer                                 ID1 = new Integer(401);
        /** Normal "identifier 2 " variable role. */
        Integer                                 ID2 = new Integer(402);
        /** Normal "identifier 3 " variable role. */
        Integer                                 ID3 = new Integer(403);
        /** Normal "identifier 4 " variable role. */
        Integer                                 ID4 = new Integer(404);
        /** Normal "identifier 5 " variable role. */
        Integer                                 ID5 = new Integer(405);
        /** Normal "identifier 6 " variable role. */
        Integer                                 ID6 = new Integer(406);
        /** Normal "identifier 7 " variable role. */
        Integer                                 ID7 = new Integer(407);
        /** Normal "identifier 8 " variable role. */
        Integer                                 ID8 = new Integer(408);
        /** Normal "identifier 9 " variable role. */
        Integer                                 ID9 = new Integer(409);
        /** Normal "identifier 10 " variable role. */
        Integer                                 ID10 = new Integer(410);
        /** Normal "identifier 11 " variable role. */
        Integer                                 ID11 = new Integer(411);
        /** Normal "identifier 12 " variable role. */
        Integer                                 ID12 = new Integer(412);
        /** Normal "identifier 13 " variable role. */
        Integer                                 ID13 = new Integer(413);
        /** Normal "identifier 14 " variable role. */
        Integer                                 ID14 = new Integer(414);
        /** Normal "identifier 15 " variable role. */
        Integer                                 ID15 = new Integer(415);
        /** Normal "identifier 16 " variable role. */
        Integer                                 ID16 = new Integer(416);
        /** Normal "identifier 17 " variable role. */
        Integer                                 ID17 = new Integer(417);
        /** Normal "identifier 18 " variable role. */
        Integer                                 ID18 = new Integer(418);
        /** Normal "identifier 19 " variable role. */
        Integer                                 ID19 = new Integer(419);
        /** Normal "identifier 20 " variable role. */
        Integer                                 ID20 = new Integer(420);
        /** Normal "identifier 21 " variable role. */
        Integer                                 ID21 = new Integer(421);
        /** Normal "identifier 22 " variable role. */
        Integer                                 ID22 = new Integer(422);
        /** Normal "identifier 23 " variable role. */
        Integer                                 ID23 = new Integer(423);
        /** Normal "identifier 24 " variable role. */
        Integer                                 ID24 = new Integer(424);
        /** Normal "identifier 25 " variable role. */
        Integer                                 ID25 = new Integer(425);
        /** Normal "identifier 26 " variable role. */
        Integer                                 ID26 = new Integer(426);
        /** Normal "identifier 27 " variable role. */
        Integer                                 ID27 = new Integer(427);
        /** Normal "identifier 28 " variable role. */
        Integer                                 ID28 = new Integer(428);
        /** Normal "identifier 29 " variable role. */
        Integer                                 ID29 = new Integer(429);
        /** Normal "identifier 30 " variable role. */
        Integer                                 ID30 = new Integer(430);
        /** Normal "identifier 31 " variable role. */
        Integer                                 ID31 = new Integer(431);
        /** Normal "identifier 32 " variable role. */
        Integer                                 ID32 = new Integer(432);


        /** CPM Early Start variable role. */
        Integer                                 EARLYSTART = new Integer(500);
        /** CPM Early Finish variable role. */
        Integer                                 EARLYFINISH = new Integer(501);
        /** CPM Late Start variable role. */
        Integer                                 LATESTART = new Integer(502);
        /** CPM Late Finish variable role. */
        Integer                                 LATEFINISH = new Integer(503);
        /** CPM Actual Start variable role. */
        Integer                                 ACTUALSTART = new Integer(504);
        /** CPM Actual Finish variable role. */
        Integer                                 ACTUALFINISH = new Integer(505);
        /** CPM Resource Start variable role. */
        Integer                                 RESOURCESTART = new Integer(506);
        /** CPM Resource Finish variable role. */
        Integer                                 RESOURCEFINISH = new Integer(507);
        /** CPM Baseline Start variable role. */
        Integer                                 BASELINESTART = new Integer(508);
        /** CPM Baseline Finish variable role. */
        Integer                                 BASELINEFINISH = new Integer(509);
        /** CPM Summary variable role. */
        Integer                                 SUMMARY = new Integer(510);
        /** CPM WBS Code variable role. */
        Integer                                 WBSCODE = new Integer(511);
        /** CPM Project Level variable role. */
        Integer                                 PROJECTLEVEL = new Integer(512);

        /** Search variables start flag. */
        int                                     SEARCH_START = 601;
        /** Search variables end flag. */
        int                                     SEARCH_END = 633;
        /** Search variable role 1. */
        Integer                                 SEARCH1 = new Integer(601);
        /** Search variable role 2. */
        Integer                                 SEARCH2 = new Integer(602);
        /** Search variable role 3. */
        Integer                                 SEARCH3 = new Integer(603);
        /** Search variable role 4. */
        Integer                                 SEARCH4 = new Integer(604);
        /** Search variable role 5. */
        Integer                                 SEARCH5 = new Integer(605);
        /** Search variable role 6. */
        Integer                                 SEARCH6 = new Integer(606);
        /** Search variable role 7. */
        Integer                                 SEARCH7 = new Integer(607);
        /** Search variable role 8. */
        Integer                                 SEARCH8 = new Integer(608);
        /** Search variable role 9. */
        Integer                                 SEARCH9 = new Integer(609);
        /** Search variable role 10. */
        Integer                                 SEARCH10 = new Integer(610);
        /** Search variable role 11. */
        Integer                                 SEARCH11 = new Integer(611);
        /** Search variable role 12. */
        Integer                                 SEARCH12 = new Integer(612);

        /** Search variable role 13. */
        Integer                                 SEARCH13 = new Integer(613);
        /** Search variable role 14. */
        Integer                                 SEARCH14 = new Integer(614);
        /** Search variable role 15. */
        Integer                                 SEARCH15 = new Integer(615);
        /** Search variable role 16. */
        Integer                                 SEARCH16 = new Integer(616);
        /** Search variable role 17. */
        Integer                                 SEARCH17 = new Integer(617);
        /** Search variable role 18. */
        Integer                                 SEARCH18 = new Integer(618);
        /** Search variable role 19. */
        Integer                                 SEARCH19 = new Integer(619);
        /** Search variable role 20. */
        Integer                                 SEARCH20 = new Integer(620);
        /** Search variable role 21. */
        Integer                                 SEARCH21 = new Integer(621);
        /** Search variable role 22. */
        Integer                                 SEARCH22 = new Integer(622);
        /** Search variable role 23. */
        Integer                                 SEARCH23 = new Integer(623);
        /** Search variable role 24. */
        Integer                                 SEARCH24 = new Integer(624);
        /** Search variable role 25. */
        Integer                                 SEARCH25 = new Integer(625);
        /** Search variable role 26. */
        Integer                                 SEARCH26 = new Integer(626);
        /** Search variable role 27. */
        Integer                                 SEARCH27 = new Integer(627);
        /** Search variable role 28. */
        Integer                                 SEARCH28 = new Integer(628);
        /** Search variable role 29. */
        Integer                                 SEARCH29 = new Integer(629);
        /** Search variable role 30. */
        Integer                                 SEARCH30 = new Integer(630);
        /** Search variable role 31. */
        Integer                                 SEARCH31 = new Integer(631);
        /** Search variable role 32. */
        Integer                                 SEARCH32 = new Integer(632);
    }

    /** Sort types for overlays. */
    interface                               SortTypes {
        /** No sort. */
        Integer                                 NONE = new Integer(0);
        /** Ascending sort. */
        Integer                                 ASCENDING = new Integer(1);
        /** Descending sort. */
        Integer                                 DESCENDING = new Integer(2);
    }

    /** Types of axes for overlays. */
    interface                               AxisTypes {

        static public final int                 INDEPENDENT_AXIS = 0;
        static public final int                 DEPENDENT_AXIS = 1;

        static public final int                 SERIES_AXIS = 2;
        static public final int                 X = 3;
        static public final int                 Y = 4;
        static public final int                 Z = 5;
    }

// Construction

// Methods
    /**
    * Associate an axis with an identifying value.
    * A usual identifying value may be one of the CATEGORY, GROUP, etc. values.
    * <p>
    *
    * @param   id      an identifying object
    * @param   axis    a axis which is to be associated with the id
    * @return          the axis associated with the id
    */
    public AxisInterface setAxis(Object id, AxisInterface axis);

    /**
    * Get the axis associated with an identifying value.
    * A usual identifying value may be one of the CATEGORY, GROUP, etc. values.
    * <p>
    *
    * @param   id              an identifying object
    * @return                  the axis associated with the id
    */
    public AxisInterface getAxis(Object id);
}
