package app.cache.key;

import java.security.MessageDigest;

import app.media.Key;

public final class EmptySignature implements Key {
   public static final EmptySignature INSTANCE = new EmptySignature();

   /**
    * Writes no bytes, so this key leaves the digest unchanged.
    */
   @Override
   public final void updateDigest(MessageDigest messageDigest) {
   }

   @Override
   public final String toString() {
      return "EmptySignature";
   }
}
