package app.monitor2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Header version selects the body layout. Version 3 uses raw, a flat name-to-bytes map. Other
 * versions use parsed, where each name maps to a type signature and then to bytes.
 */
public final class RequestPacket extends TypedPacket {
    public final RequestHeader header;

    /**
     * These are built once and then shared by all instances. Each holds only an entry keyed ""
     * that serves as the template passed to readMap.
     */
    public static HashMap nestedDefaultMap = null;
    public static HashMap defaultMap = null;

    public RequestPacket() {
        header = new RequestHeader();
        // New packets start at version 2, the nested-map layout.
        header.version = 2;
    }

    public final void decodePacket(byte[] bytes) {
        RequestHeader header = this.header;
        // The first 4 bytes are the size head written by encodePacket, so shorter input is
        // rejected before parsing.
        if (bytes.length < 4) {
            throw new IllegalArgumentException("decode package must include size head");
        } else {
            try {
                JceStream jceStream = new JceStream(bytes, 0);
                jceStream.charset = charset;
                header.readFrom(jceStream);
                if (header.version == 3) {
                    JceStream jceInputStream2 = new JceStream(header.buffer);
                    jceInputStream2.charset = charset;

                    if (defaultMap == null) {
                        defaultMap = new HashMap();
                        byte[] temp7 = new byte[0];
                        defaultMap.put("", temp7);
                    }

                    raw = (HashMap) jceInputStream2.readMap(defaultMap, 0, false);
                } else {
                    JceStream jceInputStream2 = new JceStream(header.buffer);
                    jceInputStream2.charset = charset;

                    if (nestedDefaultMap == null) {
                        nestedDefaultMap = new HashMap();
                        HashMap h = new HashMap();
                        byte[] temp7 = new byte[0];
                        h.put("", temp7);
                        nestedDefaultMap.put("", h);
                    }

                    parsed = (HashMap) jceInputStream2.readMap(nestedDefaultMap, 0, false);
                    new HashMap();
                }

            } catch (Exception e) {
                // Any decode failure reaches callers as an unchecked RuntimeException.
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * When raw is null the packet is treated as the nested layout, and detail is stored under its
     * type signature. Sets are rejected on both paths.
     */
    public final void putDetail(UploadRecord record) {
        if (raw == null) {
            if (record instanceof Set) {
                throw new IllegalArgumentException("can not support Set");
            } else {
                JceStream jceOutputStream = new JceStream(128);
                jceOutputStream.charset = charset;
                jceOutputStream.writeStruct(0, record);
                byte[] bAll = HexUtils.toByteArray(jceOutputStream.byteBuffer);
                HashMap h = new HashMap(1);
                ArrayList<String> classTypes1 = new ArrayList<>(1);
                collectTypeNames(classTypes1, record);
                StringBuffer sb = new StringBuffer();

                // Map Java type names to Jce type names
                String className;
                int i;
                // Java names become Jce names, for example "java.lang.Long" and "long" become
                // "int64", and "java.lang.Byte" becomes "char". Character is rejected, and names
                // not listed are kept as they are.
                for (i = 0; i < classTypes1.size(); ++i) {
                    className = classTypes1.get(i);
                    if (!className.equals("java.lang.Integer") && !className.equals("int")) {
                        if (!className.equals("java.lang.Boolean") && !className.equals("boolean")) {
                            if (!className.equals("java.lang.Byte") && !className.equals("byte")) {
                                if (!className.equals("java.lang.Double") && !className.equals("double")) {
                                    if (!className.equals("java.lang.Float") && !className.equals("float")) {
                                        if (!className.equals("java.lang.Long") && !className.equals("long")) {
                                            if (!className.equals("java.lang.Short") && !className.equals("short")) {
                                                if (className.equals("java.lang.Character")) {
                                                    throw new IllegalArgumentException("can not support java.lang.Character");
                                                }

                                                if (className.equals("java.lang.String")) {
                                                    className = "string";
                                                } else if (className.equals("java.util.List")) {
                                                    className = "list";
                                                } else if (className.equals("java.util.Map")) {
                                                    className = "map";
                                                }
                                            } else {
                                                className = "short";
                                            }
                                        } else {
                                            className = "int64";
                                        }
                                    } else {
                                        className = "float";
                                    }
                                } else {
                                    className = "double";
                                }
                            } else {
                                className = "char";
                            }
                        } else {
                            className = "bool";
                        }
                    } else {
                        className = "int32";
                    }

                    classTypes1.set(i, className);
                }

                // Reversing puts argument types before their container. This lets each container
                // wrap the entry just before it and close the first entry.
                Collections.reverse(classTypes1);

                // Wrap the type arguments of containers in angle brackets
                for (i = 0; i < classTypes1.size(); ++i) {
                    String typeName = (String) classTypes1.get(i);
                    if (typeName.equals("list")) {
                        classTypes1.set(i - 1, "<" + classTypes1.get(i - 1));
                        classTypes1.set(0, classTypes1.get(0) + ">");
                    } else if (typeName.equals("map")) {
                        classTypes1.set(i - 1, "<" + classTypes1.get(i - 1) + ",");
                        classTypes1.set(0, classTypes1.get(0) + ">");
                    } else if (typeName.equals("Array")) {
                        classTypes1.set(i - 1, "<" + classTypes1.get(i - 1));
                        classTypes1.set(0, classTypes1.get(0) + ">");
                    }
                }

                Collections.reverse(classTypes1);
                Iterator iterator = classTypes1.iterator();

                while (iterator.hasNext()) {
                    className = (String) iterator.next();
                    sb.append(className);
                }

                h.put(sb.toString(), bAll);
                encoded.remove("detail");
                parsed.put("detail", h);
            }
        } else {
            if (record instanceof Set) {
                throw new IllegalArgumentException("can not support Set");
            } else {
                JceStream jceOutputStream = new JceStream(128);
                jceOutputStream.charset = charset;
                jceOutputStream.writeStruct(0, record);
                byte[] bAll = HexUtils.toByteArray(jceOutputStream.byteBuffer);

                // The flat layout stores the encoded bytes directly, with no type signature.
                raw.put("detail", bAll);
            }
        }
    }

    public final byte[] encodePacket() {
        RequestHeader header = this.header;
        // Version 2 requires non-empty servantName and funcName. Other versions only replace null
        // with "".
        if (header.version == 2) {
            if (header.servantName.equals("")) {
                throw new IllegalArgumentException("servantName can not is null");
            }

            if (header.funcName.equals("")) {
                throw new IllegalArgumentException("funcName can not is null");
            }
        } else {
            if (header.servantName == null) {
                header.servantName = "";
            }

            if (header.funcName == null) {
                header.funcName = "";
            }

        }

        byte[] bf;
        JceStream jceOutputStream;
        jceOutputStream = new JceStream(0);
        jceOutputStream.charset = charset;
        // The body map must match the layout chosen by the version, the same choice decodePacket
        // makes.
        if (header.version == 2) {
            jceOutputStream.writeMap(parsed, 0);
        } else {
            jceOutputStream.writeMap(raw, 0);
        }
        bf = HexUtils.toByteArray(jceOutputStream.byteBuffer);
        header.buffer = bf;

        JceStream jceOutputStream2 = new JceStream(0);
        jceOutputStream2.charset = charset;
        header.writeTo(jceOutputStream2);
        bf = HexUtils.toByteArray(jceOutputStream2.byteBuffer);
        // The length prefix counts itself. A 60-byte header gives total 64, which putInt writes
        // big-endian.
        int total = 4 + bf.length; // 4 for int32 codec overhead
        ByteBuffer buf = ByteBuffer.allocate(total);
        buf.putInt(total).put(bf);
        ((Buffer) buf).flip();
        // array() returns the whole backing array, which holds exactly total bytes.
        return buf.array();
    }
}
