/*
 * Serializes client requests into binary messages, each tagged with an opcode byte and sent
 * through one shared writer. Every send method starts its message with StringUtil.beginOp and
 * finishes it with StringUtil.endOp. In between it pushes bytes, shorts, ints and strings through
 * Keys, LayoutUtil and HttpHelper onto the output that LayoutUtil.outputOf returns for this
 * writer's data buffer. Write failures are caught inside each method, so a message can be cut
 * short without the caller knowing. Some senders also change shared state afterwards, such as
 * screens, widgets, titles or session flags. Some build log or display text from the encoded short
 * table, using the decodeString helpers with keys derived through computeKey.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Extends Holder so that dataBufferOf can read the inherited holderKind field from this instance.
 * Every sender is a final instance method that writes to the output obtained from that same
 * buffer.
 */
public final class PacketWriter extends Holder {
    /**
     * Shared writer created by getInstance. It is only handed out through currentInstance, which
     * returns it when Keys.getKeyE() is negative and null otherwise.
     */
    private static PacketWriter instance;
    // Encoded string table read through the decodeString helpers
    private static final short[] encodedStrings = {
            2597, 2600, 2668, 2623, 2599, 2597, 2592, 2592, 2668,
            3126, 3116,
            857, 875, 887, 830, 893, 881, 883, 883, 895, 880, 890, 830, 819,
            813, 814, 830, 887, 890, 848, 846, 861, 830, 803, 830,
            3033, 3029, 3033, 2960, 2973, 2996, 2972, 2967, 2956, 3033, 3012, 3033,
            1552, 1564, 1552, 1625, 1630, 1620, 1621, 1608, 1552, 1549, 1552,
            1470, 1442, 1517, 1450, 1442, 1444, 1517, 1441, 1448, 1443
    };

    /**
     * Creates a writer when currentInstance reports none. It then returns currentInstance again
     * rather than the field, so the same Keys.getKeyE() check also applies to the value handed
     * back.
     */
    public static PacketWriter getInstance() {
        if (currentInstance() == null) {
            instance = new PacketWriter();
        }
        return currentInstance();
    }

    /**
     * Returns null unless ShortStringDecoder.getCount() is positive. Otherwise it casts data to
     * short[] and passes it with the three keys to BoundsUtil.decodeRaw. Used by sendOpMinus30 for
     * the first piece of its text.
     */
    public static String decodeStringA(Object data, int keyA, int keyB, int keyC) {
        return ShortStringDecoder.getCount() > 0
                ? BoundsUtil.decodeRaw((short[]) data, keyA, keyB, keyC)
                : null;
    }

    /**
     * Returns the holderKind field of a Holder, which LayoutUtil.outputOf turns into the write
     * target; every sender passes this. Returns null when ShortStringDecoder.getCount() is
     * negative. Any argument that is not a Holder raises ClassCastException on the cast.
     */
    public static DataBuffer dataBufferOf(Object o) {
        return ShortStringDecoder.getCount() >= 0
                ? ((Holder) o).holderKind
                : null;
    }

    /**
     * Only path to the shared writer: the field is returned while Keys.getKeyE() is negative, and
     * null in every other case.
     */
    public static PacketWriter currentInstance() {
        return Keys.getKeyE() < 0
                ? instance
                : null;
    }

    /**
     * Same shape as decodeStringA, but it runs only when FlagChecks.getKeyF() is positive and
     * decodes through Keys.decodeAlt. Used by sendOpMinus28.
     */
    public static String decodeStringB(Object data, int keyA, int keyB, int keyC) {
        return FlagChecks.getKeyF() > 0
                ? Keys.decodeAlt((short[]) data, keyA, keyB, keyC)
                : null;
    }

    /**
     * Runs when the ShortStringDecoder count is zero or more. It therefore differs from
     * decodeStringA exactly at a count of 0, where this helper still decodes and decodeStringA
     * returns null. Used by sendOp9 and sendOp27.
     */
    public static String decodeStringC(Object data, int keyA, int keyB, int keyC) {
        return ShortStringDecoder.getCount() >= 0
                ? StringDecoder.decodeShort((short[]) data, keyA, keyB, keyC)
                : null;
    }

    /**
     * Hands out the encoded table only while Keys.getKeyE() is negative, the same condition
     * currentInstance uses. Callers pass the result straight to a decode helper.
     */
    public static short[] getEncodedStrings() {
        return Keys.getKeyE() < 0 ? encodedStrings : null;
    }

    /**
     * Yields HttpHelper.hashOf(o) when StringCrypt.getFlagCount() is zero or negative, and 0
     * otherwise. Callers XOR each result with a constant to form a decode key. For example, with a
     * flag count of 1, 0x1ABC66 ^ computeKey(x) is simply 0x1ABC66.
     */
    public static int computeKey(Object o) {
        int result = 0;
        return StringCrypt.getFlagCount() <= 0 ? HttpHelper.hashOf(o) : result;
    }

    /**
     * Returns null unless ShortStringDecoder.getCount() is positive, and otherwise decodes through
     * StringUtil.decodeStrings. Used for the third piece of the text built in sendOpMinus30.
     */
    public static String decodeStringD(Object o, int keyA, int keyB, int keyC) {
        return ShortStringDecoder.getCount() > 0
                ? StringUtil.decodeStrings((short[]) o, keyA, keyB, keyC)
                : null;
    }

    /**
     * Decodes through HttpHelper.decodeArray only when StringDecoder.getPrefixKey() is negative,
     * and returns null otherwise. Used for the second piece of the text in sendOpMinus30.
     */
    public static String decodeStringE(Object o, int keyA, int keyB, int keyC) {
        return StringDecoder.getPrefixKey() < 0
                ? HttpHelper.decodeArray((short[]) o, keyA, keyB, keyC)
                : null;
    }

    /**
     * Smallest form of the sending pattern: opcode 23 and one payload byte. Each write looks up
     * its target again through outputOf(dataBufferOf(this)) instead of keeping it in a local
     * variable.
     */
    public final void sendOp23(byte value) {
        StringUtil.beginOp(this, (byte) 23);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Writes the two bytes in argument order. PacketWriter.this here refers to the same object as
     * this.
     */
    public final void sendOp21(byte first, byte second) {
        StringUtil.beginOp(this, (byte) 21);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), first);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), second);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Payload is the header bytes first and second, then an element count from LayoutUtil.sizeOf,
     * then one short per element from BoundsUtil.getSlotValue. Elements are cast to Sprite2, so a
     * list holding another type ends the payload at that element.
     */
    public final void sendOp40(byte first, byte second, ObjectList slots) {
        int index = 0;
        StringUtil.beginOp(this, (byte) 40);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), first);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), second);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), LayoutUtil.sizeOf(slots));
            // sizeOf is read again on each pass. If the list changed during writing, the count
            // already sent would not match the number of shorts that follow.
            while (index < LayoutUtil.sizeOf(slots)) {
                Sprite2 slot = (Sprite2) StringUtil.getAt(slots, index);
                Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), BoundsUtil.getSlotValue(slot));
                ++index;
            }
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * One of several opcode-69 messages told apart by their first payload byte. This one sends
     * byte 4, then value, then text through HttpHelper.writeString.
     */
    public final void sendOp69Sub4(byte kind, byte value, String text) {
        StringUtil.beginOp(this, (byte) 69);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), 4);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), value);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), text);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Payload is two bytes followed by a short. sendOp22Sub2 shares opcode 22 but begins its
     * payload with a fixed byte 2.
     */
    public final void sendOp22(byte first, byte second, short amount) {
        StringUtil.beginOp(this, (byte) 22);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), first);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), second);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), amount);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Payload is two header bytes, a length written as a short, then the raw bytes. For example, a
     * 3-byte array produces first, second, short 3 and then those 3 bytes.
     */
    public final void sendOp55(byte first, byte second, byte[] data) {
        int start = 0;
        StringUtil.beginOp(this, (byte) 55);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), first);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), second);
            // A null array is sent as length 0 with no data bytes instead of throwing.
            int length = data != null ? data.length : 0;
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), length);
            int index = start;
            while (index < length) {
                Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), data[index]);
                ++index;
            }
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Payload is a fixed zero byte followed by the four-byte value written by LayoutUtil.writeInt.
     */
    public final void sendOp13(byte kind, int value) {
        StringUtil.beginOp(this, (byte) 13);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 0);
            LayoutUtil.writeInt(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
        // After the message is finished, the entry keyed by Keys.currentTarget() is set to null
        // through BoundsUtil.put. This happens even when a write failed.
        BoundsUtil.put(Keys.currentTarget(), null);
    }

    public final void sendOpMinus100(byte kind, int first, int second, int third, int fourth) {
        StringUtil.beginOp(this, (byte) -100);
        // Only kinds 0, 1 and 2 write a payload, and each of them writes kind itself first. Kind 0
        // adds four shorts, kind 1 adds the short first, and kind 2 adds first and second. Any
        // other kind produces the opcode with an empty payload.
        switch (kind) {
            case 0: {
                try {
                    Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), kind);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), first);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), second);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), third);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), fourth);
                } catch (Exception exception) {
                }
                break;
            }
            case 1: {
                try {
                    Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), kind);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), first);
                } catch (Exception exception) {
                }
                break;
            }
            // Last case in the switch, so no break is needed: control leaves the switch and goes
            // straight to endOp.
            case 2: {
                try {
                    Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), kind);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), first);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), second);
                } catch (Exception exception) {
                }
            }
        }
        StringUtil.endOp(this);
    }

    /**
     * Layout is the kind byte, a four-byte int, then a short.
     */
    public final void sendOp77(byte kind, int value, short amount) {
        StringUtil.beginOp(this, (byte) 77);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            LayoutUtil.writeInt(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), amount);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp35(byte kind, String text) {
        StringUtil.beginOp(this, (byte) 35);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * The string sits between the kind byte and the three trailing bytes. Where those bytes start
     * therefore depends on how HttpHelper.writeString encodes text.
     */
    public final void sendOp14(byte kind, String text, byte first, byte second, byte third) {
        StringUtil.beginOp(this, (byte) 14);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), first);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), second);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), third);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp36(byte kind, String text, byte flag, short amount, int value) {
        StringUtil.beginOp(this, (byte) 36);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            // After the kind byte, the payload depends on kind. Kinds 0, 1 and 9 add text, kinds 2
            // and 3 add flag and amount, and kind 7 adds the int value. Any other kind sends the
            // kind byte alone.
            switch (kind) {
                case 0:
                case 1:
                case 9: {
                    HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
                    break;
                }
                case 2:
                case 3: {
                    Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), flag);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), amount);
                    break;
                }
                case 7: {
                    LayoutUtil.writeInt(LayoutUtil.outputOf(dataBufferOf(this)), value);
                }
            }
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Payload is a kind byte and a short, the same layout as sendOp73 and sendOp44; only the
     * opcode tells them apart.
     */
    public final void sendOpMinus52(byte kind, short value) {
        StringUtil.beginOp(this, (byte) -52);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Payload is a kind byte, a short and a byte, the same layout as sendOp67 and sendOpMinus105.
     */
    public final void sendOp18(byte kind, short value, byte extra) {
        StringUtil.beginOp(this, (byte) 18);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), extra);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Bytes and shorts alternate: kind, first, extra, then second.
     */
    public final void sendOp65(byte kind, short first, byte extra, short second) {
        StringUtil.beginOp(this, (byte) 65);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), first);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), extra);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), second);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp24(byte kind, short first, short second) {
        StringUtil.beginOp(this, (byte) 24);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), first);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), second);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus102(int kind, ObjectList markers, String text, short amount, int value, byte extra) {
        int index = 0;
        StringUtil.beginOp(this, (byte) -102);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), kind);
            // The int kind is written as a byte before the switch. Kinds 0, 1, 2 and 5 add the
            // payloads below; any other kind sends only that byte.
            switch (kind) {
                // Kind 5 writes amount before value, while kind 2 writes value before amount and
                // then adds extra. In both cases value goes out through writeShort, the same as
                // amount.
                case 5: {
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), amount);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), value);
                    break;
                }
                case 1: {
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), amount);
                    break;
                }
                case 2: {
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), value);
                    Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), amount);
                    Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), extra);
                    break;
                }
                case 0: {
                    // Non-null markers are counted in a first pass so the count byte matches the
                    // records written below. For example, a list [a, null, b] sends count 2
                    // followed by two records.
                    int count = 0;
                    for (int i = 0; i < LayoutUtil.sizeOf(markers); ++i) {
                        if (StringUtil.getAt(markers, i) != null) ++count;
                    }
                    Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), count);
                    while (index < LayoutUtil.sizeOf(markers)) {
                        Marker2 marker = (Marker2) StringUtil.getAt(markers, index);
                        // Each record is a short, an int, a short and a byte, taken from the
                        // marker through BoundsUtil, StringDecoder and ShortStringDecoder
                        // accessors. Null entries are skipped without writing anything.
                        if (marker != null) {
                            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), BoundsUtil.getMarkerValue(marker));
                            LayoutUtil.writeInt(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), StringDecoder.kindCode(marker));
                            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), ShortStringDecoder.getCodeOf(marker));
                            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), StringDecoder.codeB(marker));
                        }
                        ++index;
                    }
                    // Text follows the marker records and is sent only for kind 0.
                    HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), text);
                }
            }
        } catch (Exception exception) {
        }
        // endOp runs after the try, so a write that throws still closes the message.
        StringUtil.endOp(this);
    }

    /**
     * Before writing, logs a line through ShortStringDecoder.log: a decoded table string with kind
     * appended, passed through BoundsUtil.encode. The message itself is the kind byte, an element
     * count, then one short per Sprite2 element.
     */
    public final void sendOp9(ObjectList slots, byte kind) {
        int index = 0;
        StringUtil.beginOp(this, (byte) 9);
        try {
            short[] table = PacketWriter.getEncodedStrings();
            // The third decode key comes from BoundsUtil.getListKey(). The other two are built
            // inline, each by XORing a constant with computeKey of a different source.
            int key = computeKey(BoundsUtil.getListKey());
            ShortStringDecoder.log(BoundsUtil.encode(BoundsUtil.appendTo(new StringBuffer(PacketWriter.decodeStringC(table, 0x1AAF1F ^ PacketWriter.computeKey(Keys.getKeyH()), 0x1ABD82 ^ PacketWriter.computeKey(ShortStringDecoder.getKeyY()), 0x1ABC66 ^ key)), kind)));
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), kind);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), LayoutUtil.sizeOf(slots));
            while (index < LayoutUtil.sizeOf(slots)) {
                Sprite2 slot = (Sprite2) StringUtil.getAt(slots, index);
                Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), BoundsUtil.getSlotValue(slot));
                ++index;
            }
            // BoundsUtil.flushAll runs inside the try, so it is skipped whenever the log call or
            // any earlier write throws.
            BoundsUtil.flushAll();
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp27(String text) {
        if (text != null) {
            // Text whose encoded form measures 0, or that Keys.isBlank reports as blank, returns
            // before beginOp, so no opcode-27 message is started. A null text also sends nothing.
            if (HttpHelper.measure(LayoutUtil.encodeText(text)) == 0) return;
            if (Keys.isBlank(text)) return;
            StringUtil.beginOp(this, (byte) 27);
            try {
                HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), text);
            } catch (Exception exception) {
            }
            StringUtil.endOp(this);
            // After the message, the same text is passed to HttpHelper.sendBoard along with the
            // current board, the current name, byte 1 and false. It also passes a label made from
            // a decoded prefix followed by a decoded table string.
            SolitaireBoard board = StringUtil.getBoard();
            String name = Keys.getCurrentName();
            StringBuffer prefix = new StringBuffer(StringDecoder.decodeName(ShortStringDecoder.decodeText(HttpHelper.getPrefix())));
            short[] table = PacketWriter.getEncodedStrings();
            int key = computeKey(ShortStringDecoder.getKeyStr());
            HttpHelper.sendBoard(board, name, BoundsUtil.encode(FlagChecks.appendAll(prefix, PacketWriter.decodeStringC(table, 0x1ABD8C ^ PacketWriter.computeKey(FlagChecks.getKeySeed()), 0x1AC25F ^ PacketWriter.computeKey(HttpHelper.getSuffix()), 0x1ABECE ^ key))), text, (byte) 1, false);
        }
    }

    public final void sendOp49(String text, byte value) {
        StringUtil.beginOp(this, (byte) 49);
        try {
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp34(String first, String second) {
        if (first != null) {
            // Both strings must be non-null. If either one is null, no message is started.
            if (second == null) return;
            StringUtil.beginOp(this, (byte) 34);
            try {
                HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), first);
                HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), second);
            } catch (Exception exception) {
            }
            StringUtil.endOp(this);
        }
    }

    /**
     * Payload is six strings, the session flag byte, a zero byte, the int value and kind. After
     * those come several state bytes, a short from FlagChecks.getFlag() and the text from
     * FlagChecks.getLabelText(). Keys.reset() runs first, inside the same try.
     */
    public final void sendOp1(String first, String second, String third, String fourth, String fifth, String sixth, int value, byte kind) {
        StringUtil.beginOp(this, (byte) 1);
        try {
            Keys.reset();
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), first);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), second);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), third);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), fourth);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), fifth);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), sixth);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), LayoutUtil.sessionFlag());
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 0);
            LayoutUtil.writeInt(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), (byte) (ShortStringDecoder.isEnabled() ? 1 : 0));
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), StringUtil.getVersion());
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), FlagChecks.getMode());
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), ShortStringDecoder.isFlagged() ? 1 : 0);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), FlagChecks.getFlag());
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), FlagChecks.getLabelText());
            // The three Session fields are cleared only after every write succeeds, because they
            // sit inside the same try. A failing write leaves them unchanged.
            Session.pending = false;
            Session.deadline = 0L;
            Session.ready = false;
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
        // A value of -1 registers the widget under the screen key and copies
        // HttpHelper.getTimeBase() into GameScreen4.baseTime. Any other value registers it under
        // the form key. Both widgets are built from LayoutUtil.defaultLabel() and 7.
        if (value == -1) {
            BoundsUtil.put(ShortStringDecoder.getScreenKey(), new UiWidget(LayoutUtil.defaultLabel(), 7));
            GameScreen4.baseTime = HttpHelper.getTimeBase();
        } else {
            BoundsUtil.put(HttpHelper.getFormKey(), new UiWidget(LayoutUtil.defaultLabel(), 7));
        }
    }

    /**
     * One of several messages whose payload is a single short, along with opcodes 7, 28, 32, -44,
     * -51, -106 and -107; only the opcode tells them apart.
     */
    public final void sendOp5(short value) {
        StringUtil.beginOp(this, (byte) 5);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp20(short value, byte extra) {
        StringUtil.beginOp(this, (byte) 20);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), extra);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp52(short value, byte first, byte second) {
        StringUtil.beginOp(this, (byte) 52);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
            // On the wire, second comes before first, the reverse of the parameter order. Swapping
            // these two lines changes what the receiver reads.
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), second);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), first);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
        // After sending, the current screen is updated according to its state. For state (0, -5),
        // itemIndex becomes one more than HttpHelper.nextIndex, the decoder is reset to (0, 0) and
        // the screen is refreshed.
        if (Keys.matchesState(Keys.currentScreen(), 0, -5)) {
            MessageScreen screen = Keys.currentScreen();
            screen.itemIndex = 1 + HttpHelper.nextIndex(screen);
            ShortStringDecoder.resetTo((byte) 0, (byte) 0);
            StringUtil.refresh(Keys.currentScreen());
        } else {
            // A screen in state (8, 10) is cleared, has its layout set to null, and is then
            // reattached, refreshed and notified. A screen in any other state returns here with
            // the message already sent.
            if (!Keys.matchesState(Keys.currentScreen(), 8, 10)) return;
            StringUtil.clearScreen();
            Keys.currentScreen().layout = null;
            StringUtil.attach(Keys.currentScreen());
            StringUtil.refresh(Keys.currentScreen());
            HttpHelper.notifyScreen(Keys.currentScreen());
        }
    }

    public final void sendOp4(short first, short second) {
        StringUtil.beginOp(this, (byte) 4);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), first);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), second);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp45(short first, short second, byte third, byte fourth) {
        StringUtil.beginOp(this, (byte) 45);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), first);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), second);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), third);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), fourth);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus31(short first, short second, ObjectList texts) {
        int index = 0;
        StringUtil.beginOp(this, (byte) -31);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), first);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), second);
            // The count is narrowed to a byte, and the loop uses that narrowed value, so the
            // header and the strings written always agree. For example, 130 texts give count -126,
            // and no strings follow.
            byte count = (byte) LayoutUtil.sizeOf(texts);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), count);
            while (index < count) {
                String text = (String) StringUtil.getAt(texts, index);
                HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
                ++index;
            }
        } catch (Exception e) {
            // Unlike the other senders, a failure here is passed to BoundsUtil.report before endOp
            // runs.
            BoundsUtil.report(e);
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus53(short value, String[] texts) {
        StringUtil.beginOp(this, (byte) -53);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
            // A null array throws on texts.length after the short has been written. The exception
            // is swallowed, and the message ends with only that short.
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), texts.length);
            for (int index = 0; index < texts.length; ++index) {
                HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), texts[index]);
            }
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * One of several messages whose payload is a single byte, along with opcodes 23, 37, 42, 51,
     * 56 and -98.
     */
    public final void sendOp31(byte value) {
        StringUtil.beginOp(this, (byte) 31);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp11(byte first, byte second) {
        StringUtil.beginOp(this, (byte) 11);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), first);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), second);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Shares opcode -91 with sendOpMinus91. This method begins with a fixed byte 6, followed by
     * the value byte and the short amount.
     */
    public final void sendOpMinus91Sub6(byte kind, byte value, short amount) {
        StringUtil.beginOp(this, (byte) -91);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 6);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), amount);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Payload is the kind byte followed by a four-byte int; sendOp69IntSecondary writes the
     * identical layout.
     */
    public final void sendOp69Int(byte kind, int value) {
        StringUtil.beginOp(this, (byte) 69);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            LayoutUtil.writeInt(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp48(byte kind, String text) {
        StringUtil.beginOp(this, (byte) 48);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            // Kinds 0, 4 and 5 send only the kind byte; every other kind also sends text.
            if (!(kind == 0 || kind == 5 || kind == 4)) {
                HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
            }
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp73(byte kind, short value) {
        StringUtil.beginOp(this, (byte) 73);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp67(byte kind, short value, byte extra) {
        StringUtil.beginOp(this, (byte) 67);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), extra);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Shares opcode 44 with sendOp44 and extends its kind-and-short layout with the extra byte and
     * a trailing short written as 1.
     */
    public final void sendOp44Extended(byte kind, short value, byte extra, short amount) {
        StringUtil.beginOp(this, (byte) 44);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), extra);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), 1);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Uses the same list encoding as sendOp40, but with the kind byte in place of its two header
     * bytes and no logging or flushing.
     */
    public final void sendOp6(ObjectList slots, byte kind) {
        int index = 0;
        StringUtil.beginOp(this, (byte) 6);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), kind);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), LayoutUtil.sizeOf(slots));
            while (index < LayoutUtil.sizeOf(slots)) {
                Sprite2 slot = (Sprite2) StringUtil.getAt(slots, index);
                Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(PacketWriter.this)), BoundsUtil.getSlotValue(slot));
                ++index;
            }
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp71(String text) {
        StringUtil.beginOp(this, (byte) 71);
        try {
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus44(short value) {
        StringUtil.beginOp(this, (byte) -44);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Before sending, builds a text from three decoded table strings with value, first and second
     * between them, and passes it to BoundsUtil.encode. This runs outside any try, so a failure
     * here throws before the message is started.
     */
    public final void sendOpMinus30(short value, byte first, byte second) {
        short[] table = PacketWriter.getEncodedStrings();
        int key = computeKey(StringDecoder.getKeySeed());
        // Each of the three pieces uses a different decode helper (A, then E, then D) with its own
        // three keys. If decodeStringA returns null, new StringBuffer throws NullPointerException.
        StringBuffer text = BoundsUtil.appendTo(new StringBuffer(PacketWriter.decodeStringA(table, 0x1AA776 ^ PacketWriter.computeKey(StringDecoder.getKeyA()), 0x1AB2C5 ^ PacketWriter.computeKey(StringUtil.getKeyB()), 0x1AC6B8 ^ key)), value);
        short[] secondTable = PacketWriter.getEncodedStrings();
        int secondKey = computeKey(StringUtil.getKeyA());
        StringBuffer secondText = BoundsUtil.appendTo(FlagChecks.appendAll(text, PacketWriter.decodeStringE(secondTable, 0x1AA783 ^ PacketWriter.computeKey(Keys.getKeyC()), 0x1AC1A5 ^ PacketWriter.computeKey(Keys.getKeyD()), 0xD725 ^ secondKey)), first);
        short[] thirdTable = PacketWriter.getEncodedStrings();
        int thirdKey = computeKey(FlagChecks.getIndexB());
        BoundsUtil.encode(BoundsUtil.appendTo(FlagChecks.appendAll(secondText, PacketWriter.decodeStringD(thirdTable, 0x1AAB2C ^ PacketWriter.computeKey(ShortStringDecoder.getKeyX()), 0x1ABD8C ^ PacketWriter.computeKey(Keys.getKeySeed()), 0x1ACF3F ^ thirdKey)), second));
        // Message layout matches sendOpMinus32: the short value, then first, then second.
        StringUtil.beginOp(this, (byte) -30);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), first);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), second);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp42(byte value) {
        StringUtil.beginOp(this, (byte) 42);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Opcode 22 with a fixed leading byte 2 followed by the value byte, unlike the byte-byte-short
     * layout of sendOp22.
     */
    public final void sendOp22Sub2(byte kind, byte value) {
        StringUtil.beginOp(this, (byte) 22);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 2);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Same layout as sendOp69Int: the kind byte, then the int written by LayoutUtil.writeInt.
     */
    public final void sendOp69IntSecondary(byte kind, int value) {
        StringUtil.beginOp(this, (byte) 69);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            LayoutUtil.writeInt(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp68(byte kind, String text) {
        StringUtil.beginOp(this, (byte) 68);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp44(byte kind, short value) {
        StringUtil.beginOp(this, (byte) 44);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Shares opcode -105 with sendOpMinus105Sub3, which sends only the single byte 3.
     */
    public final void sendOpMinus105(byte kind, short value, byte extra) {
        StringUtil.beginOp(this, (byte) -105);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), extra);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp7(short value) {
        StringUtil.beginOp(this, (byte) 7);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus32(short value, byte first, byte second) {
        StringUtil.beginOp(this, (byte) -32);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), first);
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), second);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp51(byte value) {
        StringUtil.beginOp(this, (byte) 51);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus91(byte kind, byte value) {
        StringUtil.beginOp(this, (byte) -91);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            // The value byte follows only for kinds 1 and 2; every other kind sends the kind byte
            // alone.
            if (kind == 1) {
                Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
            } else if (kind == 2) {
                Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
            }
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Payload is the kind byte followed by text; sendOp69StringSecondary writes the identical
     * layout.
     */
    public final void sendOp69String(byte kind, String text) {
        StringUtil.beginOp(this, (byte) 69);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Begins with a fixed zero byte, followed by the short value.
     */
    public final void sendOpMinus103(byte kind, short value) {
        StringUtil.beginOp(this, (byte) -103);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 0);
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus51(short value) {
        StringUtil.beginOp(this, (byte) -51);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp56(byte value) {
        StringUtil.beginOp(this, (byte) 56);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Fixed opcode-69 sub-kind 14 followed by text; sendOp69Sub18 has the same layout with 18.
     */
    public final void sendOp69Sub14(byte kind, String text) {
        StringUtil.beginOp(this, (byte) 69);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 14);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp32(short value) {
        StringUtil.beginOp(this, (byte) 32);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Sends the header byte at index from HttpHelper.getHeaders(), then rebuilds the shared list
     * text and Entity2.defaultTitle. index must be in range for the arrays read after the try,
     * because nothing is caught there.
     */
    public final void sendOpMinus28(byte index) {
        int start = 0;
        StringUtil.beginOp(this, (byte) -28);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), HttpHelper.getHeaders()[index]);
            short[] table = PacketWriter.getEncodedStrings();
            int key = computeKey(BoundsUtil.getRawKey());
            // The decoded text with index appended goes through encode inside the try, so a decode
            // failure is swallowed along with the rest of the payload.
            BoundsUtil.encode(BoundsUtil.appendTo(new StringBuffer(PacketWriter.decodeStringB(table, 0x1AC5FD ^ PacketWriter.computeKey(FlagChecks.getKeyH2()), 0x1AC9ED ^ PacketWriter.computeKey(FlagChecks.getKeyI()), 0x1ABF72 ^ key)), index));
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
        // A list of exactly five entries has its index set back to 0 through LayoutUtil.setIndex
        // before new text is set; lists of other sizes are left as they are.
        if (LayoutUtil.sizeOf(ShortStringDecoder.getList()) == 5) {
            LayoutUtil.setIndex(ShortStringDecoder.getList(), 0);
        }
        // Name text from LayoutUtil.getNames() is used only when Keys.isReady() is false and
        // ShortStringDecoder.isEnabled() is true. Otherwise the header entry at index is appended.
        if (!Keys.isReady() && ShortStringDecoder.isEnabled()) {
            FlagChecks.setText(ShortStringDecoder.getList(), BoundsUtil.encode(FlagChecks.appendAll(new StringBuffer(), LayoutUtil.getNames()[index])));
        } else {
            FlagChecks.setText(ShortStringDecoder.getList(), BoundsUtil.encode(BoundsUtil.appendTo(new StringBuffer(), HttpHelper.getHeaders()[index])));
        }
        // The title starts as LayoutUtil.getTitle(). Each pass of the loop then overwrites it with
        // the decoded name-list prefix plus one list item, so it ends up holding the last item's
        // text. An empty list keeps getTitle().
        Entity2.defaultTitle = LayoutUtil.getTitle();
        int position = start;
        while (position < LayoutUtil.sizeOf(ShortStringDecoder.getList())) {
            Entity2.defaultTitle = BoundsUtil.encode(FlagChecks.appendItem(new StringBuffer(StringDecoder.decodeName(ShortStringDecoder.getNameList())), StringUtil.getAt(ShortStringDecoder.getList(), position)));
            ++position;
        }
    }

    public final void sendOp69Sub18(byte kind, String text) {
        StringUtil.beginOp(this, (byte) 69);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 18);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp28(short value) {
        StringUtil.beginOp(this, (byte) 28);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Sends an opcode with an empty payload. Any opcode byte can be passed, including ones that
     * other methods send with data.
     */
    public final void sendOpcode(byte opcode) {
        StringUtil.beginOp(this, opcode);
        StringUtil.endOp(this);
    }

    public final void sendOp69StringSecondary(byte kind, String text) {
        StringUtil.beginOp(this, (byte) 69);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), kind);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus106(short value) {
        StringUtil.beginOp(this, (byte) -106);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Payload is the single byte -1.
     */
    public final void sendOpMinus97(byte kind) {
        StringUtil.beginOp(this, (byte) -97);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), -1);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Begins with a fixed zero byte, followed by text.
     */
    public final void sendOpMinus101(byte kind, String text) {
        StringUtil.beginOp(this, (byte) -101);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 0);
            HttpHelper.writeString(LayoutUtil.outputOf(dataBufferOf(this)), text);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus107(short value) {
        StringUtil.beginOp(this, (byte) -107);
        try {
            Keys.writeShort(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Fixed opcode-69 sub-kind 8 with no further payload; sendOp69Sub21 does the same with 21.
     */
    public final void sendOp69Sub8(byte kind) {
        StringUtil.beginOp(this, (byte) 69);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 8);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp69Sub21(byte kind) {
        StringUtil.beginOp(this, (byte) 69);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 21);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOp37(byte value) {
        StringUtil.beginOp(this, (byte) 37);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    public final void sendOpMinus98(byte value) {
        StringUtil.beginOp(this, (byte) -98);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), value);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }

    /**
     * Opcode -105 with the single byte 3, in place of the kind, short and byte that sendOpMinus105
     * sends.
     */
    public final void sendOpMinus105Sub3(byte kind) {
        StringUtil.beginOp(this, (byte) -105);
        try {
            Keys.writeByte(LayoutUtil.outputOf(dataBufferOf(this)), 3);
        } catch (Exception exception) {
        }
        StringUtil.endOp(this);
    }
}
