/*
 * Loads and draws sprite frames for an image picked by a kind and a variant. The constructor sizes
 * the frame tables for the kind and calls load. load first tries an image and a frame-data stream
 * whose paths are built from decoded strings, the kind's name and the variant. Failing that, it
 * looks up a shared cache entry keyed by kind and variant: it reads the entry if its image is
 * present, or else stores a fresh entry and requests the frames. Both sources fill the frame and
 * offset tables in the same order. draw and drawFrame call load again while image data is absent,
 * and the static accessors return null or zero when their guard check fails.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class CachedPage {

	
	public static AttributeMap registry = new AttributeMap();
	// path piece per image kind; no assignment is in the tree
	public static String[] kindNames;

	// per kind: maps a direction to the frame column it is drawn from
	private static byte[][] masks = {
		{0, 0, 1, 2, 3, 4},
		{0, 0, 1, 2, 3, 4},
		{0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0},
		{0, 1, 0, 1, 0, 1}
	};

	// encoded string data, read through the decode helpers
	private static final short[] encodedStrings = {1111, 1051, 1111, 2991, 3042, 3124, 791, 841, 855, 862, 910, 962, 910, 1286,
			1355, 992, 2738, 2697, 2700, 2713, 2700, 541, 542, 536, 593, 537, 528, 540, 593, 530, 537, 528, 515, 593,
			513, 528, 515, 1878, 3265, 3005, 3006, 3000, 3057, 2997, 2992, 2984, 3057, 3007, 2996, 3057};
	
	/**
	 * Selects the row of masks used to turn a direction into a frame column; draw and drawFrame do
	 * nothing unless getKind returns a value of 0 or more.
	 */
	private byte kind;
	private short variant;
	/**
	 * Set on each successful draw and on each retry; load measures its 15 second re-request wait
	 * against this time.
	 */
	public long lastTime = 0;
	/**
	 * Set on the first load that finds StringDecoder ready. While getStartTime returns this
	 * nonzero value, later loads skip the path-based attempt and go straight to the cache lookup.
	 */
	private long startTime = 0;
	
	/**
	 * Indexed [row][column] with 4 rows and one column per frame of the kind; load fills only rows
	 * 0 to 2.
	 */
	private int[][] frameX;
	private int[][] frameY;
	private int[][] frameW;
	private int[][] frameH;
	
	/**
	 * Per-row, per-direction offsets (4 by 6), read from the data interleaved with cellsB.
	 */
	private int[][] cellsA;
	private int[][] cellsB;
	
	/**
	 * The loaded image; both draw methods treat a null here, or null image data inside it, as not
	 * loaded yet.
	 */
	private ImageLoader data = null;
	
	public CachedPage(byte kind, short variant) {
		this.kind = kind;
		this.variant = variant;
		this.cellsA = FlagChecks.newIntMatrix(4, 6);
		this.cellsB = FlagChecks.newIntMatrix(4, 6);
		
		// Kinds outside 0 to 6 match no case and keep 0 columns. For example, kind 6 gets 2
		// columns, and masks row 6 sends directions to column 0 or 1.
		int maxFrames = 0;
		switch (kind) {
		case 0:
		case 1:
			maxFrames = 5;
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			maxFrames = 1;
			break;
		case 6:
			maxFrames = 2;
			break;
		}
		
		frameX = FlagChecks.newIntMatrix(4, maxFrames);
		frameY = FlagChecks.newIntMatrix(4, maxFrames);
		frameW = FlagChecks.newIntMatrix(4, maxFrames);
		frameH = FlagChecks.newIntMatrix(4, maxFrames);
		
		// Runs after the tables exist, because load writes into them.
		invokeLoad(this, kind, variant);
	}
	
	private void load(byte kind, short variant) {
		// The path-based attempt needs the decoder ready and must not have been tried before on
		// this instance.
		if (StringDecoder.isReady() && getStartTime(this) == 0) {
			this.startTime = BoundsUtil.currentTimeMillis();

			ImageLoader entry = null;
			try {
				short[] strings = getEncodedStrings();
				int key = readInt(FlagChecks.imagePathHeadKeySeed());
				// The image path is joined as decoded head, kind name, decoded piece, variant
				// number, decoded piece, kind name and decoded tail. Each piece's start, length
				// and key come from XOR-ing a constant with readInt of a seed.
				StringBuffer path = FlagChecks.append(new StringBuffer(decodeF(strings, 0x1ac92a ^ readInt(FlagChecks.imagePathHeadStartSeed()), 0x1aaf00 ^ readInt(FlagChecks.imagePathHeadLengthSeed()), 0x1ac63d ^ key)), FlagChecks.getKindNames()[kind]);
				strings = getEncodedStrings();
				key = readInt(Resources.imagePathAfterKindKeySeed());
				path = BoundsUtil.appendNumber(FlagChecks.append(path, decodeC(strings, 0x1aba4a ^ readInt(Keys.imagePathAfterKindStartSeed()), 0x6e4 ^ readInt(HttpHelper.imagePathAfterKindLengthSeed()), 0x1ab13d ^ key)), variant);
				strings = getEncodedStrings();
				key = readInt(Resources.imagePathAfterVariantKeySeed());
				path = FlagChecks.append(FlagChecks.append(path, decodeB(strings, 0x1aaee7 ^ readInt(FlagChecks.imagePathAfterVariantStartSeed()), 0x1abdad ^ readInt(Resources.imagePathAfterVariantLengthSeed()), 0x1ab6ae ^ key)), FlagChecks.getKindNames()[kind]);
				strings = getEncodedStrings();
				key = readInt(StringUtil.imagePathTailKeySeed());
				entry = Resources.loadImage(BoundsUtil.asString(FlagChecks.append(path, decodeC(strings, 0x1ab2a0 ^ readInt(LayoutUtil.imagePathTailStartSeed()), 0x1aa7de ^ readInt(BoundsUtil.imagePathTailLengthSeed()), 0x1ab9bb ^ key))));
			} catch (Exception e) {
				// Any failure, including a kind with no entry in kindNames, leaves entry null so
				// control falls to the cache lookup.
				entry = null;
			}

			// The frame stream is opened only when the image actually holds data.
			if ((entry != null) && (StringDecoder.getImageData(entry) != null)) {
				DataInputStream input = null;
				try {
					short[] strings = getEncodedStrings();
					int key = readInt(Resources.framePathHeadKeySeed());
					// The frame-data path is built in the same pattern as the image path, from
					// different decoded pieces.
					StringBuffer path = FlagChecks.append(new StringBuffer(decodeE(strings, 0x1aa6f5 ^ readInt(Resources.framePathHeadStartSeed()), 0x1ac98b ^ readInt(StringDecoder.framePathHeadLengthSeed()), 0xdfbf ^ key)), FlagChecks.getKindNames()[kind]);
					strings = getEncodedStrings();
					key = readInt(HttpHelper.framePathAfterKindKeySeed());
					path = BoundsUtil.appendNumber(FlagChecks.append(path, decodeG(strings, 0xdc8c ^ readInt(HttpHelper.framePathAfterKindStartSeed()), 0x1aaf3e ^ readInt(BoundsUtil.framePathAfterKindLengthSeed()), 0x1ac022 ^ key)), variant);
					strings = getEncodedStrings();
					key = readInt(Keys.framePathAfterVariantKeySeed());
					path = FlagChecks.append(FlagChecks.append(path, decodeD(strings, 0x1aaf6d ^ readInt(BoundsUtil.framePathAfterVariantStartSeed()), 0x1ac90a ^ readInt(HttpHelper.framePathAfterVariantLengthSeed()), 0x1aba56 ^ key)), FlagChecks.getKindNames()[kind]);
					strings = getEncodedStrings();
					key = readInt(HttpHelper.framePathTailKeySeed());
					input = FlagChecks.openStream(BoundsUtil.asString(FlagChecks.append(path, decodeA(strings, 0x1ac17a ^ readInt(FlagChecks.framePathTailStartSeed()), 0x1ac983 ^ readInt(StringDecoder.framePathTailLengthSeed()), 0x1ab02d ^ key))));
				} catch (Exception e) {
					input = null;
				}

				// If the stream could not be opened, control continues to the cache lookup below.
				if (input != null) {
					// data is set before reading, so after a partial read draw still uses the
					// image with whatever values were read.
					this.data = entry;
					FlagChecks.prepareRead();
					try {
						// The stream layout must match this order: rows 0 to 2, each column giving
						// x, y, width and height, then 4 by 6 offset pairs. Kind 0, for example,
						// reads 3*5*4 = 60 frame values and then 48 offsets.
						for (int i = 0; i < 3; i++) {
							for (int j = 0; j < getFrameX(this)[i].length; j++) {
								getFrameX(this)[i][j] = StringUtil.readFrameValue(input);
								getFrameY(this)[i][j] = StringUtil.readFrameValue(input);
								getFrameW(this)[i][j] = StringUtil.readFrameValue(input);
								getFrameH(this)[i][j] = StringUtil.readFrameValue(input);
							}
						}
						
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 6; j++) {
								getCellsA(this)[i][j] = ((int) BoundsUtil.readOffsetValue(input));
								getCellsB(this)[i][j] = ((int) BoundsUtil.readOffsetValue(input));
							}
						}
					} catch (Exception e) {
						// A read error logs a decoded message plus the exception text; values read
						// before the error stay in place.
						short[] strings = getEncodedStrings();
						int key = readInt(StringDecoder.loadErrorKeySeed());
						Resources.log(BoundsUtil.asString(FlagChecks.append(new StringBuffer(decodeC(strings, 0xdc75 ^ readInt(StringDecoder.loadErrorStartSeed()), 0x1ac1f3 ^ readInt(BoundsUtil.loadErrorLengthSeed()), 0x1aa5af ^ key)), StringUtil.exceptionText(e))));
						BoundsUtil.printStackTrace(e);
					} finally {
						try {
							// The stream is closed in the finally block whether or not the read
							// succeeded.
							input.close();
						} catch (Exception e) {
						}
					}
					// Returns even after a read error, so the cache path is not tried.
					return;
				}
			}
		}
		// Reached when the decoder is not ready, startTime is already set, or the image or stream
		// could not be obtained. The key is the kind as a string, then a decoded suffix, then the
		// variant.
		AttributeMap cache = Resources.getCache();
		StringBuffer cacheKey = new StringBuffer(Keys.stringOf(kind));
		short[] strings = getEncodedStrings();
		int key = readInt(Resources.cacheLookupSuffixKeySeed());
		FrameSerializer fc = (FrameSerializer) StringUtil.lookup(cache, BoundsUtil.asString(BoundsUtil.appendNumber(FlagChecks.append(cacheKey, decodeA(strings, 0x1ab62f ^ readInt(HttpHelper.cacheLookupSuffixStartSeed()), 0x1ac1a7 ^ readInt(StringDecoder.cacheLookupSuffixLengthSeed()), 0x1aa0f1 ^ key)), variant)));
		// With no entry, an empty FrameSerializer is stored under the kind/suffix/variant key and
		// frames are requested; setting lastTime starts the 15 second wait.
		if (fc == null) {
			lastTime = BoundsUtil.currentTimeMillis();
			fc = new FrameSerializer();
			AttributeMap storeCache = Resources.getCache();
			StringBuffer storeKey = new StringBuffer(Keys.stringOf(kind));
			strings = getEncodedStrings();
			key = readInt(BoundsUtil.cacheStoreSuffixKeySeed());
			BoundsUtil.store(storeCache, BoundsUtil.asString(BoundsUtil.appendNumber(FlagChecks.append(storeKey, decodeC(strings, 0x1ab31d ^ readInt(HttpHelper.cacheStoreSuffixStartSeed()), 0x1ac604 ^ readInt(FlagChecks.cacheStoreSuffixLengthSeed()), 0x1aa726 ^ key)), variant)), fc);
			invokeRetry(this, kind, variant);
		} else {
			// Once the entry holds an image, its frame bytes are parsed in the same layout as the
			// file, and the entry is then removed from the cache.
			if (Keys.getImage(fc) != null) {
				this.data = Keys.getImage(fc);
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(StringDecoder.getFrameBytes(fc)));
				FlagChecks.prepareRead();
				
				try {
					for (int i = 0; i < 3; i++) {
						for (int j = 0; j < getFrameX(this)[i].length; j++) {
							getFrameX(this)[i][j] = StringUtil.readFrameValue(dis);
							getFrameY(this)[i][j] = StringUtil.readFrameValue(dis);
							getFrameW(this)[i][j] = StringUtil.readFrameValue(dis);
							getFrameH(this)[i][j] = StringUtil.readFrameValue(dis);
						}
					}
					for (int i = 0; i < 4; i++) {
						for (int j = 0; j < 6; j++) {
							getCellsA(this)[i][j] = ((int) BoundsUtil.readOffsetValue(dis));
							getCellsB(this)[i][j] = ((int) BoundsUtil.readOffsetValue(dis));
						}
					}
				} catch (Exception e) {
					// Parse errors are only printed; the entry is discarded either way.
					BoundsUtil.printStackTrace(e);
				}

				BoundsUtil.discard(Resources.getCache(), fc);
				return;
			}
			// The entry exists but has no image yet, so load asks again only after at least 15
			// whole seconds. With a time of 10000 ms, 24999 gives 14 and no retry, while 25000
			// gives 15 and a retry.
			if ((BoundsUtil.currentTimeMillis() - HttpHelper.getLastTime(this)) / 1000L >= 15L) {
				invokeRetry(this, kind, variant);
			}
		}
	}
	
	/**
	 * attackIndex selects the row and direction the column through masks; direction must be 0 to
	 * 5.
	 */
	public final void draw(ScaledGraphics g, int x, int y, int attackIndex, int direction) {
		try {
			if (getKind(this) >= 0) {
				int frameI = attackIndex;

				if (attackIndex > 2) {
					// Rows above 2 reuse row 2's frame, but cellsA and cellsB are still indexed by
					// the unclamped attackIndex.
					frameI = 2;
				}
				if ((getData(this) == null) || (StringDecoder.getImageData(getData(this)) == null)) {
					// While the image is missing, this call only triggers loading and draws
					// nothing.
					invokeLoad(this, getKind(this), getVariant(this));
				} else {
					int offX = getCellsA(this)[attackIndex][direction];
					int offY = getCellsB(this)[attackIndex][direction];
					// For rows above 2, the x offset is the negated row-2 offset minus the frame
					// width; with cellsA 5 and width 20, offX is -25. The drawRegion argument is
					// then 2 instead of 0.
					if (attackIndex > 2) {
						offX = -getCellsA(this)[frameI][direction] - getFrameW(this)[frameI][getMasks()[getKind(this)][direction]];
						offY = getCellsB(this)[frameI][direction];
					}
					StringUtil.drawRegion(g, getData(this), getFrameX(this)[frameI][getMasks()[getKind(this)][direction]], getFrameY(this)[frameI][getMasks()[getKind(this)][direction]], getFrameW(this)[frameI][getMasks()[getKind(this)][direction]], getFrameH(this)[frameI][getMasks()[getKind(this)][direction]], attackIndex > 2 ? 2 : 0, x + offX, y + offY, 0);
					this.lastTime = BoundsUtil.currentTimeMillis();
				}
			}
		}
		catch (Exception localException) {
			// Any exception, such as a direction outside the masks row, is logged with the variant
			// instead of being thrown.
			short[] strings = getEncodedStrings();
			int key = readInt(FlagChecks.drawErrorKeySeed());
			Resources.log(BoundsUtil.asString(BoundsUtil.appendNumber(new StringBuffer(decodeA(strings, 0xdc20 ^ readInt(StringUtil.drawErrorStartSeed()), 0x1ac56c ^ readInt(Resources.drawErrorLengthSeed()), 0x1ab5b4 ^ key)), getVariant(this))));
		}
	}
	
	public final void drawFrame(ScaledGraphics g, int x, int y, int offX, int offY) {
		if (getKind(this) >= 0) {
			if ((getData(this) == null) || (StringDecoder.getImageData(getData(this)) == null)) {
				invokeLoad(this, getKind(this), getVariant(this));
				// The placeholder is a 16 by 16 tile whose source y is (tick % 12) << 4; tick 29
				// gives 5, so y is 80.
				StringUtil.drawRegion(g, StringUtil.getLoadingImage(), 0, Keys.getTick() % 12 << 4, 16, 16, 0, x, y, 3);
			} else {
				// Draws row 0 in direction 0's column, shifted by cellsA[0][0] on x and raised by
				// half the frame height (height 30 raises it by 15).
				StringUtil.drawRegion(g, getData(this), getFrameX(this)[0][getMasks()[getKind(this)][0]], getFrameY(this)[0][getMasks()[getKind(this)][0]], getFrameW(this)[0][getMasks()[getKind(this)][0]], getFrameH(this)[0][getMasks()[getKind(this)][0]], 0, x + getCellsA(this)[0][0], y - getFrameH(this)[0][getMasks()[getKind(this)][0]] / 2, 0);
				this.lastTime = BoundsUtil.currentTimeMillis();
			}
		}
	}
	
	/**
	 * Asks the loader for this kind and variant; a later load picks up the result from the cache
	 * entry.
	 */
	private void retry(byte kind, short variant) {
		this.lastTime = BoundsUtil.currentTimeMillis();
		FlagChecks.requestFrames(Keys.getLoader(), kind, variant);
	}

	/**
	 * Each decode helper passes the array, start, length and key to a decoder in another class
	 * when its guard check passes, and returns null otherwise.
	 */
	public static String decodeA(Object a, int i, int j, int k) {
		if (StringCrypt.guardValue() <= 0) {
			return StringUtil.decode((short[])a, i, j, k);
		}
		return null;
	}
	public static String decodeB(Object a, int i, int j, int k) {
		if (StringUtil.guardValue() > 0) {
			return FlagChecks.decode((short[])a, i, j, k);
		}
		return null;
	}
	/**
	 * Like the other accessors, this returns the field only when the guard check passes, and null
	 * or zero otherwise.
	 */
	public static int[][] getCellsA(Object a) {
		if (BoundsUtil.guardValue() <= 0) {
			return ((CachedPage)a).cellsA;
		}
		return null;
	}
	public static String decodeC(Object a, int i, int j, int k) {
		if (StringCrypt.guardValue() <= 0) {
			return HttpHelper.decode((short[])a, i, j, k);
		}
		return null;
	}
	public static short getVariant(Object a) {
		if (Keys.guardValue() <= 0) {
			return ((CachedPage)a).variant;
		}
		return (short) 0;
	}
	public static byte getKind(Object a) {
		if (FlagChecks.guardValue() > 0) {
			return ((CachedPage)a).kind;
		}
		return (byte) 0;
	}
	public static byte[][] getMasks() {
		if (StringDecoder.guardValue() < 0) {
			return masks;
		}
		return null;
	}
	public static int[][] getFrameX(Object a) {
		if (BoundsUtil.guardValue() <= 0) {
			return ((CachedPage)a).frameX;
		}
		return null;
	}
	public static String decodeE(Object a, int i, int j, int k) {
		if (StringUtil.guardValue() > 0) {
			return Resources.decode((short[])a, i, j, k);
		}
		return null;
	}
	public static String decodeF(Object a, int i, int j, int k) {
		if (BoundsUtil.guardValue() < 0) {
			return Keys.decode((short[])a, i, j, k);
		}
		return null;
	}
	public static String decodeG(Object a, int i, int j, int k) {
		if (Resources.guardValue() > 0) {
			return LayoutUtil.decode((short[])a, i, j, k);
		}
		return null;
	}
	public static short[] getEncodedStrings() {
		if (Keys.guardValue() < 0) {
			return encodedStrings;
		}
		return null;
	}
	public static int[][] getCellsB(Object a) {
		if (StringCrypt.guardValue() < 0) {
			return ((CachedPage)a).cellsB;
		}
		return null;
	}
	public static int[][] getFrameH(Object a) {
		if (HttpHelper.guardValue() > 0) {
			return ((CachedPage)a).frameH;
		}
		return null;
	}
	/**
	 * Returns HttpHelper's hash of the seed object, or 0 when the guard is negative; callers XOR
	 * the result with constants.
	 */
	public static int readInt(Object a) {
		if (Resources.guardValue() >= 0) {
			return HttpHelper.hash(a);
		}
		return 0;
	}
	public static int[][] getFrameY(Object a) {
		if (Resources.guardValue() >= 0) {
			return ((CachedPage)a).frameY;
		}
		return null;
	}
	public static long getStartTime(Object a) {
		if (StringUtil.guardValue() > 0) {
			return ((CachedPage)a).startTime;
		}
		return 0;
	}
	public static ImageLoader getData(Object a) {
		if (HttpHelper.guardValue() > 0) {
			return ((CachedPage)a).data;
		}
		return null;
	}
	public static String decodeD(Object a, int i, int j, int k) {
		if (StringUtil.guardValue() >= 0) {
			return BoundsUtil.decode((short[])a, i, j, k);
		}
		return null;
	}
	public static int[][] getFrameW(Object a) {
		if (Resources.guardValue() > 0) {
			return ((CachedPage)a).frameW;
		}
		return null;
	}
	/**
	 * retry runs only when the guard is 0 or below; otherwise the call does nothing.
	 */
	public static void invokeRetry(Object a, byte kind, short variant) {
		if (StringCrypt.guardValue() <= 0) {
			((CachedPage)a).retry(kind, variant);
		}
	}
	/**
	 * load runs only when the guard is 0 or below; otherwise the draw methods keep finding no
	 * data.
	 */
	public static void invokeLoad(Object a, byte kind, short variant) {
		if (BoundsUtil.guardValue() <= 0) {
			((CachedPage)a).load(kind, variant);
		}
	}

}
