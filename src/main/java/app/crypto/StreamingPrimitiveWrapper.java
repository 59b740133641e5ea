/*
 * Presents a PrimitiveSet as a single StreamingPrimitive. Output streams always come from the
 * set's primary primitive. Input streams are built by StreamingInputStream, which is given the
 * whole set.
 */
package app.crypto;

import app.primitive.PrimitiveSet;
import app.primitive.StreamingPrimitive;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public final class StreamingPrimitiveWrapper implements StreamingPrimitive {
    public final PrimitiveSet primitiveSet;

    public StreamingPrimitiveWrapper(PrimitiveSet primitiveSet) throws GeneralSecurityException {
        // Rejecting a set without a primary here means newOutputStream can dereference primary
        // without a null check.
        if (primitiveSet.primary == null) {
            throw new GeneralSecurityException("Missing primary primitive.");
        }
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final InputStream newInputStream(InputStream inputStream, byte[] bArr) {
        // Passes the entire set, not just the primary, together with the source stream and the
        // byte array.
        return new StreamingInputStream(this.primitiveSet, inputStream, bArr);
    }

    @Override
    public final OutputStream newOutputStream(FileOutputStream fileOutputStream, byte[] bArr) throws IOException, GeneralSecurityException {
        // The primary's primitive is cast to StreamingPrimitive, so a primary of any other type
        // fails with ClassCastException.
        return ((StreamingPrimitive) this.primitiveSet.primary.primitive).newOutputStream(fileOutputStream, bArr);
    }
}
