/*
 * Registers the streaming wrapper with Registry and then, unless FeatureCheck.isEnabled() returns
 * true, two PrimitiveSpec entries built from 10 and 11. This runs once when the class initializes
 * and again on each direct call to registerPrimitives.
 */
package app.crypto;

import app.primitive.Registry;

import app.keymanager.PrimitiveSpec;

import app.config.FeatureCheck;

import java.security.GeneralSecurityException;

import app.proto.ProtoFieldNumbers;

public abstract class PrimitiveRegistry {
    static {
        PrimitiveSpec primitiveSpec = new PrimitiveSpec(10);
        PrimitiveSpec primitiveSpec2 = new PrimitiveSpec(11);
        int configNameFieldNumber = ProtoFieldNumbers.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerPrimitives();
        } catch (GeneralSecurityException e) {
            // A registration failure during class initialization is rethrown as
            // ExceptionInInitializerError, so the class cannot be used without its registrations.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerPrimitives() throws GeneralSecurityException {
        // The wrapper is registered before the feature check, so it is in place even when the
        // primitive registrations are skipped.
        Registry.registerWrapper(PrimitiveWrapperFactory.INSTANCE);
        if (FeatureCheck.isEnabled()) {
            return;
        }
        Registry.registerPrimitive(new PrimitiveSpec(10), true);
        Registry.registerPrimitive(new PrimitiveSpec(11), true);
    }
}
