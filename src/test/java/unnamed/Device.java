/*
 * Builds one headless MicroEmulator device per JVM so tests can create images, fonts, canvases and
 * record stores without a window. It also swaps the regular font's glyph table for a single fixed
 * cell. setUp must run before any test touches the display or RMS, and it returns early once a
 * device is registered. fixedFont needs initFaces first so that the regular face exists.
 */
package unnamed;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.util.MemoryRecordStoreManager;

// Test helper: MicroEmulator's headless device (images, fonts, canvases), an in-memory record store,
// and a fixed-width FontFace.
final class Device {

    static synchronized void setUp() {
        // The registered device doubles as the done flag, so AppState and the platform property
        // are set only on the first call.
        if (DeviceFactory.getDevice() != null) return;
        AppState.instance = new AppState(); // as TemMidlet() makes it
        System.setProperty("microedition.platform", "MicroEmulator-2.0"); // as MicroEmulator gives it to the MIDlet (op 1 ends with it)
        EmulatorContext context = new EmulatorContext() {
            final DeviceDisplay display = new J2SEDeviceDisplay(this);
            final FontManager fonts = new J2SEFontManager();
            final InputMethod input = new J2SEInputMethod();
            final DisplayComponent component = new NoUiDisplayComponent();
            public DisplayComponent getDisplayComponent() { return component; }
            public InputMethod getDeviceInputMethod() { return input; }
            public DeviceDisplay getDeviceDisplay() { return display; }
            public FontManager getDeviceFontManager() { return fonts; }
            public InputStream getResourceAsStream(String name) { return Device.class.getResourceAsStream(name); }
            public boolean platformRequest(String url) { return false; }
        };
        Common emulator = new Common(context);
        MemoryRecordStoreManager records = new MemoryRecordStoreManager();
        // The manager is initialised with the emulator before being attached, and its records live
        // in memory, shared by every test in the JVM.
        records.init(emulator);
        emulator.setRecordStoreManager(records);
        J2SEDevice device = new J2SEDevice();
        device.init(context);
        // The device is registered last, after init, so the check at the top never sees a
        // half-built device.
        DeviceFactory.setDevice(device);
    }

    /** The regular bitmap face with one 6 x 12 glyph for every character (its resources are hidden). */
    static void fixedFont() throws Exception {
        FontFace.initFaces();
        Field metrics = FontFace.class.getDeclaredField("glyphMetrics");
        metrics.setAccessible(true);
        // The one row ends in 6 and 12, the 6 x 12 cell every character uses, so a ten-letter word
        // measures 60 px.
        metrics.set(FontFace.regularFace, new int[][] {{0, 0, 6, 12}});
    }
}
