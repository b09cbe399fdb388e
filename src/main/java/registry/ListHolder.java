/*
 * Holds a mutable list that the constructor creates as an empty ArrayList for every type except 1,
 * where items stays null.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public List items;

    public ListHolder(int type) {
        // Type 1 leaves the list unset.
        switch (type) {
            case 1:
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }
}
