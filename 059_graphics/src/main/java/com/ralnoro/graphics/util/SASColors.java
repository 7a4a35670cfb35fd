/*
 * Maps color names to java.awt.Color values through one class-wide table that is filled once, when
 * the class is initialized. The static initializer stores each uppercase name with its RGB value,
 * with some names sharing a single Color instance. It then creates the single instance that
 * getInstance hands out. getColor upper-cases the requested name and checks the table, then tries
 * to parse "CX" followed by hexadecimal RGB digits, and finally defers to the ColorNameTable
 * superclass. The other methods expose the table's names, values, membership and size, and none of
 * them writes to it.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Implement standard color look up table (CLUT) required by SAS clients
 * for clients that do not have these colors
 * in their CLUT.
 *
 * @see ColorNameTable ColorNameTable
 *
 *
 */

public class SASColors extends ColorNameTable {


    /**
     * Name-to-Color map shared by every instance because it is static. Keys are uppercase strings
     * and values are Color objects; the Hashtable is raw, so readers cast what get returns. Only
     * the static initializer below writes to it, so after class initialization every caller reads
     * the same fixed contents.
     */
    private static Hashtable colorTable;
    static {
        // Hashtable rehashes once its count exceeds capacity times the default load factor of
        // 0.75, which for 371 is 278 entries. The capacity affects only how often the table grows
        // while it is filled, never which color a lookup returns.
        colorTable = new Hashtable(371);
        // The variable is reused as the key for every entry. Every key is written in uppercase,
        // which getColor and isNamedColor rely on because they upper-case the query before looking
        // it up; a lowercase key added here could never be found. Hashtable.put replaces any
        // earlier value stored under the same name, so a repeated name keeps only its last color.
        String name="TRANSPARENT";
        // This is the only entry built with the four-argument constructor, so its alpha is 0.
        // Every other entry uses the three-argument constructor, which sets alpha to 255.
        colorTable.put(name, new Color(0,0,0,0));
        name="BBL";
        colorTable.put(name,new Color(25,25,25));
        name="BGR";
        colorTable.put(name,new Color(131,131,140));
        name="BIB";
        colorTable.put(name,new Color(50,48,178));
        name="BIBG";
        colorTable.put(name,new Color(77,191,188));
        name="BIG";
        colorTable.put(name,new Color(77,191,129));
        name="BIGB";
        colorTable.put(name,new Color(77,126,191));
        name="BIGY";
        colorTable.put(name,new Color(174,229,84));
        name="BILG";
        colorTable.put(name,new Color(136,229,92));
        name="BIO";
        colorTable.put(name,new Color(217,137,43));
        name="BIOY";
        colorTable.put(name,new Color(229,184,46));
        name="BIP";
        colorTable.put(name,new Color(160,48,178));
        name="BIPB";
        colorTable.put(name,new Color(97,48,178));
        name="BIPPK";
        colorTable.put(name,new Color(217,58,191));
        name="BIV";
        colorTable.put(name,new Color(121,48,178));
        name="BIY";
        colorTable.put(name,new Color(198,229,92));
        name="BIYG";
        colorTable.put(name,new Color(82,204,98));
        // One Color object is stored under both BL and BLACK. The getColor() enumeration therefore
        // yields this object once per alias, and size counts both names.
        Color color=new Color(0,0,0);
        name="BL";
        colorTable.put(name,color);
        name="BLACK";
        colorTable.put(name,color);
        name="BLB";
        colorTable.put(name,new Color(23,23,25));
        name="BLG";
        colorTable.put(name,new Color(23,25,24));
        name="BLP";
        colorTable.put(name,new Color(25,23,25));
        name="BLR";
        colorTable.put(name,new Color(25,23,23));
        name="BLUE";
        colorTable.put(name,new Color(0,0,255));
        name="BRBL";
        colorTable.put(name,new Color(1,1,1));
        name="BRGR";
        colorTable.put(name,new Color(89,87,83));
        name="BRO";
        colorTable.put(name,new Color(128,96,60));
        name="BROWN";
        colorTable.put(name,new Color(160,80,0));
        name="BRPK";
        colorTable.put(name,new Color(191,185,166));
        name="BWH";
        colorTable.put(name,new Color(222,221,237));
         // CHARCOA and CHARCOAL share this one instance, the same aliasing pattern as BL and
         // BLACK.
         color=new Color(79,79,79);
        name="CHARCOA";
        colorTable.put(name,color);
        name="CHARCOAL";
        colorTable.put(name,color);
        name="CREAM";
        colorTable.put(name,new Color(232,216,152));
        name="CYAN";
        colorTable.put(name,new Color(0,255,255));
        name="DAB";
        colorTable.put(name,new Color(27,27,38));
        name="DABG";
        colorTable.put(name,new Color(45,64,63));
        name="DABGR";
        colorTable.put(name,new Color(83,83,89));
        name="DABR";
        colorTable.put(name,new Color(25,23,20));
        name="DAG";
        colorTable.put(name,new Color(54,76,64));
        name="DAGB";
        colorTable.put(name,new Color(42,52,64));
        // DAGGR and DAGR share this instance, while DAGRAY just below is a separate, darker value.
        color=new Color(89,89,89);
        name="DAGGR";
        colorTable.put(name,color);
        name="DAGR";
        colorTable.put(name,color);
        name="DAGRAY";
        colorTable.put(name,new Color(64,64,64));
        name="DAGRB";
        colorTable.put(name,new Color(55,55,64));
        name="DAGRBR";
        colorTable.put(name,new Color(51,50,46));
        name="DAGRG";
        colorTable.put(name,new Color(69,76,72));
        name="DAGROL";
        colorTable.put(name,new Color(48,51,44));
        name="DAGROLG";
        colorTable.put(name,new Color(46,51,44));
        name="DAGRP";
        colorTable.put(name,new Color(68,60,69));
        name="DAGRR";
        colorTable.put(name,new Color(69,60,61));
        name="DAGRRBR";
        colorTable.put(name,new Color(51,46,44));
        name="DAGRY";
        colorTable.put(name,new Color(142,153,107));
        name="DAGRYBR";
        colorTable.put(name,new Color(64,62,55));
        name="DAGY";
        colorTable.put(name,new Color(126,153,82));
        name="DAOL";
        colorTable.put(name,new Color(22,25,17));
        name="DAOLBR";
        colorTable.put(name,new Color(38,38,28));
        name="DAOLG";
        colorTable.put(name,new Color(31,38,28));
        name="DAOY";
        colorTable.put(name,new Color(153,133,71));
        name="DAP";
        colorTable.put(name,new Color(66,48,69));
        name="DAPB";
        colorTable.put(name,new Color(21,18,25));
        name="DAPGR";
        colorTable.put(name,new Color(88,83,89));
        name="DAPK";
        colorTable.put(name,new Color(153,92,103));
        name="DAPPK";
        colorTable.put(name,new Color(153,82,120));
        name="DAPR";
        colorTable.put(name,new Color(69,41,56));
        name="DAR";
        colorTable.put(name,new Color(64,38,43));
        name="DARBR";
        colorTable.put(name,new Color(25,22,20));
        name="DARO";
        colorTable.put(name,new Color(102,61,41));
        name="DARP";
        colorTable.put(name,new Color(69,48,66));
        name="DAV";
        colorTable.put(name,new Color(22,18,25));
        name="DAY";
        colorTable.put(name,new Color(137,153,82));
        name="DAYBR";
        colorTable.put(name,new Color(38,37,31));
        name="DAYG";
        colorTable.put(name,new Color(59,89,63));
        name="DAYPK";
        colorTable.put(name,new Color(153,97,92));
        name="DEB";
        colorTable.put(name,new Color(16,15,38));
        name="DEBG";
        colorTable.put(name,new Color(20,51,50));
        name="DEBR";
        colorTable.put(name,new Color(38,28,15));
        name="DEG";
        colorTable.put(name,new Color(20,51,34));
        name="DEGB";
        colorTable.put(name,new Color(20,34,51));
        name="DEGY";
        colorTable.put(name,new Color(116,153,56));
        name="DELG";
        colorTable.put(name,new Color(60,102,41));
        name="DEO";
        colorTable.put(name,new Color(128,81,26));
        name="DEOLG";
        colorTable.put(name,new Color(21,38,13));
        name="DEOY";
        colorTable.put(name,new Color(153,122,31));
        name="DEP";
        colorTable.put(name,new Color(62,23,69));
        name="DEPB";
        colorTable.put(name,new Color(24,15,38));
        name="DEPK";
        colorTable.put(name,new Color(153,41,61));
        name="DEPPK";
        colorTable.put(name,new Color(153,31,133));
        name="DEPR";
        colorTable.put(name,new Color(69,18,46));
        name="DER";
        colorTable.put(name,new Color(76,25,35));
        name="DERBR";
        colorTable.put(name,new Color(38,21,13));
        name="DERO";
        colorTable.put(name,new Color(102,47,20));
        name="DERP";
        colorTable.put(name,new Color(69,23,62));
        name="DEV";
        colorTable.put(name,new Color(27,13,38));
        name="DEY";
        colorTable.put(name,new Color(131,153,56));
        name="DEYBR";
        colorTable.put(name,new Color(51,46,20));
        name="DEYG";
        colorTable.put(name,new Color(24,89,32));
        name="DEYPK";
        colorTable.put(name,new Color(153,51,41));
        // Same RGB as BBL but a separate object. Color.equals compares the RGB value, so the two
        // are equal, but they are not the same reference.
        name="GBL";
        colorTable.put(name,new Color(25,25,25));
        name="GGR";
        colorTable.put(name,new Color(140,140,140));
        name="GOLD";
        colorTable.put(name,new Color(255,170,0));
        name="GRB";
        colorTable.put(name,new Color(92,92,115));
        name="GRBR";
        colorTable.put(name,new Color(89,86,77));
        name="GREEN";
        colorTable.put(name,new Color(0,255,0));
         // GRAY and GREY share one instance, so either spelling resolves to the same object.
         color=new Color(128,128,128);
        name="GRAY";
        colorTable.put(name,color);
        name="GREY";
        colorTable.put(name,color);
        name="GRG";
        colorTable.put(name,new Color(99,115,106));
        name="GRGY";
        colorTable.put(name,new Color(169,191,134));
        name="GRLG";
        colorTable.put(name,new Color(139,153,133));
        name="GROL";
        colorTable.put(name,new Color(84,89,74));
        // Holds the same RGB triple as GRLG above, in a separate object.
        name="GROLG";
        colorTable.put(name,new Color(139,153,133));
        name="GRP";
        colorTable.put(name,new Color(112,92,115));
        name="GRPB";
        colorTable.put(name,new Color(74,65,89));
        name="GRPK";
        colorTable.put(name,new Color(186,155,161));
        name="GRPPK";
        colorTable.put(name,new Color(178,143,162));
        name="GRPR";
        colorTable.put(name,new Color(115,76,97));
        name="GRR";
        colorTable.put(name,new Color(115,84,90));
        name="GRRBR";
        colorTable.put(name,new Color(89,79,74));
        name="GRRO";
        colorTable.put(name,new Color(140,103,84));
        name="GRRP";
        colorTable.put(name,new Color(115,84,110));
        name="GRV";
        colorTable.put(name,new Color(79,65,89));
        name="GRY";
        colorTable.put(name,new Color(181,191,147));
        name="GRYBR";
        colorTable.put(name,new Color(115,112,96));
        name="GRYPK";
        colorTable.put(name,new Color(191,165,162));
        name="GWH";
        colorTable.put(name,new Color(236,237,236));
        name="LIB";
        colorTable.put(name,new Color(90,88,166));
        name="LIBG";
        colorTable.put(name,new Color(110,166,164));
        name="LIBGR";
        colorTable.put(name,new Color(179,178,191));
        name="LIBR";
        colorTable.put(name,new Color(140,121,98));
        name="LIBRGR";
        colorTable.put(name,new Color(140,136,131));
        name="LIG";
        colorTable.put(name,new Color(110,166,136));
        name="LIGB";
        colorTable.put(name,new Color(110,134,166));
         // LIGGR and LIGR share this instance. LTGRAY further down is a distinct color, one step
         // lighter in each channel.
         color=new Color(191,191,191);
        name="LIGGR";
        colorTable.put(name,color);
        name="LIGR";
        colorTable.put(name,color);
        name="LIGRBR";
        colorTable.put(name,new Color(140,136,122));
        name="LIGROL";
        colorTable.put(name,new Color(131,140,117));
        name="LIGRPR";
        colorTable.put(name,new Color(153,112,134));
        name="LIGRR";
        colorTable.put(name,new Color(153,112,120));
        name="LIGRRBR";
        colorTable.put(name,new Color(140,125,117));
        name="LIGRYBR";
        colorTable.put(name,new Color(166,161,138));
        name="LIGY";
        colorTable.put(name,new Color(189,229,122));
        name="LILAC";
        colorTable.put(name,new Color(224,96,144));
        name="LILG";
        colorTable.put(name,new Color(177,229,153));
        name="LIME";
        colorTable.put(name,new Color(192,255,129));
        name="LIO";
        colorTable.put(name,new Color(217,164,101));
        name="LIOL";
        colorTable.put(name,new Color(98,128,51));
        name="LIOLBR";
        colorTable.put(name,new Color(139,140,75));
        name="LIOLGR";
        colorTable.put(name,new Color(135,140,126));
        name="LIOY";
        colorTable.put(name,new Color(229,199,107));
        name="LIP";
        colorTable.put(name,new Color(155,88,166));
        name="LIPB";
        colorTable.put(name,new Color(109,82,153));
        name="LIPGR";
        colorTable.put(name,new Color(189,178,191));
        name="LIPK";
        colorTable.put(name,new Color(229,153,167));
        name="LIPPK";
        colorTable.put(name,new Color(217,116,201));
        name="LIRBR";
        colorTable.put(name,new Color(140,115,103));
        name="LIRP";
        colorTable.put(name,new Color(153,82,142));
        name="LIV";
        colorTable.put(name,new Color(122,82,153));
        name="LIY";
        colorTable.put(name,new Color(205,229,122));
        name="LIYBR";
        colorTable.put(name,new Color(166,159,122));
        name="LIYG";
        colorTable.put(name,new Color(128,191,136));
        name="LIYPK";
        colorTable.put(name,new Color(229,160,153));
        name="LTGRAY";
        colorTable.put(name,new Color(192,192,192));
        name="MAGENTA";
        colorTable.put(name,new Color(255,0,255));
        name="MAROON";
        colorTable.put(name,new Color(112,0,0));
        // Same value as GGR, stored as its own object.
        name="MEGR";
        colorTable.put(name,new Color(140,140,140));
        name="MOB";
        colorTable.put(name,new Color(62,61,115));
        name="MOBG";
        colorTable.put(name,new Color(76,115,114));
        name="MOBR";
        colorTable.put(name,new Color(89,78,65));
        name="MOG";
        colorTable.put(name,new Color(76,115,94));
        name="MOGB";
        colorTable.put(name,new Color(76,93,115));
        name="MOGY";
        colorTable.put(name,new Color(157,191,102));
        name="MOLG";
        colorTable.put(name,new Color(118,153,102));
        name="MOO";
        colorTable.put(name,new Color(166,125,77));
        name="MOOL";
        colorTable.put(name,new Color(71,89,42));
        name="MOOLBR";
        colorTable.put(name,new Color(89,89,54));
        name="MOOLG";
        colorTable.put(name,new Color(69,89,59));
        name="MOOY";
        colorTable.put(name,new Color(186,161,87));
        name="MOP";
        colorTable.put(name,new Color(107,61,115));
        name="MOPB";
        colorTable.put(name,new Color(63,48,89));
        name="MOPK";
        colorTable.put(name,new Color(186,124,135));
        name="MOPPK";
        colorTable.put(name,new Color(178,95,165));
        name="MOPR";
        colorTable.put(name,new Color(115,46,83));
        name="MOR";
        colorTable.put(name,new Color(115,46,58));
        name="MORBR";
        colorTable.put(name,new Color(89,69,59));
        name="MORO";
        colorTable.put(name,new Color(140,84,56));
        name="MORP";
        colorTable.put(name,new Color(115,61,106));
        name="MOV";
        colorTable.put(name,new Color(71,48,89));
        name="MOY";
        colorTable.put(name,new Color(171,191,102));
        name="MOYBR";
        colorTable.put(name,new Color(115,110,88));
        name="MOYG";
        colorTable.put(name,new Color(93,140,100));
        name="MOYPK";
        colorTable.put(name,new Color(191,133,128));
        name="OLBL";
        colorTable.put(name,new Color(25,25,25));
        name="OLGR";
        colorTable.put(name,new Color(87,89,83));
        name="OLIVE";
        colorTable.put(name,new Color(42,131,7));
        name="ORANGE";
        colorTable.put(name,new Color(255,128,0));
        name="PAB";
        colorTable.put(name,new Color(133,133,166));
        name="PAG";
        colorTable.put(name,new Color(144,166,154));
        name="PAGY";
        colorTable.put(name,new Color(203,229,161));
        name="PALG";
        colorTable.put(name,new Color(209,229,199));
        name="PAOY";
        colorTable.put(name,new Color(229,212,161));
        name="PAP";
        colorTable.put(name,new Color(161,133,166));
        name="PAPB";
        colorTable.put(name,new Color(138,122,166));
        name="PAPK";
        colorTable.put(name,new Color(229,191,198));
        name="PAPPK";
        colorTable.put(name,new Color(229,184,208));
        name="PARP";
        colorTable.put(name,new Color(153,112,146));
        name="PAV";
        colorTable.put(name,new Color(135,112,153));
        name="PAY";
        colorTable.put(name,new Color(217,229,176));
        name="PAYPK";
        colorTable.put(name,new Color(229,197,194));
        name="PBL";
        colorTable.put(name,new Color(25,25,25));
        name="PGR";
        colorTable.put(name,new Color(139,131,140));
        name="PINK";
        colorTable.put(name,new Color(255,0,128));
        name="PKGR";
        colorTable.put(name,new Color(191,178,181));
        name="PKWH";
        colorTable.put(name,new Color(237,221,224));
        name="PURPLE";
        colorTable.put(name,new Color(112,48,112));
        name="PWH";
        colorTable.put(name,new Color(235,221,237));
         // RBK and RBL share one instance. GBL, OLBL and PBL hold the same value in separate
         // objects.
         color=new Color(25,25,25);
        name="RBK";
        colorTable.put(name,color);
        name="RBL";
        colorTable.put(name,color);
        name="RED";
        colorTable.put(name,new Color(255,0,0));
        name="RGR";
        colorTable.put(name,new Color(140,131,133));
        name="ROSE";
        colorTable.put(name,new Color(255,96,96));
        name="SALMON";
        colorTable.put(name,new Color(255,0,85));
        name="STB";
        colorTable.put(name,new Color(32,31,115));
        name="STBG";
        colorTable.put(name,new Color(46,115,113));
        name="STBR";
        colorTable.put(name,new Color(89,59,24));
        name="STEEL";
        colorTable.put(name,new Color(56,131,168));
        name="STG";
        colorTable.put(name,new Color(46,115,78));
        name="STGB";
        colorTable.put(name,new Color(46,76,115));
        name="STGY";
        colorTable.put(name,new Color(141,186,68));
        name="STLG";
        colorTable.put(name,new Color(91,153,61));
        name="STO";
        colorTable.put(name,new Color(166,105,33));
        name="STOLG";
        colorTable.put(name,new Color(38,76,20));
        name="STOY";
        colorTable.put(name,new Color(191,153,38));
        name="STP";
        colorTable.put(name,new Color(103,31,115));
        name="STPB";
        colorTable.put(name,new Color(63,31,115));
        name="STPK";
        colorTable.put(name,new Color(217,87,110));
        name="STPPK";
        colorTable.put(name,new Color(178,48,158));
        name="STPR";
        colorTable.put(name,new Color(115,23,73));
        name="STR";
        colorTable.put(name,new Color(115,23,39));
        name="STRBR";
        colorTable.put(name,new Color(76,39,20));
        name="STRO";
        colorTable.put(name,new Color(140,65,28));
        name="STRP";
        colorTable.put(name,new Color(115,31,101));
        name="STV";
        colorTable.put(name,new Color(60,24,89));
        name="STY";
        colorTable.put(name,new Color(163,191,70));
        name="STYBR";
        colorTable.put(name,new Color(128,106,43));
        name="STYG";
        colorTable.put(name,new Color(56,140,67));
        name="STYPK";
        colorTable.put(name,new Color(204,93,82));
        name="TAN";
        colorTable.put(name,new Color(224,168,96));
        name="VDABG";
        colorTable.put(name,new Color(18,25,25));
        name="VDAG";
        colorTable.put(name,new Color(18,25,21));
        name="VDAGB";
        colorTable.put(name,new Color(18,21,25));
        name="VDAP";
        colorTable.put(name,new Color(24,18,25));
        name="VDAPR";
        colorTable.put(name,new Color(25,18,22));
        name="VDAR";
        colorTable.put(name,new Color(25,18,19));
        name="VDARP";
        colorTable.put(name,new Color(25,18,24));
        name="VDAYG";
        colorTable.put(name,new Color(23,33,24));
        name="VDEP";
        colorTable.put(name,new Color(23,8,25));
        name="VDEPR";
        colorTable.put(name,new Color(25,10,18));
        name="VDER";
        colorTable.put(name,new Color(25,10,13));
        name="VDERP";
        colorTable.put(name,new Color(25,8,23));
        name="VDEYG";
        colorTable.put(name,new Color(10,38,14));
        name="VIB";
        colorTable.put(name,new Color(9,7,102));
        name="VIBG";
        colorTable.put(name,new Color(19,140,137));
        name="VIG";
        colorTable.put(name,new Color(17,128,68));
        name="VIGB";
        colorTable.put(name,new Color(19,71,140));
        name="VIGY";
        colorTable.put(name,new Color(128,191,26));
        name="VILG";
        colorTable.put(name,new Color(68,166,22));
        name="VIO";
        colorTable.put(name,new Color(178,99,6));
        name="VIOLET";
        colorTable.put(name,new Color(176,144,208));
        name="VIOY";
        colorTable.put(name,new Color(191,145,6));
        name="VIP";
        colorTable.put(name,new Color(111,9,128));
        name="VIPB";
        colorTable.put(name,new Color(43,7,102));
        name="VIPK";
        colorTable.put(name,new Color(204,27,59));
        name="VIPR";
        colorTable.put(name,new Color(76,5,44));
        name="VIR";
        colorTable.put(name,new Color(51,7,15));
        name="VIRO";
        colorTable.put(name,new Color(128,48,9));
        name="VIRP";
        colorTable.put(name,new Color(89,6,76));
        name="VIV";
        colorTable.put(name,new Color(83,9,140));
        name="VIY";
        colorTable.put(name,new Color(153,191,26));
        name="VIYG";
        colorTable.put(name,new Color(22,166,41));
        name="VIYPK";
        colorTable.put(name,new Color(204,43,27));
        name="VLIB";
        colorTable.put(name,new Color(118,116,217));
        name="VLIBG";
        colorTable.put(name,new Color(144,217,215));
        name="VLIG";
        colorTable.put(name,new Color(153,229,188));
        name="VLIGB";
        colorTable.put(name,new Color(144,176,217));
        name="VLIP";
        colorTable.put(name,new Color(203,116,217));
        name="VLIPB";
        colorTable.put(name,new Color(163,122,229));
        name="VLIV";
        colorTable.put(name,new Color(172,116,217));
        name="VLIYG";
        colorTable.put(name,new Color(158,237,168));
        name="VPAB";
        colorTable.put(name,new Color(174,173,217));
        name="VPAG";
        colorTable.put(name,new Color(188,217,197));
        name="VPAP";
        colorTable.put(name,new Color(211,173,217));
        name="VPAPB";
        colorTable.put(name,new Color(192,168,229));
        name="VPAV";
        colorTable.put(name,new Color(203,168,229));
         // WH and WHITE share one instance, the last alias pair before the singleton is created.
         color=new Color(255,255,255);
        name="WH";
        colorTable.put(name,color);
        name="WHITE";
        colorTable.put(name,color);
        name="YELLOW";
        colorTable.put(name,new Color(255,255,0));
        name="YGR";
        colorTable.put(name,new Color(187,191,172));
        name="YWH";
        colorTable.put(name,new Color(232,237,213));
        // The Hastable cannot be modified fter it instantiated.
        // The access to the Hashtable does not need to be synchronized.
        table = new SASColors();
    }

    /**
     * Static accesser to retrieve an named color lookuptable.
     *
     * @return ColorNameTable  the shared color name lookup table
     */

    public static SASColors getInstance() {
      // No synchronization, just return the shared object.
      return table;
    }

    /**
     * Protected constructor; use getInstance() to obtain the table.
     */

    protected SASColors() {
        // The Hastable cannot be modified fter it instantiated.
        // The access to the Hashtable does not need to be synchronized.
    }

    /**
     * Return a color based on its name.
     *
     * @param name  the name of the color
     * @return Color a color object
     */

    public Color getColor(String name) {
        // Stays null for a null or empty name, so callers must handle a null result.
        Color color = null;
        // Without this guard, toUpperCase below would throw NullPointerException; a null name
        // simply yields null.
        if( name != null) {
            int lengthName = name.length();
            // An empty name returns null straight away and never reaches the table, the inline
            // parser or the superclass.
            if (lengthName > 0 ) {
                // Upper-casing makes table lookups case-insensitive, so "black", "Black" and
                // "BLACK" all reach the BLACK entry. The original string is kept for the prefix
                // test and the superclass call.
                String cn = name.toUpperCase();
                // Hashtable.get returns null for a missing key, and that null is what sends
                // control to the inline and superclass stages. The cast is needed because the map
                // is raw.
                color = (Color)colorTable.get(cn);
                // On a miss, a name whose first two characters are exactly "CX" is parsed. The
                // rest of the uppercased copy is read as a base-16 int and passed to Color(int),
                // which takes red from bits 16-23, green from bits 8-15 and blue from bits 0-7,
                // with alpha 255. For "CXFF8000", "FF8000" becomes 0xFF8000, giving red 255, green
                // 128 and blue 0. Digits that are not hexadecimal, or nothing after CX, make
                // parseInt throw NumberFormatException, which is not caught here.
                if (color == null ) {
                    // Inline colors
                    // Inline colors can be defined as strings with a length of 8
                    // They are of the form "CXXXXXXX" where XXXXXX is a string of
                    // hexadecimal digitss.  The letters X must be capitalized.
                    // The following three pairs of hedecimal digits are
                    // the values for the red, green, and blue components,
                    // respectively.
                   if (name.startsWith(SAS_COLOR_PREFIX, 0)) {
                       // We can try to parse.
                       color= new Color(Integer.parseInt(cn.substring(2),16));
                   }
                   else {
                       // Receives every table miss that does not start with uppercase "CX",
                       // including a lowercase "cxff0000", because the prefix test uses the
                       // original string. The superclass gets the name as the caller passed it,
                       // not the uppercased copy, and its result is returned unchanged.
                       color = super.getColor(name);
                   }
                }
            }
        }
        // The result is a table color, a parsed inline color, whatever the superclass returned, or
        // null for a null or empty name.
        return color;
    }

    /**
     * Get the color names from the Hashtable
     *
     * @return Enumeration a list of colors
     */

    public Enumeration getColorName() {
        // The Hastable cannot be modified fter it instantiated.
        // The access to the Hashtable does not need to be synchronized.
        return colorTable.keys();
    }

    /**
     * Get the color from the Hashtable
     *
     * @return Enumeration a list of colors
     */

    public Enumeration getColor() {
        // Yields one element per key, so an instance shared by two names, such as the one for WH
        // and WHITE, appears twice. The order is whatever Hashtable's buckets give, not the order
        // of insertion.
        return colorTable.elements();
     }

    /**
     * Return true if this is a named color
     *
     * @param cn  the name of the color
     * @return true if this is a named color
     */

    public boolean isNamedColor(String cn) {
        // A null name reports false instead of throwing.
        if (cn != null ){
            int lengthName = cn.length();
            // An empty string reports false without consulting the table.
            if (lengthName > 0 ) {
                // Upper-casing mirrors getColor, so membership is case-insensitive in the same
                // way.
                cn =  cn.toUpperCase();
                // Checks only the static table. "CXFF0000" gives false even though getColor
                // resolves it, and names that only the superclass knows are not consulted either.
                return colorTable.containsKey(cn);
            }
            else return false;
        }
        else return false;
    }

    /**
     * Return the size of the CLUT.
     *
     * @return int size of the CLUT
     */

    public int size() {
        // Counts names, not distinct colors: each alias pair such as GRAY and GREY adds two even
        // though it holds a single object.
        return colorTable.size();
    }

    /**
     * Assigned at the end of the static initializer above, which Java allows because a forward
     * reference on the left of an assignment is legal. This declaration has no initializer, so
     * nothing resets the field afterwards. Adding any initializer here would run after that block,
     * in textual order, and overwrite the instance. Class initialization runs under the JVM's
     * initialization lock, so threads calling getInstance see the table fully filled without extra
     * synchronization.
     */
    private static SASColors table;

    /**
     * Compared case-sensitively against the caller's original string. The parse skips the prefix
     * with the literal 2 in substring(2), so changing this prefix's length also means changing
     * that offset.
     */
    private final static String SAS_COLOR_PREFIX = "CX";

}
