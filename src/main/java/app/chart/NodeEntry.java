package app.chart;

/**
 * The entry of an owner node in a document list.
 */
public class NodeEntry extends LinkedEntry {
}
