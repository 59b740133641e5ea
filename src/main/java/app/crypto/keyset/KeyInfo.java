/*
 * Immutable value holding a key's status, numeric id, type string and prefix string. Equality,
 * hashing and the text form are all built from those same four fields, so equal instances hash
 * alike.
 */
package app.crypto.keyset;

import com.google.crypto.tink.KeyStatus;

import java.util.Objects;

/**
 * Non-secret metadata of a key in a keyset.
 */
public final class KeyInfo {
	public final String keyType;
	public final KeyStatus status;
	public final int keyId;
	public final String keyPrefix;

	/**
	 * Arguments arrive as status, keyId, keyType, keyPrefix, which is not the field declaration
	 * order, so positional callers must follow this list.
	 */
	public KeyInfo(
			KeyStatus status, int keyId, String keyType, String keyPrefix) {
		this.keyType = keyType;
		this.status = status;
		this.keyId = keyId;
		this.keyPrefix = keyPrefix;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof KeyInfo)) {
			return false;
		}

		KeyInfo that = (KeyInfo) other;
		return this.status == that.status
				&& this.keyId == that.keyId
				&& this.keyType.equals(that.keyType)
				&& this.keyPrefix.equals(that.keyPrefix);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.status, this.keyId, this.keyType, this.keyPrefix);
	}

	@Override
	public String toString() {
		return String.format(
				"(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')",
				status,
				keyId,
				keyType,
				keyPrefix);
	}
}
