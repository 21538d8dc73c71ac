/*
 * Verifies Ed25519 signatures using plain BigInteger arithmetic modulo the field prime 2^255 - 19.
 * Points are BigPoint values in extended coordinates (X, Y, Z, T), with x = X/Z and y = Y/Z.
 * verifySignature decodes the public key and the first half of the signature into points. It
 * hashes R, the key and the message with SHA-512, then compares the encodings of [s]B and R +
 * [k]A. decodePoint and encodePoint convert between points and a 32-byte little-endian form whose
 * top bit holds the parity of x. scalarMultiply is built from addPoints and an inline doubling.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

public abstract class Ed25519Curve {
   public static final BigInteger TWO = BigInteger.valueOf(2L);
   public static final BigInteger FIELD_PRIME = TWO.pow(255).subtract(BigInteger.valueOf(19L));
   /**
    * Order of the subgroup that BASE_POINT generates; verifySignature rejects any s at or above it
    * and reduces the hash modulo it.
    */
   public static final BigInteger GROUP_ORDER = TWO.pow(252).add(new BigInteger("27742317777372353535851937790883648493"));
   /**
    * d = -121665 / 121666 mod p; mod first brings -121665 into [0, p), so the product is
    * nonnegative before remainder.
    */
   public static final BigInteger CURVE_D = BigInteger.valueOf(-121665L).mod(FIELD_PRIME).multiply(BigInteger.valueOf(121666L).modInverse(FIELD_PRIME)).remainder(FIELD_PRIME);
   /**
    * 2^((p - 1) / 4) mod p, a square root of -1; decodePoint multiplies by it when its first root
    * candidate does not square to x^2.
    */
   public static final BigInteger SQRT_MINUS_ONE = TWO.modPow(FIELD_PRIME.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4L)), FIELD_PRIME);
   /**
    * Generator with y = 4/5 mod p, Z = 1 and T = x * y, which gives addPoints the T it needs.
    */
   public static final BigPoint BASE_POINT = new BigPoint(
      new BigInteger("15112221349535400772501151409588531511454012693041857206046113283949847762202"),
      BigInteger.valueOf(4L).multiply(BigInteger.valueOf(5L).modInverse(FIELD_PRIME)).remainder(FIELD_PRIME),
      BigInteger.ONE,
      new BigInteger("15112221349535400772501151409588531511454012693041857206046113283949847762202")
         .multiply(BigInteger.valueOf(4L).multiply(BigInteger.valueOf(5L).modInverse(FIELD_PRIME)).remainder(FIELD_PRIME))
         .remainder(FIELD_PRIME)
   );
   /**
    * Neutral element (0, 1) in extended form; scalarMultiply starts from it, so a zero scalar
    * returns this point.
    */
   public static final BigPoint IDENTITY_POINT = new BigPoint(BigInteger.ZERO, BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
   /**
    * 2d is precomputed because every addition multiplies T1 * T2 by it.
    */
   public static final BigInteger TWO_D = CURVE_D.multiply(TWO).remainder(FIELD_PRIME);

   // Point addition in extended coordinates (X, Y, Z, T)
   public static BigPoint addPoints(BigPoint first, BigPoint second) {
      // a can be negative because the coordinate differences are not reduced; the mod calls that
      // form e and h bring values back into [0, p).
      BigInteger a = first.y.subtract(first.x).multiply(second.y.subtract(second.x)).remainder(FIELD_PRIME);
      BigInteger b = first.y.add(first.x).multiply(second.y.add(second.x)).remainder(FIELD_PRIME);
      BigInteger c = first.t.multiply(TWO_D).multiply(second.t).remainder(FIELD_PRIME);
      BigInteger d = first.z.multiply(TWO).multiply(second.z).remainder(FIELD_PRIME);
      BigInteger e = b.subtract(a).mod(FIELD_PRIME);
      BigInteger f = d.subtract(c).mod(FIELD_PRIME);
      BigInteger g = d.add(c).mod(FIELD_PRIME);
      BigInteger h = b.add(a).mod(FIELD_PRIME);
      BigInteger x3 = e.multiply(f).remainder(FIELD_PRIME);
      BigInteger y3 = g.multiply(h).remainder(FIELD_PRIME);
      BigInteger z3 = f.multiply(g).remainder(FIELD_PRIME);
      BigInteger t3 = e.multiply(h).remainder(FIELD_PRIME);
      // The sum comes back with Z = f * g rather than 1, so coordinates must be divided by Z, as
      // encodePoint does, before they are compared.
      return new BigPoint(x3, y3, z3, t3);
   }

   public static BigPoint decodePoint(byte[] encoded) {
      if (encoded.length != 32) {
         return null;
      } else {
         // Works on a copy, so clearing the sign bit below never changes the caller's array.
         byte[] copy = Arrays.copyOf(encoded, encoded.length);
         // Bit 7 of the last byte carries the parity of x; the other 255 bits are y in
         // little-endian order.
         int sign = copy[31] >>> 7 & 1;
         copy[31] = (byte)(copy[31] & 127);
         BigInteger y = bytesToBigInteger(copy);
         // Rejects non-canonical encodings, where y is written as a value in [p, 2^255).
         if (y.compareTo(FIELD_PRIME) >= 0) {
            return null;
         } else {
            // x^2 = (y^2 - 1) / (d * y^2 + 1)
            BigInteger ySquared = y.multiply(y).remainder(FIELD_PRIME);
            BigInteger numerator = ySquared.subtract(BigInteger.ONE).mod(FIELD_PRIME);
            BigInteger denominator = CURVE_D.multiply(ySquared).add(BigInteger.ONE).mod(FIELD_PRIME);
            BigInteger xSquared = numerator.multiply(denominator.modInverse(FIELD_PRIME)).remainder(FIELD_PRIME);
            // Candidate root (x^2)^((p + 3) / 8); when x^2 has a root, this candidate squares to
            // x^2 or -x^2, which is why the SQRT_MINUS_ONE fix-up follows.
            BigInteger x = xSquared.modPow(FIELD_PRIME.add(BigInteger.valueOf(3L)).divide(BigInteger.valueOf(8L)), FIELD_PRIME);
            if (!EqualityUtils.areEqual(x.multiply(x).mod(FIELD_PRIME), xSquared)) {
               x = x.multiply(SQRT_MINUS_ONE).remainder(FIELD_PRIME);
            }

            // If there is still no root after the fix-up, y belongs to no curve point.
            if (!EqualityUtils.areEqual(x.multiply(x).mod(FIELD_PRIME), xSquared)) {
               return null;
            } else {
               // Keeps the root whose low bit matches the sign bit; for example, a root of 6 with
               // sign 1 is replaced by p - 6, which is odd.
               if (x.testBit(0) != (sign == 1)) {
                  x = FIELD_PRIME.subtract(x);
               }

               // x = 0 has no negative, so an encoding that sets the sign bit for it is rejected.
               return EqualityUtils.areEqual(x, BigInteger.ZERO) && sign == 1
                  ? null
                  : new BigPoint(x, y, BigInteger.ONE, x.multiply(y).remainder(FIELD_PRIME));
            }
         }
      }
   }

   public static byte[] encodePoint(BigPoint point) {
      // One inversion of Z gives affine x and y; a Z of zero makes modInverse throw
      // ArithmeticException.
      BigInteger zInverse = point.z.modInverse(FIELD_PRIME);
      BigInteger x = point.x.multiply(zInverse).remainder(FIELD_PRIME);
      BigInteger y = point.y.multiply(zInverse).remainder(FIELD_PRIME);
      byte[] bigEndian = y.toByteArray();
      // toByteArray is signed big-endian and adds a leading zero byte when the top bit is set;
      // that byte is dropped so the reversal lines up.
      if (bigEndian.length > 1 && bigEndian[0] == 0) {
         bigEndian = ByteArrays.copyRange(bigEndian, 1, bigEndian.length);
      }

      byte[] encoded = new byte[32];

      // Reverses into little-endian, zero-padded to 32 bytes; for example, y = 1 gives [1], so
      // encoded[0] = 1 and every other byte is 0.
      for(int index = 0; index < bigEndian.length && index < 32; ++index) {
         encoded[index] = bigEndian[bigEndian.length - 1 - index];
      }

      // Because y < p < 2^255, bit 7 of byte 31 is free to hold the parity of x, as decodePoint
      // expects.
      if (x.testBit(0)) {
         encoded[31] = (byte)(encoded[31] | 128);
      }

      return encoded;
   }

   // Reads the bytes as an unsigned little-endian number
   public static BigInteger bytesToBigInteger(byte[] bytes) {
      // Example: {1, 2} is reversed to {2, 1}, which reads as 2 * 256 + 1 = 513; an empty array
      // reads as zero.
      if (bytes.length != 0) {
         byte[] reversed = new byte[bytes.length];
         int last = bytes.length - 1;
         for (int index = 0; index <= last; ++index) {
            reversed[last - index] = bytes[index];
         }
         bytes = reversed;
      }
      return new BigInteger(1, bytes);
   }

   /**
    * Right-to-left double-and-add. For 5 (binary 101), result becomes P, stays P while point
    * doubles to 2P and then 4P, then becomes P + 4P = 5P. A zero or negative scalar skips the loop
    * and returns IDENTITY_POINT.
    */
   public static BigPoint scalarMultiply(BigPoint point, BigInteger scalar) {
      BigPoint result = IDENTITY_POINT;

      while(scalar.compareTo(BigInteger.ZERO) > 0) {
         if (scalar.testBit(0)) {
            result = addPoints(result, point);
         }

         // Point doubling
         BigInteger xSquared = point.x.multiply(point.x).remainder(FIELD_PRIME);
         BigInteger ySquared = point.y.multiply(point.y).remainder(FIELD_PRIME);
         BigInteger c = TWO.multiply(point.z).multiply(point.z).remainder(FIELD_PRIME);
         // p - X^2 stands for a * X^2 with the curve constant a = -1.
         BigInteger negatedXSquared = FIELD_PRIME.subtract(xSquared);
         // (X + Y)^2 - X^2 - Y^2 equals 2XY, computed from the squares already at hand.
         BigInteger e = point.x.add(point.y).multiply(point.x.add(point.y)).subtract(xSquared).subtract(ySquared).mod(FIELD_PRIME);
         BigInteger g = negatedXSquared.add(ySquared).mod(FIELD_PRIME);
         BigInteger f = g.subtract(c).mod(FIELD_PRIME);
         BigInteger h = negatedXSquared.subtract(ySquared).mod(FIELD_PRIME);
         BigInteger x3 = e.multiply(f).remainder(FIELD_PRIME);
         BigInteger y3 = g.multiply(h).remainder(FIELD_PRIME);
         BigInteger z3 = f.multiply(g).remainder(FIELD_PRIME);
         BigInteger t3 = e.multiply(h).remainder(FIELD_PRIME);
         point = new BigPoint(x3, y3, z3, t3);
         scalar = scalar.shiftRight(1);
      }

      return result;
   }

   public static boolean verifySignature(byte[] signature, byte[] message, byte[] publicKey) {
      try {
         // Wrong lengths give false; a null array throws NullPointerException, which the catch
         // below rethrows.
         if (signature.length == 64 && publicKey.length == 32) {
            BigInteger s = bytesToBigInteger(ByteArrays.copyRange(signature, 32, 64));
            // Only the reduced form of s is accepted.
            if (s.compareTo(GROUP_ORDER) >= 0) {
               return false;
            } else {
               BigPoint keyPoint = decodePoint(publicKey);
               if (keyPoint == null) {
                  return false;
               } else {
                  BigPoint r = decodePoint(ByteArrays.copyRange(signature, 0, 32));
                  if (r == null) {
                     return false;
                  } else {
                     MessageDigest digest = MessageDigest.getInstance("SHA-512");
                     // The hash input is R, then the encoded key, then the message; the 64-byte
                     // digest is read little-endian and reduced modulo GROUP_ORDER.
                     digest.update(signature, 0, 32);
                     digest.update(publicKey);
                     digest.update(message);
                     byte[] hash = digest.digest();
                     BigInteger k = bytesToBigInteger(hash).mod(GROUP_ORDER);
                     BigPoint left = scalarMultiply(BASE_POINT, s);
                     BigPoint right = addPoints(r, scalarMultiply(keyPoint, k));
                     // Encodings are compared rather than fields, because the two sides usually
                     // carry different Z values.
                     return Arrays.equals(encodePoint(left), encodePoint(right));
                  }
               }
            }
         } else {
            return false;
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as NoSuchAlgorithmException from getInstance, pass out
         // unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original object is thrown; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
