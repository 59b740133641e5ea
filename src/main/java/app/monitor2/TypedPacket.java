/*
 * Packet base that holds field values either as raw bytes in raw or as nested maps in parsed, plus
 * a cache of decoded objects. readDetail turns the "detail" entry into an object by pointing the
 * shared JceStream at its bytes and reading tag 0 against a template, then stores the result in
 * decoded. collectTypeNames separately walks a value and records class names, descending into the
 * first element of lists, maps and non-empty byte arrays.
 */
package app.monitor2;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class TypedPacket {

    /**
     * readDetail reads from raw whenever raw is non-null and falls back to parsed otherwise.
     */
    public HashMap parsed = new HashMap();
    public final HashMap encoded = new HashMap();
    /**
     * Copied into codec before every decode in readDetail.
     */
    public String charset = "GBK";
    public HashMap raw = null;
    public final HashMap decoded = new HashMap();
    /**
     * One stream reused by each readDetail call; its buffer is replaced on each call.
     */
    public final JceStream codec = new JceStream();

    /**
     * Appends names depth-first, e.g. a List holding a Map from String to Integer adds
     * java.util.List, java.util.Map, java.lang.String and java.lang.Integer in that order.
     */
    public static void collectTypeNames(ArrayList out, Object obj) {
        if (obj.getClass().isArray()) {
            Class<?> componentType = obj.getClass().getComponentType();
            // Arrays other than byte[] throw. An empty byte[] adds Array and ?, and a non-empty
            // one adds java.util.List followed by the boxed class of its first element,
            // java.lang.Byte.
            if (componentType.toString().equals("byte")) {
                if (Array.getLength(obj) > 0) {
                    out.add("java.util.List");
                    Object element = Array.get(obj, 0);
                    collectTypeNames(out, element);
                } else {
                    out.add("Array");
                    out.add("?");
                }
            } else {
                throw new IllegalArgumentException("only byte[] is supported");
            }
        } else if (obj instanceof Array) {
            throw new IllegalArgumentException("can not support Array, please use List");
        } else if (obj instanceof List) {
            out.add("java.util.List");
            List<?> list = (List<?>) obj;
            if (list.size() > 0) {
                collectTypeNames(out, list.get(0));
            } else {
                out.add("?");
            }
        } else if (obj instanceof Map) {
            out.add("java.util.Map");
            Map<?, ?> map = (Map<?, ?>) obj;
            // Only the first entry in iteration order is inspected, and an empty map adds two ?
            // placeholders, one for the key and one for the value.
            if (map.size() > 0) {
                Object firstKey = map.keySet().iterator().next();
                Object firstValue = map.get(firstKey);
                out.add(firstKey.getClass().getName());
                collectTypeNames(out, firstValue);
            } else {
                out.add("?");
                out.add("?");
            }
        } else {
            out.add(obj.getClass().getName());
        }
    }

    /**
     * Returns null when the chosen source has no detail entry, and returns the cached object from
     * decoded on later calls.
     */
    public final Object readDetail(PacketDetail template) {
        if (this.raw != null) {
            if (!this.raw.containsKey("detail")) {
                return null;
            }
            if (this.decoded.containsKey("detail")) {
                return this.decoded.get("detail");
            }
            byte[] bytes = (byte[]) this.raw.get("detail");
            try {
                JceStream jceInput = this.codec;
                ByteBuffer old = jceInput.buffer;
                // clear() only resets the old buffer's position and limit before the new wrap
                // replaces it.
                if (old != null) old.clear();
                jceInput.buffer = ByteBuffer.wrap(bytes);
                jceInput.charset = this.charset;
                Serializable result = jceInput.readValue(0, true, template);
                // A null result is not cached here, so the next call decodes again, whereas the
                // parsed branch below caches even null and later returns it via containsKey.
                if (result != null) {
                    this.decoded.put("detail", result);
                }
                return result;
            } catch (Exception e) {
                // Any exception from decoding is rethrown wrapped in a0_2.
                throw new com.google.crypto.tink.internal.a0_2(e);
            }
        } else {
            if (!this.parsed.containsKey("detail")) {
                return null;
            }
            if (this.decoded.containsKey("detail")) {
                return this.decoded.get("detail");
            }
            // The detail value in parsed is itself a map, and only the bytes of its first entry
            // are decoded; an empty map leaves a zero-length buffer.
            HashMap map = (HashMap) this.parsed.get("detail");
            byte[] bytes = new byte[0];
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                bytes = (byte[]) entry.getValue();
            }
            try {
                JceStream jceInput = this.codec;
                ByteBuffer old = jceInput.buffer;
                if (old != null) old.clear();
                jceInput.buffer = ByteBuffer.wrap(bytes);
                jceInput.charset = this.charset;
                Serializable result = jceInput.readValue(0, true, template);
                this.decoded.put("detail", result);
                return result;
            } catch (Exception e) {
                throw new com.google.crypto.tink.internal.a0_2(e);
            }
        }
    }
}
