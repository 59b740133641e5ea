/*
 * Pairs a title with an item list that always starts empty and untyped.
 */
package app.voice;

import java.util.ArrayList;

public final class TextBucket {

    public final String title;
    public final ArrayList items;

    public TextBucket(String title) {
        this.title = title;
        this.items = new ArrayList();
    }
}
