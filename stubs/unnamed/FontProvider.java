/*
 * Stand-in: androidx.core's FontRequestWorker.getFontSync (fetch a downloadable font family through
 * its provider, cached by key), under a name that first-commit files use; hands on to android-all's
 * FontsContract. The requests are android.provider.FontRequest values.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.provider.FontRequest;
import android.provider.FontsContract;
import android.util.LruCache;
import java.util.ArrayList;
import java.util.List;

public final class FontProvider {
    private static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static FontRequestResult query(String key, Context context, List requests) {
        Typeface cached = cache.get(key);
        if (cached != null) {
            return new FontRequestResult(cached);
        }
        ArrayList<FontsContract.FontInfo> fonts = new ArrayList<>();
        for (Object request : requests) {
            FontsContract.FontFamilyResult family;
            try {
                family = FontsContract.fetchFonts(context, null, (FontRequest) request);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontRequestResult(-1);
            }
            if (family.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                return new FontRequestResult(family.getStatusCode() == FontsContract.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3);
            }
            for (FontsContract.FontInfo font : family.getFonts()) {
                if (font.getResultCode() != FontsContract.Columns.RESULT_CODE_OK) {
                    return new FontRequestResult(font.getResultCode() < 0 ? -3 : font.getResultCode());
                }
                fonts.add(font);
            }
        }
        if (fonts.isEmpty()) {
            return new FontRequestResult(1);
        }
        // Unlike androidx, no style is passed: the framework's FontsContract.buildTypeface builds
        // the typeface, and the cache stores it under the bare key rather than one that includes
        // the style.
        Typeface typeface = FontsContract.buildTypeface(context, null, fonts.toArray(new FontsContract.FontInfo[0]));
        if (typeface == null) {
            return new FontRequestResult(-3);
        }
        cache.put(key, typeface);
        return new FontRequestResult(typeface);
    }
}
