/*
 * Only wraps ExifInterface's stream constructor: the tags are parsed from the stream, and a read
 * failure comes back as IOException.
 */
package imaging;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF tags of a JPEG stream, e.g. its "Orientation", with the platform's ExifInterface
 * (Android 7 and later).
 */
public final class ExifReader {

    public static ExifInterface readExif(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }
}
