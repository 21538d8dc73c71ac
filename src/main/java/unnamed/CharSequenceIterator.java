/*
 * Adapts a CharSequence to java.text.CharacterIterator over indices 0 up to the end given at
 * construction, not the sequence length, so end must not exceed text.length(). Position stays
 * within 0..end, and end itself means one past the last character.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int end;
    public int position;

    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.end = i;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        // CharacterIterator extends Cloneable, so super.clone succeeds; the copy shares the text
        // but moves its own position.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.position;
        int i2 = this.end;
        return i == i2 ? CharacterIterator.DONE : this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    @Override
    public final char last() {
        int i = this.end;
        // With end 0 the iterator is empty: position stays 0 and DONE is returned.
        if (i != 0) {
            int i2 = i - 1;
            this.position = i2;
            return this.text.charAt(i2);
        }
        this.position = i;
        return CharacterIterator.DONE;
    }

    @Override
    public final char next() {
        int i = this.position + 1;
        this.position = i;
        int i2 = this.end;
        // Stepping past the last character puts position back at end, so repeated next calls keep
        // returning DONE.
        if (i >= i2) {
            this.position = i2;
            return CharacterIterator.DONE;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.position;
        // At index 0 the position is left as it is and DONE is returned.
        if (i > 0) {
            int i2 = i - 1;
            this.position = i2;
            return this.text.charAt(i2);
        }
        return CharacterIterator.DONE;
    }

    @Override
    public final char setIndex(int i) {
        // Valid indices are 0 through end inclusive; anything else throws
        // IllegalArgumentException("invalid position"), and the position stays where it was.
        if (i > this.end || i < 0) {
            throw new IllegalArgumentException("invalid position");
        }
        this.position = i;
        return current();
    }
}
