/*
 * Immutable value grouping a keyset's annotations, its list of KeyInfo entries and an optional
 * primary key id; equality compares all three.
 */
package app.crypto.keyset;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * Non-secret metadata of a keyset.
 */
public final class KeysetInfo {
	public final ReadOnlyMap<String, String> annotations;
	public final List<KeyInfo> entries;
	/**
	 * Null when the keyset has no primary key id; equals compares it with Objects.equals, so two
	 * nulls count as equal.
	 */
	@Nullable
	public final Integer primaryKeyId;

	public KeysetInfo(
			ReadOnlyMap<String, String> annotations,
			List<KeyInfo> entries,
			@Nullable Integer primaryKeyId) {
		this.annotations = annotations;
		this.entries = entries;
		this.primaryKeyId = primaryKeyId;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof KeysetInfo)) {
			return false;
		}

		KeysetInfo that = (KeysetInfo) other;
		return this.annotations.equals(that.annotations)
				&& this.entries.equals(that.entries)
				&& Objects.equals(this.primaryKeyId, that.primaryKeyId);
	}

	@Override
	public int hashCode() {
		// primaryKeyId is left out of the hash, which stays consistent with equals because equal
		// instances already share their annotations and entries.
		return Objects.hash(this.annotations, this.entries);
	}

	@Override
	public String toString() {
		return String.format(
				"(annotations=%s, entries=%s, primaryKeyId=%s)",
				annotations,
				entries,
				primaryKeyId);
	}
}
