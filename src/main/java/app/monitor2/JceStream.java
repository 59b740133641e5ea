package app.monitor2;

/**
 * The JCE stream a TextSerializable record is read from and written to.
 */
public class JceStream {
}
