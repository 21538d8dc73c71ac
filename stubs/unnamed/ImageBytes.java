/*
 * Stand-in for the JPEG step the photo store applies to every encoded photo: drops the metadata
 * segments (APP1-APP15, such as EXIF with its location, and comments) and keeps the image. Bytes
 * that are not a well-formed JPEG come back unchanged.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ImageBytes {
    private ImageBytes() {
    }

    public static byte[] process(byte[] jpeg) {
        if (jpeg.length < 4 || (jpeg[0] & 0xff) != 0xFF || (jpeg[1] & 0xff) != 0xD8) return jpeg;
        ByteArrayOutputStream out = new ByteArrayOutputStream(jpeg.length);
        out.write(jpeg, 0, 2);
        int i = 2;
        // Segments up to the start of scan (0xDA); the entropy-coded data after it is copied as is.
        while (i + 4 <= jpeg.length && (jpeg[i] & 0xff) == 0xFF && (jpeg[i + 1] & 0xff) != 0xDA) {
            int marker = jpeg[i + 1] & 0xff;
            int length = (jpeg[i + 2] & 0xff) << 8 | (jpeg[i + 3] & 0xff);
            if (length < 2 || i + 2 + length > jpeg.length) return jpeg;
            if (!(marker >= 0xE1 && marker <= 0xEF) && marker != 0xFE) out.write(jpeg, i, 2 + length);
            i += 2 + length;
        }
        out.write(jpeg, i, jpeg.length - i);
        return out.toByteArray();
    }
}
