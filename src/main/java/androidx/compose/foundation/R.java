package androidx.compose.foundation;

public final class R {
	private R() {}
	public static final class string {
		public static int tooltip_description = 0x7f12017d;
		public static int tooltip_label = 0x7f12017e;
		private string() {}
	}
}
