package com.ralnoro.graphics.util;

import com.ralnoro.visuals.image.encoder.GifEncoder;
import com.ralnoro.visuals.image.encoder.ImageAdaptor;

import java.awt.Image;
import java.awt.image.ColorModel;
import java.awt.image.PixelGrabber;
import java.io.FileOutputStream;
import java.io.IOException;

public class WriteImage
{
  // BITMAPFILEHEADER fields
  //              int     Size;            // size of file
  //              short   Reserved1;       // always 0
  //              short   Reserved2;       // always 0
  //              int     offBits;         // offset to BITMAP bits
  // BITMAPINFOHEADER fields
  //              int     size;
  //              int     cx;
  //              int     cy;
  //              short   planes;          // 1
  //              short   bitCount;        // 24
  //              int     compression;     // 0
  //              int     SizeImage;       // Size if compression is BI_RGB
  //              int     xPelsPerMeter;   // HorzRes
  //              int     yPelsPerMeter;   // VertRes
  //              int     ClrUsed;         // 0
  //              int     ClrImportant;    // 0
  // Optional stuff - none for 24
  //              RgbQuad colors[1]; // Color table info
  //

  protected final int BITMAPFILEHEADERSIZE = 14;
  protected final int BITMAPINFOHEADERSIZE = 40;
  // Pixels per Meter
  protected final int PelsPerMeter = 2952; // 75 dpi

  protected final int BufferSize = 4096;

  // When set, pixels are grabbed in the image's own color model and
  // unpacked by hand instead of being converted to the default RGB model.
  public boolean oldsave = false;

  public boolean SaveImage(String fn, Image img, int type)
  {
     FileOutputStream fs = null;
     boolean rc = true;

     try {
        fs = new FileOutputStream(fn);
     }
     catch(IOException e) {
        return false;
     }


     // Any type other than the two constants writes nothing and leaves an empty file, yet still
     // returns true.
     if( type == IMAGE_TYPE_GIF )
       rc = SaveGIF(fs, img);
     else if( type == IMAGE_TYPE_BMP )
       rc = SaveBMP(fs, img);

     // The stream is closed even when the encoder failed, but a close failure overrides the
     // encoder's result.
     try {
        fs.close();
     }
     catch(IOException e) {
        return false;
     }

     return rc;
  }

  protected boolean SaveGIF(FileOutputStream fs, Image img)
  {
     com.ralnoro.visuals.image.encoder.ImageAdaptor  adaptor =
		new com.ralnoro.visuals.image.encoder.ImageAdaptor(img);

     try {
	adaptor.setup();
     }
     catch(Exception e) {
	return false;
     }
	
     GifEncoder  ge = new GifEncoder(adaptor, fs);

     // An encoding failure is swallowed, so true is returned even when the GIF is incomplete.
     try {
         ge.encode();
     }
     catch(IOException e) {
     }

     return true;
  }

  protected boolean SaveBMP(FileOutputStream fs, Image img)
  {
     int size;
     int width;
     int height;
     // Passing !oldsave as forceRGB makes the grabber deliver default-RGB ints when oldsave is
     // false; with oldsave true the ints stay in the image's own model and are unpacked by hand
     // below.
     PixelGrabber pg = new PixelGrabber(img, 0, 0, -1, -1, !oldsave);
     byte buffer[];

     size = 0;
     width = 0;
     height = 0;
     buffer = new byte[BufferSize];

     if( buffer == null )
       return false;

     try {
        if( !pg.grabPixels() )
          return false;
     }
     catch(InterruptedException e) {
        return false;
     }

     try {

        width = img.getWidth(null);

        // bytes per row (3 per pixel), padded to a DWORD boundary
        int ScanlineWidth = (width * 3 + 3) & ~3;

        height = img.getHeight(null);
        // The file size counts both headers plus padded rows, e.g. 54 + 16*2 = 86 for a 5x2 image.
        size = BITMAPFILEHEADERSIZE + BITMAPINFOHEADERSIZE + (ScanlineWidth * height);

        // BITMAPFILEHEADER
        buffer[0] = (byte) 'B';
        buffer[1] = (byte) 'M';
        // Size of the file
        buffer[2] = (byte) (size);
        buffer[3] = (byte) (size>>8);
        buffer[4] = (byte) (size>>16);
        buffer[5] = (byte) (size>>24);
        // Bytes 6 to 9 are reserved
        buffer[6] = 0;
        buffer[7] = 0;
        buffer[8] = 0;
        buffer[9] = 0;
        // The cast binds before the addition, so this is (byte)14 + 40 = 54; it fits in the low
        // byte because the pixel data always starts right after the two headers.
        buffer[10] = (byte) BITMAPFILEHEADERSIZE+BITMAPINFOHEADERSIZE; // ; Bit offset
        buffer[11] = 0;
        buffer[12] = 0;
        buffer[13] = 0;

        // Write It!!!
        fs.write(buffer, 0, BITMAPFILEHEADERSIZE);

        // BITMAPINFOHEADER
        buffer[0] = (byte) BITMAPINFOHEADERSIZE;
        buffer[1] = 0;
        buffer[2] = 0;
        buffer[3] = 0;

        // width
        buffer[4] = (byte) width;
        buffer[5] = (byte) (width >> 8);
        buffer[6] = (byte) (width >> 16);
        buffer[7] = (byte) (width >> 24);
        // height
        buffer[8]  = (byte) height;
        buffer[9]  = (byte) (height >> 8);
        buffer[10] = (byte) (height >> 16);
        buffer[11] = (byte) (height >> 24);

        buffer[12] = (byte) 1; // planes = 1
        buffer[13] = 0;

        buffer[14] = (byte) 24; // bit count = 24
        buffer[15] = 0;

        buffer[16] = (byte) 0; // compression = 0
        buffer[17] = 0;
        buffer[18] = 0;
        buffer[19] = 0;

        // This uses unpadded rows, so it differs from the padded data actually written whenever
        // width*3 is not a multiple of 4.
        size = width * height * 3;

        buffer[20] = (byte) size; // SizeImage
        buffer[21] = (byte) (size >> 8);
        buffer[22] = (byte) (size >> 16);
        buffer[23] = (byte) (size >> 24);

        // The same 2952 pixels-per-meter value is written for both axes below.
        size = PelsPerMeter;

        buffer[24] = (byte) size; // PelsWidth = PelsPerMeter
        buffer[25] = (byte) (size >> 8);
        buffer[26] = (byte) (size >> 16);
        buffer[27] = (byte) (size >> 24);

        buffer[28] = (byte) size; // PelsHeight = PelsPerMeter
        buffer[29] = (byte) (size >> 8);
        buffer[30] = (byte) (size >> 16);
        buffer[31] = (byte) (size >> 24);

        buffer[32] = 0; // ClrUsed = 0
        buffer[33] = 0;
        buffer[34] = 0;
        buffer[35] = 0;

        buffer[36] = 0; // ClrImportant = 0
        buffer[37] = 0;
        buffer[38] = 0;
        buffer[39] = 0;


        // Write It
        fs.write(buffer, 0, BITMAPINFOHEADERSIZE);

	// Only int pixel arrays are handled; a byte array from an indexed image makes the method
	// return false after the headers are already written.
	Object dstuff = pg.getPixels();  // data stuff

	if( !(dstuff instanceof int[] ) ) {
	  return false;
	}

	int [] pixels = (int []) dstuff;

	// This guards the row-major index iy*width+ix against a grab whose size differs from the
	// image's reported size.
	if( pixels.length != (width * height) )
	  return false;

        ColorModel cm = pg.getColorModel();
	int np = cm.getPixelSize();

        int ix, iy, j;

        // rows are stored bottom-up
        for (iy = (height -1); iy >= 0; iy-- ) {
          for ( ix = 0; ix < width; ix++ ) {

	   byte blue, green, red;

	   // A 16-bit pixel is unpacked as 5-6-5 and each channel shifted up to 8 bits, e.g. 0x1f
	   // becomes 248.
	   if( np == 16 && oldsave ) {
	     blue = (byte)((pixels[iy*width +ix] & 0x1f ) << 3);
	     green = (byte)(((pixels[iy*width +ix] >> 5) & 0x3f) << 2);
	     red = (byte)(((pixels[iy*width +ix] >> 11) & 0x1f) << 3);
	   }
	   else if( oldsave ) {
	     blue = (byte)(pixels[iy*width + ix] >> 24);
	     green = (byte)(pixels[iy*width + ix] >> 16);
	     red = (byte)(pixels[iy*width + ix] >> 8);
	   }
	   else {
	     blue = (byte)(cm.getBlue(pixels[iy*width + ix]));
	     green = (byte)(cm.getGreen(pixels[iy*width + ix]));
	     red = (byte)(cm.getRed(pixels[iy*width + ix]));
	   }

	   // Bytes go out in blue, green, red order, one unbuffered write per byte.
	   fs.write(blue);
	   fs.write(green);
	   fs.write(red);
          }

	  // pad each row to a DWORD boundary
	  for( j = 0; j < (ScanlineWidth - width * 3); j++ )
	    fs.write(0);

        }

     }
     catch(IOException e) {
	return false;
     }

     return true;
  }

  // Image extensions

  public static final int IMAGE_TYPE_GIF = 0;
  public static final int IMAGE_TYPE_BMP = 1;
}
