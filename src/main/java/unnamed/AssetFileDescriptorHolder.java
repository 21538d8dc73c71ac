/*
 * Wraps an AssetFileDescriptor as a FileSource.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorHolder extends FileSource {

    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorHolder(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
