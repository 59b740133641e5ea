/*
 * A Glide Key that adds no bytes to the disk cache key, shared through the single INSTANCE, with a
 * fixed toString.
 */
package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
   }

   @Override
   public final String toString() {
      return "EmptySignature";
   }
}
