/*
 * Keeps a digest's working state (state bytes, buffer and two counters) next to a table that maps
 * algorithm ids to digest names. A static helper strengthens a hash by rehashing it many times
 * with a counter appended, and uses the name table to pick the digest kind it asks the factory
 * for.
 */
package app.chart;

public final class DigestState implements Cloneable {
   public static final byte[] SALT_BYTES = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   public static final util.IntStringMap DIGEST_NAMES = new util.IntStringMap(true);
   public byte[] state;
   public byte[] buffer;
   public int count;
   public int position;

   static {
      DIGEST_NAMES.put(1, "MD2");
      DIGEST_NAMES.put(2, "MD4");
      DIGEST_NAMES.put(3, "MD5");
      DIGEST_NAMES.put(6, "RIPEMD-128");
      DIGEST_NAMES.put(7, "RIPEMD-160");
      DIGEST_NAMES.put(4, "SHA-1");
      DIGEST_NAMES.put(12, "SHA-256");
      DIGEST_NAMES.put(13, "SHA-384");
      DIGEST_NAMES.put(14, "SHA-512");
      DIGEST_NAMES.put(15, "WHIRLPOOL");
   }

   // Re-hashes the digest with the iteration counter written after it, once per iteration.
   public static byte[] hashIterated(int algorithmId, int iterations, byte[] data) {
      // Only the id mapped to SHA-512 (14) picks factory kind 5; every other id picks kind 1.
      util.DigestContext digest = util.DigestFactory.create(algorithmId == DIGEST_NAMES.getKey(15, "SHA-512") ? 5 : 1);
      int digestLength = ((util.HashAlgorithm)digest.algorithm).getDigestLength();
      byte[] hash = util.Helpers.computeDigest(data.length, digest, data);
      // Four spare bytes after the digest hold the counter: with a 64-byte digest the block is 68
      // bytes and the counter sits at offsets 64 to 67.
      byte[] block = new byte[digestLength + 4];

      for(int iteration = 0; iteration < iterations; ++iteration) {
         System.arraycopy(hash, 0, block, 0, hash.length);
         util.Conversions.writeInt(iteration, digestLength, block);
         hash = util.Helpers.computeDigest(block.length, digest, block);
      }

      // With zero or negative iterations the loop is skipped, and the single digest of data is
      // returned.
      return hash;
   }

   public final boolean isUninitialized() {
      return this.state == null;
   }

   public final DigestState copy() {
      try {
         // Object.clone copies fields shallowly, so the copy shares the state and buffer arrays
         // with this instance.
         return (DigestState)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
