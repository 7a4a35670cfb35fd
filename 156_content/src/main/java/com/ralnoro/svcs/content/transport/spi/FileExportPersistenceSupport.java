/*
 * Stores export content items as files under baseDirectory/packageId/type, one directory per item
 * named after the item, holding an optional attributes.properties file and an optional content
 * file. writeContentItem builds that layout, readContentItem and getItemNames read it back,
 * addPackageToZip copies the whole package directory into a zip stream and deletePackage removes
 * it. Each path built from an item name, key or content name is checked with isWithin before use.
 */
package com.ralnoro.svcs.content.transport.spi;

import com.ralnoro.svcs.content.transport.client.ContentItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * ExportPersistenceSupport implementation that uses files on the filesystem to store
 * content items.
 * 
 */
public class FileExportPersistenceSupport implements ExportPersistenceSupport {
    public static final String ATTRIBUTES_FILE = "attributes.properties";

    /** base Directory for all temp work **/
    private String baseDirectory;
    /** Primary key of the overall package for this **/
    private String packageId;

    /** Type of the item e.g. contentItem, ActivityItem */
    private String type;

    public FileExportPersistenceSupport( String baseDirectory, String packageId, String type ) {
        this.baseDirectory = baseDirectory;
        this.packageId = packageId;
        this.type = type;
    }

    @Override
    public boolean writeContentItem( ContentItem item ) {
        boolean result = true;
        if( null == item ) {
            return false;
        }
        byte[] extraBytes = item.getContent();

        // An item with no content bytes and no attributes writes nothing; an item with attributes
        // but empty or null content still gets its directory.
        if( ( null == extraBytes || extraBytes.length == 0 ) && ( null == item.getAttributes() ) ) {
            // take no action
            return false;
        }
        File typeDir = new File( baseDirectory + File.separator + packageId + File.separator + type );
        File file = new File( baseDirectory + File.separator + packageId + File.separator + type + File.separator
                + item.getName() );
        // Rejects names that resolve outside the type directory, e.g. base /b, package p, type t
        // and name ../x resolve to /b/p/x, which fails the check.
        if( !isWithin( typeDir, file ) ) {
            return false;
        }
        // mkdirs returns false when the item directory already exists, so writing the same item
        // name twice in one package and type returns false the second time.
        if( !file.mkdirs() ) {
            return false;
        }

        Properties properties = item.getAttributes();
        if( null != properties ) {
            File propFile = new File( file, ATTRIBUTES_FILE );
            try {
                FileOutputStream fos = new FileOutputStream( propFile );
                properties.store( fos, "attribute properties for " + item.getName() ); //$NON-NLS-1$
                fos.close();
            } catch( IOException ex ) {
                result = false;
            }
        }
        // The content file name falls back to the item name, so the default layout is
        // .../type/item/item.
        String name = item.getContentName();
        if( null == name )
            name = item.getName(); //for subcontents other than properties - first item will be the object itself
        
        // an item may carry only attributes
        if( null != item.getContent() ) {
            File contentFile = new File( file, name );
            // A content name such as ../other would place the file outside the item directory, so
            // it is refused.
            if( !isWithin( file, contentFile ) ) {
                return false;
            }
            try {
                FileOutputStream fos = new FileOutputStream( contentFile );
                fos.write( item.getContent() );
                fos.close();
            } catch( IOException ex ) {
                result = false;
            }
        }
        return result;
    }

    /**
     * @param key
     * @return the item, or null if it does not exist
     */
    @Override
    public ContentItem readContentItem( String key ) {
        // The item is created up front so an I/O failure part way through still returns whatever
        // was loaded.
        ContentItem result=new ContentItem();
        result.setName( key );
        File typeDir = new File( baseDirectory + File.separator + packageId + File.separator + type );
        File file = new File( baseDirectory + File.separator + packageId + File.separator + type + File.separator
                + key );
        if( !isWithin( typeDir, file ) )
            return null;
        if( !file.exists() )
            return null;
        try {
            File propFile = new File( file, ATTRIBUTES_FILE );
            if( propFile.exists() ) {
                FileInputStream fis = new FileInputStream( propFile );
                Properties prop = new Properties();
                prop.load( fis );
                fis.close();
                result.setAttributes( prop );
            }
            // Every file other than attributes.properties is read as content; with several such
            // files the last one in listFiles order wins.
            File[] files = file.listFiles();
            for( int i = 0; i < files.length; i++ ) {
                File nextFile = files[i];
                if( !nextFile.getName().equals( ATTRIBUTES_FILE ) ) {
                    result.setContentName( nextFile.getName() );
                    FileInputStream fis = new FileInputStream( nextFile );
                    // The array is sized from available(), and a short read only prints a message,
                    // leaving the unread tail of the array as zeros.
                    int bytesToRead = fis.available();
                    byte[] content = new byte[bytesToRead];
                    int bytesRead = fis.read( content );
                    fis.close();
                    if( bytesRead < bytesToRead ) {
                        System.out.println( "input short." ); //$NON-NLS-1$
                    }
                    result.setContent( content );
                }
            }
        } catch( IOException ex ) {
            // partial result is returned
        }
        return result;
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first; the
     * separator appended to dir stops /b/p/t from matching a sibling like /b/p/tx, and dir itself
     * does not count as within. Any I/O error while resolving answers false.
     */
    private static boolean isWithin( File dir, File candidate ) {
        try {
            String dirPath = dir.getCanonicalPath();
            if( !dirPath.endsWith( File.separator ) )
                dirPath += File.separator;
            return candidate.getCanonicalPath().startsWith( dirPath );
        } catch( IOException ex ) {
            return false;
        }
    }

    @Override
    public List<String> getItemNames() {
        List<String> result = new ArrayList<String>();
        File file = new File( baseDirectory + File.separator + packageId + File.separator + type );
        // listFiles returns null when the type directory does not exist, so the list is empty.
        File[] files = file.listFiles();
        if( null == files )
            return result;
        // Every entry in the type directory is listed, plain files included, not only item
        // directories.
        for( int i = 0; i < files.length; i++ ) {
            result.add( files[i].getName() );
        }
        return result;
    }
    @Override
    public void addPackageToZip(ZipOutputStream zipOut) {
        String dir2zip = baseDirectory + "/" + packageId;
        // A package with nothing written has no directory and adds no entries.
        if( !new File( dir2zip ).exists() )
            return;
        zipDir( dir2zip, zipOut );
    }

    /**
     * Recursively adds the files below the given directory to the zip stream,
     * with entry paths relative to the package directory.
     */
    private void zipDir( String dir2zip, ZipOutputStream zos ) {
        try {
            // create a new File object based on the directory to zip 
            File zipDir = new File( dir2zip );
            // get a listing of the directory content
            String[] dirList = zipDir.list();
            byte[] readBuffer = new byte[2156];
            int bytesIn = 0;
            // loop through dirList, and zip the files
            for( int i = 0; i < dirList.length; i++ ) {
                File f = new File( zipDir, dirList[i] );
                if( f.isDirectory() ) {
                    String filePath = f.getPath();
                    zipDir( filePath, zos );
                } else {
                    FileInputStream fis = new FileInputStream( f );
                    // Cuts the base directory, one separator and the package id off the path, e.g.
                    // base /tmp/x and package p1 turn /tmp/x/p1/t/i/f into the entry name /t/i/f.
                    String zipPath = f.getPath().substring( (baseDirectory.length()) + packageId.length() + 1 );
                    ZipEntry anEntry = new ZipEntry( zipPath );
                    zos.putNextEntry( anEntry );
                    while( ( bytesIn = fis.read( readBuffer ) ) != -1 ) {
                        zos.write( readBuffer, 0, bytesIn );
                    }
                    fis.close();
                }
            }
        } catch( Exception e ) {
            // Any failure, including a file that cannot be opened, aborts the walk as an unchecked
            // exception; entries already written stay in the stream.
            throw new RuntimeException( e.getMessage(), e );
        }
    }

    @Override
    public void deletePackage() {
        File file = new File( baseDirectory + File.separator + packageId );
        if( !file.exists() )
            return;
        deleteDir( file );
    }

    private void deleteDir( File dirToDelete ) {
        try {
            File[] fileList = dirToDelete.listFiles();
            // Children go first because File.delete removes only an empty directory; the boolean
            // results of delete are ignored.
            for( int i = 0; i < fileList.length; i++ ) {
                File nextFile = fileList[i];
                if( nextFile.isDirectory() ) {
                    this.deleteDir( nextFile );
                } else {
                    nextFile.delete();
                }
            }
            dirToDelete.delete();
        } catch( Exception ex ) {
            throw new RuntimeException( ex.getMessage(), ex );
        }
    }

}
