package app.chart;

public final class GroupSplitter {

    /**
     * Keeps the first line in the group; a new group after it takes the other lines.
     */
    public static void split(Group group) {
        Group rest = new Group();
        rest.height = group.height - 1;
        rest.owner = group.owner;
        group.height = 1;
        group.parent.insertBefore(rest, group.nextSibling);
    }
}
