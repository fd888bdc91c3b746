/*
 * Loads one archive by id, from the given bytes or, when those are null, from a stream opened at a
 * location built from decoded text followed by the id. It reads, in order: regions stored in the
 * registry, layers of tile offsets, a list of short indices, and two trailing bytes. Any exception
 * is logged and reported with a decoded message plus the id, and the input is closed in every
 * case. The static helpers reach the private fields and the loader through guard checks.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.HttpHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

public final class ArchiveLoader {
   /**
    * Source values that the decode helpers read, starting at a computed offset for a computed
    * length.
    */
   private static final short[] encodedValues = new short[]{629, 575, 572, 572, 517, 1107, 1092, 1092, 1046, 1107, 1104, 1104, 1111, 1091, 1090, 1113, 1046, 1028, 1046, 1119, 1106, 1035};
   public Frames[] layers;
   public static AttributeMap defaults = new AttributeMap();
   public AttributeMap registry = new AttributeMap();
   short[] indices;

   /**
    * The constructor does all of its work through loadArchiveFor, so the object is filled in as
    * soon as it is built.
    */
   public ArchiveLoader(int id, byte[] data) { loadArchiveFor(this, id, data); }
   
   private void loadArchive(int id, byte[] data) {
      InputStream input = null;
      try {
         // Bytes passed in by the caller take priority, and the network stream is opened only when
         // none are given.
         if(data != null) {
            input = new ByteArrayInputStream(data);
         } else {
            // The location text is decoded from the shared values, then the id is appended to it.
            short[] values = getEncodedValues();
            int key = intOf(Keys.getKey());
        	input = FlagChecks.openStream(BoundsUtil.toText(BoundsUtil.append(new StringBuffer(decodeRangeLayout(values, 0xdc1f ^ intOf(FlagChecks.flagValue()), 0x1ab285 ^ intOf(FlagChecks.flagValueB()), 0x1ab038 ^ key)), id)));
         }

         DataInputStream in;
         if(id < 34) {
        	in = new DataInputStream(input);
         } else {
        	in = new DataInputStream(input);
         }

         // Each region takes five ints, so a count of 2 reads ten ints.
         int regionCount = Resources.readInt(in);

         for(int r = 0; r < regionCount; ++r) {
            Region region = new Region(Resources.readInt(in), Resources.readInt(in), Resources.readInt(in), Resources.readInt(in), Resources.readInt(in));
            // Regions go into this instance's registry under the text form of their key, so a
            // later region with the same key lands in the same entry.
            BoundsUtil.storeRegion(FlagChecks.registryOf(this), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), Keys.keyOf(region))), region);
         }

         // The layer count sizes the array before any layer is read, so the count written in the
         // archive has to match the layers that follow it.
         short layerCount = HttpHelper.readShort(in);
         this.layers = new Frames[layerCount];

         int i;
         int j;
         for(i = 0; i < layerCount; ++i) {
            // The tile count of each layer comes from one byte, so a layer with 3 tiles reads
            // three x, y, z groups next.
            j = FlagChecks.readByte(in);
            Resources.layersOf(this)[i] = new Frames();
            Resources.layersOf(this)[i].tiles = new Offset[j];

            for(int k = 0; k < j; ++k) {
               FlagChecks.entriesOf(Resources.layersOf(this)[i])[k] = new Offset();
               FlagChecks.entriesOf(Resources.layersOf(this)[i])[k].x = HttpHelper.readShort(in);
               FlagChecks.entriesOf(Resources.layersOf(this)[i])[k].y = HttpHelper.readShort(in);
               FlagChecks.entriesOf(Resources.layersOf(this)[i])[k].z = FlagChecks.readByte(in);
            }
         }

         // The index count is read into i again, which reuses the loop variable after the layers
         // are done.
         i = HttpHelper.readShort(in);
         this.indices = new short[i];

         for(j = 0; j < i; ++j) {
            indicesOf(this)[j] = HttpHelper.readShort(in);
         }

         // Two trailing bytes are read and thrown away so the whole record is consumed.
         FlagChecks.readByte(in);
         FlagChecks.readByte(in);
      } catch (Exception e) {
         // After a failure, any fields already assigned keep their partial contents.
         BoundsUtil.logException(e);
         short[] values = getEncodedValues();
         int key = intOf(HttpHelper.sourceValue());
         Resources.reportError(BoundsUtil.toText(BoundsUtil.append(new StringBuffer(decodeRange(values, 0x1aae80 ^ intOf(HttpHelper.keyA()), 0x1ab6ae ^ intOf(HttpHelper.keyB()), 0x1aba16 ^ key)), id)));
      } finally {
         // Input is null when opening the stream threw, so close is skipped; errors from close are
         // ignored.
         if(input != null) {
            try {
               input.close();
            } catch (Exception ignored) {
            }
         }
      }

   }

   /**
    * Returns the shared array itself, so a caller who writes to it changes later decoding.
    */
   public static short[] getEncodedValues() { return Resources.guard() > 0?encodedValues:null; }

   public static short[] indicesOf(Object loader) { return Resources.guard() > 0?((ArchiveLoader)loader).indices:null; }

   /**
    * The casts fail with ClassCastException unless the loader is an ArchiveLoader and the data is
    * a byte array or null.
    */
   public static void loadArchiveFor(Object loader, int id, Object data) { if(BoundsUtil.guard() <= 0) { ((ArchiveLoader)loader).loadArchive(id, (byte[])data); } }

   public static String decodeRange(Object values, int offset, int length, int key) { return Keys.guard() > 0?null:BoundsUtil.decodeShortArray((short[])values, offset, length, key); }

   public static String decodeRangeLayout(Object values, int offset, int length, int key) { return Resources.guard() > 0?LayoutUtil.decodeLayout((short[])values, offset, length, key):null; }

   public static int intOf(Object value) { return StringDecoder.guard() < 0?HttpHelper.intValue(value):0; }
   

}
