/*
 * Wraps a non-null object as a Glide Key: equality and hash follow the wrapped object, while the
 * disk cache digest is fed its toString bytes in Key.CHARSET.
 */
package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
   public final Object object;

   public ObjectKey(Object object) {
      super();
      Preconditions.checkNotNull(object);
      this.object = object;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // Two objects with equal toString output give the same disk digest even when equals says
      // they differ.
      messageDigest.update(object.toString().getBytes(Key.CHARSET));
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ObjectKey) {
         ObjectKey otherKey = (ObjectKey)other;
         return object.equals(otherKey.object);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return object.hashCode();
   }

   @Override
   public final String toString() {
      return "ObjectKey{object=" + object + '}';
   }
}
