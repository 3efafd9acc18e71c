/*
 * Walks a grpprl byte array, decodes each sprm opcode and its operand size, and passes the operand
 * to a SprmHandler. The array is copied into one reusable in-memory stream, so the handler reads
 * operands through the same BinaryReader. Word 6 formats use one-byte opcodes mapped through a
 * table. Later formats use two-byte opcodes whose top three bits select the operand size. Two
 * sprms can instead carry an offset into the source reader. The bytes found there are parsed
 * recursively by a nested reader that is created once and shares the handler.
 */
package app.chart;

import app.core.BinaryReader;
import app.core.MemoryStream;
import app.core.Stream;
import app.core.Util;

public final class PropertyReader {

    // Operand sizes indexed by the top three bits of a sprm.
    public static final byte[] operandSizes = {1, 1, 2, 4, 2, 2, 0, 3};

    public final BinaryReader stream;

    public final SprmHandler handler;

    public final BinaryReader source;

    public final int wordVersion;

    /**
     * Copied into the nested reader before each recursive call. It gates the 0x646B redirect.
     */
    public boolean first = true;

    /**
     * Created on the first redirect and reused afterwards.
     */
    public PropertyReader nested;

    public PropertyReader(SprmHandler handler, BinaryReader source, int wordVersion) {
        // One buffer serves every call. Each grpprl overwrites it from position 0 and sets its
        // length, so leftover bytes past it are never read.
        MemoryStream memory = new MemoryStream(0);
        memory.setCapacity(1024L);
        stream = new BinaryReader(memory, 1);
        this.handler = handler;
        this.source  = source;
        this.wordVersion = wordVersion;
    }

    /**
     * Returns true for null or empty input. Otherwise returns the AND of every handler result, or
     * false as soon as fewer bytes remain than an opcode needs.
     */
    public final boolean readSprms(byte[] grpprl) {
        if ((grpprl == null) || (grpprl.length == 0)) {
            return true;
        }

        BinaryReader prlStream = stream;

        Stream dataStream = prlStream.baseStream;

        // The position is reset before the write so the data starts at 0. setLength trims any
        // longer earlier contents, and the second reset rewinds the stream for reading.
        dataStream.setPosition(0L);
        dataStream.write(grpprl, 0, grpprl.length);
        dataStream.setLength(grpprl.length);
        dataStream.setPosition(0L);

        boolean result = true;
        for (int i = 0; dataStream.getPosition() < grpprl.length; i++) {
            if (!Util.canRead(prlStream, FileFormat.isWord6(wordVersion) ? 1 : 2)) {
                return false;
            }

            int sgc;
            int sprm;
            if (FileFormat.isWord6(wordVersion)) {
                // The group code comes from the opcode's range: opcode 100 gives 2, and opcode 150
                // gives 4. Opcodes at or above 201 map to sprm 0.
                int opcode = prlStream.readByte() & 0xff;
                if ((65 <= opcode) && (opcode < 119)) {
                    sgc = 2;
                } else if ((119 <= opcode) && (opcode < 124)) {
                    sgc = 3;
                } else if ((131 <= opcode) && (opcode < 182)) {
                    sgc = 4;
                } else if ((182 <= opcode) && (opcode < 200)) {
                    sgc = 5;
                } else {
                    sgc = 1;
                }
                sprm = opcode >= 201 ? 0 : Word6Sprms.TO_SPRM[opcode];
            } else {
                short op = prlStream.readShort();
                // Bits 10 to 12 of the opcode give the group code. For example, 0x6646 & 0x1c00 =
                // 0x0400, which shifts down to 1.
                sprm = op & 0xffff;
                sgc  = (op & 0x1c00) >> 10;
            }

            int size = 2;
            // Sprm 0 takes no operand in Word 6 and a one-byte operand otherwise.
            if (sprm == 0) {
                size = FileFormat.isWord6(wordVersion) ? 0 : 1;
            } else {
                // Word 6 sprms below 208 have explicitly listed sizes, and an unlisted one throws.
                // Cases that break without setting size keep the default of 2.
                if (FileFormat.isWord6(wordVersion) && sprm < 208) {
                    switch (sprm) {
                        case 73:
                            size = 3;
                            break;
                        case 74:
                        case 64:
                        case 68:
                        case 79:
                        case 113:
                        case 116:
                        case 133:
                        case 179:
                        case 191:
                            size = 0;
                            break;
                        case 110:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 93:
                            break;
                        case 111:
                            size = 1;
                            break;
                        case 193:
                            size = 5;
                            break;
                        case 197:
                            size = 12;
                            break;
                        default:
                            throw new IllegalStateException(
                                Util.format("Unexpected Word60 sprm {0}.", sprm));
                    }
                } else {
                    // For 0x6646 the top bits are 011 = 3, which gives a 4-byte operand. Entry 6
                    // gives 0, which the next step treats as a length-prefixed operand.
                    size = operandSizes[(0xe000 & sprm) >> 13] & 0xff;
                }

                // A zero size means the operand carries its own length prefix, read here before
                // the handler runs. The prefix is already consumed, so expected ends after the
                // prefix plus size. For 50709, a one-byte prefix of 0xff throws. The two-byte
                // prefixes are reduced by one.
                if (size == 0) {
                    switch (sprm) {
                        case 50709: {
                            int length = prlStream.readByte() & 0xff;
                            if (length == 0xff) {
                                throw new IllegalStateException(
                                    "Complex custom tab stops with tolerance encountered.");
                            }
                            size = length;
                            break;
                        }
                        case 54790: {
                            int length = prlStream.readShort() & 0xffff;
                            size = length - 1;
                            break;
                        }
                        case 54792: {
                            int length = prlStream.readShort() & 0xffff;
                            size = length - 1;
                            break;
                        }
                        default: {
                            int length = prlStream.readByte() & 0xff;
                            size = length;
                            break;
                        }
                    }
                }
            }

            SprmHandler data = handler;

            // Redirect case: the operand is a 4-byte offset into the source reader, and a negative
            // offset skips the sprm. The 0x6646 test fires only for the first sprm in the array.
            if (((sprm == 0x6646) && (i == 0)) || ((sprm == 0x646B) && first)) {

                int length = prlStream.readInt();
                if (length < 0) {
                    continue;
                }

                BinaryReader inner = source;
                if (inner == null) {
                    throw new NullPointerException("reader");
                }

                // Seeks to the offset, reads a 16-bit length, then reads that many bytes.
                inner.baseStream.seek(0, length);
                byte[] bytes = inner.readBytes(inner.readShort());

                if (nested == null) {
                    nested = new PropertyReader(data, inner, wordVersion);
                }
                PropertyReader child = nested;
                // The child's first flag is overwritten with this reader's flag on every redirect.
                child.first = first;

                // An empty or failed nested parse moves on to the next sprm here. A successful one
                // ends this array by jumping to its end.
                if ((bytes.length == 0) || !child.readSprms(bytes)) {
                    continue;
                }

                dataStream.setPosition(grpprl.length);
            } else {
                // The positions before and after the handler are compared with the expected end,
                // so the stream stays aligned for the next sprm.
                int before = (int) dataStream.getPosition();
                int expected = before + size;
                boolean handled = data.handle(sprm, sgc, size, prlStream);
                result &= handled;

                long after = dataStream.getPosition();

                if (after == expected) {
                    continue;
                }

                // If the handler read nothing, the stream skips past the operand. A partial or
                // excess read throws, except for four listed sprms, which keep wherever the
                // handler left the position.
                if (after == before) {
                    dataStream.setPosition(expected);
                } else if ((sprm != 0xD612) && (sprm != 0xD670)
                    && (sprm != 0xC60D) && (sprm != 0xCA71)) {
                    throw new IllegalStateException(
                        Util.format("Incorrectly read SPRM:{0:X}. Expected {1}, but read {2} bytes.",
                            sprm, size, (after - before)));
                }
            }
        }

        return result;
    }
}
