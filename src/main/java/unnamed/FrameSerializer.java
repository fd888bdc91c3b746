/*
 * Holds a frame reference and a byte array, and serializes into an in-memory byte stream: a
 * DataOutputStream wraps a ByteArrayOutputStream, helper writers append values in sequence, and
 * the stream is returned to the caller.
 */
package unnamed;

import unnamed.LayoutUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class FrameSerializer {
    public ImageLoader frame = null;
    public long timestamp = 0L;
    public byte[] data = null;
    private byte[] buffer = null;

    public FrameSerializer() {
    }

    public FrameSerializer(ImageLoader frame, byte[] data) {
        this.frame = frame;
        this.data = data;
    }

    public final ByteArrayOutputStream serialize() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(stream);

        try {
            ShortArrayDecoder.writeValue(out, 0);
            LayoutUtil.writeInt(out, ((Object[]) null).length);
            BoundsUtil.writeArray(out, null);
            ShortArrayDecoder.writeValue(out, IndexProvider.frameBytes(this).length);
            BoundsUtil.writeArray(out, IndexProvider.frameBytes(this));
            return stream;
        } catch (Exception e) {
            // Exceptions during writing are swallowed, so the caller gets whatever bytes reached
            // the stream before the failure.
            return stream;
        }
    }
}
