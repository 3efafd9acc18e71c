/*
 * A list entry that holds only its next and previous links.
 */
package app.chart;

public class LinkedEntry {

    public LinkedEntry next;
    public LinkedEntry previous;

}
