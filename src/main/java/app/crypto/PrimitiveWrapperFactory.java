/*
 * Shared wrapper that tells the registry it handles StreamingPrimitive as both the primitive type
 * and the public type. It turns a PrimitiveSet into a StreamingPrimitiveWrapper.
 */
package app.crypto;

import app.primitive.PrimitiveSet;
import app.primitive.PrimitiveWrapper;
import app.primitive.StreamingPrimitive;

import java.security.GeneralSecurityException;

public final class PrimitiveWrapperFactory implements PrimitiveWrapper {
    public static final PrimitiveWrapperFactory INSTANCE;

    static {
        PrimitiveWrapperFactory primitiveWrapperFactory = new PrimitiveWrapperFactory();
        // PrimitiveRegistry registers this one instance with Registry.
        INSTANCE = primitiveWrapperFactory;
    }

    @Override
    public final Class getPrimitiveClass() {
        return StreamingPrimitive.class;
    }

    @Override
    public final Class getPublicClass() {
        return StreamingPrimitive.class;
    }

    @Override
    public final Object createPrimitive(PrimitiveSet primitiveSet) throws GeneralSecurityException {
        // The wrapper constructor throws GeneralSecurityException when the set has no primary
        // entry, and that exception propagates to the caller here.
        return new StreamingPrimitiveWrapper(primitiveSet);
    }
}
