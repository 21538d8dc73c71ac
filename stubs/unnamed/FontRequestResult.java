/* Stand-in: androidx.core's FontRequestWorker.TypefaceResult (a typeface, or a failure reason), under a name that first-commit files use. */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestResult {
    public final Typeface typeface;
    public final int result;

    public FontRequestResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public FontRequestResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
