package unnamed;

import java.math.BigInteger;

/**
 * Immutable value of four BigInteger coordinates, compared field by field; a null component makes
 * equals and hashCode throw.
 */
public final class BigPoint {
	public final BigInteger x;
	public final BigInteger y;
	public final BigInteger z;
	public final BigInteger t;

	public BigPoint(BigInteger x, BigInteger y, BigInteger z, BigInteger t) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.t = t;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof BigPoint) {
				BigPoint other = (BigPoint) o;
				if (this.x.equals(other.x) && this.y.equals(other.y) && this.z.equals(other.z) && this.t.equals(other.t)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the hashes with 31 in the order x, y, z, t: if every component hashed to 1, the
		// result would be 31, then 992, then 30783, and finally 30784.
		int result = this.x.hashCode() * 31;
		result = (this.y.hashCode() + result) * 31;
		result = (this.z.hashCode() + result) * 31;
		return this.t.hashCode() + result;
	}

	@Override
	public String toString() {
		return "Point(x=" + x + ", y=" + y + ", z=" + z + ", t=" + t + ")";
	}
}
