/*
 * Serializable pair of a fixed title and a tags list that stays null until assigned.
 */
package app.monitor2;

import java.io.Serializable;
import java.util.ArrayList;

public final class TagHolder implements Serializable {
    public final String title;

    public ArrayList tags;

    public TagHolder(String title) {
        super();
        this.title = title;
    }

}
