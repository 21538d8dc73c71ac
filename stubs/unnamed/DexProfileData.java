/* Stand-in: androidx.profileinstaller's DexProfileData (apk name, dex name, checksum, type id count, class count,
   hot method region size, method count, classes, method flags by index). */
package unnamed;

import java.util.TreeMap;

public final class DexProfileData {
    public final String a;
    public final String b;
    public final long c;
    public long d;
    public int e;
    public final int f;
    public final int g;
    public int[] h;
    public final TreeMap i;

    public DexProfileData(String apkName, String dexName, long dexChecksum, int classSetSize, int hotMethodRegionSize, int numMethodIds,
            int[] classes, TreeMap methods) {
        a = apkName;
        b = dexName;
        c = dexChecksum;
        e = classSetSize;
        f = hotMethodRegionSize;
        g = numMethodIds;
        h = classes;
        i = methods;
    }
}
