/*
 * Callable that runs FontProvider.query with the stored key, context and list, turning any
 * throwable into FontRequestResult(-3) so failures reach the caller as a result value, not an
 * exception.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FontRequestWorker implements Callable {
    public final String key;
    public final Context context;
    public final ArrayList list;

    public FontRequestWorker(String str, Context context, ArrayList arrayList) {
        this.key = str;
        this.context = context;
        this.list = arrayList;
    }

    @Override
    public final Object call() {
        try {
            return FontProvider.query(this.key, this.context, this.list);
        } catch (Throwable unused) {
            return new FontRequestResult(-3);
        }
    }
}
