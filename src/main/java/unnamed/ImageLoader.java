/*
 * Loads images into ImageLoader holders from resource paths or byte arrays. load() first swaps a
 * name's extension when it matches one decoded string. Names with a second decoded extension then
 * go to loadRecord and loadEncrypted, which read a length-prefixed byte block and XOR it before
 * decoding. Other names get a path built from a decoded prefix, the LayoutUtil.scale() value and
 * the name. Every path string is decoded at call time from the one shared short table through
 * flag-guarded wrappers, failures end as null, and loadArt() substitutes the shared blank holder.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Wraps a single Image in a mutable public field, so the loaders can return null for failure and a
 * holder otherwise.
 */
public final class ImageLoader {

    /**
     * Null until a loader assigns it; load() and loadEncrypted() pass the holder to
     * IndexProvider.validate and drop it when that returns null.
     */
    public Image image;

    /**
     * Returns the shared table, or null when IndexProvider.flagE() is positive; every decode call
     * in this class gets its table from here rather than from the field.
     */
    public static short[] encodedTable() {
        if (IndexProvider.flagE() > 0) {
            return null;
        }
        return ImageLoader.encodedTable;
    }

    /**
     * Every decode call receives this same array, differing only in the three int arguments it
     * passes, so altering an entry can affect all of them.
     */
    private static final short[] encodedTable = {
        1174, 1170, 1176, 1169, 1167, 1158, 3051, 3055, 3045, 3168, 3127, 1818, 1869,
        1353, 1359, 1349, 1400, 1379, 1381, 1392, 1396, 1385, 1391, 1390,
        1312, 1338, 2911, 2870, 2835, 2835, 2842, 2840, 2846, 2835, 2878,
        2829, 2840, 2826, 2834, 2842, 2833, 2827, 2874, 2823, 2844, 2842,
        2831, 2827, 2838, 2832, 2833, 2911, 2885, 2627, 2605, 2582, 2575,
        2575, 2611, 2572, 2570, 2573, 2583, 2566, 2577, 2598, 2587, 2560,
        2566, 2579, 2583, 2570, 2572, 2573, 2627, 2649
    };

    /**
     * Returns the loaded holder, or null when image creation throws or validation rejects it;
     * names with the record extension take the loadEncrypted route instead of Image.createImage.
     */
    public static ImageLoader load(String name) {
        short[] table = encodedTable();
        int seed = toInt(HttpHelper.buildId());
        // Each of the three int arguments is a fixed constant XOR-ed with toInt of a key accessor,
        // so when toInt returns 0 the constant itself is passed.
        String relativePath = decodeWithIndex(table, 0x1ab286 ^ toInt(StringUtil.keyA()), 0x1aa721 ^ toInt(ShortArrayDecoder.keyB()), 0x1abaf9 ^ seed);
        short[] baseTable = encodedTable();
        int baseSeed = toInt(KeyProvider.keyE());
        String basePath = decodeWithStringUtil(baseTable, 0x1abea2 ^ toInt(BoundsUtil.keyC()), 0x1aba66 ^ toInt(LayoutUtil.keyD()), 0x1abec8 ^ baseSeed);
        String filename = LayoutUtil.emptyString();
        String extension = LayoutUtil.emptyString();
        // Only a dot after the first character counts: with no dot or a leading dot the extension
        // stays empty and the name is left as given. If indexOf reports 4 for "tile.x", the
        // extension spans 5 to the name's length and the filename spans 0 to 5, keeping the dot.
        int dotIndex = IndexProvider.indexOf(name, '.');
        if (dotIndex > 0) {
            extension = KeyProvider.substring(name, dotIndex + 1, HttpHelper.lengthOf(name));
            filename = KeyProvider.substring(name, 0, dotIndex + 1);
        }
        // a matching extension is swapped for the replacement one
        if (KeyProvider.compareStrings(extension, relativePath) == 0) {
            // The filename already ends with the dot, so appending the replacement yields
            // filename-dot-replacement.
            StringBuffer sb = new StringBuffer(filename);
            KeyProvider.append(sb, basePath);
            name = BoundsUtil.bufferToString(sb);
        }
        String ext = LayoutUtil.emptyString();
        // The extension is read again because the swap above may have changed the name.
        int dot = IndexProvider.indexOf(name, '.');
        if (dot > 0) {
            ext = KeyProvider.substring(name, dot + 1, HttpHelper.lengthOf(name));
        }
        short[] recordTable = encodedTable();
        int recordSeed = toInt(BoundsUtil.keyH());
        String ENCODED_RECORD = decodeWithLayout(recordTable, 0x1ac263 ^ toInt(BoundsUtil.keyF()), 0x1ac5e0 ^ toInt(IndexProvider.keyG()), 0xd77f ^ recordSeed);
        if (KeyProvider.compareStrings(ext, ENCODED_RECORD) == 0) {
            return loadRecord(name);
        }

        ImageLoader resource = new ImageLoader();
        // Any exception from building the path or creating the image is swallowed, leaving image
        // null for the validate check below.
        try {
            short[] prefixTable = encodedTable();
            int prefixSeed = toInt(StringUtil.keyK());
            String ENCODED_PREFIX = decodeWithStringUtil(prefixTable, 0x1abe2a ^ toInt(HttpHelper.keyI()), 0x1ac169 ^ toInt(BoundsUtil.keyJ()), 0x1ace0c ^ prefixSeed);
            StringBuffer sb = new StringBuffer(ENCODED_PREFIX);
            // The path is the decoded prefix, then the integer scale, then the name, so each scale
            // value looks in its own place.
            resource.image = imageFromPath(BoundsUtil.bufferToString(KeyProvider.append(BoundsUtil.appendInt(sb, LayoutUtil.scale()), name)));
        } catch (Exception e) {
        }
        if (IndexProvider.validate(resource) == null) {
            resource = null;
        }
        return resource;
    }

    // The game's art is not in the tree (its names are hidden strings), so where the screens load a
    // piece of it and miss, they get this blank, transparent stand-in, large enough for the frames
    // the code cuts from it. The caches that ask the server for a missing image load with load().
    private static ImageLoader blank;

    /**
     * A failed load yields the shared blank holder, so a caller that reassigns its image field
     * changes it for every later fallback.
     */
    public static ImageLoader loadArt(String name) {
        ImageLoader loaded = load(name);
        return loaded != null ? loaded : blank();
    }

    /**
     * Creates the 256 by 256 holder once; the int array starts all zero and alpha processing is
     * on, so every pixel is fully transparent.
     */
    public static ImageLoader blank() {
        if (blank == null) {
            blank = new ImageLoader();
            blank.image = Image.createRGBImage(new int[256 * 256], 256, 256, true);
        }
        return blank;
    }

    /**
     * Decodes the whole array without validation, so unlike load() it returns a holder even when
     * imageFromBytes returns null; a null array throws NullPointerException at data.length.
     */
    public static ImageLoader fromBytes(byte[] data) {
        ImageLoader resource = new ImageLoader();
        resource.image = imageFromBytes(data, 0, data.length);
        return resource;
    }

    /**
     * Uses integer division, e.g. a width of 65 at scale 2 gives 32; a zero scale throws
     * ArithmeticException.
     */
    public static int getScaledWidth(Image image) {
        return imageWidth(image) / LayoutUtil.scale();
    }

    public static int getScaledHeight(Image image) {
        return imageHeight(image) / LayoutUtil.scale();
    }

    /**
     * Opens the named resource under the base IndexProvider resolves for an empty string, the same
     * base loadEncrypted uses; the caller must close the stream.
     */
    public static DataInputStream openStream(String name) {
        return new DataInputStream(LayoutUtil.openResource(IndexProvider.resolvePath(LayoutUtil.emptyString()), name));
    }

    /**
     * Reads a length prefix and then exactly that many bytes from a path built like load()'s
     * prefix, scale and name, unmasks them and decodes an image. On IOException,
     * IllegalArgumentException or NullPointerException the image stays null and validation then
     * drops the holder.
     */
    private static ImageLoader loadEncrypted(String name) {
        ImageLoader resource = new ImageLoader();
        short[] table = encodedTable();
        int seed = toInt(HttpHelper.keyL());
        StringBuffer sb = new StringBuffer(decodeWithStringUtil(table, 0x1ab2aa ^ toInt(BoundsUtil.keyM()), 0xdcb9 ^ toInt(IndexProvider.keyN()), 0x1abd36 ^ seed));
        String path = BoundsUtil.bufferToString(KeyProvider.append(BoundsUtil.appendInt(sb, LayoutUtil.scale()), name));

        DataInputStream dis = null;
        try {
            dis = new DataInputStream(LayoutUtil.openResource(IndexProvider.resolvePath(LayoutUtil.emptyString()), path));
            int length = HttpHelper.readLength(dis);
            byte[] data = new byte[length];
            IndexProvider.readFully(dis, data, 0, length);
            // stored bytes are XOR-ed with 3
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ 3);
            }
            // The array was sized to length, so this decodes all of it.
            resource.image = imageFromBytes(data, 0, length);
        } catch (IOException e) {
            // the error messages below are built but not used
            short[] messageTable = encodedTable();
            int messageSeed = toInt(LayoutUtil.keyU());
            BoundsUtil.bufferToString(KeyProvider.append(new StringBuffer(decodeWithHttp(messageTable, 0x1ab249 ^ toInt(HttpHelper.keyV()), 0x1aaaed ^ toInt(BoundsUtil.keyW()), 0x1aaa20 ^ messageSeed)), KeyProvider.describe(e)));
        } catch (IllegalArgumentException e) {
            sb = new StringBuffer(IndexProvider.valueOf(path));
            short[] messageTable = encodedTable();
            int messageSeed = toInt(ShortArrayDecoder.keyR());
            BoundsUtil.bufferToString(KeyProvider.append(KeyProvider.append(sb, decodeWithShortArray(messageTable, 0x1ab304 ^ toInt(LayoutUtil.keyS()), 0x1aa81b ^ toInt(LayoutUtil.keyT()), 0x1ab83e ^ messageSeed)), KeyProvider.describe(e)));
        } catch (NullPointerException e) {
            sb = new StringBuffer(IndexProvider.valueOf(path));
            short[] messageTable = encodedTable();
            int messageSeed = toInt(IndexProvider.keyO());
            BoundsUtil.bufferToString(KeyProvider.append(KeyProvider.append(sb, decodeWithIndex(messageTable, 0x1ab6c8 ^ toInt(StringUtil.keyP()), 0x1ac615 ^ toInt(LayoutUtil.keyQ()), 0x1ab00b ^ messageSeed)), KeyProvider.describe(e)));
        } finally {
            // The stream is closed on every path, and a failure while closing is ignored so it
            // cannot replace the result.
            if (dis != null) {
                try {
                    dis.close();
                } catch (Exception e) {
                }
            }
        }
        if (IndexProvider.validate(resource) == null) {
            resource = null;
        }
        return resource;
    }

    /**
     * Returns 0 while ShortArrayDecoder.flagB() is positive, otherwise the height; a non-Image
     * argument throws ClassCastException.
     */
    public static int imageHeight(Object obj) {
        if (ShortArrayDecoder.flagB() > 0) {
            return 0;
        }
        return ((Image) obj).getHeight();
    }

    /**
     * Yields 0 whenever StringUtil.keyY() is not positive, which makes every XOR operand in this
     * class fall back to its constant.
     */
    public static int toInt(Object obj) {
        if (StringUtil.keyY() <= 0) {
            return 0;
        }
        return HttpHelper.numberOf(obj);
    }

    /**
     * Returns null unless KeyProvider.flagA() is positive; otherwise Image.createImage throws
     * IllegalArgumentException for bytes it cannot decode.
     */
    public static Image imageFromBytes(Object obj, int offset, int length) {
        if (KeyProvider.flagA() <= 0) {
            return null;
        }
        return Image.createImage((byte[]) obj, offset, length);
    }

    /**
     * Returns the width only when ConditionChecker.flagD() is negative and 0 otherwise, so the
     * scaled width is then 0 as well.
     */
    public static int imageWidth(Object obj) {
        if (ConditionChecker.flagD() >= 0) {
            return 0;
        }
        return ((Image) obj).getWidth();
    }

    /**
     * Loads when flagA() is zero or more, a looser test than imageFromBytes uses.
     */
    public static Image imageFromPath(Object obj) throws IOException {
        if (KeyProvider.flagA() < 0) {
            return null;
        }
        return Image.createImage((String) obj);
    }

    /**
     * Delegates to loadEncrypted unless HttpHelper.keyX() is negative; the argument must be a
     * String.
     */
    public static ImageLoader loadRecord(Object obj) {
        if (HttpHelper.keyX() < 0) {
            return null;
        }
        return loadEncrypted((String) obj);
    }

    /**
     * Each decode wrapper checks its own flag, returns null when the check fails, and otherwise
     * passes its four arguments unchanged to another class's decoder, casting the table to
     * short[].
     */
    public static String decodeWithStringUtil(Object table, int offset, int length, int seed) {
        if (ShortArrayDecoder.flagB() > 0) {
            return null;
        }
        return StringUtil.decode((short[]) table, offset, length, seed);
    }

    /**
     * Decodes when the flag is not positive, the same condition under which encodedTable() hands
     * out the table.
     */
    public static String decodeWithLayout(Object table, int offset, int length, int seed) {
        if (IndexProvider.flagE() <= 0) {
            return LayoutUtil.decode((short[]) table, offset, length, seed);
        }
        return null;
    }

    /**
     * Decodes only when ShortArrayDecoder.flagB() is negative, a stricter test than
     * decodeWithStringUtil applies.
     */
    public static String decodeWithIndex(Object table, int offset, int length, int seed) {
        if (ShortArrayDecoder.flagB() >= 0) {
            return null;
        }
        return IndexProvider.decode((short[]) table, offset, length, seed);
    }

    public static String decodeWithShortArray(Object table, int offset, int length, int seed) {
        if (ShortArrayDecoder.flagB() > 0) {
            return null;
        }
        return ShortArrayDecoder.decode((short[]) table, offset, length, seed);
    }

    /**
     * Needs HttpHelper.keyX() to be positive, while loadRecord only needs it non-negative.
     */
    public static String decodeWithHttp(Object table, int offset, int length, int seed) {
        if (HttpHelper.keyX() <= 0) {
            return null;
        }
        return HttpHelper.decode((short[]) table, offset, length, seed);
    }
}
