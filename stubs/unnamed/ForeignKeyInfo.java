/* Stand-in: Room's ForeignKeyWithSequence (one row of PRAGMA foreign_key_list), ordered by id then seq. */
package unnamed;

public final class ForeignKeyInfo implements Comparable<ForeignKeyInfo> {
    public final int id;
    public final int seq;
    public final String from;
    public final String to;

    public ForeignKeyInfo(int id, int seq, String from, String to) {
        this.id = id;
        this.seq = seq;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKeyInfo other) {
        int byId = Integer.compare(id, other.id);
        return byId != 0 ? byId : Integer.compare(seq, other.seq);
    }
}
