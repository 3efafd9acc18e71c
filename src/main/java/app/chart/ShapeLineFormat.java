/*
 * Exposes line formatting stored as integer-keyed properties on an owner table: most getters cast
 * owner.getProperty(key) and most setters go through setOption, which calls owner.setProperty.
 * mode decides where the fill image lives: for 2 its bytes and name are owner keys 4102 and 4104,
 * for 1 only getFillData reads key 4111, and otherwise the image is the ImageFill on the owner's
 * shape found by getFillEntry. owner must be set before any call, and a missing property makes the
 * Integer and Boolean getters throw a NullPointerException when unboxing.
 */
package app.chart;

import app.common.ByteArrays;
import app.common.ColorFormat;
import app.common.DataChecks;
import app.common.ImageFormats;
import app.common.KeyedList;
import app.common.Messages;
import app.common.NameKey;
import app.common.Units;
import java.util.ArrayList;

public final class ShapeLineFormat implements LineFormat {
    /**
     * Fixed at construction; only the values 1 and 2 change how the fill methods behave.
     */
    public final int mode;
    public Table owner;

    public ShapeLineFormat(int mode) {
        this.mode = mode;
    }

    @Override
    public int getJoinStyle() {
        return ((Integer) owner.getProperty(462)).intValue();
    }

    @Override
    public int getCapStyle() {
        return ((Integer) owner.getProperty(465)).intValue();
    }

    @Override
    public void setCapStyle(int value) {
        setOption(465, value);
    }

    @Override
    public int getDashStyle() {
        return ((Integer) owner.getProperty(471)).intValue();
    }

    @Override
    public void setWeight(double weight) {
        // Zero is accepted and only negative weights throw; the value is stored through
        // Units.toEmu.
        if (weight < 0.0d) {
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
        }
        setOption(459, Units.toEmu(weight));
    }

    @Override
    public int getCompoundStyle() {
        return ((Integer) owner.getProperty(470)).intValue();
    }

    @Override
    public int getArrowStyle() {
        return ((Integer) owner.getProperty(464)).intValue();
    }

    @Override
    public void setColor(ColorFormat color) {
        setOption(448, color);
    }

    public String getFillName() {
        if (this.mode != 2) {
            ImageFill entry = getFillEntry();
            if (entry == null) {
                return null;
            }
            return entry.getImage().name;
        }
        return (String) this.owner.getProperty(4104);
    }

    @Override
    public ColorFormat getColor() {
        return (ColorFormat) this.owner.getProperty(448);
    }

    @Override
    public void setVisible(boolean visible) {
        // The same flag goes to keys 508 and 380 because getOn reports true only when both are
        // true.
        setOption(508, visible);
        setOption(380, visible);
    }

    public void setFillData(byte[] fill) {
        // Outside mode 2 a missing ImageFill is created on the shape, as imageFill for an
        // ImageShape and as fill for a FillableShape, then looked up again; a shape of neither
        // kind leaves fillEntry null and the bytes are not stored on it.
        if (this.mode != 2) {
            ImageFill fillEntry = getFillEntry();
            BaseTable table = this.owner;
            if (fillEntry == null) {
                if (table.shape instanceof ImageShape) {
                    ImageShape imageShape = table.shape instanceof ImageShape ? (ImageShape) table.shape : null;
                    if (imageShape != null) {
                        imageShape.imageFill = new ImageFill();
                    }
                }
                if (table.shape instanceof FillableShape) {
                    FillableShape fillableShape = table.shape instanceof FillableShape ? (FillableShape) table.shape : null;
                    if (fillableShape != null) {
                        fillableShape.fill = new ImageFill();
                    }
                }
                fillEntry = getFillEntry();
            }
            if (fillEntry != null) {
                fillEntry.getImage().data = fill;
            }
            // An enabled linked table receives the bytes passed through ImageConverter.normalize
            // under key 4102, even when no fill entry could be made.
            if (table.getLinkedTable() != null && table.getLinkedTable().isEnabled()) {
                table.getLinkedTable().setProperty(4102, ImageConverter.normalize(fill));
            }
            return;
        }
        BaseTable table = this.owner;
        // Null or empty input removes key 4102 instead of storing an empty value.
        if (fill != null && fill.length != 0) {
            table.setProperty(4102, fill);
        } else {
            table.removeProperty(4102);
        }
    }

    @Override
    public byte[] getFillData() {
        switch (this.mode) {
            case 1:
                // Mode 1 reads key 4111, which setFillData does not write; modes 2 and others read
                // what setFillData stores.
                return (byte[]) this.owner.getProperty(4111);
            case 2:
                byte[] stored = (byte[]) this.owner.getProperty(4102);
                return ByteArrays.copy(stored);
            default:
                ImageFill fillEntry = getFillEntry();
                if (fillEntry == null) {
                    return null;
                }
                return ByteArrays.copy(fillEntry.getImage().data);
        }
    }

    @Override
    public int getHeadStyle() {
        return ((Integer) this.owner.getProperty(469)).intValue();
    }

    @Override
    public ColorFormat getLine() {
        return (ColorFormat) this.owner.getProperty(450);
    }

    @Override
    public int getLineStyle() {
        return ((Integer) this.owner.getProperty(461)).intValue();
    }

    @Override
    public boolean getOn() {
        return ((Boolean) this.owner.getProperty(508)).booleanValue() && ((Boolean) this.owner.getProperty(380)).booleanValue();
    }

    @Override
    public double getOpacity() {
        // Stored as an integer over 65536, so 32768 reads as 0.5.
        return ((Integer) this.owner.getProperty(449)).intValue() / 65536.0d;
    }

    @Override
    public double getWeight() {
        // The stored integer is divided by 12700, so 25400 reads as a weight of 2.0.
        return ((Integer) this.owner.getProperty(459)).intValue() / 12700.0d;
    }

    public void setOption(int key, Object value) {
        this.owner.setProperty(key, value);
    }

    public FontEntry findFontEntry() {
        Document document = (Document) this.owner.getDocument();
        // The font name is attribute 1921 of the owner; when Messages.hasText rejects it, null is
        // returned before any lookup.
        String name = (String) this.owner.attributes.getValue(1921);
        FontTable fontTable = document.fontTable;
        // fails fast when the document has no font table
        fontTable.getClass();
        if (!Messages.hasText(name)) {
            return null;
        }
        NameKey key = new NameKey(name);
        KeyedList entries = (KeyedList) fontTable.entries;
        // hash lookup of the key's index in the entry list
        int index = -1;
        if (entries.buckets != null) {
            // Masking the sign bit keeps the hash non-negative so the modulo picks a valid bucket:
            // hash 37 with 8 buckets starts at bucket 5, then follows next until an index below 0
            // ends the chain.
            int hash = key.hashCode() & 0x7fffffff;
            int[] buckets = entries.buckets;
            for (int i = buckets[hash % buckets.length]; i >= 0; i = entries.next[i]) {
                if (entries.hashes[i] == hash && NameKey.areEqual(((NameKey[]) entries.keys)[i], key)) {
                    index = i;
                    break;
                }
            }
        }
        // index is set only when both the stored hash and NameKey.areEqual match; otherwise null
        // is returned, as it is when the list has no buckets.
        if (index >= 0) {
            return (FontEntry) ((ArrayList) entries.values).get(index);
        }
        return null;
    }

    public NameKey getFontKey() {
        // Unlike findFontEntry, the name is wrapped without checking whether it has text.
        String name = (String) this.owner.attributes.getValue(1921);
        return new NameKey(name);
    }

    public ImageFill getFillEntry() {
        ImageFill fill = null;
        // An ImageShape supplies its imageFill field and any other FillableShape supplies
        // getFill() only when that is an ImageFill; a shape that is not a FillableShape yields
        // null even if it is an ImageShape.
        if (this.owner.shape instanceof FillableShape) {
            FillableShape fillable = this.owner.shape instanceof FillableShape ? (FillableShape) this.owner.shape : null;
            if (fillable != null) {
                if (this.owner.shape instanceof ImageShape) {
                    ImageShape imageShape = (ImageShape) this.owner.shape;
                    fill = imageShape.imageFill;
                } else {
                    Fill shapeFill = fillable.getFill();
                    fill = shapeFill instanceof ImageFill ? (ImageFill) shapeFill : null;
                }
            }
        }
        if (fill != null) {
            // Reading the entry can rewrite it: data for which ImageFormats.needsConversion is
            // true is replaced by its ImageConverter.normalize result, so later reads see the
            // normalized bytes.
            byte[] data = ByteArrays.copy(fill.getImage().data);
            if (data != null && ImageFormats.needsConversion(data)) {
                fill.getImage().data = ImageConverter.normalize(data);
            }
        }
        return fill;
    }

    @Override
    public void setLineStyle(int value) {
        setOption(461, value);
    }

    public boolean hasFillData() {
        // Mode 1 is checked through the shape's fill entry here, not key 4111.
        switch (this.mode) {
            case 2:
                byte[] stored = (byte[]) this.owner.getProperty(4102);
                return DataChecks.hasData(stored);
            default:
                ImageFill fillEntry = getFillEntry();
                if (fillEntry == null || fillEntry.getImage() == null) {
                    return false;
                }
                return DataChecks.hasData(fillEntry.getImage().data);
        }
    }

    @Override
    public void resetDash() {
        // Writes 1 to key 471, the key getDashStyle reads.
        setOption(471, 1);
    }

    @Override
    public int getTailStyle() {
        return ((Integer) this.owner.getProperty(468)).intValue();
    }

    @Override
    public int getHeadWidth() {
        return ((Integer) this.owner.getProperty(466)).intValue();
    }

    @Override
    public int getTailWidth() {
        return ((Integer) this.owner.getProperty(467)).intValue();
    }

    @Override
    public int getAlignment() {
        // getAlignment and getFillType both read key 452, so they always return the same value.
        return ((Integer) this.owner.getProperty(452)).intValue();
    }

    @Override
    public int getFillType() {
        return ((Integer) this.owner.getProperty(452)).intValue();
    }

    /**
     * The line fill bytes with the fill name, or null when there are none.
     */
    @Override
    public ImageData getImage() {
        byte[] data = getFillData();
        if (data == null) {
            return null;
        }
        ImageData image = new ImageData();
        image.name = getFillName();
        image.data = data;
        return image;
    }

    /**
     * The second colour of a pattern line is its back colour.
     */
    @Override
    public ColorFormat getBackColor() {
        return getLine();
    }
}
