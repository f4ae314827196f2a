/*
 * Pairs an index with its own copy of a list of items, printed as "{ [a, b] }".
 */
package app.model;

import java.util.ArrayList;

public final class ItemGroup {
    public final ArrayList items;

    public final int index;

    public ItemGroup(int index, ArrayList list) {
        // Copies the list so that later changes to the caller's list don't reach this group.
        this.items = new ArrayList(list);
        this.index = index;
    }

    // Only the items take part in equality; the index does not.
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemGroup)) {
            return false;
        }
        return this.items.equals(((ItemGroup) obj).items);
    }

    @Override
    public final int hashCode() {
        // Hashes the items only, so groups that are equal under equals hash alike.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
