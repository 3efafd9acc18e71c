/*
 * Loads a worksheet's task panes from its related task-pane part. Each taskpane element becomes a
 * TaskPane with an empty web extension; its attributes are read first, and then each
 * webextensionref child opens the part named by its relationship id and fills the extension's id,
 * frozen flag, reference, alternate references, properties, bindings and snapshot. Each part that
 * is opened is closed before reading moves on, and unrecognized elements are skipped. Panes are
 * appended to sheet.taskPanes in document order.
 */
package app.chart;

import app.core.CollectionUtils;
import app.core.MapUtils;
import app.core.NameIndex;
import app.core.PackageContext;
import app.core.Relationship;
import app.core.XmlNode;

public abstract class TaskPaneReader {

    /**
     * Indices follow array order: 0 taskpane, 1 row, 2 width, 3 locked, 4 visibility, 5 dockstate,
     * 6 webextensionref; the switch cases below depend on this order.
     */
    public static final NameIndex taskPaneKeys = new NameIndex(new String[]{"taskpane", "row", "width", "locked", "visibility", "dockstate",
            "webextensionref"});

    public static void readTaskPanes(PartReader part) {
        Worksheet sheet = part.worksheet;
        // openRelated returns null when the sheet has no such related part, and the method then
        // leaves sheet.taskPanes unchanged.
        XmlCursor taskPanesCursor = part.openRelated(null, RelationTypes.get(56, part.packageInfo().flavor));
        if (taskPanesCursor == null) return;

        ItemList taskPanes = sheet.taskPanes;
        // nextChild is given the enclosing element name and keeps returning true while children of
        // that element remain.
        while (taskPanesCursor.nextChild(0, "taskpanes")) {
            XmlNode e = (XmlNode) taskPanesCursor.current;
            switch (taskPaneKeys.indexOf(e.localName())) {
                case 0 -> {
                    TaskPane taskPane = new TaskPane();
                    // The extension and its three lists are created up front, so a pane without
                    // any webextensionref still has a non-null reference and empty lists.
                    WebExtension extension = new WebExtension(0);
                    extension.reference = new ExtensionReference();
                    extension.bindings = new ChildList(0);
                    extension.properties = new ChildList(0);
                    extension.alternateReferences = new ChildList(0);
                    taskPane.webExtension = extension;
                    while (taskPanesCursor.nextAttribute(true)) {
                        switch (taskPaneKeys.indexOf(e.localName())) {
                            // row is read as an int, width as a number, and locked and visibility
                            // as booleans; attributes with other names are ignored.
                            case 1 -> taskPane.row = taskPanesCursor.intValue();
                            case 2 -> taskPane.width = taskPanesCursor.numberValue();
                            case 3 -> taskPane.locked = taskPanesCursor.booleanValue();
                            case 4 -> taskPane.visible = taskPanesCursor.booleanValue();
                            case 5 ->
                                    taskPane.dockState = ValueParsers.DOCK_STATE.parse(0, e.value().toLowerCase());
                        }
                    }
                    while (taskPanesCursor.nextChild(0, "taskpane")) {
                        switch (taskPaneKeys.indexOf(e.localName())) {
                            case 6 -> {
                                // A missing id attribute gives "", which is then looked up like
                                // any other id in the package's relationships.
                                String id = taskPanesCursor.attribute("id", "");
                                PackageContext docData = taskPanesCursor.context;
                                WebExtension webExtension = taskPane.webExtension;
                                Relationship relationship = (Relationship) MapUtils.getValue(docData.relationships.byId, id);
                                // external targets are not read
                                if (relationship.external) {
                                    // The element is skipped through the part reader, so no part
                                    // is opened and the extension keeps its empty defaults.
                                    part.skipElement();
                                } else {
                                    NameIndex keys = WebExtensionReader.webExtensionKeys;
                                    // Opens the referenced part, which must be closed by the
                                    // closePart call after its children are read and before the
                                    // next reference is handled.
                                    XmlCursor webExtensionCursor = part.openPart(id);
                                    XmlNode extensionNode;
                                    // The node is read before the break test, so extensionNode is set even
                                    // when there are no attributes.
                                    while (true) {
                                        boolean more = webExtensionCursor.nextAttribute(true);
                                        // extensionNode is the cursor's current node object, and
                                        // the child loops below keep switching on its local name.
                                        extensionNode = (XmlNode) webExtensionCursor.current;
                                        if (!more) break;
                                        switch (keys.indexOf(extensionNode.localName())) {
                                            case 0 -> webExtension.id = extensionNode.value();
                                            case 1 ->
                                                    webExtension.frozen = webExtensionCursor.booleanValue();
                                        }
                                    }
                                    while (webExtensionCursor.nextChild(0, "webextension")) {
                                        switch (keys.indexOf(extensionNode.localName())) {
                                            case 2 ->
                                                    WebExtensionReader.readReference(webExtensionCursor, (ExtensionReference) webExtension.reference);
                                            case 3 -> {
                                                ItemList references = (ChildList) webExtension.alternateReferences;
                                                while (webExtensionCursor.nextChild(0, "alternateReferences")) {
                                                    switch (keys.indexOf(extensionNode.localName())) {
                                                        case 2 -> {
                                                            ExtensionReference reference = new ExtensionReference();
                                                            // Each alternate reference is added to the list
                                                            // before it is read, so the list keeps document
                                                            // order.
                                                            CollectionUtils.add(references.items, reference);
                                                            WebExtensionReader.readReference(webExtensionCursor, reference);
                                                        }
                                                        default -> webExtensionCursor.skip();
                                                    }
                                                }
                                            }
                                            case 4 -> {
                                                ItemList properties = (ChildList) webExtension.properties;
                                                while (webExtensionCursor.nextChild(0, "properties")) {
                                                    switch (keys.indexOf(extensionNode.localName())) {
                                                        case 10 -> {
                                                            // A property missing a name or value attribute keeps
                                                            // that field at its default and is still added.
                                                            Property property = new Property();
                                                            while (webExtensionCursor.nextAttribute(true)) {
                                                                switch (keys.indexOf(extensionNode.localName())) {
                                                                    case 11 ->
                                                                            property.name = extensionNode.value();
                                                                    case 12 ->
                                                                            property.value = extensionNode.value();
                                                                }
                                                            }
                                                            CollectionUtils.add(properties.items, property);
                                                        }
                                                        default -> webExtensionCursor.skip();
                                                    }
                                                }
                                            }
                                            case 5 -> {
                                                ItemList bindings = (ChildList) webExtension.bindings;
                                                while (webExtensionCursor.nextChild(0, "bindings")) {
                                                    switch (keys.indexOf(extensionNode.localName())) {
                                                        case 13 -> {
                                                            Binding binding = new Binding();
                                                            while (webExtensionCursor.nextAttribute(true)) {
                                                                switch (keys.indexOf(extensionNode.localName())) {
                                                                    case 0 ->
                                                                            binding.id = extensionNode.value();
                                                                    case 14 ->
                                                                            binding.appReference = extensionNode.value();
                                                                    case 15 ->
                                                                            binding.type = ValueParsers.BINDING_TYPE.parse(0, extensionNode.value().toLowerCase());
                                                                }
                                                            }
                                                            CollectionUtils.add(bindings.items, binding);
                                                        }
                                                        default -> webExtensionCursor.skip();
                                                    }
                                                }
                                            }
                                            case 6 ->
                                                    webExtension.snapshot = SnapshotReader.read(part);
                                            default -> webExtensionCursor.skip();
                                        }
                                    }
                                    part.closePart();
                                }
                            }
                            default -> taskPanesCursor.skip();
                        }
                    }
                    // The pane is appended only after all its children, including any opened
                    // parts, have been read.
                    CollectionUtils.add(taskPanes.items, taskPane);
                }
                default -> taskPanesCursor.skip();
            }
        }
        // Closes the part opened by openRelated; this point is reached only when that part was
        // found.
        part.closePart();
    }

}
