/*
 * Combines many unrelated small helpers in one class: `mode` picks the role, and the two untyped
 * slots, `state` and `target`, are cast to whatever that role needs. The largest role is a grouped
 * linked map, a circular list with a head sentinel plus a HashMap. Its values are bucketed by key,
 * `getLinked` moves an entry to the front and `removeLastEntry` evicts from the back; the bitmap
 * pool methods `put`, `get` and `removeLast` build on it. Other roles include a reference-counted
 * lock map, ordered registry buckets, key proto building, header reading over a buffer or stream,
 * report and data-fetch callbacks, button sizing, looper-monitor JSON dumps and named spans. Each
 * role is only valid when the constructor filled the slots to match it, so calling a method from
 * another role fails on the casts.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.util.Preconditions;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i0_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.proto.OrderCardRecomposer;
import app.proto.BadgeFetchLambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.loading.Resource;
import app.loading.BadgeDeviceSection;
import app.loading.CacheStrategy;

import app.monitor2.LooperMonitor;
import app.monitor2.RecordIndex;
import app.monitor2.TimedRecord;
import app.monitor2.Span;
import app.monitor2.LoginRequest;
import app.monitor2.ExitStatus;

import app.modelload.HighlightTextKt;

import app.decode.BufferedStream;
import app.decode.DrawableResource;
import app.decode.BitmapResource;
import app.decode.DecodeCallbacks;

import app.jalmeria.BuglyUtils;

import app.imagecache.ArrayPool;
import app.bitmappool.BaseFactory;
import app.bitmappool.BitmapPool;
import app.bitmappool.KeyPool;
import app.bitmappool.LinkedEntry;
import app.bitmappool.PoolKey;
import app.bitmappool.PoolStrategy;
import app.bitmappool.Poolable;

import app.recycle.GroupEntry;
import app.recycle.Recyclable;
import app.recycle.RecyclableKey;

import app.imagecache.LockEntry;
import app.imagecache.LockPool;

import app.registry.RegistryEntry;

import app.util.BitmapUtil;
import app.util.BufferUtil;
import app.util.ExceptionCatchingStream;

import app.imagedecode.HeaderListener;

import app.keyparams.KeyParameters;
import app.keyparams.Variant;

import app.keystore.AndroidKeystore;

import app.fabsize.SizeSpec;
import app.viewsize.ViewSize;

import app.report.ReportStrategy;
import app.ui.dialogs.ReportData;
import app.listeners.ReportListeners;
import app.rmonitor.RMonitorLogger;

import app.main.AppComponent;
import app.buttons.ButtonLambdas;

public final class TypedHolder implements HastenMealOwnerB, com.bumptech.glide.load.data.d, PoolStrategy, PatrolCardContent, DecodeCallbacks, SizeSpec, ViewSize, ReportStrategy {
   // Selects which of the combined behaviours this instance provides.
   public int mode;
   /**
    * Mode-dependent second slot: the entry map for the linked maps, the ArrayPool for header
    * reading, the button for the size spec, the wrapped delegate for report and encode calls.
    */
   public Object target;
   /**
    * Mode-dependent first slot: the head sentinel for the linked maps, the lock map, the
    * LooperMonitor for the JSON dumps, the span list for span tracking.
    */
   public Object state;

   /**
    * The second argument becomes state and the third becomes target, the reverse of the (Object,
    * Object, int) constructor.
    */
   public TypedHolder(int i, Object object, Object object2) {
      this.mode = i;
      this.state = object;
      this.target = object2;
   }

   /**
    * Shared by both logBitmap overloads: the config is appended after the bracketed width and
    * height pieces.
    */
   public static String describe(int width, int height, Bitmap.Config config) {
      return androidx.activity.a_2.t("[", width, "x", height, "], ").append(config).toString();
   }

   /**
    * A HeaderListener carries the requested size and options into ImageDecoder. Any drawable that
    * is not an AnimatedImageDrawable fails with IOException and is not wrapped.
    */
   public static DrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
      Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderListener(width, height, options));
      if (!(drawable instanceof AnimatedImageDrawable)) {
         throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
      }
      return new DrawableResource((AnimatedImageDrawable) drawable, 2);
   }

   /**
    * Records the bucket in the ordered list in state on first use, then returns its mutable entry
    * list from the map in target, creating an empty one if needed. Repeated calls with the same
    * bucket return the same list object, and bucket order is first-registration order.
    */
   public final synchronized List listFor(String bucket) {
      if (!((List) this.state).contains(bucket)) {
         ((List) this.state).add(bucket);
      }
      List list = (List) ((Map) this.target).get(bucket);
      if (list == null) {
         list = new ArrayList<>();
         ((Map) this.target).put(bucket, list);
      }
      return list;
   }

   /**
    * Walks buckets in registration order and keeps each entry whose fromClass is a supertype of
    * modelClass and whose toClass is a subtype of resourceClass. Example: entry Object->Bitmap
    * queried with (String, Object) passes both checks, so Bitmap is added once; later matches with
    * the same toClass are skipped.
    */
   public final synchronized ArrayList collectMatching(Class modelClass, Class resourceClass) {
      ArrayList list = new ArrayList<>();
      for (String bucket : (List<String>) this.state) {
         List entries = (List) ((Map) this.target).get(bucket);
         if (entries == null) {
            continue;
         }
         for (RegistryEntry entry : (List<RegistryEntry>) entries) {
            if (entry.fromClass.isAssignableFrom(modelClass) && resourceClass.isAssignableFrom(entry.toClass) && !list.contains(entry.toClass)) {
               list.add(entry.toClass);
            }
         }
      }
      return list;
   }

   /**
    * Parses the serialized format with a fresh factory, validates it, creates a key and serializes
    * that key into an exactly sized byte array. The result is a BadgeFetchLambda holding the
    * manager's type string, that value and the manager's material type.
    */
   public final BadgeFetchLambda buildKeyProto(com.google.crypto.tink.shaded.protobuf.k_2 serializedFormat) throws GeneralSecurityException {
      i0_2 failure;
      // Every failure path stores its i0_2 in failure and breaks out of this labelled block, so
      // the single throw at the end wraps any of them as GeneralSecurityException.
      parse: {
         c0_2 key;
         z_2 builder;
         try {
            // Parse, validate and create run in this order on the same format object. A failing
            // step skips the rest.
            app.imagecache.TypedHolder factoryHolder = new app.imagecache.TypedHolder(((com.google.crypto.tink.internal.h_2) this.state).d(), 20);
            c0_2 format = ((BaseFactory) factoryHolder.target).parseFormat(serializedFormat);
            ((BaseFactory) factoryHolder.target).validateFormat(format);
            key = ((BaseFactory) factoryHolder.target).createKey(format);
            builder = BadgeFetchLambda.newBuilder();
            String keyType = ((com.google.crypto.tink.internal.h_2) this.state).b();
            builder.e();
            BadgeFetchLambda.setKeyType((BadgeFetchLambda) builder.f, keyType);
            key.getClass();
         } catch (i0_2 e) {
            failure = e;
            break parse;
         }
         com.google.crypto.tink.shaded.protobuf.j_2 value;
         try {
            if (false) {
               throw (IOException) null;
            }
            // The size from key.b(null) allocates the output buffer. After writing, the stream's i
            // minus j must be zero, otherwise the write did not match the size and
            // IllegalStateException is thrown.
            int size = key.b(null);
            TypedHolder output = new TypedHolder(size, 0);
            key.f((com.google.crypto.tink.shaded.protobuf.p_2) output.state);
            com.google.crypto.tink.shaded.protobuf.p_2 stream = (com.google.crypto.tink.shaded.protobuf.p_2) output.state;
            if (stream.i - stream.j != 0) {
               throw new IllegalStateException("Did not write as much data as expected.");
            }
            value = new com.google.crypto.tink.shaded.protobuf.j_2((byte[]) output.target);
         } catch (IOException e) {
            try {
               if (false) {
                  throw (i0_2) null;
               }
               // An IOException while serializing is wrapped in a RuntimeException whose message
               // comes from key.c("ByteString").
               throw new RuntimeException(key.c("ByteString"), e);
            } catch (i0_2 e2) {
               failure = e2;
               break parse;
            }
         }
         try {
            if (false) {
               throw (i0_2) null;
            }
            builder.e();
            BadgeFetchLambda.setValue((BadgeFetchLambda) builder.f, value);
            OrderCardRecomposer materialType = ((com.google.crypto.tink.internal.h_2) this.state).e();
            builder.e();
            BadgeFetchLambda.setMaterialType((BadgeFetchLambda) builder.f, materialType);
            return (BadgeFetchLambda) builder.b();
         } catch (i0_2 e) {
            failure = e;
         }
      }
      throw new GeneralSecurityException("Unexpected proto", failure);
   }

   /**
    * Uses the ArrayPool in target when present; with no pool, a new array of exactly size bytes is
    * allocated.
    */
   public final byte[] allocBytes(int size) {
      ArrayPool pool = (ArrayPool) this.target;
      if (pool == null) {
         return new byte[size];
      }
      return (byte[]) pool.get(size, byte[].class);
   }

   /**
    * Adds value under key. A new key gets an entry spliced in just before the head sentinel, the
    * back of the circular list that removeLastEntry evicts from first, and is mapped. For a known
    * key, the incoming key object is recycled because the stored entry already holds an equal one.
    * Adding never moves an existing entry; only getLinked does.
    */
   public final void addLinked(Poolable key, Object value) {
      LinkedEntry entry = (LinkedEntry) ((Map) this.target).get(key);
      if (entry == null) {
         entry = new LinkedEntry(key);
         // Detaches the entry from whatever its prev and next point to. The four assignments after
         // that insert it between head.prev and head.
         LinkedEntry previous = entry.prev;
         previous.next = entry.next;
         entry.next.prev = previous;
         LinkedEntry head = (LinkedEntry) this.state;
         entry.prev = head.prev;
         entry.next = head;
         head.prev = entry;
         entry.prev.next = entry;
         ((Map) this.target).put(key, entry);
      } else {
         key.recycle();
      }
      if (entry.values == null) {
         entry.values = new ArrayList<>();
      }
      entry.values.add(value);
   }

   /**
    * Same back-of-list insertion as addLinked, for the GroupEntry sentinel and Recyclable keys
    * that mode 15 sets up.
    */
   public final void addLinkedEntry(Recyclable key, Object value) {
      GroupEntry entry = (GroupEntry) ((Map) this.target).get(key);
      if (entry == null) {
         entry = new GroupEntry(key);
         GroupEntry previous = entry.prev;
         previous.next = entry.next;
         entry.next.prev = previous;
         GroupEntry head = (GroupEntry) this.state;
         entry.prev = head.prev;
         entry.next = head;
         head.prev = entry;
         entry.prev.next = entry;
         ((Map) this.target).put(key, entry);
      } else {
         key.recycle();
      }
      if (entry.values == null) {
         entry.values = new ArrayList<>();
      }
      entry.values.add(value);
   }

   /**
    * Drops one holder from the lock entry for safeKey. At zero, the entry is removed from the map
    * and offered back to the LockPool. Example: holders 2 -> 1 keeps the entry mapped; 1 -> 0
    * removes and pools it. The map work runs under this object's monitor, while
    * entry.lock.unlock() runs after that block has exited.
    */
   public final void releaseLock(String safeKey) {
      LockEntry entry;
      synchronized (this) {
         Object found = ((Map) this.state).get(safeKey);
         BuglyUtils.checkNotNull(found);
         entry = (LockEntry) found;
         int holders = entry.holders;
         // Releasing with fewer than one holder throws before the count or the map is touched.
         if (holders < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                  + ", interestedThreads: " + entry.holders);
         }
         if ((entry.holders = holders - 1) == 0) {
            LockEntry removed = (LockEntry) ((Map) this.state).remove(safeKey);
            // The entry removed under safeKey must equal the one just decremented; a mismatch
            // throws.
            if (!removed.equals(entry)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                     + ", but actually removed: " + removed + ", safeKey: " + safeKey);
            }
            LockPool pool = (LockPool) this.target;
            synchronized (pool.queue) {
               // The pool queue keeps at most 10 spare entries; beyond that, the removed entry is
               // not kept.
               if (pool.queue.size() < 10) {
                  pool.queue.offer(removed);
               }
            }
         }
      }
      entry.lock.unlock();
   }

   /**
    * Evicts from the back: walks from the sentinel's prev toward the front and pops the last value
    * of the first entry that has one. Empty entries met on the way are unlinked, unmapped and
    * their keys recycled. Returns null when every entry is empty or only the sentinel remains.
    * Mode 5 uses the LinkedEntry/Poolable layout; every other mode uses GroupEntry/Recyclable.
    */
   public final Object removeLastEntry() {
      Object result = null;
      switch (this.mode) {
         case 5:
            for (LinkedEntry entry = ((LinkedEntry) this.state).prev; !entry.equals((LinkedEntry) this.state); entry = entry.prev) {
               ArrayList values = entry.values;
               int size;
               if (values != null) {
                  size = values.size();
               } else {
                  size = 0;
               }
               Object last;
               if (size > 0) {
                  // Values come off the end of the per-key list, so the most recently added value
                  // for a key is returned first.
                  last = entry.values.remove(size - 1);
               } else {
                  last = null;
               }
               if (last != null) {
                  result = last;
                  break;
               }
               LinkedEntry previous = entry.prev;
               previous.next = entry.next;
               // Unlinking leaves entry.prev unchanged, so the loop still steps to the previous
               // entry.
               entry.next.prev = previous;
               Object key = entry.key;
               ((Map) this.target).remove(key);
               ((Poolable) key).recycle();
            }
            return result;
         default:
            for (GroupEntry entry = ((GroupEntry) this.state).prev; !entry.equals((GroupEntry) this.state); entry = entry.prev) {
               ArrayList values = entry.values;
               int size;
               if (values != null) {
                  size = values.size();
               } else {
                  size = 0;
               }
               Object last;
               if (size > 0) {
                  last = entry.values.remove(size - 1);
               } else {
                  last = null;
               }
               if (last != null) {
                  result = last;
                  break;
               }
               GroupEntry previous = entry.prev;
               previous.next = entry.next;
               entry.next.prev = previous;
               Object key = entry.key;
               ((Map) this.target).remove(key);
               ((Recyclable) (RecyclableKey) key).recycle();
            }
            return result;
      }
   }

   /**
    * Void is refused before the manager is touched. Otherwise the key goes through the manager's g
    * and then c with the stored primitive class.
    */
   public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.b key) throws GeneralSecurityException {
      if (Void.class.equals((Class) this.target)) {
         throw new GeneralSecurityException("Cannot create a primitive for Void");
      }
      ((com.google.crypto.tink.internal.h_2) this.state).g(key);
      return ((com.google.crypto.tink.internal.h_2) this.state).c(key, (Class) this.target);
   }

   /**
    * Fills a reusable PoolKey with the bitmap's width, height and config and files the bitmap
    * under it in the linked map in target. Bitmaps with equal size and config share one entry.
    */
   @Override
   public final void put(Bitmap bitmap) {
      BaseFactory keyPool = (KeyPool) this.state;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      PoolKey key = (PoolKey) keyPool.obtain();
      key.width = width;
      key.height = height;
      key.config = config;
      ((TypedHolder) this.target).addLinked(key, bitmap);
   }

   @Override
   public final Bitmap get(int width, int height, Bitmap.Config config) {
      PoolKey key = (PoolKey) ((KeyPool) this.state).obtain();
      key.width = width;
      key.height = height;
      key.config = config;
      return (Bitmap) ((TypedHolder) this.target).getLinked(key);
   }

   /**
    * Forwards to the wrapped strategy when one exists, then marks the report data with result
    * false and finishes it.
    */
   @Override
   public final void reportFinished(int type, int code, int subCode, String message) {
      ReportStrategy delegate = (ReportStrategy) this.target;
      if (delegate != null) {
         delegate.reportFinished(type, code, subCode, message);
      }
      ((ReportData) this.state).setResult(false);
      ((ReportData) this.state).finish();
      JSONObject params = ((ReportData) this.state).params;
      if (params != null && params.has("client_identify")) {
         params.optString("client_identify");
      }
      Iterator iterator = ReportListeners.LISTENERS.iterator();
      if (iterator.hasNext()) {
         com.bumptech.glide.j_2.c(iterator.next());
         throw null;
      }
   }

   /**
    * Passes a fetch failure to the generator's callback only when the generator's current load is
    * this exact object (reference equality). Otherwise the failure is dropped.
    */
   @Override
   public final void d(Exception e) {
      BadgeDeviceSection generator = (BadgeDeviceSection) this.target;
      HighlightTextKt loadData = (HighlightTextKt) this.state;
      HighlightTextKt current = generator.loadData;
      if (current != null && current == loadData) {
         com.bumptech.glide.load.data.e_2 fetcher = loadData.fetcher;
         generator.callback.onDataFetchFailed(generator.originalKey, e, fetcher, fetcher.c());
      }
   }

   /**
    * Width is always MATCH_PARENT (-1). Height is the button's N, or WRAP_CONTENT (-2) when N is
    * 0.
    */
   @Override
   public final ViewGroup.LayoutParams getLayoutParams() {
      ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.target;
      int height = button.N == 0 ? -2 : button.N;
      return new ViewGroup.LayoutParams(-1, height);
   }

   /**
    * Mode 0 reads from a ByteBuffer and other modes read from an InputStream. The finally blocks
    * rewind the buffer or reset the stream to its last mark even when parsing throws, so the next
    * reader starts from the same bytes.
    */
   @Override
   public final int read(HeaderParser parser) throws IOException {
      switch (this.mode) {
         case 0:
            try {
               return parser.readFromBuffer((ByteBuffer) this.state, (ArrayPool) this.target);
            } finally {
               BufferUtil.rewind((ByteBuffer) this.state);
            }
         default:
            try {
               return parser.readFromStream((InputStream) this.state, (ArrayPool) this.target);
            } finally {
               ((InputStream) this.state).reset();
            }
      }
   }

   @Override
   public final void reportStarted(int type, int code) {
      ReportStrategy delegate = (ReportStrategy) this.target;
      if (delegate != null) {
         delegate.reportStarted(type, code);
      }
      ((ReportData) this.state).setResult(true);
      ((ReportData) this.state).finish();
      JSONObject params = ((ReportData) this.state).params;
      if (params != null && params.has("client_identify")) {
         params.optString("client_identify");
      }
      Iterator iterator = ReportListeners.LISTENERS.iterator();
      if (iterator.hasNext()) {
         com.bumptech.glide.j_2.c(iterator.next());
         throw null;
      }
   }

   /**
    * When N is -1, the height fills the parent: parent height minus its top and bottom padding
    * minus the button's vertical margins, e.g. 200 - (8+8) - (4+4) = 176. Without a View parent,
    * or when the parent wraps its height (-2), the wrapped ViewSize answers instead. Any other N
    * except 0 and -2 is returned directly; 0 and -2 also fall back.
    */
   @Override
   public final int getHeight() {
      ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.target;
      if (button.N == -1) {
         if (!(button.getParent() instanceof View)) {
            return ((ViewSize) this.state).getHeight();
         }
         View parent = (View) ((ExtendedFloatingActionButton) this.target).getParent();
         ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
         if (layoutParams != null && layoutParams.height == -2) {
            return ((ViewSize) this.state).getHeight();
         }
         int paddingTop = parent.getPaddingTop();
         int padding = parent.getPaddingBottom() + paddingTop;
         int margins = 0;
         if (((ExtendedFloatingActionButton) this.target).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) this.target)
                  .getLayoutParams();
            if (marginParams != null) {
               margins = marginParams.topMargin + marginParams.bottomMargin;
            }
         }
         return parent.getHeight() - margins - padding;
      }
      if (button.N != 0 && button.N != -2) {
         return button.N;
      }
      return ((ViewSize) this.state).getHeight();
   }

   @Override
   public final int getPaddingEnd() {
      return ((ExtendedFloatingActionButton) this.target).G;
   }

   @Override
   public final int getPaddingStart() {
      return ((ExtendedFloatingActionButton) this.target).F;
   }

   /**
    * Always tries to fill the parent's width, without consulting N: e.g. parent 400, padding
    * 16+16, margins 8+8 gives 352. The fallbacks are the same as in getHeight.
    */
   @Override
   public final int getWidth() {
      if (!(((ExtendedFloatingActionButton) this.target).getParent() instanceof View)) {
         return ((ViewSize) this.state).getWidth();
      }
      View parent = (View) ((ExtendedFloatingActionButton) this.target).getParent();
      ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
      if (layoutParams != null && layoutParams.width == -2) {
         return ((ViewSize) this.state).getWidth();
      }
      int paddingLeft = parent.getPaddingLeft();
      int padding = parent.getPaddingRight() + paddingLeft;
      int margins = 0;
      if (((ExtendedFloatingActionButton) this.target).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) this.target)
               .getLayoutParams();
         if (marginParams != null) {
            margins = marginParams.leftMargin + marginParams.rightMargin;
         }
      }
      return parent.getWidth() - margins - padding;
   }

   /**
    * Raises the stream's mark limit to its whole buffer length while holding the stream's monitor.
    */
   @Override
   public final void onBoundsObtained() {
      BufferedStream stream = (BufferedStream) this.state;
      synchronized (stream) {
         stream.markLimit = stream.buffer.length;
      }
   }

   @Override
   public final int getEncodeStrategy(Options options) {
      return ((PatrolCardContent) this.target).getEncodeStrategy(options);
   }

   @Override
   public final String logBitmap(int width, int height, Bitmap.Config config) {
      return describe(width, height, config);
   }

   /**
    * Success callback, ignored unless this load is still the generator's current one. Non-null
    * data that the cache strategy accepts for the fetcher's c() value is stored in dataToCache and
    * the callback is rescheduled. Otherwise the data, including null, goes straight to
    * onDataFetched with the source and original keys.
    */
   @Override
   public final void k(Object data) {
      BadgeDeviceSection generator = (BadgeDeviceSection) this.target;
      HighlightTextKt loadData = (HighlightTextKt) this.state;
      HighlightTextKt current = generator.loadData;
      if (current != null && current == loadData) {
         CacheStrategy cacheStrategy = generator.helper.cacheStrategy;
         if (data != null && cacheStrategy.isDataCacheable(loadData.fetcher.c())) {
            generator.dataToCache = data;
            generator.callback.reschedule();
         } else {
            com.bumptech.glide.load.data.e_2 fetcher = loadData.fetcher;
            generator.callback.onDataFetched(loadData.sourceKey, data, fetcher, fetcher.c(), generator.originalKey);
         }
      }
   }

   @Override
   public final int getSize(Bitmap bitmap) {
      return BitmapUtil.getSize(bitmap);
   }

   /**
    * If the wrapped stream recorded an IOException, any decoded bitmap goes back to the pool
    * before the exception is rethrown. sneakyThrow lets the checked exception leave without a
    * throws clause.
    */
   @Override
   public final void onDecoded(Bitmap bitmap, BitmapPool pool) {
      try {
         IOException exception = ((ExceptionCatchingStream) this.target).exception;
         if (exception != null) {
            if (bitmap != null) {
               pool.put(bitmap);
            }
            throw exception;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Wraps the drawable's bitmap in a BitmapResource backed by the pool in state and lets the
    * encoder in target write it. resource.get() must be a BitmapDrawable, or the cast fails.
    */
   @Override
   public final boolean encode(Object data, File file, Options options) {
      Resource resource = (Resource) data;
      return ((PatrolCardContent) this.target).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.state), file, options);
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final String logBitmap(Bitmap bitmap) {
      return describe(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
   }

   /**
    * Returns the nearest record's name only when it lies within tolerance of time on either side,
    * else the empty string. Example: record at 1000, time 1150, tolerance 200 gives the name;
    * tolerance 100 gives empty.
    */
   public final String findStringNear(long time, long tolerance) {
      TimedRecord record = ((RecordIndex) this.target).findNear(time);
      return record != null && Math.abs(time - record.timestamp) <= tolerance ? record.name : "";
   }

   /**
    * Durations are measured from the monitor's start stamps and are both zero when either stamp is
    * unset. The array holds duration, thread duration, message and the record name found near the
    * current time within that duration.
    */
   public final void putCurrentItem(JSONObject object) throws JSONException {
      LooperMonitor monitor = (LooperMonitor) this.state;
      long startUptime = monitor.startUptime;
      LoginRequest current = monitor.current;
      if (startUptime != 0L && monitor.startThreadTime != 0L) {
         current.duration = SystemClock.uptimeMillis() - monitor.startUptime;
         current.threadDuration = SystemClock.currentThreadTimeMillis() - monitor.startThreadTime;
      } else {
         current.duration = 0L;
         current.threadDuration = 0L;
      }
      current.message = monitor.currentMessage;
      JSONArray array = new JSONArray();
      array.put(current.duration);
      array.put(current.threadDuration);
      array.put(current.message);
      array.put(findStringNear(System.currentTimeMillis(), current.duration));
      object.put("current_item", array);
   }

   @Override
   public final Bitmap removeLast() {
      return (Bitmap) ((TypedHolder) this.target).removeLastEntry();
   }

   /**
    * Returns true, after logging, for an empty name or a name already in the span list. This lets
    * each span name start at most once.
    */
   public final boolean rejectSpanStart(String spanName) {
      if (TextUtils.isEmpty(spanName)) {
         RMonitorLogger.INSTANCE.i("RMonitor_launch_Span", "spanStart, spanName is empty.");
         return true;
      }
      if (findSpan(spanName) != null) {
         RMonitorLogger.INSTANCE.i("RMonitor_launch_Span", "spanStart, span[", spanName, "] has appended before.");
         return true;
      }
      return false;
   }

   /**
    * Searches the copy-on-write span list, whose iterator works on a snapshot and is unaffected by
    * concurrent adds. Null entries are skipped and the first name match wins.
    */
   public final Span findSpan(String spanName) {
      boolean empty = TextUtils.isEmpty(spanName);
      Span found = null;
      if (empty) {
         return null;
      }
      for (Span span : (CopyOnWriteArrayList<Span>) this.state) {
         if (span != null && TextUtils.equals(span.name, spanName)) {
            found = span;
            break;
         }
      }
      return found;
   }

   /**
    * Mode 4 wraps the inner holder's text. Modes 5 and 15 list entries front to back, most
    * recently used first, as {key:count}, e.g. "GroupedLinkedMap( {a:2}, {b:0} )". The trailing ",
    * " is trimmed only when something was printed.
    */
   @Override
   public final String toString() {
      switch (this.mode) {
         case 4:
            return "AttributeStrategy:\n  " + (TypedHolder) this.target;
         case 5: {
            StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
            LinkedEntry entry = ((LinkedEntry) this.state).next;
            boolean hasEntries = false;
            while (!entry.equals((LinkedEntry) this.state)) {
               builder.append('{');
               builder.append(entry.key);
               builder.append(':');
               ArrayList values = entry.values;
               builder.append(values != null ? values.size() : 0);
               builder.append("}, ");
               entry = entry.next;
               hasEntries = true;
            }
            if (hasEntries) {
               builder.delete(builder.length() - 2, builder.length());
            }
            return builder.append(" )").toString();
         }
         case 15: {
            StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
            GroupEntry entry = ((GroupEntry) this.state).next;
            boolean hasEntries = false;
            while (!entry.equals((GroupEntry) this.state)) {
               builder.append('{');
               builder.append(entry.key);
               builder.append(':');
               ArrayList values = entry.values;
               builder.append(values != null ? values.size() : 0);
               builder.append("}, ");
               entry = entry.next;
               hasEntries = true;
            }
            if (hasEntries) {
               builder.delete(builder.length() - 2, builder.length());
            }
            return builder.append(" )").toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Clones records from writeIndex up to slot 99 and then from slot 0 up to writeIndex-1, so the
    * oldest come first; e.g. writeIndex 3 visits 3..99 then 0..2. Records with zero duration or
    * zero thread duration are dropped. Only state 0 records get a nearby name, with tolerance 200.
    */
   public final void putExecutedQueue(JSONObject object) throws JSONException {
      LooperMonitor monitor = (LooperMonitor) this.state;
      AtomicBoolean copying = monitor.copying;
      // The copying flag is raised before the reads and lowered after them; compareAndSet leaves
      // it as is if it is already in that state.
      copying.compareAndSet(false, true);
      ArrayList list = new ArrayList<>();
      int index = monitor.writeIndex;
      LoginRequest[] records;
      // Copy the ring buffer oldest-first: from the write position to the end, then from the start.
      while (true) {
         records = monitor.records;
         if (index >= 100) {
            break;
         }
         LoginRequest record = records[index];
         if (record != null) {
            list.add(record.clone());
         }
         index++;
      }
      for (int i = 0; i < monitor.writeIndex; i++) {
         LoginRequest record = records[i];
         if (record != null) {
            list.add(record.clone());
         }
      }
      copying.compareAndSet(true, false);
      JSONArray array = new JSONArray();
      if (list.size() > 0) {
         for (LoginRequest record : (ArrayList<LoginRequest>) list) {
            if (record.duration != 0L && record.threadDuration != 0L) {
               JSONArray item = new JSONArray();
               item.put(record.duration);
               item.put(record.threadDuration);
               item.put(record.message);
               item.put(record.state);
               item.put(record.detail);
               item.put(record.state == 0 ? findStringNear(record.timestamp, 200L) : "");
               array.put(item);
            }
         }
      }
      object.put("excuted_queue", array);
   }

   /**
    * Key size and variant are each required, and each has its own error. Mode 23 construction sets
    * the variant to DEFAULT and leaves the size null, so the size must be set before this
    * succeeds.
    */
   public final KeyParameters buildKeyParams() throws GeneralSecurityException {
      Integer keySize = (Integer) this.state;
      if (keySize == null) {
         throw new GeneralSecurityException("Key size is not set");
      }
      if ((Variant) this.target == null) {
         throw new GeneralSecurityException("Variant is not set");
      }
      return new KeyParameters(keySize, (Variant) this.target);
   }

   /**
    * Stamps the span's end with uptime; a second call overwrites it. Empty or unknown names are
    * logged and ignored.
    */
   public final void endSpan(String spanName) {
      if (TextUtils.isEmpty(spanName)) {
         RMonitorLogger.INSTANCE.i("RMonitor_launch_Span", "spanEnd, spanName is empty.");
         return;
      }
      Span span = findSpan(spanName);
      if (span == null) {
         RMonitorLogger.INSTANCE.i("RMonitor_launch_Span", "spanEnd, span[", spanName, "] not exist.");
         return;
      }
      span.endTime = SystemClock.uptimeMillis();
   }

   /**
    * Reads the looper's pending messages by reflection: first the queue's mMessages head, then
    * each Message.next in turn. At most 50 records are taken (the head plus up to 49 more), all
    * against one uptime sample. Any throwable prints its trace and leaves the array empty. With an
    * empty queue, reading next from a null head throws and takes the same path.
    */
   public final void putExecutingQueue(JSONObject object) throws JSONException {
      LooperMonitor monitor = (LooperMonitor) this.state;
      monitor.getClass();
      ArrayList list;
      try {
         long uptimeMillis = SystemClock.uptimeMillis();
         list = new ArrayList<>();
         Field messagesField = Class.forName("android.os.MessageQueue").getDeclaredField("mMessages");
         messagesField.setAccessible(true);
         Class<?> looperClass = Class.forName("android.os.Looper");
         int count = 0;
         Method getQueue = looperClass.getMethod("getQueue");
         getQueue.setAccessible(true);
         Message message = (Message) messagesField.get((MessageQueue) getQueue.invoke(monitor.looper));
         if (message != null) {
            list.add(LooperMonitor.createMessageRecord(message, uptimeMillis));
            count = 1;
         }
         Field nextField = Class.forName("android.os.Message").getDeclaredField("next");
         nextField.setAccessible(true);
         Message next = (Message) nextField.get(message);
         for (; next != null && count < 50; count++, next = (Message) nextField.get(next)) {
            list.add(LooperMonitor.createMessageRecord(next, uptimeMillis));
         }
      } catch (Throwable e) {
         e.printStackTrace();
         list = null;
      }
      JSONArray array = new JSONArray();
      if (list != null && list.size() > 0) {
         for (ExitStatus record : (ArrayList<ExitStatus>) list) {
            JSONArray item = new JSONArray();
            item.put(record.what);
            item.put(record.when);
            item.put(record.target);
            item.put(record.callback);
            item.put(record.arg1);
            item.put(record.arg2);
            array.put(item);
         }
      }
      object.put("excuting_queue", array);
   }

   /**
    * Finds or creates the entry for key and moves it to the front, just after the head sentinel. A
    * key with no values still gets a mapped entry, and its key is kept rather than recycled. Pops
    * and returns the last value, or null when there is none.
    */
   public final Object getLinked(Poolable key) {
      LinkedEntry entry = (LinkedEntry) ((Map) this.target).get(key);
      if (entry == null) {
         entry = new LinkedEntry(key);
         ((Map) this.target).put(key, entry);
      } else {
         key.recycle();
      }
      LinkedEntry previous = entry.prev;
      previous.next = entry.next;
      entry.next.prev = previous;
      // Move the entry to the front, right after the head.
      entry.prev = (LinkedEntry) this.state;
      entry.next = entry.prev.next;
      entry.next.prev = entry;
      entry.prev.next = entry;
      ArrayList values = entry.values;
      int size;
      if (values != null) {
         size = values.size();
      } else {
         size = 0;
      }
      Object last;
      if (size > 0) {
         last = entry.values.remove(size - 1);
      } else {
         last = null;
      }
      return last;
   }

   public TypedHolder(AppComponent component) {
      this(component, 13);
   }

   public TypedHolder(AppComponent component, int mode) {
      this.mode = mode;
      this.state = component;
   }

   /**
    * The second argument only selects this overload; the mode becomes 14.
    */
   public TypedHolder(AppComponent component, Object unused) {
      this(component, 14);
   }

   /**
    * Here target comes first and state second, unlike the (int, Object, Object) constructor.
    */
   public TypedHolder(Object target, Object state, int mode) {
      this.mode = mode;
      this.target = target;
      this.state = state;
   }

   public TypedHolder(ReportData data, ReportStrategy strategy) {
      this.mode = 27;
      this.state = data;
      this.target = strategy;
   }

   /**
    * Span tracker for name: state is an empty CopyOnWriteArrayList that findSpan iterates.
    */
   public TypedHolder(String name) {
      this.mode = 29;
      this.state = new CopyOnWriteArrayList<>();
      this.target = name;
   }

   /**
    * Sets up the slots by mode. Mode 5: LinkedEntry sentinel and HashMap. 6: lock map and
    * LockPool. 11: AtomicReference and ArrayMap. 12: bucket list and bucket map for listFor. 15:
    * GroupEntry sentinel and map. 16: two Rects. 23: DEFAULT variant, no size. 24: Android
    * keystore in target. 21 leaves both slots null; every other mode builds a KeyPool plus a
    * nested mode 5 holder for the bitmap pool.
    */
   public TypedHolder(int i, Object object) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
      this.mode = i;
      if (i != 5) {
         if (i != 6) {
            if (i != 11) {
               if (i != 12) {
                  if (i != 15) {
                     if (i != 16) {
                        if (i != 21) {
                           if (i != 23) {
                              if (i != 24) {
                                 this.state = new KeyPool(0);
                                 this.target = new TypedHolder(5, null);
                              } else {
                                 this.state = null;
                                 this.target = null;
                                 Object lock = AndroidKeystore.LOCK;
                                 try {
                                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                    this.target = keyStore;
                                    // Loading with null initialises the platform keystore without
                                    // an input stream. Failures are rethrown as
                                    // IllegalStateException.
                                    keyStore.load(null);
                                 } catch (GeneralSecurityException | IOException e) {
                                    throw new IllegalStateException(e);
                                 }
                              }
                           } else {
                              this.state = null;
                              this.target = Variant.DEFAULT;
                           }
                        }
                     } else {
                        this.state = new Rect();
                        this.target = new Rect();
                     }
                  } else {
                     this.state = new GroupEntry(null);
                     this.target = new HashMap<>();
                  }
               } else {
                  this.state = new ArrayList<>();
                  this.target = new HashMap<>();
               }
            } else {
               this.state = new AtomicReference<>();
               this.target = new ArrayMap<>();
            }
         } else {
            this.state = new HashMap<>();
            this.target = new LockPool(0);
         }
      } else {
         this.state = new LinkedEntry(null);
         this.target = new HashMap<>();
      }
   }

   /**
    * The manager must list the primitive class among its b_2 keys; Void is always allowed here,
    * though createPrimitive later refuses it.
    */
   public TypedHolder(com.google.crypto.tink.internal.h_2 keyManager, Class primitiveClass) {
      this.mode = 22;
      if (!keyManager.b_2.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
         throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
               keyManager.toString(), primitiveClass.getName()));
      }
      this.state = keyManager;
      this.target = primitiveClass;
   }

   /**
    * Keeps a SharedPreferences editor: the default preferences when prefFileName is null,
    * otherwise the named file in private mode (0). A null keysetName is rejected up front.
    */
   public TypedHolder(Context context, String keysetName, String prefFileName) {
      this.mode = 25;
      if (keysetName == null) {
         throw new IllegalArgumentException("keysetName cannot be null");
      }
      this.target = keysetName;
      Context applicationContext = context.getApplicationContext();
      if (prefFileName == null) {
         this.state = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
      } else {
         this.state = applicationContext.getSharedPreferences(prefFileName, 0).edit();
      }
   }

   /**
    * Equivalent to mode 23: variant DEFAULT, key size unset.
    */
   public TypedHolder() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
      this(23, null);
   }

   /**
    * The second argument only selects this overload.
    */
   public TypedHolder(int size, int unused) {
      this(size);
   }

   /**
    * Pairs a byte array of exactly size bytes with a p_2 writer over it; buildKeyProto writes
    * through state and reads the bytes from target.
    */
   public TypedHolder(int size) {
      this.mode = 26;
      byte[] bytes = new byte[size];
      this.target = bytes;
      this.state = new com.google.crypto.tink.shaded.protobuf.p_2(bytes, size);
   }

   /**
    * The first value must not exceed the second, so the pair is stored in ascending order.
    */
   public TypedHolder(ButtonLambdas first, ButtonLambdas second) {
      this.mode = 17;
      Preconditions.checkArgument(first.value <= second.value);
      this.state = first;
      this.target = second;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is rethrown unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
