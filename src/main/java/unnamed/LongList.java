/*
 * Growable list of primitive longs: content is the backing array and _size counts its used prefix.
 * Slots past _size are spare capacity that equals, hashCode and toString ignore.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int _size;
    public long[] content;

    public LongList() {
        this(16);
    }

    public LongList(int i) {
        // A capacity of 0 shares Empty.LONG_ARRAY instead of allocating; the first add replaces
        // it.
        this.content = i == 0 ? Empty.LONG_ARRAY : new long[i];
    }

    public final void add(long element) {
        int i = this._size + 1;
        long[] jArr = this.content;
        if (jArr.length < i) {
            // Grows to the larger of 1.5 times the old length and the needed size: 16 becomes 24,
            // while lengths 0 and 1 grow to 1 and 2 because 1.5 times them rounds down too low.
            jArr = Arrays.copyOf(jArr, Math.max(i, jArr.length * 3 / 2));
            this.content = jArr;
        }
        int size = this._size;
        jArr[size] = element;
        this._size = size + 1;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LongList) {
            LongList longList = (LongList) obj;
            if (longList._size == this._size) {
                long[] jArr = this.content;
                long[] jArr2 = longList.content;
                IntRange range = MathUtils.range(0, this._size);
                int i = range.first;
                int i2 = range.last;
                if (i <= i2) {
                    while (true) {
                        if (jArr[i] != jArr2[i]) {
                            return false;
                        }
                        if (i != i2) {
                            i++;
                        } else {
                            return true;
                        }
                    }
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        long[] jArr = this.content;
        int i = this._size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Each element hash is multiplied by 31 and summed, so the same elements in any order
            // hash alike, which equals still tells apart.
            i2 += Long.hashCode(jArr[i3]) * 31;
        }
        return i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int i2 = 0;
        long[] jArr = this.content;
        int i3 = this._size;
        while (true) {
            if (i2 >= i3) {
                break;
            }
            long j = jArr[i2];
            if (i2 == -1) {
                sb.append("...");
                return sb.toString();
            }
            if (i2 != 0) {
                sb.append(", ");
            }
            // Elements are joined with ", ", so two elements print as [1, 2] and an empty list as
            // [].
            sb.append(j);
            i2++;
        }
        sb.append("]");
        return sb.toString();
    }
}
