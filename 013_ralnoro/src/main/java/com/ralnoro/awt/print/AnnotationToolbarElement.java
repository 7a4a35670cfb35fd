/*
 * Holds a text, a TransformInterface formatter and an icon in package-visible fields that only the
 * constructor sets.
 */
package com.ralnoro.awt.print;

import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.IconInterface;

public class AnnotationToolbarElement
{
 String mText;
 TransformInterface mFormatter;
 IconInterface mIcon;

 public AnnotationToolbarElement( String text, TransformInterface formatter, IconInterface icon )
 {
   mText = text;
   mFormatter = formatter;
   mIcon = icon;
 }

}
